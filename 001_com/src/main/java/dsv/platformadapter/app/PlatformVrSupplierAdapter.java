/*
 * Exposes one process-wide object that forwards voice-recognition supplier callbacks to the shared
 * SvVrSupplierAdapter. It also keeps a map from package name to IVrSupplier so that registrations
 * can be replayed. getInstance stores the SvVrSupplierAdapter in a static field that every
 * forwarding method reads, so one of the getInstance overloads must run before any other call.
 * Each forwarding method catches RemoteException and any other Exception and only logs it, so
 * callers never see a failure despite the declared throws clauses. When binderDied fires, the
 * service is fetched again and every mapped supplier is registered again under nLock, the same
 * lock that guards singleton creation and map writes.
 */
package dsv.platformadapter.app;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.zalvitec.ivi.platformadapter.app.vr.SvVrSupplierAdapter;
import com.zalvitec.ivi.platformadapter.app.common.SvServiceNotFoundException;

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
import java.util.Map;

public class PlatformVrSupplierAdapter implements IBinder.DeathRecipient {

    private static final String TAG = "PA_VrSupplierAdapter";
    /**
     * Lazily created singleton, written and read only inside nLock in the getInstance overloads.
     */
    private static PlatformVrSupplierAdapter mPlatformVrSupplierAdapter;
    /**
     * Static and package-visible, so all code in this package shares it. Every forwarding call
     * uses it without a null check, so a NullPointerException raised before getInstance has run is
     * caught by the generic Exception branch and only logged.
     */
    static SvVrSupplierAdapter mSvVrSupplierAdapter = null;
    /**
     * Keyed by client package name and holding at most one supplier per package, because
     * registVrSupplierAdapter skips known keys. HashMap is not thread-safe, so every read and
     * write here happens under nLock.
     */
    private final HashMap<String, com.zalvitec.ivi.platformadapter.app.vr.IVrSupplier> mVrSupplierMap = new HashMap();

    /**
     * Single monitor for singleton creation, supplier map updates and the re-registration in
     * binderDied.
     */
    private static Object nLock = new Object();

    /**
     * Status codes numbered from 1000: start is 1000, speaking is 1001, recognizing is 1002 and
     * stop is 1003.
     */
    private static final int VR_STATUS_START = 1000;
    private static final int VR_STATUS_SPEAKING = VR_STATUS_START + 1;
    private static final int VR_STATUS_RECOGNIZING = VR_STATUS_START + 2;
    private static final int VR_STATUS_STOP = VR_STATUS_START + 3;

    /**
     * What-code 3001, handled by the delegate's Handler, which calls getService.
     */
    private static final int MSG_RECONNECT = 3000 + 1;

    /**
     * Every call reassigns the static mSvVrSupplierAdapter, even when the singleton already
     * exists.
     */
    public static PlatformVrSupplierAdapter getInstance(Context context) {
        // Holding nLock makes the null check and the construction one step, so concurrent first
        // callers all receive the same instance.
        synchronized (nLock) {
            mSvVrSupplierAdapter = SvVrSupplierAdapter.getInstance(context);
            if (mPlatformVrSupplierAdapter == null) {
                try {
                    mPlatformVrSupplierAdapter = new PlatformVrSupplierAdapter(context);
                } catch (IllegalArgumentException e) {
                    Log.e(TAG, "illegal contenxt", e);
                    throw e;
                } catch (Exception e) {
                    Log.e(TAG, "Create SvVrSupplierAdapter error : " + e.getMessage());
                }
            }
            return mPlatformVrSupplierAdapter;
        }
    }

    /**
     * Uses the same locking and lazy creation but has no catch, so any exception from construction
     * reaches the caller.
     */
    public static PlatformVrSupplierAdapter getInstance() {
        synchronized (nLock) {
            mSvVrSupplierAdapter = SvVrSupplierAdapter.getInstance();
            if (mPlatformVrSupplierAdapter == null) {
                mPlatformVrSupplierAdapter = new PlatformVrSupplierAdapter();
            }
            return mPlatformVrSupplierAdapter;
        }
    }

