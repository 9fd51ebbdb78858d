/*
 * Declares the same result method as IHutTBoxTelephonyOperate, with an identical signature.
 */
package com.fenrinor.svsomeiplibrary.interfaces.iHutTBoxTelephony;

public interface IHutTBoxTelephonyService {
    void responseTBoxReSetCallIDResult(int result);
}
