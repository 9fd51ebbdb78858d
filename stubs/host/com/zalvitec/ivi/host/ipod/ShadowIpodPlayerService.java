// Stand-in for the iPod native library (ipod_vehicle_jni), part 2: IpodPlayerService's player on the attached devices.
package com.zalvitec.ivi.host.ipod;

import com.zalvitec.ivi.platformadapter.app.ipod.IPodPlayerButtonControl;
import com.zalvitec.ivi.platformadapter.app.ipod.IPodTrackInfo;
import com.zalvitec.ivi.platformadapter.app.ipod.IpodPlayerService;
import com.zalvitec.ivi.platformadapter.app.ipod.IpodPlayerType.IPodDeviceStatus;
import com.zalvitec.ivi.platformadapter.app.ipod.IpodPlayerType.IPodPlayerButtonCode;
import com.zalvitec.ivi.platformadapter.app.ipod.IpodPlayerType.IPodPlayerButtonStatus;
import com.zalvitec.ivi.platformadapter.app.ipod.IpodPlayerType.IPodPlayerPlayStatus;
import com.zalvitec.ivi.platformadapter.app.ipod.IpodPlayerType.IPodStartStatus;
import com.zalvitec.ivi.platformadapter.app.ipod.OnIpodPlayerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Native methods not named here answer Robolectric's defaults (0, false, null). */
@Implements(IpodPlayerService.class)
public class ShadowIpodPlayerService {
    private final Map<Integer, List<OnIpodPlayerListener>> listeners = new HashMap<>();
    private final Set<Integer> attached = new HashSet<>();
    private int playing = -1;
    private int playStatus = IPodPlayerPlayStatus.IPP_STOPPED;
    private IPodTrackInfo track;

    private List<OnIpodPlayerListener> listeners(int iPODNum) {
        return listeners.computeIfAbsent(iPODNum, num -> new ArrayList<>());
    }

    /** The device's side: an iPod is plugged in as device iPODNum. */
    public void attach(int iPODNum) {
        attached.add(iPODNum);
        for (OnIpodPlayerListener listener : listeners(iPODNum)) {
            listener.onIpodDeviceStatusChange(iPODNum, IPodDeviceStatus.IPP_Device_Valid);
        }
    }

    /** The device's side: the started device plays this track. */
    public void playTrack(IPodTrackInfo track) {
        this.track = track;
        for (OnIpodPlayerListener listener : listeners(playing)) {
            listener.onIpodPlayingTrackChange(track);
        }
    }

    @Implementation
    protected void setOnIpodPlayerListener(OnIpodPlayerListener listener, int iPODNum) {
        listeners(iPODNum).add(listener);
    }

    @Implementation
    protected void removeIpodPlayerListener(OnIpodPlayerListener listener, int iPODNum) {
        listeners(iPODNum).remove(listener);
    }

    @Implementation
    protected int getIpodDeviceStatus(int iPODNum) {
        return attached.contains(iPODNum) ? IPodDeviceStatus.IPP_Device_Valid : IPodDeviceStatus.IPP_Device_Invalid;
    }

    @Implementation
    protected int start(int iPODNum) {
        if (!attached.contains(iPODNum)) {
            return IPodStartStatus.IPP_Start_Status_False;
        }
        playing = iPODNum;
        return IPodStartStatus.IPP_Start_Status_True;
    }

    @Implementation
    protected boolean stop() {
        if (playing < 0) {
            return false;
        }
        playStatus(IPodPlayerPlayStatus.IPP_STOPPED);
        playing = -1;
        return true;
    }

    /** A press of play or pause changes the play status; other buttons only need a started device. */
    @Implementation
    protected boolean setButtonStatus(IPodPlayerButtonControl control) {
        if (playing < 0) {
            return false;
        }
        if (control.buttonStatus == IPodPlayerButtonStatus.IPP_Btn_Status_Pressed) {
            if (control.buttonCode == IPodPlayerButtonCode.IPP_Btn_Code_Play) {
                playStatus(IPodPlayerPlayStatus.IPP_PLAYING);
            } else if (control.buttonCode == IPodPlayerButtonCode.IPP_Btn_Code_Pause) {
                playStatus(IPodPlayerPlayStatus.IPP_PAUSED);
            }
        }
        return true;
    }

    private void playStatus(int status) {
        playStatus = status;
        for (OnIpodPlayerListener listener : listeners(playing)) {
            listener.onIpodPlayStatusChange(status);
        }
    }

    @Implementation
    protected int getPlayStatus() {
        return playStatus;
    }

    @Implementation
    protected IPodTrackInfo getPlayingTrackInfo() {
        return track;
    }
}
