/*
 * Holds only constants, with no methods or instance state, for reading a recognition result in
 * JSON form: the key names, the intention values, and the cmd, music_cmd, action, type and key
 * values that belong to each intention. A comparison with String.equals is exact and case
 * sensitive, so each literal must match the incoming text character for character, including its
 * case and spelling. Many values repeat across groups (open, close, up, down, play, pause,
 * continue), so one value matches several constants. Telling them apart needs the intention or
 * action it arrived with.
 */
package dsv.platformadapter.vr.model.datapachira;

/**
 * 应用需要解析的语义
 */
public class PachiraVrJsonRecognized {
    // tag 标记
    public static final String TAG_MESSAGE = "message";
    public static final String TAG_SCORE = "score";
    public static final String TAG_DATA = "data";
    public static final String TAG_DETAIL = "detail";
    public static final String TAG_RESULT = "result";
    public static final String TAG_STOCK_ENTITY = "stock_entity";
    public static final String TAG_PHONE = "phone";
    public static final String TAG_MUSIC_CMD = "music_cmd";
    /**
     * Holds the same text as PLAY_MUSIC_ALBUM, so either constant matches the same key; if one is
     * changed the other must change with it or the two will stop agreeing.
     */
    public static final String TAG_ALBUM = "album";
    public static final String TAG_FREQUENCY = "frequency";
    /**
     * Same text as PachiraVrXmlRecognized.type, so the JSON and XML forms share this key name.
     */
    public static final String TAG_TYPE = "type";
    public static final String TAG_DATE = "date";
    public static final String TAG_MAP_QUERY = "map_query";
    public static final String TAG_MUSIC_MODE = "music_mode";
    public static final String TAG_TRIP_TO = "trip_to";
    /**
     * Same text as PLAY_MUSIC_STYLE; the two must stay identical.
     */
    public static final String TAG_STYLE = "style";
    public static final String TAG_ROUTE_GUIDE_STRATEGY = "route_guide_strategy";
    /**
     * Key for the values in the name group further down, of which CONTROL_NAME_MAP is one.
     */
    public static final String TAG_NAME = "name";
    public static final String TAG_ACTION = "action";
    /**
     * Same text as PLAY_MUSIC_MUSICIAN; the two must stay identical.
     */
    public static final String TAG_MUSICIAN = "musician";
    public static final String TAG_KEY = "key";
    public static final String TAG_MUSIC = "music";
    public static final String TAG_DESTINATION_SELECT_STRATEGY = "destination_select_strategy";
    public static final String TAG_CMD = "cmd";
    public static final String TAG_FLAG = "flag";
    public static final String TAG_RADIO = "radio";
    public static final String TAG_TRIP_MODE = "trip_mode";
    /**
     * Key whose values are the PLAY_MUSIC_STORAGE_ strings (usb, ipod, bluetooth, aux, cd, sd).
     */
    public static final String TAG_STORAGE = "storage";
    /**
     * Its value is one of the INTENTIONG_ strings, and that value decides which of the later cmd,
     * music_cmd or action groups applies to the rest of the result.
     */
    public static final String TAG_INTENTION = "intention";
    public static final String TAG_STATUS = "status";
    public static final String TAG_ANSWER = "answer";
    /**
     * Camel-cased, unlike the other keys, so under exact matching a key spelled isanswer would not
     * match it.
     */
    public static final String TAG_ISANSWER = "isAnswer";
    public static final String TAG_CODE = "code";
    /**
     * Same text as PachiraVrXmlRecognized.rawtext, so both result forms name the raw recognized
     * text with one key.
     */
    public static final String TAG_RAWTEXT = "rawtext";

