/*
 * Binds to the TSP communication service and relays login state and proxy data between it and this
 * app. initService stores the context and app name and requests the bind. onServiceConnected wraps
 * the binder in a client proxy, links a death recipient that clears the proxy and rebinds, and
 * registers an inner stub that pushes results to every registered listener. The proxy and binder
 * fields are shared by the connection callbacks, the death recipient and requestTBoxTSPLoginState.
 */
package com.fenrinor.svsomeipjar;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.fenrinor.callback.ITBoxTspComCallBackListener;
import com.fenrinor.callback.OnServiceConnectionStateChanged;
import com.fenrinor.svsomeiplibrary.aidl.ITBoxTspComClientAidlInterface;
import com.fenrinor.svsomeiplibrary.aidl.ITBoxTspComServerAidlInterface;
import com.fenrinor.svsomeiplibrary.interfaces.iTbox.tsp_com.ITBoxTspComOperate;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TBoxTspComManager extends BaseManager implements ITBoxTspComOperate {
    private static final String TAG = TBoxTspComManager.class.getSimpleName();
    /**
     * Copy-on-write list, so the stub can iterate on a binder thread while listeners are added;
     * duplicates are kept and each entry is called once.
     */
    private List<ITBoxTspComCallBackListener> itBoxTspComCallBackListeners = new CopyOnWriteArrayList<>();
    private static TBoxTspComManager mInstance;
    private ITBoxTspComClientAidlInterface iBindAidlInterface;

    private OnServiceConnectionStateChanged onServiceConnectionStateChanged;
    /**
     * Kept only to unlink the death recipient when the service dies, and cleared on disconnect.
     */
    private IBinder iTboxTelephonyBinder;
    private boolean isConnect;

    public static TBoxTspComManager getInstance() {
        if (mInstance == null) {
            mInstance = new TBoxTspComManager();
        }
        return mInstance;
    }

    public void initService(Context mContext, String appName, OnServiceConnectionStateChanged onServiceConnectionStateChanged) {
        this.mContext = mContext;
        this.appName = appName;
        bindService();
        this.onServiceConnectionStateChanged = onServiceConnectionStateChanged;
    }

    private boolean bindService() {

        // The action string alone selects the service; a null explicit intent returns false with
        // no bind attempt.
        String svcName = "com.fenrinor.tspComService";
        Intent intent = new Intent(svcName);
        intent = createExplicitIntent(intent);
        if(intent == null){
            Log.i(TAG, "intent == null");
            return false;
        }
        boolean bind = mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        Log.i(TAG, "bindRegisterService: " + bind);
        return bind;
    }

    private IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            Log.v(TAG, "binderDied");
            IBinder binder = iTboxTelephonyBinder;
            if (binder != null) {
                binder.unlinkToDeath(deathRecipient, 0);
            }
            isConnect = false;
            iBindAidlInterface = null;
            // Rebinding here restores the proxy after the remote process dies, while
            // onServiceDisconnected only clears state and waits for the system.
            bindService();
        }
    };

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            iTboxTelephonyBinder = service;
            iBindAidlInterface = ITBoxTspComClientAidlInterface.Stub.asInterface(service);
            if (onServiceConnectionStateChanged != null) {
                onServiceConnectionStateChanged.connected();
            }
            try {
                iTboxTelephonyBinder.linkToDeath(deathRecipient, 0);
                // A fresh stub is registered on every connection; if linkToDeath throws, this
                // registration is skipped for that connection.
                iBindAidlInterface.registerCallback(new TBoxTspComServerAidlImpl());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            isConnect = true;
            Log.v(TAG, "isConnect = " + isConnect + " iBindAidlInterface = " + iBindAidlInterface);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            iBindAidlInterface = null;
            iTboxTelephonyBinder = null;
            isConnect = false;
            if (onServiceConnectionStateChanged != null) {
                onServiceConnectionStateChanged.disConnected();
            }
        }
    };

    public void registerCallBackListener(ITBoxTspComCallBackListener listener) {
        itBoxTspComCallBackListeners.add(listener);
    }

    /**
     * Handles the service's calls into this process and forwards each value unchanged to all
     * listeners in registration order.
     */
    private class TBoxTspComServerAidlImpl extends ITBoxTspComServerAidlInterface.Stub {

        @Override
        public void responseTBoxTSPLoginState(int state) throws RemoteException {
            for (ITBoxTspComCallBackListener l : itBoxTspComCallBackListeners) {
                l.responseTBoxTSPLoginState(state);
            }
        }

        @Override
        public void notifyTBoxTSPLoginState(int state) throws RemoteException {
            // Forwards to the same listener method as responseTBoxTSPLoginState, so listeners get
            // pushed and requested login states through one callback.
            for (ITBoxTspComCallBackListener l : itBoxTspComCallBackListeners) {
                l.responseTBoxTSPLoginState(state);
            }
        }

        @Override
        public void responseTBoxProxyToTSP(byte[] bytes) throws RemoteException {
            for (ITBoxTspComCallBackListener l : itBoxTspComCallBackListeners) {
                // Each listener gets the same array object, so a listener that changes it affects
                // the listeners called after it.
                l.responseTBoxProxyToTSP(bytes);
            }
        }
    }

    @Deprecated
    @Override
    public void sendMessageToTSPByTBox(byte[] bytes) {

    }

    /**
     * Does nothing while not connected, because the proxy is null until onServiceConnected.
     */
    @Override
    public void requestTBoxTSPLoginState() {
        try {
            if (iBindAidlInterface != null) {
                // Sends appName, set by initService, with the request; a RemoteException is
                // printed and swallowed, so the caller sees no failure.
                iBindAidlInterface.requestTBoxTSPLoginState(appName);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
