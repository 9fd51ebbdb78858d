/*
 * Connects app-side text-to-speech clients to a system binder service found under the name
 * "TtsService". Speak, stop, pause and resume calls go straight to that service. Clients register
 * under a key made of client id plus package name, and every registration hands the service the
 * same dispatcher stub. The service calls that stub back with the key on binder threads. The stub
 * looks the client up under mLock and posts a message to a Handler, which calls the client's
 * listener on the looper chosen when the manager was built.
 */
package dsv.platformadapter.app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import java.util.HashMap;

public class PlatformTtsManager {
    /**
     * The dispatcher and the handler switch on the literal values 0 to 4, which match these codes
     * in the same order.
     */
    private static final int DISPATCHER_MSG_PLAY_BEGIN = 0;
    private static final int DISPATCHER_MSG_PLAY_COMPLETED = 1;
    private static final int DISPATCHER_MSG_PLAY_INTERRUPTED = 2;
    private static final int DISPATCHER_MSG_PLAY_PROGRESS_RETURN = 3;
    private static final int DISPATCHER_MSG_PLAY_TTS_INITED = 4;
    /**
     * Static, so every manager instance shares one service proxy; getService fills it on the first
     * successful lookup and returns it from then on.
     */
    private static IPlatformTtsService mPlatformTtsService;
    private static Object sLock = new Object();
    Context mContext;
    /**
     * Guards mTtsClientInfoMap; register and unregister hold it for their whole body, and
     * sendHandleMessage holds it only for the lookup.
     */
    private final Object mLock = new Object();
    /**
     * Keyed by clientId concatenated with the package name, e.g. "7" and "com.example.app" give
     * "7com.example.app"; the service gets this same string and passes it back as the clientId of
     * each callback.
     */
    private final HashMap<String, TtsClientInfo> mTtsClientInfoMap = new HashMap<>();
    private static final String TAG = "PA_TtsManager";

    /**
     * Leaves mContext null; no method of this class reads mContext.
     */
    public PlatformTtsManager() {
    }

    /**
     * One registered client: its id, package name and the listener that receives its playback
     * events.
     */
    private static class TtsClientInfo {
        final String clientId;
        final OnPlatformTtsChangeListener onPlatformTtsChangeListener;
        final String ttsClientPackageName;

        public TtsClientInfo(String clientPackageName, String clientId, OnPlatformTtsChangeListener onPlatformTtsChangeListener) {
            this.ttsClientPackageName = clientPackageName;
            this.clientId = clientId;
            this.onPlatformTtsChangeListener = onPlatformTtsChangeListener;
        }
    }

    /**
     * Methods other than getClientId are called on the handler's looper thread, not on the binder
     * thread that delivered the event.
     */
    public interface OnPlatformTtsChangeListener {
        long getClientId();

        void onPlayBegin();

        void onPlayCompleted();

        void onPlayInterrupted();

        void onPlayProgressReturn(int progress, int total_length);

        void onPlayTtsInited(boolean success, int errorCode);
    }

    public PlatformTtsManager(Context context) {
        this.mContext = context;
    }

    /**
     * A key already in the map is ignored, so a second registration with the same id and package
     * keeps the first listener. The entry is stored before the remote call, and the lock is held
     * throughout, so a callback for this key waits and then finds the entry. If the remote call
     * throws, the entry is removed again so the map holds only keys the service accepted.
     */
    public void registTtsClientToManager(String ttsClientPackageName, String clientId, OnPlatformTtsChangeListener onPlatformTtsChangeListener) {
        synchronized (this.mLock) {
            Log.d(TAG, "PlatformTtsManager , registTtsClientToManager() packageName = " + ttsClientPackageName + " , ClientID = " + clientId + " , onPlatformTtsChangeListener = " + onPlatformTtsChangeListener);
            // Clients are keyed by client id followed by package name
            if (!this.mTtsClientInfoMap.containsKey(clientId + ttsClientPackageName)) {
                TtsClientInfo ttsClientInfo = new TtsClientInfo(ttsClientPackageName, clientId, onPlatformTtsChangeListener);
                this.mTtsClientInfoMap.put(clientId + ttsClientPackageName, ttsClientInfo);
                try {
                    getService().registToService(clientId + ttsClientPackageName, this.platformTtsDispatcher);
                } catch (RemoteException e) {
                    Log.e(TAG, "PlatformTtsManager , Can't call registClientTtsCallbackToServer() " + e);
                    e.printStackTrace();
                    this.mTtsClientInfoMap.remove(clientId + ttsClientPackageName);
                }
            }
        }
    }

