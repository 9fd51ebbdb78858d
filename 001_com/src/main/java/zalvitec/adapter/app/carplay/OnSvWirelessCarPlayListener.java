/*
 * Callback contract for wireless connection progress and for a Bluetooth SPP transport that the
 * implementer supplies. Open and close return success flags, write returns an int, and read
 * returns a byte array for a requested length.
 */
package zalvitec.adapter.app.carplay;

public abstract class OnSvWirelessCarPlayListener {
    public abstract void OnWirelessCarPlayAutoConnectDeviceBtAdress(String btAddress);

    public abstract void OnWirelessCarPlayNetworkMacAddress(String macAddress);

    public abstract void OnWirelessCarPlayConnectStatus(int status);

    public abstract void OnWirelessCarPlayConnectProgress(int progress);

    public abstract void OnWirelessCarPlayDeviceUsingUsbConnection(String phoneName);

    public abstract boolean OnAccessoryBtSppTransOpenStub(String macAddress);

    public abstract boolean OnAccessoryBtSppTransCloseStub();

    public abstract int OnAccessoryBtSppTransWriteStub(byte[] value, int length);

    public abstract byte[] OnAccessoryBtSppTransReadStub(int length);
}
