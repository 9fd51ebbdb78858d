/*
 * Checks that SvRtpManager forwards the stream switch and send calls to the registered
 * IPlatformRtpDevice, and that PlatformRtpManager forwards the switch in the same way, using
 * RtpHost under "sv_rtp_service".
 */
package com.zalvitec.ivi.platformadapter.app.rtp;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;

import com.zalvitec.ivi.host.AdapterHost;
import com.zalvitec.ivi.host.rtp.RtpHost;

import dsv.platformadapter.app.PlatformRtpManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SvRtpManagerTest {
    static class Device extends IPlatformRtpDevice.Stub {
        /**
         * Records each call in the order it arrives.
         */
        final List<String> calls = new ArrayList<>();
        public void setRtpStreamSwitch(boolean state) { calls.add("switch " + state); }
        public void sendRtpStream() { calls.add("send"); }
    }

    @Test
    public void streamSwitchAndFramesReachTheRegisteredDevice() throws Exception {
        AdapterHost.install().offer("sv_rtp_service", new RtpHost());
        // The manager is given a Handler on the main looper.
        SvRtpManager manager = SvRtpManager.get(RuntimeEnvironment.getApplication(), new Handler(Looper.getMainLooper()));
        Device device = new Device();
        manager.registRtpDevices(device);
        manager.setRtpStreamSwitch(true);
        manager.sendRtpStream();
        // Both calls are recorded without a looper idle, so they reach the device at once and in
        // order.
        assertEquals(List.of("switch true", "send"), device.calls);

        PlatformRtpManager platform = new PlatformRtpManager();
        Device wrapped = new Device();
        platform.registRtpDevices(wrapped);
        platform.setRtpStreamSwitch(false);
        // The platform manager forwards the switch value false unchanged to its own device.
        assertEquals(List.of("switch false"), wrapped.calls);
    }
}
