/*
 * Exposes a fixed set of instrument-cluster vehicle properties, identified by the integer IDs
 * declared below, on top of a remote ISvCar binder service. Reads go through getProperty, which
 * accepts only the listed IDs and then calls getPropertyValue for the IPC and a runtime type
 * check. Change notifications use one ISvCarCallback stub per manager: it is registered with the
 * service when the first local listener is added and removed when the last one leaves. The stub
 * runs on a binder thread and only posts each accepted value to the instance Handler, which
 * snapshots the listener set under mLock and calls every listener on the Handler's looper thread.
 * The service proxy, context and handler are static, so each constructor call replaces them for
 * every instance.
 */
package zalvitec.adapter.app.car;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.util.ArraySet;
import android.util.Log;

import com.zalvitec.ivi.platformadapter.app.car.ISvCar;
import com.zalvitec.ivi.platformadapter.app.car.ISvCarCallback;

import zalvitec.adapter.app.base.SvCreator;
import zalvitec.adapter.app.base.SvManagerBase;

/**
 * Implements SvManagerBase so that SvCreator can hand out an instance, and so that the disconnect
 * and death hooks at the end of the class can be called on it.
 */
public class SvCarClusterManager implements SvManagerBase {
    /**
     * Guards mCallbacks. Registration, unregistration and the snapshot taken in getCallbacks all
     * synchronize on this per-instance object, so listener changes made from any thread are seen
     * consistently by the dispatch thread.
     */
    private final Object mLock = new Object();
    private static final String TAG = "SvCarClusterManager";
    /**
     * Replaced by a new SvCreator on every get call, so it always refers to the creator made by
     * the most recent call.
     */
    private static SvCreator mSvCreator;
    /**
     * Written only by the three-argument constructor and never read in this class.
     */
    private static Context mContext;
    /**
     * Written only by the three-argument constructor. get(Context) passes it on to SvCreator, so
     * it is still null there until some instance has been built with a handler.
     */
    private static Handler mHandler;
    /**
     * Static and overwritten by both constructors, so all instances talk to the binder given to
     * the most recently constructed manager.
     */
    private static ISvCar mSvCar;
    /**
     * Null means no listener is registered and the stub is not registered with the service. It
     * becomes non-null on the first registration and returns to null when the last listener is
     * removed.
     */
    private ArraySet<SvCarClusterCallback> mCallbacks;


