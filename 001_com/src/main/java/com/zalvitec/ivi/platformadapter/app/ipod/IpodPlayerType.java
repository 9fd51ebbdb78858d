/*
 * Groups the integer codes used by the iPod player as constants in nested interfaces, one
 * interface for each kind of value. Interface fields are implicitly public, static and final, so
 * callers read them as, for example, IpodPlayerType.IPodPlayerPlayStatus.IPP_PLAYING. Values
 * repeat across interfaces: 0 and 1 mean different things in each, and 255 is the error code in
 * several. A code must therefore be read against its own interface. Three interfaces are private
 * and can be used only inside this class.
 */
package com.zalvitec.ivi.platformadapter.app.ipod;

public class IpodPlayerType {

    public interface IpodPlayerPlayOption {
        // PlayOption
        int IPP_IPOD1 = 0;
        int IPP_IPOD2 = 1;
    }

    public interface IPodPlayerPlayStatus {
        // PlayMode
        int IPP_STOPPED = 0;
        int IPP_PLAYING = 1;
        int IPP_PAUSED = 2;
        /**
         * 255 lies well above the normal codes 0 to 2, and the ffw/fbw, shuffle, repeat and detect
         * interfaces use the same error value.
         */
        int IPP_PLAYSTATUSERROR = 255;
    }

    public interface IPodPlayerFfwFbwStatus {
        // Ffw/Fbw Status
        int IPP_FASTBACKWARD = 0;
        int IPP_FASTFORWARD = 1;
        int IPP_STOPFFWFBW = 2;
        int IPP_FFWFBWSTATUSERROR = 255;
    }

    public interface IPodPlayerShuffleStatus {
        // Shuffle Mode
        int IPP_SHUFFLE_OFF = 0;
        int IPP_SHUFFLE_TRACKS = 1;
        int IPP_SHUFFLE_ALBUMS = 2;
        int IPP_SHUFFLE_ERROR = 255;
    }

    public interface IPodPlayerRepeatStatus {
        // Repeat Mode
        int IPP_REPEAT_OFF = 0;
        int IPP_REPEAT_ONE = 1;
        int IPP_REPEAT_ALL = 2;
        int IPP_REPEAT_ERROR = 255;
    }

    public interface ArtworkFormat {
        // Artwork Format
        int IPP_IAP1_BMP = 0;
        int IPP_IAP2_JPEG = 1;
    }

    /**
     * Private, and no code in this class reads it, so its constants are not reachable from other
     * classes.
     */
    private interface AppleDeviceDetectStatus {
        // iPod detect, authentication status
        int IPP_ATTACH = 1;
        int IPP_DETACH = 2;
        int IPP_AUTHENTICATION_PASS = 3;
        int IPP_AUTHENTICATION_FAIL = 4;
        int IPP_DETECTNONE = 255;
    }

    private interface PhoneCallStatus {
        // PhoneCall status
        int Carplay_Call_disconncted = 0;
        int Carplay_Call_sending = 1;
        int Carplay_Call_ringing = 2;
        int Carplay_Call_connecting = 3;
        int Carplay_Call_active = 4;
        int Carplay_Call_held = 5;
        int Carplay_Call_disconnecting = 6;
    }

    private interface LocationStatus {
        int Carplay_Location_start = 0;
        int Carplay_Location_stop = 1;
    }

    public interface IPodPlayeriAPVersion {
        int IPP_iAP1 = 0;
        int IPP_iAP2 = 1;
    }

    /**
     * Besides false and true, the value 2 marks a start that is still under way.
     */
    public interface IPodStartStatus{
        int IPP_Start_Status_False = 0;
        int IPP_Start_Status_True = 1;
        int IPP_Start_Status_Starting = 2;
    }

    /**
     * Codes run from 0 to 7, with one code for each player button.
     */
    public interface IPodPlayerButtonCode {
        // Player Button Control Code
        int IPP_Btn_Code_Play = 0;
        int IPP_Btn_Code_Pause = 1;
        int IPP_Btn_Code_NextTrack = 2;
        int IPP_Btn_Code_PreviousTrack = 3;
        int IPP_Btn_Code_RandomMode = 4;
        int IPP_Btn_Code_RepeatMode = 5;
        int IPP_Btn_Code_FastForword = 6;
        int IPP_Btn_Code_FastBackword = 7;
    }

    public interface IPodPlayerButtonStatus {
        // Player Button Control Status
        int IPP_Btn_Status_Released = 0;
        int IPP_Btn_Status_Pressed = 1;
    }

    /**
     * Uses the same values, 0 and 1, as IpodPlayerPlayOption.
     */
    public interface IPodDeviceNum {
        int IPP_Device_Num_IPOD1 = 0;
        int IPP_Device_Num_IPOD2 = 1;
    }

    public interface IPodDeviceStatus {
        // iPod Device Status
        int IPP_Device_Invalid = 0;
        int IPP_Device_Valid = 1;
    }
}
