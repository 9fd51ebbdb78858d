// Stand-in for the vehicle's RTP service (sv_rtp_service): keeps the registered device, forwards switch and send to it.
package com.zalvitec.ivi.host.rtp;

import android.os.RemoteException;

import com.zalvitec.ivi.platformadapter.app.rtp.IPlatformRtpDevice;
import com.zalvitec.ivi.platformadapter.app.rtp.ISvRtpService;

public class RtpHost extends ISvRtpService.Stub {
    private IPlatformRtpDevice device;

    @Override
    public void registRtpDeviceToService(IPlatformRtpDevice iPlatformRtpDevice) {
        device = iPlatformRtpDevice;
    }

    @Override
    public void setRtpStreamSwitch(boolean state) throws RemoteException {
        if (device != null) {
            device.setRtpStreamSwitch(state);
        }
    }

    @Override
    public void sendRtpStream() throws RemoteException {
        if (device != null) {
            device.sendRtpStream();
        }
    }
}
