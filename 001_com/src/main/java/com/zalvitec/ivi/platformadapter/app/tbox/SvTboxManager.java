/*
 * Client-side proxy for the platform tbox service. Apps register status listeners and query tbox
 * state, while the tbox app pushes state notices and registers a device implementation that the
 * service calls back into. Outgoing calls go through the ISvTboxService binder in mService; each
 * call catches any exception, including a missing binder, and calls getService to borrow the
 * binder from the manager returned by SvCreator. Incoming callbacks reach svTboxDispatcher on a
 * binder thread, are matched to a registered client under mLock and reposted to a Handler, so
 * listeners run on that handler's looper.
 */
package com.zalvitec.ivi.platformadapter.app.tbox;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.zalvitec.ivi.platformadapter.app.base.SvAdapter;
import com.zalvitec.ivi.platformadapter.app.base.SvCreator;
import zalvitec.adapter.app.base.SvManagerBase;

import java.util.HashMap;

/**
 * desc   :   client to platform tbox
 */
public class SvTboxManager implements SvManagerBase {
    private static final String TAG = "PA_TboxManager";

    /**
     * Static, so binderDied on every instance serializes on the same lock; client-map access uses
     * the per-instance mLock instead.
     */
    private static Object       sLock       = new Object();
    private final  Object       mLock       = new Object();
    private static SvAdapter    mSvAdapter;
    private        SvTboxManager svTboxManager;
    static SvCreator mSvCreator;
    /**
     * Static and set only by the three-argument constructor, so the context captured there is the
     * one getService passes to get(Context) from any instance.
     */
    private static Context mContext;
    /**
     * Static handler set by the three-argument constructor and handed to SvCreator in
     * get(Context); it is separate from the per-instance handler inside
     * mTboxServiceHandlerDelegate.
     */
    private static Handler mHandler;

    /**
     * @hide
     */
    @Override
    public void binderDied() {
        Log.d(TAG, "remote service is dead, clear mService");
        synchronized (sLock) {
            mService = null;
            getService();
        }
    }

    /**
     * @hide
     */
    @Override
    public void onSvDisconnected() {

    }

    /**
     * @hide
     */
    @Override
    public void linkToDeath(IBinder service) {

    }


    /**
     * Implemented by client apps and passed to registTboxClientToManager. Its methods are invoked
     * on the looper of this manager's delegate handler, not on the binder thread that received the
     * change.
     */
    public interface TboxStatusChangeListener {
        /**
         * tbox open state notice.
         *
         * @param isOpen if true, open state.
         */
        public void tboxOpenStateChange(boolean isOpen);

        /**
         * notice sms sending state by tbox.
         *
         * @param isSuccess if true, send sms success.
         */
        public void tboxSmsStateChange(boolean isSuccess);

        /**
         * notice signal status.
         *
         * @param networkType network type.
         * @param signalLevel signal level.
         */
        public void tboxSignalStateChange(String networkType, int signalLevel);

        /**
         * change phone call state.
         *
         * @param phoneCallState one of the TBOX_PHONE_STATE_* values.
         */
        public void tboxPhoneStateChange(int phoneCallState );
    }

    /**
     * Implemented by the tbox app itself. The service never sees it directly; it calls
     * mSvTboxDevice, which forwards each call to the instance stored by
     * registTboxDeviceByTboxApp(SvTboxDevice).
     */
    public interface SvTboxDevice {
        /**
         * tbox module call to get sms status now.
         *
         * @return sms state of the tbox module.
         */
        public boolean queryDeviceSms();

        /**
         * tbox module call to get networkStrength of signal by tbox_module.
         *
         * @return the networkStrength of signal.
         */
        public int queryDeviceSignal();

        /**
         * tbox module call to get open and register state by tbox_module.
         *
         * @return open and register state.
         */
        public boolean queryDeviceTboxOpenState();

        /**
         * use to get phone call state.
         */
        public void queryTboxPhoneState();

        /**
         * use to set tbox model power switch state.
         */
        public void setTboxDeviceSwitch(boolean isPowerOn);
    }

