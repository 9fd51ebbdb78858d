/*
 * Loads the native library carplay_vehicle_jni when the class is initialized and exposes two
 * static native methods that return and release an SvCarPlayService.
 */
package dsv.platformadapter.app;

import android.util.Log;

public class SvCarPlay {

    static {
        try {
            System.loadLibrary("carplay_vehicle_jni");
        }
        catch (Exception ex) {
            Log.e("TEST", "Could not load library");
        }
    }

    public static native SvCarPlayService getCarPlayService();
    public static native void destroyCarPlayService();
}
