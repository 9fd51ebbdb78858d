/*
 * Holds the tag names and values for reading results given as XML. These are the first-level tags
 * (rawtext, focus, operation), the second-level tags inside them, upper-case focus values,
 * operation names grouped by focus, and the type, level and storage values those operations take.
 * Most members are static final literals and so compile-time constants that javac inlines into
 * code that reads them, five of them int status codes. The two boolean fields at the end are not
 * final; they are shared static state that code reads at run time.
 */
package dsv.platformadapter.vr.model.datapachira;

public class PachiraNluStringXml {
	
	/**一级标签**/
	public static final String rawtext = "rawtext";							//rawtext标签
	public static final String focus = "focus";									//focus标签
	public static final String operation = "operation";							//operation标签
	
	/**二级标签**/
	public static final String type = "type";									//type标签
	public static final String name = "name";									//name标签
	public static final String song = "song";									//song标签
	public static final String artist = "artist";
	public static final String storage = "storage";								//storage标签
	public static final String origin = "origin";								//origin标签
	public static final String destination = "destination";						//destination标签
	public static final String number = "number";								//number标签
	public static final String up = "up";										//up标签
	public static final String down = "down";									//down标签
	
	public static final String level = "level";									//level标签
	public static final String content = "content";								//content标签
	public static final String region = "region";								//region标签
	public static final String frequency = "frequency";							//frequency标签
	public static final String city = "city";									//city标签
	public static final String date = "date";									//date标签
	public static final String index = "index";									//index标签
	public static final String addresslist = "addresslist";
	public static final String callog = "callog";
	public static final String message = "message";
	public static final String version = "version";
	public static final String status = "status";
	/********************************* 二级标签结束 ***********************************/
	
	/**focus**/
	public static final String FOCUS_AC = "AC";
	public static final String FOCUS_HELP = "HELP";
	public static final String FOCUS_MESSAGE = "MESSAGE";
	public static final String FOCUS_MUSIC = "MUSIC";
	public static final String FOCUS_NAVI = "NAVI";
	public static final String FOCUS_NEWS = "NEWS";
	public static final String FOCUS_PHONE = "PHONE";
	public static final String FOCUS_POI = "POI";
	public static final String FOCUS_RADIO = "RADIO";
	public static final String FOCUS_STOCK = "STOCK";
	public static final String FOCUS_WEATHER = "WEATHER";
	public static final String FOCUS_COMMAND = "COMMAND";
	public static final String FOCUS_APP = "APP";
	public static final String FOCUS_ROADCONDITION = "ROADCONDITION";
	public static final String FOCUS_OTHER = "OTHER";

	/**operation AC**/
	public static final String OPERATION_AC_ACTION = "action";							//空调控制	设置属性：action	1.打开     2.关闭
	public static final String OPERATION_AC_TEMPERATURE = "temperature";						//空调控制	设置属性：temperature	level：	1.上一个温度	2.下一个温度	3.最高温		4.最低温
	public static final String OPERATION_AC_SPEED = "speed";							//空调控制	设置属性：speed			level：	1.上一个风速	2.下一个风速	3.最高风速		4.最低风速	5.中等风速
	public static final String OPERATION_AC_MODE = "mode";							//空调控制	设置属性：mode	1.吹脸		2.吹脚		3.前窗		4.除霜			5.内循环		6.外循环		7.自动
	
	/**operation HELP**/
	public static final String OPERATION_HELP_ACTION = "action";

	/**operation Message**/
	public static final String OPERATION_MESSAGE_READ = "read";
	public static final String OPERATION_MESSAGE_SEND = "send";
	
	/**operation Music**/
	public static final String OPERATION_MUSIC_PLAY = "play";
	public static final String OPERATION_MUSIC_MODE = "mode";
	public static final String OPERATION_MUSIC_OPEN = "open";
	
	/**operation Navi**/
	public static final String OPERATION_NAVI_ACTION = "action";
	public static final String OPERATION_NAVI_ROUTE = "route";
	
	/**operation News**/
	public static final String OPERATION_NEWS_READ = "read";
	
	/**operation Phone**/
	public static final String OPERATION_PHONE_CALL = "call";
	public static final String OPERATION_PHONE_REDIAL = "redial";
	public static final String OPERATION_PHONE_OPEN = "open";
	
	/**operation POI**/
	public static final String OPERATION_POI_QUERY = "query";
	
	/**operation Radio**/
	public static final String OPERATION_RADIO_ACTION = "action";
	public static final String OPERATION_RADIO_MODULE = "module";
	public static final String OPERATION_RADIO_QUERY = "query";
	public static final String OPERATION_RADIO_CHANGE = "change";
	
