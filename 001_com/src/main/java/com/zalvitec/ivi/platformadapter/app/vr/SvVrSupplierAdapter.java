/*
 * Client-side proxy that forwards voice recognition calls to a remote ISvVr service. An instance
 * comes from SvCreator through getInstance or get, and getService then fetches the binder named
 * "sv_vr_supplier" into mService. Each forwarding method passes its arguments or model object
 * straight to mService; on any exception it logs, calls getService and does not pass the exception
 * on. Suppliers registered by package name are kept in mVrSupplierMap under nLock, so that
 * binderDied can fetch the binder again and register every one of them once more.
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

/**
 * Implements IBinder.DeathRecipient, whose binderDied callback is where the proxy is rebuilt and
 * the stored suppliers are registered again.
 */
public class SvVrSupplierAdapter implements IBinder.DeathRecipient, SvManagerBase {
    private static final String TAG = "SvVrSupplierAdapter";
    private static final int VR_STATUS_START = 1000;
    private static final int VR_STATUS_SPEAKING = 1001;
    private static final int VR_STATUS_RECOGNIZING = 1002;
    private static final int VR_STATUS_STOP = 1003;

    /**
     * Cached singleton, written only by the getInstance overloads while holding nLock; get()
     * neither reads nor writes it.
     */
    private static SvVrSupplierAdapter mSvVrSupplierAdapter;
    Context mContext;
    /**
     * Guards singleton creation and every access to mVrSupplierMap, and is held for the whole of
     * binderDied so re-registration and new registrations never run at the same time.
     */
    private static Object nLock = new Object();
    /**
     * Shared by all instances and read by getService, so getInstance or get must have set it
     * before getService runs while mService is null.
     */
    private static SvCreator mSvCreator;
    /**
     * Null until getService or the IBinder constructor sets it, and set back to null at the start
     * of binderDied.
     */
    private ISvVr mService;

    /**
     * Maps a package name to its supplier, one supplier per package; the first registration is
     * kept until it is unregistered.
     */
    private final HashMap<String, IVrSupplier> mVrSupplierMap = new HashMap<String,IVrSupplier>();

    /**
     * Only stores the context; no service is bound here, so mService stays null until getService
     * succeeds.
     */
    public SvVrSupplierAdapter(Context context) {
        mContext = context;

        if (mContext == null) {
            throw new IllegalArgumentException("SvVrSupplierAdapter context is null!");
        }
    }

    /**
     * Leaves both context and service unset.
     */
    public SvVrSupplierAdapter() {
    }

    /**
     * Wraps the given binder in the ISvVr proxy at once, so a later getService returns true
     * without going through SvCreator.
     */
    public SvVrSupplierAdapter(IBinder service) {
        Log.d(TAG, " SvVrSupplierAdapter(IBinder service) ");
        mService = ISvVr.Stub.asInterface(service);
        linkToDeath(service);
    }

    /**
     * The context argument is not used. The adapter is the manager of an SvCreator built with 1021
     * and connected, cast to this class; the null check inside nLock means concurrent first calls
     * create only one SvCreator.
     */
    public static SvVrSupplierAdapter getInstance(Context context) {
        Log.d(TAG, "getInstance(Context context)");
        synchronized (nLock) {
            if (mSvVrSupplierAdapter == null) {
                mSvCreator = new SvCreator(1021);
                mSvCreator.connect();
                mSvVrSupplierAdapter = (SvVrSupplierAdapter) mSvCreator.getSvManager();
            }
            return mSvVrSupplierAdapter;
        }
    }

    /**
     * Unlike getInstance, builds and connects a fresh SvCreator on every call and replaces the
     * shared mSvCreator, with no lock and no caching of the result.
     */
    public static SvVrSupplierAdapter get() {
        Log.d(TAG, "get()");
        mSvCreator = new SvCreator(1021);
        mSvCreator.connect();
        return (SvVrSupplierAdapter) mSvCreator.getSvManager();
    }

    /**
     * Like getInstance(Context), the result is stored, so a new SvCreator is connected only while
     * nothing is cached.
     */
    public static SvVrSupplierAdapter getInstance() {
        synchronized (nLock) {
            if (mSvVrSupplierAdapter == null) {
                mSvCreator = new SvCreator(1021);
                mSvCreator.connect();
                mSvVrSupplierAdapter = (SvVrSupplierAdapter) mSvCreator.getSvManager();
            }
            return mSvVrSupplierAdapter;
        }
    }

