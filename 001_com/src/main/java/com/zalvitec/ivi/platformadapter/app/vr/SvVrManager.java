/*
 * Client-side wrapper around a remote voice-recognition service reached over Binder. Outgoing
 * calls go straight to the ISvVr interface, and on a failure the code only asks getService to
 * refetch it. Incoming commands arrive on binder threads. They are looked up by a key formed from
 * a client id and a calling package name, packed with their data into a Message, and posted to a
 * Handler so that listeners run on a looper thread. Two listener maps and two dispatch handlers
 * exist: one pair for command listeners and one for VR status listeners. The maps and info fields
 * share mLock, while reconnecting is serialised on nLock.
 */
package com.zalvitec.ivi.platformadapter.app.vr;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.zalvitec.ivi.platformadapter.app.base.SvCreator;
import zalvitec.adapter.app.base.SvManagerBase;
import zalvitec.adapter.vr.model.dataplatform.AppInfo;
import zalvitec.adapter.vr.model.dataplatform.MediaInfo;
import zalvitec.adapter.vr.model.dataplatform.NaviInfo;
import zalvitec.adapter.vr.model.dataplatform.OnlineInfo;
import zalvitec.adapter.vr.model.dataplatform.PhoneInfo;
import zalvitec.adapter.vr.model.dataplatform.RadioInfo;
import zalvitec.adapter.vr.model.dataplatform.SettingsInfo;
import zalvitec.adapter.vr.model.dataplatform.SmsInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Instances come either from the static get methods, which go through SvCreator, or from the
 * constructors, which wrap a binder directly. Listener state lives per instance and is not moved
 * when getService swaps in another manager's service.
 */
public class SvVrManager implements SvManagerBase {

    private static final String TAG = "SvVrManager";
    /**
     * Read without a lock by every outgoing call and written under nLock by getService; volatile
     * so a value installed on one thread is seen by callers on others. When it is null, each
     * outgoing call throws NullPointerException, lands in its catch (Exception) branch, and so
     * reaches getService, which is the one path that fills it again.
     */
    private volatile ISvVr mService;
    private Context mContext;
    /**
     * Static, so it is shared by every instance: the three-argument constructor overwrites it, and
     * get(Context) passes whatever it holds to SvCreator, which is null until some instance has
     * been built through that constructor.
     */
    private static Handler mHandler;
    private static Object sLock = new Object();
    /**
     * Replaced on each get call; only the most recent creator stays referenced.
     */
    private static SvCreator mSvCreator;
    private SvVrManager mSvVrManager;
    /**
     * Guards the listener maps and the info fields, and is held by register and unregister calls,
     * by binder callbacks and by the command handler while a listener runs. Register paths call
     * getService while holding it, so the lock order is mLock then nLock; code must not wait for
     * mLock while holding nLock.
     */
    private final Object mLock = new Object();
    /**
     * Taken only inside getService.
     */
    private final Object nLock = new Object();

    /**
     * Commands from the service, delivered by the command handler on its looper thread with mLock
     * held. A listener may call back into this manager from inside a callback, because Java
     * monitors are reentrant for the thread already holding mLock.
     */
    public interface OnPlatformVrCommandsListener {

        /**
         * callback on media action
         *
         * @param mediaAction media action
         * @param album       album
         * @param deviceType  device type
         * @param mediaType   media type
         * @param singer      singer
         * @param song        song
         */
        void onMediaAction(int mediaAction, String album, int deviceType, int mediaType, String singer, String song, String category, boolean needResponse);

        /**
         * callback on navi action
         *
         * @param naviAction navi action
         * @param origin     origin
         * @param destination   destination
         */
        void onNaviAction(int naviAction, String origin, String destination, boolean needResponse);

        /**
         * callback on phone action
         *
         * @param phoneAction phone action
         * @param name        name
         * @param number      number
         */
        void onPhoneAction(int phoneAction, String name, String number, boolean needResponse);

        /**
         * callback on radio action
         *
         * @param radioAction radio action
         * @param bandId      band ID
         * @param frequency      Frequency
         * @param name      name
         */
        void onRadioAction(int radioAction, int bandId, String frequency, String name, boolean needResponse);

        /**
         * callback on online action
         *
         * @param onlineAction online action
         * @param date      date
         * @param targetName targetName
         * @param targetData data
         */
        void onlineInfoAction(int onlineAction, String date,
                              String targetName, String targetData, boolean needResponse);

        /**
         * callback on sms action
         *
         * @param smsAction sms action
         * @param contact   contact
         * @param content   content
         * @param number    number
         */
        void onSmsAction(int smsAction, String contact, String content, String number, boolean needResponse);


        /**
         * callback status change
         *
         * @param msgType msg Type
         * @param subType subtype
         */
        void onStatusChange(int msgType, int subType, boolean needResponse);

        /**
         * callback on asr hmi show
         *
         * @param hmiTitle title
         * @param hmiContent content
         */
        void onASRHMIShow(String hmiTitle, String hmiContent);

        /**
         * callback on asr list show
         *
         * @param title show list title
         * @param currentPage current page
         */
        void onASRListShow(String title, List<String> preList, String narList,
                           int currentPage);

        /**
         * callback on asr list hide
         */
        void onASRListHide();

        /**
         * callback on help operation
         *
         * @param operation operation
         */
        void onHelpOperation(int operation, boolean needResponse);

        /**
         * general action callback
         *
         * @param generalAction general action
         */
        void onGeneralAction(int generalAction, int subType, boolean needResponse);

        /**
         * callback on app control
         * @param appAction app control action
         * @param appName app name
         */
        void onAppAction(int appAction, String appName, boolean needResponse);

        /**
         * callback on settings control
         * @param settingsAction settings control action
         * @param settingsData data
         */
        void onSettingsAction(int settingsAction, String moduleName, int settingsData,
                              boolean needResponse);

        /**
         * Takes no data; the dispatcher posts it with needResponse false and no info object.
         */
        void onAllAppDataPull();

    }

