/*
 * Wraps a remote IUpdate service for downloading packages, applying updates, factory reset and
 * reboot, with module selection done through bit flags. Each command forwards to the binder proxy
 * and reports a RemoteException as CarLanNotConnectedException. The constructor registers one
 * callback stub. Its five callbacks run on binder threads and are repackaged as Message objects
 * for a Handler on the given looper or the main looper. That handler calls the UpdateListener
 * stored by setUpdateListener. Status values from the service pack a 16-bit module mask in the low
 * half and a status code in the high half, and the static helpers pack and unpack them.
 */
package zalvitec.carlan;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

public final class CarLanUpdateManager implements CarLanManagerBase {
    /**
     * Each module is a single bit, so several can be combined with OR into one mask. For example,
     * MODULE_MCU | MODULE_DSP = 0x0C. MODULE_OTHERS is the highest bit that fits in the 16-bit
     * module field used by the pack helpers.
     */
    public final static int MODULE_INVALID     = 0x00000000;
    public final static int MODULE_ANDROID     = 0x00000001;
    public final static int MODULE_QNX         = 0x00000002;
    public final static int MODULE_MCU         = 0x00000004;
    public final static int MODULE_DSP         = 0x00000008;
    public final static int MODULE_CHIME       = 0x00000010;
    public final static int MODULE_AVM         = 0x00000020;
    public final static int MODULE_DISPLAY     = 0x00000040;
    public final static int MODULE_NORFLASH    = 0x00000080;
    public final static int MODULE_OTHERS      = 0x00008000;

    /**
     * These are plain codes, not bits, so they are compared for equality and never combined.
     */
    public final static int FACTORY_RESET_STATUS_SUCCESSFUL    = 0x00000000;
    public final static int FACTORY_RESET_STATUS_FAILED        = 0x00000001;
    public final static int FACTORY_RESET_STATUS_START         = 0x00000002;

    /**
     * Plain codes that run from 0 for success to 4.
     */
    public final static int FILE_COPY_SUCCESSFUL        = 0;
    public final static int FILE_COPY_FAILED            = 1;
    public final static int FILE_COPY_FAILED_CHECKED    = 2;
    public final static int FILE_COPY_FAILED_SET_FLAG   = 3;
    public final static int FILE_COPY_FAILED_PKG_NOT_EXIST = 4;

    /**
     * Plain codes, where 0 means success and 1 to 4 are distinct failure reasons.
     */
    public final static int UPDATE_STATUS_SUCCESSFUL                    = 0;
    public final static int UPDATE_STATUS_FAILED_PKG_NOT_EXIST          = 1;
    public final static int UPDATE_STATUS_FAILED_PKG_INVALID            = 2;
    public final static int UPDATE_STATUS_FAILED_RMT_UPGRADE_DSP        = 3;
    public final static int UPDATE_STATUS_FAILED                        = 4;

    private static final boolean DEBUG = true;

    private final Context mContext;
    private final IUpdate mService;
    private final Handler mHandler;
    private UpdateListener mUpdateListener;
    private CallbackImpl mCallback;

    /**
     * The service's int result is returned unchanged.
     */
    public int startDownloadPackage(String URL) throws CarLanNotConnectedException {
        try {
            return mService.startDownloadPackage(URL);
        } catch (RemoteException e) {
            throw new CarLanNotConnectedException();
        }
    }

    /**
     * Splits the service's packed int into its two halves. For example, 0x00020005 gives modules
     * 0x0005 (ANDROID | MCU) and status 2.
     */
    public UpgradeStatus getUpdateStatus() throws CarLanNotConnectedException {
        try {
            final int status = mService.getUpdateStatus();
            final int modules = unpackageModules(status);
            final int errors = unpackageStatus(status);
            return new UpgradeStatus(modules, errors);
        } catch (RemoteException e) {
            throw new CarLanNotConnectedException();
        }
    }

