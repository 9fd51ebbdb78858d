/*
 * Bridges apps to a remote VR service that ServiceManager publishes as "VrService". Apps register
 * command listeners or phone-link listeners under a key made of client id plus calling package,
 * and each new registration hands the service one of two shared binder stubs together with that
 * key. When the service calls a stub on a binder thread, the stub copies the values into a fresh
 * dispatch object and posts it as a Message to a Handler on the looper of the thread that built
 * this manager, and that Handler calls the registered listener. getService connects lazily, links
 * a death recipient, retries once a second through the same handler, and replays every stored
 * registration on each new connection. The native-app report methods forward straight to the
 * current proxy and try to reconnect when the call fails.
 */
package com.zalvitec.ivi.platformadapter.app.vr;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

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
import java.util.concurrent.ConcurrentHashMap;

/**
 * 提供给各个sdk接入DSV平台VR的一些主要接口及回调
 */
public class PlatformVrManager implements IBinder.DeathRecipient {
    private static final String TAG = "PA_VrManager";
    /**
     * Single instance handed out by get(Context). It is created lazily under sLock and is never
     * cleared, so every later caller shares the first instance and its handlers.
     */
    private static PlatformVrManager mPlatformVrManager;
    /**
     * Static lock that guards only the creation check in get(Context).
     */
    private static Object sLock = new Object();
    /**
     * Serializes registration and unregistration, the building of each info object in the stub
     * methods, and the listener calls in the service handler. A binder thread that delivers a
     * command therefore waits while a listener call is still running.
     */
    private final Object mLock = new Object();
    Context mContext;
    /**
     * Proxy to the remote service. It stays null until getService links a binder, and binderDied
     * sets it back to null. Callers that use it while it is null get a NullPointerException, which
     * their catch (Exception) blocks turn into a getService call.
     */
    private ISvVr mService;
    /**
     * Guards the lookup and assignment of mService in getService and binderDied. Java monitors are
     * reentrant, so binderDied can call getService while it already holds this lock.
     */
    private final Object nLock = new Object();
    private final ConcurrentHashMap<String, VrClientInfo> mVrClientMap = new ConcurrentHashMap<String, VrClientInfo>();
    /**
     * Command listeners keyed by clientId + callingPackageName, for example "c1" + "com.a" gives
     * "c1com.a". Code locks on the map object itself for access. Entries stay after the service
     * dies, so that getService can register them again on reconnect.
     */
    private final HashMap<String, VrClientInfo> mVrCallBackListenerMap = new HashMap<>();
    /**
     * Phone-link listeners under the same kind of concatenated key. They are kept across service
     * deaths and replayed by registPhoneLinkListenerAgain.
     */
    private final HashMap<String, PhoenLinkClientInfo> mPhoneLinkListenerMap = new HashMap<>();
    /**
     * These public info objects hold the latest command of their kind. Each incoming command fills
     * a new one under mLock, which its message carries to the handler.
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
     * Values 0 to 12 serve as Message.what on the service handler, where each one selects one
     * listener method in handleMessage. Status code 11 goes only to the phone-link status handler.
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
     * Field initializers run before the constructor body, so this handler already exists when the
     * constructor calls getService and can queue MSG_RECONNECT. Passing null makes it use the
     * looper of the constructing thread.
     */
    private VrServiceHandlerDelegate mVrServiceHandlerDelegate
            = new VrServiceHandlerDelegate(null);
    /**
     * Built the same way as the service handler, but it carries only phone-link status messages.
     * With null it uses the same looper choice.
     */
    private VrStatusHandlerDelegate mVrStatusHandlerDelegate
            = new VrStatusHandlerDelegate(null);

    /**
     * A single stub object serves all phone-link registrations. The service passes the key string
     * back, and that key selects the listener in mPhoneLinkListenerMap.
     */
    private final IPlatformPhoneLinkDispatcher mPhoneLinkDispatcher =
            new IPlatformPhoneLinkDispatcher.Stub() {

                @Override
                public void vrStatusChange(String clientIdPackageName, int vrStatus, boolean
                        needDisplayNativeUI) {
                    Log.d(TAG,
                            "PlatformVrManager , sendVrStatusToPhoneLink ,  clientIdPackageName =  " + clientIdPackageName + " , vrStatus = "
                                    + vrStatus + " , needDisplayNativeUI = " + needDisplayNativeUI);
                    // Hands the call over to the handler so that the listener runs on the looper
                    // thread instead of the binder thread.
                    sendVrStatusHandleMessage(clientIdPackageName, vrStatus, needDisplayNativeUI);
                }

                // The lookup happens under the map lock, which keeps it consistent with register
                // and unregister. A key that is no longer registered is logged and the status is
                // dropped.
                private void sendVrStatusHandleMessage(String clientIdPackageName, int vrStatus, boolean needDisplayNativeUI) {
                    PhoenLinkClientInfo nLinkClientInfo;
                    synchronized (mPhoneLinkListenerMap) {
                        nLinkClientInfo = mPhoneLinkListenerMap.get(clientIdPackageName);
                    }
                    Log.d(TAG,
                            "PlatformVrManager , sendVrStatusHandleMessage , phoenLinkClientInfo = " + nLinkClientInfo);
                    if (nLinkClientInfo != null) {
                        // Status and flag are copied by value into the dispatch object, together
                        // with the listener entry that is current at this moment. A later
                        // unregister does not stop delivery of this message.
                        PlatformVrManager.DispatcherPhoneLinkClientInfo dispatcherPhoneLinkClientInfo = new PlatformVrManager.DispatcherPhoneLinkClientInfo(clientIdPackageName, nLinkClientInfo,
                                vrStatus, needDisplayNativeUI);
                        Message msg = mVrStatusHandlerDelegate.getmHandler().obtainMessage(
                                DISPATCHER_MSG_VR_STATUS, dispatcherPhoneLinkClientInfo);
                        mVrStatusHandlerDelegate.getmHandler().sendMessage(msg);
                    } else {
                        Log.e(TAG,
                                "PlatformVrManager , sendVrStatusHandleMessage , mPhoneLinkListenerMap.get(clientIdPackageName) is NULL !");
                    }
                }
            };