    private PlatformVrSupplierAdapter(Context context) {
    }

    private PlatformVrSupplierAdapter() {
    }

    /**
     * Delegates to the shared adapter; every caller in this class ignores the returned boolean.
     */
    private boolean getService() {
        return mSvVrSupplierAdapter.getService();
    }

    /**
     * Refetches the service and registers every stored supplier again. It holds nLock so this
     * cannot interleave with the map updates in registVrSupplierAdapter and unregistVrSupplierAdapter.
     */
    public void binderDied() {
        Log.e(TAG, "remote service is dead, reconect it and register callbacks!");
        synchronized (nLock) {
            this.getService();
            registVrSupplierAdapterAgain();
        }
    }

    /**
     * VR HMI界面显示回调 ，选择列表显示
     *
     * @param params1
     * @param params2
     * @throws RemoteException
     */
    public void onASRHMIShow(String params1, String params2) throws RemoteException, SvServiceNotFoundException {
        // Same pattern as every forwarding method below: one call on the shared adapter, with
        // RemoteException and any other Exception logged and not rethrown. Unlike the registration
        // methods, these do not call getService after a failure.
        try {
            mSvVrSupplierAdapter.onASRHMIShow(params1, params2);
        } catch(RemoteException e) {
            Log.e(TAG, "VrManagerService died, relaunch!");
        } catch(Exception e) {
            Log.e(TAG, "VrManagerService maybe died, reget it!");
        }
    }

    /**
     * VR HMI界面取消显示回调 ， 选择列表取消显示
     *
     * @throws RemoteException
     */
    public void onASRListHide() throws RemoteException, SvServiceNotFoundException {
        try {
            mSvVrSupplierAdapter.onASRListHide();
        } catch(RemoteException e) {
            Log.e(TAG, "VrManagerService died, relaunch!");
        } catch(Exception e) {
            Log.e(TAG, "VrManagerService maybe died, reget it!");
        }
    }

    /**
     * 通用操作执行结果回调
     *
     * @param actionId
     * @param actionInfo
     * @param needResponse
     */
    public void onGeneralAction(int actionId, int actionInfo, boolean needResponse) throws RemoteException, SvServiceNotFoundException {
        // Arguments are logged before forwarding, so the values are recorded even when the remote
        // call then fails.
        Log.d(TAG, "onGeneralAction , actionID = " + actionId + " , actionInfo = " + actionInfo + " , needResponse = " + needResponse);
        try {
            mSvVrSupplierAdapter.onGeneralAction(actionId, actionInfo, needResponse);
        } catch(RemoteException e) {
            Log.e(TAG, "VrManagerService died, relaunch!");
        } catch(Exception e) {
            Log.e(TAG, "VrManagerService maybe died, reget it!");
        }
    }

    /**
     * 多媒体信息执行结果回调
     *
     * @param mediaInfo
     * @param needResponse
     */
    public void onMediaAction(MediaInfo mediaInfo, boolean needResponse) throws RemoteException, SvServiceNotFoundException {
        Log.d(TAG, "onMediaAction , mediaInfo = " + mediaInfo + " , needResponse = " + needResponse);
        try {
            mSvVrSupplierAdapter.onMediaAction(mediaInfo, needResponse);
        } catch(RemoteException e) {
            Log.e(TAG, "VrManagerService died, relaunch!");
        } catch(Exception e) {
            Log.e(TAG, "VrManagerService maybe died, reget it!");
        }
    }

    /**
     * 导航信息执行结果回调
     *
     * @param naviInfo
     * @param needResponse
     */
    public void onNaviAction(NaviInfo naviInfo, boolean needResponse) throws RemoteException, SvServiceNotFoundException {
        Log.d(TAG, "onNaviAction , naviInfo = " + naviInfo + " , needResponse = " + needResponse);
        try {
            mSvVrSupplierAdapter.onNaviAction(naviInfo, needResponse);
        } catch(RemoteException e) {
            Log.e(TAG, "VrManagerService died, relaunch!");
        } catch(Exception e) {
            Log.e(TAG, "VrManagerService maybe died, reget it!");
        }
    }

