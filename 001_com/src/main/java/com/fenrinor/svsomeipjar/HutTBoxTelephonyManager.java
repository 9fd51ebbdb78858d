/*
 * Binds, as a singleton, to the remote TBox telephony service and relays the call-id exchange both
 * ways. initService stores the context and starts the bind. On connection the manager keeps the
 * proxy, links a death recipient and registers a HutTBoxTelephonyServerAidlImpl. That object
 * passes each reset-call-id request to every registered listener. responseTBoxReSetCallIDResult
 * sends the answer back. If the remote process dies, the manager drops the proxy and binds again,
 * and the listeners are kept.
 */
package com.fenrinor.svsomeipjar;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.fenrinor.callback.IHutTBoxTelephonyCallBackListener;
import com.fenrinor.callback.OnServiceConnectionStateChanged;
import com.fenrinor.svsomeiplibrary.aidl.IHutTBoxTelephonyClientAidlInterface;
import com.fenrinor.svsomeiplibrary.aidl.IHutTBoxTelephonyServerAidlInterface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HutTBoxTelephonyManager extends BaseManager implements IHutTBoxTelephonyServerAidlInterface {
    /**
     * 日志 TAG
     */
    private static final String TAG = HutTBoxTelephonyManager.class.getSimpleName();
    /**
     * 管理类单例
     */
    private static HutTBoxTelephonyManager mInstance;
    /**
     * 链接状态回调
     */
    private OnServiceConnectionStateChanged onServiceConnectionStateChanged;
    /**
     * HutTBoxTelephonyService 的 binder
     */
    private IBinder iHutTBoxTelephonyBinder;
    /**
     * 来自 HutTBoxTelephonyService 的 aidl 接口
     */
    private IHutTBoxTelephonyServerAidlInterface iBindAidlInterface;
    /**
     * 回调监听列表
     */
    private List<IHutTBoxTelephonyCallBackListener> iHutTBoxTelephonyCallBackListeners = new CopyOnWriteArrayList<>();
    /**
     * 是否链接了远端 Service
     */
    private boolean isConnect;

    /**
     * 获取单例对象
     *
     * @return HutTBoxTelephonyManager 对管理类
     */
    public static HutTBoxTelephonyManager getInstance() {
        // The instance is created on the first call and shared by every later caller.
        if (mInstance == null) {
            mInstance = new HutTBoxTelephonyManager();
        }
        return mInstance;
    }

    /**
     * 初始化 HutTBoxTelephonyService
     *
     * @param context  上下文
     * @param name     应用名称
     * @param listener 链接状态回调监听
     */
    public void initService(Context context, String name, OnServiceConnectionStateChanged listener) {
        // The context is stored before bindService, because resolving and binding both read it.
        this.mContext = context;
        this.appName = name;
        // 绑定远端 service
        bindService();
        // 设置回调
        this.onServiceConnectionStateChanged = listener;
    }

    /**
     * 绑定服务
     */
    private boolean bindService() {
        Intent huSystemService = new Intent("com.fenrinor.HutTBoxTelephonyService");
        Intent intent = createExplicitIntent(huSystemService);
        if (intent == null) {
            Log.i(TAG, "intent == null");
            return false;
        }
        // A true result only means the bind was requested. The proxy becomes usable once
        // onServiceConnected runs.
        boolean bindRegisterService = mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        Log.i(TAG, "bindRegisterService: " + bindRegisterService);
        return bindRegisterService;
    }

    /**
     * service 连接监听
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The proxy is set before connected() is called, so the listener can already call
            // responseTBoxReSetCallIDResult.
            iHutTBoxTelephonyBinder = service;
            iBindAidlInterface = IHutTBoxTelephonyServerAidlInterface.Stub.asInterface(iHutTBoxTelephonyBinder);
            if (onServiceConnectionStateChanged != null) {
                onServiceConnectionStateChanged.connected();
            }

            // If linkToDeath throws a RemoteException, it is printed and registerCallback is
            // skipped.
            try {
                // 监听 service 是否被异常杀掉，设置死亡 Binder
                iHutTBoxTelephonyBinder.linkToDeath(deathRecipient, 0);
                // 向 aidl server 设置回调
                iBindAidlInterface.registerCallback(new HutTBoxTelephonyServerAidlImpl());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            isConnect = true;
            Log.v(TAG, "isConnect = " + isConnect + " iBindAidlInterface = " + iBindAidlInterface);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // While these fields are null, responseTBoxReSetCallIDResult fails and throws a
            // RemoteException.
            iBindAidlInterface = null;
            iHutTBoxTelephonyBinder = null;
            isConnect = false;
            if (onServiceConnectionStateChanged != null) {
                onServiceConnectionStateChanged.disConnected();
            }
        }
    };

    /**
     * Binder 死亡监听
     */
    private IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        // Unlike onServiceDisconnected, this does not notify the connection listener. The rebind
        // through serviceConnection registers a new callback object.
        @Override
        public void binderDied() {
            Log.v(TAG, "binderDied");
            IBinder binder = iHutTBoxTelephonyBinder;
            if (binder != null) {
                binder.unlinkToDeath(deathRecipient, 0);
            }
            isConnect = false;
            iBindAidlInterface = null;
            bindService();
        }
    };

    /**
     * aidl 回调实现
     */
    private class HutTBoxTelephonyServerAidlImpl extends IHutTBoxTelephonyClientAidlInterface.Stub {
        /**
         * 通知服务端注册的有效的call id
         *
         * @param callId callId
         */
        @Override
        public void requestToReSetTBoxCallID(long callId) throws RemoteException {
            // The loop iterates a snapshot of the list. An exception from one listener ends the
            // loop for the rest.
            for (IHutTBoxTelephonyCallBackListener listener : iHutTBoxTelephonyCallBackListeners) {
                listener.requestToReSetTBoxCallID(callId);
            }
        }
    }

    /**
     * 注册回调
     *
     * @param callBack 监听对象
     */
    public void registerCallBackListener(IHutTBoxTelephonyCallBackListener callBack) {
        // Duplicates are kept, so the same listener can be called more than once per request.
        iHutTBoxTelephonyCallBackListeners.add(callBack);
    }

    /**
     * 注册 aidl 回调，拒绝调用
     *
     * @param cb aidl binder
     * @throws RemoteException e
     */
    @Override
    @Deprecated
    public void registerCallback(IHutTBoxTelephonyClientAidlInterface cb) throws RemoteException {

    }

    /**
     * 取消 aidl 回调，拒绝调用
     *
     * @param cb aidl binder
     * @throws RemoteException e
     */
    @Override
    @Deprecated
    public void unregisterCallback(IHutTBoxTelephonyClientAidlInterface cb) throws RemoteException {

    }

    /**
     * 向服务端返回重置TBoxCallID请求结果
     *
     * @param result 重置TBoxCallID的请求结果
     */
    @Override
    public void responseTBoxReSetCallIDResult(int result) throws RemoteException {
        try {
            // Any exception, including the NullPointerException while disconnected, is printed and
            // rethrown as a RemoteException.
            iBindAidlInterface.responseTBoxReSetCallIDResult(result);
        } catch (Exception e) {
            e.printStackTrace();
            // initCause keeps the original exception as the cause, so a caller can tell a missing
            // proxy from a remote failure.
            RemoteException remote = new RemoteException("responseTBoxReSetCallIDResult failed");
            remote.initCause(e);
            throw remote;
        }
    }

    /**
     * This object has no binder of its own. Calls go through iBindAidlInterface.
     */
    @Override
    public IBinder asBinder() {
        return null;
    }
}
