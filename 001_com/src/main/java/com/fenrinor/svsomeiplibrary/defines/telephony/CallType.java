/*
 * Integer codes that classify a call: 0 Idle, 1 Incoming, 2 Ongoing, 3 Outgoing, 4 Missed, 5
 * Rejected. Idle has the same value 0 as CallStatus.Idle, but the two belong to separate sets.
 */
package com.fenrinor.svsomeiplibrary.defines.telephony;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface CallType {
    public static final int Idle = 0x00000000;
    public static final int Incoming = 0x00000001;
    public static final int Ongoing = 0x00000002;
    public static final int Outgoing = 0x00000003;
    public static final int Missed = 0x00000004;
    public static final int Rejected = 0x00000005;

    @Retention(RetentionPolicy.SOURCE)
    public @interface _CallType{}
}
