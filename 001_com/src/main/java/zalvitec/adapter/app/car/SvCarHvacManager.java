/*
 * Adapts a binder service for vehicle climate properties. Each constructor turns the binder into
 * an ISvCar proxy. setProperty packs a supported id and value into an int array for the service,
 * and getProperty reads a value back and checks its runtime class. Listeners added through
 * registerHvacCallback share an ArraySet guarded by mLock, and a single service-side callback is
 * registered for all of them. Its binder-thread events for the listed ids are posted to a Handler
 * and passed to a snapshot of the listeners. Removing the last listener unregisters the service
 * callback and drops the set.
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

public class SvCarHvacManager implements SvManagerBase {
    private static final String TAG = "SvCarHvacManager";
    /**
     * Static, so each constructor call replaces the proxy for every instance; all instances talk
     * to the binder most recently passed in.
     */
    private static ISvCar mSvCar;
    private static SvCreator mSvCreator;
    private static Context mContext;
    /**
     * Set only by the three-argument constructor; get(Context) passes whatever value it holds at
     * that moment, which is null until such an instance exists.
     */
    private static Handler mHandler;
    private final Object mLock = new Object();
    /**
     * Null while no listener is registered; created on the first registration and reset to null
     * when the last one is removed, so a non-null set is never empty.
     */
    private ArraySet<SvCarHvacCallback> mCallbacks;
    /**
     * True once iSvCarHvacCallback is registered with the service; read and written only under
     * mLock.
     */
    private boolean mServiceRegistered;

    /**
     * These ids decide which service events are forwarded and which reads getProperty accepts;
     * setProperty accepts only the six ids listed here.
     */
    public static final int HVAC_SYNC_STATUS            = 1837;
    public static final int HVAC_COOLING_MODE           = 1838;
    public static final int HVAC_BLOW_WINDOW            = 1839;
    public static final int HVAC_BLOW_HEAD              = 1840;
    public static final int HVAC_BLOW_FOOT              = 1841;
    public static final int HVAC_MODULE                 = 1842;

    public static final int HVAC_ABNORMAL_STATE = 1816;

    public static final int HVAC_FAST_COOLING_TIME      = 1822;
    public static final int HVAC_FAST_COOLING_NOISE     = 1823;
    public static final int HVAC_QUIET_COOLING_TIME     = 1824;
    public static final int HVAC_QUIET_COOLING_NOISE    = 1825;

    /**
     * The parameter names shadow the static fields, so the assignments below go through this to
     * reach them.
     */
    public SvCarHvacManager(IBinder service,Context mContext,Handler mHandler){
        Log.d(TAG, "SvCarHvacManager(IBinder service, Context mContext, Handler mHandler)");
        mSvCar = ISvCar.Stub.asInterface(service);
        this.mContext = mContext;
        this.mHandler = mHandler;
        // linkToDeath below only logs, so no death notification is attached to the binder.
        linkToDeath(service);
    }
    public SvCarHvacManager(IBinder service){
        Log.d(TAG, "SvCarHvacManager(IBinder service)");
        mSvCar = ISvCar.Stub.asInterface(service);
        linkToDeath(service);
    }


    /**
     * Each call creates a new SvCreator and replaces the static one; the cast requires
     * getSvManager to return an instance of this class.
     */
    public static SvCarHvacManager get(Context context) {
        Log.d(TAG, "get(Context context)");
        mSvCreator = new SvCreator(1022,context,mHandler);
        mSvCreator.connect();
        return (SvCarHvacManager) mSvCreator.getSvManager();
    }
    public static SvCarHvacManager get() {
        Log.d(TAG, "get()");
        mSvCreator = new SvCreator(1022);
        mSvCreator.connect();
        return (SvCarHvacManager) mSvCreator.getSvManager();
    }
    // Delivers property changes from the binder thread to the registered callbacks
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Expects the bundle built in onSvCarValueChange, whose parcelable is stored under the
            // key value; the service type is rewrapped as the local SvCarValue.
            com.zalvitec.ivi.platformadapter.app.car.SvCarValue carValue = msg.getData().getParcelable("value");
            SvCarValue svCarValue = new SvCarValue<>(carValue.getPropertyId(), carValue.getValue());
            // Iterates a copy, so a listener may register or unregister inside onHvacChange, and
            // mLock is not held while listeners run.
            SvCarHvacCallback[] callbacks = getCallbacks();
            for (SvCarHvacCallback callback : callbacks){
                callback.onHvacChange(svCarValue);
            }
        }
    };
    private SvCarHvacCallback[] getCallbacks() {
        SvCarHvacCallback[] callbacks;
        synchronized (mLock){
            if (mCallbacks == null) {
                // A zero-length array makes the loop in handleMessage a no-op when nobody is
                // listening.
                return new SvCarHvacCallback[0];
            }
            callbacks = mCallbacks.toArray(new SvCarHvacCallback[mCallbacks.size()]);
        }
        return callbacks;
    }

    private ISvCarCallback iSvCarHvacCallback = new ISvCarCallback.Stub() {
        @Override
        public void onSvCarValueChange(com.zalvitec.ivi.platformadapter.app.car.SvCarValue svCarValue) throws RemoteException {
            Log.d(TAG, "onCarApiValueChange: "+ svCarValue.toString());
            Message message = new Message();
            Bundle bundle = new Bundle();
            // Ids not listed are logged above but dropped without sending a message.
            switch(svCarValue.getPropertyId()){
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
                    bundle.putParcelable("value",svCarValue);
                    message.setData(bundle);
                    handler.sendMessage(message);
                    break;

            }
        }
    };

    // Each command is sent to the car service as a raw int frame ending with the value
    public void setProperty(int propertyId, int value){
        // Ids outside these six, including the read-only ones, are ignored without a log. Example:
        // setProperty(HVAC_BLOW_HEAD, 1) sends {0x7523, 7, 49, 1, 1}; the frames differ only in
        // their third element.
        switch(propertyId){
            case HVAC_SYNC_STATUS:
                int[] intDataSyncStatus = new int[]{0x7523,7,45,1,value};
                setPropertyValue(intDataSyncStatus);
                Log.d(TAG, "set HVAC_SYNC_STATUS : " + value);
                break;
            case HVAC_COOLING_MODE:
                int[] intDataCoolingMode = new int[]{0x7523,7,47,1,value};
                setPropertyValue(intDataCoolingMode);
                Log.d(TAG, "set HVAC_COOLING_MODE : " + value);
                break;
            case HVAC_BLOW_WINDOW:
                int[] intDataBlowWindow = new int[]{0x7523,7,48,1,value};
                setPropertyValue(intDataBlowWindow);
                Log.d(TAG, "set HVAC_BLOW_WINDOW : " + value);
                break;
            case HVAC_BLOW_HEAD:
                int[] intDataBlowHead = new int[]{0x7523,7,49,1,value};
                setPropertyValue(intDataBlowHead);
                Log.d(TAG, "set HVAC_BLOW_HEAD : " + value);
                break;
            case HVAC_BLOW_FOOT:
                int[] intDataBlowFoot = new int[]{0x7523,7,50,1,value};
                setPropertyValue(intDataBlowFoot);
                Log.d(TAG, "set HVAC_BLOW_FOOT : " + value);
                break;
            case HVAC_MODULE:
                int[] intDataModule = new int[]{0x7523,7,51,1,value};
                setPropertyValue(intDataModule);
                Log.d(TAG, "set HVAC_MODULE : " + value);
                break;
        }
    }

    /**
     * Returns null for an unsupported id, a null service value or a swallowed RemoteException. The
     * cast to T is unchecked, but getPropertyValue has already compared classes. Example:
     * getProperty(Integer.class, HVAC_MODULE) returns the Integer from the service, while passing
     * Float.class for that value throws IllegalArgumentException to the caller.
     */
    public <T> T getProperty(Class<T> clazz,int propertyId){
        switch(propertyId){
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
                SvCarValue value = getPropertyValue(clazz,propertyId);
                if(value != null){
                    Log.d(TAG, "getProperty  : " + value.getValue());
                    return (T)value.getValue();
                } else{
                    Log.e(TAG, "getProperty return null");
                }
                break;
        }
        Log.d(TAG, "getProperty : Not support id: " + propertyId);
        return null;
    }

    private void setPropertyValue(int[] intData) {
        try {
            // A RemoteException is only printed, so the caller gets no sign that the command
            // failed.
            mSvCar.setProperty(intData);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    private <T> SvCarValue getPropertyValue(Class<T> clazz, int propertyId) {
        SvCarValue value = null;
        com.zalvitec.ivi.platformadapter.app.car.SvCarValue property;
        try {
            property = mSvCar.getProperty(propertyId);
            if (property != null && property.getValue() != null) {
                value = new SvCarValue<>(propertyId, property.getValue());
                Class<?> aClass = property.getValue().getClass();
                // Exact class equality: int.class or Number.class does not match an Integer value
                // and makes this throw.
                if (aClass != clazz)
                    throw new IllegalArgumentException("Invalid property type. Expected: " + clazz + ", but was: " + aClass);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * ArraySet ignores a duplicate add, so one unregisterCallback call removes a listener that was
     * registered twice.
     */
    public void registerHvacCallback(SvCarHvacCallback callback){
        Log.d(TAG, "registerHvacCallback: " + callback);
        synchronized (mLock){
            // The service callback is registered when a local callback arrives and it is not yet
            // registered, so a failed remote call is retried by the next registration.
            if(!mServiceRegistered){
                try {
                    mSvCar.registerSvCarCallback(iSvCarHvacCallback);
                    mServiceRegistered = true;
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(TAG, "SvCarHvacManager , Can't call registerHvacCallback() " + e);
                }
            }
            if(mCallbacks == null){
                mCallbacks = new ArraySet<>(1);
            }
            mCallbacks.add(callback);
        }
    }
    public void unregisterCallback(SvCarHvacCallback callback) {
        Log.d(TAG, "unregisterCallback: " + callback);
        synchronized (mLock) {
            if (mCallbacks == null) {
                return;
            }
            // Removing a listener that was never added leaves the set non-empty, so the service
            // callback stays registered.
            mCallbacks.remove(callback);
            if (mCallbacks.isEmpty()) {
                try {
                    mSvCar.unregisterSvCarCallback(iSvCarHvacCallback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                // Cleared even if the remote unregister failed, so the next registration always
                // tries to register with the service again.
                mServiceRegistered = false;
                mCallbacks = null;
            }
        }
    }

    @Override
    public void onSvDisconnected() {
        Log.d(TAG, "onSvDisconnected()");
    }

    @Override
    public void linkToDeath(IBinder ibinder) {
        Log.d(TAG, "linkToDeath()");
    }

    @Override
    public void binderDied() {
        Log.d(TAG, "binderDied()");
    }
    /**
     * onHvacChange is called on the looper of handler, one call per listener per forwarded event.
     */
    public interface SvCarHvacCallback {
        void onHvacChange(SvCarValue svCarValue);
    }

}
