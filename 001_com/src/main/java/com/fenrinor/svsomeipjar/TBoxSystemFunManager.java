/*
 * Binds to the TBox system-function service and relays its requests and events for this app.
 * initService stores the context and app name, then asks Android to bind. onServiceConnected turns
 * the binder into the client proxy, links a death recipient and registers an inner stub through
 * which the service pushes results. The stub passes each result to every registered listener,
 * while the request methods forward to the proxy tagged with appName. The proxy, binder and
 * connection flag are shared by the connection callbacks, the death recipient and the request
 * methods.
 */
package com.fenrinor.svsomeipjar;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.fenrinor.callback.ITBoxSystemFunCallBackListener;
import com.fenrinor.callback.OnServiceConnectionStateChanged;
import com.fenrinor.svsomeiplibrary.aidl.ITBoxSystemFunClientAidlInterface;
import com.fenrinor.svsomeiplibrary.aidl.ITBoxSystemFunServerAidlInterface;
import com.fenrinor.svsomeiplibrary.beans.tbox.systemfun.TBoxAPN2OperationResult;
import com.fenrinor.svsomeiplibrary.beans.tbox.systemfun.TBoxDTCCodeBean;
import com.fenrinor.svsomeiplibrary.beans.tbox.systemfun.TBoxLoggingDownloadSocketBean;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxInfrastructureDataStruct;
import com.fenrinor.svsomeiplibrary.interfaces.iTbox.system_fun.ITBoxSystemFunOperate;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TBoxSystemFunManager extends BaseManager implements ITBoxSystemFunOperate {
    private static final String TAG = TBoxSystemFunManager.class.getSimpleName();
    /**
     * Listeners receive every pushed result. The copy-on-write list lets the stub iterate on a
     * binder thread while other threads register, and a listener added twice is called twice.
     */
    private List<ITBoxSystemFunCallBackListener> itBoxSystemFunCallBackListenerList = new CopyOnWriteArrayList<>();


    private static TBoxSystemFunManager mInstance;
    private ITBoxSystemFunClientAidlInterface iBindAidlInterface;
    private OnServiceConnectionStateChanged onServiceConnectionStateChanged;
    /**
     * The raw binder is kept so the death recipient can be unlinked from the same object it was
     * linked to.
     */
    private IBinder iTBoxSystemFunBinder;
    private boolean isConnect;

    /**
     * Creates the manager on the first call and returns that instance afterward; initService must
     * still run before any request reaches the service.
     */
    public static TBoxSystemFunManager getInstance() {
        if (mInstance == null) {
            mInstance = new TBoxSystemFunManager();
        }
        return mInstance;
    }

    public void initService(Context mContext, String appName, OnServiceConnectionStateChanged onServiceConnectionStateChanged) {
        this.mContext = mContext;
        this.appName = appName;
        bindService();
        // The listener is stored after the bind request, and onServiceConnected checks it for null
        // before calling it.
        this.onServiceConnectionStateChanged = onServiceConnectionStateChanged;
    }

    /**
     * Returns false without binding when createExplicitIntent yields null. Otherwise it returns
     * bindService's result, which only says the bind was accepted, not that a connection exists
     * yet.
     */
    private boolean bindService() {
        String svcName = "com.fenrinor.TBoxSystemService";
        Intent intent = new Intent(svcName);
        // A null result is treated as failure and logged.
        intent = createExplicitIntent(intent);
        if (intent == null) {
            Log.i(TAG, "intent == null");
            return false;
        }
        boolean bind = mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        Log.i(TAG, "bindRegisterService: " + bind);
        return bind;
    }

    /**
     * When the remote process dies, this drops the proxy and rebinds, so requests do nothing until
     * the next onServiceConnected supplies a fresh proxy.
     */
    private IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            Log.v(TAG, "binderDied");
            IBinder binder = iTBoxSystemFunBinder;
            if (binder != null) {
                binder.unlinkToDeath(deathRecipient, 0);
            }
            isConnect = false;
            iBindAidlInterface = null;
            bindService();
        }
    };

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            iTBoxSystemFunBinder = service;
            // asInterface yields a proxy for a remote binder, or the local object when the service
            // runs in this process.
            iBindAidlInterface = ITBoxSystemFunClientAidlInterface.Stub.asInterface(service);
            if (onServiceConnectionStateChanged != null) {
                // connected() runs before the death link and callback registration below, with the
                // proxy already set.
                onServiceConnectionStateChanged.connected();
            }
            try {
                iTBoxSystemFunBinder.linkToDeath(deathRecipient, 0);
                // A new stub is registered on each connection, and this is how pushed results
                // reach itBoxSystemFunCallBackListenerList. If linkToDeath throws, this
                // registration is skipped, but isConnect is still set true.
                iBindAidlInterface.registerCallback(new TBoxSystemFunServerAidlImpl());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            isConnect = true;
            Log.v(TAG, "isConnect = " + isConnect + " iBindAidlInterface = " + iBindAidlInterface);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clears the proxy so later requests do nothing until the system reconnects; unlike
            // binderDied, no rebind is requested here.
            iBindAidlInterface = null;
            iTBoxSystemFunBinder = null;
            isConnect = false;
            if (onServiceConnectionStateChanged != null) {
                onServiceConnectionStateChanged.disConnected();
            }
        }
    };

    public void registerTBoxSystemFunCallBackListener(ITBoxSystemFunCallBackListener listener) {
        itBoxSystemFunCallBackListenerList.add(listener);
    }

    /**
     * Receives calls from the service, typically on a binder thread, and forwards each one
     * unchanged to all listeners in registration order, except logging-download results, which are
     * parsed first.
     */
    class TBoxSystemFunServerAidlImpl extends ITBoxSystemFunServerAidlInterface.Stub {

        @Override
        public void responseTBoxInfrastructureData(TBoxInfrastructureDataStruct tBoxInfrastructureDataStruct) throws RemoteException {
            for (ITBoxSystemFunCallBackListener listener : itBoxSystemFunCallBackListenerList) {
                listener.responseTBoxInfrastructureData(tBoxInfrastructureDataStruct);
            }
        }

        @Override
        public void responseTBoxLoggingDownload(String result) throws RemoteException {
            // The raw string is turned into a bean before it reaches the listeners, so they never
            // see the string itself.
            TBoxLoggingDownloadSocketBean tSocketBean = explainConnectionInfo(result);
            for (ITBoxSystemFunCallBackListener listener : itBoxSystemFunCallBackListenerList) {
                listener.responseTBoxLoggingDownload(tSocketBean);
            }
        }

        @Override
        public void responseEngModeResult(int result) throws RemoteException {
            for (ITBoxSystemFunCallBackListener listener : itBoxSystemFunCallBackListenerList) {
                listener.responseEngModeResult(result);
            }
        }

        @Override
        public void responseTBoxDTCCode(TBoxDTCCodeBean dtcCode) throws RemoteException {
            for (ITBoxSystemFunCallBackListener listener : itBoxSystemFunCallBackListenerList) {
                listener.responseTBoxDTCCode(dtcCode);
            }
        }

        @Override
        public void responseTBoxAPN2Status(int status) throws RemoteException {
            for (ITBoxSystemFunCallBackListener listener : itBoxSystemFunCallBackListenerList) {
                listener.responseTBoxAPN2Status(status);
            }
        }

        @Override
        public void responseTBoxAPN2Operation(TBoxAPN2OperationResult operationResult) throws RemoteException {
            for (ITBoxSystemFunCallBackListener listener : itBoxSystemFunCallBackListenerList) {
                listener.responseTBoxAPN2Operation(operationResult);
            }
        }

        @Override
        public void notifyTBoxConnectState(boolean isTBoxConnect) throws RemoteException {
            for (ITBoxSystemFunCallBackListener listener : itBoxSystemFunCallBackListenerList) {
                listener.notifyTBoxConnectState(isTBoxConnect);
            }
        }
    }

    /**
     * The proxy is null until onServiceConnected and after a disconnect. Requests made then do
     * nothing, and getTBoxIsConnect returns false.
     */
    @Override
    public void requestTBoxInfrastructureData() {
        try {
            if (iBindAidlInterface != null) {
                iBindAidlInterface.requestTBoxInfrastructureData(appName);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestTBoxLoggingDownload(int type) {
        try {
            if (iBindAidlInterface != null) {
                iBindAidlInterface.requestTBoxLoggingDownload(type, appName);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestToSetEngMode(int mode) {
        try {
            if (iBindAidlInterface != null) {
                iBindAidlInterface.requestToSetEngMode(mode, appName);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestTBoxDTCCode() {
        try {
            if (iBindAidlInterface != null) {
                iBindAidlInterface.requestTBoxDTCCode(appName);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestGetTBoxAPN2Status() {
        try {
            // Like every request here, it does nothing while unbound.
            if (iBindAidlInterface != null){
                iBindAidlInterface.requestGetTBoxAPN2Status(appName);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setTBoxAPN2Operation(int operation) {
        try {
            if (iBindAidlInterface != null) {
                iBindAidlInterface.setTBoxAPN2Operation(operation, appName);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean getTBoxIsConnect() {
        try {
            // Returns false when unbound or the remote call fails, as well as when the server says
            // the TBox is not connected.
            if (iBindAidlInterface != null) {
                return iBindAidlInterface.getTBoxIsConnect(appName);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    // Parses an "ip:port" string into a socket bean.
    private TBoxLoggingDownloadSocketBean explainConnectionInfo(String str) {
        TBoxLoggingDownloadSocketBean tSocketBean = new TBoxLoggingDownloadSocketBean();
        Log.v(TAG, "responseTBoxLoggingDownload str = " + str);
        // For example, "abc:5000" splits into two parts, giving ip "abc" and port "5000". Inputs
        // with no colon or several colons, or "abc:" whose trailing empty part split drops, leave
        // both fields unset. A null string throws NullPointerException inside the stub call.
        String[] split = str.split(":");
        if (split.length == 2) {
            tSocketBean.setIp(split[0]);
            tSocketBean.setPort(split[1]);
        }
        return tSocketBean;
    }
}
