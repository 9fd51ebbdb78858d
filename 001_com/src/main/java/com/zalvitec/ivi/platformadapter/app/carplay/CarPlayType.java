/*
 * Groups the integer codes for CarPlay state and events into nested interfaces, one per kind of
 * value: connection and session states, route guidance, media playback, audio and screen events,
 * keys and knobs, touch, and audio source types. Every field in an interface is implicitly public,
 * static and final, and since these are int constant expressions, the compiler copies each value
 * into any class that reads it, so changing a value means recompiling every user. The codes are
 * plain ints, so nothing stops a value from one group being passed where another group is
 * expected, and most groups reuse the same small numbers starting at 0.
 */
package com.zalvitec.ivi.platformadapter.app.carplay;

/**
 * Holds no state; it only gives the nested groups a common prefix, so a code is referred to as
 * CarPlayType.Group.NAME.
 */
public class CarPlayType {

    /**
     * Zero is the unknown case, so an int field left at its Java default reads as UNKNOWN.
     */
    public interface CarPlayLastMode{
        int UNKNOWN = 0; // unknown
        int CONTROLLER  = 1; // controller
        int ACCESSORY = 2; // accessory
    }

    /**
     * Codes run 0 to 3 and Continue takes 0, so a zero-initialized status reads as Continue rather
     * than Initial.
     */
    public interface CarPlayManeuverStatus {
        int CarPlay_Continue = 0;
        int CarPlay_Initial = 1;
        int CarPlay_Prepare = 2;
        int CarPlay_Execute = 3;
    }

    /**
     * States run 0 to 6 with no gaps; 0 is the no-route state that a zero-initialized field
     * reports.
     */
    public interface CarPlayRouteGuidanceStatus {
        int CarPlay_No_Route_Set = 0;
        int CarPlay_Route_Set = 1;
        int CarPlay_Arrived = 2;
        int CarPlay_Loading = 3;
        int CarPlay_Locating = 4;
        int CarPlay_Rerouting = 5;
        int CarPlay_Proceed_to_Route = 6;
    }

    public interface CarPlayJunctionType {
        int CarPlay_Single_intersection = 0;
        int CarPlay_Roundabout = 1;
    }

    /**
     * Right side is 0, so a default int reads as right-hand driving.
     */
    public interface CarPlayDrivingSide {
        int CarPlay_Right = 0;
        int CarPlay_Left = 1;
    }

    /**
     * Long-distance units (KM, MILES) and short ones (M, YARDS, FT) share one range 0 to 4, so the
     * single code alone says which unit a distance value is in.
     */
    public interface CarPlayDisplayUnits {
        int CarPlay_KM = 0;
        int CarPlay_MILES = 1;
        int CarPlay_M = 2;
        int CarPlay_YARDS = 3;
        int CarPlay_FT = 4;
    }

