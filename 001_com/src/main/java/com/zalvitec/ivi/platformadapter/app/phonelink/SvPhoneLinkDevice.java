/*
 * Holds one linked device: id, type, status and mode as ints, plus a nested SvPhoneLinkDeviceInfo
 * for hardware and path details. The full constructor copies its arguments into that nested object
 * field by field, and toString prints both levels for logging.
 */
package com.zalvitec.ivi.platformadapter.app.phonelink;

public class SvPhoneLinkDevice {
    public int id;
    public int type;
    public int status;
    public int mode;
    /**
     * Filled with zeros and empty strings, so after the no-argument constructor info is non-null
     * and its strings are not null. The full constructor overwrites these fields in place instead
     * of replacing the object.
     */
    public SvPhoneLinkDeviceInfo info = new SvPhoneLinkDeviceInfo(0, 0, 0, "", "", "", "", "", "", "", "", 0);

    public SvPhoneLinkDevice() {
    }

    public SvPhoneLinkDevice(int id, int type, int status, int mode, int vendor_id, int product_id, int device_num, String manufacturer, String port_num, String serial_num, String audio_path, String hid_path, String unique_path, String online_path, String devicename, int phonestype) {
        this.id = id;
        this.type = type;
        this.status = status;
        this.mode = mode;
        this.info.vendor_id = vendor_id;
        this.info.product_id = product_id;
        this.info.device_num = device_num;
        this.info.manufacturer = manufacturer;
        this.info.port_num = port_num;
        this.info.serial_num = serial_num;
        this.info.audio_path = audio_path;
        this.info.hid_path = hid_path;
        this.info.unique_path = unique_path;
        this.info.online_path = online_path;
        this.info.devicename = devicename;
        // The parameter named phonestype is stored in info.phonetype.
        this.info.phonetype = phonestype;
    }

    public String toString() {
        return "SvPhoneLinkDevice : id = " + this.id + ", type =" + this.type + ", status =" + this.status + ", mode =" + this.mode + ", info.vendor_id =" + this.info.vendor_id + ", info.product_id = " + this.info.product_id + ", info.device_num = " + this.info.device_num + ", info.manufacturer = " + this.info.manufacturer + ", info.port_num = " + this.info.port_num + ", info.serial_num = " + this.info.serial_num + ", info.audio_path = " + this.info.audio_path + ", info.hid_path = " + this.info.hid_path + ", info.unique_path = " + this.info.unique_path + ", info.online_path = " + this.info.online_path + ", info.hid_path = " + this.info.hid_path + ", info.devicename = " + this.info.devicename + ", info.phonetype = " + this.info.phonetype;
    }

    public int getid() {
        return this.id;
    }

    public int gettype() {
        return this.type;
    }

    public int getstatus() {
        return this.status;
    }

    public int getmode() {
        return this.mode;
    }

    /**
     * Returns the live info object, so any change made through it alters this device.
     */
    public SvPhoneLinkDeviceInfo getinfo() {
        return this.info;
    }
}