    //机油压力信号
    public static final int OIL_PRESSURE_INDICATOR = 0xa40100;
    /**
     * Every ID from here down appears in both the getProperty switch and the callback stub switch.
     * A new ID must be added to both lists; otherwise reads return null and change events for it
     * are silently dropped.
     */
    public static final int OIL_PRESSURE_TXT = 0xa40101;
    //怠速系统故障指示灯
    public static final int IDLE_SYSTEM_FAULT_INDICATOR = 0xa40102;
    //带怠速启停状态指示灯信号
    public static final int IDLE_STOP_STATUS_INDICATOR = 0xa40103;
    //带怠速启停提示文字信号
    public static final int IDLE_START_STOP_TXT = 0xa40104;
    //发动机故障指示灯信号
    public static final int ENGINE_FAULT_INDICATOR = 0xa40105;
    //仪表档位显示
    public static final int GEAR_DISPLAY = 0xa40200;
    //变速器故障指示灯信号
    public static final int TRANSMISSION_FAULT_INDICATOR = 0xa40201;
    //变速器故障提示文字信号
    public static final int TRANSMISSION_FAULT_TXT = 0xa40202;
    //电子换挡器DTC之启动条件
    public static final int ELECTRONIC_SHIFTER_START_CONDITION_DTC = 0xa40203;
    //电子换挡器DTC之A-P档锁
    public static final int ELECTRONIC_SHIFTER_A_P_DTC = 0xa40204;
    //电子换挡器DTC之M-P档锁
    public static final int ELECTRONIC_SHIFTER_M_P_DTC = 0xa40205;
    //电子换挡器DTC之未按满P档
    public static final int ELECTRONIC_SHIFTER_NOT_SATISFIED_P_DTC = 0xa40206;
    //电子换挡器DTC之故障
    public static final int ELECTRONIC_SHIFTER_FAULT_DTC = 0xa40207;
    //电子换挡器DTC之P档锁构故障
    public static final int ELECTRONIC_SHIFTER_P_BLOCK_FAULT_DTC = 0xa40208;
    //电子换挡器AT之启动条件
    public static final int ELECTRONIC_SHIFTER_START_CONDITION_AT = 0xa40209;
    //电子换挡器AT之A-P档锁
    public static final int ELECTRONIC_SHIFTER_A_P_AT = 0xa4020a;
    //电子换挡器AT之M-P档锁
    public static final int ELECTRONIC_SHIFTER_M_P_AT = 0xa4020b;
    //电子换挡器AT之未按满P档
    public static final int ELECTRONIC_SHIFTER_NOT_SATISFIED_P_AT = 0xa4020c;
    //电子换挡器AT之故障
    public static final int ELECTRONIC_SHIFTER_FAULT_AT = 0xa4020d;
    //电子换挡器AT之P档锁构故障
    public static final int ELECTRONIC_SHIFTER_P_BLOCK_FAULT_AT = 0xa4020e;
    //驾驶模式（Drive Mode）信号
    public static final int DRIVING_MODE = 0xa4020f;
    //安全气囊（SRS）故障指示灯
    public static final int AIRBAG_FAULT_INDICATOR = 0xa40300;
    //ZONE11信号（后座安全带未系提示灯信号）
    public static final int SEAT_BELT_NOT_LINED_INDICATOR = 0xa40301;
    //EPS故障指示灯信号
    public static final int EPS_FAULT_INDICATOR = 0xa40400;
    //与制动液位低提示等级相同ZONE26代号
    public static final int BRAKE_LEVEL_LOW_INDICATOR = 0xa40500;
    //ABS故障指示灯信号／ABS防抱死报警信号
    public static final int ABS_BRAKE_ANTI_LOCK_ALARM = 0xa40501;
    //ESP OFF 指示信号
    public static final int ESP_OFF_INDICATOR = 0xa40502;
    //ESP系统故障指示灯信号
    public static final int ESP_INDICATOR = 0xa40503;
    //HHC激活提示
    public static final int HHC_ACTIVATION_PROMPT = 0xa40504;
    //HDC激活提示
    public static final int HDC_ACTIVATION_PROMPT = 0xa40505;
    //EPB故障指示灯
    public static final int EPB_FAULT_INDICATION = 0xa40506;
    //EPB工作状态灯信号
    public static final int EPB_WORK_STATUS_INDICATOR = 0xa40507;
    //AVH工作状态灯信号
    public static final int AVH_WORK_STATUS_INDICATOR = 0xa40508;
    //AVH开关信号提示
    public static final int AVH_SWITCH_PROMPT = 0xa40509;
    //EPB动态/静态文字显示
    public static final int EPB_TXT_DISPLAY = 0xa4050a;
    //发电机充电指示灯
    public static final int GENERATOR_CHARGING_INDICATOR = 0xa40600;
    //车辆模式提示信号
    public static final int VEHICLE_MODE_PROMPT = 0xa40601;
    //起动挡位报警信号
    public static final int STARTUP_GEAR_ALARM = 0xa40700;
    //起动模式提示
    public static final int STARTUP_MODE_PROMPT = 0xa40701;
    //PEPS系统故障
    public static final int PEPS_SYSTEM_FAULT = 0xa40702;
    //PEPS配电故障
    public static final int POWER_DISTRIBUTION_FAULT = 0xa40703;
    //方向锁未打开
    public static final int STEERING_LOCK_NOT_RELEASED = 0xa40704;
    //防盗验证失败／碰撞激活
    public static final int ANTI_THEFT_AUTHENTICATION_FAULT = 0xa40705;
    //电子锁停故障
    public static final int ELECTRONIC_STEERING_LOCK_FAULT = 0xa40706;
    //车门未关
    public static final int DOOR_NOT_CLOSED = 0xa40804;
    //车门未关好指示灯
    public static final int DOOR_NOT_CLOSED_INDICATOR = 0xa40806;
    //发动机机舱盖未关
    public static final int ENGINE_COMPARTMENT_COVER_NOT_CLOSED = 0xa40807;
    //后隔板门未关
    public static final int TRUNK_DOOR_NOT_CLOSED = 0xa40808;
    //门未关上锁提示
    public static final int DOOR_NOT_CLOSE_LOCK_PROMPT = 0xa40809;
    //钥匙检测
    public static final int KEY_DETECTED = 0xa4080a;
    //车内有钥匙报警
    public static final int KEY_IN_CAR_ALARM = 0xa4080b;
    //钥匙低电量
    public static final int KEY_LOW_BATTERY = 0xa4080c;
    //电子钥匙电池电量使用时间警告
    public static final int DIGITAL_KEY_TIME_WARNING = 0xa4080d;
    //雨滴传感器故障
    public static final int RAIN_SENSOR_FAULT = 0xa40900;
    //天窗状态
    public static final int SUNROOF_STATE = 0xa40a00;
    //座椅记忆
    public static final int SEAT_MEMORY = 0xa40b00;
    //座椅记忆设置开关信号
    public static final int SEAT_MEMORY_SET_SWITCH = 0xa40b01;
    //胎压值（LF路侧驾驶员前TPMS传感器）
    public static final int LF_TIRE_PRESSURE = 0xa40c00;
    //胎压值（RF人行侧副驾后TPMS传感器）
    public static final int RF_TIRE_PRESSURE = 0xa40c01;
    //胎压值（LR人行侧副驾后TPMS传感器）
    public static final int LR_TIRE_PRESSURE = 0xa40c02;
    //胎压值（RR路侧驾驶员后TPMS传感器）
    public static final int RR_TIRE_PRESSURE = 0xa40c03;
    //各个胎压信号状态
    public static final int TIRE_PRESSURE_SIGNAL_STATUS = 0xa40c04;
    //胎压报警指示灯
    public static final int TIRE_PRESSURE_ALARM_INDICATOR = 0xa40c09;
    //胎压系统故障
    public static final int TIRE_PRESSURE_SYSTEM_FAULT = 0xa40c0a;
    //ZONE37信号（雷达后左角区域探测距离）
    public static final int LR_CORNER_SECTOR_DISTANCE = 0xa40d00;
    //ZONE38信号(雷达后右角区域探测距离)
    public static final int RR_CORNER_SECTOR_DISTANCE = 0xa40d01;
    //ZONE39信号(雷达后左中区域探测距离)
    public static final int LR_MIDDLE_SECTOR_DISTANCE = 0xa40d02;
    //ZONE40信号(雷达后右中区域探测距离)
    public static final int RR_MIDDLE_SECTOR_DISTANCE = 0xa40d03;
    //ZONE43信号(雷达前左角区域探测距离)
    public static final int LF_CORNER_SECTOR_DISTANCE = 0xa40d04;
    //ZONE44信号(雷达前右角区域探测距离)
    public static final int RF_CORNER_SECTOR_DISTANCE = 0xa40d05;
    //ZONE45信号（雷达前左中区域探测距离）
    public static final int LF_MIDDLE_SECTOR_DISTANCE = 0xa40d06;
    //ZONE46信号(雷达前右中区域探测距离)
    public static final int RF_MIDDLE_SECTOR_DISTANCE = 0xa40d07;
    //雷达系统故障
    public static final int RADAR_SYSTEM_FAULT = 0xa40d08;
    //左转指示
    public static final int LEFT_TURN_INDICATOR = 0xa40e00;
    //右转指示
    public static final int RIGHT_TURN_INDICATOR = 0xa40e01;
    //后雾灯指示
    public static final int REAR_FOG_LIGHT_INDICATOR = 0xa40e02;
    //位置灯指示
    public static final int POSITION_INDICATOR = 0xa40e03;
    //远光指示
    public static final int HIGH_BEAM_INDICATOR = 0xa40e04;
    //近光指示
    public static final int LOW_BEAM_INDICATOR = 0xa40e05;
    //跟随回家
    public static final int FOLLOW_HOME = 0xa40e06;
    //光线传感器故障报警
    public static final int LIGHT_SENSOR_FAULT_ALARM = 0xa40e07;
    //位置灯未关闭
    public static final int POSITION_LIGHT_NOT_CLOSED = 0xa40e08;
    //前位置灯故障状态
    public static final int FRONT_POSITION_LIGHT_FAULT_STATUS = 0xa40e09;
    //后位置灯故障状态
    public static final int REAR_POSITION_LIGHT_FAULT_STATUS = 0xa40e0a;
    //左位置灯故障状态
    public static final int LEFT_POSITION_LIGHT_FAULT_STATUS = 0xa40e0b;
    //右位置灯故障状态
    public static final int RIGHT_POSITION_LIGHT_FAULT_STATUS = 0xa40e0c;
    //左近光灯故障状态
    public static final int LEFT_LOW_BEAM_FAULT_STATUS = 0xa40e0d;
    //右近光灯故障状态
    public static final int RIGHT_LOW_BEAM_FAULT_STATUS = 0xa40e0e;
    //前左雾灯故障状态
    public static final int LF_FOG_LIGHT_FAULT_STATUS = 0xa40e0f;
    //前右雾灯故障状态
    public static final int RF_FOG_LIGHT_FAULT_STATUS = 0xa40e10;
    //后左雾灯故障状态
    public static final int LR_FOG_LIGHT_FAULT_STATUS = 0xa40e11;
    //后右雾灯故障状态
    public static final int RR_FOG_LIGHT_FAULT_STATUS = 0xa40e12;
    //左侧转灯故障状态
    public static final int LEFT_TURN_SIGNAL_FAULT_STATUS = 0xa40e13;
    //右侧转灯故障状态
    public static final int RIGHT_TURN_SIGNAL_FAULT_STATUS = 0xa40e14;
    //制动器故障状态
    public static final int BRAKE_LIGHT_FAULT_STATUS = 0xa40e15;
    //高位制动器故障状态
    public static final int HIGH_POSITION_BRAKE_LIGHT_FAULT_STATUS = 0xa40e16;
    //倒车灯故障状态
    public static final int REVERSING_LIGHT_FAULT_STATUS = 0xa40e17;
    //左日间行车灯故障状态
    public static final int LEFT_DAYTIME_RUNNING_LIGHT_FAULT_STATUS = 0xa40e18;
    //右日间行车灯故障状态
    public static final int RIGHT_DAYTIME_RUNNING_LIGHT_FAULT_STATUS = 0xa40e19;
    //车速
    public static final int CAR_SPEED = 0xa40f00;
    //水温
    public static final int WATER_TEMP = 0xa40f01;
    //高水温报警信号
    public static final int HIGH_WATER_TEMP_ALARM = 0xa40f02;
    //高水温指示灯信号
    public static final int HIGH_WATER_TEMP_INDICATOR = 0xa40f03;
    //转速
    public static final int ROTATING_SPEED = 0xa40f04;
    //发动机转速故障
    public static final int ENGINE_SPEED_FAILURE = 0xa40f05;
    //油位（油箱液位）
    public static final int FUEL_LEVEL = 0xa40f06;
    //机油量过低报警信号
    public static final int OIL_QUANTITY_ALARM_INDICATOR = 0xa40f07;
    //续驶里程
    public static final int TRAVELABLE_MILEAGE = 0xa40f08;
    //里程数
    public static final int TOTAL_MILEAGE = 0xa40f09;
    //短期里程A数
    public static final int SUBTOTAL_MILEAGE_A = 0xa40f0a;
    //短期里程B数
    public static final int SUBTOTAL_MILEAGE_B = 0xa40f0b;
    //超速保持状态
    public static final int OVERSPEED_120_ALARM_INDICATOR = 0xa40f0c;
    //超速120公里/每小时报警
    public static final int OVERSPEED_120_ALARM = 0xa40f0d;
    //室外温度
    public static final int OUTSIDE_TEMPERATURE = 0xa40f0e;
    //短期驾驶里程
    public static final int SHORT_TERM_DRIVING_MILEAGE = 0xa40f0f;
    //短期驾驶平均油耗
    public static final int SHORT_TERM_DRIVING_FUEL_CONSUMPTION = 0xa40f10;
    //短期驾驶时间
    public static final int SHORT_TERM_DRIVING_TIME = 0xa40f11;
    //行程信息里程
    public static final int TRAVEL_INFORMATION_MILEAGE = 0xa40f12;
    //行程信息平均油耗
    public static final int TRAVEL_INFORMATION_FUEL_CONSUMPTION = 0xa40f13;
    //行程信息时间
    public static final int TRAVEL_INFORMATION_TIME = 0xa40f14;
    //上次加油后里程数
    public static final int LAST_REFUELING_MILEAGE = 0xa40f15;
    //上次加油后平均油耗
    public static final int LAST_REFUELING_FUEL_CONSUMPTION = 0xa40f16;
    //上次加油后时间
    public static final int LAST_REFUELING_TIME = 0xa40f17;
    //长时间驾驶里程
    public static final int LONG_TERM_DRIVING_MILEAGE = 0xa40f18;
    //长期驾驶平均油耗
    public static final int LONG_TERM_DRIVING_FUEL_CONSUMPTION = 0xa40f19;
    //长期驾驶时间
    public static final int LONG_TERM_DRIVING_TIME = 0xa40f1a;
    //平均车速
    public static final int AVERAGE_CAR_SPEED = 0xa40f1b;
    //油液的百分比
    public static final int PERCENTAGE_OF_OIL = 0xa40f1c;
    //驾驶侧警告灯状态
    public static final int DRIVING_SIDE_WARNING_LIGHT_STATUS = 0xa40f1d;
    //乘梯侧警告灯状态
    public static final int OCCUPANT_SIDE_WARNING_LIGHT_STATUS = 0xa40f1e;
    //引擎停机时间
    public static final int ENGINE_DOWNTIME = 0xa40f1f;
    //转背正提示
    public static final int TURN_BACK_POSITIVE_PROMPT = 0xa40f20;


