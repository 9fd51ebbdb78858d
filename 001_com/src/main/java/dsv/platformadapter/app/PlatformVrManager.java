/*
 * Connects voice-recognition clients to SvVrManager and turns incoming Binder calls into listener
 * callbacks on a looper thread. Registration, native-app reports and reconnect requests go
 * one-to-one to a static SvVrManager that get and both constructors reassign. The command stub
 * looks the caller's id up in mVrCallBackListenerMap and posts a message whose what is the command
 * code. The phone-link stub looks the id up in mPhoneLinkListenerMap and posts a status message.
 * Both handler delegates are built by field initializers while the object is constructed, so their
 * callbacks run on the constructing thread's looper, or on the main looper when that thread has
 * none.
 */
package dsv.platformadapter.app;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.zalvitec.ivi.platformadapter.app.vr.SvVrManager;

import dsv.platformadapter.vr.model.dataplatform.AppInfo;
import dsv.platformadapter.vr.model.dataplatform.MediaInfo;
import dsv.platformadapter.vr.model.dataplatform.NaviInfo;
import dsv.platformadapter.vr.model.dataplatform.OnlineInfo;
import dsv.platformadapter.vr.model.dataplatform.PhoneInfo;
import dsv.platformadapter.vr.model.dataplatform.RadioInfo;
import dsv.platformadapter.vr.model.dataplatform.SettingsInfo;
import dsv.platformadapter.vr.model.dataplatform.SmsInfo;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Adapter between VR clients and SvVrManager. Registration and app-side calls are passed straight
 * to SvVrManager. The two Binder dispatcher stubs copy incoming command fields into a new info
 * object under mLock, then post it in a message so the listener runs on the handler's looper
 * thread.
 */
public class PlatformVrManager implements IBinder.DeathRecipient{

    private static final String TAG = "PA_VrManager";

    /**
     * Set to null by binderDied under nLock just before getService is retried.
     */
    private IVrService mService;

    /**
     * Created lazily by get under sLock. Instances built directly with a constructor are separate
     * from this one.
     */
    private static PlatformVrManager mPlatformVrManager;

    /**
     * Static, so it guards creation of the single shared instance across every caller of get.
     */
    private static Object sLock = new Object();

    /**
     * Held by each command stub while it builds and posts an info object, and by the command
     * handler while it calls the listener. A Binder thread delivering a new command therefore
     * waits until any listener call running on the handler thread returns.
     */
    private final Object mLock = new Object();

    /**
     * Held only by binderDied around clearing mService and asking for the service again.
     */
    private final Object nLock = new Object();

    Context mContext;

    /**
     * Each code becomes Message.what for a posted command. Codes 1 to 6, 9, 10 and 12 have a case
     * in the command handler's switch, and code 11 is handled by the status handler.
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
     * Keyed by client id and read by findVrClientInfo. A get on an id that is not present returns
     * null.
     */
    private final ConcurrentHashMap<String , VrClientInfo> mVrClientMap = new ConcurrentHashMap<>();

    /**
     * Keyed by the id the service sends with each command. A miss in sendVrCommandsHandleMessage
     * logs an error and drops the command.
     */
    private final HashMap<String , VrClientInfo> mVrCallBackListenerMap = new HashMap<>();

    /**
     * Keyed by the id sent with vrStatusChange. A miss logs an error and drops the status change.
     */
    private final HashMap<String , PhoenLinkClientInfo> mPhoneLinkListenerMap = new HashMap<>();

    /**
     * This and the seven info fields below are each replaced with a fresh object whenever their
     * stub method runs, so each holds the values of the most recent command of its kind. The same
     * object is the one posted in that command's message.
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
     * Static and reassigned by get and by both constructors, so every instance of this class
     * forwards to whichever SvVrManager was fetched last.
     */
    static SvVrManager mSvVrManager;

    /**
     * SvVrManager.get runs on every call, outside sLock and before the singleton check. On the
     * first call the constructor fetches it a second time. Later calls refresh the static manager
     * but return the same instance.
     */
    public static PlatformVrManager get(Context context) {
        Log.d(TAG, "get(Context context)");
        mSvVrManager = SvVrManager.get(context);
        synchronized (sLock) {
            if (mPlatformVrManager == null) {
                mPlatformVrManager = new PlatformVrManager(context);
            }
            return mPlatformVrManager;
        }
    }