    /**
     * Used as Message.what values between svTboxDispatcher and the delegate handler, and chosen to
     * differ from MSG_RECONNECT so the handler can tell reconnect requests from callbacks.
     */
    private static final int DISPATCHER_MSG_TBOX_TYPE_OPENSTATE = 0;
    private static final int DISPATCHER_MSG_TBOX_TYPE_SMSSTATE = 1;
    private static final int DISPATCHER_MSG_TBOX_TYPE_SIGNALSTATE = 2;
    private static final int DISPATCHER_MSG_TBOX_TYPE_PHONESTATE = 3;

    /**
     * Phone call states are passed as plain ints through noticePhoneState and arrive at listeners
     * as the phoneCallState argument.
     */
    public static final int TBOX_PHONE_STATE_IDLE = 0;
    public static final int TBOX_PHONE_STATE_DIALING = 1;
    public static final int TBOX_PHONE_STATE_CALLING = 2;
    public static final int TBOX_PHONE_STATE_REMOTE_CALLING = 3;
    public static final int TBOX_PHONE_STATE_ACCEPTED = 4;
    public static final int TBOX_PHONE_STATE_REMOTE_ACCEPTED = 5;
    public static final int TBOX_PHONE_STATE_ON_GOING = 6;
    public static final int TBOX_PHONE_STATE_ON_HOLD = 7;
    public static final int TBOX_PHONE_STATE_HANGUP = 8;
    public static final int TBOX_PHONE_STATE_REMOTE_HANGUP = 9;
    public static final int TBOX_PHONE_STATE_REJECTED = 10;
    public static final int TBOX_PHONE_STATE_REMOTE_REJECTED = 11;
    public static final int TBOX_PHONE_STATE_NO_ANSWER = 12;
    public static final int TBOX_PHONE_STATE_BUSY = 13;
    public static final int TBOX_PHONE_STATE_CONNECTION_ERROR = 14;
    public static final int TBOX_PHONE_STATE_ECALL_ACTIVATED = 15;
    public static final int TBOX_PHONE_STATE_TERMINATED = 16;

    /**
     * Call-type strings passed as the type argument of noticePhoneState.
     */
    public static final String TBOX_PHONE_TYPE_E_CLASS = "e-call";
    public static final String TBOX_PHONE_TYPE_B_CLASS = "b-call";
    public static final String TBOX_PHONE_TYPE_I_CLASS = "i-call";

    /**
     * Icon type codes for the type argument of noticeIconShow.
     */
    public static final int TBOX_ICON_TYPE_IOV = 2001;
    public static final int TBOX_ICON_TYPE_ERROR = 2002;


    /**
     * Maps the concatenated ClientID+packageName key to its listener. It is read by the
     * binder-thread dispatcher and written by register and unregister calls, so every access holds
     * mLock.
     */
    private final HashMap<String, TboxClientInfo> mTboxClientInfoMap = new HashMap<>();
    private static class TboxClientInfo {
        final String                     tboxClientPackageName;
        final String                     clientId;
        final TboxStatusChangeListener tboxStatusChangeListener;

        public TboxClientInfo(String packageName,String id,TboxStatusChangeListener statusChangeListener) {
            tboxClientPackageName = packageName;
            clientId  = id;
            tboxStatusChangeListener = statusChangeListener;
        }
    }

    /**
     * Snapshot of one callback, sent as Message.obj. Only the field matching the message type is
     * meaningful; sendHandleMessage fills the rest with false, 0, null or -1.
     */
    private class DispatcherTboxClientInfo {
        final String                     clientId;
        final TboxClientInfo tboxClientInfo;
        final boolean                      openState;
        final boolean                      smsState;
        final int                       signalState;
        final String                       phoneType;
        final int                       phoneState;

        public DispatcherTboxClientInfo(String id, TboxClientInfo tboxClient,boolean Open , boolean Sms, int Signal, String Type, int Phone) {
            clientId = id;
            tboxClientInfo = tboxClient;
            openState = Open;
            smsState = Sms;
            signalState = Signal;
            phoneType = Type;
            phoneState = Phone;

        }
    }

    private  static final int MSG_RECONNECT = 5001;

    /**
     * Built during instance construction with a null handler, so the looper is that of the thread
     * constructing the manager, or the main looper if that thread has none.
     */
    private  TboxServiceHandlerDelegate mTboxServiceHandlerDelegate = new TboxServiceHandlerDelegate(null);