    /**
     * Values of Message.what. VR_STATUS is used only by the status handler; the rest go to the
     * command handler's switch, where an id with no case is silently dropped.
     */
    private static final int DISPATCHER_MSG_GENERALACTION = 0;
    private static final int DISPATCHER_MSG_MEDIAACTION = 1;
    private static final int DISPATCHER_MSG_NAVIACTION = 2;
    private static final int DISPATCHER_MSG_PHONEACTION = 3;
    private static final int DISPATCHER_MSG_RADIOACTION = 4;
    private static final int DISPATCHER_MSG_LINEINFOACTION = 5;
    private static final int DISPATCHER_MSG_SMSACTION = 6;
    private static final int DISPATCHER_MSG_STATUSCHANGE = 7;
    private static final int DISPATCHER_MSG_HELPOPERATION = 8;
    private static final int DISPATCHER_MSG_APPACTION = 9;
    private static final int DISPATCHER_MSG_SETTINGSACTION = 10;
    private static final int DISPATCHER_MSG_VR_STATUS = 11;
    private static final int DISPATCHER_MSG_VR_PULL_APP_DATA = 12;

    /**
     * Checked by the command handler after its switch, so a message with this id runs getService
     * even when its obj is null.
     */
    private static final int MSG_RECONNECT = 2001;


    private final ConcurrentHashMap<String, VrClientInfo> mVrClientMap = new ConcurrentHashMap<String, VrClientInfo>();
    /**
     * Command listeners keyed by clientId + callingPackageName; for example "c1" and "com.app"
     * give "c1com.app". A null id becomes the text "null" in the key by Java string concatenation.
     * It is a plain HashMap, so every access goes through mLock.
     */
    private final HashMap<String, VrClientInfo> mVrCallBackListenerMap = new HashMap<String, VrClientInfo>();
    /**
     * Status listeners under the same clientId + callingPackageName key as the command map, also
     * guarded by mLock.
     */
    private final HashMap<String, PhoenLinkClientInfo> mPhoneLinkListenerMap = new HashMap<String, PhoenLinkClientInfo>();
    /**
     * These info objects hold the latest command data. Each binder callback fills a new one under
     * mLock and hands it on with its message, so a listener sees the values of its own command
     * even when a later command of the same kind arrives before the handler runs.
     */
    public PhoneInfo mPhoneInfo = new PhoneInfo();
    public RadioInfo mRadioInfo = new RadioInfo();
    public MediaInfo mMediaInfo = new MediaInfo();
    public SettingsInfo mSettingsInfo = new SettingsInfo();
    public AppInfo mAppInfo = new AppInfo();
    public OnlineInfo mOnlineInfo = new OnlineInfo();
    public SmsInfo mSmsInfo = new SmsInfo();
    public NaviInfo mNaviInfo = new NaviInfo();

    /**
     * Built during field initialisation with a null handler, so its Handler binds to the looper of
     * the thread constructing this manager, or to the main looper when that thread has none. Every
     * command listener runs on that looper.
     */
    private VrServiceHandlerDelegate mVrServiceHandlerDelegate = new VrServiceHandlerDelegate(null);

    /**
     * Builds and connects a new SvCreator on each call and casts the manager it yields to this
     * type, passing no context or handler. getService relies on it when no context is stored.
     */
    public static SvVrManager get() {
        Log.d(TAG, "get()");
        mSvCreator = new SvCreator(1019);
        mSvCreator.connect();
        SvVrManager svVrManager = (SvVrManager) mSvCreator.getSvManager();
        return svVrManager;
    }


    /**
     * Same as get() but forwards the context and the current static handler to the creator;
     * getService uses it whenever mContext is set.
     */
    public static SvVrManager get(Context context) {
        Log.d(TAG, "get(Context context)");
        mSvCreator = new SvCreator(1019, context, mHandler);
        mSvCreator.connect();
        SvVrManager svVrManager = (SvVrManager) mSvCreator.getSvManager();
        return svVrManager;
    }

    /**
     * ISvVr.Stub.asInterface gives the local object when the binder lives in this process, a proxy
     * otherwise, and null for a null binder. mContext stays null here, so any later getService
     * goes through get() rather than get(Context).
     */
    public SvVrManager(IBinder service) {
        super();
        Log.d(TAG, "SvVrManager(IBinder service) ");
        mService = ISvVr.Stub.asInterface(service);
        linkToDeath(service);
    }

    /**
     * Stores the context, which routes later reconnects through get(Context), and overwrites the
     * static handler that all instances share.
     */
    public SvVrManager(IBinder service, Context mContext, Handler mHandler) {
        super();
        Log.d(TAG, "SvVrManager(IBinder service, Context mContext, Handler mHandler) ");
        mService = ISvVr.Stub.asInterface(service);
        this.mContext = mContext;
        SvVrManager.mHandler = mHandler;
        linkToDeath(service);
    }

    /**
     * Serialised on nLock so that concurrent failures do not start several reconnects at once. It
     * goes through the static get path only when mService is null, and takes the service of the
     * manager that path returns. It returns true in every case.
     */
    public boolean getService() {
        Log.d(TAG, "getService()");
        synchronized (nLock){
            // A service that is already set is left as it is, so a caller that got a
            // RemoteException from a non-null mService returns from here with the same reference.
            if (mService == null) {
                SvVrManager svVrManager;
                if (mContext == null) {
                    svVrManager = get();
                } else {
                    svVrManager = get(mContext);
                }
                // Only the other manager's service reference is copied; its maps and dispatchers
                // are not. Listeners held here reach the new service only if
                // registVrClientCallbackAgain and registPhoneLinkListenerAgain are called
                // afterwards.
                if (svVrManager != null) {
                    mService = svVrManager.mService;
                }
            }
        }
        return true;
    }


    @Override
    public void onSvDisconnected() {
    }


    /**
     * Receives VR status updates from mPhoneLinkDispatcher. It runs on the status handler's looper
     * thread, and mLock is not held during the call.
     */
    public interface VrInteractionListener {
        /**
         * VR status change.
         *
         * @param vrStatus VR status
         */
        void vrStatusChange(int vrStatus, boolean needDisplayNativeUI);
    }



