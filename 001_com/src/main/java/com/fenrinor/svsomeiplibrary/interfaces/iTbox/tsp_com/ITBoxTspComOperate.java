package com.fenrinor.svsomeiplibrary.interfaces.iTbox.tsp_com;

/**
 * the interface subscribe by system that service provide by Autosar
 * System by contains that two method to request the TBox
 */
public interface ITBoxTspComOperate {

    /**
     * TBox give feedback on the current TSP Server login status to System.
     */
    void requestTBoxTSPLoginState();

    /**
     * System send message to TBOX for the TBOX_ProxyToTSP interface to send the TSP, Tbox send a reply asynchronous download message status.
     * @param bytes
     */
    void sendMessageToTSPByTBox(byte[] bytes);
}
