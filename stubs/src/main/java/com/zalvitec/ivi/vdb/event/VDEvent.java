// Stand-in for the vehicle data bus client's event: an id and a Bundle payload, kept in one process.
package com.zalvitec.ivi.vdb.event;

import android.os.Bundle;

public class VDEvent {
    private final int id;
    private Bundle payload;

    public VDEvent(int id, Bundle payload) {
        this.id = id;
        this.payload = payload;
    }

    public int getId() {
        return id;
    }

    /** The held Bundle itself, not a copy. */
    public Bundle getPayload() {
        return payload;
    }

    public void setPayload(Bundle payload) {
        this.payload = payload;
    }
}