    /**
     * Maneuver codes run from 0 to 53 with no gaps, so any value above 53 matches no name here.
     */
    public interface CarPlayManeuverType {
        int No_Turn = 0;
        int Left_Turn = 1;
        int Right_Turn = 2;
        int Straight_Ahead = 3;
        int Make_a_U_turn = 4;
        int Continue_to_follow = 5;
        int Enter_Roundabout = 6;
        int Exit_Roundabout = 7;
        int Off_Ramp = 8;
        int On_Ramp = 9;
        int Arrive_End_Of_Navigation = 10;
        int Proceed_to_the_beginning_of_the_route = 11;
        int Arrive_At_Destination = 12;
        int Keep_Left = 13;
        int Keep_Right = 14;
        int Enter_Ferry = 15;
        int Exit_Ferry = 16;
        int Change_to_a_different_ferry = 17;
        int Make_a_U_turn_and_proceed_to_the_route = 18;
        int Use_the_roundabout_to_Make_a_U_turn = 19;
        int At_the_end_of_the_road_turn_left = 20;
        int At_the_end_of_the_road_turn_right = 21;
        int Highway_Off_Ramp_Left = 22;
        int Highway_Off_Ramp_Right = 23;
        int Arrive_At_Destination_Left = 24;
        int Arrive_At_Destination_Right = 25;
        int Make_a_U_turn_when_possible = 26;
        int Arrive_End_Of_Directions = 27;
        /**
         * Roundabout exit n maps to 27 + n: exit 1 is 28, exit 5 is 32, exit 19 is 46; computing a
         * code from an exit number depends on this run staying consecutive.
         */
        int Roundabout_Exit_1 = 28;
        int Roundabout_Exit_2 = 29;
        int Roundabout_Exit_3 = 30;
        int Roundabout_Exit_4 = 31;
        int Roundabout_Exit_5 = 32;
        int Roundabout_Exit_6 = 33;
        int Roundabout_Exit_7 = 34;
        int Roundabout_Exit_8 = 35;
        int Roundabout_Exit_9 = 36;
        int Roundabout_Exit_10 = 37;
        int Roundabout_Exit_11 = 38;
        int Roundabout_Exit_12 = 39;
        int Roundabout_Exit_13 = 40;
        int Roundabout_Exit_14 = 41;
        int Roundabout_Exit_15 = 42;
        int Roundabout_Exit_16 = 43;
        int Roundabout_Exit_17 = 44;
        int Roundabout_Exit_18 = 45;
        int Roundabout_Exit_19 = 46;
        /**
         * After the last roundabout exit the numbering carries on at 47, so inserting another exit
         * would shift every code from here to 53.
         */
        int Sharp_Left_Turn = 47;
        int Sharp_Right_Turn = 48;
        int Slight_Left_Turn = 49;
        int Slight_Right_Turn = 50;
        int Change_Highway = 51;
        int Change_Highway_Left = 52;
        int Change_Highway_Right = 53;
    }

    /**
     * Lane quality runs 0 to 2, with 0 the worst grade.
     */
    public interface CarPlayLaneStatus {
        int CarPlay_NOT_GOOD = 0;
        int CarPlay_GOOD = 1;
        int CarPlay_PREFEERED = 2;
    }

    /**
     * Valid modes are 0 to 2 and 255 marks an error, well outside that range, so range checks on 0
     * to 2 exclude the error code.
     */
    public interface CarPlayMediaRepeatMode {
        int CarPlay_REPEAT_OFF = 0;
        int CarPlay_REPEAT_ONE = 1;
        int CarPlay_REPEAT_ALL = 2;
        int CarPlay_REPEAT_ERROR = 255;
    }

    /**
     * Same layout as the repeat mode: 0 to 2 valid, 255 for error.
     */
    public interface CarPlayMediaShuffleMode {
        int CarPlay_SHUFFLE_OFF = 0;
        int CarPlay_SHUFFLE_TRACKS = 1;
        int CarPlay_SHUFFLE_ALBUMS = 2;
        int CarPlay_SHUFFLE_ERROR = 255;
    }

    /**
     * Here 0 is backward and 1 forward, with 2 meaning neither; 255 again flags an error.
     */
    public interface CarPlayMediaFfwFbwStatus {
        int CarPlay_FASTBACKWARD = 0;
        int CarPlay_FASTFORWARD = 1;
        int CarPlay_STOPFFWFBW = 2;
        int CarPlay_FFWFBWSTATUSERROR = 255;
    }

    /**
     * Play states 0 to 2 plus the shared 255 error code.
     */
    public interface CarPlayMediaPlayStatus {
        int CarPlay_STOPPED = 0;
        int CarPlay_PLAYING = 1;
        int CarPlay_PAUSED = 2;
        int CarPlay_PLAYSTATUSERROR = 255;
    }

    /**
     * 0 and 1 give plain support or no support; 2 and 3 report lack of support for just one kind
     * of link.
     */
    public interface DeviceCarplayCompatibility {
        int Device_Unsupport_Carplay = 0;
        int Device_Support_Carplay = 1;
        int Device_Unsupport_Using_WireLink = 2;
        int Device_Unsupport_Using_WireLessLink = 3;
    }

    /**
     * Zero means the connection may go ahead, so a zero-initialized result reads as allowed.
     */
    public interface RequestWirelessCarPlayConnectionStatus {
        int WIRELESS_CARPLAY_CAN_CONNECT = 0;
        int WIRELESS_CARPLAY_CAN_NOT_CONNECT = 1;
    }

    /**
     * Connecting is 1 here but 2 in CarPlayConnectStatus, so the two names must always be
     * qualified by their group.
     */
    public interface WirelessCarplayAppConnectStatus {
        int DisConnected = 0;
        int Connecting = 1;
        int ConnectSucceed = 2;
    }

