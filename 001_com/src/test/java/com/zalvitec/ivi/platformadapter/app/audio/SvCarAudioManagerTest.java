/*
 * Drives the car audio manager against a fake DSP HAL and a vendor audio framework stub. It checks
 * focus queries and source listeners, launching the default source, classifying car audio types,
 * stamping attributes, routing sources to an external amplifier, SDVC and ECNR. setUp clears the
 * shadowed vendor boolean resources and installs a fresh DSP fake before each test, so flags and
 * amplifier settings from one test do not carry into the next. Amplifier tests turn on
 * extAmpConfig in the fake before building the manager, then read what the manager wrote with
 * dsp.get and a channel key.
 */
package com.zalvitec.ivi.platformadapter.app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioFocusInfo;
import android.media.AudioManager;
import android.os.Looper;

import com.zalvitec.ivi.framework.VendorAudio;
import com.zalvitec.ivi.host.audio.CommonProxyHost;
import com.zalvitec.ivi.host.audio.DspHal;
import com.zalvitec.ivi.host.audio.SdvcHost;
import com.zalvitec.ivi.host.audio.ShadowBindAsUser;
import com.zalvitec.ivi.host.audio.ShadowVendorResources;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Vendor boolean lookups go through ShadowVendorResources, whose BOOLS map the tests fill to
 * switch on features such as the split amplifier and ECNR events.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowVendorResources.class, ShadowBindAsUser.class})
