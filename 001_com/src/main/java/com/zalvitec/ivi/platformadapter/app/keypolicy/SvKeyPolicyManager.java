/*
 * Client-side wrapper over the system binder service registered as "key_policy". It lets code in
 * this process set key-routing flags and receive or pre-handle key events. get() builds one
 * process-wide instance that looks up the service once; each flag setter or getter forwards to the
 * service, and on a RemoteException it logs and returns a default. Per-app listeners live in a map
 * keyed by name plus user id, while power and pre-handle listeners each sit in one field under a
 * fixed id, and a single shared binder callback stub is registered for every id. When the service
 * calls back, fixed ids are served at once on the binder thread, and any other id is posted to a
 * Handler and looked up in the map there.
 */
package com.zalvitec.ivi.platformadapter.app.keypolicy;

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
 * This class provides key callback functionality that allows to handle a key event to application.
 */
public final class SvKeyPolicyManager {
    /**
     * Process-wide instance, created under sLock. It stays null if construction threw, so the next
     * get() call tries again.
     */
    private static SvKeyPolicyManager mKeyPolicyManager;
    /**
     * Guards only singleton creation; it is separate from the per-instance mLock.
     */
    private static Object sLock = new Object();

    private final static String TAG = "SvKeyPolicyManager";
    /**
     * Only checked for null in the constructor; nothing else in this class reads it.
     */
    private Context mContext;

    /**
     * Guards mKeyCallBackListenerMap only; the single-listener fields below are written and read
     * without it.
     */
    private final Object mLock = new Object();

    /**
     * Keyed by app_name concatenated with app_userId, with no separator; for example, "com.a" and
     * "10" give "com.a10". The same string is sent to the service as the clientId and comes back
     * in callbackEvent.
     */
    private final HashMap<String, OnKeyCallBackListener> mKeyCallBackListenerMap = new HashMap<String, OnKeyCallBackListener>();
    /**
     * Each of these fields holds one listener for a fixed client id; setting it again replaces the
     * earlier listener.
     */
    private OnKeyCallBackListener mPowerKeyListener;
    private OnKeyCallBackListener mPowerKeyListenerEngMode;
    private OnKeyPreHandleListener mKeyPreHandleListener;
    private OnKeyPreHandleListener mKeyPreHandleListenerEngMode;
    private OnKeyPreHandleListener mKeyPreHandleListenerOriginkeyListener;
    private OnKeyPreHandleListener mKeyPreHandleListenerInAppMode;

    /**
     * Passed through to the service unchanged; the three-argument registerKeyCallBack and every
     * fixed-id registration use PRIORITY_LOW (3).
     */
    private final static int PRIORITY_HIGH = 1;
    private final static int PRIORITY_MID = 2;
    private final static int PRIORITY_LOW = 3;

    /**
     * Fixed client ids. callbackEvent matches them before falling back to the per-app map, so a
     * clientId equal to one of these never reaches a map listener.
     */
    private final static String POWER_KEY = "power_key";
    private final static String POWER_KEY_ENG_MODE = "power_key_eng_mode";
    private final static String PRE_HANDLE = "pre_handle";
    private final static String PRE_ENG_MODE = "pre_eng_mode";
    private final static String PRE_ORIGIN_KEY = "pre_origin_key";
    private final static String PRE_HANDLE_APPMODE = "pre_handle_appmode";
    
    /**
     * KeyEvent will not input in normal mode
     */
    public final static int KEY_MODE_NORMAL = 1001;
    
    /**
     * KeyEvent will not input in screen off mode
     */
    public final static int KEY_MODE_SCREEN_OFF = 1002;
    
    /**
     * KeyEvent only can input in rvc mode
     */
    public final static int KEY_MODE_RVC = 1003;
    
