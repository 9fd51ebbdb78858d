package com.fenrinor.svsomeiplibrary.interfaces.iTbox.tsp_com;

/**
 * the interface subscribe by system the service will responsible for callback the information
 * System by subscribe this interfaces
 */
public interface ITBoxTspComObserverable {

    /**
     * the interfaces register to TBox to subscribe
     * @param ITBoxTspComServer
     */
    void registerObserver(ITBoxTspComServer ITBoxTspComServer);

    /**
     * the interfaces unregister from TBox subscription
     * @param ITBoxTspComServer
     */
    void removeObserver(ITBoxTspComServer ITBoxTspComServer);
}