    /**
     * 电话信息执行结果回调
     *
     * @param phoneInfo    信息
     * @param needResponse 需要收到回复
     */
    public void onPhoneAction(PhoneInfo phoneInfo, boolean needResponse) throws RemoteException, SvServiceNotFoundException {
        Log.d(TAG, "onPhoneAction , phoneInfo = " + phoneInfo + " , needResponse = " + needResponse);
        try {
            mSvVrSupplierAdapter.onPhoneAction(phoneInfo, needResponse);
        } catch(RemoteException e) {
            Log.e(TAG, "VrManagerService died, relaunch!");
        } catch(Exception e) {
            Log.e(TAG, "VrManagerService maybe died, reget it!");
        }
    }

    /**
     * 收音机信息执行结果回调
     *
     * @param radioInfo    信息
     * @param needResponse 需要收到回复
     */
    public void onRadioAction(RadioInfo radioInfo, boolean needResponse) throws RemoteException, SvServiceNotFoundException {
        Log.d(TAG, "onRadioAction , radioInfo = " + radioInfo + " , needResponse = " + needResponse);
        try {
            mSvVrSupplierAdapter.onRadioAction(radioInfo, needResponse);
        } catch(RemoteException e) {
            Log.e(TAG, "VrManagerService died, relaunch!");
        } catch(Exception e) {
            Log.e(TAG, "VrManagerService maybe died, reget it!");
        }
    }

    /**
     * 在线歌曲执行结果回调
     */
    public void onlineInfoAction(OnlineInfo onlineInfo, boolean needResponse) throws RemoteException, SvServiceNotFoundException {
        Log.d(TAG, "onlineInfoAction , onlineInfo = " + onlineInfo + " , needResponse = " + needResponse);
        try {
            mSvVrSupplierAdapter.onlineInfoAction(onlineInfo, needResponse);
        } catch(RemoteException e) {
            Log.e(TAG, "VrManagerService died, relaunch!");
        } catch(Exception e) {
            Log.e(TAG, "VrManagerService maybe died, reget it!");
        }
    }

    /**
     * 短信执行结果回调
     */
    public void onSmsAction(SmsInfo smsInfo, boolean needResponse) throws RemoteException, SvServiceNotFoundException {
        Log.d(TAG, "onSmsAction , smsInfo = " + smsInfo + " , needResponse = " + needResponse);
        try {
            mSvVrSupplierAdapter.onSmsAction(smsInfo, needResponse);
        } catch(RemoteException e) {
            Log.e(TAG, "VrManagerService died, relaunch!");
        } catch(Exception e) {
            Log.e(TAG, "VrManagerService maybe died, reget it!");
        }
    }

    /**
     * 状态变更回调
     *
     * @param statusType
     * @param status
     * @param needResponse
     */
    public void onStatusChange(int statusType, int status, boolean needResponse) throws RemoteException, SvServiceNotFoundException {
        Log.d(TAG, "onStatusChange , statusType = " + statusType + " , status = " + status + " , needResponse = " + needResponse);
        try {
            mSvVrSupplierAdapter.onStatusChange(statusType, status, needResponse);
        } catch(RemoteException e) {
            Log.e(TAG, "VrManagerService died, relaunch!");
        } catch(Exception e) {
            Log.e(TAG, "VrManagerService maybe died, reget it!");
        }
    }

    /**
     * 帮助信息执行结果回调
     *
     * @param helpId       模块
     * @param needResponse 需要收到回复
     */
    public void onHelpOperation(int helpId, boolean needResponse) throws RemoteException, SvServiceNotFoundException {
        Log.d(TAG, "onHelpOperation , helpID = " + helpId + " , needResponse = " + needResponse);
        try {
            mSvVrSupplierAdapter.onHelpOperation(helpId, needResponse);
        } catch(RemoteException e) {
            Log.e(TAG, "VrManagerService died, relaunch!");
        } catch(Exception e) {
            Log.e(TAG, "VrManagerService maybe died, reget it!");
        }
    }

