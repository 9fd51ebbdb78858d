/*
 * Passes RTP stream control to the SvRtpManager singleton fetched in the constructor. Switching
 * and sending go straight through. registRtpDevices wraps the caller's IPlatformRtpDevice in a new
 * binder stub that relays both calls back to it.
 */
package dsv.platformadapter.app;

import android.os.RemoteException;
import android.util.Log;

import com.zalvitec.ivi.platformadapter.app.rtp.IPlatformRtpDevice;
import com.zalvitec.ivi.platformadapter.app.rtp.ISvRtpService;
import com.zalvitec.ivi.platformadapter.app.rtp.SvRtpManager;

public class PlatformRtpManager {

    public static final String TAG = "PlatformRtpManager";
    private SvRtpManager mSvRtpManager;
    private static ISvRtpService platformRtpService;


    public PlatformRtpManager(){
        Log.d(TAG , "PlatformRtpManager()");
        this.mSvRtpManager = SvRtpManager.get();
    }

    public void setRtpStreamSwitch(boolean switchStatus) throws RemoteException {
        Log.d(TAG,"setRtpStreamSwitch: ");
        mSvRtpManager.setRtpStreamSwitch(switchStatus);
    }

    public void sendRtpStream() throws RemoteException {
        Log.d(TAG,"sendRtpStream: ");
        mSvRtpManager.sendRtpStream();
    }

    public void registRtpDevices(IPlatformRtpDevice rtpDevice) throws RemoteException {
        Log.d(TAG,"registRtpDevices: ");
        // SvRtpManager receives a local Stub rather than the caller's object; a RemoteException
        // from the wrapped device propagates out of each relayed call.
        mSvRtpManager.registRtpDevices(new com.zalvitec.ivi.platformadapter.app.rtp.IPlatformRtpDevice.Stub() {
            @Override
            public void setRtpStreamSwitch(boolean switchStatus) throws RemoteException {
                rtpDevice.setRtpStreamSwitch(switchStatus);
            }

            @Override
            public void sendRtpStream() throws RemoteException {
                rtpDevice.sendRtpStream();
            }
        });
    }

}
