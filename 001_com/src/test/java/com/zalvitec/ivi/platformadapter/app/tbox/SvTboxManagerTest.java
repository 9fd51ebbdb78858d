/*
 * Tests SvTboxManager with TboxHost under "sv_tbox_service". The TBox app registers a device, and
 * the switch and queries go to that device, which answers from its own on/off state. Clients
 * register with a package, an id and a status listener, and get signal and phone notices on the
 * main looper. PlatformTboxManager takes an ISvTboxDevice binder instead; when that device throws
 * RemoteException, queries return fallbacks (-1 for the signal, false for the open state).
 */
package com.zalvitec.ivi.platformadapter.app.tbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.RemoteException;

import com.zalvitec.ivi.host.AdapterHost;
import com.zalvitec.ivi.host.tbox.TboxHost;

import dsv.platformadapter.app.PlatformTboxManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SvTboxManagerTest {
    /** The TBox app's device: keeps its switch and answers from it. */
    static class TboxApp implements SvTboxManager.SvTboxDevice {
        /**
         * The switch value; every query answer is derived from it.
         */
        boolean on;
        public boolean queryDeviceSms() { return on; }
        /**
         * Level 4 when switched on, 0 when off.
         */
        public int queryDeviceSignal() { return on ? 4 : 0; }
        public boolean queryDeviceTboxOpenState() { return on; }
        public void queryTboxPhoneState() { }
        public void setTboxDeviceSwitch(boolean isPowerOn) { on = isPowerOn; }
    }

    @Test
    public void queriesAreAnsweredByTheTboxAppAndNoticesReachClients() throws Exception {
        AdapterHost.install().offer("sv_tbox_service", new TboxHost());
        SvTboxManager manager = SvTboxManager.get(RuntimeEnvironment.getApplication());
        // The device must be registered before the switch and the queries below, which it answers.
        manager.registTboxDeviceByTboxApp(new TboxApp());
        manager.setTboxSwitch(true);
        // The switch set to true reached the app, so the signal is 4 rather than 0.
        assertEquals(4, manager.queryTboxSignal());
        assertTrue(manager.queryTboxOpenState());

        List<String> got = new ArrayList<>();
        manager.registTboxClientToManager("com.app", "1", new SvTboxManager.TboxStatusChangeListener() {
            public void tboxOpenStateChange(boolean isOpen) { got.add("open " + isOpen); }
            public void tboxSmsStateChange(boolean isSuccess) { got.add("sms " + isSuccess); }
            // Only the level is recorded; the network type is ignored.
            public void tboxSignalStateChange(String networkType, int level) { got.add("signal " + level); }
            public void tboxPhoneStateChange(int state) { got.add("phone " + state); }
        });
        manager.noticeSignalToNativeApp(3);
        // The "tel" argument is not part of what the listener records; only state 6 is.
        manager.noticePhoneState("tel", 6);
        shadowOf(Looper.getMainLooper()).idle();
        // Both notices arrive after the looper idles, in the order they were sent.
        assertEquals(List.of("signal 3", "phone 6"), got);
    }

    @Test
    public void platformManagerTakesABinderDevice() throws Exception {
        AdapterHost.install().offer("sv_tbox_service", new TboxHost());
        TboxApp app = new TboxApp();
        PlatformTboxManager platform = new PlatformTboxManager();
        // The binder stub forwards each call to the same TboxApp, so the switch and SMS state can
        // be checked through it.
        platform.registTboxDeviceByTboxApp(new ISvTboxDevice.Stub() {
            public boolean queryDeviceSms() { return app.queryDeviceSms(); }
            public int queryDeviceSignal() { return app.queryDeviceSignal(); }
            public boolean queryDeviceTboxOpenState() { return app.queryDeviceTboxOpenState(); }
            public void queryTboxPhoneState() { }
            public void setTboxDeviceSwitch(boolean isPowerOn) { app.setTboxDeviceSwitch(isPowerOn); }
        });
        platform.setTboxSwitch(true);
        // SMS reads true because the switch set to true reached the app through the binder.
        assertTrue(platform.queryTboxSms());
    }

    @Test
    public void aFailingBinderDeviceGivesTheFallbacks() throws Exception {
        AdapterHost.install().offer("sv_tbox_service", new TboxHost());
        PlatformTboxManager platform = new PlatformTboxManager();
        // Every device call throws RemoteException.
        platform.registTboxDeviceByTboxApp(new ISvTboxDevice.Stub() {
            public boolean queryDeviceSms() throws RemoteException { throw new RemoteException(); }
            public int queryDeviceSignal() throws RemoteException { throw new RemoteException(); }
            public boolean queryDeviceTboxOpenState() throws RemoteException { throw new RemoteException(); }
            public void queryTboxPhoneState() throws RemoteException { throw new RemoteException(); }
            public void setTboxDeviceSwitch(boolean isPowerOn) throws RemoteException { throw new RemoteException(); }
        });
        // The switch call is expected not to throw, even though the device does.
        platform.setTboxSwitch(true);
        // A failed signal query returns -1, and a failed open-state query returns false.
        assertEquals(-1, platform.queryTboxSignal());
        assertFalse(platform.queryTboxOpenState());
    }
}
