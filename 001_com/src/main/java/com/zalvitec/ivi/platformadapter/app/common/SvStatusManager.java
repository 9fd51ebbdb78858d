/*
 * Wraps the binder service registered as "sv_media_device" so callers can read and set a
 * voice-recognition status and receive status changes through listeners keyed by a caller id. A
 * process-wide instance is created lazily by get(), and the constructor looks the service up once.
 * Listeners live in a map guarded by mLock. One shared callback binder is registered with the
 * service for every id. Calls from the service arrive on that binder, are packed into a Message
 * and handed to a Handler, which looks up the listener for the given id and calls it on that
 * Handler's Looper thread.
 */
package com.zalvitec.ivi.platformadapter.app.common;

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

/**
 * Name: SvStatusManager
 * Description: SvStatusManager 类定义
 */
public final class SvStatusManager {
    private static final String TAG = "SvStatusManager";

    // Context
    private Context mContext;

    // Service
    private ISvMediaDevice mService;
    // Sync Object
    private static Object sLock = new Object();

    // VR Status
    public static final int VR_STATUS_NULL = -1;
    public static final int VR_STATUS_INIT = 0;
    public static final int VR_STATUS_ENTER = 1;
    public static final int VR_STATUS_RECORDING = 2;
    public static final int VR_STATUS_RECOGNITION = 3;
    public static final int VR_STATUS_RECOG_FAIL = 4;
    public static final int VR_STATUS_RECOG_SUC = 5;
    public static final int VR_STATUS_EXIT = 6;

    // VR Status Listener
    public interface VrStatusListener {
        void onVrStatusChange(int status);
    }

    private static SvStatusManager mSvStatusManager;


    /**
     * Throws IllegalArgumentException on a null context and RuntimeException when the service
     * lookup fails, so construction only succeeds once the service binder was found. Field
     * initializers, including mVrStatusHandlerDelegate, have already run when this body starts, so
     * the delegate's Looper comes from the thread calling the constructor.
     */
    public SvStatusManager(Context context) {
        this.mContext = context;

        if (mContext == null) {
            throw new IllegalArgumentException("SvStatusManager context is null!");
        }
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        if (!getService()) {
            throw new RuntimeException("SvMediaSourceService not available!");
        }
        Log.d(TAG, "new SvStatusManager");
    }

    /**
     * Returns false and leaves mService untouched when ServiceManager has no binder under that
     * name; otherwise it wraps the binder as an ISvMediaDevice.
     */
    private boolean getService() {
        IBinder b = ServiceManager.getService("sv_media_device");
        if (b != null) {
            mService = ISvMediaDevice.Stub.asInterface(b);
            return true;
        } else {
            Log.d(TAG, "IBinder SvStatusManager null");
        }
        return false;
    }

    /**
     * Lazy singleton under sLock. Any construction failure is logged and null is returned; because
     * the field stays null, the next call tries again, so callers must check for null. Only the
     * context of the first successful caller is kept, and later contexts are ignored.
     */
    public static SvStatusManager get(Context context) {
        synchronized (sLock) {
            if (mSvStatusManager == null) {
                try {
                    mSvStatusManager = new SvStatusManager(context);

                } catch (RuntimeException ex) {
                    ex.printStackTrace();
                } catch (Exception ex) {
                    Log.e(TAG, "Create SvStatusManager error : " + ex.getMessage());
                }
            }
            return mSvStatusManager;
        }
    }

    public boolean setVrStatus(int vrStatus) {
        Log.d(TAG, "setVrStatus enter, status:" + vrStatus);
        // Accepts only VR_STATUS_NULL through VR_STATUS_EXIT, that is -1 to 6; for example 7 or -2
        // returns false without a remote call.
        if(vrStatus < VR_STATUS_NULL || vrStatus > VR_STATUS_EXIT) {
            Log.d(TAG, "setVrStatus fail, unsupport status:" + vrStatus);
            return false;
        }
        // Remote or other failures are logged and reported as false, the same result as a rejected
        // status.
        try {
            return mService.setVrStatus(vrStatus);
        } catch (Exception e) {
            Log.e(TAG, "setVrStatus failed", e);
            return false;
        }
    }

