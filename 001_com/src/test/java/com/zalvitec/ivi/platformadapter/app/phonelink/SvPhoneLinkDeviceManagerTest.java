/*
 * Tests SvPhoneLinkDeviceManager under ShadowSvPhoneLinkDeviceManager, with its package
 * instrumented. One shared manager holds the device list, the per-device context and a tip status
 * per link type. A listener registered for the CarPlay type hears the list, context and tip
 * changes in that order, and a removed listener hears nothing more.
 */
package com.zalvitec.ivi.platformadapter.app.phonelink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zalvitec.ivi.host.phonelink.ShadowSvPhoneLinkDeviceManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSvPhoneLinkDeviceManager.class,
        instrumentedPackages = "com.zalvitec.ivi.platformadapter.app.phonelink")
public class SvPhoneLinkDeviceManagerTest {
    @Test
    public void deviceListAndTipStatusReachTheListenerOfTheirType() {
        SvPhoneLinkDeviceManager manager = SvPhoneLinkDeviceManager.getPhoneLinkDeviceManager();
        // getPhoneLinkDeviceManager returns the same manager each time.
        assertSame(manager, SvPhoneLinkDeviceManager.getPhoneLinkDeviceManager());
        List<String> events = new ArrayList<>();
        OnSvPhoneLinkDeviceListener listener = new OnSvPhoneLinkDeviceListener() {
            public void onLinkDeviceTipStatusChange(String name, int type, boolean status) {
                events.add("tip " + name + " " + status);
            }
            public void onLinkDeviceContextChange(SvPhoneLinkDevice device) {
                events.add("context " + device.id);
            }
            public void onLinkDeviceTypeListChange(ArrayList<SvPhoneLinkDevice> devices) {
                events.add("list " + devices.size());
            }
        };
        int carplay = SvPhoneLinkDeviceType.LinkDeviceType.DEVICE_TYPE_CARPLAY;
        // The listener is bound to the CarPlay type, so it hears only changes for that type.
        manager.setOnSvPhoneLinkDeviceListener(listener, carplay);

        ArrayList<SvPhoneLinkDevice> devices = new ArrayList<>();
        // A device with id 3, of the CarPlay type and named "iPhone"; the id and name are read
        // back below.
        devices.add(new SvPhoneLinkDevice(3, carplay, 2, 1, 0, 0, 0, "", "", "", "", "", "", "", "iPhone", 0));
        // One full-list update raises both the list callback ("list 1") and the context callback
        // for device 3.
        assertTrue(manager.updateLinkDeviceTypeListAll(devices));
        // Sets CarPlay's tip status to true for "iPhone", which raises the tip callback.
        assertTrue(manager.updateLinkDeviceTypeList("iPhone", carplay, true));

        // No looper idle is needed here, so these callbacks run at once, in this order.
        assertEquals(List.of("list 1", "context 3", "tip iPhone true"), events);
        assertEquals(3, manager.getLinkDeviceTypeListAll().get(0).id);
        assertEquals("iPhone", manager.getLinkDeviceContextAll().get(0).info.devicename);
        assertTrue(manager.getLinkDeviceTipStatus(carplay));
        // HiCar's tip was never set, so it reads false.
        assertFalse(manager.getLinkDeviceTipStatus(SvPhoneLinkDeviceType.LinkDeviceType.DEVICE_TYPE_HICAR));

        manager.removeSvPhoneLinkDeviceListener(listener, carplay);
        manager.updateLinkDeviceTypeList("iPhone", carplay, false);
        // After the listener is removed, the tip change to false adds no event.
        assertEquals(3, events.size());
    }
}
