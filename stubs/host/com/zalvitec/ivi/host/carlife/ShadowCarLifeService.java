// Stand-in for the CarLife native library (carlife_vehicle_jni), part 2: CarLifeService's session with the phone.
package com.zalvitec.ivi.host.carlife;

import com.zalvitec.ivi.platformadapter.app.carlife.CareLifeType.CarLifeMediaPlayStatus;
import com.zalvitec.ivi.platformadapter.app.carlife.CareLifeType.S_CL_CONNECT_STATUS;

import dsv.platformadapter.app.CarLifeListener;
import dsv.platformadapter.app.CarLifeService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Native methods not named here answer Robolectric's defaults (0, false, null). */
@Implements(CarLifeService.class)
public class ShadowCarLifeService {
    private CarLifeListener listener;
    private int connectStatus = S_CL_CONNECT_STATUS.CL_STATUS_NO_DEVICE_CONNECT;
    private int playStatus = CarLifeMediaPlayStatus.CarLife_STOPPED;

    /** The phone's side: a phone connects over this link type. */
    public void connectPhone(int type) {
        connectStatus = S_CL_CONNECT_STATUS.CL_STATUS_CONNECT_SUCCESS;
        if (listener != null) {
            listener.OnConnectStatusChange(connectStatus, type);
        }
    }

    @Implementation
    protected void setOnCarLifeListener(CarLifeListener carLifeListener) {
        listener = carLifeListener;
    }

    @Implementation
    protected boolean play(int type) {
        return playStatus(CarLifeMediaPlayStatus.CarLife_PLAYING);
    }

    @Implementation
    protected boolean pause(int type) {
        return playStatus(CarLifeMediaPlayStatus.CarLife_STOPPED);
    }

    private boolean playStatus(int status) {
        if (connectStatus != S_CL_CONNECT_STATUS.CL_STATUS_CONNECT_SUCCESS) {
            return false;
        }
        playStatus = status;
        if (listener != null) {
            listener.OnCarLifeMediaPlayStatus(status);
        }
        return true;
    }
}
