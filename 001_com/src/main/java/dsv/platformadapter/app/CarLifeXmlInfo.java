/*
 * Carries one set of configuration values in public fields: manufacturer, model and statistic
 * channel strings, support flags stored as ints, screen and display sizes, frame rate and a bus
 * port. Despite the str prefix, ten of the thirteen fields are ints.
 */
package dsv.platformadapter.app;

public class CarLifeXmlInfo {
    public int strBusPort;
    public int strDisplayHeight;
    public int strDisplayWidth;
    public int strHUScreenHeight;
    public int strHUScreenWidth;
    public String strManufacture;
    public String strModelNumber;
    public String strStatisticChannel;
    public int strSupportADB;
    public int strSupportBtAutoConnect;
    public int strSupportBtUI;
    public int strSupportIOS;
    public int strVideoFrameRate;

    /**
     * Argument order differs from field order: manufacturer, model, channel, then ADB, IOS,
     * BtAutoConnect, BtUI, head-unit width and height, display width and height, frame rate, bus
     * port. Callers must follow this order, because swapped ints of the same type compile without
     * error.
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
        this.strBusPort = strBusPort;
    }
}
