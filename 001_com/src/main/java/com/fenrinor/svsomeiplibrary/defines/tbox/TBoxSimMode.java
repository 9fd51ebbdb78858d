/*
 * Service coverage codes, from out of coverage at 0 up to full service at 4.
 */
package com.fenrinor.svsomeiplibrary.defines.tbox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface TBoxSimMode {

    @Retention(RetentionPolicy.SOURCE)
    @interface _TBoxSimMode {

    }

    int OUT_OF_COVERAGE = 0;
    int Searching = 1;
    int Flight_mode = 2;
    int Limited_Service = 3;
    int Full_service = 4;

}
