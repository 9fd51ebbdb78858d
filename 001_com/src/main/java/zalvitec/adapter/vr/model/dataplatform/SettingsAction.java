/*
 * Defines integer codes for settings commands, read and written as SettingsInfo's action field.
 * There are two blocks: SA_ codes from 0 to 53 cover general settings and climate steps, and
 * LM_VABusinessAction_Air codes from 100 to 128 cover air-conditioning commands. No value appears
 * in both blocks, so a switch on the action can mix constants from both without a duplicate case
 * label. SA_UNKNOW also exists in SmsAction with the same value 0, so callers must qualify these
 * names by class.
 */
package zalvitec.adapter.vr.model.dataplatform;

public class SettingsAction {
    /**
     * Zero is also the int default, but SettingsInfo starts its action at -1, so an object that
     * was never set does not hold this code.
     */
    public static final int SA_UNKNOW = 0;
    public static final int SA_OPEN = 1;
    public static final int SA_CLOSE = 2;
    public static final int SA_SET_DATA = 3;
    public static final int SA_SET_DATA_UP = 4;
    public static final int SA_SET_DATA_DOWN = 5;
    public static final int SA_MAX = 6;
    public static final int SA_MIN = 7;
    /**
     * Mute and unmute sit side by side at 8 and 9, in the same style as other paired codes such as
     * 22/23 and 52/53.
     */
    public static final int SA_MUTE = 8;
    public static final int SA_UNMUTE = 9;
    /**
     * Brightness has set, up and down codes at 10 to 12, in the same order as SA_SET_DATA,
     * SA_SET_DATA_UP and SA_SET_DATA_DOWN at 3 to 5.
     */
    public static final int SA_BRIGHTNESS = 10;
    public static final int SA_BRIGHTNESS_UP = 11;
    public static final int SA_BRIGHTNESS_DOWN = 12;
    public static final int SA_HOMEPAGE = 13;
    public static final int SA_BACK = 14;
    /**
     * No constant takes 15, so the SA_ codes are not contiguous, and a 0-to-53 range check alone
     * does not prove that a value is defined.
     */
    public static final int SA_CANCEL = 16;
    public static final int SA_SLEEP = 17;
    public static final int SA_REPLY_ANSWER = 18;
    public static final int SA_SCREEN_SHOT = 19;
    public static final int SA_TAKE_PHOTO = 20;
    public static final int SA_TAKE_VIDEO = 21;
    public static final int SA_CAR_CONTROL_OPEN = 22;
    public static final int SA_CAR_CONTROL_CLOSE = 23;
    /**
     * The climate codes in this block start here and run to 53. The LM_VABusinessAction_Air block
     * holds a separate set of climate commands with their own values.
     */
    public static final int SA_AIR_CONDITION_MODE_HOT = 24;
    public static final int SA_AIR_CONDITION_MODE_COLD = 25;
    public static final int SA_AIR_CONDITION_MODE_LOOP_INSIDE = 26;
    public static final int SA_AIR_CONDITION_MODE_LOOP_OUTSIDE = 27;
    public static final int SA_AIR_CONDITION_MODE_WIND_LOW = 28;
    public static final int SA_AIR_CONDITION_MODE_WIND_MIDDLE = 29;
    public static final int SA_AIR_CONDITION_MODE_WIND_NORMAL = 30;
    public static final int SA_AIR_CONDITION_MODE_DIRECTION_FACE = 31;
    public static final int SA_AIR_CONDITION_MODE_DIRECTION_FOOT = 32;
    public static final int SA_AIR_CONDITION_MODE_DIRECTION_FACE_AND_FOOT = 33;
    public static final int SA_AIR_CONDITION_MODE_DIRECTION_VERTICAL = 34;
    public static final int SA_AIR_CONDITION_MODE_DIRECTION_HORIZON = 35;
    public static final int SA_AIR_CONDITION_MODE_DIRECTION_STOP = 36;
    public static final int SA_AIR_CONDITION_MODE_DIRECTION_GLASS = 37;
    public static final int SA_AIR_CONDITION_MODE_DIRECTION_CENTER_VERTICAL = 38;
    public static final int SA_AIR_CONDITION_MODE_DIRECTION_CENTOR_HORIZON = 39;
    /**
     * Each open code is one less than its matching close code: the front pair is 40/41 and the
     * back pair is 42/43.
     */
    public static final int SA_AIR_CONDITION_MODE_DEFROST_FRONT_OPEN = 40;
    public static final int SA_AIR_CONDITION_MODE_DEFROST_FRONT_CLOSE = 41;
    public static final int SA_AIR_CONDITION_MODE_DEFROST_BACK_OPEN = 42;
    public static final int SA_AIR_CONDITION_MODE_DEFROST_BACK_CLOSE = 43;
    /**
     * Up, down and set come in that order twice: temperature at 44 to 46 and wind speed at 47 to
     * 49.
     */
    public static final int SA_AIR_CONDITION_MODE_TEMPERATURE_UP = 44;
    public static final int SA_AIR_CONDITION_MODE_TEMPERATURE_DOWN = 45;
    public static final int SA_AIR_CONDITION_MODE_TEMPERATURE_SET = 46;
    public static final int SA_AIR_CONDITION_MODE_WIND_SPEED_UP = 47;
    public static final int SA_AIR_CONDITION_MODE_WIND_SPEED_DOWN = 48;
    public static final int SA_AIR_CONDITION_MODE_WIND_SPEED_SET = 49;
    public static final int SA_AIR_CONDITION_MODE_AUTO_OPEN = 50;
    public static final int SA_AIR_CONDITION_MODE_AUTO_CLOSE = 51;
    public static final int SA_AIR_CONDITION_MODE_AC_OPEN = 52;
    /**
     * This is the last SA_ code. Values 54 to 99 are unassigned, and the LM_VABusinessAction_Air
     * codes that follow start at 100 and run without gaps to 128.
     */
    public static final int SA_AIR_CONDITION_MODE_AC_CLOSE = 53;

