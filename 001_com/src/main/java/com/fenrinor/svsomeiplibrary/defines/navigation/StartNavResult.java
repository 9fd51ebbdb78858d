/*
 * Result of a start-navigation call; unlike MapVideoRequestError, success here is 1 and 0 means
 * not successful.
 */
package com.fenrinor.svsomeiplibrary.defines.navigation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface StartNavResult {

    @Retention(RetentionPolicy.SOURCE)
    @interface _StartNavResult {

    }

    int not_successful = 0;
    int successful = 1;
    int unspecified_error = 2;

}
