/*
 * Connects app code to the system VR service, which it looks up under the name "VrService", and
 * turns that service's binder callbacks into listener calls on a looper thread. Clients register
 * an OnPlatformVrCommandsListener or a VrInteractionListener under the key
 * clientId+callingPackageName. The manager keeps each listener locally and registers one shared
 * dispatcher stub with the service under that key. Incoming binder calls look the key up, wrap the
 * values in a Message and post it to one of two handlers, which then call the listener. getService
 * fills mService; on a successful lookup it links to death, replays every stored key and drops
 * pending retries, while binderDied clears mService and reconnects.
 */
package zalvitec.adapter.app.vr;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.zalvitec.ivi.platformadapter.app.vr.IPlatformPhoneLinkDispatcher;
import com.zalvitec.ivi.platformadapter.app.vr.IPlatformVrDispatcher;
import com.zalvitec.ivi.platformadapter.app.vr.ISvVr;

import zalvitec.adapter.vr.model.dataplatform.AppInfo;
import zalvitec.adapter.vr.model.dataplatform.MediaInfo;
import zalvitec.adapter.vr.model.dataplatform.NaviInfo;
import zalvitec.adapter.vr.model.dataplatform.OnlineInfo;
import zalvitec.adapter.vr.model.dataplatform.PhoneInfo;
import zalvitec.adapter.vr.model.dataplatform.RadioInfo;
import zalvitec.adapter.vr.model.dataplatform.SettingsInfo;
import zalvitec.adapter.vr.model.dataplatform.SmsInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Implements DeathRecipient so that the link made in getService reports the service's death to
 * binderDied. Instances can be built directly or shared through get. Both handlers of an instance
 * run on the looper of the thread that constructed it.
 */
public class PlatformVrManager implements IBinder.DeathRecipient {
    private static final String TAG = "PA_VrManager";
    /**
     * Shared instance returned by get, created lazily under sLock.
     */
    private static PlatformVrManager mPlatformVrManager = null;
    private static Object sLock = new Object();

    /**
     * mLock guards registration into both listener maps and the public info fields; nLock guards
     * mService in getService and binderDied. getService takes nLock while a caller may already
     * hold mLock, as registVrClientCallback does when its remote call fails.
     */
    private final Object mLock = new Object();
    private final Object nLock = new Object();

    /**
     * Message.what codes. The VR action codes are posted to the service handler and
     * DISPATCHER_MSG_VR_STATUS to the status handler. None may equal MSG_RECONNECT (2001), because
     * the service handler tests msg.what against both the action cases and that code.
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

    Context mContext;

    /**
     * Proxy to the remote service. It is null until getService finds the binder and null again
     * after binderDied. Every outgoing call uses it inside a try block whose catch branches call
     * getService.
     */
    private ISvVr mService;

    private final ConcurrentHashMap<String, VrClientInfo> mVrClientMap = new ConcurrentHashMap<String, VrClientInfo>();

    /**
     * Maps clientId+callingPackageName to the command listener. The service passes this same
     * concatenated string back as the id in each callback, which lets sendVrCommandsHandleMessage
     * find the listener; e.g. clientId "c1" and package "com.a" give the key "c1com.a". Reads and
     * writes synchronize on the map itself.
     */
    private final HashMap<String, VrClientInfo> mVrCallBackListenerMap = new HashMap<String, VrClientInfo>();

    /**
     * Keyed in the same way as mVrCallBackListenerMap, but holding the VR status listeners;
     * registration and lookup hold mLock.
     */
    private final HashMap<String, PhoenLinkClientInfo> mPhoneLinkListenerMap = new HashMap<String, PhoenLinkClientInfo>();

    /**
     * Most recent info object of each action kind. Each binder callback replaces its field with a
     * new object under mLock and passes that object in the message. The handler reads the values
     * from the message, not from these fields.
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
     * Called from the service handler on its looper thread. needResponse is the flag the service
     * sent, passed through unchanged.
     */
    public interface OnPlatformVrCommandsListener {
        public void onAllAppDataPull(); //用于vr语音控制上报全部数据

        public void onStatusChange(int type, int value, boolean needResponse);

        public void onHelpOperation(int wakeupRet, boolean needResponse);

        public void onASRListShow(String filePath, List<String> cmds, String firstHmi, int lstFocus);

        public void onASRHMIShow(String asrHmi, String listHmi);

        public void onASRListHide();

        public void onGeneralAction(int id, int value, boolean needResponse);

        /**
         * vrCurrentFavType receives the category the service sent with the media action.
         */
        public void onMediaAction(int action, String album, int devType, int mediaType, String singer, String title,
                String vrCurrentFavType, boolean needResponse);

        public void onNaviAction(int action, String origin, String dest, boolean needResponse);

        public void onPhoneAction(int action, String name, String number, boolean needResponse);

        public void onRadioAction(int action, int radioType, String freq, String data, boolean needResponse);

        public void onAppAction(int actionId, String nameOrUrl, boolean needResponse);

        /**
         * key receives the contact, data the content and data2 the number stored in SmsInfo.
         */
        public void onSmsAction(int sourceType, String key, String data, String data2, boolean needResponse);

        /**
         * type receives the value stored as date, key the target name and value the target data,
         * in the order onlineInfoAction stores them.
         */
        public void onlineInfoAction(int actionId, String type, String key, String value, boolean needResponse); //各联网信息

