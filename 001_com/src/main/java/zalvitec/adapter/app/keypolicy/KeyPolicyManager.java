package zalvitec.adapter.app.keypolicy;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;
import android.view.IKeyPolicy;
import android.view.IKeyPolicyCallBack;
import android.view.KeyEvent;

import java.util.HashMap;

/**
 * This class provides access to global keycode query and register.
 *{@hide}
 */
final public class KeyPolicyManager {

    private static final String TAG = "KeyPolicyManager";

    /**
     * This is set only by getService. The constructor throws when that fails, so every constructed
     * manager has a non-null mService.
     */
    private IKeyPolicy mService;
    private static KeyPolicyManager mKeyPolicyManager;
    private Context mContext;
    
    /**
     * This lock guards mKeyCallBackListenerMap only. The power and pre-handle listener fields are
     * written and read without it.
     */
    private final Object mLock = new Object();
    /**
     * Keyed by method + source, which is exactly the string sent to the service and later passed
     * back as source in callbackEvent. Plain concatenation means ("ab", "c") and ("a", "bc") share
     * the key "abc".
     */
    private final HashMap<String, OnKeyCallBackListener> mKeyCallBackListenerMap = new HashMap<String, OnKeyCallBackListener>();
    private OnKeyCallBackListener mPowerKeyListener;
    private OnKeyPreHandleListener mKeyPreHandleListener;
    private OnKeyCallBackListener mPowerKeyListenerEngMode;
    private OnKeyPreHandleListener mKeyPreHandleListenerEngMode;
    private OnKeyPreHandleListener mKeyPreHandleListenerOriginkeyListener;
    /** Used for create a singleton obj of KeyPolicyManager. */
    private static Object sLock = new Object();
    
    /**  power key Callback*/
    private static final String POWER_KEY = "power_key";
    /**
     * These five strings serve both as service-side keys and as the sources callbackEvent matches
     * before the map. A registerKeyCallBack pair that concatenates to one of them, such as
     * "power_" + "key", is routed to that fixed branch instead of its own listener.
     */
    private static final String POWER_KEY_ENG_MODE = "power_key_eng_mode";
    private static final String PRE_HANDLE = "pre_handle";
    private static final String PRE_ENG_MODE = "pre_eng_mode";
    private static final String PRE_ORIGIN_KEY = "pre_origin_key";
    
    /** KeyCallBack priority. The smaller the number is, the higher the priority is. */
    private static final int PRIORITY_HIGH = 1;
    private static final int PRIORITY_MID = 2;
    private static final int PRIORITY_LOW = 3;
    
    /** KeyPolicyManager constructor*/
    public KeyPolicyManager(Context context) {
        mContext = context;
        // The constructor throws rather than leaving a half-built object: IllegalArgumentException
        // for a null context, RuntimeException when no "key_policy" binder is registered.
        if (mContext == null) throw new IllegalArgumentException("KeyPolicyManager context is null!");
        if (context.getApplicationContext() != null) mContext = context.getApplicationContext();
        if (!getService()) {
            throw new RuntimeException("KeyPolicyImpl not available!");
        }
        Log.d(TAG, "new KeyPolicyManager");
    }
    
    /**
     * Returns false when ServiceManager has no binder registered under "key_policy".
     */
    private boolean getService() {
        IBinder b = ServiceManager.getService("key_policy");
        if (b == null) return false;

        mService = IKeyPolicy.Stub.asInterface(b);
        return true;
    }
    
    /**
     * get KeyPolicyManager instance.
     * @param context context
     * @return KeyPolicyManager
     * {@hide}
     */
    public static KeyPolicyManager get(Context context) {
        // sLock serializes first creation so concurrent callers share one instance. The context is
        // used only by the call that creates the instance; later calls ignore it.
        synchronized (sLock) {
            if (mKeyPolicyManager == null) {
                // A failed construction is logged and leaves mKeyPolicyManager null. This call
                // then returns null and the next call tries again, so callers must check for null.
                try {
                    mKeyPolicyManager = new KeyPolicyManager(context);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    Log.e(TAG, "Create KeyPolicyManager error : " + e.getMessage());
                }
            }
            return mKeyPolicyManager;
        }
    }
    
    /**
     * Register key policy callback.
     * @param l KeyCallBackListener
     * @param method this method of callback.
     * @param source the appropriate source.
     * {@hide}
     */
    public void registerKeyCallBack(OnKeyCallBackListener l, String method, String source) {
        // Defaults to the lowest priority, 3, and an empty msgText.
        registerKeyCallBack(l, method, source, PRIORITY_LOW, "");
    }
    