    /**
     * Registers one status listener per clientId + package key. A null listener is logged and
     * ignored, and a key already present returns at once, keeping the first listener and sending
     * nothing to the service. To replace a listener, unregister the key first.
     */
    public void registPhoneLinkListener(VrInteractionListener vrInteractionListener , String mClientID , String callingPackageName){
        Log.d(TAG , "registPhoneLinkListener");
        if(vrInteractionListener == null){
            Log.e(TAG , "registPhoneLinkListener listener is null");
            return;
        }
        synchronized (mLock){
            if (mPhoneLinkListenerMap.containsKey(mClientID + callingPackageName)) {
                return;
            } else {
                PhoenLinkClientInfo phoenLinkClientInfo = new PhoenLinkClientInfo(mClientID, vrInteractionListener);
                // Stored before the remote call, so the entry stays even when that call throws;
                // registPhoneLinkListenerAgain then sends it again.
                mPhoneLinkListenerMap.put(mClientID + callingPackageName, phoenLinkClientInfo);
                try {
                    // The service receives the combined key and passes it back to
                    // mPhoneLinkDispatcher.vrStatusChange, which looks up this entry by it. The
                    // call runs with mLock held, so binder callbacks that look up listeners wait
                    // until it returns.
                    mService.registPhoneLinkToService(mPhoneLinkDispatcher , mClientID + callingPackageName);
                } catch (RemoteException e) {
                    Log.e(TAG, "Can't call registVrClientCallback() , VrService died, relaunch!", e);
                    e.printStackTrace();
                    //重新获取 mService
                    getService();
                } catch (Exception e) {
                    Log.e(TAG, "VrService maybe died, reget it!");
                    getService();
                }
            }

        }
    }

    /**
     * Sends every stored phone-link key to the current mService again, with the same dispatcher
     * stub. A failure on one entry calls getService and the loop continues with the next entry,
     * using whatever mService holds by then.
     */
    public void registPhoneLinkListenerAgain(){
        Log.d(TAG , "registPhoneLinkListenerAgain");
        if (mPhoneLinkListenerMap == null) {
            Log.e(TAG, "registPhoneLinkListenerAgain , mPhoneLinkListenerMap is null !");
        } else {
            synchronized (mLock) {
                for (Map.Entry<String, PhoenLinkClientInfo> entry : mPhoneLinkListenerMap.entrySet()) {
                    String clientIdPackageName = entry.getKey();
                    PhoenLinkClientInfo phoenLinkClientInfo = entry.getValue();
                    Log.i(TAG, "registPhoneLinkListenerAgain , clientIdPackageName : " + clientIdPackageName + " , phoenLinkClientInfo : "
                            + phoenLinkClientInfo);
                    try {
                        mService.registPhoneLinkToService(mPhoneLinkDispatcher, clientIdPackageName);
                    } catch (RemoteException e) {
                        Log.e(TAG, "registPhoneLinkListenerAgain , Can't call registPhoneLinkToService() , VrService died, relaunch!", e);
                        e.printStackTrace();
                        // 重新获取 mService
                        getService();
                    } catch (Exception e) {
                        Log.e(TAG, "registPhoneLinkListenerAgain , VrService maybe died, reget it!");
                        getService();
                    }
                }
            }
        }
    }

    /**
     * Removes the local entry first and then tells the service outside mLock; the remote call is
     * made even when the key was never registered. From then on, status updates for this key are
     * logged and dropped, though a message already queued still reaches the listener it captured.
     */
    public void unregistPhoneLinkListener(String mClientID , String callingPackageName){
        Log.d(TAG , "unregistPhoneLinkListener");
        synchronized (mLock){
            mPhoneLinkListenerMap.remove(mClientID + callingPackageName);
        }
        try {
            mService.unregistPhoneLinkToService(mClientID + callingPackageName);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call unregistPhoneLinkListener() , VrService died, relaunch!", e);
            e.printStackTrace();
            // 重新获取 mService
            getService();
        } catch (Exception e) {
            Log.e(TAG, "unregistPhoneLinkListener , VrService maybe died, reget it!");
            getService();
        }
    }

    /**
     * regist callback for VR commands listener
     *
     * @param onPlatformVrCommandsListener usage listener
     * @param mclientID                    the identity of each usage listener point to APP
     */
    public void registVrClientCallback(OnPlatformVrCommandsListener onPlatformVrCommandsListener, String mclientID , String callingPackageName) {
        Log.d(TAG, "registVrClientCallback");
        if (onPlatformVrCommandsListener == null) {
            Log.e(TAG, "registVrClientCallback listener is null");
            return;
        }
        // Same rules as registPhoneLinkListener: a null listener is ignored, the first listener
        // for a key wins, and the entry is kept even if the service call fails.
        synchronized (mLock) {
            Log.d(TAG, " jar , registVrClientCallback , listener = " + onPlatformVrCommandsListener + " , clientId = " + mclientID + " , callingPackageName = " + callingPackageName);
            if (mVrCallBackListenerMap.containsKey(mclientID + callingPackageName)) {
                return;
            } else {
                VrClientInfo vrClientInfo = new VrClientInfo(mclientID, onPlatformVrCommandsListener);
                mVrCallBackListenerMap.put(mclientID + callingPackageName, vrClientInfo);
                try {
                    // This key is the clientId that the service later gives to mVrDispatcher; the
                    // sendVrCommandsHandleMessage methods find this entry by it.
                    mService.registVrCallbackToService(mVrDispatcher, mclientID + callingPackageName);
                } catch (RemoteException e) {
                    Log.e(TAG, "Can't call registVrClientCallback() , VrService died, relaunch!", e);
                    e.printStackTrace();
                    //重新获取 mService
                    getService();
                } catch (Exception e) {
                    Log.e(TAG, "VrService maybe died, reget it!");
                    getService();
                }
            }
        }
    }


    /**
     * Sends every stored command-listener key to the current mService again, for use after
     * getService has installed a new service. Each failure calls getService and the loop moves on
     * to the next key.
     */
    public void registVrClientCallbackAgain() {
        Log.d(TAG, "registVrClientCallbackAgain");
        if (mVrCallBackListenerMap == null) {
            Log.e(TAG, "registVrClientCallbackAgain , mVrCallBackListenerMap is null !");
        } else {
            synchronized (mLock) {
                for (Map.Entry<String, VrClientInfo> entry : mVrCallBackListenerMap.entrySet()) {
                    //获取 HashMap 的 key 和 value
                    String clientIdPackageName = entry.getKey();
                    VrClientInfo vrClientInfo = entry.getValue();
                    Log.i(TAG, "registVrClientCallbackAgain , clientIdPackageName : " + clientIdPackageName + " , vrClientInfo : "
                            + vrClientInfo);
                    try {
                        mService.registVrCallbackToService(mVrDispatcher, clientIdPackageName);
                    } catch (RemoteException e) {
                        Log.e(TAG, "registVrClientCallbackAgain , Can't call registVrClientCallback() , VrService died, relaunch!", e);
                        e.printStackTrace();
                        // 重新获取 mService
                        getService();
                    } catch (Exception e) {
                        Log.e(TAG, "registVrClientCallbackAgain , VrService maybe died, reget it!");
                        getService();
                    }
                }
            }
        }
    }


