package dsv.platformadapter.vr.model.dataplatform;

/**
 * 媒体类型列表
 * 
 *
 */
public class MediaType {
	/**
	 * 未知
	 */
	public static final int MT_UNKNOW = 0;
	
	/**
	 * 音乐
	 */
	public static final int MT_MUSIC = 1;
	
	/**
	 * 视频
	 */
	public static final int MT_VIDEO = 2;
}
