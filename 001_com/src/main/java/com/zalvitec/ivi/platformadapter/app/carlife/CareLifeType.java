/*
 * Groups int codes into nested interfaces, one per kind of status, event, key or source. Interface
 * fields are implicitly public static final, so callers write names such as
 * CareLifeType.S_CL_NAVI_STATUS.CL_NAVI_START. The Java compiler inlines these constants into
 * compiled callers, so any caller must be recompiled after a value changes. The codes are plain
 * ints, so nothing stops any int being passed where one of these codes is meant.
 */
package com.zalvitec.ivi.platformadapter.app.carlife;

public class CareLifeType {


    /**
     * Background is 0 and foreground is 1, the reverse of S_CL_PHONE_STATUS, so a value from one
     * group cannot be tested with the other group's names.
     */
    public interface S_CL_APP_STATUS {
        int CL_APP_STATUS_BACKGROUND = 0;
        int CL_APP_STATUS_FOREGROUND = 1;
    }


    /**
     * Four connection states numbered 0 to 3. CL_STATUS_NO_DEVICE_CONNECT is 0, the same value
     * that a freshly zeroed int holds.
     */
    public interface S_CL_CONNECT_STATUS {
        int CL_STATUS_NO_DEVICE_CONNECT = 0;
        int CL_STATUS_CONNECT_FAIL = 1;
        int CL_STATUS_CONNECTING = 2;
        int CL_STATUS_CONNECT_SUCCESS = 3;
    }

    /**
     * Codes run from 0 to 5, and only 0 means no error, so any non-zero value is a failure.
     */
    public interface S_CL_CONNECT_ERROR {
        int CL_ERROR_NO_ERROR = 0;
        int CL_ERROR_NO_REASON = 1;
        int CL_ERROR_LOW_VERSION = 2;
        int CL_ERROR_NO_INSTALL = 3;
        int CL_ERROR_NO_SUPPORT = 4;
        int CL_ERROR_CON_TIMEOUT = 5;
    }

    /**
     * Foreground is 0 and background is 1 here, the opposite of S_CL_APP_STATUS.
     */
    public interface S_CL_PHONE_STATUS {
        int CL_PHONE_STATUS_FOREGROUND = 0;
        int CL_PHONE_STATUS_BACKGROUND = 1;
    }


    /**
     * Three screen states, with ON as 0.
     */
    public interface S_CL_SCREEN_STATUS
    {
        int CL_SCREEN_STATUS_ON = 0;
        int CL_SCREEN_STATUS_OFF = 1;
        int CL_SCREEN_STATUS_UNLOCK = 2;
    }


    /**
     * Three exception kinds numbered 0 to 2, so encoder error is the 0 case.
     */
    public interface S_CL_EXCEPTION_TYPE {
        int CL_EXCEPTION_TYPE_ENCODER_ERROR = 0;
        int CL_EXCEPTION_TYPE_PERMISSION_DENIED = 1;
        int CL_EXCEPTION_TYPE_SCREENSHARE_REQUEST = 2;
    }


    /**
     * Down 0, up 1 and move 2 match the values of Android MotionEvent ACTION_DOWN, ACTION_UP and
     * ACTION_MOVE.
     */
    public interface S_CL_TOUCH_EVENT {
        int CL_TOUCH_DOWN = 0;
        int CL_TOUCH_UP = 1;
        int CL_TOUCH_MOVE = 2;
    }


    /**
     * IDLE is 2, not 0, so a zeroed value reads as INCOMING.
     */
    public interface S_CL_TELEPHONE_STATUS {
        int CL_TELEPHONE_STATUS_INCOMING = 0;
        int CL_TELEPHONE_STATUS_OUTCOMING = 1;
        int CL_TELEPHONE_STATUS_IDLE = 2;
        int CL_TELEPHONE_STATUS_CALLING = 3;
    }


    public interface S_CL_CALL_STATUS {
        int CARLIFE_CALL_START = 0;
        int CARLIFE_CALLING = 1;
        int CARLIFE_CALL_END = 2;
    }


    /**
     * Both groups define UNKNOW_STATUS as 0. CarLife navigation uses 1 and 2, and native
     * navigation uses 3 and 4.
     */
    public interface S_CL_NAVI_STATUS {
        int UNKNOW_STATUS = 0;
        int CL_NAVI_START = 1;
        int CL_NAVI_STOP = 2;
        int NATIVE_NAVI_START = 3;
        int NATIVE_NAVI_STOP = 4;
    }


    /**
     * This UNKNOW_STATUS has the same name and value as the one in S_CL_NAVI_STATUS, so a class
     * implementing both interfaces must qualify the name.
     */
    public interface S_CL_VR_STATUS {
        int UNKNOW_STATUS = 0;
        int CL_VR_START = 1;
        int CL_VR_STOP = 2;
    }


    /**
     * Thirty key codes from 0x0001 to 0x001e (1 to 30) with no gaps. No key uses 0.
     */
    public interface  S_CL_HARD_KEY {
        int KEYCODE_Home = 0x0001;

        int KEYCODE_Phone_Call = 0x0002;
        int KEYCODE_Phone_End = 0x0003;
        int KEYCODE_Phone_End_Mute = 0x0004;
        int KEYCODE_HFP = 0x0005;

        int KEYCODE_Selector_Next = 0x0006;
        int KEYCODE_Selector_Previous = 0x0007;
        int KEYCODE_Setting = 0x0008;
        int KEYCODE_Media = 0x0009;
        int KEYCODE_Radio = 0x000a;
        int KEYCODE_Navi = 0x000b;
        int KEYCODE_SRC = 0x000c;
        int KEYCODE_Mode = 0x000d;
        int KEYCODE_Back = 0x000e;
        int KEYCODE_Seek_Sub = 0x000f;
        int KEYCODE_Seek_Add = 0x0010;
        int KEYCODE_Volume_Sub = 0x0011;
        int KEYCODE_Volume_Add = 0x0012;