    /**
     * unregist callback for VR commands listener
     *
     * @param mclientID clientiId
     */
    public void unregistVrClientCallback(String mclientID , String callingPackageName) {
        // The entry goes first, so later commands for this key are dropped at lookup. A command
        // already posted still reaches the removed listener, because its message carries the
        // VrClientInfo captured when it was sent.
        Log.d(TAG, "unregistVrClientCallbackc");

        synchronized (mLock) {
            mVrCallBackListenerMap.remove(mclientID + callingPackageName);
        }

        try {
            mService.unregistVrCallbackToService(mclientID + callingPackageName);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call unregistVrClientCallback() , VrService died, relaunch!", e);
            e.printStackTrace();
            //重新获取 mService
            getService();
        } catch (Exception e) {
            Log.e(TAG, "unregistVrClientCallback , VrService maybe died, reget it!");
            getService();
        }
    }

    private VrClientInfo findVrClientInfo(String mclientID) {
        return mVrClientMap.get(mclientID);
    }

    /**
     * Passes the values through to the service. On a failure the call is not repeated; getService
     * runs and the method returns normally, so callers get no error.
     */
    public void nativeAppDisplayCallback(int displayFlag, boolean appMode) {
        Log.d(TAG, "nativeAppDisplayCallback");
        try {
            mService.nativeAppDisplayCallback(displayFlag, appMode);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call nativeAppDisplayCallback() , VrService died, relaunch!", e);
            e.printStackTrace();
            //重新获取 mService
            getService();
        } catch (Exception e) {
            Log.e(TAG, "nativeAppDisplayCallback , VrService maybe died, reget it!");
            getService();
        }
    }

    /**
     * Same forwarding and failure handling as nativeAppDisplayCallback; the bundle string is
     * passed unchanged.
     */
    public void nativeAppResponse(int appTspCmd, boolean needResponse, String bundle) {
        Log.d(TAG, "nativeAppResponse");
        try {
            mService.nativeAppResponse(appTspCmd, needResponse, bundle);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call nativeAppResponse() , VrService died, relaunch!", e);
            e.printStackTrace();
            //重新获取 mService
            getService();
        } catch (Exception e) {
            Log.e(TAG, "nativeAppResponse , VrService maybe died, reget it!");
            getService();
        }
    }

    /**
     * Hands the JSON text to the service as is, with no parsing here; failures are handled as in
     * nativeAppDisplayCallback.
     */
    public void nativeAppDataUpload(String dataJson) {
        Log.d(TAG, "nativeAppDataUpload");
        try {
            mService.nativeAppDataUpload(dataJson);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call nativeAppDataUpload() , VrService died, relaunch!", e);
            e.printStackTrace();
            //重新获取 mService
            getService();
        } catch (Exception e) {
            Log.e(TAG, "nativeAppDataUpload , VrService maybe died, reget it!");
            getService();
        }
    }

    /**
     * Forwards the control value to the service, with the same failure handling as the other
     * outgoing calls.
     */
    public void onVrOpenControl(int control){
        Log.d(TAG, "onVrOpenControl");
        try {
            mService.onVrOpenControl(control);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call onVrOpenControl() , VrService died, relaunch!", e);
            e.printStackTrace();
            //重新获取 mService
            getService();
        } catch (Exception e) {
            Log.e(TAG, "onVrOpenControl , VrService maybe died, reget it!");
            getService();
        }
    }

    /**
     * Pairs the client id with its listener. Both fields are final, so a stored entry never
     * changes. The map key also contains the package name, which this object does not keep.
     */
    private class VrClientInfo {
        final String mclientID;
        final OnPlatformVrCommandsListener mOnPlatformVrCommandsListener;

        private VrClientInfo(String mclientID, OnPlatformVrCommandsListener onPlatformVrCommandsListener) {
            Log.d(TAG, "VrClientInfo");
            this.mOnPlatformVrCommandsListener = onPlatformVrCommandsListener;
            this.mclientID = mclientID;
        }
    }

    /**
     * One queued command: the listener entry captured at post time, plus either an info object
     * (command form) or two ints (type form).
     */
    private class DispatcherVrClientInfo {
        final String mclientID;
        final VrClientInfo mVrClientInfo;
        final String mVrCommands;
        final boolean mNeedResponse;
        final int mMsgType;
        final int mSubType;
        /** The info object of this command, in the command form; null otherwise. */
        Object mInfo;

        private DispatcherVrClientInfo(String mclientID, VrClientInfo vrClientInfo, String vrCommands, boolean needResponse) {
            Log.d(TAG, "DispatcherVrClientInfo");
            this.mVrCommands = vrCommands;
            // Sentinel -1 in the command form. Only the general, status and help messages read the
            // type fields.
            this.mMsgType = -1;
            this.mSubType = -1;
            this.mclientID = mclientID;
            this.mVrClientInfo = vrClientInfo;
            this.mNeedResponse = needResponse;
        }

        /**
         * Type form: mVrCommands is null and mInfo stays null. Help passes -1 as SubType.
         */
        private DispatcherVrClientInfo(String mclientID, VrClientInfo vrClientInfo, int MsgType, int SubType, boolean needResponse) {
            Log.d(TAG, "DispatcherVrClientInfo");
            this.mVrCommands = null;
            this.mMsgType = MsgType;
            this.mSubType = SubType;
            this.mclientID = mclientID;
            this.mVrClientInfo = vrClientInfo;
            this.mNeedResponse = needResponse;
        }

    }

    /**
     * Owns the Handler on which command listeners are called.
     */
    private class VrServiceHandlerDelegate {

        private final Handler mHandler;

        Handler getmHandler() {
            return mHandler;
        }

