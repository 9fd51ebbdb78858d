/*
 * Action result codes: 0 failed, 1 succeeded, 2 not allowed.
 */
package com.fenrinor.svsomeiplibrary.defines.tbox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface TBoxResponse {

    @Retention(RetentionPolicy.SOURCE)
    @interface _TBoxResponse {

    }

    int ActionFailed = 0;
    int ActionSucceed = 1;
    int ActionNotAllowed = 2;

}
