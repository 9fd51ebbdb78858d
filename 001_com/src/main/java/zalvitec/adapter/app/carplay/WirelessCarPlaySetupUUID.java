/*
 * Holds commonUuid and eirUuid exactly as passed in, and getWirelessCarPlaySetupUUID returns this
 * type.
 */
package zalvitec.adapter.app.carplay;

public class WirelessCarPlaySetupUUID {
    public String commonUuid,
                  eirUuid;

    public WirelessCarPlaySetupUUID(String commonUuid,String eirUuid){
        this.commonUuid = commonUuid;
        this.eirUuid = eirUuid;
    }
}
