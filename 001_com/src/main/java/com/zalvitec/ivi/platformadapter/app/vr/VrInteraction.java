package com.zalvitec.ivi.platformadapter.app.vr;

/**
 * Status and display updates for voice recognition; the int status values are not defined here.
 */
public interface VrInteraction {
    /**
     * Update the VR running status
     * @param vrStatus
     */
    public void vrStatusChange(int vrStatus);

    /**
     * Update the navi running status
     * @param naviStatus
     */
    public void naviStatusChange(int naviStatus);

    /**
     * Update the power status
     * @param powerStatus
     */
    public void powerStatusChange(int powerStatus);

    /**
     * Set whether the native UI should be displayed
     * @param needDisplay
     */
    public void needDisplayNativeUi(boolean needDisplay);
}
