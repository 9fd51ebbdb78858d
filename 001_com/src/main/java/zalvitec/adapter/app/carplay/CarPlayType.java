/*
 * Defines integer codes in nested interfaces, one interface for each kind of status, command or
 * event value. Each constant is implicitly public static final int, so the interfaces work only as
 * namespaces. The compiler does not stop a code from one group being passed where another group is
 * expected. Many groups reuse the same small numbers with different meanings, so a value can only
 * be read against the group its receiver expects. Nothing here holds state or runs logic.
 */
package zalvitec.adapter.app.carplay;

public class CarPlayType {

    /**
     * Two-value flag: 0 means the device lacks support and 1 means it has it.
     */
    public interface DeviceCarplayCompatibility {
        int Device_Unsupport_Carplay = 0, Device_Support_Carplay = 1;
    }

    /**
     * Only 0 means shown. Codes 1 to 4 each name a different cause for hiding, and 5 means none.
     */
    public interface CarPlayScreenStatus {
        int CarPlay_Screen_Show = 0, CarPlay_Screen_Hide = 1, CarPlay_Screen_OEMicon_Hide = 2,
                CarPlay_Screen_Power_Hide = 3, CarPlay_Screen_Alert_Hide = 4, CarPlay_Screen_None = 5;
    }

    /**
     * Player operations 0 to 3 in the order play, pause, next, previous.
     */
    public interface CarPlayPlayerOp {
        int CarPlay_Player_Op_Play = 0, CarPlay_Player_Op_Pause = 1,
                CarPlay_Player_Op_Next = 2, CarPlay_Player_Op_Previous = 3;
    }

    /**
     * UI target codes 0 to 5, with Main at 0.
     */
    public interface CarPlayUI {
        int CarPlay_UI_Main = 0, CarPlay_UI_Maps = 1,
                CarPlay_UI_MobilePhone = 2, CarPlay_UI_Music = 3,
                CarPlay_UI_Nowplaying = 4, CarPlay_UI_Telephoney = 5;
    }

    /**
     * Here 0 means connected, while in CarPlayConnectStatus 0 is Connect and Connected is 1. Codes
     * from the two groups must not be compared directly.
     */
    public interface DeviceConnectStatus {
        int Device_Connected = 0, Device_Connecting = 1, Device_Disconnect = 2;
    }

    /**
     * Session connect states 0 to 6. A normal disconnect (5) is kept apart from one ended by an
     * exception (6).
     */
    public interface CarPlayConnectStatus {
        int Connect = 0, Connected = 1, Connecting = 2, ConnectFail = 3, ConnectSuccess = 4,Normal_Disconnected=5,Exception_Disconnected=6;
    }

    /**
     * Answer codes where 0 lets a wireless connection go ahead and 1 refuses it.
     */
    public interface RequestWirelessCarPlayConnectionStatus {
        int WIRELESS_CARPLAY_CAN_CONNECT = 0, WIRELESS_CARPLAY_CAN_NOT_CONNECT = 1;
    }

    /**
     * Wireless states 0 to 6. Start and end are 0 and 5, and a timeout has its own code 6 instead
     * of sharing fail code 3.
     */
    public interface WirelessCarPlayConnectStatus {
        int WIRELESS_STARTCONNECTION = 0, WIRELESS_CONNECTED = 1, WIRELESS_CONNECTING = 2,
                WIRELESS_CONNECTFAIL = 3, WIRELESS_CONNECTSUCCESS = 4, WIRELESS_ENDCONNECTION = 5, WIRELESS_CONNECT_TIMEOUT = 6;
    }

    /**
     * A third connect scale (0 disconnected, 1 connecting, 2 succeeded), aligned with neither of
     * the other connect groups.
     */
    public interface WirelessCarplayAppConnectStatus {
        int DisConnected = 0, Connecting = 1, ConnectSucceed = 2;
    }

    /**
     * Transport codes: 0 for USB, 1 for wireless.
     */
    public interface CarPlayTrasferType {
        int CarPlay_Transfer_Type_USB = 0, CarPlay_Transfer_Type_Wireless = 1;
    }

    /**
     * Start is 0 and stop is 1, the same layout as CarPlayNaviStatus and LocationStatus.
     */
    public interface NativeNaviStatus {
        int Native_Navi_Start = 0, Native_Navi_Stop = 1;
    }

