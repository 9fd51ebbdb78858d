/*
 * Tests SvPhoneLinkStateManager with PhoneLinkStateHost. A link app registers a device for its
 * type, and control actions and state queries for that type reach the device; a type with no
 * device gets false. State changes go out on the main looper only to listeners whose type filter
 * contains the changed type.
 */
package com.zalvitec.ivi.platformadapter.app.phonelink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.zalvitec.ivi.host.AdapterHost;
import com.zalvitec.ivi.host.phonelink.PhoneLinkStateHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SvPhoneLinkStateManagerTest {
    /** A link app's device: keeps the last action, answers a state from it. */
    static class LinkApp extends ISvPhoneLinkStateDevice.Stub {
        /**
         * The last action the device was given, echoed back by getState.
         */
        String action;
        /**
         * Returns a Bundle with the requested state name as its key and the last action as its
         * value, for example "state_media" mapped to "option_play".
         */
        public Bundle getState(String state) {
            Bundle b = new Bundle();
            b.putString(state, action);
            return b;
        }
        public boolean setCtlAction(String a, Bundle info) {
            action = a;
            return true;
        }
    }

    @Test
    public void linkDeviceAnswersAndChangesReachFilteredListeners() {
        AdapterHost.install().offer("sv_phonelink_service", new PhoneLinkStateHost());
        SvPhoneLinkStateManager manager = SvPhoneLinkStateManager.get(RuntimeEnvironment.getApplication());
        manager.registerPhoneLinkToService("type_carplay", new LinkApp());
        assertTrue(manager.setLinkCtlAction("type_carplay", "option_play", new Bundle()));
        // The query reaches the same device that took the action above, so the action comes back
        // under the queried key.
        assertEquals("option_play", manager.getInfo("type_carplay", "state_media").getString("state_media"));
        // No device is registered for "type_carlife", so the action is refused.
        assertFalse(manager.setLinkCtlAction("type_carlife", "option_play", new Bundle()));

        List<String> got = new ArrayList<>();
        // The listener only wants "type_carplay" changes.
        manager.registerPhoneLinkStateListener((type, state, info) -> got.add(type + " " + state), List.of("type_carplay"));
        manager.noticeChanged("type_carlife", "state_connected", null);
        manager.noticeChanged("type_carplay", "state_connected", null);
        shadowOf(Looper.getMainLooper()).idle();
        // The "type_carlife" change is filtered out, so only the CarPlay change is heard.
        assertEquals(List.of("type_carplay state_connected"), got);
    }
}
