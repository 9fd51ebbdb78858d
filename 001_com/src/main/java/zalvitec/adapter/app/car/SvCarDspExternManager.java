/*
 * Gives callers a typed front end for DSP audio settings held by a remote ISvCar service, with
 * each setting named by an int id from 3072 to 3118. setProperty packs an id and a value into a
 * five-int array for ISvCar.setProperty, and getProperty reads a value through ISvCar.getProperty
 * and checks its runtime class. Change events arrive on a binder thread in
 * iSvCarDspExternCallback, are filtered by id, and are posted through the instance Handler. That
 * Handler then passes them on its looper to a lock-guarded set of SvCarDspExternCallback
 * listeners. The remote callback is registered along with a local listener and unregistered when
 * the last local listener is removed.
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
 * get() casts the object returned by SvCreator.getSvManager to this type, so that creator must
 * build an instance of this class for the service it connects to.
 */
public class SvCarDspExternManager implements SvManagerBase {

    private final static String TAG = "SvCarDspExternManager";
    /**
     * Static, so each call to get() replaces the creator that the previous call stored.
     */
    private static SvCreator mSvCreator;
    /**
     * Static, so every constructor call replaces the proxy, and all instances then talk to the
     * binder passed most recently.
     */
    private static ISvCar mSvCar;
    private static Context mContext;
    /**
     * Written only by the three-argument constructor; get(Context) reads it before building a
     * creator, so it is null there until such an instance has been built once.
     */
    private static Handler mHandler;
    /**
     * Guards both mCallbacks and mRemoteRegistered, which are read and written together in
     * register and unregister.
     */
    private final Object mLock = new Object();
    /**
     * Null while no listener is registered; created on the first registration and set back to null
     * when the last listener is removed, which getCallbacks treats as an empty set.
     */
    private ArraySet<SvCarDspExternCallback> mCallbacks;
    /**
     * Tracks whether iSvCarDspExternCallback is known to be registered with the service, so a
     * failed remote registration is retried on the next local one.
     */
    private boolean mRemoteRegistered;

