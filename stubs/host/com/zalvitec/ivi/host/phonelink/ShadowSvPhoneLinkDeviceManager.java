// Stand-in for the native library liblinkdevicemanager_vehicle_jni behind SvPhoneLinkDeviceManager: keeps the device lists and tip status, calls the listeners.
package com.zalvitec.ivi.host.phonelink;

import com.zalvitec.ivi.platformadapter.app.phonelink.OnSvPhoneLinkDeviceListener;
import com.zalvitec.ivi.platformadapter.app.phonelink.SvPhoneLinkDevice;
import com.zalvitec.ivi.platformadapter.app.phonelink.SvPhoneLinkDeviceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

@Implements(SvPhoneLinkDeviceManager.class)
public class ShadowSvPhoneLinkDeviceManager {
    private final Map<Integer, List<OnSvPhoneLinkDeviceListener>> listeners = new HashMap<>();
    private final Map<Integer, Boolean> tipStatus = new HashMap<>();
    private ArrayList<SvPhoneLinkDevice> devices = new ArrayList<>();

    /**
     * Robolectric runs this empty method in place of SvPhoneLinkDeviceManager's own static
     * initializer, so none of that class's static setup runs under test.
     */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static SvPhoneLinkDeviceManager getPhoneLinkDeviceManager() {
        return ReflectionHelpers.callStaticMethod(SvPhoneLinkDeviceManager.class, "getInstance");
    }

    @Implementation
    protected static void destroyPhoneLinkDeviceManager() {
        ReflectionHelpers.setStaticField(SvPhoneLinkDeviceManager.class, "phoneLinkDeviceManager", null);
    }

    @Implementation
    protected boolean updateLinkDeviceTypeList(String name, int deviceType, boolean value) {
        tipStatus.put(deviceType, value);
        for (OnSvPhoneLinkDeviceListener l : new ArrayList<>(listenersOf(deviceType))) {
            l.onLinkDeviceTipStatusChange(name, deviceType, value);
        }
        return true;
    }

    @Implementation
    protected boolean updateLinkDeviceTypeListAll(ArrayList<SvPhoneLinkDevice> list) {
        devices = new ArrayList<>(list);
        for (List<OnSvPhoneLinkDeviceListener> ls : listeners.values()) {
            for (OnSvPhoneLinkDeviceListener l : new ArrayList<>(ls)) {
                l.onLinkDeviceTypeListChange(new ArrayList<>(devices));
            }
        }
        for (SvPhoneLinkDevice device : devices) {
            for (OnSvPhoneLinkDeviceListener l : new ArrayList<>(listenersOf(device.type))) {
                l.onLinkDeviceContextChange(device);
            }
        }
        return true;
    }

    @Implementation
    protected ArrayList<SvPhoneLinkDevice> getLinkDeviceTypeListAll() {
        return new ArrayList<>(devices);
    }

    @Implementation
    protected ArrayList<SvPhoneLinkDevice> getLinkDeviceContextAll() {
        return new ArrayList<>(devices);
    }

    @Implementation
    protected boolean getLinkDeviceTipStatus(int linkDevice) {
        return Boolean.TRUE.equals(tipStatus.get(linkDevice));
    }

    @Implementation
    protected void setOnSvPhoneLinkDeviceListener(OnSvPhoneLinkDeviceListener listener, int deviceType) {
        listeners.computeIfAbsent(deviceType, k -> new ArrayList<>()).add(listener);
    }

    @Implementation
    protected void removeSvPhoneLinkDeviceListener(OnSvPhoneLinkDeviceListener listener, int deviceType) {
        listenersOf(deviceType).remove(listener);
    }

    private List<OnSvPhoneLinkDeviceListener> listenersOf(int deviceType) {
        return listeners.getOrDefault(deviceType, new ArrayList<>());
    }
}
