/*
 * Checks the car state manager over the power host. A registered callback hears power mode
 * changes, and each event reaches only the callbacks registered for it. A manager built before the
 * service exists connects within a second and keeps its earlier registration. Callbacks record
 * their name and the mode in heard, and each test idles the main looper before checking it.
 */
package com.zalvitec.ivi.platformadapter.app.carstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.zalvitec.ivi.host.carstate.CarPowerHost;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

import zalvitec.adapter.app.carstate.ICarStateCallback;

@RunWith(RobolectricTestRunner.class)
public class CarStateManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> heard = new ArrayList<>();

    /**
     * A binder stub callback tagged with a name, so heard shows which registration got the change.
     */
    private ICarStateCallback callback(String name) {
        return new ICarStateCallback.Stub() {
            @Override
            public void onPowerModeChange(int mode) {
                heard.add(name + " " + mode);
            }
        };
    }

    @Test
    public void aCallbackHearsAPowerModeChangeMadeOnTheVehicle() {
        CarPowerHost host = CarPowerHost.install();
        CarStateManager manager = CarStateManager.get(context);
        // Registering without an event id still hears power changes, as the heard entry shows.
        manager.registerCallbacks(callback("power"));
        host.change(CarStateEvent.CAR_STATE_POWER, CarStateManager.STATE_AVN_RUN_ON);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("power 17"), heard);
        assertEquals(CarStateManager.STATE_AVN_RUN_ON, manager.getPowerMode());
        // The keyguard status lands in the host's keyguard field.
        manager.setDSVKeyguardStatus(true);
        assertTrue(host.keyguard);
    }

    @Test
    public void eachEventReachesOnlyItsOwnCallback() {
        CarPowerHost host = CarPowerHost.install();
        CarStateManager manager = new CarStateManager(context);
        manager.registerCallbacks(CarStateEvent.CAR_STATE_BACKLIGHT, callback("backlight"));
        manager.registerCallbacks(CarStateEvent.CAR_STATE_POWER, callback("power"));
        host.change(CarStateEvent.CAR_STATE_BACKLIGHT, CarStateManager.SCREEN_LIGHT_STATE_OFF);
        // No callback listens to the connection event, so this change reaches no one.
        host.change(CarStateEvent.CAR_STATE_CONN, 5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("backlight 1"), heard);
        // 5 is refused here as an event id.
        assertThrows(IllegalArgumentException.class, () -> manager.registerCallbacks(5, callback("none")));
        // A null callback removes the event's dispatcher on the host, and the count falls by one
        // for each event.
        manager.unregisterCallbacks(CarStateEvent.CAR_STATE_POWER, null);
        assertEquals(1, host.dispatcherCount());
        manager.unregisterCallbacks(CarStateEvent.CAR_STATE_BACKLIGHT, null);
        assertEquals(0, host.dispatcherCount());
    }

    @Test
    public void aManagerMadeBeforeTheServiceConnectsWithinASecond() {
        // The service starts out missing, so the constructor finds nothing to connect to.
        ShadowServiceManager.setServiceAvailability("dsv_car_power", false);
        CarStateManager manager = new CarStateManager(context);
        // Without a connection, the screen-off query answers false.
        assertFalse(manager.CurrStateInScreenOffState());
        manager.registerCallbacks(callback("power"));
        CarPowerHost host = CarPowerHost.install();
        ShadowServiceManager.setServiceAvailability("dsv_car_power", true);
        // Idling one second gives the manager time to connect to the service that is now
        // available.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.change(CarStateEvent.CAR_STATE_POWER, CarStateManager.STATE_AVN_OFF);
        shadowOf(Looper.getMainLooper()).idle();
        // The callback registered before connecting still hears the later change.
        assertEquals(List.of("power 20"), heard);
    }
}
