/*
 * Groups related int codes into nested interfaces, each acting as a namespace of values exchanged
 * with the native player. The getters of IpodPlayerService point here through @see for play,
 * repeat, shuffle, fast-forward, iAP version and device status results, and the listener callbacks
 * carry the same play, repeat and shuffle codes. Several status groups use 0xFF as an error value
 * beside their normal states. Constants inside an interface are implicitly public static final, so
 * callers read them as, for example, IpodPlayerType.IPodPlayerPlayStatus.IPP_PLAYING.
 */
package zalvitec.adapter.app.ipod;

public class IpodPlayerType {

    /**
     * PlayOption
     */
    public interface IpodPlayerPlayOption {
        /**
         * Uses the same two values, 0 and 1, as IPodDeviceNum.
         */
        int IPP_IPOD1 = 0;
        int IPP_IPOD2 = 1;
    }

    /**
     * Carplay
     */
    private interface AppleDeviceDetectStatus {
        int IPP_ATTACH = 1;
        int IPP_DETACH = 2;
        int IPP_AUTHENTICATION_PASS = 3;
        int IPP_AUTHENTICATION_FAIL = 4;
        int IPP_DETECTNONE = 255;
    }

    /**
     * Carplay
     */
    private interface PhoneCallStatus {
        int Carplay_Call_disconncted = 0;
        int Carplay_Call_sending = 1;
        int Carplay_Call_ringing = 2;
        int Carplay_Call_connecting = 3;
        int Carplay_Call_active = 4;
        int Carplay_Call_held = 5;
        int Carplay_Call_disconnecting = 6;
    }

    /**
     * Carplay
     */
    private interface LocationStatus {
        int Carplay_Location_start = 0;
        int Carplay_Location_stop = 1;
    }

    /**
     * Button Type
     */
    public interface IPodPlayerButtonCode {
        int IPP_Btn_Code_Play = 0;
        int IPP_Btn_Code_Pause = 1;
        int IPP_Btn_Code_NextTrack = 2;
        int IPP_Btn_Code_PreviousTrack = 3;
        int IPP_Btn_Code_RandomMode = 4;
        int IPP_Btn_Code_RepeatMode = 5;
        int IPP_Btn_Code_FastForword = 6;
        int IPP_Btn_Code_FastBackword = 7;
    }

    /**
     * Button Status
     */
    public interface IPodPlayerButtonStatus {
        int IPP_Btn_Status_Released = 0;
        int IPP_Btn_Status_Pressed = 1;
    }

    /**
     * Play Status
     */
    public interface IPodPlayerPlayStatus {
        /**
         * Returned by getPlayStatus and delivered to onIpodPlayStatusChange. 0xFF (255) reports an
         * error rather than a fourth play state, so a switch over these codes needs a separate
         * branch for it.
         */
        int IPP_STOPPED = 0x00;
        int IPP_PLAYING = 0x01;
        int IPP_PAUSED = 0x02;
        int IPP_PLAYSTATUSERROR = 0xFF;
    }

    /**
     * Repeat Status
     */
    public interface IPodPlayerRepeatStatus {
        /**
         * Read through getRepeatMode and onIpodRepeatModeChange, with 0xFF as the error result.
         */
        int IPP_REPEAT_OFF = 0x00;
        int IPP_REPEAT_ONE = 0x01;
        int IPP_REPEAT_ALL = 0x02;
        int IPP_REPEAT_ERROR = 0xFF;
    }

    /**
     * Shuffle Status
     */
    public interface IPodPlayerShuffleStatus {
        int IPP_SHUFFLE_OFF = 0x00;
        int IPP_SHUFFLE_TRACKS = 0x01;
        int IPP_SHUFFLE_ALBUMS = 0x02;
        int IPP_SHUFFLE_ERROR = 0xFF;
    }

    /**
     * Fast forward / fast backward Status
     */
    public interface IPodPlayerFfwFbwStatus {
        /**
         * Zero here means fast backward, not idle. The idle value is IPP_STOPFFWFBW = 2.
         */
        int IPP_FASTBACKWARD = 0x00;
        int IPP_FASTFORWARD = 0x01;
        int IPP_STOPFFWFBW = 0x02;
        int IPP_FFWFBWSTATUSERROR = 0xFF;
    }

    /**
     * iAP Version
     */
    public interface IPodPlayeriAPVersion {
        int IPP_iAP1 = 0;
        int IPP_iAP2 = 1;
    }

    /**
     * Artwork format // iAP1 Support BMP format; iAP2 Support Jpeg format
     */
    public interface ArtworkFormat {
        /**
         * Numbered like IPodPlayeriAPVersion, so 0 pairs with iAP1 and 1 with iAP2.
         */
        int IPP_IAP1_BMP = 0;
        int IPP_IAP2_JPEG = 1;
    }

    /**
     * Device num
     */
    public interface IPodDeviceNum {
        int IPP_Device_Num_IPOD1 = 0;
        int IPP_Device_Num_IPOD2 = 1;
    }

    /**
     * Device status
     */
    public interface IPodDeviceStatus {
        /**
         * Result of getIpodDeviceStatus for the given iPod number.
         */
        int IPP_Device_Invalid = 0;
        int IPP_Device_Valid = 1;
    }

    /**
     * Start status
     */
    public interface IPodStartStatus {
        /**
         * Has three states: besides 0 (false) and 1 (true), 2 reports a start that is still in
         * progress.
         */
        int IPP_Start_Status_False = 0;
        int IPP_Start_Status_True = 1;
        int IPP_Start_Status_Starting = 2;
    }
}
