/*
 * Holds the string keys for settings modules that voice control can address, each a public
 * lowercase literal with no logic or state. Keys in a group share a prefix, such as window_,
 * seat_heating_, seat_cold_ or sunroof_, and differ only in their last part.
 */
package dsv.platformadapter.vr.model.dataplatform;

/**
 * 声控模块名称
 * 
 *
 */
public class ModuleNames {
		
	public static final String MODULE_NAME_SETTINGS_WIFI = "wifi";
	public static final String MODULE_NAME_SETTINGS_TBOX = "tbox";
	public static final String MODULE_NAME_SETTINGS_HOTSPOT = "hotspot";
	public static final String MODULE_NAME_SETTINGS_BT = "bluetooth";
	/**
	 * Bluetooth sub-options take the short bt_ prefix while the plain Bluetooth key is the full
	 * word, so a prefix test on bluetooth does not match them.
	 */
	public static final String MODULE_NAME_SETTINGS_BT_AUTOCONNECT = "bt_autoconnect";
	public static final String MODULE_NAME_SETTINGS_BT_DOUBLEBT = "bt_doublebt";
	public static final String MODULE_NAME_SETTINGS_BT_DOUBLECALL = "bt_doublecall";
	/**
	 * The two clock-format keys are the only ones that begin with digits.
	 */
	public static final String MODULE_NAME_SETTINGS_TIME_12HR = "12hr";
	public static final String MODULE_NAME_SETTINGS_TIME_24HR = "24hr";
	public static final String MODULE_NAME_SETTINGS_GPS = "gps";
	public static final String MODULE_NAME_SETTINGS_BRINESS = "briness";
	/**
	 * Day, night and auto display modes share the dispaly_mode_ prefix; the theme key uses
	 * dispaly_ alone.
	 */
	public static final String MODULE_NAME_SETTINGS_DISPALY_MODE_DAY = "dispaly_mode_day";
	public static final String MODULE_NAME_SETTINGS_DISPALY_MODE_NIGHT = "dispaly_mode_night";
	public static final String MODULE_NAME_SETTINGS_DISPALY_MODE_AUTO = "dispaly_mode_auto";
	public static final String MODULE_NAME_SETTINGS_DISPALY_THEME = "dispaly_theme";
	public static final String MODULE_NAME_SETTINGS_VOLUME = "volume";
	/**
	 * Four single-window keys name a row and a side; the next three cover one whole row or every
	 * window.
	 */
	public static final String MODULE_NAME_SETTINGS_WINDOW_FRONT_LEFT = "window_front_left";
	public static final String MODULE_NAME_SETTINGS_WINDOW_FRONT_RIGHT = "window_front_right";
	public static final String MODULE_NAME_SETTINGS_WINDOW_BACK_LEFT = "window_back_left";
	public static final String MODULE_NAME_SETTINGS_WINDOW_BACK_RIGHT = "window_back_right";
	public static final String MODULE_NAME_SETTINGS_WINDOW_FRONT_WHOLE = "window_front_whole";
	public static final String MODULE_NAME_SETTINGS_WINDOW_BACK_WHOLE = "window_back_whole";
	public static final String MODULE_NAME_SETTINGS_WINDOW_WHOLE = "window_whole";
	public static final String MODULE_NAME_SETTINGS_TRUNK = "trunk";
	public static final String MODULE_NAME_SETTINGS_AIR_CONDITION = "air_condition";
	/**
	 * Seat heating comes in five scopes, main, copilot, front, back and whole, and the cooling
	 * keys below repeat them with seat_cold_ in place of seat_heating_.
	 */
	public static final String MODULE_NAME_SETTINGS_SEAT_HEATING_MAIN = "seat_heating_main";
	public static final String MODULE_NAME_SETTINGS_SEAT_HEATING_COPILOT = "seat_heating_copilot";
	public static final String MODULE_NAME_SETTINGS_SEAT_HEATING_FRONT = "seat_heating_front";
	public static final String MODULE_NAME_SETTINGS_SEAT_HEATING_BACK = "seat_heating_back";
	public static final String MODULE_NAME_SETTINGS_SEAT_HEATING_WHOLE = "seat_heating_whole";
	public static final String MODULE_NAME_SETTINGS_SEAT_COLD_MAIN = "seat_cold_main";
	public static final String MODULE_NAME_SETTINGS_SEAT_COLD_COPILOT = "seat_cold_copilot";
	public static final String MODULE_NAME_SETTINGS_SEAT_COLD_FRONT = "seat_cold_front";
	public static final String MODULE_NAME_SETTINGS_SEAT_COLD_BACK = "seat_cold_back";
	public static final String MODULE_NAME_SETTINGS_SEAT_COLD_WHOLE = "seat_cold_whole";
	public static final String MODULE_NAME_SETTINGS_SUNROOF = "sunroof";
	/**
	 * Both skylight constants have values under sunroof_, so their names and values share no word.
	 */
	public static final String MODULE_NAME_SETTINGS_SKYLIGHTS_CURTAIN = "sunroof_curtain";
	public static final String MODULE_NAME_SETTINGS_SKYLIGHTS_SHADE = "sunroof_shade";

}