    /**
     * Turns the raw binder into an ISvCar through the generated Stub.asInterface, which gives a
     * local object in the same process or a proxy otherwise. Context and handler are left at
     * whatever static values they already hold.
     */
    public SvCarClusterManager(IBinder service) {
        Log.d(TAG, "SvCarClusterManager(IBinder service)");
        mSvCar = ISvCar.Stub.asInterface(service);
        // linkToDeath in this class only logs, so this call does not register a death recipient
        // with the binder.
        linkToDeath(service);
    }

    /**
     * Same as the one-argument constructor, but it also overwrites the shared static context and
     * handler.
     */
    public SvCarClusterManager(IBinder service, Context context, Handler handler) {
        Log.d(TAG, "SvCarClusterManager(IBinder service, Context mContext, Handler mHandler)");
        mSvCar = ISvCar.Stub.asInterface(service);
        mContext = context;
        mHandler = handler;
        linkToDeath(service);
    }

    /**
     * Builds a fresh SvCreator for service number 1023, with the caller's context and the current
     * static handler. It connects, then casts the manager the creator returns. A manager of
     * another type would fail here with ClassCastException.
     */
    public static SvCarClusterManager get(Context context) {
        Log.d(TAG, "get(Context context)");
        mSvCreator = new SvCreator(1023, context, mHandler);
        mSvCreator.connect();
        return (SvCarClusterManager) mSvCreator.getSvManager();
    }

