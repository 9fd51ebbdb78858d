/*
 * Public holder for wireless accessory setup: the Wi-Fi access point SSID, passphrase, security
 * and channel ints, and the host Bluetooth address, all set by the single constructor.
 */
package zalvitec.adapter.app.carplay;

public class AccessoryWirelessInfo {
	
	public AccessoryWirelessInfo(String ssid,String pass,int security,int channel,String adress) {
		this.wifiAPssid = ssid;
		this.wifiAPpassphrase = pass;
		this.wifiAPsecurity = security;
		this.wifiAPchannel = channel;
		this.hostBluetoothAddress = adress;
		
	}
	
    public String wifiAPssid;
    public String wifiAPpassphrase;
    public int wifiAPsecurity;
    public int wifiAPchannel;
    public String hostBluetoothAddress;
}
