/*
 * Exercises FocusControlManager as CarAudioServiceHost loads it, with the policy file that
 * ShadowVendorEtc serves. The cases cover focus passing between music and navigation, failed and
 * delayed requests while phone holds focus, one stack entry per client, source-id queries on the
 * stack, and the package map that stamps a source id. The helper request builds plain requests,
 * and source builds requests whose car-attribute bundle carries a source id. host.reports records
 * the grant and loss callbacks in order.
 */
package com.zalvitec.ivi.car.audio.strategy.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.AudioAttributes;
import android.media.AudioFocusInfo;
import android.media.AudioManager;

import com.zalvitec.ivi.host.audio.CarAudioHost;
import com.zalvitec.ivi.host.audio.CarAudioServiceHost;
import com.zalvitec.ivi.host.audio.ShadowVendorEtc;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The strategy as the car audio service loads it, with the shipped policy. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowVendorEtc.class)
public class FocusControlManagerTest {
    /**
     * The source id for music; getTopMediaFocusSourceID returns it while navigation is on top.
     */
    private static final int MUSIC = 0x21;
    /**
     * The source id for navigation, named "navi" by SourceIdToString and stamped by the package
     * map.
     */
    private static final int NAVI = 0x26;
    private final Application app = RuntimeEnvironment.getApplication();
    private CarAudioServiceHost host;
    private FocusControlManager fcm;

    @Before
    public void setUp() {
        // A new host per test means a new manager and an empty reports list.
        host = new CarAudioServiceHost(app, new CarAudioHost(20, new int[] {AudioAttributes.USAGE_MEDIA}));
        fcm = host.fcm;
    }

    /**
     * The uid is 10000 plus the client id's length, so "music" gives 10005 and "navigation" 10010,
     * while ids of equal length, such as "m1" and "m2", share one.
     */
    static AudioFocusInfo request(int usage, String client, String pkg, int gain, int flags) {
        return new AudioFocusInfo(new AudioAttributes.Builder().setUsage(usage).build(),
                10000 + client.length(), client, pkg, gain, 0, flags, 35);
    }

    /** Attributes stamped with a source id, as the service does for its own sources. */
    static AudioFocusInfo source(int sourceId, String client) {
        HashMap<String, Object> car = new HashMap<>();
        car.put("key_source_id", sourceId);
        // setCarAttr puts the map into the attributes' bundle, and key_source_id is what the
        // source-id queries read back.
        AudioAttributes aa = SvCarAudioManager.setCarAttr(new AudioAttributes.Builder().build(), car);
        return new AudioFocusInfo(aa, 10000 + client.length(), client, "com." + client, AudioManager.AUDIOFOCUS_GAIN, 0, 0, 35);
    }

    @Test
    public void naviTakesFocusFromMusicAndGivesItBack() {
        AudioFocusInfo music = request(AudioAttributes.USAGE_MEDIA, "music", "com.music", AudioManager.AUDIOFOCUS_GAIN, 0);
        AudioFocusInfo navi = request(AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE, "navigation", "com.navi",
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK, 0);

        assertEquals(AudioManager.AUDIOFOCUS_REQUEST_GRANTED, fcm.requestAudioFocusExt(music));
        // Both requests are granted, but music stays on the stack below navigation, as its state
        // afterwards shows.
        assertEquals(AudioManager.AUDIOFOCUS_REQUEST_GRANTED, fcm.requestAudioFocusExt(navi));
        assertEquals("navigation", fcm.getTopAudioFocusInfo().getClientId());
        // The shipped policy lets navi duck music.
        assertEquals(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK, fcm.checkAudioFocusState(MUSIC));

        fcm.abandonAudioFocusExt(navi);
        assertEquals("music", fcm.getTopAudioFocusInfo().getClientId());
        assertEquals(AudioManager.AUDIOFOCUS_GAIN, fcm.checkAudioFocusState(MUSIC));
        // Result 1 is AUDIOFOCUS_REQUEST_GRANTED. The first report is music's grant, and the last
        // is the same grant sent again once navigation abandons.
        assertEquals("grant music 1", host.reports.get(0));
        assertTrue(host.reports.contains("loss music"));
        assertEquals("grant music 1", host.reports.get(host.reports.size() - 1));
    }

