/*
 * Whether control is local (0) or remote (1).
 */
package com.fenrinor.svsomeiplibrary.defines.tbox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface CtrlMode {

    @Retention(RetentionPolicy.SOURCE)
    @interface _CtrlMode {

    }

    int Local = 0;
    int Remote = 1;

}
