/*
 * Adapts a remote car service, reached through a binder, into an API for cluster data: callers
 * read one property value by integer ID and register callbacks for value changes. A read goes
 * through getProperty, which accepts only the IDs in its switch. It asks the service through
 * getPropertyValue, checks the runtime class of the value against the requested type, and unwraps
 * it. A change event arrives on a binder thread in the stub callback, is filtered by the same ID
 * list, and is wrapped in a Message for the instance handler, which snapshots the callback set
 * under the lock and calls each listener. The service proxy, context, external handler and creator
 * are static, so all instances share whatever the latest constructor or get call stored.
 */
package com.zalvitec.ivi.platformadapter.app.car;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.util.ArraySet;
import android.util.Log;

import com.zalvitec.ivi.platformadapter.app.base.SvCreator;
import zalvitec.adapter.app.base.SvManagerBase;

/**
 * Instances are normally obtained through get(), which casts whatever SvCreator returns to this
 * class, so a creator that returns another manager type makes get throw ClassCastException.
 */
public class SvCarClusterManager implements SvManagerBase {
    private static final String TAG = "SvCarClusterManager";
    /**
     * Static, so it is set by whichever two-argument constructor ran last; the one-argument
     * constructor leaves the earlier value in place.
     */
    private static Context mContext;
    /**
     * Passed into the SvCreator built by get(Context); it is separate from the instance field
     * handler, which does the callback dispatch.
     */
    private static Handler mHandler;
    /**
     * Replaced with a new creator on every get call, so it only refers to the most recent one.
     */
    private static SvCreator mSvCreator;
    /**
     * Binder interface behind every remote call in this class; all instances share it and each
     * constructor overwrites it.
     */
    private static ISvCar mSvCar;
    /**
     * Guards mCallbacks; registration, unregistration and getCallbacks all lock on it, so dispatch
     * never sees a set that is halfway through a change.
     */
    private final Object mLock = new Object();
    /**
     * Null means no listeners and no binder callback registered with the service; a non-null set
     * means the binder callback is registered, and it goes back to null when the last listener is
     * removed.
     */
    private ArraySet<SvCarClusterCallback> mCallbacks;
    /**
     * Property IDs accepted by this manager. getProperty and the binder callback switch on the
     * same literal values, so an ID added here but not to both case lists is rejected by
     * getProperty and dropped by the callback. The values are not contiguous: 10749957 and
     * 10750981 through 10750984 have no constant and take the default path.
     */
    public static final int OIL_PRESSURE_INDICATOR = 10748160;
    public static final int OIL_PRESSURE_TXT = 10748161;
    public static final int IDLE_SYSTEM_FAULT_INDICATOR = 10748162;
    public static final int IDLE_STOP_STATUS_INDICATOR = 10748163;
    public static final int IDLE_START_STOP_TXT = 10748164;
    public static final int ENGINE_FAULT_INDICATOR = 10748165;
    public static final int GEAR_DISPLAY = 10748416;
    public static final int TRANSMISSION_FAULT_INDICATOR = 10748417;
    public static final int TRANSMISSION_FAULT_TXT = 10748418;
    public static final int ELECTRONIC_SHIFTER_START_CONDITION_DTC = 10748419;
    public static final int ELECTRONIC_SHIFTER_A_P_DTC = 10748420;
    public static final int ELECTRONIC_SHIFTER_M_P_DTC = 10748421;
    public static final int ELECTRONIC_SHIFTER_NOT_SATISFIED_P_DTC = 10748422;
    public static final int ELECTRONIC_SHIFTER_FAULT_DTC = 10748423;
    public static final int ELECTRONIC_SHIFTER_P_BLOCK_FAULT_DTC = 10748424;
    public static final int ELECTRONIC_SHIFTER_START_CONDITION_AT = 10748425;
    public static final int ELECTRONIC_SHIFTER_A_P_AT = 10748426;
    public static final int ELECTRONIC_SHIFTER_M_P_AT = 10748427;
    public static final int ELECTRONIC_SHIFTER_NOT_SATISFIED_P_AT = 10748428;
    public static final int ELECTRONIC_SHIFTER_FAULT_AT = 10748429;
    public static final int ELECTRONIC_SHIFTER_P_BLOCK_FAULT_AT = 10748430;
    public static final int DRIVING_MODE = 10748431;
    public static final int AIRBAG_FAULT_INDICATOR = 10748672;
    public static final int SEAT_BELT_NOT_LINED_INDICATOR = 10748673;
    public static final int EPS_FAULT_INDICATOR = 10748928;
    public static final int BRAKE_LEVEL_LOW_INDICATOR = 10749184;
    public static final int ABS_BRAKE_ANTI_LOCK_ALARM = 10749185;
    public static final int ESP_OFF_INDICATOR = 10749186;
    public static final int ESP_INDICATOR = 10749187;
    public static final int HHC_ACTIVATION_PROMPT = 10749188;
    public static final int HDC_ACTIVATION_PROMPT = 10749189;
    public static final int EPB_FAULT_INDICATION = 10749190;
    public static final int EPB_WORK_STATUS_INDICATOR = 10749191;
    public static final int AVH_WORK_STATUS_INDICATOR = 10749192;
    public static final int AVH_SWITCH_PROMPT = 10749193;
    public static final int EPB_TXT_DISPLAY = 10749194;
    public static final int GENERATOR_CHARGING_INDICATOR = 10749440;
    public static final int VEHICLE_MODE_PROMPT = 10749441;
    public static final int STARTUP_GEAR_ALARM = 10749696;
    public static final int STARTUP_MODE_PROMPT = 10749697;
    public static final int PEPS_SYSTEM_FAULT = 10749698;
    public static final int POWER_DISTRIBUTION_FAULT = 10749699;
    public static final int STEERING_LOCK_NOT_RELEASED = 10749700;
    public static final int ANTI_THEFT_AUTHENTICATION_FAULT = 10749701;
    public static final int ELECTRONIC_STEERING_LOCK_FAULT = 10749702;
    public static final int DOOR_NOT_CLOSED = 10749956;
    public static final int DOOR_NOT_CLOSED_INDICATOR = 10749958;
    public static final int ENGINE_COMPARTMENT_COVER_NOT_CLOSED = 10749959;
    public static final int TRUNK_DOOR_NOT_CLOSED = 10749960;
    public static final int DOOR_NOT_CLOSE_LOCK_PROMPT = 10749961;
    public static final int KEY_DETECTED = 10749962;
    public static final int KEY_IN_CAR_ALARM = 10749963;
    public static final int KEY_LOW_BATTERY = 10749964;
    public static final int DIGITAL_KEY_TIME_WARNING = 10749965;
    public static final int RAIN_SENSOR_FAULT = 10750208;
    public static final int SUNROOF_STATE = 10750464;
    public static final int SEAT_MEMORY = 10750720;
    public static final int SEAT_MEMORY_SET_SWITCH = 10750721;
    public static final int LF_TIRE_PRESSURE = 10750976;
    public static final int RF_TIRE_PRESSURE = 10750977;
    public static final int LR_TIRE_PRESSURE = 10750978;
    public static final int RR_TIRE_PRESSURE = 10750979;
    public static final int TIRE_PRESSURE_SIGNAL_STATUS = 10750980;
    public static final int TIRE_PRESSURE_ALARM_INDICATOR = 10750985;
    public static final int TIRE_PRESSURE_SYSTEM_FAULT = 10750986;
    public static final int LR_CORNER_SECTOR_DISTANCE = 10751232;
    public static final int RR_CORNER_SECTOR_DISTANCE = 10751233;
    public static final int LR_MIDDLE_SECTOR_DISTANCE = 10751234;
    public static final int RR_MIDDLE_SECTOR_DISTANCE = 10751235;
    public static final int LF_CORNER_SECTOR_DISTANCE = 10751236;
    public static final int RF_CORNER_SECTOR_DISTANCE = 10751237;
    public static final int LF_MIDDLE_SECTOR_DISTANCE = 10751238;
    public static final int RF_MIDDLE_SECTOR_DISTANCE = 10751239;
    public static final int RADAR_SYSTEM_FAULT = 10751240;
    public static final int LEFT_TURN_INDICATOR = 10751488;
    public static final int RIGHT_TURN_INDICATOR = 10751489;
    public static final int REAR_FOG_LIGHT_INDICATOR = 10751490;
    public static final int POSITION_INDICATOR = 10751491;
    public static final int HIGH_BEAM_INDICATOR = 10751492;
    public static final int LOW_BEAM_INDICATOR = 10751493;
    public static final int FOLLOW_HOME = 10751494;
    public static final int LIGHT_SENSOR_FAULT_ALARM = 10751495;
    public static final int POSITION_LIGHT_NOT_CLOSED = 10751496;
    public static final int FRONT_POSITION_LIGHT_FAULT_STATUS = 10751497;
    public static final int REAR_POSITION_LIGHT_FAULT_STATUS = 10751498;
    public static final int LEFT_POSITION_LIGHT_FAULT_STATUS = 10751499;
    public static final int RIGHT_POSITION_LIGHT_FAULT_STATUS = 10751500;
    public static final int LEFT_LOW_BEAM_FAULT_STATUS = 10751501;
    public static final int RIGHT_LOW_BEAM_FAULT_STATUS = 10751502;
    public static final int LF_FOG_LIGHT_FAULT_STATUS = 10751503;
    public static final int RF_FOG_LIGHT_FAULT_STATUS = 10751504;
    public static final int LR_FOG_LIGHT_FAULT_STATUS = 10751505;
    public static final int RR_FOG_LIGHT_FAULT_STATUS = 10751506;
    public static final int LEFT_TURN_SIGNAL_FAULT_STATUS = 10751507;
    public static final int RIGHT_TURN_SIGNAL_FAULT_STATUS = 10751508;
    public static final int BRAKE_LIGHT_FAULT_STATUS = 10751509;
    public static final int HIGH_POSITION_BRAKE_LIGHT_FAULT_STATUS = 10751510;
    public static final int REVERSING_LIGHT_FAULT_STATUS = 10751511;
    public static final int LEFT_DAYTIME_RUNNING_LIGHT_FAULT_STATUS = 10751512;
    public static final int RIGHT_DAYTIME_RUNNING_LIGHT_FAULT_STATUS = 10751513;
    public static final int CAR_SPEED = 10751744;
    public static final int WATER_TEMP = 10751745;
    public static final int HIGH_WATER_TEMP_ALARM = 10751746;
    public static final int HIGH_WATER_TEMP_INDICATOR = 10751747;
    public static final int ROTATING_SPEED = 10751748;
    public static final int ENGINE_SPEED_FAILURE = 10751749;
    public static final int FUEL_LEVEL = 10751750;
    public static final int OIL_QUANTITY_ALARM_INDICATOR = 10751751;
    public static final int TRAVELABLE_MILEAGE = 10751752;
    public static final int TOTAL_MILEAGE = 10751753;
    public static final int SUBTOTAL_MILEAGE_A = 10751754;
    public static final int SUBTOTAL_MILEAGE_B = 10751755;
    public static final int OVERSPEED_120_ALARM_INDICATOR = 10751756;
    public static final int OVERSPEED_120_ALARM = 10751757;
    public static final int OUTSIDE_TEMPERATURE = 10751758;
    public static final int SHORT_TERM_DRIVING_MILEAGE = 10751759;
    public static final int SHORT_TERM_DRIVING_FUEL_CONSUMPTION = 10751760;
    public static final int SHORT_TERM_DRIVING_TIME = 10751761;
    public static final int TRAVEL_INFORMATION_MILEAGE = 10751762;
    public static final int TRAVEL_INFORMATION_FUEL_CONSUMPTION = 10751763;
    public static final int TRAVEL_INFORMATION_TIME = 10751764;
    public static final int LAST_REFUELING_MILEAGE = 10751765;
    public static final int LAST_REFUELING_FUEL_CONSUMPTION = 10751766;
    public static final int LAST_REFUELING_TIME = 10751767;
    public static final int LONG_TERM_DRIVING_MILEAGE = 10751768;
    public static final int LONG_TERM_DRIVING_FUEL_CONSUMPTION = 10751769;
    public static final int LONG_TERM_DRIVING_TIME = 10751770;
    public static final int AVERAGE_CAR_SPEED = 10751771;
    public static final int PERCENTAGE_OF_OIL = 10751772;
    public static final int DRIVING_SIDE_WARNING_LIGHT_STATUS = 10751773;
    public static final int OCCUPANT_SIDE_WARNING_LIGHT_STATUS = 10751774;
    public static final int ENGINE_DOWNTIME = 10751775;
    public static final int TURN_BACK_POSITIVE_PROMPT = 10751776;
    // Delivers property changes to the registered callbacks
    @SuppressLint({"HandlerLeak"})
    private Handler handler = new Handler() {
        // Handler() with no arguments binds to the looper of the thread that constructed this
        // manager, so every listener runs on that thread rather than on the binder thread that
        // received the event.
        public void handleMessage(Message msg) {
            // Reads back the SvCarValue the binder callback stored under the key "value"; every
            // message sent to this handler is built with that key.
            SvCarValue value = (SvCarValue)msg.getData().getParcelable("value");
            // Works on an array copy, so a listener may register or unregister during delivery
            // without changing the set being walked. If the last listener left after the message
            // was queued, the copy is empty and the value is dropped.
            SvCarClusterManager.SvCarClusterCallback[] callbacks = SvCarClusterManager.this.getCallbacks();
            SvCarClusterManager.SvCarClusterCallback[] callbackArray = callbacks;
            int count = callbacks.length;

            // Order follows ArraySet iteration, which need not match registration order. An
            // exception thrown by one listener ends the loop, and the listeners after it do not
            // get this value.
            for(int index = 0; index < count; ++index) {
                SvCarClusterManager.SvCarClusterCallback callback = callbackArray[index];
                callback.onClusterChange(value);
            }

        }
    };
    /**
     * Stub handed to the service when the first listener registers. onSvCarValueChange runs on a
     * binder thread, which is why it only packages the value and posts it.
     */
    private ISvCarCallback iSvCarClusterCallback = new ISvCarCallback.Stub() {
        public void onSvCarValueChange(SvCarValue value) throws RemoteException {
            Log.d("SvCarClusterManager", "onCarApiValueChange: " + value.toString());
            // A new Message and Bundle per event, so each queued message carries exactly one
            // value.
            Message msg = new Message();
            Bundle bundle = new Bundle();
            // Forwards only IDs listed here. An event whose ID matches no case, for example
            // 10749957, falls through the switch and nothing is sent, so listeners never see it.
            switch(value.getPropertyId()) {
                case 10748160:
                case 10748161:
                case 10748162:
                case 10748163:
                case 10748164:
                case 10748165:
                case 10748416:
                case 10748417:
                case 10748418:
                case 10748419:
                case 10748420:
                case 10748421:
                case 10748422:
                case 10748423:
                case 10748424:
                case 10748425:
                case 10748426:
                case 10748427:
                case 10748428:
                case 10748429:
                case 10748430:
                case 10748431:
                case 10748672:
                case 10748673:
                case 10748928:
                case 10749184:
                case 10749185:
                case 10749186:
                case 10749187:
                case 10749188:
                case 10749189:
                case 10749190:
                case 10749191:
                case 10749192:
                case 10749193:
                case 10749194:
                case 10749440:
                case 10749441:
                case 10749696:
                case 10749697:
                case 10749698:
                case 10749699:
                case 10749700:
                case 10749701:
                case 10749702:
                case 10749956:
                case 10749958:
                case 10749959:
                case 10749960:
                case 10749961:
                case 10749962:
                case 10749963:
                case 10749964:
                case 10749965:
                case 10750208:
                case 10750464:
                case 10750720:
                case 10750721:
                case 10750976:
                case 10750977:
                case 10750978:
                case 10750979:
                case 10750980:
                case 10750985:
                case 10750986:
                case 10751232:
                case 10751233:
                case 10751234:
                case 10751235:
                case 10751236:
                case 10751237:
                case 10751238:
                case 10751239:
                case 10751240:
                case 10751488:
                case 10751489:
                case 10751490:
                case 10751491:
                case 10751492:
                case 10751493:
                case 10751494:
                case 10751495:
                case 10751496:
                case 10751497:
                case 10751498:
                case 10751499:
                case 10751500:
                case 10751501:
                case 10751502:
                case 10751503:
                case 10751504:
                case 10751505:
                case 10751506:
                case 10751507:
                case 10751508:
                case 10751509:
                case 10751510:
                case 10751511:
                case 10751512:
                case 10751513:
                case 10751744:
                case 10751745:
                case 10751746:
                case 10751747:
                case 10751748:
                case 10751749:
                case 10751750:
                case 10751751:
                case 10751752:
                case 10751753:
                case 10751754:
                case 10751755:
                case 10751756:
                case 10751757:
                case 10751758:
                case 10751759:
                case 10751760:
                case 10751761:
                case 10751762:
                case 10751763:
                case 10751764:
                case 10751765:
                case 10751766:
                case 10751767:
                case 10751768:
                case 10751769:
                case 10751770:
                case 10751771:
                case 10751772:
                case 10751773:
                case 10751774:
                case 10751775:
                case 10751776:
                    // Stored under the same key that handleMessage reads.
                    bundle.putParcelable("value", value);
                    msg.setData(bundle);
                    // Posts to the instance handler rather than the static mHandler, which moves
                    // delivery onto the constructing thread's looper.
                    SvCarClusterManager.this.handler.sendMessage(msg);
            }

        }
    };

