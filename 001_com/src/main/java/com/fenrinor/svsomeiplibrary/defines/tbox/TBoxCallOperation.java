/*
 * Integer codes for call operations such as resume, pause, accept, reject and hangup, plus a
 * not-authorized code at 5.
 */
package com.fenrinor.svsomeiplibrary.defines.tbox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface TBoxCallOperation {

    @Retention(RetentionPolicy.SOURCE)
    @interface _TBoxCallOperation {

    }

    int Resume = 0;
    int Pause = 1;
    int Accept = 2;
    int Reject = 3;
    int Hangup = 4;
    int Not_authorized = 5;

}
