/*
 * Tests SvMediaSourceManager against MediaDeviceHost, offered under "sv_media_service". A device
 * state set for a name reads back unchanged. A next-source request is sent to the service as the
 * car audio type of the music stream's focus holder together with the change reason. A manager
 * built while the service is absent connects once the service is offered and the looper has
 * advanced one second.
 */
package com.zalvitec.ivi.platformadapter.app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusInfo;
import android.media.AudioManager;
import android.os.Looper;

import com.zalvitec.ivi.framework.VendorAudio;
import com.zalvitec.ivi.host.AdapterHost;
import com.zalvitec.ivi.host.media.MediaDeviceHost;
import com.zalvitec.ivi.platformadapter.app.audio.SvCarAudioManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SvMediaSourceManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void deviceStatesAndSourceChangesGoThroughTheAdapter() {
        MediaDeviceHost host = new MediaDeviceHost();
        // The adapter is kept so the service can be withdrawn and offered again later in the test.
        AdapterHost adapter = AdapterHost.install().offer("sv_media_service", host);
        SvMediaSourceManager media = SvMediaSourceManager.get(context);
        media.updateMediaDeviceState("usb", SvMediaSourceManager.AUDIO_SOURCE_STATUS_ATTACHED);
        assertEquals(SvMediaSourceManager.AUDIO_SOURCE_STATUS_ATTACHED, media.getMediaDeviceState("usb"));

        // the source change starts from the car audio type of the music stream's focus holder
        AudioAttributes radio = SvCarAudioManager.setAttrCarAudioType(new AudioAttributes.Builder().build(), "radio");
        // The AudioFocusInfo arguments are the attributes, uid 10000, client id, package, gain
        // request, loss, flags and SDK level, granted on STREAM_MUSIC.
        VendorAudio.focus(context.getSystemService(AudioManager.class)).grant(AudioManager.STREAM_MUSIC,
                new AudioFocusInfo(radio, 10000, "c_radio", "com.radio", AudioManager.AUDIOFOCUS_GAIN, 0, 0, 35),
                AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(media.changeToNextSource(SvMediaSourceManager.CHANGE_NEXT_HARDKEY_MEDIA));
        // The service receives the focus holder's type "radio" and the reason
        // CHANGE_NEXT_HARDKEY_MEDIA as "hardkey_media".
        assertArrayEquals(new String[] {"radio", "hardkey_media"}, host.changeRequests.get(0));

        // a manager made while the service is away gets it a second later
        adapter.offer("sv_media_service", null);
        SvMediaSourceManager late = new SvMediaSourceManager(context);
        adapter.offer("sv_media_service", host);
        // Advancing the main looper clock by one second lets the pending reconnect run, so the
        // update below reaches the service and returns true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(late.updateMediaDeviceState("bt", SvMediaSourceManager.AUDIO_SOURCE_STATUS_VALID));
    }
}
