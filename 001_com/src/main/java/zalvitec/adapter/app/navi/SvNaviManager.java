/*
 * Client-side wrapper for a remote navigation manager binder, plus a callback path from that
 * service to registered clients. Most public methods forward straight to the remote interface and
 * let RemoteException reach the caller. Clients register with a package name, a client ID and a
 * listener; the map and the service both key them by clientId followed by the package name. The
 * service calls back into mINaviDispatcher with that key; the entry is looked up under the static
 * nLock and posted as message what 1, so the handler delivers the info to the listener on its
 * looper.
 */
package zalvitec.adapter.app.navi;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.zalvitec.ivi.platformadapter.app.base.SvCreator;
import com.zalvitec.ivi.platformadapter.app.navi.ISvNaviDispatcher;
import com.zalvitec.ivi.platformadapter.app.navi.ISvNaviManager;
import com.zalvitec.ivi.platformadapter.app.navi.ISvNaviService;

import zalvitec.adapter.app.base.SvManagerBase;

import java.util.HashMap;

/**
 * 高德地图相关的管理类
 */
public class SvNaviManager implements SvManagerBase {
    public static final String TAG = "SvNaviManager";

    /**
     * Final: fixed from the binder given to the constructor and never looked up again in this
     * class.
     */
    private final ISvNaviManager mService;
    private Context mContext;
    private IBinder mBinder;
    private static final int MSG_RECONNECT = 5001;
    /**
     * Static and replaced on every get() call.
     */
    static SvCreator mSvCreator ;
    //同步锁
    private static Object nLock = new Object();
    /**
     * Static, so one handler is shared by all instances; the three-argument constructor writes it
     * and get() passes it to the SvCreator it builds.
     */
    private static Handler mHandler;
    private GaodeInfoListener listener;
    /**
     * Key is clientId + packageName, e.g. client "7" and package "com.x" give "7com.x". All reads
     * and writes hold the static nLock.
     */
    private final HashMap<String, SvNaviClientInfo> mSvNaviClientInfoMap = new HashMap<>();
    /**
     * Built during field initialization with a null handler, so callbacks run on the looper of the
     * thread constructing this manager, or the main looper if that thread has none.
     */
    private SvNaviServiceHandlerDelegate mSvNaviServiceHandlerDelegate = new SvNaviServiceHandlerDelegate(null);


    /**
     * The three-argument form also sets the shared static handler, which later get() calls pass
     * on.
     */
    public SvNaviManager(IBinder service, Context context, Handler handler) {
        mService = ISvNaviManager.Stub.asInterface(service);
        mContext = context;
        mHandler = handler;
        Log.d(TAG, "SvNaviManager33 mSerVice: " + (mService == null ? true : false));
        linkToDeath(service);
    }

    public SvNaviManager(IBinder Service) {
        mService = ISvNaviManager.Stub.asInterface(Service);
        Log.d(TAG, "SvNaviManager mSerVice: = null?" + (mService == null ? true : false));
        linkToDeath(Service);
    }

    /**
     * Nothing is cached: each call makes and connects a new SvCreator and returns its manager,
     * which is null when none was produced.
     */
    public static SvNaviManager get(Context context) {
        mSvCreator = new SvCreator(1010, context, mHandler);
        mSvCreator.connect();
        Log.d(TAG, "get: SvManager = null? :" + (mSvCreator.getSvManager() == null ? true : false) );
        return (SvNaviManager) mSvCreator.getSvManager();
    }

    public String getAroundBuilding(String info) throws RemoteException {
        String jsonResult = null;
        Log.d(TAG,"getAroundBuilding: place :" + info);
        // Remote failures are not caught here: a RemoteException reaches the caller, as in the
        // forwarders below.
        jsonResult = mService.getAroundBuilding(info);
        Log.d(TAG,"getAroundBuilding: jsonResult :" + jsonResult);
        return jsonResult;
    }

    public String getTrafficInformation(String info) throws RemoteException {
        Log.d(TAG, "getTrafficInformation )");
        String jsonResult = null;
        jsonResult = mService.getTrafficInformation(info);
        return jsonResult;
    }

    public boolean addUsualLine() throws RemoteException {
        Log.d(TAG, "addUsualLine )");
        boolean flag = false;
        flag = mService.addUsualLine();
        return flag;
    }

    public void getUsualLine(int execIndex, int execID) throws RemoteException {
        Log.d(TAG, "getUsualLine )");
        mService.getUsualLine(execIndex, execID);
    }

