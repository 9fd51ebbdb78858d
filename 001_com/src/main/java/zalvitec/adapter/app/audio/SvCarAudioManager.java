/*
 * Classifies car audio type strings into common groups and platform stream types, writes
 * car-specific keys into the private bundle of AudioAttributes, and forwards focus queries and
 * resume requests to extended AudioManager methods. The static classifiers and attribute setters
 * need no instance; each setter modifies and returns the AudioAttributes it was given. The get
 * method hands out one shared instance, which keeps the first Context and starts a handler thread
 * at construction. SDVC calls bind lazily to a service in the adapter package: when no binder is
 * held they bind, wait up to 500 ms for the connection callback, then call the remote method or
 * fall back to a default result.
 */
package zalvitec.adapter.app.audio;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.AudioAttributes;
import android.media.AudioFocusInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemProperties;
import android.os.UserHandle;
import android.util.Log;

import com.zalvitec.ivi.platformadapter.app.audio.ISdvcService;

import java.util.HashMap;
import java.util.List;

/**
 * Mixes static helpers with instance methods that use the Context and AudioManager captured at
 * construction; the constructor is public, so each direct call builds its own instance and its own
 * handler thread, while get returns the shared one.
 */
public final class SvCarAudioManager {
    private static final String TAG_CAR = "SvCarAudioManager";
    /**
     * System property naming the package whose default-source activity
     * resumeDefaultSourceToForground starts; when the property is unset,
     * DEFAULT_AUDIO_SOURCE_PACKAGE_NAME is used instead.
     */
    public static final String PROPERITY_DEFAULT_AUDIO_SOURCE = "ro.default.source";
    public static final String DEFAULT_AUDIO_SOURCE_PACKAGE_NAME = "com.zalvitec.radio";
    /**
     * Action used both to look up the activity in the default-source package and as the action of
     * the intent that then starts it.
     */
    public static final String ACTION_DEFAULT_SOURCE = "com.zalvitec.action.defaultSource";
    public static final String ACTION_RESUME_SOURCE = "com.zalvitec.action.resumeSource";
    public static final String ACTION_RESUME_UI = "com.zalvitec.action.resumeUI";
    public static final String ACTION_CHANGE_SOURCE = "com.zalvitec.action.changeSource";
    private final AudioManager mAudioManager;

    /**
     * Shared instance created lazily by get under sLock; it stays null when construction throws,
     * so the next get tries again.
     */
    private static SvCarAudioManager mSvCarAudioManager;
    private static Object sLock = new Object();
    private Context mContext;
    private static final String TAG = "SvCarAudioManagerNew";
    /**
     * Levels run 0 to 2; SDVC_LEVEL_CNT (3) is the number of levels, not a level itself.
     */
    public static final int SDVC_LEVEL_LOW = 0;
    public static final int SDVC_LEVEL_MID = 1;
    public static final int SDVC_LEVEL_HIGH = 2;
    public static final int SDVC_LEVEL_CNT = 3;
    /**
     * Upper bound on how long getSdvcService blocks its caller waiting for the bind callback;
     * after it passes, whatever binder is held is returned, possibly null.
     */
    private static final long SDVC_SERVICE_BIND_TIMEOUT_MS = 500;
    /**
     * Package and action that together select the SDVC service bound by startSdvcService.
     */
    private static final String PLATFORM_ADAPTOR_PACKAGE = "com.zalvitec.ivi.adapterservice";
    public static final String SDVC_SERVICE_INTERFACE_NAME = "zalvitec.android.car.ISdvc";

    /**
     * <p>额外的启动原因，取值为下列之一
     * @see #START_REASON_BOOT_RESUME
     * @see #START_REASON_UNPLUG
     */
    public static final String KEY_EXTRA_START_REASON = "key_sv_start_reason";

    /**
     * 启动默认音源Activity时携带的Extra，取值为true
     */
    public static final String EXTRA_KEY_BOOT_RESUME = "key_sv_boot_resume";

    /**
     * Intent Extra中的音源类型
     * {@hide}
     */
    public static final String EXTRA_KEY_CAR_AUDIO_TYPE = "key_car_audio_type";

    /**
     * Intent Extra中的二级音源类型
     * {@hide}
     */
    public static final String EXTRA_KEY_CAR_AUDIO_SUB_TYPE = "key_car_audio_sub_type";

    /**
     * 启动原因，int值，取值为START_REASON_*之一
     */
    public static final String EXTRA_KEY_START_REASON = "key_sv_start_reason";

    /**
     * 无效的启动原因
     */
    public static final int START_REASON_INVALID = 0;

    /**
     * 启动原因：开机恢复
     */
    public static final int START_REASON_BOOT_RESUME = 1;

    /**
     * 启动原因：设备拔出
     */
    public static final int START_REASON_UNPLUG = 2;

    /**
     * 启动原因：前台启动失败
     */
    public static final int START_REASON_FOREGROUND_FAILED = 3;

    /**
     * 启动原因：恢复死亡前的请求
     */
    public static final int START_REASON_RESUME_DEAD_REQUEST = 4;

    /**
     * 音乐音源
     */
    public static final String CAR_AUDIO_TYPE_MUSIC = "music";

    /**
     * 系统音源
     */
    public static final String CAR_AUDIO_TYPE_SYSTEM = "system";

    /**
     * 通话音源
     */
    public static final String CAR_AUDIO_TYPE_PHONE = "phone";

    /**
     * TTS音源
     */
    public static final String CAR_AUDIO_TYPE_TTS = "tts";

    /**
     * 铃声音源
     */
    public static final String CAR_AUDIO_TYPE_RING = "ring";

    /**
     * 无效值
     */
    public static final String CAR_AUDIO_TYPE_INVALID = "invalid";

    /**
     * 收音机音源类型（包括收音机FM/AM）
     */
    public static final String CAR_AUDIO_TYPE_RADIO = "radio";

    /**
     * 收音机FM
     */
    public static final String CAR_AUDIO_TYPE_RADIO_FM = "fm";

    /**
     * 收音机AM
     */
    public static final String CAR_AUDIO_TYPE_RADIO_AM = "am";

    /**
     * 光驱音源
     */
    public static final String CAR_AUDIO_TYPE_DISC = "disc";

    /**
     * AUX1音源
     */
    public static final String CAR_AUDIO_TYPE_AUX_0 = "aux0";

