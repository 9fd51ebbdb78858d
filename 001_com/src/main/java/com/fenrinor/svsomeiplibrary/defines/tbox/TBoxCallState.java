/*
 * Call state codes that run from IDLE at 0 to TERMINATED at 16 without gaps.
 */
package com.fenrinor.svsomeiplibrary.defines.tbox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface TBoxCallState {

    @Retention(RetentionPolicy.SOURCE)
    @interface _TBoxCallState {

    }

    /**
     * Local events and their REMOTE_ counterparts have separate codes, so a check for any hangup
     * has to test both 8 and 9.
     */
    int IDLE = 0;
    int DIALING = 1;
    int CALLING = 2;
    int REMOTE_CALLING = 3;
    int ACCEPTED = 4;
    int REMOTE_ACCEPTED = 5;
    int ON_GOING = 6;
    int ON_HOLD = 7;
    int HANGUP = 8;
    int REMOTE_HANGUP = 9;
    int REJECTED = 10;
    int REMOTE_REJECTED = 11;
    int NO_ANSWER = 12;
    int BUSY = 13;
    int CONNECTION_ERROR = 14;
    int ECALL_ACTIVATED = 15;
    int TERMINATED = 16;

}
