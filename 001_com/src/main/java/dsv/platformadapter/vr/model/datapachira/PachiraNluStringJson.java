/*
 * Holds the JSON key names and values for natural-language results: field keys (TAG_*), upper-case
 * intention names, and the command, action and type values that go with them. Every member is a
 * public static final String set from a literal, so each is a compile-time constant that javac
 * copies into any class that reads it; after changing a value, recompile all users, not just this
 * class. No state is kept and no call order applies. Many values repeat across groups, so only the
 * key or intention read alongside a value shows which group it belongs to.
 */
package dsv.platformadapter.vr.model.datapachira;

public class PachiraNluStringJson {
	
	/**
	 * This is the only value here written in Chinese characters rather than ASCII, so the file
	 * must be compiled with the character encoding it is saved in; otherwise the constant holds
	 * different characters.
	 */
	public static final String APP_NAME_NAVI="导航";
	
	/**公用字段**/
	public static final String TAG_MESSAGE = "message";
	public static final String TAG_SCORE = "score";
	public static final String TAG_DATA = "data";
	public static final String TAG_DETAIL = "detail";
	public static final String TAG_RESULT = "result";
	public static final String TAG_STOCK_ENTITY = "stock_entity";//股票识别时使用
	public static final String TAG_PHONE = "phone";//打电话使用
	public static final String TAG_MUSIC_CMD = "music_cmd";//播放音乐使用
	/**
	 * Same text as PLAY_MUSIC_ALBUM below, so either constant matches an "album" key or value.
	 */
	public static final String TAG_ALBUM = "album";//播放音乐使用
	public static final String TAG_FREQUENCY = "frequency";//打开指定频道使用
	public static final String TAG_TYPE = "type";
	public static final String TAG_DATE = "date";//天气查询使用
	public static final String TAG_MAP_QUERY = "map_query";
	public static final String TAG_MUSIC_MODE = "music_mode";//音乐播放使用	
	public static final String TAG_TRIP_TO = "trip_to";
	public static final String TAG_STYLE = "style";//音乐播放使用
	public static final String TAG_ROUTE_GUIDE_STRATEGY = "route_guide_strategy";
	public static final String TAG_NAME = "name";
	public static final String TAG_ACTION = "action";
	/**
	 * "musician" and "style" also appear as PLAY_MUSIC_MUSICIAN and PLAY_MUSIC_STYLE with the same
	 * text.
	 */
	public static final String TAG_MUSICIAN = "musician";//音乐播放使用
	public static final String TAG_KEY = "key";	
	public static final String TAG_MUSIC = "music";
	public static final String TAG_DESTINATION_SELECT_STRATEGY = "destination_select_strategy";
	public static final String TAG_CMD = "cmd";
	public static final String TAG_FLAG = "flag";
	public static final String TAG_RADIO = "radio";
	public static final String TAG_TRIP_MODE = "trip_mode";
	public static final String TAG_STORAGE = "storage";//播放音乐使用
	/**
	 * The "<intention>" marker below labels the INTENTIONG_ group as the values this key carries.
	 */
	public static final String TAG_INTENTION = "intention";	
	public static final String TAG_STATUS = "status";
	public static final String TAG_ANSWER = "answer";
	public static final String TAG_ISANSWER = "isAnswer";
	/**自定义字段**/
	public static final String TAG_CODE = "code";
	public static final String TAG_RAWTEXT="rawtext";							//rawtext标签
	
