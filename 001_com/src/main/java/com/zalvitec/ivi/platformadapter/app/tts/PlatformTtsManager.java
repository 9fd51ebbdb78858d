/*
 * Connects app code to a remote TTS service over Binder. Each client registers a listener under a
 * key made of clientId followed by the package name. Speech commands go straight to the service
 * binder. The service reports events through one shared IPlatformTtsDispatcher stub and passes the
 * key with each event. The stub looks the key up in mTtsClientInfoMap under mLock, wraps the event
 * in a DispatcherTtsClientInfo and posts it to a Handler, whose handleMessage calls the matching
 * listener method on that Handler's looper thread. The service binder is held in a static field
 * that all instances share, and events for a key reach a listener only while that key is
 * registered.
 */
package com.zalvitec.ivi.platformadapter.app.tts;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.zalvitec.ivi.platformadapter.app.base.SvCreator;
import zalvitec.adapter.app.base.SvManagerBase;

import java.util.HashMap;

public class PlatformTtsManager implements SvManagerBase {
    private final static String TAG = "PA_TtsManager";
    /**
     * Guards mTtsClientInfoMap. It is taken by register and unregister, and by the dispatcher stub
     * when it resolves a key on an incoming Binder thread.
     */
    private final Object mLock = new Object();



    /***
     *  ISvTtsService 进程初始化后本地化的 binder
     *
     * ***/
    private static ISvTtsService mPlatformTtsService;
    private static Object sLock = new Object();


    /***
     *
     * ISvTtsService 进程各个 TTS 用的对象
     * **/
    private final HashMap<String, TtsClientInfo> mTtsClientInfoMap = new HashMap<>();

    /**
     * Listener methods run on the looper of the manager's internal Handler, not on the Binder
     * thread that delivered the event.
     */
    public static interface OnPlatformTtsChangeListener {
        //TTS Clinet 播报开始时回调
        void onPlayBegin();
        void onPlayCompleted();
        void onPlayInterrupted();
        /**
         * Receives progress and value unchanged from the service's onProgressReturn.
         */
        void onPlayProgressReturn(int progress, int value);
        /**
         * Receives inited and value unchanged from the service's onTtsInited.
         */
        void onPlayTtsInited(boolean inited, int value);
        /**
         * 获取客户端Id
         */
        long getClientId();
    }

    /**
     * Immutable record for one registration, stored in mTtsClientInfoMap. The listener it holds is
     * the object that handleMessage finally calls.
     */
    private static class TtsClientInfo {
        /***
         * PlatformTts Client 的 包名，
         * * **/
        final String ttsClientPackageName;
        /***
         * PlatformTts Client 的 ID，
         * 与 ttsClientPackageName 拼接（clientId + ttsClientPackageName）后作为 map 的键。
         * **/
        final String clientId;
        /***
         * PlatformTts Client 的 回调，
         * 标准 PlatformTts 机制，初始化 - 播报开始 - 播报进度  - 播报结束  - 播报中断
         * **/
        final OnPlatformTtsChangeListener onPlatformTtsChangeListener;

        public TtsClientInfo(String ttsClientPackageName, String clientId, OnPlatformTtsChangeListener onPlatformTtsChangeListener) {
            this.ttsClientPackageName = ttsClientPackageName;
            this.clientId = clientId;
            this.onPlatformTtsChangeListener = onPlatformTtsChangeListener;
        }
    }


    /**
     * Snapshot carried as Message.obj from the Binder thread to the Handler. It holds the map
     * entry found at send time, which is null when the key was not registered, plus the event's
     * arguments. Fields that an event does not use are zero or false.
     */
    private class DispatcherTtsClientInfo {
        final String clientId;
        final TtsClientInfo ttsClientInfo;
        final boolean inited;
        final int progress;
        final int value;

        public DispatcherTtsClientInfo(String clientId, TtsClientInfo ttsClientInfo, boolean inited, int progress, int value) {
            this.clientId = clientId;
            this.ttsClientInfo = ttsClientInfo;
            this.inited = inited;
            this.progress = progress;
            this.value = value;
        }
    }

