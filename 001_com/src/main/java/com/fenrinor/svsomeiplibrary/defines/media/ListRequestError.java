/*
 * Result codes for media list requests, from no error at 0.
 */
package com.fenrinor.svsomeiplibrary.defines.media;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ListRequestError {

    @Retention(RetentionPolicy.SOURCE)
    @interface _ListRequestError {

    }

    int NoError = 0;
    int EmptyList = 1;
    int Error = 2;
    /**
     * No code 3 is defined; the values jump from Error at 2 to ActionFailed at 4.
     */
    int ActionFailed = 4;
    int ActionSucceed = 5;

}
