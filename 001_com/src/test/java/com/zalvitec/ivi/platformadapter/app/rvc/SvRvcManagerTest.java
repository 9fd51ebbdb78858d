/*
 * Tests SvRvcManager against RvcHal and, when "ro.product.rvc.type" is "g6ph", against RvcLanHal,
 * for which getInstance returns an SvRvcManagerVL. On the plain HAL the listener hears the status
 * straight away; on the vehicle-LAN HAL it hears only after the main looper runs, with reverse
 * true reported as 0 and false as 1. A listener registration the vehicle-LAN service refuses is
 * reported as RECULT_ERROR.
 */
package com.zalvitec.ivi.platformadapter.app.rvc;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.RemoteException;

import com.zalvitec.ivi.host.rvc.RvcHal;
import com.zalvitec.ivi.host.rvc.RvcLanHal;
import com.zalvitec.vehiclelan.proxy.V1_0.IRvc;
import com.zalvitec.vehiclelan.proxy.V1_0.IRvcStatusListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class SvRvcManagerTest {
    final List<Integer> heard = new ArrayList<>();

    @Before
    public void noManagerYet() {
        // The static instance is cleared, so each test's getInstance() picks its HAL from that
        // test's property.
        SvRvcManager.mSvRvcManager = null;
    }

    @Test
    public void theRvcHalReportsReverseGearToTheListener() throws Exception {
        RvcHal hal = RvcHal.install();
        SvRvcManager manager = SvRvcManager.getInstance();
        manager.setRvcStatusListener(heard::add);

        // RVC_IN's ordinal is 0, and the listener hears it with no looper idle.
        hal.setRvcStatus(SvRvcManager.Rvc_Status.RVC_IN.ordinal());
        assertEquals(List.of(0), heard);
        assertEquals(0, manager.getRvcStatus());
        manager.setRvcStatus(1);
        // The manager's setRvcStatus is forwarded to the HAL as the same value, 1.
        assertEquals(1, hal.getRvcStatus());
    }

    /** G6PH in any case picks the vehicle-LAN HAL; the listener hears on the main looper what getRvcStatus gives. */
    @Test
    public void onG6phTheVehicleLanHalReportsOnTheMainLooper() throws Exception {
        ShadowSystemProperties.override("ro.product.rvc.type", "g6ph");
        RvcLanHal hal = RvcLanHal.install();
        SvRvcManager manager = SvRvcManager.getInstance();
        assertTrue(manager instanceof SvRvcManagerVL);
        manager.setRvcStatusListener(heard::add);

        hal.setReverse(true);
        // Nothing is heard before the main looper runs.
        assertEquals(List.of(), heard);
        shadowOf(getMainLooper()).idle();
        // Reverse true is reported as 0.
        assertEquals(List.of(0), heard);
        assertEquals(0, manager.getRvcStatus());

        hal.setReverse(false);
        shadowOf(getMainLooper()).idle();
        // Reverse false is reported as 1.
        assertEquals(List.of(0, 1), heard);
        assertEquals(1, manager.getRvcStatus());
    }

    @Test
    public void onG6phARegistrationTheHalRefusesIsReportedAsAnError() throws Exception {
        ShadowSystemProperties.override("ro.product.rvc.type", "g6ph");
        // Registered as the "default" IRvc service; getRvcStatus answers false and
        // setRvcStatusListener always throws RemoteException.
        new IRvc.Stub() {
            @Override
            public boolean getRvcStatus() {
                return false;
            }

            @Override
            public void setRvcStatusListener(IRvcStatusListener listener) throws RemoteException {
                throw new RemoteException("restarting");
            }
        }.registerAsService("default");
        SvRvcManager manager = SvRvcManager.getInstance();
        // The RemoteException does not escape; setRvcStatusListener returns RECULT_ERROR instead.
        assertEquals(manager.RECULT_ERROR, manager.setRvcStatusListener(heard::add));
    }
}