public class SvCarAudioManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    // Reassigned in setUp, and once in the middle of a test, so that a second manager meets a fake
    // with default settings.
    private DspHal dsp;

    @Before
    public void setUp() {
        // BOOLS is reached through the class, so it is shared by every test; without this clear, a
        // flag put by an earlier test would still be on.
        ShadowVendorResources.BOOLS.clear();
        dsp = DspHal.install();
    }

    // Builds a focus record whose attributes carry the given car audio type, with client id c_
    // plus the package, a gain request and no loss or flags; the manager's type and package
    // queries are checked against these values.
    private static AudioFocusInfo focus(String pkg, String carAudioType) {
        AudioAttributes aa = SvCarAudioManager.setAttrCarAudioType(new AudioAttributes.Builder().build(), carAudioType);
        return new AudioFocusInfo(aa, 10000, "c_" + pkg, pkg, AudioManager.AUDIOFOCUS_GAIN, 0, 0, 35);
    }

    @Test
    public void focusQueriesAndSourceListenerFollowTheFramework() {
        SvCarAudioManager m = SvCarAudioManager.get(app);
        assertNotNull(m);
        VendorAudio.Focus fw = VendorAudio.focus((AudioManager) app.getSystemService(Context.AUDIO_SERVICE));
        List<String> heard = new ArrayList<>();
        SvCarAudioManager.OnSourceChangeListener l = heard::add;

        // With no focus granted yet, the stream's type is the empty string rather than null.
        assertEquals("", m.getCurAudioFocusType(AudioManager.STREAM_MUSIC));
        assertTrue(m.registerSourceListener(l));
        // A second registration of the same listener returns false, and the listener is still
        // heard only once per change.
        assertFalse(m.registerSourceListener(l));
        // Only after this framework-side grant do the queries below see the focus, and the
        // listener hears the package name of the new source.
        fw.grant(AudioManager.STREAM_MUSIC, focus("com.a", "usb0"), AudioManager.AUDIOFOCUS_GAIN);

        assertEquals("usb0", m.getCurAudioFocusType(AudioManager.STREAM_MUSIC));
        assertEquals("com.a", m.getCurAudioFocusPackageName(AudioManager.STREAM_MUSIC));
        assertEquals(AudioManager.AUDIOFOCUS_GAIN, m.checkAudioFocusState("com.a"));
        assertEquals(Arrays.asList("com.a"), m.getCurrentActiveSources());
        assertEquals(Arrays.asList("com.a"), heard);

        // The last listener gone, the platform callback goes too.
        assertTrue(m.unregisterSourceListener(l));
        // The loss still updates the focus state reported for com.a, but it no longer reaches the
        // listener, so heard keeps only the grant.
        fw.lose(focus("com.a", "usb0"), AudioManager.AUDIOFOCUS_LOSS);
        assertEquals(1, heard.size());
        assertEquals(AudioManager.AUDIOFOCUS_LOSS, m.checkAudioFocusState("com.a"));
    }

    @Test
    public void resumesTheDefaultSourceActivity() {
        // Gives the package manager an activity in the default source package that answers
        // ACTION_DEFAULT_SOURCE, the activity the manager is expected to start.
        ComponentName radio = new ComponentName(SvCarAudioManager.DEFAULT_AUDIO_SOURCE_PACKAGE_NAME, "com.zalvitec.radio.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(radio);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(radio, new IntentFilter(SvCarAudioManager.ACTION_DEFAULT_SOURCE));

        new SvCarAudioManager(app).resumeDefaultSourceToForground();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(radio, started.getComponent());
        // A missing boolean extra would read false and a missing int 0, so these checks fail if
        // the manager leaves either extra off.
        assertTrue(started.getBooleanExtra("key_sv_boot_resume", false));
        assertEquals(1, started.getIntExtra("key_sv_start_reason", 0));
    }

    @Test
    public void carAudioTypesClassifyAndMapToStreams() {
        // cp_navi counts as navigation and fm as music, while plain navi is not music.
        assertTrue(SvCarAudioManager.isNavi("cp_navi"));
        assertTrue(SvCarAudioManager.isMusic("fm"));
        assertFalse(SvCarAudioManager.isMusic("navi"));
        // toCommonStream folds a type into its common group and gives null for an unknown one;
        // getStreamType gives voice call for bt_phone, 11 for navi and -1 when the type is
        // unknown.
        assertEquals(SvCarAudioManager.CAR_AUDIO_TYPE_MUSIC, SvCarAudioManager.toCommonStream("fm"));
        assertEquals(SvCarAudioManager.CAR_AUDIO_TYPE_PHONE, SvCarAudioManager.toCommonStream("bt_phone"));
        assertNull(SvCarAudioManager.toCommonStream("nothing"));
        assertEquals(AudioManager.STREAM_VOICE_CALL, SvCarAudioManager.getStreamType("bt_phone"));
        assertEquals(11, SvCarAudioManager.getStreamType("navi"));
        assertEquals(-1, SvCarAudioManager.getStreamType("nothing"));
        assertEquals(1, SvCarAudioManager.getOriginFocusState(0x101));
        assertTrue(SvCarAudioManager.hasWithUIFlag(0x102));
        // A negative value such as -2 must not report the UI flag.
        assertFalse(SvCarAudioManager.hasWithUIFlag(-2));
        // Source ids map back to type strings: the invalid source to the invalid type, SOURCE_FM
        // to fm, and an id with no mapping, such as 12345, to the music type.
        assertEquals(SvCarAudioManager.CAR_AUDIO_TYPE_INVALID, SvCarAudioManager.getAudioTypeForSourceID(SvCarAudioManager.SOURCE_INVALID));
        assertEquals("fm", SvCarAudioManager.getAudioTypeForSourceID(SvCarAudioManager.SOURCE_FM));
        assertEquals(SvCarAudioManager.CAR_AUDIO_TYPE_MUSIC, SvCarAudioManager.getAudioTypeForSourceID(12345));
    }

    @Test
    public void carAttributesAreStampedIntoTheAttributesThemselves() {
        AudioAttributes aa = new AudioAttributes.Builder().build();
        HashMap<String, Object> car = new HashMap<>();
        // The type is given under a key with an extra x. prefix, yet it is read back under the
        // bare KEY_CAR_AUDIO_TYPE.
        car.put("x." + SvCarAudioManager.KEY_CAR_AUDIO_TYPE, "cp_navi");
        car.put(SvCarAudioManager.KEY_ABANDON_DELAY_TIME, 300);
        car.put(SvCarAudioManager.KEY_BOOT_RESUME, SvCarAudioManager.BOOT_RESUME_ENABLE);

        // setCarAttr hands back the very instance it was given, with the values in that instance's
        // own bundle.
        assertTrue(aa == SvCarAudioManager.setCarAttr(aa, car));
        assertEquals("cp_navi", aa.getBundle().getString(SvCarAudioManager.KEY_CAR_AUDIO_TYPE));
        // The delay is passed as the int 300 but read back as a long, so it must be stored as a
        // long; getInt on that key would give 0.
        assertEquals(300L, aa.getBundle().getLong(SvCarAudioManager.KEY_ABANDON_DELAY_TIME));
        assertEquals(1, aa.getBundle().getInt(SvCarAudioManager.KEY_BOOT_RESUME));
        // Besides the bundle entries, the type also adds a stream tag: stream=navi for cp_navi.
        assertTrue(aa.getTags().contains("stream=navi"));
        // A radio type is tagged as music, the first group it falls in.
        assertTrue(SvCarAudioManager.setAttrCarAudioType(new AudioAttributes.Builder().build(), "fm").getTags().contains("stream=music"));
    }

    @Test
    public void routesSourcesToTheExternalAmplifier() throws Exception {
        // Without the amplifier flag, setStreamToMcu writes nothing and returns false, as the
        // split test below shows.
        dsp.extAmpConfig = true;
        SvCarAudioManager m = new SvCarAudioManager(app);

        // Coming from no previous source, fm is sent on the media channel as id 0.
        assertTrue(m.setStreamToMcu(null, "fm"));
        assertEquals(0, (int) dsp.get("MediaSource"));
        // The same media id again is not re-sent.
        dsp.setMediaSource(5);
        // fm to am keeps the media id last sent, so the 5 written straight into the fake survives.
        m.setStreamToMcu("fm", "am");
        assertEquals(5, (int) dsp.get("MediaSource"));

        // A navi source goes to the navi channel as id 2.
        m.setStreamToMcu("am", "navi");
        assertEquals(2, (int) dsp.get("NaviSource"));
        // Phone while navi holds the channel goes 200 ms later.
        m.setStreamToMcu("fm", "bt_phone");
        assertEquals(2, (int) dsp.get("NaviSource"));
        // idleFor runs the task delayed by 200 ms; the write may land off the main thread, so the
        // loop polls up to 100 rounds of 20 ms, about 2 s, before checking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        for (int i = 0; i < 100 && dsp.get("NaviSource") != 1; i++) {
            Thread.sleep(20);
        }
        assertEquals(1, (int) dsp.get("NaviSource"));
        // The phone now holds the channel, so VR does not take it over.
        m.setStreamToMcu("fm", "vr");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The extra 200 ms sleep gives any write off the main thread time to land, so the
        // unchanged id 1 shows VR was refused.
        Thread.sleep(200);
        assertEquals(1, (int) dsp.get("NaviSource"));
        // An unknown type is not routed, and the call returns false.
        assertFalse(m.setStreamToMcu("fm", "nothing"));
    }

    @Test
    public void anEndedRingFreesTheChannelForNavi() {
        dsp.extAmpConfig = true;
        SvCarAudioManager m = new SvCarAudioManager(app);
        // A ring takes the navi channel as id 1, as the phone does.
        m.setStreamToMcu(null, "bt_ring");
        assertEquals(1, (int) dsp.get("NaviSource"));
        m.setStreamToMcu("bt_ring", "fm");
        // After the ring ends by switching to fm, navi is written at once, without idling the
        // looper.
        m.setStreamToMcu("fm", "navi");
        assertEquals(2, (int) dsp.get("NaviSource"));
    }

    @Test
    public void splitAmplifierSwitchesEachChannelAndNoAmplifierDoesNothing() {
        dsp.extAmpConfig = true;
        // With the split flag on, TTS gets its own channel key, and the navi key stays unwritten.
        ShadowVendorResources.BOOLS.put(ShadowVendorResources.EXT_AMP_SOURCE_SPLIT, true);
        SvCarAudioManager split = new SvCarAudioManager(app);
        split.setStreamToMcu(null, "tts");
        assertEquals(1, (int) dsp.get("TtsSource"));
        assertNull(dsp.get("NaviSource"));

        // A fresh fake leaves extAmpConfig at its default, so the new manager reports no
        // amplifier, refuses to route and writes nothing.
        dsp = DspHal.install();
        SvCarAudioManager none = new SvCarAudioManager(app);
        assertFalse(none.isExtAmpConfig());
        assertFalse(none.setStreamToMcu(null, "fm"));
        assertNull(dsp.get("MediaSource"));
    }

    @Test
    public void sdvcGoesToTheBoundService() {
        SvCarAudioManager m = new SvCarAudioManager(app);
        // Before SdvcHost is installed there is no service to reach, and the manager answers SDVC
        // off at the mid level.
        assertFalse(m.sdvcEnabled());
        assertEquals(SvCarAudioManager.SDVC_LEVEL_MID, m.getSdvcLevel());

        // The same manager, built before the install, reaches the service afterwards; the switch
        // and level read back are the ones just set.
        SdvcHost.install(app);
        m.enableSdvc(true);
        m.setSdvcLevel(SvCarAudioManager.SDVC_LEVEL_LOW);
        assertTrue(m.sdvcEnabled());
        assertEquals(SvCarAudioManager.SDVC_LEVEL_LOW, m.getSdvcLevel());
    }

    @Test
    public void ecnrSwitchReachesTheProxyAndTheDsp() {
        // The proxy fake records each message it receives, in order, in messages.
        CommonProxyHost proxy = CommonProxyHost.install();
        ShadowVendorResources.BOOLS.put(ShadowVendorResources.ECNR_EVENT, true);
        SvCarAudioManager m = new SvCarAudioManager(app);

        // bt_phone sets ECNR type 1 on the DSP, vr sets type 2, and a null type with false clears
        // it to 0.
        m.switchEcnrStatus("bt_phone", true);
        assertEquals(1, (int) dsp.get("EcnrType"));
        m.switchEcnrStatus("vr", true);
        assertEquals(2, (int) dsp.get("EcnrType"));
        m.switchEcnrStatus(null, false);
        assertEquals(0, (int) dsp.get("EcnrType"));
        // Only the tail of the log is compared, so messages sent before these calls do not affect
        // the check.
        assertEquals(Arrays.asList("4103:0:{\"EnableECRNType\":0}", "4103:0:{\"EnableECRNType\":0}",
                "4103:0:{\"EnableECRNType\":1}"), proxy.messages.subList(proxy.messages.size() - 3, proxy.messages.size()));
    }
}