    /**
     * Register key policy callback.
     * @param l KeyCallBackListener
     * @param method this method of callback.
     * @param source the appropriate source.
     * @param priority the priority of callBack. The smaller the number is, the higher the priority is.
     * {@hide}
     */
    public void registerKeyCallBack(OnKeyCallBackListener l, String method, String source, int priority) {
        registerKeyCallBack(l, method, source, priority, "");
    }
    
    /**
     * Register key policy callback.
     * @param l KeyCallBackListener
     * @param method this method of callback.
     * @param source the appropriate source.
     * @param priority the priority of callBack. The smaller the number is, the higher the priority is.
     * @param msgText this is used for app communication.
     * {@hide}
     */
    public void registerKeyCallBack(OnKeyCallBackListener l, String method, String source, int priority, String msgText) {
        synchronized (mLock) {
            // A second registration under the same key is ignored. The first listener stays, and
            // the service is not called again.
            if (mKeyCallBackListenerMap.containsKey(method + source)) {
                return ;
            }
            // The entry is stored before the remote call and is removed again if that call throws.
            mKeyCallBackListenerMap.put(method + source, l);
        }

        try {
            // This runs outside mLock, so a slow binder call does not block the listener lookup in
            // handleMessage.
            mService.registerKeyCallBack(mIKeyPolicyCallBackDispatcher, method + source, priority, msgText);
        } catch (RemoteException ex) {
            Log.e(TAG, "Can't call registerKeyCallBack() on KeyPolicyImpl:", ex);
            synchronized (mLock) {
                if (mKeyCallBackListenerMap.get(method + source) == l) {
                    mKeyCallBackListenerMap.remove(method + source);
                }
            }
        }
    }
    
    /**
     * interceptKeyBeforeDispatching and inject the post process
     * @param l KeyCallBackListener
     * @param source the appropriate source.
     * {@hide}
     */
    public void setPowerKeyCallBack(OnKeyCallBackListener l, String source) {
        // Only POWER_KEY and POWER_KEY_ENG_MODE have any effect; any other source is ignored
        // without a log. These listeners live in fields, not in the map, so unRegisterKeyCallBack
        // does not clear them.
        if (POWER_KEY.equals(source)) {
            // The field is set before the service learns this source, so it is in place before any
            // callback for the source can be requested.
            mPowerKeyListener = l;
            try {
                mService.registerKeyCallBack(mIKeyPolicyCallBackDispatcher, POWER_KEY, PRIORITY_LOW, "");
            } catch (RemoteException ex) {
                Log.e(TAG, "Can't call registerKeyCallBack() on KeyPolicyImpl:", ex);
            }
        }
        
        if (POWER_KEY_ENG_MODE.equals(source)) {
            mPowerKeyListenerEngMode = l;
            try {
                mService.registerKeyCallBack(mIKeyPolicyCallBackDispatcher, POWER_KEY_ENG_MODE, PRIORITY_LOW, "");
            } catch (RemoteException ex) {
                Log.e(TAG, "Can't call registerKeyCallBack() on KeyPolicyImpl:", ex);
            }
        }
    }
    
    /**
     * interceptKeyBeforeDispatching and Modify the event type during preprocessing.
     * @param l OnKeyPreHandleListener
     * @param source the appropriate source.
     * {@hide}
     */
    public void setKeyPreHandleCallBack(OnKeyPreHandleListener l, String source) {
        // Each recognised source has its own field. Calling again with the same source replaces
        // the listener and registers the source with the service again. Unknown sources are
        // ignored.
        if (PRE_HANDLE.equals(source)) {
            // The listener is stored before registering, so it is in place before the service can
            // call back for this source.
            mKeyPreHandleListener = l;
            try {
                mService.registerKeyCallBack(mIKeyPolicyCallBackDispatcher, PRE_HANDLE, PRIORITY_LOW, "");
            } catch (RemoteException ex) {
                Log.e(TAG, "Can't call registerKeyCallBack() on KeyPolicyImpl:", ex);
            }
        }
        
        if (PRE_ENG_MODE.equals(source)) {
            mKeyPreHandleListenerEngMode = l;
            try {
                mService.registerKeyCallBack(mIKeyPolicyCallBackDispatcher, PRE_ENG_MODE, PRIORITY_LOW, "");
            } catch (RemoteException ex) {
                Log.e(TAG, "Can't call registerKeyCallBack() on KeyPolicyImpl:", ex);
            }
        }
        
        if (PRE_ORIGIN_KEY.equals(source)) {
            mKeyPreHandleListenerOriginkeyListener = l;
            try {
                mService.registerKeyCallBack(mIKeyPolicyCallBackDispatcher, PRE_ORIGIN_KEY, PRIORITY_LOW, "");
            } catch (RemoteException ex) {
                Log.e(TAG, "Can't call registerKeyCallBack() on KeyPolicyImpl:", ex);
            }
        }
    }
    
