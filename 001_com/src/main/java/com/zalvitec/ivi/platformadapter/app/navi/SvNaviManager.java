/*
 * Forwards navigation calls from a client to a remote ISvNaviManager and delivers navigation text
 * that the service pushes back to registered listeners. Most public methods log and pass their
 * arguments straight to mService, so a RemoteException reaches the caller. Registration records a
 * listener under a key built from clientId and package name and gives the service one shared
 * dispatcher. When the service calls that dispatcher on a binder thread, the matching entry is
 * looked up under nLock and posted as a message, and the handler delegate calls the listener on
 * its looper's thread. nLock guards the client map between the threads that register, unregister
 * and dispatch.
 */
package com.zalvitec.ivi.platformadapter.app.navi;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.zalvitec.ivi.platformadapter.app.base.SvCreator;
import zalvitec.adapter.app.base.SvManagerBase;

import java.util.HashMap;

public class SvNaviManager implements SvManagerBase {
    public static final String TAG = "SvNaviManager";
    private static final int MSG_RECONNECT = 5001;
    /**
     * Static fields are shared by every SvNaviManager. mHandler is overwritten by each
     * three-argument constructor, and get passes its current value to SvCreator.
     */
    static SvCreator mSvCreator = null;
    private static Object nLock = new Object();
    private static Handler mHandler = null;
    private final ISvNaviManager mService;
    private final HashMap<String, SvNaviClientInfo> mSvNaviClientInfoMap = new HashMap<>();
    private IBinder mBinder;
    private Context mContext;
    private ISvNaviService mINaviService;
    private GaodeInfoListener listener;
    /**
     * Built during field initialization, before any constructor body runs, and always with a null
     * handler. It therefore uses the looper of the thread that creates this manager, or the main
     * looper if that thread has none.
     */
    private SvNaviServiceHandlerDelegate mSvNaviServiceHandlerDelegate = new SvNaviServiceHandlerDelegate(null);

    public SvNaviManager(IBinder binder, Context mContext, Handler mHandler) {
        mService = ISvNaviManager.Stub.asInterface(binder);
        this.mContext = mContext;
        SvNaviManager.mHandler = mHandler;
        Log.d(TAG, "SvNaviManager33 mSerVice: " + (mService == null));
        linkToDeath(binder);
    }

    /**
     * Leaves mContext null and keeps whatever static mHandler an earlier construction set.
     */
    public SvNaviManager(IBinder binder) {
        mService = ISvNaviManager.Stub.asInterface(binder);
        Log.d(TAG, "SvNaviManager mSerVice: = null?" + (mService == null));
        linkToDeath(binder);
    }

    /**
     * Creates and connects a new SvCreator on each call, replacing the static one, and casts the
     * manager it holds. The result can be null, as the log checks, so callers must test it.
     */
    public static SvNaviManager get(Context svContext) {
        mSvCreator = new SvCreator(1010, svContext, mHandler);
        mSvCreator.connect();
        Log.d(TAG, "get: SvManager = null? :" + (mSvCreator.getSvManager() == null));
        return (SvNaviManager) mSvCreator.getSvManager();
    }

    public String getAroundBuilding(String place) throws RemoteException {
        String jsonResult = null;
        Log.d(TAG, "getAroundBuilding: place :" + place);
        jsonResult = mService.getAroundBuilding(place);
        Log.d(TAG, "getAroundBuilding: jsonResult :" + jsonResult);
        return jsonResult;
    }

    public String getTrafficInformation(String place) throws RemoteException {
        String jsonResult = null;
        Log.d(TAG, "getTrafficInformation )");
        jsonResult = mService.getTrafficInformation(place);
        return jsonResult;
    }

    public boolean addUsualLine() throws RemoteException {
        boolean jsonResult = false;
        Log.d(TAG, "addUsualLine )");
        jsonResult = mService.addUsualLine();
        return jsonResult;
    }

    public void getUsualLine(int begin, int number) throws RemoteException {
        Log.d(TAG, "getUsualLine )");
        mService.getUsualLine(begin, number);
    }

    /**
     * Logs only when a result arrives, and a null reply is returned unchanged.
     */
    public String getFrontTrafficInformation() throws RemoteException {
        String jsonResult = null;
        jsonResult = mService.getFrontTrafficInformation();
        if (jsonResult != null) {
            Log.d(TAG, "in SvNaviManager getFrontTrafficInformation and jsonResult is return ");
        }
        return jsonResult;
    }

    public void setStateListener() throws RemoteException {
        Log.d(TAG, "setStateListener )");
        String jsonResult = null;
        mService.setStateListener();
    }

