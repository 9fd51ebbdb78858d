/*
 * Loads the JNI library when the class is first used and exposes static native calls that return
 * and destroy the service object.
 */
package zalvitec.adapter.app.carplay;

import android.util.Log;

public class SvCarPlay {

    static {
        try {
            System.loadLibrary("carplay_vehicle_jni");
        } catch (Exception e) {
            Log.e("TEST", "Could not load library");
        }
    }

    public static native SvCarPlayService getCarPlayService();

    public static native void destroyCarPlayService();
}
