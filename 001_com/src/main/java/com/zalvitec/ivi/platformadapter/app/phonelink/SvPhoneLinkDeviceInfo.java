/*
 * Carries a device's USB identifiers, port and serial strings, several path strings, its display
 * name and its phone type as public fields, with toString for logging.
 */
package com.zalvitec.ivi.platformadapter.app.phonelink;

public class SvPhoneLinkDeviceInfo {
    public int vendor_id;
    public int product_id;
    public int device_num;
    public String manufacturer;
    public String port_num;
    public String serial_num;
    public String audio_path;
    public String hid_path;
    public String unique_path;
    public String online_path;
    public String devicename;
    /**
     * A plain int; nothing here limits it to any set of codes.
     */
    public int phonetype;

    /**
     * Unlike the default info in SvPhoneLinkDevice, this constructor leaves every String null and
     * every int 0.
     */
    public SvPhoneLinkDeviceInfo() {
    }

    public SvPhoneLinkDeviceInfo(int vendor_id, int product_id, int device_num, String manufacturer, String port_num, String serial_num, String audio_path, String hid_path, String unique_path, String online_path, String devicename, int phonetype) {
        this.vendor_id = vendor_id;
        this.product_id = product_id;
        this.device_num = device_num;
        this.manufacturer = manufacturer;
        this.port_num = port_num;
        this.serial_num = serial_num;
        this.audio_path = audio_path;
        this.hid_path = hid_path;
        this.unique_path = unique_path;
        this.online_path = online_path;
        this.devicename = devicename;
        this.phonetype = phonetype;
    }

    public String toString() {
        // Null strings print as the text null through concatenation, so this never throws on unset
        // fields.
        return "SvPhoneLinkDeviceInfo :  vendor_id =" + this.vendor_id + ", product_id = " + this.product_id + ", device_num = " + this.device_num + ", manufacturer = " + this.manufacturer + ", port_num = " + this.port_num + ", serial_num = " + this.serial_num + ", audio_path = " + this.audio_path + ", hid_path = " + this.hid_path + ", unique_path = " + this.unique_path + ", online_path = " + this.online_path + ", hid_path = " + this.hid_path + ", devicename = " + this.devicename + ", phonetype = " + this.phonetype;
    }
}
