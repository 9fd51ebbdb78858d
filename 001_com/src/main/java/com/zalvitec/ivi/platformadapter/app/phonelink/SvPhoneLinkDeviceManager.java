/*
 * Bridges Java callers to a native device manager. The static block loads the JNI library and runs
 * native_init once, when the class is first used. Every public operation except release is a
 * native method, listeners are registered and removed per device type, and release hands cleanup
 * to native_finalize.
 */
package com.zalvitec.ivi.platformadapter.app.phonelink;

import android.util.Log;

import java.util.ArrayList;

public class SvPhoneLinkDeviceManager {
    /**
     * No Java code in this class reads or writes this field.
     */
    private long mNativeContext;
    private static SvPhoneLinkDeviceManager phoneLinkDeviceManager;

    private SvPhoneLinkDeviceManager() {
    }

    private static SvPhoneLinkDeviceManager getInstance() {
        if (phoneLinkDeviceManager == null) {
            phoneLinkDeviceManager = new SvPhoneLinkDeviceManager();
        }

        return phoneLinkDeviceManager;
    }

    public void release() {
        this.native_finalize();
    }

    private static final native void native_init();

    private final native void native_setup();

    private final native void native_finalize();

    public native boolean updateLinkDeviceTypeList(String name, int status, boolean value);

    public native boolean updateLinkDeviceTypeListAll(ArrayList<SvPhoneLinkDevice> devices);

    public native ArrayList<SvPhoneLinkDevice> getLinkDeviceTypeListAll();

    public native ArrayList<SvPhoneLinkDevice> getLinkDeviceContextAll();

    public native boolean getLinkDeviceTipStatus(int linkDevice);

    public native void setOnSvPhoneLinkDeviceListener(OnSvPhoneLinkDeviceListener listener, int devicetype);

    public native void removeSvPhoneLinkDeviceListener(OnSvPhoneLinkDeviceListener listener, int devicetype);

    public native static SvPhoneLinkDeviceManager getPhoneLinkDeviceManager();

    public native static void destroyPhoneLinkDeviceManager();

    static {
        try {
            System.loadLibrary("linkdevicemanager_vehicle_jni");
            // Runs only if loadLibrary returned normally, so native_init never runs without the
            // library.
            native_init();
        } catch (Exception e) {
            Log.e("SvPhoneLinkDeviceManager", "Could not load library");
        }

    }
}