    /**
     * The ids run consecutively from 3072 to 3118, and setProperty writes id minus 3072 into the
     * third array slot, e.g. DSP_MASTER_VOLUME 3072 gives 0 and DSP_VOLUME_MINUS 3115 gives 43.
     */
    public static final int DSP_MASTER_VOLUME = 3072;
    public static final int DSP_MUTE_STATE = 3073;
    public static final int DSP_BALANCE_STATE = 3074;
    public static final int DSP_FADE_STATE = 3075;
    public static final int DSP_BASS = 3076;
    public static final int DSP_MIDRANGE = 3077;
    public static final int DSP_TREBLE = 3078;
    public static final int DSP_NAVI_VOLUME = 3079;
    public static final int DSP_AVM_SUPPRESSION_LEVEL = 3080;
    public static final int DSP_NAVI_SUPPRESSION_LEVEL = 3081;
    public static final int DSP_SDVC_LEVEL = 3082;
    public static final int DSP_MEDIA_SOURCE_TYPE = 3083;
    public static final int DSP_WARN_TONE_VOLUME = 3084;
    public static final int DSP_WARN_TONE_TYPE = 3085;
    public static final int DSP_BT_PHONE_VOLUME = 3086;
    public static final int DSP_SURROUND_SOUND_STATE = 3087;
    public static final int DSP_SOUND_QUALITY_REDUCTION = 3088;
    public static final int DSP_EQ_CONFIG_TYPE = 3089;
    public static final int DSP_AMPLIFIER_DEFAULT_VOLUME = 3090;
    public static final int DSP_VOICE_BROADCAST_VOLUME = 3091;
    public static final int DSP_NAVI_TYPE = 3092;
    public static final int DSP_RESET = 3093;
    public static final int DSP_BEST_LISTEN_POSITION = 3094;
    public static final int DSP_POWER_STATUS = 3095;
    public static final int DSP_DETECTION_STATUS = 3096;
    public static final int DSP_BACKGROUND_VOLUME = 3097;
    public static final int DSP_PHONE_CALL_STATUS = 3098;
    public static final int DSP_BASS_HIGH = 3099;
    public static final int DSP_BASS_MED = 3100;
    public static final int DSP_BASS_LOW = 3101;
    public static final int DSP_MIDRANGE_HIGH = 3102;
    public static final int DSP_MIDRANGE_MED = 3103;
    public static final int DSP_MIDRANGE_LOW = 3104;
    public static final int DSP_TREBLE_HIGH = 3105;
    public static final int DSP_TREBLE_MED = 3106;
    public static final int DSP_TREBLE_LOW = 3107;
    public static final int DSP_REVERSE_GEAR_REDUCTION = 3108;
    public static final int DSP_LOUDNESS_STATE = 3109;
    public static final int DSP_SUBWOOFER_STATUS = 3110;
    public static final int DSP_SUBWOOFER_GAIN_STATE = 3111;
    public static final int DSP_DSP_VOLUME = 3112;
    public static final int DSP_SOUND_MODE_STATUS = 3113;
    public static final int DSP_VOLUME_PLUS = 3114;
    public static final int DSP_VOLUME_MINUS = 3115;
    /**
     * The last three ids, 3116 to 3118, appear in getProperty and the change filter but not in
     * setProperty, so they can only be read.
     */
    public static final int DSP_SOFTWARE_VERSION = 3116;
    public static final int DSP_HARDWARE_VERSION = 3117;
    public static final int DSP_AMP_TYPE = 3118;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The bundle key "value" must match the key onSvCarValueChange uses when it packs the
            // platform value.
            com.zalvitec.ivi.platformadapter.app.car.SvCarValue carValue =
                    msg.getData().getParcelable("value");
            // Rewraps the platform SvCarValue into this package's SvCarValue, keeping only its
            // property id and value, so listeners never see the AIDL type.
            SvCarValue value = new SvCarValue<>(carValue.getPropertyId(), carValue.getValue());
            // Works on a copied array so a listener can register or unregister while the loop runs
            // without changing the set being iterated.
            SvCarDspExternCallback[] callbacks = getCallbacks();
            for (SvCarDspExternCallback callback : callbacks) {
                callback.onDspExternChange(value);
            }
        }
    };

    /**
     * Builds the proxy from the binder the caller passes in and stores the context and handler in
     * static fields, so later get(Context) calls reuse this handler.
     */
    public SvCarDspExternManager(IBinder service, Context mContext, Handler handler) {
        Log.d(TAG, "SvCarDspExternManager(IBinder service, Context mContext, Handler mHandler)");
        mSvCar = ISvCar.Stub.asInterface(service);
        // The parameter has the same name as the static field, so the this-qualifier is what makes
        // the value reach the field instead of being assigned back to the parameter.
        this.mContext = mContext;
        this.mHandler = handler;
        linkToDeath(service);
    }

    /**
     * Sets only the shared proxy; mContext and mHandler keep whatever an earlier three-argument
     * construction stored.
     */
    public SvCarDspExternManager(IBinder service) {
        Log.d(TAG, "SvCarDspExternManager(IBinder service)");
        mSvCar = ISvCar.Stub.asInterface(service);
        linkToDeath(service);
    }

    /**
     * Builds a fresh SvCreator on every call, connects it, and returns the manager it holds; the
     * cast fails with ClassCastException if that manager is of another type.
     */
    public static SvCarDspExternManager get(Context context) {
        Log.d(TAG, "get(Context context)");
        mSvCreator = new SvCreator(1025, context, mHandler);
        mSvCreator.connect();
        return (SvCarDspExternManager) mSvCreator.getSvManager();
    }

    public static SvCarDspExternManager get() {
        Log.d(TAG, "get()");
        mSvCreator = new SvCreator(1025);
        mSvCreator.connect();
        return (SvCarDspExternManager)mSvCreator.getSvManager();
    }

    /**
     * Copies the listeners while holding mLock, so dispatch can run after the lock is released.
     */
    private SvCarDspExternCallback[] getCallbacks() {
        final SvCarDspExternCallback[] callbacks;
        synchronized (mLock) {
            if (mCallbacks == null) {
                // Returns a new empty array when no listener has been registered, so the dispatch
                // loop simply does nothing.
                return new SvCarDspExternCallback[0];
            }
            callbacks = mCallbacks.toArray(new SvCarDspExternCallback[mCallbacks.size()]);
        }
        return callbacks;
    }

    /**
     * A RemoteException is only printed, so callers of setProperty get no sign that a write
     * failed.
     */
    private void setPropertyValue(int[] TASValue){
        try {
            mSvCar.setProperty(TASValue);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the remote call throws or when the service returns a null value or a value
     * holding null.
     */
    private <T> SvCarValue getPropertyValue(Class<T> clazz, int propertyId){
        SvCarValue svCarValue = null;
        try {
            com.zalvitec.ivi.platformadapter.app.car.SvCarValue value = mSvCar.getProperty(propertyId);
            if (value != null && value.getValue() != null){
                svCarValue = new SvCarValue<>(propertyId, value.getValue());
                Class<?> type = value.getValue().getClass();
                // Compares classes exactly, so a subclass of clazz fails too, and a primitive
                // class such as int.class never equals the boxed Integer the service returns; this
                // exception is unchecked and propagates out of getProperty.
                if (type != clazz) {
                    throw new IllegalArgumentException(
                            "Invalid property type. Expected: " + clazz + ", but was: "
                                    + type);
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return svCarValue;
    }

    /**
     * Each case builds the same five-int array, two fixed leading values, then id minus 3072, then
     * 1, then the caller's value; e.g. setProperty(DSP_BASS 3076, 5) sends {29987, 12, 4, 1, 5}.
     */
    public void setProperty(int propertyID, int value) {
        switch (propertyID) {
            case DSP_MASTER_VOLUME:
                int[] setArrayMasterVolume = new int[]{29987, 12, 0, 1, value};
                setPropertyValue(setArrayMasterVolume);
                Log.d(TAG, "set DSP_MASTER_VOLUME : " + value);
                break;
            case DSP_MUTE_STATE:
                int[] setArrayMuteState = new int[]{29987, 12, 1, 1, value};
                setPropertyValue(setArrayMuteState);
                Log.d(TAG, "set DSP_MUTE_STATE : " + value);
                break;
            case DSP_BALANCE_STATE:
                int[] setArrayBalanceState = new int[]{29987, 12, 2, 1, value};
                setPropertyValue(setArrayBalanceState);
                Log.d(TAG, "set DSP_BALANCE_STATE : " + value);
                break;
            case DSP_FADE_STATE:
                int[] setArrayFadeState = new int[]{29987, 12, 3, 1, value};
                setPropertyValue(setArrayFadeState);
                Log.d(TAG, "set DSP_FADE_STATE : " + value);
                break;
            case DSP_BASS:
                int[] setArrayBass = new int[]{29987, 12, 4, 1, value};
                setPropertyValue(setArrayBass);
                Log.d(TAG, "set DSP_BASS : " + value);
                break;
            case DSP_MIDRANGE:
                int[] setArrayMidrange = new int[]{29987, 12, 5, 1, value};
                setPropertyValue(setArrayMidrange);
                Log.d(TAG, "set DSP_MIDRANGE : " + value);
                break;
            case DSP_TREBLE:
                int[] setArrayTreble = new int[]{29987, 12, 6, 1, value};
                setPropertyValue(setArrayTreble);
                Log.d(TAG, "set DSP_TREBLE : " + value);
                break;
            case DSP_NAVI_VOLUME:
                int[] setArrayNaviVolume = new int[]{29987, 12, 7, 1, value};
                setPropertyValue(setArrayNaviVolume);
                Log.d(TAG, "set DSP_NAVI_VOLUME : " + value);
                break;
            case DSP_AVM_SUPPRESSION_LEVEL:
                int[] setArrayAVMSuppresionLevel = new int[]{29987, 12, 8, 1, value};
                setPropertyValue(setArrayAVMSuppresionLevel);
                Log.d(TAG, "set DSP_AVM_SUPPRESSION_LEVEL : " + value);
                break;
            case DSP_NAVI_SUPPRESSION_LEVEL:
                int[] setArrayNaviSuppresionLevel = new int[]{29987, 12, 9, 1, value};
                setPropertyValue(setArrayNaviSuppresionLevel);
                Log.d(TAG, "set DSP_NAVI_SUPPRESSION_LEVEL : " + value);
                break;
            case DSP_SDVC_LEVEL:
                int[] setArraySDVCLevel = new int[]{29987, 12, 10, 1, value};
                setPropertyValue(setArraySDVCLevel);
                Log.d(TAG, "set DSP_SDVC_LEVEL : " + value);
                break;
            case DSP_MEDIA_SOURCE_TYPE:
                int[] setArrayMediaSourceType = new int[]{29987, 12, 11, 1, value};
                setPropertyValue(setArrayMediaSourceType);
                Log.d(TAG, "set DSP_MEDIA_SOURCE_TYPE : " + value);
                break;
            case DSP_WARN_TONE_VOLUME:
                int[] setArrayWarnToneVolume = new int[]{29987, 12, 12, 1, value};
                setPropertyValue(setArrayWarnToneVolume);
                Log.d(TAG, "set DSP_WARN_TONE_VOLUME : " + value);
                break;
            case DSP_WARN_TONE_TYPE:
                int[] setArrayWarnToneType = new int[]{29987, 12, 13, 1, value};
                setPropertyValue(setArrayWarnToneType);
                Log.d(TAG, "set DSP_WARN_TONE_TYPE : " + value);
                break;
            case DSP_BT_PHONE_VOLUME:
                int[] setArrayBTPhoneVolume = new int[]{29987, 12, 14, 1, value};
                setPropertyValue(setArrayBTPhoneVolume);
                Log.d(TAG, "set DSP_BT_PHONE_VOLUME : " + value);
                break;
            case DSP_SURROUND_SOUND_STATE:
                int[] setArraySurroundSoundState = new int[]{29987, 12, 15, 1, value};
                setPropertyValue(setArraySurroundSoundState);
                Log.d(TAG, "set DSP_SURROUND_SOUND_STATE : " + value);
                break;
            case DSP_SOUND_QUALITY_REDUCTION:
               int[] setSoundQualityReduction = new int[]{29987, 12, 16, 1, value};
                 setPropertyValue(setSoundQualityReduction);
                Log.d(TAG, "set DSP_SOUND_QUALITY_REDUCTION : " + value);
                break;
            case DSP_EQ_CONFIG_TYPE:
                int[] setEQConfigType = new int[]{29987, 12, 17, 1, value};
                setPropertyValue(setEQConfigType);
                Log.d(TAG, "set DSP_EQ_CONFIG_TYPE : " + value);
                break;
            case DSP_AMPLIFIER_DEFAULT_VOLUME:
                int[] setAmpalmifierDefaultVolume = new int[]{29987, 12, 18, 1, value};
                setPropertyValue(setAmpalmifierDefaultVolume);
                Log.d(TAG, "set DSP_AMPLIFIER_DEFAULT_VOLUME : " + value);
                break;
            case DSP_VOICE_BROADCAST_VOLUME:
                int[] setVoiceBroadcastVolume = new int[]{29987, 12, 19, 1, value};
                setPropertyValue(setVoiceBroadcastVolume);
                Log.d(TAG, "set DSP_VOICE_BROADCAST_VOLUME : " + value);
                break;
            case DSP_NAVI_TYPE:
                int[] setNAVIType = new int[]{29987, 12, 20, 1, value};
                setPropertyValue(setNAVIType);
                Log.d(TAG, "set DSP_NAVI_TYPE : " + value);
                break;
            case DSP_RESET:
                int[] setReset = new int[]{29987, 12, 21, 1, value};
                setPropertyValue(setReset);
                Log.d(TAG, "set DSP_RESET : " + value);
                break;
            case DSP_BEST_LISTEN_POSITION:
                int[] setBestListenPosition = new int[]{29987, 12, 22, 1, value};
                setPropertyValue(setBestListenPosition);
                Log.d(TAG, "set DSP_BEST_LISTEN_POSITION : " + value);
                break;
            case DSP_POWER_STATUS:
                int[] setPowerStatus = new int[]{29987, 12, 23, 1, value};
                setPropertyValue(setPowerStatus);
                Log.d(TAG, "set DSP_POWER_STATUS : " + value);
                break;
            case DSP_DETECTION_STATUS:
                int[] setDetectionStatus = new int[]{29987, 12, 24, 1, value};
                setPropertyValue(setDetectionStatus);
                Log.d(TAG, "set DSP_DETECTION_STATUS : " + value);
                break;
            case DSP_BACKGROUND_VOLUME:
                int[] setBackgroundVolume = new int[]{29987, 12, 25, 1, value};
                setPropertyValue(setBackgroundVolume);
                Log.d(TAG, "set DSP_BACKGROUND_VOLUME : " + value);
                break;
            case DSP_PHONE_CALL_STATUS:
                int[] setPhoneCallStatus = new int[]{29987, 12, 26, 1, value};
                setPropertyValue(setPhoneCallStatus);
                Log.d(TAG, "set DSP_PHONE_CALL_STATUS : " + value);
                break;
            case DSP_BASS_HIGH:
                int[] setBassHigh = new int[]{29987, 12, 27, 1, value};
                setPropertyValue(setBassHigh);
                Log.d(TAG, "set DSP_BASS_HIGH : " + value);
                break;
            case DSP_BASS_MED:
                int[] setBassMed = new int[]{29987, 12, 28, 1, value};
                setPropertyValue(setBassMed);
                Log.d(TAG, "set DSP_BASS_MED : " + value);
                break;
            case DSP_BASS_LOW:
                int[] setBassLow = new int[]{29987, 12, 29, 1, value};
                setPropertyValue(setBassLow);
                Log.d(TAG, "set DSP_BASS_LOW : " + value);
                break;
            case DSP_MIDRANGE_HIGH:
                int[] setMidrangeHigh = new int[]{29987, 12, 30, 1, value};
                setPropertyValue(setMidrangeHigh);
                Log.d(TAG, "set DSP_MIDRANGE_HIGH : " + value);
                break;
            case DSP_MIDRANGE_MED:
                int[] setMidrangeMed = new int[]{29987, 12, 31, 1, value};
                setPropertyValue(setMidrangeMed);
                Log.d(TAG, "set DSP_MIDRANGE_MED : " + value);
                break;
            case DSP_MIDRANGE_LOW:
                int[] setMidrangeLow = new int[]{29987, 12, 32, 1, value};
                setPropertyValue(setMidrangeLow);
                Log.d(TAG, "set DSP_MIDRANGE_LOW : " + value);
                break;
            case DSP_TREBLE_HIGH:
                int[] setTrebleHigh = new int[]{29987, 12, 33, 1, value};
                setPropertyValue(setTrebleHigh);
                Log.d(TAG, "set DSP_TREBLE_HIGH : " + value);
                break;
            case DSP_TREBLE_MED:
                int[] setTrebleMed = new int[]{29987, 12, 34, 1, value};
                setPropertyValue(setTrebleMed);
                Log.d(TAG, "set DSP_TREBLE_MED : " + value);
                break;
            case DSP_TREBLE_LOW:
                int[] setTrebleLow = new int[]{29987, 12, 35, 1, value};
                setPropertyValue(setTrebleLow);
                Log.d(TAG, "set DSP_TREBLE_LOW : " + value);
                break;
            case DSP_REVERSE_GEAR_REDUCTION:
                int[] setReverseGearReduction = new int[]{29987, 12, 36, 1, value};
                setPropertyValue(setReverseGearReduction);
                Log.d(TAG, "set DSP_REVERSE_GEAR_REDUCTION : " + value);
                break;
            case DSP_LOUDNESS_STATE:
                int[] setLoudnessState = new int[]{29987, 12, 37, 1, value};
                setPropertyValue(setLoudnessState);
                Log.d(TAG, "set DSP_LOUDNESS_STATE : " + value);
                break;
            case DSP_SUBWOOFER_STATUS:
                int[] setSubwooferStatus = new int[]{29987, 12, 38, 1, value};
                setPropertyValue(setSubwooferStatus);
                Log.d(TAG, "set DSP_SUBWOOFER_STATUS : " + value);
                break;
            case DSP_SUBWOOFER_GAIN_STATE:
                int[] setSubwooferGainState = new int[]{29987, 12, 39, 1, value};
                setPropertyValue(setSubwooferGainState);
                Log.d(TAG, "set DSP_SUBWOOFER_GAIN_STATE : " + value);
                break;
            case DSP_DSP_VOLUME:
                int[] setDspVolume = new int[]{29987, 12, 40, 1, value};
                setPropertyValue(setDspVolume);
                Log.d(TAG, "set DSP_DSP_VOLUME : " + value);
                break;
            case DSP_SOUND_MODE_STATUS:
                int[] setSoundModeStatus = new int[]{29987, 12, 41, 1, value};
                setPropertyValue(setSoundModeStatus);
                Log.d(TAG, "set DSP_SOUND_MODE_STATUS : " + value);
                break;
            case DSP_VOLUME_PLUS:
                int[] setVolumePlus = new int[]{29987, 12, 42, 1, value};
                setPropertyValue(setVolumePlus);
                Log.d(TAG, "set DSP_VOLUME_PLUS : " + value);
                break;
            case DSP_VOLUME_MINUS:
                int[] setVolumeMinus = new int[]{29987, 12, 43, 1, value};
                setPropertyValue(setVolumeMinus);
                Log.d(TAG, "set DSP_VOLUME_MINUS : " + value);
                // With no default branch, ids 3116 to 3118 and any unknown id fall through without
                // a remote call or a log line.
                break;
        }
    }

    /**
     * Every listed id takes the same path, so the switch only acts as a whitelist before the typed
     * remote read.
     */
    public <T> T getProperty(Class<T> clazz, int propertyID) {
        switch (propertyID) {
            case DSP_MASTER_VOLUME:
            case DSP_MUTE_STATE:
            case DSP_BALANCE_STATE:
            case DSP_FADE_STATE:
            case DSP_BASS:
            case DSP_MIDRANGE:
            case DSP_TREBLE:
            case DSP_NAVI_VOLUME:
            case DSP_AVM_SUPPRESSION_LEVEL:
            case DSP_NAVI_SUPPRESSION_LEVEL:
            case DSP_SDVC_LEVEL:
            case DSP_MEDIA_SOURCE_TYPE:
            case DSP_WARN_TONE_VOLUME:
            case DSP_WARN_TONE_TYPE:
            case DSP_BT_PHONE_VOLUME:
            case DSP_SURROUND_SOUND_STATE:
            case DSP_SOUND_QUALITY_REDUCTION:
            case DSP_EQ_CONFIG_TYPE:
            case DSP_AMPLIFIER_DEFAULT_VOLUME:
            case DSP_VOICE_BROADCAST_VOLUME:
            case DSP_NAVI_TYPE:
            case DSP_RESET:
            case DSP_BEST_LISTEN_POSITION:
            case DSP_POWER_STATUS:
            case DSP_DETECTION_STATUS:
            case DSP_BACKGROUND_VOLUME:
            case DSP_PHONE_CALL_STATUS:
            case DSP_BASS_HIGH:
            case DSP_BASS_MED:
            case DSP_BASS_LOW:
            case DSP_MIDRANGE_HIGH:
            case DSP_MIDRANGE_MED:
            case DSP_MIDRANGE_LOW:
            case DSP_TREBLE_HIGH:
            case DSP_TREBLE_MED:
            case DSP_TREBLE_LOW:
            case DSP_REVERSE_GEAR_REDUCTION:
            case DSP_LOUDNESS_STATE:
            case DSP_SUBWOOFER_STATUS:
            case DSP_SUBWOOFER_GAIN_STATE:
            case DSP_DSP_VOLUME:
            case DSP_SOUND_MODE_STATUS:
            case DSP_SOFTWARE_VERSION:
            case DSP_HARDWARE_VERSION:
            case DSP_AMP_TYPE:
                // clazz must be the exact boxed type the service returns for this id, or
                // getPropertyValue throws before anything is returned.
                SvCarValue value = getPropertyValue(clazz, propertyID);
                if (value != null){
                    Log.d(TAG, "getProperty  : " + value.getValue());
                    // The unchecked cast matches clazz because getPropertyValue has already
                    // compared the value's class with it.
                    return (T) value.getValue();
                }else {
                    Log.e(TAG, "getProperty return null");
                    return null;
                }
            // DSP_VOLUME_PLUS and DSP_VOLUME_MINUS land here as well, because they are not in the
            // readable list.
            default:
                Log.d(TAG, "getProperty : Not support id: " + propertyID);
                return null;
        }
    }


    /**
     * The binder callback is registered remotely once, by the first registration that succeeds.
     * If that remote call fails, the next registration tries it again.
     */
    public void registerDspExternCallback(SvCarDspExternCallback callback) {
        Log.d(TAG, "registerDspExternCallback: " + callback);
        synchronized (mLock) {
            // Tries the remote registration when no listener set exists yet or when an earlier
            // remote attempt failed.
            if (mCallbacks == null || !mRemoteRegistered) {
                try {
                    mSvCar.registerSvCarCallback(iSvCarDspExternCallback);
                    // Set only after the remote call returns, so a RemoteException leaves it false
                    // and the next registration retries.
                    mRemoteRegistered = true;
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(TAG, "SvCarDspExternManager , Can't call registerDspExternCallback() " + e);
                }
                // The set is created even when the remote call failed, so the listener is kept
                // locally and will get events once a later retry succeeds.
                if (mCallbacks == null) {
                    mCallbacks = new ArraySet<>(1);
                }
            }
            // ArraySet ignores a listener that is already present, so registering the same object
            // twice keeps one entry, and one unregister removes it.
            mCallbacks.add(callback);
        }
    }

    public void unregisterDspExternCallback(SvCarDspExternCallback callback) {
        Log.d(TAG, "unregisterDspExternCallback: " + callback);
        synchronized (mLock) {
            // Nothing is registered, so there is neither a local listener to drop nor a remote
            // callback to remove.
            if (mCallbacks == null) {
                return;
            }
            mCallbacks.remove(callback);
            // The remote callback stays registered until the set is empty, so it is removed only
            // with the last local listener.
            if (mCallbacks.isEmpty()) {
                try {
                    mSvCar.unregisterSvCarCallback(iSvCarDspExternCallback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                // Both fields are reset even if the remote unregister threw, so the next
                // registration calls registerSvCarCallback again.
                mCallbacks = null;
                mRemoteRegistered = false;
            }
        }
    }

    @Override
    public void onSvDisconnected() {
        Log.d(TAG, "onSvDisconnected()");

    }

    @Override
    public void linkToDeath(IBinder service) {
        Log.d(TAG, "linkToDeath()");

    }

    @Override
    public void binderDied() {
        Log.d(TAG, "binderDied()");

    }


    /**
     * Called on the looper of the Handler created with this manager, once per accepted change,
     * with this package's SvCarValue.
     */
    public interface SvCarDspExternCallback {
        void onDspExternChange(SvCarValue value);
    }

    /**
     * Runs on a binder thread, so it hands the value to the Handler instead of calling listeners
     * directly.
     */
    private ISvCarCallback iSvCarDspExternCallback = new ISvCarCallback.Stub() {

        @Override
        public void onSvCarValueChange(com.zalvitec.ivi.platformadapter.app.car.SvCarValue carCarValue) throws RemoteException {
            Log.d(TAG, "onCarApiValueChange: " + carCarValue.toString());
            Message msg = new Message();
            Bundle bundle = new Bundle();
            // Forwards only the listed ids; DSP_VOLUME_PLUS, DSP_VOLUME_MINUS and any unknown id
            // are dropped, and the Message and Bundle built above are then never sent.
            switch (carCarValue.getPropertyId()) {
                case DSP_MASTER_VOLUME:
                case DSP_MUTE_STATE:
                case DSP_BALANCE_STATE:
                case DSP_FADE_STATE:
                case DSP_BASS:
                case DSP_MIDRANGE:
                case DSP_TREBLE:
                case DSP_NAVI_VOLUME:
                case DSP_AVM_SUPPRESSION_LEVEL:
                case DSP_NAVI_SUPPRESSION_LEVEL:
                case DSP_SDVC_LEVEL:
                case DSP_MEDIA_SOURCE_TYPE:
                case DSP_WARN_TONE_VOLUME:
                case DSP_WARN_TONE_TYPE:
                case DSP_BT_PHONE_VOLUME:
                case DSP_SURROUND_SOUND_STATE:
                case DSP_SOUND_QUALITY_REDUCTION:
                case DSP_EQ_CONFIG_TYPE:
                case DSP_AMPLIFIER_DEFAULT_VOLUME:
                case DSP_VOICE_BROADCAST_VOLUME:
                case DSP_NAVI_TYPE:
                case DSP_RESET:
                case DSP_BEST_LISTEN_POSITION:
                case DSP_POWER_STATUS:
                case DSP_DETECTION_STATUS:
                case DSP_BACKGROUND_VOLUME:
                case DSP_PHONE_CALL_STATUS:
                case DSP_BASS_HIGH:
                case DSP_BASS_MED:
                case DSP_BASS_LOW:
                case DSP_MIDRANGE_HIGH:
                case DSP_MIDRANGE_MED:
                case DSP_MIDRANGE_LOW:
                case DSP_TREBLE_HIGH:
                case DSP_TREBLE_MED:
                case DSP_TREBLE_LOW:
                case DSP_REVERSE_GEAR_REDUCTION:
                case DSP_LOUDNESS_STATE:
                case DSP_SUBWOOFER_STATUS:
                case DSP_SUBWOOFER_GAIN_STATE:
                case DSP_DSP_VOLUME:
                case DSP_SOUND_MODE_STATUS:
                case DSP_SOFTWARE_VERSION:
                case DSP_HARDWARE_VERSION:
                case DSP_AMP_TYPE:
                    bundle.putParcelable("value", carCarValue);
                    msg.setData(bundle);
                    // sendMessage queues the message on the Handler's looper and returns at once,
                    // so the binder thread does not wait for listeners.
                    handler.sendMessage(msg);
                    break;
            }
        }
    };
}
