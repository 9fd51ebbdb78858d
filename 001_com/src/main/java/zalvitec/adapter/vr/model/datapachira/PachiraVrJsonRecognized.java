/*
 * Holds the string keys and values used to read a recognition result in JSON form. TAG_* are field
 * names, INTENTIONG_* name the recognized intent, and the other groups list the command, mode,
 * storage and control values expected under those fields. The class has no state and no methods;
 * callers compare received strings against these constants. Many groups share the same literal,
 * such as open, close, up and down, so a received value only tells which group it belongs to once
 * the intention or action that selects that group is known.
 */
package zalvitec.adapter.vr.model.datapachira;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance carries
 * nothing, since every member is static.
 */
public class PachiraVrJsonRecognized {

	/**
	 * Every field here is a compile-time constant String, so javac copies its value into each
	 * class that uses it. A changed value takes effect there only after those classes are
	 * recompiled.
	 */
	public static final String TAG_MESSAGE = "message";
	public static final String TAG_SCORE = "score";
	public static final String TAG_DATA = "data";
	public static final String TAG_DETAIL = "detail";
	public static final String TAG_RESULT = "result";
	public static final String TAG_STOCK_ENTITY = "stock_entity";
	public static final String TAG_PHONE = "phone";
	public static final String TAG_MUSIC_CMD = "music_cmd";
	public static final String TAG_ALBUM = "album";
	public static final String TAG_FREQUENCY = "frequency";
	public static final String TAG_TYPE = "type";
	public static final String TAG_DATE = "date";
	public static final String TAG_MAP_QUERY = "map_query";
	public static final String TAG_MUSIC_MODE = "music_mode";
	public static final String TAG_TRIP_TO = "trip_to";
	public static final String TAG_STYLE = "style";
	public static final String TAG_ROUTE_GUIDE_STRATEGY = "route_guide_strategy";
	public static final String TAG_NAME = "name";
	public static final String TAG_ACTION = "action";
	public static final String TAG_MUSICIAN = "musician";
	public static final String TAG_KEY = "key";
	public static final String TAG_MUSIC = "music";
	public static final String TAG_DESTINATION_SELECT_STRATEGY = "destination_select_strategy";
	public static final String TAG_CMD = "cmd";
	public static final String TAG_FLAG = "flag";
	public static final String TAG_RADIO = "radio";
	public static final String TAG_TRIP_MODE = "trip_mode";
	public static final String TAG_STORAGE = "storage";
	public static final String TAG_INTENTION = "intention";
	public static final String TAG_STATUS = "status";
	public static final String TAG_ANSWER = "answer";
	/**
	 * Unlike the other tags, this key is camel-case, so a lookup has to keep the capital A to find
	 * the field.
	 */
	public static final String TAG_ISANSWER = "isAnswer";
	public static final String TAG_CODE = "code";
	public static final String TAG_RAWTEXT = "rawtext";

	/**
	 * The value is the same Chinese word as the comment on INTENTIONG_QUERY_ROUTE. As a non-ASCII
	 * literal, it keeps its value only if javac reads the file in the encoding it was saved in.
	 */
	public static final String APP_NAME_NAVI = "导航";

