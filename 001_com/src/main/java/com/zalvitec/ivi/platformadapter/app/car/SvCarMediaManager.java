/*
 * Bridges media sync properties between app code and a remote ISvCar binder service. Writes go
 * through setProperty, which builds an int array payload for each sync type and passes it to the
 * service. Reads go through getProperty, which fetches a SvCarValue and checks its value's class.
 * Change events arrive on a binder thread in iSvCarMediaCallback, are wrapped in a Message and
 * posted to handler, which calls every registered SvCarMediaCallback on the handler's thread. The
 * remote callback is registered with the first local registration and unregistered when the last
 * one is removed, with the callback set guarded by mLock.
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
 * sync data of media
 */
public class SvCarMediaManager implements SvManagerBase {
    private static final String TAG = "SvCarMediaManager";
    /**
     * These fields are static, so each constructor call replaces the service proxy, context and
     * handler seen by every instance of this class.
     */
    private static ISvCar mSvCar;
    private static  Context mContext;
    private static  Handler mHandler;
    private static SvCreator mSvCreator;
    private final Object mLock = new Object();
    /**
     * Null while no remote callback is registered. It is created only after a successful remote
     * registration and set back to null when the last callback is removed, so null also means "not
     * registered with the service".
     */
    private ArraySet<SvCarMediaCallback> mCallbacks;

    public SvCarMediaManager(IBinder iBinder, Context context, Handler handler) {
        Log.d(TAG, "SvCarMediaManager(IBinder service, Context mContext, Handler mHandler)");
        mSvCar = ISvCar.Stub.asInterface(iBinder);
        mContext = context;
        mHandler = handler;
        linkToDeath(iBinder);
    }

    public SvCarMediaManager(IBinder iBinder) {
        Log.d(TAG, "SvCarMediaManager(IBinder service)");
        mSvCar = ISvCar.Stub.asInterface(iBinder);
        linkToDeath(iBinder);
    }


    /**
     * Each call creates and connects a new SvCreator and casts the manager it returns. mHandler is
     * whatever the most recent three-argument constructor stored, or null if none ran.
     */
    public static SvCarMediaManager get(Context context) {
        Log.d(TAG, "get(Context context)");
        mSvCreator = new SvCreator(1024, context, mHandler);
        mSvCreator.connect();
        return (SvCarMediaManager) mSvCreator.getSvManager();
    }

    public static SvCarMediaManager get() {
        Log.d(TAG, "get()");
        mSvCreator = new SvCreator(1024);
        mSvCreator.connect();
        return (SvCarMediaManager) mSvCreator.getSvManager();
    }

    public static final int MEDIA_SYNC_PLAY_STATUS = 0xe00;
    public static final int MEDIA_SYNC_TUNER_STATUS = 0xe01;
    public static final int MEDIA_SYNC_BEST_POSITION = 0xe02;
    public static final int MEDIA_SYNC_OPERATIONAL_STATE = 0xe03;
    public static final int MEDIA_SYNC_SOURCE = 0xe04;


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // iSvCarMediaCallback stores the value under the "value" key, so both sides must use
            // the same key.
            SvCarValue svCarValue = msg.getData().getParcelable("value");

