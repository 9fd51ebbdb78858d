/*
 * Collects the element names and values used to read a recognition result in XML form. They are
 * grouped as focus (the domain), the operation within a focus, and the type, level and storage
 * values under an operation, plus integer status codes and two flags for the VR status exchange.
 * Nothing here holds behavior: callers match received text against these strings, so each literal
 * must equal the incoming text exactly, including case. The two boolean fields are the only
 * members that are not final.
 */
package zalvitec.adapter.vr.model.datapachira;

public class PachiraVrXmlRecognized {

	/**
	 * Each lower-case field holds its own name as a string; for example, rawtext is "rawtext", so
	 * code can write an element name as an identifier.
	 */
	public static final String rawtext = "rawtext";
	public static final String focus = "focus";
	public static final String operation = "operation";
	public static final String type = "type";
	public static final String name = "name";
	public static final String song = "song";
	public static final String artist = "artist";
	public static final String storage = "storage";
	public static final String origin = "origin";
	public static final String destination = "destination";
	public static final String number = "number";
	public static final String up = "up";
	public static final String down = "down";
	public static final String level = "level";
	public static final String content = "content";
	public static final String region = "region";
	public static final String frequency = "frequency";
	public static final String city = "city";
	public static final String date = "date";
	public static final String index = "index";
	public static final String addresslist = "addresslist";
	public static final String callog = "callog";
	public static final String message = "message";
	public static final String version = "version";
	public static final String status = "status";

	// Focus
	public static final String FOCUS_AC = "AC";
	/**
	 * Focus values are upper case. HELP, MESSAGE, NEWS, RADIO, STOCK and WEATHER equal the JSON
	 * intention values of the same word, so one string serves both forms.
	 */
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

	// operation
	public static final String OPERATION_AC_ACTION = "action";
	/**
	 * Operation names repeat across focuses: action appears under AC, HELP, NAVI, RADIO and APP,
	 * and query under POI, RADIO, STOCK, WEATHER and ROADCONDITION. An operation is therefore read
	 * against the focus chosen first.
	 */
	public static final String OPERATION_AC_TEMPERATURE = "temperature";
	public static final String OPERATION_AC_SPEED = "speed";
	public static final String OPERATION_AC_MODE = "mode";

	public static final String OPERATION_HELP_ACTION = "action";

	public static final String OPERATION_MESSAGE_READ = "read";
	public static final String OPERATION_MESSAGE_SEND = "send";

	public static final String OPERATION_MUSIC_PLAY = "play";
	public static final String OPERATION_MUSIC_MODE = "mode";
	public static final String OPERATION_MUSIC_OPEN = "open";

	public static final String OPERATION_NAVI_ACTION = "action";
	public static final String OPERATION_NAVI_ROUTE = "route";

	public static final String OPERATION_NEWS_READ = "read";

	public static final String OPERATION_PHONE_CALL = "call";
	public static final String OPERATION_PHONE_REDIAL = "redial";
	public static final String OPERATION_PHONE_OPEN = "open";

	public static final String OPERATION_POI_QUERY = "query";

	public static final String OPERATION_RADIO_ACTION = "action";
	public static final String OPERATION_RADIO_MODULE = "module";
	public static final String OPERATION_RADIO_QUERY = "query";
	public static final String OPERATION_RADIO_CHANGE = "change";

	public static final String OPERATION_STOCK_QUERY = "query";

	public static final String OPERATION_WEATHER_QUERY = "query";

	public static final String OPERATION_COMMAND_CANCLE = "cancle";
	/**
	 * The value is choise, so received text reading choice would not match this constant.
	 */
	public static final String OPERATION_COMMAND_CHOICE = "choise";
	public static final String OPERATION_COMMAND_CONFIRM = "confirm";
	public static final String OPERATION_COMMAND_CONTROL = "control";
	public static final String OPERATION_COMMAND_SEND = "send";

	public static final String OPERATION_APP_ACTION = "action";

