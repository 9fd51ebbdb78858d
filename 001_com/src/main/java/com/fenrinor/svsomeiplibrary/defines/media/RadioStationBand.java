/*
 * Radio band selector in which 0 covers both FM and AM together.
 */
package com.fenrinor.svsomeiplibrary.defines.media;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface RadioStationBand {

    @Retention(RetentionPolicy.SOURCE)
    @interface _RadioStationBand {

    }

    int FM_AM = 0;
    int FM = 1;
    int AM = 2;

}
