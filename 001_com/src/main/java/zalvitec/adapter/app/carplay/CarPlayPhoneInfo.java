/*
 * Public holder that pairs a phone status code with a call number and a call ID.
 */
package zalvitec.adapter.app.carplay;

public class CarPlayPhoneInfo {
	public int phoneStatus;
	public String callNumber;
	public String callID;

	public CarPlayPhoneInfo(int ststus, String number, String id) {
		this.phoneStatus = ststus;
		this.callNumber = number;
		this.callID = id;
	}
}
