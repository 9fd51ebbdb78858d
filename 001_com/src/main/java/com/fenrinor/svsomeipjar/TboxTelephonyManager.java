/*
 * Acts as a client-side proxy to a separate telephony service, reached over Android bound-service
 * IPC, and is shared as a single instance. initService stores the context and app name and binds
 * by action string. On connection it keeps the binder, wraps it as the client AIDL interface,
 * links a death recipient and registers a server-side stub that receives results and pushes.
 * Request methods forward to the remote side with appName attached, and the stub fans each
 * incoming callback out to every registered listener. iBindAidlInterface is the shared connection
 * state: while it is null, each request is dropped and each getter returns a default.
 */
package com.fenrinor.svsomeipjar;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.fenrinor.callback.ITboxTelephonyCallBackListener;
import com.fenrinor.callback.OnServiceConnectionStateChanged;
import com.fenrinor.svsomeiplibrary.aidl.ITboxTelephonyClientAidlInterface;
import com.fenrinor.svsomeiplibrary.aidl.ITboxTelephonyServerAidlInterface;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxCallOperationParamBean;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxCallState;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxDTMFDialingStruct;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxNetworkProvider;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxSIMInformation;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxSMSBean;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxSignalStrengthStruct;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxSimStatusStruct;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxStartCallParamBean;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxStartCallResult;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxTransferSMSToHUTBean;
import com.fenrinor.svsomeiplibrary.interfaces.iTbox.ITBoxTelephonyOperate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TboxTelephonyManager extends BaseManager implements ITBoxTelephonyOperate {

    private static final String TAG = TboxTelephonyManager.class.getSimpleName();
    /**
     * Created on the first getInstance call and returned unchanged on every later call.
     */
    private static TboxTelephonyManager mInstance;
    /**
     * Raw binder kept so the death recipient can unlink itself and linkToDeath can be called on
     * each new connection.
     */
    private IBinder iTboxTelephonyBinder;
    /**
     * Null whenever no connection is active, so every request method checks it before calling
     * through.
     */
    private ITboxTelephonyClientAidlInterface iBindAidlInterface;
    /**
     * Set true after a connection is handled and false on disconnect or binder death; in this
     * class it is only read for logging.
     */
    private boolean isConnect;
    /**
     * Copy-on-write so that callbacks arriving on binder threads can iterate a snapshot while
     * listeners are being added on other threads.
     */
    private List<ITboxTelephonyCallBackListener> iTboxTelephonyCallBackListenerList = new CopyOnWriteArrayList<>();

    /**
     * Set only by the three-argument initService; with the deprecated overload no connection
     * events are reported.
     */
    private OnServiceConnectionStateChanged onServiceConnectionStateChanged;

    public static TboxTelephonyManager getInstance() {
        if (mInstance == null) {
            mInstance = new TboxTelephonyManager();
        }
        return mInstance;
    }

    @Deprecated
    public void initService(Context mContext, String appName) {
        // Context and appName must be stored before bindService, which uses the context and whose
        // requests later send appName.
        this.mContext = mContext;
        this.appName = appName;
        bindService();
    }

    public void initService(Context mContext, String appName, OnServiceConnectionStateChanged onServiceConnectionStateChanged) {
        this.mContext = mContext;
        this.appName = appName;
        bindService();
        // Stored after bindService returns; onServiceConnected reads the field when the connection
        // arrives, not when binding starts.
        this.onServiceConnectionStateChanged = onServiceConnectionStateChanged;
    }

    private boolean bindService() {
        Intent intent = new Intent("com.fenrinor.tboxTelephonyService");
        // A null result means no service could be targeted; binding is then skipped and false
        // returned, a value both callers ignore.
        Intent implicitIntent = createExplicitIntent(intent);
        if (implicitIntent == null) {
            Log.i(TAG, "intent == null");
            return false;
        }
        // BIND_AUTO_CREATE starts the service if it is not already running.
        boolean conn = mContext.bindService(implicitIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        Log.i(TAG, "bindRegisterService: " + conn);
        return conn;
    }

    /**
     * Handles a crash of the remote process by clearing local state and binding again.
     */
    private IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        //当server端的Binder死亡时，回调此方法
        @Override
        public void binderDied() {
            Log.v(TAG, "binderDied");
            // 解除死亡代理
            IBinder binder = iTboxTelephonyBinder;
            if (binder != null) {
                // Unlinks the dead binder so this recipient is not left attached to it; the binder
                // field itself is only overwritten when the next connection arrives.
                binder.unlinkToDeath(deathRecipient, 0);
            }
            isConnect = false;
            iBindAidlInterface = null;
            // Rebinding leads to onServiceConnected again, which links this same recipient to the
            // new binder and registers a fresh stub.
            bindService();
        }
    };
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Stored first because linkToDeath below and the death recipient both read this field.
            iTboxTelephonyBinder = service;
            //绑定成功之后获取ITboxTelephonyClientAidlInterface
            iBindAidlInterface = ITboxTelephonyClientAidlInterface.Stub.asInterface(service);
            // Fires before linkToDeath and callback registration, so a listener told it is
            // connected may act before server callbacks are registered.
            if (onServiceConnectionStateChanged != null) {
                onServiceConnectionStateChanged.connected();
            }
            // If linkToDeath throws (binder already dead), registerCallback is skipped, yet
            // isConnect is still set true below.
            try {
                iTboxTelephonyBinder.linkToDeath(deathRecipient, 0);
                // 注册回调方法
                iBindAidlInterface.registerCallback(new TboxTelephonyServerAidlImpl());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            isConnect = true;
            Log.v(TAG, "isConnect = " + isConnect + " iBindAidlInterface = " + iBindAidlInterface);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clears the interface so requests become no-ops; unlike binderDied, no rebind is
            // started here.
            iBindAidlInterface = null;
            iTboxTelephonyBinder = null;
            isConnect = false;
            if (onServiceConnectionStateChanged != null) {
                onServiceConnectionStateChanged.disConnected();
            }

        }
    };

    //注册远程service回调接口
    public void registerTboxTelephonyCallBackListener(ITboxTelephonyCallBackListener mListener) {
        // Listeners may be added before connecting and receive callbacks from any later
        // connection; adding the same listener twice makes it get each callback twice.
        iTboxTelephonyCallBackListenerList.add(mListener);
    }

    @Override
    public void requestTBoxStartCall(TBoxStartCallParamBean mTBoxStartCallParamBean) {
        // Fire-and-forget: the result arrives later through TboxTelephonyServerAidlImpl. When not
        // connected the request is silently dropped, and a RemoteException is only printed.
        try {
            if (iBindAidlInterface != null) {
                iBindAidlInterface.requestTBoxStartCall(mTBoxStartCallParamBean, appName);
                // Logged only when the remote call returned without throwing.
                Log.v(TAG, appName + ":" + mTBoxStartCallParamBean.toString());
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestTBoxCallOperation(TBoxCallOperationParamBean mTBoxCallOperationParamBean) {
        try {
            if (iBindAidlInterface != null) {
                // Same dropped-when-disconnected and result-by-callback pattern as
                // requestTBoxStartCall.
                iBindAidlInterface.requestTBoxCallOperation(mTBoxCallOperationParamBean, appName);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestTBoxSendSMS(TBoxSMSBean mTBoxSMSBean) {
        try {
            if (iBindAidlInterface != null) {
                iBindAidlInterface.requestTBoxSendSMS(mTBoxSMSBean, appName);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void requestTBoxSimStatus() {
        try {
            if (iBindAidlInterface != null) {
                // Only appName is sent; the SIM status comes back through responseTBoxSimStatus.
                iBindAidlInterface.requestTBoxSimStatus(appName);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestTBoxNetworkProvider() {
        try {
            if (iBindAidlInterface != null) {
                iBindAidlInterface.requestTBoxNetworkProvider(appName);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestTBoxSIMInformation() {
        try {
            if (iBindAidlInterface != null) {
                iBindAidlInterface.requestTBoxSIMInformation(appName);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestTBoxSignalStrength() {
        try {
            if (iBindAidlInterface != null) {
                iBindAidlInterface.requestTBoxSignalStrength(appName);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void requestSendDTMFToTBox(TBoxDTMFDialingStruct mTBoxDTMFDialingStruct) {
        try {
            if (iBindAidlInterface != null) {
                iBindAidlInterface.requestSendDTMFToTBox(mTBoxDTMFDialingStruct, appName);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public TBoxCallState getTBoxCallState() {
        // Returns a fresh empty TBoxCallState rather than null, both when not connected and when
        // the remote call fails, so callers need no null check.
        if (iBindAidlInterface == null) {
            return new TBoxCallState();
        }
        try {
            return iBindAidlInterface.getTBoxCallState(appName);
        } catch (RemoteException e) {
            e.printStackTrace();
            return new TBoxCallState();
        }
    }

    @Override
    public TBoxSignalStrengthStruct getTBoxSignalStrength() {
        try {
            if (iBindAidlInterface != null) {
                return iBindAidlInterface.getTBoxSignalStrength(appName);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Unlike getTBoxCallState, yields null when not connected or when the remote call fails.
        return null;
    }

    @Override
    public boolean getTBoxIsConnect() {
        boolean ret = false;
        // A local copy so that binderDied clearing the field between the null check and the call
        // cannot cause a NullPointerException.
        ITboxTelephonyClientAidlInterface aidlInterface = iBindAidlInterface;
        if (aidlInterface == null) {
            return ret;
        }
        try {
            // On RemoteException ret keeps its initial false, so failure reads the same as
            // disconnected.
            ret = aidlInterface.getTBoxIsConnect(appName);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }


    /**
     * Server-to-client stub, registered once per connection and run on binder threads; each method
     * forwards its argument unchanged to every listener in list order.
     */
    class TboxTelephonyServerAidlImpl extends ITboxTelephonyServerAidlInterface.Stub {

        @Override
        public void responseTBoxStartCall(TBoxStartCallResult mTbBoxStartCallResult) throws RemoteException {
            Log.v(TAG, appName + ":" + mTbBoxStartCallResult.toString());
            for (ITboxTelephonyCallBackListener listener : iTboxTelephonyCallBackListenerList) {
                listener.responseTBoxStartCall(mTbBoxStartCallResult);
            }
        }

        @Override
        public void notifyTBoxCallState(TBoxCallState mTBoxCallState) throws RemoteException {
            Log.v(TAG, appName + ":" + mTBoxCallState.toString());
            for (ITboxTelephonyCallBackListener listener : iTboxTelephonyCallBackListenerList) {
                listener.notifyTBoxCallState(mTBoxCallState);
            }
        }

        @Override
        public void responseTBoxCallOperation(TBoxStartCallResult mTbBoxStartCallResult) throws RemoteException {
            Log.v(TAG, appName + ":" + mTbBoxStartCallResult.toString());
            for (ITboxTelephonyCallBackListener listener : iTboxTelephonyCallBackListenerList) {
                listener.responseTBoxCallOperation(mTbBoxStartCallResult);
            }
        }

        @Override
        public void responseTBoxSendSMSResult(int mSmsSendResult) throws RemoteException {

            // The raw int result code is passed through as is; no mapping happens here.
            for (ITboxTelephonyCallBackListener listener : iTboxTelephonyCallBackListenerList) {
                listener.responseTBoxSendSMSResult(mSmsSendResult);
            }
        }

        @Override
        public void tBoxTransferSMSToHUT(TBoxTransferSMSToHUTBean mTBoxTransferSMSToHUTBean) throws RemoteException {
            for (ITboxTelephonyCallBackListener listener : iTboxTelephonyCallBackListenerList) {
                listener.tBoxTransferSMSToHUT(mTBoxTransferSMSToHUTBean);
            }
        }

        @Override
        public void responseTBoxSimStatus(TBoxSimStatusStruct mTBoxSimStatusStruct) throws RemoteException {
            for (ITboxTelephonyCallBackListener listener : iTboxTelephonyCallBackListenerList) {
                listener.responseTBoxSimStatus(mTBoxSimStatusStruct);
            }
        }

        @Override
        public void notifyTBoxSimStatus(TBoxSimStatusStruct mTBoxSimStatusStruct) throws RemoteException {
            for (ITboxTelephonyCallBackListener listener : iTboxTelephonyCallBackListenerList) {
                listener.responseTBoxSimStatus(mTBoxSimStatusStruct);
            }
        }

        @Override
        public void responseTBoxNetworkProvider(TBoxNetworkProvider mTBoxNetworkProvider) throws RemoteException {
            for (ITboxTelephonyCallBackListener listener : iTboxTelephonyCallBackListenerList) {
                listener.responseTBoxNetworkProvider(mTBoxNetworkProvider);
            }
        }

        @Override
        public void notifyTBoxNetworkProvider(TBoxNetworkProvider mTBoxNetworkProvider) throws RemoteException {
            for (ITboxTelephonyCallBackListener listener : iTboxTelephonyCallBackListenerList) {
                listener.responseTBoxNetworkProvider(mTBoxNetworkProvider);
            }
        }

        @Override
        public void responseTBoxSIMInformation(TBoxSIMInformation mTBoxSIMInformation) throws RemoteException {
            for (ITboxTelephonyCallBackListener listener : iTboxTelephonyCallBackListenerList) {
                listener.responseTBoxSIMInformation(mTBoxSIMInformation);
            }
        }

        @Override
        public void responseTBoxSignalStrength(TBoxSignalStrengthStruct mTBoxSignalStrengthStruct) throws RemoteException {
            for (ITboxTelephonyCallBackListener listener : iTboxTelephonyCallBackListenerList) {
                listener.responseTBoxSignalStrength(mTBoxSignalStrengthStruct);
            }
        }

        @Override
        public void notifyTBoxSignalStrength(TBoxSignalStrengthStruct mTBoxSignalStrengthStruct) throws RemoteException {
            for (ITboxTelephonyCallBackListener listener : iTboxTelephonyCallBackListenerList) {
                listener.responseTBoxSignalStrength(mTBoxSignalStrengthStruct);
            }
        }

        @Override
        public void notifyTBoxConnectState(boolean state) throws RemoteException {
            Log.v(TAG, "notifyTBoxConnectState = " + state);
            for (ITboxTelephonyCallBackListener listener : iTboxTelephonyCallBackListenerList) {
                listener.notifyTBoxConnectState(state);
            }
        }
    }
}