    /**
     * A single stub serves all command registrations. Each method receives the registration key as
     * its first argument and runs on a binder thread of this process.
     */
    private final IPlatformVrDispatcher mVrDispatcher = new IPlatformVrDispatcher.Stub() {

        @Override
        public void onGeneralAction(String clientIdPackageName, int actionType, int vrCommands, boolean
                needResponse) throws RemoteException {
            // Status form with no info object. For example, actionType 2 with vrCommands 5 becomes
            // mMsgType 2 and mSubType 5, and the handler then calls listener.onGeneralAction(2, 5,
            // needResponse).
            sendVrCommandsHandleMessage(clientIdPackageName, DISPATCHER_MSG_GENERALACTION, actionType, vrCommands, needResponse);
        }

        @Override
        public void onMediaAction(String clientIdPackageName, int action, String album, int deviceType, int
                mediaType, String singer, String song, String category, boolean needResponse) throws RemoteException {
            Log.d(TAG,
                    "PlatformVrManager , onMediaAction , clientId =  " + clientIdPackageName + " , mediaAction = " + action + " , album = "
                            + album + " , deviceType = " + deviceType + " , mediaType = " + mediaType + " , singer = " + singer + " , song = " + song);
            // Holding mLock makes the new info object complete before it is posted. It also keeps
            // the handler from running a listener call at the same time.
            synchronized (mLock) {
                Log.d(TAG,
                        "PlatformVrManager , onMediaAction , synchronized , mRadioInfo =  " + mMediaInfo);
                // A new object for each command, so a message that was posted earlier still points
                // at its own values even after mMediaInfo is replaced.
                mMediaInfo = new MediaInfo();
                mMediaInfo.setmMediaAction(action);
                mMediaInfo.setmAlbum(album);
                mMediaInfo.setmDeviceType(deviceType);
                mMediaInfo.setmMediaType(mediaType);
                mMediaInfo.setmSinger(singer);
                mMediaInfo.setmSong(song);
                mMediaInfo.setmCategory(category);
                Log.d(TAG,
                        "PlatformVrManager , onMediaAction , synchronized , action =  " + mMediaInfo.getmMediaAction() + " , album = "
                                + mMediaInfo.getmAlbum() + " , deviceType = " + mMediaInfo.getmDeviceType() + " , mediaType = " + mMediaInfo.getmMediaType() + " , singer = " + mMediaInfo.getmSinger() + " , song = " + mMediaInfo.getmSong());
                // Command form: vrCommands is an empty string, and the values travel in
                // mMediaInfo, which the handler casts back to MediaInfo.
                sendVrCommandsHandleMessage(clientIdPackageName, DISPATCHER_MSG_MEDIAACTION, "", needResponse, mMediaInfo);
            }

        }

        @Override
        public void onNaviAction(String clientIdPackageName, int action, String origin, String destination,
                                 boolean needResponse) throws RemoteException {
            synchronized (mLock) {
                // Origin and destination are stored here and then passed in that order as the
                // second and third listener arguments.
                mNaviInfo = new NaviInfo();
                mNaviInfo.setmNaviAction(action);
                mNaviInfo.setmOrigin(origin);
                mNaviInfo.setmDestination(destination);
                sendVrCommandsHandleMessage(clientIdPackageName, DISPATCHER_MSG_NAVIACTION, "", needResponse, mNaviInfo);
            }
        }

        @Override
        public void onPhoneAction(String clientIdPackageName, int phoneAction, String phoneName, String
                phoneNumber, boolean needResponse) throws RemoteException {
            Log.d(TAG,
                    "PlatformVrManager , onPhoneAction , clientId =  " + clientIdPackageName + " , action = " + phoneAction + " , name = " + phoneName
                            + " , number = " + phoneNumber);
            synchronized (mLock) {
                Log.d(TAG,
                        "PlatformVrManager , onPhoneAction , synchronized , mPhoneInfo =  " + mPhoneInfo);
                // The phone name is stored through setName, and the handler passes getName as the
                // second argument of onPhoneAction.
                mPhoneInfo = new PhoneInfo();
                mPhoneInfo.setmPhoneAction(phoneAction);
                mPhoneInfo.setName(phoneName);
                mPhoneInfo.setNumber(phoneNumber);
                Log.d(TAG,
                        "PlatformVrManager , onPhoneAction , synchronized , action =  " + mPhoneInfo.getmPhoneAction() + " , name = "
                                + mPhoneInfo.getName() + " , number = " + mPhoneInfo.getNumber());
                sendVrCommandsHandleMessage(clientIdPackageName, DISPATCHER_MSG_PHONEACTION, "", needResponse, mPhoneInfo);
            }


        }

        @Override
        public void onRadioAction(String clientIdPackageName, int radioActionType, int bandId, String frequency,
                                  String channel, boolean needResponse) throws RemoteException {
            Log.d(TAG,
                    "PlatformVrManager , onRadioAction , clientId =  " + clientIdPackageName + " , action = " + radioActionType + " , bandID = " + bandId
                            + " , frequency = " + frequency + " , name = " + channel);
            synchronized (mLock) {
                Log.d(TAG,
                        "PlatformVrManager , onRadioAction , synchronized , mRadioInfo =  " + mRadioInfo);
                // The channel string is stored as the radio name, and the handler passes it as the
                // fourth argument of onRadioAction, after bandId and frequency.
                mRadioInfo = new RadioInfo();
                mRadioInfo.setRadioAction(radioActionType);
                mRadioInfo.setBandID(bandId);
                mRadioInfo.setFrequency(frequency);
                mRadioInfo.setName(channel);
                Log.d(TAG,
                        "PlatformVrManager , onRadioAction , synchronized , action =  " + mRadioInfo.getRadioAction() + " , bandID = "
                                + mRadioInfo.getBandID() + " , frequency = " + mRadioInfo.getFrequency() + " , name = " + mRadioInfo.getName());
                sendVrCommandsHandleMessage(clientIdPackageName, DISPATCHER_MSG_RADIOACTION, "", needResponse, mRadioInfo);
            }

        }

        @Override
        public void onlineInfoAction(String clientIdPackageName, int infoQuery, String date, String targetName,
                                     String targetDate, boolean needResponse) throws RemoteException {
            synchronized (mLock) {
                // Stored in this order: date is read back by getmDate as the second listener
                // argument, targetName as the third, and targetDate through setmTargetData and
                // getmTargetData as the fourth.
                mOnlineInfo = new OnlineInfo();
                mOnlineInfo.setmOnlineAction(infoQuery);
                mOnlineInfo.setmDate(date);
                mOnlineInfo.setmTargetName(targetName);
                mOnlineInfo.setmTargetData(targetDate);
                sendVrCommandsHandleMessage(clientIdPackageName, DISPATCHER_MSG_LINEINFOACTION, "", needResponse, mOnlineInfo);
            }

        }

        @Override
        public void onSmsAction(String clientIdPackageName, int smsAction, String smsName, String smsContent, String
                smsNumber, boolean needResponse) throws RemoteException {
            synchronized (mLock) {
                // smsName is stored as the contact and reaches onSmsAction as its second argument,
                // ahead of content and number.
                mSmsInfo = new SmsInfo();
                mSmsInfo.setSmsAction(smsAction);
                mSmsInfo.setContact(smsName);
                mSmsInfo.setContent(smsContent);
                mSmsInfo.setNumber(smsNumber);
                sendVrCommandsHandleMessage(clientIdPackageName, DISPATCHER_MSG_SMSACTION, "", needResponse, mSmsInfo);
            }
        }

        @Override
        public void onStatusChange(String clientIdPackageName, int statusType, int status, boolean needResponse)
                throws RemoteException {
            // Status form: statusType and status travel as mMsgType and mSubType. For example, (3,
            // 1) reaches listener.onStatusChange(3, 1, needResponse).
            sendVrCommandsHandleMessage(clientIdPackageName, DISPATCHER_MSG_STATUSCHANGE, statusType, status, needResponse);
        }

        @Override
        public void onHelpOperation(String clientIdPackageName, int helpOperation, boolean needResponse) throws
                RemoteException {
            // -1 fills the unused sub-type slot. The handler passes only mMsgType on to
            // onHelpOperation.
            sendVrCommandsHandleMessage(clientIdPackageName, DISPATCHER_MSG_HELPOPERATION, helpOperation, -1, needResponse);
        }

        // These three ASR callbacks have empty bodies, so nothing is posted and the listener's ASR
        // methods are not called from this stub.
        @Override
        public void onASRListShow(String clientIdPackageName, String title) throws RemoteException {
        }

        @Override
        public void onASRListHide(String clientIdPackageName) throws RemoteException {
        }

        @Override
        public void onASRHMIShow(String clientIdPackageName, String title, String content) throws RemoteException {
        }

        @Override
        public void onAppAction(String clientIdPackageName, int appAction, String appName, boolean needResponse)
                throws RemoteException {
            synchronized (mLock) {
                // A new AppInfo for each command. Action and name are read back by getmAppAction
                // and getAppName in the handler.
                mAppInfo = new AppInfo();
                mAppInfo.setmAppAction(appAction);
                mAppInfo.setAppName(appName);
                Log.d(TAG,
                        "PlatformVrManager , onAppAction , mAppAction =  " + appAction + " , clientId = " + clientIdPackageName + " , appName = "
                                + appName);
                sendVrCommandsHandleMessage(clientIdPackageName, DISPATCHER_MSG_APPACTION, "", needResponse, mAppInfo);
            }


        }

        @Override
        public void onSettingsAction(String clientIdPackageName, int action, String moduleName, int data, boolean
                needResponse) throws RemoteException {
            synchronized (mLock) {
                Log.d(TAG,
                        "PlatformVrManager , onSettingsAction , synchronized , mSettingsInfo =  " + mSettingsInfo + " , clientId = " + clientIdPackageName + " , settingsAction = "
                                + action + " , moduleName = " + moduleName + " , settingsData = " + data);
                // A new SettingsInfo for each command. The integer data is carried unchanged and
                // becomes the third argument of onSettingsAction.
                mSettingsInfo = new SettingsInfo();
                mSettingsInfo.setSettingsAction(action);
                mSettingsInfo.setModuleName(moduleName);
                mSettingsInfo.setSettingsData(data);
                sendVrCommandsHandleMessage(clientIdPackageName, DISPATCHER_MSG_SETTINGSACTION, "", needResponse, mSettingsInfo);
            }

        }

        // On this stub the call only logs. Phone-link status reaches listeners through
        // mPhoneLinkDispatcher.vrStatusChange instead.
        @Override
        public void sendVrStatusToPhoneLink(String clientIdPackageName, int vrStatus, boolean needDisplayNativeUI) throws RemoteException {
            Log.d(TAG,
                    "PlatformVrManager , sendVrStatusToPhoneLink ,  clientIdPackageName =  " + clientIdPackageName + " , vrStatus = "
                            + vrStatus + " , needDisplayNativeUI = " + needDisplayNativeUI);
        }


        @Override
        public void onAllAppDataPull(String clientId) {
            // Has no values to carry, so the info object is null and needResponse is false. The
            // handler's pull case reads neither.
            sendVrCommandsHandleMessage(clientId, DISPATCHER_MSG_VR_PULL_APP_DATA, "", false, null);
        }

        // Posts a dispatch for the client registered under the combined key. The message carries
        // the client, the command string, needResponse and the command's own info object, so a
        // newer command of the same kind that arrives before delivery leaves its values alone.
        // Unknown keys are only logged.
        private void sendVrCommandsHandleMessage(String clientIdPackageName, int actionType, String vrCommands, boolean
                needResponse, Object info) {
            // Looks up the registration key, for example "c1com.a", that was built by
            // registVrClientCallback.
            VrClientInfo clientInfo = mVrCallBackListenerMap.get(clientIdPackageName);
            if (clientInfo != null) {
                DispatcherVrClientInfo dispatcherVrClientInfo = new DispatcherVrClientInfo(clientIdPackageName,
                        clientInfo, vrCommands, needResponse);
                // Set after construction because the command-form constructor takes no info
                // argument. It stays null on the status form.
                dispatcherVrClientInfo.mInfo = info;
                // obtainMessage takes a Message from the global pool and binds it to this handler,
                // with msg.what set to the dispatcher code.
                Message msg = mVrServiceHandlerDelegate.getmHandler().obtainMessage(actionType, dispatcherVrClientInfo);
                Log.d(TAG,
                        "PlatformVrManager , sendVrCommandsHandleMessage , dispatcherVrClientInfo =  " + dispatcherVrClientInfo + " , msg = " + msg);
                mVrServiceHandlerDelegate.getmHandler().sendMessage(msg);
            } else {
                Log.e(TAG,
                        "PlatformVrManager , sendVrCommandsHandleMessage , mVrCallBackListenerMap.get(clientIdPackageName) is NULL !");
            }
        }

        // Status form: the values travel in the message instead of an info object.
        private void sendVrCommandsHandleMessage(String clientIdPackageName, int actionType, int msgType, int subType, boolean
                needResponse) {
            VrClientInfo clientInfo;
            // Reads the entry under the map lock so that it sees puts and removes made by register
            // and unregister.
            synchronized (mVrCallBackListenerMap) {
                clientInfo = mVrCallBackListenerMap.get(clientIdPackageName);
            }
            if (clientInfo != null) {
                DispatcherVrClientInfo dispatcherVrClientInfo = new DispatcherVrClientInfo(clientIdPackageName,
                        clientInfo, msgType, subType, needResponse);
                mVrServiceHandlerDelegate.getmHandler().sendMessage(
                        mVrServiceHandlerDelegate.getmHandler().obtainMessage(actionType, dispatcherVrClientInfo));
            } else {
                Log.e(TAG,
                        "PlatformVrManager , sendVrCommandsHandleMessage , mVrCallBackListenerMap.get(clientIdPackageName) is NULL !");
            }
        }

    };

