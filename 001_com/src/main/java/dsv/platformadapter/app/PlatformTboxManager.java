/*
 * Exposes Tbox functions to apps as a facade over the SvTboxManager singleton fetched in the
 * constructor. Query methods return what SvTboxManager returns, and the notice methods push SMS,
 * signal, open-state, network-type, icon and phone-state values into it. The two registration
 * paths work in the other direction. registTboxDeviceByTboxApp adapts the device app's
 * ISvTboxDevice binder into SvTboxManager.SvTboxDevice, and registTboxClientToManager adapts this
 * class's TboxStatusChangeListener into SvTboxManager's listener type. Callers therefore never
 * handle SvTboxManager's callback types themselves.
 */
package dsv.platformadapter.app;

import android.os.RemoteException;
import android.util.Log;

import com.zalvitec.ivi.platformadapter.app.tbox.ISvTboxDevice;
import com.zalvitec.ivi.platformadapter.app.tbox.SvTboxManager;

/**
 * @Description : 定义 Tbox 的管理类, 对外提供相应的接口实现
 */
public class PlatformTboxManager {
    private static final String TAG = "PA_TboxManager";

    /**
     * Set once in the constructor; every public method forwards to it, and this class keeps no
     * other state.
     */
    private SvTboxManager mSvTboxManager;


    private static final int DISPATCHER_MSG_TBOX_TYPE_OPENSTATE        = 0;
    private static final int DISPATCHER_MSG_TBOX_TYPE_SMSSTATE         = 1;
    private static final int DISPATCHER_MSG_TBOX_TYPE_SIGNALSTATE      = 2;
    private static final int DISPATCHER_MSG_TBOX_TYPE_PHONESTATE       = 3;

    /** 电话状态 **/
    public static final int TBOX_PHONE_STATE_IDLE                      = 0;   // 空闲
    public static final int TBOX_PHONE_STATE_DIALING                   = 1;   // 拨号中
    public static final int TBOX_PHONE_STATE_CALLING                   = 2;   // 呼出中
    public static final int TBOX_PHONE_STATE_REMOTE_CALLING            = 3;   // 呼入中
    public static final int TBOX_PHONE_STATE_ACCEPTED                  = 4;   // 本地接听
    public static final int TBOX_PHONE_STATE_REMOTE_ACCEPTED           = 5;   // 对端接听
    public static final int TBOX_PHONE_STATE_ON_GOING                  = 6;   // 通话中
    public static final int TBOX_PHONE_STATE_ON_HOLD                   = 7;   // 保持中
    public static final int TBOX_PHONE_STATE_HANGUP                    = 8;   // 本地挂断
    public static final int TBOX_PHONE_STATE_REMOTE_HANGUP             = 9;   // 对端挂断
    public static final int TBOX_PHONE_STATE_REJECTED                  = 10;  // 本地拒接来电
    public static final int TBOX_PHONE_STATE_REMOTE_REJECTED           = 11;  // 对端拒接来电
    public static final int TBOX_PHONE_STATE_NO_ANSWER                 = 12;  // 无应答挂断
    public static final int TBOX_PHONE_STATE_BUSY                      = 13;  // 对端忙
    public static final int TBOX_PHONE_STATE_CONNECTION_ERROR          = 14;  // 网络错误挂断
    public static final int TBOX_PHONE_STATE_ECALL_ACTIVATED           = 15;  // ecall激活
    public static final int TBOX_PHONE_STATE_TERMINATED                = 16;  // 终端不支持

    /** 车联网图标标识 **/
    public static final int TBOX_ICON_TYPE_IOV                         = 2001;
    public static final int TBOX_ICON_TYPE_ERROR                       = 2002;

    public PlatformTboxManager(){
        Log.d(TAG,"SvTboxManager()");
        this.mSvTboxManager = SvTboxManager.get();
    }

    /**
     * Each query returns SvTboxManager's answer unchanged and lets a RemoteException reach the
     * caller.
     */
    public boolean queryTboxSms() throws RemoteException {
        Log.d(TAG,"queryTboxSms");
        return mSvTboxManager.queryTboxSms();
    }

    public int queryTboxSignal() throws RemoteException {
        Log.d(TAG,"queryTboxSignal");
        return mSvTboxManager.queryTboxSignal();
    }

    public boolean queryTboxOpenState() throws RemoteException {
        Log.d(TAG,"queryTboxOpenState");
        return mSvTboxManager.queryTboxOpenState();
    }

    public void queryTboxPhoneState() throws RemoteException {
        Log.d(TAG,"queryTboxPhoneState");
        mSvTboxManager.queryTboxPhoneState();
    }

    public void setTboxSwitch(boolean switchStatus) throws RemoteException {
        Log.d(TAG,"setTboxSwitch");
        mSvTboxManager.setTboxSwitch(switchStatus);
    }

