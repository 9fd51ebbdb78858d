/*
 * Pairs a Bluetooth name and address in public mutable fields set by the constructor.
 */
package zalvitec.adapter.app.carplay;

public class WirelessCarPlayInfo {
    public String bt_name,
            bt_address;

    public WirelessCarPlayInfo(String bt_name, String bt_address) {
        this.bt_name = bt_name;
        this.bt_address = bt_address;
    }
}
