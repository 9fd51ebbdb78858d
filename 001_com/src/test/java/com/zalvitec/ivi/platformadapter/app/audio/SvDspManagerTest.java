/*
 * Checks the DSP manager over the HAL device. Values set per channel or per key read back. A
 * missing device turns calls into -1 or false. A RemoteException from a device that was found is
 * rethrown as IllegalStateException. Alarm and touch volumes reach a broadcast and the framework's
 * sound effect volume.
 */
package com.zalvitec.ivi.platformadapter.app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.dsp.V1_0.IDspHwDevice;
import android.media.AudioManager;
import android.os.RemoteException;

import com.zalvitec.ivi.framework.VendorAudio;
import com.zalvitec.ivi.host.audio.DspHal;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

@RunWith(RobolectricTestRunner.class)
public class SvDspManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void readsBackPerChannelAndKeyWhatWasSet() {
        DspHal.install();
        SvDspManager dsp = new SvDspManager(app);

        // setVolume answers 0 on success, and each channel keeps its own volume.
        assertEquals(0, dsp.setVolume(SvDspManager.DspChannelType.CHANNEL_NAVI, 17));
        dsp.setVolume(SvDspManager.DspChannelType.CHANNEL_MEDIA_MUSIC, 9);
        dsp.setEqualizer(3, -4);
        // Balance 2 and fader 5 go in; the plain getter returns only the second value, while the
        // callback form gives both.
        dsp.setSoundField(2, 5);
        // Loudness is set as a boolean and read back as the int 1.
        dsp.setLoudness(true);

        assertEquals(17, dsp.getVolume(SvDspManager.DspChannelType.CHANNEL_NAVI));
        assertEquals(9, dsp.getVolume(SvDspManager.DspChannelType.CHANNEL_MEDIA_MUSIC));
        assertEquals(-4, dsp.getEqualizer(3));
        assertEquals(5, dsp.getSoundField());
        int[] both = new int[2];
        dsp.getSoundField((ret, balance, fader) -> { both[0] = balance; both[1] = fader; });
        assertEquals(2, both[0]);
        assertEquals(5, both[1]);
        assertEquals(1, dsp.getLoudness());
    }

    @Test
    public void withoutDeviceEveryCallAnswersMinusOne() {
        // Marking the service unavailable leaves the manager with no device, so each call falls
        // back to its failure value.
        ShadowServiceManager.setServiceAvailability(IDspHwDevice.kInterfaceName + "/default", false);
        SvDspManager dsp = new SvDspManager(app);

        assertEquals(-1, dsp.setMode(1));
        assertEquals(-1, dsp.getMode());
        assertFalse(dsp.getExtAmpConfig());
    }

    @Test(expected = IllegalStateException.class)
    public void remoteFailureBecomesIllegalState() {
        // A HAL whose process died after the lookup.
        IDspHwDevice dead = (IDspHwDevice) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IDspHwDevice.class}, (p, m, a) -> {
                    if (m.getName().equals("setMode")) {
                        throw new RemoteException();
                    }
                    return m.getName().equals("toString") ? "dead HAL" : null;
                });
        ShadowServiceManager.addBinderService(IDspHwDevice.kInterfaceName + "/default", IDspHwDevice.class, dead);
        // The test passes only if the remote failure escapes as IllegalStateException rather than
        // being swallowed.
        new SvDspManager(app).setMode(1);
    }

    @Test
    public void alarmVolumeBroadcastsAndTouchVolumeReachesSoundEffects() {
        DspHal.install();
        SvDspManager dsp = new SvDspManager(app);
        AudioManager am = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);

        dsp.setAlarmVolume(6);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The most recent broadcast must carry the alarm change action, and the value set must
        // read back.
        assertEquals(SvDspManager.ALARM_VOLUME_CHANGE_ACTION, sent.get(sent.size() - 1).getAction());
        assertEquals(6, dsp.getAlarmVolume());

        dsp.setTouchVolume(SvDspManager.TouchVolumeLevel.TOUCH_VOLUME_LOW);
        // LOW sets the framework's sound effect volume to exactly 0.2, checked with zero
        // tolerance.
        assertEquals(0.2f, VendorAudio.focus(am).soundEffectVolume, 0f);
        assertTrue(dsp.getTouchVolume() == SvDspManager.TouchVolumeLevel.TOUCH_VOLUME_LOW);
    }
}
