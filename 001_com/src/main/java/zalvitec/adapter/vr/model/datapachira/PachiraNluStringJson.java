/*
 * Holds the exact strings used to read and match fields of a JSON recognition result. Key names
 * carry the TAG_ prefix, the values an intention field may hold carry INTENTIONG_, and each
 * section below lists the command, action or type values for one intention. There are no methods
 * and no state, and every member is a public static final String. Each one is therefore a
 * compile-time constant that Java copies into any class using it, so a changed value only takes
 * effect once those classes are recompiled. Matching is by exact, case-sensitive text, so each
 * spelling here is the wire value and must stay as written.
 */
package zalvitec.adapter.vr.model.datapachira;

/**
 * Holds only static constants: there are no instance fields or methods, so an instance, which the
 * implicit public constructor still allows, carries nothing.
 */
public class PachiraNluStringJson {
    /**
     * This is a non-ASCII literal, unlike every other value in this class. Its characters reach
     * the class file only as the compiler decodes the source, so building with an encoding other
     * than the one the file was saved in produces a different string that no longer equals
     * incoming text.
     */
    public static final String APP_NAME_NAVI = "导航";

    // json tag
    public static final String TAG_MESSAGE = "message";
    /**
     * Each key's text is the literal field name to look up; for example, TAG_DATA gives "data".
     * Some keys share their text with value constants further down, such as TAG_ALBUM and
     * PLAY_MUSIC_ALBUM, which both hold "album". Such pairs are interchangeable in a comparison
     * and differ only in name.
     */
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
    /**
     * This key is lowercase, while the intention values it can be compared with are uppercase.
     * TAG_MESSAGE "message" and INTENTIONG_MESSAGE "MESSAGE" differ only by case, and
     * String.equals treats them as different strings.
     */
    public static final String TAG_INTENTION = "intention";
    public static final String TAG_STATUS = "status";
    public static final String TAG_ANSWER = "answer";
    /**
     * This is the only key in mixed case, so a lookup with "isanswer" or "ISANSWER" does not find
     * it.
     */
    public static final String TAG_ISANSWER = "isAnswer";
    public static final String TAG_CODE = "code";
    public static final String TAG_RAWTEXT = "rawtext";
    // intentiong type
    public static final String INTENTIONG_QUERY_ROUTE = "QUERY_ROUTE";
    public static final String INTENTIONG_QUERY_LOCATION = "QUERY_LOCATION";
    /**
     * Some intention values differ from their constant's name: INTENTIONG_PHONE holds "CALL_PHONE"
     * and INTENTIONG_MUSIC holds "PLAY_MUSIC". Compare against the constant, not against text
     * rebuilt from the name.
     */
    public static final String INTENTIONG_PHONE = "CALL_PHONE";
    public static final String INTENTIONG_RADIO = "RADIO";
    public static final String INTENTIONG_MUSIC = "PLAY_MUSIC";
    public static final String INTENTIONG_NETRADIO = "NETRADIO";
    public static final String INTENTIONG_CONTROL = "CONTROL";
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

    //type cmd
    public static final String CMD_CALL_PHONE_CONTACTS_OPEN = "contacts_open";
    /**
     * Phone command values are lowercase with underscores. CMD_CALL_PHONE_CALLLOG_OPEN holds
     * "calllog_open", spelled with three l's.
     */
    public static final String CMD_CALL_PHONE_CALL = "call";
    public static final String CMD_CALL_PHONE_CALLLOG_OPEN = "calllog_open";
    public static final String CMD_CALL_PHONE_REDIAL = "redial";

    //type cmd
    public static final String PLAY_MUSIC_ALBUM = "album";
    /**
     * Command values repeat across intentions; for example, PLAY_MUSIC_MUSIC_CMD_OPEN,
     * RADIO_CMD_OPEN and APPLICATION_CMD_OPEN all hold "open". A value on its own therefore does
     * not identify a command until it is paired with the intention it came with.
     */
    public static final String PLAY_MUSIC_MUSIC_CMD_OPEN = "open";
    public static final String PLAY_MUSIC_MUSIC_CMD_PLAY = "play";
    public static final String PLAY_MUSIC_MUSIC_CMD_CONTINUE = "continue";
    public static final String PLAY_MUSIC_MUSIC_CMD_PAUSE = "pause";
    public static final String PLAY_MUSIC_MUSIC_CMD_NEXT = "next";
    public static final String PLAY_MUSIC_MUSIC_CMD_LAST = "last";
    public static final String PLAY_MUSIC_MUSIC_CMD_CLOSE = "close";

    /**
     * These hold the same text as TAG_MUSICIAN and TAG_STYLE, so either constant matches the same
     * input.
     */
    public static final String PLAY_MUSIC_MUSICIAN = "musician";
    public static final String PLAY_MUSIC_STYLE = "style";

