/*
 * Mute flag as an int, with 0 for off and 1 for on.
 */
package com.fenrinor.svsomeiplibrary.defines.media;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface MuteState {

    @Retention(RetentionPolicy.SOURCE)
    @interface _MuteState {

    }

    int Off = 0;
    int On = 1;

}