    /**
     * VR SDK 基本信息类
     */
    private class VrClientInfo {
        /**
         * Listener supplied at registration. Every command that is dispatched to this client's key
         * calls into it.
         */
        final OnPlatformVrCommandsListener mOnPlatformVrCommandsListener;
        /**
         * Holds the bare client id. The map key, by contrast, also includes the calling package.
         */
        final String mclientID;

        private VrClientInfo(String clientId, OnPlatformVrCommandsListener onPlatformVrCommandsListener) {
            mOnPlatformVrCommandsListener = onPlatformVrCommandsListener;
            mclientID = clientId;
        }
    }

    /**
     * Pairs a phone-link listener with its bare client id. The map key that leads to it adds the
     * calling package.
     */
    private class PhoenLinkClientInfo {
        final VrInteractionListener vrInteractionListener;
        final String mPhoneLinkClientID;

        public PhoenLinkClientInfo(String clientId, VrInteractionListener thisListener) {
            mPhoneLinkClientID = clientId;
            vrInteractionListener = thisListener;
        }
    }

    /**
     * 用于分发和处理消息的dispatcher info
     */
    private class DispatcherVrClientInfo {
        /**
         * Holds the target client and flags; the command values travel in mInfo.
         * General, status and help values travel in mMsgType and mSubType (-1 when unused).
         */
        final String mclientID;
        final boolean mNeedResponse;
        final VrClientInfo mVrClientInfo;
        final String mVrCommands;
        final int mMsgType;
        final int mSubType;
        /** The info object of this command, in the command form; null otherwise. */
        Object mInfo;

