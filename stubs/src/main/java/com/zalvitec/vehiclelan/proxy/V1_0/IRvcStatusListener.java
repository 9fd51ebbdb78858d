// Stand-in for the HIDL callback interface com.zalvitec.vehiclelan.proxy@1.0::IRvcStatusListener.
package com.zalvitec.vehiclelan.proxy.V1_0;

import android.os.RemoteException;

public interface IRvcStatusListener {
    /** message 1: reverse-camera status, 2: video status. */
    void onRvcChange(int message, boolean status) throws RemoteException;

    /** Base of a client-side listener. */
    abstract class Stub implements IRvcStatusListener {
    }
}
