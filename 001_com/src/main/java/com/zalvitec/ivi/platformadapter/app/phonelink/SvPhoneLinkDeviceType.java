/*
 * Gathers the integer codes for device switch rules, wired or wireless connection, USB port and
 * role, phone platform, attach status and link device type as nested constant interfaces; the
 * outer class is only a namespace.
 */
package com.zalvitec.ivi.platformadapter.app.phonelink;

public class SvPhoneLinkDeviceType {
    public SvPhoneLinkDeviceType() {
    }

    public interface LinkDeviceSwitchRule {
        int RULE_NONE = 0;
        int RULE_POP_UPS = 1;
        int RULE_DIRECT_SWITCH = 2;
        int RULE_NO_ALLOW = 3;
        int RULE_OTHER = 4;
    }

    public interface LinkDeviceConnectMode {
        int NONE = 0;
        int WIRE = 1;
        int WIRELESS = 2;
    }

    public interface LinkDeviceUsbPort {
        /**
         * Ports are numbered from 1, so 0 is not a valid port here.
         */
        int USB_1 = 1;
        int USB_2 = 2;
    }

    public interface LinkDeviceUsbMode {
        int DEVICE_MODE = 0;
        int HOST_MODE = 1;
    }

    public interface LinkPhoneType {
        int DEVICE_IPHONE = 0;
        int DEVICE_ANDROID = 1;
        int DEVICE_ANDROID_HUAWEI = 2;
    }

    public interface LinkDeviceStatus {
        /**
         * Attach is 0, so a status left at the int default reads as attached rather than unknown
         * (3).
         */
        int DEVICE_STATUS_ATTACH = 0;
        int DEVICE_STATUS_DETACH = 1;
        int DEVICE_STATUS_ONLINE = 2;
        int DEVICE_STATUS_UNKNOW = 3;
    }

    public interface LinkDeviceType {
        /**
         * Wired kinds use 1..8 and wireless kinds use 9..13, with 0 for none.
         */
        int DEVICE_TYPE_NONE = 0;
        int DEVICE_TYPE_CARPLAY = 1;
        int DEVICE_TYPE_APPLE_CARLIFE = 2;
        int DEVICE_TYPE_ANDROID_CARLIFE = 3;
        int DEVICE_TYPE_ANDROIDAUTO = 4;
        int DEVICE_TYPE_EXTERNAL_LINK = 5;
        int DEVICE_TYPE_ANDROID_EXTERNAL_LINK = 6;
        int DEVICE_TYPE_HICAR = 7;
        int DEVICE_TYPE_IPOD = 8;
        int DEVICE_TYPE_WIRELESS_CARPLAY = 9;
        int DEVICE_TYPE_WIRELESS_CARLIFE = 10;
        int DEVICE_TYPE_WIRELESS_ANDROIDAUTO = 11;
        int DEVICE_TYPE_WIRELESS_EXTERNAL_LINK = 12;
        int DEVICE_TYPE_WIRELESS_HICAR = 13;
    }
}
