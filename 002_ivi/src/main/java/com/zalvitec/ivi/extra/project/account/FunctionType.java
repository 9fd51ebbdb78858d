package com.zalvitec.ivi.extra.project.account;

/**
 * Function ids are plain int constants rather than an enum, so the compiler will not catch a
 * duplicate. Values 0 to 42 run without gaps, and each id must stay unique.
 */
public class FunctionType {
    public static final int FUNCTION_BT = 0;//蓝牙
    public static final int FUNCTION_WIFI = 1;//WIFI
    public static final int FUNCTION_SCREEN_OFF = 2; // 息屏
    public static final int FUNCTION_SCREEN_CLEAN = 3; // 屏幕清洁
    public static final int FUNCTION_HUD = 4;//hud总开关
    public static final int FUNCTION_HUD_WHEEL = 5;//抬头显示轮周
    public static final int FUNCTION_VOLUME_SET = 6;//音量设置
    public static final int FUNCTION_ADVANCED_EQ = 7;//高级音效设置
    public static final int FUNCTION_BEEP = 8;//BEEP音
    public static final int FUNCTION_EQ = 9;//音效设置
    public static final int FUNCTION_HOTSPOT = 10;//热点连接
    public static final int FUNCTION_LOCAL_SET = 11;//地域设置
    public static final int FUNCTION_VEHICLE_SET = 12;//车辆设置
    public static final int FUNCTION_LDW = 13;//偏离预警
    public static final int FUNCTION_SPEED_LIMIT_ASSIST = 14;//限速辅助
    public static final int FUNCTION_INTEL_LAMP_ASSIST = 15;//智能转向辅助
    public static final int FUNCTION_FCW = 16;//前防撞预警
    public static final int FUNCTION_RCW = 17;//后碰撞预警
    public static final int FUNCTION_CO_DRIVER_SEAT_MASSAGE = 18;//副驾座椅按摩设置
    public static final int FUNCTION_INTERIOR_ATMOSPHERE_LAMP = 19;//车内氛围灯
    public static final int FUNCTION_WIRELESS_CHARGING = 20;//无线充电
    public static final int FUNCTION_BSD = 21;//盲区预警
    public static final int FUNCTION_RADAR_TONE = 22;//雷达提醒音
    public static final int FUNCTION_AVM = 23;//AVM
    public static final int FUNCTION_AUTO_PARKING = 24;//自动泊车
    public static final int FUNCTION_AUTO_HOLD = 25;//自动驻车
    public static final int FUNCTION_LDWS = 26;//车道线偏离提醒模式
    public static final int FUNCTION_START_STOP = 27;//启停功能
    public static final int FUNCTION_BABY_MODE = 28;//儿童模式
    public static final int FUNCTION_ESP = 29;//车身电子稳定性控制
    public static final int FUNCTION_HDC = 30;//HDC
    public static final int FUNCTION_BIRTHDAY_EGG = 31;//生日彩蛋
    public static final int FUNCTION_ROMANTIC_EGG = 32;//浪漫彩蛋
    public static final int FUNCTION_MODE_AQS = 33;//AQS模式
    public static final int FUNCTION_MODE_DRIVE_ENJOY = 34;//驾乐模式
    public static final int FUNCTION_RESERVE_CHARGE = 35;//预约模式
    public static final int FUNCTION_PEDESTRIAN_PROTECTION_TONE = 36;//pedestrian protection tone
    public static final int FUNCTION_WIPER_SENSITIVITY = 37;//wiper sensitivity setting
    public static final int FUNCTION_SCENE_MODE = 38;//scene mode
    public static final int FUNCTION_CDC = 39;//自动减震
    public static final int FUNCTION_DRIVE_SEAT_ADJUST = 40;//Drive seat adjustment
    public static final int FUNCTION_PARKING_RADAR = 41;//parking radar switch
    public static final int FUNCTION_FEEDBACK = 42;//feedback
    /**
     * This value sits far outside the 0..42 run, so it cannot clash with the ids numbered from 0.
     * Keep it clear of that run if more ids are added.
     */
    public static final int FUNCTION_ADD =1000;
}
