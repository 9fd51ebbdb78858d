/*
 * Contact telephone-number kinds as distinct single-bit flags (1, 2, 4, 8), so they can be OR-ed
 * together; for example, cell plus work gives 5.
 */
package com.fenrinor.svsomeiplibrary.defines.telephony;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface PhoneType {
    public static final int CONTACT_TEL_TYPE_CELL = 0x00000001;
    public static final int CONTACT_TEL_TYPE_HOME = 0x00000002;
    public static final int CONTACT_TEL_TYPE_WORK = 0x00000004;
    public static final int CONTACT_TEL_TYPE_OTHER = 0x00000008;

    @Retention(RetentionPolicy.SOURCE)
    public @interface _PhoneType{}
}
