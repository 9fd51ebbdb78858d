/*
 * Holds only constants for reading a recognition result in XML form: the element names, the focus
 * values, the operation values each focus accepts, and the type, level and storage values that
 * refine an operation. It also holds int codes and two boolean flags for the caller's voice state.
 * Matching is by exact text, and case differs between groups: focus values and radio modules are
 * upper case, most others lower case. Values such as action, query, open, up and last recur under
 * several focuses, so the focus must be read before an operation or type value can be interpreted.
 * All members are final except the two boolean flags at the end.
 */
package dsv.platformadapter.vr.model.datapachira;

/**
 * 应用需要解析的语义
 */
public class PachiraVrXmlRecognized {
    // tag 标记
    public static final String rawtext = "rawtext";
    /**
     * Its value is one of the FOCUS_ strings, which selects the matching OPERATION_ and TYPE_
     * groups.
     */
    public static final String focus = "focus";
    public static final String operation = "operation";
    /**
     * Same text as PachiraVrJsonRecognized.TAG_TYPE.
     */
    public static final String type = "type";
    public static final String name = "name";
    public static final String song = "song";
    public static final String artist = "artist";
    /**
     * Values of this element are the STORAGE_ strings further down.
     */
    public static final String storage = "storage";
    public static final String origin = "origin";
    public static final String destination = "destination";
    public static final String number = "number";
    /**
     * Same text as TYPE_RADIO_OPERATION_ACTION_UP, and down likewise matches the radio down type.
     */
    public static final String up = "up";
    public static final String down = "down";
    /**
     * Values of this element are the LEVEL_ strings further down.
     */
    public static final String level = "level";
    public static final String content = "content";
    public static final String region = "region";
    /**
     * Same text as TYPE_RADIO_OPERATION_MODULE_FREQUENCY.
     */
    public static final String frequency = "frequency";
    public static final String city = "city";
    public static final String date = "date";
    public static final String index = "index";
    public static final String addresslist = "addresslist";
    /**
     * Holds callog, while TYPE_PHONE_OPERATION_OPEN_CALLOG holds calllog; the two are different
     * strings and match different input.
     */
    public static final String callog = "callog";
    public static final String message = "message";
    public static final String version = "version";
    public static final String status = "status";

    // "focus"标记
    public static final String FOCUS_AC = "AC";//空调
    public static final String FOCUS_HELP = "HELP";//帮助
    public static final String FOCUS_MESSAGE = "MESSAGE";//微信
    public static final String FOCUS_MUSIC = "MUSIC";//音乐
    public static final String FOCUS_NAVI = "NAVI";//导航
    public static final String FOCUS_NEWS = "NEWS";//新闻
    public static final String FOCUS_PHONE = "PHONE";//电话
    public static final String FOCUS_POI = "POI";//目的地
    public static final String FOCUS_RADIO = "RADIO";//电台
    public static final String FOCUS_STOCK = "STOCK";//股票
    public static final String FOCUS_WEATHER = "WEATHER";//天气
    public static final String FOCUS_COMMAND = "COMMAND";//命令
    public static final String FOCUS_APP = "APP";//应用
    public static final String FOCUS_ROADCONDITION="ROADCONDITION";//路况
    public static final String FOCUS_OTHER = "OTHER";//其它

