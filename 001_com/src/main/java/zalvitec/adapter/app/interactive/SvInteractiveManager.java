/*
 * Connects an app's navigation client to the platform interactive service. Each registration is
 * keyed by client id concatenated with package name, stored in a locked map and sent to the
 * service with one shared dispatcher stub. The latest new key also becomes mClientIdPackageName,
 * which updateNaviState uses to report state. The service proxy is looked up by name and cached in
 * a static field. State changes from the service arrive on the dispatcher, are paired with the
 * stored registration and posted to a Handler, where the registered listener is called.
 */
package zalvitec.adapter.app.interactive;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import dsv.platformadapter.app.IPlatformInteractive;
import dsv.platformadapter.app.IPlatformInteractiveDispatcher;

import java.util.HashMap;

/**
 * 平台交互信息接口（导航状态显示）
 */
public class SvInteractiveManager {
    private static final String TAG = "SvInteractiveManager";

    // 导航状态
    private static final int NAVI_STATE_START = 1;
    private static final int NAVI_STATE_STOP = 2;

    // Message Type
    private static final int DISPATCHER_MSG_TYPE_NAVI_STATE = 1001;
    private static final int DISPATCHER_MSG_TYPE_OTHER_STATE = 1002;

    private static Object sLock = new Object();

    /**
     * Guards mInteractiveClientInfoMap and the assignment of mClientIdPackageName during
     * registration.
     */
    private final Object mLock = new Object();
    /**
     * Static cache shared by all instances, filled by the first lookup that returns a non-null
     * proxy.
     */
    private static IPlatformInteractive platformInteractive;

    public SvInteractiveManager() {
        Log.d(TAG, "new SvInteractiveManager");
    }

    /**
     * 此App的唯一标识 clientIdPackageName（clientId + packageName）
     */
    public String mClientIdPackageName;


    /**
     * Keyed by clientId + packageName, e.g. clientId "Nav" and package "com.app" give
     * "Navcom.app"; the same string is the call id sent to the service, and onNaviStateChange
     * looks entries up with the clientId it receives.
     */
    private final HashMap<String, InteractiveClientInfo> mInteractiveClientInfoMap = new HashMap<String, InteractiveClientInfo>();

    public interface OnInteractiveChangeListener {

        void onNaviChange(int state);
    }

    /**
     * One registration: the package, the client id and the listener that receives navigation
     * state.
     */
    private static class InteractiveClientInfo {
        final String interactiveClientPackageName;
        final String clientId;
        final OnInteractiveChangeListener onInteractiveChangeListener;

        public InteractiveClientInfo(String interactiveClientPackageName, String clientId,
                                     OnInteractiveChangeListener onInteractiveChangeListener) {
            super();
            this.interactiveClientPackageName = interactiveClientPackageName;
            this.clientId = clientId;
            this.onInteractiveChangeListener = onInteractiveChangeListener;
        }

    }

    /**
     * Carries a registration and the new state from the binder thread to the handler as the
     * Message obj.
     */
    private class DispatcherInteractiveClientInfo {
        final String clientId;
        final InteractiveClientInfo interactiveClientInfo;
        final int naviState;

        public DispatcherInteractiveClientInfo(String clientId, InteractiveClientInfo interactiveClientInfo, int naviState) {
            super();
            this.clientId = clientId;
            this.interactiveClientInfo = interactiveClientInfo;
            this.naviState = naviState;
        }
    }

    /**
     * Needs an earlier new registration to have set mClientIdPackageName; without it, or without a
     * service, it logs and returns with no call. The second getService() returns the cached proxy,
     * and a RemoteException from the service reaches the caller.
     */
    public void updateNaviState(int state) throws RemoteException {
        if (getService() != null) {
            if (mClientIdPackageName != null) {
                getService().updateNaviState(mClientIdPackageName, state);  // callid,state
            } else {
                Log.e(TAG, "SvInteractiveManager , updateNaviState , mClientIdPackageName hasn't specified !");
                return;
            }
        } else {
            Log.e(TAG, "SvInteractiveManager , getService() is NULL !");
            return;
        }
    }

