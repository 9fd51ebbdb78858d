/*
 * Gives platform apps a client-side wrapper for the RTP service: each public method logs and
 * forwards to the ISvRtpService returned by getService, letting RemoteException reach the caller.
 * The service reference is static and so shared by every instance; a constructor that takes a
 * binder sets it, and otherwise getService looks it up by name through the creator kept by get. A
 * get call must therefore come before the first call on an instance built without a binder.
 */
package com.zalvitec.ivi.platformadapter.app.rtp;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.zalvitec.ivi.platformadapter.app.base.SvCreator;
import zalvitec.adapter.app.base.SvManagerBase;

public class SvRtpManager implements SvManagerBase {
    public static final String TAG = "SvRtpManager";
    Context mContext;
    Handler mHandler;
    static ISvRtpService mService;
    static SvCreator mSvCreator;

    public SvRtpManager(){
        Log.d(TAG, "SvRtpManager()");
    }

    /**
     * 开启/关闭  RTP推流线程
     */
    public void setRtpStreamSwitch(boolean state) throws RemoteException {
        Log.d(TAG, "setRtpStreamSwitch: ");
        getService().setRtpStreamSwitch(state);
    }
    /**
     * rtp 推流接口(一帧数据推流到rtp)
     */
    public void sendRtpStream() throws RemoteException {
        Log.d(TAG, "sendRtpStream: ");
        getService().sendRtpStream();
    }
    /**
     * 注册到rtp的server服务
     */
    public void registRtpDevices(IPlatformRtpDevice iPlatformRtpDevice) throws RemoteException {
        Log.d(TAG, "registRtpDevices: ");
        getService().registRtpDeviceToService(iPlatformRtpDevice);
    }


    public void onSvDisconnected() {
    }

    public void linkToDeath(IBinder binder) {
    }

    public void binderDied() {
    }

    /**
     * Each call builds a new creator with the given context and handler, connects it and casts the
     * manager it produces; the static creator is replaced each time.
     */
    public static SvRtpManager get(Context context, Handler handler) {
        mSvCreator = new SvCreator(1012, context, handler);
        mSvCreator.connect();
        return (SvRtpManager)mSvCreator.getSvManager();
    }

    public static SvRtpManager get() {
        mSvCreator = new SvCreator(1012);
        mSvCreator.connect();
        return (SvRtpManager)mSvCreator.getSvManager();
    }

    public SvRtpManager(IBinder binder, Context context, Handler handler) {
        this.mService = ISvRtpService.Stub.asInterface(binder);
        this.mContext = context;
        this.mHandler = handler;
    }

    public SvRtpManager(IBinder binder){
        this.mService = ISvRtpService.Stub.asInterface(binder);
    }

    public static ISvRtpService getService(){
        Log.d(TAG, "ISvRtpService getService: ");
        // After the first lookup the cached proxy is returned, so later calls do not touch the
        // creator.
        if (mService != null){
            return mService;
        }

        IBinder b = mSvCreator.getSvService("sv_rtp_service");
        mService = ISvRtpService.Stub.asInterface(b);
        return  mService;
    }
}
