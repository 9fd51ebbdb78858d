package dsv.platformadapter.vr.model.dataplatform;

/**
 * 音源类型列表
 * 
 *
 */
public class DeviceType {
	/**
	 * 未知
	 */
	public static final int DT_UNKNOW = 0;
	
	/**
	 * 存储卡
	 */
	public static final int DT_SD = 1;
	
	/**
	 * U盘
	 */
	public static final int DT_USB = 2;
	
	/**
	 * 光碟
	 */
	public static final int DT_DISC = 3;
	
	/**
	 * iPod
	 */
	public static final int DT_IPOD = 4;
	
	/**
	 * 蓝牙
	 */
	public static final int DT_BT = 5;
	
	/**
	 * AUX
	 */
	public static final int DT_AUX = 6;
	
	/**
	 * 手机QQ
	 */
	public static final int DT_QQ = 7;

	/**
	 * U盘0
	 */
	public static final int DT_USB0 = 8;

	/**
	 * U盘1
	 */
	public static final int DT_USB1 = 9;

}
