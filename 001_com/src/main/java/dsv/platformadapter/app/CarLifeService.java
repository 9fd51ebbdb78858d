/*
 * Java front for code in carlife_vehicle_jni: every public method is native, and the static block
 * loads the library before any of them can run, since class initialization comes first.
 */
package dsv.platformadapter.app;

public class CarLifeService {
    private static CarLifeService carlifeService;
    private long mNativeContext;

    /**
     * Returns the one shared instance, creating it on the first call; being private, it cannot be
     * called from Java outside this class.
     */
    private static CarLifeService getInstance() {
        if (carlifeService == null) {
            carlifeService = new CarLifeService();
        }
        return carlifeService;
    }

    public native CarLifeXmlInfo getCarLifeXmlInfo();

    public native boolean play(int type);

    public native boolean pause(int type);

    public native void nativeNaviStatusChange(int status);

    public native void rotateKeyEvent(int keyCode, boolean pressed);

    public native void setCarLifeSourceChangedStatus(int source, int status);

    public native void setOnCarLifeListener(CarLifeListener listener);

    public native void setScreenParam(SVPVideoEncoderInit encoderInit, int width, int height);

    public native boolean show(boolean visible);

    public native void singleTouchInfo(int x, int y, int action);

    static {
        System.loadLibrary("carlife_vehicle_jni");
    }
}
