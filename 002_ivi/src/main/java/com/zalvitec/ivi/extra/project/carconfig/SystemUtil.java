/*
 * Reads CAN software and hardware versions, the VIN and the unit serial number from Android system
 * properties named in PropertyConstants, returning UNKNOW when a property is unset or empty.
 * getVendorCode returns a fixed literal instead.
 */
package com.zalvitec.ivi.extra.project.carconfig;

import android.os.SystemProperties;

public class SystemUtil {
    public static String getCANSoftwareVer() {
        return SystemProperties.get(PropertyConstants.IVI_CAN_SOFTWARE_VERSION, PropertyConstants.UNKNOW);

    }
    public static String getCANHardwareVer() {
        return SystemProperties.get(PropertyConstants.IVI_CAN_HARDWARE_VERSION, PropertyConstants.UNKNOW);
    }
    public static String getVIN() {
        return SystemProperties.get(PropertyConstants.VEHICLE_VIN, PropertyConstants.UNKNOW);
    }
    public static String getSN() {
        return SystemProperties.get(PropertyConstants.IVI_SERIAL_NUMBER, PropertyConstants.UNKNOW);
    }

    public static String getVendorCode(){
        return "9BJ";
    }
}