    /**
     * All four arguments pass to the service unchanged, and modules may be an OR of MODULE_ flags.
     */
    public int applyUpdate(int modules, String packageName,
                           long pkgLen, String pkgDigest) throws CarLanNotConnectedException {
        try {
            return mService.applyUpdate(modules, packageName, pkgLen, pkgDigest);
        } catch (RemoteException e) {
            throw new CarLanNotConnectedException();
        }
    }

    public int factoryReset(int modules) throws CarLanNotConnectedException {
        try {
            return mService.factoryReset(modules);
        } catch (RemoteException e) {
            throw new CarLanNotConnectedException();
        }
    }

    /**
     * Returns nothing, so the only failure this method reports is a lost binder connection.
     */
    public void reboot(int modules) throws CarLanNotConnectedException {
        try {
            mService.reboot(modules);
        } catch (RemoteException e) {
            throw new CarLanNotConnectedException();
        }
    }

    public int startUpdateMcu() throws CarLanNotConnectedException {
        try {
            return mService.startUpdateMcu();
        } catch (RemoteException e) {
            throw new CarLanNotConnectedException();
        }
    }

    public void setUpdateListener(UpdateListener listener) {
        mUpdateListener = listener;
    }

    void registerUpdateListener(IUpdateCallback listener) throws CarLanNotConnectedException {
        try {
            mService.registerUpdateListener(listener);
        } catch (RemoteException e) {
            throw new CarLanNotConnectedException();
        }
    }

    void unregisterUpdateListener(IUpdateCallback listener) throws CarLanNotConnectedException {
        try {
            mService.unregisterUpdateListener(listener);
        } catch (RemoteException e) {
            throw new CarLanNotConnectedException();
        }
    }

    /**
     * A null looper selects the main looper. If registration fails, the error is only logged, and
     * the manager then receives no update events.
     */
    CarLanUpdateManager(IBinder service, Context context, Looper looper) {
        mService = IUpdate.Stub.asInterface(service);
        mContext = context;
        Looper myLooper = looper;
        if (myLooper == null) {
            myLooper = Looper.getMainLooper();
        }
        // mHandler is set before registration, because callbacks post to it as soon as the stub is
        // registered.
        mHandler = new UpdateHandler(myLooper);
        mCallback = new CallbackImpl();
        try {
            registerUpdateListener(mCallback);
        } catch (CarLanNotConnectedException e) {
            Log.e("CL.L.UPDATE", "registerUpdateListener failed!");
        }
    }

    @Override
    public void onCarLanDisconnected() {
        synchronized (this) {
            if (DEBUG) {
                Log.w("CL.L.UPDATE", "onCarLanDisconnected");
            }
        }
    }

    /**
     * Defines one message code for each IUpdateCallback method. CallbackImpl and the switch below
     * must use the same codes.
     */
    private class UpdateHandler extends Handler {
        static final int MSG_COPY_PROGRESS_CHANGED = 1;
        static final int MSG_COPY_STATUS_CHANGED = 2;
        static final int MSG_UPDATE_PROGRESS_CHANGED = 3;
        static final int MSG_UPDATE_STATUS_CHANGED = 4;
        static final int MSG_FACTORY_RESET_STATUS_CHANGED = 5;

