/*
 * Speech output type codes starting at 1; no constant is 0, so an unset int field matches none.
 */
package dsv.platformadapter.vr.model.dataplatform;

public class TtsType {

    public final static int TTS_VR = 1;                  //作语音合成
    public final static int TTS_SMS = 2;                 //短信播报
    public final static int TTS_TXT = 3;                 //页面文本语音播报

}
