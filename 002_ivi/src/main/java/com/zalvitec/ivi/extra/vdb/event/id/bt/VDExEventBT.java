package com.zalvitec.ivi.extra.vdb.event.id.bt;

/**
 * vdb EventId for bluetooth
 */

public class VDExEventBT {
    /**
     * Event ids are offsets from this base. The next free id is EXTRA_MIN + 2, which is 305836.
     */
    public static final int EXTRA_MIN = 305834;
    //伪蓝牙测试事件
    public static final int BT_DEMO_EVENT = EXTRA_MIN +1;
}