    /**
     * Does not register as the singleton. The field initializers below create both handler
     * delegates on the calling thread's looper.
     */
    public PlatformVrManager(Context context) {
        Log.d(TAG, "PlatformVrManager(Context context)");
        mSvVrManager = SvVrManager.get(context);
    }

    /**
     * Fetches SvVrManager without a context. Otherwise it behaves like the context constructor.
     */
    public PlatformVrManager() {
        Log.d(TAG, "PlatformVrManager()");
        mSvVrManager = SvVrManager.get();
    }

    /**
     * Forwards directly to SvVrManager and does not write mPhoneLinkListenerMap.
     */
    public void registPhoneLinkListener(VrInteractionListener vrInteractionListener, String packageName, String clientID) {
        mSvVrManager.registPhoneLinkListener(vrInteractionListener,packageName,clientID);
    }

    /**
     * Delegates the repeat registration entirely to SvVrManager and adds only a log line.
     */
    private void registPhoneLinkListenerAgain() {
        Log.d(TAG, "registPhoneLinkListenerAgain");
        mSvVrManager.registPhoneLinkListenerAgain();
    }

    public void unregistPhoneLinkListener(String packageName, String clientID) {
        mSvVrManager.unregistPhoneLinkListener(packageName,clientID);
    }

    @Override
    public void binderDied() {
        Log.e(TAG, "remote service is dead, reconect it and register callbacks!");
        synchronized (nLock) {
            mService = null;
            getService();
        }
    }


    /**
     * The result comes only from SvVrManager.getService. The command handler also calls this when
     * it receives MSG_RECONNECT.
     */
    private boolean getService() {
        return mSvVrManager.getService();
    }

    /**
     * Forwards to SvVrManager and does not write mVrCallBackListenerMap.
     */
    public void registVrClientCallback(OnPlatformVrCommandsListener asvOnPlatformVrCommandsListener, String packageName, String clientID) {
        mSvVrManager.registVrClientCallback(asvOnPlatformVrCommandsListener, packageName, clientID);

    }

    private void registVrClientCallbackAgain() {
        Log.d(TAG,"registVrClientCallbackAgain");
        mSvVrManager.registVrClientCallbackAgain();
    }

    public void unregistVrClientCallback(String packageName, String clientID) {
        mSvVrManager.unregistVrClientCallback(packageName, clientID);

    }

    /**
     * This call and the three below pass their arguments unchanged to SvVrManager and return
     * nothing of their own.
     */
    public void nativeAppDisplayCallback(int appType, boolean needMask) {
        mSvVrManager.nativeAppDisplayCallback(appType, needMask);
    }

    public void nativeAppResponse(int type, boolean result, String actionResult) {
        mSvVrManager.nativeAppResponse(type, result, actionResult);
    }

    public void nativeAppDataUpload(String data) {
        mSvVrManager.nativeAppDataUpload(data);
    }

    public void onVrOpenControl(int type) {
        mSvVrManager.onVrOpenControl(type);
    }

    /**
     * Returns null when clientID has no entry.
     */
    private VrClientInfo findVrClientInfo(String clientID) {
        return mVrClientMap.get(clientID);
    }

    /**
     * Pairs a client id with its interaction listener and is the value type of
     * mPhoneLinkListenerMap.
     */
    private class PhoenLinkClientInfo{
        final String mPhoneLinkClientID;
        final VrInteractionListener vrInteractionListener;

        public PhoenLinkClientInfo(String clientID, VrInteractionListener vrInteractionListener){
            this.mPhoneLinkClientID = clientID;
            this.vrInteractionListener = vrInteractionListener;
        }
    }

