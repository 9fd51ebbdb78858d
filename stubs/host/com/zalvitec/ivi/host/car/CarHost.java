// Stand-in for the vehicle service behind the sv_car_* names (ISvCar): decodes the frames set, keeps the property values, reports changes.
package com.zalvitec.ivi.host.car;

import android.os.RemoteException;

import com.zalvitec.ivi.platformadapter.app.car.ISvCar;
import com.zalvitec.ivi.platformadapter.app.car.ISvCarCallback;
import com.zalvitec.ivi.platformadapter.app.car.SvCarValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One vehicle for all five car managers (each keeps only its own ids). A frame is
 * {0x7523, group, item, count, values...}; its property id comes from the group and item:
 * HVAC 0x07 (item 45 is 0x72D, items 47..51 are 0x72E..0x732), media sync 0x0E (0xE00 + item),
 * external DSP 0x0C (0xC00 + item). The vehicle reports one Integer per property: a frame's first value.
 */
public class CarHost extends ISvCar.Stub {
    private final Map<Integer, Integer> values = new HashMap<>();
    private final List<ISvCarCallback> callbacks = new ArrayList<>();

    /** The property id that a frame's group and item set, or -1 when this vehicle has none. */
    static int propertyOf(int group, int item) {
        switch (group) {
            case 0x07:
                if (item == 45) {
                    return 0x72D;
                }
                return item >= 47 && item <= 51 ? 0x72E + item - 47 : -1;
            case 0x0E:
                return 0xE00 + item;
            case 0x0C:
                return 0xC00 + item;
            default:
                return -1;
        }
    }

    @Override
    public void setProperty(int[] frame) {
        if (frame == null || frame.length < 5 || frame[0] != 0x7523) {
            return;
        }
        int id = propertyOf(frame[1], frame[2]);
        if (id < 0 || frame[3] < 1) {
            return;
        }
        report(id, frame[4]);
    }

    /** The vehicle's side: a property takes a value; on a change every callback hears it. */
    public void report(int id, int value) {
        List<ISvCarCallback> targets;
        synchronized (this) {
            Integer old = values.put(id, value);
            if (old != null && old == value) {
                return;
            }
            targets = new ArrayList<>(callbacks);
        }
        for (ISvCarCallback callback : targets) {
            try {
                callback.onSvCarValueChange(new SvCarValue<>(id, value));
            } catch (RemoteException e) {
                unregisterSvCarCallback(callback);
            }
        }
    }

    @Override
    public synchronized SvCarValue getProperty(int id) {
        return new SvCarValue<>(id, values.get(id));
    }

    @Override
    public synchronized void registerSvCarCallback(ISvCarCallback callback) {
        if (callback != null && indexOf(callback) < 0) {
            callbacks.add(callback);
        }
    }

    @Override
    public synchronized void unregisterSvCarCallback(ISvCarCallback callback) {
        int i = callback == null ? -1 : indexOf(callback);
        if (i >= 0) {
            callbacks.remove(i);
        }
    }

    private int indexOf(ISvCarCallback callback) {
        for (int i = 0; i < callbacks.size(); i++) {
            if (callbacks.get(i).asBinder() == callback.asBinder()) {
                return i;
            }
        }
        return -1;
    }
}