        /**
         * Handler choice: a given handler lends its looper. Without one, the current thread's
         * looper is used, falling back to the main looper, so building the manager on a worker
         * thread with no looper still delivers callbacks on the main thread.
         */
        VrServiceHandlerDelegate(Handler handler) {
            Looper looper;
            if (handler == null) {
                looper = Looper.myLooper();
                if (looper == null) looper = Looper.getMainLooper();
            } else {
                looper = handler.getLooper();
            }
            if (looper != null) {
                mHandler = new Handler(looper) {
                    @Override
                    public void handleMessage(Message msg) {
                        // obj is cast without a type check, so only DispatcherVrClientInfo or null
                        // may be posted to this handler.
                        DispatcherVrClientInfo dispatcherVrClientInfo = (DispatcherVrClientInfo) msg.obj;
                        Log.d(TAG, "VrServiceHandlerDelegate , dispatcherVrClientInfo = " + dispatcherVrClientInfo);
                        if (dispatcherVrClientInfo == null) {
                            Log.d(TAG, "VrServiceHandlerDelegate , dispatcherVrClientInfo is null !");
                        } else {
                            // Taken from the entry captured when the message was posted, not from
                            // a fresh map lookup, so unregistering in between does not stop this
                            // delivery.
                            OnPlatformVrCommandsListener listener = dispatcherVrClientInfo.mVrClientInfo.mOnPlatformVrCommandsListener;
                            String vrCommands = dispatcherVrClientInfo.mVrCommands;
                            int MsgType = dispatcherVrClientInfo.mMsgType;
                            int SubType = dispatcherVrClientInfo.mSubType;
                            boolean mNeedResponse = dispatcherVrClientInfo.mNeedResponse;
                            Object info = dispatcherVrClientInfo.mInfo;
                            Log.d(TAG, "VrServiceHandlerDelegate() , handleMessage , before , dispatcherVrClientInfo = " + dispatcherVrClientInfo
                                    + " , listener = " + listener + " , vrCommands = " + vrCommands);

                            // Held while reading the command's info object and calling the
                            // listener.
                            synchronized (mLock) {
                                // Each info-based case casts mInfo to the type its sender
                                // attached. For example, a message with what 4 carries the
                                // RadioInfo filled by onRadioAction.
                                switch (msg.what) {
                                    case DISPATCHER_MSG_MEDIAACTION:
                                        MediaInfo mediaInfo = (MediaInfo) info;
                                        listener.onMediaAction(mediaInfo.getmMediaAction(), mediaInfo.getmAlbum(), mediaInfo.getmDeviceType(),
                                                mediaInfo.getmMediaType(), mediaInfo.getmSinger(), mediaInfo.getmSong(), mediaInfo.getmCategory(), mNeedResponse);
                                        break;
                                    case DISPATCHER_MSG_NAVIACTION:
                                        NaviInfo naviInfo = (NaviInfo) info;
                                        listener.onNaviAction(naviInfo.getmNaviAction(), naviInfo.getmOrigin(), naviInfo.getmDestination(), mNeedResponse);
                                        break;
                                    case DISPATCHER_MSG_PHONEACTION:
                                        PhoneInfo phoneInfo = (PhoneInfo) info;
                                        listener.onPhoneAction(phoneInfo.getmPhoneAction(), phoneInfo.getName(), phoneInfo.getNumber(), mNeedResponse);
                                        break;
                                    case DISPATCHER_MSG_RADIOACTION:
                                        RadioInfo radioInfo = (RadioInfo) info;
                                        listener.onRadioAction(radioInfo.getRadioAction(), radioInfo.getBandID(), radioInfo.getFrequency(), radioInfo.getName(), mNeedResponse);
                                        break;
                                    case DISPATCHER_MSG_LINEINFOACTION:
                                        OnlineInfo onlineInfo = (OnlineInfo) info;
                                        listener.onlineInfoAction(onlineInfo.getmOnlineAction(), onlineInfo.getmDate(), onlineInfo.getmTargetName(), onlineInfo.getmTargetData(), mNeedResponse);
                                        break;
                                    case DISPATCHER_MSG_SMSACTION:
                                        SmsInfo smsInfo = (SmsInfo) info;
                                        listener.onSmsAction(smsInfo.getSmsAction(), smsInfo.getContact(), smsInfo.getContent(), smsInfo.getNumber(), mNeedResponse);
                                        break;
                                    // General, status and help read the values carried in the
                                    // message instead of an info object.
                                    case DISPATCHER_MSG_GENERALACTION:
                                        listener.onGeneralAction(MsgType, SubType, mNeedResponse);
                                        break;
                                    case DISPATCHER_MSG_STATUSCHANGE:
                                        listener.onStatusChange(MsgType, SubType, mNeedResponse);
                                        break;
                                    case DISPATCHER_MSG_HELPOPERATION:
                                        // Help passes the operation in MsgType; the -1 in SubType
                                        // is not read.
                                        listener.onHelpOperation(MsgType, mNeedResponse);
                                        break;
                                    case DISPATCHER_MSG_APPACTION:
                                        AppInfo appInfo = (AppInfo) info;
                                        listener.onAppAction(appInfo.getmAppAction(), appInfo.getAppName(), mNeedResponse);
                                        break;
                                    case DISPATCHER_MSG_SETTINGSACTION:
                                        SettingsInfo settingsInfo = (SettingsInfo) info;
                                        listener.onSettingsAction(settingsInfo.getSettingsAction(), settingsInfo.getModuleName(), settingsInfo.getSettingsData(), mNeedResponse);
                                        break;
                                    // Posted with a null info object, which this case never reads.
                                    case DISPATCHER_MSG_VR_PULL_APP_DATA:
                                        listener.onAllAppDataPull();
                                        break;
                                }
                            }
                        }

                        if (MSG_RECONNECT == msg.what) {
                            Log.d(TAG, "case MSG_RECONNECT , getService");
                            getService();
                        }

                    }
                };
            } else {
                mHandler = null;
            }
        }

    }