        private UpdateHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Argument layout per message: copy progress has progress in arg1 and the file name in
            // obj, and copy status uses arg1 only. Update progress has progress in arg1 and the
            // module in arg2. Update status and factory reset have modules in arg1 and status in
            // arg2. Unknown codes are ignored.
            switch (msg.what) {
                case MSG_COPY_PROGRESS_CHANGED:
                    if (DEBUG) {
                        // A null obj casts without error and prints as "null" in the log.
                        Log.w("CL.L.UPDATE", "MSG_COPY_PROGRESS_CHANGED " + msg.arg1 + ", " + (String)msg.obj);
                    }
                    if (mUpdateListener != null) {
                        mUpdateListener.onCopyProgress(msg.arg1, (String)msg.obj);
                    }
                    break;
                case MSG_COPY_STATUS_CHANGED:
                    if (DEBUG) {
                        Log.w("CL.L.UPDATE", "MSG_COPY_STATUS_CHANGED " + msg.arg1);
                    }
                    if (mUpdateListener != null) {
                        mUpdateListener.onCopyStatus(msg.arg1);
                    }
                    break;
                case MSG_UPDATE_PROGRESS_CHANGED:
                    if (DEBUG) {
                        Log.w("CL.L.UPDATE", "MSG_UPDATE_PROGRESS_CHANGED " + msg.arg1 + ", " + msg.arg2);
                    }
                    if (mUpdateListener != null) {
                        mUpdateListener.onUpdateProgress(msg.arg1, msg.arg2);
                    }
                    break;
                case MSG_UPDATE_STATUS_CHANGED:
                    if (DEBUG) {
                        Log.w("CL.L.UPDATE", "MSG_UPDATE_STATUS_CHANGED " + msg.arg1 + ", " + msg.arg2);
                    }
                    if (mUpdateListener != null) {
                        mUpdateListener.onUpdateStatus(msg.arg1, msg.arg2);
                    }
                    break;
                case MSG_FACTORY_RESET_STATUS_CHANGED:
                    if (DEBUG) {
                        Log.w("CL.L.UPDATE", "MSG_FACTORY_RESET_STATUS_CHANGED " + msg.arg1 + ", " + msg.arg2);
                    }
                    if (mUpdateListener != null) {
                        mUpdateListener.onFactoryResetStatus(msg.arg1, msg.arg2);
                    }
                    break;
            }
        }
    }

    /**
     * Runs on binder threads and only posts messages. The String goes in obj because a Message's
     * arg1 and arg2 can carry only ints.
     */
    private class CallbackImpl extends IUpdateCallback.Stub {
        @Override
        public void onCopyProgress(int progress, String fileUrl) {
            Message.obtain(mHandler, UpdateHandler.MSG_COPY_PROGRESS_CHANGED, progress, 0, fileUrl).sendToTarget();
        }

        @Override
        public void onCopyStatus(int status) {
            Message.obtain(mHandler, UpdateHandler.MSG_COPY_STATUS_CHANGED, status, 0).sendToTarget();
        }

        @Override
        public void onUpdateProgress(int progress, int module) {
            Message.obtain(mHandler, UpdateHandler.MSG_UPDATE_PROGRESS_CHANGED, progress, module).sendToTarget();
        }

        @Override
        public void onUpdateStatus(int modules, int status) {
            Message.obtain(mHandler, UpdateHandler.MSG_UPDATE_STATUS_CHANGED, modules, status).sendToTarget();
        }

        @Override
        public void onFactoryResetStatus(int modules, int status) {
            Message.obtain(mHandler, UpdateHandler.MSG_FACTORY_RESET_STATUS_CHANGED, modules, status).sendToTarget();
        }
    }

    /**
     * Fields are public and mutable, and getUpdateStatus fills them from one unpacked int.
     */
    public static class UpgradeStatus {
        public int modules;
        public int status;
        public UpgradeStatus(int modules, int status) {
            this.modules = modules;
            this.status = status;
        }
    }

    public static int unpackageModules(int status) {
        // Keeps the low 16 bits, which hold the module mask.
        return status & 0xffff;
    }

    public static int unpackageStatus(int status) {
        // The shift is arithmetic, so the sign is kept. For example, 0xFFFF0001 gives status -1
        // (and modules 1).
        return status >> 16;
    }

    public static int packageMoulesAndStatus(int modules, int status) {
        // Only the low 16 bits of status survive the shift, and modules above 0xFFFF are masked
        // off. For example, modules 4 with status 1 gives 0x00010004, which unpacks back to 4 and
        // 1.
        return (status << 16) | (modules & 0xffff);
    }

    /**
     * No defaults here, so an implementation must supply all five callbacks.
     */
    public interface UpdateListener {
        void onCopyProgress(int progress, String fileUrl);
        void onCopyStatus(int status);
        void onUpdateProgress(int progress, int modules);
        void onUpdateStatus(int modules, int status);
        void onFactoryResetStatus(int modules, int status);
    }
}
