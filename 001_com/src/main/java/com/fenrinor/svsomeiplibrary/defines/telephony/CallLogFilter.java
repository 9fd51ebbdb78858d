/*
 * Integer selectors for which call-log entries to request: 0 for all calls, then 1 outgoing, 2
 * incoming and 3 missed.
 */
package com.fenrinor.svsomeiplibrary.defines.telephony;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface CallLogFilter {

    public static final int AllCalls = 0x00000000;
    public static final int OutgoingCalls = 0x00000001;
    public static final int IncomingCalls = 0x00000002;
    public static final int MissedCalls = 0x00000003;

    @Retention(RetentionPolicy.SOURCE)
    public @interface _CallLogFilter {
    }
}
