// Stand-in for the car service's vendor-extension side behind CarVendorExtensionManager (a Robolectric shadow): keeps the vehicle's identity data, answers requests.
package com.zalvitec.ivi.host.car;

import android.car.hardware.CarPropertyValue;
import android.car.hardware.CarVendorExtensionManager;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Requests on 557969408 are {29987, 0xFE, item, 0} (item 0x16 vehicle mode, 0x17 part number,
 * 0x18 ECU address), answered {29523, 0xFE, item, length, chars...}, or {29987, 0xFF, 0xFF, 1,
 * 0xBD}, answered {29523, 0xFF, 0xBD, 1, vehicle code}. The map active code is asked for on
 * 557925406, set on 557925407 (char codes) and reported on 557925636 (char codes, then one more
 * element).
 */
@Implements(CarVendorExtensionManager.class)
public class ShadowCarVendorExtensionManager {
    /** The vehicle's data, as the vehicle holds it. */
    public static final Map<Integer, String> identifiers = new HashMap<>();
    public static String mapActiveCode = "";
    public static int vehicleCode;

    private CarVendorExtensionManager.CarVendorExtensionCallback callback;

    @Implementation
    protected void __constructor__(android.car.Car car, IBinder service) {
    }

    @Implementation
    protected void registerCallback(CarVendorExtensionManager.CarVendorExtensionCallback callback) {
        this.callback = callback;
    }

    @Implementation
    protected void unregisterCallback(CarVendorExtensionManager.CarVendorExtensionCallback callback) {
        if (this.callback == callback) {
            this.callback = null;
        }
    }

    @Implementation
    protected <E> void setGlobalProperty(Class<E> clazz, int propertyId, E value) {
        Integer[] request = (Integer[]) value;
        switch (propertyId) {
            case 557925407:
                StringBuilder code = new StringBuilder();
                for (Integer c : request) {
                    code.append((char) c.intValue());
                }
                mapActiveCode = code.toString();
                // the vehicle reports the new code as it reports a requested one
            case 557925406:
                List<Integer> reply = chars(mapActiveCode);
                reply.add(0);
                report(557925636, reply);
                break;
            case 557969408:
                if (request.length >= 4 && request[0] == 29987 && request[1] == 0xFE
                        && identifiers.containsKey(request[2])) {
                    String identifier = identifiers.get(request[2]);
                    List<Integer> frame = new ArrayList<>(List.of(29523, 0xFE, request[2], identifier.length()));
                    frame.addAll(chars(identifier));
                    report(557969408, frame);
                } else if (request.length >= 5 && request[0] == 29987 && request[1] == 0xFF && request[4] == 0xBD) {
                    report(557969408, List.of(29523, 0xFF, 0xBD, 1, vehicleCode));
                }
                break;
            default:
                break;
        }
    }

    private static List<Integer> chars(String s) {
        List<Integer> codes = new ArrayList<>();
        for (char c : s.toCharArray()) {
            codes.add((int) c);
        }
        return codes;
    }

    private void report(int propertyId, List<Integer> value) {
        if (callback != null) {
            callback.onChangeEvent(new CarPropertyValue<>(propertyId, 0, value.toArray(new Integer[0])));
        }
    }
}