    public int getNaviMute() throws RemoteException {
        Log.d(TAG, "getNaviMute )");
        Object jsonResult = null;
        return mService.getNaviMute();
    }

    public void setNaviMute(int isMute) throws RemoteException {
        Log.d(TAG, "setNaviMute )");
        Object jsonResult = null;
        mService.setNaviMute(isMute);
    }

    public boolean setUsualLine(String feature, String place, double homePlaceLon, double companyPlaceLat) throws RemoteException {
        boolean jsonResult = false;
        Log.d(TAG, "setUsualLine )");
        jsonResult = mService.setUsualLine(feature, place, homePlaceLon, companyPlaceLat);
        return jsonResult;
    }

    public void setNaviRoutePrefer(String feature, double RouteType, double suggestList) throws RemoteException {
        Log.d(TAG, "setNaviRoutePrefer )");
        mService.setNaviRoutePrefer(feature, RouteType, suggestList);
    }

    public void showFloatingWindow(int nFlag) throws RemoteException {
        Log.d(TAG, "showFloatingWindow )");
        mService.showFloatingWindow(nFlag);
    }

    public void noticNaviInfoToUPApp(String appActionName) throws RemoteException {
        mService.noticNaviInfoToUPApp(appActionName);
    }

    @Override
    public void linkToDeath(IBinder binder) {

    }

    @Override
    public void onSvDisconnected() {

    }

    /**
     * The map key is clientId followed by the package name. The same key is sent to the service,
     * which passes it back as clientId in callbacks. Registering the same pair again returns early
     * without contacting the service. The entry is stored only after the service accepts it, so a
     * call made while mService is null or failing can be retried.
     */
    public void registSVNaviManagerClicentToManager(String svNaviclicentPackageName, String clientId, GaodeInfoListener listener) {
        synchronized (nLock) {
            Log.d(TAG, "SvNaviManager , registClientToManager() packageName = " + svNaviclicentPackageName);
            // For example, clientId "7" and package "com.a" give the key "7com.a". A second call
            // with the same pair returns here, and its new listener is not stored.
            if (mSvNaviClientInfoMap.containsKey(clientId + svNaviclicentPackageName)) return;
            SvNaviClientInfo svNaviClientInfo = new SvNaviClientInfo(svNaviclicentPackageName, clientId, listener);
            try {
                if (mService != null) {
                    Log.d(TAG, "registSVNaviManagerClicentToManager: registSVNaviManagerClicentToService");
                    // Every client shares the single mINaviDispatcher. The key passed here is what
                    // the service must send back for the lookup in sendHandleMessage to find this
                    // entry.
                    mService.registSVNaviManagerClicentToService(clientId + svNaviclicentPackageName, mINaviDispatcher);
                    mSvNaviClientInfoMap.put(clientId + svNaviclicentPackageName, svNaviClientInfo);
                } else {
                    Log.e(TAG, "registNaviClientToManager , NaviService is not ready , try again later !");
                }
            } catch (RemoteException e) {
                Log.e(TAG, "PlatformNaviManager , Can't call registSVNaviManagerClicentToManager() " + e);
                e.printStackTrace();
            } catch (Exception e) {
                Log.e(TAG, "registNaviClientToManager , NaviService is not ready , try again later !");
            }

        }
    }


    @Override
    public void binderDied() {

    }

    /**
     * Removes the local entry under nLock first, so callbacks whose lookup runs after this point
     * find no entry. It then tells the service outside the lock. A null mService or any other
     * runtime failure lands in the generic catch and is only logged.
     */
    public void unregistSvNaviClientCallback(String svNaviclicentPackageName, String clientid) {
        synchronized (nLock) {
            mSvNaviClientInfoMap.remove(clientid + svNaviclicentPackageName);
        }
        try {
            mService.unregistSVNaviManagerClicentToService(clientid + svNaviclicentPackageName);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call unregistVrClientCallback() , platformNaviService died, relaunch!", e);
            e.printStackTrace();
        } catch (Exception e) {
            Log.e(TAG, "unregistNaviClientCallback , NaviService maybe died, reget it!");
        }

    }

    public interface GaodeInfoListener {
        void svNaviGiveInfo(String naviInfo);
    }

    private static class SvNaviClientInfo {
        final String svNaviClientPackageName;
        final String clientId;
        final GaodeInfoListener mGaodeInfoListener;

        public SvNaviClientInfo(String svNaviClientPackageName, String clientid, GaodeInfoListener gaodeInfoListener) {
            this.svNaviClientPackageName = svNaviClientPackageName;
            clientId = clientid;
            mGaodeInfoListener = gaodeInfoListener;
        }
    }