    public interface CarPlayTrasferType {
        int CarPlay_Transfer_Type_USB = 0;
        int CarPlay_Transfer_Type_Wireless = 1;
    }

    /**
     * The low bit is set exactly for the active states (1, 3) and the value is 2 or more exactly
     * for the wake-up states (2, 3).
     */
    public interface SiriStatus {
        int Siri_Inactived = 0;
        int Siri_Actived = 1;
        int Siri_Inactived_WakeUp = 2;
        int Siri_Actived_WakeUp = 3;
    }

    /**
     * Connection steps run 0 to 6 with the timeout last at 6.
     */
    public interface WirelessCarPlayConnectStatus {
        int WIRELESS_STARTCONNECTION = 0;
        int WIRELESS_CONNECTED = 1;
        int WIRELESS_CONNECTING = 2;
        int WIRELESS_CONNECTFAIL = 3;
        int WIRELESS_CONNECTSUCCESS = 4;
        int WIRELESS_ENDCONNECTION = 5;
        int WIRELESS_CONNECT_TIMEOUT = 6;
    }

    /**
     * Codes 0 to 3 are plain controls, 4 to 6 are pauses tagged with a cause, and each matching
     * resume is the pause code plus 3: Siri 4 to 7, Navi 5 to 8, Phone 6 to 9.
     */
    public interface CarPlayPlayerOp {
        int CarPlay_Player_Op_Play = 0;
        int CarPlay_Player_Op_Pause = 1;
        int CarPlay_Player_Op_Next = 2;
        int CarPlay_Player_Op_Previous = 3;
        int CarPlay_Player_Op_Pause_Siri = 4;
        int CarPlay_Player_Op_Pause_Navi = 5;
        int CarPlay_Player_Op_Pause_Phone = 6;
        int CarPlay_Player_Op_Resume_Siri = 7;
        int CarPlay_Player_Op_Resume_Navi = 8;
        int CarPlay_Player_Op_Resume_Phone = 9;
    }

    /**
     * Screens run 0 to 5 with Main at 0.
     */
    public interface CarPlayUI {
        int CarPlay_UI_Main = 0;
        int CarPlay_UI_Maps = 1;
        int CarPlay_UI_MobilePhone = 2;
        int CarPlay_UI_Music = 3;
        int CarPlay_UI_Nowplaying = 4;
        int CarPlay_UI_Telephoney = 5;
    }

    /**
     * Borrow and unborrow events sit in adjacent pairs with the borrow code even, as in RVC 0 and
     * 1, audio 33 and 34, screen 37 and 38.
     */
    public interface AccessoryEvent {
        int Accessory_Event_Borrow_Screen_RVC = 0;
        int Accessory_Event_Unborrow_Screen_RVC = 1;
        int Accessory_Event_Borrow_Screen_Alert = 2;
        int Accessory_Event_Unborrow_Screen_Alert = 3;
        int Accessory_Event_Native_Navi_Start = 4;
        int Accessory_Event_Native_Navi_Stop = 5;
        int Accessory_Event_ExitCarPlayUI = 6;
        int Accessory_Event_BtCall_ChangeScreenAudio_BEGIN = 7;
        int Accessory_Event_BtCall_ChangeScreenAudio_END = 8;
        int Accessory_Event_Asr_ChangeScreen_START = 9;
        int Accessory_Event_Asr_ChangeScreen_STOP = 10;
        int Accessory_Event_Asr_ChangeAudio_START = 11;
        int Accessory_Event_Asr_ChangeAudio_STOP = 12;
        int Accessory_Event_Asr_ChangeScreenAudio_START = 13;
        int Accessory_Event_Asr_ChangeScreenAudio_STOP = 14;
        int Accessory_Event_Asr_TakeAudio_STOP = 15;
        int Accessory_Event_Asr_TakeScreen_STOP = 16;
        int Accessory_Event_Asr_Speaking = 17;
        int Accessory_Event_Asr_Recognizing = 18;
        int Accessory_Event_Asr_TakeScreenAudio_STOP = 19;
        int Accessory_Event_EnableTouch = 20;
        int Accessory_Event_DisableTouch = 21;
        int Accessory_Event_Standby_StopCarplaySession = 22;
        int Accessory_Event_Standby_RestartCarplaySession = 23;
        /**
         * The InitMode codes form one consecutive run from 24 to 32, so a check for an init mode
         * can be a range test on those bounds.
         */
        int Accessory_Event_InitMode_DISPLAY = 24;
        int Accessory_Event_InitMode_NOT_DISPLAY = 25;
        int Accessory_Event_InitMode_BT_PHONE = 26;
        int Accessory_Event_InitMode_VR = 27;
        int Accessory_Event_InitMode_RVC = 28;
        int Accessory_Event_InitMode_NAVI = 29;
        int Accessory_Event_InitMode_AUDIO_OFF = 30;
        int Accessory_Event_InitMode_ACC_OFF = 31;
        int Accessory_Event_InitMode_E_CALL = 32;
        /**
         * From here to 41 the borrow, unborrow and ByNever pairs again keep the even code for
         * borrow.
         */
        int Accessory_Event_BorrowAudio = 33;
        int Accessory_Event_UnBorrowAudio = 34;
        int Accessory_Event_BorrowAudioByNever = 35;
        int Accessory_Event_UnBorrowAudioByNever = 36;
        int Accessory_Event_BorrowScreen = 37;
        int Accessory_Event_UnBorrowScreen = 38;
        int Accessory_Event_BorrowScreenByNever = 39;
        int Accessory_Event_UnBorrowScreenByNever = 40;
        int Accessory_Event_TakeAudio = 41;
    }