	public static final String OPERATION_ROADCONDITION_QUERY = "query";
	public static final String OPERATION_ROADCONDITION_OPEN = "open";

	// type

	// ac
	// type
	public static final String TYPE_AC_OPERATION_ACTION_ON = "on";
	public static final String TYPE_AC_OPERATION_ACTION_OFF = "off";

	public static final String TYPE_AC_OPERATION_MODE_AUTO = "auto";
	/**
	 * The field is named DEFORST but its value is defrost, and matching goes by the value.
	 */
	public static final String TYPE_AC_OPERATION_MODE_DEFORST = "defrost";
	public static final String TYPE_AC_OPERATION_MODE_FACE = "face";
	public static final String TYPE_AC_OPERATION_MODE_FOOT = "foot";
	public static final String TYPE_AC_OPERATION_MODE_FWINDOW = "fwindow";
	public static final String TYPE_AC_OPERATION_MODE_INSIDELOOP = "insideloop";
	public static final String TYPE_AC_OPERATION_MODE_OUTSIDELOOP = "outsideloop";

	// helpaction
	public static final String TYPE_HELP_OPERATION_ACTION_AC = "ac";
	/**
	 * overall and seathot have no matching entry in the focus group above, so they can only arrive
	 * as a type under the help action.
	 */
	public static final String TYPE_HELP_OPERATION_ACTION_MESSAGE = "message";
	public static final String TYPE_HELP_OPERATION_ACTION_MUSIC = "music";
	public static final String TYPE_HELP_OPERATION_ACTION_NAVI = "navi";
	public static final String TYPE_HELP_OPERATION_ACTION_NEWS = "news";
	public static final String TYPE_HELP_OPERATION_ACTION_OVERALL = "overall";
	public static final String TYPE_HELP_OPERATION_ACTION_PHONE = "phone";
	public static final String TYPE_HELP_OPERATION_ACTION_RADIO = "radio";
	public static final String TYPE_HELP_OPERATION_ACTION_SEATHOT = "seathot";
	public static final String TYPE_HELP_OPERATION_ACTION_STOCK = "stock";
	public static final String TYPE_HELP_OPERATION_ACTION_WEATHER = "weather";

	// music mode
	public static final String TYPE_MUSIC_OPERATION_MODE_CONTINUE = "continue";
	/**
	 * This group mixes continue, last, next and pause, which the JSON form keeps as music_cmd
	 * values, with random, repeat and sequence, which it keeps as music_mode values. stop has no
	 * JSON music counterpart.
	 */
	public static final String TYPE_MUSIC_OPERATION_MODE_LAST = "last";
	public static final String TYPE_MUSIC_OPERATION_MODE_NEXT = "next";
	public static final String TYPE_MUSIC_OPERATION_MODE_PAUSE = "pause";
	public static final String TYPE_MUSIC_OPERATION_MODE_RANDOM = "random";
	public static final String TYPE_MUSIC_OPERATION_MODE_REPEAT = "repeat";
	public static final String TYPE_MUSIC_OPERATION_MODE_SEQUENCE = "sequence";
	public static final String TYPE_MUSIC_OPERATION_MODE_STOP = "stop";

	// navi
	public static final String TYPE_NAVI_OPERATION_ACTION_STOP = "close";

	// news
	public static final String TYPE_NEWS_OPERATION_READ_HOT = "hot";

	// phone
	public static final String TYPE_PHONE_OPERATION_OPEN_ADDRESSLIST = "addresslist";
	/**
	 * The value is calllog with three l's, while the callog field above holds callog with two, so
	 * the two strings are not equal.
	 */
	public static final String TYPE_PHONE_OPERATION_OPEN_CALLOG = "calllog";

	// radio

	public static final String TYPE_RADIO_OPERATION_ACTION_OPEN = "open";
	public static final String TYPE_RADIO_OPERATION_ACTION_UP = "up";
	public static final String TYPE_RADIO_OPERATION_ACTION_DOWN = "down";