    /**
     * A key already in the map is ignored entirely, so mClientIdPackageName stays unchanged. For a
     * new key the entry is stored first and kept even when no service is found or the remote call
     * throws.
     */
    public void registInteractiveNaviClientToManager(String appPackageName, String calssNameClientId, OnInteractiveChangeListener onInteractiveChangeListener) {
        synchronized (mLock) {
            Log.d(TAG, "SvInteractiveManager , registInteractiveClientToManager() packageName = " + appPackageName + " , ClientID = " + calssNameClientId + " , OnInteractiveChangeListener = " + onInteractiveChangeListener);
            if (!mInteractiveClientInfoMap.containsKey(calssNameClientId + appPackageName)) {
                mClientIdPackageName = calssNameClientId + appPackageName;
                InteractiveClientInfo interactiveAppInfo = new InteractiveClientInfo(appPackageName, calssNameClientId, onInteractiveChangeListener);
                mInteractiveClientInfoMap.put(calssNameClientId + appPackageName, interactiveAppInfo);
                try {
                    IPlatformInteractive service = getService();
                    if (service != null) {
                        // Every registration passes the same dispatcher stub, so callbacks are
                        // told apart only by the clientId they carry.
                        service.registNaviAppToService(calssNameClientId + appPackageName, platformInteractiveDispatcher);  // callid,dispatcher
                    } else {
                        Log.e(TAG, "SvInteractiveManager , getService() is NULL !");
                    }
                } catch (RemoteException e) {
                    Log.e(TAG, "SvInteractiveManager , Can't call registInteractiveClientToManager() " + e);
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Removes the local entry before the remote call, so it is gone even when that call throws
     * RemoteException; unknown keys do nothing, and mClientIdPackageName is not cleared.
     */
    private void unregistInteractiveNaviClientToManager(String appPackageName, String calssNameClientId) {
        synchronized (mLock) {
            Log.d(TAG, "SvInteractiveManager , unregistInteractiveNaviClientToManager() packageName = " + appPackageName + " , ClientID = " + calssNameClientId);
            if (mInteractiveClientInfoMap.containsKey(calssNameClientId + appPackageName)) {
                mInteractiveClientInfoMap.remove(calssNameClientId + appPackageName);
                try {
                    getService().unregistNaviAppToService(calssNameClientId + appPackageName); // callid
                } catch (RemoteException e) {
                    Log.e(TAG, "SvInteractiveManager , Can't call unregistInteractiveNaviClientToManager() " + e);
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the cached proxy when present, otherwise looks the service up by name.
     * Stub.asInterface gives null for a null binder, so a missing service leaves the cache null
     * and the next call tries again.
     */
    private static IPlatformInteractive getService() {
        Log.d(TAG, "SvInteractiveManager , ISvInteractive getService() , before , platformInteractive = " + platformInteractive);
        if (platformInteractive != null) {
            return platformInteractive;
        }
        platformInteractive = IPlatformInteractive.Stub.asInterface(ServiceManager.getService("SvInteractiveService"));
        Log.d(TAG, "SvInteractiveManager , ISvInteractive getService() , after , platformInteractive = " + platformInteractive);
        return platformInteractive;
    }

    /**
     * Runs on a binder thread. It reads the registration for clientId under mLock and then posts
     * it with the state, so the listener runs on the handler's looper rather than on the binder
     * thread.
     */
    private final IPlatformInteractiveDispatcher platformInteractiveDispatcher = new IPlatformInteractiveDispatcher.Stub() {
        @Override
        public void onNaviStateChange(String clientId, int state) throws RemoteException {
            Log.d(TAG, "SvInteractiveManager , IPlatformInteractiveDispatcher , onNaviStateChange ， naviState = " + state);
            InteractiveClientInfo interactiveClientInfo;
            synchronized (mLock) {
                interactiveClientInfo = mInteractiveClientInfoMap.get(clientId);
            }
            DispatcherInteractiveClientInfo dispatcherInteractiveClientInfo = new DispatcherInteractiveClientInfo(clientId, interactiveClientInfo, state);
            Message msg = mInteractiveServiceHandlerDelegate.getmHandler().obtainMessage(DISPATCHER_MSG_TYPE_NAVI_STATE, dispatcherInteractiveClientInfo);
            Log.d(TAG, "SvInteractiveManager , sendHandleMessage , dispatcherInteractiveClientInfo =  " + dispatcherInteractiveClientInfo + " , msg = " + msg);
            mInteractiveServiceHandlerDelegate.getmHandler().sendMessage(msg);

        }

    };

    /**
     * Built with a null handler while the manager is constructed, so messages are handled on the
     * constructing thread's looper, or on the main looper if that thread has none.
     */
    private InteractiveServiceHandlerDelegate mInteractiveServiceHandlerDelegate = new InteractiveServiceHandlerDelegate(null);

    /**
     * Picks a looper from the given handler, else the current thread, else the main looper; with
     * no looper the handler is null.
     */
    private class InteractiveServiceHandlerDelegate {
        private final Handler mHandler;

        InteractiveServiceHandlerDelegate(Handler handler) {
            Looper looper;
            if (handler == null) {
                looper = Looper.myLooper();
                if (looper == null) {
                    looper = Looper.getMainLooper();
                }
            } else {
                looper = handler.getLooper();
            }
            if (looper != null) {
                mHandler = new Handler(looper) {
                    @Override
                    public void handleMessage(Message msg) {
                        Log.d(TAG, "SvInteractiveManager , InteractiveServiceHandlerDelegate ," + "msg =  " + msg + " , msg.what = " + msg.what);
                        // The listener is read for every message before the switch; only
                        // DISPATCHER_MSG_TYPE_NAVI_STATE passes the state on, and other what
                        // values are dropped.
                        DispatcherInteractiveClientInfo dispatcherInteractiveClientInfo = (DispatcherInteractiveClientInfo) msg.obj;
                        OnInteractiveChangeListener listener = dispatcherInteractiveClientInfo.interactiveClientInfo.onInteractiveChangeListener;
                        Log.d(TAG, "SvInteractiveManager , InteractiveServiceHandlerDelegate , dispatcherInteractiveClientInfo = " + dispatcherInteractiveClientInfo + " , listener = " + listener);
                        switch (msg.what) {
                            case DISPATCHER_MSG_TYPE_NAVI_STATE:
                                Log.d(TAG, "SvInteractiveManager , TboxServiceHandlerDelegate ,case DISPATCHER_MSG_TBOX_TYPE_OPENSTATE ");
                                // The state is passed through as the service sent it, without
                                // comparing it to NAVI_STATE_START or NAVI_STATE_STOP.
                                listener.onNaviChange(dispatcherInteractiveClientInfo.naviState);
                                break;
                            default:
                                break;
                        }
                    }
                };
            } else {
                mHandler = null;
            }
        }

        Handler getmHandler() {
            return mHandler;
        }
    }
}