    /**
     * The argument is forwarded to the service exactly as given.
     */
    public void setKeyEnableInSpecialMode(boolean disable)
    {
        // Like every forwarding method here, a RemoteException is logged and swallowed, so the
        // caller gets no signal that the call failed.
        try {

            mService.setKeyEnableInSpecialMode(disable);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call setKeyEnableInSpecialMode() on KeyPolicyImpl:", e);
        }
    }
    
    public void setCarplayNeedHandleSiri(boolean needhandle){
        try {
            /* set Carplay need handle siri key or not */
            mService.setCarplayNeedHandleSiri(needhandle);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call setCarplayNeedHandleSiri() on KeyPolicyImpl:", e);
        }
    }

    public boolean isCarplayNeedHandleSiri(){
        // Stays false when the remote call throws.
        boolean result = false;
        try {
            /* get Carplay need handle siri key or not */
            result =  mService.isCarplayNeedHandleSiri();
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call isCarplayNeedHandleSiri() on KeyPolicyImpl:", e);
        }
        return result;
    }

    public void setCarplayNeedHandle(boolean needhandle){
        try {
            mService.setCarplayNeedHandle(needhandle);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call setCarplayNeedHandle() on KeyPolicyImpl:", e);
        }
    }

    public boolean isCarplayNeedHandle(){
        boolean result = false;
        try {
            result =  mService.isCarplayNeedHandle();
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call isCarplayNeedHandle() on KeyPolicyImpl:", e);
        }
        return result;
    }

    public boolean isHomeKeyToLauncher(){

        // This getter defaults to true rather than false, so a failed remote call reports that
        // home goes to the launcher.
        boolean result = true;
        try {
            result =  mService.isHomeKeyToLauncher();
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call isHomeKeyToLauncher() on KeyPolicyImpl:", e);
        }
        return result;
    }

    public void setHomeKeyToLauncher(boolean backToLauncher){
        try {
            mService.setHomeKeyToLauncher(backToLauncher);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call setHomeKeyToLauncher() on KeyPolicyImpl:", e);
        }
    }

    public void setEngModeNeedPrehandle(boolean engModeNeedPrehandle) {
        try {
            mService.setEngModeNeedPrehandle(engModeNeedPrehandle);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call setEngModeNeedPrehandle() on KeyPolicyImpl:", e);
        }
    }

    /**
     * The argument is forwarded unchanged to setAppNeedPrehandleOriginKey.
     */
    public void setAppNeedPrehandleOriginKey(boolean engModeNeedPrehandle) {
        try {
            mService.setAppNeedPrehandleOriginKey(engModeNeedPrehandle);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call setAppNeedPrehandleOriginKey() on KeyPolicyImpl:", e);
        }
    }

    public boolean isCarlifeNeedHandle(){
    	boolean result = false;
    	try {
    		result =  mService.isCarlifeNeedHandle();
    	} catch (RemoteException e) {
    		 Log.e(TAG, "Can't call isCarlifeNeedHandle() on KeyPolicyImpl:", e);
    	}
    	return result;
    }

    public void setCarlifeNeedHandle(boolean needhandle){
    	try {
    		mService.setCarlifeNeedHandle(needhandle);
    	} catch (RemoteException e) {
    		 Log.e(TAG, "Can't call setCarlifeNeedHandle() on KeyPolicyImpl:", e);
    	}
    }

    public boolean isYilianNeedHandle(){
    	boolean result = false;
    	try {
    		result =  mService.isYilianNeedHandle();
    	} catch (RemoteException e) {
    		 Log.e(TAG, "Can't call isYilianNeedHandle() on KeyPolicyImpl:", e);
    	}
    	return result;
    }

    public void setYilianNeedHandle(boolean needhandle){
    	try {
    		mService.setYilianNeedHandle(needhandle);
    	} catch (RemoteException e) {
    		Log.e(TAG, "Can't call setYilianNeedHandle() on KeyPolicyImpl:", e);
    	}
    }
	
