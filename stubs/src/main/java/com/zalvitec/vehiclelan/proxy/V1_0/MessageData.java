// Stand-in for the vehicle-LAN common proxy's message (vehiclelan.proxy@1.0 MessageData).
package com.zalvitec.vehiclelan.proxy.V1_0;

public final class MessageData {
    public int subType;
    public String content;

    public MessageData() {
    }
}
