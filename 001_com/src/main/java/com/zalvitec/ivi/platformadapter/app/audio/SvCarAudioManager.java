/*
 * Bridges car audio source types to the platform audio stack and to an external amplifier.
 * Source-type strings are sorted into categories by the is* predicates, written into
 * AudioAttributes through VendorAudio's private Bundle, and mapped to stream numbers and numeric
 * source ids. One process-wide instance, obtained through get, wraps AudioManager via VendorAudio
 * for focus queries and source-change callbacks. It also forwards the active stream to
 * SvDspManager as either a media source id or a navi-channel type, caching the last value so that
 * repeats are skipped. Phone, VR and TTS switches that would replace an active navi channel are
 * posted with a 200 ms delay to a private handler thread. SDVC calls bind on demand to a service
 * in another package and wait briefly for the connection on their own thread.
 */
package com.zalvitec.ivi.platformadapter.app.audio;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.media.AudioFocusInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.SystemProperties;
import android.os.UserHandle;
import android.util.Log;

import com.zalvitec.ivi.framework.VendorAudio;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance keeps its own amplifier caches and starts two HandlerThreads in its constructor,
 * so callers are expected to share the one returned by get even though the constructor is public.
 */
public final class SvCarAudioManager {
    private static final String TAG_CAR = "SvCarAudioManager";
    public static final String PROPERITY_DEFAULT_AUDIO_SOURCE = "ro.default.source";
    public static final String DEFAULT_AUDIO_SOURCE_PACKAGE_NAME = "com.zalvitec.radio";
    public static final String ACTION_DEFAULT_SOURCE = "com.zalvitec.action.defaultSource";
    public static final String ACTION_RESUME_SOURCE = "com.zalvitec.action.resumeSource";
    public static final String ACTION_RESUME_UI = "com.zalvitec.action.resumeUI";
    public static final String ACTION_CHANGE_SOURCE = "com.zalvitec.action.changeSource";

    /**
     * Bundle keys written into an AudioAttributes private Bundle by setCarAttr and the setAttr*
     * helpers. setCarAttr accepts any map key that ends with one of these strings, so a prefixed
     * key is stored under the bare constant.
     */
    public static final String KEY_CAR_AUDIO_TYPE = "key_car_audio_type";
    public static final String KEY_CAR_AUDIO_SUB_TYPE = "key_car_audio_sub_type";
    public static final String KEY_GET_ACTIVITY_NAME_FROM_MANIFEST = "key_get_activity_name_from_manifest";
    public static final String KEY_GET_SERVICE_NAME_FROM_MANIFEST = "key_get_service_name_from_manifest";
    public static final String KEY_CLASS_NAME_PACKAGE = "key_sv_class_name_package";
    public static final String KEY_CLASS_NAME_ACTIVITY = "key_class_name_activity";
    public static final String KEY_CLASS_NAME_SERVICE = "key_class_name_service";
    public static final String KEY_SUPPORT_SV_EXTEND_FOCUS_STATE = "key_support_sv_extend_focus_state";
    public static final String KEY_ABANDON_DELAY = "key_abandon_delay";
    public static final String KEY_ABANDON_DELAY_TIME = "key_abandon_delay_time";
    public static final String KEY_ABANDON_RESUME_UI = "key_abandon_resume_ui";
    /**
     * true: keep the focus if the owner dies; false: don't keep it
     */
    public static final String KEY_KEEP_FOCUS_ON_DEATH = "key_sv_keep_on_death";
    /**
     * Time out to wait for focus gain after death, 单位ms
     */
    public static final String KEY_DEATH_RESUME_TIME_OUT = "key_sv_death_resume_timeout";
    /**
     * Default for KEY_DEATH_RESUME_TIME_OUT, in ms, which is ten seconds. setCarAttr stores
     * whatever int the caller passes and does not fall back to this value itself.
     */
    public static final int DEATH_RESUME_TIME_OUT_DEFAULT = 10000;

    public static final String KEY_UI_PACKAGE = "key_sv_ui_package";
    public static final String KEY_UI_ACTIVITY = "key_sv_ui_activity";


    /**
     * boot resume option for AudioSource
     * 取值：BOOT_RESUME_DEFAULT, BOOT_RESUME_ENABLE, BOOT_RESUME_DISABLE
     */
    public static final String KEY_BOOT_RESUME = "key_boot_resume";
    /**
     * Values stored under KEY_BOOT_RESUME. setAttrBootResume rejects anything greater than
     * BOOT_RESUME_DISABLE (2) but lets negative numbers through.
     */
    public static final int BOOT_RESUME_DEFAULT = 0;
    public static final int BOOT_RESUME_ENABLE = 1;
    public static final int BOOT_RESUME_DISABLE = 2;

    /**
     * boot resume timeout关键字，单位ms
     */
    public static final String KEY_BOOT_RESUME_TIME_OUT = "key_boot_resume_timeout";


    /**
     * extra
     * key: key_sv_boot_resume; type: boolean
     */
    public static final String EXTRA_KEY_BOOT_RESUME = "key_sv_boot_resume";

    /**
     * extra
     * key:key_car_audio_type
     */
    public static final String EXTRA_KEY_CAR_AUDIO_TYPE = "key_car_audio_type";

    /**
     * extra
     * key:key_car_audio_sub_type
     */
    public static final String EXTRA_KEY_CAR_AUDIO_SUB_TYPE = "key_car_audio_sub_type";

    /**
     * extra
     * key:key_sv_start_reason
     * 启动原因，type:int，取值为：START_REASON_XXXXX
     */
    public static final String KEY_EXTRA_START_REASON = "key_sv_start_reason";
    /**
     * Holds the same string as KEY_EXTRA_START_REASON, so an extra written under either name reads
     * back under the other. resumeDefaultSourceToForground uses this one with
     * START_REASON_BOOT_RESUME.
     */
    public static final String EXTRA_KEY_START_REASON = "key_sv_start_reason";

    /**
     * Start reason: invalid
     */
    public static final int START_REASON_INVALID = 0;
    /**
     * Start reason: boot resume
     */
    public static final int START_REASON_BOOT_RESUME = 1;
    /**
     * Start reason: unplug
     */
    public static final int START_REASON_UNPLUG = 2;
    /**
     * Start reason: foreground failed
     */
    public static final int START_REASON_FOREGROUND_FAILED = 3;
    /**
     * Start reason: resume dead request
     */
    public static final int START_REASON_RESUME_DEAD_REQUEST = 4;


    /**
     * Car audio type strings, stored under KEY_CAR_AUDIO_TYPE. The is* predicates group them into
     * categories, while setStreamToMcu switches on the raw literals. A type reaches the amplifier
     * only if it appears in that switch, whatever category it belongs to.
     */
    public static final String CAR_AUDIO_TYPE_INVALID = "invalid";// 无效音源
    public static final String CAR_AUDIO_TYPE_MUSIC = "music";
    public static final String CAR_AUDIO_TYPE_SYSTEM = "system";
    public static final String CAR_AUDIO_TYPE_PHONE = "phone";
    public static final String CAR_AUDIO_TYPE_TTS = "tts";
    public static final String CAR_AUDIO_TYPE_RING = "ring";
    public static final String CAR_AUDIO_TYPE_RADIO = "radio";
    public static final String CAR_AUDIO_TYPE_RADIO_FM = "fm";
    public static final String CAR_AUDIO_TYPE_RADIO_AM = "am";
    public static final String CAR_AUDIO_TYPE_DISC = "disc";
    public static final String CAR_AUDIO_TYPE_AUX_0 = "aux0";
    public static final String CAR_AUDIO_TYPE_AUX_1 = "aux1";
    public static final String CAR_AUDIO_TYPE_VR = "vr";
    public static final String CAR_AUDIO_TYPE_RVC = "rvc";
    public static final String CAR_AUDIO_TYPE_TEL = "bt_phone";
    public static final String CAR_AUDIO_TYPE_TERM = "term";
    public static final String CAR_AUDIO_TYPE_BTA = "bt_music";
    public static final String CAR_AUDIO_TYPE_IPOD_0 = "ipod0";
    public static final String CAR_AUDIO_TYPE_IPOD_1 = "ipod1";
    public static final String CAR_AUDIO_TYPE_ALARM = "alarm";
    public static final String CAR_AUDIO_TYPE_PROMPT = "prompt";
    public static final String CAR_AUDIO_TYPE_SD_0 = "sd0";
    public static final String CAR_AUDIO_TYPE_SD_1 = "sd1";
    public static final String CAR_AUDIO_TYPE_USB_0 = "usb0";
    public static final String CAR_AUDIO_TYPE_USB_1 = "usb1";
    public static final String CAR_AUDIO_TYPE_SMS = "sms";
    public static final String CAR_AUDIO_TYPE_TXT = "txt";
    public static final String CAR_AUDIO_TYPE_NAVI = "navi";
    public static final String CAR_AUDIO_TYPE_BT_RING = "bt_ring";
    public static final String CAR_AUDIO_TYPE_STREAM = "stream";
    public static final String CAR_AUDIO_TYPE_TEL_P = "bt_phone_p";
    public static final String CAR_AUDIO_TYPE_QQMUSIC = "qqmusic";
    public static final String CAR_AUDIO_TYPE_CP_MEDIA = "cp_media";
    public static final String CAR_AUDIO_TYPE_CP_SIRI = "cp_siri";
    public static final String CAR_AUDIO_TYPE_CP_NAVI = "cp_navi";
    public static final String CAR_AUDIO_TYPE_CP_PHONE = "cp_phone";
    public static final String CAR_AUDIO_TYPE_CP_RING = "cp_ring";
    public static final String CAR_AUDIO_TYPE_CP_SPOKEN_AUDIO = "cp_spoken_audio";
    public static final String CAR_AUDIO_TYPE_CP_ALERT = "cp_alert";
    public static final String CAR_AUDIO_TYPE_CL_MEDIA = "cl_media";
    public static final String CAR_AUDIO_TYPE_CL_NAVI = "cl_navi";
    public static final String CAR_AUDIO_TYPE_CL_PROMPT = "cl_prompt";
    public static final String CAR_AUDIO_TYPE_CL_ASR = "cl_asr";
    public static final String CAR_AUDIO_TYPE_BOX_PHONE = "box_phone";
    public static final String CAR_AUDIO_TYPE_AA_MEDIA = "aa_media";
    public static final String CAR_AUDIO_TYPE_AA_NAVI = "aa_navi";
    public static final String CAR_AUDIO_TYPE_AA_ASR = "aa_asr";
    /**
     * 用于ECall使用时申请的音源
     */
    public static final String CAR_AUDIO_TYPE_E_CALL = "ecall";
    /**
     * 用于BCall使用时申请的音源
     */
    public static final String CAR_AUDIO_TYPE_B_CALL = "bcall";
    /**
     * 用于ICall使用时申请的音源
     */
    public static final String CAR_AUDIO_TYPE_I_CALL = "icall";
    /**
     * 用于在线电台使用时申请的音源
     */
    public static final String CAR_AUDIO_TYPE_ONLINE_NETWORKSTATION = "online_network_station";
    /**
     * 用于在线音乐使用时申请的音源
     */
    public static final String CAR_AUDIO_TYPE_ONLINE_MUSIC = "online_music";
    /**
     * 用于USB视频播放时申请的音源
     */
    public static final String CAR_AUDIO_TYPE_USB_0_VIDEO = "usb0_video";
    public static final String CAR_AUDIO_TYPE_USB_1_VIDEO = "usb1_video";
    /**
     * 用于DLNA视频播放时申请的音源
     */
    public static final String CAR_AUDIO_TYPE_DLNA_VIDEO = "dlna_video";
    /**
     * 用于DLNA音乐播放时申请的音源
     */
    public static final String CAR_AUDIO_TYPE_DLNA_MUSIC = "dlna_music";
    /**
     * 用于在线视频播放时申请的音源
     */
    public static final String CAR_AUDIO_TYPE_ONLINE_VIDEO = "online_video";
    public static final String CAR_AUDIO_TYPE_NEWS = "news";
    public static final String CAR_AUDIO_TYPE_AUDIOBOOK = "audio_book";
    public static final String CAR_AUDIO_TYPE_RSE = "rse";

