// Stand-in for the vehicle data bus client's event listener.
package com.zalvitec.ivi.vdb.client.listener;

import com.zalvitec.ivi.vdb.event.VDEvent;

public interface VDNotifyListener {
    void onVDNotify(VDEvent event, int action);
}
