/*
 * Player state codes from stopped at 0 to rewinding at 4, with fast-forward at 3.
 */
package com.fenrinor.svsomeiplibrary.defines.media;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface PlaybackState {

    @Retention(RetentionPolicy.SOURCE)
    @interface _PlaybackState {

    }

    int Stop = 0;
    int Play = 1;
    int Pause = 2;
    int FastForward = 3;
    int Rewind = 4;

}