        /**
         * Command-form constructor. Both integer slots become -1 because the values travel in
         * mInfo.
         */
        private DispatcherVrClientInfo(String clientIdPackageName, VrClientInfo vrClientInfo, String vrCommands, boolean needResponse) {
            mVrCommands = vrCommands;
            mMsgType = -1;
            mSubType = -1;
            mclientID = clientIdPackageName;
            mVrClientInfo = vrClientInfo;
            mNeedResponse = needResponse;
        }

        private DispatcherVrClientInfo(String clientIdPackageName, VrClientInfo vrClientInfo, int msgType, int subType, boolean needResponse) {
            // Status-form constructor. mVrCommands is null because the two integers hold the
            // values.
            mVrCommands = null;
            mMsgType = msgType;
            mSubType = subType;
            mclientID = clientIdPackageName;
            mVrClientInfo = vrClientInfo;
            mNeedResponse = needResponse;
        }
    }

    /**
     * Immutable carrier for one phone-link status change, posted to the status handler.
     */
    private class DispatcherPhoneLinkClientInfo {
        final String mclientID;
        final PhoenLinkClientInfo mPhoenLinkClientInfo;
        final int vrStatus;
        final boolean needDisplayNativeUI;

        public DispatcherPhoneLinkClientInfo(String clientIdPackageName, PhoenLinkClientInfo phoenLinkClientInfo, int status, boolean needDisplayNativeUI) {
            mclientID = clientIdPackageName;
            mPhoenLinkClientInfo = phoenLinkClientInfo;
            vrStatus = status;
            this.needDisplayNativeUI = needDisplayNativeUI;
        }
    }

    /**
     * 构造函数
     *
     * @param context 不能为空
     */
    public PlatformVrManager(Context context) {
        Log.d(TAG, "PlatformVrManager(Context context)");
        // mContext is assigned before the check. If the check throws, get(Context) stores no
        // instance, so a later call to get tries again.
        mContext = context;
        if (mContext == null) {
            throw new IllegalArgumentException("PlatformVrManager context is null!");
        }
        // A failed lookup is not fatal. getService has already queued MSG_RECONNECT, so the
        // connection is retried in the background.
        if (!getService()) {
            Log.e(TAG, "dsv_vr_service not avaibale, but get it automatic, let app go on!");
        }

    }

    /**
     * Leaves mContext null. Only the connection attempt and its retry scheduling run here.
     */
    public PlatformVrManager() {
        Log.d(TAG, "PlatformVrManager()");
        if (!getService()) {
            Log.e(TAG, "dsv_vr_service not avaibale, but get it automatic, let app go on!");
        }
    }

    /**
     * 单例函数
     *
     * @param context 不能为空
     * @return PlatformVrManager
     */
    public static PlatformVrManager get(Context context) {
        // Only the first caller's context is kept. For example, get(a) followed by get(b) returns
        // the instance built with a.
        synchronized (sLock) {
            if (mPlatformVrManager == null) {
                mPlatformVrManager = new PlatformVrManager(context);
            }
            return mPlatformVrManager;
        }
    }