    public String getFrontTrafficInformation() throws RemoteException {
        String jsonResult = null;
        jsonResult = mService.getFrontTrafficInformation();
        // Only logs when a result arrives; null is returned unchanged.
        if(jsonResult != null) {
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
        int flag = 0;
        flag = mService.getNaviMute();
        return flag;
    }

    public void setNaviMute(int mode) throws RemoteException {
        Log.d(TAG, "setNaviMute )");
        int flag = 0;
        mService.setNaviMute(mode);
    }

    public boolean setUsualLine(String name, String address, double lon, double lat) throws RemoteException {
        Log.d(TAG, "setUsualLine )");
        boolean b1 =false;
        b1 = mService.setUsualLine(name, address, lon, lat);
        return b1;
    }

    public void setNaviRoutePrefer(String number, double lon, double lat) throws RemoteException {
        Log.d(TAG, "setNaviRoutePrefer )");
        mService.setNaviRoutePrefer(number, lon, lat);
    }

    public void showFloatingWindow(int number) throws RemoteException {
        Log.d(TAG, "showFloatingWindow )");
        mService.showFloatingWindow(number);
    }

    public void noticNaviInfoToUPApp(String number) throws RemoteException {
        mService.noticNaviInfoToUPApp(number);
    }

    /**
     * 注册Navi客户端
     * @param svNaviClientPackageName
     * @param clientId
     * @param listener
     *         用户实现的回调接口，注册成功之后将会得到回调
     */
    public void registSVNaviManagerClicentToManager(String svNaviClientPackageName, String clientId,
                                                    SvNaviManager.GaodeInfoListener listener) {
        // The entry is only added if the remote registration goes through; if any step fails, the
        // map is left as before.
        synchronized (nLock) {
            Log.d(TAG,"SvNaviManager , registClientToManager() packageName = "+svNaviClientPackageName);
            // A key that is already registered is a no-op: the earlier listener is kept and the
            // service is not called again.
            if(!mSvNaviClientInfoMap.containsKey(clientId + svNaviClientPackageName)){
                SvNaviClientInfo mSvNaviClientInfo = new SvNaviClientInfo(svNaviClientPackageName,clientId,listener);
                // Stored before the remote call and removed again if registration with the
                // service fails.
                mSvNaviClientInfoMap.put(clientId + svNaviClientPackageName, mSvNaviClientInfo);
                if (mService != null) {
                    try {
                        Log.d(TAG,"registSVNaviManagerClicentToManager: registSVNaviManagerClicentToService");
                        // The service receives the combined key and the dispatcher stub, and later
                        // hands that key back as clientId in OnCallBackNaviGiveInfo.
                        mService.registSVNaviManagerClicentToService(clientId + svNaviClientPackageName, mINaviDispatcher);
                    } catch (RemoteException e) {
                        Log.e(TAG,"PlatformNaviManager , Can't call registSVNaviManagerClicentToManager() " + e);
                        e.printStackTrace();
                        mSvNaviClientInfoMap.remove(clientId + svNaviClientPackageName);
                    }catch (Exception e){
                        Log.e(TAG,"registNaviClientToManager , NaviService is not ready , try again later !");
                        mSvNaviClientInfoMap.remove(clientId + svNaviClientPackageName);
                    }

                }else{
                    Log.e(TAG,"registNaviClientToManager , NaviService is not ready , try again later !");
                    mSvNaviClientInfoMap.remove(clientId + svNaviClientPackageName);
                }
            }
        }
    }

    /**
     * 反注册Navi客户端
     * @param clientId
     * @param svNaviClientPackageName
     */
    public void unregistSvNaviClientCallback(String clientId, String svNaviClientPackageName) {
        // The local entry is removed first, so callbacks that arrive during or after the remote
        // call find no client and are dropped; remote failures are only logged.
        synchronized (nLock) {
            mSvNaviClientInfoMap.remove(clientId + svNaviClientPackageName);
        }
        try {
            mService.unregistSVNaviManagerClicentToService(clientId + svNaviClientPackageName);
        } catch (RemoteException e) {
            Log.e(TAG, "Can't call unregistVrClientCallback() , platformNaviService died, relaunch!"  , e);
            e.printStackTrace();
        } catch (Exception e) {
            Log.e(TAG,"unregistNaviClientCallback , NaviService maybe died, reget it!");
        }
    }

    /**
     * A null adapter or a null service returns without a call; a RemoteException is logged and not
     * passed on.
     */
    public void registNaviAdapterToService(ISvNaviService naviAdapter) {
        if (naviAdapter == null){
            Log.e(TAG, "registNaviAdapterToService: naviAdapter==null ");
            return;
        }
        try{
            if (mService == null){
                Log.e(TAG, "registNaviAdapterToService: mservice==null ");
                return;
            }else {
                mService.registNaviAdapterToService(naviAdapter);

            }
        } catch(RemoteException e){
            Log.d(TAG, "registNaviServiceToService , service not ready:" + e);
        }
    }



    /**
     * Incoming binder calls run on a binder thread, so delivery is handed to the handler rather
     * than calling listeners directly.
     */
    private final ISvNaviDispatcher mINaviDispatcher = new ISvNaviDispatcher.Stub() {

        @Override
        public void OnCallBackNaviGiveInfo(String clientId, String info) throws RemoteException {

            sendHandleMessage(clientId, info);

        }

        // The map is read under nLock and the lock is released before posting; an unknown clientId
        // drops the info.
        private void sendHandleMessage(String clientId ,String info) {
            SvNaviClientInfo tmpMSvNaviClientInfo;
            synchronized (nLock) {
                tmpMSvNaviClientInfo = mSvNaviClientInfoMap.get(clientId);
            }
            if (tmpMSvNaviClientInfo == null) {
                Log.d(TAG,"sendHandleMessage , no client registered for " + clientId);
                return;
            }

            DispatcherSvNaviClientInfo dispatcherSvNaviClientInfo = new DispatcherSvNaviClientInfo(clientId,tmpMSvNaviClientInfo,info);
            // what = 1: 导航信息回调
            Message msg = mSvNaviServiceHandlerDelegate.getmHandler().obtainMessage(1,dispatcherSvNaviClientInfo);
            Log.d(TAG,"PlatformSvNaviManager , sendHandleMessage , dispatcherSvNaviClientInfo =  "+dispatcherSvNaviClientInfo + " , msg = " + msg);
            mSvNaviServiceHandlerDelegate.getmHandler().sendMessage(msg);
        }
    };


    /**
     * Immutable record of one registration: package name, client ID and listener.
     */
    private static class SvNaviClientInfo {
        final String svNaviClientPackageName;
        final String clientId;
        final GaodeInfoListener mGaodeInfoListener;

        public SvNaviClientInfo(String svNaviClientPackageName, String clientId, GaodeInfoListener mGaodeInfoListener) {
            this.svNaviClientPackageName = svNaviClientPackageName;
            this.clientId = clientId;
            this.mGaodeInfoListener = mGaodeInfoListener;
        }
    }

    /**
     * Bundles the key, the registration it matched and the info string for one delivery.
     */
    private class DispatcherSvNaviClientInfo {
        final String naviInfo;
        final String clientId;
        final SvNaviClientInfo svNaviClientInfo;

        public DispatcherSvNaviClientInfo(String clientId, SvNaviClientInfo svNaviClientInfo, String naviInfo) {
            this.clientId = clientId;
            this.svNaviClientInfo = svNaviClientInfo;
            this.naviInfo = naviInfo;
        }
    }

    /**
     * Implemented by clients; svNaviGiveInfo runs on the handler's looper, not the binder thread.
     */
    public interface GaodeInfoListener {
        /**
         * 导航信息回调
         * @param info
         */
        void svNaviGiveInfo(String info);
    }

    private class SvNaviServiceHandlerDelegate{
        private final Handler mHandler;
        Handler getmHandler() {
            return mHandler;
        }

        /**
         * Looper order: the given handler's looper, else the calling thread's looper, else the
         * main looper.
         */
        SvNaviServiceHandlerDelegate(Handler handler) {
            Looper looper;
            if (handler == null) {
                if ((looper = Looper.myLooper()) == null) {
                    looper = Looper.getMainLooper();
                }
            } else {
                looper = handler.getLooper();
            }
            if (looper != null) {
                mHandler = new Handler(looper){
                    @Override
                    public void handleMessage(Message msg) {
                        Log.d(TAG, "handleMessage ,msg =  "+ msg + "\n msg.what = " + msg.what);
                        // obj is cast before what is checked, so every message sent here must
                        // carry a DispatcherSvNaviClientInfo or null.
                        DispatcherSvNaviClientInfo dispatcherSvNaviClientInfo = (DispatcherSvNaviClientInfo) msg.obj;
                        if (dispatcherSvNaviClientInfo != null) {
                            final GaodeInfoListener mGaodeInfoListener = dispatcherSvNaviClientInfo.svNaviClientInfo.mGaodeInfoListener;

                            Log.d(TAG,"SvNaviServiceHandlerDelegate , dispatcherSvNaviClientInfo = "+dispatcherSvNaviClientInfo+ "\n listener = " + mGaodeInfoListener);
                            switch (msg.what) {
                                case 1:
                                    // The listener passed at registration must be non-null, or
                                    // this call throws on the handler thread.
                                    mGaodeInfoListener.svNaviGiveInfo(dispatcherSvNaviClientInfo.naviInfo);
                                    break;

                            }
                        }else {
                            Log.d(TAG,"dispatcherSvNaviClientInfo is null !");
                        }
                        // MSG_RECONNECT only produces a log line; no lookup happens here.
                        if (MSG_RECONNECT == msg.what) {
                            Log.d(TAG, "case MSG_RECONNECT , getService");
                        }
                    }
                };
            }else {
                mHandler = null;
            }
        }

    }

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
