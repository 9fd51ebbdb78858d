/*
 * Rear-view camera manager for the vehicle-LAN HAL, chosen by getInstance for the matching product
 * type. It reads the status from a HAL that reports a boolean and maps it to the same integer
 * codes as the base class, and it does not support setting the status. Status changes arrive on a
 * binder thread in RvcCallbackHal, are posted to a Handler on the main looper, and reach the
 * listener from there. Its own listener field shadows the base class field, so only the listener
 * set through this class is called.
 */
package com.zalvitec.ivi.platformadapter.app.rvc;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.zalvitec.vehiclelan.proxy.V1_0.IRvc;
import com.zalvitec.vehiclelan.proxy.V1_0.IRvcStatusListener;

import java.util.NoSuchElementException;

public class SvRvcManagerVL extends SvRvcManager {
    private static IRvc mRvcVL;
    private RvcHandler mHandler;
    private RvcCallbackHal mHalCallback;
    private static String TAG = "SvRvcManagerVL";
    private RvcStatusListener mRvcStatusListener = null;

    SvRvcManagerVL(){
        mRvcVL = getRvcVL();
        mHandler = new RvcHandler(Looper.getMainLooper());
        mHalCallback = new RvcCallbackHal(mHandler);
    }

    /**
     * A RemoteException is rethrown as IllegalStateException and aborts construction, while an
     * unregistered service only logs and leaves mRvcVL null.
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

    private class RvcHandler extends Handler {
        static final int MSG_RVC_STATUS_CHANGED = 1;
        static final int MSG_VEDIO_STATUS_CHANGED = 2;

        private RvcHandler (Looper looper) {
            super(looper);
        }

        /**
         * Drops status messages that are queued but not yet handled.
         */
        private void cancelAll() {
            removeMessages(MSG_RVC_STATUS_CHANGED);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only status messages reach the listener; any other code, the video message included,
            // is logged and dropped.
            switch (msg.what) {
                case MSG_RVC_STATUS_CHANGED: {
                    if (mRvcStatusListener != null) {
                        mRvcStatusListener.onRvcStatusChange(msg.arg1);
                    }
                    } break;
                default: {
                    Log.w(TAG, "RvcHandler unkown msg type:" + msg.what);
                    }
           }
        }
    }

    private class  RvcCallbackHal extends IRvcStatusListener.Stub{

        RvcHandler mHandler ;
        public RvcCallbackHal(RvcHandler handler) {
            mHandler = handler;
        }

        @Override
        public void onRvcChange(int message, boolean status) {
            Log.d(TAG,"onRvcChange message : "+message+", status : "+status);
            switch (message) {
                case 1: {
                    // Posts to the main looper, so listeners never run on the binder thread. The
                    // status travels in arg1 as getRvcStatus gives it: in (true) 0, out (false) 1.
                    Message.obtain(mHandler, RvcHandler.MSG_RVC_STATUS_CHANGED, status ? 0: 1, 0).sendToTarget();
                } break;
                case 2: {
                    // Video changes use the opposite mapping: true as 1, false as 0.
                    Message.obtain(mHandler, RvcHandler.MSG_VEDIO_STATUS_CHANGED, status ? 1: 0, 0).sendToTarget();
                } break;
               default:
                    Log.w(TAG, "onRvcChange unkown msg = " + message);
                    break;
            }
        }
    }

    @Override
    public int setRvcStatus(int status) {
        Log.w(TAG,"setRvcStatus not supported!");
        // Returns 0, the RECULT_OK value, without calling the HAL.
        return 0;
    }

    @Override
    public int getRvcStatus() {
        Rvc_Status status = Rvc_Status.RVC_OUT;
        int isExternal = status.ordinal();
        try{
            boolean result  = mRvcVL.getRvcStatus();
            // true (in) maps to 0 and false (out) to 1; if the HAL is null or the call throws, the
            // RVC_OUT ordinal 1 is returned instead.
            isExternal = result ? 0 : 1;
            Log.i(TAG, "getRvcStatus "+result);
        }catch (Exception e){
            Log.e(TAG,"getRvcStatus error "+e.toString());
        }
        return isExternal;
    }

    @Override
    public int setRvcStatusListener(RvcStatusListener listener){
        Log.i(TAG, "setRvcStatusListener");
        mRvcStatusListener = listener;
        int result = RECULT_OK;
        try{
            // The same callback object built in the constructor is registered on every call.
            mRvcVL.setRvcStatusListener(mHalCallback);
        }catch (Exception e){
            Log.e(TAG,"setRvcStatusListener error");
            result = RECULT_ERROR;
        }
        return result;
    }

}
