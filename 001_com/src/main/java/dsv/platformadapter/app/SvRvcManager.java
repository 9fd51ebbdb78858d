/*
 * Gives callers a status API for the rvc HAL. getInstance reads a system property and returns the
 * SvRvcManagerVL subclass for one product type; otherwise it returns this base class, whose
 * constructor fetches the IRvc service into a static field. Each call then goes to that service
 * and turns any exception, including one from a null service, into a fixed fallback. Status
 * callbacks reach the caller through an IRvcStatusListener stub that forwards to
 * mRvcStatusListener.
 */
package dsv.platformadapter.app;

import android.hardware.rvc.V1_0.IRvc;
import android.hardware.rvc.V1_0.IRvcStatusListener;
import android.os.RemoteException;
import android.os.SystemProperties;
import android.util.Log;

import java.util.NoSuchElementException;

/**
 * ClassName:SvRvcManager
 * Function: Rvc Ability
 */
public class SvRvcManager {

    public int RECULT_OK = 0;

    public int RECULT_ERROR = 1;

    /**
     * getRvcStatus reports these by ordinal, so RVC_IN is 0 and RVC_OUT is 1.
     */
    public enum Rvc_Status {
        RVC_IN,
        RVC_OUT,
    }
    public static IRvc mRvc;
    public static SvRvcManager mSvRvcManager = null;
    public static String TAG = "SvRvcManager";


    public SvRvcManager() {
        mRvc = getRvc();
    }

    /**
     * getInstance
     * @return SvRvcManager
     */
    public static SvRvcManager getInstance() {

        // The instance is created once, with no lock, and the property fixes its class for the
        // life of the process.
        if (mSvRvcManager == null) {
            String rvc_programme_type = SystemProperties.get("ro.product.rvc.type"); //读取属性
            Log.d(TAG, "rvc_programme_type = "+rvc_programme_type);
            if ("G6PH".equalsIgnoreCase(rvc_programme_type)) {
                mSvRvcManager = new SvRvcManagerVL();
            } else {
                mSvRvcManager = new SvRvcManager();
            }
        }

        return mSvRvcManager;
    }

    /**
     * Returns null when the service can't be reached or isn't registered yet. Later calls then
     * fail inside their try blocks and return their fallbacks.
     */
    private static IRvc getRvc() {
        try {
            Object o = null;
            return IRvc.getService();
        } catch (RemoteException e) {
            Log.e(TAG, "Failed to get IRvc service", e);
        } catch (NoSuchElementException e) {
            Log.e(TAG, "IRvc service not registered yet");
        }
        return null;
    }

    /**
     * setRvcStatus
     */
    public int setRvcStatus(int iStatus) {
        // Stays RECULT_ERROR if the HAL call throws, including when mRvc is null.
        int iRet = RECULT_ERROR;
        try {
            Log.i(TAG, "setRvcStatus status = " + Integer.toString(iStatus));
            iRet = mRvc.setRvcStatus(iStatus);
        } catch (Exception er) {
            Log.i(TAG, "setRvcStatus error");
        }
        return iRet;

    }

    /**
     *getRvcStatus
     */
    public int getRvcStatus() {
        // Starts at RVC_OUT's ordinal, 1, and keeps that value if the HAL call throws, so an
        // unreachable service reads as out.
        int rl = SvRvcManager.Rvc_Status.RVC_OUT.ordinal();
        try {
            Log.i(TAG,"getRvcStatus " );
            int a = mRvc.getRvcStatus();
            rl = a;
        } catch (Exception er) {
            Log.e(TAG, "getRvcStatus error " + er.toString());
        }

        return rl;

    }

    public RvcStatusListener mRvcStatusListener = null;

    /**
     * setRvcStatusListener.
     * @param callback
     * @return	0: ok	1: error
     */
    public int setRvcStatusListener(RvcStatusListener callback){
        Log.i(TAG,"SvRvcManager  setRvcStatusListener");
        // The callback is stored before the HAL call and kept even if that call fails; each call
        // hands the HAL a new forwarding stub.
        mRvcStatusListener = callback;
        int ret = RECULT_ERROR;

        try {
            ret = mRvc.setRvcStatusListener(new HalRvcStatusListener());
        } catch (Exception er) {
            Log.e(TAG,"SvRvcManager  setRvcStatusListener error");
        }

        return ret;
    }

    /**
     * Forwards HAL status changes to mRvcStatusListener.
     */
    private class HalRvcStatusListener extends IRvcStatusListener.Stub{

        @Override
        public void onRvcStatusChange(int status) throws RemoteException {
            Log.i(TAG,"onRvcStatusChange() 0 : status " +Integer.toString(status));
            if (mRvcStatusListener != null) {
                mRvcStatusListener.onRvcStatusChange(status);
            }

        }
        HalRvcStatusListener() {
        }

    };

    public interface RvcStatusListener{
        public void onRvcStatusChange(int status);
    }

    public static int RvcWindowType = 2125;
}