    // intention标记
    public static final String INTENTIONG_QUERY_ROUTE = "QUERY_ROUTE";
    /**
     * All intention values are upper case, while the cmd and type values below are lower case; a
     * lower-case intention would match none of these constants.
     */
    public static final String INTENTIONG_QUERY_LOCATION = "QUERY_LOCATION";
    /**
     * The value is CALL_PHONE, not PHONE; comparisons use the value, so input must carry
     * CALL_PHONE.
     */
    public static final String INTENTIONG_PHONE = "CALL_PHONE";
    public static final String INTENTIONG_RADIO = "RADIO";
    /**
     * The value is PLAY_MUSIC; the music_cmd group below belongs to this intention.
     */
    public static final String INTENTIONG_MUSIC = "PLAY_MUSIC";
    public static final String INTENTIONG_NETRADIO = "NETRADIO";
    /**
     * The action group below holds the values for this intention, and each action has its own type
     * group.
     */
    public static final String INTENTIONG_CONTROL = "CONTROL"; // 车控
    public static final String INTENTIONG_WECHAT = "WECHAT";
    public static final String INTENTIONG_MESSAGE = "MESSAGE";
    public static final String INTENTIONG_NEWS = "NEWS";
    public static final String INTENTIONG_STOCK = "STOCK";
    public static final String INTENTIONG_WEATHER = "WEATHER";
    public static final String INTENTIONG_APPLICATION = "APPLICATION";
    public static final String INTENTIONG_PERSONALIZED_INFORMATION = "PERSONALIZED_INFORMATION";
    public static final String INTENTIONG_TIME = "TIME";
    public static final String INTENTIONG_CHAT = "CHAT";
    public static final String INTENTIONG_VIDEO = "VIDEO";
    public static final String INTENTIONG_HELP = "HELP";
    // 【CALL_PHONE】类型的cmd命令
    public static final String CMD_CALL_PHONE_CONTACTS_OPEN = "contacts_open"; // 查阅 通讯录
    public static final String CMD_CALL_PHONE_CALL = "call"; // 打开电话（不用指定联系人和电话）
    public static final String CMD_CALL_PHONE_CALLLOG_OPEN = "calllog_open"; // 查看通话记录
    public static final String CMD_CALL_PHONE_REDIAL = "redial"; // 重拨 上一个号码

    // 【PLAY_MUSIC】类型的music_cmd命令
    public static final String PLAY_MUSIC_ALBUM = "album";
    /**
     * open is also the value of RADIO_CMD_OPEN, APPLICATION_CMD_OPEN, MESSAGE_CMD_OPEN and several
     * control types, so this constant is only meaningful once the intention is known to be
     * PLAY_MUSIC.
     */
    public static final String PLAY_MUSIC_MUSIC_CMD_OPEN = "open";
    public static final String PLAY_MUSIC_MUSIC_CMD_PLAY = "play";
    public static final String PLAY_MUSIC_MUSIC_CMD_CONTINUE = "continue";
    public static final String PLAY_MUSIC_MUSIC_CMD_PAUSE = "pause";
    public static final String PLAY_MUSIC_MUSIC_CMD_NEXT = "next";
    public static final String PLAY_MUSIC_MUSIC_CMD_LAST = "last";
    /**
     * Same text as CONTROL_TYPE_CLOSE, RADIO_CMD_CLOSE and APPLICATION_CMD_CLOSE, among others.
     */
    public static final String PLAY_MUSIC_MUSIC_CMD_CLOSE = "close";
    public static final String PLAY_MUSIC_MUSICIAN = "musician";
    public static final String PLAY_MUSIC_STYLE = "style";
    /**
     * Although they share the PLAY_MUSIC_ prefix, these four are values of the music_mode key
     * (TAG_MUSIC_MODE), not of music_cmd.
     */
    public static final String PLAY_MUSIC_MUSIC_MODE_REPEAT = "repeat";
    public static final String PLAY_MUSIC_MUSIC_MODE_SEQUENCE = "sequence";
    public static final String PLAY_MUSIC_MUSIC_MODE_RANDOM = "random";
    public static final String PLAY_MUSIC_MUSIC_MODE_LOOP = "loop";
    /**
     * Values of the storage key; bluetooth here is lower case and English, while
     * PachiraVrXmlRecognized uses Chinese text for its bluetooth storage value, so the two forms
     * do not match each other.
     */
    public static final String PLAY_MUSIC_STORAGE_USB = "usb";
    public static final String PLAY_MUSIC_STORAGE_IPOD = "ipod";
    public static final String PLAY_MUSIC_STORAGE_BLUETOOTH = "bluetooth";
    public static final String PLAY_MUSIC_STORAGE_AUX = "aux";
    public static final String PLAY_MUSIC_STORAGE_CD = "cd";
    public static final String PLAY_MUSIC_STORAGE_SD = "sd";