    private class TboxServiceHandlerDelegate {
        private final Handler mHandler;
        Handler getmHandler(){
            return mHandler;
        }
        /**
         * Picks the looper for dispatch. An explicit handler's looper wins; otherwise the current
         * thread's looper, falling back to the main looper.
         */
        TboxServiceHandlerDelegate(Handler handler) {
            Looper looper;
            if (handler == null) {
                if ((looper =  Looper.myLooper()) == null) {
                    looper =  Looper.getMainLooper();
                }
            } else {
                looper = handler.getLooper();
            }

            if (looper != null) {
                mHandler = new Handler(looper) {
                    @Override
                    public void handleMessage(Message msg) {
                        Log.d(TAG,"SvTboxManager , TboxServiceHandlerDelegate ,msg =  "+msg + " , msg.what = " + msg.what);
                        // A reconnect request carries no payload, so it is handled before the obj
                        // cast.
                        if (MSG_RECONNECT == msg.what) {
                            Log.d(TAG, "case MSG_RECONNECT , getService");
                            getService();
                        } else {
                            DispatcherTboxClientInfo dispatcherTboxClientInfo = null;
                            try{
                                // A payload of the wrong type throws ClassCastException here,
                                // which is caught and leaves the value null, so the message is
                                // only logged.
                                dispatcherTboxClientInfo = (DispatcherTboxClientInfo) msg.obj;
                            }catch (Exception e){
                                Log.d(TAG, "DispatcherTboxClientInfo , e : "+e);

                            }
                            if (dispatcherTboxClientInfo != null) {
                                TboxStatusChangeListener listener  = dispatcherTboxClientInfo.tboxClientInfo.tboxStatusChangeListener;
                                Log.d(TAG,"SvTboxManager , TboxServiceHandlerDelegate , dispatcherTboxClientInfo = " + dispatcherTboxClientInfo + " , listener = " + listener);
                                switch (msg.what) {
                                    case DISPATCHER_MSG_TBOX_TYPE_OPENSTATE:
                                        /**
                                         * dispatch open state message from tboxService.
                                         */
                                        Log.d(TAG,"SvTboxManager , TboxServiceHandlerDelegate ," + "case DISPATCHER_MSG_TBOX_TYPE_OPENSTATE ");
                                        listener.tboxOpenStateChange(dispatcherTboxClientInfo.openState);
                                        break;
                                    case DISPATCHER_MSG_TBOX_TYPE_SMSSTATE:
                                        /**
                                         * dispatch sms state message from tboxService.
                                         */
                                        Log.d(TAG,"SvTboxManager , TboxServiceHandlerDelegate ," + "case DISPATCHER_MSG_TBOX_TYPE_SMSSTATE ");
                                        listener.tboxSmsStateChange(dispatcherTboxClientInfo.smsState);
                                        break;
                                    case DISPATCHER_MSG_TBOX_TYPE_SIGNALSTATE:
                                        /**
                                         * dispatch network strength message from tboxService.
                                         */
                                        Log.d(TAG,"SvTboxManager , TboxServiceHandlerDelegate ," + "case DISPATCHER_MSG_TBOX_TYPE_SIGNALSTATE");
                                        // Signal messages are built with a null type, so listeners
                                        // get null as networkType here and the level as
                                        // signalLevel.
                                        listener.tboxSignalStateChange(dispatcherTboxClientInfo.phoneType, dispatcherTboxClientInfo.signalState);
                                        break;
                                    case DISPATCHER_MSG_TBOX_TYPE_PHONESTATE:
                                        /**
                                         * dispatch tbox phone call state from tboxService.
                                         */
                                        Log.d(TAG,"SvTboxManager , TboxServiceHandlerDelegate ," + "case DISPATCHER_MSG_TBOX_TYPE_SIGNALSTATE");
                                        // The call type carried in phoneType is not passed on;
                                        // listeners receive only the state code.
                                        listener.tboxPhoneStateChange(dispatcherTboxClientInfo.phoneState);

                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                Log.d(TAG, "TboxServiceHandlerDelegate , dispatcherTboxClientInfo is null !");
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
     * Clients are keyed by ClientID followed directly by packageName, e.g. "A1" and "com.x" give
     * "A1com.x". The same string is sent to the service and comes back as clientId in the
     * dispatcher callbacks, where it is looked up in mTboxClientInfoMap. A second registration
     * with an existing key is ignored and keeps the first listener. When no service is held, the
     * client is recorded locally and registered once a service is obtained.
     */
    public void registTboxClientToManager(String packageName,String ClientID, TboxStatusChangeListener listener) {
        // Holding mLock across the remote call keeps the map and the service registration in step
        // with sendHandleMessage and registClientsToService.
        synchronized (mLock) {
            Log.d(TAG,"SvTboxManager , registTboxClientToManager() packageName = " + packageName + " , ClientID = " + ClientID + " , TboxStatusChangeListener = " + listener);
            // If the key is already present, the whole call is a no-op, including the service
            // registration.
            if (!mTboxClientInfoMap.containsKey(ClientID+packageName)) {
                TboxClientInfo tboxClientInfo = new TboxClientInfo(packageName,ClientID, listener);
                mTboxClientInfoMap.put(ClientID+packageName, tboxClientInfo);
                // The entry is put in the map before the service is called. If the call fails or
                // the binder is missing, the entry stays and registClientsToService sends it once
                // getService obtains a binder.
                if (mService != null) {
                    try {
                        mService.registTboxManagerToService(ClientID+packageName,svTboxDispatcher);
                    } catch (RemoteException e) {
                        Log.e(TAG, "SvTboxManager , Can't call registTboxClientToManager() " + e);
                        e.printStackTrace();
                        getService();
                    }catch (Exception e) {
                        Log.e(TAG, "registTboxClientToManager , TboxService is not ready , try again later ! e:"+e);
                        getService();
                    }
                }else {
                    Log.e(TAG, "registTboxClientToManager , TboxService is null");
                }
            }
        }
    }

    public void unregistTboxClientToManager(String packageName,String ClientID) {
        synchronized (mLock) {
            Log.d(TAG,"SvTboxManager , unregistTboxClientToManager() packageName = " + packageName + " , ClientID = " + ClientID);
            // Unknown keys are ignored. Known keys are removed locally before the service is told,
            // so the local entry is gone even if the remote call fails.
            if (mTboxClientInfoMap.containsKey(ClientID+packageName)) {
                mTboxClientInfoMap.remove(ClientID+packageName);
                try {
                    // With no binder held, this throws NullPointerException, which the generic
                    // catch below turns into a reconnect attempt.
                    mService.unregistTboxManagerToService(ClientID+packageName);
                } catch (RemoteException e) {
                    Log.e(TAG, "SvTboxManager , Can't call unregistTboxClientToManager() " + e);
                    e.printStackTrace();
                    getService();
                }catch (Exception e) {
                    Log.e(TAG, "unregistTboxClientToManager , TboxService is not ready , try again later !");
                    getService();
                }
            }
        }
    }

    /**
     * use to query sms state by tbox_module.
     */
    public boolean queryTboxSms() throws RemoteException {
        Log.d(TAG, "queryTboxSms");
        try {
            return mService.querySms();
        } catch (Exception e) {
            Log.d(TAG, "queryTboxSms , service not ready:" + e);
            getService();
        }
        return false;
    }

    /**
     * use to query signal power by tbox_module.
     */
    public int queryTboxSignal() throws RemoteException {
        Log.d(TAG, "queryTboxSignal");
        try {
            return mService.querySignal();
        } catch (Exception e) {
            Log.d(TAG, "queryTboxSignal , service not ready:" + e);
            getService();
        }
        return 0;
    }

    /**
     * use to query tbox_module open and work state.
     */
    public boolean queryTboxOpenState() throws RemoteException {
        Log.d(TAG, "queryTboxOpenState");
        try {
            return mService.queryTboxOpenState();
        } catch (Exception e) {
            Log.d(TAG, "queryTboxOpenState , service not ready:" + e);
            getService();
        }
        return false;
    }

    /**
     * use to get phone call state.
     */
    public void queryTboxPhoneState() throws RemoteException {
        Log.d(TAG, "queryTboxPhoneState");
        try {
            mService.queryTboxPhoneState();
        } catch (Exception e) {
            Log.d(TAG, "queryTboxPhoneState , service not ready:" + e);
            getService();
        }
    }



    /**
     * use to set tbox model power switch state.
     *
     * @param isPowerOn if true, on cmd.
     */
    public void setTboxSwitch(boolean isPowerOn) throws RemoteException {
        Log.d(TAG, "setTboxSwitch");
        try {
            mService.setTboxSwitch(isPowerOn);
        } catch (Exception e) {
            Log.d(TAG, "setTboxSwitch , service not ready:" + e);
            getService();
        }
    }

    /**
     * use to regist tbox device to android by tbox app.
     */
    @Deprecated
    public void registTboxDeviceByTboxApp(ISvTboxDevice tboxDevice) throws RemoteException {
        Log.w(TAG, "Please call SvTboxManager.registTboxDeviceByTboxApp(SvTboxDevice tboxDevice)");
        mSvTboxDevice = tboxDevice;
        try {
            mService.registTboxDeviceToService(tboxDevice);
        } catch (Exception e) {
            Log.d(TAG, "registTboxDeviceByTboxApp , service not ready:" + e);
            getService();
        }

    }

    /**
     * Stores the app's implementation in mTboxDevice and registers the mSvTboxDevice stub with the
     * service. Service calls into that stub are then forwarded to the stored object, so this must
     * run before the service queries the device.
     */
    public void registTboxDeviceByTboxApp(SvTboxDevice tboxDevice) throws RemoteException {
        Log.d(TAG, "SvTboxManager , registTboxDeviceByTboxApp");
        mTboxDevice = tboxDevice;
        try {
            mService.registTboxDeviceToService(mSvTboxDevice);
        } catch (Exception e) {
            Log.d(TAG, "registTboxDeviceByTboxApp , service not ready:" + e);
            getService();
        }

    }

    /**
     * notice sms send state by tbox_module to application.
     */
    public void noticeSmsToNativeApp(boolean isSuccess) throws RemoteException {
        Log.d(TAG, "noticeSmsToNativeApp");
        try {
            mService.noticeSmsToNativeApp(isSuccess);
        } catch (Exception e) {
            Log.d(TAG, "noticeSmsToNativeApp , service not ready:" + e);
            getService();
        }
    }


    /**
     * notice signal power to application.
     */
    public void noticeSignalToNativeApp(int power) throws RemoteException {
        Log.d(TAG, "noticeSignalToNativeApp");
        try {
            mService.noticeSignalToNativeApp(power);
        } catch (Exception e) {
            Log.d(TAG, "noticeSignalToNativeApp , service not ready:" + e);
            getService();
        }
    }


    /**
     * notice open and register state of tbox-module to application.
     */
    public void noticeOpenStateToNativeApp(boolean isOpen) throws RemoteException {
        Log.d(TAG, "noticeOpenStateToNativeApp");
        try {
            mService.noticeOpenStateToNativeApp(isOpen);
        } catch (Exception e) {
            Log.d(TAG, "noticeOpenStateToNativeApp , service not ready:" + e);
            getService();
        }
    }

    /**
     * notice network types to application.
     *
     * @param type network type.
     */
    public void noticeTboxNetworkTypes(String type) throws RemoteException {
        Log.d(TAG, "noticeTboxNetworkTypes");
        try {
            mService.noticeTboxNetworkTypes(type);
        } catch (Exception e) {
            Log.d(TAG, "noticeTboxNetworkTypes , service not ready:" + e);
            getService();
        }

    }

    /**
     * notice icon display state.
     *
     * @param isShow if false,hide icon.
     */
    public void noticeIconShow(boolean isShow, int type) throws RemoteException {
        Log.d(TAG, "noticeIconShow");
        try {
            mService.noticeIconShow(isShow, type);
        } catch (Exception e) {
            Log.d(TAG, "noticeTboxNetworkTypes , service not ready:" + e);
            getService();
        }

    }


    /**
     * change phone call state.
     *
     * @param phoneCallState one of the TBOX_PHONE_STATE_* values.
     */
    public void noticePhoneState(String type, int phoneCallState) throws RemoteException {
        Log.d(TAG, "noticePhoneState");
        try {
            mService.noticePhoneState(type, phoneCallState);
        } catch (Exception e) {
            Log.d(TAG, "noticePhoneState , service not ready:" + e);
            getService();
        }
    }

    /**
     * Binder-side adapter that the service calls. Each method delegates to mTboxDevice, so it
     * depends on registTboxDeviceByTboxApp(SvTboxDevice) having stored an implementation.
     */
    private ISvTboxDevice mSvTboxDevice = new ISvTboxDevice.Stub() {

        /**
         * forwards the sms query to the registered tbox device.
         */
        @Override
        public boolean queryDeviceSms() throws RemoteException {
            return mTboxDevice.queryDeviceSms();
        }

        /**
         * use to query signal power by tbox_module.
         *
         * @return signal value.
         * @throws RemoteException
         */
        @Override
        public int queryDeviceSignal() throws RemoteException {
            return mTboxDevice.queryDeviceSignal();
        }

        /**
         * use to query tbox_module open and work state.
         *
         * @throws RemoteException
         */
        @Override
        public boolean queryDeviceTboxOpenState() throws RemoteException {
            return mTboxDevice.queryDeviceTboxOpenState();
        }

        /**
         * use to get phone call state.
         *
         * @throws RemoteException
         */
        @Override
        public void queryTboxPhoneState() throws RemoteException {
            mTboxDevice.queryTboxPhoneState();
        }

        /**
         * use to set tbox model power switch state.
         *
         * @param isPowerOn
         * @throws RemoteException
         */
        @Override
        public void setTboxDeviceSwitch(boolean isPowerOn) throws RemoteException {
            mTboxDevice.setTboxDeviceSwitch(isPowerOn);
        }
    };
    /**
     * Callback object registered with the service under each client key. The service names the
     * target client by clientId, and each method packs its single value into sendHandleMessage
     * with neutral values for the other fields.
     */
    private final ISvTboxDispatcher svTboxDispatcher = new ISvTboxDispatcher.Stub() {
        @Override
        public void tboxOpenStateChange(String clientId , boolean isOpen) throws RemoteException {
            Log.d(TAG,"SvTboxManager , ISvTboxDispatcher , tboxOpenStateChange \uff0c openState = " + isOpen);
            sendHandleMessage(clientId , DISPATCHER_MSG_TBOX_TYPE_OPENSTATE, isOpen, false, 0, null, -1);
        }

        @Override
        public void tboxSmsStateChange(String clientId,boolean isSuccess) throws RemoteException {
            Log.d(TAG,"SvTboxManager , ISvTboxDispatcher , tboxSmsStateChange \uff0csmsState = " + isSuccess);
            sendHandleMessage(clientId , DISPATCHER_MSG_TBOX_TYPE_SMSSTATE, false, isSuccess, 0, null, -1);
        }

        @Override
        public void tboxSignalStateChange(String clientId,int power) throws RemoteException {
            Log.d(TAG,"SvTboxManager , ISvTboxDispatcher , tboxSignalStateChange \uff0c signalState = " + power);
            // Example: clientId "A1com.x" with power 3 becomes what 2 with signalState 3 and a
            // null type, and the listener later receives tboxSignalStateChange(null, 3).
            sendHandleMessage(clientId , DISPATCHER_MSG_TBOX_TYPE_SIGNALSTATE, false, false, power, null, -1);
        }

        @Override
        public void tboxPhoneStateChange(String clientId,String type , int state) throws RemoteException {
            Log.d(TAG,"SvTboxManager , ISvTboxDispatcher , tboxPhoneStateChange \uff0c phoneState = " + state);
            sendHandleMessage(clientId , DISPATCHER_MSG_TBOX_TYPE_PHONESTATE, false, false, 0, type, state);
        }

        // Runs on a binder thread. Only the map lookup holds mLock, so the listener runs later on
        // the handler thread without the lock. A clientId with no map entry produces no message
        // and the callback is dropped.
        private void sendHandleMessage(String clientId , int what, boolean openState, boolean smsState, int signalState, String type , int state) {
            Message message = null;
            TboxClientInfo clientInfo;
            synchronized (mLock) {
                clientInfo = mTboxClientInfoMap.get(clientId);
            }
            if (clientInfo != null ) {
                DispatcherTboxClientInfo dispatcherTboxClientInfo = new DispatcherTboxClientInfo(clientId,clientInfo, openState, smsState, signalState, type, state);
                message = mTboxServiceHandlerDelegate.getmHandler().obtainMessage(what, dispatcherTboxClientInfo);
            }
            Log.d(TAG,"SvTboxManager , sendHandleMessage ");
            if (message != null) {
                mTboxServiceHandlerDelegate.getmHandler().sendMessage(message);
            }
        }
    };
    private SvTboxDevice mTboxDevice;


    /**
     * Does nothing while a binder is held. Otherwise it asks SvCreator, via get(mContext), for a
     * manager; only if that is a different instance with a binder does it copy the binder and
     * re-register all local clients. The result is true in every case.
     */
    private boolean getService() {
        // reconnect through SvCreator when the service binder is missing
        if (mService == null) {
            SvTboxManager manager = get(mContext);
            if (manager != null && manager != this && manager.mService != null) {
                mService = manager.mService;
                registClientsToService();
            }
        }
        return true;
    }

    /**
     * Re-sends each stored key with svTboxDispatcher so callbacks resume after a new binder is
     * adopted. A failure for one key is logged and the loop moves on to the next.
     */
    private void registClientsToService() {
        synchronized (mLock) {
            for (String key : mTboxClientInfoMap.keySet()) {
                try {
                    mService.registTboxManagerToService(key, svTboxDispatcher);
                } catch (Exception e) {
                    Log.e(TAG, "registClientsToService , e:" + e);
                }
            }
        }
    }

    /**
     * Remote tbox service binder, null until obtained. It is cleared by binderDied, and every
     * outgoing call reads it without locking.
     */
    private ISvTboxService mService;


    /**
     * @hide
     */
    public SvTboxManager() {
        Log.d(TAG, "SvTboxManager()");
        if (!getService()) {
            Log.d(TAG, "getService failed");
        }
    }

    /**
     * Copies the binder from the manager SvCreator returns for this context, unless that manager
     * is this instance, then runs getService as a fallback.
     */
    public SvTboxManager(Context context) {
        Log.d(TAG, "SvTboxManager(Context context)");
        SvTboxManager manager = get(context);
        if (manager != null && manager != this) {
            mService = manager.mService;
        }
        if (!getService()) {
            Log.d(TAG, "getService failed");
        }
    }

    /**
     * @hide
     */
    public SvTboxManager(IBinder service, Context context, Handler handler) {
        Log.d(TAG, "@Hide!!!!!!!!!!!  SvTboxManager(),service:" + service + " , context:"+context+" , handler:"+handler);
        mService = ISvTboxService.Stub.asInterface(service);
        mContext = context;
        mHandler = handler;
        Log.d(TAG, "@Hide!!!!!!!!!!!mService:" + mService + " , mContext:" + mContext + " , mHandler:"+ mHandler);
    }

    /**
     * @hide
     */
    public SvTboxManager(IBinder service) {
        Log.d(TAG, "@Hide!!!!!!!!!!!  SvTboxManager(),service:" + service);
        mService = ISvTboxService.Stub.asInterface(service);
        Log.d(TAG, "@Hide!!!!!!!!!!!mService:" + mService );
    }

    /**
     * Each call builds and connects a new SvCreator and stores it in the static mSvCreator,
     * replacing the previous one. The returned manager is cast from whatever the creator holds and
     * may be null.
     */
    public static SvTboxManager get(Context context) {
        Log.d(TAG, "SvTboxManager get(Context context)");
        mSvCreator = new SvCreator(1015, context, mHandler);
        mSvCreator.connect();
        return (SvTboxManager) mSvCreator.getSvManager();
    }

    /**
     * Same as get(Context) but with a creator built from the identifier alone, without a context
     * or handler.
     */
    public static SvTboxManager get() {
        Log.d(TAG, "SvTboxManager get()");
        mSvCreator = new SvCreator(1015);
        mSvCreator.connect();
        return (SvTboxManager) mSvCreator.getSvManager();
    }
}
