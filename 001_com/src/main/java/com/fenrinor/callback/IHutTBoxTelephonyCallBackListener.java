package com.fenrinor.callback;

/**
 * Callback for the single request to reset the TBox call ID.
 */
public interface IHutTBoxTelephonyCallBackListener {
    /**
     * 请求重置TBox通话ID
     * @param CallID -CallID
     */
    void requestToReSetTBoxCallID(long CallID);
}
