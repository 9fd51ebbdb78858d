// Stand-in for the vehicle's VEHICLE_DEVICE bus server: keeps config key -> value strings, answers 917510 and pushes 918905.
package com.zalvitec.ivi.vdb.client;

import android.os.Bundle;

import com.zalvitec.ivi.vdb.client.bind.VDServiceDef.ServiceType;
import com.zalvitec.ivi.vdb.event.VDEvent;
import com.zalvitec.ivi.vdb.event.id.device.bean.VDVDeviceConfigStore;

import java.util.HashMap;
import java.util.Map;
import java.util.Collections;

public class VDDeviceServer implements VDBus.Server {
    private final Map<String, String> mValues = Collections.synchronizedMap(new HashMap<>());

    /** Registers a new server for VEHICLE_DEVICE, as the vehicle does before apps bind. */
    public static VDDeviceServer install() {
        VDDeviceServer server = new VDDeviceServer();
        VDBus.getDefault().registerServer(ServiceType.VEHICLE_DEVICE, server);
        return server;
    }

    /** Keeps the value and publishes the change (918905); the bus drops it while not connected. */
    public VDDeviceServer set(String key, String value) {
        mValues.put(key, value);
        VDBus.getDefault().publish(ServiceType.VEHICLE_DEVICE, VDVDeviceConfigStore.createEvent(918905, new VDVDeviceConfigStore(key, value)));
        return this;
    }

    /** 917510 {"type": key} gets {"value": kept}; an unknown key or other request gets no answer. */
    @Override
    public VDEvent answer(VDEvent request) {
        if (request.getId() != 917510 || request.getPayload() == null) {
            return null;
        }
        String value = mValues.get(String.valueOf(request.getPayload().getString("type")));
        if (value == null) {
            return null;
        }
        Bundle payload = new Bundle();
        payload.putString("value", value);
        return new VDEvent(917510, payload);
    }
}
