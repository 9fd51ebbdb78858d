/*
 * Integer codes for the state of a call, from Idle (0) through Dialing, Active, Muted, OnHold,
 * Aborted and Ended to Ringing (7).
 */
package com.fenrinor.svsomeiplibrary.defines.telephony;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface CallStatus {
    public static final int Idle = 0x00000000;
    public static final int Dialing = 0x00000001;
    public static final int Active = 0x00000002;
    public static final int Muted = 0x00000003;
    public static final int OnHold = 0x00000004;
    public static final int Aborted = 0x00000005;
    public static final int Ended = 0x00000006;
    public static final int Ringing = 0x00000007;

    /**
     * Being plain ints, these values get no type check, and this SOURCE-retained marker leaves
     * nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface _CallStatus{}
}
