/*
 * Declares one callback for asking that a long call ID be reset.
 */
package com.fenrinor.svsomeiplibrary.interfaces.iHutTBoxTelephony;

public interface IHutTBoxTelephonyClient {

    void  requestToReSetTBoxCallID(long callId);
}
