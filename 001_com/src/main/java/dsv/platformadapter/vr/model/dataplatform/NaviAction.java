package dsv.platformadapter.vr.model.dataplatform;

/**
 * 导航动作类型列表
 * 
 *
 */
public class NaviAction {

	/**
	 * 未知
	 */
	public static final int NA_UNKNOW = 0;
	
	/**
	 * 停止导航
	 */
	public static final int NA_STOP = 1;
	
	/**
	 * 开始导航
	 */
	public static final int NA_START = 2;
	
}
