package com.zalvitec.ivi.platformadapter.app.common;

/**
 * Name: InteractionCode
 * Description: InteractionCode 类定义
 */
public class InteractionCode {

    //语音状态
    public static final int VR_STATUS_START = 1000; // vr start
    public static final int VR_STATUS_SPEAKING = 1001;// vr speaking
    public static final int VR_STATUS_RECOGNIZING = 1002;// Recognition
    public static final int VR_STATUS_STOP = 1003;// stop

    /**
     * Control codes start at 1010, apart from the 1000-1003 status codes, so the two groups never
     * share a value.
     */
    public static final int VR_CONTROL_ON = 1010;//Backstage will need voice control to open
    public static final int VR_CONTROL_OFF = 1011;//Back-end vr control off

    //蓝牙、carplay连接状态
    public static final int CONNECT_INTERACTION_BT_CONNECTED = 6;
    /**
     * Connection codes 6-9 and navigation codes 10-15 form one unbroken int range, so a new code
     * here must not reuse any of them.
     */
    public static final int CONNECT_INTERACTION_BT_DISCONNECTED = 7;
    public static final int CONNECT_INTERACTION_CARPLAY_CONNECTED = 8;
    public static final int CONNECT_INTERACTION_CARPLAY_DISCONNECTED = 9;

    //导航状态控制
    public static final int NAVI_INTERACTION_CARPLAY_START = 10;
    public static final int NAVI_INTERACTION_CARPLAY_STOP = 11;
    public static final int NAVI_INTERACTION_CARLIFE_START = 12;
    public static final int NAVI_INTERACTION_CARLIFE_STOP = 13;
    public static final int NAVI_INTERACTION_AUTONAVI_START = 14;
    public static final int NAVI_INTERACTION_AUTONAVI_STOP = 15;

    /**
     * This value lies outside every other range in this class.
     */
    public static final int TYPE_SAFEGUARD_OVERLAY = 2063;

}
