/*
 * Forwards RTP stream control and device registration to a binder service kept in a static field
 * that every instance shares. get() builds a creator with id 1012, connects it and casts the
 * manager it returns. The constructors overwrite the shared service, and getService looks it up by
 * name from the last creator only while the field is still null.
 */
package zalvitec.adapter.app.rtp;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.zalvitec.ivi.platformadapter.app.base.SvCreator;
import com.zalvitec.ivi.platformadapter.app.rtp.IPlatformRtpDevice;
import com.zalvitec.ivi.platformadapter.app.rtp.ISvRtpService;

import zalvitec.adapter.app.base.SvManagerBase;

public class SvRtpManager implements SvManagerBase {

    public static final String TAG = "SvRtpManager";
     /**
      * Static, so the newest constructor call replaces the service for all instances.
      */
     static ISvRtpService mService;

    Context mContext;

    Handler mHandler;
    static SvCreator mSvCreator;

    public SvRtpManager() {
        Log.d(TAG, "SvRtpManager()");
    }

    /**
     * Each forwarding method resolves the service through getService and lets a RemoteException
     * reach the caller.
     */
    public void setRtpStreamSwitch(boolean b) throws RemoteException {
        Log.d(TAG, "setRtpStreamSwitch: ");
        getService().setRtpStreamSwitch(b);
    }

    public void sendRtpStream() throws RemoteException {
        Log.d(TAG, "sendRtpStream: ");
        getService().sendRtpStream();
    }

    public void registRtpDevices(IPlatformRtpDevice callBack) throws RemoteException {
        Log.d(TAG, "registRtpDevices: ");
        getService().registRtpDeviceToService(callBack);
    }

    /**
     * While the field is null this needs an earlier get() call, since mSvCreator is read without a
     * check. A null lookup result leaves the field null, so the next call tries the lookup again.
     */
    public static ISvRtpService getService() {
        Log.d(TAG, "ISvRtpService getService: ");
        if (mService != null) {
            return mService;
        } else {
            mService = ISvRtpService.Stub.asInterface(mSvCreator.getSvService("sv_rtp_service"));
            return mService;
        }
    }



    public SvRtpManager(IBinder service, Context context, Handler handler) {
        mService = ISvRtpService.Stub.asInterface(service);
        mContext = context;
        mHandler = handler;
    }

    public SvRtpManager(IBinder service) {
        mService = ISvRtpService.Stub.asInterface(service);
    }

    public static SvRtpManager get(Context context, Handler handler) {
        mSvCreator = new SvCreator(1012, context, handler);
        mSvCreator.connect();
        return (SvRtpManager) mSvCreator.getSvManager();
    }

    public static SvRtpManager get(){
        mSvCreator = new SvCreator(1012);
        mSvCreator.connect();
        return (SvRtpManager) mSvCreator.getSvManager();
    }

    @Override
    public void onSvDisconnected() {

    }

    @Override
    public void linkToDeath(IBinder service) {

    }

    @Override
    public void binderDied() {

    }
}
