/*
 * Holds head-unit configuration values: screen and display sizes, video frame rate, bus port, four
 * Support flags stored as ints, and manufacturer, model and channel strings.
 * CarLifeService.getCarLifeXmlInfo returns this type.
 */
package zalvitec.adapter.app.carlife;

public class CarLifeXmlInfo {

    public int strHUScreenWidth;
    public int strHUScreenHeight;
    public int strDisplayWidth;
    public int strDisplayHeight;
    public int strBusPort;
    public int strVideoFrameRate;
    public int strSupportADB;
    public int strSupportIOS;
    public int strSupportBtAutoConnect;
    public int strSupportBtUI;

    public String strManufacture;
    public String strModelNumber;
    public String strStatisticChannel;

    /**
     * The parameter order differs from the field declaration order. The three strings come first,
     * then the four Support ints, then the four sizes, then the frame rate, with BusPort last.
     * Passing ints by field order instead would silently put values in the wrong fields.
     */
    public CarLifeXmlInfo(String xxManufacture,
    String xxModelNumber,
    String xxStatisticChannel,
    int SupportADB,
    int SupportIOS,
    int SupportBtAutoConnect,
    int SupportBtUI,
    int HUScreenWidth,
    int HUScreenHeight,
    int DisplayWidth,
    int DisplayHeight,
    int VideoFrameRate,
    int BusPort) {
        strManufacture = xxManufacture;
        strModelNumber = xxModelNumber;
        strStatisticChannel = xxStatisticChannel;
        strSupportADB = SupportADB;
        strSupportIOS = SupportIOS;
        strSupportBtAutoConnect = SupportBtAutoConnect;
        strSupportBtUI = SupportBtUI;
        strHUScreenWidth = HUScreenWidth;
        strHUScreenHeight = HUScreenHeight;
        strDisplayWidth = DisplayWidth;
        strDisplayHeight = DisplayHeight;
        strVideoFrameRate = VideoFrameRate;
        strBusPort = BusPort;
    }


}