    /**
     * un register key policy callback.
     * @param l KeyCallBackListener
     * @param method this method of UnCallback.
     * @param source the appropriate source.
     * {@hide}
     */
    public void unRegisterKeyCallBack(OnKeyCallBackListener l, String method, String source) {
        // msgText defaults to an empty string.
        unRegisterKeyCallBack(l, method, source, "");
    }
    
    /**
     * un register key policy callback.
     * @param l KeyCallBackListener
     * @param method this method of UnCallback.
     * @param source the appropriate source.
     * @param msgText this is used for app communication.
     * {@hide}
     */
    public void unRegisterKeyCallBack(OnKeyCallBackListener l, String method, String source, String msgText) {
        synchronized (mLock) {
            // Removal is by key only, and l is never compared. The entry goes even if the remote
            // call below fails; events still delivered for this key are then dropped in
            // handleMessage with an error log.
            mKeyCallBackListenerMap.remove(method + source);
        }

        try {
            mService.unRegisterKeyCallBack(method + source, msgText);
        } catch (RemoteException ex) {
            Log.e(TAG, "Can't call unRegisterKeyCallBack() on KeyPolicyImpl:", ex);
        }
    }
    
    /**
     * Set whether allow get key or set key in specialMode.
     * @param enabled true mean allow get key or set key in specialMode.
     * {@hide}
     */
    public void setKeyEnableInSpecialMode(boolean enabled) {
        // Like the other setters, this only logs a RemoteException, so the caller cannot tell the
        // setting was not applied.
        try {
            mService.setKeyEnableInSpecialMode(enabled);
        } catch (RemoteException ex) {
            Log.e(TAG, "Can't call setKeyEnableInSpecialMode() on KeyPolicyImpl:", ex);
        }
    }
    
    /**
     * Set if carplay need handle Siri.
     * @param needHandleSiri boolean.
     * {@hide}
     */
    public void setCarplayNeedHandleSiri(boolean needHandleSiri) {
        try {
            mService.setCarplayNeedHandleSiri(needHandleSiri);
        } catch (RemoteException ex) {
            Log.e(TAG, "Can't call setCarplayNeedHandleSiri() on KeyPolicyImpl:", ex);
        }
    }
    
    /**
     * Get if carplay need handle Siri.
     * @return carplayNeesSiri boolean.
     * {@hide}
     */
    public boolean isCarplayNeedHandleSiri() {
        // Every getter returns its default when the binder call throws; here the default is false.
        boolean carplayNeesSiri = false;
        try {
            carplayNeesSiri = mService.isCarplayNeedHandleSiri();
        } catch (RemoteException ex) {
            Log.e(TAG, "Can't call isCarplayNeedHandleSiri() on KeyPolicyImpl:", ex);
        }
        return carplayNeesSiri;
    }
    
    /**
     * Set if carplay need handle key event.
     * callback to carplay when it is true.
     * @param needHandle boolean value.
     * {@hide}
     */
    public void setCarplayNeedHandle(boolean needHandle) {
        try {
            mService.setCarplayNeedHandle(needHandle);
        } catch (RemoteException ex) {
            Log.e(TAG, "Can't call setCarplayNeedHandle() on KeyPolicyImpl:", ex);
        }
    }
    
    /**
     * Get if carplay need handle key event.
     * @return carplaneedHandle boolean.
     * {@hide}
     */
    public boolean isCarplayNeedHandle() {
        boolean carplaneedHandle = false;
        try {
            carplaneedHandle = mService.isCarplayNeedHandle();
        } catch (RemoteException ex) {
            Log.e(TAG, "Can't call isCarplayNeedHandle() on KeyPolicyImpl:", ex);
        }
        return carplaneedHandle;
    }
    
    /**
     * function: home key send to launcher
     * @param isHome boolean.
     * {@hide}
     */
    public void setHomeKeyToLauncher(boolean isHome) {
        try {
            mService.setHomeKeyToLauncher(isHome);
        } catch (RemoteException ex) {
            Log.e(TAG, "Can't call setHomeKeyToLauncher() on KeyPolicyImpl:", ex);
        }
    }
    
