/*
 * Loads the JNI library when the class initialises and exposes native calls that obtain and
 * release a CarLifeService.
 */
package zalvitec.adapter.app.carlife;

public class CarLife {
	public  native static CarLifeService getCarLifeService();
	public  native static void releaseCarLifeService();

	public  static String NATIVE_CARLIFE_ID = "carlife";  	// native id
    static {
        System.loadLibrary("carlife_vehicle_jni"); 			// carlife jni lib
    } 

}
