/*
 * Mute setting in which On is 0 and Off is 1, the opposite of MuteState.
 */
package com.fenrinor.svsomeiplibrary.defines.tbox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface TBoxMuteMode {

    @Retention(RetentionPolicy.SOURCE)
    @interface _TBoxMuteMode {

    }

    int On = 0;
    int Off = 1;

}
