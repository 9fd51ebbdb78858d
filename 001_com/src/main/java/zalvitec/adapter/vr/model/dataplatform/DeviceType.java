package zalvitec.adapter.vr.model.dataplatform;

/**
 * ID of device.
 */
public class DeviceType {
	// invalid
	public final static int DT_UNKNOW = 0;
	// local sd card
	public final static int DT_SD = 1;
	// external usb
	public final static int DT_USB = 2;
	// on board DVD
	public final static int DT_DISC = 3;
	// iPod
	public final static int DT_IPOD = 4;
	// Bluetooth a2dp
	public final static int DT_BT = 5;
	// aux
	public final static int DT_AUX = 6;
	// qq
	public final static int DT_QQ = 7;
	// external usb 0
	public final static int DT_USB0 = 8;
	// external usb 1
	public final static int DT_USB1 = 9;
}
