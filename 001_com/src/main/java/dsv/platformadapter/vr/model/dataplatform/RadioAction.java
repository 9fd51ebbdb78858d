package dsv.platformadapter.vr.model.dataplatform;

/**
 * 动作类型列表
 * 
 *
 */
public class RadioAction {
	
	/**
	 * 未知
	 */
	public static final int RA_UNKNOW = -1;
	
	/**
	 * 开启收音模块
	 */
	public static final int RA_OPEN_RADIO = 1;
	
	/**
	 * 开启网络电台
	 */
	public static final int RA_OPEN_INTERNET_RADIO = 2;
	
	/**
	 * 搜索频道
	 */
	public static final int RA_SEARCH_CHANNEL = 3;
	
	/**
	 * 下一个
	 */
	public static final int RA_NEXT = 4;
	
	/**
	 * 上一个
	 */
	public static final int RA_LAST = 5;
	
	/**
	 * 播放
	 */
	public static final int RA_PLAY = 6;
	
	/**
	 * 暂停
	 */
	public static final int RA_PAUSE = 7;
	
	/**
	 * 关闭收音模块
	 */
	public static final int RA_CLOSE = 8;
	
	/**
	 * 收藏
	 */
	public static final int RA_COLLECT = 9;
	
	/**
	 * 取消收藏
	 */
	public static final int RA_CANCEL_COLLECT = 10;
	
	/**
	 * 取消搜索
	 */
	public static final int RA_CANCEL_SEARCH = 11;
	
	/**
	 * 开启播放列表
	 */
	public static final int RA_OPEN_PLAYLIST = 12;
	
	/**
	 * 关闭播放列表
	 */
	public static final int RA_CLOSE_PLAYLIST = 13;
	
	/**
	 * 开启我的电台(云中心代入)
	 */
	public static final int RA_OPEN_MY_RADIO = 14;
	
	/**
	 * 开启网络电台(云中心代入)
	 */
	public static final int RA_OPEN_WEB_RADIO = 15;
	
	/**
	 * 喜欢
	 */
	public static final int RA_LIKE = 16;
	
	/**
	 * 讨厌
	 */
	public static final int RA_DISLIKE = 17;
	
	/**
	 * 喜欢
	 */
	public static final int RA_FAVORITE = 18;
	
	/**
	 * 查询主播
	 */
	public static final int RA_ONLINE_QUERY_HOST = 19;
	
	/**
	 * 查询电台
	 */
	public static final int RA_ONLINE_QUERY_ALBUM = 20;
	
	/**
	 * 最新
	 */
	public static final int RA_ONLINE_QUERY_NEWEST = 21;
	
	/**
	 * 查询最热
	 */
	public static final int RA_ONLINE_QUERY_HOT = 22;
	
	/**
	 * 查询经典
	 */
	public static final int RA_ONLINE_QUERY_CLASSIC = 23;
	
	/**
	 * 查询类型
	 */
	public static final int RA_ONLINE_QUERY_TYPE = 24;
	
	/**
	 * 期刊名称
	 */
	public static final int RA_ONLINE_QUERY_SESION = 25;
	
	/**
	 * 播放时长
	 */
	public static final int RA_ONLINE_QUERY_TIME = 26;
	
	/**
	 * 流派来源
	 */
	public static final int RA_ONLINE_QUERY_SOURCE = 27;
	
	/**
	 * 查询标签
	 */
	public static final int RA_ONLINE_QUERY_TAG = 28;
	
	/**
	 * 查询其他词条
	 */
	public static final int RA_ONLINE_QUERY_ = 29;
	
	/**
	 * 打开电台
	 */
	public static final int RA_ONLINE_ACTION_OPEN = 30;
	
	/**
	 * 关闭电台
	 */
	public static final int RA_ONLINE_ACTION_CLOSE = 31;
	
	/**
	 * 播放电台
	 */
	public static final int RA_ONLINE_ACTION_PLAY = 32;
	
	/**
	 * 电台取消喜欢
	 */
	public static final int RA_ONLINE_ACTION_DISLIKE = 33;
	
	/**
	 * 电台喜欢
	 */
	public static final int RA_ONLINE_ACTION_LIKE = 34;
	
	/**
	 * 暂停电台
	 */
	public static final int RA_ONLINE_ACTION_PAUSE = 35;
	
	/**
	 * 上一首电台
	 */
	public static final int RA_ONLINE_ACTION_LAST = 36;
	
	/**
	 * 下一首电台
	 */
	public static final int RA_ONLINE_ACTION_NEXT = 37;
	
	/**
	 * 重播电台
	 */
	public static final int RA_ONLINE_ACTION_REPLAY = 38;
	
	/**
	 * 电台随机播放
	 */
	public static final int RA_ONLINE_ACTION_SHUFFLE = 39;
	
	/**
	 * 电台单曲循环
	 */
	public static final int RA_ONLINE_ACTION_SINGLE_REPEAT = 40;
	
	/**
	 * 电台顺序播放
	 */
	public static final int RA_ONLINE_ACTION_SEQUENCE = 41;
	
	/**
	 * 电台切换顺序
	 */
	public static final int RA_ONLINE_ACTION_CHANGE_SEQUENCE = 42;
	
	/**
	 * 查询谁的节目
	 */
	public static final int RA_ONLINE_QUERY_WHOS = 43;
	
	/**
	 * 查询什么节目
	 */
	public static final int RA_ONLINE_QUERY_WHATS_NAME = 44;
	
	/**
	 * 收藏动作
	 */
	public static final int RA_ONLINE_ACTION_COLLECT = 45;
	
	/**
	 * 取消收藏动作
	 */
	public static final int RA_ONLINE_ACTION_DISCOLLECT = 46;
	
	/**
	 * 收藏确认动作
	 */
	public static final int RA_ONLINE_ACTION_SUBSCRIBE_YES = 47;
	
	/**
	 * 收藏取消动作
	 */
	public static final int RA_ONLINE_ACTION_SUBSCRIBE_CANCLE = 48;
	
	/**
	 * 查询歌曲名
	 */	
	public static final int RA_ONLINE_QUERY_SONGNAME_BY_MUSIC = 49;
	
	/**
	 * 查询当前播放歌曲名称
	 */
	public static final int RA_ONLINE_QUERY_SONGNAME_PLAYING = 50;
	
	/**
	 * 打开播放列表
	 */
	public static final int RA_ONLINE_ACTION_PLAYLIST_OPEN = 51;
	
	/**
	 * 关闭播放列表
	 */
	public static final int RA_ONLINE_ACTION_PLAYLIST_CLOSE = 52;
}
