/*
 * Command that disables (0) or enables (1) ENG mode.
 */
package com.fenrinor.svsomeiplibrary.defines.tbox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface TBoxEngMode {

    @Retention(RetentionPolicy.SOURCE)
    @interface _TBoxEngMode {

    }

    int DISALBLE_ENG = 0;
    int ENABLE_ENG = 1;

}