    @Test
    public void losingRequestFailsOrWaitsAndNothingPassesBeforeInit() {
        // init is never called on this manager, and it fails the request.
        FocusControlManager notReady = new FocusControlManager(app.getSystemService(AudioManager.class), app);
        AudioFocusInfo phone = request(AudioAttributes.USAGE_VOICE_COMMUNICATION, "phone", "com.phone", AudioManager.AUDIOFOCUS_GAIN, 0);
        assertEquals(AudioManager.AUDIOFOCUS_REQUEST_FAILED, notReady.requestAudioFocusExt(phone));

        assertEquals(AudioManager.AUDIOFOCUS_REQUEST_GRANTED, fcm.requestAudioFocusExt(phone));
        // Phone holds focus, so this media request loses and fails outright.
        assertEquals(AudioManager.AUDIOFOCUS_REQUEST_FAILED, fcm.requestAudioFocusExt(
                request(AudioAttributes.USAGE_MEDIA, "m1", "com.music", AudioManager.AUDIOFOCUS_GAIN, 0)));
        AudioFocusInfo waiting = request(AudioAttributes.USAGE_MEDIA, "m2", "com.music", AudioManager.AUDIOFOCUS_GAIN,
                AudioManager.AUDIOFOCUS_FLAG_DELAY_OK);
        // With AUDIOFOCUS_FLAG_DELAY_OK the losing request is kept and answered DELAYED instead.
        assertEquals(AudioManager.AUDIOFOCUS_REQUEST_DELAYED, fcm.requestAudioFocusExt(waiting));
        assertEquals("phone", fcm.getTopAudioFocusInfo().getClientId());
        // A request that is only waiting gives music no focus state: -1.
        assertEquals(-1, fcm.checkAudioFocusState(MUSIC));

        fcm.abandonAudioFocusExt(phone);
        // m1 failed and was never kept, so when phone abandons, the waiting m2 comes to the top
        // and music gains.
        assertEquals("m2", fcm.getTopAudioFocusInfo().getClientId());
        assertEquals(AudioManager.AUDIOFOCUS_GAIN, fcm.checkAudioFocusState(MUSIC));
    }

    @Test
    public void stackKeepsOneEntryPerClientNewestOnTop() {
        AudioFocusInfo a = request(AudioAttributes.USAGE_MEDIA, "a", "com.a", AudioManager.AUDIOFOCUS_GAIN, 0);
        AudioFocusInfo b = request(AudioAttributes.USAGE_MEDIA, "bb", "com.b", AudioManager.AUDIOFOCUS_GAIN, 0);
        fcm.requestAudioFocusExt(a);
        fcm.requestAudioFocusExt(b);
        // A asks again after bb; its earlier entry is replaced, not duplicated.
        fcm.requestAudioFocusExt(a);

        AudioFocusInfo[] all = fcm.getAllAudioFocusInfo();
        assertEquals(2, all.length);
        // Index 0 is the newest: a's second request moved it above bb.
        assertEquals("a", all[0].getClientId());
        assertEquals("bb", all[1].getClientId());
        StringWriter dump = new StringWriter();
        fcm.dump("", new PrintWriter(dump));
        // The dump numbers its entries, and "index: 1" shows that a second entry is listed.
        assertTrue(dump.toString().contains("index: 1"));
    }

    @Test
    public void sourceIdQueriesFollowTheStack() {
        assertNull(fcm.getTopAudioFocusInfo());
        // An empty stack has no top, and its source id is -1.
        assertEquals(-1, fcm.getTopFocusSourceID());
        // Attributes whose bundle holds no source id, only an abandon delay, give none.
        HashMap<String, Object> car = new HashMap<>();
        // The bundle carries only an abandon delay, so this request has no source id.
        car.put("key_abandon_delay_time", 300L);
        AudioFocusInfo delayOnly = new AudioFocusInfo(SvCarAudioManager.setCarAttr(new AudioAttributes.Builder().build(), car),
                10005, "delay", "com.delay", AudioManager.AUDIOFOCUS_GAIN, 0, 0, 35);
        fcm.requestAudioFocusExt(delayOnly);
        assertEquals(-1, fcm.getTopFocusSourceID());
        assertArrayEquals(new int[0], fcm.getAllFocusSourceID());
        // The request is abandoned, so only the music and navigation entries stay on the stack.
        fcm.abandonAudioFocusExt(delayOnly);
        fcm.requestAudioFocusExt(source(MUSIC, "music"));
        fcm.requestAudioFocusExt(source(NAVI, "navigation"));

        assertEquals(NAVI, fcm.getTopFocusSourceID());
        // The media query passes over navigation on top and returns music.
        assertEquals(MUSIC, fcm.getTopMediaFocusSourceID());
        // Source ids are listed from the top down, so NAVI, requested last, comes first.
        assertArrayEquals(new int[] {NAVI, MUSIC}, fcm.getAllFocusSourceID());
        assertEquals("music", fcm.getFocusInfoWithSource(MUSIC).getClientId());
        assertEquals("music", fcm.getCurAudioFocusInfo(MUSIC).getClientId());
        assertEquals("navi", fcm.SourceIdToString(NAVI));
    }

    @Test
    public void packageMapStampsStreamAndSourceId() {
        // The shipped policy maps every request of com.zalvitec.navi to navi.
        fcm.requestAudioFocusExt(request(AudioAttributes.USAGE_MEDIA, "mapped", "com.zalvitec.navi", AudioManager.AUDIOFOCUS_GAIN, 0));

        // The request has media usage but comes from com.zalvitec.navi's package, and the top
        // source id is still NAVI.
        assertEquals(NAVI, fcm.getTopFocusSourceID());
        // A single grant with result 1, and no loss, since nothing else held focus.
        assertEquals(Arrays.asList("grant mapped 1"), host.reports);
    }
}
