/*
 * Callbacks for changes to a device's tip status, to a single device's context and to the whole
 * device list.
 */
package com.zalvitec.ivi.platformadapter.app.phonelink;

import java.util.ArrayList;

public interface OnSvPhoneLinkDeviceListener {
    void onLinkDeviceTipStatusChange(String devicename, int devicetype, boolean status);

    void onLinkDeviceContextChange(SvPhoneLinkDevice linkdevice);

    void onLinkDeviceTypeListChange(ArrayList<SvPhoneLinkDevice> linkdevices);
}
