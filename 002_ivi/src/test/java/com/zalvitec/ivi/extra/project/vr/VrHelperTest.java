/*
 * Checks that VrHelper reports the standard speaker until the speaker setting is written with
 * SPEAKER_YUEYUE. It also checks that getVrResponseString returns one entry of a string array with
 * the map's replacements applied.
 */
package com.zalvitec.ivi.extra.project.vr;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VrHelperTest {
    @Test
    public void picksAPromptAndTellsTheSpeaker() {
        Context ctx = RuntimeEnvironment.getApplication();
        // The setting has not been written yet, and that default counts as the standard speaker.
        assertTrue(VrHelper.isStandardSpeaker(ctx));
        Settings.System.putInt(ctx.getContentResolver(), "persist.sys.autofly.speaker", VrHelper.SPEAKER_YUEYUE);
        assertFalse(VrHelper.isStandardSpeaker(ctx));

        // The map replaces each "o" with "$0"; any entry may be picked, so the expected side is
        // the whole array with the same replacement.
        String prompt = VrHelper.getVrResponseString(ctx, android.R.array.emailAddressTypes, Collections.singletonMap("o", "$0"));
        String[] prompts = ctx.getResources().getStringArray(android.R.array.emailAddressTypes);
        for (int i = 0; i < prompts.length; i++) {
            // String.replace inserts "$0" literally, so the prompt must carry it as plain text,
            // not as a group reference.
            prompts[i] = prompts[i].replace("o", "$0");
        }
        assertTrue(prompt, Arrays.asList(prompts).contains(prompt));
    }
}
