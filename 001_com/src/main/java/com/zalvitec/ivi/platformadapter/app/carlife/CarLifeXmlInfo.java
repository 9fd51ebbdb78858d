/*
 * Plain holder of head-unit settings, of the type that CarLifeService.getCarLifeXmlInfo returns.
 * It has three strings and ten ints, all public, non-final and changeable after construction.
 */
package com.zalvitec.ivi.platformadapter.app.carlife;

public class CarLifeXmlInfo {
    public String strManufacture;
    public String strModelNumber;
    public String strStatisticChannel;
    public int strSupportADB;
    public int strSupportIOS;
    public int strSupportBtAutoConnect;
    public int strSupportBtUI;
    /**
     * Two width and height pairs are kept apart, HUScreen and Display, and nothing here relates
     * one pair to the other.
     */
    public int strHUScreenWidth;
    public int strHUScreenHeight;
    public int strDisplayWidth;
    public int strDisplayHeight;
    public int strVideoFrameRate;
    public int strBusPort;
    
    /**
     * Copies each of the thirteen arguments into the field of the same name, in parameter order,
     * with no checks, so nulls and any int value pass through unchanged. Ten int parameters sit
     * side by side, so swapping two of them, for example display width and height, still compiles
     * and silently stores the wrong values.
     */
    public CarLifeXmlInfo(String strManufacture, String strModelNumber, String strStatisticChannel, int strSupportADB, int strSupportIOS, int strSupportBtAutoConnect, int strSupportBtUI, int strHUScreenWidth, int strHUScreenHeight, int strDisplayWidth, int strDisplayHeight, int strVideoFrameRate, int strBusPort) {
        this.strManufacture = strManufacture;
        this.strModelNumber = strModelNumber;
        this.strStatisticChannel = strStatisticChannel;
        this.strSupportADB = strSupportADB;
        this.strSupportIOS = strSupportIOS;
        this.strSupportBtAutoConnect = strSupportBtAutoConnect;
        this.strSupportBtUI = strSupportBtUI;
        this.strHUScreenWidth = strHUScreenWidth;
        this.strHUScreenHeight = strHUScreenHeight;
        this.strDisplayWidth = strDisplayWidth;
        this.strDisplayHeight = strDisplayHeight;
        this.strVideoFrameRate = strVideoFrameRate;
        this.strBusPort=strBusPort;
    }
}