	/**
	 * AM and FM are upper case, unlike the JSON radio keys am and fm. frequency below equals the
	 * frequency element name.
	 */
	public static final String TYPE_RADIO_OPERATION_MODULE_AM = "AM";
	public static final String TYPE_RADIO_OPERATION_MODULE_FM = "FM";
	public static final String TYPE_RADIO_OPERATION_MODULE_FREQUENCY = "frequency";

	// command
	public static final String TYPE_COMMAND_OPERATION_CHOICE_FIRST = "first";
	public static final String TYPE_COMMAND_OPERATION_CHOICE_LAST = "last";

	public static final String TYPE_COMMAND_OPERATION_CONFIRM_YES = "yes";
	public static final String TYPE_COMMAND_OPERATION_CONFIRM_NO = "no";

	public static final String TYPE_COMMAND_OPERATION_CONTROL_CONTINUE = "continue";
	/**
	 * last and next under control equal the music mode values last and next, so the operation
	 * decides which meaning applies.
	 */
	public static final String TYPE_COMMAND_OPERATION_CONTROL_LAST = "last";
	public static final String TYPE_COMMAND_OPERATION_CONTROL_NEXT = "next";

	// app
	public static final String TYPE_APP_OPREATION_ACTION_OPEN = "open";
	public static final String TYPE_APP_OPREATION_ACTION_CLOSE = "close";

	// level

	// accontrol
	public static final String LEVEL_AC_OPERATION_TEMPERATURE_UPONE = "upone";
	/**
	 * upone and downone appear under both temperature and speed, so the operation must be known
	 * before a level can be read.
	 */
	public static final String LEVEL_AC_OPERATION_TEMPERATURE_DOWNONE = "downone";
	public static final String LEVEL_AC_OPERATION_TEMPERATURE_MAXHOT = "maxhot";
	public static final String LEVEL_AC_OPERATION_TEMPERATURE_MAXCOLD = "maxcold";

	public static final String LEVEL_AC_OPERATION_SPEED_MAX = "max";
	public static final String LEVEL_AC_OPERATION_SPEED_MIN = "min";
	public static final String LEVEL_AC_OPERATION_SPEED_MED = "med";
	public static final String LEVEL_AC_OPERATION_SPEED_UPONE = "upone";
	public static final String LEVEL_AC_OPERATION_SPEED_DOWNONE = "downone";

	// storage
	public static final String STORAGE_MUSIC_OPERATION_OPEN_BT = "蓝牙";
	/**
	 * The first two values are Chinese text while usb is ASCII. The non-ASCII literals keep their
	 * value only if javac reads the file in the encoding it was saved in.
	 */
	public static final String STORAGE_MUSIC_OPERATION_OPEN_FILE = "文件";
	public static final String STORAGE_MUSIC_OPERATION_OPEN_USB = "usb";
	
	// carplay-vr interaction
	public static final int VR_STATUS_TO_CARPLAY_START = 0;
	/**
	 * Codes 0 to 3 run consecutively, and 4 stands apart. As compile-time int constants, they can
	 * serve as switch case labels and are copied into the classes that use them.
	 */
	public static final int VR_STATUS_TO_CARPLAY_STOP = 1;
	public static final int VR_STATUS_TO_CARPLAY_SPEAKING = 2;
	public static final int VR_STATUS_TO_CARPLAY_RECOGNIZING = 3;
	
	public static final int VR_STATUS_TO_CARPLAY_DEPEND_ON_SOURCE = 4;
	
	/**
	 * These are static but not final, so any code can reassign them at runtime and every later
	 * reader sees the new value; unlike the constants above, they are read at runtime rather than
	 * copied into callers.
	 */
	public static boolean VR_STATUS_TO_CARPLAY_NEED_DISPLAY_NATIVE_UI = true;
	public static boolean VR_STATUS_TO_CARPLAY_NONEED_DISPLAY_NATIVE_UI = false;
}
