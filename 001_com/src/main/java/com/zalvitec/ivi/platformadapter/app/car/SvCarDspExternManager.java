/*
 * Wraps a remote ISvCar binder to write and read DSP audio settings and to fan change
 * notifications out to local listeners. A static get() builds an SvCreator with service type 1025,
 * connects it and casts the manager it yields. Both constructors store the binder proxy in a
 * static field, so every instance shares the proxy from the most recent construction. setProperty
 * turns a DSP_* id into a five-int command array, while getProperty asks the remote side for the
 * raw id and checks the value's class. Change notifications arrive on a binder thread, are
 * filtered by id, posted to a Handler and delivered to a snapshot of the registered callbacks.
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

public class SvCarDspExternManager implements SvManagerBase {

    private static final String TAG = "SvCarDspExternManager";
    /**
     * Static, so each constructor call replaces the proxy used by all instances, including
     * instances created earlier.
     */
    private static ISvCar mSvCar;
    /**
     * Null before the first successful register and again after the last unregister; that null
     * state is how the register and unregister methods know whether the remote callback is
     * registered. Read and written only under mLock.
     */
    private ArraySet<SvCarDspExternManager.SvCarDspExternCallback> mCallbacks;
    /**
     * Guards mCallbacks across the threads that register or unregister and the handler thread that
     * takes the dispatch snapshot.
     */
    private final Object mLock = new Object();
    /**
     * Replaced on each get call; the static field keeps a reference to the most recent creator.
     */
    private static SvCreator mSvCreator;
    /**
     * Written only by the three-argument constructor and not read elsewhere in this class; the
     * get(Context) parameter of the same name shadows it.
     */
    private static Context mContext;
    /**
     * Written only by the three-argument constructor; get(Context) reads it, so it holds whatever
     * an earlier three-argument construction stored, or null if none ran.
     */
    private static Handler mHandler;

    /**
     * Wraps the binder as an ISvCar proxy and stores context and handler in the static fields,
     * overwriting values left by any earlier instance. The linkToDeath call here only logs.
     */
    public SvCarDspExternManager(IBinder service, Context mContext, Handler mHandler) {
        Log.d(TAG, "SvCarDspExternManager(IBinder service, Context mContext, Handler mHandler)");
        mSvCar = ISvCar.Stub.asInterface(service);
        SvCarDspExternManager.mContext = mContext;
        SvCarDspExternManager.mHandler = mHandler;
        linkToDeath(service);
    }

    /**
     * Leaves the static context and handler untouched, so they keep the values from any earlier
     * three-argument construction.
     */
    public SvCarDspExternManager(IBinder service) {
        Log.d(TAG, "SvCarDspExternManager(IBinder service)");
        mSvCar = ISvCar.Stub.asInterface(service);
        linkToDeath(service);
    }

    /**
     * Creates a fresh SvCreator on each call and replaces the static one. A null manager passes
     * the cast and is returned as null.
     */
    public static SvCarDspExternManager get(Context mContext) {
        Log.d(TAG, "get(Context context)");
        // 1025: service type of the DSP extern manager
        mSvCreator = new SvCreator(1025, mContext, mHandler);
        mSvCreator.connect();
        return (SvCarDspExternManager) mSvCreator.getSvManager();
    }

    /**
     * Uses the one-argument SvCreator constructor, so no context or handler reaches the creator.
     */
    public static SvCarDspExternManager get() {
        Log.d(TAG, "get()");
        mSvCreator = new SvCreator(1025);
        mSvCreator.connect();
        return (SvCarDspExternManager) mSvCreator.getSvManager();
    }

    /**
     * Created with the no-argument Handler constructor, so it binds to the Looper of the thread
     * that constructs this manager, and callbacks run on that thread rather than on the binder
     * thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Reads back the parcelable stored under the same "value" key by the remote callback
            // below; the two key strings must stay in step.
            SvCarValue svCarValue = msg.getData().getParcelable("value");
            // Copies the set under the lock and iterates the copy without holding it, so a
            // callback may register or unregister from inside onDspExternChange without deadlock
            // or concurrent modification; such changes take effect from the next message.
            SvCarDspExternManager.SvCarDspExternCallback[] callbacks = getCallbacks();
            for (SvCarDspExternCallback callback : callbacks) {
                callback.onDspExternChange(svCarValue);
            }
        }
    };

    /**
     * Remote listener registered with ISvCar; it runs on a binder thread, so it only filters and
     * forwards to handler.
     */
    private ISvCarCallback iSvCarDspExternCallback = new ISvCarCallback.Stub() {
        @Override
        public void onSvCarValueChange(SvCarValue value) throws RemoteException {
            Log.d(TAG, "onCarApiValueChange: " + value.toString());
            // Each notification gets its own Message and Bundle, since a Message must not be
            // reused once it has been sent.
            Message message = new Message();
            Bundle bundle = new Bundle();
            // Listed ids are forwarded; any other id, including DSP_VOLUME_PLUS and
            // DSP_VOLUME_MINUS, falls out of the switch and is dropped silently. For example, a
            // value with id 0xC2A reaches no case and no callback runs.
            switch (value.getPropertyId()) {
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

                // These three ids are forwarded and readable through getProperty, but setProperty
                // has no case for them.
                case DSP_SOFTWARE_VERSION:
                case DSP_HARDWARE_VERSION:
                case DSP_AMP_TYPE:
                    bundle.putParcelable("value", value);
                    message.setData(bundle);
                    // Hands the message to the handler's thread, where handleMessage dispatches
                    // it.
                    handler.sendMessage(message);
                    break;
            }
        }
    };

    /**
     * Returns a snapshot array and never null; an empty array when nothing is registered.
     */
    private SvCarDspExternManager.SvCarDspExternCallback[] getCallbacks() {
        synchronized (mLock) {
            // all callbacks may have been unregistered while a message was pending
            if (mCallbacks == null) {
                return new SvCarDspExternManager.SvCarDspExternCallback[0];
            }
            // Sizing the array exactly lets toArray fill and return this same array.
            SvCarDspExternManager.SvCarDspExternCallback[] callbacks =
                    new SvCarDspExternManager.SvCarDspExternCallback[mCallbacks.size()];
            return mCallbacks.toArray(callbacks);
        }
    }

    /**
     * Ids run contiguously from 0xC00 to 0xC2E. The low byte of each writable id is the third
     * element of the array that setProperty builds; for example DSP_SDVC_LEVEL, 0xC0A, uses 0x0a.
     */
    public static final int DSP_MASTER_VOLUME                  = 0xC00;
    public static final int DSP_MUTE_STATE                     = 0xC01;
    public static final int DSP_BALANCE_STATE                  = 0xC02;
    public static final int DSP_FADE_STATE                     = 0xC03;
    public static final int DSP_BASS                           = 0xC04;
    public static final int DSP_MIDRANGE                       = 0xC05;
    public static final int DSP_TREBLE                         = 0xC06;
    public static final int DSP_NAVI_VOLUME                    = 0xC07;
    public static final int DSP_AVM_SUPPRESSION_LEVEL          = 0xC08;
    public static final int DSP_NAVI_SUPPRESSION_LEVEL         = 0xC09;
    public static final int DSP_SDVC_LEVEL                     = 0xC0A;
    public static final int DSP_MEDIA_SOURCE_TYPE              = 0xC0B;
    public static final int DSP_WARN_TONE_VOLUME               = 0xC0C;
    public static final int DSP_WARN_TONE_TYPE                 = 0xC0D;
    public static final int DSP_BT_PHONE_VOLUME                = 0xC0E;
    public static final int DSP_SURROUND_SOUND_STATE           = 0xC0F;
    public static final int DSP_SOUND_QUALITY_REDUCTION        = 0xC10;
    public static final int DSP_EQ_CONFIG_TYPE                 = 0xC11;
    public static final int DSP_AMPLIFIER_DEFAULT_VOLUME       = 0xC12;
    public static final int DSP_VOICE_BROADCAST_VOLUME         = 0xC13;
    public static final int DSP_NAVI_TYPE                      = 0xC14;
    public static final int DSP_RESET                          = 0xC15;
    public static final int DSP_BEST_LISTEN_POSITION           = 0xC16;
    public static final int DSP_POWER_STATUS                   = 0xC17;
    public static final int DSP_DETECTION_STATUS               = 0xC18;
    public static final int DSP_BACKGROUND_VOLUME              = 0xC19;
    public static final int DSP_PHONE_CALL_STATUS              = 0xC1A;
    public static final int DSP_BASS_HIGH                      = 0xC1B;
    public static final int DSP_BASS_MED                       = 0xC1C;
    public static final int DSP_BASS_LOW                       = 0xC1D;
    public static final int DSP_MIDRANGE_HIGH                  = 0xC1E;
    public static final int DSP_MIDRANGE_MED                   = 0xC1F;
    public static final int DSP_MIDRANGE_LOW                   = 0xC20;
    public static final int DSP_TREBLE_HIGH                    = 0xC21;
    public static final int DSP_TREBLE_MED                     = 0xC22;
    public static final int DSP_TREBLE_LOW                     = 0xC23;
    public static final int DSP_REVERSE_GEAR_REDUCTION         = 0xC24;
    public static final int DSP_LOUDNESS_STATE                 = 0xC25;
    public static final int DSP_SUBWOOFER_STATUS               = 0xC26;
    public static final int DSP_SUBWOOFER_GAIN_STATE           = 0xC27;
    public static final int DSP_DSP_VOLUME                     = 0xC28;
    public static final int DSP_SOUND_MODE_STATUS              = 0xC29;
    /**
     * DSP_VOLUME_PLUS and DSP_VOLUME_MINUS are handled by setProperty only: getProperty reports
     * them unsupported and notifications for them are not forwarded.
     */
    public static final int DSP_VOLUME_PLUS                    = 0xC2A;
    public static final int DSP_VOLUME_MINUS                   = 0xC2B;
    public static final int DSP_SOFTWARE_VERSION               = 0xC2C;
    public static final int DSP_HARDWARE_VERSION               = 0xC2D;
    public static final int DSP_AMP_TYPE                       = 0xC2E;

    /**
     * Listener for forwarded DSP changes; called on the thread of the manager's handler with the
     * SvCarValue received from the remote side.
     */
    public interface SvCarDspExternCallback {
        void onDspExternChange(SvCarValue value);
    }

    /**
     * Builds a five-element int array whose first, second and fourth elements are the same in
     * every case; only the third element and the caller's value vary. For example,
     * setProperty(DSP_BASS, 5) sends {29987, 0x0c, 0x04, 0x01, 5}. Ids without a case, including
     * the software version, hardware version and amp type ids, reach default and send nothing.
     */
    public void setProperty(int propertyId, int value) {
        switch (propertyId) {
            case DSP_MASTER_VOLUME:
                // The value is passed through as is, with no range check in this method.
                setPropertyValue(new int[]{29987, 0x0c, 0x00, 0x01, value});
                Log.d(TAG, "set DSP_MASTER_VOLUME : " + value);
                break;
            case DSP_MUTE_STATE:
                setPropertyValue(new int[]{29987, 0x0c, 0x01, 0x01, value});
                Log.d(TAG, "set DSP_MUTE_STATE : " + value);
                break;
            case DSP_BALANCE_STATE:
                setPropertyValue(new int[]{29987, 0x0c, 0x02, 0x01, value});
                Log.d(TAG, "set DSP_BALANCE_STATE : " + value);
                break;
            case DSP_FADE_STATE:
                setPropertyValue(new int[]{29987, 0x0c, 0x03, 0x01, value});
                Log.d(TAG, "set DSP_FADE_STATE : " + value);
                break;
            case DSP_BASS:
                setPropertyValue(new int[]{29987, 0x0c, 0x04, 0x01, value});
                Log.d(TAG, "set DSP_BASS : " + value);
                break;
            case DSP_MIDRANGE:
                setPropertyValue(new int[]{29987, 0x0c, 0x05, 0x01, value});
                Log.d(TAG, "set DSP_MIDRANGE : " + value);
                break;
            case DSP_TREBLE:
                setPropertyValue(new int[]{29987, 0x0c, 0x06, 0x01, value});
                Log.d(TAG, "set DSP_TREBLE : " + value);
                break;
            case DSP_NAVI_VOLUME:
                setPropertyValue(new int[]{29987, 0x0c, 0x07, 0x01, value});
                Log.d(TAG, "set DSP_NAVI_VOLUME : " + value);
                break;
            case DSP_AVM_SUPPRESSION_LEVEL:
                setPropertyValue(new int[]{29987, 0x0c, 0x08, 0x01, value});
                Log.d(TAG, "set DSP_AVM_SUPPRESSION_LEVEL : " + value);
                break;
            case DSP_NAVI_SUPPRESSION_LEVEL:
                setPropertyValue(new int[]{29987, 0x0c, 0x09, 0x01, value});
                Log.d(TAG, "set DSP_NAVI_SUPPRESSION_LEVEL : " + value);
                break;
            case DSP_SDVC_LEVEL:
                setPropertyValue(new int[]{29987, 0x0c, 0x0a, 0x01, value});
                Log.d(TAG, "set DSP_SDVC_LEVEL : " + value);
                break;
            case DSP_MEDIA_SOURCE_TYPE:
                setPropertyValue(new int[]{29987, 0x0c, 0x0b, 0x01, value});
                Log.d(TAG, "set DSP_MEDIA_SOURCE_TYPE : " + value);
                break;
            case DSP_WARN_TONE_VOLUME:
                setPropertyValue(new int[]{29987, 0x0c, 0x0c, 0x01, value});
                Log.d(TAG, "set DSP_WARN_TONE_VOLUME : " + value);
                break;
            case DSP_WARN_TONE_TYPE:
                setPropertyValue(new int[]{29987, 0x0c, 0x0d, 0x01, value});
                Log.d(TAG, "set DSP_WARN_TONE_TYPE : " + value);
                break;
            case DSP_BT_PHONE_VOLUME:
                setPropertyValue(new int[]{29987, 0x0c, 0x0e, 0x01, value});
                Log.d(TAG, "set DSP_BT_PHONE_VOLUME : " + value);
                break;
            case DSP_SURROUND_SOUND_STATE:
                setPropertyValue(new int[]{29987, 0x0c, 0x0f, 0x01, value});
                Log.d(TAG, "set DSP_SURROUND_SOUND_STATE : " + value);
                break;
            case DSP_SOUND_QUALITY_REDUCTION:
                setPropertyValue(new int[]{29987, 0x0c, 0x10, 0x01, value});
                Log.d(TAG, "set DSP_SOUND_QUALITY_REDUCTION : " + value);
                break;
            case DSP_EQ_CONFIG_TYPE:
                setPropertyValue(new int[]{29987, 0x0c, 0x11, 0x01, value});
                Log.d(TAG, "set DSP_EQ_CONFIG_TYPE : " + value);
                break;
            case DSP_AMPLIFIER_DEFAULT_VOLUME:
                setPropertyValue(new int[]{29987, 0x0c, 0x12, 0x01, value});
                Log.d(TAG, "set DSP_AMPLIFIER_DEFAULT_VOLUME : " + value);
                break;
            case DSP_VOICE_BROADCAST_VOLUME:
                setPropertyValue(new int[]{29987, 0x0c, 0x13, 0x01, value});
                Log.d(TAG, "set DSP_VOICE_BROADCAST_VOLUME : " + value);
                break;
            case DSP_NAVI_TYPE:
                setPropertyValue(new int[]{29987, 0x0c, 0x14, 0x01, value});
                Log.d(TAG, "set DSP_NAVI_TYPE : " + value);
                break;
            case DSP_RESET:
                setPropertyValue(new int[]{29987, 0x0c, 0x15, 0x01, value});
                Log.d(TAG, "set DSP_RESET : " + value);
                break;
            case DSP_BEST_LISTEN_POSITION:
                setPropertyValue(new int[]{29987, 0x0c, 0x16, 0x01, value});
                Log.d(TAG, "set DSP_BEST_LISTEN_POSITION : " + value);
                break;
            case DSP_POWER_STATUS:
                setPropertyValue(new int[]{29987, 0x0c, 0x17, 0x01, value});
                Log.d(TAG, "set DSP_POWER_STATUS : " + value);
                break;
            case DSP_DETECTION_STATUS:
                setPropertyValue(new int[]{29987, 0x0c, 0x18, 0x01, value});
                Log.d(TAG, "set DSP_DETECTION_STATUS : " + value);
                break;
            case DSP_BACKGROUND_VOLUME:
                setPropertyValue(new int[]{29987, 0x0c, 0x19, 0x01, value});
                Log.d(TAG, "set DSP_BACKGROUND_VOLUME : " + value);
                break;
            case DSP_PHONE_CALL_STATUS:
                setPropertyValue(new int[]{29987, 0x0c, 0x1a, 0x01, value});
                Log.d(TAG, "set DSP_PHONE_CALL_STATUS : " + value);
                break;
            case DSP_BASS_HIGH:
                setPropertyValue(new int[]{29987, 0x0c, 0x1b, 0x01, value});
                Log.d(TAG, "set DSP_BASS_HIGH : " + value);
                break;
            case DSP_BASS_MED:
                setPropertyValue(new int[]{29987, 0x0c, 0x1c, 0x01, value});
                Log.d(TAG, "set DSP_BASS_MED : " + value);
                break;
            case DSP_BASS_LOW:
                setPropertyValue(new int[]{29987, 0x0c, 0x1d, 0x01, value});
                Log.d(TAG, "set DSP_BASS_LOW : " + value);
                break;
            case DSP_MIDRANGE_HIGH:
                setPropertyValue(new int[]{29987, 0x0c, 0x1e, 0x01, value});
                Log.d(TAG, "set DSP_MIDRANGE_HIGH : " + value);
                break;
            case DSP_MIDRANGE_MED:
                setPropertyValue(new int[]{29987, 0x0c, 0x1f, 0x01, value});
                Log.d(TAG, "set DSP_MIDRANGE_MED : " + value);
                break;
            case DSP_MIDRANGE_LOW:
                setPropertyValue(new int[]{29987, 0x0c, 0x20, 0x01, value});
                Log.d(TAG, "set DSP_MIDRANGE_LOW : " + value);
                break;
            case DSP_TREBLE_HIGH:
                setPropertyValue(new int[]{29987, 0x0c, 0x21, 0x01, value});
                Log.d(TAG, "set DSP_TREBLE_HIGH : " + value);
                break;
            case DSP_TREBLE_MED:
                setPropertyValue(new int[]{29987, 0x0c, 0x22, 0x01, value});
                Log.d(TAG, "set DSP_TREBLE_MED : " + value);
                break;
            case DSP_TREBLE_LOW:
                setPropertyValue(new int[]{29987, 0x0c, 0x23, 0x01, value});
                Log.d(TAG, "set DSP_TREBLE_LOW : " + value);
                break;
            case DSP_REVERSE_GEAR_REDUCTION:
                setPropertyValue(new int[]{29987, 0x0c, 0x24, 0x01, value});
                Log.d(TAG, "set DSP_REVERSE_GEAR_REDUCTION : " + value);
                break;
            case DSP_LOUDNESS_STATE:
                setPropertyValue(new int[]{29987, 0x0c, 0x25, 0x01, value});
                Log.d(TAG, "set DSP_LOUDNESS_STATE : " + value);
                break;
            case DSP_SUBWOOFER_STATUS:
                setPropertyValue(new int[]{29987, 0x0c, 0x26, 0x01, value});
                Log.d(TAG, "set DSP_SUBWOOFER_STATUS : " + value);
                break;
            case DSP_SUBWOOFER_GAIN_STATE:
                setPropertyValue(new int[]{29987, 0x0c, 0x27, 0x01, value});
                Log.d(TAG, "set DSP_SUBWOOFER_GAIN_STATE : " + value);
                break;
            case DSP_DSP_VOLUME:
                setPropertyValue(new int[]{29987, 0x0c, 0x28, 0x01, value});
                Log.d(TAG, "set DSP_DSP_VOLUME : " + value);
                break;
            case DSP_SOUND_MODE_STATUS:
                setPropertyValue(new int[]{29987, 0x0c, 0x29, 0x01, value});
                Log.d(TAG, "set DSP_SOUND_MODE_STATUS : " + value);
                break;

            // Accepted here although the getter and the notification filter leave these two ids
            // out.
            case DSP_VOLUME_PLUS:
                setPropertyValue(new int[]{29987, 0x0c, 0x2a, 0x01, value});
                Log.d(TAG, "set DSP_VOLUME_PLUS : " + value);
                break;
            case DSP_VOLUME_MINUS:
                setPropertyValue(new int[]{29987, 0x0c, 0x2b, 0x01, value});
                Log.d(TAG, "set DSP_VOLUME_MINUS : " + value);
                break;
            // An unknown id returns quietly, with no log and no error, so the caller gets no sign
            // the write was skipped.
            default:
                break;
        }
    }

    /**
     * Returns the remote value cast to T, or null when the id is unsupported or the remote call
     * fails or yields null. The class check in getPropertyValue is an exact match: Integer.class
     * works only when the value's runtime class is Integer, and Number.class throws
     * IllegalArgumentException, which is not caught here.
     */
    public <T> T getProperty(Class<T> clazz, int propertyId) {
        switch (propertyId) {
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
                // The id is sent to the remote side unchanged, unlike setProperty, which encodes
                // it into an array.
                SvCarValue ret = getPropertyValue(clazz, propertyId);
                if (ret != null) {
                    Log.d(TAG, "getProperty  : " + ret.getValue());
                    // The cast cannot fail at this point, because getPropertyValue already
                    // required the runtime class to equal clazz, or the value is null.
                    return (T) ret.getValue();
                }
                Log.e(TAG, "getProperty return null");
                // Falls through to the final return null.
                break;
            default:
                Log.d(TAG, "getProperty : Not support id: " +propertyId);
                break;
        }
        return null;
    }

    /**
     * A RemoteException is printed and swallowed, so setProperty callers cannot tell that a write
     * failed.
     */
    private void setPropertyValue(int[] value) {
        try {
            mSvCar.setProperty(value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only RemoteException is caught, and it yields null; the IllegalArgumentException for a type
     * mismatch leaves both this method and getProperty. A null result or a null value skips the
     * type check.
     */
    private <T> SvCarValue getPropertyValue(Class<T> clazz, int propertyId) {
        SvCarValue ret = null;
        try {
            ret = mSvCar.getProperty(propertyId);
            if (ret != null && ret.getValue() != null && ret.getValue().getClass() != clazz) {
                throw new IllegalArgumentException("Invalid property type. Expected: " + clazz
                        + ", but was: " + ret.getValue().getClass());
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * The remote callback is registered only when the set is first created. If that remote call
     * throws, the set is not created and the callback is not added, so a later registration tries
     * again. Adding the same callback twice keeps a single entry.
     */
    public void registerDspExternCallback(SvCarDspExternManager.SvCarDspExternCallback callback) {
        Log.d(TAG, "registerDspExternCallback: " + callback);
        synchronized (mLock) {
            // The null check and the remote registration both happen under mLock, so two threads
            // registering at the same moment cannot register the remote callback twice.
            if (mCallbacks == null) {
                try {
                    mSvCar.registerSvCarCallback(iSvCarDspExternCallback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(TAG, "SvCarDspExternManager , Can't call registerDspExternCallback() " + e);
                    return;
                }
                // Created only after the remote registration succeeds, so a non-null set means
                // that registration went through.
                mCallbacks = new ArraySet<>(1);
            }
            mCallbacks.add(callback);
        }
    }

    /**
     * Does nothing when no callback is registered, because mCallbacks is null before the first
     * register and after the last unregister. Removing the last callback unregisters the remote callback
     * and nulls the set, so the next register registers it again.
     */
    public void unregisterDspExternCallback(SvCarDspExternManager.SvCarDspExternCallback callback) {
        Log.d(TAG, "unregisterDspExternCallback: " + callback);
        synchronized (mLock) {
            if (mCallbacks == null) {
                return;
            }
            // Removing a callback that was never added changes nothing, and the remote
            // registration stays in place because the set is still non-empty.
            mCallbacks.remove(callback);
            if (mCallbacks.isEmpty()) {
                try {
                    // A failure here is only printed; the set is still nulled below, so this class
                    // then treats the remote callback as unregistered.
                    mSvCar.unregisterSvCarCallback(iSvCarDspExternCallback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                mCallbacks = null;
            }
        }
    }

    /**
     * Only logs; the proxy and the callback set are left as they are.
     */
    @Override
    public void onSvDisconnected() {
        Log.d(TAG, "onSvDisconnected()");
    }

    /**
     * Only logs; both constructors call it with the service binder.
     */
    @Override
    public void linkToDeath(IBinder service) {
        Log.d(TAG, "linkToDeath()");
    }

    /**
     * Only logs.
     */
    @Override
    public void binderDied() {
        Log.d(TAG, "binderDied()");
    }
}
