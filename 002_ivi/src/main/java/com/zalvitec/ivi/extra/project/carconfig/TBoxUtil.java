/*
 * Reads telematics box data from Android system properties: versions, serial number, ICCID, IMSI
 * and IMSE codes, VIN, network, cell, signal, SIM, call and TSP states. Each getter is a single
 * independent read with no caching, so repeated calls can see new values. String getters fall back
 * to the literal UNKNOW, the same text as PropertyConstants.UNKNOW but written inline.
 */
package com.zalvitec.ivi.extra.project.carconfig;

import android.os.SystemProperties;

public class TBoxUtil {
    /**
     * Same prefixes as PropertyConstants, kept private here; for example, getSNCode reads
     * persist.sys.tbox.serial.number.
     */
    private static final String P = "persist.";
    private static final String S = "sys.";
    public static String getHWVersion() {
        return SystemProperties.get(S+"vehicle.tbox.hw.version", "UNKNOW");
    }
    public static String getSWVersion() {
        return SystemProperties.get(S+"vehicle.tbox.sw.version", "UNKNOW");
    }
    public static String getSNCode() {
        return SystemProperties.get(P+"sys.tbox.serial.number", "UNKNOW");
    }
    public static String getICCIDCode(){
        return SystemProperties.get(P+"sys.tbox.iccid", "UNKNOW");
    }
    public static String getIMSICode(){
        return SystemProperties.get(P+"sys.tbox.imsi", "UNKNOW");
    }
    public static String getIMSECode(){
        return SystemProperties.get(P+"sys.tbox.imse", "UNKNOW");
    }
    public static String getNetworkType(){
        return SystemProperties.get(S+"vehicle.tbox.network.state", "UNKNOW");
    }
    public static String getOperator(){
        return SystemProperties.get(S+"vehicle.tbox.networktype", "UNKNOW");
    }

    public static String getCell(){
        return SystemProperties.get(S+"vehicle.tbox.cell", "UNKNOW");
    }
    /**
     * getInt returns 0 both when the key is unset and when its value is not an integer, so a
     * caller cannot tell a real 0 from missing data.
     */
    public static int getSignalStrength(){
        return SystemProperties.getInt(S+"vehicle.tbox.signal.strength", 0);
    }
    public static String getSimStatus(){
        return SystemProperties.get(S+"vehicle.tbox.sim.state", "UNKNOW");
    }
    public static String getNetworkStatus(){
        return SystemProperties.get(S+"vehicle.tbox.network.state", "UNKNOW");
    }
    public static String getICall(){
        return SystemProperties.get(S+"vehicle.tbox.icall", "UNKNOW");
    }
    public static String getBCall(){
        return SystemProperties.get(S+"vehicle.tbox.bcall", "UNKNOW");
    }
    public static String getECall(){
        return SystemProperties.get(S+"vehicle.tbox.ecall", "UNKNOW");
    }
    public static String getTBoxVin(){
        return SystemProperties.get(P+"sys.tbox.vin", "UNKNOW");
    }
    public static String getTspStatus(){
        return SystemProperties.get(S+"vehicle.tbox.tsp.state", "UNKNOW");
    }
}