	/**
	 * Intention values are upper case with underscores, unlike the mostly lower-case tag names
	 * above, and they must be compared exactly as written.
	 */
	public static final String INTENTIONG_QUERY_ROUTE = "QUERY_ROUTE";//导航
	public static final String INTENTIONG_QUERY_LOCATION = "QUERY_LOCATION";//查询地点
	/**
	 * The value is CALL_PHONE, not PHONE, so a received PHONE intention is not equal to this
	 * constant.
	 */
	public static final String INTENTIONG_PHONE = "CALL_PHONE";//电话
	public static final String INTENTIONG_RADIO = "RADIO";//收音机
	public static final String INTENTIONG_MUSIC = "PLAY_MUSIC";//音乐
	public static final String INTENTIONG_NETRADIO = "NETRADIO";//网络收音机
	public static final String INTENTIONG_CONTROL = "CONTROL";//控制
	public static final String INTENTIONG_WECHAT = "WECHAT"; //微信
	/**
	 * MESSAGE differs from TAG_MESSAGE's message only in case; String.equals is case-sensitive, so
	 * the two never match each other.
	 */
	public static final String INTENTIONG_MESSAGE = "MESSAGE";//短信
	public static final String INTENTIONG_NEWS = "NEWS";//新闻
	public static final String INTENTIONG_STOCK = "STOCK";//股票
	public static final String INTENTIONG_WEATHER= "WEATHER";//天气
	public static final String INTENTIONG_APPLICATION= "APPLICATION";//应用
	public static final String INTENTIONG_PERSONALIZED_INFORMATION= "PERSONALIZED_INFORMATION";//个性化信息
	public static final String INTENTIONG_TIME = "TIME";//时间相关
	public static final String INTENTIONG_CHAT ="CHAT";//聊天
	public static final String INTENTIONG_VIDEO = "VIDEO";//视屏
	public static final String INTENTIONG_HELP = "HELP";//帮助


	public static final String CMD_CALL_PHONE_CONTACTS_OPEN = "contacts_open";//通讯录打开命令
	public static final String CMD_CALL_PHONE_CALL = "call";
	public static final String CMD_CALL_PHONE_CALLLOG_OPEN = "calllog_open";
	public static final String CMD_CALL_PHONE_REDIAL = "redial";

	/**
	 * PLAY_MUSIC_ALBUM, PLAY_MUSIC_MUSICIAN and PLAY_MUSIC_STYLE hold the same strings as
	 * TAG_ALBUM, TAG_MUSICIAN and TAG_STYLE, so either name yields an equal key.
	 */
	public static final String PLAY_MUSIC_ALBUM = "album";//专辑

	public static final String PLAY_MUSIC_MUSIC_CMD_OPEN = "open";//打开命令
	public static final String PLAY_MUSIC_MUSIC_CMD_PLAY = "play";//播放命令
	/**
	 * A received continue equals this constant and also CONTROL_PLAYCONTROL_TYPE_CONTINUE and
	 * RADIO_CMD_CONTINUE, so the intention has to be checked before the command is read.
	 */
	public static final String PLAY_MUSIC_MUSIC_CMD_CONTINUE = "continue";//继续播放命令
	public static final String PLAY_MUSIC_MUSIC_CMD_PAUSE = "pause";//暂停命令
	public static final String PLAY_MUSIC_MUSIC_CMD_NEXT = "next";//下一首命令
	public static final String PLAY_MUSIC_MUSIC_CMD_LAST = "last";//上一首命令
	public static final String PLAY_MUSIC_MUSIC_CMD_CLOSE = "close";//关闭命令

	public static final String PLAY_MUSIC_MUSICIAN = "musician";//唱歌人

	public static final String PLAY_MUSIC_STYLE = "style";//音乐风格类型

	public static final String PLAY_MUSIC_MUSIC_MODE_REPEAT = "repeat";//单曲循环
	public static final String PLAY_MUSIC_MUSIC_MODE_SEQUENCE = "sequence";//顺序播放
	public static final String PLAY_MUSIC_MUSIC_MODE_RANDOM = "random";//随机播放
	public static final String PLAY_MUSIC_MUSIC_MODE_LOOP = "loop";//循环

	/**
	 * Storage values are lower-case ASCII, whereas the XML storage group uses Chinese text for two
	 * of its sources. The same source can therefore arrive as different strings in the two forms.
	 */
	public static final String PLAY_MUSIC_STORAGE_USB = "usb";
	public static final String PLAY_MUSIC_STORAGE_IPOD = "ipod";
	public static final String PLAY_MUSIC_STORAGE_BLUETOOTH = "bluetooth";
	public static final String PLAY_MUSIC_STORAGE_AUX = "aux";
	public static final String PLAY_MUSIC_STORAGE_CD = "cd";
	public static final String PLAY_MUSIC_STORAGE_SD = "sd";

