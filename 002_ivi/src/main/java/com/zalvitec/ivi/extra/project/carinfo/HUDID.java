/*
 * Defines the integer IDs of the HUD table, which also holds the CVBOX entries, as public static
 * final int constants from 0x00 up to 0xC8. It has no logic, and its numbers overlap those of the
 * other ID classes.
 */
package com.zalvitec.ivi.extra.project.carinfo;

public class HUDID {
    public static final int ID_HUD_DISPLAY = 0x00;  // HUD开关
    public static final int ID_HUD_HEIGHT = 0x01;   // HUD高度
    public static final int ID_HUD_BRIGHTNESS = 0x02;  // HUD亮度
    public static final int ID_HUD_DISPLAY_MODE = 0x03;  // HUD显示模式

    /**
     * 0x05..0x07 are unused, so the table jumps from 0x04 to 0x08.
     */
    public static final int ID_HUD_SET_STEER_PAN = 0x04;  // 方向盘面板
    public static final int ID_HUD_STATE = 0x08;//HUD开关状态
    public static final int ID_HUD_PERSONAL_ID = 0x09;//个性化配置
    public static final int ID_HUD_ADAS_DISPLAY_POSI = 0x0A;//HUD ADAS显示位置
    public static final int ID_HUD_NAVI_DISPLAY_POSI = 0x0B;//HUD导航显示位置
    public static final int ID_HUD_ADAS_DISPLAY = 0x0C;//HUD ADAS显示
    public static final int ID_HUD_BT_DISPLAY_POSI = 0x0D;//HUD蓝牙显示位置
    public static final int ID_HUD_RELEATE_FACE_ID = 0x0E;//面部识别
    public static final int ID_HUD_REFACTORY = 0x0F;//恢复出厂值
    /**
     * The CVBOX IDs share this table's numbering as the run 0x10..0x15, right after the HUD IDs.
     */
    public static final int ID_CVBOX_DMS_SATUS = 0x10;//DMS状态
    public static final int ID_CVBOX_OMS_STATUS = 0x11;//OMS状态
    public static final int ID_CVBOX_RMS_STATUS = 0x12;//RMS状态
    public static final int ID_CVBOX_DVR_STATUS = 0x13;//DVR状态
    public static final int ID_CVBOX_OMS_MODE = 0x14;//OMS模式
    public static final int ID_CVBOX_RESET = 0x15;//CVBOX复位
    /**
     * 0xC8 stands far above the rest of this table and equals
     * CarSettingID.ID_CAR_FL_SEAT_HEAT_VENTILATION.
     */
    public static final int ID_HUD_IHU_INTERCONNECT = 0xC8;//导航互联
}