        /**
         * value is the module name and value2 the settings data taken from SettingsInfo.
         */
        public void onSettingsAction(int actionId, String value, int value2, boolean needResponse);
    }

    /**
     * Called on the status handler's looper thread; showNativeUI is the needDisplayNativeUI flag
     * the service sent.
     */
    public interface VrInteractionListener {
        public void vrStatusChange(int vrStatus, boolean showNativeUI); //语音交互Start/Stop

    }

    /**
     * 构造方法  公共的
     */
    public PlatformVrManager(Context context) {
        Log.d(TAG, "PlatformVrManager(Context context)");
        this.mContext = context;
        if (context == null)
            throw new IllegalArgumentException("PlatformVrManager context is null!");
        // Field initializers, including both handler delegates, run before this body. That lets
        // getService already queue a reconnect message when the service is not published yet. A
        // false result is only logged, and the queued retry connects later.
        boolean svVrServiceExist = getService();
        if (!svVrServiceExist) {
            Log.e(TAG, "dsv_vr_service not avaibale, but get it automatic, let app go on!");
        }
    }

    /**
     * Builds an instance without a Context, so mContext stays null. Connection handling is the
     * same as in the other constructor.
     */
    public PlatformVrManager() {
        Log.d(TAG, "PlatformVrManager()");
        boolean svVrServiceExist = getService();
        if (!svVrServiceExist) {
            Log.e(TAG, "dsv_vr_service not avaibale, but get it automatic, let app go on!");
        }
    }

    /**
     * Returns the shared instance, creating it with the given context on the first call; later
     * calls ignore their context. A null context on the first call throws from the constructor
     * before the field is assigned, so a later call can try again.
     */
    public static PlatformVrManager get(Context context) {
        synchronized (sLock) {
            if (mPlatformVrManager == null) {
                mPlatformVrManager = new PlatformVrManager(context);
            }
            return mPlatformVrManager;
        }
    }
//Phone Link
    /**
     * 注册phoneLink回调
     *
     */
    public void registPhoneLinkListener(VrInteractionListener listener, String clientId, String callingPackageName) {
        if (listener == null) {
            Log.e(TAG, "registPhoneLinkListener listener is null");
            return;
        }

        // A key already in the map returns at once, so a second registration neither replaces the
        // listener nor contacts the service. The entry is stored before the remote call, so if
        // that call fails the key stays in the map. The replay that getService performs on its
        // next successful lookup then includes it.
        synchronized (mLock) {
            if (mPhoneLinkListenerMap.containsKey(clientId + callingPackageName))
                return;
            PhoenLinkClientInfo phoenLinkClientInfo = new PhoenLinkClientInfo(clientId, listener);
            mPhoneLinkListenerMap.put(clientId + callingPackageName, phoenLinkClientInfo);
            //向VrService注册dispatcher
            try {
                // If mService is still null, this call throws NullPointerException, which the
                // second catch handles by calling getService. A successful lookup there replays
                // this key together with the others.
                mService.registPhoneLinkToService(mPhoneLinkDispatcher, clientId + callingPackageName);
            } catch (RemoteException e) {
                Log.e(TAG, "Can't call registVrClientCallback() , VrService died, relaunch!", e);
                e.printStackTrace();
                getService();
            }catch (Exception e) {
                Log.e(TAG, "VrService maybe died, reget it!");
                getService();
            }
        }
    }