    /**
     * 注册phonelink SDK并注册监听回调
     *
     * @param clientId（每个客户端标识码）
     */
    public void registPhoneLinkListener(final VrInteractionListener listener, final String clientId, String callingPackageName) {
        // A null listener is rejected before any state changes, so no key is stored.
        if (listener == null) {
            Log.e(TAG, "registPhoneLinkListener listener is null");
            return;
        }
        synchronized (mLock) {
            // A repeated key returns without replacing anything. The first listener registered
            // under that key stays in place even if a different one is passed now.
            if (mPhoneLinkListenerMap.containsKey(clientId + callingPackageName)) {
                return;
            }
            PhoenLinkClientInfo phoenLinkClientInfo =
                    new PhoenLinkClientInfo(clientId, listener);
            synchronized (mPhoneLinkListenerMap) {
                // Stored before the remote call. If mService is still null, the
                // NullPointerException leads to getService, and the connection that follows
                // replays this key through registPhoneLinkListenerAgain.
                mPhoneLinkListenerMap.put(clientId + callingPackageName, phoenLinkClientInfo);
            }
            try {
                mService.registPhoneLinkToService(mPhoneLinkDispatcher, clientId + callingPackageName);
            } catch (RemoteException e) {
                Log.e(TAG, "Can't call registVrClientCallback() , VrService died, relaunch!", e);
                e.printStackTrace();
                // getService reconnects only when mService is null. With a live proxy it returns
                // at once, and a dead one is replaced only after binderDied clears it.
                getService();
            } catch (Exception e) {
                Log.e(TAG, "VrService maybe died, reget it!");
                getService();
            }
        }
    }

    /**
     * Called from getService after a new connection is made. It registers every stored phone-link
     * key with the shared stub again.
     */
    private void registPhoneLinkListenerAgain() {
        Log.d(TAG, "registPhoneLinkListenerAgain");
        if (mPhoneLinkListenerMap != null) {
            HashMap<String, PhoenLinkClientInfo> snapshot;
            synchronized (mPhoneLinkListenerMap) {
                // Copies the map under its lock and loops over the copy. Concurrent register or
                // unregister calls cannot disturb the loop, and no lock is held during binder
                // calls.
                snapshot = new HashMap<>(mPhoneLinkListenerMap);
            }
            for (HashMap.Entry<String, PhoenLinkClientInfo> entry : snapshot.entrySet()) {
                String clientIdPackageName = entry.getKey();
                PhoenLinkClientInfo phoenLinkClientInfo = entry.getValue();
                Log.i(TAG, "registPhoneLinkListenerAgain , clientIdPackageName : " + clientIdPackageName + " , phoenLinkClientInfo : " + phoenLinkClientInfo);
                try {
                    mService.registPhoneLinkToService(mPhoneLinkDispatcher, clientIdPackageName);
                } catch (RemoteException e) {
                    Log.e(TAG, "registPhoneLinkListenerAgain , Can't call registPhoneLinkToService() , VrService died, relaunch!", e);
                    e.printStackTrace();
                    // This runs while getService still holds nLock, and mService is already set,
                    // so the call returns without a new lookup. The loop then goes on to the next
                    // key.
                    getService();
                } catch (Exception e) {
                    Log.e(TAG, "registPhoneLinkListenerAgain , VrService maybe died, reget it!");
                    getService();
                }
            }
        } else {
            Log.e(TAG, "registPhoneLinkListenerAgain , mPhoneLinkListenerMap is null !");
        }
    }

    /**
     * 注销phonelink SDK并解注册监听回调
     *
     * @param clientId（每个客户端标识码）
     */
    public void unregistPhoneLinkListener(final String clientId, String callingPackageName) {
        // The local entry is removed under both locks first. Any later status for this key is then
        // logged and dropped, even if the remote unregister fails.
        synchronized (mLock) {
            synchronized (mPhoneLinkListenerMap) {
                mPhoneLinkListenerMap.remove(clientId + callingPackageName);
            }
        }
        try {
            // Runs outside mLock. It uses the same concatenated key as registration, for example
            // "c1com.a".
            mService.unregistPhoneLinkToService(clientId + callingPackageName);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call unregistPhoneLinkListener() , VrService died, relaunch!", e);
            e.printStackTrace();
            getService();
        } catch (Exception e) {
            Log.e(TAG, "unregistPhoneLinkListener , VrService maybe died, reget it!");
            getService();
        }
    }

    /**
     * Binder calls this on one of its threads when the process that hosts VrService dies. Clearing
     * mService forces getService to look the binder up again and replay all registrations.
     */
    public void binderDied() {
        Log.e(TAG, "remote service is dead, reconect it and register callbacks!");
        synchronized (nLock) {
            mService = null;
            getService();
        }
    }

    /**
     * Posted to the service handler. The value lies outside 0 to 12, so it never matches a
     * dispatch case, and handleMessage checks for it separately.
     */
    private static final int MSG_RECONNECT = 2001;

