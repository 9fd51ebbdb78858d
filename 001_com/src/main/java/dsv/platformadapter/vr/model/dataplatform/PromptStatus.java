package dsv.platformadapter.vr.model.dataplatform;

/**
 * 服务播报状态枚举
 * 
 *
 */
public class PromptStatus {
	
	/**
	 * 未知
	 */
	public static final int PS_UNKNOW = 0;
	
	/**
	 * 服务播报开始
	 */
	public static final int PS_PROMPT_BEGIN = 1;
	
	/**
	 * 服务播报结束
	 */
	public static final int PS_PROMPT_END = 2;
	
}
