/*
 * Integer outcomes of a list request: 0 for no error, 1 when the list is empty, and 2 for a
 * general error.
 */
package com.fenrinor.svsomeiplibrary.defines.telephony;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ListRequestError {

    public static final int NoError = 0x00000000;
    public static final int EmptyList = 0x00000001;
    public static final int Error = 0x00000002;

    @Retention(RetentionPolicy.SOURCE)
    public @interface _ListRequestError{}
}
