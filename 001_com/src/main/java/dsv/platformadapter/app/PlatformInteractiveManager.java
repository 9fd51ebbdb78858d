/*
 * Connects navigation clients in this process to a remote service looked up by the name
 * "PlatformInteractiveService", and caches the binder proxy in a static field shared by all
 * instances. Registration stores each client's info under a key made from clientId followed by
 * package name, then gives the service that key together with the platformInteractiveDispatcher
 * binder. When the service reports a state change for a key, the dispatcher looks up the info
 * under mLock and posts it to a Handler, whose handleMessage calls that client's listener on the
 * handler's looper thread. updateNaviState sends the key of the latest new registration, so a
 * client must register before it can report state.
 */
package dsv.platformadapter.app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import java.util.HashMap;

/**
 * @Description : 定义 PlatformInteractive 的管理类
 */
public class PlatformInteractiveManager {
    private static final String TAG = "PAInteractiveManager";

    private static final int NAVI_STATE_START       = 1;
    private static final int NAVI_STATE_STOP        = 2;

    private static final int DISPATCHER_MSG_TYPE_NAVI_STATE        = 1001;
    private static final int DISPATCHER_MSG_TYPE_OTHER_STATE       = 1002;
    private static Object sLock = new Object();

    /**
     * Static, so every instance of this manager shares one proxy; it stays null until a lookup
     * succeeds.
     */
    private static IPlatformInteractive platformInteractive;
    private final Object mLock = new Object();
    /**
     * Registered clients keyed by clientId followed directly by package name, e.g. clientId "7"
     * and package "com.nav" give key "7com.nav". It is read and written only while holding mLock.
     */
    private final HashMap<String, InteractiveClientInfo> mInteractiveClientInfoMap = new HashMap<>();

    /**
     * Holds the key of the most recent new registration; updateNaviState sends it so the service
     * can tell which client is reporting. It stays null until a registration with a key not yet in
     * the map.
     */
    public String mClientIdPackageName;

    public PlatformInteractiveManager(){
        Log.d(TAG,"new PlatformInteractiveManager");
    }
    /**
     * Does nothing but log when the service cannot be found or no client has registered yet; a
     * RemoteException from the remote call reaches the caller.
     */
    public void updateNaviState(int naviState) throws RemoteException {
        if (getService() != null){
            if (mClientIdPackageName != null) {
                getService().updateNaviState(mClientIdPackageName,naviState);
            }else{
                Log.e(TAG,"PlatformInteractiveManager , updateNaviState , mClientIdPackageName hasn't specified !");
            }
        }else {
            Log.e(TAG,"PlatformInteractiveManager , getService() is NULL !");
        }
    }

    /**
     * Returns the cached proxy if there is one, otherwise looks the service up and caches the
     * result; a null lookup is stored as null, so the next call tries again.
     */
    private static IPlatformInteractive getService()
    {
        Log.d(TAG,"PlatformInteractiveManager , IPlatformInteractive getService() , before , platformInteractive = " + platformInteractive);
        if (platformInteractive != null) {
            return platformInteractive;
        }
        platformInteractive = IPlatformInteractive.Stub.asInterface(ServiceManager.getService("PlatformInteractiveService"));
        Log.d(TAG,"PlatformInteractiveManager , IPlatformInteractive getService() , after , platformInteractive = " + platformInteractive);
        return platformInteractive;
    }

    public interface OnInteractiveChangeListener{
        void onNaviChange(int naviState);
    }

    /**
     * Navi App 相关信息
     */
    private static class InteractiveClientInfo{
        final String interactiveClientPackageName;
        final String clientId;
        final OnInteractiveChangeListener onInteractiveChangeListener;

        public InteractiveClientInfo(String interactiveClientPackageName,String clientId,final OnInteractiveChangeListener onInteractiveChangeListener){
            this.interactiveClientPackageName = interactiveClientPackageName;
            this.clientId = clientId;
            this.onInteractiveChangeListener = onInteractiveChangeListener;
        }
    }

    private class DispatcherInteractiveClientInfo{
        final String clientId;
        final InteractiveClientInfo interactiveClientInfo;
        final int naviState;

        public DispatcherInteractiveClientInfo(String clientId,InteractiveClientInfo interactiveClientInfo,final int naviState){
            this.clientId = clientId;
            this.interactiveClientInfo = interactiveClientInfo;
            this.naviState = naviState;
        }
    }


