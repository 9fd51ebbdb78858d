/*
 * Air-conditioning mode codes: cool, heat, fan and defogging, numbered 0 to 3.
 */
package com.fenrinor.svsomeiplibrary.defines.tbox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ACMode {

    @Retention(RetentionPolicy.SOURCE)
    @interface _ACMode {

    }

    int Cool = 0;
    int Heat = 1;
    int Fan = 2;
    int Defogging = 3;

}
