/*
 * Action result codes: 0 failed, 1 succeeded, 2 not allowed, the same numbering as TBoxResponse.
 */
package com.fenrinor.svsomeiplibrary.defines.tbox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface HUTResponse {

    @Retention(RetentionPolicy.SOURCE)
    @interface _HUTResponse {

    }

    int ActionFailed = 0;
    int ActionSucceed = 1;
    int ActionNotAllowed = 2;

}
