package com.zalvitec.ivi.car.audio.strategy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.AudioAttributes;
import android.media.AudioFocusInfo;
import android.media.AudioManager;
import android.media.audiopolicy.AudioPolicy;
import android.os.Looper;

import com.zalvitec.ivi.car.audio.strategy.impl.DuckManager;
import com.zalvitec.ivi.car.audio.strategy.impl.FocusControlManager;
import com.zalvitec.ivi.host.audio.CarAudioHost;
import com.zalvitec.ivi.host.audio.DspHal;
import com.zalvitec.ivi.host.audio.ShadowVendorEtc;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The example: the car audio service's part (the vehicle's DSP HAL and volume groups, then the
 * strategy created and joined in the order the service uses), then music and navigation asking
 * for focus and navigation abandoning it. The policy is the one shipped in
 * src/main/resources/sources_conf.xml, read where the system image keeps it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowVendorEtc.class)
public class FocusStrategyExample {
    private static final int MUSIC_SOURCE = 0x21;

    private FocusControlManager fcm;
    private DspHal dsp;

    @Test
    public void run() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        AudioManager audioManager = context.getSystemService(AudioManager.class);

        // The vehicle: its DSP HAL and its volume groups (media, phone, navi, assistant, call assistant, ring).
        dsp = DspHal.install();
        CarAudioHost carAudio = new CarAudioHost(20,
                new int[] {AudioAttributes.USAGE_MEDIA}, new int[] {AudioAttributes.USAGE_VOICE_COMMUNICATION},
                new int[] {AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE}, new int[] {AudioAttributes.USAGE_ASSISTANT},
                new int[] {17}, new int[] {AudioAttributes.USAGE_NOTIFICATION_RINGTONE});

        // The car audio service's part, on its Looper thread.
        fcm = new FocusControlManager(audioManager, context);
        DuckManager dm = new DuckManager(context, carAudio, 0);
        fcm.setDuckManager(dm);
        fcm.setExtAudioFocusPolicyChangeListener(new FocusControlManager.ExtAudioFocusPolicyChangeListener() {
            @Override
            public void notifyExtAudioFocusGrant(AudioFocusInfo afi, int requestResult) {
                System.out.println("  service: granted " + afi.getPackageName() + " (" + requestResult + ")");
            }

            @Override
            public void notifyExtAudioFocusLoss(AudioFocusInfo afi, boolean wasDispatched) {
                System.out.println("  service: " + afi.getPackageName() + " lost focus");
            }
        });
        AudioPolicy.Builder builder = new AudioPolicy.Builder(context);
        builder.setAudioPolicyFocusListener(new AudioPolicy.AudioPolicyFocusListener() {
            @Override
            public void onAudioFocusRequest(AudioFocusInfo afi, int requestResult) {
                fcm.requestAudioFocusExt(afi);
            }

            @Override
            public void onAudioFocusAbandon(AudioFocusInfo afi) {
                fcm.abandonAudioFocusExt(afi);
            }
        });
        fcm.setOwningPolicy(builder.setIsAudioFocusPolicy(true).build());
        fcm.init();

        AudioFocusInfo music = new AudioFocusInfo(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build(),
                10001, "music-client", "com.zalvitec.music", AudioManager.AUDIOFOCUS_GAIN, 0, 0, 35);
        AudioFocusInfo navi = new AudioFocusInfo(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE).build(),
                10002, "navi-client", "com.zalvitec.navi", AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK, 0, 0, 35);

        System.out.println("music requests focus: " + fcm.requestAudioFocusExt(music));
        show();
        System.out.println("navigation requests focus: " + fcm.requestAudioFocusExt(navi));
        show();
        System.out.println("navigation abandons focus");
        fcm.abandonAudioFocusExt(navi);
        show();
    }

    /** Who holds focus, music's focus state and the music volume on the DSP, once ramps have run. */
    private void show() throws InterruptedException {
        for (int ms = 0; ms < 400; ms += 25) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(5);
        }
        Integer volume = dsp.get("Volume", 0);
        System.out.println("  focus holder: " + fcm.getTopAudioFocusInfo().getPackageName()
                + "; music focus state: " + fcm.checkAudioFocusState(MUSIC_SOURCE)
                + "; music volume on the DSP: " + (volume == null ? "unchanged" : volume));
    }
}
