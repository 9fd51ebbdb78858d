/*
 * Outcome codes for a map video request, where 0 is success and 1 to 4 are distinct failures.
 */
package com.fenrinor.svsomeiplibrary.defines.navigation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface MapVideoRequestError {

    @Retention(RetentionPolicy.SOURCE)
    @interface _MapVideoRequestError {

    }

    int successful = 0;
    int not_successful = 1;
    int already_running = 2;
    int stopping_not_successful = 3;
    int unspecified_error = 4;

}