    /**
     * Returns true at once when a proxy is held. Otherwise it asks mSvCreator for the
     * "sv_vr_supplier" service and reports whether ISvVr.Stub.asInterface gave a non-null proxy,
     * which it does not when that binder is null.
     */
    public boolean getService() {
        Log.d(TAG, "getService");
        boolean connected = true;
        if (mService != null) {
            Log.d(TAG, "getService != null ");
            return connected;
        } else {
            Log.d(TAG, "get service for SvCreator");
            mService = ISvVr.Stub.asInterface(
                    mSvCreator.getSvService("sv_vr_supplier"));
            if(mService!=null){
                return true;
            }else{
                return false;
            }

        }
    }

    @Override
    public void binderDied() {
        Log.e(TAG, "remote service is dead, reconect it and register callbacks!");
        // The binder is fetched again and suppliers in mVrSupplierMap are re-sent to it.
        // Holding nLock makes this wait for an in-progress registVrSupplierAdapter.
        synchronized (nLock) {
            // Cleared first so that getService cannot take its early return with the dead proxy
            // and really looks the service up again.
            mService = null;
            if (getService()) {
                registVrSupplierAdapterAgain();
            }
        }
    }

    private static final int MSG_RECONNECT = 3001;

    /**
     * Built with no handler, so its Handler runs on the Looper of the thread that constructs the
     * adapter, or on the main Looper when that thread has none.
     */
    private ServiceHandlerDelegate mServiceHandlerDelegate =
            new ServiceHandlerDelegate(null);

    @Override
    public void onSvDisconnected() {
    }

    /**
     * Owns a Handler that answers MSG_RECONNECT by calling getService; every other message code is
     * ignored.
     */
    private class ServiceHandlerDelegate {
        private final Handler mHandler;

        Handler getmHandler(){return mHandler;}

