package com.zalvitec.ivi.car.audio.strategy.impl;

import static org.junit.Assert.assertEquals;

import android.media.AudioAttributes;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The policy table: loading it and arbitrating pairs of streams. */
@RunWith(RobolectricTestRunner.class)
public class MediaFocusManagerTest {

    // Each manager caches its results by stream names until a table is loaded again.
    private int arbitrate(MediaFocusManager m, String current, String requester) {
        return m.arbitrateAudioFocusPolicyItems(m.getFocusPolicyItem(current), current, m.getFocusPolicyItem(requester), requester);
    }

    @Test
    public void policyTableDecidesByPriorityActionAndSpecials() {
        MediaFocusManager m = new MediaFocusManager();
        m.loadAudioFocusPolicy(new String[] {
                "1000:1:0:ta",
                "2000:25:3:tb,tc:8000#6#te",
                "8000:20:0:td,te",
        });

        // The higher side's action for lower priorities decides, whichever side asks.
        assertEquals(MediaFocusManager.ARBITRATE_RESULT_LOSS, arbitrate(m, "td", "ta"));
        assertEquals(MediaFocusManager.ARBITRATE_RESULT_GAIN, arbitrate(m, "ta", "td"));
        assertEquals(MediaFocusManager.ARBITRATE_RESULT_GAIN_MIX_DUCK_CURRENT, arbitrate(m, "td", "tb"));
        // A special entry replaces it for that priority and stream.
        assertEquals(MediaFocusManager.ARBITRATE_RESULT_GAIN_MUTE_CURRENT, arbitrate(m, "te", "tc"));
        // Equal priorities take the holder's action for its own priority.
        assertEquals(MediaFocusManager.ARBITRATE_RESULT_GAIN_MUTE_REQUESTER, arbitrate(m, "tb", "tc"));
        // An unlisted stream gets the entry with the largest priority number.
        assertEquals(8000, m.getFocusPolicyItem("tz").getPriority());

        // A table loaded again decides afresh: with the priorities swapped, so is the result.
        m.loadAudioFocusPolicy(new String[] {"1000:1:0:td", "8000:20:0:ta"});
        assertEquals(MediaFocusManager.ARBITRATE_RESULT_LOSS, arbitrate(m, "ta", "td"));
    }

    @Test
    public void streamComesFromBundleThenUsageThenContentType() {
        MediaFocusManager m = new MediaFocusManager();
        assertEquals("navi", MediaFocusManager.getStream(AudioAttributes.CONTENT_TYPE_SPEECH, 12));
        assertEquals("music", MediaFocusManager.getStream(AudioAttributes.CONTENT_TYPE_SPEECH, 0));
        assertEquals("tts", MediaFocusManager.getStream(AudioAttributes.CONTENT_TYPE_SPEECH, 99));
        assertEquals("system", MediaFocusManager.getStream(AudioAttributes.CONTENT_TYPE_UNKNOWN, 5));
        AudioAttributes aa = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build();
        assertEquals("music", m.getStream(aa));
        assertEquals("vr", m.getStream(SvCarAudioManager.setCarAttr(aa, new java.util.HashMap<>(java.util.Map.of("key_car_audio_type", "vr")))));
    }

    @Test
    public void shippedPolicyFileLoadsItemsDucksAndMaps() throws Exception {
        MediaFocusManager m = new MediaFocusManager();
        List<String> ducks = new ArrayList<>();
        m.setStreamDuckParser(policies -> ducks.addAll(Arrays.asList(policies)));
        m.loadAudioFocusPolicy(new File(getClass().getResource("/sources_conf.xml").toURI()).getPath());

        assertEquals(7000, m.getFocusPolicyItem("navi").getPriority());
        assertEquals(5000, m.getFocusPolicyItem("ring").getPriority());
        assertEquals(Arrays.asList("navi:music:8:200:50", "mute:music:0:200:50"), ducks);
        AudioAttributes mapped = m.checkAndUpdateAttributes(new AudioAttributes.Builder().build(), "com.zalvitec.navi");
        assertEquals("navi", mapped.getBundle().getString("key_car_audio_type"));
        assertEquals(0x26, mapped.getBundle().getInt("key_source_id"));
        assertEquals("navi", m.getStream(mapped));
    }
}