	public void disableMostExceptSomeKeysInMode(int mode) {
        // Logged at error level on every call, not only on failure.
        Log.e(TAG,"disableMostExceptSomeKeysInMode "+mode);
       try {
           mService.disableMostExceptSomeKeysInMode(mode);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call disableMostExceptSomeKeysInMode : " , e);
        }
    }

    public boolean isEBCallNeedHandle(){
        boolean result = false;
        try {
            result = mService.isEBCallNeedHandle();
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call isEBCallNeedHandle() on KeyPolicyImpl:", e);
        }
        return result;
    }

    public void setEBCallNeedHandle(boolean needHandle){
        try{
            mService.setEBCallNeedHandle(needHandle);
        }catch (RemoteException e){
            Log.e(TAG, "Can't call setEBCallNeedHandle() on KeyPolicyImpl:", e);
        }
    }

    /**
     * 注册app按键回调监听
     */
    public interface OnKeyCallBackListener {

        /**
         * app处理按键回调
         * **/
        void onKeyEventCallBack(KeyEvent event);
    }

    /**
     * 注册app监听事件
     */
    public interface OnKeyPreHandleListener {

        /**
         * app处理按键回调(通过return告诉系统KeyAdapter告诉系统下一步如何处理此按键事件)
         *
         * @param event 按键事件类型
         * @return true app不需要丢给系统标准按键进行处理, false: app需要丢给系统标准按键进行处理
         */
        boolean preHandleKeyEvent(KeyEvent event);
    }

    /**
     * The constructor is public, so callers can create extra instances outside get(). The context
     * check runs before the service lookup; a missing service raises RuntimeException.
     */
    public SvKeyPolicyManager(Context c) {
        mContext = c;

        if (mContext == null) throw new IllegalArgumentException("SvKeyPolicyManager context is null!");
        if (!getService()) throw new RuntimeException("KeyPolicyImpl not available!");
        Log.d(TAG, "new SvKeyPolicyManager");
    }

    /**
     * get key policy service
     *
     * @return true: get service success, otherwise fail
     */
    private boolean getService() {
        // ServiceManager.getService returns null when nothing is registered under that name, which
        // makes the constructor throw.
        IBinder binder = ServiceManager.getService("key_policy");
        if (binder == null)
            return false;
        // asInterface wraps the binder in a proxy, or returns the local object when the service
        // lives in the same process.
        mService = IKeyPolicy.Stub.asInterface(binder);
        return true;
    }

    /**
     * use this interface to get SvKeyPolicyManager instance
     * 
     * @return the SvKeyPolicyManager singleton instance.
     */
    public static SvKeyPolicyManager get(Context c) {
        // Synchronized so that concurrent first callers create a single instance.
        synchronized (SvKeyPolicyManager.sLock) {
            if (mKeyPolicyManager == null) {
                // IllegalArgumentException is a RuntimeException, so the first catch takes both
                // constructor failures. Either way the field stays null, which is returned and
                // must be null-checked by callers.
                try {
                    mKeyPolicyManager = new SvKeyPolicyManager(c);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    Log.e(TAG, "Create SvKeyPolicyManager error : " + e.getMessage());
                }
            }
            return mKeyPolicyManager;
        }
    }


    /**
     * register a OnKeyCallBackListener for a AndroidApp
     * 
     * @param  listener
     *         OnKeyCallBackListener implemented OnKeyCallBackListener.
     * 
     * @param  app_name
     *         app processName.
     * 
     * @param  app_userId
     *         app userId
     **/
    public void registerKeyCallBack(OnKeyCallBackListener listener, String app_name, String app_userId) {
        // Defaults to PRIORITY_LOW and an empty extra-info string.
        registerKeyCallBack(listener, app_name, app_userId, PRIORITY_LOW, "");
    }

    public void registerKeyCallBack(OnKeyCallBackListener listener, String app_name, String app_userId, int priority) {
        registerKeyCallBack(listener, app_name, app_userId, priority, "");
    }