        ServiceHandlerDelegate(Handler handler) {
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
                        switch (msg.what) {
                            case MSG_RECONNECT:
                                Log.d(TAG,"case MSG_RECONNECT , getService");
                                getService();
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
    }

    /**
     * Forwards the title and text to the service. As in every forwarding method below, a
     * RemoteException or any other exception is logged and followed by getService and is not
     * rethrown, so the caller sees a normal return whether or not the call reached the service.
     */
    public void onASRHMIShow(String asrHmiTitle, String asrHmiText) throws RemoteException,
            SvServiceNotFoundException {
        try{
            mService.onASRHMIShow(asrHmiTitle, asrHmiText);
        }catch(RemoteException ex){
            Log.e(TAG , "VrManagerService died, relaunch!");
            // getService looks up a new binder only when mService is null, so while a proxy is
            // still held this returns true without a new lookup.
            getService();
        }catch (Exception e){
            Log.e(TAG , "VrManagerService maybe died, reget it!");
            getService();
        }
    }

    public void onASRListHide() throws RemoteException, SvServiceNotFoundException {
        try{
            mService.onASRListHide();
        }catch(RemoteException ex){
            Log.e(TAG , "VrManagerService died, relaunch!");
            getService();
        }catch (Exception e){
            Log.e(TAG , "VrManagerService maybe died, reget it!");
            getService();
        }
    }

    public void onGeneralAction(int actionID, int actionInfo, boolean needResponse) throws RemoteException,
            SvServiceNotFoundException {
        Log.d(TAG, "onGeneralAction , actionID = " + actionID+" , actionInfo = "+actionInfo+" , needResponse = "+needResponse);
        try{
            mService.onGeneralAction(actionID, actionInfo, needResponse);
        }catch(RemoteException ex){
            Log.e(TAG , "VrManagerService died, relaunch!");
            getService();
        }catch (Exception e){
            Log.e(TAG , "VrManagerService maybe died, reget it!");
            getService();
        }
    }

    /**
     * The model object is passed whole to the service; the log line relies on its toString.
     */
    public void onMediaAction(MediaInfo mediaInfo, boolean needResponse) throws RemoteException,
            SvServiceNotFoundException {
        Log.d(TAG, "onMediaAction , mediaInfo = " + mediaInfo+" , needResponse = "+needResponse);
        try{
            mService.onMediaAction(mediaInfo,needResponse);
        }catch(RemoteException ex){
            Log.e(TAG , "VrManagerService died, relaunch!");
            getService();
        }catch (Exception e){
            Log.e(TAG , "VrManagerService maybe died, reget it!");
            getService();
        }
    }

    public void onNaviAction(NaviInfo naviInfo, boolean needResponse) throws RemoteException,
            SvServiceNotFoundException {
        Log.d(TAG, "onNaviAction , naviInfo = " + naviInfo+" , needResponse = "+needResponse);
        try{
            mService.onNaviAction(naviInfo,needResponse);
        }catch(RemoteException ex){
            Log.e(TAG , "VrManagerService died, relaunch!");
            getService();
        }catch (Exception e){
            Log.e(TAG , "VrManagerService maybe died, reget it!");
            getService();
        }
    }

    public void onPhoneAction(PhoneInfo phoneInfo, boolean needResponse) throws RemoteException,
            SvServiceNotFoundException {
        Log.d(TAG, "onPhoneAction , phoneInfo = " + phoneInfo+" , needResponse = "+needResponse);
        try{
            mService.onPhoneAction(phoneInfo,needResponse);
        }catch(RemoteException ex){
            Log.e(TAG , "VrManagerService died, relaunch!");
            getService();
        }catch (Exception e){
            Log.e(TAG , "VrManagerService maybe died, reget it!");
            getService();
        }
    }

    public void onRadioAction(RadioInfo radioInfo, boolean needResponse) throws RemoteException,
            SvServiceNotFoundException {
        Log.d(TAG, "onRadioAction , radioInfo = " + radioInfo+" , needResponse = "+needResponse);
        try{
            mService.onRadioAction(radioInfo,needResponse);
        }catch(RemoteException ex){
            Log.e(TAG , "VrManagerService died, relaunch!");
            getService();
        }catch (Exception e){
            Log.e(TAG , "VrManagerService maybe died, reget it!");
            getService();
        }
    }

    public void onlineInfoAction(OnlineInfo onlineInfo, boolean needResponse) throws RemoteException,
            SvServiceNotFoundException {
        Log.d(TAG, "onlineInfoAction , onlineInfo = " + onlineInfo+" , needResponse = "+needResponse);
        try{
            mService.onlineInfoAction(onlineInfo,needResponse);
        }catch(RemoteException ex){
            Log.e(TAG , "VrManagerService died, relaunch!");
            getService();
        }catch (Exception e){
            Log.e(TAG , "VrManagerService maybe died, reget it!");
            getService();
        }
    }

    public void onSmsAction(SmsInfo smsInfo, boolean needResponse) throws RemoteException,
            SvServiceNotFoundException {
        Log.d(TAG, "onSmsAction , smsInfo = " + smsInfo+" , needResponse = "+needResponse);
        try{
            mService.onSmsAction(smsInfo,needResponse);
        }catch(RemoteException ex){
            Log.e(TAG , "VrManagerService died, relaunch!");
            getService();
        }catch (Exception e){
            Log.e(TAG , "VrManagerService maybe died, reget it!");
            getService();
        }
    }

    /**
     * actionID and changeValue are logged under the names statusType and status, but both go to
     * the service unchanged.
     */
    public void onStatusChange(int actionID, int changeValue, boolean needResponse) throws RemoteException,
            SvServiceNotFoundException {
        Log.d(TAG, "onStatusChange , statusType = " + actionID+" , status = "+changeValue+" , needResponse = "+needResponse);
        try{
            mService.onStatusChange(actionID,changeValue,needResponse);
        }catch(RemoteException ex){
            Log.e(TAG , "VrManagerService died, relaunch!");
            getService();
        }catch (Exception e){
            Log.e(TAG , "VrManagerService maybe died, reget it!");
            getService();
        }
    }

    public void onHelpOperation(int helpID, boolean needResponse) throws RemoteException,
            SvServiceNotFoundException {
        Log.d(TAG, "onHelpOperation , helpID = " + helpID+" , needResponse = "+needResponse);
        try{
            mService.onHelpOperation(helpID,needResponse);
        }catch(RemoteException ex){
            Log.e(TAG , "VrManagerService died, relaunch!");
            getService();
        }catch (Exception e){
            Log.e(TAG , "VrManagerService maybe died, reget it!");
            getService();
        }
    }

    public void onAppAction(AppInfo appInfo, boolean needResponse) throws RemoteException,
            SvServiceNotFoundException {
        Log.d(TAG, "onAppAction , appInfo = " + appInfo+" , needResponse = "+needResponse);
        try{
            mService.onAppAction(appInfo,needResponse);
        }catch(RemoteException ex){
            Log.e(TAG , "VrManagerService died, relaunch!");
            getService();
        }catch (Exception e){
            Log.e(TAG , "VrManagerService maybe died, reget it!");
            getService();
        }
    }

    public void onSettingsAction(SettingsInfo settingsInfo, boolean needResponse) throws RemoteException,
            SvServiceNotFoundException {
        Log.d(TAG, "onSettingsAction , settingsInfo = " + settingsInfo+" , needResponse = "+needResponse);
        try{
            mService.onSettingsAction(settingsInfo,needResponse);
        }catch(RemoteException ex){
            Log.e(TAG , "VrManagerService died, relaunch!");
            getService();
        }catch (Exception e){
            Log.e(TAG , "VrManagerService maybe died, reget it!");
            getService();
        }
    }

    /**
     * vrStatus passes to the service as given, with no check against the VR_STATUS constants
     * declared above.
     */
    public void updateStatusFormVr(int vrStatus) throws RemoteException,
            SvServiceNotFoundException {
        Log.d(TAG, "updateStatusFormVr , vrStatus = " + vrStatus);
        try{
            mService.updateStatusFormVr(vrStatus);
        }catch(RemoteException ex){
            Log.e(TAG , "VrManagerService died, relaunch!");
            getService();
        }catch (Exception e){
            Log.e(TAG , "VrManagerService maybe died, reget it!");
            getService();
        }
    }

    /**
     * Carries no data; it only asks the service to pull all app data.
     */
    public void onAllAppDataPull() throws RemoteException, SvServiceNotFoundException {
        Log.d(TAG, "onAllAppDataPull ");
        try{
            mService.onAllAppDataPull();
        }catch(RemoteException ex){
            Log.e(TAG , "VrManagerService died, relaunch!");
            getService();
        }catch (Exception e){
            Log.e(TAG , "VrManagerService maybe died, reget it!");
            getService();
        }
    }

    /**
     * Runs only from binderDied, which already holds nLock and has just obtained a fresh proxy.
     * Each stored entry is sent again in map iteration order; an entry whose call fails stays in
     * the map, triggers getService, and the loop goes on to the next entry.
     */
    private void registVrSupplierAdapterAgain() {
        Log.d(TAG, "registVrSupplierAdapterAgain");
        if (mVrSupplierMap != null) {
            Iterator iter = mVrSupplierMap.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                String clientIdPackageName = (String) entry.getKey();
                IVrSupplier vrSupplier = (IVrSupplier) entry.getValue();
                Log.i(TAG, "registVrSupplierAdapterAgain , clientIdPackageName : " + clientIdPackageName
                        + " , IVrSupplier : " + vrSupplier);

                try{
                    mService.registVrSupplierAdapter(clientIdPackageName,vrSupplier);
                }catch(RemoteException ex){
                    Log.e(TAG , "registVrSupplierAdapterAgain , Can't call registVrClientCallback() , VrService died, relaunch!", ex);
                    ex.printStackTrace();
                    getService();
                }catch (Exception e){
                    Log.e(TAG , "registVrSupplierAdapterAgain , VrService maybe died, reget it!");
                    getService();
                }
            }
        }else{
            Log.e(TAG , "registVrSupplierAdapterAgain , mVrCallBackListenerMap is null !");
        }
    }

