/*
 * Gives read access to PM2.5-related properties of a remote ISvCar service and forwards their
 * change events. getProperty fetches a SvCarValue for one of the three PM ids and checks the
 * value's class, while setProperty accepts nothing. The binder callback filters events down to
 * those three ids and posts each to handler, which passes the whole SvCarValue to every registered
 * callback on the thread that built the manager. Remote registration is tracked in
 * mRemoteRegistered separately from the local callback set, and both are guarded by mLock.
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
 * Read only data interface
 */
public class SvCarReadOnlyDataManager implements SvManagerBase {
    private static final String TAG = "ReadOnlyCarApiManager";
    /**
     * Static like the other service fields, so the proxy from the most recently constructed
     * instance is used by all instances.
     */
    private static ISvCar mSvCar;
    private static  Context mContext;
    private static  Handler mHandler;
    private ArraySet<SvCarReadOnlyDataCallback> mCallbacks;
    /**
     * True only after registerSvCarCallback succeeded. It is kept apart from mCallbacks because
     * the set is created even when remote registration fails.
     */
    private boolean mRemoteRegistered;
    private final Object mLock = new Object();
    private static SvCreator mSvCreator;

    public SvCarReadOnlyDataManager(IBinder iBinder, Context context, Handler handler) {
        Log.d(TAG, "SvCarReadOnlyDataManager(IBinder service, Context mContext, Handler mHandler)");
        mSvCar = ISvCar.Stub.asInterface(iBinder);
        mContext = context;
        mHandler = handler;
        linkToDeath(iBinder);
    }

    public SvCarReadOnlyDataManager(IBinder iBinder) {
        Log.d(TAG, "SvCarReadOnlyDataManager(IBinder service)");
        mSvCar = ISvCar.Stub.asInterface(iBinder);
        linkToDeath(iBinder);
    }

    /**
     * Each call creates and connects a new SvCreator and casts the manager it returns. mHandler is
     * null unless a three-argument constructor ran first.
     */
    public static SvCarReadOnlyDataManager get(Context context) {
        Log.d(TAG, "get(Context context)");
        mSvCreator = new SvCreator(1026, context, mHandler);
        mSvCreator.connect();
        return (SvCarReadOnlyDataManager) mSvCreator.getSvManager();
    }

    public static SvCarReadOnlyDataManager get() {
        Log.d(TAG, "get()");
        mSvCreator = new SvCreator(1026);
        mSvCreator.connect();
        return (SvCarReadOnlyDataManager) mSvCreator.getSvManager();
    }