    public interface CarPlayNaviStatus {
        int CarPlay_Navi_Start = 0, CarPlay_Navi_Stop = 1;
    }

    /**
     * 0 means no change, 1 means the audio is taken and 2 means it is borrowed.
     */
    public interface CarPlayAudioChangeMode {
        int CarPlay_Audio_None = 0, CarPlay_Take_Audio = 1, CarPlay_Borrow_Audio = 2;
    }

    /**
     * Same polarity as RequestWirelessCarPlayConnectionStatus: 0 allows and 1 refuses.
     */
    public interface RequestCarPlayShowStatus {
        int CarPlay_Can_Show = 0, CarPlay_Can_Not_Show = 1;
    }

    public interface LocationStatus {
        int Location_Start = 0, Location_Stop = 1;
    }

    /**
     * Call states 0 to 6, where 0 is disconnected and 4 is active.
     */
    public interface CarPlayTelephonyStatus {
        int Call_Disconnected = 0, Call_Sending = 1, Call_Ringing = 2, Call_Connecting = 3, Call_Active = 4,
                Call_Held = 5, Call_Disconnecting =6;
    }

    /**
     * Valid play states are 0 to 2. The error sentinel 0xff is 255, well outside that range, so a
     * range check on 0 to 2 rejects it.
     */
    public interface CarPlayMediaPlayStatus {
        int CarPlay_STOPPED = 0, CarPlay_PLAYING = 1, CarPlay_PAUSED = 2, CarPlay_PLAYSTATUSERROR = 0xff;
    }

    /**
     * 0 is backward, 1 is forward, 2 stops either, and 255 (0xff) marks an error.
     */
    public interface CarPlayMediaFfwFbwStatus {
        int CarPlay_FASTBACKWARD = 0, CarPlay_FASTFORWARD = 1, CarPlay_STOPFFWFBW = 2, CarPlay_FFWFBWSTATUSERROR = 0xff;
    }

    /**
     * Repeat modes 0 to 2, with 255 (0xff) as the error sentinel, as in the other media groups.
     */
    public interface CarPlayMediaRepeatMode {
        int CarPlay_REPEAT_OFF = 0, CarPlay_REPEAT_ONE = 1, CarPlay_REPEAT_ALL = 2, CarPlay_REPEAT_ERROR = 0xff;
    }

    /**
     * Shuffle modes 0 to 2, with 255 (0xff) as the error sentinel.
     */
    public interface CarPlayMediaShuffleMode {
        int CarPlay_SHUFFLE_OFF = 0, CarPlay_SHUFFLE_TRACKS = 1, CarPlay_SHUFFLE_ALBUMS = 2, CarPlay_SHUFFLE_ERROR = 0xff;
    }

    /**
     * Real audio types run from 0 to 7, and Default is -1, below that range. For example, a test
     * type >= 0 is false for Default and true for Media.
     */
    public interface CarPlayAudioType {
        int CarPlay_AudioType_Default = -1, CarPlay_AudioType_Media = 0,
                CarPlay_AudioType_Measurement = 1, CarPlay_AudioType_Ringtone =2,
                CarPlay_AudioType_Phone = 3, CarPlay_AudioType_VR = 4,
                CarPlay_AudioType_SpokenAudio = 5, CarPlay_AudioType_Alert = 6,
                CarPlay_AudioType_Null = 7;
    }

    /**
     * Status codes 0 to 4. Prepare-start and delay-stop are separate codes from start (1) and stop
     * (2), so a handler matching only 1 and 2 misses them.
     */
    public interface CarPlayAudioStatus {
        int CarPlay_AudioStatus_Prepare_Start = 0, CarPlay_AudioStatus_Start = 1,
                CarPlay_AudioStatus_Stop = 2, CarPlay_AudioStatus_Confirm = 3, Carplay_AudioStatus_DelayStop = 4;
    }

    /**
     * Touch phases: 0 down, 1 up, 2 move.
     */
    public interface TouchEvent {
        int Touch_Event_Down = 0, Touch_Event_Up = 1, Touch_Event_Move = 2;
    }