    /**
     * VR command to forward to platform.
     */
    private final IPlatformVrDispatcher mVrDispatcher = new IPlatformVrDispatcher.Stub() {

        /**
         * dispatch function for media action
         *
         * @param clientId    the identity of each usage listener return to VR
         * @param mediaAction media action
         * @param album       album
         * @param deviceType  device type
         * @param mediaType   media type
         * @param singer      singer
         * @param song        song
         */
        @Override
        public void onMediaAction(String clientId, int mediaAction,
                                  String album, int deviceType, int mediaType, String singer, String song, String category,
                                  boolean needResponse) throws RemoteException {
            Log.d(TAG, "onMediaAction , clientId =  " + clientId + " , mediaAction = " + mediaAction + " , album = " + album + " , deviceType = " + deviceType + " , mediaType = " + mediaType
                    + " , singer = " + singer + " , song = " + song);
            // Runs on a binder thread and blocks here while the command handler is inside any
            // listener call, since both hold mLock.
            synchronized (mLock) {
                Log.d(TAG, "onMediaAction , synchronized , mRadioInfo =  " + mMediaInfo);
                mMediaInfo = new MediaInfo();
                mMediaInfo.setmMediaAction(mediaAction);
                mMediaInfo.setmAlbum(album);
                mMediaInfo.setmDeviceType(deviceType);
                mMediaInfo.setmMediaType(mediaType);
                mMediaInfo.setmSinger(singer);
                mMediaInfo.setmSong(song);
                mMediaInfo.setmCategory(category);
                Log.d(TAG, "onMediaAction , synchronized , action =  " + mMediaInfo.getmMediaAction() + " , album = " + mMediaInfo.getmAlbum() + " , deviceType = "
                        + mMediaInfo.getmDeviceType() + " , mediaType = " + mMediaInfo.getmMediaType() + " , singer = " + mMediaInfo.getmSinger() + " , song = " + mMediaInfo.getmSong());
                // The empty string selects the command form of DispatcherVrClientInfo. The data
                // itself travels in this call's mMediaInfo.
                sendVrCommandsHandleMessage(clientId, DISPATCHER_MSG_MEDIAACTION, "", needResponse, mMediaInfo);
            }
        }


        /**
         * dispatch function for navigation action
         *
         * @param clientId    the identity of each usage listener return to VR
         * @param naviAction  navi action
         * @param origin      origin
         * @param destination   destination
         */
        @Override
        public void onNaviAction(String clientId, int naviAction, String origin,
                                 String destination, boolean needResponse) throws RemoteException {
            // Same pattern as onMediaAction: fill a new mNaviInfo under mLock, then post.
            synchronized (mLock) {
                //全局成员变量赋值
                mNaviInfo = new NaviInfo();
                mNaviInfo.setmNaviAction(naviAction);
                mNaviInfo.setmOrigin(origin);
                mNaviInfo.setmDestination(destination);

                sendVrCommandsHandleMessage(clientId, DISPATCHER_MSG_NAVIACTION, "", needResponse, mNaviInfo);
            }
        }

        /**
         * dispatch function for phone action
         *
         * @param clientId    the identity of each usage listener return to VR
         * @param phoneAction phone action
         * @param name        name
         * @param phoneNumber phone number
         */
        @Override
        public void onPhoneAction(String clientId, int phoneAction, String name,
                                  String phoneNumber, boolean needResponse) throws RemoteException {
            Log.d(TAG, "onPhoneAction , clientId =  " + clientId + " , action = " + phoneAction + " , name = " + name
                    + " , number = " + phoneNumber);
            synchronized (mLock) {
                Log.d(TAG, "onPhoneAction , synchronized , mPhoneInfo =  " + mPhoneInfo);
                // A fresh object per call, so a second phone command arriving before the handler
                // runs cannot overwrite the name and number of the first.
                mPhoneInfo = new PhoneInfo();
                mPhoneInfo.setmPhoneAction(phoneAction);
                mPhoneInfo.setName(name);
                mPhoneInfo.setNumber(phoneNumber);
                Log.d(TAG, "onPhoneAction , synchronized , action =  " + mPhoneInfo.getmPhoneAction() + " , name = " + mPhoneInfo.getName() + " , number = "
                        + mPhoneInfo.getNumber());
                sendVrCommandsHandleMessage(clientId, DISPATCHER_MSG_PHONEACTION, "", needResponse, mPhoneInfo);
            }
        }

        /**
         * dispatch function for radio action
         *
         * @param clientId    the identity of each usage listener return to VR
         * @param radioAction radio action
         * @param frequency      Frequency
         * @param name        name
         */
        @Override
        public void onRadioAction(String clientId, int radioAction,
                                  int bandId, String frequency, String name, boolean needResponse) throws RemoteException {
            Log.d(TAG, "onRadioAction , clientId =  " + clientId + " , action = " + radioAction + " , bandID = " + bandId + " , frequency = " + frequency
                    + " , name = " + name);
            synchronized (mLock) {
                Log.d(TAG, "onRadioAction , synchronized , mRadioInfo =  " + mRadioInfo);
                // bandId is the one int beside the action; frequency travels as a string.
                mRadioInfo = new RadioInfo();
                mRadioInfo.setRadioAction(radioAction);
                mRadioInfo.setBandID(bandId);
                mRadioInfo.setFrequency(frequency);
                mRadioInfo.setName(name);
                Log.d(TAG, "onRadioAction , synchronized , action =  " + mRadioInfo.getRadioAction() + " , bandID = " + mRadioInfo.getBandID() + " , frequency = "
                        + mRadioInfo.getFrequency() + " , name = " + mRadioInfo.getName());
                sendVrCommandsHandleMessage(clientId, DISPATCHER_MSG_RADIOACTION, "", needResponse, mRadioInfo);
            }
        }

        /**
         * dispatch function for online info action
         *
         * @param clientId     the identity of each usage listener return to VR
         * @param onlineAction online info action
         * @param date         date
         * @param targetName   target name
         * @param targetData   target data
         */
        @Override
        public void onlineInfoAction(String clientId, int onlineAction,
                                     String date, String targetName, String targetData, boolean needResponse)
                throws RemoteException {
            synchronized (mLock) {
                //全局成员变量赋值
                mOnlineInfo = new OnlineInfo();
                mOnlineInfo.setmOnlineAction(onlineAction);
                mOnlineInfo.setmDate(date);
                mOnlineInfo.setmTargetName(targetName);
                mOnlineInfo.setmTargetData(targetData);

                // Online commands use message id 5, which the handler reads back as OnlineInfo.
                sendVrCommandsHandleMessage(clientId, DISPATCHER_MSG_LINEINFOACTION, "", needResponse, mOnlineInfo);
            }
        }

        /**
         * dispatch function for sms action
         *
         * @param clientId  the identity of each usage listener return to VR
         * @param smsAction sms action
         * @param contact   contact
         * @param content   content
         * @param phoneNumber  phone number
         */
        @Override
        public void onSmsAction(String clientId, int smsAction, String contact,
                                String content, String phoneNumber, boolean needResponse) throws RemoteException {
            synchronized (mLock) {
                //全局成员变量赋值
                mSmsInfo = new SmsInfo();
                mSmsInfo.setSmsAction(smsAction);
                mSmsInfo.setContact(contact);
                mSmsInfo.setContent(content);
                mSmsInfo.setNumber(phoneNumber);

                // The number argument is stored through setNumber, and the handler reads it back
                // as getNumber.
                sendVrCommandsHandleMessage(clientId, DISPATCHER_MSG_SMSACTION, "", needResponse, mSmsInfo);
            }
        }

        /**
         * dispatch function for status change
         *
         * @param clientId the identity of each usage listener return to VR
         */
        @Override
        public void onStatusChange(String clientId, int msgType, int subType, boolean needResponse) throws RemoteException {
            Log.d(TAG, "onStatusChange: SvVrManager");
            // Type form: msgType and subType travel as the message's two ints with no info object,
            // and no lock is taken before the send.
            sendVrCommandsHandleMessage(clientId, DISPATCHER_MSG_STATUSCHANGE, msgType, subType, needResponse);
        }

        /**
         * dispatch function for asr hmi show
         *
         * @param clientId   the identity of each usage listener return to VR
         * @param hmiTitle   hmi title
         * @param hmiContent hmi content
         */
        @Override
        public void onASRHMIShow(String clientId, String hmiTitle, String hmiContent)
                throws RemoteException {
        }

        /**
         * dispatch function for asr list show
         *
         * @param clientId the identity of each usage listener return to VR
         * @param listInfo lists show info
         */
        @Override
        public void onASRListShow(String clientId, String listInfo) throws RemoteException {
        }

        /**
         * dispatch function for asr list hide
         *
         * @param clientId the identity of each usage listener return to VR
         */
        @Override
        public void onASRListHide(String clientId) throws RemoteException {
        }

        /**
         * dispatch function for help operation
         *
         * @param clientId  the identity of each usage listener return to VR
         * @param operation operation
         */
        @Override
        public void onHelpOperation(String clientId, int operation, boolean needResponse) throws RemoteException {
            // The operation travels as MsgType and SubType is fixed at -1.
            sendVrCommandsHandleMessage(clientId, DISPATCHER_MSG_HELPOPERATION, operation, -1, needResponse);
        }

        /**
         * dispatch function for general action
         *
         * @param clientId      the identity of each usage listener return to VR
         * @param generalAction general action
         */
        @Override
        public void onGeneralAction(String clientId, int generalAction, int subtype, boolean needResponse) throws RemoteException {
            // generalAction goes into MsgType and subtype into SubType, matching the argument
            // order of the listener's onGeneralAction.
            sendVrCommandsHandleMessage(clientId, DISPATCHER_MSG_GENERALACTION, generalAction, subtype, needResponse);
        }


        @Override
        public void onAppAction(String clientId, int appAction, String appName, boolean needResponse) throws RemoteException {
            synchronized (mLock) {
                //全局成员变量赋值
                mAppInfo = new AppInfo();
                mAppInfo.setmAppAction(appAction);
                mAppInfo.setAppName(appName);

                Log.d(TAG, "onAppAction , mAppAction =  " + appAction + " , clientId = " + clientId + " , appName = " + appName);
                // Sent while mLock is held, like the other info-based commands.
                sendVrCommandsHandleMessage(clientId, DISPATCHER_MSG_APPACTION, "", needResponse, mAppInfo);
            }
        }

        @Override
        public void onSettingsAction(String clientId, int settingsAction, String moduleName, int settingsData, boolean needResponse) throws RemoteException {
            synchronized (mLock) {
                Log.d(TAG, "onSettingsAction , synchronized , mSettingsInfo =  " + mSettingsInfo + " , clientId = " + clientId + " , settingsAction = " + settingsAction
                        + " , moduleName = " + moduleName + " , settingsData = " + settingsData);
                //全局成员变量赋值
                mSettingsInfo = new SettingsInfo();
                mSettingsInfo.setSettingsAction(settingsAction);
                mSettingsInfo.setModuleName(moduleName);
                mSettingsInfo.setSettingsData(settingsData);

                // The handler reads moduleName as a string and settingsData as an int, in that
                // order after the action.
                sendVrCommandsHandleMessage(clientId, DISPATCHER_MSG_SETTINGSACTION, "", needResponse, mSettingsInfo);
            }
        }

        @Override
        public void sendVrStatusToPhoneLink(String clientId, int vrStatus, boolean needDisplayNativeUI) throws RemoteException {
            // Only logs; status reaches VrInteractionListener through
            // mPhoneLinkDispatcher.vrStatusChange.
            Log.d(TAG, "sendVrStatusToPhoneLink ,  clientIdPackageName =  " + clientId + " , vrStatus = " + vrStatus+" , needDisplayNativeUI = " + needDisplayNativeUI);
        }

        @Override
        public void onAllAppDataPull(String clientId){
            // needResponse is fixed to false and the info object is null, since the listener
            // method takes no arguments.
            sendVrCommandsHandleMessage(clientId, DISPATCHER_MSG_VR_PULL_APP_DATA,"",false, null);
        }


        // Type-form send. The clientId the service passes back must equal a registered clientId +
        // package key; an unknown or removed key is logged and the command is dropped. The lookup
        // holds mLock only briefly, and the post happens outside the lock.
        private void sendVrCommandsHandleMessage(String clientId, int MsgID, int MsgType, int SubType, boolean needResponse) {
            VrClientInfo vrClientInfo;
            synchronized (mLock) {
                vrClientInfo = mVrCallBackListenerMap.get(clientId);
            }
            if (vrClientInfo != null) {
                DispatcherVrClientInfo dispatcherVrClientInfo = new DispatcherVrClientInfo(clientId, vrClientInfo, MsgType, SubType, needResponse);
                // obtainMessage takes a pooled Message with what set to MsgID and obj set to the
                // dispatcher object. sendMessage appends it to the queue, so listeners receive
                // commands in the order sendMessage is called.
                Message msg = mVrServiceHandlerDelegate.getmHandler().obtainMessage(MsgID, dispatcherVrClientInfo);
                Log.d(TAG, "sendVrCommandsHandleMessage_new , dispatcherVrClientInfo =  " + dispatcherVrClientInfo + " , msg = " + msg);
                mVrServiceHandlerDelegate.getmHandler().sendMessage(msg);
            } else {
                Log.e(TAG, "sendVrCommandsHandleMessage)_new , mVrCallBackListenerMap.get(clientIdPackageName) is NULL !");
            }
        }


        // Command form: the caller has already filled the command's info object, which goes with
        // the message.
        private void sendVrCommandsHandleMessage(String clientId, int MsgID, String vrCommands, boolean needResponse, Object info) {
            VrClientInfo vrClientInfo;
            synchronized (mLock) {
                vrClientInfo = mVrCallBackListenerMap.get(clientId);
            }
            if (vrClientInfo != null) {
                DispatcherVrClientInfo dispatcherVrClientInfo = new DispatcherVrClientInfo(clientId, vrClientInfo, vrCommands, needResponse);
                // Neither constructor takes the info object, so it is attached here. The type form
                // leaves it null, which is why the general, status and help cases read the ints
                // instead.
                dispatcherVrClientInfo.mInfo = info;
                Message msg = mVrServiceHandlerDelegate.getmHandler().obtainMessage(MsgID, dispatcherVrClientInfo);
                Log.d(TAG, "sendVrCommandsHandleMessage , dispatcherVrClientInfo =  " + dispatcherVrClientInfo + " , msg = " + msg);
                // Posting instead of calling the listener directly moves the call off the binder
                // thread onto the handler's looper.
                mVrServiceHandlerDelegate.getmHandler().sendMessage(msg);
            } else {
                Log.e(TAG, "sendVrCommandsHandleMessage , mVrCallBackListenerMap.get(clientIdPackageName) is NULL !");
            }
        }


    };


