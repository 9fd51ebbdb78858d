/*
 * Declares one method that delivers an int result for a call-ID reset.
 */
package com.fenrinor.svsomeiplibrary.interfaces.iHutTBoxTelephony;

public interface IHutTBoxTelephonyOperate {
    void responseTBoxReSetCallIDResult(int result);
}