    // "operation"标记
    //【空调】action命令操作：打开，关闭。mode：吹面，吹脚，吹前窗，内循环，外循环。 speed：max，min，med，up，down
    public static final String OPERATION_AC_ACTION = "action";
    public static final String OPERATION_AC_TEMPERATURE = "temperature";
    public static final String OPERATION_AC_SPEED = "speed";
    public static final String OPERATION_AC_MODE = "mode";
    //【帮助】action命令操作：音乐，导航，电话，空调，座椅加热，微信，新闻，股票，天气，综合，
    public static final String OPERATION_HELP_ACTION = "action";
    //【微信】action命令操作：读取，发送
    public static final String OPERATION_MESSAGE_READ = "read";
    public static final String OPERATION_MESSAGE_SEND = "send";
    //【音乐】action命令操作：播放，打开， mode
    public static final String OPERATION_MUSIC_PLAY = "play";
    public static final String OPERATION_MUSIC_MODE = "mode";
    public static final String OPERATION_MUSIC_OPEN = "open";
    //【导航】action命令操作：打开，关闭；route：
    public static final String OPERATION_NAVI_ACTION = "action";
    public static final String OPERATION_NAVI_ROUTE = "route";
    //【新闻】action命令操作：阅读
    public static final String OPERATION_NEWS_READ = "read";
    //【电话】action命令操作：拨打，重拨，打开
    public static final String OPERATION_PHONE_CALL = "call";
    public static final String OPERATION_PHONE_REDIAL = "redial";
    public static final String OPERATION_PHONE_OPEN = "open";
    //【目的地】操作：查询
    public static final String OPERATION_POI_QUERY = "query";
    //【电台】action：切换，打开，关闭 ；
    public static final String OPERATION_RADIO_ACTION = "action";
    /**
     * Refined by the TYPE_RADIO_OPERATION_MODULE_ values FM, AM and frequency.
     */
    public static final String OPERATION_RADIO_MODULE = "module";
    public static final String OPERATION_RADIO_QUERY = "query";
    public static final String OPERATION_RADIO_CHANGE = "change";
    //【股票】action 查询
    public static final String OPERATION_STOCK_QUERY = "query";
    //【天气】操作 查询
    public static final String OPERATION_WEATHER_QUERY = "query";
    //【命令】action 取消，选择，确认，控制，
    public static final String OPERATION_COMMAND_CANCLE = "cancle";
    /**
     * The compared text is choise; input must carry exactly this spelling, and its refining types
     * are first and last.
     */
    public static final String OPERATION_COMMAND_CHOICE = "choise";
    public static final String OPERATION_COMMAND_CONFIRM = "confirm";
    public static final String OPERATION_COMMAND_CONTROL = "control";
    public static final String OPERATION_COMMAND_SEND = "send";
    //【应用】action 操作
    public static final String OPERATION_APP_ACTION = "action";
    //【路况】action 查询,open
    public static final String OPERATION_ROADCONDITION_QUERY = "query";
    public static final String OPERATION_ROADCONDITION_OPEN = "open";

    //【空调】type命令操作：打开，关闭。mode：吹面，吹脚，吹前窗，内循环，外循环。 speed：max，min，med，up，down
    public static final String TYPE_AC_OPERATION_ACTION_ON = "on";
    public static final String TYPE_AC_OPERATION_ACTION_OFF = "off";
    public static final String TYPE_AC_OPERATION_MODE_FACE = "face";
    public static final String TYPE_AC_OPERATION_MODE_FOOT = "foot";
    public static final String TYPE_AC_OPERATION_MODE_FWINDOW = "fwindow";
    public static final String TYPE_AC_OPERATION_MODE_DEFORST = "defrost";
    public static final String TYPE_AC_OPERATION_MODE_INSIDELOOP = "insideloop";
    public static final String TYPE_AC_OPERATION_MODE_OUTSIDELOOP = "outsideloop";
    public static final String TYPE_AC_OPERATION_MODE_AUTO = "auto";
    //【帮助】type命令操作：音乐，导航，电台，电话，空调，座椅加热，微信，新闻，股票，天气，综合，
    public static final String TYPE_HELP_OPERATION_ACTION_MUSIC = "music";//音乐
    public static final String TYPE_HELP_OPERATION_ACTION_NAVI = "navi";//地图
    public static final String TYPE_HELP_OPERATION_ACTION_RADIO = "radio";//电台
    public static final String TYPE_HELP_OPERATION_ACTION_PHONE = "phone";//电话
    public static final String TYPE_HELP_OPERATION_ACTION_AC = "ac";//空调
    public static final String TYPE_HELP_OPERATION_ACTION_SEATHOT = "seathot";//座椅加热
    public static final String TYPE_HELP_OPERATION_ACTION_MESSAGE = "message";//微信
    public static final String TYPE_HELP_OPERATION_ACTION_NEWS = "news";//新闻
    public static final String TYPE_HELP_OPERATION_ACTION_STOCK = "stock";//股票
    public static final String TYPE_HELP_OPERATION_ACTION_WEATHER = "weather";//天气
    public static final String TYPE_HELP_OPERATION_ACTION_OVERALL = "overall";//综合
    //【音乐】type命令操作： mode:repeat, sequence, random, next, last, pause, stop, continue
    public static final String TYPE_MUSIC_OPERATION_MODE_REPEAT = "repeat";//单曲循环
    public static final String TYPE_MUSIC_OPERATION_MODE_SEQUENCE = "sequence";//顺序
    public static final String TYPE_MUSIC_OPERATION_MODE_RANDOM = "random";//随机
    /**
     * last and next also appear as TYPE_COMMAND_OPERATION_CONTROL_ values.
     */
    public static final String TYPE_MUSIC_OPERATION_MODE_LAST = "last";//上一首
    public static final String TYPE_MUSIC_OPERATION_MODE_NEXT = "next";//下一首
    public static final String TYPE_MUSIC_OPERATION_MODE_PAUSE = "pause";//暂停
    public static final String TYPE_MUSIC_OPERATION_MODE_STOP = "stop";//停止
    public static final String TYPE_MUSIC_OPERATION_MODE_CONTINUE = "continue";//继续
    //【导航】type命令操作：停止
    public static final String TYPE_NAVI_OPERATION_ACTION_STOP = "close";
    //【新闻】type命令操作：阅读 hot：热点新闻
    public static final String TYPE_NEWS_OPERATION_READ_HOT = "hot";
    //【电话】type命令操作： open ： addresslist, calllog
    public static final String TYPE_PHONE_OPERATION_OPEN_ADDRESSLIST = "addresslist";
    /**
     * Holds calllog, with three l's.
     */
    public static final String TYPE_PHONE_OPERATION_OPEN_CALLOG = "calllog";
    //【电台】type：  open, up , down , module：fm , am, frequency
    public static final String TYPE_RADIO_OPERATION_ACTION_OPEN = "open";
    public static final String TYPE_RADIO_OPERATION_ACTION_UP = "up";
    public static final String TYPE_RADIO_OPERATION_ACTION_DOWN = "down";
    /**
     * Upper case FM and AM; frequency stays lower case.
     */
    public static final String TYPE_RADIO_OPERATION_MODULE_FM = "FM";
    public static final String TYPE_RADIO_OPERATION_MODULE_AM = "AM";
    public static final String TYPE_RADIO_OPERATION_MODULE_FREQUENCY = "frequency";
    //【命令】type：choice : first, last  confirm ： yes, no, control : next , last , continue
    public static final String TYPE_COMMAND_OPERATION_CHOICE_FIRST = "first";
    public static final String TYPE_COMMAND_OPERATION_CHOICE_LAST = "last";
    public static final String TYPE_COMMAND_OPERATION_CONFIRM_YES = "yes";
    public static final String TYPE_COMMAND_OPERATION_CONFIRM_NO = "no";
    public static final String TYPE_COMMAND_OPERATION_CONTROL_LAST = "last";
    public static final String TYPE_COMMAND_OPERATION_CONTROL_NEXT = "next";
    public static final String TYPE_COMMAND_OPERATION_CONTROL_CONTINUE = "continue";
    //【应用】type: open, close
    public static final String TYPE_APP_OPREATION_ACTION_OPEN = "open";
    public static final String TYPE_APP_OPREATION_ACTION_CLOSE = "close";