    /**
     * Same flow as get(Context), but uses the SvCreator constructor that takes only the service
     * number.
     */
    public static SvCarClusterManager get() {
        Log.d(TAG, "get()");
        mSvCreator = new SvCreator(1023);
        mSvCreator.connect();
        return (SvCarClusterManager) mSvCreator.getSvManager();
    }

    public void setProperty(int propertyId, int value) {

    }

    /**
     * Generic read of one property. The switch lists the supported IDs, and any other ID is logged
     * and answered with null without any IPC. A null result can mean an unknown ID, a null value
     * from the service, or a swallowed RemoteException. Type must be the exact boxed runtime
     * class: if the service holds an Integer, Integer.class works, while int.class or Number.class
     * makes getPropertyValue throw IllegalArgumentException.
     */
    public <T> T getProperty(Class<T> type, int propertyId) {
        SvCarValue<T> value;
        switch (propertyId) {
            case OIL_PRESSURE_INDICATOR:
            case OIL_PRESSURE_TXT:
            case IDLE_SYSTEM_FAULT_INDICATOR:
            case IDLE_STOP_STATUS_INDICATOR:
            case IDLE_START_STOP_TXT:
            case ENGINE_FAULT_INDICATOR:
            case GEAR_DISPLAY:
            case TRANSMISSION_FAULT_INDICATOR:
            case TRANSMISSION_FAULT_TXT:
            case ELECTRONIC_SHIFTER_START_CONDITION_DTC:
            case ELECTRONIC_SHIFTER_A_P_DTC:
            case ELECTRONIC_SHIFTER_M_P_DTC:
            case ELECTRONIC_SHIFTER_NOT_SATISFIED_P_DTC:
            case ELECTRONIC_SHIFTER_FAULT_DTC:
            case ELECTRONIC_SHIFTER_P_BLOCK_FAULT_DTC:
            case ELECTRONIC_SHIFTER_START_CONDITION_AT:
            case ELECTRONIC_SHIFTER_A_P_AT:
            case ELECTRONIC_SHIFTER_M_P_AT:
            case ELECTRONIC_SHIFTER_NOT_SATISFIED_P_AT:
            case ELECTRONIC_SHIFTER_FAULT_AT:
            case ELECTRONIC_SHIFTER_P_BLOCK_FAULT_AT:
            case DRIVING_MODE:
            case AIRBAG_FAULT_INDICATOR:
            case SEAT_BELT_NOT_LINED_INDICATOR:
            case EPS_FAULT_INDICATOR:
            case BRAKE_LEVEL_LOW_INDICATOR:
            case ABS_BRAKE_ANTI_LOCK_ALARM:
            case ESP_OFF_INDICATOR:
            case ESP_INDICATOR:
            case HHC_ACTIVATION_PROMPT:
            case HDC_ACTIVATION_PROMPT:
            case EPB_FAULT_INDICATION:
            case EPB_WORK_STATUS_INDICATOR:
            case AVH_WORK_STATUS_INDICATOR:
            case AVH_SWITCH_PROMPT:
            case EPB_TXT_DISPLAY:
            case GENERATOR_CHARGING_INDICATOR:
            case VEHICLE_MODE_PROMPT:
            case STARTUP_GEAR_ALARM:
            case STARTUP_MODE_PROMPT:
            case PEPS_SYSTEM_FAULT:
            case POWER_DISTRIBUTION_FAULT:
            case STEERING_LOCK_NOT_RELEASED:
            case ANTI_THEFT_AUTHENTICATION_FAULT:
            case ELECTRONIC_STEERING_LOCK_FAULT:
            case DOOR_NOT_CLOSED:
            case DOOR_NOT_CLOSED_INDICATOR:
            case ENGINE_COMPARTMENT_COVER_NOT_CLOSED:
            case TRUNK_DOOR_NOT_CLOSED:
            case DOOR_NOT_CLOSE_LOCK_PROMPT:
            case KEY_DETECTED:
            case KEY_IN_CAR_ALARM:
            case KEY_LOW_BATTERY:
            case DIGITAL_KEY_TIME_WARNING:
            case RAIN_SENSOR_FAULT:
            case SUNROOF_STATE:
            case SEAT_MEMORY:
            case SEAT_MEMORY_SET_SWITCH:
            case LF_TIRE_PRESSURE:
            case RF_TIRE_PRESSURE:
            case LR_TIRE_PRESSURE:
            case RR_TIRE_PRESSURE:
            case TIRE_PRESSURE_SIGNAL_STATUS:
            case TIRE_PRESSURE_ALARM_INDICATOR:
            case TIRE_PRESSURE_SYSTEM_FAULT:
            case LR_CORNER_SECTOR_DISTANCE:
            case RR_CORNER_SECTOR_DISTANCE:
            case LR_MIDDLE_SECTOR_DISTANCE:
            case RR_MIDDLE_SECTOR_DISTANCE:
            case LF_CORNER_SECTOR_DISTANCE:
            case RF_CORNER_SECTOR_DISTANCE:
            case LF_MIDDLE_SECTOR_DISTANCE:
            case RF_MIDDLE_SECTOR_DISTANCE:
            case RADAR_SYSTEM_FAULT:
            case LEFT_TURN_INDICATOR:
            case RIGHT_TURN_INDICATOR:
            case REAR_FOG_LIGHT_INDICATOR:
            case POSITION_INDICATOR:
            case HIGH_BEAM_INDICATOR:
            case LOW_BEAM_INDICATOR:
            case FOLLOW_HOME:
            case LIGHT_SENSOR_FAULT_ALARM:
            case POSITION_LIGHT_NOT_CLOSED:
            case FRONT_POSITION_LIGHT_FAULT_STATUS:
            case REAR_POSITION_LIGHT_FAULT_STATUS:
            case LEFT_POSITION_LIGHT_FAULT_STATUS:
            case RIGHT_POSITION_LIGHT_FAULT_STATUS:
            case LEFT_LOW_BEAM_FAULT_STATUS:
            case RIGHT_LOW_BEAM_FAULT_STATUS:
            case LF_FOG_LIGHT_FAULT_STATUS:
            case RF_FOG_LIGHT_FAULT_STATUS:
            case LR_FOG_LIGHT_FAULT_STATUS:
            case RR_FOG_LIGHT_FAULT_STATUS:
            case LEFT_TURN_SIGNAL_FAULT_STATUS:
            case RIGHT_TURN_SIGNAL_FAULT_STATUS:
            case BRAKE_LIGHT_FAULT_STATUS:
            case HIGH_POSITION_BRAKE_LIGHT_FAULT_STATUS:
            case REVERSING_LIGHT_FAULT_STATUS:
            case LEFT_DAYTIME_RUNNING_LIGHT_FAULT_STATUS:
            case RIGHT_DAYTIME_RUNNING_LIGHT_FAULT_STATUS:
            case CAR_SPEED:
            case WATER_TEMP:
            case HIGH_WATER_TEMP_ALARM:
            case HIGH_WATER_TEMP_INDICATOR:
            case ROTATING_SPEED:
            case ENGINE_SPEED_FAILURE:
            case FUEL_LEVEL:
            case OIL_QUANTITY_ALARM_INDICATOR:
            case TRAVELABLE_MILEAGE:
            case TOTAL_MILEAGE:
            case SUBTOTAL_MILEAGE_A:
            case SUBTOTAL_MILEAGE_B:
            case OVERSPEED_120_ALARM_INDICATOR:
            case OVERSPEED_120_ALARM:
            case OUTSIDE_TEMPERATURE:
            case SHORT_TERM_DRIVING_MILEAGE:
            case SHORT_TERM_DRIVING_FUEL_CONSUMPTION:
            case SHORT_TERM_DRIVING_TIME:
            case TRAVEL_INFORMATION_MILEAGE:
            case TRAVEL_INFORMATION_FUEL_CONSUMPTION:
            case TRAVEL_INFORMATION_TIME:
            case LAST_REFUELING_MILEAGE:
            case LAST_REFUELING_FUEL_CONSUMPTION:
            case LAST_REFUELING_TIME:
            case LONG_TERM_DRIVING_MILEAGE:
            case LONG_TERM_DRIVING_FUEL_CONSUMPTION:
            case LONG_TERM_DRIVING_TIME:
            case AVERAGE_CAR_SPEED:
            case PERCENTAGE_OF_OIL:
            case DRIVING_SIDE_WARNING_LIGHT_STATUS:
            case OCCUPANT_SIDE_WARNING_LIGHT_STATUS:
            case ENGINE_DOWNTIME:
            case TURN_BACK_POSITIVE_PROMPT:
                // Every supported ID falls through to this single remote read; none is handled
                // specially.
                value = getPropertyValue(type, propertyId);

                // Null here covers both a service that returned no value and a remote call that
                // failed; the two cases cannot be told apart from the return value.
                if (value != null) {
                    Log.d(TAG, "getProperty  : " + value.getValue());
                    return value.getValue();
                } else {
                    Log.e(TAG, "getProperty return null");
                    return null;
                }
            // Unknown IDs are logged at debug level only, not as errors.
            default:
                Log.d(TAG, "getProperty : Not support id: " + propertyId);
                return null;
        }
    }