    public interface SiriAction {
        int Siri_Prewarm = 0;
        int Siri_ButtonDown = 1;
        int Siri_ButtonUp = 2;
    }

    /**
     * CarPlay navigation and native navigation use the same numbers, 0 for start and 1 for stop,
     * so a bare int does not tell which source it came from.
     */
    public interface CarPlayNaviStatus {
        int CarPlay_Navi_Start = 0;
        int CarPlay_Navi_Stop = 1;
    }

    public interface NativeNaviStatus {
        int Native_Navi_Start = 0;
        int Native_Navi_Stop = 1;
    }

    public interface RequestCarPlayShowStatus {
        int CarPlay_Can_Show = 0;
        int CarPlay_Can_Not_Show = 1;
    }

    /**
     * Zero means no audio change, the value a default int reports.
     */
    public interface CarPlayAudioChangeMode {
        int CarPlay_Audio_None = 0;
        int CarPlay_Take_Audio = 1;
        int CarPlay_Borrow_Audio = 2;
    }

    /**
     * Press state paired with a KeyId; release is 0, so a zero-initialized state reads as
     * released.
     */
    public interface KeyValue {
        int VKEY_RELEASE = 0;
        int VKEY_PRESSED = 1;
    }

    /**
     * Key ids run from 0 to 34 with no gaps.
     */
    public interface KeyId {
        int VKEY_RADIO = 0;
        int VKEY_PHONE = 1;
        int VKEY_TONE = 2;
        int VKEY_MAP = 3;
        int VKEY_NAVI = 4;
        int VKEY_DISC = 5;
        int VKEY_SETUP = 6;
        int VKEY_EJECT = 7;
        int VKEY_HOME = 8;
        int VKEY_BACK = 9;
        int VKEY_TASK = 10;
        int VKEY_MEDIA = 11;
        int VKEY_PREV = 12;
        int VKEY_NEXT = 13;
        int VKEY_MUTE = 14;
        int VKEY_POWER = 15;
        int VKEY_FAVORITE = 16;
        int VKEY_NOW_PLAYING = 17;
        int VKEY_UP = 18;
        int VKEY_DOWN = 19;
        int VKEY_LEFT = 20;
        int VKEY_RIGHT = 21;
        int VKEY_OK = 22;
        int VKEY_VOLUME_UP = 23;
        int VKEY_VOLUME_DOWN = 24;
        int VKEY_VR = 25;
        int VKEY_PHONE_HANG_UP = 26;
        int VKEY_PLAY = 27;
        int VKEY_PAUSE = 28;
        int VKEY_STOP = 29;
        int VKEY_FAST_FORWARD = 30;
        int VKEY_FAST_REVERSE = 31;
        int VKEY_PLAY_PAUSE = 32;
        int VKEY_ENGINEERING = 33;
        int VKEY_DIAGNOSTIC = 34;
    }