	/****<intention>****/
	public static final String INTENTIONG_QUERY_ROUTE = "QUERY_ROUTE";			//查询路线
	public static final String INTENTIONG_QUERY_LOCATION = "QUERY_LOCATION";	//查询周边
	/**
	 * The stored text is "CALL_PHONE", so code must compare against this value and not the
	 * constant's name.
	 */
	public static final String INTENTIONG_PHONE = "CALL_PHONE";					//打电话
	public static final String INTENTIONG_RADIO = "RADIO";						//广播
	public static final String INTENTIONG_MUSIC = "PLAY_MUSIC";					//播放音乐
	public static final String INTENTIONG_NETRADIO = "NETRADIO";				//播放网络电台节目
	public static final String	INTENTIONG_CONTROL = "CONTROL";						//车控命令
	public static final String INTENTIONG_WECHAT = "WECHAT";					//微信命令
	public static final String INTENTIONG_MESSAGE = "MESSAGE";				//信息命令
	public static final String INTENTIONG_NEWS = "NEWS";							//新闻命令
	public static final String INTENTIONG_STOCK = "STOCK";						//股票命令
	public static final String INTENTIONG_WEATHER = "WEATHER";					//天气命令
	public static final String INTENTIONG_APPLICATION = "APPLICATION";				//下载安装应用程序
	public static final String INTENTIONG_PERSONALIZED_INFORMATION = "PERSONALIZED_INFORMATION";//个性化信息
	public static final String INTENTIONG_TIME = "TIME";						//时间
	public static final String INTENTIONG_CHAT = "CHAT";						//闲聊
	public static final String INTENTIONG_VIDEO = "VIDEO";						//视频
	public static final String INTENTIONG_HELP = "HELP";						//帮助命令
	
	
	/**
	 * "call" and "redial" also equal the XML OPERATION_PHONE_CALL and OPERATION_PHONE_REDIAL
	 * values. A phone command therefore has the same text in both result formats.
	 */
	public static final String CMD_CALL_PHONE_CONTACTS_OPEN = "contacts_open";
	public static final String CMD_CALL_PHONE_CALL = "call";
	public static final String CMD_CALL_PHONE_CALLLOG_OPEN = "calllog_open";
	public static final String CMD_CALL_PHONE_REDIAL = "redial";
	
	/**
	 * Music commands reuse words found in other groups. "open", "close", "pause", "continue",
	 * "next" and "last" also appear under radio, control or page constants. A string such as
	 * "close" therefore matches many constants, and only the intention or action read with it
	 * tells them apart.
	 */
	public static final String PLAY_MUSIC_ALBUM = "album";
	public static final String PLAY_MUSIC_MUSIC_CMD_OPEN = "open";
	public static final String PLAY_MUSIC_MUSIC_CMD_PLAY = "play";
	public static final String PLAY_MUSIC_MUSIC_CMD_CONTINUE = "continue";	
	public static final String PLAY_MUSIC_MUSIC_CMD_PAUSE = "pause";
	public static final String PLAY_MUSIC_MUSIC_CMD_NEXT = "next";
	public static final String PLAY_MUSIC_MUSIC_CMD_LAST = "last";
	public static final String PLAY_MUSIC_MUSIC_CMD_CLOSE = "close";
	public static final String PLAY_MUSIC_MUSICIAN = "musician";	
	public static final String PLAY_MUSIC_STYLE = "style";
	/**
	 * These four play-mode values include "loop", which has no counterpart among the XML
	 * TYPE_MUSIC_OPERATION_MODE_ values; those offer repeat, sequence and random for play order.
	 */
	public static final String PLAY_MUSIC_MUSIC_MODE_REPEAT = "repeat";			//单曲循环
	public static final String PLAY_MUSIC_MUSIC_MODE_SEQUENCE = "sequence";		//顺序播放
	public static final String PLAY_MUSIC_MUSIC_MODE_RANDOM = "random";			//随机播放
	public static final String PLAY_MUSIC_MUSIC_MODE_LOOP = "loop";				//列表循环
	/**
	 * All six storage values are lower-case ASCII. Only "usb" has the same text among the XML
	 * STORAGE_ values.
	 */
	public static final String PLAY_MUSIC_STORAGE_USB = "usb";
	public static final String PLAY_MUSIC_STORAGE_IPOD = "ipod";
	public static final String PLAY_MUSIC_STORAGE_BLUETOOTH = "bluetooth";
	public static final String PLAY_MUSIC_STORAGE_AUX = "aux";
	public static final String PLAY_MUSIC_STORAGE_CD = "cd";
	public static final String PLAY_MUSIC_STORAGE_SD = "sd";
	
	
	
	/**
	 * Action values are camelCase except "selfcontrol", which is all lower-case. Because equals
	 * compares case, an action must be written exactly as here to match.
	 */
	public static final String CONTROL_ACTION_PLAYCONTROL = "playControl";//播放控制
	public static final String CONTROL_ACTION_MAPCONTROL = "mapControl";//地图控制
	public static final String CONTROL_ACTION_PAGECONTROL = "pageControl";//页面控制
	public static final String CONTROL_ACTION_SCREENCONTROL = "screenControl";//设备开关
	public static final String CONTROL_ACTION_SKYLIGNTCONTROL = "skyligntControl";//天窗控制
	public static final String CONTROL_ACTION_WIFICONTROL = "wifiControl";// WiFi控制
	public static final String CONTROL_ACTION_BLUETOOTHCONTROL = "bluetoothControl";//蓝牙控制
	public static final String CONTROL_ACTION_SETUPCONTROL = "setupControl";//系统设置打开
	public static final String CONTROL_ACTION_SELFCONTROL = "selfcontrol";//自身控制

	
	/**
	 * "start", "close" and "cancle" recur with the same text as CONTROL_NAME_MAP_TYPE_START, CLOSE
	 * and CANCLE, and "switch" as CONTROL_NAME_MAP_TYPE_SWITCH.
	 */
	public static final String CONTROL_TYPE_START = "start";
	public static final String CONTROL_TYPE_CLOSE = "close";
	public static final String CONTROL_TYPE_CANCLE = "cancle";//挂断电话
	
