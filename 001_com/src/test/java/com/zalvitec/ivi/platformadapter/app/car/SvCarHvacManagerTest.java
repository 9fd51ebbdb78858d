/*
 * Tests the HVAC manager against a CarHost offered under the HVAC service name. Settings go to the
 * vehicle and come back through the registered callback. Reports for other managers' ids are
 * dropped, and getProperty matches the exact class. Unregistering stops delivery until a new
 * registration. Before each test, setUp builds the manager and registers the callback that appends
 * to heard; each check first idles the main looper so callbacks have run.
 */
package com.zalvitec.ivi.platformadapter.app.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalvitec.ivi.host.AdapterHost;
import com.zalvitec.ivi.host.car.CarHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SvCarHvacManagerTest {
    private final CarHost car = new CarHost();
    private final List<SvCarValue> heard = new ArrayList<>();
    /**
     * Kept as a field so the same instance can be unregistered and registered again.
     */
    private final SvCarHvacManager.SvCarHvacCallback callback = heard::add;
    private SvCarHvacManager hvac;

    @Before
    public void setUp() {
        AdapterHost.install().offer("sv_car_hvac_service", car);
        hvac = SvCarHvacManager.get(RuntimeEnvironment.getApplication());
        hvac.registerHvacCallback(callback);
    }

    @Test
    public void eachSettingReachesTheVehicleAndComesBack() {
        int[] ids = {SvCarHvacManager.HVAC_SYNC_STATUS, SvCarHvacManager.HVAC_COOLING_MODE,
                SvCarHvacManager.HVAC_BLOW_WINDOW, SvCarHvacManager.HVAC_BLOW_HEAD,
                SvCarHvacManager.HVAC_BLOW_FOOT, SvCarHvacManager.HVAC_MODULE};
        for (int i = 0; i < ids.length; i++) {
            // The values 10 to 15 mark which id each callback belongs to.
            hvac.setProperty(ids[i], 10 + i);
        }
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < ids.length; i++) {
            assertEquals(Integer.valueOf(10 + i), hvac.getProperty(Integer.class, ids[i]));
            // Callbacks arrive in the order the settings were made.
            assertEquals(ids[i], heard.get(i).getPropertyId());
            assertEquals(10 + i, heard.get(i).getValue());
        }
    }

    @Test
    public void vehicleReportsReachOnlyItsOwnIds() {
        car.report(SvCarHvacManager.HVAC_ABNORMAL_STATE, 2);
        // A media id reported on the same vehicle is neither heard nor cached by the HVAC manager.
        car.report(SvCarMediaManager.MEDIA_SYNC_PLAY_STATUS, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, heard.size());
        assertEquals(SvCarHvacManager.HVAC_ABNORMAL_STATE, heard.get(0).getPropertyId());
        assertEquals(Integer.valueOf(2), hvac.getProperty(Integer.class, SvCarHvacManager.HVAC_ABNORMAL_STATE));
        assertNull(hvac.getProperty(Integer.class, SvCarMediaManager.MEDIA_SYNC_PLAY_STATUS));
    }

    @Test
    public void getPropertyWantsTheExactClassAndNullWhenUnset() {
        // An id that was never set reads back as null.
        assertNull(hvac.getProperty(Integer.class, SvCarHvacManager.HVAC_MODULE));
        hvac.setProperty(SvCarHvacManager.HVAC_MODULE, 1);
        // Number.class is refused even though the value is an Integer; the class must match
        // exactly.
        assertThrows(IllegalArgumentException.class, () -> hvac.getProperty(Number.class, SvCarHvacManager.HVAC_MODULE));
    }

    @Test
    public void afterTheLastUnregistersNothingIsHeardUntilRegisteredAgain() {
        // Removing the last callback stops delivery of later changes.
        hvac.unregisterCallback(callback);
        // Unregistering again, with none left, does nothing.
        hvac.unregisterCallback(callback);
        hvac.setProperty(SvCarHvacManager.HVAC_MODULE, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, heard.size());
        hvac.registerHvacCallback(callback);
        hvac.setProperty(SvCarHvacManager.HVAC_MODULE, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, heard.size());
    }
}
