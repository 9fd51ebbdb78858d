/*
 * Outcome of a set-view request as an int: 0 for failure, 1 for success.
 */
package com.fenrinor.svsomeiplibrary.defines.ipRemoteControl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface SetViewResult {

    @Retention(RetentionPolicy.SOURCE)
    @interface _SetViewResult {
    }

    int Failed = 0;
    int Successful = 1;

}