    public static final String CAR_AUDIO_TYPE_POWER = "power";
    public static final String CAR_AUDIO_TYPE_MUTE = "mute_all";
    public static final String CAR_AUDIO_TYPE_MEDIA_MUTE = "mute_media";
    public static final String CAR_AUDIO_TYPE_HARDKEY_MUTE = "mute_hardkey";
    public static final String CAR_AUDIO_TYPE_VR_WARNING = "vr_warning";
    public static final String CAR_AUDIO_TYPE_TX_PHONE = "tx_phone";
    public static final String CAR_AUDIO_TYPE_CL_PHONE = "cl_phone";
    public static final String CAR_AUDIO_TYPE_TX_IM_TTS = "tx_im_tts";
    public static final String CAR_AUDIO_TYPE_WECAR_NAVI = "wecar_navi";
    public static final String CAR_AUDIO_TYPE_TX_NAVI = "tx_navi";
    public static final String CAR_AUDIO_TYPE_TX_MEDIA = "tx_media";
    public static final String CAR_AUDIO_TYPE_TX_VR = "tx_vr";
    public static final String CAR_AUDIO_TYPE_CP_VR = "cp_vr";
    public static final String CAR_AUDIO_TYPE_CL_VR = "cl_vr";
    public static final String CAR_AUDIO_TYPE_TX_IM_RECORD = "tx_im_record";
    public static final String CAR_AUDIO_TYPE_TX_VR_TTS = "tx_vr_tts";
    public static final String CAR_AUDIO_TYPE_LOCAL_VR = "local_vr"; //本地VR
    public static final String CAR_AUDIO_TYPE_TX_TTS = "tx_tts";
    public static final String CAR_AUDIO_TYPE_TX_NOTIFICATION = "tx_notification";
    public static final String CAR_AUDIO_TYPE_TX_IM_NOTIFICATION = "tx_im_notification";
    public static final String CAR_AUDIO_TYPE_3RD_SOUND = "3rd_audio_type";
    public static final String CAR_AUDIO_TYPE_FM_MUTE = "fm_mute";
    public static final String CAR_AUDIO_TYPE_AM_MUTE = "am_mute";
    public static final String CAR_AUDIO_TYPE_ADAS_DOW = "adas_dow";
    public static final String CAR_AUDIO_TYPE_ADAS_WARNING_NO_MEDIA = "adas_warning_no_media";
    public static final String CAR_AUDIO_TYPE_ADAS_WARNING_MEDIA = "adas_warning_media";
    public static final String CAR_AUDIO_TYPE_TRANSPORT_MODE = "transport_mode";
    public static final String CAR_AUDIO_TYPE_IFY_TTS = "ify_tts";
    public static final String CAR_AUDIO_TYPE_XF_IM_TTS = "xf_im_tts";

    /**
     * 用于在线新闻时申请的音源
     */
    public static final String CAR_AUDIO_TYPE_ONLINE_NEWS = "online_news";
    /**
     * 用于在线节目时申请的音源
     */
    public static final String CAR_AUDIO_TYPE_ONLINE_PROGRAM = "online_program";

    public static final String CAR_AUDIO_TYPE_LOCAL_MUSIC = "local_music"; // 本地音乐
    public static final String CAR_AUDIO_TYPE_MULTI_SCREEN = "multi_screen";

    public static final String CAR_AUDIO_TYPE_UNMUTE_RVC = "unmute_rvc"; // 解除rvc静音
    public static final String CAR_AUDIO_TYPE_MUTE_RVC = "mute_rvc"; // 静音rvc
    public static final String CAR_AUDIO_TYPE_IFLYTEK_GAME = "iflytek_game";
    public static final String CAR_AUDIO_TYPE_AI_MEDIA = "ai_media";
    public static final String CAR_AUDIO_TYPE_VOICE_PRINT = "voice_print";
    public static final String CAR_AUDIO_TYPE_Q_DRIVER = "q_driver";
    public static final String CAR_AUDIO_TYPE_HICAR_MEDIA = "hicar_media";
    public static final String CAR_AUDIO_TYPE_HICAR_MEDIA_NULL = "hicar_null";
    public static final String CAR_AUDIO_TYPE_HICAR_ASR = "hicar_asr";
    public static final String CAR_AUDIO_TYPE_HICAR_PHONE = "hicar_phone";
    public static final String CAR_AUDIO_TYPE_HICAR_PHONE_NULL = "hicar_phone_null";
    public static final String CAR_AUDIO_TYPE_HICAR_RING = "hicar_ring";
    public static final String CAR_AUDIO_TYPE_HICAR_ALERT = "hicar_alert";

    /**
     * Source ids of the audio types
     */
    public static final int SOURCE_MUSIC = 20;
    /**
     * Together with SOURCE_MUSIC these ids feed audioFocusData. Every value is distinct, running
     * from 20 to 86 with 25 unused and SOURCE_INVALID at -3, so a reverse lookup by id finds at
     * most one type.
     */
    public static final int SOURCE_HUI_NOTIFACTION = 21;
    public static final int SOURCE_PHONE = 22;
    public static final int SOURCE_TTS = 23;
    public static final int SOURCE_RING = 24;
    public static final int SOURCE_INVALID = -3;
    public static final int SOURCE_RADIO = 26;
    public static final int SOURCE_FM = 27;
    public static final int SOURCE_AM = 28;
    public static final int SOURCE_DISC = 29;
    public static final int SOURCE_AUX_0 = 30;
    public static final int SOURCE_AUX_1 = 31;
    public static final int SOURCE_VR_TTS = 32;
    public static final int SOURCE_RVC = 33;
    public static final int SOURCE_BT_CALL = 34;
    public static final int SOURCE_TERM = 35;
    public static final int SOURCE_BT_MUSIC = 36;
    public static final int SOURCE_IPOD_0 = 37;
    public static final int SOURCE_IPOD_1 = 38;
    public static final int SOURCE_ALARM = 39;
    public static final int SOURCE_PROMPT = 40;
    public static final int SOURCE_SD_0 = 41;
    public static final int SOURCE_SD_1 = 42;
    public static final int SOURCE_USB0_MUSIC = 43;
    public static final int SOURCE_USB1_MUSIC = 44;
    public static final int SOURCE_SMS = 45;
    public static final int SOURCE_TXT = 46;
    public static final int SOURCE_NAVIGATION = 47;
    public static final int SOURCE_BT_CALL_RING = 48;
    public static final int SOURCE_STREAM = 49;
    public static final int SOURCE_TEL_P = 50;
    public static final int SOURCE_QQMUSIC = 51;
    public static final int SOURCE_CP_MEDIA = 52;
    public static final int SOURCE_CP_SIRI = 53;
    public static final int SOURCE_CP_NAVI = 54;
    public static final int SOURCE_CP_PHONE = 55;
    public static final int SOURCE_CP_RING = 56;

    public static final int SOURCE_CP_SPOKEN_AUDIO = 57;
    public static final int SOURCE_CP_ALERT = 58;
    public static final int SOURCE_CL_MEDIA = 59;
    public static final int SOURCE_CL_NAVI = 60;
    public static final int SOURCE_CL_PROMPT = 61;
    public static final int SOURCE_CL_ASR = 62;
    public static final int SOURCE_TBOX_PHONE = 63;
    public static final int SOURCE_E_CALL = 64;
    public static final int SOURCE_B_I_CALL = 65;
    public static final int SOURCE_B_I_CALL_RING = 66;
    public static final int SOURCE_ONLINE_NETWORKSTATION = 67;
    public static final int SOURCE_ONLINE_MUSIC = 68;
    public static final int SOURCE_USB_0_VIDEO = 69;
    public static final int SOURCE_USB_1_VIDEO = 70;
    public static final int SOURCE_DLNA_VIDEO = 71;
    public static final int SOURCE_DLNA_MUSIC = 72;
    public static final int SOURCE_POWER = 73;
    public static final int SOURCE_MUTE = 74;
    public static final int SOURCE_MEDIA_MUTE = 75;
    public static final int SOURCE_VR_WARNING = 76;
    public static final int SOURCE_AA_MEDIA = 77;
    public static final int SOURCE_AA_NAVI = 78;
    public static final int SOURCE_AA_ASR = 79;
    public static final int SOURCE_HICAR_MEDIA = 80;
    public static final int SOURCE_HICAR_MEDIA_NULL = 81;
    public static final int SOURCE_HICAR_ASR = 82;
    public static final int SOURCE_HICAR_PHONE = 83;
    public static final int SOURCE_HICAR_PHONE_NULL = 84;
    public static final int SOURCE_HICAR_RING = 85;
    public static final int SOURCE_HICAR_ALERT = 86;

    /**
     * Flag in a focus state telling that UI takes part in the focus.
     */
    public static final int AUDIOFOCUS_WITH_UI = 0x100;

    /**
     * 将加了 AUDIOFOCUS_WITH_UI 标志的 focusState 值转换为标准值的掩码
     */
    public static final int AUDIOFOCUS_MASK = 0xFFFFFF00;

    /**
     * Navi source valid flag.
     */
    private static final int NAVI_SOURCE_OFF = 0;
    /**
     * In non-split mode, NAVI_SOURCE_OFF (0) is also the "no channel" value of mNaviSourceType,
     * next to the channel types 1 to 4 that setStreamToMcu writes.
     */
    private static final int NAVI_SOURCE_ON = 1;

    /**
     * Phone source valid flag.
     */
    private static final int PHONE_SOURCE_BT_ON = 1;
    /**
     * In split mode, setNaviSource sends 1 for isVoiceCall types and 2 for isTboxPhone types to
     * setPhoneSource, so the DSP can tell which call path is active. 0 clears it.
     */
    private static final int PHONE_SOURCE_TBOX_ON = 2;
    private static final int PHONE_SOURCE_OFF = 0;

    /**
     * TTS source valid flag.
     */
    private static final int TTS_SOURCE_ON = 1;
    private static final int TTS_SOURCE_OFF = 0;

    /**
     * Voice source valid flag.
     */
    private static final int VOICE_SOURCE_ON = 1;
    private static final int VOICE_SOURCE_OFF = 0;

    /**
     * AudioFocusType
     */
    public static final class AudioFocusType {
        /**
         * Each value is a separate bit (0x1 through 0x80, plus 0x8000), so several types can be
         * OR-ed into one mask and tested with a bitwise AND.
         */
        public static final int MUSIC_TYPE = 0x00000001;    // 媒体类型
        public static final int I_B_CALL_TYPE = 0x00000002; // i_b_call类型
        public static final int E_CALL_TYPE = 0x00000004;   // e_call类型
        public static final int PHONE_TYPE = 0x00000008;    // 通话类型
        public static final int NAVI_TYPE = 0x00000010;     // 导航类型
        public static final int VR_TYPE = 0x00000020;       // 语音
        public static final int POWER_TYPE = 0x00000040;    // power类型
        public static final int RVC_TYPE = 0x00000080;      // rvc类型
        public static final int ALL_TYPE = 0x00008000;      // all类型
    }

    private static final String TAG = "SvCarAudioManagerNew";
    /**
     * Lazily created by get under sLock. It stays null while construction keeps failing, and each
     * later get call tries again.
     */
    private static SvCarAudioManager mSvCarAudioManager;
    private final AudioManager mAudioManager;
    private static Object sLock = new Object();
    private Context mContext;
    /**
     * Every set*ToMcu path and switchEcnrStatus ends in one of this manager's setters. It also
     * supplies the external-amplifier flag that gates them.
     */
    private SvDspManager mDspManager;
    // flag of external power amplifier config, true:external, false:internal
    private boolean mExtAmpConfig;
    /**
     * Static, so it is shared by all instances. It is assigned only when a framework boolean
     * resource read in the constructor is true; switchEcnrStatus only logs while it is null.
     */
    private static SvCarAudioEventManager mSvCarAudioEventManager;

    /**
     * Last media source id sent to the DSP; setStreamToMcu skips the DSP call when the new id
     * equals it. It starts at 1, the value setMediaNoneToMcu sends, and no media case in
     * setStreamToMcu uses 1, so the first real media stream is always sent.
     */
    private int mMediaSourceType;
    /**
     * Last navi-channel type sent in non-split mode: 0 none, 1 phone, 2 navi, 3 VR, 4 TTS.
     * setNaviSource and setNaviNoneToMcu write it on the caller's thread, and setSourceToAmp
     * writes it on mAudioHandlerThread.
     */
    private int mNaviSourceType;
    private int mPhoneSourceType;
    private int mTtsSourceType;
    private int mVoiceSourceType;
    /**
     * Read once from a framework boolean resource. When true, navi, phone, VR and TTS each have
     * their own DSP setter. When false, they share the single navi channel, whose type
     * setStreamToMcu chooses.
     */
    private boolean mExtAmpSourceSplit;

