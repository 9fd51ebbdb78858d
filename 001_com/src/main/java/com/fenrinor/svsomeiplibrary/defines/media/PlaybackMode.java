/*
 * Playback mode codes that put repeat settings (0 to 2) and shuffle settings (3 and 4) in one
 * range.
 */
package com.fenrinor.svsomeiplibrary.defines.media;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface PlaybackMode {

    @Retention(RetentionPolicy.SOURCE)
    @interface _PlaybackMode {

    }

    int Repeat_one = 0;
    int Repeat_all = 1;
    int Repeat_off = 2;
    int Shuffle_on = 3;
    int Shuffle_off = 4;

}