    /**
     * asInterface turns the raw binder into the ISvCar interface, returning the local object when
     * the service is in the same process and a proxy otherwise. The context and handler are
     * written to static fields, so they also affect every other instance and later get(Context)
     * calls.
     */
    public SvCarClusterManager(IBinder svCpCarService, Context context, Handler handler) {
        Log.d("SvCarClusterManager", "SvCarClusterManager(IBinder service, Context mContext, Handler mHandler)");
        mSvCar = ISvCar.Stub.asInterface(svCpCarService);
        mContext = context;
        mHandler = handler;
        this.linkToDeath(svCpCarService);
    }

    /**
     * Only replaces the static service proxy; the context and handler keep whatever an earlier
     * two-argument constructor stored, or stay null if none ran.
     */
    public SvCarClusterManager(IBinder svCpCarService) {
        Log.d("SvCarClusterManager", "SvCarClusterManager(IBinder service)");
        mSvCar = ISvCar.Stub.asInterface(svCpCarService);
        this.linkToDeath(svCpCarService);
    }

    /**
     * Builds a fresh SvCreator from the fixed value 1023, the given context and the static
     * mHandler, which is null until a two-argument constructor has run. It connects and returns
     * the creator's manager cast to this class. Each call creates and connects a new creator.
     */
    public static SvCarClusterManager get(Context context) {
        Log.d("SvCarClusterManager", "get(Context context)");
        mSvCreator = new SvCreator(1023, context, mHandler);
        mSvCreator.connect();
        return (SvCarClusterManager)mSvCreator.getSvManager();
    }