    /**
     * Passes the whole int array to the service in one call. A RemoteException is printed and not
     * rethrown, so the caller gets no sign of failure.
     */
    private void setPropertyValue(int[] values) {
        try {
            mSvCar.setProperty(values);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the platform SvCarValue for id and rewraps its payload in the local SvCarValue type.
     * Example: the service returns an Integer 80 for CAR_SPEED. With type Integer.class the result
     * is SvCarValue(CAR_SPEED, 80); with type Long.class the identity check fails and
     * IllegalArgumentException propagates to the caller.
     */
    private <T> SvCarValue<T> getPropertyValue(Class<T> type, int id) {
        SvCarValue<T> ret = null;
        try {
            com.zalvitec.ivi.platformadapter.app.car.SvCarValue value = mSvCar.getProperty(id);
            // A null wrapper and a null payload are treated alike: ret stays null and no type
            // check runs.
            if (value != null && value.getValue() != null) {
                // This cast is unchecked at runtime because of erasure. The only real check is the
                // Class identity comparison just below, which rejects subclasses as well as
                // unrelated types.
                ret = new SvCarValue<>(id, (T) value.getValue());
                Class<?> clazzType = value.getValue().getClass();
                if (clazzType != type) {
                    // Thrown after ret is built, so a mismatched value is never returned. This
                    // exception is not caught by the RemoteException handler.
                    throw new IllegalArgumentException(
                            "Invalid property type. Expected: " + type + ", but was: " + clazzType);
                }
            }
        } catch (RemoteException e) {
            // A failed IPC is printed and swallowed, and the method falls through to return null.
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Adds a local listener. On the first add, while the set is null, the shared stub is
     * registered once with the service. Because ArraySet ignores duplicates, adding the same
     * listener twice keeps one entry, and one unregister call removes it.
     */
    public void registerClusterCallback(SvCarClusterCallback callback) {
        Log.d(TAG, "registerClusterCallback: " + callback);
        synchronized (mLock) {
            if (mCallbacks == null) {
                try {
                    // If this remote registration fails, the set is still created below. Later
                    // registrations then skip this branch and do not retry until the set is
                    // cleared again.
                    mSvCar.registerSvCarCallback(iSvCarClusterCallback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(TAG, TAG + " , Can't call registerClusterCallback() " + e);
                }

                // The initial capacity of 1 fits the common case of a single listener; ArraySet
                // grows as more are added.
                mCallbacks = new ArraySet<>(1);
            }
            mCallbacks.add(callback);
        }
    }

    /**
     * Removes a listener, and when none remain it unregisters the stub from the service.
     * Precondition: the set must exist, meaning at least one registration has happened since the
     * last time it was emptied, because mCallbacks is dereferenced without a null check.
     */
    public void unregisterClusterCallback(SvCarClusterCallback callback) {
        Log.d(TAG, "unregisterClusterCallback: " + callback);
        synchronized (mLock) {
            mCallbacks.remove(callback);
            if (mCallbacks.isEmpty()) {
                try {
                    mSvCar.unregisterSvCarCallback(iSvCarClusterCallback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                // Resetting to null makes the next registerClusterCallback register the stub with
                // the service again.
                mCallbacks = null;
            }
        }
    }

    /**
     * Shared binder callback for this instance. It is called on a binder thread, so it does no
     * listener work itself; it only forwards accepted values to the instance Handler. IDs outside
     * the list reach the default branch and are dropped.
     */
    private ISvCarCallback iSvCarClusterCallback = new ISvCarCallback.Stub() {
        @Override
        public void onSvCarValueChange(com.zalvitec.ivi.platformadapter.app.car.SvCarValue value) throws RemoteException {
            Log.d(TAG, "onCarApiValueChange: " + value.toString());
            // A new Message is built for each event, and the value travels in its data Bundle
            // rather than in obj.
            Message message = new Message();
            Bundle data = new Bundle();
            switch (value.getPropertyId()) {
                case OIL_PRESSURE_INDICATOR:
                case OIL_PRESSURE_TXT:
                case IDLE_SYSTEM_FAULT_INDICATOR:
                case IDLE_STOP_STATUS_INDICATOR:
                case IDLE_START_STOP_TXT:
                case ENGINE_FAULT_INDICATOR:
                case GEAR_DISPLAY:
                case TRANSMISSION_FAULT_INDICATOR:
                case TRANSMISSION_FAULT_TXT:
                case ELECTRONIC_SHIFTER_START_CONDITION_DTC:
                case ELECTRONIC_SHIFTER_A_P_DTC:
                case ELECTRONIC_SHIFTER_M_P_DTC:
                case ELECTRONIC_SHIFTER_NOT_SATISFIED_P_DTC:
                case ELECTRONIC_SHIFTER_FAULT_DTC:
                case ELECTRONIC_SHIFTER_P_BLOCK_FAULT_DTC:
                case ELECTRONIC_SHIFTER_START_CONDITION_AT:
                case ELECTRONIC_SHIFTER_A_P_AT:
                case ELECTRONIC_SHIFTER_M_P_AT:
                case ELECTRONIC_SHIFTER_NOT_SATISFIED_P_AT:
                case ELECTRONIC_SHIFTER_FAULT_AT:
                case ELECTRONIC_SHIFTER_P_BLOCK_FAULT_AT:
                case DRIVING_MODE:
                case AIRBAG_FAULT_INDICATOR:
                case SEAT_BELT_NOT_LINED_INDICATOR:
                case EPS_FAULT_INDICATOR:
                case BRAKE_LEVEL_LOW_INDICATOR:
                case ABS_BRAKE_ANTI_LOCK_ALARM:
                case ESP_OFF_INDICATOR:
                case ESP_INDICATOR:
                case HHC_ACTIVATION_PROMPT:
                case HDC_ACTIVATION_PROMPT:
                case EPB_FAULT_INDICATION:
                case EPB_WORK_STATUS_INDICATOR:
                case AVH_WORK_STATUS_INDICATOR:
                case AVH_SWITCH_PROMPT:
                case EPB_TXT_DISPLAY:
                case GENERATOR_CHARGING_INDICATOR:
                case VEHICLE_MODE_PROMPT:
                case STARTUP_GEAR_ALARM:
                case STARTUP_MODE_PROMPT:
                case PEPS_SYSTEM_FAULT:
                case POWER_DISTRIBUTION_FAULT:
                case STEERING_LOCK_NOT_RELEASED:
                case ANTI_THEFT_AUTHENTICATION_FAULT:
                case ELECTRONIC_STEERING_LOCK_FAULT:
                case DOOR_NOT_CLOSED:
                case DOOR_NOT_CLOSED_INDICATOR:
                case ENGINE_COMPARTMENT_COVER_NOT_CLOSED:
                case TRUNK_DOOR_NOT_CLOSED:
                case DOOR_NOT_CLOSE_LOCK_PROMPT:
                case KEY_DETECTED:
                case KEY_IN_CAR_ALARM:
                case KEY_LOW_BATTERY:
                case DIGITAL_KEY_TIME_WARNING:
                case RAIN_SENSOR_FAULT:
                case SUNROOF_STATE:
                case SEAT_MEMORY:
                case SEAT_MEMORY_SET_SWITCH:
                case LF_TIRE_PRESSURE:
                case RF_TIRE_PRESSURE:
                case LR_TIRE_PRESSURE:
                case RR_TIRE_PRESSURE:
                case TIRE_PRESSURE_SIGNAL_STATUS:
                case TIRE_PRESSURE_ALARM_INDICATOR:
                case TIRE_PRESSURE_SYSTEM_FAULT:
                case LR_CORNER_SECTOR_DISTANCE:
                case RR_CORNER_SECTOR_DISTANCE:
                case LR_MIDDLE_SECTOR_DISTANCE:
                case RR_MIDDLE_SECTOR_DISTANCE:
                case LF_CORNER_SECTOR_DISTANCE:
                case RF_CORNER_SECTOR_DISTANCE:
                case LF_MIDDLE_SECTOR_DISTANCE:
                case RF_MIDDLE_SECTOR_DISTANCE:
                case RADAR_SYSTEM_FAULT:
                case LEFT_TURN_INDICATOR:
                case RIGHT_TURN_INDICATOR:
                case REAR_FOG_LIGHT_INDICATOR:
                case POSITION_INDICATOR:
                case HIGH_BEAM_INDICATOR:
                case LOW_BEAM_INDICATOR:
                case FOLLOW_HOME:
                case LIGHT_SENSOR_FAULT_ALARM:
                case POSITION_LIGHT_NOT_CLOSED:
                case FRONT_POSITION_LIGHT_FAULT_STATUS:
                case REAR_POSITION_LIGHT_FAULT_STATUS:
                case LEFT_POSITION_LIGHT_FAULT_STATUS:
                case RIGHT_POSITION_LIGHT_FAULT_STATUS:
                case LEFT_LOW_BEAM_FAULT_STATUS:
                case RIGHT_LOW_BEAM_FAULT_STATUS:
                case LF_FOG_LIGHT_FAULT_STATUS:
                case RF_FOG_LIGHT_FAULT_STATUS:
                case LR_FOG_LIGHT_FAULT_STATUS:
                case RR_FOG_LIGHT_FAULT_STATUS:
                case LEFT_TURN_SIGNAL_FAULT_STATUS:
                case RIGHT_TURN_SIGNAL_FAULT_STATUS:
                case BRAKE_LIGHT_FAULT_STATUS:
                case HIGH_POSITION_BRAKE_LIGHT_FAULT_STATUS:
                case REVERSING_LIGHT_FAULT_STATUS:
                case LEFT_DAYTIME_RUNNING_LIGHT_FAULT_STATUS:
                case RIGHT_DAYTIME_RUNNING_LIGHT_FAULT_STATUS:
                case CAR_SPEED:
                case WATER_TEMP:
                case HIGH_WATER_TEMP_ALARM:
                case HIGH_WATER_TEMP_INDICATOR:
                case ROTATING_SPEED:
                case ENGINE_SPEED_FAILURE:
                case FUEL_LEVEL:
                case OIL_QUANTITY_ALARM_INDICATOR:
                case TRAVELABLE_MILEAGE:
                case TOTAL_MILEAGE:
                case SUBTOTAL_MILEAGE_A:
                case SUBTOTAL_MILEAGE_B:
                case OVERSPEED_120_ALARM_INDICATOR:
                case OVERSPEED_120_ALARM:
                case OUTSIDE_TEMPERATURE:
                case SHORT_TERM_DRIVING_MILEAGE:
                case SHORT_TERM_DRIVING_FUEL_CONSUMPTION:
                case SHORT_TERM_DRIVING_TIME:
                case TRAVEL_INFORMATION_MILEAGE:
                case TRAVEL_INFORMATION_FUEL_CONSUMPTION:
                case TRAVEL_INFORMATION_TIME:
                case LAST_REFUELING_MILEAGE:
                case LAST_REFUELING_FUEL_CONSUMPTION:
                case LAST_REFUELING_TIME:
                case LONG_TERM_DRIVING_MILEAGE:
                case LONG_TERM_DRIVING_FUEL_CONSUMPTION:
                case LONG_TERM_DRIVING_TIME:
                case AVERAGE_CAR_SPEED:
                case PERCENTAGE_OF_OIL:
                case DRIVING_SIDE_WARNING_LIGHT_STATUS:
                case OCCUPANT_SIDE_WARNING_LIGHT_STATUS:
                case ENGINE_DOWNTIME:
                case TURN_BACK_POSITIVE_PROMPT:
                    // Stored under the key "value", which handleMessage reads back. The platform
                    // SvCarValue must therefore be Parcelable for putParcelable to accept it.
                    data.putParcelable("value", value);
                    message.setData(data);
                    // This is the instance field handler declared below, not the static mHandler,
                    // so delivery always goes to the looper this manager was constructed on.
                    handler.sendMessage(message);
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Returns a copy of the listener set taken under mLock. Listeners are then called outside the
     * lock, so a listener may register or unregister during dispatch without blocking on mLock or
     * changing the array being iterated.
     */
    private SvCarClusterCallback[] getCallbacks() {
        SvCarClusterCallback[] ret;
        synchronized (mLock) {
            // callbacks may have been cleared while a message was still queued
            if (mCallbacks == null) {
                return new SvCarClusterCallback[0];
            }
            // Giving toArray a presized array lets it fill that array in place instead of
            // allocating a second one.
            ret = new SvCarClusterCallback[mCallbacks.size()];
            ret = mCallbacks.toArray(ret);
        }
        return ret;
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread running field
     * initialization, which is the thread calling the constructor. That thread therefore needs a
     * Looper, and all listener calls run on it.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Reads back the Parcelable placed under "value" by the binder stub.
            com.zalvitec.ivi.platformadapter.app.car.SvCarValue carValue =
                    msg.getData().getParcelable("value");
            // Converts the platform value into the local SvCarValue, keeping the property ID and
            // payload object as they are. The raw type means listeners receive an untyped value
            // and must cast the payload themselves.
            SvCarValue value = new SvCarValue<>(carValue.getPropertyId(), carValue.getValue());
            SvCarClusterCallback[] callbacksArray;
            callbacksArray = getCallbacks();
            // With no listeners the snapshot is an empty array, so the loop does nothing; a
            // message that arrives after the last unregister is simply discarded.
            for (SvCarClusterCallback callback : callbacksArray) {
                callback.onClusterChange(value);
            }
        }
    };

    /**
     * Implemented by clients. onClusterChange is called on the Handler's looper thread, once per
     * accepted change for each listener registered when the message is handled.
     */
    public interface SvCarClusterCallback {
        void onClusterChange(SvCarValue value);
    }

    /**
     * SvManagerBase hook; it only logs, so listeners and the service proxy are left as they are.
     */
    @Override
    public void onSvDisconnected() {
        Log.d(TAG, "onSvDisconnected()");
    }

    /**
     * Called from both constructors, but it only logs and never calls IBinder.linkToDeath, so
     * binderDied below is not wired to the service.
     */
    @Override
    public void linkToDeath(IBinder service) {
        Log.d(TAG, "linkToDeath()");
    }

    /**
     * Only logs. mSvCar keeps pointing at the old proxy, so later calls on it would fail with
     * RemoteException, which the methods above catch and print.
     */
    @Override
    public void binderDied() {
        Log.d(TAG, "binderDied()");
    }
}
