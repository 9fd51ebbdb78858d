package com.fenrinor.svsomeiplibrary.interfaces.iTbox.tsp_com;

/**
 * the interface which IHU called TBox service .
 * normal process:
 *    IHU subscribe Two interfaces,First, TBOX notified TSP login Result,The second IHU send message to TBox,be proxy sending other TSP server for.
 */
public interface ITBoxTspComClient {

     /**
      * TBox give feedback on the current TSP Server login status to IHU.
      * @param operate
      */
     void requestTBoxTSPLoginState(String operate);

     /**
      * IHU send message to TBOX for the TBOX_ProxyToTSP interface to send the TSP, Tbox send a reply asynchronous download message status.
      * @param bytes
      * @param operate
      */
     void sendMessageToTSPByTBox(byte[] bytes,String operate);
}