	/**operation Stock**/
	public static final String OPERATION_STOCK_QUERY = "query";
	
	/**operation Weather**/
	public static final String OPERATION_WEATHER_QUERY = "query";
	
	/**operation Command**/
	public static final String OPERATION_COMMAND_CANCLE = "cancle";
	public static final String OPERATION_COMMAND_CHOICE = "choise";
	public static final String OPERATION_COMMAND_CONFIRM = "confirm";
	public static final String OPERATION_COMMAND_CONTROL = "control";
	public static final String OPERATION_COMMAND_SEND = "send";
	
	/**operation APP**/
	public static final String OPERATION_APP_ACTION = "action";
	
	/**RoadCondition**/
	public static final String OPERATION_ROADCONDITION_QUERY = "query";
	public static final String OPERATION_ROADCONDITION_OPEN = "open";
	
	
	/*******************************仅Operation下标签结束********************************************/
	public static final String TYPE_AC_OPERATION_ACTION_ON = "on";							//空调控制	设置属性：action	1.打开     2.关闭
	public static final String TYPE_AC_OPERATION_ACTION_OFF = "off";	

	/**
	 * There are seven mode values, one for each item of the AC mode comment above and in the same
	 * order. "insideloop" and "outsideloop" are the two circulation settings.
	 */
	public static final String TYPE_AC_OPERATION_MODE_FACE = "face";//吹脸
	public static final String TYPE_AC_OPERATION_MODE_FOOT = "foot";//吹脚
	public static final String TYPE_AC_OPERATION_MODE_FWINDOW = "fwindow";//前窗
	public static final String TYPE_AC_OPERATION_MODE_DEFORST = "defrost";//除霜
	
	public static final String TYPE_AC_OPERATION_MODE_INSIDELOOP = "insideloop";//内循环
	public static final String TYPE_AC_OPERATION_MODE_OUTSIDELOOP = "outsideloop";//外循环
	public static final String TYPE_AC_OPERATION_MODE_AUTO = "auto";//自动
	
	/**
	 * Help values are lower-case. "ac", "music", "navi", "radio", "phone", "message", "news",
	 * "stock" and "weather" spell FOCUS_ values in lower case, but equals is case-sensitive, so
	 * "ac" does not equal FOCUS_AC. "seathot" and "overall" have no focus value.
	 */
	public static final String TYPE_HELP_OPERATION_ACTION_MUSIC = "music";
	public static final String TYPE_HELP_OPERATION_ACTION_NAVI = "navi";
	public static final String TYPE_HELP_OPERATION_ACTION_RADIO = "radio";
	public static final String TYPE_HELP_OPERATION_ACTION_PHONE = "phone";
	public static final String TYPE_HELP_OPERATION_ACTION_AC = "ac";
	public static final String TYPE_HELP_OPERATION_ACTION_SEATHOT = "seathot";
	public static final String TYPE_HELP_OPERATION_ACTION_MESSAGE = "message";
	public static final String TYPE_HELP_OPERATION_ACTION_NEWS = "news";
	public static final String TYPE_HELP_OPERATION_ACTION_STOCK = "stock";
	public static final String TYPE_HELP_OPERATION_ACTION_WEATHER = "weather";
	public static final String TYPE_HELP_OPERATION_ACTION_OVERALL = "overall";
	
	/**
	 * The music mode operation carries both play orders (repeat, sequence, random) and playback
	 * steps (last, next, pause, stop, continue) as one set of strings.
	 */
	public static final String TYPE_MUSIC_OPERATION_MODE_REPEAT = "repeat";//单曲循环
	public static final String TYPE_MUSIC_OPERATION_MODE_SEQUENCE = "sequence";//顺序播放
	public static final String TYPE_MUSIC_OPERATION_MODE_RANDOM = "random";//随机播放
	public static final String TYPE_MUSIC_OPERATION_MODE_LAST = "last";//上一首
	public static final String TYPE_MUSIC_OPERATION_MODE_NEXT = "next";//下一首
	public static final String TYPE_MUSIC_OPERATION_MODE_PAUSE = "pause";//暂停
	public static final String TYPE_MUSIC_OPERATION_MODE_STOP = "stop";//停止
	public static final String TYPE_MUSIC_OPERATION_MODE_CONTINUE  = "continue";//继续播放
	/***********************导航类*******************************/
	/**
	 * 导航停止
	 */
	public static final String TYPE_NAVI_OPERATION_ACTION_STOP = "close";

	/**
	 * 热点新闻
	 */
	public static final String TYPE_NEWS_OPERATION_READ_HOT = "hot";
	
