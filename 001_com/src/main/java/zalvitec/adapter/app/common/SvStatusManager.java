/*
 * Process-wide singleton over the binder service registered as "sv_media_device", reached through
 * ISvMediaDevice. setVrStatus and getVrStatus pass through to that service. Listeners are stored
 * per clientId in a map guarded by mLock, and one shared dispatcher stub is registered remotely
 * for every client. Status callbacks arrive on a binder thread, are packed into a message, and are
 * posted to a handler whose looper is that of the thread that built the manager, or the main
 * looper; the handler then looks up the listener by clientId and invokes it.
 */
package zalvitec.adapter.app.common;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.zalvitec.ivi.platformadapter.app.media.ISvMediaDevice;
import com.zalvitec.ivi.platformadapter.app.vr.IVrStatusCallBack;

import java.util.HashMap;

public final class SvStatusManager {
    private static final String TAG = "SvStatusManager";
    /**
     * Guards mVrStatusCallBackMap, which is written by registering threads and read on the handler
     * thread.
     */
    private final Object mLock = new Object();
    private final HashMap<String, VrStatusListener> mVrStatusListenerMap = new HashMap<>();
    private final AudioManager mAudioManager;
    /**
     * Set on the first successful construction only, and guarded by sLock.
     */
    private static SvStatusManager mSvStatusManager;
    private ISvMediaDevice mService;
    private Context mContext;

    private static Object sLock = new Object();

    /**
     * Listener interface for onVrStatusChange
     */
    public interface VrStatusListener {
        /**
         * Invoked on the handler's looper thread, not on the binder thread.
         */
        void onVrStatusChange(int status);
    }

    /**
     * Continuously NULL
     */
    public static final int VR_STATUS_NULL = -1;
    /**
     * Initial state
     */
    public static final int VR_STATUS_INIT = 0;
    /**
     * Voice recognition is triggered
     */
    public static final int VR_STATUS_ENTER = 1;
    /**
     * Voice recording is in progress
     */
    public static final int VR_STATUS_RECORDING = 2;
    /**
     * Voice recognition is in progress
     */
    public static final int VR_STATUS_RECOGNITION = 3;
    /**
     * Voice recognition failed
     */
    public static final int VR_STATUS_RECOG_FAIL = 4;
    /**
     * Voice recognition succeeded
     */
    public static final int VR_STATUS_RECOG_SUC = 5;
    /**
     * Voice recognition exit
     */
    public static final int VR_STATUS_EXIT = 6;

    /**
     * @hide
     */
    public SvStatusManager(Context context) {
        // A null context is rejected before use; if the service lookup fails, the RuntimeException
        // thrown here is caught by get(), which then returns null.
        this.mContext = context;
        if (this.mContext == null)
            throw new IllegalArgumentException("SvStatusManager context is null!");

        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        if (!getService()) {
            throw new RuntimeException("SvMediaSourceService not available!");
        }
        Log.d(TAG, "new SvStatusManager");
    }


    private boolean getService() {

        // Looks up the service by its fixed registry name; a null binder means it is not
        // registered yet.
        IBinder b = ServiceManager.getService("sv_media_device");
        if (b == null) {
            Log.d(TAG, "IBinder SvStatusManager null");
            return false;
        } else {
            mService = ISvMediaDevice.Stub.asInterface(b);
            return true;
        }
    }

    /**
     * A failed construction leaves the field null, so a later call retries. Once the instance
     * exists, the context passed on later calls is ignored.
     */
    public static SvStatusManager get(Context mContext) {
        synchronized (sLock) {
            if (mSvStatusManager == null) {
                try {
                    mSvStatusManager = new SvStatusManager(mContext);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    Log.e(TAG, "Create SvStatusManager error : " + e.getMessage());
                }
            }
            return mSvStatusManager;
        }
    }

    public boolean setVrStatus(int status) {
        Log.d(TAG, "setVrStatus enter, status:" + status);
        // Accepts -1 through 6 inclusive; for example, 7 returns false without reaching the
        // service, while VR_STATUS_NULL (-1) is passed on.
        if ((status < VR_STATUS_NULL) || (status > VR_STATUS_EXIT)) {
            Log.d(TAG, "setVrStatus fail, unsupport status:" + status);
            return false;
        }
        boolean result = false;
        // Any failure of the remote call is logged and reported as false.
        try {
            result = mService.setVrStatus(status);
        } catch (Exception e) {
            Log.e(TAG, "setVrStatus failed", e);
        }
        return result;
    }

