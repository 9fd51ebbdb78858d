/*
 * Holds a Bluetooth name and address as public strings; the constructor takes the name first.
 */
package com.zalvitec.ivi.platformadapter.app.carplay;

public class WirelessCarPlayInfo {
    public String bt_address;
    public String bt_name;

    public WirelessCarPlayInfo(String bt_name, String bt_address) {
        this.bt_name = bt_name;
        this.bt_address = bt_address;
    }
}
