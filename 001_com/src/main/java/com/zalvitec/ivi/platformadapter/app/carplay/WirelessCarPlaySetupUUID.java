/*
 * Holds the two strings commonUuid and eirUuid as public fields, set by the constructor in that
 * order.
 */
package com.zalvitec.ivi.platformadapter.app.carplay;

public class WirelessCarPlaySetupUUID {
    public String commonUuid;
    public String eirUuid;

    public WirelessCarPlaySetupUUID(String commonUuid, String eirUuid) {
        this.commonUuid = commonUuid;
        this.eirUuid = eirUuid;
    }
}
