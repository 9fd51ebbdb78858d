package com.zalvitec.ivi.platformadapter.app.ipod;

/**
 * A player button event for IpodPlayerService.setButtonStatus: which button
 * (IpodPlayerType.IPodPlayerButtonCode) and whether it is pressed or released
 * (IpodPlayerType.IPodPlayerButtonStatus).
 */
public class IPodPlayerButtonControl {
    public int buttonCode;
    public int buttonStatus;

    public IPodPlayerButtonControl(int mButtonCode, int mButtonStatus) {
        buttonCode = mButtonCode;
        buttonStatus = mButtonStatus;
    }
}
