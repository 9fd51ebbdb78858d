/*
 * Binds, as a singleton, to the remote hu system service and relays calls both ways. initService
 * stores the context and starts the bind. When the connection arrives, the manager keeps the AIDL
 * proxy, links a death recipient and registers a HuSystemClientAidlImpl. That object passes each
 * server request to every registered IHuSystemCallBackListener. The response and notify methods
 * send answers back through the proxy. If the remote process dies, the death recipient drops the
 * proxy and binds again, and the listener list is kept across the reconnect.
 */
package com.fenrinor.svsomeipjar;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.fenrinor.callback.IHuSystemCallBackListener;
import com.fenrinor.callback.OnServiceConnectionStateChanged;
import com.fenrinor.svsomeiplibrary.aidl.IHuSystemClientAidlInterface;
import com.fenrinor.svsomeiplibrary.aidl.IHuSystemServerAidlInterface;
import com.fenrinor.svsomeiplibrary.beans.hu_system.ServiceNotifcationStruct;
import com.fenrinor.svsomeiplibrary.beans.hu_system.UpdateHUConfigParam;
import com.fenrinor.svsomeiplibrary.beans.hu_system.UpdateHUConfigResult;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

/**
 * hu 系统服务管理
 */

public class HuSystemManager extends BaseManager implements IHuSystemServerAidlInterface {
    /**
     * 日志 TAG
     */
    private static final String TAG = TelephonyManager.class.getSimpleName();
    /**
     * 管理类单例
     */
    private static HuSystemManager mInstance;
    /**
     * 获取单例对象
     *
     * @return HuSystemManager 对管理类
     */
    public static HuSystemManager getInstance() {
        // The instance is created on the first call and returned on later calls, so every caller
        // shares one context, proxy and listener list.
        if (mInstance == null) {
            mInstance = new HuSystemManager();
        }
        return mInstance;
    }
    /**
     * 链接状态回调
     */
    private OnServiceConnectionStateChanged onServiceConnectionStateChanged;
    /**
     * HuSystemService 的 binder
     */
    private IBinder iHuSystemBinder;
    /**
     * 来自 HuSystemService 的 aidl 接口
     */
    private IHuSystemServerAidlInterface iBindAidlInterface;
    /**
     * hu 系统回调列表
     */
    private List<IHuSystemCallBackListener> iHuSystemCallBackListenerList = new CopyOnWriteArrayList<>();
    /**
     * 是否链接了远端 Service
     */
    private boolean isConnect;

    /**
     * 初始化 HuSystemService
     *
     * @param context  上下文
     * @param name     应用名称
     * @param listener 链接状态回调监听
     */
    public void initService(Context context, String name, OnServiceConnectionStateChanged listener) {
        // The context must be set before bindService runs, because both createExplicitIntent and
        // the bind read it.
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
        // Returns false without binding when the action resolves to zero services or to several.
        // Callers here only act on the result through this log.
        Intent huSystemService = new Intent("com.fenrinor.HuSystemService");
        Intent intent = createExplicitIntent(huSystemService);
        if (intent == null) {
            Log.i(TAG, "intent == null");
            return false;
        }
        // BIND_AUTO_CREATE starts the service if it is not running. The connection arrives later
        // through serviceConnection, so true only means the bind request was accepted.
        boolean bindRegisterService = mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        Log.i(TAG, "bindRegisterService: " + bindRegisterService);
        return bindRegisterService;

    }

    /**
     * service 连接监听
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {

        // Runs on each connection and reconnection. The proxy is set before connected() is called,
        // so calls made from the listener already reach the service, even though the death link
        // and callback registration happen after it.
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            iHuSystemBinder = service;
            iBindAidlInterface = IHuSystemServerAidlInterface.Stub.asInterface(iHuSystemBinder);
            if (onServiceConnectionStateChanged != null) {
                onServiceConnectionStateChanged.connected();
            }
            // A RemoteException from either call is printed. If linkToDeath throws, the callback
            // registration is skipped.
            try {
                // 监听 service 是否被异常杀掉，设置死亡 Binder
                iHuSystemBinder.linkToDeath(deathRecipient, 0);
                // 向 aidl server 设置回调
                iBindAidlInterface.registerCallback(new HuSystemClientAidlImpl());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            isConnect = true;
            Log.v(TAG, "isConnect = " + isConnect + " iBindAidlInterface = " + iBindAidlInterface);

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Until the next connection, the response methods hit a null proxy, and each one
            // catches and prints the resulting exception.
            iBindAidlInterface = null;
            iHuSystemBinder = null;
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
        // Fires when the remote process dies. It unlinks from the old binder, drops the proxy and
        // binds again. Unlike onServiceDisconnected, it does not call disConnected(), and the old
        // binder field stays until onServiceConnected replaces it.
        @Override
        public void binderDied() {
            Log.v(TAG, "binderDied");
            // The local copy means the null check and the unlink use the same reference.
            IBinder binder = iHuSystemBinder;
            if (binder != null) {
                binder.unlinkToDeath(deathRecipient, 0);
            }
            isConnect = false;
            iBindAidlInterface = null;
            // The rebind reuses serviceConnection, so a successful rebind runs onServiceConnected
            // again and registers a new callback object.
            bindService();

        }
    };

    /**
     * aidl 回调实现
     */
    private class HuSystemClientAidlImpl extends IHuSystemClientAidlInterface.Stub {
        /**
         * 返回是否更新HU配置
         *
         * @param param 配置内容
         */
        @Override
        public void requestUpdateHUConfig(UpdateHUConfigParam param) throws RemoteException {
            // The CopyOnWriteArrayList loop walks a snapshot, so a listener added during dispatch
            // is not called for this request. An exception thrown by one listener ends the loop
            // for the rest.
            for (IHuSystemCallBackListener listener : iHuSystemCallBackListenerList) {
                listener.requestUpdateHUConfig(param);
            }
        }

