// Stand-in for the reverse-camera HAL service behind android.hardware.rvc@1.0::IRvc: keeps the status, tells the listeners.
package com.zalvitec.ivi.host.rvc;

import android.hardware.rvc.V1_0.IRvc;
import android.hardware.rvc.V1_0.IRvcStatusListener;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class RvcHal extends IRvc.Stub {
    private final List<IRvcStatusListener> listeners = new ArrayList<>();
    private int status = 1;

    /** Registers a new HAL as "default", as the vehicle does at boot. */
    public static RvcHal install() throws RemoteException {
        RvcHal hal = new RvcHal();
        hal.registerAsService("default");
        return hal;
    }

    @Override
    public int setRvcStatus(int status) throws RemoteException {
        this.status = status;
        for (IRvcStatusListener listener : listeners) {
            listener.onRvcStatusChange(status);
        }
        return 0;
    }

    @Override
    public int getRvcStatus() {
        return status;
    }

    @Override
    public int setRvcStatusListener(IRvcStatusListener listener) {
        listeners.add(listener);
        return 0;
    }
}