    /**
     * Knob ids 0 to 8: select and four directions, then two rotation codes, then volume and tune.
     */
    public interface KnobId {
        int KNOB_SELECT = 0, KNOB_LEFT = 1, KNOB_RIGHT = 2,
                KNOB_UP = 3, KNOB_DOWN = 4,
                KNOB_LEFT_ROTATION = 5, KNOB_RIGHT_ROTATION = 6,
                KNOB_VOLUME = 7, KNOB_TUNE = 8;
    }

    /**
     * Key ids run without gaps from 0 (VKEY_RADIO) to 34 (VKEY_DIAGNOSTIC), 35 codes in all.
     */
    public interface KeyId {
        int VKEY_RADIO = 0, VKEY_PHONE =1, VKEY_TONE=2, VKEY_MAP =3,
                VKEY_NAVI=4,VKEY_DISC=5,VKEY_SETUP=6,VKEY_EJECT=7,
                VKEY_HOME=8,VKEY_BACK=9,VKEY_TASK=10,VKEY_MEDIA=11,
                VKEY_PREV=12,VKEY_NEXT=13,VKEY_MUTE=14,VKEY_POWER=15,
                VKEY_FAVORITE = 16, VKEY_NOW_PLAYING = 17,VKEY_UP=18,
                VKEY_DOWN=19,VKEY_LEFT=20,VKEY_RIGHT=21, VKEY_OK =22,
                VKEY_VOLUME_UP=23,VKEY_VOLUME_DOWN=24,VKEY_VR=25,
                VKEY_PHONE_HANG_UP=26,VKEY_PLAY=27, VKEY_PAUSE =28,
                VKEY_STOP =29,VKEY_FAST_FORWARD=30,VKEY_FAST_REVERSE=31,
                VKEY_PLAY_PAUSE=32, VKEY_ENGINEERING = 33, VKEY_DIAGNOSTIC = 34;
    }

    /**
     * Key state paired with a KeyId: 0 released, 1 pressed.
     */
    public interface KeyValue {
        int VKEY_RELEASE = 0, VKEY_PRESSED = 1;
    }

    /**
     * Source types run without gaps from 0 (NONE) to 46. MAX is 47, one past the last code, so it
     * equals the number of real codes and is not itself a source.
     */
    public interface AccessorySourceType {
        int Accessory_Source_Type_NONE = 0,
                Accessory_Source_Type_TUNER = 1,
                Accessory_Source_Type_DISC = 2,
                Accessory_Source_Type_AUX_0 = 3,
                Accessory_Source_Type_AUX_1 = 4,
                Accessory_Source_Type_VR = 5,
                Accessory_Source_Type_RVC = 6,
                Accessory_Source_Type_PHONE = 7,
                Accessory_Source_Type_SIVI_LINK = 8,
                Accessory_Source_Type_BT_MUSIC = 9,
                Accessory_Source_Type_IPOD_0 = 10,
                Accessory_Source_Type_IPOD_1 = 11,
                Accessory_Source_Type_ASR_RECORD = 12,
                Accessory_Source_Type_SYS_PROMPT = 13,
                Accessory_Source_Type_SD_0 = 14,
                Accessory_Source_Type_SD_1 = 15,
                Accessory_Source_Type_USB_0 = 16,
                Accessory_Source_Type_USB_1 = 17,
                Accessory_Source_Type_TTS_SMS = 18,
                Accessory_Source_Type_TTS_TEXT = 19,
                Accessory_Source_Type_NAVI = 20,
                Accessory_Source_Type_RINGTONE = 21,
                Accessory_Source_Type_STREAMING = 22,
                Accessory_Source_Type_PHONE_PRIVACY = 23,
                Accessory_Source_Type_QQ_MUSIC = 24,
                Accessory_Source_Type_CAR_PLAY_MEDIA = 25,
                Accessory_Source_Type_CAR_PLAY_SIRI = 26,
                Accessory_Source_Type_CAR_PLAY_NAVI = 27,
                Accessory_Source_Type_CAR_PLAY_PHONE = 28,
                Accessory_Source_Type_CAR_PLAY_RINGTONE = 29,
                Accessory_Source_Type_ANDROID_AUTO_MEDIA = 30,
                Accessory_Source_Type_ANDROID_AUTO_NAVI = 31,
                Accessory_Source_Type_ANDROID_AUTO_SYS = 32,
                Accessory_Source_Type_ANDROID_AUTO_ASR = 33,
                Accessory_Source_Type_CARLIFE_MEDIA = 34,
                Accessory_Source_Type_CARLIFE_NAVI = 35,
                Accessory_Source_Type_CARLIFE_PROMPT = 36,
                Accessory_Source_Type_CARLIFE_ASR = 37,
                Accessory_Source_Type_BOX_PHONE = 38,
                Accessory_Source_Type_CAR_PLAY_SPOKEN_AUDIO = 39,
                Accessory_Source_Type_CAR_PLAY_ALERT = 40,
                Accessory_Source_Type_POWER = 41,
                Accessory_Source_Type_E_CALL = 42,
                Accessory_Source_Type_B_CALL = 43,
                Accessory_Source_Type_I_CALL = 44,
                Accessory_Source_Type_UNKNOWN_NOT_MEDIA = 45,
                Accessory_Source_Type_UNKNOWN_MEDIA = 46,
                Accessory_Source_Type_MAX = 47;
    }