    /**
     * Built at field initialisation like the command delegate, so status listeners run on the same
     * looper-selection rule.
     */
    private VrStatusHandlerDelegate mVrStatusHandlerDelegate = new VrStatusHandlerDelegate(null);

    private class VrStatusHandlerDelegate {

        private final Handler mHandler;

        Handler getmHandler() {
            return mHandler;
        }

        VrStatusHandlerDelegate(Handler handler) {
            Looper looper;
            if (handler == null) {
                looper = Looper.myLooper();
                if (looper == null) looper = Looper.getMainLooper();
            } else {
                looper = handler.getLooper();
            }
            if (looper != null) {
                mHandler = new Handler(looper) {
                    @Override
                    public void handleMessage(Message msg) {
                        // Only sendVrStatusHandleMessage posts to this handler, and it always
                        // attaches a DispatcherPhoneLinkClientInfo.
                        DispatcherPhoneLinkClientInfo dispatcherPhoneLinkClientInfo = (DispatcherPhoneLinkClientInfo) msg.obj;
                        VrInteractionListener listener = dispatcherPhoneLinkClientInfo.mPhoenLinkClientInfo.vrInteractionListener;
                        Log.d(TAG, "VrStatusHandlerDelegate() , handleMessage , before , dispatcherPhoneLinkClientInfo = " + dispatcherPhoneLinkClientInfo
                                + " , listener = " + listener);
                        // No mLock here, unlike the command handler, so binder callbacks are not
                        // blocked while vrStatusChange runs.
                        if (listener != null) {
                            switch (msg.what) {
                                case DISPATCHER_MSG_VR_STATUS:
                                    listener.vrStatusChange(dispatcherPhoneLinkClientInfo.vrStatus,dispatcherPhoneLinkClientInfo.needDisplayNativeUI);
                                    break;
                            }
                        }
                    }
                };
            } else {
                mHandler = null;
            }
        }

    }