    private HandlerThread mAudioHandlerThread;
    /**
     * Bound to mAudioHandlerThread's looper, so delayed channel switches run off the caller's
     * thread; removeMessages on it cancels a switch that is still pending.
     */
    private MessageHandler mAudioHandler;

    private static final int MSG_SEND_SOURCE_TO_AMP = 4096;

    /**
     * Held by the handler while it applies a delayed navi-channel switch.
     */
    private static final Object mDelaySendAmpLock = new Object();
    /**
     * Delay in ms before a phone, VR or TTS request replaces a navi channel that is currently type
     * 2.
     */
    static final long SEND_SOURCE_TO_AMP_TIMEOUT = 200;

    /**
     * Handles only MSG_SEND_SOURCE_TO_AMP. Its arg1 carries the channel type that setStreamToMcu
     * chose (1, 3 or 4); any other what value is logged and dropped.
     */
    private class MessageHandler extends Handler {
        public MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SEND_SOURCE_TO_AMP:
                    synchronized (mDelaySendAmpLock) {
                        Log.d(TAG, "MSG_SEND_SOURCE_TO_AMP msg.arg1=" + msg.arg1);
                        // Applies the deferred type through setSourceToAmp, which updates both the
                        // DSP and mNaviSourceType.
                        setSourceToAmp(msg.arg1);
                    }
                    break;
                default:
                    Log.e(TAG, "Unkown msg type" + msg.what);
                    break;
            }
        }
    }


    // sdvc level definition
    /**
     * sdvc level 低等级
     */
    public static final int SDVC_LEVEL_LOW = 0;
    /**
     * sdvc level 中等级
     */
    public static final int SDVC_LEVEL_MID = 1;
    /**
     * sdvc level 高等级
     */
    public static final int SDVC_LEVEL_HIGH = 2;
    /**
     * sdvc level 支持总数
     */
    public static final int SDVC_LEVEL_CNT = 3;
    /**
     * Longest time getSdvcService waits for onServiceConnected after it starts a bind.
     */
    private static final long SDVC_SERVICE_BIND_TIMEOUT_MS = 500;
    /**
     * The SDVC bind intent is limited to this package, and its action is
     * SDVC_SERVICE_INTERFACE_NAME.
     */
    private static final String PLATFORM_ADAPTOR_PACKAGE = "com.zalvitec.ivi.adapterservice";
    /**
     * ISdvcService aidl interface name
     */
    public static final String SDVC_SERVICE_INTERFACE_NAME = "zalvitec.android.car.ISdvc";

    /**
     * Builds the amplifier state in a fixed order. It validates the context, creates SvDspManager
     * and reads the external-amplifier flag from it, then starts the SDVC thread and the audio
     * handler thread. It then creates the shared event manager only if a framework boolean
     * resource is set, and finally reads the split flag. A null context throws
     * IllegalArgumentException after the field is assigned, so the half-built object never
     * escapes.
     */
    public SvCarAudioManager(Context context) {
        Log.d(TAG, "SvCarAudioManager(Context context)");
        mContext = context;
        if (mContext == null) {
            throw new IllegalArgumentException("SvCarAudioManager context is null!");
        }

        Resources res = mContext.getResources();

        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        mDspManager = new SvDspManager(mContext);
        // 1 is the "none" media id that setMediaNoneToMcu also sends, so no real media stream
        // matches the cache before its first switch.
        mMediaSourceType = 1;
        mNaviSourceType = NAVI_SOURCE_OFF;
        mPhoneSourceType = PHONE_SOURCE_OFF;
        mTtsSourceType = TTS_SOURCE_OFF;
        mVoiceSourceType = VOICE_SOURCE_OFF;
        // Read once and cached here; every amplifier method returns false straight away when it is
        // false.
        mExtAmpConfig = mDspManager.getExtAmpConfig();

        // Creates the handler on which startSdvcService asks for connection callbacks. It must run
        // before any SDVC method is called.
        initSdvc();

        mAudioHandlerThread = new HandlerThread("SvCarAudioManager");
        mAudioHandlerThread.start();
        mAudioHandler = new MessageHandler(mAudioHandlerThread.getLooper());

        // framework bool config flags
        if (res != null && res.getBoolean(17956926)) {
            // When the resource flag is false, mSvCarAudioEventManager keeps whatever value an
            // earlier instance left, or null.
            mSvCarAudioEventManager = SvCarAudioEventManager.getInstance();
            mSvCarAudioEventManager.initCarEvent(mContext);
        }

        if (res != null) {
            // Missing resources leave the split flag false, so navi, phone, VR and TTS then share
            // the single navi channel.
            mExtAmpSourceSplit = res.getBoolean(17956980);
            Log.d(TAG, "mExtAmpSourceSplit = " + mExtAmpSourceSplit);
        } else {
            mExtAmpSourceSplit = false;
            Log.d(TAG, "getResources failed! mExtAmpSourceSplit = " + mExtAmpSourceSplit);
        }
    }

    /**
     * Returns the single shared instance, building it on first use under sLock so that concurrent
     * callers get the same object. A failed construction is logged and yields null; the field
     * stays null and the next call tries again.
     */
    public static SvCarAudioManager get(Context context) {
        Log.d(TAG, "SvCarAudioManager get(Context context)");
        synchronized (sLock) {
            if (mSvCarAudioManager == null) {
                try {
                    // The application context is stored so that the static instance does not hold
                    // on to an Activity for the life of the process.
                    mSvCarAudioManager = new SvCarAudioManager(context.getApplicationContext());
                } catch (RuntimeException e) {
                    // A null context fails here with NullPointerException, which lands in this
                    // catch, so get returns null instead of throwing.
                    e.printStackTrace();
                } catch (Exception e) {
                    Log.e(TAG, "Create SvCarAudioManager error : " + e.getMessage());
                }
            }
            return mSvCarAudioManager;
        }
    }

    /**
     * Resolves activities that handle the given action inside packageName and returns the class
     * name of the first one whose package matches, or null if none does or the query returns null.
     */
    private String getActivityName(PackageManager pManager, String packageName, String SV_ACTION_NAME) {
        long beforeSatus = System.currentTimeMillis();
        String className = null;
        Intent queryIntent = new Intent(SV_ACTION_NAME);
        queryIntent.setPackage(packageName);
        List<ResolveInfo> infos = pManager.queryIntentActivities(queryIntent, 0);
        if (infos != null) {
            for (ResolveInfo info : infos) {
                if (info.activityInfo != null) {
                    // Even though the intent names a package, the result's own package is compared
                    // again; the first match ends the loop.
                    if (packageName.equals(info.activityInfo.packageName)) {
                        className = info.activityInfo.name;
                        break;
                    }
                }
            }
        }
        return className;
    }

    /**
     * 获取默认音源包名，启动对应的Activity
     */
    public void resumeDefaultSourceToForground() {
        // Uses the package from the system property, or DEFAULT_AUDIO_SOURCE_PACKAGE_NAME when the
        // property is unset. If that package has no activity for ACTION_DEFAULT_SOURCE, the method
        // logs and starts nothing.
        String packageName = SystemProperties.get(PROPERITY_DEFAULT_AUDIO_SOURCE, DEFAULT_AUDIO_SOURCE_PACKAGE_NAME);
        String className = getActivityName(mContext.getPackageManager(),
                packageName, ACTION_DEFAULT_SOURCE);
        if (className == null) {
            Log.e(TAG, "resumeDefaultSourceToForground failed ! no activity in " + packageName);
            return;
        }
        Intent intent = new Intent(ACTION_DEFAULT_SOURCE);
        intent.setClassName(packageName, className);
        // Marks the launch as a boot resume twice: as a boolean extra and as
        // START_REASON_BOOT_RESUME under the start-reason key, for receivers that read either one.
        intent.putExtra(EXTRA_KEY_BOOT_RESUME, true);
        intent.putExtra(EXTRA_KEY_START_REASON, START_REASON_BOOT_RESUME);
        try {
            // Any exception from the launch is caught and logged, so callers get no signal that
            // the launch failed.
            mContext.startActivity(intent);
            Log.d(TAG, "resumeDefaultSourceToForground ok " + intent);
        } catch (Exception e) {
            Log.e(TAG, "resumeDefaultSourceToForground failed !" + intent + ";" + e);
        }
    }

    /**
     * move the audio focus of the music stream to the foreground
     *
     * @return result
     */
    public int moveCurrentMusicToForeground() {
        // Shortcut for the music stream; the result is whatever VendorAudio returns for
        // STREAM_MUSIC.
        return moveCurrentMusicToForeground(AudioManager.STREAM_MUSIC);
    }

    /**
     * move the audio focus of the given stream to the foreground
     *
     * @param streamType stream type to be moved
     */
    public int moveCurrentMusicToForeground(int streamType) {
        // Passes the given stream type through unchanged; no range check is done here.
        return VendorAudio.moveCurrentMusicToForeground(mAudioManager, streamType);
    }

    public void audioFocusResumeResult(int focusId, int result, AudioAttributes aa) {
        // Reports the outcome of resuming focus for focusId, together with its attributes, back to
        // the platform.
        VendorAudio.audioFocusResumeResult(mAudioManager, focusId, result, aa);
    }

    /**
     * 检查音源焦点状态
     *
     * @param packageName 音源包名
     * @return 焦点状态
     */
    public int checkAudioFocusState(String packageName) {
        // Returns whatever focus status code VendorAudio reports for the package; it is not
        // decoded here.
        return VendorAudio.getFocusStatus(mAudioManager, packageName);
    }

    /**
     * 获取当前焦点信息
     *
     * @param stream 流类型
     * @return 焦点信息
     */
    public AudioFocusInfo getCurAudioFocusInfo(int stream) {
        return VendorAudio.getCurAudioFocusInfo(mAudioManager, stream);
    }

    /**
     * 获取当前焦点类型
     *
     * @param stream 流类型
     * @return 焦点类型
     */
    public String getCurAudioFocusType(int stream) {
        // Reads the type that setAttrCarAudioType or setCarAttr stored in the current focus
        // holder's attributes. It returns an empty string when there is no focus holder or its
        // attributes are null.
        AudioFocusInfo curFocusInfo = VendorAudio.getCurAudioFocusInfo(mAudioManager, stream);
        String curFocusType = "";
        if (curFocusInfo != null) {
            AudioAttributes aa = curFocusInfo.getAttributes();
            if (aa != null) {
                // Bundle.get returns null for a missing key, so the result can also be null when
                // the holder never set a car audio type.
                curFocusType = (String) VendorAudio.getPrivateBundle(aa).get(EXTRA_KEY_CAR_AUDIO_TYPE);
            }
        }
        return curFocusType;
    }

    /**
     * 获取当前焦点对应的包名
     *
     * @param stream 流类型
     * @return 焦点对应的包名
     */
    public String getCurAudioFocusPackageName(int stream) {
        AudioFocusInfo curFocusInfo = VendorAudio.getCurAudioFocusInfo(mAudioManager, stream);
        // The empty string, not null, stands for "no current focus holder".
        String curFocusPackage = "";
        if (curFocusInfo != null) {
            curFocusPackage = curFocusInfo.getPackageName();
        }
        return curFocusPackage;
    }

    /**
     * 获取掩码过滤后的焦点值
     *
     * @param focusState 焦点状态
     * @return focusState
     */
    public static int getOriginFocusState(int focusState) {
        // Zero and negative states, such as losses, come back unchanged because the mask is meant
        // only for positive gain values.
        if (focusState <= 0) {
            return focusState;
        }

        // ~AUDIOFOCUS_MASK is 0xFF, so only the low byte survives. For example, 0x101 (a gain of 1
        // with AUDIOFOCUS_WITH_UI) becomes 1.
        return (focusState & ~AUDIOFOCUS_MASK);
    }

    /**
     * 是否包含了UI标志
     *
     * @param focusState 焦点状态
     * @return true: 包含UI标志
     */
    public static boolean hasWithUIFlag(int focusState) {
        // Negative states are ruled out first: in two's complement they have high bits set and
        // would otherwise test positive for the flag.
        if (focusState <= 0) {
            return false;
        }
        // For example, 0x101 gives true and 0x001 gives false.
        return (focusState & AUDIOFOCUS_WITH_UI) == AUDIOFOCUS_WITH_UI;
    }

    /**
     * 判断是否为RVC的音源类型
     *
     * @param carAudioType 音源类型
     * @return true: 是RVC的音源类型；false:不是RVC的音源类型
     */
    public static boolean isRvc(String carAudioType) {
        // Every is* predicate below returns false for null and for any string outside its case
        // list, and matches on exact, case-sensitive text.
        if (carAudioType == null) return false;
        boolean result = false;
        switch (carAudioType) {
            case CAR_AUDIO_TYPE_RVC:
            case CAR_AUDIO_TYPE_UNMUTE_RVC:
            case CAR_AUDIO_TYPE_MUTE_RVC:
                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    /**
     * 判断是否为POWER音源类型
     *
     * @param carAudioType 音源类型
     * @return true: 是POWER音源类型；false:不是POWER音源类型
     */
    public static boolean isPower(String carAudioType) {
        // toCommonStream and getStreamType have no branch for these types, so they yield null and
        // -1 for them.
        if (carAudioType == null) return false;
        boolean result = false;
        switch (carAudioType) {
            case CAR_AUDIO_TYPE_POWER:
            case CAR_AUDIO_TYPE_MUTE:
            case CAR_AUDIO_TYPE_MEDIA_MUTE:
                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    /**
     * 判断是否为SYSTEM音源类型
     *
     * @param carAudioType 音源类型
     * @return true: 是SYSTEM音源类型；false:不是SYSTEM音源类型
     */
    public static boolean isSystem(String carAudioType) {
        // toCommonStream maps these to "system", while getStreamType has no branch for them and
        // returns -1.
        if (carAudioType == null) return false;
        boolean result = false;
        switch (carAudioType) {
            case CAR_AUDIO_TYPE_SYSTEM:
            case CAR_AUDIO_TYPE_ALARM:
            case CAR_AUDIO_TYPE_PROMPT:
            case CAR_AUDIO_TYPE_ADAS_DOW:
            case CAR_AUDIO_TYPE_ADAS_WARNING_NO_MEDIA:
            case CAR_AUDIO_TYPE_ADAS_WARNING_MEDIA:
            case CAR_AUDIO_TYPE_TRANSPORT_MODE:
                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    /**
     * 判断是否为RADIO音源类型
     *
     * @param carAudioType 音源类型
     * @return true: 是RADIO音源类型；false:不是RADIO音源类型
     */
    public static boolean isRadio(String carAudioType) {
        // Each type listed here also passes isMusic.
        if (carAudioType == null) return false;
        boolean result = false;
        switch (carAudioType) {
            case CAR_AUDIO_TYPE_RADIO:
            case CAR_AUDIO_TYPE_RADIO_FM:
            case CAR_AUDIO_TYPE_RADIO_AM:
                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    /**
     * 判断是否为MUSIC音源类型
     *
     * @param carAudioType 音源类型
     * @return true: 是MUSIC音源类型；false:不是MUSIC音源类型
     */
    public static boolean isMusic(String carAudioType) {
        // Broadest category: radio, local, projected, online and video sources all count as music.
        // toCommonStream and getStreamType check it only after phone, ring, VR and navi.
        if (carAudioType == null) return false;
        boolean result = false;
        switch (carAudioType) {
            case CAR_AUDIO_TYPE_MUSIC:
            case CAR_AUDIO_TYPE_RADIO:
            case CAR_AUDIO_TYPE_RADIO_FM:
            case CAR_AUDIO_TYPE_RADIO_AM:
            case CAR_AUDIO_TYPE_DISC:
            case CAR_AUDIO_TYPE_AUX_0:
            case CAR_AUDIO_TYPE_AUX_1:
            case CAR_AUDIO_TYPE_BTA:
            case CAR_AUDIO_TYPE_IPOD_0:
            case CAR_AUDIO_TYPE_IPOD_1:
            case CAR_AUDIO_TYPE_SD_0:
            case CAR_AUDIO_TYPE_SD_1:
            case CAR_AUDIO_TYPE_USB_0:
            case CAR_AUDIO_TYPE_USB_1:
            case CAR_AUDIO_TYPE_STREAM:
            case CAR_AUDIO_TYPE_QQMUSIC:
            case CAR_AUDIO_TYPE_CP_MEDIA:
            case CAR_AUDIO_TYPE_CP_SPOKEN_AUDIO:
            case CAR_AUDIO_TYPE_CL_MEDIA:
            case CAR_AUDIO_TYPE_AA_MEDIA:
            case CAR_AUDIO_TYPE_ONLINE_NETWORKSTATION:
            case CAR_AUDIO_TYPE_ONLINE_MUSIC:
            case CAR_AUDIO_TYPE_USB_0_VIDEO:
            case CAR_AUDIO_TYPE_USB_1_VIDEO:
            case CAR_AUDIO_TYPE_DLNA_VIDEO:
            case CAR_AUDIO_TYPE_DLNA_MUSIC:
            case CAR_AUDIO_TYPE_TX_MEDIA:
            case CAR_AUDIO_TYPE_3RD_SOUND:
            case CAR_AUDIO_TYPE_FM_MUTE:
            case CAR_AUDIO_TYPE_AM_MUTE:
            case CAR_AUDIO_TYPE_ONLINE_NEWS:
            case CAR_AUDIO_TYPE_ONLINE_PROGRAM:
            case CAR_AUDIO_TYPE_AI_MEDIA:
            case CAR_AUDIO_TYPE_LOCAL_MUSIC:
            case CAR_AUDIO_TYPE_MULTI_SCREEN:
            case CAR_AUDIO_TYPE_IFLYTEK_GAME:
            case CAR_AUDIO_TYPE_Q_DRIVER:
            case CAR_AUDIO_TYPE_AUDIOBOOK:
            case CAR_AUDIO_TYPE_NEWS:
            case CAR_AUDIO_TYPE_ONLINE_VIDEO:
            case CAR_AUDIO_TYPE_RSE:
            case CAR_AUDIO_TYPE_HICAR_MEDIA:
                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    /**
     * 判断是否为NAVI音源类型
     *
     * @param carAudioType 音源类型
     * @return true: 是NAVI音源类型；false:不是NAVI音源类型
     */
    public static boolean isNavi(String carAudioType) {
        // Each of these maps to "navi" in toCommonStream and to 11 in getStreamType.
        if (carAudioType == null) return false;
        boolean result = false;
        switch (carAudioType) {
            case CAR_AUDIO_TYPE_NAVI:
            case CAR_AUDIO_TYPE_CP_NAVI:
            case CAR_AUDIO_TYPE_CL_NAVI:
            case CAR_AUDIO_TYPE_AA_NAVI:
            case CAR_AUDIO_TYPE_TX_NAVI:
            case CAR_AUDIO_TYPE_WECAR_NAVI:
                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    /**
     * 判断是否为VR音源类型
     *
     * @param carAudioType 音源类型
     * @return true: 是VR音源类型；false:不是VR音源类型
     */
    public static boolean isVr(String carAudioType) {
        // isNeedSwitchEcnr treats every type here except plain "vr" as needing echo cancellation.
        if (carAudioType == null) return false;
        boolean result = false;
        switch (carAudioType) {
            case CAR_AUDIO_TYPE_VR:
            case CAR_AUDIO_TYPE_CP_SIRI:
            case CAR_AUDIO_TYPE_CL_ASR:
            case CAR_AUDIO_TYPE_AA_ASR:
            case CAR_AUDIO_TYPE_TX_VR:
            case CAR_AUDIO_TYPE_TX_IM_RECORD:
            case CAR_AUDIO_TYPE_TX_VR_TTS:
            case CAR_AUDIO_TYPE_CP_VR:
            case CAR_AUDIO_TYPE_CL_VR:
            case CAR_AUDIO_TYPE_LOCAL_VR:
            case CAR_AUDIO_TYPE_HICAR_ASR:
                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    /**
     * 判断是否为TTS音源类型
     *
     * @param carAudioType 音源类型
     * @return true: 是TTS音源类型；false:不是TTS音源类型
     */
    public static boolean isTts(String carAudioType) {
        // sms and txt count as TTS here, so toCommonStream returns "tts" for them and
        // getStreamType returns 9.
        if (carAudioType == null) return false;
        boolean result = false;
        switch (carAudioType) {
            case CAR_AUDIO_TYPE_TTS:
            case CAR_AUDIO_TYPE_SMS:
            case CAR_AUDIO_TYPE_TXT:
            case CAR_AUDIO_TYPE_TX_TTS:
            case CAR_AUDIO_TYPE_TX_NOTIFICATION:
            case CAR_AUDIO_TYPE_TX_IM_NOTIFICATION:
            case CAR_AUDIO_TYPE_IFY_TTS:
                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    /**
     * 判断是否为VR_WARNING音源类型
     *
     * @param carAudioType 音源类型
     * @return true: 是VR_WARNING音源类型；false:不是VR_WARNING音源类型
     */
    public static boolean isVrWarning(String carAudioType) {
        // Has its own tag in addTagForStream and is grouped with VR in setStreamToMcu's switch.
        if (carAudioType == null) return false;
        boolean result = false;
        switch (carAudioType) {
            case CAR_AUDIO_TYPE_VR_WARNING:
                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    /**
     * 判断是否为VOICE_PRINT音源类型
     *
     * @param carAudioType 音源类型
     * @return true: 是VOICE_PRINT音源类型；false:不是VOICE_PRINT音源类型
     */
    public static boolean isVoicePrint(String carAudioType) {
        // Used only by addTagForStream, which gives it a "stream=voice_print" tag.
        if (carAudioType == null) return false;
        boolean result = false;
        switch (carAudioType) {
            case CAR_AUDIO_TYPE_VOICE_PRINT:
                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    /**
     * 判断是否为RING
     *
     * @param carAudioType 音源类型
     * @return true: 是RING音源类型；false:不是RING音源类型
     */
    public static boolean isRing(String carAudioType) {
        // ring, bt_ring, cp_ring and hicar_ring all map to STREAM_RING and the common type "ring".
        if (carAudioType == null) return false;
        boolean result = false;
        switch (carAudioType) {
            case CAR_AUDIO_TYPE_RING:
            case CAR_AUDIO_TYPE_BT_RING:
            case CAR_AUDIO_TYPE_CP_RING:
            case CAR_AUDIO_TYPE_HICAR_RING:
                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    /**
     * 判断是否为VoiceCall
     *
     * @param carAudioType 音源类型
     * @return true: 是Phone音源类型；false:不是Phone音源类型
     */
    public static boolean isVoiceCall(String carAudioType) {
        // tx_im_tts counts as a voice call here, so it is tagged and streamed as phone, while
        // setStreamToMcu places it in the TTS channel group.
        if (carAudioType == null) return false;
        boolean result = false;
        switch (carAudioType) {
            case CAR_AUDIO_TYPE_PHONE:
            case CAR_AUDIO_TYPE_TEL:
            case CAR_AUDIO_TYPE_TEL_P:
            case CAR_AUDIO_TYPE_CP_PHONE:
            case CAR_AUDIO_TYPE_TX_PHONE:
            case CAR_AUDIO_TYPE_TX_IM_TTS:
            case CAR_AUDIO_TYPE_CL_PHONE:
            case CAR_AUDIO_TYPE_HICAR_PHONE:
                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    /**
     * These are not part of isVoiceCall, so toCommonStream, getStreamType and addTagForStream give
     * them no mapping. setNaviSource and setNaviNoneToMcu check them separately to drive the tbox
     * phone path.
     */
    public static boolean isTboxPhone(String carAudioType) {
        if (carAudioType == null) return false;
        boolean result = false;
        switch (carAudioType) {
            case CAR_AUDIO_TYPE_E_CALL:
            case CAR_AUDIO_TYPE_B_CALL:
            case CAR_AUDIO_TYPE_I_CALL:
                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    /**
     * 判断是否为NeedSwitchECNR音源类型
     *
     * @param carAudioType 音源类型
     * @return true: 是NeedSwitchECNR音源类型；false:不是NeedSwitchECNR音源类型
     */
    public static boolean isNeedSwitchEcnr(String carAudioType) {
        // For example, bt_phone gives true, cp_siri gives true, vr gives false and music gives
        // false; null falls through both checks to false.
        boolean result = false;
        if (isVoiceCall(carAudioType)) {
            result = true;
        } else if (isVr(carAudioType)) {
            // carAudioType cannot be null here because isVr already returned true for it.
            if (carAudioType.equals(CAR_AUDIO_TYPE_VR)) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    /**
     * 获取音源类型对应的通用类型
     *
     * @param carAudioType 音源类型
     * @return 通用音源类型，无对应时返回null
     */
    public static String toCommonStream(String carAudioType) {
        // The order of the checks settles types in more than one category. Voice call comes first,
        // so tx_im_tts becomes "phone", and music comes before RVC. Unmatched types such as power
        // or ecall return null.
        String result = null;
        if (isVoiceCall(carAudioType)) {
            result = CAR_AUDIO_TYPE_PHONE;
        } else if (isRing(carAudioType)) {
            result = CAR_AUDIO_TYPE_RING;
        } else if (isVr(carAudioType)) {
            result = CAR_AUDIO_TYPE_VR;
        } else if (isNavi(carAudioType)) {
            result = CAR_AUDIO_TYPE_NAVI;
        } else if (isMusic(carAudioType)) {
            result = CAR_AUDIO_TYPE_MUSIC;
        } else if (isRvc(carAudioType)) {
            result = CAR_AUDIO_TYPE_RVC;
        } else if (isTts(carAudioType)) {
            result = CAR_AUDIO_TYPE_TTS;
        } else if (isSystem(carAudioType)) {
            result = CAR_AUDIO_TYPE_SYSTEM;
        }
        return result;
    }

    /**
     * 获取音源对应的STREAM——TYPE
     *
     * @param carAudioType 音源类型
     * @return 音源类型对应的STREAM——TYPE
     */
    public static int getStreamType(String carAudioType) {
        // Uses the same precedence as toCommonStream but has no RVC or system branch; -1 means
        // there is no stream for the type.
        int result = -1;
        if (isVoiceCall(carAudioType)) {
            result = AudioManager.STREAM_VOICE_CALL;
        } else if (isRing(carAudioType)) {
            result = AudioManager.STREAM_RING;
        } else if (isVr(carAudioType)) {
            // 12, 11 and 9 are numeric stream types returned as they are, with no named
            // AudioManager constant used for them.
            result = 12;
        } else if (isNavi(carAudioType)) {
            result = 11;
        } else if (isMusic(carAudioType)) {
            result = AudioManager.STREAM_MUSIC;
        } else if (isTts(carAudioType)) {
            result = 9;
        }
        return result;
    }

    /**
     * 为AudioAttributes设置Tag
     *
     * @param attr
     * @param carAudioType
     * @return
     */
    private static AudioAttributes addTagForStream(AudioAttributes attr, String carAudioType) {
        // Appends one "stream=<category>" tag through VendorAudio and returns the same attr. Navi
        // is checked first, then VR, ring and phone, so a type in several groups gets only the
        // first tag; types in no group get no tag.
        if (attr == null) {
            return attr;
        }
        if (isNavi(carAudioType)) {
            VendorAudio.addTag(attr, "stream=" + CAR_AUDIO_TYPE_NAVI);
        } else if (isVr(carAudioType)) {
            VendorAudio.addTag(attr, "stream=" + CAR_AUDIO_TYPE_VR);
        } else if (isRing(carAudioType)) {
            VendorAudio.addTag(attr, "stream=" + CAR_AUDIO_TYPE_RING);
        } else if (isVoiceCall(carAudioType)) {
            VendorAudio.addTag(attr, "stream=" + CAR_AUDIO_TYPE_PHONE);
        } else if (isMusic(carAudioType)) {
            VendorAudio.addTag(attr, "stream=" + CAR_AUDIO_TYPE_MUSIC);
        } else if (isVrWarning(carAudioType)) {
            VendorAudio.addTag(attr, "stream=" + CAR_AUDIO_TYPE_VR_WARNING);
        } else if (isVoicePrint(carAudioType)) {
            VendorAudio.addTag(attr, "stream=" + CAR_AUDIO_TYPE_VOICE_PRINT);
        } else if (isTts(carAudioType)) {
            VendorAudio.addTag(attr, "stream=" + CAR_AUDIO_TYPE_TTS);
        } else if (CAR_AUDIO_TYPE_SMS.equals(carAudioType)) {
            VendorAudio.addTag(attr, "stream=" + CAR_AUDIO_TYPE_RING);
        }
        return attr;
    }

    /**
     * 增加自定义的AudioAttributes属性值
     *
     * @param attr
     * @param carAttributes
     * @return
     */
    public static AudioAttributes setCarAttr(AudioAttributes attr, HashMap<String, Object> carAttributes) {
        // Copies each recognised entry into attr's private Bundle, converting the value to the
        // type its key needs. Keys must be Strings, and values must match their key's type: a
        // wrong type throws ClassCastException, and a null boolean or int value throws
        // NullPointerException on unboxing. Keys that match no constant are ignored. attr must be
        // non-null whenever the map is non-null, because it is logged at once.
        if (carAttributes == null) {
            Log.i(TAG, "setCarAttr carAttributes Map is null ");
            return attr;
        }
        Log.i(TAG, "before setCarAttr attr= " + attr.toString());
        Bundle bundle = VendorAudio.getPrivateBundle(attr);
        for (Object key : carAttributes.keySet()) {
            Object value = carAttributes.get(key);
            String attrKey = (String) key;
            Log.i(TAG, "setCarAttr key= " + attrKey + " and value= " + value);
            // Matching uses endsWith, and none of the constants is a suffix of another, so the
            // order of the branches does not change which one wins.
            if (attrKey.endsWith(KEY_CAR_AUDIO_TYPE)) {
                String carAudioType = (String) value;
                bundle.putString(KEY_CAR_AUDIO_TYPE, carAudioType);
                // Setting the type also adds the stream tag, which the sub-type and other keys do
                // not.
                addTagForStream(attr, carAudioType);
            } else if (attrKey.endsWith(KEY_CAR_AUDIO_SUB_TYPE)) {
                bundle.putString(KEY_CAR_AUDIO_SUB_TYPE, (String) value);
            } else if (attrKey.endsWith(KEY_GET_ACTIVITY_NAME_FROM_MANIFEST)) {
                bundle.putBoolean(KEY_GET_ACTIVITY_NAME_FROM_MANIFEST, (boolean) value);
            } else if (attrKey.endsWith(KEY_GET_SERVICE_NAME_FROM_MANIFEST)) {
                bundle.putBoolean(KEY_GET_SERVICE_NAME_FROM_MANIFEST, (boolean) value);
            } else if (attrKey.endsWith(KEY_CLASS_NAME_ACTIVITY)) {
                bundle.putString(KEY_CLASS_NAME_ACTIVITY, (String) value);
            } else if (attrKey.endsWith(KEY_CLASS_NAME_SERVICE)) {
                bundle.putString(KEY_CLASS_NAME_SERVICE, (String) value);
            } else if (attrKey.endsWith(KEY_SUPPORT_SV_EXTEND_FOCUS_STATE)) {
                bundle.putBoolean(KEY_SUPPORT_SV_EXTEND_FOCUS_STATE, (boolean) value);
            } else if (attrKey.endsWith(KEY_ABANDON_DELAY)) {
                bundle.putBoolean(KEY_ABANDON_DELAY, (boolean) value);
            } else if (attrKey.endsWith(KEY_ABANDON_DELAY_TIME)) {
                // Accepts an Integer, widened to long, or a Long. For example, 500 as an Integer
                // is stored as 500L.
                long time = 0L;
                if (value instanceof Integer) {
                    time = Long.valueOf((int) value);
                } else {
                    time = (long) value;
                }
                bundle.putLong(KEY_ABANDON_DELAY_TIME, time);
            } else if (attrKey.endsWith(KEY_ABANDON_RESUME_UI)) {
                bundle.putBoolean(KEY_ABANDON_RESUME_UI, (boolean) value);
            } else if (attrKey.endsWith(KEY_BOOT_RESUME)) {
                bundle.putInt(KEY_BOOT_RESUME, (int) value);
            } else if (attrKey.endsWith(KEY_BOOT_RESUME_TIME_OUT)) {
                // Only an Integer is stored; a Long or any other value is skipped without a log
                // line.
                if (value instanceof Integer) {
                    bundle.putLong(KEY_BOOT_RESUME_TIME_OUT, ((Integer) value).longValue());
                }
            } else if (attrKey.endsWith(KEY_UI_PACKAGE)) {
                bundle.putString(KEY_UI_PACKAGE, (String) value);
            } else if (attrKey.endsWith(KEY_CLASS_NAME_PACKAGE)) {
                bundle.putString(KEY_CLASS_NAME_PACKAGE, (String) value);
            } else if (attrKey.endsWith(KEY_KEEP_FOCUS_ON_DEATH)) {
                bundle.putBoolean(KEY_KEEP_FOCUS_ON_DEATH, (boolean) value);
            } else if (attrKey.endsWith(KEY_DEATH_RESUME_TIME_OUT)) {
                // Stored as an int, unlike the boot resume timeout, which is stored as a long.
                bundle.putInt(KEY_DEATH_RESUME_TIME_OUT, (int) value);
            }
        }

        Log.i(TAG, "after setCarAttr attr= " + attr.toString());
        return attr;
    }

    /**
     * 设置KEY_CAR_AUDIO_TYPE
     *
     * @param attr
     * @param carAudioType value
     * @return
     */
    public static AudioAttributes setAttrCarAudioType(AudioAttributes attr, String carAudioType) {
        // attr must be non-null, since it is logged before being changed. The same holds for every
        // setAttr* helper below, each of which returns the same attr so calls can be chained.
        Log.i(TAG, "before setAttrCarAudioType attr= " + attr.toString());
        VendorAudio.getPrivateBundle(attr).putString(KEY_CAR_AUDIO_TYPE, carAudioType);
        // Keeps the stream tag consistent with the type, the same way setCarAttr does.
        addTagForStream(attr, carAudioType);
        Log.i(TAG, "after setAttrCarAudioType attr= " + attr.toString());
        return attr;
    }

    /**
     * 设置KEY_CAR_AUDIO_SUB_TYPE
     *
     * @param attr
     * @param carAudioSubType
     * @return
     */
    public static AudioAttributes setAttrCarAudioSubType(AudioAttributes attr, String carAudioSubType) {
        Log.i(TAG, "before setAttrCarAudioSubType attr= " + attr.toString());
        // Only the Bundle entry changes; no stream tag is added for a sub-type.
        VendorAudio.getPrivateBundle(attr).putString(KEY_CAR_AUDIO_SUB_TYPE, carAudioSubType);
        Log.i(TAG, "after setAttrCarAudioSubType attr= " + attr.toString());
        return attr;
    }

    /**
     * 设置KEY_GET_ACTIVITY_NAME_FROM_MANIFEST
     *
     * @param attr
     * @param isGetFromManifest true:Manifest文件获取Activity; false: PackageMgr获取Activity
     * @return
     */
    public static AudioAttributes setAttrGetActivityNameFromManifest(AudioAttributes attr, boolean isGetFromManifest) {
        Log.i(TAG, "before setAttrGetActivityNameFromManifest attr= " + attr.toString());
        // true means the activity name comes from the manifest, false means it comes from the
        // package manager, per the parameter doc.
        VendorAudio.getPrivateBundle(attr).putBoolean(KEY_GET_ACTIVITY_NAME_FROM_MANIFEST, isGetFromManifest);
        Log.i(TAG, "after setAttrGetActivityNameFromManifest attr= " + attr.toString());
        return attr;
    }

    /**
     * 设置KEY_GET_SERVICE_NAME_FROM_MANIFEST
     *
     * @param attr
     * @param isGetFromManifest true:Manifest文件获取Service; false: PackageMgr获取Service
     * @return
     */
    public static AudioAttributes setAttrGetServiceNameFromManifest(AudioAttributes attr, boolean isGetFromManifest) {
        Log.i(TAG, "before setAttrGetServiceNameFromManifest attr= " + attr.toString());
        VendorAudio.getPrivateBundle(attr).putBoolean(KEY_GET_SERVICE_NAME_FROM_MANIFEST, isGetFromManifest);
        Log.i(TAG, "after setAttrGetServiceNameFromManifest attr= " + attr.toString());
        return attr;
    }

    /**
     * 设置KEY_CLASS_NAME_ACTIVITY
     *
     * @param attr
     * @param activityName
     * @return
     */
    public static AudioAttributes setAttrResumeActivityClassName(AudioAttributes attr, String activityName) {
        Bundle bundle = VendorAudio.getPrivateBundle(attr);
        Log.i(TAG, "before setAttrResumeActivityClassName attr= " + attr.toString());
        // Stored as given; a null name is written as a null entry rather than being skipped.
        bundle.putString(KEY_CLASS_NAME_ACTIVITY, activityName);
        Log.i(TAG, "after setAttrResumeActivityClassName attr= " + attr.toString());
        return attr;
    }

    /**
     * 设置KEY_CLASS_NAME_SERVICE
     *
     * @param attr
     * @param serviceName
     * @return
     */
    public static AudioAttributes setAttrResumeServiceClassName(AudioAttributes attr, String serviceName) {
        Log.i(TAG, "before setAttrResumeServiceClassName attr= " + attr.toString());
        VendorAudio.getPrivateBundle(attr).putString(KEY_CLASS_NAME_SERVICE, serviceName);
        Log.i(TAG, "after setAttrResumeServiceClassName attr= " + attr.toString());
        return attr;
    }

    /**
     * 设置KEY_SUPPORT_SV_EXTEND_FOCUS_STATE
     *
     * @param attr
     * @param supportExtend
     * @return
     */
    public static AudioAttributes setAttrSupportSvExtendFocusState(AudioAttributes attr, boolean supportExtend) {
        Log.i(TAG, "before setAttrSupportSvExtendFocusState attr= " + attr.toString());
        // Stored as a plain boolean flag. Extended states are the ones that AUDIOFOCUS_WITH_UI and
        // AUDIOFOCUS_MASK encode and decode.
        VendorAudio.getPrivateBundle(attr).putBoolean(KEY_SUPPORT_SV_EXTEND_FOCUS_STATE, supportExtend);
        Log.i(TAG, "after setAttrSupportSvExtendFocusState attr= " + attr.toString());
        return attr;
    }

    /**
     * 设置KEY_ABANDON_DELAY
     *
     * @param attr
     * @param abandonDely
     * @return
     */
    public static AudioAttributes setAttrAbandonDelay(AudioAttributes attr, boolean abandonDely) {
        Log.i(TAG, "before setAttrAbandonDelay attr= " + attr.toString());
        VendorAudio.getPrivateBundle(attr).putBoolean(KEY_ABANDON_DELAY, abandonDely);
        Log.i(TAG, "after setAttrAbandonDelay attr= " + attr.toString());
        return attr;
    }

    /**
     * 设置KEY_ABANDON_DELAY_TIME
     *
     * @param attr
     * @param abandonDelayTime
     * @return
     */
    public static AudioAttributes setAttrAbandonDelayTime(AudioAttributes attr, int abandonDelayTime) {
        Log.i(TAG, "before setAttrAbandonDelayTime attr= " + attr.toString());
        // The int is widened to long so the entry has the same type that setCarAttr writes under
        // this key.
        VendorAudio.getPrivateBundle(attr).putLong(KEY_ABANDON_DELAY_TIME, abandonDelayTime);
        Log.i(TAG, "after setAttrAbandonDelayTime attr= " + attr.toString());
        return attr;
    }

    /**
     * 设置KEY_ABANDON_RESUME_UI
     *
     * @param attr
     * @param abandonResumeUI
     * @return
     */
    public static AudioAttributes setAttrAbandonResumeUI(AudioAttributes attr, boolean abandonResumeUI) {
        Log.i(TAG, "before setAttrAbandonResumeUI attr= " + attr.toString());
        VendorAudio.getPrivateBundle(attr).putBoolean(KEY_ABANDON_RESUME_UI, abandonResumeUI);
        Log.i(TAG, "after setAttrAbandonResumeUI attr= " + attr.toString());
        return attr;
    }

    /**
     * 设置 boot resume 标志
     *
     * @param attr
     * @param bootResume
     * @return
     */
    public static AudioAttributes setAttrBootResume(AudioAttributes attr, int bootResume) {
        // For example, 3 is rejected and attr is returned unchanged, while 0, 1 and 2 are stored.
        // Negative values pass this check.
        if (bootResume > BOOT_RESUME_DISABLE) {
            Log.i(TAG, "setAttrBootResume bootResume value error ");
            return attr;
        }
        Log.i(TAG, "before setAttrBootResume attr= " + attr.toString());
        VendorAudio.getPrivateBundle(attr).putInt(KEY_BOOT_RESUME, bootResume);
        Log.i(TAG, "after setAttrBootResume attr= " + attr.toString());
        return attr;
    }

    /**
     * 设置 boot resume timeout
     *
     * @param attr
     * @param time 单位ms
     * @return
     */
    public static AudioAttributes setAttrBootResumeTimeout(AudioAttributes attr, long time) {
        Log.i(TAG, "before setAttrBootResumeTimeout attr= " + attr.toString());
        // Stored as a long in ms, the same type setCarAttr produces from an Integer.
        VendorAudio.getPrivateBundle(attr).putLong(KEY_BOOT_RESUME_TIME_OUT, time);
        Log.i(TAG, "after setAttrBootResumeTimeout attr= " + attr.toString());
        return attr;
    }

    public boolean setMediaNoneToMcu(String stream) {
        // This gate and its early false return are shared by every amplifier method below; without
        // an external amplifier nothing reaches the DSP and no cached value changes.
        if (!mExtAmpConfig) {
            Log.w(TAG, "setMediaNoneToMcu failed! No external poweer amplifier. config = " + mExtAmpConfig);
            return false;
        }

        Log.d(TAG, "setMediaNoneToMcu, stream type = " + stream);

        // Sends media id 1 and caches it. The stream argument is only logged.
        mDspManager.setMediaSource(1);

        mMediaSourceType = 1;

        return true;
    }

    /**
     * @param stream
     * @param type
     * @return
     */
    public boolean setNaviSource(String stream, int type) {
        // Turns a stream on at the amplifier. In split mode the category of stream picks the DSP
        // setter and type is ignored. Otherwise type is sent as the shared navi-channel value and
        // cached. Returns true whenever the amplifier exists, even if the stream matched no
        // category.
        if (!mExtAmpConfig) {
            Log.w(TAG, "setNaviSource failed! No external poweer amplifier. config = " + mExtAmpConfig);
            return false;
        }

        Log.d(TAG, "setNaviSource, stream type = " + stream);

        // In split mode only the phone, TTS and voice caches are updated; a navi stream goes to
        // the DSP without touching mNaviSourceType.
        if (mExtAmpSourceSplit) {
            if (isNavi(stream)) {
                mDspManager.setNaviSource(NAVI_SOURCE_ON);

            } else if (isVoiceCall(stream)) {
                mDspManager.setPhoneSource(PHONE_SOURCE_BT_ON);

                mPhoneSourceType = PHONE_SOURCE_BT_ON;
            } else if (isTboxPhone(stream)) {
                mDspManager.setPhoneSource(PHONE_SOURCE_TBOX_ON);

                mPhoneSourceType = PHONE_SOURCE_TBOX_ON;
            } else if (isTts(stream)) {
                mDspManager.setTtsSource(TTS_SOURCE_ON);

                mTtsSourceType = TTS_SOURCE_ON;
            } else if (isVr(stream)) {
                mDspManager.setVoiceSource(VOICE_SOURCE_ON);

                mVoiceSourceType = VOICE_SOURCE_ON;
            }
        } else {
            // For example, setStreamToMcu passes 1 for phone, 2 for navi, 3 for VR and 4 for TTS,
            // and the cache then holds that value.
            mDspManager.setNaviSource(type);
            mNaviSourceType = type;
        }

        return true;
    }

    /**
     * Turns the stream's category off at the amplifier. In split mode it delegates to the
     * per-category off methods. In shared-channel mode it sends NAVI_SOURCE_OFF whatever the
     * stream is.
     */
    public boolean setNaviNoneToMcu(String stream) {
        if (!mExtAmpConfig) {
            Log.w(TAG, "setNaviNoneToMcu failed! No external poweer amplifier. config = " + mExtAmpConfig);
            return false;
        }

        Log.d(TAG, "setNaviNoneToMcu, stream type = " + stream);

        if (mExtAmpSourceSplit) {
            if (isNavi(stream)) {
                mDspManager.setNaviSource(NAVI_SOURCE_OFF);
            } else if (isVoiceCall(stream) || isTboxPhone(stream)) {
                setPhoneNoneToMcu(stream);
            } else if (isVr(stream)) {
                setVoiceNoneToMcu(stream);
            } else if (isTts(stream)) {
                setTtsNoneToMcu(stream);
            }
        } else {
            // Cancels any delayed switch still queued, so that it cannot turn the channel back on
            // after it has been cleared here.
            mAudioHandler.removeMessages(MSG_SEND_SOURCE_TO_AMP);
            mDspManager.setNaviSource(NAVI_SOURCE_OFF);

            mNaviSourceType = NAVI_SOURCE_OFF;
        }

        return true;
    }

    public boolean setPhoneNoneToMcu(String stream) {
        if (!mExtAmpConfig) {
            Log.w(TAG, "setPhoneNoneToMcu failed! No external poweer amplifier. config = " + mExtAmpConfig);
            return false;
        }

        Log.d(TAG, "setPhoneNoneToMcu, stream type = " + stream);

        // Clears both BT and tbox phone paths with the one off value; the stream is only logged.
        mDspManager.setPhoneSource(PHONE_SOURCE_OFF);

        mPhoneSourceType = PHONE_SOURCE_OFF;

        return true;

    }

    public boolean setVoiceNoneToMcu(String stream) {
        if (!mExtAmpConfig) {
            Log.w(TAG, "setVoiceNoneToMcu failed! No external poweer amplifier. config = " + mExtAmpConfig);
            return false;
        }

        Log.d(TAG, "setVoiceNoneToMcu, stream type = " + stream);

        // Sends VOICE_SOURCE_OFF and updates the cache; the stream is only logged.
        mDspManager.setVoiceSource(VOICE_SOURCE_OFF);

        mVoiceSourceType = VOICE_SOURCE_OFF;

        return true;

    }

    public boolean setTtsNoneToMcu(String stream) {
        if (!mExtAmpConfig) {
            Log.w(TAG, "setTtsNoneToMcu failed! No external poweer amplifier. config = " + mExtAmpConfig);
            return false;
        }

        Log.d(TAG, "setTtsNoneToMcu, stream type = " + stream);

        // Sends TTS_SOURCE_OFF and updates the cache; the stream is only logged.
        mDspManager.setTtsSource(TTS_SOURCE_OFF);

        mTtsSourceType = TTS_SOURCE_OFF;

        return true;

    }

    /**
     * send audio stream from android to mcu
     *
     * @param oldStream
     * @param stream
     */
    public boolean setStreamToMcu(String oldStream, String stream) {
        // Moves the amplifier from oldStream to stream. First the old stream's channel is cleared
        // if it used one. Then either a media source id is sent, or the navi channel is set now or
        // after a delay. Example: with the channel at 2 and oldStream "music", stream "bt_phone"
        // posts type 1 for 200 ms later instead of sending it at once. Returns false without an
        // amplifier, for a null stream, or for a stream with no case below.
        if (!mExtAmpConfig) {
            Log.w(TAG, "setStreamToMcu failed! No external poweer amplifier. config = " + mExtAmpConfig);
            return false;
        }
        if (null == stream) {
            return false;
        }

        if (oldStream != stream) {
            // Only channel-type streams (navi, TTS, VR, phone, ring, alerts and xf_im_tts) are
            // cleared; leaving a media stream changes nothing before the new stream is applied.
            if (isNavi(oldStream) || isTts(oldStream) || isVr(oldStream) || isVoiceCall(oldStream) || isTboxPhone(oldStream)
                    || isRing(oldStream) || isVrWarning(oldStream) || CAR_AUDIO_TYPE_CP_ALERT.equals(oldStream)
                    || CAR_AUDIO_TYPE_HICAR_ALERT.equals(oldStream) || CAR_AUDIO_TYPE_XF_IM_TTS.equals(oldStream)) {
                setNaviNoneToMcu(oldStream);
            }
        }

        Log.d(TAG, "setStreamToMcu stream " + stream);

        // media source ids and navi channel types (1: phone, 2: navi, 3: vr, 4: tts) sent to the amplifier
        switch (stream) {
            case "radio":
            case "am":
            case "fm":
                // Each media case sends its id only when it differs from mMediaSourceType.
                // Repeated calls for the same source, or for two types sharing an id such as usb0
                // and usb1, reach the DSP once.
                if (mMediaSourceType != 0) {
                    mDspManager.setMediaSource(0);
                    mMediaSourceType = 0;
                }
                break;
            case "usb0_video":
            case "usb1_video":
            case "usb0":
            case "usb1":
                if (mMediaSourceType != 2) {
                    mDspManager.setMediaSource(2);
                    mMediaSourceType = 2;
                }
                break;
            case "disc":
                if (mMediaSourceType != 3) {
                    mDspManager.setMediaSource(3);
                    mMediaSourceType = 3;
                }
                break;
            case "aux0":
            case "aux1":
                if (mMediaSourceType != 4) {
                    mDspManager.setMediaSource(4);
                    mMediaSourceType = 4;
                }
                break;
            case "bt_music":
                if (mMediaSourceType != 5) {
                    mDspManager.setMediaSource(5);
                    mMediaSourceType = 5;
                }
                break;
            case "cp_media":
                if (mMediaSourceType != 6) {
                    mDspManager.setMediaSource(6);
                    mMediaSourceType = 6;
                }
                break;
            case "cl_media":
            case "aa_media":
                if (mMediaSourceType != 7) {
                    mDspManager.setMediaSource(7);
                    mMediaSourceType = 7;
                }
                break;
            case "ipod0":
            case "ipod1":
                if (mMediaSourceType != 8) {
                    mDspManager.setMediaSource(8);
                    mMediaSourceType = 8;
                }
                break;
            case "online_music":
            case "dlna_music":
            case "dlna_video":
            case "music":
            case "local_music":
            case "q_driver":
            case "multi_screen":
            case "iflytek_game":
            case "online_news":
            case "online_program":
            case "ai_media":
            case "hicar_media":
                if (mMediaSourceType != 9) {
                    mDspManager.setMediaSource(9);
                    mMediaSourceType = 9;
                }
                break;
            case "qqmusic":
                if (mMediaSourceType != 10) {
                    mDspManager.setMediaSource(10);
                    mMediaSourceType = 10;
                }
                break;
            case "phone":
            case "bt_phone":
            case "bt_phone_p":
            case "cp_phone":
            case "cl_phone":
            case "ecall":
            case "bcall":
            case "icall":
            case "bt_ring":
            case "cp_ring":
            case "tx_phone":
            case "hicar_ring":
            case "hicar_phone":
                // When navi holds the channel, the switch to phone is deferred by
                // SEND_SOURCE_TO_AMP_TIMEOUT, and any earlier deferred switch is dropped first so
                // only the latest applies. Otherwise phone is set at once unless it is already
                // active.
                if (mNaviSourceType == 2) {
                    mAudioHandler.removeMessages(MSG_SEND_SOURCE_TO_AMP);
                    Message msg = mAudioHandler.obtainMessage(MSG_SEND_SOURCE_TO_AMP, 1, 0);
                    mAudioHandler.sendMessageDelayed(msg, SEND_SOURCE_TO_AMP_TIMEOUT);
                } else if (mNaviSourceType != 1) {
                    setNaviSource(stream, 1);
                }
                break;
            case "navi":
            case "cp_navi":
            case "cl_navi":
            case "aa_navi":
            case "wecar_navi":
            case "cp_alert":
            case "hicar_alert":
                // Navi takes the channel only when it is free (type 0); it never replaces phone,
                // VR or TTS, and re-sending 2 while it is already 2 is skipped.
                if (mNaviSourceType != 2 && mNaviSourceType != 1
                        && mNaviSourceType != 3 && mNaviSourceType != 4) {
                    setNaviSource(stream, 2);
                }
                break;
            case "vr":
            case "cp_vr":
            case "cl_vr":
            case "cp_siri":
            case "cl_asr":
            case "aa_asr":
            case "tx_vr":
            case "tx_vr_tts":
            case "vr_warning":
            case "hicar_asr":
                // Same deferral as phone but with type 3. VR does not replace an active phone
                // channel (1) and is not re-sent when already 3.
                if (mNaviSourceType == 2) {
                    mAudioHandler.removeMessages(MSG_SEND_SOURCE_TO_AMP);
                    Message msg = mAudioHandler.obtainMessage(MSG_SEND_SOURCE_TO_AMP, 3, 0);
                    mAudioHandler.sendMessageDelayed(msg, SEND_SOURCE_TO_AMP_TIMEOUT);
                } else if (mNaviSourceType != 3 && mNaviSourceType != 1) {
                    setNaviSource(stream, 3);
                }
                break;
            case "tts":
            case "tx_tts":
            case "tx_notification":
            case "tx_im_notification":
            case "tx_im_tts":
            case "xf_im_tts":
            case "ify_tts":
                // Same deferral with type 4. TTS does not replace phone, and an active VR channel
                // (3) is overwritten at once.
                if (mNaviSourceType == 2) {
                    mAudioHandler.removeMessages(MSG_SEND_SOURCE_TO_AMP);
                    Message msg = mAudioHandler.obtainMessage(MSG_SEND_SOURCE_TO_AMP, 4, 0);
                    mAudioHandler.sendMessageDelayed(msg, SEND_SOURCE_TO_AMP_TIMEOUT);
                } else if (mNaviSourceType != 4 && mNaviSourceType != 1) {
                    setNaviSource(stream, 4);
                }
                break;
            default:
                // An unknown stream returns false only after the old stream's channel may already
                // have been cleared above.
                Log.w(TAG, "setStreamToMcu failed! invail stream.");
                return false;
        }

        return true;
    }

    /**
     * Runs on mAudioHandlerThread under mDelaySendAmpLock. It bypasses setNaviSource, so neither
     * the amplifier check nor the split-mode routing is applied here.
     */
    private void setSourceToAmp(int type) {
        mDspManager.setNaviSource(type);
        mNaviSourceType = type;
    }

    /**
     * Works only when the shared event manager exists. It switches echo cancellation through it
     * and then tells the DSP the type: bt_phone and bt_phone_p give 1, any other type gives 2, and
     * closing gives 0. When isOpen is true, carAudioType must be non-null.
     */
    public void switchEcnrStatus(String carAudioType, boolean isOpen) {
        if (mSvCarAudioEventManager != null) {
            Log.i(TAG, "switchEcnrStatus " + isOpen);
            mSvCarAudioEventManager.switchEcnrStatus(isOpen);
            // ecnr type: 1 bt phone, 2 other voice, 0 off
            if (isOpen) {
                // Only the BT phone types get type 1; every other caller, VR included, gets 2.
                if (carAudioType.equals(CAR_AUDIO_TYPE_TEL) || carAudioType.equals(CAR_AUDIO_TYPE_TEL_P)) {
                    mDspManager.setEcnrType(1);
                } else {
                    mDspManager.setEcnrType(2);
                }
            } else {
                mDspManager.setEcnrType(0);
            }
        } else {
            Log.i(TAG, "Have not hypervisor frame, switchEcnrStatus faild!");
        }
    }

    /**
     * Builds a new map on every call, so callers may change the result freely. Types without an id
     * here, such as news or tx_navi, are simply absent.
     */
    public static Map<String, Integer> audioFocusData() {
        Map<String, Integer> typeMap = new HashMap<String, Integer>();
        typeMap.put("music", SOURCE_MUSIC);
        typeMap.put("system", SOURCE_HUI_NOTIFACTION);
        typeMap.put("phone", SOURCE_PHONE);
        typeMap.put("tts", SOURCE_TTS);
        typeMap.put("ring", SOURCE_RING);
        typeMap.put("invalid", SOURCE_INVALID);
        typeMap.put("radio", SOURCE_RADIO);
        typeMap.put("fm", SOURCE_FM);
        typeMap.put("am", SOURCE_AM);
        typeMap.put("disc", SOURCE_DISC);
        typeMap.put("aux0", SOURCE_AUX_0);
        typeMap.put("aux1", SOURCE_AUX_1);
        typeMap.put(CAR_AUDIO_TYPE_VR, SOURCE_VR_TTS);
        typeMap.put(CAR_AUDIO_TYPE_RVC, SOURCE_RVC);
        typeMap.put(CAR_AUDIO_TYPE_TEL, SOURCE_BT_CALL);
        typeMap.put(CAR_AUDIO_TYPE_TERM, SOURCE_TERM);
        typeMap.put(CAR_AUDIO_TYPE_BTA, SOURCE_BT_MUSIC);
        typeMap.put("ipod0", SOURCE_IPOD_0);
        typeMap.put("ipod1", SOURCE_IPOD_1);
        typeMap.put(CAR_AUDIO_TYPE_ALARM, SOURCE_ALARM);
        typeMap.put(CAR_AUDIO_TYPE_PROMPT, SOURCE_PROMPT);
        typeMap.put(CAR_AUDIO_TYPE_SD_0, SOURCE_SD_0);
        typeMap.put(CAR_AUDIO_TYPE_SD_1, SOURCE_SD_1);
        typeMap.put(CAR_AUDIO_TYPE_USB_0, SOURCE_USB0_MUSIC);
        typeMap.put(CAR_AUDIO_TYPE_USB_1, SOURCE_USB1_MUSIC);
        typeMap.put(CAR_AUDIO_TYPE_SMS, SOURCE_SMS);
        typeMap.put(CAR_AUDIO_TYPE_TXT, SOURCE_TXT);
        typeMap.put(CAR_AUDIO_TYPE_NAVI, SOURCE_NAVIGATION);
        typeMap.put(CAR_AUDIO_TYPE_BT_RING, SOURCE_BT_CALL_RING);
        typeMap.put(CAR_AUDIO_TYPE_STREAM, SOURCE_STREAM);
        typeMap.put(CAR_AUDIO_TYPE_TEL_P, SOURCE_TEL_P);
        typeMap.put(CAR_AUDIO_TYPE_QQMUSIC, SOURCE_QQMUSIC);

        typeMap.put(CAR_AUDIO_TYPE_CP_MEDIA, SOURCE_CP_MEDIA);
        typeMap.put(CAR_AUDIO_TYPE_CP_SIRI, SOURCE_CP_SIRI);
        typeMap.put(CAR_AUDIO_TYPE_CP_NAVI, SOURCE_CP_NAVI);
        typeMap.put(CAR_AUDIO_TYPE_CP_PHONE, SOURCE_CP_PHONE);
        typeMap.put(CAR_AUDIO_TYPE_CP_RING, SOURCE_CP_RING);

        typeMap.put(CAR_AUDIO_TYPE_CP_SPOKEN_AUDIO, SOURCE_CP_SPOKEN_AUDIO);
        typeMap.put(CAR_AUDIO_TYPE_CP_ALERT, SOURCE_CP_ALERT);
        typeMap.put(CAR_AUDIO_TYPE_CL_MEDIA, SOURCE_CL_MEDIA);
        typeMap.put(CAR_AUDIO_TYPE_CL_NAVI, SOURCE_CL_NAVI);
        typeMap.put(CAR_AUDIO_TYPE_CL_PROMPT, SOURCE_CL_PROMPT);
        typeMap.put(CAR_AUDIO_TYPE_CL_ASR, SOURCE_CL_ASR);
        typeMap.put(CAR_AUDIO_TYPE_BOX_PHONE, SOURCE_TBOX_PHONE);
        typeMap.put(CAR_AUDIO_TYPE_E_CALL, SOURCE_E_CALL);
        // bcall maps to SOURCE_B_I_CALL and icall to SOURCE_B_I_CALL_RING.
        typeMap.put(CAR_AUDIO_TYPE_B_CALL, SOURCE_B_I_CALL);
        typeMap.put(CAR_AUDIO_TYPE_I_CALL, SOURCE_B_I_CALL_RING);
        typeMap.put(CAR_AUDIO_TYPE_ONLINE_NETWORKSTATION, SOURCE_ONLINE_NETWORKSTATION);
        typeMap.put(CAR_AUDIO_TYPE_ONLINE_MUSIC, SOURCE_ONLINE_MUSIC);
        typeMap.put(CAR_AUDIO_TYPE_USB_0_VIDEO, SOURCE_USB_0_VIDEO);
        typeMap.put(CAR_AUDIO_TYPE_USB_1_VIDEO, SOURCE_USB_1_VIDEO);
        typeMap.put(CAR_AUDIO_TYPE_DLNA_VIDEO, SOURCE_DLNA_VIDEO);
        typeMap.put(CAR_AUDIO_TYPE_DLNA_MUSIC, SOURCE_DLNA_MUSIC);
        typeMap.put(CAR_AUDIO_TYPE_POWER, SOURCE_POWER);
        typeMap.put(CAR_AUDIO_TYPE_MUTE, SOURCE_MUTE);
        typeMap.put(CAR_AUDIO_TYPE_MEDIA_MUTE, SOURCE_MEDIA_MUTE);
        typeMap.put(CAR_AUDIO_TYPE_VR_WARNING, SOURCE_VR_WARNING);
        typeMap.put(CAR_AUDIO_TYPE_AA_MEDIA, SOURCE_AA_MEDIA);
        typeMap.put(CAR_AUDIO_TYPE_AA_NAVI, SOURCE_AA_NAVI);
        typeMap.put(CAR_AUDIO_TYPE_AA_ASR, SOURCE_AA_ASR);
        typeMap.put(CAR_AUDIO_TYPE_HICAR_MEDIA, SOURCE_HICAR_MEDIA);
        typeMap.put(CAR_AUDIO_TYPE_HICAR_MEDIA_NULL, SOURCE_HICAR_MEDIA_NULL);
        typeMap.put(CAR_AUDIO_TYPE_HICAR_ASR, SOURCE_HICAR_ASR);
        typeMap.put(CAR_AUDIO_TYPE_HICAR_PHONE, SOURCE_HICAR_PHONE);
        typeMap.put(CAR_AUDIO_TYPE_HICAR_PHONE_NULL, SOURCE_HICAR_PHONE_NULL);
        typeMap.put(CAR_AUDIO_TYPE_HICAR_RING, SOURCE_HICAR_RING);
        typeMap.put(CAR_AUDIO_TYPE_HICAR_ALERT, SOURCE_HICAR_ALERT);

        return typeMap;
    }

    /**
     * Reverse lookup by linear scan over a newly built map. Because ids are unique, the result
     * does not depend on HashMap order. For example, 47 gives "navi" and -3 gives "invalid", while
     * an unknown id such as 25 falls back to "music".
     */
    public static String getAudioTypeForSourceID(int id) {
        Log.d(TAG, "getAudioTypeForSourceID: sourceId = " + id);
        for (Map.Entry<String, Integer> entry : audioFocusData().entrySet()) {
            if (entry.getValue().intValue() == id) {
                String audioType = entry.getKey();
                Log.d(TAG, "getAudioTypeForSourceID: audioType = " + audioType);
                return audioType;
            }
        }
        return SvCarAudioManager.CAR_AUDIO_TYPE_MUSIC;
    }

    public ArrayList<String> getCurrentActiveSources() {
        // Returns the list VendorAudio reports for this AudioManager; how it is built is left to
        // VendorAudio.
        return VendorAudio.getActiveSources(this.mAudioManager);
    }

    /**
     * Implemented by clients and registered through registerSourceListener; pkg is the package
     * whose source changed.
     */
    public interface OnSourceChangeListener {
        /**
         * callback method
         *
         * @param pkg This package name's source changed
         */
        void onSourceChange(String pkg);
    }

    /**
     * The single callback handed to VendorAudio; it fans each event out to every registered
     * listener.
     */
    private class OnSourceChangeCallback implements VendorAudio.OnSourceChangeCallback {

        @Override
        public void onCallback(String pkg) {
            ArrayList<OnSourceChangeListener> listeners = null;
            synchronized (mSourceLock) {
                if (mOnSourceChangeListener != null) {
                    // The list is copied under the lock and iterated outside it. Listeners can
                    // therefore register or unregister from inside onSourceChange without a
                    // ConcurrentModificationException, and the lock is not held across client
                    // code.
                    listeners = new ArrayList<OnSourceChangeListener>(mOnSourceChangeListener);
                }
            }
            if (listeners != null) {
                for (int i = 0; i < listeners.size(); i++) {
                    OnSourceChangeListener listener = listeners.get(i);
                    listener.onSourceChange(pkg);
                }
            }
        }
    }

    /**
     * All three fields are created on demand and guarded by mSourceLock; the list holds no
     * duplicates according to equals.
     */
    private ArrayList<OnSourceChangeListener> mOnSourceChangeListener;
    private OnSourceChangeCallback mOnSourceChangeCallback = null;
    private final Object mSourceLock = new Object();

    /**
     * Register Listener to listener source change
     *
     * @param listener OnSourceChangeListener
     */
    public boolean registerSourceListener(OnSourceChangeListener listener) {
        // Adds a listener once. A duplicate, judged by equals, returns false. The platform
        // callback is requested only when the list grows from zero to one, so later listeners
        // reuse the same subscription.
        synchronized (mSourceLock) {
            if (mOnSourceChangeListener == null) {
                mOnSourceChangeListener = new ArrayList<OnSourceChangeListener>();
            }

            if (mOnSourceChangeCallback == null) {
                mOnSourceChangeCallback = new OnSourceChangeCallback();
            }

            if (!hasSourceListener_sync(listener)) {
                mOnSourceChangeListener.add(listener);
                // A size of exactly 1 right after the add means this is the first listener,
                // whether it is the first ever or the first after the list became empty.
                if (mOnSourceChangeListener.size() == 1) {
                    VendorAudio.requestSourceChangeCallback(mAudioManager, mOnSourceChangeCallback);
                }
                return true;
            }
            return false;
        }
    }

    /**
     * Unregister Source Change Listener
     *
     * @param listener OnSourceChangeListener
     **/
    public boolean unregisterSourceListener(OnSourceChangeListener listener) {
        // Returns false if nothing was ever registered or the listener is absent. Removing the
        // last listener cancels the platform callback; the empty list and the callback object are
        // kept for reuse.
        synchronized (mSourceLock) {
            if (mOnSourceChangeListener == null) {
                Log.e(TAG, "source listener never register");
                return false;
            }
            if (!removeSourceListener_sync(listener)) {
                Log.e(TAG, "unregister source listener is failed because this listener didn't register");
                return false;
            }
            if (mOnSourceChangeListener.size() == 0) {
                VendorAudio.unrequestSourceChangeCallback(mAudioManager);
            }
            return true;
        }
    }

    /**
     * Must be called with mSourceLock held, as the _sync suffix marks. Compares with equals, so an
     * equal listener object counts as already present.
     */
    private boolean hasSourceListener_sync(OnSourceChangeListener listener) {
        if (mOnSourceChangeListener != null) {
            for (int i = 0; i < mOnSourceChangeListener.size(); i++) {
                if (listener.equals(mOnSourceChangeListener.get(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Also needs mSourceLock held and a non-null list, which unregisterSourceListener ensures
     * beforehand. Removes only the first equal entry.
     */
    private boolean removeSourceListener_sync(OnSourceChangeListener listener) {
        for (int i = 0; i < mOnSourceChangeListener.size(); i++) {
            if (listener.equals(mOnSourceChangeListener.get(i))) {
                mOnSourceChangeListener.remove(i);
                return true;
            }
        }
        return false;
    }

    //=====================================
    // sdvc
    //====================================

    private void initSdvc() {
        // The "sdvc" thread carries the service connection callbacks. A thread blocked in
        // getSdvcService therefore does not stop onServiceConnected from running and waking it.
        mHandlerThread = new HandlerThread("sdvc");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
    }

    /**
     * Set from the connection callbacks and read without a lock by getSdvcService; null means not
     * connected yet or disconnected.
     */
    private ISdvcService mSdvcService = null;
    private Object mSdvcConnectNotify = new Object();
    private HandlerThread mHandlerThread;
    private Handler mHandler;
    /**
     * Both callbacks run on mHandler's thread. They update mSdvcService and wake any thread
     * waiting in getSdvcService, so a disconnect also ends a wait early.
     */
    private final ServiceConnection mServiceConnectionListener =
            new ServiceConnection() {
                public void onServiceConnected(ComponentName component, IBinder service) {
                    // Takes the instance monitor first and then mSdvcConnectNotify; code that
                    // holds both must use this order.
                    synchronized (SvCarAudioManager.this) {
                        Log.v(TAG, "onServiceConnected " + component);
                        mSdvcService = ISdvcService.Stub.asInterface(service);
                        synchronized (mSdvcConnectNotify) {
                            mSdvcConnectNotify.notifyAll();
                        }
                    }
                }

                public void onServiceDisconnected(ComponentName component) {
                    synchronized (SvCarAudioManager.this) {
                        Log.v(TAG, "onServiceDisconnected " + component);
                        mSdvcService = null;
                        synchronized (mSdvcConnectNotify) {
                            mSdvcConnectNotify.notifyAll();
                        }
                    }
                }
            };

    /**
     * Binds as the current user, or as this user, with BIND_AUTO_CREATE and callbacks on mHandler.
     * Returns bindServiceAsUser's result, which shows only that a bind was started, not that it
     * connected.
     */
    private boolean startSdvcService() {
        Intent i = new Intent();
        i.setPackage(PLATFORM_ADAPTOR_PACKAGE);
        i.setAction(SDVC_SERVICE_INTERFACE_NAME);
        boolean r = mContext.bindServiceAsUser(
                i, mServiceConnectionListener, Context.BIND_AUTO_CREATE, mHandler,
                UserHandle.CURRENT_OR_SELF);
        Log.v(TAG, "startSdvcService ISdvcService " + r);
        return r;
    }

    /**
     * Returns the cached proxy if there is one. Otherwise it starts a bind and waits up to
     * SDVC_SERVICE_BIND_TIMEOUT_MS on mSdvcConnectNotify. It then returns whatever the field
     * holds, which is null on a timeout or when the bind could not start. Each call made while
     * disconnected starts a new bind.
     */
    private ISdvcService getSdvcService() {
        if (null != mSdvcService) {
            return mSdvcService;
        }
        if (startSdvcService()) {
            synchronized (mSdvcConnectNotify) {
                try {
                    // If onServiceConnected fires before this wait begins, the notify is missed
                    // and the wait runs the full 500 ms. The field is already set by then, so the
                    // proxy is still returned.
                    mSdvcConnectNotify.wait(SDVC_SERVICE_BIND_TIMEOUT_MS);
                } catch (InterruptedException e) {
                    // An interrupt only ends the wait early and is not re-asserted; the current
                    // field value is still returned.
                    e.printStackTrace();
                }
            }
        }
        return mSdvcService;
    }

    /**
     * 设置sdvc开启或关闭
     *
     * @param enabled 开启：true，关闭：false。
     */
    public void enableSdvc(boolean enabled) {
        // Without a connection it logs and returns, so the enable request is dropped.
        ISdvcService sdvcService = getSdvcService();

        if (null == sdvcService) {
            Log.e(TAG, "setSdvcEnable failed to connect to ISdvcService");
            return;
        }
        try {
            sdvcService.enableSdvc(enabled);
        } catch (RemoteException e) {
            // Remote failures surface as RuntimeException rather than being swallowed like a
            // missing connection.
            throw e.rethrowAsRuntimeException();
        }
    }

    /**
     * 检查sdvc开启状态。
     *
     * @return true: Sdvc正常开启。
     */
    public boolean sdvcEnabled() {
        // Reports false both when SDVC is off and when the service could not be reached.
        ISdvcService sdvcService = getSdvcService();

        if (null == sdvcService) {
            Log.e(TAG, "isSdvcEnabled failed to connect to ISdvcService");
            return false;
        }
        try {
            return sdvcService.sdvcEnabled();
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        }
    }

    /**
     * 设置sdvc的音效等级
     *
     * @param level level定义，参考 SDVC_LEVEL_LOW, SDVC_LEVEL_MID定义
     */
    public void setSdvcLevel(int level) {
        // The level is forwarded without a range check; SDVC_LEVEL_LOW through SDVC_LEVEL_HIGH are
        // the defined values.
        ISdvcService sdvcService = getSdvcService();

        if (null == sdvcService) {
            Log.e(TAG, "isSdvcEnabled failed to connect to ISdvcService");
            return;
        }
        try {
            sdvcService.setSdvcLevel(level);
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        }
    }

    /**
     * 获取sdvc级别
     *
     * @return sdvc级别，未连接服务时返回SDVC_LEVEL_MID
     */
    public int getSdvcLevel() {
        // Falls back to SDVC_LEVEL_MID when the service is unreachable, so callers cannot tell
        // that case from a real mid level.
        ISdvcService sdvcService = getSdvcService();

        if (null == sdvcService) {
            Log.e(TAG, "isSdvcEnabled failed to connect to ISdvcService");
            return SDVC_LEVEL_MID;
        }
        try {
            return sdvcService.getSdvcLevel();
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        }
    }

    /**
     * Check for external amplifier config.
     */
    public boolean isExtAmpConfig() {
        // Returns the value cached in the constructor; a later change at the DSP is not seen here.
        return mExtAmpConfig;
    }
}
