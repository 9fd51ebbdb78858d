package dsv.platformadapter.vr.model.dataplatform;

/**
 * 媒体动作类型列表
 * 
 *
 */
public class MediaAction {

	/**
	 * 未知
	 */
	public static final int MA_UNKNOW = -1;
	
	/**
	 * 打开
	 */
	public static final int MA_OPEN = 1;
	
	/**
	 * 播放
	 */
	public static final int MA_PLAY = 2;
	
	/**
	 * 暂停
	 */
	public static final int MA_PAUSE = 3;
	
	/**
	 * 上一首
	 */
	public static final int MA_PREVIOUS = 4;
	
	/**
	 * 下一首
	 */
	public static final int MA_NEXT = 5;
	
	/**
	 * 搜索
	 */
	public static final int MA_SEARCH = 6;
	
	/**
	 * 单曲循环
	 */
	public static final int MA_REPEAT = 7;
	
	/**
	 * 顺序播放
	 */
	public static final int MA_SEQUENCE = 8;
	
	/**
	 * 随机播放
	 */
	public static final int MA_RANDOM = 9;
	
	/**
	 * 停止播放
	 */
	public static final int MA_STOP = 10;
	
	/**
	 * 继续播放
	 */
	public static final int MA_RESUME = 11;
	
	/**
	 * 正在播放
	 */
	public static final int MA_QUERY = 12;
	
	/**
	 * 重听
	 */
	public static final int MA_REPLAY = 13;
	
	/**
	 * 播放曲名
	 */
	public static final int MA_BROADCAST_SONG = 14;
	
	/**
	 * 播放歌手
	 */
	public static final int MA_BROADCAST_Singer = 15;
	
	/**
	 * 播放专辑
	 */
	public static final int MA_BROADCAST_album = 16;
	
	/**
	 * 快进
	 */
	public static final int MA_SPEED = 17;
	
	/**
	 * 快退
	 */
	public static final int MA_REWIND = 18;
	
	/**
	 * 喜欢
	 */
	public static final int MA_LIKE = 19;
	
	/**
	 * 讨厌
	 */
	public static final int MA_DISLIKE = 20;
	
	/**
	 * 类似
	 */
	public static final int MA_SIMILAR= 21;
	
	/**
	 * 关闭
	 */
	public static final int MA_CLOSE = 22;
	
	/**
	 * 关闭音乐
	 */
	public static final int MA_CLOSE_MUSIC = 23;
	
	/**
	 * 收藏
	 */
	public static final int MA_COLLECT = 24;
	
	/**
	 * 删除
	 */
	public static final int MA_DELETE = 25;
	
	/**
	 * 下载
	 */
	public static final int MA_DOWNLOAD = 26;
	
	/**
	 * 打开歌词
	 */
	public static final int MA_OPEN_LYRIC = 27;
	
	/**
	 * 关闭歌词
	 */
	public static final int MA_CLOSE_LYRIC = 28;
	
	/**
	 * 收藏
	 */
	public static final int MA_FAVORITE = 29;
	
	/**
	 * 上一页
	 */
	public static final int MA_LAST_PAGE = 30;
	
	/**
	 * 下一页
	 */
	public static final int MA_NEXT_PAGE = 31;

	/**
	 * 关闭播放列表
	 */
	public static final int MA_CLOSE_PLAYLIST = 32;

	/**
	 * 打开播放列表
	 */
	public static final int MA_OPEN_PLAYLIST = 33;

	/**
	 * 打开本地歌曲
	 */
	public static final int MA_OPEN_LOCAL_MUSIC = 34;
}
