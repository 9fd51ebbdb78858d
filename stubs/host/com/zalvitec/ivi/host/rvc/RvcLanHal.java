// Stand-in for the vehicle-LAN HAL service behind com.zalvitec.vehiclelan.proxy@1.0::IRvc: keeps the reverse status, tells the listeners.
package com.zalvitec.ivi.host.rvc;

import android.os.RemoteException;

import com.zalvitec.vehiclelan.proxy.V1_0.IRvc;
import com.zalvitec.vehiclelan.proxy.V1_0.IRvcStatusListener;

import java.util.ArrayList;
import java.util.List;

public class RvcLanHal extends IRvc.Stub {
    private final List<IRvcStatusListener> listeners = new ArrayList<>();
    private boolean reverse;

    /** Registers a new HAL as "default", as the vehicle does at boot. */
    public static RvcLanHal install() throws RemoteException {
        RvcLanHal hal = new RvcLanHal();
        hal.registerAsService("default");
        return hal;
    }

    /** The vehicle's side: the reverse gear goes in (true) or out; message 1 to each listener. */
    public void setReverse(boolean reverse) throws RemoteException {
        this.reverse = reverse;
        for (IRvcStatusListener listener : listeners) {
            listener.onRvcChange(1, reverse);
        }
    }

    @Override
    public boolean getRvcStatus() {
        return reverse;
    }

    @Override
    public void setRvcStatusListener(IRvcStatusListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