    public void registerKeyCallBack(OnKeyCallBackListener listener, String app_name, String app_userId, int priority, String ExtraInfo) {
        // A second registration under the same app_name + app_userId key returns here without
        // replacing the listener or contacting the service.
        synchronized (mLock) {
            if (mKeyCallBackListenerMap.containsKey(app_name + app_userId)) {
                return;
            }
            // Stored before the remote call so that a callback arriving right after registration
            // already finds the listener.
            mKeyCallBackListenerMap.put(app_name + app_userId, listener);
        }

        // If this call fails, the listener is taken out of the local map again so that a later
        // call can retry the registration.
        try {
            // The one dispatcher stub serves every client; the service tells them apart only by
            // the clientId string.
            mService.registerKeyCallBack(mIKeyPolicyCallBackDispatcher, app_name + app_userId, priority, ExtraInfo);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call registerKeyCallBack() on KeyPolicyImpl:", e);
            synchronized (mLock) {
                // The entry is removed only if it is still this listener, so a different listener
                // placed under the key by another thread in the meantime is kept.
                if (mKeyCallBackListenerMap.get(app_name + app_userId) == listener) {
                    mKeyCallBackListenerMap.remove(app_name + app_userId);
                }
            }
        }
    }

    /**
     * Names other than POWER_KEY and POWER_KEY_ENG_MODE are ignored. The listener is stored before
     * the remote registration and stays set even if that registration fails.
     */
    public void setPowerKeyCallBack(OnKeyCallBackListener listener, String powerKeyListenerName){
        if (POWER_KEY.equals(powerKeyListenerName)) {
            mPowerKeyListener = listener;
            try {
                mService.registerKeyCallBack(mIKeyPolicyCallBackDispatcher, POWER_KEY, PRIORITY_LOW, "");
            } catch (RemoteException e) {
                Log.e(TAG, "Can't call registerKeyCallBack() on KeyPolicyImpl:", e);
            }
        }
        if (POWER_KEY_ENG_MODE.equals(powerKeyListenerName)) {
            mPowerKeyListenerEngMode = listener;
            try {
                mService.registerKeyCallBack(mIKeyPolicyCallBackDispatcher, POWER_KEY_ENG_MODE, PRIORITY_LOW, "");
            } catch (RemoteException e) {
                Log.e(TAG, "Can't call registerKeyCallBack() on KeyPolicyImpl:", e);
            }
        }
    }

    /**
     * Works like setPowerKeyCallBack for the four pre-handle names: the listener is stored, then
     * its fixed id is registered. Unknown names do nothing.
     */
    public void setKeyPreHandleCallBack(OnKeyPreHandleListener keyPreHandleListener,String preHandleListenerName){
        if (PRE_HANDLE_APPMODE.equals(preHandleListenerName)) {
            mKeyPreHandleListenerInAppMode = keyPreHandleListener;
            try {
                mService.registerKeyCallBack(mIKeyPolicyCallBackDispatcher, PRE_HANDLE_APPMODE, PRIORITY_LOW, "");
            } catch (RemoteException e) {
                Log.e(TAG, "Can't call registerKeyCallBack() on KeyPolicyImpl:", e);
            }
        }
        if (PRE_HANDLE.equals(preHandleListenerName)) {
            mKeyPreHandleListener = keyPreHandleListener;
            try {
                mService.registerKeyCallBack(mIKeyPolicyCallBackDispatcher, PRE_HANDLE, PRIORITY_LOW, "");
            } catch (RemoteException e) {
                Log.e(TAG, "Can't call registerKeyCallBack() on KeyPolicyImpl:", e);
            }
        }
        if (PRE_ENG_MODE.equals(preHandleListenerName)) {
            mKeyPreHandleListenerEngMode = keyPreHandleListener;
            try {
                mService.registerKeyCallBack(mIKeyPolicyCallBackDispatcher, PRE_ENG_MODE, PRIORITY_LOW, "");
            } catch (RemoteException e) {
                Log.e(TAG, "Can't call registerKeyCallBack() on KeyPolicyImpl:", e);
            }
        }
        if (PRE_ORIGIN_KEY.equals(preHandleListenerName)) {
            mKeyPreHandleListenerOriginkeyListener = keyPreHandleListener;
            try {
                mService.registerKeyCallBack(mIKeyPolicyCallBackDispatcher, PRE_ORIGIN_KEY, PRIORITY_LOW, "");
            } catch (RemoteException e) {
                Log.e(TAG, "Can't call registerKeyCallBack() on KeyPolicyImpl:", e);
            }
        }
    }

