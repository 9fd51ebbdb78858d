/*
 * Defines integer ids for car configuration items as fixed offsets from ID_MIN, numbered without
 * gaps from ID_MIN + 1 to ID_MIN + 125, with ID_MODEL_CODE as a second name for 36. Every field is
 * a static final int set from a constant expression, so the compiler copies each value into every
 * class that uses it, and a changed value here takes effect there only after those classes are
 * recompiled. The low numbers overlap the range 0 to 7 used by EigenvalueConstants, so the two
 * sets of ids must not be mixed.
 */
package com.zalvitec.ivi.extra.project.carconfig;

/**
 * Every member is static, so instances carry nothing and code reads the ids through the class
 * name, as in Constants.ID_CAR_CONFIG_EPS.
 */
public class Constants {
    /**
     * Base of the numbering: each id below is ID_MIN plus its offset, so with ID_MIN at 0 the
     * offset is the id itself. No item is given ID_MIN alone, so 0 matches none of them, and
     * changing ID_MIN would shift every id by the same amount.
     */
    public static final int ID_MIN = 0;
    /**
     * First item, 0 + 1 = 1. EigenvalueConstants also uses 1, so handing this id to
     * EigenvalueConfig.getEigenvalueConfig would read index 1 of the phonelink array instead of
     * anything about this item.
     */
    public static final int ID_CAR_CONFIG_MAIN_DRIVER_SEAT_MASSAGE = ID_MIN + 1;
    public static final int ID_CAR_CONFIG_PASSENGER_SEAT_MASSAGE = ID_MIN + 2;
    public static final int ID_CAR_CONFIG_EPS = ID_MIN + 3;
    public static final int ID_CAR_CONFIG_DWD = ID_MIN + 4;
    public static final int ID_CAR_CONFIG_ESP = ID_MIN + 5;
    public static final int ID_CAR_CONFIG_GPS = ID_MIN + 6;
    public static final int ID_CAR_CONFIG_PM25 = ID_MIN + 7;
    public static final int ID_CAR_CONFIG_TPMS = ID_MIN + 8;
    public static final int ID_CAR_CONFIG_LEFT_AND_RIGHT_RUDDER_TYPE = ID_MIN + 9;
    public static final int ID_CAR_CONFIG_PATTERN = ID_MIN + 10;
    public static final int ID_CAR_CONFIG_TBOX_NETWORK = ID_MIN + 11;
    public static final int ID_CAR_CONFIG_DRIVER_SEAT_VENTILATION = ID_MIN + 12;
    public static final int ID_CAR_CONFIG_DRIVER_SEAT_HEATING = ID_MIN + 13;
    public static final int ID_CAR_CONFIG_PLG = ID_MIN + 14;
    public static final int ID_CAR_CONFIG_CARPLAY = ID_MIN + 15;
    public static final int ID_CAR_CONFIG_GEARBOX_TYPE = ID_MIN + 16;
    public static final int ID_CAR_CONFIG_NUMBER_OF_LOUDSPEAKER = ID_MIN + 17;
    public static final int ID_CAR_CONFIG_WPC = ID_MIN + 18;
    public static final int ID_CAR_CONFIG_ANDORID_AUTO = ID_MIN + 19;
    public static final int ID_CAR_CONFIG_CRUISE_CONTROL = ID_MIN + 20;

    /**
     * Numbering continues at 21 right after 20; blank lines between groups only split the source
     * and leave no gap in the values.
     */
    public static final int ID_CAR_CONFIG_PEPS = ID_MIN + 21;
    public static final int ID_CAR_CONFIG_LANTERN_LANGUAGE_MODE = ID_MIN + 22;
    public static final int ID_CAR_CONFIG_OVER_SPEED_WARNING = ID_MIN + 23;
    public static final int ID_CAR_CONFIG_INTERIOR_LIGHT = ID_MIN + 24;

    public static final int ID_CAR_CONFIG_UAV = ID_MIN + 25;
    public static final int ID_CAR_CONFIG_HICAR = ID_MIN + 26;
    public static final int ID_CAR_CONFIG_RADAR = ID_MIN + 27;