	/***************************电话类******************************/
	/**
	 * 打开地址本
	 */
	public static final String TYPE_PHONE_OPERATION_OPEN_ADDRESSLIST = "addresslist";
	/**
	 * 打开通话记录
	 */
	public static final String TYPE_PHONE_OPERATION_OPEN_CALLOG = "calllog";
	
	/**
	 * 电台操作
	 */
	public static final String TYPE_RADIO_OPERATION_ACTION_OPEN = "open";
	public static final String TYPE_RADIO_OPERATION_ACTION_UP = "up";
	public static final String TYPE_RADIO_OPERATION_ACTION_DOWN = "down";
	public static final String TYPE_RADIO_OPERATION_MODULE_FM = "FM";
	public static final String TYPE_RADIO_OPERATION_MODULE_AM = "AM";
	public static final String TYPE_RADIO_OPERATION_MODULE_FREQUENCY = "frequency";
	
	/**
	 * 命令操作
	 */
	public static final String TYPE_COMMAND_OPERATION_CHOICE_FIRST = "first";
	public static final String TYPE_COMMAND_OPERATION_CHOICE_LAST = "last";
	public static final String TYPE_COMMAND_OPERATION_CONFIRM_YES = "yes";
	public static final String TYPE_COMMAND_OPERATION_CONFIRM_NO = "no";
	public static final String TYPE_COMMAND_OPERATION_CONTROL_LAST = "last";
	public static final String TYPE_COMMAND_OPERATION_CONTROL_NEXT = "next";
	public static final String TYPE_COMMAND_OPERATION_CONTROL_CONTINUE = "continue";
	
	public static final String TYPE_APP_OPREATION_ACTION_OPEN = "open";
	public static final String TYPE_APP_OPREATION_ACTION_CLOSE = "close";
	
	/**
	 * Temperature and speed levels share "upone" and "downone", so the operation read with the
	 * level (temperature or speed) tells which setting to change. The temperature ends use their
	 * own "maxhot" and "maxcold", while speed uses "max", "min" and the middle value "med".
	 */
	public static final String LEVEL_AC_OPERATION_TEMPERATURE_UPONE = "upone";								//空调控制	temperature设置属性：level	上一个温度
	public static final String LEVEL_AC_OPERATION_TEMPERATURE_DOWNONE = "downone";							//空调控制	temperature设置属性：level	下一个温度
	public static final String LEVEL_AC_OPERATION_TEMPERATURE_MAXHOT = "maxhot";							//空调控制	temperature设置属性：level	最高温
	public static final String LEVEL_AC_OPERATION_TEMPERATURE_MAXCOLD = "maxcold";							//空调控制	temperature设置属性：level	最低温
	
	public static final String LEVEL_AC_OPERATION_SPEED_MAX = "max";
	public static final String LEVEL_AC_OPERATION_SPEED_MIN = "min";
	public static final String LEVEL_AC_OPERATION_SPEED_MED = "med";
	public static final String LEVEL_AC_OPERATION_SPEED_UPONE = "upone";
	public static final String LEVEL_AC_OPERATION_SPEED_DOWNONE = "downone";
	/****************************操作类***********************************/
	public static final String STORAGE_MUSIC_OPERATION_OPEN_USB = "usb";
	public static final String STORAGE_MUSIC_OPERATION_OPEN_BT = "蓝牙";
	public static final String STORAGE_MUSIC_OPERATION_OPEN_FILE = "文件";

	/**
	 * The five status codes run 0 to 4 as plain int constants, not an enum, so the compiler
	 * accepts any int where one of them is expected.
	 */
	public static final int VR_STATUS_TO_CARPLAY_START = 0;                                   // VR状态到CarPlay状态-开始
	public static final int VR_STATUS_TO_CARPLAY_STOP = 1;                                    // VR状态到CarPlay状态-结束
	public static final int VR_STATUS_TO_CARPLAY_SPEAKING = 2;                                // VR状态到CarPlay状态-识别到音频
	public static final int VR_STATUS_TO_CARPLAY_RECOGNIZING = 3;                             // VR状态到CarPlay状态-识别中
	public static final int VR_STATUS_TO_CARPLAY_DEPEND_ON_SOURCE = 4;                        // VR状态到CarPlay状态-取决于音源
	/**
	 * These two booleans are not final, unlike every other member, so any class can reassign them.
	 * Readers see the current shared value at run time rather than a constant inlined at compile
	 * time.
	 */
	public static boolean VR_STATUS_TO_CARPLAY_NEED_DISPLAY_NATIVE_UI = true;               // VR状态到CarPlay状态-需要刷新原生界面
	public static boolean VR_STATUS_TO_CARPLAY_NONEED_DISPLAY_NATIVE_UI = false;            // VR状态到CarPlay状态-不需要刷新原生界面
	
}
