/*
 * Integer codes that tell a response apart from a notification; no code is defined for 0.
 */
package com.fenrinor.svsomeiplibrary.defines;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface RequestType {

    @Retention(RetentionPolicy.SOURCE)
    @interface _RequestType {

    }

    int RESPONSE = 1;
    int NOTIFY = 2;

}