    // LM_VABusinessAction_Air****************
    /** @brief 打开空调 */
    public static final int LM_VABusinessAction_Air_OpenAirconditioning = 100;
    /** @brief 关闭空调 */
    public static final int LM_VABusinessAction_Air_CloseAirconditioning = 101;
    /** @brief 温度调节 */
    public static final int LM_VABusinessAction_Air_AdjustTemperature = 102;
    /** @brief 最高温度 */
    public static final int LM_VABusinessAction_Air_TemperatureMax = 103;
    /** @brief 最低温度 */
    public static final int LM_VABusinessAction_Air_TemperatureMin = 104;
    /** @brief 温度提高 */
    public static final int LM_VABusinessAction_Air_TemperatureRise = 105;
    /** @brief 温度降低 */
    public static final int LM_VABusinessAction_Air_TemperatureDecline = 106;
    /** @brief 温度补偿 */
    public static final int LM_VABusinessAction_Air_Temperature_Rise_Offset = 107;
    /** @brief 温度降低补偿 */
    public static final int LM_VABusinessAction_Air_Temperature_Decline_Offset = 108;
    /** @brief 风速最大值 */
    public static final int LM_VABusinessAction_Air_FanspeedMax = 109;
    /** @brief 中等风速 */
    public static final int LM_VABusinessAction_Air_FanspeedMid = 110;
    /** @brief 风速最小值 */
    public static final int LM_VABusinessAction_Air_FanspeedMin = 111;
    /** @brief 提高风速 */
    public static final int LM_VABusinessAction_Air_Fanspeed_Rise = 112;
    /** @brief 降低风速 */
    public static final int LM_VABusinessAction_Air_FanspeedDecline = 113;
    /** @brief 吹面模式 */
    public static final int LM_VABusinessAction_Air_BlowSurfaceMode = 114;
    /** @brief 吹脚模式 */
    public static final int LM_VABusinessAction_Air_BlowFootMode = 115;
    /** @brief 吹面加吹脚模式 */
    public static final int LM_VABusinessAction_Air_BlowSurfaceAndFootMode = 116;
    /** @brief 吹脚加除霜模式 */
    public static final int LM_VABusinessAction_Air_BlowFootAndDefrostMode = 117;
    /** @brief 打开前除霜模式 */
    public static final int LM_VABusinessAction_Air_OpenFountDefrostMode = 118;
    /** @brief 关闭前除霜模式 */
    public static final int LM_VABusinessAction_Air_CloseFountDefrostMode = 119;
    /** @brief 打开后除霜模式 */
    public static final int LM_VABusinessAction_Air_OpenBackDefrostMode = 120;
    /** @brief 关闭后除霜模式 */
    public static final int LM_VABusinessAction_Air_CloseBackDefrostMode = 121;
    /** @brief 打开除霜模式 */
    public static final int LM_VABusinessAction_Air_OpenDefrostMode = 122;
    /** @brief 关闭除霜模式 */
    public static final int LM_VABusinessAction_Air_CloseDefrostMode = 123;
    /** @brief 内循环模式 */
    public static final int LM_VABusinessAction_Air_InnerLoopMode = 124;
    /** @brief 外循环模式 */
    public static final int LM_VABusinessAction_Air_OuterLoopMode = 125;
    /** @brief 自动循环模式 */
    public static final int LM_VABusinessAction_Air_AutoLoopMode = 126;
    /** @brief 打开AC */
    public static final int LM_VABusinessAction_Air_OpenAc = 127;
    /** @brief 调节风量 */
    public static final int LM_VABusinessAction_Air_AdjustFanSpeed = 128;


}