    /**
     * PLAY_MUSIC_MUSIC_MODE_REPEAT and PLAY_MUSIC_MUSIC_MODE_SEQUENCE hold the same text as
     * TYPE_MUSIC_OPERATION_MODE_REPEAT and TYPE_MUSIC_OPERATION_MODE_SEQUENCE on the XML side.
     * "loop" appears only here.
     */
    public static final String PLAY_MUSIC_MUSIC_MODE_REPEAT = "repeat";
    public static final String PLAY_MUSIC_MUSIC_MODE_SEQUENCE = "sequence";
    public static final String PLAY_MUSIC_MUSIC_MODE_RANDOM = "random";
    public static final String PLAY_MUSIC_MUSIC_MODE_LOOP = "loop";

    /**
     * These storage values are lowercase ASCII. Of the XML storage values, only "usb" equals one
     * of them; the other two XML values are non-ASCII text that none of these match.
     */
    public static final String PLAY_MUSIC_STORAGE_USB = "usb";
    public static final String PLAY_MUSIC_STORAGE_IPOD = "ipod";
    public static final String PLAY_MUSIC_STORAGE_BLUETOOTH = "bluetooth";
    public static final String PLAY_MUSIC_STORAGE_AUX = "aux";
    public static final String PLAY_MUSIC_STORAGE_CD = "cd";
    public static final String PLAY_MUSIC_STORAGE_SD = "sd";


    // intentiong control part  -- action
    public static final String CONTROL_ACTION_PLAYCONTROL = "playControl";
    /**
     * Action values are camel case except CONTROL_ACTION_SELFCONTROL, which is all lowercase
     * "selfcontrol". CONTROL_ACTION_SKYLIGNTCONTROL holds exactly "skyligntControl". Equality is
     * case- and letter-exact, so incoming text must match character for character.
     */
    public static final String CONTROL_ACTION_MAPCONTROL = "mapControl";
    public static final String CONTROL_ACTION_PAGECONTROL = "pageControl";
    public static final String CONTROL_ACTION_SCREENCONTROL = "screenControl";
    public static final String CONTROL_ACTION_SKYLIGNTCONTROL = "skyligntControl";
    public static final String CONTROL_ACTION_WIFICONTROL = "wifiControl";
    public static final String CONTROL_ACTION_BLUETOOTHCONTROL = "bluetoothControl";
    public static final String CONTROL_ACTION_SETUPCONTROL = "setupControl";
    public static final String CONTROL_ACTION_SELFCONTROL = "selfcontrol";


    // intentiong control part  -- type
    public static final String CONTROL_TYPE_START = "start";
    public static final String CONTROL_TYPE_CLOSE = "close";
    /**
     * This matches only the exact text "cancle". The same text is held by
     * CONTROL_NAME_MAP_TYPE_CANCLE here and by OPERATION_COMMAND_CANCLE in the XML constants.
     */
    public static final String CONTROL_TYPE_CANCLE = "cancle";
    public static final String CONTROL_TYPE_OPEN = "open";
    public static final String CONTROL_TYPE_SWITCH = "switch";