        /**
         * 获取GPS信息
         *
         * @param requestId 请求id
         */
        @Override
        public void requestGPSMessage(int requestId) throws RemoteException {
            for (IHuSystemCallBackListener listener : iHuSystemCallBackListenerList) {
                listener.requestGPSMessage(requestId);
            }
        }

        /**
         * HU收到TBOX消息
         *
         * @param message 消息内容
         */
        @Override
        public void requestTBoxProxyToHU(byte[] message) throws RemoteException {
            for (IHuSystemCallBackListener listener : iHuSystemCallBackListenerList) {
                listener.requestTBoxProxyToHU(message);
            }
        }

        /**
         * 服务通知
         *
         * @param requestId 请求id
         */
        @Override
        public void requestHUServiceNotification(int requestId) throws RemoteException {
            for (IHuSystemCallBackListener listener : iHuSystemCallBackListenerList) {
                listener.requestHUServiceNotification(requestId);
            }
        }
    }

    /**
     * 注册回调
     *
     * @param callBack 监听对象
     */
    public void registerCallBackListener(IHuSystemCallBackListener callBack) {
        // Duplicates are kept, so a listener added twice receives each request twice.
        iHuSystemCallBackListenerList.add(callBack);
    }


    /**
     * 注册 aidl 回调，拒绝调用
     *
     * @param cb aidl binder
     * @throws RemoteException e
     */
    @Override
    public void registerCallback(IHuSystemClientAidlInterface cb) throws RemoteException {

    }

    /**
     * 取消 aidl 回调，拒绝调用
     *
     * @param cb aidl binder
     * @throws RemoteException e
     */
    @Override
    public void unregisterCallback(IHuSystemClientAidlInterface cb) throws RemoteException {

    }

    /**
     * 向服务端返回是否更新HU配置
     *
     * @param results 返回的结果结构体
     */
    @Override
    public void responseUpdateHUConfig(UpdateHUConfigResult results) {
        // Catching Exception covers a RemoteException and also the NullPointerException raised
        // while no proxy is connected. In both cases the result is printed and dropped.
        try {
            iBindAidlInterface.responseUpdateHUConfig(results);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 回复GPS信息
     *
     * @param info 回复内容
     */
    @Override
    public void responseGPSMessage(String info) throws RemoteException {
        try {
            iBindAidlInterface.responseGPSMessage(info);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通知GPS信息
     *
     * @param info 通知内容
     */
    @Override
    public void notifyGPSMessage(String info) throws RemoteException {
        try {
            iBindAidlInterface.notifyGPSMessage(info);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 接受服务端消息
     *
     * @param info 来自服务端的消息
     */
    @Override
    public void responseTBoxProxyToHUMessage(byte[] info) throws RemoteException {
        try {
            iBindAidlInterface.responseTBoxProxyToHUMessage(info);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 向服务器端返回服务状态
     *
     * @param info 服务通知内容
     */
    @Override
    public void responseHUServiceNotification(ServiceNotifcationStruct info) throws RemoteException {
        try {
            iBindAidlInterface.responseHUServiceNotification(info);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通知服务端服务状态
     *
     * @param info 服务通知内容
     */
    @Override
    public void notifyHUServiceNotification(ServiceNotifcationStruct info) throws RemoteException {
        try {
            iBindAidlInterface.notifyHUServiceNotification(info);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This object has no binder of its own. Remote traffic goes only through iBindAidlInterface.
     */
    @Override
    public IBinder asBinder() {
        return null;
    }
}