    /**
     * Same sequence as get(Context) but with a creator that gets neither a context nor a handler.
     */
    public static SvCarClusterManager get() {
        Log.d("SvCarClusterManager", "get()");
        mSvCreator = new SvCreator(1023);
        mSvCreator.connect();
        return (SvCarClusterManager)mSvCreator.getSvManager();
    }

    /**
     * Gives the dispatcher a stable copy of the listeners. It returns an empty array instead of
     * null when none are registered, so the loop in handleMessage needs no null check.
     */
    private SvCarClusterCallback[] getCallbacks() {
        synchronized(this.mLock) {
            if (this.mCallbacks == null) {
                return new SvCarClusterCallback[0];
            }
            // Sized and filled under the lock, so the array length always matches the set contents
            // at that instant.
            return this.mCallbacks.toArray(new SvCarClusterCallback[this.mCallbacks.size()]);
        }
    }

    public void setProperty(int id, int areaId) {
    }

    /**
     * The requested type must equal the exact runtime class of the service's value. Requesting
     * Integer.class for an Integer value returns it, while Number.class for the same value makes
     * getPropertyValue throw IllegalArgumentException, which is not caught here. The method
     * returns null when the ID is unsupported, the remote call fails, the service returns no
     * SvCarValue, or that SvCarValue holds a null value.
     */
    public <T> T getProperty(Class<T> returnType, int id) {
        switch(id) {
            case 10748160:
            case 10748161:
            case 10748162:
            case 10748163:
            case 10748164:
            case 10748165:
            case 10748416:
            case 10748417:
            case 10748418:
            case 10748419:
            case 10748420:
            case 10748421:
            case 10748422:
            case 10748423:
            case 10748424:
            case 10748425:
            case 10748426:
            case 10748427:
            case 10748428:
            case 10748429:
            case 10748430:
            case 10748431:
            case 10748672:
            case 10748673:
            case 10748928:
            case 10749184:
            case 10749185:
            case 10749186:
            case 10749187:
            case 10749188:
            case 10749189:
            case 10749190:
            case 10749191:
            case 10749192:
            case 10749193:
            case 10749194:
            case 10749440:
            case 10749441:
            case 10749696:
            case 10749697:
            case 10749698:
            case 10749699:
            case 10749700:
            case 10749701:
            case 10749702:
            case 10749956:
            case 10749958:
            case 10749959:
            case 10749960:
            case 10749961:
            case 10749962:
            case 10749963:
            case 10749964:
            case 10749965:
            case 10750208:
            case 10750464:
            case 10750720:
            case 10750721:
            case 10750976:
            case 10750977:
            case 10750978:
            case 10750979:
            case 10750980:
            case 10750985:
            case 10750986:
            case 10751232:
            case 10751233:
            case 10751234:
            case 10751235:
            case 10751236:
            case 10751237:
            case 10751238:
            case 10751239:
            case 10751240:
            case 10751488:
            case 10751489:
            case 10751490:
            case 10751491:
            case 10751492:
            case 10751493:
            case 10751494:
            case 10751495:
            case 10751496:
            case 10751497:
            case 10751498:
            case 10751499:
            case 10751500:
            case 10751501:
            case 10751502:
            case 10751503:
            case 10751504:
            case 10751505:
            case 10751506:
            case 10751507:
            case 10751508:
            case 10751509:
            case 10751510:
            case 10751511:
            case 10751512:
            case 10751513:
            case 10751744:
            case 10751745:
            case 10751746:
            case 10751747:
            case 10751748:
            case 10751749:
            case 10751750:
            case 10751751:
            case 10751752:
            case 10751753:
            case 10751754:
            case 10751755:
            case 10751756:
            case 10751757:
            case 10751758:
            case 10751759:
            case 10751760:
            case 10751761:
            case 10751762:
            case 10751763:
            case 10751764:
            case 10751765:
            case 10751766:
            case 10751767:
            case 10751768:
            case 10751769:
            case 10751770:
            case 10751771:
            case 10751772:
            case 10751773:
            case 10751774:
            case 10751775:
            case 10751776:
                // Any IllegalArgumentException from the type check propagates to the caller of
                // getProperty.
                SvCarValue value = this.getPropertyValue(returnType, id);
                if (value != null) {
                    Log.d("SvCarClusterManager", "getProperty  : " + value.getValue());
                    // The cast is unchecked and erased; only the exact-class comparison in
                    // getPropertyValue ties the returned object to returnType.
                    return (T)value.getValue();
                } else {
                    Log.e("SvCarClusterManager", "getProperty return null");
                    return null;
                }
            // IDs outside the list never reach the service; the caller just gets null and a debug
            // log line.
            default:
                Log.d("SvCarClusterManager", "getProperty : Not support id: " + id);
                return null;
        }
    }

