/*
 * Rvc manager variant for the IRvc of the vehiclelan proxy package, chosen by
 * SvRvcManager.getInstance. Its constructor first runs the base constructor, which still fetches
 * the base HAL, then fetches the proxy service and wires a main-looper handler to a HAL callback
 * stub. Status reads turn the proxy's boolean into Rvc_Status ordinals, and setRvcStatus reaches
 * no service. HAL change events travel from the stub as messages to the main thread, where only
 * rvc status changes reach the registered listener.
 */
package dsv.platformadapter.app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.zalvitec.vehiclelan.proxy.V1_0.IRvc;
import com.zalvitec.vehiclelan.proxy.V1_0.IRvcStatusListener;

import java.util.NoSuchElementException;

/**
 * ClassName:SvRvcManagerVL
 * Function: Rvc Ability
 */
public class SvRvcManagerVL extends SvRvcManager {
    private static String TAG = "SvRvcManagerVL";
    private static IRvc mRvcVL;

    SvRvcManagerVL() {
        mRvcVL = getRvcVL();
        mHandler = new RvcHandler(Looper.getMainLooper());
        mHalCallback = new RvcCallbackHal(mHandler);
    }

    /**
     * A RemoteException escapes as IllegalStateException and fails construction, while an
     * unregistered service yields null and leaves later calls to their fallbacks.
     */
    private IRvc getRvcVL() {
        try {
            return IRvc.getService();
        } catch (RemoteException e) {
            throw new IllegalStateException("getRvcHal failed", e);
        } catch (NoSuchElementException e) {
            Log.e(TAG, "IRvc service not registered yet");
        }
        return null;
    }

    /**
     * Always returns 0, the RECULT_OK value, after logging a warning and without calling any
     * service.
     */
    public int setRvcStatus(int iStatus) {
        int iRet = 0;
        Log.w(TAG, "setRvcStatus not supported!");
        return iRet;

    }

    /**
     * getRvcStatus
     * @return ordinal of {@link SvRvcManager.Rvc_Status}, RVC_OUT if the status can't be read
     */
    public int getRvcStatus() {
        int rl = SvRvcManager.Rvc_Status.RVC_OUT.ordinal();
        try {
            boolean a = mRvcVL.getRvcStatus();
            // true maps to 0 (RVC_IN) and false maps to 1 (RVC_OUT), matching the Rvc_Status
            // ordinals.
            rl = a?0:1;
            Log.i(TAG,"getRvcStatus " + a);
        } catch (Exception er) {
            Log.e(TAG, "getRvcStatus error " + er.toString());
        }

        return rl;

    }


    /**
     * This field is separate from the base class's public field of the same name, and only this
     * class's handler reads it.
     */
    private SvRvcManager.RvcStatusListener mRvcStatusListener = null;
    private RvcHandler mHandler;
    private RvcCallbackHal mHalCallback;

    /**
     * setRvcStatusListener.
     *
     * @param callback
     * @return 0: ok
     */
    public int setRvcStatusListener(RvcStatusListener callback) {
        Log.i(TAG, "setRvcStatusListener");
        mRvcStatusListener = callback;
        // RECULT_ERROR when registration throws, as with a missing HAL.
        int ret = RECULT_OK;

        try {
            // The same callback instance is registered on every call; the listener it reaches is
            // whatever mRvcStatusListener holds when a message is handled.
            mRvcVL.setRvcStatusListener(mHalCallback);
        } catch (Exception er) {
            Log.e(TAG, "setRvcStatusListener error");
            ret = RECULT_ERROR;
        }

        return ret;
    }

    private class RvcCallbackHal extends IRvcStatusListener.Stub {
        RvcHandler mHandler;

        public RvcCallbackHal(RvcHandler handler) {
            mHandler = handler;
        }

        @Override
        public void onRvcChange(int message, boolean enable) {
            Log.d(TAG, "onRvcChange message : " + message + ", status : " + enable);
            switch (message) {
                case 1: // rvc status
                    // arg1 carries 1 for true and 0 for false, so the listener receives 1 when the
                    // HAL reports enabled.
                    Message.obtain(mHandler, RvcHandler.MSG_RVC_STATUS_CHANGED,
                            enable ? 1 : 0, 0).sendToTarget();
                    break;
                case 2: // video status
                    Message.obtain(mHandler, RvcHandler.MSG_VEDIO_STATUS_CHANGED,
                            enable ? 1 : 0, 0).sendToTarget();
                    break;
                default:
                    Log.w(TAG, "onRvcChange unkown msg = " + message);
                    break;
            }
        }
    }

    private class RvcHandler extends Handler {
        static final int MSG_RVC_STATUS_CHANGED = 1;
        static final int MSG_VEDIO_STATUS_CHANGED = 2;

        private RvcHandler(Looper looper) {
            super(looper);
        }

        /**
         * Drops queued rvc status messages only; queued video messages stay.
         */
        private void cancelAll() {
            removeMessages(MSG_RVC_STATUS_CHANGED);
        }

        @Override
        public void handleMessage(Message msg) {
            // Video status messages land in default and are only logged.
            switch (msg.what) {
                case MSG_RVC_STATUS_CHANGED:
                    if (mRvcStatusListener != null) {
                        mRvcStatusListener.onRvcStatusChange(msg.arg1);
                    }
                    break;
                default:
                    Log.w(TAG, "RvcHandler unkown msg type:" + msg.what);
                    break;
            }
        }
    }
}
