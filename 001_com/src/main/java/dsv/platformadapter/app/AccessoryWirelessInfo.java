/*
 * Holds one set of wireless link values, a Wi-Fi access point's SSID, passphrase, security,
 * channel and a host Bluetooth address, in public fields the constructor fills in argument order.
 */
package dsv.platformadapter.app;

public class AccessoryWirelessInfo {
    public String wifiAPssid;
    public String wifiAPpassphrase;
    public int wifiAPsecurity;
    public int wifiAPchannel;
    public String hostBluetoothAddress;

    public AccessoryWirelessInfo(String wifiAPssid, String wifiAPpassphrase, int wifiAPsecurity, int wifiAPchannel, String hostBluetoothAddress) {
        this.wifiAPssid = wifiAPssid;
        this.wifiAPpassphrase = wifiAPpassphrase;
        this.wifiAPsecurity = wifiAPsecurity;
        this.wifiAPchannel = wifiAPchannel;
        this.hostBluetoothAddress = hostBluetoothAddress;
    }
}