        int KEYCODE_Mute = 0x0013;
        int KEYCODE_OK = 0x0014;
        int KEYCODE_Move_Left = 0x0015;
        int KEYCODE_Move_Right = 0x0016;
        int KEYCODE_Move_Up = 0x0017;
        int KEYCODE_Move_Down = 0x0018;
        int KEYCODE_Move_Up_Left = 0x0019;
        int KEYCODE_Move_Up_Right = 0x001a;
        int KEYCODE_Move_Down_Left = 0x001b;
        int KEYCODE_Move_Down_Right = 0x001c;
        int KEYCODE_TEL = 0x001d;
        int KEYCODE_MAIN = 0X001e;
    }


    /**
     * Start is 0 and stop is 1, while AccessorySourceStatus uses 0 for the inactive state.
     */
    public interface CarLifeAudioStatus{
        int CarLife_AudioStatus_Start = 0;
        int CarLife_AudioStatus_Stop = 1;
    }


    /**
     * Null is 4 rather than 0, so a zeroed value means Media.
     */
    public interface CarLifeAudioType{
        int CarLife_AudioType_Media =0;
        int CarLife_AudioType_NAVI = 1;
        int CarLife_AudioType_PROMPT = 2;
        int CarLife_AudioType_ASR = 3;
        int CarLife_AudioType_Null =4;
    }


    public interface CarLifeMediaPlayStatus {
        int CarLife_STOPPED = 0;
        int CarLife_PLAYING = 1;
    }

    /**
     * Repeat one is 0, shuffle is 1 and repeat all is 2.
     */
    public interface CarLifeMediaRepeatMode{
        int CarLife_REPEAT_ONE = 0;
        int CarLife_PLAYMODE_SHUFFLE = 1;
        int CarLife_REPEAT_ALL = 2;
    }

    /**
     * Source types run from 0 to 43 with no gaps. Accessory_Source_Type_MAX (44) equals the number
     * of types, so an array sized by MAX has one slot for each type, for example index 34 for
     * CARLIFE_MEDIA through 37 for CARLIFE_ASR.
     */
    public interface AccessorySourceType
    {
        int    Accessory_Source_Type_NONE     = 0;
        int    Accessory_Source_Type_TUNER    = 1;
        int    Accessory_Source_Type_DISC     = 2;
        int    Accessory_Source_Type_AUX_0    = 3;
        int    Accessory_Source_Type_AUX_1    = 4;
        int	   Accessory_Source_Type_VR = 5;
        int	   Accessory_Source_Type_RVC = 6;
        int	   Accessory_Source_Type_PHONE    = 7;
        int	   Accessory_Source_Type_SIVI_LINK   = 8;
        int	   Accessory_Source_Type_BT_MUSIC    = 9;
        int	   Accessory_Source_Type_IPOD_0 = 10;
        int	   Accessory_Source_Type_IPOD_1 = 11;
        int	   Accessory_Source_Type_ASR_RECORD  = 12;
        int	   Accessory_Source_Type_SYS_PROMPT = 13;
        int	   Accessory_Source_Type_SD_0 = 14;
        int	   Accessory_Source_Type_SD_1 = 15;
        int	   Accessory_Source_Type_USB_0    = 16;
        int	   Accessory_Source_Type_USB_1    = 17;
        int	   Accessory_Source_Type_TTS_SMS     = 18;
        int	   Accessory_Source_Type_TTS_TEXT    = 19;
        int	   Accessory_Source_Type_NAVI     = 20;
        int    Accessory_Source_Type_RINGTONE = 21;
        int    Accessory_Source_Type_STREAMING = 22;
        int    Accessory_Source_Type_PHONE_PRIVACY = 23;
        int    Accessory_Source_Type_QQ_MUSIC = 24;

        int  Accessory_Source_Type_CAR_PLAY_MEDIA   = 25;
        int  Accessory_Source_Type_CAR_PLAY_SIRI    = 26;
        int  Accessory_Source_Type_CAR_PLAY_NAVI    = 27;
        int  Accessory_Source_Type_CAR_PLAY_PHONE   = 28;
        int  Accessory_Source_Type_CAR_PLAY_RINGTONE   = 29;

        int  Accessory_Source_Type_ANDROID_AUTO_MEDIA   = 30;
        int  Accessory_Source_Type_ANDROID_AUTO_NAVI    = 31;
        int  Accessory_Source_Type_ANDROID_AUTO_SYS     = 32;
        int  Accessory_Source_Type_ANDROID_AUTO_ASR     = 33;

        int    Accessory_Source_Type_CARLIFE_MEDIA = 34;
        int    Accessory_Source_Type_CARLIFE_NAVI = 35;
        int    Accessory_Source_Type_CARLIFE_PROMPT = 36;
        int    Accessory_Source_Type_CARLIFE_ASR = 37;

        int Accessory_Source_Type_BOX_PHONE =38;

        int Accessory_Source_Type_CAR_PLAY_SPOKEN_AUDIO =39;
        int Accessory_Source_Type_CAR_PLAY_ALERT =40;
        int	   Accessory_Source_Type_POWER    = 41;
        int    Accessory_Source_Type_UNKNOWN_NOT_MEDIA = 42;
        int    Accessory_Source_Type_UNKNOWN_MEDIA = 43;

        int Accessory_Source_Type_MAX       = 44;
    }

    /**
     * Deactivated is 0 and activated is 1.
     */
    public interface AccessorySourceStatus{
        int Accessory_Source_Status_Deactived = 0;
        int Accessory_Source_Status_Actived = 1;
    }
}
