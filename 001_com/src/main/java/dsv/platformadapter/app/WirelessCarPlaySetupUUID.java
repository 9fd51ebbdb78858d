/*
 * Holds two UUID strings, a common one and an EIR one, in public mutable fields.
 */
package dsv.platformadapter.app;

public class WirelessCarPlaySetupUUID {

    public String commonUuid;
    public String eirUuid;

    public WirelessCarPlaySetupUUID(String commonUuid, String eirUuid) {
        this.commonUuid = commonUuid;
        this.eirUuid = eirUuid;
    }
}
