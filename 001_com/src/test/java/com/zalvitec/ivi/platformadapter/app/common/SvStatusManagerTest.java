/*
 * Checks that SvStatusManager, running on the media device host, passes a VR status set to each
 * registered listener, in registration order, once the main looper drains. It also checks that a
 * status outside the known range is refused, that only the first listener under an id is kept, and
 * that building a manager fails when the service is absent. Each listener appends "name status" to
 * the shared heard list, and the assertions compare that list.
 */
package com.zalvitec.ivi.platformadapter.app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.zalvitec.ivi.host.media.MediaDeviceHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

@RunWith(RobolectricTestRunner.class)
public class SvStatusManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test instance for each test method, so this list starts empty in every
     * test.
     */
    private final List<String> heard = new ArrayList<>();

    /**
     * Tags each status with the listener's name, so the order and the sender can both be asserted,
     * for example "vr 2".
     */
    private SvStatusManager.VrStatusListener listener(String name) {
        return status -> heard.add(name + " " + status);
    }

    @Test
    public void aVrStatusSetReachesEveryRegisteredListener() {
        MediaDeviceHost.install();
        SvStatusManager status = SvStatusManager.get(context);
        status.registerVrStatusListener(listener("vr"), "vr");
        status.registerVrStatusListener(listener("phone"), "phone");
        status.setVrStatus(SvStatusManager.VR_STATUS_RECORDING);
        // Listeners are checked only after the main looper has run its queued work.
        shadowOf(Looper.getMainLooper()).idle();
        // 2 is the value VR_STATUS_RECORDING is delivered as, heard by "vr" and then "phone" in
        // the order they were registered.
        assertEquals(List.of("vr 2", "phone 2"), heard);
        assertEquals(SvStatusManager.VR_STATUS_RECORDING, status.getVrStatus());
    }

    @Test
    public void onlyKnownStatusesAndOneListenerPerId() {
        MediaDeviceHost.install();
        // Built with the constructor rather than get(), so this test works on its own instance.
        SvStatusManager status = new SvStatusManager(context);
        status.registerVrStatusListener(listener("first"), "app");
        // Same id "app" as the line above; the assertion below expects this second listener never
        // to be called.
        status.registerVrStatusListener(listener("second"), "app");
        status.registerVrStatusListener(listener("gone"), "gone");
        // A null listener with the id "gone" is enough to remove that registration.
        status.unRegisterVrStatusListener(null, "gone");
        // One past VR_STATUS_EXIT is out of range, so setVrStatus returns false and notifies
        // nobody.
        assertFalse(status.setVrStatus(SvStatusManager.VR_STATUS_EXIT + 1));
        status.setVrStatus(SvStatusManager.VR_STATUS_NULL);
        shadowOf(Looper.getMainLooper()).idle();
        // Only "first" hears, and VR_STATUS_NULL arrives as -1; "second" was never kept and "gone"
        // was removed.
        assertEquals(List.of("first -1"), heard);
    }

    @Test
    public void noManagerWithoutTheService() {
        ShadowServiceManager.setServiceAvailability("sv_media_device", false);
        // With "sv_media_device" unavailable, the constructor throws a RuntimeException instead of
        // returning a manager.
        assertThrows(RuntimeException.class, () -> new SvStatusManager(context));
    }
}