	/**
	 * Action values are camel-case except selfcontrol, which is all lower case; for example,
	 * selfControl would not equal CONTROL_ACTION_SELFCONTROL.
	 */
	public static final String CONTROL_ACTION_PLAYCONTROL = "playControl";//播放控制
	public static final String CONTROL_ACTION_MAPCONTROL = "mapControl";//地图显示控制
	public static final String CONTROL_ACTION_PAGECONTROL = "pageControl";//页面跳转控制
	public static final String CONTROL_ACTION_SCREENCONTROL = "screenControl";//屏幕控制
	public static final String CONTROL_ACTION_SKYLIGNTCONTROL = "skyligntControl";//天窗控制
	public static final String CONTROL_ACTION_WIFICONTROL = "wifiControl";//wifi控制
	public static final String CONTROL_ACTION_BLUETOOTHCONTROL = "bluetoothControl";//蓝牙控制
	public static final String CONTROL_ACTION_SETUPCONTROL = "setupControl";//设置控制
	public static final String CONTROL_ACTION_SELFCONTROL = "selfcontrol";//语音控制

	/**
	 * CONTROL_TYPE_* repeat values also held by CONTROL_NAME_MAP_TYPE_*: start, close, cancle,
	 * open and switch. Because the strings are equal, the action and name must decide which group
	 * a received type is read against, not the type itself.
	 */
	public static final String CONTROL_TYPE_START = "start";//开始
	public static final String CONTROL_TYPE_CLOSE = "close";//关闭
	public static final String CONTROL_TYPE_CANCLE = "cancle";
	public static final String CONTROL_TYPE_OPEN = "open";
	public static final String CONTROL_TYPE_SWITCH = "switch";//切换

	public static final String CONTROL_NAME_MAP = "map";//地图显示控制控制

	/**
	 * The trailing comments give the same label to every entry in this group, so each value is
	 * told apart only by its string.
	 */
	public static final String CONTROL_NAME_MAP_TYPE_OPEN = "open";//地图显示控制控制
	public static final String CONTROL_NAME_MAP_TYPE_MANUAL_NAVI = "manual_navi";//地图显示控制控制
	public static final String CONTROL_NAME_MAP_TYPE_TO2D = "to2d";//地图显示控制控制
	public static final String CONTROL_NAME_MAP_TYPE_TO3D = "to3d";//地图显示控制控制
	public static final String CONTROL_NAME_MAP_TYPE_COLLECT = "collect";//地图显示控制控制
	public static final String CONTROL_NAME_MAP_TYPE_NOTHUP = "nothup";//地图显示控制控制
	public static final String CONTROL_NAME_MAP_TYPE_HEADUP = "headup";//地图显示控制控制
	public static final String CONTROL_NAME_MAP_TYPE_TELEPHONE_NAVI = "telephone_navi";//地图显示控制控制
	public static final String CONTROL_NAME_MAP_TYPE_MYLOCATION = "mylocation";//地图显示控制控制
	public static final String CONTROL_NAME_MAP_TYPE_SWITCH = "switch";//地图显示控制控制
	public static final String CONTROL_NAME_MAP_TYPE_NAVITO = "navito";//地图显示控制控制
	public static final String CONTROL_NAME_MAP_TYPE_ENLARGE = "enlarge";//地图显示控制控制
	public static final String CONTROL_NAME_MAP_TYPE_NARROW = "narrow";//地图显示控制控制
	public static final String CONTROL_NAME_MAP_TYPE_REFRESH = "refresh";//地图显示控制控制
	public static final String CONTROL_NAME_MAP_TYPE_START = "start";//地图显示控制控制
	public static final String CONTROL_NAME_MAP_TYPE_CLOSE = "close";//地图显示控制控制
	public static final String CONTROL_NAME_MAP_TYPE_CANCLE = "cancle";
	/**
	 * howfar and howlong are the only entries in this group with their own trailing comments.
	 */
	public static final String CONTROL_NAME_MAP_TYPE_HOWFAR = "howfar";//还有多远
	public static final String CONTROL_NAME_MAP_TYPE_HOWLONG = "howlong";//还有多久

