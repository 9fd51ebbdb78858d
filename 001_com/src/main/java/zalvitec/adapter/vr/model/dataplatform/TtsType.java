/*
 * Integer codes 1 to 3 for TtsType; no constant takes 0.
 */
package zalvitec.adapter.vr.model.dataplatform;

public class TtsType {
    public static final int TTS_VR = 1;
    public static final int TTS_SMS = 2;
    public static final int TTS_TXT = 3;
}