    // 【CONTROL】类型的action命令
    // 播放控制
    public static final String CONTROL_ACTION_PLAYCONTROL = "playControl";
    // 地图控制
    public static final String CONTROL_ACTION_MAPCONTROL = "mapControl";
    // 翻页控制
    public static final String CONTROL_ACTION_PAGECONTROL = "pageControl";
    // 显示控制
    public static final String CONTROL_ACTION_SCREENCONTROL = "screenControl";
    // 天窗控制
    public static final String CONTROL_ACTION_SKYLIGNTCONTROL = "skyligntControl";
    // wifi控制
    public static final String CONTROL_ACTION_WIFICONTROL = "wifiControl";
    // 蓝牙控制
    public static final String CONTROL_ACTION_BLUETOOTHCONTROL = "bluetoothControl";
    // 车机设置控制
    public static final String CONTROL_ACTION_SETUPCONTROL = "setupControl";
    // 自身控制
    public static final String CONTROL_ACTION_SELFCONTROL = "selfcontrol";

    // 控制命令的type
    // 开始
    public static final String CONTROL_TYPE_START = "start";
    // 关闭
    public static final String CONTROL_TYPE_CLOSE = "close";
    // 取消
    public static final String CONTROL_TYPE_CANCLE = "cancle";
    // 打开
    public static final String CONTROL_TYPE_OPEN = "open";
    // 切换（模式、屏幕）
    public static final String CONTROL_TYPE_SWITCH = "switch";

    // name标记
    public static final String CONTROL_NAME_MAP = "map";
    /**
     * Types for the map name; several of them (open, switch, start, close, cancle) repeat the
     * general CONTROL_TYPE_ values, so the name must be checked before the type is read.
     */
    public static final String CONTROL_NAME_MAP_TYPE_OPEN = "open";
    public static final String CONTROL_NAME_MAP_TYPE_MANUAL_NAVI = "manual_navi";
    public static final String CONTROL_NAME_MAP_TYPE_TO2D = "to2d";
    public static final String CONTROL_NAME_MAP_TYPE_TO3D = "to3d";
    public static final String CONTROL_NAME_MAP_TYPE_COLLECT = "collect";
    public static final String CONTROL_NAME_MAP_TYPE_NOTHUP = "nothup";
    public static final String CONTROL_NAME_MAP_TYPE_HEADUP = "headup";
    public static final String CONTROL_NAME_MAP_TYPE_TELEPHONE_NAVI = "telephone_navi";
    public static final String CONTROL_NAME_MAP_TYPE_MYLOCATION = "mylocation";
    public static final String CONTROL_NAME_MAP_TYPE_SWITCH = "switch";
    public static final String CONTROL_NAME_MAP_TYPE_NAVITO = "navito";
    public static final String CONTROL_NAME_MAP_TYPE_ENLARGE = "enlarge";
    public static final String CONTROL_NAME_MAP_TYPE_NARROW = "narrow";
    public static final String CONTROL_NAME_MAP_TYPE_REFRESH = "refresh";
    public static final String CONTROL_NAME_MAP_TYPE_START = "start";
    public static final String CONTROL_NAME_MAP_TYPE_CLOSE = "close";
    public static final String CONTROL_NAME_MAP_TYPE_CANCLE = "cancle";
    /**
     * howfar and howlong, unlike the other map types, have no counterpart among the general
     * control types.
     */
    public static final String CONTROL_NAME_MAP_TYPE_HOWFAR = "howfar";
    public static final String CONTROL_NAME_MAP_TYPE_HOWLONG = "howlong";
    // 音量控制type
    public static final String CONTROL_VOLUMECONTROL_TYPE_SILENCE = "silence";
    public static final String CONTROL_VOLUMECONTROL_TYPE_SILENCEOFF = "silenceoff";
    public static final String CONTROL_VOLUMECONTROL_TYPE_MAX = "max";
    public static final String CONTROL_VOLUMECONTROL_TYPE_MIN = "min";
    public static final String CONTROL_VOLUMECONTROL_TYPE_UP = "up";
    public static final String CONTROL_VOLUMECONTROL_TYPE_DOWN = "down";
    // 亮度控制type
    public static final String CONTROL_LIGHTCONTROL_TYPE_UP = "up";
    public static final String CONTROL_LIGHTCONTROL_TYPE_DOWN = "down";
    public static final String CONTROL_LIGHTCONTROL_TYPE_MAX = "max";
    public static final String CONTROL_LIGHTCONTROL_TYPE_MIN = "min";
    // 自身控制type
    public static final String CONTROL_SELFCONTROL_TYPE_QUIT = "quit";
    public static final String CONTROL_SELFCONTROL_TYPE_HOMEPAGE = "homepage";
    public static final String CONTROL_SELFCONTROL_TYPE_BACK = "back";
    // 播放控制type
    public static final String CONTROL_PLAYCONTROL_TYPE_PAUSE = "pause";
    public static final String CONTROL_PLAYCONTROL_TYPE_CONTINUE = "continue";
    // 显示控制type
    public static final String CONTROL_SCREENCONTROL_TYPE_OPEN = "open";
    public static final String CONTROL_SCREENCONTROL_TYPE_CLOSE = "close";
    // 蓝牙控制type
    public static final String CONTROL_BLUETOOTHCONTROL_TYPE_OPEN = "open";
    public static final String CONTROL_BLUETOOTHCONTROL_TYPE_CLOSE = "close";
    // wifi控制type
    public static final String CONTROL_WIFICONTROL_TYPE_OPEN = "open";
    public static final String CONTROL_WIFICONTROL_TYPE_CLOSE = "close";
    // 车机设置控制type
    public static final String CONTROL_SETUPCONTROL_TYPE_OPEN = "open";
    public static final String CONTROL_SETUPCONTROL_TYPE_CLOSE = "close";
    // 翻页控制type
    public static final String CONTROL_PAGECONTROL_TYPE_FIRST = "first";
    public static final String CONTROL_PAGECONTROL_TYPE_LAST = "last";
    public static final String CONTROL_PAGECONTROL_TYPE_UP = "up";
    public static final String CONTROL_PAGECONTROL_TYPE_DOWN = "down";
    // 天窗控制type
    public static final String CONTROL_SKYLIGHTCONTROL_TYPE_OPEN = "open";
    public static final String CONTROL_SKYLIGHTCONTROL_TYPE_CLOSE = "close";

