/*
 * Runs SvIpod and IpodPlayerService under the ShadowSvIpod and ShadowIpodPlayerService shadows,
 * which drive the device side of the player. The test binds a listener to device IPOD1, attaches
 * that device through the shadow, starts it, presses play and plays a track. It then checks the
 * order of the device, play and track callbacks and the track info the service reports. Only the
 * device, play and track callbacks write to heard; the others are left empty.
 */
package com.zalvitec.ivi.platformadapter.app.ipod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zalvitec.ivi.host.ipod.ShadowIpodPlayerService;
import com.zalvitec.ivi.host.ipod.ShadowSvIpod;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowSvIpod.class, ShadowIpodPlayerService.class}, instrumentedPackages = {"com.zalvitec.ivi.platformadapter.app.ipod"})
public class SvIpodTest {
    final List<String> heard = new ArrayList<>();

    @Test
    public void aStartedIpodReportsItsStateAndTrack() {
        IpodPlayerService service = SvIpod.getIpodPlayerService();
        // getIpodPlayerService hands back the same service on both calls.
        assertSame(service, SvIpod.getIpodPlayerService());
        int ipod = IpodPlayerType.IPodDeviceNum.IPP_Device_Num_IPOD1;
        service.setOnIpodPlayerListener(new OnIpodPlayerListener() {
            public void onIpodPlayingTrackChange(IPodTrackInfo info) { heard.add("track " + info.strTitle); }
            public void onIpodElapsedTimeChange(int index) { }
            public void onIpodPlayStatusChange(int statusIndex) { heard.add("play " + statusIndex); }
            public void onIpodRepeatModeChange(int modeIndex) { }
            public void onIpodShuffleModeChange(int modeIndex) { }
            public void onIpodArtworkChange(TrackArtwork iPodArtworkResponse) { }
            public void onIpodPlayingAppChange(String appName) { }
            public void onIpodDBListContentChange() { }
            public void onIpodSampleRateChange(int sampleRate) { }
            public void onIpodStartEapSession(int sessionID, int identifier) { }
            public void onIpodStopEapSession(int sessionID) { }
            public void onIpodReceiveEapData(int sessionID, ArrayList<Integer> eapData) { }
            public void onIpodSourceStatusChange(boolean status) { }
            public void onIpodDeviceStatusChange(int iPODNum, int status) { heard.add("device " + status); }
            public void onIpodCurrentPlayingListIndexChange(int index) { }
        }, ipod);
        // Shadow.extract returns the shadow behind the real service, which lets the test raise
        // device-side events.
        ShadowIpodPlayerService device = Shadow.extract(service);
        // The device is attached before start(); the test expects start() to report
        // IPP_Start_Status_True after that.
        device.attach(ipod);

        assertEquals(IpodPlayerType.IPodStartStatus.IPP_Start_Status_True, service.start(ipod));
        assertTrue(service.setButtonStatus(new IPodPlayerButtonControl(IpodPlayerType.IPodPlayerButtonCode.IPP_Btn_Code_Play,
                IpodPlayerType.IPodPlayerButtonStatus.IPP_Btn_Status_Pressed)));
        // Title "Song", artist "Artist", album "Album" and 200; only the title and album are
        // checked below.
        device.playTrack(new IPodTrackInfo("Song", "Artist", "Album", 200));

        // Expected order: the device turns valid, then playback starts, then the track arrives.
        assertEquals(List.of("device " + IpodPlayerType.IPodDeviceStatus.IPP_Device_Valid,
                "play " + IpodPlayerType.IPodPlayerPlayStatus.IPP_PLAYING, "track Song"), heard);
        // The service keeps the last played track and returns its album.
        assertEquals("Album", service.getPlayingTrackInfo().strAlbum);
    }
}