    /**
     * Knob ids run 0 to 8, separate from the KeyId numbering even where the direction names
     * overlap.
     */
    public interface KnobId {
        int KNOB_SELECT = 0;
        int KNOB_LEFT = 1;
        int KNOB_RIGHT = 2;
        int KNOB_UP = 3;
        int KNOB_DOWN = 4;
        int KNOB_LEFT_ROTATION = 5;
        int KNOB_RIGHT_ROTATION = 6;
        int KNOB_VOLUME = 7;
        int KNOB_TUNE = 8;
    }

    /**
     * Real source types run from 0 (NONE) to 46, and MAX at 47 is one past the last, so it works
     * as a count or an exclusive upper bound; a new type placed before MAX needs MAX raised to
     * stay one past the end.
     */
    public interface AccessorySourceType {
        int Accessory_Source_Type_NONE=0;
        int Accessory_Source_Type_TUNER = 1;
        int Accessory_Source_Type_DISC = 2;
        int Accessory_Source_Type_AUX_0 = 3;
        int Accessory_Source_Type_AUX_1 = 4;
        int Accessory_Source_Type_VR = 5;
        int Accessory_Source_Type_RVC = 6;
        int Accessory_Source_Type_PHONE = 7;
        int Accessory_Source_Type_SIVI_LINK = 8;
        int Accessory_Source_Type_BT_MUSIC = 9;
        int Accessory_Source_Type_IPOD_0 = 10;
        int Accessory_Source_Type_IPOD_1 = 11;
        int Accessory_Source_Type_ASR_RECORD = 12;
        int Accessory_Source_Type_SYS_PROMPT = 13;
        int Accessory_Source_Type_SD_0 = 14;
        int Accessory_Source_Type_SD_1 = 15;
        int Accessory_Source_Type_USB_0 = 16;
        int Accessory_Source_Type_USB_1 = 17;
        int Accessory_Source_Type_TTS_SMS = 18;
        int Accessory_Source_Type_TTS_TEXT = 19;
        int Accessory_Source_Type_NAVI = 20;
        int Accessory_Source_Type_RINGTONE = 21;
        int Accessory_Source_Type_STREAMING = 22;
        int Accessory_Source_Type_PHONE_PRIVACY=23;
        int Accessory_Source_Type_QQ_MUSIC = 24;
        /**
         * CarPlay sources sit at 25 to 29 and again at 39 and 40, so a range test on 25 to 29
         * alone misses spoken audio and alert.
         */
        int Accessory_Source_Type_CAR_PLAY_MEDIA = 25;
        int Accessory_Source_Type_CAR_PLAY_SIRI = 26;
        int Accessory_Source_Type_CAR_PLAY_NAVI = 27;
        int Accessory_Source_Type_CAR_PLAY_PHONE = 28;
        int Accessory_Source_Type_CAR_PLAY_RINGTONE = 29;
        int Accessory_Source_Type_ANDROID_AUTO_MEDIA = 30;
        int Accessory_Source_Type_ANDROID_AUTO_NAVI = 31;
        int Accessory_Source_Type_ANDROID_AUTO_SYS=32;
        int Accessory_Source_Type_ANDROID_AUTO_ASR=33;
        int Accessory_Source_Type_CARLIFE_MEDIA = 34;
        int Accessory_Source_Type_CARLIFE_NAVI = 35;
        int Accessory_Source_Type_CARLIFE_PROMPT = 36;
        int Accessory_Source_Type_CARLIFE_ASR = 37;
        int Accessory_Source_Type_BOX_PHONE = 38;
        int Accessory_Source_Type_CAR_PLAY_SPOKEN_AUDIO = 39;
        int Accessory_Source_Type_CAR_PLAY_ALERT = 40;
        int Accessory_Source_Type_POWER = 41;
        int Accessory_Source_Type_E_CALL = 42;
        int Accessory_Source_Type_B_CALL = 43;
        int Accessory_Source_Type_I_CALL = 44;
        int Accessory_Source_Type_UNKNOWN_NOT_MEDIA = 45;
        int Accessory_Source_Type_UNKNOWN_MEDIA = 46;
        int Accessory_Source_Type_MAX=47;
    }

