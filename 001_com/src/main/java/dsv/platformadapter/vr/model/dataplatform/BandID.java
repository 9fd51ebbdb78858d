package dsv.platformadapter.vr.model.dataplatform;

/**
 * 波段列表
 * 
 *
 */
public class BandID {
	/**
	 * 未知
	 */
	public static final int BI_UNKNOW = 0;
	
	/**
	 * AM
	 */
	public static final int BI_AM = 1;
	
	/**
	 * FM
	 */
	public static final int BI_FM = 2;
	
	/**
	 * 上一波段
	 */
	public static final int BI_UP = 3;
	
	/**
	 * 下一波段
	 */
	public static final int BI_DOWN = 4;
}
