/*
 * Static entry point that loads ipod_vehicle_jni on class initialization, then obtains or destroys
 * the IpodPlayerService instance through native calls.
 */
package com.zalvitec.ivi.platformadapter.app.ipod;

import android.util.Log;

public class SvIpod {
    // Load the library
    static {
        try {
            System.loadLibrary("ipod_vehicle_jni");
        } catch (Exception e) {
            Log.e("TEST", "Could not load library");
        }
    }

    public static native IpodPlayerService getIpodPlayerService();

    public static native void destroyIpodPlayerService();
}
