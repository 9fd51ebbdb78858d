/*
 * Wraps the "key_policy" system binder service so app code can receive key events and read or set
 * the service's key-handling flags. A process-wide instance comes from get(). Each register call
 * stores a listener locally, then gives the service the one shared binder callback together with a
 * string id. When the service calls back, the dispatcher routes by that id: reserved ids reach the
 * power-key and pre-handle listeners directly on the calling thread, while any other id is posted
 * to a Handler and looked up in the id-to-listener map on the looper thread. The getters return a
 * fixed default when the remote call fails.
 */
package dsv.platformadapter.app;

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

public final class KeyPolicyManager {

    private static final String TAG = "KeyPolicyManager";

    /**
     * Process-wide instance created lazily by get() under sLock; it stays null while the service
     * is missing, so each later get() tries again.
     */
    private static KeyPolicyManager mKeyPolicyManager;
    private static Object sLock = new Object();

    private IKeyPolicy mService;
    private Context mContext;
    private final Object mLock = new Object();
    /**
     * Maps the id clsName + tag to its listener, and every access holds mLock because callers, the
     * binder callback and the Handler thread all touch it. The parts are joined without a
     * separator, so clsName "ab" with tag "c" and clsName "a" with tag "bc" both give "abc" and
     * count as the same client.
     */
    private final HashMap<String, OnKeyCallBackListener> mKeyCallBackListenerMap = new HashMap<String, OnKeyCallBackListener>();
    /**
     * Priority values passed through to the service; the shorter register overloads and the
     * reserved-id registrations use PRIORITY_LOW (3), and the ordering itself is decided by the
     * service.
     */
    private static final int PRIORITY_HIGH = 1;
    private static final int PRIORITY_MID = 2;
    private static final int PRIORITY_LOW = 3;
    /**
     * Single listeners for the reserved ids below; they live outside the map and are called
     * directly by the dispatcher, not through the Handler.
     */
    private OnKeyCallBackListener mPowerKeyListener;
    private OnKeyCallBackListener mPowerKeyListenerEngMode;
    private OnKeyPreHandleListener mKeyPreHandleListener;
    private OnKeyPreHandleListener mKeyPreHandleListenerEngMode;

    /**
     * Reserved ids that the dispatcher checks before the map, so a map id that happens to equal
     * one of these strings is routed to the matching single listener instead of its map entry.
     */
    private static final String POWER_KEY = "power_key";
    private static final String POWER_KEY_ENG_MODE = "power_key_eng_mode";
    private static final String PRE_HANDLE = "pre_handle";
    private static final String PRE_ENG_MODE = "pre_eng_mode";

    /**
     * Throws IllegalArgumentException for a null context and RuntimeException when the service is
     * not registered, so a constructed instance always has mService set. Field initializers run
     * before this body, so the Handler delegate is already bound to this thread's looper, or to
     * the main looper if this thread has none.
     */
    public KeyPolicyManager(Context context) {
        this.mContext = context;
        if (this.mContext == null) {
            throw new IllegalArgumentException("KeyPolicyManager context is null!");
        }
        if (!getService()) {
            throw new RuntimeException("KeyPolicyImpl not available!");
        }
        Log.d(TAG, "new KeyPolicyManager");
    }

    /**
     * Looks up the binder by name and returns false, leaving mService untouched, when no such
     * service is registered.
     */
    private boolean getService() {
        IBinder b = ServiceManager.getService("key_policy");
        if (b == null) {
            return false;
        }
        mService = IKeyPolicy.Stub.asInterface(b);
        return true;
    }

    /**
     * Returns the shared instance, creating it on the first call that finds the service. It
     * returns null when construction fails, because the exception is only printed. The context
     * matters only to the call that creates the instance, and later calls ignore it.
     */
    public static KeyPolicyManager get(Context context) {
        synchronized (sLock) {
            if (null == mKeyPolicyManager) {
                try {
                    mKeyPolicyManager = new KeyPolicyManager(context);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    Log.e(TAG, "Create KeyPolicyManager error : " + e.getMessage());
                }
            }

            KeyPolicyManager keyPolicyManager = mKeyPolicyManager;
            return keyPolicyManager;
        }
    }

