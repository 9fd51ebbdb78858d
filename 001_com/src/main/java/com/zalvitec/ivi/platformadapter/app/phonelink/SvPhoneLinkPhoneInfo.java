/*
 * Holds one call's status code, number, id, display name and time as public fields, with toString
 * for logging.
 */
package com.zalvitec.ivi.platformadapter.app.phonelink;

public class SvPhoneLinkPhoneInfo {
    public int phoneStatus;
    public String callID;
    public String callNumber;
    public String displayName;
    public long phonecallTime;

    /**
     * The arguments take callNumber before callID, the reverse of the field order, so passing them
     * swapped still compiles without warning.
     */
    public SvPhoneLinkPhoneInfo(int phoneStatus, String callNumber, String callID, String displayName, long phonecallTime) {
        this.phoneStatus = phoneStatus;
        this.callNumber = callNumber;
        this.callID = callID;
        this.displayName = displayName;
        this.phonecallTime = phonecallTime;
    }

    public String toString() {
        return "SvPhoneLinkPhoneInfo : phoneStatus =" + this.phoneStatus + ": callNumber = " + this.callNumber + " : callID = " + this.callID + " : displayName = " + this.displayName + " : phonecallTime = " + this.phonecallTime;
    }
}