    /**
     * Pairs a client id with its command listener and is the value type of both client maps. The
     * command handler reads the listener from it when a message is handled.
     */
    private class VrClientInfo{
        final OnPlatformVrCommandsListener mOnPlatformVrCommandsListener;
        final String mclientID;
        private VrClientInfo(String clientID,OnPlatformVrCommandsListener asvOnPlatformVrCommandsListener) {

            this.mOnPlatformVrCommandsListener = asvOnPlatformVrCommandsListener;
            this.mclientID = clientID;
        }
    }

    /**
     * Message payload for the command handler. It holds the client's listener, the response flag
     * and the command's info object.
     */
    private class DispatcherVrClientInfo {
        final String mVrCommands;
        final String mclientID;
        final VrClientInfo mVrClientInfo;
        final boolean mNeedResponse;
        /** The info object of this command; null for a pull. */
        Object mInfo;

        private DispatcherVrClientInfo(String clientID, VrClientInfo aVrClientInfo, String vrCommands, boolean needResponse) {
            this.mVrCommands = vrCommands;
            this.mclientID = clientID;
            this.mVrClientInfo = aVrClientInfo;
            this.mNeedResponse = needResponse;
        }
    }

    /**
     * Snapshot of one status change used as a message payload. Queued changes each keep their own
     * vrStatus and needDisplayNativeUI.
     */
    private class DispatcherPhoneLinkClientInfo {
        final String mclientID;
        final PhoenLinkClientInfo mPhoenLinkClientInfo;
        final int vrStatus;
        final boolean needDisplayNativeUI;

        public DispatcherPhoneLinkClientInfo(String clientID, PhoenLinkClientInfo aPhoenLinkClientInfo,int aVrStatus, boolean aNeedDisplayNativeUI) {
            this.mclientID = clientID;
            this.mPhoenLinkClientInfo = aPhoenLinkClientInfo;
            this.vrStatus = aVrStatus;
            this.needDisplayNativeUI = aNeedDisplayNativeUI;
        }
    }

    /**
     * Runs on Binder threads and does no work itself. It hands each status change to the status
     * handler so the listener is called on that handler's looper thread.
     */
    private final IPlatformPhoneLinkDispatcher mPhoneLinkDispatcher =new IPlatformPhoneLinkDispatcher.Stub() {

        @Override
        public void vrStatusChange(String clientIdPackageName, int vrStatus, boolean needDisplayNativeUI) {
            Log.d(TAG, "PlatformVrManager , sendVrStatusToPhoneLink ,  clientIdPackageName =  " + clientIdPackageName
                    + " , vrStatus = " + vrStatus
                    + " , needDisplayNativeUI = " + needDisplayNativeUI);

            sendVrStatusHandleMessage(clientIdPackageName, vrStatus, needDisplayNativeUI);
        }

        // obtainMessage sets what to DISPATCHER_MSG_VR_STATUS and obj to the payload. The listener
        // entry is resolved here, on the Binder thread, rather than when the message is handled.
        private void sendVrStatusHandleMessage(String clientIdPackageName, int vrStatus, boolean needDisplayNativeUI) {
            PhoenLinkClientInfo phoenLinkClientInfo = mPhoneLinkListenerMap.get(clientIdPackageName);
            Log.d(TAG, "PlatformVrManager , sendVrStatusHandleMessage , phoenLinkClientInfo = " + phoenLinkClientInfo);
            if (phoenLinkClientInfo != null) {
                DispatcherPhoneLinkClientInfo phoneLinkClientInfo = new DispatcherPhoneLinkClientInfo(clientIdPackageName, phoenLinkClientInfo, vrStatus, needDisplayNativeUI);
                Message msg = mVrStatusHandlerDelegate.getmHandler().obtainMessage(DISPATCHER_MSG_VR_STATUS, phoneLinkClientInfo);
                mVrStatusHandlerDelegate.getmHandler().sendMessage(msg);
            } else {
                Log.e(TAG, "PlatformVrManager , sendVrStatusHandleMessage , mPhoneLinkListenerMap.get(clientIdPackageName) is NULL !");
            }
        }
    };

    /**
     * Constructed with no handler, so the looper fallback in its constructor applies.
     */
    private VrStatusHandlerDelegate mVrStatusHandlerDelegate = new VrStatusHandlerDelegate(null);