    /**
     * Fills in PRIORITY_LOW and empty params.
     */
    public void registerKeyCallBack(OnKeyCallBackListener listener, String clsName, String tag) {
        registerKeyCallBack(listener, clsName, tag, PRIORITY_LOW, "");
    }

    public void registerKeyCallBack(OnKeyCallBackListener listener, String clsName, String tag,
            int priority) {
        registerKeyCallBack(listener, clsName, tag, priority, "");
    }

    /**
     * Registers the listener under clsName + tag. If that id is already present, the call returns
     * without contacting the service and the first listener stays; registering clsName "Media"
     * with tag "Main" twice keeps only the first listener under "MediaMain".
     */
    public void registerKeyCallBack(OnKeyCallBackListener listener, String clsName, String tag,
            int priority, String params) {
        synchronized (mLock) {
            if (mKeyCallBackListenerMap.containsKey(clsName + tag)) {
                return;
            }
            mKeyCallBackListenerMap.put(clsName + tag, listener);
        }
        // The map entry is added before this remote call and is removed again if the call
        // throws, so a retry with the same id can register.
        try {
            mService.registerKeyCallBack(mIKeyPolicyCallBackDispatcher, clsName + tag, priority,
                    params);
        } catch (RemoteException ex) {
            Log.e(TAG, "Can't call registerKeyCallBack() on KeyPolicyImpl:", ex);
            synchronized (mLock) {
                // Removes the entry only if it still holds this listener, so a different listener
                // placed under the same id by another thread between the put and this failure is
                // left alone.
                if (mKeyCallBackListenerMap.get(clsName + tag) == listener) {
                    mKeyCallBackListenerMap.remove(clsName + tag);
                }
            }
        }
    }

    /**
     * Acts only when clsName equals POWER_KEY or POWER_KEY_ENG_MODE, and any other value does
     * nothing. The listener is stored before the remote call and stays stored if that call fails.
     * A null listener is accepted, and the dispatcher then skips the event.
     */
    public void setPowerKeyCallBack(OnKeyCallBackListener listener, String clsName) {
        if (POWER_KEY.equals(clsName)) {
            mPowerKeyListener = listener;
            try {
                mService.registerKeyCallBack(mIKeyPolicyCallBackDispatcher, POWER_KEY,
                        PRIORITY_LOW, "");
            } catch (RemoteException ex) {
                Log.e(TAG, "Can't call registerKeyCallBack() on KeyPolicyImpl:", ex);
            }
        }
        if (POWER_KEY_ENG_MODE.equals(clsName)) {
            mPowerKeyListenerEngMode = listener;
            try {
                mService.registerKeyCallBack(mIKeyPolicyCallBackDispatcher, POWER_KEY_ENG_MODE,
                        PRIORITY_LOW, "");
            } catch (RemoteException ex) {
                Log.e(TAG, "Can't call registerKeyCallBack() on KeyPolicyImpl:", ex);
            }
        }
    }

    /**
     * Follows the same pattern for the pre-handle ids: it stores the listener for PRE_HANDLE or
     * PRE_ENG_MODE and registers that reserved id with the service at low priority.
     */
    public void setKeyPreHandleCallBack(OnKeyPreHandleListener listener, String clsName) {
        if (PRE_HANDLE.equals(clsName)) {
            mKeyPreHandleListener = listener;
            try {
                mService.registerKeyCallBack(mIKeyPolicyCallBackDispatcher, PRE_HANDLE,
                        PRIORITY_LOW, "");
            } catch (RemoteException ex) {
                Log.e(TAG, "Can't call registerKeyCallBack() on KeyPolicyImpl:", ex);
            }
        }
        if (PRE_ENG_MODE.equals(clsName)) {
            mKeyPreHandleListenerEngMode = listener;
            try {
                mService.registerKeyCallBack(mIKeyPolicyCallBackDispatcher, PRE_ENG_MODE,
                        PRIORITY_LOW, "");
            } catch (RemoteException ex) {
                Log.e(TAG, "Can't call registerKeyCallBack() on KeyPolicyImpl:", ex);
            }
        }
    }

    public void unRegisterKeyCallBack(OnKeyCallBackListener listener, String clsName, String tag) {
        unRegisterKeyCallBack(listener, clsName, tag, "");
    }