    public static final int ID_CAR_CONFIG_SOUND_SUPPLIER = ID_MIN + 28;
    public static final int ID_CAR_CONFIG_FOUR_TONE_SPEECH_RECOGNITION = ID_MIN + 29;
    public static final int ID_CAR_CONFIG_ENGINE_TYPE = ID_MIN + 30;
    public static final int ID_CAR_CONFIG_CARBIT = ID_MIN + 31;
    public static final int ID_CAR_CONFIG_REAR_VIEW_MIIIOR = ID_MIN + 32;
    public static final int ID_CAR_CONFIG_AVM = ID_MIN + 33;
    public static final int ID_CAR_CONFIG_MIRROR_AUTO_FOLD = ID_MIN + 34;
    public static final int ID_CAR_CONFIG_BSD = ID_MIN + 35;
    /**
     * Id 36 is also given to ID_MODEL_CODE further down, so a switch over these ids can use only
     * one of the two names as a case label, or it fails to compile with a duplicate label.
     */
    public static final int ID_CAR_CONFIG_MODEL_CODE = ID_MIN + 36;
    public static final int ID_CAR_CONFIG_AEB = ID_MIN + 37;
    public static final int ID_CAR_CONFIG_LKA = ID_MIN + 38;
    public static final int ID_CAR_CONFIG_APA = ID_MIN + 39;
    public static final int ID_CONFIG_DRIVING_POWER_TYPE = ID_MIN + 40;
    public static final int ID_CAR_CONFIG_FRM = ID_MIN + 41;
    public static final int ID_CAR_CONFIG_FCM = ID_MIN + 42;
    public static final int ID_CAR_CONFIG_DVR = ID_MIN + 43;
    public static final int ID_CAR_CONFIG_HEADREST_SPEAKER = ID_MIN + 44;
    public static final int ID_CAR_CONFIG_COCKPIT_ECOLOGY_SOFTWARE = ID_MIN + 45;
    public static final int ID_CAR_CONFIG_COUNTRY_OR_REGION = ID_MIN + 46;
    public static final int ID_CAR_CONFIG_SUNROOF = ID_MIN + 47;
    public static final int ID_CAR_CONFIG_STEERING_WHEEL_TYPE = ID_MIN + 48;
    public static final int ID_CAR_CONFIG_SECOND_ROW_SEAT_BELT_ALARM = ID_MIN + 49;
    public static final int ID_CAR_CONFIG_FRAGRANCE = ID_MIN + 50;

    /**
     * Ids 51 to 112 follow without a break, each line adding one to the offset of the line before
     * it.
     */
    public static final int ID_CAR_CONFIG_SEAT_MEMORY = ID_MIN + 51;
    public static final int ID_CAR_CONFIG_DMS = ID_MIN + 52;
    public static final int ID_CAR_CONFIG_PASSENGER_SEAT_MEMORY = ID_MIN + 53;
    public static final int ID_CAR_CONFIG_STEERING_WHEEL_HEATING_FUNCTION = ID_MIN + 54;
    public static final int ID_CAR_CONFIG_TRACK_MODE = ID_MIN + 55;
    public static final int ID_CAR_CONFIG_WELCOME_MODE = ID_MIN + 56;
    public static final int ID_CAR_CONFIG_FAREWELL_MODE = ID_MIN + 57;
    public static final int ID_CAR_CONFIG_CAR_WASH_MODE = ID_MIN + 58;
    public static final int ID_CAR_CONFIG_LANGUAGE = ID_MIN + 59;
    public static final int ID_CAR_CONFIG_NETWORK_MANAGEMENT = ID_MIN + 60;
    public static final int ID_CAR_CONFIG_WELCOMING_WATER_LAMP = ID_MIN + 61;
    public static final int ID_CAR_CONFIG_REAR_VIEW_MIIIOR_SCROLL_DOWN = ID_MIN + 62;
    public static final int ID_CAR_CONFIG_EXTERNAL_WELCOME_LAMP = ID_MIN + 63;
    public static final int ID_CAR_CONFIG_LIGHT_SHOW = ID_MIN + 64;
    public static final int ID_CAR_CONFIG_DRIVER_SEAT_ADJUSTMENT = ID_MIN + 65;
    public static final int ID_CAR_CONFIG_AMP = ID_MIN + 66;
    public static final int ID_CAR_CONFIG_PASSENGER_SEAT_ADJUSTMENT = ID_MIN + 67;
    public static final int ID_CAR_CONFIG_DRIVER_SEAT_WELCOME = ID_MIN + 68;
    public static final int ID_CAR_CONFIG_REAR_VIEW_MIIIOR_ADJUSTMENT = ID_MIN + 69;
    public static final int ID_CAR_CONFIG_REAR_VIEW_MIIIOR_MEMORY = ID_MIN + 70;
    public static final int ID_CAR_CONFIG_HD_AVM = ID_MIN + 71;
    public static final int ID_CAR_CONFIG_SECOND_ROW_SEATS = ID_MIN + 72;
    public static final int ID_CAR_CONFIG_THIRD_ROW_SEATS = ID_MIN + 73;
    public static final int ID_CAR_CONFIG_OMS = ID_MIN + 74;
    public static final int ID_CAR_CONFIG_VOICE_CONTROL = ID_MIN + 75;
    public static final int ID_CAR_CONFIG_SOUND_WAVE = ID_MIN + 76;
    public static final int ID_CAR_CONFIG_SONY_SOUND = ID_MIN + 77;
    public static final int ID_CAR_CONFIG_EMERGENCY_BRAKE_DOUBLE_FLASH = ID_MIN + 78;
    public static final int ID_CAR_CONFIG_EMERGENCY_RELIEF = ID_MIN + 79;
    public static final int ID_CAR_CONFIG_START_STOP_FUNCTION = ID_MIN + 80;
    public static final int ID_CAR_CONFIG_AQS = ID_MIN + 81;
    public static final int ID_CAR_CONFIG_VEHICLE_HEALTH_EXAMINATION = ID_MIN + 82;
    public static final int ID_CAR_CONFIG_LARGE_SCREEN_SIZE = ID_MIN + 83;
    public static final int ID_CAR_CONFIG_QUEEN_MODE = ID_MIN + 84;
    public static final int ID_CAR_CONFIG_PARENT_CHILD_MODE = ID_MIN + 85;
    public static final int ID_CAR_CONFIG_CHILD_CARE_MODE = ID_MIN + 86;
    public static final int ID_CAR_CONFIG_DRIVER_SMOKING_MODE = ID_MIN + 87;
    public static final int ID_CAR_CONFIG_DRIVER_HEALTH_EXAMINATION = ID_MIN + 88;
    public static final int ID_CAR_CONFIG_MEDITATION_MODE = ID_MIN + 89;
    public static final int ID_CAR_CONFIG_REST_MODE = ID_MIN + 90;
    public static final int ID_CAR_CONFIG_ION = ID_MIN + 91;
    public static final int ID_CAR_CONFIG_ULTRAVIOLET_STERILIZATION = ID_MIN + 92;
    public static final int ID_CAR_CONFIG_LUMBAR_SUPPORT = ID_MIN + 93;
    public static final int ID_CAR_CONFIG_PASSENGER_SEAT_VENTILATION = ID_MIN + 94;
    public static final int ID_CAR_CONFIG_PASSENGER_SEAT_HEATING = ID_MIN + 95;
    public static final int ID_CAR_CONFIG_REAR_WIPER_LINKAGE = ID_MIN + 96;
    public static final int ID_CAR_CONFIG_540_AVM = ID_MIN + 97;
    public static final int ID_CAR_CONFIG_DRIVE_ASSISTANT = ID_MIN + 98;
    public static final int ID_CAR_CONFIG_CHANGBA = ID_MIN + 99;
    public static final int ID_CAR_CONFIG_STEERING_WHEEL_VIBRATION = ID_MIN + 100;
    public static final int ID_CAR_CONFIG_HUD = ID_MIN + 101;
    public static final int ID_CAR_CONFIG_DAB = ID_MIN + 102;
    public static final int ID_CAR_CONFIG_FRONT_WIND_HEAT = ID_MIN + 103;
    public static final int ID_CAR_CONFIG_SECOND_ROW_SEAT_HEATING = ID_MIN + 104;
    public static final int ID_CAR_CONFIG_GLONASS = ID_MIN + 105;
    public static final int ID_CAR_CONFIG_TIRE_RADIUS_TYPE = ID_MIN + 106;
    public static final int ID_CAR_CONFIG_DRIVE_TYPE = ID_MIN + 107;
    public static final int ID_CAR_CONFIG_COLOR_GROUP = ID_MIN + 108;
    public static final int ID_CAR_CONFIG_COLOR_VALUE = ID_MIN + 109;
    public static final int ID_CAR_CONFIG_ELECTRONIC_FENCE = ID_MIN + 110;
    public static final int ID_CAR_CONFIG_PARKING_AIR_CONDITION = ID_MIN + 111;
    public static final int ID_CAR_CONFIG_FRONT_FOG_LIGHTS = ID_MIN + 112;
    /**
     * Alias of ID_CAR_CONFIG_MODEL_CODE: both evaluate to 0 + 36 = 36, so a comparison with either
     * name matches the same id. This is the only value in the class that two fields share.
     */
    public static final int ID_MODEL_CODE = ID_MIN + 36;
    /**
     * The sequence resumes at 113, directly after ID_CAR_CONFIG_FRONT_FOG_LIGHTS at 112, so the
     * alias above takes no number of its own.
     */
    public static final int ID_CAR_CONFIG_BOOT_ANIMATION = ID_MIN + 113;
    public static final int ID_CAR_CONFIG_ROMANTIC_MODE = ID_MIN + 114;

