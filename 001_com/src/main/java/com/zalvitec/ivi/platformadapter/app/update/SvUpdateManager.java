/*
 * Wraps a Binder update service for the client side. The control methods, such as startUpdate,
 * pass their arguments directly to a service proxy. That proxy sits in a static field, so every
 * instance shares whichever proxy was set last. It is set by either IBinder constructor, or by
 * getService() through the SvCreator that get() stores. registUpdateClientToManager keeps a
 * listener and registers a Binder stub with the service, and that stub relays incoming progress,
 * result, exception and status calls to the listener. A proxy must be in place before registering
 * or issuing any control call.
 */
package com.zalvitec.ivi.platformadapter.app.update;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.zalvitec.ivi.platformadapter.app.base.SvCreator;
import zalvitec.adapter.app.base.SvManagerBase;

public class SvUpdateManager implements SvManagerBase {
    private static final String TAG = "SvUpdateManager";
    private static ISvUpdateService mSvUpdateService;
    public static final int UPDATE_STATUS_REBOOT = 0; // SV升级状态：OTA升级完成,请手动重启
    public static final int UPDATE_STATUS_UPDATING = 1; // SV升级状态：SV升级在执行中
    /**
     * Result codes reuse the values 0 and 1 of the status codes above, so a value can only be read
     * by knowing which callback delivered it.
     */
    public static final int UPDATE_RESULT_SUCCESS = 0; // SV升级SV成功
    public static final int UPDATE_RESULT_FAILD = 1; // SV升级SV失败
    public static final int UPDATE_RESULT_UNNECESSARY = 2; // SV升级SV不需要的
    // ota升级异常时的错误码
    public static final int EX_COPYFILE_ERROR = 100; // 拷贝升级镜像文件异常错误码
    public static final int EX_UPDATEFILE_ERROR = 101; // 升级镜像文件异常
    public static final int EX_MD5_ERROR = 102; // MD5异常错误码
    public static final int EX_SIGN_ERROR = 103; // 签名异常错误码
    public static final int EX_SHA256_ERROR = 104; // SHA256错误
    public static final int SWDL_FLASH_ERASE_ERROR = 105; // SWDL Flash擦除失败
    public static final int SWDL_FLASH_WRITE_ERROR = 106; // SWDL Flash写入失败
    public static final int SWDL_MCU_DATA_ERROR = 107; // SWDL MCU数据交换失败
    public static final int SWDL_VERIFY_ERROR = 108; // SWDL 校验失败
    public static final int SWDL_NO_RECEIVED_DATA_ERROR = 109; // SWDL 接收不到数据
    public static final int SWDL_UPDATEFILE_UNMATCH_ERROR = 110; // SWDL 升级包不匹配
    /**
     * Static, so it is written only by the three-argument constructor and is still null when get()
     * runs before that constructor, since get() passes it on to SvCreator.
     */
    private static Handler mHandler;
    private static Context mContext;
    /**
     * The proxy that every forwarding method calls. getService() fills it lazily and treats a
     * non-null value as already connected.
     */
    private static ISvUpdateService mService;
    Context context;
    /**
     * Held per instance but read by the dispatcher stub on every incoming callback, so it has to
     * be set before the service can call back.
     */
    private OnUpdateStateListener listener;

    public SvUpdateManager() {
        super();
    }

    /**
     * create a SvUpdateManager
     *
     * @param context current Context
     */
    public SvUpdateManager(Context context) {
        super();
        Log.d(TAG, "SvUpdateManager(Context context)");
        this.context = context;
    }

    public void registUpdateClientToManager(OnUpdateStateListener listener) {
        Log.d(TAG, "registUpdateClientToManager(OnUpdateStateListener listener)");
        // Stored before registToService so that callbacks arriving as soon as registration
        // completes find the listener in place.
        this.listener = listener;
        try {
            mService.registToService(iSvUpdateDispatcher);
        } catch (RemoteException e) {
            e.printStackTrace();
            Log.e("BOCONG", "SvUpdateManager , Can't call registUpdateClientToManager() " + e);
        }
    }

