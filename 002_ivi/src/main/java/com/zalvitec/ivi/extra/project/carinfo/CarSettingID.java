/*
 * Defines the integer IDs of the car setting table as public static final int constants running
 * from 0x00 to 0xDB. The class holds no logic and no mutable state. Each name is bound to one
 * number, and values rise strictly in declaration order, with some values skipped. Related
 * functions are spread over separate, often non-adjacent IDs, such as the meter clock, ambient
 * lighting, seat heating and ventilation, and the lane and collision settings, so each part has to
 * be addressed by its own constant.
 */
package com.zalvitec.ivi.extra.project.carinfo;

/**
 * All constants are compile-time constants, so the Java compiler copies their values into every
 * class that reads them; after renumbering an ID, each such class must be recompiled or it keeps
 * the old number. Because the values rise strictly, no two names here share a number, and every
 * value fits in one unsigned byte (0xDB is 219).
 */
public class CarSettingID {
    /**
     * Zero is a real ID in this table, so a field holding one of these IDs cannot use 0 to mean
     * none; a value outside 0x00..0xDB, such as -1, is needed for that.
     */
    public static final int ID_CAR_REMOTE_LOCK_FEEDBACK = 0x00;               //  远程功能 锁车锁门反馈
    public static final int ID_CAR_REAR_MIRROR_AUTO_FOLD = 0x01;              //  后视镜自动折叠
    public static final int ID_CAR_AUTO_LOCK = 0x02;                          //  自动连锁
    public static final int ID_CAR_HEAD_LAMP_DEALAY = 0x03;                   //  车灯延时
    public static final int ID_CAR_DRL = 0x04;                                //  日间行车灯
    /**
     * The three SPF IDs are not one contiguous block: operate 0x05 and position 0x06 are adjacent,
     * but init is 0x09, after ID_CAR_AMBIENT_LIGHT (0x07) and ID_CAR_MUSIC_RHYTHM (0x08).
     */
    public static final int ID_CAR_SPF_OPERATE = 0x05;                        //  SPF行李舱操作
    public static final int ID_CAR_SPF_POSI = 0x06;                           //  SPF行李舱位置
    /**
     * The ambient light is split over several IDs: the base ID 0x07, color 0x0B, brightness 0x0C,
     * the drive-mode link 0x37 and feedback 0x86. Setting color and brightness together takes two
     * separate IDs, and ID_CAR_SUNSHADE at 0x0A sits just before color.
     */
    public static final int ID_CAR_AMBIENT_LIGHT = 0x07;                      //  氛围灯
    public static final int ID_CAR_MUSIC_RHYTHM = 0x08;                       //  音乐节奏
    public static final int ID_CAR_SPF_INIT = 0x09;                           //  SPF初始化
    public static final int ID_CAR_SUNSHADE = 0x0A;                           //  天窗遮阳帘
    public static final int ID_CAR_AMBIENT_LIGHT_COLOR = 0x0B;                //  氛围灯颜色
    public static final int ID_CAR_AMBIENT_LIGHT_BRIGHTNESS = 0x0C;           //  氛围灯亮度
    public static final int ID_CAR_OVER_SPEED_WARNING = 0x0D;                 //  超速报警
    /**
     * The meter clock uses six IDs that do not form one run: hour 0x0E and minute 0x0F, then
     * second 0x12, day 0x13, month 0x14 and year 0x15. Stepping up by one from hour would hit
     * ID_CAR_FATIGUE_DRIVING (0x10) and ID_CAR_METER_BACKLIGHT_LEVEL (0x11) before second, so each
     * field must be named explicitly.
     */
    public static final int ID_CAR_METER_TIME_HOUR = 0x0E;                    //  仪表时间(小时)
    public static final int ID_CAR_METER_TIME_MIN = 0x0F;                     //  仪表时间(分钟)
    public static final int ID_CAR_FATIGUE_DRIVING = 0x10;                    //  疲劳驾驶
    public static final int ID_CAR_METER_BACKLIGHT_LEVEL = 0x11;              //  仪表背光级别
    public static final int ID_CAR_METER_TIME_SEC = 0x12;                     //  仪表时间(秒)
    public static final int ID_CAR_METER_TIME_DAY = 0x13;                     //  仪表日期(日)
    public static final int ID_CAR_METER_TIME_MONTH = 0x14;                   //  仪表时间(月)
    public static final int ID_CAR_METER_TIME_YEAR = 0x15;                    //  仪表时间(年)
    public static final int ID_CAR_CABIN_AUTO_BREATHE = 0x16;                 //  车内自动换气
    public static final int ID_CAR_CABIN_AUTO_CLEAN = 0x17;                   //  车内自动清洁
    /**
     * BSD, RCW and DOW take the consecutive values 0x18..0x1A. ID_CAR_RLCR_RCTB_STATE (0x71) and
     * ID_CAR_RLCR_RARBONOFF (0xB5) are separate IDs far from this block.
     */
    public static final int ID_CAR_BSD = 0x18;                                //  盲区提示类型
    public static final int ID_CAR_RCW = 0x19;                                //  后方碰撞警告类型
    public static final int ID_CAR_DOW = 0x1A;                                //  车门开启警告类型
    public static final int ID_CAR_EPS_ASSISTANCE = 0x1B;                     //  EPS助力
    public static final int ID_CAR_EPS_RELATE_DRIVE_MODE = 0x1C;              //  EPS与驾驶模式相关联
    public static final int ID_CAR_READ_DOOR_POSI = 0x1D;                     //  车门记忆
    public static final int ID_CAR_HMA = 0x1E;                                //  光束灯控制
    /**
     * Names built on LDW and LKA appear at several values: LKA sensitivity 0x1F, LDW_OR_LKA 0x21,
     * LDW 0x38, and LDW_LKA 0x78 with its LEFT and RIGHT companions at 0x79 and 0x7A. Each is a
     * distinct number, so a shared name fragment does not identify one setting.
     */
    public static final int ID_CAR_LKA_SENSITIVITY = 0x1F;                    //  LKA灵敏度设置
    public static final int ID_CAR_LIMIT_ASSISTANCE = 0x20;                   //  限速辅助类型
    public static final int ID_CAR_LDW_OR_LKA = 0x21;                         //  车道类型设置
    public static final int ID_CAR_ACC_LAST_DISTANCE = 0x22;                  //  ACC车距档位设置
    public static final int ID_CAR_ACC_LAST = 0x23;                           //  ACC持续设置
    /**
     * Three FCW names map to three numbers: FCW_SENSITIVITY 0x24, FCW 0x7C and FCW_WARNING 0x7E,
     * with ID_CAR_FRONT_BARRIER_TYPE at 0x7D between the last two.
     */
    public static final int ID_CAR_FCW_SENSITIVITY = 0x24;                    //  FCW灵敏度设置
    public static final int ID_CAR_AEB = 0x25;                                //  AEB设置
    public static final int ID_CAR_DISTANCE_WARNING = 0x26;                   //  车距警告
    public static final int ID_CAR_SMART_LOCK_UNLOCK = 0x27;                  //  离车智能上锁 靠近智能开锁
    public static final int ID_CAR_SMART_REAR_DOOR = 0x28;                    //  智能后备箱功能
    public static final int ID_CAR_WEL_LIGHT = 0x29;                          //  迎宾灯
    /**
     * ID_CAR_BT_KEY_PE carries the same description as this ID, yet the values differ (0x2A
     * against 0x63), so the two constants are not interchangeable.
     */
    public static final int ID_CAR_BT_KEY_PE_ENTRY = 0x2A;                    //  蓝牙钥匙PE进入
    public static final int ID_CAR_AUTO_PARK = 0x2B;                          //  自动泊车设置
    /**
     * Wireless charging has a state ID 0x2C and a setting ID 0x2D side by side, followed by the
     * two phone-forgotten IDs at 0x2E and 0x2F.
     */
    public static final int ID_CAR_WIRLESS_CHARGE_STATE = 0x2C;               //  无线充电状态
    public static final int ID_CAR_WIRLESS_CAHRGE_SET = 0x2D;                 //  无线充电设置
    public static final int ID_CAR_PHONE_FORGOT_ON_WIRLESS_BOARD = 0x2E;      //  手机忘在无线充电板上
    public static final int ID_CAR_PHONE_FORGOT = 0x2F;                       //  手机忘在车上
    /**
     * No constant here uses 0x30 or 0x31, so the table jumps from 0x2F to 0x32. An array indexed
     * directly by these IDs needs 0xDC (220) slots, and slots such as 0x30 and 0x31 stay unused.
     */
    public static final int ID_CAR_SEAT_EASY_ENTRY = 0x32;                    //  座椅简易进入
    public static final int ID_CAR_REVERSE_MIRROR_AUTO_ADJUST = 0x33;         //  后视镜自动调整
    /**
     * ID_CAR_SELECT_SEAT_MIRROR_POSI (0x34), ID_CAR_CUR_SEAT_MIRROR (0x36) and ID_CAR_SEAT_MIRROR
     * (0x4A) are three different IDs despite the shared SEAT_MIRROR fragment.
     */
    public static final int ID_CAR_SELECT_SEAT_MIRROR_POSI = 0x34;            //  选择并应用座椅和后视镜位置
    public static final int ID_CAR_SEAT_RELATE_FACEID = 0x35;                 //  座椅调节与和面部识别关联设置
    public static final int ID_CAR_CUR_SEAT_MIRROR = 0x36;                    //  当前座椅和后视镜
    public static final int ID_CAR_AMBIENT_LIGHT_RELATE_DRIVE_MODE = 0x37;    //  氛围灯跟随驾驶模式一起变化
    public static final int ID_CAR_LDW = 0x38;                                //  LDW/FCAM
    public static final int ID_CAR_LOCK_ID = 0x39;                            //  钥匙选择
    public static final int ID_CAR_MFS_SHAKE = 0x3A;                          //  方向盘震动开关
    /**
     * HUDID has its own ID_HUD_REFACTORY at 0x0F; the two are different numbers in separate
     * tables.
     */
    public static final int ID_CAR_REFACTORY = 0x3B;                          //  回复出厂设置
    public static final int ID_CAR_DMS_MONITOR = 0x3C;                        //  监控
    public static final int ID_CAR_SET_STATIC_EFFECT = 0x3D;                  //  设置灯效
    public static final int ID_CAR_MIRROR_FOLD = 0x3E;                        //  折叠后视镜
    public static final int ID_CAR_FATIGUE_DETECTION = 0x3F;                  //  疲劳检测
    public static final int ID_CAR_DANGEROUS_ACTIONS_DETECTION = 0x40;        //  危险 检测
    public static final int ID_CAR_SAFE_DETECTION = 0x41;                     //  安全 检测
    public static final int ID_CAR_BT_CALL_ACTIVE = 0x42;                     //  蓝牙电话主动唤醒
    public static final int ID_CAR_PASSENGER_WELCOME_SEAT = 0x43;             //  副驾欢迎座椅
    public static final int ID_CAR_PARK_AUTO_INNER_CIRCLEATION = 0x44;        //  自动内循环
    public static final int ID_CAR_REMOTE_AC = 0x45;                          //  远程空调遥控
    public static final int ID_CAR_MODE_KEY = 0x46;                           //  模式按键
    public static final int ID_CAR_GPS_TIME = 0x47;                           //  GPS设置
    public static final int ID_CAR_DRIVE_DOOR_UNLOCK_ONLY = 0x48;             //  仅解锁驾驶门
    public static final int ID_CAR_DVD_SET_IPM_FIRST_BLOWING = 0x49;          //  空调吹面模式设置
    public static final int ID_CAR_SEAT_MIRROR = 0x4A;                        //  座椅调整后视镜对应
    /**
     * 0x4B is unused here, between ID_CAR_SEAT_MIRROR (0x4A) and this ID; in HvacID, 0x4B is
     * ID_AC_WIND_ISSUED.
     */
    public static final int ID_CAR_FRAGRANCE_WEL = 0x4C;                      //  香氛迎宾
    public static final int ID_CAR_PM25_AUTO_WORKING = 0x4D;                  //  PM2。5自动通风
    public static final int ID_CAR_REFRESHING = 0x4E;                         //  新风系统
    public static final int ID_CAR_AIPM_BRIGHTNESS = 0x4F;                    //  AIPM自定义背光值
    /**
     * 0x50 also appears in HvacID as ID_AC_REAR_DEFROST, while HvacID's ID_AC_AUTO_DEFROST is
     * 0x24. The same number means different things in different ID classes, so an ID is only
     * meaningful together with the class it was taken from.
     */
    public static final int ID_CAR_AUTO_DEFROST = 0x50;                       //  Auto Defrost
    public static final int ID_CAR_AC_MODE = 0x51;                            //  AC MODE
    public static final int ID_CAR_BT_PHONE_AUTO_BLOW_WIND = 0x52;            //  蓝牙电话接通后分风模式
    public static final int ID_CAR_SHOW_MODE_SWITCH = 0x53;                   //  仪表显示模式切换 待补充信号
    /**
     * The navigation speed-limit IDs form the run 0x55..0x57 (limit, value, unit), followed by
     * road type at 0x58. 0x54 before the run and 0x59 after it are unused.
     */
    public static final int ID_CAR_NAV_SPEED_LIMIT = 0x55;                    //  地图限速提醒 待补充信号
    public static final int ID_CAR_NAV_SPEED_LIMIT_VALUE = 0x56;              //  地图限速值
    public static final int ID_CAR_NAV_SPEED_LIMIT_UNIT = 0x57;               //  限速单位
    public static final int ID_CAR_NAV_ROAD_TYPE = 0x58;                      //  地图道路信息提示
    public static final int ID_CAR_LANGUAGE = 0x5A;                           //  语言选择 unknown
    public static final int ID_CAR_HEAD_LAMP = 0x5B;                          //  前灯迎宾反馈
    public static final int ID_CAR_REAR_DOOR_CONTROL = 0x5C;                  //  后背门关闭方式
    /**
     * Driver and copilot ventilation and heating take 0x5D..0x60 here. Per-seat status IDs come
     * later at 0x8B..0x94, and the combined IDs ID_CAR_FL_SEAT_HEAT_VENTILATION (0xC8) and
     * ID_CAR_FR_SEAT_HEAT_VENTILATION (0xD3) come later still.
     */
    public static final int ID_CAR_DRIVER_SEAT_VENTILATION = 0x5D;            //  驾驶员座椅通风
    public static final int ID_CAR_COPILOT_SEAT_VENTILATION = 0x5E;           //  副驾驶座椅通风
    public static final int ID_CAR_DRIVER_SEAT_HEAT = 0x5F;                   //  驾驶员座椅加热
    public static final int ID_CAR_COPILOT_SEAT_HEAT = 0x60;                  //  副驾驶座椅加热
    /**
     * ID_FACE_ID (0x61) and ID_DELETE_REGIST_INFO (0x62) lack the ID_CAR_ prefix but belong to the
     * same numbering, so the prefix is not a reliable way to pick out this table's IDs.
     */
    public static final int ID_FACE_ID = 0x61;                                //  面部识别配对状态
    public static final int ID_DELETE_REGIST_INFO = 0x62;                     //  删除注册信息
    public static final int ID_CAR_BT_KEY_PE = 0x63;                          //  蓝牙钥匙PE进入
    /**
     * Values 0x64..0x67 are unused. All FCM names in the table then fill the unbroken run
     * 0x68..0x70.
     */
    public static final int ID_CAR_FCM_WARNNING_TYPE = 0x68;                  //  部级FCM警告音类型
    public static final int ID_CAR_FCM_TRAFFIC_LOGO_IDENTIFY_SYSTEM = 0x69;   //  交通标志识别系统
    public static final int ID_CAR_FCM_TRAFFIC_SIGNAL_IDENTIFY_SYSTEM = 0x6A; //  交通信号识别系统
    public static final int ID_CAR_FCM_EMERGENCY_KEEY = 0x6B;                 //  紧急保持设定
    public static final int ID_CAR_FCM_INHIBIT = 0x6C;                        //  部级FCM设置
    public static final int ID_CAR_FCM_FRM_SCF_ON_OFF = 0x6D;                 //  部级FCM SCF开关
    public static final int ID_CAR_FCM_FRM_DAI_ON_OF = 0x6E;                  //  部级FCM DAI 开关设置
    public static final int ID_CAR_FCM_IES_ON_OFF = 0x6F;                     //  部级FCM IES开关
    public static final int ID_CAR_FCM_TJAICA_TEXT_INFO = 0x70;               //  id_car_fcm_tjaica_text_info
    public static final int ID_CAR_RLCR_RCTB_STATE = 0x71;                    //  倒车防碰撞系统是否开启
    /**
     * Passenger seat massage appears under two sets of names: level 0x72 and mode 0x73 here, and
     * later ID_CAR_SET_PASSENGER_MASSAGE 0xD7, ID_CAR_SET_VIBRATION_MODE 0xD8 and
     * ID_CAR_SET_MASSAGE_MODE 0xD9. Each is a separate ID.
     */
    public static final int ID_CAR_PASS_SEAT_MASSAGE_LEVEL = 0x72;            //  副驾驶座椅按摩强度等级
    public static final int ID_CAR_PASS_SEAT_MASSAGE_MODE = 0x73;             //  副驾驶座椅按摩模式
    /**
     * The light show IDs run 0x74..0x76, with ID_CAR_MUSIC_CMD between mode and animation; 0x77
     * after them is unused.
     */
    public static final int ID_CAR_LIGHT_SHOW_MODE = 0x74;                    //  灯光秀模式
    public static final int ID_CAR_MUSIC_CMD = 0x75;                          //  音乐节奏色号
    public static final int ID_CAR_LIGHT_SHOW = 0x76;                         //  灯光秀ANIMATION
    public static final int ID_CAR_LDW_LKA = 0x78;                            //  LDW/LKA
    public static final int ID_CAR_LDW_LKA_LEFT = 0x79;                       //  提示左侧车道线
    public static final int ID_CAR_LDW_LKA_RIGHT = 0x7A;                      //  提示右侧车道线
    /**
     * 0x7B before this ID and 0x80 after ID_CAR_FRONT_BARRIER_WARNING are unused, so the
     * front-warning group 0x7C..0x82 has a hole at 0x80.
     */
    public static final int ID_CAR_FCW = 0x7C;                                //  ICC车距提醒
    public static final int ID_CAR_FRONT_BARRIER_TYPE = 0x7D;                 //  前方障碍物提醒
    public static final int ID_CAR_FCW_WARNING = 0x7E;                        //  前碰撞报警设置
    public static final int ID_CAR_FRONT_BARRIER_WARNING = 0x7F;              //  前车提醒设置
    public static final int ID_CAR_FRONT_DISTANCE = 0x81;                     //  前车距离设置
    public static final int ID_CAR_TJA_ICA = 0x82;                            //  拥堵辅助
    public static final int ID_CAR_LIGHTED_ROOF = 0x83;                       //  天花板灯
    public static final int ID_CAR_FREQUENCY_INFO = 0x84;                     //  逆向无极变光器变频信号级别
    /**
     * 0x85 is unused, just before this ID.
     */
    public static final int ID_CAR_AMBIENT_LIGHT_FEEDBACK = 0x86;             //  环境光反馈灯
    public static final int ID_CAR_DVD_SET_FOLLOW_ME_HOME = 0x87;             //  follow_me_home
    public static final int ID_CAR_DVD_SET_BLANKING_NUMBER = 0x88;            //  设置网络
    public static final int ID_CAR_SET_DWD = 0x89;                            //  设置胎压自学习()SetTPMInitMode
    public static final int ID_CAR_DVD_SET_AUTO_UNLOCK = 0x8A;                //  CarAutoUnlock
    /**
     * The per-seat status IDs are not evenly spaced: RL heat 0x8B, RR_VR heat 0x8D, LR ventilation
     * 0x8E and RR_VR ventilation 0x90, with 0x8C and 0x8F unused. The auto heat and ventilation
     * statuses that follow, 0x91..0x94, are consecutive.
     */
    public static final int ID_CAR_RL_SEAT_HEAT_STATUS = 0x8B;                //  rl seat heat status
    public static final int ID_CAR_RR_VR_SEAT_HEAT_STATUS = 0x8D;             //  rr_vr seat heat status
    public static final int ID_CAR_LR_SEAT_VENTILATION_STATUS = 0x8E;         //  lr seat ventilation status
    public static final int ID_CAR_RR_VR_SEAT_VENTILATION_STATUS = 0x90;      //  rr_vr seat ventilation status
    public static final int ID_CAR_DRIVER_AUTO_SEAT_HEAT_STATUS = 0x91;       //  seat auto heat status
    public static final int ID_CAR_PASSENGER_AUTO_SEAT_HEAT_STATUS = 0x92;    //  passenger auto heat status
    public static final int ID_CAR_DRIVER_AUTO_SEAT_VENTILATION_STATUS = 0x93;            //  driver auto ventilation status
    public static final int ID_CAR_PASSENGER_AUTO_SEAT_VENTILATION_STATUS = 0x94;         //  passenger auto ventilation status
    public static final int ID_CAR_SMART_SCENE_MODE = 0x95;                   //  智能场景模式
    public static final int ID_CAR_HDC_CONTROL = 0x96;                        //  HDC开关
    /**
     * ESP, ISS and AUTO_HOLD are the consecutive IDs 0x97..0x99.
     */
    public static final int ID_CAR_ESP = 0x97;                                //  8295的ESP信号
    public static final int ID_CAR_ISS = 0x98;                                //  8295的ISS信号
    public static final int ID_CAR_AUTO_HOLD = 0x99;                          //  8295的Auto Hold开关信号
    /**
     * Seat position IDs come in several groups: FR position, height and backrest angle at
     * 0x9A..0x9C; cushion, head rest height and leg support at 0xAA..0xAC; driver seat adjustment
     * at 0xCA..0xCF; and passenger seat adjustment at 0xD4..0xD6.
     */
    public static final int ID_CAR_SEAT_FR_POSI = 0x9A;                       //  8295_sz的FR信号
    public static final int ID_CAR_SEAT_HEIGHT = 0x9B;                        //  8295_sz的座椅高度信号
    public static final int ID_CAR_SEAT_BACK_REST_ANGLE = 0x9C;               //  8295_sz的座椅靠背角度信号
    /**
     * The adaptive high beam has a setting ID 0x9D and a state ID 0x9E, both separate from
     * ID_CAR_HMA at 0x1E.
     */
    public static final int ID_CAR_ADAPTIVE_HIGH_BEAM = 0x9D;                 //  8295_sz的自适应远光灯信号
    public static final int ID_CAR_ADAPTIVE_HIGHT_BEAM_STATE = 0x9E;          //  8295_sz的自适应远光灯状态反馈信号
    public static final int ID_CAR_REAR_WINDOW_HEAT = 0x9F;                   //  后窗加热开启信号
    public static final int ID_CAR_STEER_WHEEL_HEAT = 0xA0;                   //  方向盘加热开启信号
    public static final int ID_CAR_WIPER_SENSITIVITY = 0xA1;                  //  雨刮器开启信号
    /**
     * The four hall-ripple IDs follow the order FL, FR, RL, RR at 0xA2..0xA5, so corner order
     * matches value order.
     */
    public static final int ID_CAR_FL_HALL_RIPPLE = 0xA2;                     //  flhallripple信号
    public static final int ID_CAR_FR_HALL_RIPPLE = 0xA3;                     //  frhallripple信号
    public static final int ID_CAR_RL_HALL_RIPPLE = 0xA4;                     //  rlhallripple信号
    public static final int ID_CAR_RR_HALL_RIPPLE = 0xA5;                     //  rrhallripple信号
    public static final int ID_CAR_DCLC = 0xA6;                               //  DCLC信号
    public static final int ID_CAR_DRIVE_ASSISTANT_STYLE = 0xA7;              //  驾驶辅助风格
    public static final int ID_CAR_WINDOW_PROHIBIT = 0xA8;                    //  窗控禁止
    public static final int ID_CAR_IVI_LOCK = 0xA9;                           //  IVI锁止开关,同IRE使用情景一样
    public static final int ID_CAR_SEAT_CUSH_POSI = 0xAA;                     //  SEAT_CUSH_POSI坐垫上下控制
    public static final int ID_CAR_SEAT_HEAD_REST_HEIGHT = 0xAB;               //  head_rest_height头枕高度控制
    public static final int ID_CAR_SEAT_LEG_SUPPORT = 0xAC;                   //  legsupport腿托控制
    /**
     * 0xAD is unused, between ID_CAR_SEAT_LEG_SUPPORT (0xAC) and this ID.
     */
    public static final int ID_CAR_MIRROR_SET = 0xAE;                         //  车外角后视镜分别调整/联动
    public static final int ID_CAR_COMBINE_WINDOW_SET = 0xAF;                 //  GW窗联动
    public static final int ID_CAR_MAINTANCE_TIP = 0xB0;                      //  保养信息提示
    public static final int ID_CAR_DRIVE_MODE_MEMORY = 0xB1;                  //  驾驶模式记忆功能
    public static final int ID_CAR_CAR_COLOR = 0xB2;                          //  车身颜色
    public static final int ID_CAR_RVS_EXT_MIRR_FB = 0xB3;                    //  倒挡后视镜下翻联动开关
    public static final int ID_CAR_IDCU_FCTBON = 0xB4;                        //  驾闭人不在车上警示
    /**
     * ID_CAR_RLCR_RCTB_STATE at 0x71 is a different ID despite the shared RLCR prefix.
     */
    public static final int ID_CAR_RLCR_RARBONOFF = 0xB5;                     //  后碰撞预警系统是否打开
    public static final int ID_CAR_IDCU_CP_NO_OFF = 0xB6;                     //  儿童占位监测警告
    public static final int ID_CAR_IDCU_NOC_ON_OFF = 0xB7;                    //  座椅提醒逃生警报开关
    public static final int ID_CAR_IDCU_ALCD_RVR_CFM_ON_OFF = 0xB8;           //  副驾驶警报开关
    public static final int ID_CAR_REAR_WIPER = 0xB9;                         //  后雨刮控制
    public static final int ID_CAR_PPMI_BSRBPA = 0xBA;                        //  万向球倒车自动调节watchdog
    public static final int ID_CAR_PPMI_HW = 0xBB;                            //  万向球合杠角度
    public static final int ID_CAR_ABM_PAB_SET = 0xBC;                        //  泊车辅助
    public static final int ID_CAR_ASU_ASSOC_WITH_DRVR_MOD_FB = 0xBD;         //  ASU_Assoc_With_Drvr_Mod_FB
    public static final int ID_CAR_ASU_SET_MODE = 0xBE;                       //  ASU_Set_Mode
    public static final int ID_CAR_CIR_ENA_STS = 0xBF;                        //  循环灯
    /**
     * ID_CAR_RGB_COLOR (0xC0) and ID_CAR_BODY_PATTERN (0xC1) are separate consecutive IDs,
     * distinct from ID_CAR_AMBIENT_LIGHT_COLOR at 0x0B.
     */
    public static final int ID_CAR_RGB_COLOR = 0xC0;                          //  车身顶灯颜色
    public static final int ID_CAR_BODY_PATTERN = 0xC1;                       //  车身顶灯模式
    public static final int ID_CAR_CTP_TRACK_MOD = 0xC2;                      //  巡航模式
    public static final int ID_CAR_OPPOSITION_SWITCH = 0xC3;                  //  rcs swich left right
    public static final int ID_CAR_NEW_CLOTHES = 0xC4;                        //  新衣服
    public static final int ID_CAR_COOLING = 0xC5;                            //  校园增补项 制冷
    /**
     * 0xC6 is unused, between ID_CAR_COOLING (0xC5) and this ID.
     */
    public static final int ID_CAR_MAINTAIN_INFO_RESET = 0xC7;                //  校园增补项 维护信息提示
    /**
     * 0xC8 is also ID_HUD_IHU_INTERCONNECT in HUDID, another case where one number carries
     * unrelated meanings in different ID classes.
     */
    public static final int ID_CAR_FL_SEAT_HEAT_VENTILATION = 0xC8;           //  驾驶员座椅加热和通风
    public static final int ID_CAR_DRIVER_MIRROR_LOCATION = 0xC9;             //  驾驶位后视镜调整
    public static final int ID_CAR_SET_DRIVER_SEAT_FR = 0xCA;                 //  驾驶位前靠调节
    public static final int ID_CAR_SET_DRIVER_SEAT_BACK_FR = 0xCB;            //  驾驶位后靠调节
    public static final int ID_CAR_SET_DRIVER_SEAT_FRONTENT_UD = 0xCC;        //  驾驶位前端高度调节
    public static final int ID_CAR_SET_DRIVER_SEAT_REAREND_UD = 0xCD;         //  驾驶位后端高度调节
    public static final int ID_CAR_DRIVER_LUMBART_FR = 0xCE;                  //  驾驶位腰靠FR调节
    public static final int ID_CAR_DRIVER_LUMBART_UD = 0xCF;                  //  驾驶位腰靠UD调节
    /**
     * Mirror adjustment IDs surround the seat blocks: driver mirror location 0xC9, this key and
     * the left and right switches 0xD0..0xD2, passenger mirror location 0xDA, and adjust state
     * 0xDB.
     */
    public static final int ID_CAR_MIRROR_ELEC_CONTORL_HMI = 0xD0;            //  电动外后视镜调节按键
    public static final int ID_CAR_SET_LEFT_MIRROR_CONTROL = 0xD1;            //  左侧后视镜调整开关
    public static final int ID_CAR_SET_RIGHT_MIRROR_CONTROL = 0xD2;           //  右侧后视镜调整开关
    public static final int ID_CAR_FR_SEAT_HEAT_VENTILATION = 0xD3;           //  副驾驶座椅加热和通风
    public static final int ID_CAR_SET_PASSENGER_SEAT_FR = 0xD4;              //  副驾驶位in/out调整
    public static final int ID_CAR_SET_PASSENGER_SEAT_BACK_FR = 0xD5;         //  副驾驶位FR调整
    public static final int ID_CAR_SET_PASSENGER_SEAT_LEG_UD = 0xD6;          //  副驾驶位腿托调节
    public static final int ID_CAR_SET_PASSENGER_MASSAGE = 0xD7;              //  副驾驶位按摩
    public static final int ID_CAR_SET_VIBRATION_MODE = 0xD8;                 //  副驾驶位按摩力度(振动模式)
    public static final int ID_CAR_SET_MASSAGE_MODE = 0xD9;                   //  副驾驶位按摩模式(色号)
    public static final int ID_CAR_PASSENGER_MIRROR_LOCATION = 0xDA;          //  副驾驶位后视镜调整
    /**
     * 0xDB is the highest value in the table. Java does not stop two int constants from sharing a
     * value, so a new ID must take an unused number, either above 0xDB or a skipped value such as
     * 0x30, and must not repeat an existing one.
     */
    public static final int ID_CAR_MIRROR_ADJUST_STATE = 0xDB;                //  外后视镜在驾驶人和未设置情况下反馈信号
}