    //level第一类 【空调】temperature: ----upone, downone, maxhot, maxcold  speed: -----max , min, med, upone, downone
    public static final String LEVEL_AC_OPERATION_TEMPERATURE_UPONE = "upone";
    public static final String LEVEL_AC_OPERATION_TEMPERATURE_DOWNONE = "downone";
    public static final String LEVEL_AC_OPERATION_TEMPERATURE_MAXHOT = "maxhot";
    public static final String LEVEL_AC_OPERATION_TEMPERATURE_MAXCOLD = "maxcold";
    /**
     * max, min and med apply only to speed.
     */
    public static final String LEVEL_AC_OPERATION_SPEED_MAX = "max";
    public static final String LEVEL_AC_OPERATION_SPEED_MIN = "min";
    public static final String LEVEL_AC_OPERATION_SPEED_MED = "med";
    public static final String LEVEL_AC_OPERATION_SPEED_UPONE = "upone";
    public static final String LEVEL_AC_OPERATION_SPEED_DOWNONE = "downone";
    //【音乐】storage：存储介质usb/蓝牙/文件
    public static final String STORAGE_MUSIC_OPERATION_OPEN_USB = "usb";
    public static final String STORAGE_MUSIC_OPERATION_OPEN_BT = "蓝牙";
    public static final String STORAGE_MUSIC_OPERATION_OPEN_FILE = "文件";

    // 调用端vr状态
    public static final int VR_STATUS_TO_CARPLAY_START = 0; // VR开始
    public static final int VR_STATUS_TO_CARPLAY_STOP = 1; // VR结束
    public static final int VR_STATUS_TO_CARPLAY_SPEAKING = 2; // VR播报中
    public static final int VR_STATUS_TO_CARPLAY_RECOGNIZING = 3; // VR识别中
    /**
     * Highest code, with no comment of its own.
     */
    public static final int VR_STATUS_TO_CARPLAY_DEPEND_ON_SOURCE = 4;

    // 需要通知调用端是否显示原生语音ui
    public static boolean VR_STATUS_TO_CARPLAY_NEED_DISPLAY_NATIVE_UI = true;
    /**
     * Also not final; its initial value is false.
     */
    public static boolean VR_STATUS_TO_CARPLAY_NONEED_DISPLAY_NATIVE_UI = false;

}
