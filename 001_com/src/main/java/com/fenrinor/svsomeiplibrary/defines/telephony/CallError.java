/*
 * Integer result codes for a call request: 0 is success, 1 a general failure, and 2 and 3 give
 * specific network reasons.
 */
package com.fenrinor.svsomeiplibrary.defines.telephony;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface CallError {

    public static final int ERROR_TYPE_SUCCESS = 0x00000000;
    public static final int ERROR_TYPE_FAILURE = 0x00000001;
    public static final int ERROR_REASON_NETWORK_NOT_ALLOWED = 0x00000002;
    public static final int ERROR_REASON_NO_NETWORK_SERVICE = 0x00000003;

    /**
     * SOURCE retention drops this marker at compile time, so it has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface _CallError {
    }
}