    /**
     * A null package name or supplier makes this return silently. The remote call runs while nLock
     * is held, so a concurrent binderDied waits until this registration has finished.
     */
    public void registVrSupplierAdapter(String clientIdPackageName, IVrSupplier vrSupplier) throws RemoteException,
            SvServiceNotFoundException{
        Log.d(TAG, "SvTboxManager , registVrSupplierAdapter , packageName : " + clientIdPackageName
                + " , vrSupplier : " + vrSupplier);
        if (vrSupplier == null || clientIdPackageName == null){
            Log.e(TAG , "registVrClientCallback listener is null");
            return;
        }

        synchronized (nLock){
            // A repeat registration for the same package returns without contacting the service,
            // even when the supplier differs; for example, registering A and then B for one
            // package keeps A.
            if (mVrSupplierMap.containsKey(clientIdPackageName)) {
                return;
            } else {
                // Stored before the remote call; a failed call removes it again so a later
                // registration of the same package can retry.
                mVrSupplierMap.put(clientIdPackageName, vrSupplier);
            }

            try{
                mService.registVrSupplierAdapter(clientIdPackageName,vrSupplier);
            }catch(RemoteException ex){
                Log.e(TAG , "VrManagerService died, relaunch!");
                mVrSupplierMap.remove(clientIdPackageName);
                getService();
            }catch (Exception e){
                Log.e(TAG , "VrManagerService maybe died, reget it!");
                mVrSupplierMap.remove(clientIdPackageName);
                getService();
            }
        }
    }

    /**
     * The local entry is removed under nLock if present, and the service is told in
     * any case, even for a package never registered here.
     */
    public void unregistVrSupplierAdapter(String clientIdPackageName) throws RemoteException,
            SvServiceNotFoundException{
        Log.d(TAG, "SvTboxManager , unregistVrSupplierAdapter , packageName : " + clientIdPackageName);

        synchronized (nLock) {
            if (mVrSupplierMap.containsKey(clientIdPackageName)) {
                mVrSupplierMap.remove(clientIdPackageName);
            }
        }

        // Called after the lock is released; since the entry is already gone from the map, a
        // binderDied that runs at this point does not register it again.
        try{
            mService.unregistVrSupplierAdapter(clientIdPackageName);
        }catch(RemoteException ex){
            Log.e(TAG , "VrManagerService died, relaunch!");
            getService();
        }catch (Exception e){
            Log.e(TAG , "VrManagerService maybe died, reget it!");
            getService();
        }
    }

    @Override
    public void linkToDeath(IBinder b) {

    }
}