    /**
     * Drops the local entry first and then asks the service to unregister, so the entry stays gone
     * even if the remote call fails. Events already queued on the Handler for this id are then
     * dropped at delivery, because the lookup happens there.
     */
    public void unRegisterKeyCallBack(OnKeyCallBackListener listener, String clsName, String tag,
            String params) {
        synchronized (mLock) {
            mKeyCallBackListenerMap.remove(clsName + tag);
        }
        try {
            mService.unRegisterKeyCallBack(clsName + tag, params);
        } catch (RemoteException ex) {
            Log.e(TAG, "Can't call unRegisterKeyCallBack() on KeyPolicyImpl:", ex);
        }
    }

    public interface OnKeyCallBackListener {
        void onKeyEventCallBack(KeyEvent event);
    }

    /**
     * Returning true marks the event as handled, and the dispatcher passes that true back to the
     * service.
     */
    public interface OnKeyPreHandleListener {
        boolean preHandleKeyEvent(KeyEvent event);
    }

    /**
     * One binder stub shared by every registration, and the service hands back the registered id
     * in clsName. The return value is true only when a pre-handle listener returned true.
     * Power-key events return false, and map-routed events also return false before any listener
     * has run, because they are only queued.
     */
    private final IKeyPolicyCallBack mIKeyPolicyCallBackDispatcher = new IKeyPolicyCallBack.Stub() {
        @Override
        public boolean callbackEvent(KeyEvent event, String clsName) {
            boolean needKeyCallBack = false;
            if (POWER_KEY.equals(clsName)) {
                needKeyCallBack = false;
                Log.d(TAG, "mIKeyPolicyCallBackDispatcher handle power key ");
                if (mPowerKeyListener != null) {
                    mPowerKeyListener.onKeyEventCallBack(event);
                }
            } else if (POWER_KEY_ENG_MODE.equals(clsName)) {
                needKeyCallBack = false;
                Log.d(TAG, "mIKeyPolicyCallBackDispatcher handle power key ");
                if (mPowerKeyListenerEngMode != null) {
                    mPowerKeyListenerEngMode.onKeyEventCallBack(event);
                }
            } else if (PRE_ENG_MODE.equals(clsName)) {
                Log.d(TAG, "begin pre handle key in EngMode");
                needKeyCallBack = mKeyPreHandleListenerEngMode.preHandleKeyEvent(event);
                if (needKeyCallBack) {
                    Log.d(TAG, "KeyPolicyManager pre handled ");
                    return true;
                }
            } else if (PRE_HANDLE.equals(clsName)) {
                Log.d(TAG, "begin pre handle key ");
                needKeyCallBack = mKeyPreHandleListener.preHandleKeyEvent(event);
                if (needKeyCallBack) {
                    Log.d(TAG, "KeyPolicyManager pre handled ");
                    return true;
                }
            } else {
                // Packs an ordinary id and its event into a map and sends it as message 0, so the
                // listener runs on the Handler's looper thread rather than the thread that
                // delivered the callback.
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("clientId", clsName);
                params.put("event", event);
                Log.d(TAG, "dispatching to apps clientId = " + clsName + " event keycode = "
                        + event.getKeyCode());
                Message m = mKeyEventHandlerDelegate.getHandler().obtainMessage(0, params);
                mKeyEventHandlerDelegate.getHandler().sendMessage(m);
                needKeyCallBack = false;
            }
            return needKeyCallBack;
        }
    };
    private final KeyEventHandlerDelegate mKeyEventHandlerDelegate = new KeyEventHandlerDelegate();

    /**
     * Owns the Handler that delivers map-routed events, bound to the looper of the thread that
     * constructs the manager, or to the main looper when that thread has none.
     */
    private class KeyEventHandlerDelegate {
        private final Handler mHandler;

