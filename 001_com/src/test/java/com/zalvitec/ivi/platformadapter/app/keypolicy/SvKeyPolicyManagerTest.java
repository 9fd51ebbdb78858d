/*
 * Tests SvKeyPolicyManager and the older KeyPolicyManager against KeyPolicyHost, installed as the
 * key policy service, which delivers key events by registration id. The ids the host sees are
 * joined strings: package then uid for the newer manager ("com.app" plus "10" is "com.app10"), and
 * method name then package for the older one ("onKeycom.app"). Both singletons are cleared before
 * each test, so get() binds to the host installed in that test. The tests cover delivery, the
 * CarPlay flag, disabling keys by mode, a null get() without the service, pre-handle answers, the
 * power key id, first registration wins and unregistering.
 */
package com.zalvitec.ivi.platformadapter.app.keypolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.KeyEvent;

import com.zalvitec.ivi.host.keypolicy.KeyPolicyHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

import zalvitec.adapter.app.keypolicy.KeyPolicyManager;

@RunWith(RobolectricTestRunner.class)
public class SvKeyPolicyManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final KeyEvent home = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME);
    /**
     * Set again in each test by KeyPolicyHost.install().
     */
    private KeyPolicyHost host;

    @Before
    public void clearSingletons() {
        // Clearing the cached singletons by reflection stops a manager bound to an earlier test's
        // host from leaking into the next test.
        ReflectionHelpers.setStaticField(SvKeyPolicyManager.class, "mKeyPolicyManager", null);
        ReflectionHelpers.setStaticField(KeyPolicyManager.class, "mKeyPolicyManager", null);
    }

    @Test
    public void keyReachesTheAppRegisteredUnderItsId() throws Exception {
        host = KeyPolicyHost.install();
        List<KeyEvent> got = new ArrayList<>();
        SvKeyPolicyManager manager = SvKeyPolicyManager.get(app);
        manager.registerKeyCallBack(got::add, "com.app", "10");

        // deliver returns false for an app callback; the event itself reaches the callback only
        // after the main looper runs.
        assertFalse(host.deliver(home, "com.app10"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
        // The callback receives the same KeyEvent object that was delivered.
        assertSame(home, got.get(0));

        manager.setCarplayNeedHandle(true);
        assertTrue(manager.isCarplayNeedHandle());
        manager.disableMostExceptSomeKeysInMode(SvKeyPolicyManager.KEY_MODE_RVC);
        // The mode passed to disableMostExceptSomeKeysInMode is forwarded unchanged to the
        // service.
        assertEquals(SvKeyPolicyManager.KEY_MODE_RVC, host.getDisabledMode());
    }

    @Test
    public void olderManagerDeliversTheSameWay() throws Exception {
        host = KeyPolicyHost.install();
        List<KeyEvent> got = new ArrayList<>();
        // The older manager takes the method name before the package, so the host id is
        // "onKeycom.app".
        KeyPolicyManager.get(app).registerKeyCallBack(got::add, "onKey", "com.app");

        host.deliver(home, "onKeycom.app");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
    }

    @Test
    public void withoutTheServiceGetIsNullAndTriesAgainLater() {
        ShadowServiceManager.setServiceAvailability("key_policy", false);
        // Without the "key_policy" service, get() returns null instead of throwing.
        assertNull(SvKeyPolicyManager.get(app));
        ShadowServiceManager.setServiceAvailability("key_policy", true);
        KeyPolicyHost.install();
        // The null from the earlier call is not kept, so get() tries again and now returns a
        // manager.
        assertTrue(SvKeyPolicyManager.get(app) != null);
    }

    @Test
    public void preHandleAnswersAtOncePowerKeyAlwaysFalse() throws Exception {
        host = KeyPolicyHost.install();
        SvKeyPolicyManager manager = SvKeyPolicyManager.get(app);
        // The pre-handle callback answers at once: true for HOME, false for any other key.
        manager.setKeyPreHandleCallBack(e -> e.getKeyCode() == KeyEvent.KEYCODE_HOME, "pre_handle");
        List<KeyEvent> power = new ArrayList<>();
        manager.setPowerKeyCallBack(power::add, "power_key");
        manager.setPowerKeyCallBack(power::add, "not_a_power_id");

        // The pre-handle answer comes straight back through deliver, with no looper idle needed.
        assertTrue(host.deliver(home, "pre_handle"));
        assertFalse(host.deliver(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK), "pre_handle"));
        // The power key callback returns false to the host, yet the next line finds the event
        // already recorded without a looper idle, so it runs at once.
        assertFalse(host.deliver(home, "power_key"));
        assertEquals(1, power.size());
        // Only the "power_key" id is accepted for a power key callback; "not_a_power_id" never
        // reaches the host.
        assertFalse(host.isRegistered("not_a_power_id"));
    }

    @Test
    public void firstRegistrationStaysAndUnregisterStopsDelivery() throws Exception {
        host = KeyPolicyHost.install();
        SvKeyPolicyManager manager = SvKeyPolicyManager.get(app);
        List<KeyEvent> first = new ArrayList<>();
        List<KeyEvent> second = new ArrayList<>();
        manager.registerKeyCallBack(first::add, "com.app", "10");
        // A second callback under "com.app10" is ignored; the first stays registered.
        manager.registerKeyCallBack(second::add, "com.app", "10");
        host.deliver(home, "com.app10");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, first.size());
        assertEquals(0, second.size());

        host.deliver(home, "com.app10");
        // Unregistering before the looper runs drops the delivery queued just above, so "first"
        // stays at one event.
        manager.unRegisterKeyCallBack(null, "com.app", "10");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, first.size());
        // The id is also removed at the service.
        assertFalse(host.isRegistered("com.app10"));
    }
}
