/*
 * Command that closes (0) or opens (1) the APN2 connection.
 */
package com.fenrinor.svsomeiplibrary.defines.tbox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface TBoxAPN2Operation {

    @Retention(RetentionPolicy.SOURCE)
    @interface _TBoxAPN2Operation {

    }

    int Close = 0;
    int Open = 1;

}
