/*
 * Java side of a JNI service. The static block loads the same library as CarLife. Every instance
 * method is native and covers screen setup, listener registration, show, play and pause, source
 * status, key, touch and navigation calls.
 */
package zalvitec.adapter.app.carlife;

public class CarLifeService {
    private static CarLifeService carlifeService = null;
    private long mNativeContext; 
    
    static {
        System.loadLibrary("carlife_vehicle_jni"); 			// carlife jni lib
    }
    
	/**
	 * Creates one shared instance on the first call and returns that same instance on every later
	 * call.
	 */
	private static CarLifeService getInstance() { 
        if (carlifeService == null) {
            carlifeService = new CarLifeService();
        }
        return carlifeService;  
    }
    
	// native methods are defined in the c++ library 
	public native CarLifeXmlInfo getCarLifeXmlInfo();
	public native void setScreenParam(SVPVideoEncoderInit svpInit, int frameWidth, int frameHeight);
	public native void setOnCarLifeListener(CarLifeListener listener);
	public native boolean show(boolean background);
	public native boolean play(int type);
	public native boolean pause(int type);
	public native void setCarLifeSourceChangedStatus(int type, int status);
	public native void rotateKeyEvent(int keyCode, boolean isKeyDown);
	public native void singleTouchInfo(int action, int x, int y);
	public native void nativeNaviStatusChange(int status);
}
