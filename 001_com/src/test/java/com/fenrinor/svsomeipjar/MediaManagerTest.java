/*
 * Runs MediaManager and PlayformSomeIpManager under Robolectric against an installed MediaHost.
 * Setup resets the MediaManager singleton, installs the host, and connects under the name "music".
 * It then idles the main looper so the connection callback fires, and registers a recording
 * listener. Outgoing calls are checked by reading what the host kept under the client name and the
 * method name. Incoming requests are driven through host.clients().get(0), and the recorded
 * listener calls are then inspected. Most media requests reach the app only after
 * notifyActiveAudioSource.
 */
package com.fenrinor.svsomeipjar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenrinor.callback.IMediaCallBackListener;
import com.fenrinor.callback.OnServiceConnectionStateChanged;
import com.fenrinor.svsomeiplibrary.beans.media.AudioSourceStruct;
import com.fenrinor.svsomeiplibrary.beans.media.CurrentMediaMetaDataStruct;
import com.fenrinor.svsomeiplibrary.beans.media.CurrentStationInformationStruct;
import com.fenrinor.svsomeiplibrary.beans.media.MediaAndRadioInformation;
import com.fenrinor.svsomeiplibrary.beans.media.MediaListStruct;
import com.fenrinor.svsomeiplibrary.beans.media.PlaybackStatusStruct;
import com.fenrinor.svsomeiplibrary.beans.media.ProgressBarStruct;
import com.fenrinor.svsomeiplibrary.beans.media.RequestMediaListParam;
import com.fenrinor.svsomeiplibrary.beans.media.VolumeStruct;
import com.zalvitec.ivi.host.someip.MediaHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zalvitec.adapter.app.someip.PlayformSomeIpManager;

