/*
 * Call type codes from 0 to 7, covering the I, B and E call variants alongside voice, video and
 * incoming calls.
 */
package com.fenrinor.svsomeiplibrary.defines.tbox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface TBoxCallType {

    @Retention(RetentionPolicy.SOURCE)
    @interface _TBoxCallType {

    }

    int I_Call = 0;
    int B_Call = 1;
    int Auto_ECall = 2;
    int E_Call = 3;
    int Voice_Call = 4;
    int Video_Call = 5;
    int E_Callback = 6;
    int Incoming_Call = 7;

}
