/*
 * SIM state codes, with 0 normal and locked, not present or error as 1 to 3.
 */
package com.fenrinor.svsomeiplibrary.defines.tbox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface TBoxSimState {

    @Retention(RetentionPolicy.SOURCE)
    @interface _TBoxSimState {

    }

    int Normal = 0;
    int Locked = 1;
    int Not_exists = 2;
    int Error = 3;

}