    public static final int ID_CAR_CONFIG_BED_MODE = ID_MIN + 115;
    public static final int ID_CAR_CONFIG_CDC = ID_MIN + 116;
				
	/**
	 * Ids 117 to 122 keep stepping by one; the different spacing around the plus sign in these
	 * lines does not change the values.
	 */
	public static final int ID_CAR_CONFIG_DDMA = ID_MIN +117;
    public static final int ID_CAR_CONFIG_CHB = ID_MIN +118;
    public static final int ID_CAR_CONFIG_DVR_TYPE = ID_MIN+119;
	
	public static final int ID_CAR_CONFIG_REAR_SEAT_INSPECTION_REMINDER = ID_MIN+120;
	
	public static final int ID_CAR_CONFIG_N_GEAR_PARKING = ID_MIN+121;
	
	public static final int ID_CAR_CONFIG_DMC_AUTO_VENTILATION = ID_MIN+122;
		 	 	
    public static final int ID_CAR_CONFIG_MAINTENANCE_MILEAGE_VALUE = ID_MIN + 123;

    public static final int ID_CAR_CONFIG_E_4WD = ID_MIN + 124;
    /**
     * Highest id in use, 0 + 125 = 125. An item added after it would take ID_MIN + 126 to keep the
     * sequence free of gaps and duplicates.
     */
    public static final int ID_CAR_CONFIG_ENDURANCE_COEFFICIENT= ID_MIN + 125;
}
