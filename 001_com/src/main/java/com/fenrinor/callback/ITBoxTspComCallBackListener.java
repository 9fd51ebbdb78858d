package com.fenrinor.callback;

/**
 * Callback for TBox TSP communication: login state and a raw proxied byte stream.
 */
public interface ITBoxTspComCallBackListener {
    /**
     * TBox tsp通信状态  登录状态
     *
     * @param tBoxTSPLoginState -TBoxTSPLoginState
     */
    void responseTBoxTSPLoginState(int tBoxTSPLoginState);

    /**
     * TBox proxy to TSP   hex stream
     *
     * @param tBoxProxyToTSP -tBoxProxyToTSP
     */
    void responseTBoxProxyToTSP(byte[] tBoxProxyToTSP);
}
