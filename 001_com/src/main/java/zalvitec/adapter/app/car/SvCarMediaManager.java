/*
 * Wraps an ISvCar binder for media-sync properties. setProperty packs each value into an int array
 * payload and sends it through the service, and getProperty reads play status, tuner status or
 * best position back with a type check. Service change events arrive on a binder thread in the
 * ISvCarCallback stub, are copied into a Message and posted to a Handler, whose handleMessage
 * unboxes the value and calls each registered listener. The remote stub is registered with the
 * first listener and unregistered after the last, and mLock guards the listener set. The service
 * proxy, context and handler are static, so every instance shares whatever a constructor stored
 * last.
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

public class SvCarMediaManager implements SvManagerBase {
    private static final String TAG = "SvCarMediaManager";
    private final Object mLock = new Object();
    /**
     * Replaced on every get() call; static, so shared by all instances.
     */
    private static SvCreator mSvCreator;
    /**
     * Null while no listener is registered; whether it is null also tells whether the binder stub
     * is currently registered with the service.
     */
    private ArraySet<SvCarMediaCallback> mCallbacks;
    /**
     * Static: each constructor overwrites it, so all instances talk to the proxy built last.
     */
    private static ISvCar mSvCar;
    private static Context mContext;
    /**
     * Passed by get(Context) into SvCreator; it holds whatever a three-argument constructor stored
     * last, or null before any has run.
     */
    private static Handler mHandler;

    /**
     * Used both as service property ids and as Message.what codes. The last two can only be
     * written: getProperty returns null for them and their change events are not delivered to
     * listeners.
     */
    public  static final int MEDIA_SYNC_PLAY_STATUS     = 0x0e00;
    public  static final int MEDIA_SYNC_TUNER_STATUS    = 0x0e01;
    public  static final int MEDIA_SYNC_BEST_POSITION   = 0x0e02;
    public  static final int MEDIA_SYNC_OPERATIONAL_STATE   = 0x0e03;
    public  static final int MEDIA_SYNC_SOURCE          = 0x0e04;

    /**
     * The parameters shadow the fields, so this.mContext and this.mHandler still write the shared
     * statics.
     */
    public SvCarMediaManager(IBinder service, Context mContext, Handler mHandler) {
        Log.d(TAG, "SvCarMediaManager(IBinder service, Context mContext, Handler mHandler)");
        mSvCar = ISvCar.Stub.asInterface(service);
        this.mContext = mContext;
        this.mHandler = mHandler;
        linkToDeath(service);
    }

    public SvCarMediaManager(IBinder service) {
        Log.d(TAG, "SvCarMediaManager(IBinder service)");
        mSvCar = ISvCar.Stub.asInterface(service);
        linkToDeath(service);
    }

    /**
     * Builds and connects a fresh SvCreator with 1024 on each call and casts whatever manager it
     * yields; the cast throws ClassCastException if that is another manager type.
     */
    public static SvCarMediaManager get(Context context){
        Log.d(TAG, "get(Context context)");
        mSvCreator = new SvCreator(1024, context, mHandler);
        mSvCreator.connect();
        return (SvCarMediaManager) mSvCreator.getSvManager();
    }

    /**
     * Same as get(Context) but gives SvCreator no context or handler.
     */
    public  static SvCarMediaManager get() {
        Log.d(TAG, "get()");
        mSvCreator = new SvCreator(1024);
        mSvCreator.connect();
        return (SvCarMediaManager) mSvCreator.getSvManager();
    }


    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this manager, so
     * listener calls run there rather than on the binder thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            SvCarValue value = msg.getData().getParcelable("value");
            switch (msg.what) {

                case MEDIA_SYNC_PLAY_STATUS: {
                    // Works on a snapshot, so listeners may register or unregister during delivery
                    // without affecting this loop.
                    SvCarMediaManager.SvCarMediaCallback[] callbacks = getCallbacks();
                    for (SvCarMediaManager.SvCarMediaCallback callback : callbacks) {
                        // Each listener gets the payload unboxed; a non-Integer value throws
                        // ClassCastException and a null value throws NullPointerException at this
                        // cast.
                        callback.onMediaSyncPlayStatus((Integer) value.getValue());
                    }
                }
                break;
                case MEDIA_SYNC_TUNER_STATUS: {
                    SvCarMediaManager.SvCarMediaCallback[] callbacks = getCallbacks();
                    for (SvCarMediaManager.SvCarMediaCallback callback : callbacks) {
                        callback.onMediaSyncTunerStatus((Integer) value.getValue());
                    }
                }
                break;
                case MEDIA_SYNC_BEST_POSITION: {
                    SvCarMediaManager.SvCarMediaCallback[] callbacks = getCallbacks();
                    for (SvCarMediaManager.SvCarMediaCallback callback : callbacks) {
                        callback.onMediaSyncBestPosition((Integer) value.getValue());
                    }
                }
                break;
                default:
                    break;
            }
        }
    };

    /**
     * Runs on a binder thread. Only play status, tuner status and best position get a matching
     * what; any other id leaves what at 0, and the message is still sent but falls to
     * handleMessage's default.
     */
    private ISvCarCallback iSvCarMediaCallback = new ISvCarCallback.Stub() {
        @Override
        public void onSvCarValueChange(SvCarValue value) throws RemoteException {
            Log.d(TAG, "onCarApiValueChange: " + value.toString());
            Message msg =new Message();
            Bundle bundle = new Bundle();
            switch (value.getPropertyId()) {
                case MEDIA_SYNC_PLAY_STATUS:
                    msg.what = MEDIA_SYNC_PLAY_STATUS;
                    break;
                case MEDIA_SYNC_TUNER_STATUS:
                    msg.what = MEDIA_SYNC_TUNER_STATUS;
                    break;
                case MEDIA_SYNC_BEST_POSITION:
                    msg.what = MEDIA_SYNC_BEST_POSITION;
                    break;
                default:
                    break;
            }
            // The whole value travels in the Bundle under the key handleMessage reads back.
            bundle.putParcelable("value", value);
            msg.setData(bundle);
            handler.sendMessage(msg);
        }
    };

    /**
     * Returns a copy taken under mLock, or an empty array when no listener is registered, so
     * delivery loops need no null check.
     */
    private SvCarMediaCallback[] getCallbacks() {
        synchronized (mLock) {
            if (mCallbacks == null) {
                return new SvCarMediaCallback[0];
            }
            return mCallbacks.toArray(new SvCarMediaCallback[mCallbacks.size()]);
        }
    }

    /**
     * A RemoteException is only printed; the caller gets no sign that the write failed.
     */
    private  void setPropertyValue(int[] intvalue) {
        try {
            mSvCar.setProperty(intvalue);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks that the payload's runtime class equals cls exactly, so Integer.class passes for a
     * boxed int but Number.class would not. A mismatch throws IllegalArgumentException, which the
     * RemoteException catch does not stop and so reaches the caller. A RemoteException gives null,
     * and a null payload skips the check.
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

    // Payload layout: 29987, 14, item index, value count, values
    public void setProperty(int propertyId, int data, int data2) {
        switch (propertyId) {
            case MEDIA_SYNC_PLAY_STATUS:{
                int[] tmp = {29987, 14, 0, 1, data};
                setPropertyValue(tmp);
                Log.d(TAG, "setMediaSyncPlayStatus : "+ data);
            }
            break;
            case MEDIA_SYNC_TUNER_STATUS:{
                int[] tmp = {29987,14,1,2, data, data2};
                setPropertyValue(tmp);
                Log.d(TAG, "setMediaSyncTunerStatus : "+ data + " , "+ data2);
            }
            break;
            case MEDIA_SYNC_BEST_POSITION:{
                int[] tmp = {29987, 14, 2, 1, data};
                setPropertyValue(tmp);
                Log.d(TAG, "setMediaSyncBestPosition : "+ data);
            }
            break;
            case MEDIA_SYNC_OPERATIONAL_STATE:{
                int[] tmp = {29987,14,3, 1, data};
                setPropertyValue(tmp);
                Log.d(TAG, "setMediaSyncOperational : "+ data);
            }
            break;
            case MEDIA_SYNC_SOURCE:{
                int[] tmp = {29987, 14, 4, 1, data};
                setPropertyValue(tmp);
                Log.d(TAG, "setMedisSyncSource : "+ data);
            }
            break;
            default:
            break;
        }
    }

    /**
     * Only the first three ids reach the service; the other two and unknown ids give null without
     * a remote call. A null reply or a RemoteException also gives null, and a type mismatch throws
     * IllegalArgumentException. The cast to T is unchecked and erased, but getPropertyValue has
     * already compared the class.
     */
    public <T> T getProperty(Class<T> cls, int propertyId) {
        Object object;
        switch (propertyId) {
            case MEDIA_SYNC_PLAY_STATUS:
            case MEDIA_SYNC_TUNER_STATUS:
            case MEDIA_SYNC_BEST_POSITION: {
                SvCarValue svCarValue = getPropertyValue(cls, propertyId);
                if (svCarValue != null) {
                    Log.d(TAG, "getProperty  : " + svCarValue.getValue());
                    object = (T) svCarValue.getValue();
                } else {
                    Log.d(TAG, "getProperty return null");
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
     * The first listener triggers registration of the binder stub. The set is created even if that
     * remote call fails, so later listeners are added without another attempt. ArraySet ignores a
     * listener that is already present.
     */
    public void registerMediaCallback(SvCarMediaCallback callback) {
        Log.d(TAG, "registerMediaCallback: " + callback);
        synchronized (mLock) {
            if (mCallbacks == null) {
                try {
                    mSvCar.registerSvCarCallback(iSvCarMediaCallback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(TAG, "SvCarMediaManager" + " , " + "Can't call registerMediaCallback() " + e);
                }
                mCallbacks = new ArraySet<>(1);
            }
            mCallbacks.add(callback);
        }
    }

    /**
     * Removing the last listener unregisters the stub and resets the set to null, so the next
     * register call registers the stub again.
     */
    public void unregisterCallback(SvCarMediaCallback callback) {
        synchronized (mLock) {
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
     * Called on the Handler's thread with the unboxed Integer payload, one method for each
     * readable property.
     */
    public interface SvCarMediaCallback {
        void onMediaSyncPlayStatus(int value);
        void onMediaSyncTunerStatus(int value);
        void onMediaSyncBestPosition(int value);
    }

    /**
     * These three SvManagerBase hooks only log.
     */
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