    /**
     * 应用信息执行结果回调
     *
     * @param appInfo      信息
     * @param needResponse 需要收到回复
     */
    public void onAppAction(AppInfo appInfo, boolean needResponse) throws RemoteException, SvServiceNotFoundException {
        Log.d(TAG, "onAppAction , appInfo = " + appInfo + " , needResponse = " + needResponse);
        try {
            mSvVrSupplierAdapter.onAppAction(appInfo, needResponse);
        } catch(RemoteException e) {
            Log.e(TAG, "VrManagerService died, relaunch!");
        } catch(Exception e) {
            Log.e(TAG, "VrManagerService maybe died, reget it!");
        }
    }

    /**
     * 设置信息执行结果回调
     *
     * @param settingsInfo 信息
     * @param needResponse 需要收到回复
     */
    public void onSettingsAction(SettingsInfo settingsInfo, boolean needResponse) throws RemoteException, SvServiceNotFoundException {
        Log.d(TAG, "onSettingsAction , settingsInfo = " + settingsInfo + " , needResponse = " + needResponse);
        try {
            mSvVrSupplierAdapter.onSettingsAction(settingsInfo, needResponse);
        } catch(RemoteException e) {
            Log.e(TAG, "VrManagerService died, relaunch!");
        } catch(Exception e) {
            Log.e(TAG, "VrManagerService maybe died, reget it!");
        }
    }

    /**
     * VR服务下来的状态
     *
     * @param vrStatus      信息
     */
    public void updateStatusFormVr(int vrStatus) throws RemoteException, SvServiceNotFoundException {
        Log.d(TAG, "updateStatusFormVr , vrStatus = " + vrStatus);
        try {
            mSvVrSupplierAdapter.updateStatusFormVr(vrStatus);
        } catch(RemoteException e) {
            Log.e(TAG, "VrManagerService died, relaunch!");
        } catch(Exception e) {
            Log.e(TAG, "VrManagerService maybe died, reget it!");
        }
    }

    /**
     * 执行结果回调 取消所有的数据显示
     *
     */
    public void onAllAppDataPull() throws RemoteException, SvServiceNotFoundException {
        Log.d(TAG, "onAllAppDataPull ");
        try {
            mSvVrSupplierAdapter.onAllAppDataPull();
        } catch(RemoteException e) {
            Log.e(TAG, "VrManagerService died, relaunch!");
        } catch(Exception e) {
            Log.e(TAG, "VrManagerService maybe died, reget it!");
        }
    }

    /**
     * Called from binderDied while nLock is held, so the map cannot change during the iteration. A
     * failure for one entry calls getService and moves on, so the remaining suppliers are still
     * attempted, and a failed entry stays in the map.
     */
    private void registVrSupplierAdapterAgain() {
        Log.d(TAG, "registVrSupplierAdapterAgain");
        if (mVrSupplierMap != null) {
            Iterator entries = mVrSupplierMap.entrySet().iterator();

            while(entries.hasNext()) {
                Map.Entry entry = (Map.Entry) entries.next();
                String clientIdPackageName = (String) entry.getKey();
                com.zalvitec.ivi.platformadapter.app.vr.IVrSupplier vrClientCallback = (com.zalvitec.ivi.platformadapter.app.vr.IVrSupplier) entry.getValue();
                Log.i(TAG, "registVrSupplierAdapterAgain , clientIdPackageName : " + clientIdPackageName + " , IVrSupplier : " + vrClientCallback);
                try {
                    // Replays the same package name and callback object that were stored when the
                    // first registration succeeded.
                    mSvVrSupplierAdapter.registVrSupplierAdapter(clientIdPackageName, vrClientCallback);
                } catch(RemoteException e) {
                    Log.e(TAG, "registVrSupplierAdapterAgain , Can't call registVrClientCallback() , VrService died, relaunch!", e);
                    e.printStackTrace();
                    getService();
                } catch(Exception e) {
                    Log.e(TAG, "registVrSupplierAdapterAgain , VrService maybe died, reget it!");
                    getService();
                }
            }
        } else {
            Log.e(TAG, "registVrSupplierAdapterAgain , mVrCallBackListenerMap is null !");
        }
    }

