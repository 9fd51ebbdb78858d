/*
 * Two integer codes marking a call as private (1) or not private (0), with a source-only marker
 * annotation.
 */
package com.fenrinor.svsomeiplibrary.defines.telephony;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface CallPrivacy {

    public static final int NonePrivate = 0x00000000;
    public static final int Private = 0x00000001;

    @Retention(RetentionPolicy.SOURCE)
    public @interface _CallPrivacy {

    }
}
