/*
 * APN2 connection state, 0 disconnected and 1 connected, lining up with the close and open codes
 * of TBoxAPN2Operation.
 */
package com.fenrinor.svsomeiplibrary.defines.tbox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface TBoxAPN2Status {

    @Retention(RetentionPolicy.SOURCE)
    @interface _TBoxAPN2Status {

    }

    int Disconnected = 0;
    int Connected = 1;

}