    /**
     * Connects to the binder published as "VrService" and returns true whenever a connection
     * exists afterwards. If the service is not published yet, or is already dead when linked, it
     * posts MSG_RECONNECT one second later and returns false, so the lookup repeats every second until it succeeds. It runs under
     * nLock, so a death notice and a queued retry cannot both store a binder.
     */
    private boolean getService() {
        synchronized (nLock) {
            if (mService == null) {
                // Returns null while the service is not yet published, which leads to the delayed
                // retry below.
                IBinder b = ServiceManager.getService("VrService");
                if (b == null) {
                    Log.e(TAG, "service not start yet");
                    Handler handler = mVrServiceHandlerDelegate.getmHandler();
                    if (handler != null) {
                        Log.e(TAG, "get service 1s later");
                        handler.sendEmptyMessageDelayed(MSG_RECONNECT, 1000);
                    } else  {
                        Log.e(TAG, "handler is null??????");
                    }
                    return false;
                }
                try {
                    Log.i(TAG, "dsv_vr_service connected");
                    boolean needRegCallback = false;
                    boolean needReg = false;
                    // Linking happens before the proxy is stored. If the binder is already dead,
                    // linkToDeath throws RemoteException, mService stays null and a retry is
                    // queued.
                    b.linkToDeath(this, 0);
                    mService = ISvVr.Stub.asInterface(b);
                    synchronized (mVrCallBackListenerMap) {
                        // Each map's size is read under that map's lock. The replays themselves
                        // run after the locks are released, and their own snapshot copies give
                        // them stable data.
                        if (mVrCallBackListenerMap.size() > 0) {
                            needRegCallback = true;
                        }
                    }
                    synchronized (mPhoneLinkListenerMap) {
                        if (mPhoneLinkListenerMap.size() > 0) {
                            needReg = true;
                        }
                    }

                    // Command registrations are replayed before phone-link registrations. Both use
                    // the proxy that was just stored.
                    if (needRegCallback) {
                        Log.w(TAG, "register VrDispatcher again");
                        registVrClientCallbackAgain();
                    }
                    if (needReg) {
                        Log.w(TAG, "register phonelinkDispatcher again");
                        registPhoneLinkListenerAgain();
                    }
                    Handler handler = mVrServiceHandlerDelegate.getmHandler();
                    if (handler != null) {
                        Log.w(TAG, "remove MSG_RECONNECT");
                        // Drops retries that earlier failed lookups left in the queue, now that a
                        // proxy is set.
                        handler.removeMessages(MSG_RECONNECT);
                    }
                } catch (RemoteException e) {
                    Handler handler = mVrServiceHandlerDelegate.getmHandler();
                    if (handler != null) {
                        handler.sendEmptyMessageDelayed(MSG_RECONNECT, 1000);
                    }
                    return false;
                }

                return true;
            }
            // A proxy already exists, so no lookup takes place and the method reports success.
            Log.d(TAG, "getService() , mService is not null : " + mService);
        }

        return true;
    }

    /**
     * 注册iHU VR SDK并注册监听回调
     *
     * @param clientId（每个客户端标识码）
     */

    public void registVrClientCallback(final OnPlatformVrCommandsListener listener, final String clientId, String callingPackageName) {
        // A null listener is logged and ignored, and nothing is stored.
        if (listener == null) {
            Log.e(TAG, "registVrClientCallback listener is null");
            return;
        }
        synchronized (mLock) {
            Log.d(TAG, " jar , PlatformVrManager , registVrClientCallback , listener = " + listener
                    + " , clientId = " + clientId + " , callingPackageName = " + callingPackageName);
            // A duplicate key returns silently and keeps the listener that was registered first.
            if (mVrCallBackListenerMap.containsKey(clientId + callingPackageName)) {
                return;
            }
            VrClientInfo vrClientInfo =
                    new VrClientInfo(clientId, listener);
            synchronized (mVrCallBackListenerMap) {
                // Stored before the remote call so that a failed or null-proxy call is repaired
                // when getService connects and registVrClientCallbackAgain replays this key.
                mVrCallBackListenerMap.put(clientId + callingPackageName, vrClientInfo);
            }
            try {
                // Passes the shared mVrDispatcher stub. The service tells clients apart only by
                // the key string.
                mService.registVrCallbackToService(mVrDispatcher, clientId + callingPackageName);
            } catch (RemoteException e) {
                Log.e(TAG, "Can't call registVrClientCallback() , VrService died, relaunch!", e);
                e.printStackTrace();
                getService();
            } catch (Exception e) {
                Log.e(TAG, "VrService maybe died, reget it!");
                getService();
            }
        }
    }

    /**
     * Replays every stored command key against the new proxy. It works on a snapshot for the same
     * reasons as registPhoneLinkListenerAgain.
     */
    private void registVrClientCallbackAgain() {
        Log.d(TAG, "registVrClientCallbackAgain");
        if (mVrCallBackListenerMap != null) {
            HashMap<String, VrClientInfo> snapshot;
            synchronized (mVrCallBackListenerMap) {
                snapshot = new HashMap<>(mVrCallBackListenerMap);
            }
            for (HashMap.Entry<String, VrClientInfo> entry : snapshot.entrySet()) {
                String clientIdPackageName = entry.getKey();
                VrClientInfo vrClientInfo = entry.getValue();
                Log.i(TAG, "registVrClientCallbackAgain , clientIdPackageName : " + clientIdPackageName + " , vrClientInfo : " + vrClientInfo);
                try {
                    mService.registVrCallbackToService(mVrDispatcher, clientIdPackageName);
                } catch (RemoteException e) {
                    Log.e(TAG, "registVrClientCallbackAgain , Can't call registVrClientCallback() , VrService died, relaunch!", e);
                    e.printStackTrace();
                    getService();
                } catch (Exception e) {
                    Log.e(TAG, "registVrClientCallbackAgain , VrService maybe died, reget it!");
                    getService();
                }
            }
        } else {
            Log.e(TAG, "registVrClientCallbackAgain , mVrCallBackListenerMap is null !");
        }
    }

    /**
     * 注销iHU VR SDK并解注册监听回调
     *
     * @param clientId（每个客户端标识码）
     */
    public void unregistVrClientCallback(final String clientId, String callingPackageName) {
        synchronized (mLock) {
            synchronized (mVrCallBackListenerMap) {
                // Removed locally under both locks. Commands that arrive later for this key are
                // logged and dropped by sendVrCommandsHandleMessage.
                mVrCallBackListenerMap.remove(clientId + callingPackageName);
            }
        }
        try {
            // The remote unregister runs outside mLock with the same concatenated key.
            mService.unregistVrCallbackToService(clientId + callingPackageName);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call unregistVrClientCallback() , VrService died, relaunch!", e);
            e.printStackTrace();
            getService();
        } catch (Exception e) {
            Log.e(TAG, "unregistVrClientCallback , VrService maybe died, reget it!");
            getService();
        }
    }

    /**
     * native app显示状态上报
     */
    public void nativeAppDisplayCallback(int status, boolean isSucceed) {
        try {
            // Runs on the caller's thread. If this call fails, the report is not sent again, and
            // only a reconnect attempt follows.
            mService.nativeAppDisplayCallback(status, isSucceed);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call nativeAppDisplayCallback() , VrService died, relaunch!", e);
            e.printStackTrace();
            getService();
        } catch (Exception e) {
            Log.e(TAG, "nativeAppDisplayCallback , VrService maybe died, reget it!");
            getService();
        }
    }