    public int getVrStatus() {
        Log.d(TAG, "getVrStatus enter");
        // The default -1 equals VR_STATUS_NULL, so a failed call looks the same as a NULL status.
        int result = -1;
        try {
            result = mService.getVrStatus();
        } catch (Exception e) {
            Log.e(TAG, "getVrStatus failed", e);
        }
        return result;
    }

    /**
     * Keyed by clientId, so each client holds at most one listener.
     */
    private HashMap<String, VrStatusListener> mVrStatusCallBackMap = new HashMap<String, VrStatusListener>();

    public void registerVrStatusListener(VrStatusListener listener, final String clientId) {
        synchronized (mLock) {
            // For a duplicate clientId the first listener is kept, and no second remote
            // registration is made.
            if (mVrStatusCallBackMap.containsKey(clientId)) {
                Log.e(TAG, "clientId : " + clientId + " registerVrStatusListener already");
                return;
            } else {
                mVrStatusCallBackMap.put(clientId, listener);
            }
        }

        // Runs outside mLock and passes the same dispatcher for every client, with clientId
        // telling them apart; if this call fails, the local entry stays.
        try {
            mService.registerVrStatusCallBack(mIVRCallBackDispatcher, clientId);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call setVrStatusListener()", e);
        }
    }

    /**
     * Removal goes by clientId alone and the listener argument is not read; the local entry is
     * dropped first, so a callback that arrives before the remote unregister is logged as
     * unmatched.
     */
    public void unRegisterVrStatusListener(VrStatusListener listener, final String clientId) {
        synchronized (mLock) {
            mVrStatusCallBackMap.remove(clientId);
        }
        try {
            mService.unRegisterVrStatusCallBack(clientId);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call unRegisterVrStatusListener()", e);
        }
    }

    /**
     * Runs on a binder thread; it wraps status and clientId in a map and posts it with what 0 to
     * the delegate's handler for delivery.
     */
    private final IVrStatusCallBack mIVRCallBackDispatcher = new IVrStatusCallBack.Stub() {
        @Override
        public void callbackVrStatus(int status, final String clientId) {
            HashMap<String, Object> data = new HashMap<String, Object>();
            data.put("status", status);
            data.put("clientId", clientId);
            Log.d(TAG, "dispatching to apps clientId = " + clientId + " status = " + status);
            Message msg = mVrStatusHandlerDelegate.getHandler().obtainMessage(0, data);
            mVrStatusHandlerDelegate.getHandler().sendMessage(msg);

        }
    };

    /**
     * Chooses the looper of the thread constructing the manager, falling back to the main looper
     * when that thread has none.
     */
    private class VrStatusHandlerDelegate {
        private final Handler mHandler;

        @SuppressWarnings("unchecked")
        VrStatusHandlerDelegate() {
            Looper looper;
            if ((looper = Looper.myLooper()) == null) {
                looper = Looper.getMainLooper();
            }
            if (looper != null) {
                mHandler = new Handler(looper) {
                    @Override
                    public void handleMessage(Message msg) {
                        // The cast relies on messages coming only from callbackVrStatus, which
                        // always posts this map shape.
                        HashMap<String, Object> entry =
                                (HashMap<String, Object>) msg.obj;
                        String clientId = (String) entry.get("clientId");
                        Integer status = (Integer) entry.get("status");
                        Log.d(TAG, "handleMessage clientId = " + clientId + "status = " + status);
                        VrStatusListener listener;
                        // Only the lookup holds mLock; the listener is called after the lock is
                        // released, so client code never runs while holding it.
                        synchronized (mLock) {
                            listener = mVrStatusCallBackMap.get(clientId);
                        }
                        if (listener != null) {
                            Log.d(TAG, "SvStatusManager CallBack(" + listener + ") for " + clientId);
                            // A missing status falls back to VR_STATUS_NULL.
                            listener.onVrStatusChange(status != null ? status : VR_STATUS_NULL);
                        } else {
                            Log.e(TAG, "Can't found VrStatusListener");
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
     * Although declared last, this is initialized before the constructor body runs, so
     * Looper.myLooper() sees the thread calling new SvStatusManager.
     */
    private final VrStatusHandlerDelegate mVrStatusHandlerDelegate =
            new VrStatusHandlerDelegate();
}
