/*
 * Restrict flag in which On is 0 and Off is 1, the reverse of MuteState.
 */
package com.fenrinor.svsomeiplibrary.defines.tbox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface RestrictMode {

    @Retention(RetentionPolicy.SOURCE)
    @interface _RestrictMode {

    }

    int On = 0;
    int Off = 1;

}