	public static final String CONTROL_TYPE_OPEN = "open";

	public static final String CONTROL_TYPE_SWITCH = "switch";
	
	/**
	 * Several map type values ("open", "start", "close", "cancle", "switch") equal generic
	 * CONTROL_TYPE_ values. A type of "open" alone cannot show whether it came from the map group.
	 */
	public static final String CONTROL_NAME_MAP = "map";
	public static final String CONTROL_NAME_MAP_TYPE_OPEN = "open";//打开
	public static final String CONTROL_NAME_MAP_TYPE_MANUAL_NAVI = "manual_navi";//手动导航
	public static final String CONTROL_NAME_MAP_TYPE_TO2D = "to2d";//2D
	public static final String CONTROL_NAME_MAP_TYPE_TO3D = "to3d";//3D
	public static final String CONTROL_NAME_MAP_TYPE_COLLECT = "collect";//收藏
	public static final String CONTROL_NAME_MAP_TYPE_NOTHUP = "nothup";//北向
	public static final String CONTROL_NAME_MAP_TYPE_HEADUP = "headup";//车向
	public static final String CONTROL_NAME_MAP_TYPE_TELEPHONE_NAVI = "telephone_navi";//电话导航
	public static final String CONTROL_NAME_MAP_TYPE_MYLOCATION = "mylocation";//我在哪里
	public static final String CONTROL_NAME_MAP_TYPE_SWITCH = "switch";//切换
	public static final String CONTROL_NAME_MAP_TYPE_NAVITO = "navito";//到xx去
	public static final String CONTROL_NAME_MAP_TYPE_ENLARGE = "enlarge";//放大
	public static final String CONTROL_NAME_MAP_TYPE_NARROW = "narrow";//缩小
	public static final String CONTROL_NAME_MAP_TYPE_REFRESH = "refresh";//刷新
	public static final String CONTROL_NAME_MAP_TYPE_START = "start";//启动
	public static final String CONTROL_NAME_MAP_TYPE_CLOSE = "close";//关闭
	public static final String CONTROL_NAME_MAP_TYPE_CANCLE = "cancle";//取消
	public static final String CONTROL_NAME_MAP_TYPE_HOWFAR = "howfar";//多远
	public static final String CONTROL_NAME_MAP_TYPE_HOWLONG = "howlong";//多久
	
	/**
	 * Volume and light types share the four values up, down, max and min, and page control reuses
	 * up and down. Equal strings from different groups are separated only by the action they were
	 * read with.
	 */
	public static final String CONTROL_VOLUMECONTROL_TYPE_SILENCE = "silence";
	public static final String CONTROL_VOLUMECONTROL_TYPE_SILENCEOFF = "silenceoff";
	public static final String CONTROL_VOLUMECONTROL_TYPE_MAX = "max";
	public static final String CONTROL_VOLUMECONTROL_TYPE_MIN = "min";
	public static final String CONTROL_VOLUMECONTROL_TYPE_UP = "up";
	public static final String CONTROL_VOLUMECONTROL_TYPE_DOWN = "down";
	
	
	public static final String CONTROL_LIGHTCONTROL_TYPE_UP = "up";
	public static final String CONTROL_LIGHTCONTROL_TYPE_DOWN = "down";
	public static final String CONTROL_LIGHTCONTROL_TYPE_MAX = "max";
	public static final String CONTROL_LIGHTCONTROL_TYPE_MIN = "min";
	
	/**
	 * "quit" and "homepage" appear only in this group. "back" also equals RADIO_CMD_BACK.
	 */
	public static final String CONTROL_SELFCONTROL_TYPE_QUIT = "quit";
	public static final String CONTROL_SELFCONTROL_TYPE_HOMEPAGE = "homepage";
	public static final String CONTROL_SELFCONTROL_TYPE_BACK = "back";
	