    /**
     * AUX2音源
     */
    public static final String CAR_AUDIO_TYPE_AUX_1 = "aux1";

    /**
     * <p>语音识别音源
     * */
    public static final String CAR_AUDIO_TYPE_VR = "vr";

    /**
     * <p>倒车影像音源
     * */
    public static final String CAR_AUDIO_TYPE_RVC = "rvc";

    /**
     * <p>蓝牙通话音源
     * @see #CAR_AUDIO_TYPE_E_CALL
     * @see #CAR_AUDIO_TYPE_I_CALL
     * @see #CAR_AUDIO_TYPE_B_CALL
     * */
    public static final String CAR_AUDIO_TYPE_TEL = "bt_phone";

    /**
     * <p>终端设备音源
     * */
    public static final String CAR_AUDIO_TYPE_TERM = "term";

    /**
     * <p>蓝牙音源
     * */
    public static final String CAR_AUDIO_TYPE_BTA = "bt_music";

    /**
     * <p>iPhone1音源
     * */
    public static final String CAR_AUDIO_TYPE_IPOD_0 = "ipod0";

    /**
     * <p>iPhone2音源
     * */
    public static final String CAR_AUDIO_TYPE_IPOD_1 = "ipod1";

    /**
     * <p>车机提示音
     * @see #CAR_AUDIO_TYPE_PROMPT
     * */
    public static final String CAR_AUDIO_TYPE_ALARM = "alarm";

    /**
     * 提示音
     * */
    public static final String CAR_AUDIO_TYPE_PROMPT = "prompt";

    /**
     * TF卡1音源
     * */
    public static final String CAR_AUDIO_TYPE_SD_0 = "sd0";

    /**
     * TF卡2音源
     * */
    public static final String CAR_AUDIO_TYPE_SD_1 = "sd1";

    /**
     * U盘1音源
     * */
    public static final String CAR_AUDIO_TYPE_USB_0 = "usb0";

    /**
     * U盘2音源
     * */
    public static final String CAR_AUDIO_TYPE_USB_1 = "usb1";

    /**
     * <p>蓝牙短信音源
     * */
    public static final String CAR_AUDIO_TYPE_SMS = "sms";

    /**
     * <p>文本转语音播报音源
     * */
    public static final String CAR_AUDIO_TYPE_TXT = "txt";

    /**
     * <p>导航音，用于提示导航信息
     * */
    public static final String CAR_AUDIO_TYPE_NAVI = "navi";

    /**
     * <p>蓝牙来电振铃
     * @see #CAR_AUDIO_TYPE_TEL
     * */
    public static final String CAR_AUDIO_TYPE_BT_RING = "bt_ring";

    /**
     * <p>通用流媒体播放
     *
     * */
    public static final String CAR_AUDIO_TYPE_STREAM = "stream";

    /**
     * 通话扩展类型
     * @see #CAR_AUDIO_TYPE_TEL
     * @see #CAR_AUDIO_TYPE_PHONE
     * {@hide}
     */
    public static final String CAR_AUDIO_TYPE_TEL_P = "bt_phone_p";

    /**
     * QQ音乐音源
     * {@hide}
     */
    public static final String CAR_AUDIO_TYPE_QQMUSIC = "qqmusic";

    /**
     * CarPlay Media音源
     * {@hide}
     */
    public static final String CAR_AUDIO_TYPE_CP_MEDIA = "cp_media";

    /**
     * CarPlay Siri音源
     * {@hide}
     */
    public static final String CAR_AUDIO_TYPE_CP_SIRI = "cp_siri";

    /**
     * CarPlay Navi音源
     * {@hide}
     */
    public static final String CAR_AUDIO_TYPE_CP_NAVI = "cp_navi";

    /**
     * CarPlay Phone音源
     * {@hide}
     */
    public static final String CAR_AUDIO_TYPE_CP_PHONE = "cp_phone";

    /**
     * CarPlay Ring音源
     * {@hide}
     */
    public static final String CAR_AUDIO_TYPE_CP_RING = "cp_ring";

    /**
     * CarPlay Spoken Audio音源
     * {@hide}
     */
    public static final String CAR_AUDIO_TYPE_CP_SPOKEN_AUDIO = "cp_spoken_audio";

    /**
     * CarPlay Alert音源
     * {@hide}
     */
    public static final String CAR_AUDIO_TYPE_CP_ALERT = "cp_alert";

    /**
     * CarLife Media音源
     * @see #CAR_AUDIO_TYPE_MUSIC
     * {@hide}
     */
    public static final String CAR_AUDIO_TYPE_CL_MEDIA = "cl_media";

    /**
     * CarLife Navi音源
     * @see #CAR_AUDIO_TYPE_NAVI
     * {@hide}
     */
    public static final String CAR_AUDIO_TYPE_CL_NAVI = "cl_navi";

    /**
     * CarLife Prompt音源
     * @see #CAR_AUDIO_TYPE_PROMPT
     * {@hide}
     */
    public static final String CAR_AUDIO_TYPE_CL_PROMPT = "cl_prompt";

    /**
     * CarLife ASR音源
     * @see #CAR_AUDIO_TYPE_VR
     * {@hide}
     */
    public static final String CAR_AUDIO_TYPE_CL_ASR = "cl_asr";

    /**
     * T-Box通话音源
     * @see #CAR_AUDIO_TYPE_TEL
     * {@hide}
     */
    public static final String CAR_AUDIO_TYPE_BOX_PHONE = "box_phone";

    /**
     * <p>E-Call音源
     * @see #CAR_AUDIO_TYPE_TEL
     * {@hide}
     */
    public static final String CAR_AUDIO_TYPE_E_CALL = "ecall";

    /**
     * <p>B-Call音源
     * @see #CAR_AUDIO_TYPE_TEL
     * {@hide}
     */
    public static final String CAR_AUDIO_TYPE_B_CALL = "bcall";

    /**
     * <p>I-Call音源
     * @see #CAR_AUDIO_TYPE_TEL
     * {@hide}
     */
    public static final String CAR_AUDIO_TYPE_I_CALL = "icall";

    /**
     * 在线音源
     * <p>在线电台</p>
     * {@hide}
     */
    public static final String CAR_AUDIO_TYPE_ONLINE_NETWORKSTATION = "online_network_station";

    /**
     * 在线音源
     * <p>在线音乐</p>
     * {@hide}
     */
    public static final String CAR_AUDIO_TYPE_ONLINE_MUSIC = "online_music";

