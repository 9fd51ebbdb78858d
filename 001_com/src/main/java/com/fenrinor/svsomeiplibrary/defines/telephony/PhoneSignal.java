/*
 * Integer codes for the signal-strength indicator: 0 hides it, and 1 to 5 equal the number of bars
 * shown. The values match PhoneBatteryLevel one for one.
 */
package com.fenrinor.svsomeiplibrary.defines.telephony;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface PhoneSignal {
    public static final int None_display = 0x00000000;
    public static final int one_bar = 0x00000001;
    public static final int two_bar = 0x00000002;
    public static final int three_bar = 0x00000003;
    public static final int four_bar = 0x00000004;
    public static final int five_bar = 0x00000005;

    @Retention(RetentionPolicy.SOURCE)
    public @interface _PhoneSignal{}
}