	/**
	 * "pause" and "continue" have the same text as the music and radio commands of the same names.
	 */
	public static final String CONTROL_PLAYCONTROL_TYPE_PAUSE = "pause";
	public static final String CONTROL_PLAYCONTROL_TYPE_CONTINUE = "continue";
	
	public static final String CONTROL_SCREENCONTROL_TYPE_OPEN = "open";
	public static final String CONTROL_SCREENCONTROL_TYPE_CLOSE = "close";
	
	public static final String CONTROL_BLUETOOTHCONTROL_TYPE_OPEN = "open";
	public static final String CONTROL_BLUETOOTHCONTROL_TYPE_CLOSE = "close";
	
	public static final String CONTROL_WIFICONTROL_TYPE_OPEN = "open";
	public static final String CONTROL_WIFICONTROL_TYPE_CLOSE = "close";
	
	public static final String CONTROL_SETUPCONTROL_TYPE_OPEN = "open";
	public static final String CONTROL_SETUPCONTROL_TYPE_CLOSE = "close";
	
	/**
	 * "last" here equals PLAY_MUSIC_MUSIC_CMD_LAST, and "up"/"down" equal the volume, light and
	 * radio up/down values.
	 */
	public static final String CONTROL_PAGECONTROL_TYPE_FIRST = "first";
	public static final String CONTROL_PAGECONTROL_TYPE_LAST = "last";
	public static final String CONTROL_PAGECONTROL_TYPE_UP = "up";
	public static final String CONTROL_PAGECONTROL_TYPE_DOWN = "down";
	
	public static final String CONTROL_SKYLIGHTCONTROL_TYPE_OPEN = "open";
	public static final String CONTROL_SKYLIGHTCONTROL_TYPE_CLOSE = "close";
	
	/**
	 * "download", "install", "recommend", "search" and "uninstall" appear only in this group.
	 * "open" and "close" are shared with many other groups.
	 */
	public static final String APPLICATION_CMD_OPEN = "open";							//打开应用
	public static final String APPLICATION_CMD_CLOSE = "close";							//关闭应用
	public static final String APPLICATION_CMD_DOWNLOAD = "download";					//下载应用
	public static final String APPLICATION_CMD_INSTALL = "install";						//安装
	public static final String APPLICATION_CMD_RECOMMEND = "recommend";					//应用推荐
	public static final String APPLICATION_CMD_SEARCH = "search";						//应用搜索
	public static final String APPLICATION_CMD_UNINSTALL = "uninstall";					//卸载应用
	
	/**
	 * Radio commands hold two pairs for stepping through stations, up/down and forward/back, each
	 * a separate string. The band keys "am" and "fm" are lower-case, while the XML radio module
	 * values "AM" and "FM" are upper-case, so equals never matches one against the other.
	 */
	public static final String RADIO_CMD_OPEN = "open";									//打开广播
	public static final String RADIO_CMD_CLOSE = "close";								//关闭广播
	public static final String RADIO_CMD_UP = "up";										//上一个
	public static final String RADIO_CMD_DOWN = "down";									//下一个
	public static final String RADIO_CMD_PLAY = "play";									//播放当前备案
	public static final String RADIO_CMD_PAUSE = "pause";								//暂停播放
	public static final String RADIO_CMD_COLLECT = "collect";							//收藏
	public static final String RADIO_CMD_CONTINUE = "continue";							//继续播放
	public static final String RADIO_CMD_STOP = "stop";									//停止播放
	public static final String RADIO_CMD_FORWARD = "forward";							//下一个频道
	public static final String RADIO_CMD_BACK = "back";									//上一个频道
	public static final String RADIO_CMD_QUERY = "query";								//查询
	public static final String RADIO_CMD_KEY_AM = "am";								//AM波段
	public static final String RADIO_CMD_KEY_FM = "fm";								//FM波段
	
	/**
	 * "read" and "send" equal the XML OPERATION_MESSAGE_READ and OPERATION_MESSAGE_SEND values.
	 * "send" also equals OPERATION_COMMAND_SEND, and "open" is shared with many other groups.
	 */
	public static final String MESSAGE_CMD_READ = "read";								//查看信息
	public static final String MESSAGE_CMD_OPEN = "open";								//打开信息
	public static final String MESSAGE_CMD_SEND = "send";								//发送信息

}