    /**
     * function: home key send to launcher
     * @return isToLauncher, true by default
     * {@hide}
     */
    public boolean isHomeKeyToLauncher() {
        // Unlike the other getters, the default here is true.
        boolean isToLauncher = true;
        try {
            isToLauncher = mService.isHomeKeyToLauncher();
        } catch (RemoteException ex) {
            Log.e(TAG, "Can't call isHomeKeyToLauncher() on KeyPolicyImpl:", ex);
        }
        return isToLauncher;
    }
    
    /**
     * function: eng mode need handle pre handle
     * @param isPreHandle boolean.
     * {@hide}
     */
    public void setEngModeNeedPrehandle(boolean isPreHandle) {
        try {
            mService.setEngModeNeedPrehandle(isPreHandle);
        } catch (RemoteException ex) {
            Log.e(TAG, "Can't call setEngModeNeedPrehandle() on KeyPolicyImpl:", ex);
        }
    }
    /**
     * function: set app need preHandle  original key
     * @param needPreHandleOriginKey true need preHandle original key
     * {@hide}
     */
    public void setAppNeedPrehandleOriginKey(boolean needPreHandleOriginKey) {
        try {
            mService.setAppNeedPrehandleOriginKey(needPreHandleOriginKey);
        } catch (RemoteException ex) {
            Log.e(TAG, "Can't call setAppNeedPrehandleOriginKey() on KeyPolicyImpl:", ex);
        }
    }
    /**
     * function: get if carlife need handle key event.
     * @return carlifeneedHandle boolean.
     * {@hide}
     */
    public boolean isCarlifeNeedHandle() {
        boolean carlifeneedHandle = false;
        try {
            carlifeneedHandle = mService.isCarlifeNeedHandle();
        } catch (RemoteException ex) {
            Log.e(TAG, "Can't call isCarlifeNeedHandle() on KeyPolicyImpl:", ex);
        }
        return carlifeneedHandle;
    }

    /**
     * Set if carlife need handle key event.
     * callback to carlife when it is true.
     * @param needHandle boolean value.
     * {@hide}
     */
    public void setCarlifeNeedHandle(boolean needHandle) {
        try {
            mService.setCarlifeNeedHandle(needHandle);
        } catch (RemoteException ex) {
            Log.e(TAG, "Can't call setCarlifeNeedHandle() on KeyPolicyImpl:", ex);
        }
    }

     /**
     * function: get if yilian need handle key event.
     * @return yilianneedHandle boolean.
     * {@hide}
     */
    public boolean isYilianNeedHandle() {
        boolean yilianneedHandle = false;
        try {
            yilianneedHandle = mService.isYilianNeedHandle();
        } catch (RemoteException ex) {
            Log.e(TAG, "Can't call isYilianNeedHandle() on KeyPolicyImpl:", ex);
        }
        return yilianneedHandle;
    }

    /**
     * Set if yilian need handle key event.
     * callback to yilian when it is true.
     * @param needHandle boolean value.
     * {@hide}
     */
    public void setYilianNeedHandle(boolean needHandle) {
        try {
            mService.setYilianNeedHandle(needHandle);
        } catch (RemoteException ex) {
            Log.e(TAG, "Can't call setYilianNeedHandle() on KeyPolicyImpl:", ex);
        }
    }
    
