/*
 * Gives read and listen access to three read-only property ids through an ISvCar binder.
 * getProperty fetches a value and checks its type. Service change events are filtered by id on the
 * binder thread, posted to a Handler and passed to each registered listener as the whole
 * SvCarValue. The remote stub is registered with the first listener and unregistered after the
 * last, with mLock guarding the set. The service proxy, context and handler are static and shared
 * by all instances.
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

import com.zalvitec.ivi.platformadapter.app.base.SvCreator;
import com.zalvitec.ivi.platformadapter.app.car.ISvCar;
import com.zalvitec.ivi.platformadapter.app.car.ISvCarCallback;
import com.zalvitec.ivi.platformadapter.app.car.SvCarValue;

import zalvitec.adapter.app.base.SvManagerBase;

public class SvCarReadOnlyDataManager implements SvManagerBase {
    private static final String TAG = "ReadOnlyCarApiManager";
    private final Object mLock = new Object();
    private static SvCreator mSvCreator;
    /**
     * Null while no listener is registered; whether it is null also tells whether the binder stub
     * is registered with the service.
     */
    private ArraySet<SvCarReadOnlyDataCallback> mCallbacks;
    private static ISvCar mSvCar;
    private static Context mContext;
    /**
     * Static: constructors overwrite it, and get(Context) passes on whatever was stored last, or
     * null.
     */
    private static Handler mHandler;

    // PM AQS 以下为只读数据类
    public static final int PM_AQS_PM25_STATUS     = 0xfe1f;
    public static final int PM_MP25_STATUS    = 0xfe20;
    public static final int PM_AQS_PM25_VALUE   = 0xfe21;

    public SvCarReadOnlyDataManager(IBinder service, Context mContext, Handler mHandler) {
        Log.d(TAG, "SvCarReadOnlyDataManager(IBinder service, Context mContext, Handler mHandler)");
        mSvCar = ISvCar.Stub.asInterface(service);
        this.mContext = mContext;
        this.mHandler = mHandler;
        linkToDeath(service);
    }

    public SvCarReadOnlyDataManager(IBinder service) {
        Log.d(TAG, "SvCarReadOnlyDataManager(IBinder service)");
        mSvCar = ISvCar.Stub.asInterface(service);
        linkToDeath(service);
    }

    /**
     * Builds and connects a new SvCreator with 1026 on each call; the cast throws
     * ClassCastException if it yields another manager type.
     */
    public static SvCarReadOnlyDataManager get(Context context){
        Log.d(TAG, "get(Context context)");
        mSvCreator = new SvCreator(1026, context, mHandler);
        mSvCreator.connect();
        return (SvCarReadOnlyDataManager) mSvCreator.getSvManager();
    }

    public  static SvCarReadOnlyDataManager get() {
        Log.d(TAG, "get()");
        mSvCreator = new SvCreator(1026);
        mSvCreator.connect();
        return (SvCarReadOnlyDataManager) mSvCreator.getSvManager();
    }

    /**
     * Bound to the Looper of the constructing thread, so listeners run there.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            SvCarValue value = msg.getData().getParcelable("value");
            // There is no switch on msg.what: every posted value goes to all listeners unchanged,
            // because filtering already happened before posting.
            SvCarReadOnlyDataManager.SvCarReadOnlyDataCallback[] callbacks = getCallbacks();
            for (SvCarReadOnlyDataManager.SvCarReadOnlyDataCallback callback : callbacks) {
                callback.onReadOnlyDataChange(value);
            }
        }
    };

    /**
     * Messages are posted only for the three read-only ids, and any other id is dropped here.
     * msg.what stays 0 because handleMessage never reads it.
     */
    private ISvCarCallback iSvCarReadOnlyDataCallback = new ISvCarCallback.Stub() {
        @Override
        public void onSvCarValueChange(SvCarValue value) throws RemoteException {
            Log.d(TAG, "onCarApiValueChange: " + value.toString());
            Message msg =new Message();
            Bundle bundle = new Bundle();
            switch (value.getPropertyId()) {
                case PM_AQS_PM25_STATUS:
                case PM_MP25_STATUS:
                case PM_AQS_PM25_VALUE:
                    bundle.putParcelable("value", value);
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                    break;
                default:
                    break;
            }
        }
    };

    private SvCarReadOnlyDataCallback[] getCallbacks() {
        synchronized (mLock) {
            if (mCallbacks == null) {
                return new SvCarReadOnlyDataCallback[0];
            }
            return mCallbacks.toArray(new SvCarReadOnlyDataCallback[mCallbacks.size()]);
        }
    }

    /**
     * Null for unknown ids, for a null reply or after a RemoteException; IllegalArgumentException
     * when the value's class differs from cls.
     */
    public <T> T getProperty(Class<T> cls, int propertyId) {
        Object object;
        switch (propertyId) {
            case PM_AQS_PM25_STATUS:
            case PM_MP25_STATUS:
            case PM_AQS_PM25_VALUE: {
                SvCarValue svCarValue = getPropertyValue(cls, propertyId);
                if (svCarValue != null) {
                    Log.d(TAG, "getProperty  : " + svCarValue.getValue());
                    object = (T) svCarValue.getValue();
                } else {
                    Log.e(TAG, "getProperty return null");
                    object = null;
                }
            }
            break;
            default: {
                Log.d(TAG, "getProperty : Not support id: "+ propertyId );
                object = null;
            }
            break;
        }
        return (T)object;
    }

    /**
     * Takes no action; no value reaches the service.
     */
    public void setProperty(int propertyId, int data) {
    }

    private  void setPropertyValue(int[] intvalue) {
        try {
            mSvCar.setProperty(intvalue);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The class comparison is exact, so a supertype passed as cls is rejected; the exception is
     * not caught here.
     */
    private <T> SvCarValue getPropertyValue(Class<T> cls, int propertyId) {
        SvCarValue svCarValue = null;
        try {
            svCarValue = mSvCar.getProperty(propertyId);
            if (svCarValue != null && svCarValue.getValue() != null) {
                Class type = svCarValue.getValue().getClass();
                if (type != cls) {
                    throw new IllegalArgumentException(
                            "Invalid property type. Expected: " + cls + ", but was: " + type);
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return svCarValue;
    }

    /**
     * Registers the stub on the first listener only; the set is created even if registration
     * fails.
     */
    public void registerReadOnlyDataCallback(SvCarReadOnlyDataCallback callback) {
        Log.d(TAG, "registerReadOnlyDataCallback: " + callback);
        synchronized (mLock) {
            if (mCallbacks == null) {
                try {
                    mSvCar.registerSvCarCallback(iSvCarReadOnlyDataCallback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(TAG, "SvCarReadOnlyDataManager" + " , " + "Can't call registerCarApiCallback() " + e);
                }
                mCallbacks = new ArraySet<>(1);
            }
            mCallbacks.add(callback);
        }
    }

    /**
     * After the last listener leaves, the stub is unregistered and the set reset to null, so a
     * later register call starts over.
     */
    public void unregisterReadOnlyDataCallback(SvCarReadOnlyDataCallback callback) {
        Log.d(TAG, "unregisterReadOnlyDataCallback: " + callback);
        synchronized (mLock) {
            mCallbacks.remove(callback);
            if (mCallbacks.isEmpty()) {
                try {
                    mSvCar.unregisterSvCarCallback(iSvCarReadOnlyDataCallback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                mCallbacks = null;
            }
        }
    }

    /**
     * Listeners get the whole value, so they read the id with getPropertyId and cast getValue
     * themselves.
     */
    public interface SvCarReadOnlyDataCallback {
        void onReadOnlyDataChange(SvCarValue value);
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
}
