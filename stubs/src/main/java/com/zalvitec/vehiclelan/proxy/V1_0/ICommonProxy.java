// Stand-in for the vehicle-LAN common proxy HAL interface (vehiclelan.proxy@1.0 ICommonProxy).
package com.zalvitec.vehiclelan.proxy.V1_0;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.ServiceManager;

public interface ICommonProxy extends IInterface {
    String kInterfaceName = "com.zalvitec.vehiclelan.proxy@1.0::ICommonProxy";
    String DESCRIPTOR = "com.zalvitec.vehiclelan.proxy.V1_0.ICommonProxy";

    /** The default instance, or null when none is registered. */
    static ICommonProxy getService() throws RemoteException {
        IBinder binder = ServiceManager.getService(kInterfaceName + "/default");
        return binder == null ? null : (ICommonProxy) binder.queryLocalInterface(DESCRIPTOR);
    }

    void registerCallback(ICommonCallback callback) throws RemoteException;

    /** Sends a message of this type on the vehicle LAN; 0 = success. */
    int writeMessage(int type, MessageData data) throws RemoteException;
}
