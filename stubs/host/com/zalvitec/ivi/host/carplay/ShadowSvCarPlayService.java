// Stand-in for the CarPlay native library (carplay_vehicle_jni), part 2: SvCarPlayService's session with the phone.
package com.zalvitec.ivi.host.carplay;

import com.zalvitec.ivi.platformadapter.app.carplay.CarPlayType.CarPlayConnectStatus;
import com.zalvitec.ivi.platformadapter.app.carplay.CarPlayType.CarPlayMediaFfwFbwStatus;
import com.zalvitec.ivi.platformadapter.app.carplay.CarPlayType.CarPlayMediaPlayStatus;
import com.zalvitec.ivi.platformadapter.app.carplay.CarPlayType.CarPlayPlayerOp;
import com.zalvitec.ivi.platformadapter.app.carplay.CarPlayType.CarPlayScreenStatus;
import com.zalvitec.ivi.platformadapter.app.carplay.CarPlayType.DeviceConnectStatus;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import zalvitec.adapter.app.carplay.CarPlayTrackInfo;
import zalvitec.adapter.app.carplay.OnSvCarPlayListener;
import zalvitec.adapter.app.carplay.OnSvCarPlayStatusListener;
import zalvitec.adapter.app.carplay.SvCarPlayService;

/** Native methods not named here answer Robolectric's defaults (0, false, null). */
@Implements(SvCarPlayService.class)
public class ShadowSvCarPlayService {
    private OnSvCarPlayListener listener;
    private OnSvCarPlayStatusListener statusListener;
    private String btAddress;
    private int deviceStatus = DeviceConnectStatus.Device_Disconnect;
    private int connectStatus = CarPlayConnectStatus.Connect;
    private int screenStatus = CarPlayScreenStatus.CarPlay_Screen_None;
    private int playStatus = CarPlayMediaPlayStatus.CarPlay_STOPPED;
    private CarPlayTrackInfo track;

    /** The phone's side: an iPhone with this Bluetooth address is plugged in. */
    public void attach(String btAddress) {
        this.btAddress = btAddress;
        deviceStatus = DeviceConnectStatus.Device_Connected;
        if (listener != null) {
            listener.OnCarPlayDeviceConnectStatus(btAddress, deviceStatus);
            listener.OnCarPlayDeviceBTAddress(btAddress);
        }
    }

    /** The phone's side: it plays this track. */
    public void playTrack(CarPlayTrackInfo track) {
        this.track = track;
        if (statusListener != null) {
            statusListener.OnCarPlayMediaPlayingTrackChanged(track);
        }
    }

    private void connect(int status) {
        connectStatus = status;
        if (listener != null) {
            listener.OnCarPlayConnectStatus(btAddress, status);
        }
    }

    @Implementation
    protected void setOnSvCarPlayListener(OnSvCarPlayListener svCarPlayListener) {
        listener = svCarPlayListener;
    }

    @Implementation
    protected void setOnSvCarPlayStatusListener(OnSvCarPlayStatusListener svCarPlayStatusListener) {
        statusListener = svCarPlayStatusListener;
    }

    @Implementation
    protected void startWiredCarPlay() {
        connect(deviceStatus == DeviceConnectStatus.Device_Connected ? CarPlayConnectStatus.Connected : CarPlayConnectStatus.ConnectFail);
    }

    @Implementation
    protected void stopWiredCarPlay() {
        connect(CarPlayConnectStatus.Normal_Disconnected);
    }

    @Implementation
    protected int getCarPlayConnectStatus() {
        return connectStatus;
    }

    @Implementation
    protected int getDeviceConnectStatus() {
        return deviceStatus;
    }

    @Implementation
    protected String getCarPlayDeviceBTAddress() {
        return btAddress;
    }

    @Implementation
    protected boolean show() {
        return screen(CarPlayScreenStatus.CarPlay_Screen_Show);
    }

    @Implementation
    protected boolean hide() {
        return screen(CarPlayScreenStatus.CarPlay_Screen_Hide);
    }

    private boolean screen(int status) {
        if (connectStatus != CarPlayConnectStatus.Connected) {
            return false;
        }
        screenStatus = status;
        if (listener != null) {
            listener.OnCarPlayScreenStatus(status);
        }
        return true;
    }

    @Implementation
    protected int getCarPlayScreenStatus() {
        return screenStatus;
    }

    /** Play and pause change the play status; other ops only need a session. */
    @Implementation
    protected boolean carPlayPlayerOp(int op) {
        if (connectStatus != CarPlayConnectStatus.Connected) {
            return false;
        }
        if (op == CarPlayPlayerOp.CarPlay_Player_Op_Play || op == CarPlayPlayerOp.CarPlay_Player_Op_Pause) {
            playStatus = op == CarPlayPlayerOp.CarPlay_Player_Op_Play ? CarPlayMediaPlayStatus.CarPlay_PLAYING : CarPlayMediaPlayStatus.CarPlay_PAUSED;
            if (statusListener != null) {
                statusListener.OnCarPlayMediaPlayStatusChanged(playStatus, CarPlayMediaFfwFbwStatus.CarPlay_STOPFFWFBW);
            }
        }
        return true;
    }

    @Implementation
    protected int getCarPlayMediaPlayStatus() {
        return playStatus;
    }

    @Implementation
    protected CarPlayTrackInfo getCarPlayMediaPlayingTrackInfo() {
        return track;
    }
}
