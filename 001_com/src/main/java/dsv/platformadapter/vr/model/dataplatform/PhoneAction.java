package dsv.platformadapter.vr.model.dataplatform;

/**
 * 动作类型列表
 * 
 *
 */
public class PhoneAction {
	
	/**
	 * 未知
	 */
	public static final int PA_UNKNOW = 0;
	
	/**
	 * 选择联系人
	 */
	public static final int PA_SELECT_CONTACTS = 1;
	
	/**
	 * 选择号码
	 */
	public static final int PA_SELECT_NUMBER = 2;
	
	/**
	 * 拨打
	 */
	public static final int PA_CALL = 3;
	
	/**
	 * 打开
	 */
	public static final int PA_OPEN = 4;
	
	/**
	 * 重拨
	 */
	public static final int PA_REDIAL = 5;
	
	/**
	 * 打开地址本
	 */
	public static final int PA_OPEN_ADDRESSLIST = 6;
	
	/**
	 * 查看通话记录
	 */
	public static final int PA_OPEN_CALLLOG = 7;
	
	/**
	 * 回拨
	 */
	public static final int PA_CALLBACK = 8;
	
	/**
	 * 查看已接来电
	 */
	public static final int PA_RECEIVED = 9;
	
	/**
	 * 查看已拨电话
	 */
	public static final int PA_DIALED = 10;
	
	/**
	 * 查看未接来电
	 */
	public static final int PA_MISSED = 11;
	
}
