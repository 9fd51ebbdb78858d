// Stand-in for the vehicle data bus client's service definitions.
package com.zalvitec.ivi.vdb.client.bind;

public class VDServiceDef {
    public enum ServiceType {
        VEHICLE_DEVICE
    }
}
