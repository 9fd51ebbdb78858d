/*
 * Defines a single integer ID, 0x24, in a table of its own, apart from the other ID classes.
 */
package com.zalvitec.ivi.extra.project.carinfo;

public class ExternalAmpID {
    /**外放信号ExternalAmpID*/
    public static final int ID_LEISHI_KTV_PLAY_STATUS = 0x24;//全民K歌播放状态
}
