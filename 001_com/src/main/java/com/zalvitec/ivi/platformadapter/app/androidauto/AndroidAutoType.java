/*
 * Groups integer codes for Android Auto states and events into nested constant interfaces, one per
 * kind of value, so callers can pass and compare plain ints. A code is unique only within its own
 * interface. The same number means different things in different groups, so a value must be read
 * against the interface it came from.
 */
package com.zalvitec.ivi.platformadapter.app.androidauto;

public class AndroidAutoType {

    /**
     * Voice recognition state. 0 is the unknown default, and start and stop follow it.
     */
    public static interface S_AA_VR_STATUS {
        public static final int UNKNOW_STATUS = 0;
        public static final int AA_VR_START = 1;
        public static final int AA_VR_STOP = 2;
    }

    /**
     * Codes 1 and 2 describe Android Auto navigation, while 3 and 4 describe the head unit's own
     * navigation, so one int can report either source.
     */
    public static interface S_AA_NAVI_STATUS {
        public static final int UNKNOW_STATUS = 0;
        public static final int AA_NAVI_START = 1;
        public static final int AA_NAVI_STOP = 2;
        public static final int NATIVE_NAVI_START = 3;
        public static final int NATIVE_NAVI_STOP = 4;
    }

    /**
     * Call progress in the order start, in progress, end. It begins at 0 and has no unknown value.
     */
    public static interface S_AA_CALL_STATUS {
        public static final int CARLIFE_CALL_START = 0;
        public static final int CARLIFE_CALLING = 1;
        public static final int CARLIFE_CALL_END = 2;
    }

    /**
     * Incoming is 0 and idle is 2, so a field left at its default int reads as incoming, not idle.
     */
    public static interface S_AA_TELEPHONE_STATUS {
        public static final int AA_TELEPHONE_STATUS_INCOMING = 0;
        public static final int AA_TELEPHONE_STATUS_OUTCOMING = 1;
        public static final int AA_TELEPHONE_STATUS_IDLE = 2;
        public static final int AA_TELEPHONE_STATUS_CALLING = 3;
    }

    public static interface S_AA_TOUCH_EVENT {
        public static final int AA_TOUCH_DOWN = 0;
        public static final int AA_TOUCH_UP = 1;
        public static final int AA_TOUCH_MOVE = 2;
    }

    public static interface S_AA_EXCEPTION_TYPE {
        public static final int AA_EXCEPTION_TYPE_ENCODER_ERROR = 0;
        public static final int AA_EXCEPTION_TYPE_PERMISSION_DENIED = 1;
        public static final int AA_EXCEPTION_TYPE_SCREENSHARE_REQUEST = 2;
    }

    public static interface S_AA_SCREEN_STATUS {
        public static final int AA_SCREEN_STATUS_ON = 0;
        public static final int AA_SCREEN_STATUS_OFF = 1;
        public static final int AA_SCREEN_STATUS_UNLOCK = 2;
    }

    public static interface S_AA_PHONE_STATUS {
        public static final int AA_PHONE_STATUS_FOREGROUND = 0;
        public static final int AA_PHONE_STATUS_BACKGROUND = 1;
    }

    /**
     * 0 means no error, and each non-zero code names the reason a connection did not succeed.
     */
    public static interface S_AA_CONNECT_ERROR {
        public static final int AA_ERROR_NO_ERROR = 0;
        public static final int AA_ERROR_NO_REASON = 1;
        public static final int AA_ERROR_LOW_VERSION = 2;
        public static final int AA_ERROR_NO_INSTALL = 3;
        public static final int AA_ERROR_NO_SUPPORT = 4;
        public static final int AA_ERROR_CON_TIMEOUT = 5;
    }

    /**
     * Background is 0 and foreground is 1, the reverse of S_AA_PHONE_STATUS, where foreground is
     * 0.
     */
    public static interface S_AA_APP_STATUS {
        // AA_APP_STATUS
        public static final int AA_APP_STATUS_BACKGROUND = 0;
        public static final int AA_APP_STATUS_FOREGROUND = 1;
    }

    /**
     * Disconnected is 0, so an int field that was never assigned reads as disconnected. The other
     * states take 1 to 3.
     */
    public static interface S_AA_CONNECT_STATUS {

        /**
         * Conn Status
         */
        public static final int AA_STATUS_DISCONNECT = 0;
        public static final int AA_STATUS_CONNECT_FAIL = 1;
        public static final int AA_STATUS_CONNECTING = 2;
        public static final int AA_STATUS_CONNECT_SUCCESS = 3;
    }

}