    /**
     * The map entry is removed before the remote call, so if the service call fails the client is
     * still gone locally and gets no more callbacks; the failure is only logged.
     */
    private void unregistTtsClientToManager(String ttsClientPackageName, String clientId) {
        synchronized (this.mLock) {
            Log.d(TAG, "PlatformTtsManager , unregistTtsClientToManager() packageName = " + ttsClientPackageName + " , ClientID = " + clientId);
            if (this.mTtsClientInfoMap.containsKey(clientId + ttsClientPackageName)) {
                this.mTtsClientInfoMap.remove(clientId + ttsClientPackageName);
                try {
                    getService().unregistToService(clientId + ttsClientPackageName);
                } catch (RemoteException e) {
                    Log.e(TAG, "PlatformTtsManager , Can't call unregistTtsClientToManager() " + e);
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The text goes to the service with no client key, and the result is always 0; a
     * RemoteException from the service reaches the caller.
     */
    public int startSpeak(String text) throws RemoteException {
        getService().startSpeak(text);
        return 0;
    }

    /**
     * Like startSpeak, carries no client key and always returns 0 unless the remote call throws.
     */
    public int stopSpeak() throws RemoteException {
        getService().stopSpeak();
        return 0;
    }

    public int pauseSpeak() throws RemoteException {
        getService().pauseSpeak();
        return 0;
    }

    public int resumeSpeak() throws RemoteException {
        getService().resumeSpeak();
        return 0;
    }

    /**
     * The lookup result goes through the AIDL asInterface wrapper, which gives null for a null
     * binder, so the field stays null and the next call tries the lookup again.
     */
    private static IPlatformTtsService getService() {
        Log.d(TAG, "PlatformTtsManager , IPlatformTtsService getService() , before , mPlatformTtsService = " + mPlatformTtsService);
        if (mPlatformTtsService != null) {
            return mPlatformTtsService;
        }
        mPlatformTtsService = IPlatformTtsService.Stub.asInterface(ServiceManager.getService("TtsService"));
        Log.d(TAG, "PlatformTtsManager , IPlatformTtsService getService() , after , mPlatformTtsService = " + mPlatformTtsService);
        return mPlatformTtsService;
    }

    /**
     * Carries one callback's arguments from the binder thread to the handler. The first int goes
     * into progressReturn and the second into value; value holds the total length for progress
     * events and the error code for init events.
     */
    private class DispatcherTtsClientInfo {
        final String clientId;
        final boolean inited;
        final int progressReturn;
        final TtsClientInfo ttsClientInfo;
        final int value;

        public DispatcherTtsClientInfo(String clientId, TtsClientInfo ttsClientInfo, boolean inited, int value, int value1) {
            this.clientId = clientId;
            this.ttsClientInfo = ttsClientInfo;
            this.inited = inited;
            this.progressReturn = value;
            this.value = value1;
        }
    }

    /**
     * A single stub instance is registered for every client, so each call names its client through
     * the clientId key.
     */
    private final IPlatformTtsDispatcher platformTtsDispatcher = new IPlatformTtsDispatcher.Stub() {
        @Override
        public void onPlayBegin(String clientId) throws RemoteException {
            Log.d(PlatformTtsManager.TAG, "PlatformTtsManager , IPlatformTtsDispatcher , onPlayBegin(String clientId) , clientId = " + clientId);
            sendHandleMessage(clientId, 0, false, 0, 0);
        }

        @Override
        public void onPlayCompleted(String clientId) throws RemoteException {
            Log.d(PlatformTtsManager.TAG, "PlatformTtsManager , IPlatformTtsDispatcher , onPlayCompleted() , clientId = " + clientId);
            sendHandleMessage(clientId, 1, false, 0, 0);
        }

        @Override
        public void onPlayInterrupted(String clientId) throws RemoteException {
            Log.d(PlatformTtsManager.TAG, "PlatformTtsManager , IPlatformTtsDispatcher , onPlayInterrupted() , clientId = " + clientId);
            sendHandleMessage(clientId, 2, false, 0, 0);
        }

        @Override
        public void onProgressReturn(String clientId, int var1, int var2) throws RemoteException {
            Log.d(PlatformTtsManager.TAG, "PlatformTtsManager , IPlatformTtsDispatcher , onProgressReturn(int var1, int var2) , var1 = " + var1 + " , var2 = " + var2);
            // var1 is the progress and var2 the total length; e.g. 40 of 200 reaches the listener
            // as onPlayProgressReturn(40, 200).
            sendHandleMessage(clientId, 3, false, var1, var2);
        }

        @Override
        public void onTtsInited(String clientId, boolean inited, int value) throws RemoteException {
            Log.d(PlatformTtsManager.TAG, "PlatformTtsManager , IPlatformTtsDispatcher , onTtsInited(boolean var1, int var2) , var1 = " + inited + " , var2 = " + value);
            // The inited flag travels on its own; value carries the error code, and the slot used
            // for progress is left at 0.
            sendHandleMessage(clientId, 4, inited, 0, value);
        }

        // Posts the binder callback onto the handler thread
        private void sendHandleMessage(String clientId, int platformTtsDispatcherMsg, boolean inited, int value, int value1) {
            Message msg = null;
            TtsClientInfo ttsClientInfo;
            synchronized (PlatformTtsManager.this.mLock) {
                ttsClientInfo = (TtsClientInfo) PlatformTtsManager.this.mTtsClientInfoMap.get(clientId);
            }
            DispatcherTtsClientInfo dispatcherTtsClientInfo = new DispatcherTtsClientInfo(clientId, ttsClientInfo, inited, value, value1);
            // Each event code 0 to 4 becomes the message's what field, which handleMessage
            // switches on.
            switch (platformTtsDispatcherMsg) {
                case 0:
                    msg = PlatformTtsManager.this.mTtsServiceHandlerDelegate.getHandler().obtainMessage(0, dispatcherTtsClientInfo);
                    break;
                case 1:
                    msg = PlatformTtsManager.this.mTtsServiceHandlerDelegate.getHandler().obtainMessage(1, dispatcherTtsClientInfo);
                    break;
                case 2:
                    msg = PlatformTtsManager.this.mTtsServiceHandlerDelegate.getHandler().obtainMessage(2, dispatcherTtsClientInfo);
                    break;
                case 3:
                    msg = PlatformTtsManager.this.mTtsServiceHandlerDelegate.getHandler().obtainMessage(3, dispatcherTtsClientInfo);
                    break;
                case 4:
                    msg = PlatformTtsManager.this.mTtsServiceHandlerDelegate.getHandler().obtainMessage(4, dispatcherTtsClientInfo);
                    break;
            }
            Log.d(PlatformTtsManager.TAG, "PlatformTtsManager , sendHandleMessage , dispatcherTtsClientInfo =  " + dispatcherTtsClientInfo + " , msg = " + msg);
            PlatformTtsManager.this.mTtsServiceHandlerDelegate.getHandler().sendMessage(msg);
        }
    };
    /**
     * Built with a null handler while the field initializers run, so it binds to the looper of the
     * thread that constructs the manager. The stub above only reads this field when a callback
     * arrives, which happens only after registration and therefore after construction.
     */
    private TtsServiceHandlerDelegate mTtsServiceHandlerDelegate = new TtsServiceHandlerDelegate(null);

    private class TtsServiceHandlerDelegate {
        private final Handler mHandler;

        Handler getHandler() {
            return this.mHandler;
        }

        /**
         * With no handler given, the calling thread's looper is used, falling back to the main
         * looper for a thread without one. With a handler, that handler's looper is used.
         */
        TtsServiceHandlerDelegate(Handler handler) {
            Looper looper;
            if (handler == null) {
                looper = Looper.myLooper();
                if (looper == null) {
                    looper = Looper.getMainLooper();
                }
            } else {
                looper = handler.getLooper();
            }
            // The handler stays null only if no looper could be found, in which case getHandler
            // returns null.
            this.mHandler = looper != null ? new Handler(looper) {
                @Override
                public void handleMessage(Message msg) {
                    Log.d(PlatformTtsManager.TAG, "PlatformTtsManager , TtsServiceHandlerDelegate ,msg =  " + msg + " , msg.what = " + msg.what);
                    // msg.obj is always the DispatcherTtsClientInfo built in sendHandleMessage.
                    DispatcherTtsClientInfo dispatcherTtsClientInfo = (DispatcherTtsClientInfo) msg.obj;
                    switch (msg.what) {
                        case 0:
                            Log.d(PlatformTtsManager.TAG, "PlatformTtsManager , TtsServiceHandlerDelegate ,case DISPATCHER_MSG_PLAY_BEGIN , dispatcherTtsClientInfo = " + dispatcherTtsClientInfo);
                            dispatcherTtsClientInfo.ttsClientInfo.onPlatformTtsChangeListener.onPlayBegin();
                            return;
                        case 1:
                            Log.d(PlatformTtsManager.TAG, "PlatformTtsManager , TtsServiceHandlerDelegate ,case DISPATCHER_MSG_PLAY_COMPLETED");
                            dispatcherTtsClientInfo.ttsClientInfo.onPlatformTtsChangeListener.onPlayCompleted();
                            return;
                        case 2:
                            Log.d(PlatformTtsManager.TAG, "PlatformTtsManager , TtsServiceHandlerDelegate ,case DISPATCHER_MSG_PLAY_INTERRUPTED");
                            dispatcherTtsClientInfo.ttsClientInfo.onPlatformTtsChangeListener.onPlayInterrupted();
                            return;
                        case 3:
                            Log.d(PlatformTtsManager.TAG, "PlatformTtsManager , TtsServiceHandlerDelegate ,case DISPATCHER_MSG_PLAY_PROGRESS_RETURN");
                            // Passes progressReturn as the progress and value as the total length,
                            // in the order the service sent them.
                            dispatcherTtsClientInfo.ttsClientInfo.onPlatformTtsChangeListener.onPlayProgressReturn(dispatcherTtsClientInfo.progressReturn, dispatcherTtsClientInfo.value);
                            return;
                        case 4:
                            Log.d(PlatformTtsManager.TAG, "PlatformTtsManager , TtsServiceHandlerDelegate ,case DISPATCHER_MSG_PLAY_TTS_INITED");
                            // Passes the init flag and value, which holds the service's error code
                            // for this event.
                            dispatcherTtsClientInfo.ttsClientInfo.onPlatformTtsChangeListener.onPlayTtsInited(dispatcherTtsClientInfo.inited, dispatcherTtsClientInfo.value);
                            return;
                        default:
                            return;
                    }
                }
            } : null;
        }
    }
}
