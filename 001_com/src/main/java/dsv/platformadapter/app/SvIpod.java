/*
 * Loads ipod_vehicle_jni on first use and exposes static native calls that hand out and destroy
 * the iPod player service.
 */
package dsv.platformadapter.app;

import android.util.Log;

public class SvIpod {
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