    /**
     * One stub serves every registration. The service passes the registered key back as source,
     * and the branches below route on it. Incoming calls arrive on a binder thread.
     */
    private final IKeyPolicyCallBack mIKeyPolicyCallBackDispatcher = new IKeyPolicyCallBack.Stub() {
        @Override
        public boolean callbackEvent(KeyEvent event, String source) {
            // false tells the service the event was not consumed. Only a pre-handle listener
            // returning true changes that.
            boolean handled = false;
            // Power key listeners run synchronously on the binder thread. The result is false
            // whether or not a listener is set.
            if (POWER_KEY.equals(source)) {
                handled = false;
                Log.d(TAG, "mIKeyPolicyCallBackDispatcher handle power key ");
                if (mPowerKeyListener != null) {
                    mPowerKeyListener.onKeyEventCallBack(event);
                }
                return handled;
            }
            
            if (POWER_KEY_ENG_MODE.equals(source)) {
                handled = false;
                Log.d(TAG, "mIKeyPolicyCallBackDispatcher handle power key ");
                if (mPowerKeyListenerEngMode != null) {
                    mPowerKeyListenerEngMode.onKeyEventCallBack(event);
                }
                return handled;
            }
            
            // The pre-handle sources are checked in this order, ahead of app dispatch. A listener
            // that returns false still ends dispatch here; the event does not fall through to the
            // map.
            if (PRE_ENG_MODE.equals(source)) {
                Log.d(TAG, "begin pre handle key in EngMode");
                OnKeyPreHandleListener engModeListener = mKeyPreHandleListenerEngMode;
                if (engModeListener != null && engModeListener.preHandleKeyEvent(event)) {
                    Log.d(TAG, "KeyPolicyManager pre handled ");
                    return true;
                }
            } else if (PRE_ORIGIN_KEY.equals(source)) {
                Log.d(TAG, "begin pre handle origin key in CarLife or others");
                OnKeyPreHandleListener originKeyListener = mKeyPreHandleListenerOriginkeyListener;
                if (originKeyListener != null && originKeyListener.preHandleKeyEvent(event)) {
                    Log.d(TAG, "KeyPolicyManager pre handled ");
                    return true;
                }
            } else if (PRE_HANDLE.equals(source)) {
                Log.d(TAG, "begin pre handle key ");
                OnKeyPreHandleListener preHandleListener = mKeyPreHandleListener;
                if (preHandleListener != null && preHandleListener.preHandleKeyEvent(event)) {
                    Log.d(TAG, "KeyPolicyManager pre handled ");
                    return true;
                }
            } else {
                // All other sources are app registrations. They are posted to the handler as what
                // 0, with a map holding clientId and event, and answered false at once, because
                // the app listener runs later on the handler's looper.
                HashMap<Object, Object> object = new HashMap<Object, Object>();    
                object.put("clientId", source);
                object.put("event", event);
                Log.d(TAG, "dispatching to apps clientId = " + source + " event keycode = " + event.getKeyCode());
                Message msg = mKeyEventHandlerDelegate.getHandler().obtainMessage(0, object);
                mKeyEventHandlerDelegate.getHandler().sendMessage(msg);
            }
            
            return handled;
        }
    };
    
    /**
     * Moves binder-thread callbacks onto a looper thread.
     */
    private class KeyEventHandlerDelegate {
        private final Handler mHandler;

        KeyEventHandlerDelegate() {
            // Uses the looper of the constructing thread if it has one; otherwise it falls back to
            // the main looper.
            Looper looper = Looper.myLooper();
            if (looper == null) {
                looper = Looper.getMainLooper();
            }
            if (looper != null) {
                mHandler = new Handler(looper) {
                    @Override
                    public void handleMessage(Message msg) {
                        HashMap<Object, Object> object = 
                            (HashMap<Object, Object> )msg.obj;
                        if (object == null) {
                            return;
                        }
                        String source = (String) object.get("clientId");
                        KeyEvent event = (KeyEvent) object.get("event");
                        Log.d(TAG, "handleMessage clientId = " + source +
                                    "event keycode = " + (event != null ? event.getKeyCode() : "null"));
                        // The listener is looked up at delivery time, not when the message is
                        // posted, so a listener unregistered in between is not called.
                        OnKeyCallBackListener l = null;
                        synchronized (mLock) {
                            if (source != null) {
                                l = mKeyCallBackListenerMap.get(source);
                            }
                        }
                        // The listener is called outside mLock, so other threads can register or
                        // unregister while it runs.
                        if (l != null) {
                            Log.d(TAG, "KeyPolicyManager onKeyEventCallBack(" + l + ") for " + source);
                            l.onKeyEventCallBack(event);
                        }else {
                            Log.e(TAG, "Can't found OnKeyCallBackListener");
                        }
                    }
                };
            } else {
                mHandler = null;
            }
        }

        Handler getHandler() {
            return mHandler;
        }
    }
    
    /**
     * Instance initializers run before the constructor body. The handler is therefore bound inside
     * new KeyPolicyManager(context), using the looper of the thread that builds the manager.
     */
    private final KeyEventHandlerDelegate mKeyEventHandlerDelegate = new KeyEventHandlerDelegate();

    /**
     * KeyCallBackListener used on receive global key event. 
     * {@hide}
     */
    public interface OnKeyCallBackListener {
        /**
         * For app registrations this runs on the handler's looper. For the two power key sources
         * it runs on the binder thread.
         */
        void onKeyEventCallBack(KeyEvent event);
    }
    /**
     * OnKeyPreHandleListener used to preProcessor the key event and modify the event type. 
     * {@hide}
     */
    public interface OnKeyPreHandleListener {
        /**
         * Returning true marks the event handled and stops dispatch. Returning false is reported
         * to the service as unhandled.
         */
        boolean preHandleKeyEvent(KeyEvent event);
    }
}
