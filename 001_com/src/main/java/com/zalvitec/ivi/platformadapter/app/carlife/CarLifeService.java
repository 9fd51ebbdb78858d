/*
 * Java peer of a native CarLife session. Every public method is a JNI call, and mNativeContext
 * holds the pointer the JNI layer keeps for the native side. The static initializer loads the
 * library before any native method of the class is bound, so the class loads it even when CarLife
 * has not been touched.
 */
package com.zalvitec.ivi.platformadapter.app.carlife;

public class CarLifeService {
    // Pointer to the native peer, managed by the JNI layer
    private long mNativeContext;
    private static CarLifeService carlifeService;

    /**
     * Lazily creates the shared instance on the first call and returns that same object on every
     * later call.
     */
    private static CarLifeService getInstance() {
        if (carlifeService == null) {
            carlifeService = new CarLifeService();
        }
        return carlifeService;
    }

    static {
        System.loadLibrary("carlife_vehicle_jni");
    }

    public native boolean play(int source);

    public native boolean pause(int source);

    public native boolean show(boolean visible);

    public native void rotateKeyEvent(int keyCode, boolean isDown);

    public native void nativeNaviStatusChange(int status);

    public native CarLifeXmlInfo getCarLifeXmlInfo();

    public native void setOnCarLifeListener(CarLifeListener carLifeListener);

    public native void setCarLifeSourceChangedStatus(int sourceType, int sourceStatus);

    /**
     * Width and height are passed as separate arguments next to the encoder setup object, so the
     * caller supplies the size rather than having it read from the encoder object here.
     */
    public native void setScreenParam(SVPVideoEncoderInit encoderInit, int width, int height);

    public native void singleTouchInfo(int action, int x, int y);
}