    /**
     * 0 deactivated, 1 activated.
     */
    public interface AccessorySourceStatus {
        int Accessory_Source_Status_Deactived = 0;
        int Accessory_Source_Status_Actived = 1;
    }

    public interface TouchEvent {
        int Touch_Event_Down = 0; //START
        int Touch_Event_Up = 1; //END
        int Touch_Event_Move = 2; //MOVE
    }

    /**
     * Written in hex, these equal the decimal codes 0 through 9 with no gaps.
     */
    public interface AccessoryASRStatus {
        int Accessory_ASR_UNKNOW = 0x00;
        int Accessory_ASR_DIALOG_BEGIN = 0x01;
        int Accessory_ASR_LISTEN_BEGIN = 0x02;
        int Accessory_ASR_LISTEN_TIMEOUT = 0x03;
        int Accessory_ASR_LISTEN_END = 0x04;
        int Accessory_ASR_RECOGNIZE_BEGIN = 0x05;
        int Accessory_ASR_RECOGNIZE_TIMEOUT = 0x06;
        int Accessory_ASR_RECOGNIZE_ERROR = 0x07;
        int Accessory_ASR_RECOGNIZE_END = 0x08;
        int Accessory_ASR_DIALOG_END = 0x09;
    }

    public interface AccessoryBackgroundLightType {
        int Accessory_BackgroundLightType_DAY = 0;
        int Accessory_BackgroundLightType_NIGHT = 1;
    }

    /**
     * Two separate codes split disconnection into a normal case at 5 and an exceptional one at 6.
     */
    public interface CarPlayConnectStatus {
        int Connect = 0;
        int Connected = 1;
        int Connecting = 2;
        int ConnectFail = 3;
        int ConnectSuccess = 4;
        int Normal_Disconnected = 5;
        int Exception_Disconnected = 6;
    }

    /**
     * 0 shows the screen, 1 is a plain hide, 2 to 4 are hides tagged with a cause, and 5 means no
     * screen state.
     */
    public interface CarPlayScreenStatus {
        int CarPlay_Screen_Show = 0;
        int CarPlay_Screen_Hide = 1;
        int CarPlay_Screen_OEMicon_Hide = 2;
        int CarPlay_Screen_Power_Hide = 3;
        int CarPlay_Screen_Alert_Hide = 4;
        int CarPlay_Screen_None = 5;
    }

    /**
     * Call states run 0 to 6, with 0 the idle disconnected state.
     */
    public interface CarPlayTelephonyStatus {
        int Call_Disconnected = 0;
        int Call_Sending = 1;
        int Call_Ringing = 2;
        int Call_Connecting = 3;
        int Call_Active = 4;
        int Call_Held = 5;
        int Call_Disconnecting = 6;
    }

    /**
     * Connected is 0 rather than Disconnect, so a zero-initialized field reads as connected.
     */
    public interface DeviceConnectStatus {
        int Device_Connected = 0;
        int Device_Connecting = 1;
        int Device_Disconnect = 2;
        int Device_Ready = 3;
    }

    public interface LocationStatus {
        int Location_Start = 0;
        int Location_Stop = 1;
    }

    /**
     * Default at -1 is the only negative code in this class, so a test for 0 or more separates the
     * concrete types 0 to 7 from the default.
     */
    public interface CarPlayAudioType {
        int CarPlay_AudioType_Default = -1;
        int CarPlay_AudioType_Media = 0;
        int CarPlay_AudioType_Measurement = 1;
        int CarPlay_AudioType_Ringtone = 2;
        int CarPlay_AudioType_Phone = 3;
        int CarPlay_AudioType_VR = 4;
        int CarPlay_AudioType_SpokenAudio = 5;
        int CarPlay_AudioType_Alert = 6;
        int CarPlay_AudioType_Null = 7;
    }

    /**
     * Audio phases run 0 to 4, with DelayStop added after Confirm.
     */
    public interface CarPlayAudioStatus {
        int CarPlay_AudioStatus_Prepare_Start = 0;
        int CarPlay_AudioStatus_Start = 1;
        int CarPlay_AudioStatus_Stop = 2;
        int CarPlay_AudioStatus_Confirm = 3;
        int Carplay_AudioStatus_DelayStop = 4;
    }

}
