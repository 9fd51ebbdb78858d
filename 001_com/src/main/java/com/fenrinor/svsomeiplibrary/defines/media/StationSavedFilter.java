/*
 * Filter for station lists by saved status: 0 no, 1 yes, 2 all.
 */
package com.fenrinor.svsomeiplibrary.defines.media;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface StationSavedFilter {

    @Retention(RetentionPolicy.SOURCE)
    @interface _StationSavedFilter {

    }

    int No = 0;
    int Yes = 1;
    int All = 2;

}
