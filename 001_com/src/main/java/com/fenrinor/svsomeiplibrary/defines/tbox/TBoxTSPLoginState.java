/*
 * TSP login state codes: 0 connecting, 1 connected, 2 disconnected, 3 network unreachable, 4 login
 * failed.
 */
package com.fenrinor.svsomeiplibrary.defines.tbox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface TBoxTSPLoginState {

    @Retention(RetentionPolicy.SOURCE)
    @interface _TBoxTSPLoginState {

    }

    int Connecting = 0;
    int Connected = 1;
    int Disconnected = 2;
    int Network_unreachable = 3;
    int LoggingFail = 4;

}