    /**
     * Both arguments must be non-null, otherwise nothing is stored. A second registration for the
     * same package is ignored and the first supplier is kept. The map entry is written only after
     * the remote call succeeds, so a failed registration can be retried.
     */
    public void registVrSupplierAdapter(String clientIdPackageName, com.zalvitec.ivi.platformadapter.app.vr.IVrSupplier vrSupplier) throws RemoteException, SvServiceNotFoundException {
        Log.d(TAG, "SvTboxManager , registVrSupplierAdapter , packageName : " + clientIdPackageName + " , vrSupplier : " + vrSupplier);
        if (vrSupplier != null && clientIdPackageName != null) {
            synchronized (nLock) {
                // The duplicate check and the put happen under the same lock, so two threads
                // registering one package cannot both reach the remote call.
                if (mVrSupplierMap.containsKey(clientIdPackageName)) {
                    return;
                }

                try {
                    mSvVrSupplierAdapter.registVrSupplierAdapter(clientIdPackageName, vrSupplier);
                    mVrSupplierMap.put(clientIdPackageName, vrSupplier);
                } catch(RemoteException e) {
                    Log.e(TAG, "VrManagerService died, relaunch!");
                    // After a failed call getService is invoked, but the registration is not
                    // retried here; the caller must register again.
                    getService();
                } catch(Exception e) {
                    Log.e(TAG, "VrManagerService maybe died, reget it!");
                    getService();
                }
            }
        } else {
            Log.e(TAG, "registVrClientCallback listener is null");
        }

    }

    /**
     * The local entry is removed while holding nLock. The remote unregister is sent even when the
     * package was never registered here.
     */
    public void unregistVrSupplierAdapter(String clientIdPackageName) throws RemoteException, SvServiceNotFoundException {
        Log.d(TAG, "SvTboxManager , unregistVrSupplierAdapter , packageName : " + clientIdPackageName);
        synchronized (nLock) {
            if (mVrSupplierMap.containsKey(clientIdPackageName)) {
                mVrSupplierMap.remove(clientIdPackageName);
            }
        }
        // The remote call runs outside nLock, so a slow binder call does not hold up other threads
        // waiting to register or replay.
        try {
            mSvVrSupplierAdapter.unregistVrSupplierAdapter(clientIdPackageName);
        } catch(RemoteException e) {
            Log.e(TAG, "VrManagerService died, relaunch!");
            this.getService();
        } catch(Exception e) {
            Log.e(TAG, "VrManagerService maybe died, reget it!");
            this.getService();
        }
    }

    /**
     * Created during construction with no Handler, so the Handler binds to the constructing
     * thread's Looper or, when that thread has none, to the main Looper.
     */
    private PlatformVrSupplierAdapter.ServiceHandlerDelegate mServiceHandlerDelegate = new PlatformVrSupplierAdapter.ServiceHandlerDelegate(null);

    private class ServiceHandlerDelegate {
        /**
         * Null only when neither a supplied Handler nor any Looper was available.
         */
        private final Handler mHandler;

        ServiceHandlerDelegate(Handler handler) {
            Looper looper = null;
            if (handler == null) {
                looper = Looper.myLooper();
                if (looper == null) {
                    looper = Looper.getMainLooper();
                }
            } else {
                looper = handler.getLooper();
            }

            if (looper != null) {
                this.mHandler = new Handler(looper) {
                    public void handleMessage(Message message) {
                        // After MSG_RECONNECT, control falls into the empty default case, and any
                        // other what-code is ignored.
                        switch(message.what) {
                            case PlatformVrSupplierAdapter.MSG_RECONNECT:
                                Log.d(TAG, "case MSG_RECONNECT , getService");
                                // Runs on the Looper's thread, so the service lookup happens there
                                // rather than on the thread that sent the message.
                                PlatformVrSupplierAdapter.this.getService();
                            default:
                        }
                    }
                };
            } else {
                this.mHandler = null;
            }

        }

        /**
         * May return null, so a caller posting MSG_RECONNECT must check it first.
         */
        Handler getmHandler() {
            return this.mHandler;
        }
    }
}
