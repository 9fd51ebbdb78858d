/*
 * Bundles a phone status code with a call number and call ID; the constructor takes them in the
 * reverse of the field order.
 */
package dsv.platformadapter.app;

public class CarPlayPhoneInfo {
    public String callID;
    public String callNumber;
    public int phoneStatus;

    public CarPlayPhoneInfo(int phoneStatus, String callNumber, String callID) {
        this.phoneStatus = phoneStatus;
        this.callNumber = callNumber;
        this.callID = callID;
    }
}
