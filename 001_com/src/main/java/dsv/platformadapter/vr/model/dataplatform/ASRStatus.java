package dsv.platformadapter.vr.model.dataplatform;

/**
 * 语音识别状态枚举
 * 
 *
 */
public class ASRStatus {
	
	/**
	 * ASR服务初始化完成
	 */
	public static final int AS_INIT = 9;
	
	/**
	 * 未知
	 */
	public static final int AS_UNKNOW = 0;
	
	/**
	 * 整个语音识别对话框开始
	 */
	public static final int AS_DIALOG_BEGIN = 1;
	
	/**
	 * 开始录音
	 */
	public static final int AS_LISTEN_BEGIN = 2;
	
	/**
	 * 停止录音
	 */
	public static final int AS_LISTEN_END = 3;
	
	/**
	 * 开始识别
	 */
	public static final int AS_RECOGNIZE_BEGIN = 4;
	
	/**
	 * 超时，没有任何结果返回
	 */
	public static final int AS_RECOGNIZE_TIMEOUT = 5;
	
	/**
	 * 语音识别错误，没有任何结果返回
	 */
	public static final int AS_RECOGNIZE_ERROR = 6;
	
	/**
	 * 识别结束
	 */
	public static final int AS_RECOGNIZE_END = 7;
	
	/**
	 * 整个语音识别对话框结束
	 */
	public static final int AS_DIALOG_END = 8;
	
}
