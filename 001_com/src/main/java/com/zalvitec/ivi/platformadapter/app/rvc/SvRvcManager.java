/*
 * Wraps the rear-view camera HAL so apps can set and read its status and receive status changes.
 * getInstance creates one shared manager on first use, choosing a variant by a system property,
 * and each method calls the HAL held in the static mRvc, catching any exception so callers get a
 * default code instead. Status changes arrive on a HAL callback object that forwards them to the
 * listener set last.
 */
package com.zalvitec.ivi.platformadapter.app.rvc;

import android.hardware.rvc.V1_0.IRvc;
import android.hardware.rvc.V1_0.IRvcStatusListener;
import android.os.RemoteException;
import android.os.SystemProperties;
import android.util.Log;

import java.util.NoSuchElementException;

public class SvRvcManager{

    public enum Rvc_Status {
        RVC_IN, RVC_OUT
    }
    public  int RECULT_OK = 0;
    public  int RECULT_ERROR = 1;
    public static SvRvcManager mSvRvcManager = null;
    public static IRvc mRvc;
    public static String TAG ="SvRvcManager";
    public RvcStatusListener mRvcStatusListener = null;
    public static int RvcWindowType = 2125;
    public interface RvcStatusListener {
        public void onRvcStatusChange(int status);
    }

    public static SvRvcManager getInstance() {
        if (null == mSvRvcManager) {
            String rvc_programme_type = SystemProperties.get("ro.product.rvc.type");
            Log.d(TAG,"rvc_programme_type = "+rvc_programme_type);
            // A "G6PH" value in any letter case selects the VL subclass; any other value, an unset
            // property included, selects this base class, and the choice then holds for the
            // process.
            if ("G6PH".equalsIgnoreCase(rvc_programme_type)) {
                mSvRvcManager = new SvRvcManagerVL();
            } else {
                mSvRvcManager = new SvRvcManager();
            }
        }
        return mSvRvcManager;
    }

    public SvRvcManager(){
        // This also runs when the VL subclass is built, so the base HAL is looked up for both
        // variants; a null result is tolerated because each call catches the exception.
        mRvc = getRvc();
    }

    private  static  IRvc getRvc(){
        try {
            return IRvc.getService();
        } catch (RemoteException e) {
            Log.e(TAG,"Failed to get IRvc service",e);
        } catch (NoSuchElementException e) {
            Log.e(TAG, "IRvc service not registered yet");
        }
        return null;
    }

    public int setRvcStatus(int status) {
        int result=RECULT_ERROR;
        try{
            Log.i(TAG, "setRvcStatus status = " + Integer.toString(status));
            // Any failure, including a null HAL, leaves the result at RECULT_ERROR.
            result =  mRvc.setRvcStatus(status);
        }catch (Exception e){
            Log.i(TAG, "setRvcStatus error");
        }
        return result;
    }

    public int getRvcStatus() {
        // The fallback is the RVC_OUT ordinal, 1, so a missing HAL or a failed call reads as out.
        Rvc_Status status = Rvc_Status.RVC_OUT;
        int isExternal = status.ordinal();
        try{
            Log.i(TAG, "getRvcStatus ");
            isExternal =  mRvc.getRvcStatus();
        }catch (Exception e){
            Log.e(TAG,"getRvcStatus error "+e.toString());
        }
        return isExternal;
    }

    public int setRvcStatusListener(RvcStatusListener listener){
        Log.i(TAG, "SvRvcManager  setRvcStatusListener");
        // The listener is stored before registering with the HAL, so it stays set even when
        // registration fails and RECULT_ERROR is returned.
        mRvcStatusListener = listener;

        int result = RECULT_ERROR;
        try{
            result =  mRvc.setRvcStatusListener(new HalRvcStatusListener());
        }catch (Exception e){
            Log.e(TAG,"SvRvcManager  setRvcStatusListener error");
        }
        return result;
    }

    private class HalRvcStatusListener extends IRvcStatusListener.Stub {
        @Override
        public void onRvcStatusChange(int status) {
            Log.i(TAG,"onRvcStatusChange() 0 : status " + Integer.toString(status));
            if(mRvcStatusListener != null){
                mRvcStatusListener.onRvcStatusChange(status);
            }

        }
    }
}
