/*
 * Abstract callbacks for a wireless projection link that report connection progress and status,
 * device info and addresses. Four stubs let the caller open, close, write to and read from a
 * Bluetooth serial transport, and the implementer returns success flags, a write result and the
 * bytes read.
 */
package dsv.platformadapter.app;

public abstract class OnSvWirelessCarPlayListener {
    public abstract void OnWirelessCarPlayConnectProgress(int progress);

    public abstract void OnWirelessCarPlayConnectStatus(int status);

    public abstract void OnWirelessCarPlayDeviceUsingUsbConnection(String deviceInfo);

    public abstract void OnWirelessCarPlayAutoConnectDeviceBtAdress(String address);

    public abstract void OnWirelessCarPlayNetworkMacAddress(String address);

    public abstract boolean OnAccessoryBtSppTransOpenStub(String app_id);

    public abstract boolean OnAccessoryBtSppTransCloseStub();

    public abstract int OnAccessoryBtSppTransWriteStub(byte[] respData, int type);

    public abstract byte[] OnAccessoryBtSppTransReadStub(int type);
}