    private void setPropertyValue(int[] value) {
        try {
            mSvCar.setProperty(value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    /**
     * A RemoteException is printed and swallowed, leaving svCarValue null, so callers see a failed
     * remote call the same way as a missing value.
     */
    private <T> SvCarValue getPropertyValue(Class<T> classType, int id) {
        SvCarValue svCarValue = null;

        try {
            svCarValue = mSvCar.getProperty(id);
            // When the service returns a SvCarValue whose value is null, the type check is skipped
            // and that SvCarValue is returned unchanged.
            if (svCarValue != null && svCarValue.getValue() != null) {
                Class<?> cls = svCarValue.getValue().getClass();
                // Compares Class objects with !=, so subclasses and interfaces never match.
                // Because getClass never yields a primitive class, asking for int.class always
                // throws when a value is present; Integer.class has to be passed instead.
                if (cls != classType) {
                    throw new IllegalArgumentException("Invalid property type. Expected: " + classType + ", but was: " + cls);
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return svCarValue;
    }

    /**
     * Only the first registration, when mCallbacks is null, registers the single binder callback
     * with the service. Later ones only add to the set. If the remote call fails, the set is not
     * created and the callback is not added, so a later registration tries again.
     */
    public void registerClusterCallback(SvCarClusterCallback clusterCallback) {
        Log.d("SvCarClusterManager", "registerClusterCallback: " + clusterCallback);
        synchronized(this.mLock) {
            if (this.mCallbacks == null) {
                try {
                    mSvCar.registerSvCarCallback(this.iSvCarClusterCallback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e("SvCarClusterManager", "SvCarClusterManager , Can't call registerClusterCallback() " + e);
                    return;
                }

                // Created only after the service accepted the binder callback, so a non-null set
                // always means that callback is registered. Initial capacity is 1.
                this.mCallbacks = new ArraySet(1);
            }

            // ArraySet ignores duplicates, so registering the same listener twice keeps one entry,
            // and a single unregister removes it.
            this.mCallbacks.add(clusterCallback);
        }
    }

    /**
     * Does nothing when no listener is registered. Removing a listener that is not in the set
     * leaves it unchanged, and the service registration is dropped only when the set becomes
     * empty.
     */
    public void unregisterClusterCallback(SvCarClusterCallback clusterCallback) {
        Log.d("SvCarClusterManager", "unregisterClusterCallback: " + clusterCallback);
        synchronized(this.mLock) {
            if (this.mCallbacks == null) {
                return;
            }
            this.mCallbacks.remove(clusterCallback);
            if (this.mCallbacks.isEmpty()) {
                try {
                    // A failed remote unregister is only printed, and the method carries on as if
                    // it had succeeded.
                    mSvCar.unregisterSvCarCallback(this.iSvCarClusterCallback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

                // Reset to null even when the remote call failed, so the next
                // registerClusterCallback registers the binder callback with the service again.
                this.mCallbacks = null;
            }

        }
    }

    public void onSvDisconnected() {
        Log.d("SvCarClusterManager", "onSvDisconnected()");
    }

    public void linkToDeath(IBinder binder) {
        Log.d("SvCarClusterManager", "linkToDeath()");
    }

    public void binderDied() {
        Log.d("SvCarClusterManager", "binderDied()");
    }

    /**
     * Implemented by clients of this manager. onClusterChange runs on the looper thread of the
     * constructing thread, and all listeners in one dispatch receive the same SvCarValue object,
     * so a listener that changes it affects those called after it.
     */
    public interface SvCarClusterCallback {
        void onClusterChange(SvCarValue value);
    }
}
