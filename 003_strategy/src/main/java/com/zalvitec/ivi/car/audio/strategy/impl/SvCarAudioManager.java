/*
 * Defines the car audio types as string constants and sorts them into categories such as music,
 * navigation, voice recognition, TTS, ring, call, T-Box call, RVC, power and system, using
 * null-safe string switches. getCommonStreamForCarAudioType, getStreamType and
 * getUsageForCarAudioType run those checks in a fixed order to turn a type into a representative
 * type, an AudioManager stream or an AudioAttributes usage. setCarAttr copies recognised entries
 * of a key/value map into the Bundle that VendorAudio.getPrivateBundle returns for an
 * AudioAttributes. carAudioTypeMap pairs numeric source IDs with types, and two lookup methods
 * scan it in either direction. Apart from the lazily created shared instance returned by get(),
 * every member is static and keeps no state between calls.
 */
package com.zalvitec.ivi.car.audio.strategy.impl;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;

import com.zalvitec.ivi.framework.VendorAudio;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class SvCarAudioManager {
    public static final String ACTION_RESUME_SOURCE = "com.zalvitec.action.resumeSource";
    public static final int AUDIOFOCUS_WITH_UI = 256;    // 带UI的音频焦点
    /**
     * setCarAttr matches map keys against these KEY_ strings by suffix with endsWith, and always
     * writes the Bundle entry under the bare constant, so a map key of "x_key_car_audio_type" is
     * stored as "key_car_audio_type".
     */
    public static final String KEY_CAR_AUDIO_TYPE = "key_car_audio_type";    // 获取CarAudioType
    public static final String KEY_GET_ACTIVITY_NAME_FROM_MANIFEST = "key_get_activity_name_from_manifest";    // 是否使用Activity恢复的标志
    public static final String KEY_GET_SERVICE_NAME_FROM_MANIFEST = "key_get_service_name_from_manifest";    //是否使用Service恢复的标志
    public static final String KEY_CLASS_NAME_PACKAGE = "key_sv_class_name_package";    // 应用包名
    public static final String KEY_CLASS_NAME_ACTIVITY = "key_class_name_activity";    // 需要恢复activity的类名
    public static final String KEY_CLASS_NAME_SERVICE = "key_class_name_service";    // 需要恢复service的类名
    public static final String KEY_SUPPORT_SV_EXTEND_FOCUS_STATE = "key_support_sv_extend_focus_state";    // 是否支持焦点回调
    /**
     * Neither this key nor KEY_ABANDON_DELAY_TIME ends with the other, so setCarAttr always sends
     * each one to its own branch no matter which branch comes first.
     */
    public static final String KEY_ABANDON_DELAY = "key_abandon_delay";    //  应用恢复是否延迟执行的标志
    public static final String KEY_ABANDON_DELAY_TIME = "key_abandon_delay_time";    //  延迟时间
    public static final String KEY_ABANDON_RESUME_UI = "key_abandon_resume_ui";    // 丢失焦点是否回锁屏的标记
    public static final String KEY_DEATH_RESUME_TIME_OUT = "key_sv_death_resume_timeout";    // APP恢复超时时间标记
    public static final int DEATH_RESUME_TIME_OUT_DEFAULT = 10000;

    /**
     * setCarAttr stores this one with putInt, so its map value has to be an Integer, not a
     * Boolean.
     */
    public static final String KEY_BOOT_RESUME = "key_boot_resume";    // 开机是否恢复标记
    public static final String KEY_BOOT_RESUME_TIME_OUT = "key_boot_resume_timeout";    // 开机，对应TriggerSource的恢复超时时间标记

    //Functional audio streams
    public static final String CAR_AUDIO_TYPE_PHONE = "phone";
    /**
     * The switches below compare these exact, case-sensitive values, and carAudioTypeMap pairs
     * each one with a numeric ID, so changing a value here changes both classification and ID
     * lookup.
     */
    public static final String CAR_AUDIO_TYPE_SYSTEM = "system";
    public static final String CAR_AUDIO_TYPE_RING = "ring";
    public static final String CAR_AUDIO_TYPE_MUSIC = "music";
    public static final String CAR_AUDIO_TYPE_ALARM = "alarm";
    public static final String CAR_AUDIO_TYPE_NOTIFICATION = "notification";
    public static final String CAR_AUDIO_TYPE_BLUETOOTH_SCO = "bt_sco";
    public static final String CAR_AUDIO_TYPE_TTS = "tts";
    public static final String CAR_AUDIO_TYPE_NAVI = "navi";
    public static final String CAR_AUDIO_TYPE_VR = "vr";
    public static final String CAR_AUDIO_TYPE_VR_WARNING = "vr_warning";
    public static final String CAR_AUDIO_TYPE_RADIO = "radio";
    public static final String CAR_AUDIO_TYPE_BT_A2DP = "bt_a2dp";
    public static final String CAR_AUDIO_TYPE_RVC = "rvc";
    public static final String CAR_AUDIO_TYPE_POWER = "power";
    public static final String CAR_AUDIO_TYPE_MUTE = "mute_all";
    /**
     * Unlike CAR_AUDIO_TYPE_HARDKEY_MUTE on the next line, which isMusic accepts, this one falls
     * under isPower, so getCommonStreamForCarAudioType returns null for it and "music" for the
     * hard-key mute.
     */
    public static final String CAR_AUDIO_TYPE_MEDIA_MUTE = "mute_media";
    public static final String CAR_AUDIO_TYPE_HARDKEY_MUTE = "mute_hardkey";
    public static final String CAR_AUDIO_TYPE_SMS = "sms";    //短信
    public static final String CAR_AUDIO_TYPE_TXT = "txt";    //短信钥匙

    //Connected Play
    public static final String CAR_AUDIO_TYPE_CP_MEDIA = "cp_media";
    /**
     * isVr treats this type as voice recognition, so getUsageForCarAudioType maps it to
     * USAGE_ASSISTANT.
     */
    public static final String CAR_AUDIO_TYPE_CP_SIRI = "cp_siri";    //Connected Play VR
    public static final String CAR_AUDIO_TYPE_CP_NAVI = "cp_navi";
    public static final String CAR_AUDIO_TYPE_CP_PHONE = "cp_phone";
    public static final String CAR_AUDIO_TYPE_CP_RING = "cp_ring";
    /**
     * This alert type, the HiCar alert and CAR_AUDIO_TYPE_CL_PROMPT belong to no category, so the
     * three mapping methods return null, -1 and USAGE_UNKNOWN for them.
     */
    public static final String CAR_AUDIO_TYPE_CP_ALERT = "cp_alert";
    /**
     * isMusic accepts this type, so it maps to STREAM_MUSIC and USAGE_MEDIA like the other media
     * types.
     */
    public static final String CAR_AUDIO_TYPE_CP_NULL = "cp_null";

    //Car life
    public static final String CAR_AUDIO_TYPE_CL_MEDIA = "cl_media";
    public static final String CAR_AUDIO_TYPE_CL_NAVI = "cl_navi";
    public static final String CAR_AUDIO_TYPE_CL_ASR = "cl_asr";
    public static final String CAR_AUDIO_TYPE_CL_PROMPT = "cl_prompt";

    //Android Auto
    public static final String CAR_AUDIO_TYPE_ANDROIDAUTO_MEDIA = "aa_media";
    public static final String CAR_AUDIO_TYPE_ANDROIDAUTO_NAVI = "aa_navi";
    public static final String CAR_AUDIO_TYPE_ANDROIDAUTO_ASR = "aa_asr";

    //HiCar
    public static final String CAR_AUDIO_TYPE_HICAR_MEDIA = "hicar_media";
    public static final String CAR_AUDIO_TYPE_HICAR_NAVI = "hicar_navi";
    public static final String CAR_AUDIO_TYPE_HICAR_ASR = "hicar_asr";
    public static final String CAR_AUDIO_TYPE_HICAR_PHONE = "hicar_phone";
    public static final String CAR_AUDIO_TYPE_HICAR_RING = "hicar_ring";
    public static final String CAR_AUDIO_TYPE_HICAR_ALERT = "hicar_alert";
    public static final String CAR_AUDIO_TYPE_HICAR_NULL = "hicar_null";
    /**
     * Unlike CAR_AUDIO_TYPE_HICAR_NULL, which isMusic accepts, this type is handled by isVoiceCall
     * and so maps to STREAM_VOICE_CALL.
     */
    public static final String CAR_AUDIO_TYPE_HICAR_PHONE_NULL = "hicar_phone_null";

    //WeLink
    public static final String CAR_AUDIO_TYPE_WELINK_MEDIA = "welink_media";
    public static final String CAR_AUDIO_TYPE_WELINK_NAVI = "welink_navi";
    public static final String CAR_AUDIO_TYPE_WELINK_VR = "welink_vr";

    //iPod
    public static final String CAR_AUDIO_TYPE_IPOD_0 = "ipod0";
    public static final String CAR_AUDIO_TYPE_IPOD_1 = "ipod1";

    //Voice Call Device
    public static final String CAR_AUDIO_TYPE_BT_CALL = "bt_phone";
    public static final String CAR_AUDIO_TYPE_BT_RING = "bt_ring";
    /**
     * This type and the three call types after it are recognised only by isTboxPhone, which none
     * of the mapping methods consult, so getStreamType returns -1 and
     * getCommonStreamForCarAudioType returns null for them.
     */
    public static final String CAR_AUDIO_TYPE_TBOX_PHONE = "tbox_phone";
    public static final String CAR_AUDIO_TYPE_E_CALL = "ecall";
    public static final String CAR_AUDIO_TYPE_B_CALL = "bcall";
    public static final String CAR_AUDIO_TYPE_I_CALL = "icall";

    //Media Source
    public static final String CAR_AUDIO_TYPE_USB_0 = "usb0";
    public static final String CAR_AUDIO_TYPE_USB_1 = "usb1";
    public static final String CAR_AUDIO_TYPE_USB_0_VIDEO = "usb0_video";
    public static final String CAR_AUDIO_TYPE_USB_1_VIDEO = "usb1_video";
    public static final String CAR_AUDIO_TYPE_SD_0 = "sd0";
    public static final String CAR_AUDIO_TYPE_SD_1 = "sd1";
    public static final String CAR_AUDIO_TYPE_RADIO_FM = "fm";
    public static final String CAR_AUDIO_TYPE_RADIO_AM = "am";
    public static final String CAR_AUDIO_TYPE_DISC = "disc";
    public static final String CAR_AUDIO_TYPE_AUX_0 = "aux0";
    public static final String CAR_AUDIO_TYPE_AUX_1 = "aux1";

    //ONLINE
    public static final String CAR_AUDIO_TYPE_ONLINE_NEWS = "online_news";
    public static final String CAR_AUDIO_TYPE_ONLINE_NETWORKSTATION = "online_network_station";    //电台
    public static final String CAR_AUDIO_TYPE_ONLINE_MUSIC = "online_music";

    //DLNA
    public static final String CAR_AUDIO_TYPE_DLNA_MUSIC = "dlna_music";
    public static final String CAR_AUDIO_TYPE_DLNA_VIDEO = "dlna_video";

    //QQ music
    public static final String CAR_AUDIO_TYPE_QQMUSIC = "qq_music";
    //3RD_MUSIC
    public static final String CAR_AUDIO_TYPE_3RD_APP1_MUSIC = "3rd_app1_music";
    public static final String CAR_AUDIO_TYPE_3RD_APP2_MUSIC = "3rd_app2_music";

    //MISC
    public static final String CAR_AUDIO_TYPE_PSEUDO_RVC = "pseudo_rvc";
    /**
     * Has an ID in carAudioTypeMap but belongs to no category, so each classifier returns false
     * and each mapping method returns its fallback.
     */
    public static final String CAR_AUDIO_TYPE_INVALID = "invalid";

    private static final String TAG = "SvCarAudioType";
    /**
     * The shared instance; it is static despite its prefix and is written only inside get() while
     * sLock is held.
     */
    private static SvCarAudioManager mSvCarAudioManager;
    /**
     * Guards the null check and the creation in get(), so two threads calling at the same time
     * still build only one instance.
     */
    private static Object sLock = new Object();
    private final AudioManager mAudioManager;
    /**
     * Kept from the constructor; once the shared instance exists, the context passed to later
     * get() calls is never used.
     */
    private Context mContext;

    /**
     * Public, so callers can build their own instances next to the shared one returned by get().
     */
    public SvCarAudioManager(Context context) {
        mContext = context;
        // Checked before getSystemService is called, so a null context fails here with
        // IllegalArgumentException instead of a NullPointerException on the next line.
        if (mContext == null) {
            throw new IllegalArgumentException("SvCarAudioManager context is null!");
        }
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Lazily creates the shared instance from the first context given and returns that same object
     * on every later call.
     */
    public static SvCarAudioManager get(Context context) {
        synchronized (sLock) {
            if (mSvCarAudioManager == null) {
                try {
                    // If the constructor throws, the exception is only logged, the field stays
                    // null and null is returned; the next call tries again with its own context.
                    mSvCarAudioManager = new SvCarAudioManager(context);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    Log.e(TAG, "Create SvCarAudioManager error : " + e.getMessage());
                }
            }
        }
        // Read after the lock is released; a caller must be ready for null when creation failed.
        return mSvCarAudioManager;
    }


    /**
     * 是否是音乐
     */
    public static boolean isMusic(String stream) {
        // A Java switch on a null String throws NullPointerException, so this guard is what makes
        // every classifier return false for null, and each classifier below repeats it.
        if (stream == null) return false;
        // The case labels in all these switches are compile-time constants, so adding a type to a
        // category only takes another case label.
        switch (stream) {
            case SvCarAudioManager.CAR_AUDIO_TYPE_MUSIC:
            case SvCarAudioManager.CAR_AUDIO_TYPE_RADIO:
            case SvCarAudioManager.CAR_AUDIO_TYPE_BT_A2DP:

            case SvCarAudioManager.CAR_AUDIO_TYPE_CP_MEDIA:
            case SvCarAudioManager.CAR_AUDIO_TYPE_CP_NULL:

            case SvCarAudioManager.CAR_AUDIO_TYPE_CL_MEDIA:
            case SvCarAudioManager.CAR_AUDIO_TYPE_ANDROIDAUTO_MEDIA:

            case SvCarAudioManager.CAR_AUDIO_TYPE_HICAR_MEDIA:
            case SvCarAudioManager.CAR_AUDIO_TYPE_HICAR_NULL:

            case SvCarAudioManager.CAR_AUDIO_TYPE_WELINK_MEDIA:
            case SvCarAudioManager.CAR_AUDIO_TYPE_IPOD_0:
            case SvCarAudioManager.CAR_AUDIO_TYPE_IPOD_1:

            case SvCarAudioManager.CAR_AUDIO_TYPE_USB_0:
            case SvCarAudioManager.CAR_AUDIO_TYPE_USB_1:
            case SvCarAudioManager.CAR_AUDIO_TYPE_USB_0_VIDEO:
            case SvCarAudioManager.CAR_AUDIO_TYPE_USB_1_VIDEO:
            case SvCarAudioManager.CAR_AUDIO_TYPE_SD_0:
            case SvCarAudioManager.CAR_AUDIO_TYPE_SD_1:

            case SvCarAudioManager.CAR_AUDIO_TYPE_RADIO_FM:
            case SvCarAudioManager.CAR_AUDIO_TYPE_RADIO_AM:

            case SvCarAudioManager.CAR_AUDIO_TYPE_DISC:
            case SvCarAudioManager.CAR_AUDIO_TYPE_AUX_0:
            case SvCarAudioManager.CAR_AUDIO_TYPE_AUX_1:

            case SvCarAudioManager.CAR_AUDIO_TYPE_ONLINE_NEWS:
            case SvCarAudioManager.CAR_AUDIO_TYPE_ONLINE_NETWORKSTATION:
            case SvCarAudioManager.CAR_AUDIO_TYPE_ONLINE_MUSIC:

            case SvCarAudioManager.CAR_AUDIO_TYPE_DLNA_MUSIC:
            case SvCarAudioManager.CAR_AUDIO_TYPE_DLNA_VIDEO:

            case SvCarAudioManager.CAR_AUDIO_TYPE_QQMUSIC:
            case SvCarAudioManager.CAR_AUDIO_TYPE_3RD_APP1_MUSIC:
            case SvCarAudioManager.CAR_AUDIO_TYPE_3RD_APP2_MUSIC:

            // The hard-key mute is counted as music here, so it maps to STREAM_MUSIC and
            // USAGE_MEDIA.
            case SvCarAudioManager.CAR_AUDIO_TYPE_HARDKEY_MUTE:
                return true;
            default:
                return false;
        }
    }

    /**
     * 是否是导航
     */
    public static boolean isNavi(String stream) {
        if (stream == null) return false;
        switch (stream) {
            case SvCarAudioManager.CAR_AUDIO_TYPE_NAVI:
            case SvCarAudioManager.CAR_AUDIO_TYPE_CP_NAVI:
            case SvCarAudioManager.CAR_AUDIO_TYPE_CL_NAVI:
            case SvCarAudioManager.CAR_AUDIO_TYPE_HICAR_NAVI:
            case SvCarAudioManager.CAR_AUDIO_TYPE_ANDROIDAUTO_NAVI:
            case SvCarAudioManager.CAR_AUDIO_TYPE_WELINK_NAVI:
                return true;
            default:
                return false;
        }
    }

    /**
     * 是否是语音
     */
    public static boolean isVr(String stream) {
        if (stream == null) return false;
        switch (stream) {
            case SvCarAudioManager.CAR_AUDIO_TYPE_VR:
            case SvCarAudioManager.CAR_AUDIO_TYPE_CP_SIRI:
            case SvCarAudioManager.CAR_AUDIO_TYPE_CL_ASR:
            case SvCarAudioManager.CAR_AUDIO_TYPE_HICAR_ASR:
            case SvCarAudioManager.CAR_AUDIO_TYPE_ANDROIDAUTO_ASR:
            case SvCarAudioManager.CAR_AUDIO_TYPE_WELINK_VR:
                return true;
            default:
                return false;
        }
    }

    /**
     * 是否是TTS
     */
    public static boolean isTts(String stream) {
        if (stream == null) return false;
        switch (stream) {
            case SvCarAudioManager.CAR_AUDIO_TYPE_TTS:
            case SvCarAudioManager.CAR_AUDIO_TYPE_SMS:
            case SvCarAudioManager.CAR_AUDIO_TYPE_TXT:
                return true;
            default:
                return false;
        }
    }

    /**
     * 是否是VR Warning
     */
    public static boolean isVrWarning(String stream) {
        if (stream == null) return false;
        switch (stream) {
            case SvCarAudioManager.CAR_AUDIO_TYPE_VR_WARNING:
                return true;
            default:
                return false;
        }
    }

    /**
     * 是否是铃声
     */
    public static boolean isRing(String stream) {
        // Covers the plain, Bluetooth, Connected Play and HiCar ring types; the HiCar and
        // Connected Play alert types are not included.
        if (stream == null) return false;
        switch (stream) {
            case SvCarAudioManager.CAR_AUDIO_TYPE_RING:
            case SvCarAudioManager.CAR_AUDIO_TYPE_BT_RING:
            case SvCarAudioManager.CAR_AUDIO_TYPE_CP_RING:
            case SvCarAudioManager.CAR_AUDIO_TYPE_HICAR_RING:
                return true;
            default:
                return false;
        }
    }

    /**
     * 是否是通话
     */
    public static boolean isVoiceCall(String stream) {
        // Besides the plain phone type this accepts Bluetooth SCO, the Bluetooth call and the
        // projection phone types, but not the T-Box types handled by isTboxPhone.
        if (stream == null) return false;
        switch (stream) {
            case SvCarAudioManager.CAR_AUDIO_TYPE_PHONE:
            case SvCarAudioManager.CAR_AUDIO_TYPE_BLUETOOTH_SCO:
            case SvCarAudioManager.CAR_AUDIO_TYPE_BT_CALL:
            case SvCarAudioManager.CAR_AUDIO_TYPE_CP_PHONE:
            case SvCarAudioManager.CAR_AUDIO_TYPE_HICAR_PHONE:
            case SvCarAudioManager.CAR_AUDIO_TYPE_HICAR_PHONE_NULL:
                return true;
            default:
                return false;
        }
    }

    /**
     * 是否是T-Box通话
     */
    public static boolean isTboxPhone(String stream) {
        if (stream == null) return false;
        switch (stream) {
            case SvCarAudioManager.CAR_AUDIO_TYPE_TBOX_PHONE:
            case SvCarAudioManager.CAR_AUDIO_TYPE_E_CALL:
            case SvCarAudioManager.CAR_AUDIO_TYPE_B_CALL:
            case SvCarAudioManager.CAR_AUDIO_TYPE_I_CALL:
                return true;
            default:
                return false;
        }
    }

    /**
     * 是否是RVC
     */
    public static boolean isRvc(String stream) {
        if (stream == null) return false;
        switch (stream) {
            case SvCarAudioManager.CAR_AUDIO_TYPE_RVC:
            case SvCarAudioManager.CAR_AUDIO_TYPE_PSEUDO_RVC:
                return true;
            default:
                return false;
        }
    }

    /**
     * 是否电源屏蔽
     */
    public static boolean isPower(String stream) {
        // Groups power with the all-mute and media-mute types; no mapping method consults it, so
        // these types get null, -1 and USAGE_UNKNOWN.
        if (stream == null) return false;
        switch (stream) {
            case SvCarAudioManager.CAR_AUDIO_TYPE_POWER:
            case SvCarAudioManager.CAR_AUDIO_TYPE_MUTE:
            case SvCarAudioManager.CAR_AUDIO_TYPE_MEDIA_MUTE:
                return true;
            default:
                return false;
        }
    }


    /**
     * 是否是system alarm notification
     */
    public static boolean isSystem(String stream) {
        if (stream == null) return false;
        switch (stream) {
            case SvCarAudioManager.CAR_AUDIO_TYPE_SYSTEM:
            case SvCarAudioManager.CAR_AUDIO_TYPE_ALARM:
            case SvCarAudioManager.CAR_AUDIO_TYPE_NOTIFICATION:
                return true;
            default:
                return false;
        }
    }

    /**
     * 根据CarAudioTyp获取常用的streamType
     */
    public static String getCommonStreamForCarAudioType(String stream) {
        // The checked categories do not share any type, so the order decides nothing today; if a
        // type were added to two of them, the earlier check would win. Example: "hicar_phone_null"
        // passes isVoiceCall and returns "phone", and "sms" passes isTts and returns "tts".
        if (isVoiceCall(stream)) {
            return CAR_AUDIO_TYPE_PHONE;
        } else if (isRing(stream)) {
            return CAR_AUDIO_TYPE_RING;
        } else if (isVr(stream)) {
            return CAR_AUDIO_TYPE_VR;
        } else if (isNavi(stream)) {
            return CAR_AUDIO_TYPE_NAVI;
        } else if (isMusic(stream)) {
            return CAR_AUDIO_TYPE_MUSIC;
        } else if (isRvc(stream)) {
            return CAR_AUDIO_TYPE_RVC;
        } else if (isTts(stream)) {
            return CAR_AUDIO_TYPE_TTS;
        } else if (isSystem(stream)) {
            return CAR_AUDIO_TYPE_SYSTEM;
        }
        // Reached for null, for T-Box and power types and for uncategorised types such as
        // "cp_alert".
        return null;
    }

    /**
     * 获取AudioAttribute的streamType
     */
    public static int getStreamType(String stream) {
        // Same check order as getCommonStreamForCarAudioType, but RVC and system types are not
        // checked, so they reach the -1 fallback. Example: "cp_navi" fails the first three checks,
        // passes isNavi and returns STREAM_ACCESSIBILITY.
        if (isVoiceCall(stream)) {
            return AudioManager.STREAM_VOICE_CALL;
        } else if (isRing(stream)) {
            return AudioManager.STREAM_RING;
        } else if (isVr(stream)) {
            // Voice recognition and TTS both end up on the same stream number.
            return 9;    // STREAM_TTS
        } else if (isNavi(stream)) {
            return AudioManager.STREAM_ACCESSIBILITY;
        } else if (isMusic(stream)) {
            return AudioManager.STREAM_MUSIC;
        } else if (isTts(stream)) {
            return 9;    // STREAM_TTS
        }
        // -1 is not a stream constant, so callers must check for it before passing the result on.
        return -1;
    }

    /**
     * 根据CarAudioTyp获取常用的Usage
     */
    public static int getUsageForCarAudioType(String stream) {
        // Unlike getStreamType this checks system types but not RVC, so "rvc" and "pseudo_rvc"
        // return USAGE_UNKNOWN.
        if (isVoiceCall(stream)) {
            return AudioAttributes.USAGE_VOICE_COMMUNICATION;
        } else if (isRing(stream)) {
            return AudioAttributes.USAGE_NOTIFICATION_RINGTONE;
        } else if (isVr(stream) || isTts(stream)) {
            return AudioAttributes.USAGE_ASSISTANT;
        } else if (isNavi(stream)) {
            return AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE;
        } else if (isMusic(stream)) {
            return AudioAttributes.USAGE_MEDIA;
        } else if (isSystem(stream)) {
            return AudioAttributes.USAGE_NOTIFICATION;
        }
        return AudioAttributes.USAGE_UNKNOWN;
    }

    /**
     * 给AudioAttributes拓展的key和value
     */
    public static AudioAttributes setCarAttr(AudioAttributes attr, HashMap<String, Object> carAttributes) {
        // With a null map, attr is returned and no bundle is fetched.
        if (carAttributes == null) {
            Log.i(TAG, "setCarAttr carAttributes Map is null ");
            return attr;
        }
        Log.i(TAG, "before setCarAttr attr= " + attr.toString());
        // Every recognised entry is written into this bundle; the method returns attr itself and
        // no other object.
        Bundle bundle = VendorAudio.getPrivateBundle(attr);
        // Visits every entry in HashMap order; since each key reaches at most one branch, the
        // order does not change which bundle keys are set.
        for (Object mapKey : carAttributes.keySet()) {
            Object value = carAttributes.get(mapKey);
            String key = (String) mapKey;
            Log.i(TAG, "setCarAttr key= " + key + " and value= " + value);
            // Branches are tried from top to bottom and only the first matching suffix is used; a
            // key that ends with none of them leaves the bundle unchanged.
            if (key.endsWith(KEY_CAR_AUDIO_TYPE)) {
                String carAudioType = (String) value;
                bundle.putString(KEY_CAR_AUDIO_TYPE, carAudioType);
            } else if (key.endsWith(KEY_GET_ACTIVITY_NAME_FROM_MANIFEST)) {
                // The cast unboxes the Object, so the value must be a Boolean; any other type
                // throws ClassCastException and a null value throws NullPointerException, stopping
                // the loop with the remaining entries unwritten.
                boolean getActivityNameFromMenifest = (boolean) value;
                bundle.putBoolean(KEY_GET_ACTIVITY_NAME_FROM_MANIFEST, getActivityNameFromMenifest);
            } else if (key.endsWith(KEY_GET_SERVICE_NAME_FROM_MANIFEST)) {
                boolean getServiceNameFromMenifest = (boolean) value;
                bundle.putBoolean(KEY_GET_SERVICE_NAME_FROM_MANIFEST, getServiceNameFromMenifest);
            } else if (key.endsWith(KEY_CLASS_NAME_ACTIVITY)) {
                String activityClassName = (String) value;
                bundle.putString(KEY_CLASS_NAME_ACTIVITY, activityClassName);
            } else if (key.endsWith(KEY_CLASS_NAME_SERVICE)) {
                String serviceClassName = (String) value;
                bundle.putString(KEY_CLASS_NAME_SERVICE, serviceClassName);
            } else if (key.endsWith(KEY_SUPPORT_SV_EXTEND_FOCUS_STATE)) {
                boolean supportSvExtendFocusState = (boolean) value;
                bundle.putBoolean(KEY_SUPPORT_SV_EXTEND_FOCUS_STATE, supportSvExtendFocusState);
            } else if (key.endsWith(KEY_ABANDON_DELAY)) {
                boolean abandonDelay = (boolean) value;
                bundle.putBoolean(KEY_ABANDON_DELAY, abandonDelay);
            } else if (key.endsWith(KEY_ABANDON_DELAY_TIME)) {
                // Accepts either an Integer or a Long; an Integer of 3000 is widened to 3000L, and
                // any other type fails the cast to long.
                long delayTime = 0;
                if (value instanceof Integer) {
                    Integer adt = (Integer) value;
                    delayTime = adt.longValue();
                } else {
                    delayTime = (long) value;
                }
                bundle.putLong(KEY_ABANDON_DELAY_TIME, delayTime);
            } else if (key.endsWith(KEY_BOOT_RESUME)) {
                // The value must be an Integer; a Boolean here throws ClassCastException.
                int bootResume = (int) value;
                bundle.putInt(KEY_BOOT_RESUME, bootResume);
            } else if (key.endsWith(KEY_CLASS_NAME_PACKAGE)) {
                String packageName = (String) value;
                bundle.putString(KEY_CLASS_NAME_PACKAGE, packageName);
            } else if (key.endsWith("key_source_id")) {
                bundle.putInt("key_source_id", (int) value);
            }
        }
        // attr is logged again after the bundle writes so both states show up in the log.
        Log.i(TAG, "after setCarAttr attr = " + attr.toString());
        return attr;
    }


    /**
     * Builds a new HashMap on every call, so callers may change the result without affecting other
     * callers. IDs come in blocks: 0x1E to 0x31 for the basic types, 0x3C to 0x56 for projection
     * and iPod, 0x64 to 0x69 for calls, 0x78 to 0x8A for media sources, then 0xC8 and 0x18F. Every
     * key and every value appears only once, so lookups in either direction give a single answer.
     */
    public static Map<Integer, String> carAudioTypeMap() {
        Map<Integer, String> map = new HashMap<>();
        map.put(0x1E, CAR_AUDIO_TYPE_PHONE);
        map.put(0x1F, CAR_AUDIO_TYPE_SYSTEM);
        map.put(0x20, CAR_AUDIO_TYPE_RING);
        map.put(0x21, CAR_AUDIO_TYPE_MUSIC);
        map.put(0x22, CAR_AUDIO_TYPE_ALARM);
        map.put(0x23, CAR_AUDIO_TYPE_NOTIFICATION);
        map.put(0x24, CAR_AUDIO_TYPE_BLUETOOTH_SCO);
        map.put(0x25, CAR_AUDIO_TYPE_TTS);
        map.put(0x26, CAR_AUDIO_TYPE_NAVI);
        map.put(0x27, CAR_AUDIO_TYPE_VR);
        map.put(0x28, CAR_AUDIO_TYPE_VR_WARNING);
        map.put(0x29, CAR_AUDIO_TYPE_RADIO);
        map.put(0x2A, CAR_AUDIO_TYPE_BT_A2DP);
        map.put(0x2B, CAR_AUDIO_TYPE_RVC);
        map.put(0x2C, CAR_AUDIO_TYPE_POWER);
        map.put(0x2D, CAR_AUDIO_TYPE_MUTE);
        map.put(0x2E, CAR_AUDIO_TYPE_MEDIA_MUTE);
        map.put(0x2F, CAR_AUDIO_TYPE_HARDKEY_MUTE);
        map.put(0x30, CAR_AUDIO_TYPE_SMS);
        map.put(0x31, CAR_AUDIO_TYPE_TXT);

        map.put(0x3C, CAR_AUDIO_TYPE_CP_MEDIA);
        map.put(0x3D, CAR_AUDIO_TYPE_CP_SIRI);
        map.put(0x3E, CAR_AUDIO_TYPE_CP_NAVI);
        map.put(0x3F, CAR_AUDIO_TYPE_CP_PHONE);
        map.put(0x40, CAR_AUDIO_TYPE_CP_RING);
        map.put(0x41, CAR_AUDIO_TYPE_CP_ALERT);
        map.put(0x42, CAR_AUDIO_TYPE_CP_NULL);

        map.put(0x43, CAR_AUDIO_TYPE_CL_MEDIA);
        map.put(0x44, CAR_AUDIO_TYPE_CL_NAVI);
        map.put(0x45, CAR_AUDIO_TYPE_CL_ASR);
        map.put(0x46, CAR_AUDIO_TYPE_CL_PROMPT);

        map.put(0x47, CAR_AUDIO_TYPE_ANDROIDAUTO_MEDIA);
        map.put(0x48, CAR_AUDIO_TYPE_ANDROIDAUTO_NAVI);
        map.put(0x49, CAR_AUDIO_TYPE_ANDROIDAUTO_ASR);

        map.put(0x4A, CAR_AUDIO_TYPE_HICAR_MEDIA);
        map.put(0x4B, CAR_AUDIO_TYPE_HICAR_NAVI);
        map.put(0x4C, CAR_AUDIO_TYPE_HICAR_ASR);
        map.put(0x4D, CAR_AUDIO_TYPE_HICAR_PHONE);
        map.put(0x4E, CAR_AUDIO_TYPE_HICAR_RING);
        map.put(0x4F, CAR_AUDIO_TYPE_HICAR_ALERT);
        map.put(0x50, CAR_AUDIO_TYPE_HICAR_NULL);
        map.put(0x51, CAR_AUDIO_TYPE_HICAR_PHONE_NULL);

        map.put(0x52, CAR_AUDIO_TYPE_WELINK_MEDIA);
        map.put(0x53, CAR_AUDIO_TYPE_WELINK_NAVI);
        map.put(0x54, CAR_AUDIO_TYPE_WELINK_VR);

        map.put(0x55, CAR_AUDIO_TYPE_IPOD_0);
        map.put(0x56, CAR_AUDIO_TYPE_IPOD_1);

        map.put(0x64, CAR_AUDIO_TYPE_BT_CALL);
        map.put(0x65, CAR_AUDIO_TYPE_BT_RING);
        map.put(0x66, CAR_AUDIO_TYPE_TBOX_PHONE);
        map.put(0x67, CAR_AUDIO_TYPE_E_CALL);
        map.put(0x68, CAR_AUDIO_TYPE_B_CALL);
        map.put(0x69, CAR_AUDIO_TYPE_I_CALL);

        map.put(0x78, CAR_AUDIO_TYPE_USB_0);
        map.put(0x79, CAR_AUDIO_TYPE_USB_1);
        map.put(0x7A, CAR_AUDIO_TYPE_USB_0_VIDEO);
        map.put(0x7B, CAR_AUDIO_TYPE_USB_1_VIDEO);
        map.put(0x7C, CAR_AUDIO_TYPE_SD_0);
        map.put(0x7D, CAR_AUDIO_TYPE_SD_1);
        map.put(0x7E, CAR_AUDIO_TYPE_RADIO_FM);
        map.put(0x7F, CAR_AUDIO_TYPE_RADIO_AM);
        map.put(0x80, CAR_AUDIO_TYPE_DISC);
        map.put(0x81, CAR_AUDIO_TYPE_AUX_0);
        map.put(0x82, CAR_AUDIO_TYPE_AUX_1);

        map.put(0x83, CAR_AUDIO_TYPE_ONLINE_NEWS);
        map.put(0x84, CAR_AUDIO_TYPE_ONLINE_NETWORKSTATION);
        map.put(0x85, CAR_AUDIO_TYPE_ONLINE_MUSIC);

        map.put(0x86, CAR_AUDIO_TYPE_DLNA_MUSIC);
        map.put(0x87, CAR_AUDIO_TYPE_DLNA_VIDEO);

        map.put(0x88, CAR_AUDIO_TYPE_QQMUSIC);
        map.put(0x89, CAR_AUDIO_TYPE_3RD_APP1_MUSIC);
        map.put(0x8A, CAR_AUDIO_TYPE_3RD_APP2_MUSIC);

        map.put(0xC8, CAR_AUDIO_TYPE_PSEUDO_RVC);

        // The highest ID in the table, kept apart from the other blocks.
        map.put(0x18F, CAR_AUDIO_TYPE_INVALID);

        return map;
    }


    /**
     * Scans a freshly built map entry by entry until it finds the ID. Example: 0x7E (126) matches
     * the entry for "fm", which is logged and returned.
     */
    public static String getCarAudioTypeForSourceID(int sourceID) {
        Log.d(TAG, "getAudioTypeForSourceID: sourceId = " + sourceID);
        Set<Map.Entry<Integer, String>> entries = carAudioTypeMap().entrySet();
        for (Iterator<Map.Entry<Integer, String>> iterator = entries.iterator(); iterator.hasNext(); ) {
            Map.Entry<Integer, String> next = iterator.next();
            // The Integer key is unboxed and compared by value with the int argument.
            if (next.getKey() == sourceID) {
                String carAudioType = next.getValue();
                Log.d(TAG, "getAudioTypeForSourceID: carAudioType = " + carAudioType);
                return carAudioType;
            }
        }
        // An ID missing from the table returns the empty string, not null, so a result from this
        // method can always be dereferenced.
        return "";
    }


    /**
     * Reverse of getCarAudioTypeForSourceID: scans the freshly built map for an entry whose value
     * equals the type. Example: "usb1" matches and returns 0x79 (121).
     */
    public static int getSourceIDForCarAudioType(String carAudioType) {
        Log.d(TAG, "getSourceIDForAudioType: CarAudioType = " + carAudioType);
        Set<Map.Entry<Integer, String>> entries = carAudioTypeMap().entrySet();
        for (Iterator<Map.Entry<Integer, String>> iterator = entries.iterator(); iterator.hasNext(); ) {
            Map.Entry<Integer, String> next = iterator.next();
            // equals is called on the stored value, which is never null, so a null argument simply
            // matches nothing.
            if (next.getValue().equals(carAudioType)) {
                int SourceID = next.getKey();
                Log.d(TAG, "getSourceIDForAudioType: SourceID = " + SourceID);
                return SourceID;
            }
        }
        // Returned for null, for an empty string and for any type not in the table; -1 is not one
        // of the table's IDs.
        return -1;
    }



}
