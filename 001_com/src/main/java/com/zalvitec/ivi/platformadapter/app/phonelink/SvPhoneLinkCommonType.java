/*
 * Groups the phone-link integer codes into nested constant interfaces covering player state, audio
 * conversion and routing, connection, screen, navigation, voice recognition and call handling. The
 * outer class holds no state and only serves as a namespace. Fields in an interface are implicitly
 * public static final, so each code is a compile-time int constant. Nothing ties a value to its
 * group, so any int is accepted wherever these codes are passed.
 */
package com.zalvitec.ivi.platformadapter.app.phonelink;

public class SvPhoneLinkCommonType {
    public SvPhoneLinkCommonType() {
    }

    public interface LinkPlayerArtworkFormat {
        /**
         * 255 marks the unknown or error value here and in the repeat, shuffle and play-status
         * groups, keeping it apart from the valid values, which start at 0.
         */
        int LP_BMP = 0;
        int LP_JPEG = 1;
        int LP_UNKONW = 255;
    }

    public interface LinkPlayerRepeatMode {
        int LP_REPEAT_OFF = 0;
        int LP_REPEAT_ONE = 1;
        int LP_REPEAT_ALL = 2;
        int LP_REPEAT_ERROR = 255;
    }

    public interface LinkPlayerShuffleMode {
        int LP_SHUFFLE_OFF = 0;
        int LP_SHUFFLE_TRACKS = 1;
        int LP_SHUFFLE_ALBUMS = 2;
        int LP_SHUFFLE_ERROR = 255;
    }

    public interface LinkPlayerPlayStatus {
        int LP_STOPPED = 0;
        int LP_PLAYING = 1;
        int LP_PAUSED = 2;
        int LP_PLAYSTATUSERROR = 255;
    }

    public interface LinkAudioConverterFuncType {
        int ENCODE = 0;
        int DECODE = 1;
    }

    public interface LinkAudioConverterStatus {
        int CONVERTER_START = 0;
        int CONVERTER_STOP = 1;
        int CONVERTER_RESET = 2;
    }

    public interface LinkAudioConverterType {
        int OPUS = 0;
        int AAC_LC = 1;
        int AAC_ELD = 2;
    }

    public interface ConnectType {
        int CONNECT_TYPE_NONE = 0;
        int CONNECT_TYPE_ADB = 1;
        int CONNECT_TYPE_AOA = 2;
        int CONNECT_TYPE_IOS = 3;
    }

    public interface LinkAudioChangeMode {
        /**
         * As in several groups here, the none value is 0, which matches an int field's default.
         */
        int LINK_AUDIO_NONE = 0;
        int LINK_TAKE_AUDIO = 1;
        int LINK_BORROW_AUDIO = 2;
    }

    public interface LinkRequestShowStatus {
        int LINK_CAN_SHOW = 0;
        int LINK_CAN_NOT_SHOW = 1;
    }

    public interface LinkLocationStatus {
        int LINK_LOCATION_START = 0;
        int LINK_LOCATION_STOP = 1;
    }

    public interface LinkConnectStatus {
        int LINK_NORMAL_DISCONNECTED = 0;
        int LINK_EXCEPTION_DISCONNECTED = 1;
        int LINK_CONNECTING = 2;
        int LINK_CONNECTSUCCESS = 3;
        int LINK_CONNECTED = 4;
        int LINK_CONNECTFAIL = 5;
    }

    public interface LinkMainAudioStatus {
        int LINK_MAINAUDIO_ACCESSORY = 0;
        int LINK_MAINAUDIO_CONTROLLER = 1;
        int LINK_MAINAUDIO_NONE = 2;
    }

    public interface LinkScreenStatus {
        /**
         * Here 0 is LINK_SCREEN_SHOW and the none value is 4, so an int left at its default of 0
         * reads as show, not none.
         */
        int LINK_SCREEN_SHOW = 0;
        int LINK_SCREEN_HIDE = 1;
        int LINK_SCREEN_OEMICON_HIDE = 2;
        int LINK_SCREEN_ACTIVEMODE_SHOW = 3;
        int LINK_SCREEN_NONE = 4;
    }

    public interface LinkNaviStatus {
        int LINK_NAVI_START = 0;
        int LINK_NAVI_STOP = 1;
    }

    public interface LinkVRStatus {
        int VR_NONE = 0;
        int VR_START = 1;
        int VR_SPEAKING = 2;
        int VR_RECOGNIZING = 3;
        int VR_STOP = 4;
        int VR_STOP_WAKEUP = 5;
    }

    public interface LinkPhoneCallStatus {
        int CALL_DISCONNECTED = 0;
        int CALL_SENDING = 1;
        int CALL_RINGING = 2;
        int CALL_CONNECTING = 3;
        int CALL_ACTIVE = 4;
        int CALL_HELD = 5;
        int CALL_DISCONNECTING = 6;
    }

    public interface LinkPhoneAction {
        int ACCEPT_LINK_CALL = 0;
        int DROP_LINK_CALL = 1;
        int FLASH_LINK_CALL = 2;
        int TERMINATE_LINK_CALL = 3;
        int REJECT_LINK_CALL = 4;
        int DIAL_LINK_CALL = 5;
    }

    public interface LinkVRAction {
        int PREWARM = 0;
        int BUTTONDOWN = 1;
        int BUTTONUP = 2;
    }

    public interface LinkVideoSteamStatus {
        int LINK_SCREENSTREAM_START = 0;
        int LINK_SCREENSTREAM_STOP = 1;
    }

    public interface LinkAudioFuncType {
        int RECORD = 0;
        int PLAY = 1;
    }

    public interface LinkAudioStatus {
        /**
         * Codes run 0..3; prepare comes before start numerically, but nothing here enforces that
         * order.
         */
        int AUDIO_LINK_PREPARE_START = 0;
        int AUDIO_LINK_START = 1;
        int AUDIO_LINK_STOP = 2;
        int AUDIO_LINK_CONFIRM = 3;
    }

    public interface LinkAudioType {
        /**
         * AUDIO_LINK_DEFAULT and AUDIO_LINK_MEDIA share the value 0, so a received 0 cannot tell
         * them apart, and one switch cannot use both as case labels.
         */
        int AUDIO_LINK_DEFAULT = 0;
        int AUDIO_LINK_MEDIA = 0;
        int AUDIO_LINK_MEASUREMENT = 1;
        int AUDIO_LINK_RINTONE = 2;
        int AUDIO_LINK_PHONE = 3;
        int AUDIO_LINK_VR = 4;
        int AUDIO_LINK_SPOKENAUDIO = 5;
        int AUDIO_LINK_ALERT = 6;
        int AUDIO_LINK_NULL = 7;
    }
}
