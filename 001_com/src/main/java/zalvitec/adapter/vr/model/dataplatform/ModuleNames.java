/*
 * Each constant holds a lowercase key with underscores that names a settings or vehicle module.
 * The string value, not the constant name, is the key, so renaming a constant leaves the key
 * unchanged while editing a value changes it.
 */
package zalvitec.adapter.vr.model.dataplatform;

/**
 * Names of various modules.
 */
public class ModuleNames {
    public final static String MODULE_NAME_SETTINGS_WIFI = "wifi";
    public final static String MODULE_NAME_SETTINGS_TBOX = "tbox";
    public final static String MODULE_NAME_SETTINGS_HOTSPOT = "hotspot";
    /**
     * The plain Bluetooth key is the full word "bluetooth", while its sub-options below use the
     * shorter "bt_" prefix.
     */
    public final static String MODULE_NAME_SETTINGS_BT = "bluetooth";
    public final static String MODULE_NAME_SETTINGS_BT_AUTOCONNECT = "bt_autoconnect";
    public final static String MODULE_NAME_SETTINGS_BT_DOUBLEBT = "bt_doublebt";
    public final static String MODULE_NAME_SETTINGS_BT_DOUBLECALL = "bt_doublecall";
    /**
     * The two clock-format keys begin with digits, "12hr" and "24hr", and carry no "time" prefix
     * even though the constant names do.
     */
    public final static String MODULE_NAME_SETTINGS_TIME_12HR = "12hr";
    public final static String MODULE_NAME_SETTINGS_TIME_24HR = "24hr";
    public final static String MODULE_NAME_SETTINGS_GPS = "gps";
    /**
     * The key is spelled "briness" exactly as in the constant name, and any match on it needs that
     * exact spelling.
     */
    public final static String MODULE_NAME_SETTINGS_BRINESS = "briness";
    /**
     * Display keys keep the "dispaly" spelling of the constant names; the three mode keys are day,
     * night and auto, and the theme key stands apart.
     */
    public final static String MODULE_NAME_SETTINGS_DISPALY_MODE_DAY = "dispaly_mode_day";
    public final static String MODULE_NAME_SETTINGS_DISPALY_MODE_NIGHT = "dispaly_mode_night";
    public final static String MODULE_NAME_SETTINGS_DISPALY_MODE_AUTO = "dispaly_mode_auto";
    public final static String MODULE_NAME_SETTINGS_DISPALY_THEME = "dispaly_theme";
    public final static String MODULE_NAME_SETTINGS_VOLUME = "volume";
    /**
     * Window keys cover four single positions, then the front pair, the back pair and the whole
     * car.
     */
    public final static String MODULE_NAME_SETTINGS_WINDOW_FRONT_LEFT = "window_front_left";
    public final static String MODULE_NAME_SETTINGS_WINDOW_FRONT_RIGHT = "window_front_right";
    public final static String MODULE_NAME_SETTINGS_WINDOW_BACK_LEFT = "window_back_left";
    public final static String MODULE_NAME_SETTINGS_WINDOW_BACK_RIGHT = "window_back_right";
    public final static String MODULE_NAME_SETTINGS_WINDOW_FRONT_WHOLE = "window_front_whole";
    public final static String MODULE_NAME_SETTINGS_WINDOW_BACK_WHOLE = "window_back_whole";
    public final static String MODULE_NAME_SETTINGS_WINDOW_WHOLE = "window_whole";
    public final static String MODULE_NAME_SETTINGS_TRUNK = "trunk";
    public final static String MODULE_NAME_SETTINGS_AIR_CONDITION = "air_condition";
    /**
     * Seat heating and seat cold share the same five targets: main, copilot, front, back and
     * whole.
     */
    public final static String MODULE_NAME_SETTINGS_SEAT_HEATING_MAIN = "seat_heating_main";
    public final static String MODULE_NAME_SETTINGS_SEAT_HEATING_COPILOT = "seat_heating_copilot";
    public final static String MODULE_NAME_SETTINGS_SEAT_HEATING_FRONT = "seat_heating_front";
    public final static String MODULE_NAME_SETTINGS_SEAT_HEATING_BACK = "seat_heating_back";
    public final static String MODULE_NAME_SETTINGS_SEAT_HEATING_WHOLE = "seat_heating_whole";
    public final static String MODULE_NAME_SETTINGS_SEAT_COLD_MAIN = "seat_cold_main";
    public final static String MODULE_NAME_SETTINGS_SEAT_COLD_COPILOT = "seat_cold_copilot";
    public final static String MODULE_NAME_SETTINGS_SEAT_COLD_FRONT = "seat_cold_front";
    public final static String MODULE_NAME_SETTINGS_SEAT_COLD_BACK = "seat_cold_back";
    public final static String MODULE_NAME_SETTINGS_SEAT_COLD_WHOLE = "seat_cold_whole";
    public final static String MODULE_NAME_SETTINGS_SUNROOF = "sunroof";
    /**
     * These two constants say SKYLIGHTS, but their keys begin with "sunroof_", which matches the
     * sunroof key above rather than the constant names.
     */
    public final static String MODULE_NAME_SETTINGS_SKYLIGHTS_CURTAIN = "sunroof_curtain";
    public final static String MODULE_NAME_SETTINGS_SKYLIGHTS_SHADE = "sunroof_shade";
}
