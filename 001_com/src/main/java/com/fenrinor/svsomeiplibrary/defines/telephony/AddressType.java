/*
 * Integer codes for the kind of a contact address, from 0 (Undefined) to 3 (Other), with a
 * source-only annotation for tagging such ints.
 */
package com.fenrinor.svsomeiplibrary.defines.telephony;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface AddressType {
    public static final int Undefined = 0x00000000;
    public static final int Home = 0x00000001;
    public static final int Work = 0x00000002;
    public static final int Other = 0x00000003;

    @Retention(RetentionPolicy.SOURCE)
    public @interface _AddressType{}
}
