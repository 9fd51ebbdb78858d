/*
 * Binds, as a singleton, to the remote IP remote-control service. The remote proxy is typed as
 * IIPRemoteControlClientAidlInterface. The callback it registers extends
 * IIPRemoteControlServerAidlInterface.Stub and passes each change-view result to every registered
 * listener. requestIPChangeView sends a view request through the proxy, or drops it while no proxy
 * is connected. A death recipient clears the proxy and binds again, and the listeners are kept.
 */
package com.fenrinor.svsomeipjar;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.fenrinor.callback.IIpRemoteControlCallBackListener;
import com.fenrinor.callback.OnServiceConnectionStateChanged;
import com.fenrinor.svsomeiplibrary.aidl.IIPRemoteControlClientAidlInterface;
import com.fenrinor.svsomeiplibrary.aidl.IIPRemoteControlServerAidlInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class IpRemoteControlManager extends BaseManager implements IIPRemoteControlClientAidlInterface {
    /**
     * 日志 TAG
     */
    private static final String TAG = IpRemoteControlManager.class.getSimpleName();
    /**
     * 管理类单例
     */
    private static IpRemoteControlManager mInstance;
    /**
     * 链接状态回调
     */
    private OnServiceConnectionStateChanged onServiceConnectionStateChanged;
    /**
     * IpRemoteControlService 的 binder
     */
    private IBinder iIpRemoteControlBinder;
    /**
     * 来自 IpRemoteControlService 的 aidl 接口
     */
    private IIPRemoteControlClientAidlInterface iBindAidlInterface;
    /**
     * 回调监听列表
     */
    private List<IIpRemoteControlCallBackListener> iIpRemoteControlCallBackListeners = new CopyOnWriteArrayList<>();
    /**
     * 是否链接了远端 Service
     */
    private boolean isConnect;

    /**
     * 获取单例对象
     *
     * @return IpRemoteControlManager 对管理类
     */
    public static IpRemoteControlManager getInstance() {
        // The instance is created on the first call and shared by all later callers.
        if (mInstance == null) {
            mInstance = new IpRemoteControlManager();
        }
        return mInstance;
    }

    /**
     * 初始化 IpRemoteControlService
     *
     * @param context  上下文
     * @param name     应用名称
     * @param listener 链接状态回调监听
     */
    public void initService(Context context, String name, OnServiceConnectionStateChanged listener) {
        // The context is set first, because bindService resolves and binds through it.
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
        Intent huSystemService = new Intent("com.fenrinor.IpRemoteControlService");
        Intent intent = createExplicitIntent(huSystemService);
        if (intent == null) {
            Log.i(TAG, "intent == null");
            return false;
        }
        // BIND_AUTO_CREATE starts the service if it is not running. The connection arrives later
        // through serviceConnection.
        boolean bindRegisterService = mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        Log.i(TAG, "bindRegisterService: " + bindRegisterService);
        return bindRegisterService;
    }

    /**
     * Binder 死亡监听
     */
    private IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        // Clears the proxy so that requestIPChangeView drops requests until the rebind connects.
        // It does not call disConnected().
        @Override
        public void binderDied() {
            Log.v(TAG, "binderDied");
            IBinder binder = iIpRemoteControlBinder;
            if (binder != null) {
                binder.unlinkToDeath(deathRecipient, 0);
            }
            isConnect = false;
            iBindAidlInterface = null;
            // A successful rebind runs onServiceConnected again, which links a new death recipient
            // and registers a new callback.
            bindService();
        }
    };

    /**
     * service 连接监听
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {

        // The proxy is set before connected() is called, so requestIPChangeView works from inside
        // that listener.
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            iIpRemoteControlBinder = service;
            iBindAidlInterface = IIPRemoteControlClientAidlInterface.Stub.asInterface(iIpRemoteControlBinder);
            if (onServiceConnectionStateChanged != null) {
                onServiceConnectionStateChanged.connected();
            }

            // If linkToDeath throws a RemoteException, the callback registration is skipped and
            // the exception is printed.
            try {
                // 监听 service 是否被异常杀掉，设置死亡 Binder
                iIpRemoteControlBinder.linkToDeath(deathRecipient, 0);
                // 向 aidl server 设置回调
                iBindAidlInterface.registerCallback(new IpRemoteControlServiceAidlImpl());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            isConnect = true;
            Log.v(TAG, "isConnect = " + isConnect + " iBindAidlInterface = " + iBindAidlInterface);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // With the proxy null, requestIPChangeView logs a warning and returns.
            iBindAidlInterface = null;
            iIpRemoteControlBinder = null;
            isConnect = false;
            if (onServiceConnectionStateChanged != null) {
                onServiceConnectionStateChanged.disConnected();
            }
        }
    };

    /**
     * aidl 回调实现
     */
    class IpRemoteControlServiceAidlImpl extends IIPRemoteControlServerAidlInterface.Stub {
        /**
         * 请求切换View的回复
         *
         * @param result 请求切换的View
         */
        @Override
        public void responseIPChangeViewResult(int result) throws RemoteException {
            // The loop walks a CopyOnWriteArrayList snapshot. An exception from one listener ends
            // the loop for the rest.
            for (IIpRemoteControlCallBackListener listener : iIpRemoteControlCallBackListeners) {
                listener.responseIPChangeViewResult(result);
            }
        }

    }

    /**
     * 注册回调
     *
     * @param callBack 监听对象
     */
    public void registerCallBackListener(IIpRemoteControlCallBackListener callBack) {
        // Duplicates are kept, so a listener added twice gets each result twice.
        iIpRemoteControlCallBackListeners.add(callBack);
    }


    /**
     * 注册 aidl 回调，拒绝调用
     *
     * @param cb aidl binder
     * @throws RemoteException e
     */
    @Override
    public void registerCallback(IIPRemoteControlServerAidlInterface cb) throws RemoteException {

    }

    /**
     * 取消 aidl 回调，拒绝调用
     *
     * @param cb aidl binder
     * @throws RemoteException e
     */
    @Override
    public void unregisterCallback(IIPRemoteControlServerAidlInterface cb) throws RemoteException {

    }

    /**
     * 请求切换View
     *
     * @param viewType 切换的View
     */
    @Override
    public void requestIPChangeView(int viewType) throws RemoteException {
        // Only RemoteException is caught. While disconnected the request is logged and dropped.
        IIPRemoteControlClientAidlInterface aidl = iBindAidlInterface;
        // Reading the field once into a local means a disconnect between the check and the call
        // cannot turn into a NullPointerException here.
        if (aidl == null) {
            Log.w(TAG, "requestIPChangeView: service not connected");
            return;
        }
        try {
            aidl.requestIPChangeView(viewType);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * This object has no binder of its own. Traffic goes through iBindAidlInterface.
     */
    @Override
    public IBinder asBinder() {
        return null;
    }
}