	/**
	 * up, down, max and min recur in the light control group, and up and down also recur in the
	 * page control and radio groups. A bare value cannot show which control it came from.
	 */
	public static final String CONTROL_VOLUMECONTROL_TYPE_SILENCE = "silence";//音量控制控制
	public static final String CONTROL_VOLUMECONTROL_TYPE_SILENCEOFF = "silenceoff";//音量控制控制
	public static final String CONTROL_VOLUMECONTROL_TYPE_MAX = "max";//音量控制控制
	public static final String CONTROL_VOLUMECONTROL_TYPE_MIN = "min";//音量控制控制
	public static final String CONTROL_VOLUMECONTROL_TYPE_UP = "up";//音量控制控制
	public static final String CONTROL_VOLUMECONTROL_TYPE_DOWN = "down";//音量控制控制

	public static final String CONTROL_LIGHTCONTROL_TYPE_UP = "up";//灯光控制控制
	public static final String CONTROL_LIGHTCONTROL_TYPE_DOWN = "down";//灯光控制控制
	public static final String CONTROL_LIGHTCONTROL_TYPE_MAX = "max";//灯光控制控制
	public static final String CONTROL_LIGHTCONTROL_TYPE_MIN = "min";//灯光控制控制

	/**
	 * These three types are for the selfcontrol action. Of them, only back is shared, with
	 * RADIO_CMD_BACK.
	 */
	public static final String CONTROL_SELFCONTROL_TYPE_QUIT = "quit";//退出
	public static final String CONTROL_SELFCONTROL_TYPE_HOMEPAGE = "homepage";//应用控制命令
	public static final String CONTROL_SELFCONTROL_TYPE_BACK = "back";//应用回退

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
	 * first and last also appear in the XML command choice group, while up and down here equal the
	 * volume, light and radio up and down values.
	 */
	public static final String CONTROL_PAGECONTROL_TYPE_FIRST = "first";
	public static final String CONTROL_PAGECONTROL_TYPE_LAST = "last";
	public static final String CONTROL_PAGECONTROL_TYPE_UP = "up";
	public static final String CONTROL_PAGECONTROL_TYPE_DOWN = "down";

	public static final String CONTROL_SKYLIGHTCONTROL_TYPE_OPEN = "open";
	public static final String CONTROL_SKYLIGHTCONTROL_TYPE_CLOSE = "close";


	/**
	 * Application commands are the seven lower-case verbs below. open and close are shared with
	 * most other groups in this class.
	 */
	public static final String APPLICATION_CMD_OPEN = "open";
	public static final String APPLICATION_CMD_CLOSE = "close";
	public static final String APPLICATION_CMD_DOWNLOAD = "download";
	public static final String APPLICATION_CMD_INSTALL = "install";
	public static final String APPLICATION_CMD_RECOMMEND = "recommend";
	public static final String APPLICATION_CMD_SEARCH = "search";
	public static final String APPLICATION_CMD_UNINSTALL = "uninstall";

	public static final String RADIO_CMD_OPEN = "open";
	public static final String RADIO_CMD_CLOSE = "close";
	public static final String RADIO_CMD_UP = "up";
	public static final String RADIO_CMD_DOWN = "down";
	public static final String RADIO_CMD_PLAY = "play";
	public static final String RADIO_CMD_PAUSE = "pause";
	public static final String RADIO_CMD_COLLECT= "collect";
	public static final String RADIO_CMD_CONTINUE= "continue";
	public static final String RADIO_CMD_STOP = "stop";
	public static final String RADIO_CMD_FORWARD = "forward";
	public static final String RADIO_CMD_BACK = "back";
	public static final String RADIO_CMD_QUERY = "query";

	/**
	 * am and fm are lower case here, while the XML radio module group uses AM and FM, so
	 * String.equals treats them as different values.
	 */
	public static final String RADIO_CMD_KEY_AM = "am";
	public static final String RADIO_CMD_KEY_FM = "fm";

	/**
	 * open is shared with APPLICATION_CMD_OPEN, RADIO_CMD_OPEN and others, so only read and send
	 * are specific to this message group.
	 */
	public static final String MESSAGE_CMD_READ = "read";
	public static final String MESSAGE_CMD_OPEN = "open";
	public static final String MESSAGE_CMD_SEND = "send";

}