    // intentiong control part  -- map_Type
    public static final String CONTROL_NAME_MAP = "map";
    /**
     * Five map types, for open, start, close, cancle and switch, hold the same text as the generic
     * CONTROL_TYPE_ values. Either constant therefore matches the same input.
     */
    public static final String CONTROL_NAME_MAP_TYPE_OPEN = "open";
    public static final String CONTROL_NAME_MAP_TYPE_MANUAL_NAVI = "manual_navi";
    public static final String CONTROL_NAME_MAP_TYPE_TO2D = "to2d";
    public static final String CONTROL_NAME_MAP_TYPE_TO3D = "to3d";
    public static final String CONTROL_NAME_MAP_TYPE_COLLECT = "collect";
    /**
     * This matches only the exact text "nothup".
     */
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
    public static final String CONTROL_NAME_MAP_TYPE_HOWFAR = "howfar";
    public static final String CONTROL_NAME_MAP_TYPE_HOWLONG = "howlong";
    // intentiong control part  -- control_VolumeControlType
    public static final String CONTROL_VOLUMECONTROL_TYPE_SILENCE = "silence";
    /**
     * "silenceoff" begins with "silence", so a prefix test such as startsWith("silence") is true
     * for both values. Only equals tells them apart.
     */
    public static final String CONTROL_VOLUMECONTROL_TYPE_SILENCEOFF = "silenceoff";
    public static final String CONTROL_VOLUMECONTROL_TYPE_MAX = "max";
    public static final String CONTROL_VOLUMECONTROL_TYPE_MIN = "min";
    public static final String CONTROL_VOLUMECONTROL_TYPE_UP = "up";
    public static final String CONTROL_VOLUMECONTROL_TYPE_DOWN = "down";
    // intentiong control part  -- lightcontrolType
    public static final String CONTROL_LIGHTCONTROL_TYPE_UP = "up";
    /**
     * "up", "down", "max" and "min" are the same strings as the volume types above, so the type
     * alone does not say whether volume or light was meant.
     */
    public static final String CONTROL_LIGHTCONTROL_TYPE_DOWN = "down";
    public static final String CONTROL_LIGHTCONTROL_TYPE_MAX = "max";
    public static final String CONTROL_LIGHTCONTROL_TYPE_MIN = "min";
    // intentiong control part  -- selfcontrolType
    public static final String CONTROL_SELFCONTROL_TYPE_QUIT = "quit";
    public static final String CONTROL_SELFCONTROL_TYPE_HOMEPAGE = "homepage";
    public static final String CONTROL_SELFCONTROL_TYPE_BACK = "back";
    // intentiong control part  -- playcontrolType
    public static final String CONTROL_PLAYCONTROL_TYPE_PAUSE = "pause";
    /**
     * "pause" and "continue" also appear as music commands and radio commands, so these match the
     * same text as those constants.
     */
    public static final String CONTROL_PLAYCONTROL_TYPE_CONTINUE = "continue";
    // intentiong control part  -- screenControlType
    public static final String CONTROL_SCREENCONTROL_TYPE_OPEN = "open";
    public static final String CONTROL_SCREENCONTROL_TYPE_CLOSE = "close";
    // intentiong control part  -- bluetoothControlType
    public static final String CONTROL_BLUETOOTHCONTROL_TYPE_OPEN = "open";
    /**
     * The screen, bluetooth, wifi, setup and skylight sections all hold just "open" and "close".
     * These are the same two strings each time, so which device is meant has to come from the
     * accompanying action value.
     */
    public static final String CONTROL_BLUETOOTHCONTROL_TYPE_CLOSE = "close";
    // intentiong control part  -- wifiControlType
    public static final String CONTROL_WIFICONTROL_TYPE_OPEN = "open";
    public static final String CONTROL_WIFICONTROL_TYPE_CLOSE = "close";
    // intentiong control part  -- setupControlType
    public static final String CONTROL_SETUPCONTROL_TYPE_OPEN = "open";
    public static final String CONTROL_SETUPCONTROL_TYPE_CLOSE = "close";
    // intentiong control part  -- pagecontrolType
    public static final String CONTROL_PAGECONTROL_TYPE_FIRST = "first";
    /**
     * "last" is also held by PLAY_MUSIC_MUSIC_CMD_LAST and by two XML type constants; "up" and
     * "down" repeat the volume and light types.
     */
    public static final String CONTROL_PAGECONTROL_TYPE_LAST = "last";
    public static final String CONTROL_PAGECONTROL_TYPE_UP = "up";
    public static final String CONTROL_PAGECONTROL_TYPE_DOWN = "down";
    // intentiong control part  -- skylightControlType
    public static final String CONTROL_SKYLIGHTCONTROL_TYPE_OPEN = "open";
    public static final String CONTROL_SKYLIGHTCONTROL_TYPE_CLOSE = "close";

    // intentiong application part  -- cmd
    public static final String APPLICATION_CMD_OPEN = "open";
    /**
     * Application commands share "open" and "close" with most other groups. "download", "install",
     * "uninstall", "recommend" and "search" appear nowhere else in this class.
     */
    public static final String APPLICATION_CMD_CLOSE = "close";
    public static final String APPLICATION_CMD_DOWNLOAD = "download";
    public static final String APPLICATION_CMD_INSTALL = "install";
    public static final String APPLICATION_CMD_RECOMMEND = "recommend";
    public static final String APPLICATION_CMD_SEARCH = "search";
    public static final String APPLICATION_CMD_UNINSTALL = "uninstall";


    // intentiong radio part  -- cmd
    public static final String RADIO_CMD_OPEN = "open";
    /**
     * Radio commands are all lowercase; "up", "down", "back", "collect" and "continue" each also
     * appear in other groups.
     */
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
    /**
     * RADIO_CMD_KEY_AM and RADIO_CMD_KEY_FM are lowercase, while the XML constants
     * TYPE_RADIO_OPERATION_MODULE_AM and TYPE_RADIO_OPERATION_MODULE_FM are uppercase. equals
     * treats "fm" and "FM" as different; equalsIgnoreCase would match them.
     */
    public static final String RADIO_CMD_KEY_AM = "am";
    public static final String RADIO_CMD_KEY_FM = "fm";

    // intentiong message part  -- cmd
    public static final String MESSAGE_CMD_READ = "read";
    /**
     * "read", "open" and "send" also appear as XML operation values.
     */
    public static final String MESSAGE_CMD_OPEN = "open";
    public static final String MESSAGE_CMD_SEND = "send";

}
