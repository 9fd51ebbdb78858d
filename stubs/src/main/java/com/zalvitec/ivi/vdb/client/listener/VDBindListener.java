// Stand-in for the vehicle data bus client's connection listener.
package com.zalvitec.ivi.vdb.client.listener;

import com.zalvitec.ivi.vdb.client.bind.VDServiceDef;

public interface VDBindListener {
    void onVDConnected(VDServiceDef.ServiceType serviceType);

    void onVDDisconnected(VDServiceDef.ServiceType serviceType);
}