        KeyEventHandlerDelegate() {
            Looper looper = Looper.myLooper();
            if (looper == null) {
                looper = Looper.getMainLooper();
            }
            if (looper != null) {
                this.mHandler = new Handler(looper) {
                    public void handleMessage(Message msg) {
                        HashMap<String, Object> params = (HashMap<String, Object>) msg.obj;
                        String clientId = (String) params.get("clientId");
                        KeyEvent event = (KeyEvent) params.get("event");
                        Log.d(TAG, "handleMessage clientId = " + clientId
                                + "event keycode = " + (null != event ? event.getKeyCode() : "null"));
                        OnKeyCallBackListener listener = null;
                        // Looks up the listener at delivery time, so a listener unregistered after
                        // its event was queued is not called and the event is only logged.
                        synchronized (mLock) {
                            listener = (OnKeyCallBackListener) mKeyCallBackListenerMap
                                    .get(clientId);
                        }
                        if (listener != null) {
                            Log.d(TAG, "KeyPolicyManager onKeyEventCallBack(" + listener + ") for "
                                    + clientId);
                            listener.onKeyEventCallBack(event);
                        } else {
                            Log.e(TAG, "Can't found OnKeyCallBackListener");
                        }
                    }
                };
            } else {
                this.mHandler = null;
            }
        }

        Handler getHandler() {
            return this.mHandler;
        }
    }

    /**
     * Returns true when the remote call fails, while the other getters below default to false.
     */
    public boolean isHomeKeyToLauncher() {
        boolean isHomeKeyToLauncher = true;
        try {
            isHomeKeyToLauncher = mService.isHomeKeyToLauncher();
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call isHomeKeyToLauncher() on KeyPolicyImpl:", e);
        }
        return isHomeKeyToLauncher;
    }

    public void setHomeKeyToLauncher(boolean flag) {
        try {
            mService.setHomeKeyToLauncher(flag);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call setHomeKeyToLauncher() on KeyPolicyImpl:", e);
        }
    }

    /**
     * Each getter and setter from here down forwards one flag to the service; on RemoteException a
     * setter only logs, and a getter logs and returns false.
     */
    public boolean isCarlifeNeedHandle() {
        boolean isCarPlayNeedHandle = false;
        try {
            isCarPlayNeedHandle = mService.isCarlifeNeedHandle();
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call isCarlifeNeedHandle() on KeyPolicyImpl:", e);
        }
        return isCarPlayNeedHandle;
    }

    public void setCarlifeNeedHandle(boolean flag) {
        try {
            mService.setCarlifeNeedHandle(flag);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call setCarlifeNeedHandle() on KeyPolicyImpl:", e);
        }
    }

    public boolean isYilianNeedHandle() {
        boolean isYilianNeedHandle = false;
        try {
            isYilianNeedHandle = mService.isYilianNeedHandle();
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call isYilianNeedHandle() on KeyPolicyImpl:", e);
        }
        return isYilianNeedHandle;
    }

    public void setYilianNeedHandle(boolean flag) {
        try {
            mService.setYilianNeedHandle(flag);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call setYilianNeedHandle() on KeyPolicyImpl:", e);
        }
    }

    public boolean isCarplayNeedHandle() {
        boolean needCarPlayHandle = false;
        try {
            needCarPlayHandle = mService.isCarplayNeedHandle();
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call isCarplayNeedHandle() on KeyPolicyImpl:", e);
        }
        return needCarPlayHandle;
    }

    public void setCarplayNeedHandle(boolean flag) {
        try {
            mService.setCarplayNeedHandle(flag);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call setCarplayNeedHandle() on KeyPolicyImpl:", e);
        }
    }
    
    public boolean isCarplayNeedHandleSiri() {
        boolean needCarPlayHandleSiri = false;
        try {
            needCarPlayHandleSiri = mService.isCarplayNeedHandleSiri();
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call isCarplayNeedHandleSiri() on KeyPolicyImpl:", e);
        }
        return needCarPlayHandleSiri;
    }
    
    public void setCarplayNeedHandleSiri(boolean flag) {
        try {
            mService.setCarplayNeedHandleSiri(flag);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call setCarplayNeedHandleSiri() on KeyPolicyImpl:", e);
        }
    }
    
    public void setEngModeNeedPrehandle(boolean flag) {
        try {
            mService.setEngModeNeedPrehandle(flag);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call setEngModeNeedPrehandle() on KeyPolicyImpl:", e);
        }
    }

    public void setKeyEnableInSpecialMode(boolean flag) {
        try {
            mService.setKeyEnableInSpecialMode(flag);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call setKeyEnableInSpecialMode() on KeyPolicyImpl:", e);
        }
    }

}