    /**
     * U盘1视频音源
     * {@hide}
     */
    public static final String CAR_AUDIO_TYPE_USB_0_VIDEO = "usb0_video";

    /**
     * U盘2视频音源
     * {@hide}
     */
    public static final String CAR_AUDIO_TYPE_USB_1_VIDEO = "usb1_video";

    /**
     * DLNA视频音源
     * @see #CAR_AUDIO_TYPE_DLNA_MUSIC
     * {@hide}
     */
    public static final String CAR_AUDIO_TYPE_DLNA_VIDEO = "dlna_video";

    /**
     * DLNA音频音源
     * @see #CAR_AUDIO_TYPE_DLNA_VIDEO
     * {@hide}
     */
    public static final String CAR_AUDIO_TYPE_DLNA_MUSIC = "dlna_music";

    /**
     * 开关机音频
     * {@hide}
     */
    public static final String CAR_AUDIO_TYPE_POWER = "power";

    /**
     * 全局mute
     * {@hide}
     */
    public static final String CAR_AUDIO_TYPE_MUTE = "mute_all";

    /**
     * 媒体mute
     * {@hide}
     */
    public static final String CAR_AUDIO_TYPE_MEDIA_MUTE = "mute_media";

    /**
     * <p>车机VR操作提示音，语音操作提示音
     * @see #CAR_AUDIO_TYPE_VR
     * */
    public static final String CAR_AUDIO_TYPE_VR_WARNING = "vr_warning";

    /**
     * Extended flag carried on a focus state next to the base state, which lives in the low 8
     * bits; for example AUDIOFOCUS_GAIN (1) with this flag is 0x0101.
     */
    public static final int AUDIOFOCUS_WITH_UI = 0x0100;

    /**
     * Covers every bit from bit 8 upward; getOriginFocusState clears these bits to recover the
     * base state, and hasWithUIFlag tests one of them.
     */
    public static final int AUDIOFOCUS_MASK = 0xFFFFFF00;


    /**
     * Strips the extended flag bits from a focus state
     * @param focusState, focus state
     * @return the original focus state
     */
    public static int getOriginFocusState(int focusState) {
        // Non-positive states, such as the platform's negative loss values, are returned
        // untouched; only positive values are masked. Example: 0x0101 & ~0xFFFFFF00 = 0x0101 &
        // 0xFF = 1.
        if (focusState <= 0) {
            return focusState;
        }
        return focusState & ~AUDIOFOCUS_MASK;
    }

    /**
     * Whether the focus state carries the {@link #AUDIOFOCUS_WITH_UI} flag
     * @param focusState, focus state
     * @return true if the flag is set
     */
    public static boolean hasWithUIFlag(int focusState) {
        // Non-positive states never report the flag, even though a negative int has bit 8 set in
        // two's complement (-1 is 0xFFFFFFFF). Example: 0x0101 gives true, 1 gives false.
        if (focusState <= 0) {
            return false;
        }
        return (focusState & AUDIOFOCUS_WITH_UI) == AUDIOFOCUS_WITH_UI;
    }


    public static boolean isRvc(String carAudioType) {
        // The null check comes first because a switch on a null String throws
        // NullPointerException; every classifier below repeats it, so null simply yields false.
        if (null == carAudioType) return false;
        switch (carAudioType) {
            case CAR_AUDIO_TYPE_RVC:
                return true;
            default:
                return false;
        }
    }

    /**
     * toCommonStream and getStreamType have no branch for this group, so system, alarm and prompt
     * map to null and -1 there.
     */
    public static boolean isSystem(String carAudioType) {
        if (null == carAudioType) return false;
        switch (carAudioType) {
            case CAR_AUDIO_TYPE_SYSTEM:
            case CAR_AUDIO_TYPE_ALARM:
            case CAR_AUDIO_TYPE_PROMPT:
                return true;
            default:
                return false;
        }
    }

    /**
     * All three radio types are also listed in isMusic, so a radio source counts as music too.
     */
    public static boolean isRadio(String carAudioType) {
        if (null == carAudioType) return false;
        switch (carAudioType) {
            case CAR_AUDIO_TYPE_RADIO:
            case CAR_AUDIO_TYPE_RADIO_FM:
            case CAR_AUDIO_TYPE_RADIO_AM:
                return true;
            default:
                return false;
        }
    }

