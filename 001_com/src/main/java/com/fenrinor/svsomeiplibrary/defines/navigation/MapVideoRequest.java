/*
 * Commands to start (1) or stop (2) sending map video; no code is defined for 0.
 */
package com.fenrinor.svsomeiplibrary.defines.navigation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface MapVideoRequest {

    @Retention(RetentionPolicy.SOURCE)
    @interface _MapVideoRequest {

    }

    int start_sending_map_video = 1;
    int stop_sending_map_video = 2;

}
