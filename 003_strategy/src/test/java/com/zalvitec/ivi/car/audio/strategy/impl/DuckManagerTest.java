/*
 * Drives DuckManager through a CarAudioServiceHost built on a fresh DSP and reads the music level
 * back from the DSP once ramps have run. A navigation focus request ducks music to 8, a user level
 * set while ducked is held back, and after the abandon music rises to that level. Mute ramps to 0,
 * and unmute brings it back to 20. A lone StreamDuckState is also stepped by hand to show its
 * bounds.
 */
package com.zalvitec.ivi.car.audio.strategy.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Looper;

import com.zalvitec.ivi.host.audio.CarAudioHost;
import com.zalvitec.ivi.host.audio.CarAudioServiceHost;
import com.zalvitec.ivi.host.audio.DspHal;
import com.zalvitec.ivi.host.audio.ShadowVendorEtc;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Ducking and mute on the DSP, driven by focus and by the service's volume calls. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowVendorEtc.class)
public class DuckManagerTest {
    private DspHal dsp;
    private CarAudioServiceHost host;

    @Before
    public void setUp() {
        // Each test gets a new DSP and host, so levels from one test do not carry into the next.
        dsp = DspHal.install();
        host = new CarAudioServiceHost(RuntimeEnvironment.getApplication(), new CarAudioHost(20,
                new int[] {AudioAttributes.USAGE_MEDIA}, new int[] {AudioAttributes.USAGE_VOICE_COMMUNICATION},
                new int[] {AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE}));
    }

    /** Lets the duck steps (50 ms each) run on the duck thread, waiting longer for a slow one. */
    private Integer musicVolumeAfterRamps(int expected) throws InterruptedException {
        // Runs at least 400 ms of main-looper time in 25 ms slices. Past that it keeps going, up
        // to 4000 ms, only while the DSP's "Volume" value for 0 differs from the expected one. The
        // 5 ms sleeps give the duck thread real time alongside the shadowed clock.
        for (int ms = 0; ms < 400 || (ms < 4000 && !Integer.valueOf(expected).equals(dsp.get("Volume", 0))); ms += 25) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(5);
        }
        // The value is returned even if the wait ran out, so a mismatch shows as a failed
        // assertion.
        return dsp.get("Volume", 0);
    }

    @Test
    public void naviDucksMusicUntilItAbandonsAndKeepsTheUsersLevel() throws Exception {
        host.fcm.requestAudioFocusExt(FocusControlManagerTest.request(AudioAttributes.USAGE_MEDIA, "music", "com.music",
                AudioManager.AUDIOFOCUS_GAIN, 0));
        android.media.AudioFocusInfo navi = FocusControlManagerTest.request(AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE,
                "navigation", "com.navi", AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK, 0);
        host.fcm.requestAudioFocusExt(navi);
        // Music ducks from 20 to 8 while navigation holds transient may-duck focus.
        assertEquals(Integer.valueOf(8), musicVolumeAfterRamps(8));

        // A louder user level while ducked is kept for later, not applied.
        assertTrue(host.dm.onSetStreamVolume(0, 30, 0));
        // Still 8: the 30 is kept while music is ducked.
        assertEquals(Integer.valueOf(8), musicVolumeAfterRamps(8));

        host.fcm.abandonAudioFocusExt(navi);
        // After the abandon, music returns to the user's 30, not to the 20 it had before ducking.
        assertEquals(Integer.valueOf(30), musicVolumeAfterRamps(30));
    }

    @Test
    public void muteRampsToZeroAndBack() throws Exception {
        host.dm.mute(0, true);
        // Unmute must bring the level back to 20, the level music had before the mute.
        assertEquals(Integer.valueOf(0), musicVolumeAfterRamps(0));
        host.dm.mute(0, false);
        assertEquals(Integer.valueOf(20), musicVolumeAfterRamps(20));
    }

    @Test
    public void stepsAreBoundedByRampAndNeverRaiseWhileDucking() {
        DuckManager.StreamDuckState s = new DuckManager.StreamDuckState(1, "navi", "music", 0, 0, 1000, 50,
                new int[] {5}, null, 40, 0);
        // These two calls put the state into ducking before any step is taken.
        s.setCount(1);
        s.startDuck(true);
        // From 20 one step gives 18; from 6 it stops at 5 instead of going lower; from 3 it stays
        // at 3 rather than rising to 5.
        assertEquals(18, s.stepDuck(20, 20));
        assertEquals(5, s.stepDuck(6, 20));
        assertEquals(3, s.stepDuck(3, 3));
    }
}
