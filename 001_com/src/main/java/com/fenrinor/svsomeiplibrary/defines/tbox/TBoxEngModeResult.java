/*
 * Result of an ENG mode change: 0 failed, 1 successful.
 */
package com.fenrinor.svsomeiplibrary.defines.tbox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface TBoxEngModeResult {

    @Retention(RetentionPolicy.SOURCE)
    @interface _TBoxEngModeResult {

    }

    int Failed = 0;
    int Successful = 1;

}
