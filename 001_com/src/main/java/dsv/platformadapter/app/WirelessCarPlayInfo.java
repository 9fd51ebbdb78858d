/*
 * Holds a bound Bluetooth name and address, set once by the constructor, in public mutable fields.
 */
package dsv.platformadapter.app;

public class WirelessCarPlayInfo {

    /**
     * 蓝牙绑定名称
     */
    public String bt_name;
    /**
     * 蓝牙绑定地址
     */
    public String bt_address;

    public WirelessCarPlayInfo(String bt_name, String bt_address) {
        this.bt_name = bt_name;
        this.bt_address = bt_address;
    }
}
