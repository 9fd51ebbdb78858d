/*
 * Integer codes for interaction events, grouped as voice-recognition status (1000–1003) and
 * control (1010–1011), connection events (6–9) and navigation start/stop (10–15), plus one
 * separate overlay type value. Each connect/disconnect or start/stop pair uses consecutive values,
 * with the even value first.
 */
package zalvitec.adapter.app.common;

public class InteractionCode {
    /************VR code************/
    //语音启动
    public static final int VR_STATUS_START = 1000;
    public static final int VR_STATUS_SPEAKING = 1001;
    public static final int VR_STATUS_RECOGNIZING = 1002;
    public static final int VR_STATUS_STOP = 1003;

    /**
     * Control codes sit apart from the status codes above, so a status and a control value never
     * collide.
     */
    public static final int VR_CONTROL_ON = 1010;
    public static final int VR_CONTROL_OFF = 1011;

    /*连接场景*/
    //BT连接
    public static final int CONNECT_INTERACTION_BT_CONNECTED = 6;
    public static final int CONNECT_INTERACTION_BT_DISCONNECTED = 7;
    public static final int CONNECT_INTERACTION_CARPLAY_CONNECTED = 8;
    public static final int CONNECT_INTERACTION_CARPLAY_DISCONNECTED = 9;

    /*导航相关*/
    //导航状态交互
    public static final int NAVI_INTERACTION_CARPLAY_START = 10;
    public static final int NAVI_INTERACTION_CARPLAY_STOP = 11;
    public static final int NAVI_INTERACTION_CARLIFE_START = 12;
    public static final int NAVI_INTERACTION_CARLIFE_STOP = 13;
    public static final int NAVI_INTERACTION_AUTONAVI_START = 14;
    public static final int NAVI_INTERACTION_AUTONAVI_STOP = 15;

    public static final int TYPE_SAFEGUARD_OVERLAY = 2063;
}