    public int getVrStatus() {
        Log.d(TAG, "getVrStatus enter");
        // On failure returns -1, which equals VR_STATUS_NULL, so a caller can't tell a failed call
        // from that status.
        try {
            return mService.getVrStatus();
        } catch (Exception e) {
            Log.e(TAG, "getVrStatus failed", e);
            return -1;
        }
    }


    // Sync Object
    private final Object mLock = new Object();

    /**
     * Maps caller id to listener. The handler thread reads it and register/unregister write it, so
     * every access goes through mLock.
     */
    private HashMap<String, VrStatusListener> mVrStatusCallBackMap = new HashMap<String, SvStatusManager.VrStatusListener>();
    public void registerVrStatusListener(VrStatusListener vrStatusListener, String callId) {
        synchronized (mLock) {
            // A callId already present is ignored and the first listener stays.
            if (mVrStatusCallBackMap.containsKey(callId)) {
                Log.e(TAG, "clientId : " + callId + " registerVrStatusListener already");
                return;
            }
            // The entry is added before the remote call and stays even if that call throws
            // RemoteException. The same dispatcher binder is registered for every id, and the id
            // tells the service which client it serves.
            mVrStatusCallBackMap.put(callId, vrStatusListener);
        }
        try {
            mService.registerVrStatusCallBack(mIVRCallBackDispatcher, callId);
        } catch (RemoteException ex) {
            Log.e(TAG, "Can't call setVrStatusListener()", ex);
        }
    }

    /**
     * Removes by callId alone, first locally and then on the service; an unknown id removes
     * nothing locally.
     */
    public void unRegisterVrStatusListener(VrStatusListener vrStatusListener, String callId) {
        synchronized (mLock) {
            mVrStatusCallBackMap.remove(callId);
        }
        try {
            mService.unRegisterVrStatusCallBack(callId);
        } catch (RemoteException ex) {
            Log.e(TAG, "Can't call unRegisterVrStatusListener()", ex);
        }
    }

    /**
     * Called by the service. Instead of calling the listener here, it boxes the status and id into
     * a map and posts it, so listeners run on the delegate's Looper thread.
     */
    private final IVrStatusCallBack mIVRCallBackDispatcher = new IVrStatusCallBack.Stub() {

        @Override
        public void callbackVrStatus(int status, String clientId) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("status", status);
            map.put("clientId", clientId);
            Log.d(TAG, "dispatching to apps clientId = " + clientId + " status = " + status);
            Message msg = mVrStatusHandlerDelegate.getHandler().obtainMessage(0, map);
            mVrStatusHandlerDelegate.getHandler().sendMessage(msg);
        }
    };


    private final VrStatusHandlerDelegate mVrStatusHandlerDelegate = new VrStatusHandlerDelegate();
    private final AudioManager mAudioManager;

    /**
     * Owns the Handler that runs listener callbacks. It uses the constructing thread's Looper and
     * falls back to the main Looper when that thread has none.
     */
    private class VrStatusHandlerDelegate {
        private final Handler mHandler;

        Handler getHandler() {
            return mHandler;
        }

        VrStatusHandlerDelegate() {
            Looper looper = Looper.myLooper();
            if (looper == null) {
                looper = Looper.getMainLooper();
            }
            if (looper != null) {
                mHandler = new Handler(looper) {
                    @Override
                    public void handleMessage(Message msg) {
                        // Unpacks the map built in callbackVrStatus. The listener is fetched under
                        // mLock but called outside it, so the lock isn't held while listener code
                        // runs. An id that is no longer registered when the message arrives is
                        // only logged.
                        HashMap<String, Object> map = (HashMap<String, Object>) msg.obj;
                        String clientId = (String) map.get("clientId");
                        Integer status = (Integer) map.get("status");
                        Log.d(TAG, "handleMessage clientId = " + clientId + "status = " + status);
                        VrStatusListener mCallBack;
                        synchronized (mLock) {
                            mCallBack = mVrStatusCallBackMap.get(clientId);
                        }
                        if (mCallBack != null) {
                            Log.d(TAG, "SvStatusManager CallBack(" + mCallBack + ") for " + clientId);
                            // A missing status falls back to VR_STATUS_NULL.
                            mCallBack.onVrStatusChange(status == null ? VR_STATUS_NULL : status);
                        } else {
                            Log.e(TAG, "Can't found VrStatusListener");
                        }
                    }
                };
            } else {
                mHandler = null;
            }
        }
    }


}
