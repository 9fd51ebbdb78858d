/*
 * Loads the carlife_vehicle_jni library on class load and exposes native calls that get and
 * release a CarLifeService.
 */
package dsv.platformadapter.app;

public class CarLife {
    public static String NATIVE_CARLIFE_ID;

    public static native CarLifeService getCarLifeService();

    public static native void releaseCarLifeService();

    static {
        System.loadLibrary("carlife_vehicle_jni");
        NATIVE_CARLIFE_ID = "carlife";
    }
}