    /**
     * A clientId and package pair whose key is already in the map is ignored, leaving both the map
     * and mClientIdPackageName unchanged. On success the service holds the key together with
     * platformInteractiveDispatcher, and reports state changes for that key through it.
     */
    public void registInteractiveNaviClientToManager(String interactiveClientPackageName,String clientId,final OnInteractiveChangeListener onInteractiveChangeListener){
        synchronized (mLock){
            Log.d(TAG,"PlatformInteractiveManager , registInteractiveClientToManager() packageName = " + interactiveClientPackageName + " , ClientID = " + clientId + " , OnInteractiveChangeListener = " + onInteractiveChangeListener);
            if (!mInteractiveClientInfoMap.containsKey(clientId + interactiveClientPackageName)) {
                // The key and the map entry are set before the remote call. The map entry is
                // removed again when that call cannot be made or fails, so a later call can retry.
                mClientIdPackageName = clientId + interactiveClientPackageName;
                InteractiveClientInfo interactiveClientInfo = new InteractiveClientInfo(interactiveClientPackageName,clientId,onInteractiveChangeListener);
                mInteractiveClientInfoMap.put(clientId + interactiveClientPackageName, interactiveClientInfo);
                try {
                    IPlatformInteractive service = getService();
                    if (service != null) {
                        service.registNaviAppToService(clientId + interactiveClientPackageName,platformInteractiveDispatcher);
                    } else {
                        mInteractiveClientInfoMap.remove(clientId + interactiveClientPackageName);
                        Log.e(TAG,"PlatformInteractiveManager , getService() is NULL !");
                    }
                } catch (RemoteException e) {
                    mInteractiveClientInfoMap.remove(clientId + interactiveClientPackageName);
                    Log.e(TAG,"PlatformInteractiveManager , Can't call registInteractiveClientToManager() " + e);
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The local entry is removed before the service is told, so it is gone even when the remote
     * call throws RemoteException; a key that is not in the map causes no remote call.
     */
    private void unregistInteractiveNaviClientToManager(String interactiveClientPackageName,String clientId){
        synchronized (mLock){
            Log.d(TAG,"PlatformInteractiveManager , unregistInteractiveNaviClientToManager() packageName = " + interactiveClientPackageName + " , ClientID = " + clientId);
            if (mInteractiveClientInfoMap.containsKey(clientId + interactiveClientPackageName)) {
                mInteractiveClientInfoMap.remove(clientId + interactiveClientPackageName);
                try {
                    getService().unregistNaviAppToService(clientId + interactiveClientPackageName);
                } catch (RemoteException e) {
                    Log.e(TAG,"PlatformInteractiveManager , Can't call unregistInteractiveNaviClientToManager() " + e);
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Called by the service on a binder thread. Posting the client info to the handler makes the
     * listener run on the handler's looper thread instead of the binder thread.
     */
    private final IPlatformInteractiveDispatcher platformInteractiveDispatcher = new IPlatformInteractiveDispatcher.Stub() {
        @Override
        public void onNaviStateChange(String clientId , int naviState) throws RemoteException {
            Log.d(TAG,"PlatformInteractiveManager , IPlatformInteractiveDispatcher , onNaviStateChange ，" + " naviState = " + naviState);

            InteractiveClientInfo interactiveClientInfo;
            // The lock keeps register or unregister calls from changing the map during the lookup;
            // a key that is not in the map yields null info.
            synchronized (mLock) {
                interactiveClientInfo = mInteractiveClientInfoMap.get(clientId);
            }
            // Bundles key, client info and state so the handler receives them in a single Message
            // object.
            DispatcherInteractiveClientInfo dispatcherInteractiveClientInfo = new DispatcherInteractiveClientInfo(clientId,interactiveClientInfo,naviState);
            Message msg = mInteractiveServiceHandlerDelegate.getmHandler().obtainMessage(DISPATCHER_MSG_TYPE_NAVI_STATE, dispatcherInteractiveClientInfo);
            Log.d(TAG,"PlatformInteractiveManager , sendHandleMessage , dispatcherInteractiveClientInfo =  " + dispatcherInteractiveClientInfo + " , msg = " + msg);
            mInteractiveServiceHandlerDelegate.getmHandler().sendMessage(msg);            
        }
    };


    /**
     * Built while this manager is constructed, with no handler passed in. Callbacks are therefore
     * delivered on the looper of the thread that created the manager, or on the main looper if
     * that thread has none.
     */
    private InteractiveServiceHandlerDelegate mInteractiveServiceHandlerDelegate = new InteractiveServiceHandlerDelegate(null);
    private class InteractiveServiceHandlerDelegate{
        private final Handler mHandler;

        Handler getmHandler(){
            return mHandler;
        }

        /**
         * Looper choice: the given handler's looper if one is passed, else the current thread's
         * looper, else the main looper. With no looper at all, mHandler is null.
         */
        InteractiveServiceHandlerDelegate(Handler callbackThreadHander){
            Looper looper;
            if (callbackThreadHander == null){
                looper = Looper.myLooper();
                if (looper == null){
                    looper = Looper.getMainLooper();
                }
            }else {
                looper = callbackThreadHander.getLooper();
            }
            if (looper != null){
                mHandler = new Handler(looper){
                    @Override
                    public void handleMessage(Message msg) {
                        Log.d(TAG,"PlatformInteractiveManager , InteractiveServiceHandlerDelegate ," + "msg =  " + msg + " , msg.what = " + msg.what);
                        DispatcherInteractiveClientInfo dispatcherInteractiveClientInfo = (DispatcherInteractiveClientInfo) msg.obj;
                        OnInteractiveChangeListener listener = dispatcherInteractiveClientInfo.interactiveClientInfo.onInteractiveChangeListener;
                        Log.d(TAG,"PlatformInteractiveManager , InteractiveServiceHandlerDelegate , dispatcherInteractiveClientInfo = " + dispatcherInteractiveClientInfo + " , listener = " + listener );
                        // Only DISPATCHER_MSG_TYPE_NAVI_STATE leads to a listener call; any other
                        // message code is dropped after logging.
                        switch (msg.what) {
                            case DISPATCHER_MSG_TYPE_NAVI_STATE:
                                Log.d(TAG, "PlatformInteractiveManager , TboxServiceHandlerDelegate ," + "case DISPATCHER_MSG_TBOX_TYPE_OPENSTATE ");
                                listener.onNaviChange(dispatcherInteractiveClientInfo.naviState);
                                break;
                        }
                    }
                };
            } else {
                mHandler = null;
            }
        }
    }
}