            switch (msg.what) {
                case MEDIA_SYNC_PLAY_STATUS:
                    for (SvCarMediaCallback callback : getCallbacks()) {
                        // The cast and the unboxing to int need the service to deliver these ids
                        // as Integer values.
                        callback.onMediaSyncPlayStatus((Integer) svCarValue.getValue());
                    }
                    break;

                case MEDIA_SYNC_TUNER_STATUS:
                    for (SvCarMediaCallback callback : getCallbacks()) {
                        callback.onMediaSyncTunerStatus((Integer) svCarValue.getValue());
                    }
                    break;

                case MEDIA_SYNC_BEST_POSITION:
                    for (SvCarMediaCallback callback : getCallbacks()) {
                        callback.onMediaSyncBestPosition((Integer) svCarValue.getValue());
                    }
                    break;

                default:
                    break;
            }
        }
    };

    private ISvCarCallback iSvCarMediaCallback = new ISvCarCallback.Stub() {
        @Override
        public void onSvCarValueChange(SvCarValue svCarValue) throws RemoteException {
            Log.d(TAG, "onCarApiValueChange: " + svCarValue.toString());
            // Runs on a binder thread, so it only repackages the value and hands it to handler.
            // Ids other than the three listed keep what at 0, which handleMessage ignores.
            Message message = new Message();
            Bundle bundle = new Bundle();
            switch (svCarValue.getPropertyId()) {
                case MEDIA_SYNC_PLAY_STATUS:
                    message.what = MEDIA_SYNC_PLAY_STATUS;
                    break;

                case MEDIA_SYNC_TUNER_STATUS:
                    message.what = MEDIA_SYNC_TUNER_STATUS;
                    break;

                case MEDIA_SYNC_BEST_POSITION:
                    message.what = MEDIA_SYNC_BEST_POSITION;
                    break;

                default:
                    break;
            }
            bundle.putParcelable("value", svCarValue);
            message.setData(bundle);
            handler.sendMessage(message);
        }
    };

    /**
     * Copies the set under mLock and returns the copy, so dispatch loops run without holding the
     * lock and a callback may register or unregister during dispatch. Before any registration it
     * returns an empty array.
     */
    private SvCarMediaCallback[] getCallbacks() {
        SvCarMediaCallback[] callbacks = null;
        synchronized (mLock) {
            if (mCallbacks == null) {
                return new SvCarMediaCallback[0];
            }
            callbacks = mCallbacks.toArray(new SvCarMediaCallback[mCallbacks.size()]);
        }
        return callbacks;
    }


    private void setPropertyValue(int[] dataToSet) {
        try {
            mSvCar.setProperty(dataToSet);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the exact runtime class of the value with responseClass. An Integer value passes
     * for Integer.class but throws IllegalArgumentException for Number.class or int.class. That
     * exception is not a RemoteException, so it reaches the caller, while a RemoteException is
     * printed and null is returned.
     */
    private <T> SvCarValue getPropertyValue(Class<T> responseClass, int dataToGet) {
        SvCarValue afCarValue = null;
        try {
            afCarValue = mSvCar.getProperty(dataToGet);
            if (afCarValue != null && afCarValue.getValue() != null) {
                Class valueClass = afCarValue.getValue().getClass();
                if (valueClass != responseClass) {
                    throw new IllegalArgumentException(
                            "Invalid property type. Expected: " + responseClass + ", but was: " + valueClass);
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return afCarValue;
    }


    /**
     * Only the first value is sent, except for MEDIA_SYNC_TUNER_STATUS, whose payload carries
     * both. For example, setProperty(MEDIA_SYNC_TUNER_STATUS, 5, 7) sends {29987, 14, 1, 2, 5, 7}.
     * Unknown types send nothing, and remote failures are only printed.
     */
    public void setProperty(int type, int value, int value2) {
        // payload: {target id, sync data group, item index, value count, values...}
        switch (type) {
            case MEDIA_SYNC_PLAY_STATUS:
                setPropertyValue(new int[]{29987, 14, 0x0, 1  ,value});
                Log.d(TAG, "setMediaSyncPlayStatus : " + value);
                break;

            case MEDIA_SYNC_TUNER_STATUS:
                setPropertyValue(new int[]{29987, 14, 0x1,  2, value, value2});
                Log.d(TAG, "setMediaSyncTunerStatus : " + value + " , " + value2);
                break;

            case MEDIA_SYNC_BEST_POSITION:
                setPropertyValue(new int[]{29987, 14, 0x2,  1 ,value});
                Log.d(TAG, "setMediaSyncBestPosition : " + value);
                break;

            case MEDIA_SYNC_OPERATIONAL_STATE:
                setPropertyValue(new int[]{29987, 14, 0x3,  1 ,value});
                Log.d(TAG, "setMediaSyncOperational : " + value);
                break;

            case MEDIA_SYNC_SOURCE:
                setPropertyValue(new int[]{29987, 14, 0x4,  1 ,value});
                Log.d(TAG, "setMedisSyncSource : " + value);
                break;

            default:
                break;

        }
    }


    /**
     * Reads are accepted only for the three ids that also have callbacks. Other ids and a null
     * reply return null. A reply whose value class differs from clazz throws
     * IllegalArgumentException from getPropertyValue.
     */
    @SuppressWarnings("unchecked")
    public <T> T getProperty(Class<T> clazz, int type) {
        SvCarValue svCarValue;
        switch (type) {
            case MEDIA_SYNC_PLAY_STATUS:
            case MEDIA_SYNC_TUNER_STATUS:
            case MEDIA_SYNC_BEST_POSITION:
                svCarValue = getPropertyValue(clazz, type);
                if (svCarValue != null) {
                    Log.d(TAG, "getProperty  : " + svCarValue.getValue());
                    return (T) svCarValue.getValue();
                } else {
                    Log.e(TAG, "getProperty return null");
                }
                break;

            default:
                Log.d(TAG, "getProperty : Not support id: " + type);
                break;
        }
        return null;
    }

    /**
     *  register media data callback
     * @param callback
     */
    public void registerMediaCallback(SvCarMediaCallback callback) {
        Log.d(TAG, "registerMediaCallback: " + callback);
        // Only the first registration registers the single remote callback. If that call fails,
        // the set is not created and the callback is not added, so a later call tries again.
        synchronized (mLock) {
            if (mCallbacks == null) {
                try {
                    mSvCar.registerSvCarCallback(iSvCarMediaCallback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(TAG, TAG + " , Can't call registerMediaCallback() " + e);
                    return;
                }
                mCallbacks = new ArraySet<>(1);
            }
            // ArraySet ignores an object that is already present, so registering the same callback
            // twice leaves one entry.
            mCallbacks.add(callback);
        }
    }

    /**
     *  unregister media data callback
     * @param callback
     */
    public void unregisterCallback(SvCarMediaCallback callback) {
        // When the last callback leaves, the remote callback is unregistered and the set is
        // nulled, even if the remote call fails. The next registerMediaCallback therefore
        // registers with the service again.
        synchronized (mLock) {
            if (mCallbacks == null) {
                return;
            }
            mCallbacks.remove(callback);
            if (mCallbacks.isEmpty()) {
                try {
                    mSvCar.unregisterSvCarCallback(iSvCarMediaCallback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                mCallbacks = null;
            }
        }
    }

    /**
     * Called on handler's thread with the integer value of the matching media sync property.
     */
    public interface SvCarMediaCallback {
        void onMediaSyncPlayStatus (int data);
        void onMediaSyncTunerStatus (int data);
        void onMediaSyncBestPosition (int data);
    }

    /**
     * These three SvManagerBase hooks only log.
     */
    @Override
    public void onSvDisconnected() {
        Log.d(TAG, "onSvDisconnected()");
    }

    @Override
    public void linkToDeath(IBinder iBinder) {
        Log.d(TAG, "linkToDeath()");
    }

    @Override
    public void binderDied() {
        Log.d(TAG, "binderDied()");
    }
}
