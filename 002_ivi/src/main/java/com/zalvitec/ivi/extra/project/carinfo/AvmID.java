/*
 * Integer ID constants under AVM names. All values are distinct, with gaps between some; for
 * example, no constant uses 0x0C or 0x0E through 0x1E.
 */
package com.zalvitec.ivi.extra.project.carinfo;

public class AvmID {
    public static final int ID_AVM_TOUCH_EVT = 0x00000006;
    public static final int ID_AVM_IDCU_AVP_TTS = 0x00000007;
    public static final int ID_AVM_DISPLAY = 0x00000008;
    public static final int ID_AVM_RLCR_WARNING = 0x00000009;
    public static final int ID_AVM_RRCR_WARNING = 0x0000000A;
    public static final int ID_AVM_IDCU_AVP_TTS_EXTEND = 0x0000000B;
    public static final int ID_AVM_CALIBRATION_REQ = 0x0000000D;
    public static final int ID_AVM_OFF = 0x0000001F;
    public static final int ID_AVM_DVR = 0x00000064;
}