    /**
     * native app指令结果上报
     */
    public void nativeAppResponse(int action, boolean isSucceed, final String appResponseData) {
        try {
            // Forwarded as given. appResponseData passes through unchanged, and a failed call is
            // not retried.
            mService.nativeAppResponse(action, isSucceed, appResponseData);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call nativeAppResponse() , VrService died, relaunch!", e);
            e.printStackTrace();
            getService();
        } catch (Exception e) {
            Log.e(TAG, "nativeAppResponse , VrService maybe died, reget it!");
            getService();
        }
    }

    /**
     * native app上报数据
     */
    public void nativeAppDataUpload(final String dataJson) {
        try {
            // The JSON string is forwarded unchanged. On failure only getService runs.
            mService.nativeAppDataUpload(dataJson);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call nativeAppDataUpload() , VrService died, relaunch!", e);
            e.printStackTrace();
            getService();
        } catch (Exception e) {
            Log.e(TAG, "nativeAppDataUpload , VrService maybe died, reget it!");
            getService();
        }
    }

    /**
     * 将VR摄像头开关控制转发给VR服务
     */
    public void onVrOpenControl(int vrCamera) {
        try {
            // Forwards the camera switch value unchanged to the service.
            mService.onVrOpenControl(vrCamera);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call onVrOpenControl() , VrService died, relaunch!", e);
            e.printStackTrace();
            getService();
        } catch (Exception e) {
            Log.e(TAG, "onVrOpenControl , VrService maybe died, reget it!");
            getService();
        }
    }

    private VrClientInfo findVrClientInfo(String clientId) {
        // Looks up by the bare client id in mVrClientMap, not by the concatenated key that the
        // callback maps use.
        return mVrClientMap.get(clientId);
    }

    /**
     * VR服务回调供各个sdk来回调
     */
    public interface OnPlatformVrCommandsListener {

        /**
         * Every method here runs on the service handler's looper thread while mLock is held.
         * generalAction carries the integer that the service sent as vrCommands.
         */
        void onGeneralAction(int actionType, int generalAction, boolean needResponse);

        void onMediaAction(int mediaAction, String album, int deviceType, int mediaType, String singer,
                           String song, String category, boolean needResponse);

        void onNaviAction(int naviActionInt, String Origin, String Destination, boolean needResponse);

        void onPhoneAction(int phoneActionInt, String episodeTitle, String phoneNumber, boolean
                needResponse);

        void onRadioAction(int commandID, int waveBandMode, String frequency, String band, boolean
                needResponse);

        void onlineInfoAction(int queryType, String targetDate, String targetName,
                              String highlightKeywords, boolean needResponse);

        void onSmsAction(int smsAction, String contact, String content, String number, boolean
                needResponse);

        void onStatusChange(int statusType, int status, boolean needResponse);

        void onHelpOperation(int regionOrder, boolean needResponse);

        void onASRListShow(String title, List<String> items, String
                list_container_id, int change_in_item_id);

        void onASRListHide();

        void onASRHMIShow(String title, String content);

        void onAppAction(int appAction, String appName, boolean needResponse);

        void onSettingsAction(int settingAction, String moduleName, int data, boolean needResponse);

        /**
         * Takes no arguments. The app is expected to answer through the native-app report methods
         * such as nativeAppDataUpload.
         */
        void onAllAppDataPull();
    }

    public interface VrInteractionListener {
        /**
         * Runs on the status handler's looper thread, with the status and flag copied when the
         * service call arrived.
         */
        void vrStatusChange(int status, boolean needDisplayNativeUI);
    }

    /**
     * Wraps the Handler that delivers queued commands to listeners and also runs MSG_RECONNECT
     * retries.
     */
    private class VrServiceHandlerDelegate {
        private final Handler mHandler;


