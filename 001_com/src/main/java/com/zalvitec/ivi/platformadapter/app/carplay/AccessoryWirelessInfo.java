/*
 * Groups five public, mutable values: the wifiAP ssid, passphrase, security and channel, plus
 * hostBluetoothAddress. The only constructor assigns them exactly as given, with no checks or
 * defaults.
 */
package com.zalvitec.ivi.platformadapter.app.carplay;

public class AccessoryWirelessInfo {

    public String wifiAPssid;
    public String wifiAPpassphrase;
    public int wifiAPsecurity;
    public int wifiAPchannel;
    public String hostBluetoothAddress;

    public AccessoryWirelessInfo(String wifiAPssid, String wifiAPpassphrase, int wifiAPsecurity,int wifiAPchannel,String hostBluetoothAddress) {

        this.wifiAPssid = wifiAPssid;
        this.wifiAPpassphrase = wifiAPpassphrase;
        this.wifiAPsecurity = wifiAPsecurity;
        this.wifiAPchannel = wifiAPchannel;
        this.hostBluetoothAddress  = hostBluetoothAddress;

    }
}