    /**
     * Immutable pairing of a phone-link client id and its status listener, stored in
     * mPhoneLinkListenerMap.
     */
    private class PhoenLinkClientInfo {
        final String mPhoneLinkClientID;
        final VrInteractionListener vrInteractionListener;

        public PhoenLinkClientInfo(String mclientID, VrInteractionListener vrInteractionListener){
            Log.d(TAG,"PhoenLinkClientInfo");
            this.mPhoneLinkClientID = mclientID;
            this.vrInteractionListener = vrInteractionListener;
        }
    }

    /**
     * Carries one status update by value, so a later update cannot change what this queued message
     * delivers.
     */
    private class DispatcherPhoneLinkClientInfo {
        final String mclientID;
        final PhoenLinkClientInfo mPhoenLinkClientInfo;
        final int vrStatus ;
        final boolean needDisplayNativeUI;


        public DispatcherPhoneLinkClientInfo(String mclientID, PhoenLinkClientInfo phoenLinkClientInfo, int vrStatus,boolean needDisplayNativeUI){
            Log.d(TAG, "DispatcherPhoneLinkClientInfo");
            this.mclientID = mclientID;
            this.mPhoenLinkClientInfo = phoenLinkClientInfo;
            this.vrStatus = vrStatus;
            this.needDisplayNativeUI = needDisplayNativeUI;
        }


    }

    /**
     * Binder stub handed to registPhoneLinkToService; the service calls vrStatusChange with the
     * combined key given at registration.
     */
    private final IPlatformPhoneLinkDispatcher mPhoneLinkDispatcher = new IPlatformPhoneLinkDispatcher.Stub(){
        @Override
        public void vrStatusChange(String clientIdPackageName, int vrStatus, boolean needDisplayNativeUI) {
            Log.d(TAG , "sendVrStatusToPhoneLink ,  clientIdPackageName =  " + clientIdPackageName + " , vrStatus = " + vrStatus + " , needDisplayNativeUI = " + needDisplayNativeUI);
            sendVrStatusHandleMessage(clientIdPackageName , vrStatus , needDisplayNativeUI);
        }

        // Looks up the listener under mLock and posts outside it. An unknown key is logged and the
        // update dropped, and a known one is queued with what set to DISPATCHER_MSG_VR_STATUS.
        private void sendVrStatusHandleMessage(String clientIdPackageName , int vrStatus ,  boolean needDisplayNativeUI){
            PhoenLinkClientInfo phoenLinkClientInfo;
            synchronized (mLock) {
                phoenLinkClientInfo = mPhoneLinkListenerMap.get(clientIdPackageName);
            }
            Log.d(TAG , "sendVrStatusHandleMessage , phoenLinkClientInfo = " +phoenLinkClientInfo);
            if(phoenLinkClientInfo != null){
                DispatcherPhoneLinkClientInfo dispatcherPhoneLinkClientInfo = new DispatcherPhoneLinkClientInfo(clientIdPackageName, phoenLinkClientInfo, vrStatus , needDisplayNativeUI);
                Message msg = mVrStatusHandlerDelegate.getmHandler().obtainMessage(DISPATCHER_MSG_VR_STATUS, dispatcherPhoneLinkClientInfo);
                mVrStatusHandlerDelegate.getmHandler().sendMessage(msg);
            }else{
                Log.e(TAG, "sendVrStatusHandleMessage , mPhoneLinkListenerMap.get(clientIdPackageName) is NULL !");
            }

        }
    };

    @Override
    public void linkToDeath(IBinder iservice) {
    }

    @Override
    public void binderDied() {
    }



}
