/*
 * Result codes for a schedule request: failed at 0, ok at 1, not possible at 2.
 */
package com.fenrinor.svsomeiplibrary.defines.tbox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ScheduleResult {

    @Retention(RetentionPolicy.SOURCE)
    @interface _TBoxCallOperation {

    }

    int Failed = 0;
    int Ok = 1;
    int Not_Possible = 2;

}
