/*
 * Log tag constants; each sub-tag is made by appending a feature suffix to the common CarLan
 * prefix.
 */
package zalvitec.carlan;

public class CarLanLibLog {
    public final static String TAG_CARLAN = "CL.L";    
    public final static String TAG_AUDIO = TAG_CARLAN + ".AUDIO";
    public final static String TAG_DISPLAY = TAG_CARLAN + ".DISPLAY";
    public final static String TAG_RVC = TAG_CARLAN + ".RVC";
    public final static String TAG_UPDATE = TAG_CARLAN + ".UPDATE";
    public static final String TAG_COMM = TAG_CARLAN + ".COMM";
    public static final String TAG_DMS = TAG_CARLAN + ".DMS";
}