/** MediaManager (sources, playback, volume, media lists) and PlayformSomeIpManager on the media service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MediaManagerTest {
    private MediaHost host;
    private MediaManager manager;
    /**
     * connection records OnServiceConnectionStateChanged calls, and app records
     * IMediaCallBackListener calls.
     */
    private final Calls connection = new Calls();
    private final Calls app = new Calls();

    @Before
    public void connect() throws Exception {
        // This clears mInstance, so getInstance below builds a fresh manager instead of returning
        // one from an earlier test.
        Calls.reset(MediaManager.class);
        host = MediaHost.install();
        manager = MediaManager.getInstance();
        manager.initService(RuntimeEnvironment.getApplication(), "music", connection.as(OnServiceConnectionStateChanged.class));
        // The connected callback runs from the main looper queue, so the assertion after this
        // depends on idling first. Calls.arg returns non-null once "connected" has been recorded
        // with either no arguments or a non-null first argument.
        Calls.idle();
        assertNotNull(connection.arg("connected"));
        manager.registerCallBackListener(app.as(IMediaCallBackListener.class));
    }

    /**
     * Per the assertions in onlyTheActiveSourceAppGetsMediaRequests, a default AudioSourceStruct
     * is enough to make "music" the active source.
     */
    private void becomeActiveSource() {
        manager.notifyActiveAudioSource(new AudioSourceStruct());
    }

    @Test
    public void nowPlayingGoesOutFieldByFieldAndItsRequestComesIn() throws Exception {
        manager.notifyCurrentMediaInformation("Title", "Artist", "Album", "12", null);
        // Values are looked up under "music", the name passed to initService, together with the
        // outgoing method name.
        CurrentMediaMetaDataStruct song = host.kept.<MediaAndRadioInformation>get("music", "notifyCurrentMediaInformation").getCurrentMediaMetaDataStruct();
        assertEquals("Title", song.getSongName());
        assertEquals("Artist", song.getArtistName());
        assertEquals("Album", song.getAlbumName());
        assertEquals("12", song.getTrackNumber());

        manager.responseCurrentRadioInformation(1, "Station", "98.1", 1, null);
        // The test expects the radio response to be kept under "responseCurrentMediaInformation".
        CurrentStationInformationStruct station = host.kept.<MediaAndRadioInformation>get("music", "responseCurrentMediaInformation").getCurrentStationInformationStruct();
        assertEquals("Station", station.getStationName());
        assertEquals("98.1", station.getStationFrequency());

        becomeActiveSource();
        host.clients().get(0).requestCurrentMediaInformation(3);
        // arg returns the boxed first argument, so this compares Integer 3 with autoboxed 3. A
        // Long argument would not be equal to it.
        assertEquals(3, app.arg("requestCurrentMediaInformation"));
    }

    @Test
    public void playbackStatusGoesOutAndTransportControlComesIn() throws Exception {
        PlaybackStatusStruct status = new PlaybackStatusStruct();
        status.setPlaybackState(2);
        manager.notifyPlaybackStatus(status);
        manager.responseSetPlaybackState(0);
        assertEquals(2, host.kept.<PlaybackStatusStruct>get("music", "notifyPlaybackStatus").getPlaybackState());
        // The cast unboxes the kept Integer so that the int overload of assertEquals applies.
        assertEquals(0, (int) host.kept.<Integer>get("music", "responseSetPlaybackState"));

        becomeActiveSource();
        host.clients().get(0).requestSetPlaybackState(1);
        host.clients().get(0).requestSetPlaybackMode(4);
        assertEquals(1, app.arg("requestSetPlaybackState"));
        assertEquals(4, app.arg("requestSetPlaybackMode"));
    }

    @Test
    public void progressAndVolumeGoOutAndVolumeRequestsReachEveryApp() throws Exception {
        ProgressBarStruct progress = new ProgressBarStruct();
        progress.setPercentage(40);
        manager.responseProgressBar(progress);
        manager.notifyVolume(new VolumeStruct());
        assertEquals(40, host.kept.<ProgressBarStruct>get("music", "responseProgressBar").getPercentage());
        assertNotNull(host.kept.get("music", "notifyVolume"));

        // No active source is set in this test. The volume request still reaches the app, while
        // the progress-bar request is expected to be dropped.
        host.clients().get(0).requestVolume(1);
        host.clients().get(0).requestProgressBar(1);
        assertEquals(1, app.arg("requestVolume"));
        // arg returns null when no call of that name was recorded.
        assertNull(app.arg("requestProgressBar"));
    }

    @Test
    public void mediaListRequestWithParamArrivesOnItsOwnThread() throws Exception {
        MediaListStruct list = new MediaListStruct();
        list.setTitle("Songs");
        manager.responseMediaList(list);
        assertEquals("Songs", host.kept.<MediaListStruct>get("music", "responseMediaList").getTitle());

        becomeActiveSource();
        RequestMediaListParam param = new RequestMediaListParam();
        host.clients().get(0).requestMediaListWithParam(param);
        // Polls up to 1000 × 10 ms, about 10 s, because this request is delivered on another
        // thread. Calls keeps its records in a CopyOnWriteArrayList, so this loop can read while
        // that thread appends.
        for (int i = 0; i < 1000 && app.arg("requestMediaListWithParam") == null; i++) {
            Thread.sleep(10);
        }
        // Passes when the same param object is handed to the app, or an equal one.
        assertEquals(param, app.arg("requestMediaListWithParam"));
    }

    @Test
    public void onlyTheActiveSourceAppGetsMediaRequests() throws Exception {
        // Before any notifyActiveAudioSource, the check fails, and the request on the next line
        // must not reach the app.
        assertFalse(manager.checkIsSameActivitySource("music"));
        host.clients().get(0).requestPlaybackStatus(1);
        assertNull(app.arg("requestPlaybackStatus"));

        becomeActiveSource();
        assertTrue(manager.checkIsSameActivitySource("music"));
        // Only the name that connected ("music") counts as the active source; "radio" does not.
        assertFalse(manager.checkIsSameActivitySource("radio"));
        host.clients().get(0).requestPlaybackStatus(1);
        host.clients().get(0).requestActiveAudioSource(2);
        assertEquals(1, app.arg("requestPlaybackStatus"));
        assertEquals(2, app.arg("requestActiveAudioSource"));
    }

    @Test
    public void platformBridgeSendsTrackAndPlaybackAndForwardsRequests() throws Exception {
        // The bridge uses "player", so its outgoing calls are kept under that name instead of
        // "music".
        PlayformSomeIpManager bridge = new PlayformSomeIpManager(RuntimeEnvironment.getApplication(), "player");
        Calls client = new Calls();
        bridge.registSomeIpClient(client.as(PlayformSomeIpManager.ISvSomeIpMediaCallBackListener.class));

        // Only title, artist and album are asserted; the fourth and fifth arguments are not
        // checked.
        bridge.notifyCurrentMediaInfo("Title", "Artist", "Album", "44100", null);
        CurrentMediaMetaDataStruct song = host.kept.<MediaAndRadioInformation>get("player", "notifyCurrentMediaInformation").getCurrentMediaMetaDataStruct();
        assertEquals("Title", song.getSongName());
        assertEquals("Artist", song.getArtistName());
        assertEquals("Album", song.getAlbumName());

        bridge.notifyPlaybackStatus(PlayformSomeIpManager.PLAY_STATUS_RESUME, PlayformSomeIpManager.PLAY_MODE_REPEAT_OFF);
        PlaybackStatusStruct status = host.kept.get("player", "notifyPlaybackStatus");
        // The test expects PLAY_STATUS_RESUME to go out as playback state 1 and
        // PLAY_MODE_REPEAT_OFF as playback mode 2.
        assertEquals(1, status.getPlaybackState());
        assertEquals(2, status.getPlaybackMode());
        bridge.responsePlaybackStatus(PlayformSomeIpManager.PLAY_STATUS_PAUSE, PlayformSomeIpManager.PLAY_MODE_SHUFFLE_OFF);
        // The test expects PLAY_MODE_SHUFFLE_OFF to go out as playback mode 4.
        assertEquals(4, host.kept.<PlaybackStatusStruct>get("player", "responsePlaybackStatus").getPlaybackMode());

        // The active source is set through the manager, not the bridge. The request on the next
        // line is then expected to reach the bridge's registered listener.
        manager.notifyActiveAudioSource(new AudioSourceStruct());
        host.clients().get(0).requestProgressBar(5);
        assertEquals(5, client.arg("requestProgressBar"));
    }
}
