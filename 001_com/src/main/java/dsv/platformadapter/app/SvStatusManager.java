/*
 * Tracks VR status through the sv_media_device binder service. get builds a single instance under
 * sLock; that instance looks up the service at construction and fails if it is absent, and
 * setVrStatus and getVrStatus call the service directly. Listeners register by client id: the id
 * goes into a local map, and one shared callback stub is registered remotely under that id. When
 * the service calls back on a binder thread, the stub posts the status and id to a handler, which
 * looks up the listener under mLock and invokes it on the handler's thread.
 */
package dsv.platformadapter.app;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import java.util.HashMap;

public final class SvStatusManager {

    private Context mContext;
    private final AudioManager mAudioManager;
    private final Object mLock = new Object();
    private static SvStatusManager mSvStatusManager;
    private static Object sLock = new Object();
    private ISvMediaDevice mService;
    private final HashMap<String, VrStatusListener> mVrStatusListenerMap = new HashMap<String, VrStatusListener>();
    private static final String TAG = "SvStatusManager";

    public SvStatusManager(Context context) {
        this.mContext = context;
        if (this.mContext == null) {
            throw new IllegalArgumentException("SvStatusManager context is null!");
        }
        mAudioManager = (AudioManager) this.mContext.getSystemService(Context.AUDIO_SERVICE);
        // A missing service is fatal here, and get catches the resulting exception and returns
        // null.
        if (!getService()) {
            throw new RuntimeException("SvMediaSourceService not available!");
        }
        Log.d(TAG, "new SvStatusManager");
    }

    private boolean getService() {
        // Returns false without touching mService when the service isn't registered; otherwise it
        // wraps the binder in the generated proxy.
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
     * Creation is retried on every call while the instance is still null, so a service that
     * appears later can still be picked up.
     */
    public static SvStatusManager get(Context context) {
        synchronized (sLock) {
            if (mSvStatusManager == null) {
                try {
                    mSvStatusManager = new SvStatusManager(context);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    Log.e(TAG, "Create SvStatusManager error : " + e.getMessage());
                }
            }
            return mSvStatusManager;
        }
    }

    /**
     * setVrStatus
     * @param status use {@link #VR_STATUS_ENTER}
     * @return set status result
     */
    public boolean setVrStatus(int status) {
        Log.d(TAG, "setVrStatus enter, status:" + status);
        // Accepts VR_STATUS_NULL through VR_STATUS_EXIT, that is -1 to 6; a value such as 7 is
        // rejected without a remote call.
        if (status < VR_STATUS_NULL || status > VR_STATUS_EXIT) {
            Log.d(TAG, "setVrStatus fail, unsupport status:" + status);
            return false;
        }
        try {
            // Any exception from the remote call becomes false.
            return mService.setVrStatus(status);
        } catch (Exception e) {
            Log.e(TAG, "setVrStatus failed", e);
            return false;
        }
    }

    /**
     * getVrStatus
     * @return use {@link #VR_STATUS_ENTER}
     */
    public int getVrStatus() {
        Log.d(TAG, "getVrStatus enter");
        try {
            return mService.getVrStatus();
        } catch (Exception e) {
            Log.e(TAG, "getVrStatus failed", e);
        }
        // Reached only when the remote call throws, in which case -1 is returned.
        return VR_STATUS_NULL;
    }

    public interface VrStatusListener {
        public void onVrStatusChange(int status);
    }

    private HashMap<String, VrStatusListener> mVrStatusCallBackMap = new HashMap<String, VrStatusListener>();

    public void registerVrStatusListener(VrStatusListener listener, String clientId) {
        synchronized (mLock) {
            // A duplicate client id is refused before any remote call, so the first listener
            // registered for an id stays in place.
            if (mVrStatusCallBackMap.containsKey(clientId)) {
                Log.e(TAG, "clientId : " + clientId + " registerVrStatusListener already");
                return;
            }
            mVrStatusCallBackMap.put(clientId, listener);
        }

        // The remote call runs outside mLock. If it fails, the map entry remains, so a retry with
        // the same id is refused.
        try {
            mService.registerVrStatusCallBack(mIVRCallBackDispatcher, clientId);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call setVrStatusListener()", e);
        }
    }

    /**
     * Removes by client id alone; the listener argument is not compared with the stored one.
     */
    public void unRegisterVrStatusListener(VrStatusListener listener, String clientId) {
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
     * One stub serves every client, and the clientId passed back selects the listener.
     */
    private final IVrStatusCallBack mIVRCallBackDispatcher = new IVrStatusCallBack.Stub() {
        @Override
        public void callbackVrStatus(int status, String clientId) throws RemoteException {
            HashMap<String, Object> param = new HashMap<String, Object>();
            param.put("status", status);
            param.put("clientId", clientId);

            Log.d(TAG, "dispatching to apps clientId = " + clientId + " status = " + status);
            // Posting with message code 0 moves the listener call from the binder thread onto the
            // handler's looper.
            Message m = mVrStatusHandlerDelegate.getHandler().obtainMessage(0, param);
            m.sendToTarget();
        }
    };

    /**
     * Built during field initialization, before the constructor body runs, on the constructing
     * thread's looper or on the main looper if that thread has none.
     */
    private final VrStatusHandlerDelegate mVrStatusHandlerDelegate = new VrStatusHandlerDelegate();

    private class VrStatusHandlerDelegate {
        private final Handler mHandler;

        VrStatusHandlerDelegate() {
            Looper looper;
            looper = Looper.myLooper();
            if (looper == null) {
                looper = Looper.getMainLooper();
            }
            if (looper != null) {
                this.mHandler = new Handler(looper) {
                    public void handleMessage(Message msg) {
                        HashMap<String, Object> param = (HashMap<String, Object>) msg.obj;
                        String clientId = (String) param.get("clientId");
                        Integer status = (Integer) param.get("status");
                        Log.d(TAG, "handleMessage clientId = " + clientId + "status = " + status);
                        VrStatusListener listener;
                        // The lookup holds mLock, but the listener is called after the lock is
                        // released, so registration calls from other threads aren't held up while
                        // the listener runs.
                        synchronized (mLock) {
                            listener = mVrStatusCallBackMap.get(clientId);
                        }
                        if (listener != null) {
                            Log.d(TAG, "SvStatusManager CallBack(" + listener + ") for " + clientId);
                            // A missing status value falls back to VR_STATUS_NULL.
                            listener.onVrStatusChange(status != null ? status : VR_STATUS_NULL);
                        } else {
                            Log.e(TAG, "Can't found VrStatusListener");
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
     * Statuses run from -1 to 6, the range that setVrStatus accepts.
     */
    public static final int VR_STATUS_NULL = -1;
    public static final int VR_STATUS_INIT = 0;
    public static final int VR_STATUS_ENTER = 1;
    public static final int VR_STATUS_RECORDING = 2;
    public static final int VR_STATUS_RECOGNITION = 3;
    public static final int VR_STATUS_RECOG_FAIL = 4;
    public static final int VR_STATUS_RECOG_SUC = 5;
    public static final int VR_STATUS_EXIT = 6;
}