    /**
     * Registers a listener under the key clientId + ttsPackageName; for example, clientId "7" and
     * package "com.a" give "7com.a". That key and the shared dispatcher stub are then handed to
     * the service. A key that is already present is ignored, so a second call with the same ids
     * keeps the first listener.
     */
    public void registTtsClientToManager(String ttsPackageName, String clientId, OnPlatformTtsChangeListener onPlatformTtsChangeListener) {
        synchronized (mLock) {
            Log.d(TAG, "PlatformTtsManager , registTtsClientToManager() packageName = " + ttsPackageName + " , ClientID = " + clientId +
                    " , onPlatformTtsChangeListener = " + onPlatformTtsChangeListener);
            if (!mTtsClientInfoMap.containsKey(clientId + ttsPackageName)) {
                TtsClientInfo ttsClientInfo = new TtsClientInfo(ttsPackageName, clientId, onPlatformTtsChangeListener);
                // The local entry is added before the remote call and removed again if
                // registToService throws.
                mTtsClientInfoMap.put(clientId + ttsPackageName, ttsClientInfo);
                try {
                    // The key is the only per-client value sent, because every registration of
                    // this instance passes the same platformTtsDispatcher binder.
                    getService().registToService(clientId + ttsPackageName, platformTtsDispatcher);
                } catch (RemoteException e) {
                    Log.e(TAG, "PlatformTtsManager , Can't call registClientTtsCallbackToServer() " + e);
                    mTtsClientInfoMap.remove(clientId + ttsPackageName);
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Removes the local entry first and then tells the service. If the remote call fails, the
     * entry stays removed, so later events for the key are dropped by the null check in
     * handleMessage. An unknown key makes no remote call.
     */
    public void unregistTtsClientToManager(String ttsPackageName, String clientId) {
        synchronized (mLock) {
            Log.d(TAG, "PlatformTtsManager , unregistTtsClientToManager() packageName = " + ttsPackageName + " , ClientID = " + clientId);
            if (mTtsClientInfoMap.containsKey(clientId + ttsPackageName)) {
                mTtsClientInfoMap.remove(clientId + ttsPackageName);
                try {
                    getService().unregistToService(clientId + ttsPackageName);
                } catch (RemoteException e) {
                    Log.e(TAG, "PlatformTtsManager , Can't call unregistTtsClientToManager() " + e);
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Forwards to the service without taking the lock and without needing a registered client. It
     * returns 0, and a failed remote call surfaces only as a RemoteException.
     */
    public int startSpeak(String ttsContent) throws RemoteException {
        getService().startSpeak(ttsContent);
        return 0;
    }

    /**
     * Like startSpeak, this method and the pause and resume methods below return 0 or let a
     * RemoteException through.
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
     * The binder is cached in a static field shared by every instance: the one the adapter handed
     * to the constructor, or else the one looked up by the name "TtsService" on first use.
     */
    private static ISvTtsService getService() {
        Log.d(TAG, "PlatformTtsManager , ISvTtsService getService() , before , mPlatformTtsService = " + mPlatformTtsService);
        if (mPlatformTtsService != null) {
            return mPlatformTtsService;
        }



        // If this lookup yields null, the field stays null and the lookup is tried again on the
        // next call.
        mPlatformTtsService = ISvTtsService.Stub.asInterface(ServiceManager.getService("TtsService"));
        Log.d(TAG, "PlatformTtsManager , ISvTtsService getService() , after , mPlatformTtsService = " + mPlatformTtsService);

        return mPlatformTtsService;
    }


    /**
     * Binder-side receiver for service events. Each method only logs and forwards to
     * sendHandleMessage, so listener code runs on the Handler's thread instead of the Binder
     * thread.
     */
    private final IPlatformTtsDispatcher platformTtsDispatcher = new IPlatformTtsDispatcher.Stub() {
        // 一次 tts 播报开始
        @Override
        public void onPlayBegin(String ttsId) throws RemoteException {
            Log.d(TAG, "PlatformTtsManager , IPlatformTtsDispatcher , onPlayBegin(String clientId) , clientId = " + ttsId);
            sendHandleMessage(ttsId, DISPATCHER_MSG_PLAY_BEGIN, false,0,0);
        }

        //一次 tts 播报完成
        @Override
        public void onPlayCompleted(String ttsId) throws RemoteException {
            Log.d(TAG, "PlatformTtsManager , IPlatformTtsDispatcher , onPlayCompleted() , clientId = " + ttsId);
            sendHandleMessage(ttsId, DISPATCHER_MSG_PLAY_COMPLETED, false,0,0);
        }

        //一次 tts 播报停止
        @Override
        public void onPlayInterrupted(String ttsId) throws RemoteException {
            Log.d(TAG, "PlatformTtsManager , IPlatformTtsDispatcher , onPlayInterrupted() , clientId = " + ttsId);
            sendHandleMessage(ttsId, DISPATCHER_MSG_PLAY_INTERRUPTED,false,0,0);
        }

        // 当前播报的进度
        @Override
        public void onProgressReturn(String ttsId, int progress, int value) throws RemoteException {
            Log.d(TAG, "PlatformTtsManager , IPlatformTtsDispatcher , onProgressReturn(int var1, int var2) , var1 = " + progress + " , var2 = " + value);
            // inited is always false for progress events; progress and value are carried on to
            // onPlayProgressReturn.
            sendHandleMessage(ttsId, DISPATCHER_MSG_PLAY_PROGRESS_RETURN, false,progress,value);
        }

        // Tts 初始化
        @Override
        public void onTtsInited(String ttsId, boolean inited, int value) throws RemoteException {
            Log.d(TAG, "PlatformTtsManager , IPlatformTtsDispatcher , onTtsInited(boolean var1, int var2) , var1 = " + inited + " , var2 = " + value);
            // progress is fixed to 0 for the init event; only inited and value matter.
            sendHandleMessage(ttsId, DISPATCHER_MSG_PLAY_TTS_INITED, inited,0,value);
        }

        // Posts the event even when no client is found, which leaves the null check to
        // handleMessage. msgTag is expected to be one of the five DISPATCHER_MSG_ constants; any
        // other value builds the snapshot but posts nothing.
        private void sendHandleMessage(String ttsId, int msgTag, boolean inited, int progress, int value) {

            // 按 ID 找到对应的 TTS 客户端
            TtsClientInfo ttsClientInfo;
            // mLock is held only for the lookup. The snapshot keeps the entry found here even if
            // it is removed before the message is handled.
            synchronized (mLock) {
                ttsClientInfo = mTtsClientInfoMap.get(ttsId);
            }

            // 拼装 HandleMessage 数据
            DispatcherTtsClientInfo dispatcherTtsClientInfo = new DispatcherTtsClientInfo(ttsId, ttsClientInfo, inited, progress, value);
            // Each case sets msg.what to the tag and msg.obj to the snapshot. For example, a
            // message with what 3 carries progress and value for onPlayProgressReturn.
            switch (msgTag) {
                case DISPATCHER_MSG_PLAY_BEGIN: {
                    Message msg = mTtsServiceHandlerDelegate.getmHandler().obtainMessage(
                            DISPATCHER_MSG_PLAY_BEGIN, dispatcherTtsClientInfo);
                    Log.d(TAG, "PlatformTtsManager , sendHandleMessage , dispatcherTtsClientInfo =  " + dispatcherTtsClientInfo + " , msg = " + msg);
                    //对应  TTS 播报开始回调
                    mTtsServiceHandlerDelegate.getmHandler().sendMessage(msg);
                    break;
                }
                case DISPATCHER_MSG_PLAY_COMPLETED: {
                    Message msg = mTtsServiceHandlerDelegate.getmHandler().obtainMessage(
                            DISPATCHER_MSG_PLAY_COMPLETED, dispatcherTtsClientInfo);
                    Log.d(TAG, "PlatformTtsManager , sendHandleMessage , dispatcherTtsClientInfo =  " + dispatcherTtsClientInfo + " , msg = " + msg);
                    //对应  TTS 播报完成回调
                    mTtsServiceHandlerDelegate.getmHandler().sendMessage(msg);
                    break;
                }
                case DISPATCHER_MSG_PLAY_INTERRUPTED: {
                    Message msg = mTtsServiceHandlerDelegate.getmHandler().obtainMessage(
                            DISPATCHER_MSG_PLAY_INTERRUPTED, dispatcherTtsClientInfo);
                    Log.d(TAG, "PlatformTtsManager , sendHandleMessage , dispatcherTtsClientInfo =  " + dispatcherTtsClientInfo + " , msg = " + msg);
                    //对应  TTS 播报中断回调
                    mTtsServiceHandlerDelegate.getmHandler().sendMessage(msg);
                    break;
                }
                case DISPATCHER_MSG_PLAY_PROGRESS_RETURN: {
                    Message msg = mTtsServiceHandlerDelegate.getmHandler().obtainMessage(
                            DISPATCHER_MSG_PLAY_PROGRESS_RETURN, dispatcherTtsClientInfo);
                    Log.d(TAG, "PlatformTtsManager , sendHandleMessage , dispatcherTtsClientInfo =  " + dispatcherTtsClientInfo + " , msg = " + msg);
                    //对应  TTS 播报进度回调
                    mTtsServiceHandlerDelegate.getmHandler().sendMessage(msg);
                    break;
                }
                case DISPATCHER_MSG_PLAY_TTS_INITED: {
                    Message msg = mTtsServiceHandlerDelegate.getmHandler().obtainMessage(
                            DISPATCHER_MSG_PLAY_TTS_INITED, dispatcherTtsClientInfo);
                    Log.d(TAG, "PlatformTtsManager , sendHandleMessage , dispatcherTtsClientInfo =  " + dispatcherTtsClientInfo + " , msg = " + msg);
                    //对应  TTS 播报初始化回调
                    mTtsServiceHandlerDelegate.getmHandler().sendMessage(msg);
                    break;
                }
            }
        }
    };

    /**
     * Message.what codes shared by sendHandleMessage and handleMessage, so both switches must use
     * the same values.
     */
    private static final int DISPATCHER_MSG_PLAY_BEGIN = 0;
    private static final int DISPATCHER_MSG_PLAY_COMPLETED = 1;
    private static final int DISPATCHER_MSG_PLAY_INTERRUPTED = 2;
    private static final int DISPATCHER_MSG_PLAY_PROGRESS_RETURN = 3;
    private static final int DISPATCHER_MSG_PLAY_TTS_INITED = 4;


    /**
     * Built with null during field initialisation, so the Handler binds to the looper of the
     * thread that constructs the manager, or to the main looper if that thread has none.
     */
    private TtsServiceHandlerDelegate mTtsServiceHandlerDelegate = new TtsServiceHandlerDelegate(null);

    private class TtsServiceHandlerDelegate {
        private final Handler mHandler;

        Handler getmHandler() {
            return mHandler;
        }

        /**
         * A given Handler lends only its looper; a new Handler with its own handleMessage is still
         * created.
         */
        TtsServiceHandlerDelegate(Handler newHandler) {
            Looper looper;

            if (newHandler == null) {
                // Use the looper for the current thread
                if ((looper = Looper.myLooper()) == null) {
                    // Use the main thread's looper
                    looper = Looper.getMainLooper();
                }
            } else {
                looper = newHandler.getLooper();
            }

            if (looper != null) {

                // Dispatches all TTS callbacks to the registered client listeners
                mHandler = new Handler(looper) {
                    @Override
                    public void handleMessage(Message msg) {
                        Log.d(TAG, "PlatformTtsManager , TtsServiceHandlerDelegate ," +
                                "msg =  " + msg + " , msg.what = " + msg.what);

                        DispatcherTtsClientInfo dispatcherTtsClientInfo = (DispatcherTtsClientInfo) msg.obj;
                        // A null entry means the key was not in the map when the event arrived,
                        // for example after unregistTtsClientToManager, so the event is dropped
                        // with a warning.
                        if (dispatcherTtsClientInfo.ttsClientInfo == null) {
                            Log.w(TAG, "PlatformTtsManager , TtsServiceHandlerDelegate , no client for ttsId = " + dispatcherTtsClientInfo.clientId);
                            return;
                        }
                        switch (msg.what) {
                            case DISPATCHER_MSG_PLAY_BEGIN: {
                                Log.d(TAG, "PlatformTtsManager , TtsServiceHandlerDelegate ," +
                                        "case DISPATCHER_MSG_PLAY_BEGIN , dispatcherTtsClientInfo = " + dispatcherTtsClientInfo);
                                dispatcherTtsClientInfo.ttsClientInfo.onPlatformTtsChangeListener.onPlayBegin();
                                break;
                            }
                            case DISPATCHER_MSG_PLAY_COMPLETED:
                                Log.d(TAG, "PlatformTtsManager , TtsServiceHandlerDelegate ," +
                                        "case DISPATCHER_MSG_PLAY_COMPLETED");
                                dispatcherTtsClientInfo.ttsClientInfo.onPlatformTtsChangeListener.onPlayCompleted();
                                break;
                            case DISPATCHER_MSG_PLAY_INTERRUPTED:
                                Log.d(TAG, "PlatformTtsManager , TtsServiceHandlerDelegate ," +
                                        "case DISPATCHER_MSG_PLAY_INTERRUPTED");
                                dispatcherTtsClientInfo.ttsClientInfo.onPlatformTtsChangeListener.onPlayInterrupted();
                                break;
                            case DISPATCHER_MSG_PLAY_PROGRESS_RETURN:
                                Log.d(TAG,"PlatformTtsManager , TtsServiceHandlerDelegate ," +
                                        "case DISPATCHER_MSG_PLAY_PROGRESS_RETURN");
                                dispatcherTtsClientInfo.ttsClientInfo.onPlatformTtsChangeListener.onPlayProgressReturn(dispatcherTtsClientInfo.progress,dispatcherTtsClientInfo.value);
                                break;
                            case DISPATCHER_MSG_PLAY_TTS_INITED:
                                Log.d(TAG, "PlatformTtsManager , TtsServiceHandlerDelegate ," +
                                        "case DISPATCHER_MSG_PLAY_TTS_INITED");
                                dispatcherTtsClientInfo.ttsClientInfo.onPlatformTtsChangeListener.onPlayTtsInited(dispatcherTtsClientInfo.inited,dispatcherTtsClientInfo.value);
                                break;
                        }
                    }
                };
            } else {
                mHandler = null;
            }
        }
    }


    private static SvCreator mSvCreator;

    /**
     * Creates a new SvCreator on each call, replaces the static field, connects, and returns the
     * manager it supplies cast to PlatformTtsManager. The static mHandler passed in is the one set
     * by the three-argument constructor, or null before any such construction.
     */
    public static PlatformTtsManager get(Context context) {
        mSvCreator = new SvCreator(1016,
                context, mHandler);
        mSvCreator.connect();
        return (PlatformTtsManager) mSvCreator.getSvManager();
    }

    private static Context mContext;
    private static Handler mHandler;


    /**
     * Stores only the context; the service binder is then found lazily by getService.
     */
    public PlatformTtsManager(Context context) {
        this.mContext = context;
    }

    /**
     * Overwrites the static binder, context and handler, so the last manager built this way sets
     * them for every instance and for get().
     */
    public PlatformTtsManager(IBinder service, Context context, Handler handler) {
        mPlatformTtsService = ISvTtsService.Stub.asInterface(service);
        this.mContext = context;
        this.mHandler = handler;
        linkToDeath(service);
    }

    /**
     * Sets only the shared binder; context and handler keep whatever values they held before.
     */
    public PlatformTtsManager(IBinder service) {
        mPlatformTtsService = ISvTtsService.Stub.asInterface(service);
        linkToDeath(service);
    }

    private static ISvTtsService mService = null;

    @Override
    public void linkToDeath(IBinder service) {
    }

    @Override
    public void binderDied() {

    }

    @Override
    public void onSvDisconnected() {
    }


}
