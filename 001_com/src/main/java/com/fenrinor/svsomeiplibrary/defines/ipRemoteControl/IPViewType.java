/*
 * Integer codes for which view the remote-control side shows, with 0 meaning exit view.
 */
package com.fenrinor.svsomeiplibrary.defines.ipRemoteControl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IPViewType {

    @Retention(RetentionPolicy.SOURCE)
    @interface _IPViewType {
    }

    int ExitView = 0;
    int Map = 1;
    int Media = 2;
    int Telephony = 3;
}
