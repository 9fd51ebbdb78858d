/*
 * Bridges HVAC properties between app code and a remote ISvCar binder service. Reads and writes go
 * straight through the binder, while change events arrive on a binder callback, are filtered to
 * the HVAC property ids, and are posted to a Handler that fans them out to registered
 * SvCarHvacCallback listeners. The binder callback is registered with the service only while at
 * least one listener is present. The service proxy, context and handler are static, so they are
 * shared by every instance, and the most recent constructor call sets them.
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

public class SvCarHvacManager implements SvManagerBase {
    private static final String TAG = "SvCarHvacManager";

    /**
     * Static, so each constructor overwrites these for all existing instances as well.
     */
    private static Context mContext;
    private static SvCreator mSvCreator;
    private static ISvCar mSvCar;
    private static Handler mHandler;
    /**
     * Guards mCallbacks together with the registration state of the binder callback.
     */
    private final Object mLock = new Object();

    /**
     * Null means no listeners and no callback registered with the service. The set is created only
     * after the remote registration succeeds.
     */
    private ArraySet<SvCarHvacCallback> mCallbacks;

    public interface SvCarHvacCallback {
        void onHvacChange(SvCarValue value);
    }

    /**
     * The six ids from 1837 to 1842 are the only ones setProperty can write.
     */
    public  final static  int  HVAC_SYNC_STATUS      = 0x72D + 0x00;// 1837

    public  final static  int  HVAC_COOLING_MODE     = 0x72D + 0x01;// 1838

    public  final static  int  HVAC_BLOW_WINDOW      = 0x72D + 0x02;// 1839

    public  final static  int  HVAC_BLOW_HEAD        = 0x72D + 0x03;// 1840

    public  final static  int  HVAC_BLOW_FOOT        = 0x72D + 0x04;// 1841

    public  final static  int  HVAC_MODULE           = 0x72D + 0x05;// 1842
    /**
     * The ids from 1816 to 1825 can be read and reported, but setProperty ignores them.
     */
    public  final static  int  HVAC_ABNORMAL_STATE                  = 0x718 + 0x00;// 1816

    public  final static  int  HVAC_FAST_COOLING_TIME               = 0x718 + 0x06;// 1822

    public  final static  int  HVAC_FAST_COOLING_NOISE              = 0x718 + 0x07;// 1823

    public  final static  int  HVAC_QUIET_COOLING_TIME              = 0x718 + 0x08;// 1824

    public  final static  int  HVAC_QUIET_COOLING_NOISE             = 0x718 + 0x09;// 1825


    /**
     * This constructor stores the context and handler that get(Context) later passes to SvCreator.
     */
    public SvCarHvacManager(IBinder service, Context context, Handler handler) {
        Log.d(TAG, "SvCarHvacManager(IBinder service, Context mContext, Handler mHandler)");
        mSvCar = ISvCar.Stub.asInterface(service);
        mContext = context;
        mHandler = handler;
        linkToDeath(service);
    }

    public SvCarHvacManager(IBinder iBinder) {
        Log.d(TAG, "SvCarHvacManager(IBinder service)");
        mSvCar = ISvCar.Stub.asInterface(iBinder);
        linkToDeath(iBinder);
    }

    public static SvCarHvacManager get(Context context) {
        Log.d(TAG, "get(Context context)");
        // mHandler is whatever the last three-argument constructor stored, or null if none has
        // run.
        mSvCreator = new SvCreator(1022, context, mHandler);
        mSvCreator.connect();
        return (SvCarHvacManager) mSvCreator.getSvManager();
    }

    public static SvCarHvacManager get() {
        Log.d(TAG, "get()");
        mSvCreator = new SvCreator(1022);
        mSvCreator.connect();
        return (SvCarHvacManager) mSvCreator.getSvManager();
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            SvCarValue value = msg.getData().getParcelable("value");
            // Works on a snapshot, so listeners may register or unregister from inside
            // onHvacChange without affecting this loop.
            SvCarHvacCallback[] svHvacCallbacks = getCallbacks();
            for (SvCarHvacCallback callback : svHvacCallbacks) {
                callback.onHvacChange(value);
            }
        }
    };

    /**
     * Copies the set under the lock and returns an empty array when there are no listeners, so
     * callers can loop over the result without a null check.
     */
    private SvCarHvacCallback[] getCallbacks() {
        synchronized (mLock) {
            if (mCallbacks == null) {
                return new SvCarHvacCallback[0];
            }
            SvCarHvacCallback[] callbacks = mCallbacks.toArray(new SvCarHvacCallback[mCallbacks.size()]);
            return callbacks;
        }
    }

    private ISvCarCallback iSvCarHvacCallback = new ISvCarCallback.Stub() {
        @Override
        public void onSvCarValueChange(SvCarValue value) throws RemoteException {
            Log.d(TAG, "onCarApiValueChange: " + value.toString());
            // A fresh Message and Bundle are built on each call, and they stay unused when the id
            // is not matched.
            Message msg = new Message();
            Bundle bundle = new Bundle();
            switch (value.getPropertyId()) {
                case HVAC_SYNC_STATUS:
                case HVAC_COOLING_MODE:
                case HVAC_BLOW_WINDOW:
                case HVAC_BLOW_HEAD:
                case HVAC_BLOW_FOOT:
                case HVAC_MODULE:
                case HVAC_ABNORMAL_STATE:
                case HVAC_FAST_COOLING_TIME:
                case HVAC_FAST_COOLING_NOISE:
                case HVAC_QUIET_COOLING_TIME:
                case HVAC_QUIET_COOLING_NOISE:
                        bundle.putParcelable("value", value);
                        msg.setData(bundle);
                        handler.sendMessage(msg);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Ids with no matching case, including the read-only ones, are ignored without any log. For
     * example, setProperty(HVAC_BLOW_HEAD, 1) sends the five-element array {0x7523, 0x07, 49,
     * 0x01, 1}. Only the third element changes with the id, and the caller's value always goes
     * last.
     */
    public void setProperty(int propertyId, int value) {
        switch (propertyId) {
            case HVAC_SYNC_STATUS:
                setPropertyValue(new int[] { 0x7523, 0x07, 45, 0x01, value });
                Log.d(TAG, "set HVAC_SYNC_STATUS : " + value);
                break;
            case HVAC_COOLING_MODE:
                setPropertyValue(new int[] { 0x7523, 0x07, 47, 0x01, value });
                Log.d(TAG, "set HVAC_COOLING_MODE : " + value);
                break;
            case HVAC_BLOW_WINDOW:
                setPropertyValue(new int[] { 0x7523, 0x07, 48, 0x01, value });
                Log.d(TAG, "set HVAC_BLOW_WINDOW : " + value);
                break;
            case HVAC_BLOW_HEAD:
                setPropertyValue(new int[] { 0x7523, 0x07, 49, 0x01, value });
                Log.d(TAG, "set HVAC_BLOW_HEAD : " + value);
                break;
            case HVAC_BLOW_FOOT:
                setPropertyValue(new int[] { 0x7523, 0x07, 50, 0x01, value });
                Log.d(TAG, "set HVAC_BLOW_FOOT : " + value);
                break;
            case HVAC_MODULE:
                setPropertyValue(new int[] { 0x7523, 0x07, 51, 0x01, value });
                Log.d(TAG, "set HVAC_MODULE : " + value);
                break;
        }
    }

    /**
     * Returns null for an unsupported id, a missing value or a failed remote call. A type mismatch
     * throws IllegalArgumentException, which propagates to the caller.
     */
    public <T> T getProperty(Class<T> clazz, int propertyId) {
        SvCarValue svCarValue;
        switch (propertyId) {
            case HVAC_SYNC_STATUS:
            case HVAC_COOLING_MODE:
            case HVAC_BLOW_WINDOW:
            case HVAC_BLOW_HEAD:
            case HVAC_BLOW_FOOT:
            case HVAC_MODULE:
            case HVAC_ABNORMAL_STATE:
            case HVAC_FAST_COOLING_TIME:
            case HVAC_FAST_COOLING_NOISE:
            case HVAC_QUIET_COOLING_TIME:
            case HVAC_QUIET_COOLING_NOISE:
                svCarValue = getPropertyValue(clazz, propertyId);
                if (null != svCarValue) {
                    Log.d(TAG, "getProperty  : " + svCarValue.getValue());
                    // This is an unchecked cast. It can only succeed because getPropertyValue has
                    // already confirmed that the value's class is exactly clazz.
                    return (T) svCarValue.getValue();
                } else {
                    Log.e(TAG, "getProperty return null");
                }
                break;
            default:
                Log.d(TAG, "getProperty : Not support id: " + propertyId);
                break;
        }
        return null;
    }

    /**
     * A RemoteException is printed and swallowed, so the caller cannot tell whether the write
     * happened.
     */
    private void setPropertyValue(int[] property) {
        try {
            mSvCar.setProperty(property);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private <T> SvCarValue getPropertyValue(Class<T> clazz, int propertyId) {
        SvCarValue svCarValue = null;
        try {
            svCarValue = mSvCar.getProperty(propertyId);
            if (null != svCarValue && null != svCarValue.getValue()) {
                Class<?> aClass = svCarValue.getValue().getClass();
                // The classes are compared for exact identity, so subclasses and primitive tokens
                // fail. A boxed Integer value passes with Integer.class but throws with int.class
                // or Number.class. A null value skips this check entirely.
                if (aClass != clazz) {
                    throw new IllegalArgumentException(
                            "Invalid property type. Expected: " + clazz
                                    + ", but was: " + aClass);
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return svCarValue;
    }

    /**
     * The first registration also registers the single binder callback. If that remote call fails,
     * the set is not created and the listener is not added, so a later call tries again. ArraySet
     * ignores a duplicate listener.
     */
    public void registerHvacCallback(SvCarHvacCallback callback) {
        Log.d(TAG, "registerHvacCallback: " + callback);
        synchronized (mLock) {
            if (mCallbacks == null) {
                try {
                    mSvCar.registerSvCarCallback(iSvCarHvacCallback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(TAG, "SvCarHvacManager , Can't call registerHvacCallback() " + e);
                    return;
                }
                mCallbacks = new ArraySet<>(1);
            }
            mCallbacks.add(callback);
        }
    }

    public void unregisterCallback(SvCarHvacCallback callback) {
        Log.d(TAG, "unregisterCallback: " + callback);
        synchronized (mLock) {
            // Removing a listener when none were ever registered is a no-op.
            if (mCallbacks == null) {
                return;
            }
            mCallbacks.remove(callback);
            // The last removal unregisters the binder callback. The set is cleared even if that
            // remote call throws, so the next registration calls the service again.
            if (mCallbacks.isEmpty()) {
                try {
                    mSvCar.unregisterSvCarCallback(iSvCarHvacCallback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                mCallbacks = null;
            }
        }
    }

    @Override
    public void onSvDisconnected() {
        Log.d(TAG, "onSvDisconnected()");
    }

    @Override
    public void linkToDeath(IBinder binder) {
        Log.d(TAG, "linkToDeath()");
    }

    @Override
    public void binderDied() {
        Log.d(TAG, "binderDied()");
    }

}
