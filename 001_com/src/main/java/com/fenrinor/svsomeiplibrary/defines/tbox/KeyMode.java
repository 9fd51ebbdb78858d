/*
 * Two-valued mode flag in which 0 is KeyMode and 1 is NoKeyMode.
 */
package com.fenrinor.svsomeiplibrary.defines.tbox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface KeyMode {

    @Retention(RetentionPolicy.SOURCE)
    @interface _KeyMode {

    }

    int KeyMode = 0;
    int NoKeyMode = 1;

}