    /**
     * The single binder callback object handed to the service for all clients. Its methods run on
     * binder threads, not on the delegate's looper.
     */
    private final ISvNaviDispatcher mINaviDispatcher = new ISvNaviDispatcher.Stub() {

        @Override
        public void OnCallBackNaviGiveInfo(String clientId, String naviInfo) throws RemoteException {
            sendHandleMessage(clientId, naviInfo);
        }

        // The map lookup returns null for a key that was never registered or was already removed.
        // The message is still sent, and handleMessage logs it and drops it.
        private void sendHandleMessage(String clientId, String naviinfo) {
            SvNaviClientInfo svNaviClientInfo;
            synchronized (nLock) {
                svNaviClientInfo = mSvNaviClientInfoMap.get(clientId);
            }
            DispatcherSvNaviClientInfo dispatcherSvNaviClientInfo = new DispatcherSvNaviClientInfo(clientId, svNaviClientInfo, naviinfo);
            // Message what 1 selects the listener call in handleMessage. The payload carries the
            // entry found at lookup time, so a later unregister does not stop this delivery.
            Message msg = mSvNaviServiceHandlerDelegate.getmHandler().obtainMessage(1, dispatcherSvNaviClientInfo);
            Log.d(TAG, "PlatformSvNaviManager , sendHandleMessage , dispatcherSvNaviClientInfo =  " + dispatcherSvNaviClientInfo + " , msg = " + msg);
            mSvNaviServiceHandlerDelegate.getmHandler().sendMessage(msg);
        }
    };

    /**
     * Stores the adapter locally even when it is null or the service is missing, and registers it
     * with the service only when mService exists. A RemoteException is logged and not rethrown.
     */
    public void registNaviAdapterToService(ISvNaviService naviAdapter) {
        mINaviService = naviAdapter;
        if (naviAdapter == null) Log.e(TAG, "registNaviAdapterToService: naviAdapter==null ");
        try {
            if (mService == null) {
                Log.e(TAG, "registNaviAdapterToService: mservice==null ");
            } else {
                mService.registNaviAdapterToService(naviAdapter);

            }
        } catch (RemoteException e) {
            Log.d(TAG, "registNaviServiceToService , service not ready:" + e);
        }
    }


    /**
     * Picks a looper in this order: the given handler's looper, then the current thread's looper,
     * then the main looper. It builds the handler that runs listener callbacks on that looper.
     */
    private class SvNaviServiceHandlerDelegate {
        private final Handler mHandler;

        SvNaviServiceHandlerDelegate(Handler handler) {
            Looper looper = null;
            if (handler == null) {
                looper = Looper.myLooper();
                if (looper == null) {
                    looper = Looper.getMainLooper();
                }
            } else {
                looper = handler.getLooper();
            }
            if (null != looper) {
                mHandler = new Handler(looper) {
                    @Override
                    public void handleMessage(Message msg) {
                        Log.d(TAG, "handleMessage ,msg =  " + msg + "\n msg.what = " + msg.what);
                        DispatcherSvNaviClientInfo dispatcherSvNaviClientInfo = (DispatcherSvNaviClientInfo) msg.obj;
                        // Entries that were not found at dispatch time stop here, so no listener
                        // is called for them.
                        if (null != dispatcherSvNaviClientInfo && null != dispatcherSvNaviClientInfo.svNaviClientInfo) {
                            GaodeInfoListener listener = dispatcherSvNaviClientInfo.svNaviClientInfo.mGaodeInfoListener;
                            Log.d(TAG, "SvNaviServiceHandlerDelegate , dispatcherSvNaviClientInfo = " + dispatcherSvNaviClientInfo + "\n listener = " + listener);
                            switch (msg.what) {
                                case 1:
                                    listener.svNaviGiveInfo(dispatcherSvNaviClientInfo.naviInfo);
                                    break;
                            }
                        } else {
                            Log.d(TAG, "dispatcherSvNaviClientInfo is null !");
                        }

                        // This check is separate from the listener dispatch, and for this code
                        // only a log line is written.
                        if (MSG_RECONNECT == msg.what) {
                            Log.d(TAG, "case MSG_RECONNECT , getService");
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

    /**
     * Holds final fields and is passed as msg.obj from the binder thread to the handler thread.
     */
    private class DispatcherSvNaviClientInfo {
        final String clientId;
        final SvNaviClientInfo svNaviClientInfo;
        final String naviInfo;

        public DispatcherSvNaviClientInfo(String clientid, SvNaviClientInfo svNaviClientInfo, String naviinfo) {
            clientId = clientid;
            this.svNaviClientInfo = svNaviClientInfo;
            naviInfo = naviinfo;
        }
    }

}
