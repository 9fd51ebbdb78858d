/*
 * Binds to a remote TBox service over AIDL, sends scheduled seat heating and air conditioning
 * requests to it, and fans its result callbacks out to registered listeners. initService stores
 * the context and app name and starts the bind. onServiceConnected wraps the binder in a proxy,
 * links a death recipient and registers a TBoxRemoteServerAidlImpl so results can come back.
 * Binder death clears the proxy and rebinds, and the two request methods skip the call whenever
 * the proxy is null.
 */
package com.fenrinor.svsomeipjar;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.fenrinor.callback.ITBoxRemoteCallBackListener;
import com.fenrinor.callback.OnServiceConnectionStateChanged;
import com.fenrinor.svsomeiplibrary.aidl.ITBoxRemoteClientAidlInterface;
import com.fenrinor.svsomeiplibrary.aidl.ITBoxRemoteServerAidlInterface;
import com.fenrinor.svsomeiplibrary.beans.tbox.remote.RemoteACStateStruct;
import com.fenrinor.svsomeiplibrary.beans.tbox.remote.RemoteSeatHeatingStateStruct;
import com.fenrinor.svsomeiplibrary.interfaces.iTbox.remote.ITBoxRemoteOpreate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TBoxRemoteManager extends BaseManager implements ITBoxRemoteOpreate {
    private static final String TAG = TBoxRemoteManager.class.getSimpleName();
    private boolean isConnect;
    /**
     * The list is copy-on-write so binder threads can iterate it while app threads add listeners.
     */
    private List<ITBoxRemoteCallBackListener> itBoxRemoteCallBackListeners = new CopyOnWriteArrayList<>();
    private static TBoxRemoteManager mInstance;
    /**
     * Kept so binderDied can unlink from the same binder that was linked.
     */
    private IBinder iTboxTelephonyBinder;
    /**
     * Outgoing requests go through this ITBoxRemoteClientAidlInterface proxy, and results come
     * back through a stub of ITBoxRemoteServerAidlInterface. The proxy is null before connection
     * and after binder death.
     */
    private ITBoxRemoteClientAidlInterface iBindAidlInterface;
    private OnServiceConnectionStateChanged onServiceConnectionStateChanged;

    public static TBoxRemoteManager getInstance() {
        if (mInstance == null) {
            mInstance = new TBoxRemoteManager();
        }
        return mInstance;
    }

    /**
     * The context and appName are assigned before binding because bindService uses the context and
     * each request sends appName.
     */
    public void initService(Context mContext, String appName, OnServiceConnectionStateChanged onServiceConnectionStateChanged) {
        this.mContext = mContext;
        this.appName = appName;
        bindService();
        this.onServiceConnectionStateChanged = onServiceConnectionStateChanged;
    }

    /**
     * Returns false without binding when createExplicitIntent yields null. This method is also
     * called from binderDied to rebind.
     */
    private boolean bindService() {
        Intent intent = new Intent("com.fenrinor.TBoxRemoteService");
        intent = createExplicitIntent(intent);
        if (intent == null) {
            Log.i(TAG, "intent == null");
            return false;
        }
        boolean flag = mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        Log.i(TAG, "bindRegisterService: " + flag);
        return flag;
    }


    private IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        // Unlinks the dead binder, clears the proxy so requests are skipped, then binds again with
        // the same ServiceConnection.
        @Override
        public void binderDied() {
            Log.v(TAG, "binderDied");
            //解除死亡代理
            IBinder binder = iTboxTelephonyBinder;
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
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            //获取服务端的IBinder对象
            iTboxTelephonyBinder = iBinder;
            //将IBinder对象传递给AIDl的asInterface方法中,获取aidl对象
            iBindAidlInterface = ITBoxRemoteClientAidlInterface.Stub.asInterface(iBinder);
            // connected() is called before linkToDeath and registerCallback, while the proxy is
            // already set.
            if (onServiceConnectionStateChanged != null) {
                onServiceConnectionStateChanged.connected();
            }
            // A RemoteException from linkToDeath skips registerCallback, but isConnect still
            // becomes true.
            try {
                //设置死亡代理
                iTboxTelephonyBinder.linkToDeath(deathRecipient, 0);
                //向server端服务注册Aidl回调接口对象
                iBindAidlInterface.registerCallback(new TBoxRemoteServerAidlImpl());

            } catch (RemoteException e) {
                e.printStackTrace();

            }
            isConnect = true;
            Log.v(TAG, "isConnect = " + isConnect + " iBindAidlInterface = " + iBindAidlInterface);
        }

        // Clears state only. The binding is kept, so onServiceConnected runs again if the service
        // returns.
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            iBindAidlInterface = null;
            iTboxTelephonyBinder = null;
            isConnect = false;
            if (onServiceConnectionStateChanged != null) {
                onServiceConnectionStateChanged.disConnected();
            }
        }
    };

    public void registerCallBackListener(ITBoxRemoteCallBackListener iTBoxRemoteCallBackListener) {
        itBoxRemoteCallBackListeners.add(iTBoxRemoteCallBackListener);
    }

    class TBoxRemoteServerAidlImpl extends ITBoxRemoteServerAidlInterface.Stub {
        @Override
        public void responseScheduleSeatHeatingResult(int value) throws RemoteException {
            // Results are passed to each listener in registration order on the binder thread. A
            // listener that throws stops delivery to the rest.
            for (ITBoxRemoteCallBackListener itBoxRemoteCallBackListener : itBoxRemoteCallBackListeners) {
                itBoxRemoteCallBackListener.responseScheduleSeatHeatingResult(value);
            }
        }

        @Override
        public void responseScheduleACResult(int value) throws RemoteException {
            for (ITBoxRemoteCallBackListener itBoxRemoteCallBackListener : itBoxRemoteCallBackListeners) {
                itBoxRemoteCallBackListener.responseScheduleACResult(value);
            }
        }
    }

    @Override
    public void requestScheduleSeatHeating(RemoteSeatHeatingStateStruct remoteSeatHeatingStateStruct) {
        // Called before connection or after binder death, when iBindAidlInterface is null, the
        // request is dropped.
        try {
            if (iBindAidlInterface != null) {
                iBindAidlInterface.requestScheduleSeatHeating(remoteSeatHeatingStateStruct, appName);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same null guard as requestScheduleSeatHeating. Only RemoteException is caught, so
     * any other runtime exception from the proxy call reaches the caller.
     */
    @Override
    public void requestScheduleAC(RemoteACStateStruct remoteACStateStruct) {
        try {
            if (iBindAidlInterface != null) {
                iBindAidlInterface.requestScheduleAC(remoteACStateStruct, appName);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