    /**
     * The object handed to the service as this instance's callback endpoint. Each method forwards
     * its arguments unchanged to whatever listener is current at the moment of the call.
     */
    private ISvUpdateDispatcher iSvUpdateDispatcher = new ISvUpdateDispatcher.Stub() {
        @Override
        public void onUpdateProcess(String module, int process) throws RemoteException {
            listener.onUpdateProcess(module, process);
        }

        @Override
        public void onUpdateResult(String module, int code) throws RemoteException {
            listener.onUpdateResult(module, code);
        }

        @Override
        public void onUpdateException(String module, int code) throws RemoteException {
            listener.onUpdateException(module, code);
        }

        @Override
        public void onUpdateStatus(String module, int state, int plat, int save) throws RemoteException {
            listener.onUpdateStatus(module, state, plat, save);
        }
    };


    /**
     * This and the following control methods let RemoteException reach the caller, unlike
     * registUpdateClientToManager.
     */
    public void startUpdate(String[] files) throws RemoteException {
        mService.startUpdate(files);
    }

    public void setMcuUpdateConf() throws RemoteException {
        mService.setMcuUpdateConf();
    }

    public void setRecoveryConf(String path) throws RemoteException {
        mService.setRecoveryConf(path);
    }

    public void setUpdateInstallsWay(int way) throws RemoteException {
        mService.setUpdateInstallsWay(way);
    }

    public void resetMcuToReboot() throws RemoteException {
        mService.resetMcuToReboot();
    }

    /**
     * Returns true once a service proxy is held. If none is cached, it asks mSvCreator, which only
     * get() assigns, so it returns false while get() has not yet run.
     */
    public boolean getService() {
        Log.d(TAG, "ISvUpdateService getService()");
        if (mService != null) {
            Log.d("BOCONG", "SvUpdateManager mSvUpdateService != null");
            return true;
        } else {
            Log.e("BOCONG", "SvUpdateManager getService()");
            if (mSvCreator == null)
                return false;
            // On success the proxy is cached in the shared field, so later calls on any instance
            // take the fast path above.
            mService = ISvUpdateService.Stub.asInterface(mSvCreator.getSvService("sv_update_service"));
            if (mService != null)
                return true;
            else
                return false;
        }
    }

    private static SvCreator mSvCreator;

    /**
     * get a SvUpdateManager instance
     *
     * @param context current Context
     */
    public static SvUpdateManager get(Context context) {
        Log.d(TAG, "SvUpdateManager get(Context context)");
        // Every call builds a fresh SvCreator and replaces the stored one, so getService() always
        // asks the creator from the most recent get().
        mSvCreator = new SvCreator(1018, context, mHandler);
        mSvCreator.connect();
        // The instance comes from the creator, not from a constructor here. The cast requires that
        // creator to yield a SvUpdateManager.
        return (SvUpdateManager) mSvCreator.getSvManager();
    }

    /**
     * Constructor
     *
     * @param service update service binder
     * @param context current Context
     * @param handler handler
     */
    public SvUpdateManager(IBinder service, Context context, Handler handler) {
        Log.d(TAG, "SvUpdateManager(IBinder service, Context context, Handler mHandler)");
        // These are static fields, so this constructor also changes the proxy, context and handler
        // that every other instance and later get() calls see.
        mService = ISvUpdateService.Stub.asInterface(service);
        mContext = context;
        mHandler = handler;
        linkToDeath(service);
    }

    /**
     * Constructor
     *
     * @param service update service binder
     */
    public SvUpdateManager(IBinder service) {
        Log.d(TAG, "SvUpdateManager(IBinder service)");
        mService = ISvUpdateService.Stub.asInterface(service);
        linkToDeath(service);
    }

    @Override
    public void onSvDisconnected() {

    }

    @Override
    public void linkToDeath(IBinder binder) {

    }

    @Override
    public void binderDied() {

    }

    /**
     * OTA升级过程监听
     */
    public interface OnUpdateStateListener {
        /**
         * 根据升级过程得到的升级进度信息
         *
         * @param module        升级模块
         * @param updateProcess 升级进度
         */
        void onUpdateProcess(String module, int updateProcess);

        /**
         * 升级结果
         *
         * @param module       升级模块
         * @param updateResult 升级结果
         */
        void onUpdateResult(String module, int updateResult);

        /**
         * 升级异常
         *
         * @param module      升级模块
         * @param exeErrorNum 升级异常状态码
         */
        void onUpdateException(String module, int exeErrorNum);

        /**
         * 升级状态
         *
         * @param module      升级模块
         * @param updateState 升级状态
         * @param updatePlat  升级平台
         * @param updateSave  保存结果
         */
        void onUpdateStatus(String module, int updateState, int updatePlat, int updateSave);
    }
}
