/*
 * Drives a wired CarPlay session against shadow classes and records what the registered listeners
 * hear. The service comes from the SvCarPlay factory, and two listeners append tagged strings to
 * one shared list. The service's shadow plays the phone's side: it first attaches a device and
 * later pushes a track. The final assertions fix both the order of the callbacks and the track
 * details the service keeps.
 */
package zalvitec.adapter.app.carplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.media.AudioAttributes;

import com.zalvitec.ivi.host.carplay.ShadowSvCarPlay;
import com.zalvitec.ivi.host.carplay.ShadowSvCarPlayService;
import com.zalvitec.ivi.platformadapter.app.carplay.CarPlayType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowSvCarPlay.class, ShadowSvCarPlayService.class}, instrumentedPackages = {"zalvitec.adapter.app.carplay"})
public class SvCarPlayTest {
    // Collects callbacks in arrival order; each test instance starts with an empty list.
    final List<String> heard = new ArrayList<>();

    @Test
    public void aWiredSessionReportsItsStateAndTrack() {
        SvCarPlayService service = SvCarPlay.getCarPlayService();
        // A second call must return the same object, so every caller shares one service.
        assertSame(service, SvCarPlay.getCarPlayService());
        service.setOnSvCarPlayListener(new OnSvCarPlayListener() {
            public void OnCarPlayConnectStatus(String btAddress, int status) { heard.add("connect " + btAddress + " " + status); }
            public void OnCarPlayDeviceConnectStatus(String btAddress, int deviceConnectStatus) { }
            public void OnCarPlayScreenStatus(int screenStatus) { }
            public void OnCarPlayDeviceBTAddress(String btAddress) { }
            public void OnLocationStateChanged(int status) { }
            public AudioAttributes OnCarPlayAudioTypeChanged(int carPlayAudioType, int carPlayAudioStatus) { return null; }
            public int OnCheckAccessorySourceStatus(int accessorySourceType) { return 0; }
            public int OnCheckAccessoryPowerStatus() { return 0; }
            public void OnDeviceCarplayCompatibility(int isSupportCarplay) { }
        });
        service.setOnSvCarPlayStatusListener(new OnSvCarPlayStatusListener() {
            public void OnCarPlayPhoneStatus(String number, String name, int telephoneStatus) { }
            public void OnCarPlayNaviStatus(int status) { }
            public void OnCarPlaySiriStatus(int status) { }
            public void OnCarPlayMediaPlayingProgressChanged(int elapsedTime, int totalTime, int playbackRate) { }
            public void OnCarPlayMediaPlayStatusChanged(int playStatus, int ffwResult) { heard.add("play " + playStatus); }
            public void OnCarPlayMediaRepeatModeChanged(int repeatMode) { }
            public void OnCarPlayMediaShuffleModeChanged(int shuffleMode) { }
            public void OnCarPlayMediaArtworkChanged(CarPlayTrackArtwork carPlayTrackArtwork) { }
            public void OnCarPlayMediaPlayingTrackChanged(CarPlayTrackInfo info) { heard.add("track " + info.strTitle); }
        });
        // Shadow.extract gives the shadow bound to this service instance, and the test drives the
        // phone's side through it.
        ShadowSvCarPlayService phone = Shadow.extract(service);
        // The connect callback expected below carries this Bluetooth address, so the attach must
        // come before the session starts.
        phone.attach("00:11:22:33:44:55");

        service.startWiredCarPlay();
        // The play operation must report success, and by the expected list it fires the
        // play-status callback before any track arrives.
        assertTrue(service.carPlayPlayerOp(CarPlayType.CarPlayPlayerOp.CarPlay_Player_Op_Play));
        phone.playTrack(new CarPlayTrackInfo("Song", "Artist", "Album", 200, 3));

        // Only three callbacks are recorded because every other listener method is empty, and they
        // must arrive in this order: connect, play, then track.
        assertEquals(List.of("connect 00:11:22:33:44:55 " + CarPlayType.CarPlayConnectStatus.Connected,
                "play " + CarPlayType.CarPlayMediaPlayStatus.CarPlay_PLAYING, "track Song"), heard);
        // The track pushed by the phone is also kept by the service, so it can be read back after
        // the callback.
        assertEquals("Album", service.getCarPlayMediaPlayingTrackInfo().strAlbum);
    }
}