    public static final int PM_AQS_PM25_STATUS = 0xfe1f;
    public static final int PM_MP25_STATUS = 0xfe20;
    /**
     * PM2.5 value
     */
    public static final int PM_AQS_PM25_VALUE = 0xfe21;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            SvCarValue svCarValue = msg.getData().getParcelable("value");
            for (SvCarReadOnlyDataCallback callback : getCallbacks()) {
                callback.onReadOnlyDataChange(svCarValue);
            }
        }
    };

    private ISvCarCallback iSvCarReadOnlyDataCallback = new ISvCarCallback.Stub() {
        @Override
        public void onSvCarValueChange(SvCarValue svCarValue) throws RemoteException {
            Log.d(TAG, "onCarApiValueChange: " + svCarValue.toString());
            Message message = new Message();
            Bundle bundle = new Bundle();
            // Other property ids are dropped here without posting a message.
            switch (svCarValue.getPropertyId()) {
                case PM_AQS_PM25_STATUS:
                case PM_MP25_STATUS:
                case PM_AQS_PM25_VALUE:
                    bundle.putParcelable("value", svCarValue);
                    message.setData(bundle);
                    handler.sendMessage(message);
                    break;
            }
        }
    };

    /**
     * Returns a copy taken under mLock, so dispatch runs without holding the lock. Before any
     * registration it returns an empty array.
     */
    private SvCarReadOnlyDataCallback[] getCallbacks() {
        SvCarReadOnlyDataCallback[] callbacks = null;
        synchronized (mLock) {
            if (mCallbacks == null) {
                return new SvCarReadOnlyDataCallback[0];
            }
            callbacks = mCallbacks.toArray(new SvCarReadOnlyDataCallback[mCallbacks.size()]);
        }
        return callbacks;
    }

    /**
     *  set property data
     * @param id
     * @param v
     */
    public void setProperty(int id, int v) {
        // Not supported for read-only data.
    }

    /**
     * get property data
     *
     * @param responseClass
     * @param dataToGet
     * @param <T>
     * @return
     */
    @SuppressWarnings("unchecked")
    public <T> T getProperty(Class<T> responseClass, int dataToGet) {
        // For example, getProperty(Integer.class, PM_AQS_PM25_VALUE) returns the value when it is
        // an Integer and throws IllegalArgumentException when it is another class. It returns null
        // when the service replies null or throws RemoteException, or when the id is not one of
        // the three.
        switch (dataToGet) {
            case PM_AQS_PM25_STATUS:
            case PM_MP25_STATUS:
            case PM_AQS_PM25_VALUE:
                SvCarValue svCarValue = getPropertyValue(responseClass, dataToGet);
                if (svCarValue != null) {
                    Log.d(TAG, "getProperty  : " + svCarValue.getValue());
                    return (T) svCarValue.getValue();
                } else {
                    Log.e(TAG, "getProperty return null");
                }
                break;

            default:
                Log.d(TAG, "getProperty : Not support id: " + dataToGet);
                break;
        }

        return null;
    }


    private void setPropertyValue(int[] dataTosetId) {
        try {
            mSvCar.setProperty(dataTosetId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The class check uses exact equality, so a superclass or a primitive class object never
     * matches a boxed value. The IllegalArgumentException is not caught here.
     */
    private <T> SvCarValue getPropertyValue(Class<T> responseClass, int dataToget) {
        SvCarValue svCarValue = null;
        try {
            svCarValue = mSvCar.getProperty(dataToget);
            if (svCarValue != null && svCarValue.getValue() != null) {
                Class valueClass = svCarValue.getValue().getClass();
                if (valueClass != responseClass) {
                    throw new IllegalArgumentException(
                            "Invalid property type. Expected: " + responseClass + ", but was: " + valueClass);
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return svCarValue;
    }

    /**
     *  register read-only data callback
     * @param callback
     */
    public void registerReadOnlyDataCallback(SvCarReadOnlyDataCallback callback) {
        Log.d(TAG, "registerReadOnlyDataCallback: " + callback);
        // The first registration also registers with the service. If that fails, the next
        // registration retries it.
        synchronized (mLock) {
            if (mCallbacks == null) {
                mCallbacks = new ArraySet<>(1);
            }
            if (!mRemoteRegistered) {
                try {
                    mSvCar.registerSvCarCallback(iSvCarReadOnlyDataCallback);
                    mRemoteRegistered = true;
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(TAG, "SvCarReadOnlyDataManager , Can't call registerCarApiCallback() " + e);
                }
            }
            // The callback is added even when remote registration failed, so it starts receiving
            // events once a later registration succeeds.
            mCallbacks.add(callback);
        }
    }

    /**
     *  unregister read-only data callback
     * @param callback
     */
    public void unregisterReadOnlyDataCallback(SvCarReadOnlyDataCallback callback) {
        Log.d(TAG, "unregisterReadOnlyDataCallback: " + callback);
        // Emptying the set unregisters remotely, clears mRemoteRegistered and nulls the set,
        // whether or not the remote call succeeded, so the next registration starts over.
        synchronized (mLock) {
            if (mCallbacks == null) {
                return;
            }
            mCallbacks.remove(callback);
            if (mCallbacks.isEmpty()) {
                try {
                    mSvCar.unregisterSvCarCallback(iSvCarReadOnlyDataCallback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                mRemoteRegistered = false;
                mCallbacks = null;
            }
        }
    }

    /**
     * Gets the whole SvCarValue, so the property id is available through getPropertyId.
     */
    public interface SvCarReadOnlyDataCallback {
        void onReadOnlyDataChange(SvCarValue svCarValue);
    }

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
