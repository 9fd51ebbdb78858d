/*
 * Yes or no flag, as an int, for whether DHCP is enabled.
 */
package com.fenrinor.svsomeiplibrary.defines.tbox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface DHCPenabled {

    @Retention(RetentionPolicy.SOURCE)
    @interface _DHCPenabled {

    }

    int No = 0;
    int Yes = 1;

}
