/*
 * Builds Android system property key names by joining a persist. or sys. prefix to a suffix, and
 * supplies the UNKNOW string that SystemUtil passes as the fallback for an unset key.
 */
package com.zalvitec.ivi.extra.project.carconfig;

public class PropertyConstants {
    /**
     * Android keeps persist. keys across reboots; IVI_SERIAL_NUMBER resolves to
     * persist.sys.ivi.serial.number.
     */
    private static final String P = "persist.";
    private static final String S = "sys.";
    public static final String UNKNOW = "UNKNOW";


    public static final String IVI_SERIAL_NUMBER = P + "sys.ivi.serial.number";

    public static final String IVI_CAN_SOFTWARE_VERSION = P + "sys.can.software.ver";

    public static final String IVI_CAN_HARDWARE_VERSION = P + "sys.can.hardware.ver";

    public static final String VEHICLE_VIN = S + "vehicle.hardware.vin.code";
    public static final String IVT_TSP_GLOBAL_ID = S + "tsp.global.id";
    public static final String IVI_DATA_BURIED_SWITCH = P + "sys.data.buried.switch";

    public static final String IVI_NAVI_ACTIVATION_CODE = P + "sys.navi.activation.code";
    public static final String IVI_TSP_ENVIRONMENT = P + "sys.tsp.env";

}