    /**
     * Each wrapper method catches RemoteException from the device binder, prints the trace and
     * returns a fallback value. The fallback is false for the SMS and open-state queries and -1
     * for the signal query; the two void methods just return. A failed device call therefore
     * reaches SvTboxManager as an ordinary answer rather than an exception.
     */
    public void registTboxDeviceByTboxApp(ISvTboxDevice tboxDevice) throws RemoteException {
        Log.d(TAG,"SvTboxManager , registTboxDeviceByTboxApp");
        mSvTboxManager.registTboxDeviceByTboxApp(new SvTboxManager.SvTboxDevice() {
            @Override
            public boolean queryDeviceSms() {
                try {
                    return tboxDevice.queryDeviceSms();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                return false;
            }

            @Override
            public int queryDeviceSignal() {
                try {
                    return tboxDevice.queryDeviceSignal();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                return -1;
            }

            @Override
            public boolean queryDeviceTboxOpenState() {
                try {
                    return tboxDevice.queryDeviceTboxOpenState();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                return false;
            }

            @Override
            public void queryTboxPhoneState() {
                try {
                    tboxDevice.queryTboxPhoneState();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void setTboxDeviceSwitch(boolean switchStatus) {
                try {
                    tboxDevice.setTboxDeviceSwitch(switchStatus);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The notice methods each pass one value to SvTboxManager without checking it; a
     * RemoteException reaches the caller.
     */
    public void noticeSmsToNativeApp(boolean smsValue) throws RemoteException {
        Log.d(TAG,"noticeSmsToNativeApp");
        mSvTboxManager.noticeSmsToNativeApp(smsValue);
    }

    public void noticeSignalToNativeApp(int signal) throws RemoteException {
        Log.d(TAG,"noticeSignalToNativeApp");
        mSvTboxManager.noticeSignalToNativeApp(signal);
    }

    public void noticeOpenStateToNativeApp(boolean switchStatus) throws RemoteException {
        Log.d(TAG,"noticeOpenStateToNativeApp");
        mSvTboxManager.noticeOpenStateToNativeApp(switchStatus);
    }

    public void noticeTboxNetworkTypes(String networkType) throws RemoteException {
        Log.d(TAG,"noticeTboxNetworkTypes");
        mSvTboxManager.noticeTboxNetworkTypes(networkType);
    }

    public void noticeIconShow(boolean show, int iconType) throws RemoteException {
        Log.d(TAG,"noticeIconShow");
        mSvTboxManager.noticeIconShow(show,iconType);
    }

    /**
     * null is passed as the first argument and status is forwarded as given, e.g. 6 for
     * TBOX_PHONE_STATE_ON_GOING.
     */
    public void noticePhoneState(int status) throws RemoteException {
        Log.d(TAG,"noticePhoneState");
        mSvTboxManager.noticePhoneState(null, status);
    }
    /**
     * Apps implement this interface; unlike SvTboxManager's listener, its signal callback carries
     * only the level, without a description string.
     */
    public interface TboxStatusChangeListener{
        void tboxOpenStateChange(boolean switchStatus);
        void tboxSmsStateChange(boolean state);
        void tboxSignalStateChange(int signalLevel);
        void tboxPhoneStateChange(int phoneStatus);
    }

    /**
     * 上层App注册callback，用于获取tbox状态改变
     */
    public void registTboxClientToManager(String packageName, String clientId, final TboxStatusChangeListener tboxStatusChangeListener) {
        // The anonymous adapter forwards each callback unchanged to the caller's listener, which
        // it captures for as long as SvTboxManager keeps the registration.
        mSvTboxManager.registTboxClientToManager(packageName, clientId, new SvTboxManager.TboxStatusChangeListener() {
            @Override
            public void tboxOpenStateChange(boolean switchStatus) {
                tboxStatusChangeListener.tboxOpenStateChange(switchStatus);
            }

            @Override
            public void tboxSmsStateChange(boolean state) {
                tboxStatusChangeListener.tboxSmsStateChange(state);
            }

            // The des string from SvTboxManager is dropped here; only signalLevel reaches the
            // client.
            @Override
            public void tboxSignalStateChange(String des, int signalLevel) {
                tboxStatusChangeListener.tboxSignalStateChange(signalLevel);
            }

            @Override
            public void tboxPhoneStateChange(int phoneStatus) {
                tboxStatusChangeListener.tboxPhoneStateChange(phoneStatus);
            }
        });

    }

    /**
     * Passes the packageName and clientId pair straight to SvTboxManager, since this class stores
     * no registrations of its own.
     */
    public void unregistTboxClientToManager(String packageName, String clientId){
        mSvTboxManager.unregistTboxClientToManager(packageName, clientId);
    }
}