    /**
     * unregister a OnKeyCallBackListener from a AndroidApp
     * 
     * @param  listener
     *         OnKeyCallBackListener implemented OnKeyCallBackListener.
     * 
     * @param  app_name
     *         app processName.
     * 
     * @param  app_userId
     *         app userId
     */
    public void unRegisterKeyCallBack(OnKeyCallBackListener listener, String app_name, String app_userId) {
        unRegisterKeyCallBack(listener, app_name, app_userId, "");
    }

    /**
     * The listener argument is not used; removal is by key, so whatever listener is stored under
     * app_name + app_userId goes. It is removed locally first, so events already queued for it hit
     * the "Can't found" branch in handleMessage.
     */
    public void unRegisterKeyCallBack(OnKeyCallBackListener listener, String app_name, String app_userId, String extraInfo) {
        //delete the listener
        synchronized (mLock) {
            mKeyCallBackListenerMap.remove(app_name + app_userId);
        }

        try {
            mService.unRegisterKeyCallBack(app_name + app_userId, extraInfo);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call unRegisterKeyCallBack() on KeyPolicyImpl:", e);
        }
    }


    // ----------------------------------------------------------------------------------------------------------------------------------
    // Service refs
    // ----------------------------------------------------------------------------------------------------------------------------------
    private IKeyPolicy mService;


