/*
 * Two integer codes for whether the phone is connected (1) or not connected (0), with a
 * source-only marker annotation.
 */
package com.fenrinor.svsomeiplibrary.defines.telephony;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface PhoneConnectionState {
    public static final int NotConnected = 0x00000000;
    public static final int Connected = 0x00000001;

    @Retention(RetentionPolicy.SOURCE)
    public @interface _PhoneConnectionState{}
}
