/*
 * Defines the integer IDs of the climate-control table as public static final int constants, from
 * 0x01 to 0x60 in strictly ascending declaration order with skipped values. The class carries no
 * logic. Its numbers overlap those of the other ID classes: 0x50 here is ID_AC_REAR_DEFROST, while
 * CarSettingID uses 0x50 for ID_CAR_AUTO_DEFROST. An ID therefore has meaning only together with
 * its table.
 */
package com.zalvitec.ivi.extra.project.carinfo;

public class HvacID {
    /**
     * No constant uses 0x00, 0x02 or 0x05, so this table starts at 0x01, unlike CarSettingID and
     * HUDID, which both begin at 0x00.
     */
    public static final int ID_AC_STATE = 0x01;                //  Air conditioning
    public static final int ID_AC_DUAL_MODE = 0x03;            //  dual
    public static final int ID_AC_AUTO_STATE = 0x04;           //  auto
    public static final int ID_AC_MODE_ADJUST = 0x06;          //  Air outlet
    public static final int ID_AC_ION_FUNTION = 0x07;          //  CABIN PURIFY
    public static final int ID_AC_CIRCULATION_MODE = 0x08;     //  inside circulation
    public static final int ID_AC_DISPLAY_ACTIVE = 0x09;       //  hvac start flag
    /**
     * Driver temperature is 0x0A but copilot temperature is 0x0D, with the blow speed level 0x0C
     * between them, so the two temperature IDs are not adjacent.
     */
    public static final int ID_AC_TEMPERATURE_DRIVER = 0x0A;   //  driver temperature
    public static final int ID_AC_BLOW_SPEED_LEVEL = 0x0C;     //  wind level
    public static final int ID_AC_TEMPERATURE_COPILOT = 0x0D;  //  copilot temperature
    public static final int ID_AC_WORKING = 0x12;              //  hvac can sleep condition
    /**
     * Outside temperature has two IDs, Celsius at 0x13 and Fahrenheit at 0x1B, so reading either
     * unit needs its own ID.
     */
    public static final int ID_AC_TEMPERATURE_CELSIUS_OUTSIDE = 0x13;          //  temperatre outside celsius
    public static final int ID_AC_MAX_FRONT_DEFOREST = 0x18;   //  MAX_FRONT
    public static final int ID_AC_TEMPERATURE_FAHRENHEIT_OUTSIDE = 0x1B;       //  temperatre outside fahrenheit
    public static final int ID_AC_SELF_DIAGNOSIS = 0x1F;       //  self diagnosis Active Feedback
    public static final int ID_AC_SELF_DIAGNOSIS_ACTIVE = 0x20;//  self diagnosis Start Feedback
    public static final int ID_AC_FILTER_CHANGE = 0x21;        //  Change Filter  tell
    public static final int ID_AC_PM25_OVERPROOF = 0x22;       //  PM2。5 OVERPROOF
    /**
     * ID_AC_AUTO_DEFROST_FORCE (0x23) and ID_AC_AUTO_DEFROST (0x24) are separate IDs, and neither
     * equals CarSettingID.ID_CAR_AUTO_DEFROST (0x50).
     */
    public static final int ID_AC_AUTO_DEFROST_FORCE = 0x23;   //  AUTO_DEFROST FORCE
    public static final int ID_AC_AUTO_DEFROST = 0x24;         //  AUTO_DEFROST
    public static final int ID_AC_ELEC_TEMPERATURE = 0x2B;     //  AC ELECE TEMPERATURE
    public static final int ID_AC_PM25_STATE = 0x32;           /**ac pm2.5*/
    public static final int ID_AC_PM25_DISPLAY = 0x33;         //PM2.5启动反馈
    /**
     * From 0x34 to 0x39, the in-car and out-car PM2.5 entries follow the same pattern of fault,
     * level and value, so each out-car ID is the matching in-car ID plus 3; for example, 0x36 + 3
     * = 0x39.
     */
    public static final int ID_AC_PM25_INCAR_FAULT = 0x34;     //PM2.5(车内)网络故障经信号提示
    public static final int ID_AC_PM25_INCAR_LEVEL = 0x35;     //PM2.5(车内)最优级别
    public static final int ID_AC_PM25_INCAR = 0x36;           //PM2.5(车内)值
    public static final int ID_AC_PM25_EXTERNAL_FAULT = 0x37;  //PM2.5(车外)网络故障经信号提示
    public static final int ID_AC_PM25_OUTCAR_LEVEL = 0x38;    //PM2.5(车外)最优级别
    public static final int ID_AC_PM25_OUTCAR = 0x39;          //PM2.5(车外)值
    /**
     * The three fragrance positions 0x3A..0x3C pair with the three remaining-amount IDs 0x5C..0x5E
     * in the same order, so each remainder ID is the type ID plus 0x22; for example, 0x3A + 0x22 =
     * 0x5C.
     */
    public static final int ID_AC_POS1_FRAGRANCE_TYPE = 0x3A;  //位置1香氛类型
    public static final int ID_AC_POS2_FRAGRANCE_TYPE = 0x3B;  //位置2香氛类型
    public static final int ID_AC_POS3_FRAGRANCE_TYPE = 0x3C;  //位置3香氛类型
    public static final int ID_AC_FRAGRANCE = 0x3D;            //air_condition_fragrance //香氛开启反馈
    public static final int ID_AC_FRAGRANCE_CONSISTENCE_LEVEL = 0x3E;          //air_condition_fragrance_consistence_level    香氛浓度调节
    /**
     * No constant uses 0x3F, between ID_AC_FRAGRANCE_CONSISTENCE_LEVEL (0x3E) and this one.
     */
    public static final int ID_AC_FRAGRANCE_DISPLAY = 0x40; //air_condition_fragrance_display
    public static final int ID_AC_FRONT_WINDSCREEN = 0x41;                      //前挡风    风窗屏
    public static final int ID_AC_FRAGRANCE_WARNING = 0x42;                     //air_condition_fragrance_warning
    /**
     * ID_AC_RE_WORKING (0x43) is a separate ID from ID_AC_WORKING (0x12).
     */
    public static final int ID_AC_RE_WORKING = 0x43;                            //re-hvac can sleep condition
    public static final int ID_AC_REAR_AIR_VOLUME = 0x44;                       //后排风速档位
    public static final int ID_AC_AUXILIARY_HEATING = 0x45;                     //驻车辅助加热
    public static final int ID_AC_INTELLIGENT_AIR_CONDITIONER = 0x46;           //智能空调信号
    public static final int ID_AC_FRAGRANCE_CHANNEL = 0x47;                     //香氛通道
    public static final int ID_AC_AIR_QUALITY = 0x48;                           //air quality
    public static final int ID_AC_OPERATE_IMPROPER = 0x49;                      //操作不当提示音
    public static final int ID_AC_TEMPERATURE_ISSUED = 0x4A;                    //温度更新、不屏蔽灯光
    public static final int ID_AC_WIND_ISSUED = 0x4B;                           //风量更新、不屏蔽灯光
    public static final int ID_AC_TEMPERATURE_SET = 0x4C;                       //驾驶位、乘客位独立温度设置
    public static final int ID_AC_AIR_VOLUME_LEVEL = 0x4D;                      //air volume level
    public static final int ID_AC_DEPUTY_DRIVER_TEMPERATURE = 0x4E;             //副驾空调温度关联
    public static final int ID_AC_ELECT_AIR_CONDITIONER = 0x4F;                 //电动出风口调节
    public static final int ID_AC_REAR_DEFROST = 0x50;                          //后除霜
    /**
     * The third-row IDs are spread out: switch 0x52, air volume 0x54 and screen control 0x59, with
     * 0x51 unused just before this one.
     */
    public static final int ID_AC_THREE_ROWS_SWITCH = 0x52;                     //第三排空调开关
    public static final int ID_AC_REFRIGERANT_LEAK = 0x53;                      //制冷剂泄漏
    public static final int ID_AC_THREE_ROWS_AIR_VOLUME = 0x54;                 //第三排空调风量
    public static final int ID_AC_TWO_ROWS_DISPLAY = 0x55;                      //第二排屏幕显示
    public static final int ID_AC_THREE_ROWS_DISPLAY = 0x56;                    //第三排屏幕显示
    public static final int ID_AC_HAPPY_EGG_SWITCH = 0x57;                      //开心蛋开关
    public static final int ID_AC_HAPPY_EGG_FRAGRANCE = 0x58;                   //开心蛋香氛
    public static final int ID_AC_THREE_ROWS_SWITCH_CONTROL = 0x59;             //三排屏幕控制
    public static final int ID_AC_MAX = 0x5A;                                   //AC_MAX
    public static final int ID_AC_SYNC = 0x5B;                                  //与手机同步
    public static final int ID_AC_FRAGANCE_TASTE1_REMAIN = 0x5C;                //香氛余量1
    public static final int ID_AC_FRAGANCE_TASTE2_REMAIN = 0x5D;                //香氛余量2
    public static final int ID_AC_FRAGANCE_TASTE3_REMAIN = 0x5E;                //香氛余量3
    public static final int ID_AC_UVC_CONTROL = 0x5F;                           //UVC_CONTROL
    public static final int ID_AC_UVC_LUMINACE = 0x60;                          //UVC工作时长
}