    // ----------------------------------------------------------------------------------------------------------------------------------
    // implement
    // ----------------------------------------------------------------------------------------------------------------------------------
    private final IKeyPolicyCallBack mIKeyPolicyCallBackDispatcher = new IKeyPolicyCallBack.Stub() {
        // Runs on a binder thread. Per OnKeyPreHandleListener, returning true tells the service
        // the app has consumed the event and the system's standard key handling is not needed.
        @Override
        public boolean callbackEvent(KeyEvent event, String clientId) {

            Log.i("KeyDelayTest", "SvKeyPolicyManager callbackEvent");

            // The app-mode pre-handler is checked first, and its result is returned directly.
            if(PRE_HANDLE_APPMODE.equals(clientId))
            {
                Log.i("KeyDelayTest", "SvKeyPolicyManager callback to mKeyPreHandleListenerInAppMode.preHandleKeyEvent");
                return mKeyPreHandleListenerInAppMode.preHandleKeyEvent(event);
            }
            // Power-key listeners are invoked synchronously on the binder thread, and the callback
            // always returns false for these ids.
            if(POWER_KEY.equals(clientId))
            {
                boolean result = false;
                Log.d(TAG, "mIKeyPolicyCallBackDispatcher handle power key ");
                if(mPowerKeyListener != null){
                    mPowerKeyListener.onKeyEventCallBack(event);
                }
                return result;
            }
            if(POWER_KEY_ENG_MODE.equals(clientId))
            {
                boolean result = false;
                Log.d(TAG, "mIKeyPolicyCallBackDispatcher handle power key ");
                if(mPowerKeyListenerEngMode != null){
                    mPowerKeyListenerEngMode.onKeyEventCallBack(event);
                }
                return result;
            }
            // For the three pre-handle ids, true is returned only when the listener returns true;
            // otherwise control falls through to the final return false.
            if (PRE_ENG_MODE.equals(clientId)) {
                Log.d(TAG, "begin pre handle key in EngMode");
                if (mKeyPreHandleListenerEngMode.preHandleKeyEvent(event)) {
                    Log.d(TAG, "SvKeyPolicyManager pre handled ");
                    return true;
                }
            } else if (PRE_ORIGIN_KEY.equals(clientId)) {
                Log.d(TAG, "begin pre handle origin key in CarLife or others");
                if (mKeyPreHandleListenerOriginkeyListener.preHandleKeyEvent(event)) {
                    Log.d(TAG, "SvKeyPolicyManager pre handled ");
                    return true;
                }
            } else if (PRE_HANDLE.equals(clientId)) {
                Log.d(TAG, "begin pre handle key ");
                if (mKeyPreHandleListener.preHandleKeyEvent(event)) {
                    Log.d(TAG, "SvKeyPolicyManager pre handled ");
                    return true;
                }
            } else {
                // Any other clientId is a per-app registration. The event is packed into a map
                // with keys "clientId" and "event" and posted, and false is returned without
                // waiting for the app listener.
                HashMap<String, Object> msgMap = new HashMap<String, Object>();
                msgMap.put("clientId", clientId);
                msgMap.put("event", event);
                Log.d(TAG, "dispatching to apps clientId = "+clientId+" event keycode = "+event.getKeyCode());

                // what is 0; handleMessage does not read it and relies only on msg.obj.
                Message msg = mKeyEventHandlerDelegate.getHandler().obtainMessage(0, msgMap);
                mKeyEventHandlerDelegate.getHandler().sendMessage(msg);
            }

            return false;
        }
    };
    /**
     * Initialised when the instance is constructed, so the Handler binds to the looper of the
     * thread that first calls get() or the constructor.
     */
    private final KeyEventHandlerDelegate mKeyEventHandlerDelegate = new KeyEventHandlerDelegate();

    private class KeyEventHandlerDelegate {
        private final Handler mHandler;

        /**
         * Per-app callbacks are therefore delivered on the constructing thread if it has a Looper,
         * otherwise on the main thread.
         */
        KeyEventHandlerDelegate() {
            // Use the current thread's looper, falling back to the main looper.
            Looper looper = Looper.myLooper();
            if (looper == null) {
                looper = Looper.getMainLooper();
            }
            if (looper != null) {
                mHandler = new Handler(looper) {
                    @Override
                    public void handleMessage(Message msg) {
                        // Unpacks the map built in callbackEvent.
                        HashMap<String, Object> msgMap = (HashMap<String, Object>) msg.obj;
                        String clientId = (String) msgMap.get("clientId");
                        KeyEvent event = (KeyEvent) msgMap.get("event");

                        if(event != null){
                            Log.d(TAG, "handleMessage clientId = "+clientId+ "event keycode = "+ event.getKeyCode());
                        }

                        OnKeyCallBackListener listener = null;
                        // The lookup is done under mLock because register and unregister change
                        // the map from other threads. The listener is called outside the lock so
                        // that a slow listener does not block those calls.
                        synchronized (mLock) {
                            listener = mKeyCallBackListenerMap.get(clientId);
                        }

                        // If the client unregistered between posting and delivery, the event is
                        // dropped and an error is logged.
                        if (listener != null) {
                            Log.d(TAG, "SvKeyPolicyManager onKeyEventCallBack("+listener+") for "+clientId);
                            listener.onKeyEventCallBack(event);
                        }else{
                            Log.e(TAG, "Can't found OnKeyCallBackListener");
                        }
                    }
                };
            } else {
                mHandler = null;
            }
        }

        /**
         * Returns the Handler fixed at construction; it is never reassigned.
         */
        Handler getHandler() {
            return mHandler;
        }
    }
}