    /**
     * Sends every phone-link key to the service again with the shared mPhoneLinkDispatcher; only
     * getService calls it, right after setting mService. When a call fails for one key, it is
     * logged and getService is called. That call returns at once because mService is already set,
     * and the loop moves on to the next key.
     */
    private void registPhoneLinkListenerAgain(){
        Log.d(TAG, "registPhoneLinkListenerAgain");
        if (mPhoneLinkListenerMap != null) {
            Iterator<Map.Entry<String, PhoenLinkClientInfo>> iterator = mPhoneLinkListenerMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, PhoenLinkClientInfo> entry = iterator.next();
                String clientIdPackageName = entry.getKey();
                PhoenLinkClientInfo phoenLinkClientInfo = entry.getValue();
                Log.i(TAG, "registPhoneLinkListenerAgain , clientIdPackageName : " + clientIdPackageName + " , phoenLinkClientInfo : " + phoenLinkClientInfo);
                try {
                    mService.registPhoneLinkToService(mPhoneLinkDispatcher, clientIdPackageName);
                } catch (RemoteException e) {
                    Log.e(TAG, "registPhoneLinkListenerAgain , Can't call registPhoneLinkToService() , VrService died, relaunch!", e);
                    e.printStackTrace();
                    getService();
                }catch (Exception e) {
                    Log.e(TAG, "registPhoneLinkListenerAgain , VrService maybe died, reget it!");
                    getService();
                }
            }
        } else
            Log.e(TAG, "registPhoneLinkListenerAgain , mPhoneLinkListenerMap is null !");
    }

    /**
     * 取消注册回调
     */
    public void unregistPhoneLinkListener(String clientId, String callingPackageName) {
        // The local entry is removed before the remote call. If the remote call fails, later
        // status callbacks for this key find no listener and are only logged.
        synchronized (mLock) {
            mPhoneLinkListenerMap.remove(clientId + callingPackageName);

        }
        try {
            mService.unregistPhoneLinkToService(clientId + callingPackageName);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call unregistPhoneLinkListener() , VrService died, relaunch!", e);
            e.printStackTrace();
            getService();
        }catch (Exception e) {
            Log.e(TAG, "unregistPhoneLinkListener , VrService maybe died, reget it!");
            getService();
        }
    }

    /**
     * Message payload for one status change: the listener holder plus the values to deliver. One
     * is built per callback, so queued messages never share state.
     */
    private class DispatcherPhoneLinkClientInfo{
        final int vrStatus;
        final PhoenLinkClientInfo mPhoenLinkClientInfo;
        final String mclientID;
        final boolean needDisplayNativeUI;

        public DispatcherPhoneLinkClientInfo(String clientID, PhoenLinkClientInfo phoenLinkClientInfo, int vrStatus, boolean needDisplayNativeUI) {
            this.mclientID = clientID;
            this.mPhoenLinkClientInfo = phoenLinkClientInfo;
            this.vrStatus = vrStatus;
            this.needDisplayNativeUI = needDisplayNativeUI;
        }
    }

    /**
     * Value type of mPhoneLinkListenerMap: the status listener and the client id it was registered
     * with, without the package name.
     */
    private class PhoenLinkClientInfo {
        final VrInteractionListener vrInteractionListener;
        final String mPhoneLinkClientID;

        public PhoenLinkClientInfo(String clientID, VrInteractionListener listener){
            this.vrInteractionListener = listener;
            this.mPhoneLinkClientID = clientID;
        }
    }

    /**
     * Binder stub registered for every phone-link key. It runs on a binder thread, so it only
     * looks the listener up and hands the values to mVrStatusHandlerDelegate, which calls the
     * listener on its looper thread.
     */
    private final IPlatformPhoneLinkDispatcher mPhoneLinkDispatcher = new IPlatformPhoneLinkDispatcher.Stub() {
        @Override
        public void vrStatusChange(String clientIdPackageName, int vrStatus, boolean needDisplayNativeUI) {
            Log.d(TAG, "PlatformVrManager , sendVrStatusToPhoneLink ,  clientIdPackageName =  " + clientIdPackageName +
                    " , vrStatus = " + vrStatus + " , needDisplayNativeUI = " + needDisplayNativeUI);
            sendVrStatusHandleMessage(clientIdPackageName,vrStatus,needDisplayNativeUI);
        }

        private void sendVrStatusHandleMessage(String clientIdPackageName, int vrStatus, boolean needDisplayNativeUI) {
            PhoenLinkClientInfo phoenLinkClientInfo;
            synchronized (mLock) {
                // Only the lookup holds mLock; the message is sent outside it, so a message queued
                // before an unregister is still delivered.
                phoenLinkClientInfo = mPhoneLinkListenerMap.get(clientIdPackageName);
            }
            Log.d(TAG, "PlatformVrManager , sendVrStatusHandleMessage , phoenLinkClientInfo = " + phoenLinkClientInfo);
            if (phoenLinkClientInfo != null) {
                DispatcherPhoneLinkClientInfo dispatcherPhoneLinkClientInfo = new DispatcherPhoneLinkClientInfo(clientIdPackageName,phoenLinkClientInfo,vrStatus,needDisplayNativeUI);
                Message msg = mVrStatusHandlerDelegate.getmHandler().obtainMessage(DISPATCHER_MSG_VR_STATUS, dispatcherPhoneLinkClientInfo);
                mVrStatusHandlerDelegate.getmHandler().sendMessage(msg);
            }else Log.e(TAG, "PlatformVrManager , sendVrStatusHandleMessage , mPhoneLinkListenerMap.get(clientIdPackageName) is NULL !");
        }

    };


    /**
     * Owns the Handler that delivers VR status messages. With a null argument it uses the
     * constructing thread's looper, or the main looper when that thread has none; the field below
     * always passes null.
     */
    private class VrStatusHandlerDelegate {
        private final Handler mHandler;

        Handler getmHandler() {
            return mHandler;
        }

        VrStatusHandlerDelegate(Handler handler) {
            Looper looper = null;
            if (handler == null) {
                if ((looper = Looper.myLooper()) == null) {
                    looper = Looper.getMainLooper();
                }
            } else {
                looper = handler.getLooper();
            }
            if (looper != null) {
                mHandler = new Handler(looper) {
                    @Override
                    public void handleMessage(Message msg) {
                        // obj is always a DispatcherPhoneLinkClientInfo here, because
                        // sendVrStatusHandleMessage is the only code that sends to this handler.
                        DispatcherPhoneLinkClientInfo dispatcherPhoneLinkClientInfo = (DispatcherPhoneLinkClientInfo) msg.obj;
                        VrInteractionListener phoenLinkClientInfo = dispatcherPhoneLinkClientInfo.mPhoenLinkClientInfo.vrInteractionListener;
                        Log.d(TAG, " PlatformVrManager VrStatusHandlerDelegate() , handleMessage , before , dispatcherPhoneLinkClientInfo = " + dispatcherPhoneLinkClientInfo
                                + " , listener = " + phoenLinkClientInfo);
                        if (phoenLinkClientInfo != null) {
                            switch (msg.what) {
                                case DISPATCHER_MSG_VR_STATUS:
                                    phoenLinkClientInfo.vrStatusChange(dispatcherPhoneLinkClientInfo.vrStatus,dispatcherPhoneLinkClientInfo.needDisplayNativeUI);
                                    break;

                                default:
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
     * Created during field initialization with a null argument, so it binds to the looper of the
     * thread running the constructor.
     */
    private VrStatusHandlerDelegate mVrStatusHandlerDelegate = new VrStatusHandlerDelegate(null);


//Phone Link  end


    @Override
    public void binderDied() {
        Log.e(TAG, "remote service is dead, reconect it and register callbacks!");
        // Runs on a binder thread when the linked service dies. mService is cleared under nLock so
        // that getService, which takes the same reentrant lock, sees null and looks the binder up
        // again. If the binder is not published yet, getService queues MSG_RECONNECT retries one
        // second apart.
        synchronized (nLock) {
            mService = null;
            getService();
        }
    }

    /**
     * 用于监听vr action
     */
    public void registVrClientCallback(OnPlatformVrCommandsListener listener, String keyClientId, String callingPackageName ) {
        if (listener == null) {
            Log.e(TAG, "registVrClientCallback listener is null");
            return;
        }

        synchronized (mLock) {
            Log.d(TAG, " jar , PlatformVrManager , registVrClientCallback , listener = " + listener + " , clientId = " + keyClientId + " , callingPackageName = " + callingPackageName);
            // A duplicate key returns without replacing the listener or contacting the service.
            // The put happens before the remote call, so a failed call leaves the key stored for
            // the replay that getService performs on its next lookup.
            if (mVrCallBackListenerMap.containsKey(keyClientId + callingPackageName))
                return;
            VrClientInfo clientInfo = new VrClientInfo(keyClientId, listener);
            // The map's own monitor is taken as well as mLock, because sendVrCommandsHandleMessage
            // and getService read the map holding only that monitor.
            synchronized (mVrCallBackListenerMap) {
                mVrCallBackListenerMap.put(keyClientId + callingPackageName, clientInfo);
            }
            //向VrService注册dispatcher
            try {
                mService.registVrCallbackToService(mVrDispatcher, keyClientId + callingPackageName);
            } catch (RemoteException e) {
                Log.e(TAG, "Can't call registVrClientCallback() , VrService died, relaunch!", e);
                e.printStackTrace();
                getService();
            }catch (Exception e) {
                Log.e(TAG, "VrService maybe died, reget it!");
                getService();
            }
        }
    }

    /**
     * Copies the map under its monitor and iterates the copy. This way the remote calls run
     * without holding the monitor, and concurrent register or unregister calls cannot disturb the
     * loop. A failing key is logged and the loop continues with the next one.
     */
    private void registVrClientCallbackAgain() {
        Log.d(TAG, "registVrClientCallbackAgain");
        if (mVrCallBackListenerMap != null) {
            Map<String, VrClientInfo> snapshot;
            synchronized (mVrCallBackListenerMap) {
                snapshot = new HashMap<String, VrClientInfo>(mVrCallBackListenerMap);
            }
            Iterator<Map.Entry<String, VrClientInfo>> iterator = snapshot.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, VrClientInfo> entry = iterator.next();
                String clientIdPackageName = entry.getKey();
                VrClientInfo vrClientInfo = entry.getValue();
                Log.i(TAG, "registVrClientCallbackAgain , clientIdPackageName : " + clientIdPackageName + " , vrClientInfo : " + vrClientInfo);
                try {
                    mService.registVrCallbackToService(mVrDispatcher, clientIdPackageName);
                } catch (RemoteException e) {
                    Log.e(TAG, "registVrClientCallbackAgain , Can't call registVrClientCallback() , VrService died, relaunch!", e);
                    e.printStackTrace();
                    getService();
                }catch (Exception e) {
                    Log.e(TAG, "registVrClientCallbackAgain , VrService maybe died, reget it!");
                    getService();
                }
            }
        } else
            Log.e(TAG, "registVrClientCallbackAgain , mVrCallBackListenerMap is null !");
    }

    /**
     * 取消注册回调
     */
    public void unregistVrClientCallback(String clientId, String callingPackageName) {
        // Takes both locks in the same order as registVrClientCallback. Because the entry is
        // removed first, a failed remote call still stops delivery: sendVrCommandsHandleMessage
        // finds no entry and logs.
        synchronized (mLock) {
            synchronized (mVrCallBackListenerMap) {
                mVrCallBackListenerMap.remove(clientId + callingPackageName);
            }
        }
        try {
            mService.unregistVrCallbackToService(clientId + callingPackageName);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call unregistVrClientCallback() , VrService died, relaunch!", e);
            e.printStackTrace();
            getService();
        }catch (Exception e) {
            Log.e(TAG, "unregistVrClientCallback , VrService maybe died, reget it!");
            getService();
        }
    }

    /**
     * Forwards the display state to the service. Like every other outgoing call, a RemoteException
     * or a null mService is logged and answered with getService, and the call itself is not
     * repeated.
     */
    public void nativeAppDisplayCallback(int announcementType, boolean displayed){
        try {
            mService.nativeAppDisplayCallback(announcementType, displayed);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call nativeAppDisplayCallback() , VrService died, relaunch!", e);
            e.printStackTrace();
            getService();
        }catch (Exception e) {
            Log.e(TAG, "nativeAppDisplayCallback , VrService maybe died, reget it!");
            getService();
        }
    }


    /**
     * 语音原生应用控制成功或者失败时向service发送判断
     */
    public void nativeAppResponse(int type, boolean ret, String name) {
        // Reports whether a native app operation succeeded, together with its name. On failure the
        // report is dropped after getService runs.
        try {
            mService.nativeAppResponse(type, ret, name);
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
     * vr语音需要的原生或者应用跟踪到行为时向service的dispcher发送数据
     */
    public void nativeAppDataUpload(String name) {
        // Uploads the name once; a failed call is not retried after getService.
        try {
            mService.nativeAppDataUpload(name);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call nativeAppDataUpload() , VrService died, relaunch!", e);
            e.printStackTrace();
            getService();
        } catch (Exception e) {
            Log.e(TAG, "nativeAppDataUpload , VrService maybe died, reget it!");
            getService();
        }
    }

    public void onVrOpenControl(int type) {
        try {
            // Forwards the type to the service, with the same failure handling as the other
            // outgoing calls.
            mService.onVrOpenControl(type);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call onVrOpenControl() , VrService died, relaunch!", e);
            e.printStackTrace();
            getService();
        } catch (Exception e) {
            Log.e(TAG, "onVrOpenControl , VrService maybe died, reget it!");
            getService();
        }
    }

    private VrClientInfo findVrClientInfo(String clientID) {
        return mVrClientMap.get(clientID);
    }

    /**
     * Message payload for VR actions. It holds the listener holder, flags and the action's own
     * info object.
     */
    private class DispatcherVrClientInfo{
        final VrClientInfo mVrClientInfo;
        /**
         * Each sender passes an empty string here.
         */
        final String mVrCommands;
        final String mclientID;
        final boolean mNeedResponse;
        /** The info object of this command; null for a pull. */
        Object mInfo;

        private DispatcherVrClientInfo(String clientID, VrClientInfo vrClientInfo, String vrCommands, boolean needResponse) {
            this.mVrCommands = vrCommands;
            this.mclientID = clientID;
            this.mVrClientInfo = vrClientInfo;
            this.mNeedResponse = needResponse;
        }
    }

    /**
     * Value type of mVrCallBackListenerMap. It pairs the command listener with the client id given
     * at registration, without the package name, and each queued message carries it.
     */
    private class VrClientInfo {
        final String mclientID;
        final OnPlatformVrCommandsListener mOnPlatformVrCommandsListener;

        private VrClientInfo(String clientID, OnPlatformVrCommandsListener listener) {
            this.mOnPlatformVrCommandsListener = listener;
            this.mclientID = clientID;
        }
    }

    /**
     * Binder stub registered with the service for every command key. The ClientID each callback
     * receives is the concatenated key from registration, which is what
     * sendVrCommandsHandleMessage looks up.
     */
    private final IPlatformVrDispatcher mVrDispatcher = new IPlatformVrDispatcher.Stub() {
        @Override
        public void onGeneralAction(String ClientID, int eventID, int dataID, boolean needResponse) {
        }


        @Override
        public void onMediaAction(String ClientID, int action, String album, int deviceType, int mediaType, String singer, String song, String category,
                boolean needResponse) {
            Log.d(TAG, "PlatformVrManager , onMediaAction , clientId =  " + ClientID + " , mediaAction = " + action +
                    " , album = " + album + " , deviceType = " + deviceType + " , mediaType = " + mediaType + " , singer = "
                    + singer + " , song = " + song);
            // The media, navi, phone, radio, app, sms, online and settings values go in a new
            // object per action, which the message carries. If two media actions arrive before
            // the handler runs, each queued message delivers its own values.
            synchronized (mLock) {
                Log.d(TAG, "PlatformVrManager , onMediaAction , synchronized , mRadioInfo =  " + mMediaInfo);
                mMediaInfo = new MediaInfo();
                mMediaInfo.setmMediaAction(action);
                mMediaInfo.setmAlbum(album);
                mMediaInfo.setmDeviceType(deviceType);
                mMediaInfo.setmMediaType(mediaType);
                mMediaInfo.setmSinger(singer);
                mMediaInfo.setmSong(song);
                mMediaInfo.setmCategory(category);
                Log.d(TAG, "PlatformVrManager , onMediaAction , synchronized , action =  " + mMediaInfo.getmMediaAction() +
                        " , album = " + mMediaInfo.getmAlbum() + " , deviceType = " + mMediaInfo.getmDeviceType() + " , mediaType = "
                        + mMediaInfo.getmMediaType() + " , singer = " + mMediaInfo.getmSinger() + " , song = " + mMediaInfo.getmSong());
                sendVrCommandsHandleMessage(ClientID,DISPATCHER_MSG_MEDIAACTION,"",needResponse, mMediaInfo);
            }
        }

        @Override
        public void onNaviAction(String ClientID, int eventID, String origin, String destination, boolean needResponse) {
            synchronized (mLock) {
                mNaviInfo = new NaviInfo();
                mNaviInfo.setmNaviAction(eventID);
                mNaviInfo.setmOrigin(origin);
                mNaviInfo.setmDestination(destination);
                sendVrCommandsHandleMessage(ClientID,DISPATCHER_MSG_NAVIACTION,"",needResponse, mNaviInfo);
            }
        }

        @Override
        public void onPhoneAction(String ClientID, int action, String name, String number, boolean needResponse) {
            Log.d(TAG, "PlatformVrManager , onPhoneAction , clientId =  " + ClientID + " , action = " + action +
                    " , name = " + name + " , number = " + number);
            synchronized (mLock) {
                Log.d(TAG, "PlatformVrManager , onPhoneAction , synchronized , mPhoneInfo =  " + mPhoneInfo);
                mPhoneInfo = new PhoneInfo();
                mPhoneInfo.setmPhoneAction(action);
                mPhoneInfo.setName(name);
                mPhoneInfo.setNumber(number);
                Log.d(TAG, "PlatformVrManager , onPhoneAction , synchronized , action =  " + mPhoneInfo.getmPhoneAction() +
                        " , name = " + mPhoneInfo.getName() + " , number = " + mPhoneInfo.getNumber());
                sendVrCommandsHandleMessage(ClientID,DISPATCHER_MSG_PHONEACTION,"",needResponse, mPhoneInfo);
            }
        }

        @Override
        public void onRadioAction(String ClientID, int eventID, int type, String freq, String data, boolean needResponse) {
            Log.d(TAG, "PlatformVrManager , onRadioAction , clientId =  " + ClientID + " , action = " + eventID +
                    " , bandID = " + type + " , frequency = " + freq + " , name = " + data);
            synchronized (mLock) {
                Log.d(TAG, "PlatformVrManager , onRadioAction , synchronized , mRadioInfo =  " + mRadioInfo);
                mRadioInfo = new RadioInfo();
                mRadioInfo.setRadioAction(eventID);
                // type is stored as the band id, and data as the station name.
                mRadioInfo.setBandID(type);
                mRadioInfo.setFrequency(freq);
                mRadioInfo.setName(data);
                Log.d(TAG, "PlatformVrManager , onRadioAction , synchronized , action =  " + mRadioInfo.getRadioAction() +
                        " , bandID = " + mRadioInfo.getBandID() + " , frequency = " + mRadioInfo.getFrequency() + " , name = " + mRadioInfo.getName());
                sendVrCommandsHandleMessage(ClientID,DISPATCHER_MSG_RADIOACTION,"",needResponse, mRadioInfo);
            }
        }

        @Override
        public void onAppAction(String ClientID, int actionId, String nameOrUrl, boolean needResponse) {
            synchronized (mLock) {
                mAppInfo = new AppInfo();
                mAppInfo.setmAppAction(actionId);
                mAppInfo.setAppName(nameOrUrl);
                Log.d(TAG, "PlatformVrManager , onAppAction , mAppAction =  " + actionId + " , clientId = " + ClientID + " , appName = " + nameOrUrl);
                sendVrCommandsHandleMessage(ClientID, DISPATCHER_MSG_APPACTION, "", needResponse, mAppInfo);
            }
        }

        @Override
        public void onSmsAction(String ClientID, int eventID, String target, String data, String data2, boolean needResponse) {
            synchronized (mLock) {
                mSmsInfo = new SmsInfo();
                mSmsInfo.setSmsAction(eventID);
                mSmsInfo.setContact(target);
                mSmsInfo.setContent(data);
                // target becomes the contact, data the content and data2 the number.
                mSmsInfo.setNumber(data2);

                sendVrCommandsHandleMessage(ClientID,DISPATCHER_MSG_SMSACTION, "", needResponse, mSmsInfo);
            }
        }

        @Override
        public void onlineInfoAction(String ClientID, int statusType, String name, String time, String temp, boolean needResponse) {
            synchronized (mLock) {
                mOnlineInfo = new OnlineInfo();
                mOnlineInfo.setmOnlineAction(statusType);
                // The binder arguments are stored in order: name as the date, time as the target
                // name and temp as the target data.
                mOnlineInfo.setmDate(name);
                mOnlineInfo.setmTargetName(time);
                mOnlineInfo.setmTargetData(temp);

                sendVrCommandsHandleMessage(ClientID,DISPATCHER_MSG_LINEINFOACTION, "", needResponse, mOnlineInfo);
            }
        }

        @Override
        public void onStatusChange(String ClientID, int type, int value, boolean needResponse) {
        }

        @Override
        public void onASRHMIShow(String ClientID, String first, String second) throws RemoteException {
        }

        @Override
        public void onASRListShow(String ClientID, String first) throws RemoteException {
        }

        @Override
        public void onASRListHide(String ClientID) throws RemoteException {
        }

        @Override
        public void onHelpOperation(String ClientID, int eventID, boolean needResponse) {
        }

        @Override
        public void onSettingsAction(String ClientID, int actionId, String name, int data, boolean needResponse) {
            synchronized (mLock) {
                Log.d(TAG, "PlatformVrManager , onSettingsAction , synchronized , mSettingsInfo =  " + mSettingsInfo +
                        " , clientId = " + ClientID + " , settingsAction = " + actionId + " , moduleName = " +
                        name + " , settingsData = " + data);
                mSettingsInfo = new SettingsInfo();
                mSettingsInfo.setSettingsAction(actionId);
                mSettingsInfo.setModuleName(name);
                mSettingsInfo.setSettingsData(data);
                Log.d(TAG, "PlatformVrManager , onSettingsAction , synchronized , action =  " + mSettingsInfo.getSettingsAction() +
                        " , name = " + mSettingsInfo.getModuleName() + " , data = " + mSettingsInfo.getSettingsData());
                sendVrCommandsHandleMessage(ClientID, DISPATCHER_MSG_SETTINGSACTION, "", needResponse, mSettingsInfo);
            }
        }

        @Override
        public void sendVrStatusToPhoneLink(String clientIdPackageName, int vrStatus, boolean needDisplayNativeUI) throws RemoteException {
            Log.d(TAG, "PlatformVrManager , sendVrStatusToPhoneLink ,  clientIdPackageName =  " + clientIdPackageName +
                    " , vrStatus = " + vrStatus + " , needDisplayNativeUI = " + needDisplayNativeUI);
        }

        @Override
        public void onAllAppDataPull(String clientId) {
            // No info object is written for a pull, and needResponse is always false.
            sendVrCommandsHandleMessage(clientId, DISPATCHER_MSG_VR_PULL_APP_DATA, "", false, null);
        }

        private void sendVrCommandsHandleMessage(String clientID, int id, String commands, boolean needResponse, Object info) {
            // Looks the key up under the map's monitor. With no listener the action is logged and
            // dropped, so callbacks that arrive before registration or after unregistration reach
            // no one. Otherwise the message uses id as msg.what, which selects the handler's
            // switch case and the cast applied to info.
            VrClientInfo vrClientInfo;
            synchronized (mVrCallBackListenerMap) {
                vrClientInfo = mVrCallBackListenerMap.get(clientID);
            }
            if (vrClientInfo != null) {
                DispatcherVrClientInfo dispatcherVrClientInfo = new DispatcherVrClientInfo(clientID,vrClientInfo,commands,needResponse);
                dispatcherVrClientInfo.mInfo = info;
                Message msg = mVrServiceHandlerDelegate.getmHandler().obtainMessage(id, dispatcherVrClientInfo);
                Log.d(TAG, "PlatformVrManager , sendVrCommandsHandleMessage , dispatcherVrClientInfo =  " + dispatcherVrClientInfo + " , msg = " + msg);
                mVrServiceHandlerDelegate.getmHandler().sendMessage(msg);
            }else Log.e(TAG, "PlatformVrManager , sendVrCommandsHandleMessage , mVrCallBackListenerMap.get(clientIdPackageName) is NULL !");
        }

    };


    /**
     * what code for reconnect retries: 2000 + 1 = 2001, outside the 0 to 12 range of the action
     * codes. It is sent without an obj, so the handler skips the action switch and only calls
     * getService.
     */
    private static final int MSG_RECONNECT = 2000 + 1;

    /**
     * 用于尝试进行重连，并且在连接成功后注册重连之前的注册回调
     *
     * @return 连接是否成功
     */
    private boolean getService() {
        synchronized (nLock) {
            // Returns true at once when mService is already set. The lookup, death link and replay
            // happen only while mService is null.
            if (mService == null) {
                IBinder svVrBinder = ServiceManager.getService("VrService");
                // The service is not published yet, so a MSG_RECONNECT is queued 1000 ms ahead on
                // the service handler. Its handleMessage calls getService again, so the lookup
                // repeats every second until it succeeds.
                if (svVrBinder == null) {
                    Log.e(TAG, "service not start yet");
                    Handler handler = mVrServiceHandlerDelegate.getmHandler();
                    if (handler != null) {
                        Log.e(TAG, "get service 1s later");
                        handler.sendEmptyMessageDelayed(MSG_RECONNECT, 1000);
                    } else {
                        Log.e(TAG, "handler is null??????");
                    }
                    return false;
                }
                try {
                    Log.i(TAG, "dsv_vr_service connected");
                    // linkToDeath runs before mService is assigned. If it throws, mService stays
                    // null and the next retry starts the whole lookup again.
                    svVrBinder.linkToDeath(this, 0);
                    mService = ISvVr.Stub.asInterface(svVrBinder);
                    boolean registVrClientCallback = false;
                    boolean registPhoneLinkListener = false;
                    // The sizes are read under each map's monitor, and the replays run afterwards.
                    // The replays use mService, which is already set here, so a failing call
                    // inside them calls getService, and that call returns true at once.
                    synchronized (mVrCallBackListenerMap) {
                        if (mVrCallBackListenerMap.size() > 0){
                            registVrClientCallback = true;
                        }
                    }
                    synchronized (mPhoneLinkListenerMap) {
                        if (mPhoneLinkListenerMap.size() > 0){
                            registPhoneLinkListener = true;
                        }
                    }
                    if(registVrClientCallback){
                        Log.w(TAG, "register VrDispatcher again");
                        registVrClientCallbackAgain();
                    }
                    if(registPhoneLinkListener){
                        Log.w(TAG, "register phonelinkDispatcher again");
                        registPhoneLinkListenerAgain();
                    }

                    Handler handler = mVrServiceHandlerDelegate.getmHandler();
                    if (handler != null) {
                        Log.w(TAG, "remove MSG_RECONNECT");
                        // Drops retries queued by earlier failures now that a connection exists.
                        // Any that remained would still run, but each getService call would return
                        // at once.
                        handler.removeMessages(MSG_RECONNECT);
                    }

                } catch (RemoteException e) {
                    Log.e(TAG, "linkToDeath failed, get service 1s later", e);
                    Handler handler = mVrServiceHandlerDelegate.getmHandler();
                    if (handler != null) {
                        handler.sendEmptyMessageDelayed(MSG_RECONNECT, 1000);
                    }
                    return false;
                }
            } else Log.d(TAG, "getService() , mService is not null : " + mService);
            return true;
        }
    }

    /**
     * Initialized before the constructor body runs, so getService called from either constructor
     * already has a handler for MSG_RECONNECT. Its looper is chosen in the same way as in
     * VrStatusHandlerDelegate.
     */
    private VrServiceHandlerDelegate mVrServiceHandlerDelegate = new VrServiceHandlerDelegate(null);

    private class VrServiceHandlerDelegate {
        private final Handler mHandler;

        Handler getmHandler() {
            return mHandler;
        }

        VrServiceHandlerDelegate(Handler handler) {
            Looper looper = null;
            if (handler == null) {
                if ((looper = Looper.myLooper()) == null) {
                    looper = Looper.getMainLooper();
                }
            } else {
                looper = handler.getLooper();
            }
            if (looper != null) {
                mHandler = new Handler(looper) {
                    @Override
                    public void handleMessage(Message msg) {
                        // Both action messages and MSG_RECONNECT arrive here. Action messages
                        // carry a DispatcherVrClientInfo; MSG_RECONNECT has no obj, so it falls to
                        // the reconnect check below.
                        DispatcherVrClientInfo dispatcherVrClientInfo = (DispatcherVrClientInfo) msg.obj;
                        Log.d(TAG, "VrServiceHandlerDelegate , dispatcherVrClientInfo = " + dispatcherVrClientInfo);
                        if (dispatcherVrClientInfo != null) {
                            OnPlatformVrCommandsListener listener = dispatcherVrClientInfo.mVrClientInfo.mOnPlatformVrCommandsListener;
                            String commands = dispatcherVrClientInfo.mVrCommands;
                            boolean needResponse = dispatcherVrClientInfo.mNeedResponse;
                            Object info = dispatcherVrClientInfo.mInfo;
                            Log.d(TAG, " PlatformVrManager VrServiceHandlerDelegate() , handleMessage , before , dispatcherVrClientInfo = " + dispatcherVrClientInfo
                                    + " , listener = " + listener + " , vrCommands = " + commands);
                            // Listener callbacks run while mLock is held, so any binder callback
                            // that writes an info object waits until the listener returns.
                            // Each case reads the values from the info object the message
                            // carries, as they were when it was sent.
                            synchronized (mLock) {
                                switch (msg.what) {
                                    // msg.what selects the listener method and fixes the type of
                                    // info, which the matching binder callback set; e.g. what 1
                                    // always carries a MediaInfo.
                                    case DISPATCHER_MSG_MEDIAACTION:
                                        MediaInfo mediaInfo = (MediaInfo) info;
                                        listener.onMediaAction(mediaInfo.getmMediaAction(), mediaInfo.getmAlbum(),
                                                mediaInfo.getmDeviceType(), mediaInfo.getmMediaType(), mediaInfo.getmSinger(),
                                                mediaInfo.getmSong(), mediaInfo.getmCategory(), needResponse);
                                        break;
                                    case DISPATCHER_MSG_NAVIACTION:
                                        NaviInfo naviInfo = (NaviInfo) info;
                                        listener.onNaviAction(naviInfo.getmNaviAction(), naviInfo.getmOrigin(),
                                                naviInfo.getmDestination(), needResponse);
                                        break;
                                    case DISPATCHER_MSG_PHONEACTION:
                                        PhoneInfo phoneInfo = (PhoneInfo) info;
                                        listener.onPhoneAction(phoneInfo.getmPhoneAction(), phoneInfo.getName(), phoneInfo.getNumber(), needResponse);
                                        break;
                                    case DISPATCHER_MSG_RADIOACTION:
                                        RadioInfo radioInfo = (RadioInfo) info;
                                        listener.onRadioAction(radioInfo.getRadioAction(), radioInfo.getBandID(), radioInfo.getFrequency(), radioInfo.getName(), needResponse);
                                        break;
                                    case DISPATCHER_MSG_LINEINFOACTION:
                                        OnlineInfo onlineInfo = (OnlineInfo) info;
                                        listener.onlineInfoAction(onlineInfo.getmOnlineAction(), onlineInfo.getmDate(), onlineInfo.getmTargetName(), onlineInfo.getmTargetData(), needResponse);
                                        break;
                                    case DISPATCHER_MSG_SMSACTION:
                                        SmsInfo smsInfo = (SmsInfo) info;
                                        listener.onSmsAction(smsInfo.getSmsAction(), smsInfo.getContact(), smsInfo.getContent(), smsInfo.getNumber(), needResponse);
                                        break;
                                    case DISPATCHER_MSG_APPACTION:
                                        AppInfo appInfo = (AppInfo) info;
                                        listener.onAppAction(appInfo.getmAppAction(), appInfo.getAppName(), needResponse);
                                        break;
                                    case DISPATCHER_MSG_SETTINGSACTION:
                                        SettingsInfo settingsInfo = (SettingsInfo) info;
                                        listener.onSettingsAction(settingsInfo.getSettingsAction(), settingsInfo.getModuleName(), settingsInfo.getSettingsData(), needResponse);
                                        break;
                                    // A pull carries a null info, which this case never reads.
                                    case DISPATCHER_MSG_VR_PULL_APP_DATA:
                                        listener.onAllAppDataPull();
                                        break;

                                    default:
                                        break;
                                }
                            }
                        }else Log.d(TAG, "VrServiceHandlerDelegate , dispatcherVrClientInfo is null !");
                        // Runs after the action switch and outside mLock; getService takes only
                        // nLock and the maps' monitors.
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

}