        /**
         * With no handler given, it uses the current thread's looper, or the main looper if this
         * thread has none. With a handler given, it reuses that handler's looper.
         */
        VrServiceHandlerDelegate(Handler handler) {
            Looper looper;
            if (handler == null) {
                Looper myLooper = Looper.myLooper();
                if (Looper.myLooper() == null) {
                    myLooper = Looper.getMainLooper();
                }
                looper = myLooper;
            } else {
                looper = handler.getLooper();
            }
            if (looper != null) {
                this.mHandler = new Handler(looper) {
                    @Override
                    public void handleMessage(Message msg) {
                        // MSG_RECONNECT messages carry no object, so this is null for them and the
                        // dispatch block is skipped.
                        DispatcherVrClientInfo dispatcherVrClientInfo =
                                ((DispatcherVrClientInfo) msg.obj);
                        Log.d(TAG,
                                "VrServiceHandlerDelegate , dispatcherVrClientInfo = " + dispatcherVrClientInfo);
                        if (dispatcherVrClientInfo != null) {
                            // The listener is taken from the VrClientInfo captured at posting
                            // time. A message queued before unregistration still reaches that
                            // listener.
                            OnPlatformVrCommandsListener listener =
                                    dispatcherVrClientInfo.mVrClientInfo.mOnPlatformVrCommandsListener;
                            String vrCommands = dispatcherVrClientInfo.mVrCommands;
                            boolean needResponse = dispatcherVrClientInfo.mNeedResponse;
                            Object info = dispatcherVrClientInfo.mInfo;
                            Log.d(TAG,
                                    " PlatformVrManager VrServiceHandlerDelegate() , handleMessage , before , dispatcherVrClientInfo = " + dispatcherVrClientInfo + " , listener = " + listener + " , vrCommands = " + vrCommands);
                            // Listener calls run under mLock, so a listener that blocks also holds
                            // up binder threads that are waiting to build their next info object.
                            synchronized (mLock) {
                                switch (msg.what) {
                                    case DISPATCHER_MSG_GENERALACTION:
                                        listener.onGeneralAction(dispatcherVrClientInfo.mMsgType,
                                                dispatcherVrClientInfo.mSubType,
                                                needResponse);
                                        break;

                                    case DISPATCHER_MSG_MEDIAACTION:

                                        // The cast is valid because onMediaAction posts only
                                        // MediaInfo under this code. The same holds for each cast
                                        // below and its own sender.
                                        MediaInfo mediaInfo = (MediaInfo) info;
                                        listener.onMediaAction(mediaInfo.getmMediaAction(),
                                                mediaInfo.getmAlbum(),
                                                mediaInfo.getmDeviceType(),
                                                mediaInfo.getmMediaType(),
                                                mediaInfo.getmSinger(),
                                                mediaInfo.getmSong(),
                                                mediaInfo.getmCategory(),
                                                needResponse);
                                        break;
                                    case DISPATCHER_MSG_NAVIACTION:

                                        NaviInfo naviInfo = (NaviInfo) info;
                                        listener.onNaviAction(naviInfo.getmNaviAction(),
                                                naviInfo.getmOrigin(),
                                                naviInfo.getmDestination(),
                                                needResponse);
                                        break;
                                    case DISPATCHER_MSG_PHONEACTION:

                                        PhoneInfo phoneInfo = (PhoneInfo) info;
                                        listener.onPhoneAction(phoneInfo.getmPhoneAction(),
                                                phoneInfo.getName(),
                                                phoneInfo.getNumber(),
                                                needResponse);
                                        break;
                                    case DISPATCHER_MSG_RADIOACTION:

                                        RadioInfo radioInfo = (RadioInfo) info;
                                        listener.onRadioAction(radioInfo.getRadioAction(),
                                                radioInfo.getBandID(),
                                                radioInfo.getFrequency(),
                                                radioInfo.getName(),
                                                needResponse);
                                        break;
                                    case DISPATCHER_MSG_LINEINFOACTION:

                                        OnlineInfo onlineInfo = (OnlineInfo) info;
                                        listener.onlineInfoAction(onlineInfo.getmOnlineAction(),
                                                onlineInfo.getmDate(),
                                                onlineInfo.getmTargetName(),
                                                onlineInfo.getmTargetData(),
                                                needResponse);
                                        break;
                                    case DISPATCHER_MSG_SMSACTION:

                                        SmsInfo smsInfo = (SmsInfo) info;
                                        listener.onSmsAction(smsInfo.getSmsAction(),
                                                smsInfo.getContact(),
                                                smsInfo.getContent(),
                                                smsInfo.getNumber(),
                                                needResponse);
                                        break;
                                    case DISPATCHER_MSG_STATUSCHANGE:
                                        listener.onStatusChange(dispatcherVrClientInfo.mMsgType,
                                                dispatcherVrClientInfo.mSubType,
                                                needResponse);
                                        break;
                                    case DISPATCHER_MSG_HELPOPERATION:
                                        // Only mMsgType is passed on. The -1 in mSubType is
                                        // dropped.
                                        listener.onHelpOperation(dispatcherVrClientInfo.mMsgType,
                                                needResponse);
                                        break;
                                    case DISPATCHER_MSG_APPACTION:
                                        AppInfo appInfo = (AppInfo) info;
                                        listener.onAppAction(appInfo.getmAppAction(),
                                                appInfo.getAppName(),
                                                needResponse);
                                        break;
                                    case DISPATCHER_MSG_SETTINGSACTION:
                                        SettingsInfo settingsInfo = (SettingsInfo) info;
                                        listener.onSettingsAction(settingsInfo.getSettingsAction(),
                                                settingsInfo.getModuleName(),
                                                settingsInfo.getSettingsData(),
                                                needResponse);
                                        break;
                                    case DISPATCHER_MSG_VR_PULL_APP_DATA:
                                        // Uses neither mInfo nor needResponse.
                                        listener.onAllAppDataPull();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        } else {
                            Log.d(TAG, "VrServiceHandlerDelegate , dispatcherVrClientInfo is null !");
                        }
                        // Checked after the dispatch block, so it runs for retry messages, whose
                        // null object sent them through the logging branch.
                        if (MSG_RECONNECT == msg.what) {
                            Log.d(TAG, "case MSG_RECONNECT , getService");
                            getService();
                        }
                    }
                };
            } else {
                // Left null only when no looper is found. getService checks for null, but the
                // posting paths call getmHandler() directly.
                this.mHandler = null;
            }
        }

        Handler getmHandler() {
            return this.mHandler;
        }
    }

    /**
     * Wraps the Handler that delivers phone-link status changes to VrInteractionListener
     * instances.
     */
    private class VrStatusHandlerDelegate {
        private final Handler mHandler;


        /**
         * Chooses its looper the same way as VrServiceHandlerDelegate, so both handlers normally
         * run on the same thread.
         */
        VrStatusHandlerDelegate(Handler handler) {
            Looper looper;
            if (handler == null) {
                Looper myLooper = Looper.myLooper();
                if (Looper.myLooper() == null) {
                    myLooper = Looper.getMainLooper();
                }
                looper = myLooper;
            } else {
                looper = handler.getLooper();
            }
            if (looper != null) {
                this.mHandler = new Handler(looper) {
                    @Override
                    public void handleMessage(Message msg) {
                        DispatcherPhoneLinkClientInfo dispatcherPhoneLinkClientInfo =
                                ((DispatcherPhoneLinkClientInfo) msg.obj);
                        // msg.obj is dereferenced without a null check. In this class, only
                        // sendVrStatusHandleMessage posts to this handler, and it always attaches
                        // a dispatch object.
                        VrInteractionListener listener = dispatcherPhoneLinkClientInfo.mPhoenLinkClientInfo.vrInteractionListener;
                        Log.d(TAG,
                                " PlatformVrManager VrStatusHandlerDelegate() , handleMessage , before , dispatcherPhoneLinkClientInfo = " + dispatcherPhoneLinkClientInfo + " , listener = " + listener);
                        // A null listener cannot be stored, because registPhoneLinkListener
                        // rejects it, so this check passes for every stored entry.
                        if (listener != null) {
                            switch (msg.what) {
                                case DISPATCHER_MSG_VR_STATUS:
                                    listener.vrStatusChange(dispatcherPhoneLinkClientInfo.vrStatus, dispatcherPhoneLinkClientInfo.needDisplayNativeUI);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                };
            } else {
                this.mHandler = null;
            }
        }

        Handler getmHandler() {
            return this.mHandler;
        }
    }


}
