/*
 * Network type codes, with 0 meaning no network available, then GPRS up to LTE at 5.
 */
package com.fenrinor.svsomeiplibrary.defines.tbox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface TBoxNetType {

    @Retention(RetentionPolicy.SOURCE)
    @interface _TBoxNetType {

    }

    int NoNetworkAvailable = 0;
    int GPRS = 1;
    int EGPRS = 2;
    int WCDMA = 3;
    int HSDPA = 4;
    int LTE = 5;

}
