/*
 * Holds one call's status, number, call ID, display name and phonecallTime as public fields set by
 * the sole constructor; there is no no-argument constructor or toString.
 */
package com.zalvitec.ivi.platformadapter.app.carplay;

public class CarPlayPhoneInfo {

    public int phoneStatus;
    public String callNumber;
    public String callID;
    public String displayName;
    public long phonecallTime;

    public CarPlayPhoneInfo(int phoneStatus, String callNumber, String callID, String displayName, long phonecallTime) {
        this.phoneStatus = phoneStatus;
        this.callNumber = callNumber;
        this.callID = callID;
        this.displayName = displayName;
        this.phonecallTime = phonecallTime;

    }
}