    /**
     * Broadest group: local, device, streaming, online and video sources all count as music;
     * toCommonStream maps this group to "music" and getStreamType to STREAM_MUSIC.
     */
    public static boolean isMusic(String carAudioType) {
        if (null == carAudioType) return false;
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
            case CAR_AUDIO_TYPE_ONLINE_MUSIC:
            case CAR_AUDIO_TYPE_ONLINE_NETWORKSTATION:
            case CAR_AUDIO_TYPE_USB_0_VIDEO:
            case CAR_AUDIO_TYPE_USB_1_VIDEO:
            case CAR_AUDIO_TYPE_DLNA_MUSIC:
            case CAR_AUDIO_TYPE_DLNA_VIDEO:
                return true;
            default:
                return false;
        }
    }


    /**
     * Matches the plain navi type and its cp_navi and cl_navi variants; all map to "navi" in
     * toCommonStream and to stream number 11 in getStreamType.
     */
    public static boolean isNavi(String carAudioType) {
        if (null == carAudioType) return false;
        switch (carAudioType) {
            case CAR_AUDIO_TYPE_NAVI:
            case CAR_AUDIO_TYPE_CP_NAVI:
            case CAR_AUDIO_TYPE_CL_NAVI:
                return true;
            default:
                return false;
        }
    }

    /**
     * The vr_warning type is not part of this group; it has its own check in isVrWarning.
     */
    public static boolean isVr(String carAudioType) {
        if (null == carAudioType) return false;
        switch (carAudioType) {
            case CAR_AUDIO_TYPE_VR:
            case CAR_AUDIO_TYPE_CP_SIRI:
            case CAR_AUDIO_TYPE_CL_ASR:
                return true;
            default:
                return false;
        }
    }

    /**
     * Like the system group, these types have no branch in toCommonStream or getStreamType.
     */
    public static boolean isTts(String carAudioType) {
        if (null == carAudioType) return false;
        switch (carAudioType) {
            case CAR_AUDIO_TYPE_TTS:
            case CAR_AUDIO_TYPE_SMS:
            case CAR_AUDIO_TYPE_TXT:
                return true;
            default:
                return false;
        }
    }


    /**
     * Kept apart from isVr so that addTagForStream tags this type as "vr_warning" rather than
     * "vr".
     */
    public static boolean isVrWarning(String carAudioType) {
        if (null == carAudioType) return false;
        switch (carAudioType) {
            case CAR_AUDIO_TYPE_VR_WARNING:
                return true;
            default:
                return false;
        }
    }

    /**
     * These types map to "ring" in toCommonStream and to STREAM_RING in getStreamType.
     */
    public static boolean isRing(String carAudioType) {
        if (null == carAudioType) return false;
        switch (carAudioType) {
            case CAR_AUDIO_TYPE_RING:
            case CAR_AUDIO_TYPE_BT_RING:
            case CAR_AUDIO_TYPE_CP_RING:
                return true;
            default:
                return false;
        }
    }

    /**
     * Excludes ecall, bcall and icall, which isTboxPhone covers and which map to null in
     * toCommonStream and -1 in getStreamType.
     */
    public static boolean isVoiceCall(String carAudioType) {
        if (null == carAudioType) return false;
        switch (carAudioType) {
            case CAR_AUDIO_TYPE_PHONE:
            case CAR_AUDIO_TYPE_TEL:
            case CAR_AUDIO_TYPE_TEL_P:
            case CAR_AUDIO_TYPE_CP_PHONE:
                return true;
            default:
                return false;
        }
    }

    public static boolean isTboxPhone(String carAudioType) {
        if (null == carAudioType) return false;
        switch (carAudioType) {
            case CAR_AUDIO_TYPE_E_CALL:
            case CAR_AUDIO_TYPE_B_CALL:
            case CAR_AUDIO_TYPE_I_CALL:
                return true;
            default:
                return false;
        }
    }

    /**
     * Reduces a specific type to one of six common names by testing the groups in order; no type
     * belongs to two of these groups, so the order does not change the result. Example: "fm" fails
     * the first four checks, passes isMusic and yields "music"; "ecall" and null fall through to
     * null.
     */
    public static String toCommonStream(String carAudioType) {
        if (isVoiceCall(carAudioType)) {
            return CAR_AUDIO_TYPE_PHONE;
        } else if (isRing(carAudioType)) {
            return CAR_AUDIO_TYPE_RING;
        } else if (isVr(carAudioType)) {
            return CAR_AUDIO_TYPE_VR;
        } else if (isNavi(carAudioType)) {
            return CAR_AUDIO_TYPE_NAVI;
        } else if (isMusic(carAudioType)) {
            return CAR_AUDIO_TYPE_MUSIC;
        }
        else if (isRvc(carAudioType)) {
            return CAR_AUDIO_TYPE_RVC;
        }
        return null;
    }

    /**
     * Maps a car audio type to a platform stream type; VR and navigation use the
     * platform-specific stream numbers 12 and 11.
     */
    public static int getStreamType(String carAudioType) {
        // Same group order as toCommonStream but with no rvc branch, so "rvc" and every unmapped
        // type, null included, yield -1. Example: "cp_phone" yields STREAM_VOICE_CALL.
        if (isVoiceCall(carAudioType)) {
            return AudioManager.STREAM_VOICE_CALL;
        } else if (isRing(carAudioType)) {
            return AudioManager.STREAM_RING;
        } else if (isVr(carAudioType)) {
            return 12;
        } else if (isNavi(carAudioType)) {
            return 11;
        } else if (isMusic(carAudioType)) {
            return AudioManager.STREAM_MUSIC;
        }
        return -1;
    }

    /**
     * Adds one "stream=<group>" tag for the first group the type matches, checked as navi, vr,
     * ring, phone, music, then vr_warning; rvc and unmatched types get no tag. Example: "cl_navi"
     * adds "stream=navi". Null attributes are returned as null.
     */
    private static AudioAttributes addTagForStream(AudioAttributes attributes, String type) {
        if (null == attributes) return attributes;
        String commonStream = null;
        if (SvCarAudioManager.isNavi(type)) {
            commonStream = "navi";
            attributes.addTag("stream=" + commonStream);
        } else if (SvCarAudioManager.isVr(type)) {
            commonStream = "vr";
            attributes.addTag("stream=" + commonStream);
        } else if (SvCarAudioManager.isRing(type)) {
            commonStream = "ring";
            attributes.addTag("stream=" + commonStream);
        } else if (SvCarAudioManager.isVoiceCall(type)) {
            commonStream = "phone";
            attributes.addTag("stream=" + commonStream);
        } else if (SvCarAudioManager.isMusic(type)) {
            commonStream = "music";
            attributes.addTag("stream=" + commonStream);
        }
        else if (SvCarAudioManager.isVrWarning(type)){
            commonStream = "vr_warning";
            attributes.addTag("stream=" + commonStream);
        }
        return attributes;
    }

    /**
     * {@link AudioAttributes#getPrivateBundle()}中的音源类型属性
     */
    public static final String KEY_CAR_AUDIO_TYPE = "key_car_audio_type";
    /**
     {@link AudioAttributes#getPrivateBundle()}中的二级音源类型属性
     * @hide
     * @see #KEY_CAR_AUDIO_TYPE
     */
    public static final String KEY_CAR_AUDIO_SUB_TYPE = "key_car_audio_sub_type";

    /**
     是否需要透传来源Activity的Name，
     可通过下列代码获取
     <pre>
     AudioFocusInfo.getAttributes().getPrivateBundle().getString(KEY_CLASS_NAME_ACTIVITY)
     </pre>
     * {@hide}
     */
    public static final String KEY_GET_ACTIVITY_NAME_FROM_MANIFEST = "key_get_activity_name_from_manifest";


    /**
     是否需要透传来源Service的Name，
     可通过下列代码获取
     <pre>
     AudioFocusInfo.getAttributes().getPrivateBundle().getString(KEY_CLASS_NAME_SERVICE)
     </pre>
     * {@hide}
     */
    public static final String KEY_GET_SERVICE_NAME_FROM_MANIFEST = "key_get_service_name_from_manifest";


    /**
     来源包名
     */
    public static final String KEY_CLASS_NAME_PACKAGE = "key_sv_class_name_package";


    /**
     来源Activity的Name
     * {@hide}
     */
    public static final String KEY_CLASS_NAME_ACTIVITY = "key_class_name_activity";


    /**
     来源Service className
     * {@hide}
     */
    public static final String KEY_CLASS_NAME_SERVICE = "key_class_name_service";


    /**
     请求是否支持扩展的焦点状态
     */
    public static final String KEY_SUPPORT_SV_EXTEND_FOCUS_STATE = "key_support_sv_extend_focus_state";

    /**
     是否延迟释放焦点
     * {@hide}
     * @see #KEY_ABANDON_DELAY_TIME
     */
    public static final String KEY_ABANDON_DELAY = "key_abandon_delay";

    /**
     延迟释放焦点的时长，当{@link #KEY_ABANDON_DELAY}为true时生效
     * {@hide}
     * @see #KEY_ABANDON_DELAY
     */
    public static final String KEY_ABANDON_DELAY_TIME = "key_abandon_delay_time";


    /**
     释放焦点时是否恢复UI
     @see #ACTION_RESUME_UI
     */
    public static final String KEY_ABANDON_RESUME_UI = "key_abandon_resume_ui";


    /**
     * Stored as a boolean by setCarAttr; no other setter in this class writes this key.
     */
    public static final String KEY_KEEP_FOCUS_ON_DEATH = "key_sv_keep_on_death";

    /**
     * Stored as an int by setCarAttr, while the other timeout keys are stored as longs;
     * DEATH_RESUME_TIME_OUT_DEFAULT gives 10 * 1000 = 10000 for it.
     */
    public static final String KEY_DEATH_RESUME_TIME_OUT = "key_sv_death_resume_timeout";

    /**
     * @see #KEY_DEATH_RESUME_TIME_OUT
     */
    public static final int DEATH_RESUME_TIME_OUT_DEFAULT = 10 * 1000;

    /**
     * Stored as a String by setCarAttr.
     */
    public static final String KEY_UI_PACKAGE = "key_sv_ui_package";

    public static final String KEY_UI_ACTIVITY = "key_sv_ui_activity";


    /**
     开机时是否恢复资源，取值为下列之一
     {@hide}
     @see #BOOT_RESUME_DEFAULT
     @see #BOOT_RESUME_ENABLE
     @see #BOOT_RESUME_DISABLE
     @see #KEY_BOOT_RESUME_TIME_OUT
     */
    public static final String KEY_BOOT_RESUME = "key_boot_resume";

    /**
     * Values for KEY_BOOT_RESUME; setAttrBootResume stores values up to 2, the largest of the
     * three.
     */
    public static final int BOOT_RESUME_DEFAULT = 0;

    public static final int BOOT_RESUME_ENABLE = 1;

    public static final int BOOT_RESUME_DISABLE = 2;


    /**
     开机恢复资源的超时时间

     * @see #KEY_BOOT_RESUME
     * {@hide}
     */
    public static final String KEY_BOOT_RESUME_TIME_OUT = "key_boot_resume_timeout";


    /**
     * Pass-through to the extended AudioManager method; the arguments are forwarded unchanged and
     * nothing is checked here.
     */
    public void audioFocusResumeResult(int braodcastToActivity, int ret, AudioAttributes audioAttributes) {
        mAudioManager.audioFocusResumeResult(braodcastToActivity, ret, audioAttributes);
    }


    /**
     * Builds an explicit intent for the activity in the default-source package that handles
     * ACTION_DEFAULT_SOURCE and marks it with the boot-resume extras; the activity must be
     * resolved first because the intent names its class.
     */
    public void resumeDefaultSourceToForground() {
        Intent intent = new Intent();
        String packageName = SystemProperties.get(PROPERITY_DEFAULT_AUDIO_SOURCE, DEFAULT_AUDIO_SOURCE_PACKAGE_NAME);
        String className = getActivityName(this.mContext.getPackageManager(),
                packageName, ACTION_DEFAULT_SOURCE);
        // When no matching activity exists, nothing is started and the caller gets no signal
        // beyond the log.
        if (className == null) {
            Log.e(TAG, "resumeDefaultSourceToForground failed ! no activity in " + packageName);
            return;
        }
        intent.setAction(ACTION_DEFAULT_SOURCE);
        intent.setClassName(packageName, className);
        intent.putExtra(EXTRA_KEY_BOOT_RESUME, true);
        // EXTRA_KEY_START_REASON shares its string with KEY_EXTRA_START_REASON, so a receiver
        // reading either key gets START_REASON_BOOT_RESUME.
        intent.putExtra(EXTRA_KEY_START_REASON, START_REASON_BOOT_RESUME);
        try {
            this.mContext.startActivity(intent);
            Log.d(TAG, "resumeDefaultSourceToForground ok " + intent);
        } catch (Exception e) {
            Log.e(TAG, "resumeDefaultSourceToForground failed !" + intent + ";" + e);
        }

    }

    /**
     * Returns the class name of the first resolved activity whose package equals packageName; null
     * when the query returns null, an empty list, or only entries without activity info.
     */
    private String getActivityName(PackageManager packageManager, String packageName, String gainFocusAction) {
        String name = null;

        Intent intent = new Intent(gainFocusAction);
        // setPackage already limits the query; the package comparison in the loop also skips
        // entries whose activity info has no package name.
        intent.setPackage(packageName);

        List<ResolveInfo> activitys = packageManager.queryIntentActivities(intent, 0);
        if (activitys == null) {
            return name; // no activity here,
        }
        for (ResolveInfo info : activitys) {
            if (info.activityInfo == null)
                continue;
            String packageNamekey = info.activityInfo.packageName;
            if (packageNamekey != null && packageNamekey.equals(packageName)) {
                name = info.activityInfo.name;
                break;
            }
        }
        return name;
    }

    /**
     * Uses STREAM_MUSIC as the stream; the int result is whatever the extended AudioManager method
     * returns.
     */
    public int moveCurrentMusicToForeground() {
        return moveCurrentMusicToForeground(AudioManager.STREAM_MUSIC);
    }

    public int moveCurrentMusicToForeground(int stream) {
        return this.mAudioManager.moveCurrentMusicToForeground(stream);
    }

    /**
     * Constructor
     *
     * @param context : The Context to operate on
     */
    public SvCarAudioManager(Context context) {
        Log.d(TAG,"SvCarAudioManager(Context context)");
        mContext = context;
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        if (mContext == null) {
            throw new IllegalArgumentException("SvCarAudioManager context is null!");
        }
        else {
            // The handler thread must be running before any SDVC call: startSdvcService hands
            // mHandler to bindServiceAsUser, so connection callbacks run on that thread and can
            // wake a caller blocked in getSdvcService.
            initSdvc();
        }

        Log.d(TAG,"new SvCarAudioManager");
    }


    /**
     * @param context
     * @return SvCarAudioManager
     */
    public static SvCarAudioManager get(Context context) {
        Log.d(TAG,"SvCarAudioManager get(Context context)");
        // Creation is serialized on sLock, so concurrent first calls build one instance; the
        // Context of the first successful call is kept and later contexts are ignored.
        synchronized (sLock) {
            if (mSvCarAudioManager == null) {
                // Construction failures are caught here; the method then returns null, and the
                // field stays null so a later call retries.
                try {
                    mSvCarAudioManager = new SvCarAudioManager(context);
                } catch (RuntimeException re) {
                    re.printStackTrace();
                } catch (Exception e) {
                    Log.e(TAG, "Create SvCarAudioManager error : " + e.getMessage());
                }
            }
        }
        return mSvCarAudioManager;
    }

    /**
     * Check for the specific audio focus
     *
     * @param carAudioType
     * @return the specific audio focus value
     */
    public int checkAudioFocusState(String carAudioType) {
        // Delegates to the extended AudioManager query keyed by the car audio type string.
        return this.mAudioManager.getFocusStatus(carAudioType);
    }


    /**
     * Get the specific info of the current audio focus
     *
     * @param focusGainUsage
     * @return the specific info of the current audio focus
     */
    public AudioFocusInfo getCurAudioFocusInfo(int focusGainUsage) {
        // Delegates with the given usage and returns the AudioManager's answer unchanged.
        return this.mAudioManager.getCurAudioFocusInfo(focusGainUsage);
    }


    /*====================================================attributes START===========================================*/

    /**
     * Writes the given car attributes into the private bundle of the audio attributes
     *
     * @param attributes
     * @param ArrayList
     * @return attributes
     */
    public static AudioAttributes setCarAttr(AudioAttributes attributes, HashMap<String, Object> ArrayList) {
        // A null map leaves the attributes untouched; the attributes themselves must be non-null,
        // because the method logs attributes.toString() before reading its bundle.
        if (ArrayList == null) {
            Log.i(TAG, "setCarAttr carAttributes Map is null ");
            return attributes;
        }
        Log.i(TAG, "before setCarAttr attr= " + attributes.toString());
        // Entries go straight into the attributes' private bundle, so the same object is modified
        // and returned.
        Bundle bundle = attributes.getPrivateBundle();
        for (Object key : ArrayList.keySet()) {
            Object valueObj = ArrayList.get((String) key);
            Log.i(TAG, "setCarAttr key= " + String.valueOf(key) + " and value= " + valueObj);
            // Keys are matched by suffix, so a key with any prefix still lands under its canonical
            // name; no listed key is a suffix of another, so at most one branch matches, and keys
            // matching none are ignored. Values are cast to the type their key expects, so a wrong
            // type throws ClassCastException and a null for a boolean or int key throws
            // NullPointerException.
            if (((String) key).endsWith(KEY_CAR_AUDIO_TYPE)) {
                bundle.putString(KEY_CAR_AUDIO_TYPE, (String) valueObj);
                // The car audio type also becomes a stream tag, just as setAttrCarAudioType does.
                SvCarAudioManager.addTagForStream(attributes, (String) valueObj);
            } else if (((String) key).endsWith(KEY_CAR_AUDIO_SUB_TYPE)) {
                bundle.putString(KEY_CAR_AUDIO_SUB_TYPE, (String) valueObj);
            } else if (((String) key).endsWith(KEY_GET_ACTIVITY_NAME_FROM_MANIFEST)) {
                bundle.putBoolean(KEY_GET_ACTIVITY_NAME_FROM_MANIFEST, (boolean) valueObj);
            } else if (((String) key).endsWith(KEY_GET_SERVICE_NAME_FROM_MANIFEST)) {
                bundle.putBoolean(KEY_GET_SERVICE_NAME_FROM_MANIFEST, (boolean) valueObj);
            } else if (((String) key).endsWith(KEY_CLASS_NAME_ACTIVITY)) {
                bundle.putString(KEY_CLASS_NAME_ACTIVITY, (String) valueObj);
            } else if (((String) key).endsWith(KEY_CLASS_NAME_SERVICE)) {
                bundle.putString(KEY_CLASS_NAME_SERVICE, (String) valueObj);
            } else if (((String) key).endsWith(KEY_SUPPORT_SV_EXTEND_FOCUS_STATE)) {
                bundle.putBoolean(KEY_SUPPORT_SV_EXTEND_FOCUS_STATE, (boolean) valueObj);
            } else if (((String) key).endsWith(KEY_ABANDON_DELAY)) {
                bundle.putBoolean(KEY_ABANDON_DELAY, (boolean) valueObj);
            } else if (((String) key).endsWith(KEY_ABANDON_DELAY_TIME)) {
                // Accepts an Integer or a Long and stores a long either way, e.g. Integer 3000
                // becomes 3000L; any other type fails the long cast.
                long delayTime;
                if (valueObj instanceof Integer) {
                    delayTime = (long) (int) valueObj;
                } else {
                    delayTime = (long) valueObj;
                }
                bundle.putLong(KEY_ABANDON_DELAY_TIME, delayTime);
            } else if (((String) key).endsWith(KEY_ABANDON_RESUME_UI)) {
                bundle.putBoolean(KEY_ABANDON_RESUME_UI, (boolean) valueObj);
            } else if (((String) key).endsWith(KEY_BOOT_RESUME)) {
                bundle.putInt(KEY_BOOT_RESUME, (int) valueObj);
            } else if (((String) key).endsWith(KEY_BOOT_RESUME_TIME_OUT)) {
                // Only Integer values are stored, widened to long; a Long or any other type is
                // skipped without a log.
                if (valueObj instanceof Integer) {
                    bundle.putLong(KEY_BOOT_RESUME_TIME_OUT, (long) (int) valueObj);
                }
            } else if (((String) key).endsWith(KEY_UI_PACKAGE)) {
                bundle.putString(KEY_UI_PACKAGE, (String) valueObj);
            } else if (((String) key).endsWith(KEY_CLASS_NAME_PACKAGE)) {
                bundle.putString(KEY_CLASS_NAME_PACKAGE, (String) valueObj);
            } else if (((String) key).endsWith(KEY_KEEP_FOCUS_ON_DEATH)) {
                bundle.putBoolean(KEY_KEEP_FOCUS_ON_DEATH, (boolean) valueObj);
            } else if (((String) key).endsWith(KEY_DEATH_RESUME_TIME_OUT)) {
                bundle.putInt(KEY_DEATH_RESUME_TIME_OUT, (int) valueObj);
            }
        }
        Log.i(TAG, "after setCarAttr attr= " + attributes.toString());
        return attributes;
    }


    /**
     * Sets the type and its stream tag together; it is the single-key counterpart of the
     * KEY_CAR_AUDIO_TYPE branch in setCarAttr.
     */
    public static AudioAttributes setAttrCarAudioType(AudioAttributes attributes, String type) {
        Log.i(TAG, "before setAttrCarAudioType attr= " + attributes.toString());

        Bundle bundle = attributes.getPrivateBundle();
        bundle.putString(KEY_CAR_AUDIO_TYPE, type);
        SvCarAudioManager.addTagForStream(attributes, type);

        Log.i(TAG, "after setAttrCarAudioType attr= " + attributes.toString());
        return attributes;
    }


    /**
     * Stores only the sub-type; unlike the type setter, it adds no stream tag.
     */
    public static AudioAttributes setAttrCarAudioSubType(AudioAttributes attributes, String type) {
        Log.i(TAG, "before setAttrCarAudioSubType attr= " + attributes.toString());
        Bundle bundle = attributes.getPrivateBundle();
        bundle.putString(KEY_CAR_AUDIO_SUB_TYPE, type);
        Log.i(TAG, "after setAttrCarAudioSubType attr= " + attributes.toString());
        return attributes;
    }


    public static AudioAttributes setAttrGetActivityNameFromManifest(AudioAttributes attributes, boolean set) {
        Log.i(TAG, "before setAttrGetActivityNameFromManifest attr= " + attributes.toString());
        Bundle bundle = attributes.getPrivateBundle();
        bundle.putBoolean(KEY_GET_ACTIVITY_NAME_FROM_MANIFEST, set);
        Log.i(TAG, "after setAttrGetActivityNameFromManifest attr= " + attributes.toString());
        return attributes;
    }


    public static AudioAttributes setAttrGetServiceNameFromManifest(AudioAttributes attributes, boolean set) {
        Log.i(TAG, "before setAttrGetServiceNameFromManifest attr= " + attributes.toString());
        Bundle bundle = attributes.getPrivateBundle();
        bundle.putBoolean(KEY_GET_SERVICE_NAME_FROM_MANIFEST, set);
        Log.i(TAG, "after setAttrGetServiceNameFromManifest attr= " + attributes.toString());
        return attributes;
    }


    public static AudioAttributes setAttrResumeActivityClassName(AudioAttributes attributes, String className) {
        Bundle bundle = attributes.getPrivateBundle();
        Log.i(TAG, "before setAttrResumeActivityClassName attr= " + attributes.toString());
        bundle.putString(KEY_CLASS_NAME_ACTIVITY, className);
        Log.i(TAG, "after setAttrResumeActivityClassName attr= " + attributes.toString());
        return attributes;
    }


    public static AudioAttributes setAttrResumeServiceClassName(AudioAttributes attributes, String className) {
        Log.i(TAG, "before setAttrResumeServiceClassName attr= " + attributes.toString());
        Bundle bundle = attributes.getPrivateBundle();
        bundle.putString(KEY_CLASS_NAME_SERVICE, className);
        Log.i(TAG, "after setAttrResumeServiceClassName attr= " + attributes.toString());
        return attributes;
    }


    public static AudioAttributes setAttrSupportSvExtendFocusState(AudioAttributes attributes, boolean aspect) {
        Log.i(TAG, "before setAttrSupportSvExtendFocusState attr= " + attributes.toString());
        Bundle bundle = attributes.getPrivateBundle();
        bundle.putBoolean(KEY_SUPPORT_SV_EXTEND_FOCUS_STATE, aspect);
        Log.i(TAG, "after setAttrSupportSvExtendFocusState attr= " + attributes.toString());
        return attributes;
    }


    public static AudioAttributes setAttrAbandonDelay(AudioAttributes attributes, boolean dealy) {
        Log.i(TAG, "before setAttrAbandonDelay attr= " + attributes.toString());
        Bundle bundle = attributes.getPrivateBundle();
        bundle.putBoolean(KEY_ABANDON_DELAY, dealy);
        Log.i(TAG, "after setAttrAbandonDelay attr= " + attributes.toString());
        return attributes;
    }


    /**
     * The int is widened and stored as a long, the same type setCarAttr uses for this key, so
     * readers see one type whichever setter wrote it.
     */
    public static AudioAttributes setAttrAbandonDelayTime(AudioAttributes attributes, int delayTime) {
        Log.i(TAG, "before setAttrAbandonDelayTime attr= " + attributes.toString());
        Bundle bundle = attributes.getPrivateBundle();
        bundle.putLong(KEY_ABANDON_DELAY_TIME, delayTime);
        Log.i(TAG, "after setAttrAbandonDelayTime attr= " + attributes.toString());
        return attributes;
    }


    public static AudioAttributes setAttrAbandonResumeUI(AudioAttributes attributes, boolean abandonUI) {
        Log.i(TAG, "before setAttrAbandonResumeUI attr= " + attributes.toString());
        Bundle bundle = attributes.getPrivateBundle();
        bundle.putBoolean(KEY_ABANDON_RESUME_UI, abandonUI);
        Log.i(TAG, "after setAttrAbandonResumeUI attr= " + attributes.toString());
        return attributes;
    }


    public static AudioAttributes setAttrBootResume(AudioAttributes attributes, int bootResume) {
        // Values above BOOT_RESUME_DISABLE (2) are logged, and the attributes are returned without
        // the key; 0, 1 and 2 are stored as given.
        if (bootResume > 2) {
            Log.i(TAG, "setAttrBootResume bootResume value error ");
            return attributes;
        }
        Log.i(TAG, "before setAttrBootResume attr= " + attributes.toString());
        Bundle bundle = attributes.getPrivateBundle();
        bundle.putInt(KEY_BOOT_RESUME, bootResume);
        Log.i(TAG, "after setAttrBootResume attr= " + attributes.toString());
        return attributes;
    }


    /**
     * Stored as a long; setCarAttr also stores a long for this key, but only from an Integer
     * value.
     */
    public static AudioAttributes setAttrBootResumeTimeout(AudioAttributes attributes, long timeout) {
        Log.i(TAG, "before setAttrBootResumeTimeout attr= " + attributes.toString());
        Bundle bundle = attributes.getPrivateBundle();
        bundle.putLong(KEY_BOOT_RESUME_TIME_OUT, timeout);
        Log.i(TAG, "after setAttrBootResumeTimeout attr= " + attributes.toString());
        return attributes;
    }

    /*====================================================attributes STOP===========================================*/


    /**
     * Power-off mute is no longer supported by this class; always returns false.
     *
     * @param on
     */
    public boolean powerMute(boolean on) {
        Log.e(TAG,"this method powerMute() has abandoned !");
        return false;
    }


    /**
     * Binder proxy set by onServiceConnected and cleared by onServiceDisconnected; null means no
     * connection is held, which makes getSdvcService bind again.
     */
    private ISdvcService mSdvcService = null;
    /**
     * Monitor that the connection callbacks notify after changing mSdvcService, waking a caller
     * waiting in getSdvcService.
     */
    private Object mSdvcConnectNotify = new Object();
    private Handler mHandler;
    private HandlerThread mHandlerThread;

    /**
     * Starts a dedicated looper thread named "sdvc" for this instance; its handler receives the
     * SDVC binding callbacks.
     */
    private void initSdvc() {
        mHandlerThread = new HandlerThread("sdvc");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
    }

    /**
     * One listener serves every bind request from this instance.
     */
    private final ServiceConnection mServiceConnectionListener = new ServiceConnection() {

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                synchronized (SvCarAudioManager.this) {
                    Log.v(TAG, "onServiceConnected " + name);
                    mSdvcService = ISdvcService.Stub.asInterface(service);
                    // notifyAll must run inside the synchronized block on mSdvcConnectNotify,
                    // since it requires holding that monitor; the binder is stored before the
                    // waiter is woken, so the woken caller reads the new value.
                    synchronized (mSdvcConnectNotify) {
                        mSdvcConnectNotify.notifyAll();
                    }
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                synchronized (SvCarAudioManager.this) {
                    Log.v(TAG, "onServiceDisconnected " + name);
                    // Clearing the proxy makes the next SDVC call bind again; waking waiters lets
                    // a blocked getSdvcService return early with null instead of waiting out the
                    // timeout.
                    mSdvcService = null;
                    synchronized (mSdvcConnectNotify) {
                        mSdvcConnectNotify.notifyAll();
                    }
                }
            }
        };

    /**
     * Requests a binding, creating the service if needed, to the adapter package's handler of
     * SDVC_SERVICE_INTERFACE_NAME for the current user or self; true only means the request was
     * accepted, and the binder arrives later through onServiceConnected.
     */
    private boolean startSdvcService() {
        boolean retResult = false;
        Intent intent = new Intent();
        intent.setPackage(PLATFORM_ADAPTOR_PACKAGE);
        intent.setAction(SDVC_SERVICE_INTERFACE_NAME);
        retResult = mContext.bindServiceAsUser(intent, mServiceConnectionListener,
            Context.BIND_AUTO_CREATE, mHandler, UserHandle.CURRENT_OR_SELF);
        Log.v(TAG, "startSdvcService ISdvcService " + retResult);
        return retResult;
    }

    /**
     * Returns the held proxy at once when connected; otherwise it binds and blocks for at most
     * SDVC_SERVICE_BIND_TIMEOUT_MS (500 ms), then returns the field as it stands, null when the
     * bind was refused or no connection arrived in time.
     */
    private ISdvcService getSdvcService() {
        if (mSdvcService == null) {
            boolean ready = startSdvcService();
            if (ready) {
                // Wait briefly for onServiceConnected
                synchronized (mSdvcConnectNotify) {
                    try {
                        // Timed wait, so a service that never connects cannot block the caller
                        // indefinitely; an interrupt ends the wait early and is only printed.
                        mSdvcConnectNotify.wait(SDVC_SERVICE_BIND_TIMEOUT_MS);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return mSdvcService;
    }

    /**
     *  方法：enableSdvc(boolean enabled)
     *  功能：启用或关闭SDVC
     *  参数：enabled 为true启用，false关闭
     */
    public void enableSdvc(boolean enabled) {
        // Without a proxy the request is dropped after a log; remote failures surface as an
        // unchecked RuntimeException rather than RemoteException.
        ISdvcService sdvcService = getSdvcService();
        if (sdvcService == null) {
            Log.e(TAG, "setSdvcEnable failed to connect to ISdvcService");
            return;
        }
        try {
            sdvcService.enableSdvc(enabled);
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        }
    }

    /**
     *  方法：sdvcEnabled()
     *  功能：获取SDVC是否启用，连接服务失败时返回false
     */
    public boolean sdvcEnabled() {
        // A false result covers both a disabled SDVC and an unreachable service; a RemoteException
        // is rethrown unchecked.
        ISdvcService sdvcService = getSdvcService();
        if (sdvcService == null) {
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
     *  方法：setSdvcLevel(int level)
     *  功能：设置SDVC算法强度等级
     *  参数：level 范围是<SDVC_LEVEL_LOW(0)-SDVC_LEVEL_HIGH(2)>
     */
    public void setSdvcLevel(int level) {
        // No range check happens here; the int goes to the service as given, and without a proxy
        // the call is dropped after a log.
        ISdvcService sdvcService = getSdvcService();
        if (sdvcService == null) {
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
     *  方法：getSdvcLevel()
     *  功能：获取设置的LEVEL等级，连接服务失败时返回SDVC_LEVEL_MID
     */
    public int getSdvcLevel() {
        // Falls back to SDVC_LEVEL_MID (1) when no service is reachable, so a result of 1 does not
        // by itself show that the service answered.
        ISdvcService sdvcService = getSdvcService();
        if (sdvcService == null) {
            Log.e(TAG, "isSdvcEnabled failed to connect to ISdvcService");
            return SDVC_LEVEL_MID;
        }
        try {
            return sdvcService.getSdvcLevel();
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        }
    }
}