    private class VrStatusHandlerDelegate
    {
        private final Handler mHandler;

        Handler getmHandler(){
            return mHandler;
        }

        VrStatusHandlerDelegate(Handler handler) {
            Looper looper;
            // Without a handler, use the current thread's looper, falling back to the main looper
            if (handler == null) {
                looper = Looper.myLooper();
                if (looper == null) {
                    looper = Looper.getMainLooper();
                }
            } else {
                looper = handler.getLooper();
            }
            // If no looper is found, mHandler stays null and getmHandler returns null to its
            // callers.
            if (looper != null) {
                mHandler = new Handler(looper){
                    @Override
                    public void handleMessage(Message msg) {
                        // The cast assumes the payload type posted by sendVrStatusHandleMessage.
                        // The switch below acts only on DISPATCHER_MSG_VR_STATUS.
                        final DispatcherPhoneLinkClientInfo dispatcherPhoneLinkClientInfo  = (DispatcherPhoneLinkClientInfo)msg.obj;
                        final VrInteractionListener aVrInteractionListener = dispatcherPhoneLinkClientInfo.mPhoenLinkClientInfo.vrInteractionListener;
                        Log.d(TAG, " PlatformVrManager VrStatusHandlerDelegate() , handleMessage , before , dispatcherPhoneLinkClientInfo = " + dispatcherPhoneLinkClientInfo + " , listener = " + aVrInteractionListener);
                        // A listener entry whose listener is null is skipped silently.
                        if (aVrInteractionListener != null) {
                            switch (msg.what) {
                                case DISPATCHER_MSG_VR_STATUS:

                                    aVrInteractionListener.vrStatusChange(
                                            dispatcherPhoneLinkClientInfo.vrStatus ,
                                            dispatcherPhoneLinkClientInfo.needDisplayNativeUI);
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
     * Each command method runs on a Binder thread. The methods that post do so through
     * sendVrCommandsHandleMessage with their own DISPATCHER_MSG code, so the listener is called
     * later on the command handler's thread.
     */
    private final IPlatformVrDispatcher mVrDispatcher =new IPlatformVrDispatcher.Stub() {

        @Override
        public void onGeneralAction(String clientIdPackageName, int type, int param, boolean needResponse) throws RemoteException {

        }

        @Override
        public void onMediaAction(String clientIdPackageName, int mediaAction, String album, int deviceType, int mediaType, String singer, String song, String category, boolean needResponse) throws RemoteException {
            Log.d(TAG, "PlatformVrManager , onMediaAction , clientId =  " + clientIdPackageName
                    + " , mediaAction = " + mediaAction
                    + " , album = " + album
                    + " , deviceType = " + deviceType
                    + " , mediaType = " + mediaType
                    + " , singer = " + singer
                    + " , song = " + song);
            // The field is reassigned rather than mutated. If commands A and B arrive before the
            // handler runs, message one still holds object A, message two holds B, and mMediaInfo
            // ends up pointing at B.
            synchronized (mLock) {
                Log.d(TAG, "PlatformVrManager , onMediaAction , synchronized , mRadioInfo =  " + mMediaInfo);
                mMediaInfo = new MediaInfo();
                mMediaInfo.setmMediaAction(mediaAction);
                mMediaInfo.setmAlbum(album);
                mMediaInfo.setmDeviceType(deviceType);
                mMediaInfo.setmMediaType(mediaType);
                mMediaInfo.setmSinger(singer);
                mMediaInfo.setmSong(song);
                mMediaInfo.setmCategory(category);
                Log.d(TAG, "PlatformVrManager , onMediaAction , synchronized , action =  " + mMediaInfo.getmMediaAction()
                        + " , album = " + mMediaInfo.getmAlbum()
                        + " , deviceType = " + mMediaInfo.getmDeviceType()
                        + " , mediaType = " + mMediaInfo.getmMediaType()
                        + " , singer = " + mMediaInfo.getmSinger()
                        + " , song = " + mMediaInfo.getmSong());
                // Posted while mLock is still held, so the field and the queued message are set
                // together. needResponse is carried through to the listener unchanged.
                sendVrCommandsHandleMessage(clientIdPackageName, DISPATCHER_MSG_MEDIAACTION, "", needResponse, mMediaInfo);
            }
        }

        @Override
        public void onNaviAction(String clientIdPackageName, int naviAction, String origin, String destination, boolean needResponse) throws RemoteException {
            // Same copy-and-post pattern as the media command, with code 2 and a fresh NaviInfo.
            synchronized (mLock) {
                mNaviInfo = new NaviInfo();
                mNaviInfo.setmNaviAction(naviAction);
                mNaviInfo.setmOrigin(origin);
                mNaviInfo.setmDestination(destination);
                sendVrCommandsHandleMessage(clientIdPackageName, DISPATCHER_MSG_NAVIACTION, "", needResponse, mNaviInfo);
            }

        }

        @Override
        public void onPhoneAction(String clientIdPackageName, int action, String name, String number, boolean needResponse) throws RemoteException {
            Log.d(TAG, "PlatformVrManager , onPhoneAction , clientId =  " + clientIdPackageName
                    + " , action = " + action
                    + " , name = " + name
                    + " , number = " + number);
            synchronized (mLock) {
                Log.d(TAG, "PlatformVrManager , onPhoneAction , synchronized , mPhoneInfo =  " + mPhoneInfo);
                // A fresh PhoneInfo keeps any phone command already queued unchanged.
                mPhoneInfo = new PhoneInfo();
                mPhoneInfo.setmPhoneAction(action);
                mPhoneInfo.setName(name);
                mPhoneInfo.setNumber(number);
                Log.d(TAG, "PlatformVrManager , onPhoneAction , synchronized , action =  " + mPhoneInfo.getmPhoneAction()
                        + " , name = " + mPhoneInfo.getName()
                        + " , number = " + mPhoneInfo.getNumber());
                sendVrCommandsHandleMessage(clientIdPackageName, DISPATCHER_MSG_PHONEACTION, "", needResponse, mPhoneInfo);
            }
        }

        @Override
        public void onRadioAction(String clientIdPackageName, int action, int band, String frequency, String RadioName, boolean needResponse) throws RemoteException {
            Log.d(TAG, "PlatformVrManager , onRadioAction , clientId =  " + clientIdPackageName
                    + " , action = " + action
                    + " , bandID = " + band
                    + " , frequency = " + frequency
                    + " , name = " + RadioName);
            synchronized (mLock) {
                Log.d(TAG, "PlatformVrManager , onRadioAction , synchronized , mRadioInfo =  " + mRadioInfo);
                // band is passed on as an int and frequency as a String, matching the setter types
                // the handler reads back.
                mRadioInfo = new RadioInfo();
                mRadioInfo.setRadioAction(action);
                mRadioInfo.setBandID(band);
                mRadioInfo.setFrequency(frequency);
                mRadioInfo.setName(RadioName);

                Log.d(TAG, "PlatformVrManager , onRadioAction , synchronized , action =  " + mRadioInfo.getRadioAction()
                        + " , bandID = " + mRadioInfo.getBandID()
                        + " , frequency = " + mRadioInfo.getFrequency()
                        + " , name = " + mRadioInfo.getName());
                sendVrCommandsHandleMessage(clientIdPackageName, DISPATCHER_MSG_RADIOACTION, "", needResponse, mRadioInfo);
            }
        }

        @Override
        public void onlineInfoAction(String clientIdPackageName, int onlineAction, String date, String targetName, String targetData, boolean needResponse) throws RemoteException {
            synchronized (mLock) {
                mOnlineInfo = new OnlineInfo();
                mOnlineInfo.setmOnlineAction(onlineAction);
                mOnlineInfo.setmDate(date);
                mOnlineInfo.setmTargetName(targetName);
                mOnlineInfo.setmTargetData(targetData);
                // Online information is posted under DISPATCHER_MSG_LINEINFOACTION, code 5.
                sendVrCommandsHandleMessage(clientIdPackageName, DISPATCHER_MSG_LINEINFOACTION, "", needResponse, mOnlineInfo);
            }
        }

        @Override
        public void onSmsAction(String clientIdPackageName, int smsAction, String contact, String content, String number, boolean needResponse) throws RemoteException {
            synchronized (mLock) {
                // A fresh SmsInfo per call. The handler reads the same four values back in the
                // same order.
                mSmsInfo = new SmsInfo();
                mSmsInfo.setSmsAction(smsAction);
                mSmsInfo.setContact(contact);
                mSmsInfo.setContent(content);
                mSmsInfo.setNumber(number);
                sendVrCommandsHandleMessage(clientIdPackageName, DISPATCHER_MSG_SMSACTION, "", needResponse, mSmsInfo);
            }
        }

        @Override
        public void onStatusChange(String clientIdPackageName, int status, int param, boolean needResponse) throws RemoteException {

        }

        @Override
        public void onHelpOperation(String clientIdPackageName, int helpOperation, boolean needResponse) throws RemoteException {
        }

        @Override
        public void onASRHMIShow(String clientIdPackageName, String asrInput, String asrtip) throws RemoteException {

        }

        @Override
        public void onASRListShow(String clientIdPackageName, String asrList) throws RemoteException {

        }

        @Override
        public void onASRListHide(String clientIdPackageName) throws RemoteException {

        }

        @Override
        public void onAppAction(String clientIdPackageName, int action, String appName, boolean needResponse) throws RemoteException {
            synchronized (mLock) {
                // The app command carries only an action code and an app name.
                mAppInfo = new AppInfo();
                mAppInfo.setmAppAction(action);
                mAppInfo.setAppName(appName);
                Log.d(TAG, "PlatformVrManager , onAppAction , mAppAction =  " + action + " , clientId = " + clientIdPackageName + " , appName = " + appName);
                sendVrCommandsHandleMessage(clientIdPackageName, DISPATCHER_MSG_APPACTION, "", needResponse, mAppInfo);
            }
        }

        @Override
        public void onSettingsAction(String clientIdPackageName, int action, String name, int data, boolean needResponse) throws RemoteException {
            synchronized (mLock) {
                Log.d(TAG, "PlatformVrManager , onSettingsAction , synchronized , mSettingsInfo =  " + mSettingsInfo
                        + " , clientId = " + clientIdPackageName
                        + " , settingsAction = " + action
                        + " , moduleName = " + name
                        + " , settingsData = " + data);
                // The settings value is an int, passed to the listener through getSettingsData.
                mSettingsInfo = new SettingsInfo();
                mSettingsInfo.setSettingsAction(action);
                mSettingsInfo.setModuleName(name);
                mSettingsInfo.setSettingsData(data);
                Log.d(TAG, "PlatformVrManager , onSettingsAction , synchronized , action =  " + mSettingsInfo.getSettingsAction()
                        + " , name = " + mSettingsInfo.getModuleName()
                        + " , data = " + mSettingsInfo.getSettingsData());
                sendVrCommandsHandleMessage(clientIdPackageName, DISPATCHER_MSG_SETTINGSACTION, "", needResponse, mSettingsInfo);
            }

        }

        @Override
        public void sendVrStatusToPhoneLink(String clientIdPackageName, int vrStatus, boolean needDisplayNativeUI) throws RemoteException {
            Log.d(TAG, "PlatformVrManager , sendVrStatusToPhoneLink ,  clientIdPackageName =  " + clientIdPackageName
                    + " , vrStatus = " + vrStatus
                    + " , needDisplayNativeUI = " + needDisplayNativeUI);
        }


        @Override
        public void onAllAppDataPull(String clientIdPackageName) {
            sendVrCommandsHandleMessage(clientIdPackageName, DISPATCHER_MSG_VR_PULL_APP_DATA, "", false, null);
        }


        // Looks up the listener by the id the service sent. An unknown id is logged and the
        // command is dropped. The type becomes Message.what and selects how the handler reads the
        // info object. Every caller passes an empty vrCommands string.
        private void sendVrCommandsHandleMessage(String clientIdPackageName,int type, String vrCommands, boolean needResponse, Object info){
            // The listener entry is resolved on the Binder thread at post time.
            VrClientInfo vrClientInfo = mVrCallBackListenerMap.get(clientIdPackageName);
            if(vrClientInfo != null){
                DispatcherVrClientInfo dispatcherVrClientInfo;
                dispatcherVrClientInfo = new DispatcherVrClientInfo(clientIdPackageName, vrClientInfo, vrCommands,needResponse);
                dispatcherVrClientInfo.mInfo = info;
                // obtainMessage reuses a pooled Message and sets what to type and obj to the
                // payload, which is how the handler's switch later picks the cast.
                Message msg = mVrServiceHandlerDelegate.getmHandler().obtainMessage(type, dispatcherVrClientInfo);
                Log.d(TAG, "PlatformVrManager , sendVrCommandsHandleMessage , dispatcherVrClientInfo =  " + dispatcherVrClientInfo + " , msg = " + msg);
                mVrServiceHandlerDelegate.getmHandler().sendMessage(msg);
            } else {
                Log.e(TAG, "PlatformVrManager , sendVrCommandsHandleMessage , mVrCallBackListenerMap.get(clientIdPackageName) is NULL !");
            }
        }


    };


    /**
     * Outside the 0 to 12 range of command codes, so it cannot match a case in the switch. It is
     * tested separately after the switch.
     */
    private static final int MSG_RECONNECT = 2001;
    /**
     * Created during construction like the status delegate, so command callbacks run on the
     * constructing thread's looper or the main looper.
     */
    private VrServiceHandlerDelegate mVrServiceHandlerDelegate = new VrServiceHandlerDelegate(null);

    private class VrServiceHandlerDelegate
    {
        private final Handler mHandler;

        Handler getmHandler(){
            return mHandler;
        }

        VrServiceHandlerDelegate(Handler handler) {
            Looper looper;
            // Without a handler, use the current thread's looper, falling back to the main looper
            if (handler == null) {
                looper = Looper.myLooper();
                if (looper == null) {
                    looper = Looper.getMainLooper();
                }
            } else {
                looper = handler.getLooper();
            }
            if (looper != null) {
                mHandler = new Handler(looper){
                    @Override
                    public void handleMessage(Message msg) {
                        // A message with a null obj, such as a bare MSG_RECONNECT, takes the else
                        // branch and only logs.
                        final DispatcherVrClientInfo dispatcherVrClientInfo  = (DispatcherVrClientInfo) msg.obj;
                        Log.d(TAG, "VrServiceHandlerDelegate , dispatcherVrClientInfo = " + dispatcherVrClientInfo);
                        if(dispatcherVrClientInfo != null) {
                            // Reads the listener through the client entry captured when the
                            // command was posted, not through a fresh map lookup.
                            final OnPlatformVrCommandsListener OnPlatformVrCommandsListener = dispatcherVrClientInfo.mVrClientInfo.mOnPlatformVrCommandsListener;
                            String vrCommands = dispatcherVrClientInfo.mVrCommands;
                            boolean needResponse = dispatcherVrClientInfo.mNeedResponse;
                            Object info = dispatcherVrClientInfo.mInfo;
                            Log.d(TAG, " PlatformVrManager VrServiceHandlerDelegate() , handleMessage , before , dispatcherVrClientInfo = " + dispatcherVrClientInfo + " , listener = " + OnPlatformVrCommandsListener + " , vrCommands = " + vrCommands);
                            // Held for the whole listener call. Stubs on other threads block until
                            // the listener returns, while a stub called on this same thread
                            // re-enters, because Java monitors are reentrant.
                            synchronized (mLock) {

                                // The message carries the client entry and the command's own
                                // info object, so two commands of the same kind queued before the
                                // handler runs each reach the listener with their own values.
                                switch (msg.what) {
                                    case DISPATCHER_MSG_MEDIAACTION:
                                        // The media stub always posts a MediaInfo under this code.
                                        // Posting another type with code 1 would throw
                                        // ClassCastException here.
                                        MediaInfo mediaInfo = (MediaInfo) info;
                                        OnPlatformVrCommandsListener.onMediaAction(
                                                mediaInfo.getmMediaAction(),
                                                mediaInfo.getmAlbum(),
                                                mediaInfo.getmDeviceType(),
                                                mediaInfo.getmMediaType(),

                                                mediaInfo.getmSinger(),
                                                mediaInfo.getmSong(),
                                                mediaInfo.getmCategory(),
                                                needResponse
                                        );
                                        break;
                                    case DISPATCHER_MSG_NAVIACTION:
                                        NaviInfo naviInfo = (NaviInfo) info;
                                        OnPlatformVrCommandsListener.onNaviAction(
                                                naviInfo.getmNaviAction(),
                                                naviInfo.getmOrigin(),
                                                naviInfo.getmDestination(),
                                                needResponse
                                        );
                                        break;
                                    case DISPATCHER_MSG_PHONEACTION:
                                        PhoneInfo phoneInfo = (PhoneInfo) info;
                                        OnPlatformVrCommandsListener.onPhoneAction(
                                                phoneInfo.getmPhoneAction(),
                                                phoneInfo.getName(),
                                                phoneInfo.getNumber(),
                                                needResponse
                                        );
                                        break;
                                    case DISPATCHER_MSG_RADIOACTION:
                                        RadioInfo radioInfo = (RadioInfo) info;
                                        OnPlatformVrCommandsListener.onRadioAction(
                                                radioInfo.getRadioAction(),
                                                radioInfo.getBandID(),
                                                radioInfo.getFrequency(),
                                                radioInfo.getName(),
                                                needResponse
                                        );
                                        break;
                                    case DISPATCHER_MSG_LINEINFOACTION:
                                        OnlineInfo onlineInfo = (OnlineInfo) info;
                                        OnPlatformVrCommandsListener.onlineInfoAction(
                                                onlineInfo.getmOnlineAction(),
                                                onlineInfo.getmDate(),
                                                onlineInfo.getmTargetName(),
                                                onlineInfo.getmTargetData(),
                                                needResponse
                                        );
                                        break;
                                    case DISPATCHER_MSG_SMSACTION:
                                        SmsInfo smsInfo = (SmsInfo) info;
                                        OnPlatformVrCommandsListener.onSmsAction(
                                                smsInfo.getSmsAction(),
                                                smsInfo.getContact(),
                                                smsInfo.getContent(),
                                                smsInfo.getNumber(),
                                                needResponse
                                        );
                                        break;
                                    case DISPATCHER_MSG_APPACTION:
                                        AppInfo appInfo = (AppInfo) info;
                                        OnPlatformVrCommandsListener.onAppAction(
                                                appInfo.getmAppAction(),
                                                appInfo.getAppName(),
                                                needResponse
                                        );
                                        break;
                                    case DISPATCHER_MSG_SETTINGSACTION:
                                        SettingsInfo settingsInfo = (SettingsInfo) info;
                                        OnPlatformVrCommandsListener.onSettingsAction(
                                                settingsInfo.getSettingsAction(),
                                                settingsInfo.getModuleName(),
                                                settingsInfo.getSettingsData(),
                                                needResponse
                                        );
                                        break;
                                    case DISPATCHER_MSG_VR_PULL_APP_DATA:
                                        // Neither info nor needResponse is read for a pull.
                                        OnPlatformVrCommandsListener.onAllAppDataPull();
                                        break;
                                    // Codes without a case, including 0, 7 and 8, reach the
                                    // listener with nothing.
                                    default:
                                        break;
                                }
                            }
                        }else{
                            Log.d(TAG, "VrServiceHandlerDelegate , dispatcherVrClientInfo is null !");
                        }
                        // Checked even when obj is null, so a reconnect message needs no payload.
                        if(MSG_RECONNECT == msg.what) {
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
     * Adds no members to SvVrManager's listener. Instances are passed to registVrClientCallback.
     */
    public interface OnPlatformVrCommandsListener extends SvVrManager.OnPlatformVrCommandsListener{



    }

    /**
     * Adds no members to SvVrManager's listener. Instances are passed to registPhoneLinkListener.
     */
    public interface VrInteractionListener extends SvVrManager.VrInteractionListener{











    }

}