    // 【APPLICATION】类型的cmd命令
    public static final String APPLICATION_CMD_OPEN = "open";
    public static final String APPLICATION_CMD_CLOSE = "close";
    public static final String APPLICATION_CMD_DOWNLOAD = "download";
    public static final String APPLICATION_CMD_INSTALL = "install";
    public static final String APPLICATION_CMD_RECOMMEND = "recommend";
    public static final String APPLICATION_CMD_SEARCH = "search";
    public static final String APPLICATION_CMD_UNINSTALL = "uninstall";

    // 【RADIO】类型的cmd命令
    public static final String RADIO_CMD_OPEN = "open";
    public static final String RADIO_CMD_CLOSE = "close";
    public static final String RADIO_CMD_UP = "up";
    public static final String RADIO_CMD_DOWN = "down";
    public static final String RADIO_CMD_PLAY = "play";
    public static final String RADIO_CMD_PAUSE = "pause";
    public static final String RADIO_CMD_COLLECT = "collect";
    public static final String RADIO_CMD_CONTINUE = "continue";
    public static final String RADIO_CMD_STOP = "stop";
    public static final String RADIO_CMD_FORWARD = "forward";
    public static final String RADIO_CMD_BACK = "back";
    public static final String RADIO_CMD_QUERY = "query";

    // 【RADIO】类型的key命令
    public static final String RADIO_CMD_KEY_AM = "am";
    public static final String RADIO_CMD_KEY_FM = "fm";

    // 【MESSAGE】类型的cmd命令
    public static final String MESSAGE_CMD_READ = "read";
    public static final String MESSAGE_CMD_OPEN = "open";
    public static final String MESSAGE_CMD_SEND = "send";

    // 应用名称
    public static final String APP_NAME_NAVI = "导航";
}
