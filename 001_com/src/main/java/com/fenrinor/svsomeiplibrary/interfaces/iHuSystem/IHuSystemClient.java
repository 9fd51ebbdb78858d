/*
 * Requests sent to the HU system: a config update from a parameter bean, GPS data selected by an
 * int code, a raw TBox proxy byte payload, and service notifications requested by an int flag.
 */
package com.fenrinor.svsomeiplibrary.interfaces.iHuSystem;

import com.fenrinor.svsomeiplibrary.beans.hu_system.UpdateHUConfigParam;

public interface IHuSystemClient {
    void requestUpdateHUConfig(UpdateHUConfigParam updateHUConfigParam);

    void requestGPSMessage(int gpsRequest);

    void requestTBoxProxyToHU(byte[] tboxProxyToCarRequest);

    void requestHUServiceNotification(int isRequestNofify);
}
