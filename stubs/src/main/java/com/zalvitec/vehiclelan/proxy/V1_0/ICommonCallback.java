// Stand-in for the vehicle-LAN common proxy's callback (vehiclelan.proxy@1.0 ICommonCallback).
package com.zalvitec.vehiclelan.proxy.V1_0;

public interface ICommonCallback {
    void onMessage(int type, MessageData data);

    abstract class Stub implements ICommonCallback {
    }
}