    /**
     * 0 deactivated, 1 activated.
     */
    public interface AccessorySourceStatus {
        int Accessory_Source_Status_Deactived = 0,
                Accessory_Source_Status_Actived = 1;
    }

    /**
     * 0 inactive, 1 active.
     */
    public interface SiriStatus {
        int Siri_Inactived = 0, Siri_Actived = 1;
    }

    /**
     * Action codes: 0 prewarm, 1 button down, 2 button up.
     */
    public interface SiriAction {
        int Siri_Prewarm = 0, Siri_ButtonDown = 1, Siri_ButtonUp = 2;
    }

    /**
     * Codes 0 to 17. Codes 0 to 9 and 14 to 17 form pairs in which the even code starts or enables
     * something and the next odd code ends or undoes it; for example, 0 borrows the screen for RVC
     * and 1 returns it. Codes 10 to 13 stand alone.
     */
    public interface AccessoryEvent {
        int Accessory_Event_Borrow_Screen_RVC = 0,
                Accessory_Event_Unborrow_Screen_RVC = 1,
                Accessory_Event_Borrow_Screen_Alert = 2,
                Accessory_Event_Unborrow_Screen_Alert = 3,
                Accessory_Event_Native_Navi_Start = 4,
                Accessory_Event_Native_Navi_Stop = 5,
                Accessory_Event_Asr_Take_Audio = 6,
                Accessory_Event_Asr_Not_Take_Audio = 7,
                Accessory_Event_BtCall_ChangeScreenAudio_BEGIN = 8,
                Accessory_Event_BtCall_ChangeScreenAudio_END = 9,
                Accessory_Event_ExitCarPlayUI = 10,
                Accessory_Event_Asr_Borrow_ScreenAudio = 11,
                Accessory_Event_Asr_Speaking = 12,
                Accessory_Event_Asr_Recognizing = 13,
                Accessory_Event_EnableTouch = 14,
                Accessory_Event_DisableTouch = 15,
                Accessory_Event_Standby_StopCarplaySession = 16,
                Accessory_Event_Standby_RestartCarplaySession = 17;
    }

    /**
     * 0 is unknown. Dialog begin (1) and end (9) bracket the listen codes 2 to 4 and the recognize
     * codes 5 to 8.
     */
    public interface AccessoryASRStatus {
        int Accessory_ASR_UNKNOW = 0,
                Accessory_ASR_DIALOG_BEGIN = 1,
                Accessory_ASR_LISTEN_BEGIN = 2,
                Accessory_ASR_LISTEN_TIMEOUT = 3,
                Accessory_ASR_LISTEN_END = 4,
                Accessory_ASR_RECOGNIZE_BEGIN = 5,
                Accessory_ASR_RECOGNIZE_TIMEOUT = 6,
                Accessory_ASR_RECOGNIZE_ERROR = 7,
                Accessory_ASR_RECOGNIZE_END = 8,
                Accessory_ASR_DIALOG_END = 9;
    }

    /**
     * 0 day, 1 night.
     */
    public interface AccessoryBackgroundLightType {
        int Accessory_BackgroundLightType_DAY = 0,
        Accessory_BackgroundLightType_NIGHT = 1;
    }

}
