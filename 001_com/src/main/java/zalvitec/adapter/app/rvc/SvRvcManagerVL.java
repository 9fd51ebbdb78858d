/*
 * Subclass that takes reversing status from an IRvc proxy instead of the binder service, and
 * inherits every other method from SvRvcManager. The constructor first runs the parent's
 * no-argument constructor, then fetches IRvc and builds a main-looper handler plus a callback
 * stub. IRvc reports status as a boolean, which getRvcStatus and the callback both turn into 0
 * (reversing in) or 1 (reversing out). Status changes hop from the IRvc callback thread to the
 * main thread through a Message before the stored listener sees them.
 */
package zalvitec.adapter.app.rvc;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.zalvitec.vehiclelan.proxy.V1_0.IRvc;
import com.zalvitec.vehiclelan.proxy.V1_0.IRvcStatusListener;

import java.util.NoSuchElementException;

public class SvRvcManagerVL extends SvRvcManager {

    /**
     * Java inserts super() first, so the base constructor's get() and getService() run before
     * these fields are set.
     */
    SvRvcManagerVL() {
        mRvcVL = getRvcVL();
        mHandler = new RvcHandler(Looper.getMainLooper());
        mHalCallback = new RvcCallbackHal(mHandler);
    }

    /**
     * Static, so every construction overwrites it; it is null when the IRvc service is not
     * registered.
     */
    private static IRvc mRvcVL;
    private RvcHandler mHandler;
    private RvcCallbackHal mHalCallback;
    /**
     * Hides the parent's field, so the parent's reconnect logic never sees a listener stored here.
     */
    private RvcStatusListener mRvcStatusListener = null;
    private static String TAG = "SvRvcManagerVL";

    /***拿到IRvc实例**/
    private IRvc getRvcVL() {
        try {
            return IRvc.getService();
        } catch (RemoteException e) {
            // A RemoteException becomes an unchecked exception that leaves the constructor; only
            // NoSuchElementException is treated as not registered.
            throw new IllegalStateException("getRvcHal failed", e);
        } catch (NoSuchElementException e) {
            Log.e(TAG, "IRvc service not registered yet");
            return null;
        }
    }

    @Override
    public int setRvcStatus(int value) {
        Log.w(TAG, "setRvcStatus not supported!");
        return 0;
    }

    @Override
    public int getRvcStatus() {
        // Default is 1 (RVC_OUT) when the call throws.
        int value = Rvc_Status.RVC_OUT.ordinal();
        try{
            boolean status = mRvcVL.getRvcStatus();
            // Mapping: true gives 0 (RVC_IN) and false gives 1 (RVC_OUT), the same as the values
            // the callback posts.
            value = status ? 0 : 1;
            Log.i(TAG, "getRvcStatus " + status);
        }catch (Exception e){
            Log.e(TAG, "getRvcStatus error " + e.toString());
        }
        return value;
    }

    @Override
    public int setRvcStatusListener(RvcStatusListener rl) {
        Log.i(TAG, "setRvcStatusListener");
        // RECULT_ERROR when HAL registration throws, as with a missing HAL.
        int ret = RECULT_OK;
        // Stored before registering so that callbacks arriving right after registration have a
        // listener.
        mRvcStatusListener = rl;
        try{
            mRvcVL.setRvcStatusListener(mHalCallback);
        }catch (Exception e){
            Log.e(TAG, "setRvcStatusListener error");
            ret = RECULT_ERROR;
        }
        return ret;
    }

    /**
     * Bound to the main looper, so listener calls happen on the main thread.
     */
    private class RvcHandler extends Handler {
        static final int MSG_RVC_STATUS_CHANGED = 1;
        static final int MSG_VEDIO_STATUS_CHANGED = 2;

        private RvcHandler(Looper looper) {
            super(looper);
        }

        private void cancelAll() {
            removeMessages(MSG_RVC_STATUS_CHANGED);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_RVC_STATUS_CHANGED:
                    if(mRvcStatusListener != null) {
                        mRvcStatusListener.onRvcStatusChange(msg.arg1);
                    }
                    break;
                default:
                    Log.w(TAG, "RvcHandler unkown msg type:" + msg.what);
                    break;
            }
        }
    }

    private class RvcCallbackHal extends  IRvcStatusListener.Stub {
        public RvcCallbackHal(RvcHandler handler) {
            // Assigns the field of this inner class, not the outer mHandler.
            mHandler = handler;
        }
        RvcHandler mHandler;

        @Override
        public void onRvcChange(int message, boolean status) {
            Log.d(TAG, "onRvcChange message : " + message + ", status : " + status);
            switch (message){
                case RvcHandler.MSG_RVC_STATUS_CHANGED:
                    // Example: onRvcChange(1, true) posts arg1 = 0, and the listener then receives
                    // onRvcStatusChange(0).
                    Message.obtain(mHandler, RvcHandler.MSG_RVC_STATUS_CHANGED, status ? 0: 1, 0).sendToTarget();
                    break;
                case RvcHandler.MSG_VEDIO_STATUS_CHANGED:
                    Message.obtain(mHandler, RvcHandler.MSG_VEDIO_STATUS_CHANGED, status ? 1: 0, 0).sendToTarget();
                    break;
                default:
                    Log.w(TAG, "onRvcChange unkown msg = " + message);
                    break;
            }
        }

    }
}
