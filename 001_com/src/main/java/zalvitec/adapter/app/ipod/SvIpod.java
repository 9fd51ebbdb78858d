/*
 * Loads the ipod_vehicle_jni library, then exposes native static calls that obtain and destroy an
 * IpodPlayerService.
 */
package zalvitec.adapter.app.ipod;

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
