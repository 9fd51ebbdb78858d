/*
 * The same six callbacks as IHuSystemOperate, with GPS data as a String and the TBox proxy reply
 * as raw bytes. GPS and service notifications come as response and notify pairs, while config
 * updates and TBox replies come only as responses.
 */
package com.fenrinor.svsomeiplibrary.interfaces.iHuSystem;

import com.fenrinor.svsomeiplibrary.beans.hu_system.ServiceNotifcationStruct;
import com.fenrinor.svsomeiplibrary.beans.hu_system.UpdateHUConfigResult;

public interface IHuSystemService {

    void responseUpdateHUConfig(UpdateHUConfigResult updateHUConfigResult);

    void responseGPSMessage(String gpsResponse);
    void notifyGPSMessage(String gpsResponse);

    void responseTBoxProxyToHUMessage(byte[] tboxProxyToHUMessage);

    void responseHUServiceNotification(ServiceNotifcationStruct serviceNotifcationStruct);
    void notifyHUServiceNotification(ServiceNotifcationStruct serviceNotifcationStruct);
}
