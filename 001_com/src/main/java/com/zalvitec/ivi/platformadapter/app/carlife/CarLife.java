/*
 * Loads the carlife_vehicle_jni library when the class initializes, and exposes static native
 * calls that obtain and release a CarLifeService.
 */
package com.zalvitec.ivi.platformadapter.app.carlife;

public class CarLife {

    static{
        System.loadLibrary("carlife_vehicle_jni");
    }

    public static String NATIVE_CARLIFE_ID = "carlife";

    public static native CarLifeService getCarLifeService();

    public static native void releaseCarLifeService();
}
