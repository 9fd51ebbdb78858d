package com.zalvitec.ivi.platformadapter.app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;

import com.zalvitec.ivi.host.AdapterHost;
import com.zalvitec.ivi.host.media.MediaDeviceHost;

import java.time.Duration;
import java.util.List;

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
        AdapterHost adapter = AdapterHost.install().offer("sv_media_service", host);
        SvMediaSourceManager media = SvMediaSourceManager.get(context);
        media.updateMediaDeviceState("usb", SvMediaSourceManager.AUDIO_SOURCE_STATUS_ATTACHED);
        assertEquals(SvMediaSourceManager.AUDIO_SOURCE_STATUS_ATTACHED, media.getMediaDeviceState("usb"));

        // the source change starts from the car audio type of the player on the music stream
        Bundle type = new Bundle();
        type.putString("key_car_audio_type", "radio");
        AudioManager audio = context.getSystemService(AudioManager.class);
        shadowOf(audio).setActivePlaybackConfigurationsFor(List.of(
                new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).addBundle(type).build()));
        assertTrue(media.changeToNextSource(SvMediaSourceManager.CHANGE_NEXT_HARDKEY_MEDIA));
        assertArrayEquals(new String[] {"radio", "hardkey_media"}, host.changeRequests.get(0));

        // a manager made while the service is away gets it a second later
        adapter.offer("sv_media_service", null);
        SvMediaSourceManager late = new SvMediaSourceManager(context);
        adapter.offer("sv_media_service", host);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(late.updateMediaDeviceState("bt", SvMediaSourceManager.AUDIO_SOURCE_STATUS_VALID));
    }
}
