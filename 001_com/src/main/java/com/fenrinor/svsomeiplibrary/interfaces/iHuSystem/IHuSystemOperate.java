/*
 * Callbacks for HU system results, with the same six signatures as IHuSystemService. They cover a
 * config-update result, GPS text as a response or a notification, raw TBox proxy reply bytes, and
 * service-notification structs as a response or a notification.
 */
package com.fenrinor.svsomeiplibrary.interfaces.iHuSystem;

import com.fenrinor.svsomeiplibrary.beans.hu_system.ServiceNotifcationStruct;
import com.fenrinor.svsomeiplibrary.beans.hu_system.UpdateHUConfigResult;

public interface IHuSystemOperate {

    void responseUpdateHUConfig(UpdateHUConfigResult updateHUConfigResult);

    void responseGPSMessage(String GPSResponse);
    void notifyGPSMessage(String GPSResponse);

    void responseTBoxProxyToHUMessage(byte[] tboxProxyToHUResponse);

    void responseHUServiceNotification(ServiceNotifcationStruct serviceNotifcationStruct);
    void notifyHUServiceNotification(ServiceNotifcationStruct serviceNotifcationStruct);
}
