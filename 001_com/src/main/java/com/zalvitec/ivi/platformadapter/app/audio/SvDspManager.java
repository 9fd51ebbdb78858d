/*
 * Wraps the vendor DSP hardware service (IDspHwDevice, a HIDL interface) in int-returning setters
 * and getters for volume, mute, tone, sound field, equalizer, voice, amplifier and source routing.
 * The constructor looks the service up once and keeps the handle in mDspDevice. Every public
 * method checks that handle first: when it is null, the method logs an error and returns -1;
 * otherwise it forwards its arguments unchanged. Getters pass a fresh inner callback object that
 * the HIDL call fills before it returns, then read that object's fields. A RemoteException from
 * the service is rethrown as IllegalStateException, and a successful alarm-volume change also
 * sends a broadcast through the Context.
 */
package com.zalvitec.ivi.platformadapter.app.audio;

import android.content.Context;
import android.content.Intent;
import android.hardware.dsp.V1_0.IDspHwDevice;
import android.media.AudioManager;
import android.os.RemoteException;
import android.util.Log;

import com.zalvitec.ivi.framework.VendorAudio;

import java.util.NoSuchElementException;

/**
 * An instance is tied to one Context and to the service handle obtained at construction.
 * getDspDevice is called only from the constructor, so if that lookup failed, every method of this
 * object takes the null path for the object's whole life. For the int methods that means -1;
 * getExtAmpConfig gives false and the callback overload of getSoundField does nothing.
 */
public class SvDspManager {
    private static final String TAG = "SvDspManager";
    /**
     * Used only to send the alarm-volume broadcast in sendBroadcast.
     */
    private final Context mContext;
    /**
     * Read only by setTouchVolume, which hands it to VendorAudio when changing the sound-effect
     * volume.
     */
    private final AudioManager mAudioManager;

    /**
     * Status codes the HAL returns as plain ints. This class tests only OK (0): setAlarmVolume
     * gates its broadcast on it, and the newer getters keep their value only when the callback
     * status equals it. The callbacks that track status start at 1, the NOT_INITIALIZED code, so a
     * callback the service never invoked reads as a failure.
     */
    public static final class Result {
        public final static int OK = 0;
        public final static int NOT_INITIALIZED = 1;
        public final static int INVALID_ARGUMENTS = 2;
        public final static int INVALID_STATE = 3;
        public final static int TIMEOUT = 4;
    }

    /**
     * Plain int codes; setMode forwards whatever int it receives, so nothing on this side rejects
     * a value outside 0 to 3.
     */
    public static final class DspMode {
        public static final int MODE_MEDIA = 0;
        public static final int MODE_BT_PHONE = 1;
        public static final int MODE_CAR_PHONE = 2;
        public static final int RECORD_MEDIA = 3;
    }

    /**
     * Channel codes are not contiguous: NAVI is 13 and TTS is 14, declared TTS first, and
     * CHANNEL_NULL is 15. Code that indexes an array by these constants must size it for 16
     * entries, 0 through 15.
     */
    public static final class DspChannelType {
        public static final int CHANNEL_MEDIA_MUSIC = 0;
        public static final int CHANNEL_MEDIA_TUNER = 1;
        public static final int CHANNEL_BT_PHONE = 2;
        public static final int CHANNEL_CARPLAY_PHONE = 3;
        public static final int CHANNEL_TBOX = 4;
        public static final int CHANNEL_SIRI = 5;
        public static final int CHANNEL_VR = 6;
        public static final int CHANNEL_TTS = 14;
        public static final int CHANNEL_NAVI = 13;
        public static final int CHANNEL_NULL = 15;
    }

    /**
     * Four effect codes, 0 to 3. setSoundEffect passes the int through unchecked, and
     * getSoundEffect returns the soundType the callback reports.
     */
    public static final class DspSoundEffectType {
        public static final int SOUND_EFFECT_NATURAL_ACOUSTIC = 0;
        public static final int SOUND_EFFECT_CLEAR_VOICE = 1;
        public static final int SOUND_EFFECT_MEGA_BASS = 2;
        public static final int SOUND_EFFECT_REST_MODE = 3;
    }

    /**
     * Band selectors for the bmtType argument of setBassMidTreble and getBassMidTreble. The
     * getter's callback echoes the band back into mBmtType, but only the level is returned to the
     * caller.
     */
    public static final class DspBmtType {
        public static final int BMT_BASS = 0;
        public static final int BMT_MIDDLE = 1;
        public static final int BMT_TREBLE = 2;
    }

    /**
     * Selector codes only. setSoundField does not take this selector; it receives balance and
     * fader as two separate arguments in one call.
     */
    public static final class DspSpeakerType{
        public static final int BALANCE = 0;
        public static final int FADER = 1;
    }

    public static final class DspEqualizerType{
        public static final int EQUALIZER_TYPE_FLAT = 0;
        public static final int EQUALIZER_TYPE_JAZZ = 1;
        public static final int EQUALIZER_TYPE_VOCAL = 2;
        public static final int EQUALIZER_TYPE_POP = 3;
        public static final int EQUALIZER_TYPE_CLASSIC = 4;
        public static final int EQUALIZER_TYPE_ROCK = 5;
    }

    /**
     * Band selectors used as freqType in setEqualizer and getEqualizer: 0 low, 1 middle, 2 high.
     * The level for the band travels in the separate value argument.
     */
    public static final class DspEqualizerFreqType{
        public static final int EQUALIZER_LOW_FREQUENCY = 0;
        public static final int EQUALIZER_MIDDLE_FREQUENCY = 1;
        public static final int EQUALIZER_HIGH_FREQUENCY = 2;
    }

    /**
     * Work-mode codes 0 to 10, forwarded unchanged by setVcworkmode and reported back through
     * GetVcworkmodeCallback.mMode.
     */
    public static final class DspVcworkmodeType{
        public static final int DEFAULT = 0;
        public static final int PERIPHERAL = 1;
        public static final int TOP_LIGHT = 2;
        public static final int HOST = 3;
        public static final int PAD = 4;
        public static final int NARROW_BAND = 5;
        public static final int WIDE_BAND = 6;
        public static final int BLUETOOTH_NARROW_BAND = 7;
        public static final int BLUETOOTH_WIDE_BAND = 8;

        public static final int EAR = 9;
        public static final int NOISE_REDUCTION_24K = 10;
    }

    /**
     * BYPASS is 0. A getVcfunc result of 0 therefore means BYPASS, while -1 means no service or a
     * callback that never ran.
     */
    public static final class DspVcfuncType {
        public static final int BYPASS = 0;
        public static final int NOISE_CLEAN = 1;
        public static final int PHONE = 2;
        public static final int WAKEUP = 3;
    }

    /**
     * These are index codes, not frequencies. Pass 0 or 1 to setPaPwmFrequency; the kHz figure in
     * each name is not the value sent.
     */
    public static final class DspPaPwmFrequency {
        public static final int PWM_FREQUENCY_501_55KHZ = 0;
        public static final int PWM_FREQUENCY_599_41KHZ = 1;
    }

    /**
     * Index codes 0 to 2. The digit in each name differs from its value, for example
     * SPREAD_SPECTRUM_5 is 2, so send the constant rather than the number in its name.
     */
    public static final class DspPaSpreadSpectrum {
        public static final int SPREAD_SPECTRUM_0 = 0;
        public static final int SPREAD_SPECTRUM_2 = 1;
        public static final int SPREAD_SPECTRUM_5 = 2;
    }

    /**
     * Index codes sent with a channel index to setPaPhaseStaggeringCh. The delay in each name is
     * 81.4 ns times the code: code 3 gives 244.2 ns and code 15 gives 1221.0 ns. Always pass the
     * code, never the delay.
     */
    public static final class DspPaPhaseStaggeringCh {
        public static final int PHASE_STAGGERING_0NS = 0;
        public static final int PHASE_STAGGERING_81_4NS = 1;
        public static final int PHASE_STAGGERING_162_8NS = 2;
        public static final int PHASE_STAGGERING_244_2NS = 3;
        public static final int PHASE_STAGGERING_325_6NS = 4;
        public static final int PHASE_STAGGERING_407_0NS = 5;
        public static final int PHASE_STAGGERING_488_4NS = 6;
        public static final int PHASE_STAGGERING_569_8NS = 7;
        public static final int PHASE_STAGGERING_651_2NS = 8;
        public static final int PHASE_STAGGERING_732_6NS = 9;
        public static final int PHASE_STAGGERING_814_0NS = 10;
        public static final int PHASE_STAGGERING_976_8NS = 12;
        public static final int PHASE_STAGGERING_1058_2NS = 13;
        public static final int PHASE_STAGGERING_1139_6NS = 14;
        public static final int PHASE_STAGGERING_1221_0NS = 15;
    }

    /**
     * Band index codes 0 to 6 for setPaAmFrequency. Codes 0 to 5 name adjoining kHz ranges and
     * code 6 names a set of single points, so the value is an index, not a frequency.
     */
    public static final class DspPaAmFrequency {
        public static final int AM_FREQUENCY_522_805KHZ = 0;
        public static final int AM_FREQUENCY_805_965KHZ = 1;
        public static final int AM_FREQUENCY_965_1179KHZ = 2;
        public static final int AM_FREQUENCY_1179_1397KHZ = 3;
        public static final int AM_FREQUENCY_1397_1554KHZ = 4;
        public static final int AM_FREQUENCY_1554_1710KHZ = 5;
        public static final int AM_FREQUENCY_POINT_999_1008_1503KHZ = 6;
    }

    /**
     * Mode codes for setDtcsMode and getDtcsMode. The on/off state is a separate HAL setting,
     * carried as a boolean by setDtcsStatus.
     */
    public static final class DspDtcsMode{
        public static final int DTCS_DRIVER_MODE = 0;
        public static final int DTCS_ALL_PASSENGERS = 1;
        public static final int DTCS_PASSENGERS_MODE = 2;
    }

    /**
     * setBexStatus takes an int rather than a boolean, so these two values are what it should
     * forward. getBexStatus returns the raw int, with -1 reserved for failure.
     */
    public static final class DspBexSwitch{
        public static final int BEX_OFF = 0;
        public static final int BEX_ON = 1;
    }

    /**
     * Like DspBexSwitch: setTtsStatus takes an int, and getTtsStatus returns the raw status int
     * from its callback.
     */
    public static final class DspTtsSwitch{
        public static final int TTS_OFF = 0;
        public static final int TTS_ON = 1;
    }

    /**
     * Declared out of numeric order: OFF is 0, DRIVER 1, ALL_PASSENGER 2, BOSS 3, BABY 4. A
     * getSoundStage result of 0 is the valid OFF state, not an error.
     */
    public static final class DspSoundStage {
        public static final int SOUND_STAGE_DRIVER_MODE = 1;
        public static final int SOUND_STAGE_ALL_PASSENGER_MODE = 2;
        public static final int SOUND_STAGE_OFF = 0;
        public static final int SOUND_STAGE_BOSS_MODE = 3;
        public static final int SOUND_STAGE_BABY_MODE = 4;
    }

    /**
     * DEFAULT is 4, not 0, so a zero-initialised preset value means CLASSIC rather than DEFAULT.
     */
    public static final class DspSoundPreset {
        public static final int SOUND_PRESET_CLASSIC = 0;
        public static final int SOUND_PRESET_POP = 1;
        public static final int SOUND_PRESET_JAZZ = 2;
        public static final int SOUND_PRESET_ROCK = 3;
        public static final int SOUND_PRESET_DEFAULT = 4;
        public static final int SOUND_PRESET_COUSTOM = 5;
    }

    /**
     * NONE is 0, so clearing the navi source means sending 0 through setNaviSource, not -1.
     */
    public static final class DspNaviSourceType {
        public static final int NAVI_SOURCE_NONE = 0;
        public static final int NAVI_SOURCE_CALL = 1;
        public static final int NAVI_SOURCE_NAVI = 2;
        public static final int NAVI_SOURCE_VR = 3;
        public static final int NAVI_SOURCE_TTS = 4;
    }

    /**
     * RADIO is 0 and EMPTY is 1, so a zero value selects RADIO rather than no source.
     */
    public static final class DspMediaSourceType {
        public static final int MEDIA_SOURCE_RADIO = 0;
        public static final int MEDIA_SOURCE_EMPTY = 1;
        public static final int MEDIA_SOURCE_USB = 2;
        public static final int MEDIA_SOURCE_CD = 3;
        public static final int MEDIA_SOURCE_AUX = 4;
        public static final int MEDIA_SOURCE_BT_AUDIO = 5;
        public static final int MEDIA_SOURCE_CARPLAY_AUDIO = 6;
        public static final int MEDIA_SOURCE_CARLIFE_AUDIO = 7;
        public static final int MEDIA_SOURCE_IPOD = 8;
        public static final int MEDIA_SOURCE_OTHER = 9;
        public static final int MEDIA_SOURCE_3RD_APP = 10;
    }

    /**
     * Beep source codes from NONE (0) to RESERVED (4), forwarded unchanged by setBeepSource.
     */
    public static final class DspBeepSourceType {
        public static final int BEEP_SOURCE_NONE = 0;
        public static final int BEEP_SOURCE_BEEP = 1;
        public static final int BEEP_SOURCE_RADAR = 2;
        public static final int BEEP_SOURCE_WARNING = 3;
        public static final int BEEP_SOURCE_RESERVED = 4;
    }

    /**
     * Levels forwarded unchanged by setSdvcLevel. This class has no getter for them, so the last
     * level set cannot be read back through it.
     */
    public static final class DspSdvcLevel {
        public static final int SDVC_LEVEL_OFF = 0;// 速度音量补偿关闭
        public static final int SDVC_LEVEL_LOW = 1;// 速度音量补偿低等级
        public static final int SDVC_LEVEL_MID = 2;// 速度音量补偿中等级
        public static final int SDVC_LEVEL_HIGH = 3;// 速度音量补偿高等级
        public static final int SDVC_LEVEL_RESERVED = 4;// 速度音量补偿预留等级
    }

    /**
     * Passed as the int argument of setAudioBalance, whose parameter is named source.
     */
    public static final class DspBalanceSource {
        public static final int DSP_BALANCE_MUSIC = 0;// music
        public static final int DSP_BALANCE_FM = 1;// FM
        public static final int DSP_BALANCE_AM = 2;// AM
    }

    /**
     * Speaker-position codes for the soundChannel argument of setSoundChannelMute, running RR = 0
     * to FL = 3 in the order declared.
     */
    public static final class SoundChannelType {
        public static final int SOUND_CHANNEL_RR = 0;
        public static final int SOUND_CHANNEL_RL = 1;
        public static final int SOUND_CHANNEL_FR = 2;
        public static final int SOUND_CHANNEL_FL = 3;
    }

    /**
     * Type codes for setEcnrType and getEcnrType. VR is 0, so only getEcnrType's -1 (no service or
     * a non-OK status) means no type.
     */
    public static final class DspEcnrType{
        public static final int DSP_ECNR_TYPE_VR = 0;
        public static final int DSP_ECNR_TYPE_BT_PHONE = 1;
        public static final int DSP_ECNR_TYPE_CP_PHONE = 2;
    }

    /**
     * Codes start at 1. getSoundWaveMode returns -1 for no service or a non-OK status, a value no
     * mode uses.
     */
    public static final class SoundWaveMode{
        public static final int SOUND_WAVE_SPORT_MODE = 1;
        public static final int SOUND_WAVE_ADVANCE_MODE = 2;
        public static final int SOUND_WAVE_PASSION_MODE = 3;
    }

    /**
     * Shares the value 1 and the name SOUND_WAVE_SPORT_MODE with SoundWaveMode. The two groups
     * feed different setters, setSoundMode and setSoundWaveMode, so take the constant from the
     * class that matches the setter being called.
     */
    public static final class SoundMode{
        public static final int SOUND_WAVE_SPORT_MODE = 1;
        public static final int SOUND_MODE_POPULAR = 2;
        public static final int SOUND_MODE_ROCK = 3;
        public static final int SOUND_MODE_CLASSICAL = 4;
        public static final int SOUND_MODE_SIR = 5;
        public static final int SOUND_MODE_THEATRE = 6;
    }

    /**
     * Besides Result, this is the only constant group the class reads itself. setTouchVolume maps
     * LOW to a sound-effect volume of 0.2 and HIGH to 1.0, and leaves that volume alone for CLOSE.
     */
    public static final class TouchVolumeLevel {
        public static final int TOUCH_VOLUME_LOW = 1;
        public static final int TOUCH_VOLUME_HIGH = 2;
        public static final int TOUCH_VOLUME_CLOSE = 3;
    }

    /**
     * Same 1 to 3 layout as TouchVolumeLevel, but setRadarVolume only forwards the level; no local
     * platform volume is changed for it.
     */
    public static final class RadarVolumeLevel {
        public static final int RADAR_VOLUME_LOW = 1;
        public static final int RADAR_VOLUME_HIGH = 2;
        public static final int RADAR_VOLUME_CLOSE = 3;
    }

    /**
     * Service handle set once in the constructor. It is null when the lookup found no service or
     * threw RemoteException, and each public method tests it before use.
     */
    private IDspHwDevice mDspDevice;
    /**
     * Snapshot taken at construction. It is false when there was no service, when the HAL status
     * was not OK, or when the HAL reported false.
     */
    private boolean mExtAmpConfig;
    /**
     * One Intent reused for every alarm-volume broadcast. sendBroadcast adds its flags each time;
     * adding the same flags again leaves them unchanged.
     */
    private final Intent mVolumeChanged;

    /**
     * Order matters here. mDspDevice must be assigned before getExtAmpConfig runs, because that
     * call reads the handle. A RemoteException from the lookup is only printed and leaves the
     * handle null. A RemoteException inside getExtAmpConfig, however, escapes as
     * IllegalStateException and aborts construction.
     */
    public SvDspManager(Context context) {
        mContext = context;
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        try {
            mDspDevice = getDspDevice();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        mExtAmpConfig = getExtAmpConfig();
        // ALARM_VOLUME_CHANGE_ACTION is static, so it already holds its value when this
        // constructor runs, even though it is declared at the end of the class.
        mVolumeChanged = new Intent(ALARM_VOLUME_CHANGE_ACTION);
    }

    /**
     * Template for the setters below. The HAL status is returned as-is, so 0 (Result.OK) means
     * success, and a RemoteException surfaces as an unchecked IllegalStateException. Callers that
     * need to survive a dead service must catch that exception, not test the return value.
     */
    public int setMode(int mode) {
        Log.d(TAG, "setMode mode=" + mode);
        // -1 is not one of the Result codes (0 to 4), so a caller can tell "no call was made"
        // apart from any status the HAL sent back.
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setMode(mode);
                Log.d(TAG, "setMode res=" + res);
            } catch (RemoteException e) {
                // Wrapping keeps the binder error as the cause for stack traces. Nothing is logged
                // on this path, unlike the null-handle branch.
                throw new IllegalStateException("setMode failed", e);
            }
        } else {
            Log.e(TAG, "setMode mDspDevice is null!");
        }
        return res;
    }

    /**
     * Template for the older getters. The HIDL call invokes the callback on this thread before it
     * returns, so mMode is already filled when it is read. The status argument of the callback is
     * only logged, so even a failed read returns whatever mode the HAL passed.
     */
    public int getMode() {
        int mode = -1;
        if (mDspDevice != null) {
            try {
                // A new callback per call keeps concurrent callers apart. A shared instance could
                // be overwritten by a second call between the HAL writing the field and this
                // method reading it.
                GetModeCallback modeCallback = new GetModeCallback();
                mDspDevice.getMode(modeCallback);
                // If the service never invoked the callback, mMode keeps its initial -1, which is
                // the same value as the no-service case.
                mode = modeCallback.mMode;
            } catch (RemoteException e) {
                throw new IllegalStateException("getMode failed", e);
            }
        } else {
            Log.e(TAG, "getMode mDspDevice is null!");
        }
        return mode;
    }

    /**
     * Forwards a channel code, such as one from DspChannelType, without range checks; for example
     * CHANNEL_NAVI sends 13.
     */
    public int setChannel(int channel) {
        Log.d(TAG, "setChannel channel=" + channel);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setChannel(channel);
                Log.d(TAG, "setChannel res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setChannel failed", e);
            }
        } else {
            Log.e(TAG, "setChannel mDspDevice is null!");
        }
        return res;
    }

    /**
     * Returns the channel the callback reports. The result is -1 when there is no service or when
     * the callback never ran, since GetChannelCallback starts at -1.
     */
    public int getChannel() {
        int channel = -1;
        if (mDspDevice != null) {
            try {
                GetChannelCallback channelCallback = new GetChannelCallback();
                mDspDevice.getChannel(channelCallback);
                channel = channelCallback.mChannel;
            } catch (RemoteException e) {
                throw new IllegalStateException("getChannel failed", e);
            }
        } else {
            Log.e(TAG, "getChannel mDspDevice is null!");
        }
        return channel;
    }

    /**
     * Sends the boolean as-is and returns the HAL status for it.
     */
    public int setTunerMixer(boolean on) {
        Log.d(TAG, "setTunerMixer on=" + on);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setTunerMixer(on);
                Log.d(TAG, "setTunerMixer res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setTunerMixer failed", e);
            }
        } else {
            Log.e(TAG, "setTunerMixer mDspDevice is null!");
        }
        return res;
    }

    /**
     * The value is forwarded unchanged, with no bound taken from getMaxVolume or
     * getVariableMaxVolume. Range limits therefore rest with the caller or the HAL.
     */
    public int setVolume(int channel, int value) {
        Log.d(TAG, "setVolume channel=" + channel + "; value=" + value);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setVolume(channel, value);
                Log.d(TAG, "setVolume res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setVolume failed", e);
            }
        } else {
            Log.e(TAG, "setVolume mDspDevice is null!");
        }
        return res;
    }

    /**
     * Reads one channel's volume. The callback also stores the type it reports in mType, but only
     * the value is returned. Example: onValues(0, 2, 15) makes this return 15. A -1 result must
     * not be treated as a level.
     */
    public int getVolume(int channel) {
        int volume = -1;
        if (mDspDevice != null) {
            try {
                GetVolumeCallback volumeCallback = new GetVolumeCallback();
                mDspDevice.getVolume(channel, volumeCallback);
                volume = volumeCallback.mValue;
            } catch (RemoteException e) {
                throw new IllegalStateException("getVolume failed", e);
            }
        } else {
            Log.e(TAG, "getVolume mDspDevice is null!");
        }
        return volume;
    }

    /**
     * Sets one channel's offset and returns the HAL status unchanged.
     */
    public int setVolumeOffset(int channel, int value){
        Log.d(TAG, "setVolumeOffest channel=" + channel + "; value=" + value);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setVolumeOffset(channel, value);
                Log.d(TAG, "setVolumeOffset res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setVolumeOffset failed", e);
            }
        } else {
            Log.e(TAG, "setVolumeOffset mDspDevice is null!");
        }
        return res;
    }

    /**
     * Same read path as getVolume, with its own callback type. The reported type is kept in mType
     * but not returned, and the HAL status is only logged.
     */
    public int getVolumeOffset(int channel){
        Log.d(TAG, "getVolumeOffest channel=" + channel);
        int offset = -1;
        if (mDspDevice != null) {
            try {
                GetVolumeOffsetCallback volumeOffsetCallback = new GetVolumeOffsetCallback();
                mDspDevice.getVolumeOffset(channel, volumeOffsetCallback);
                offset = volumeOffsetCallback.mValue;
            } catch (RemoteException e) {
                throw new IllegalStateException("getVolumeOffset failed", e);
            }
        } else {
            Log.e(TAG, "getVolumeOffset mDspDevice is null!");
        }
        return offset;
    }

    /**
     * Stores a per-channel ceiling in the HAL. getVariableMaxVolume reads it back, while
     * getMaxVolume uses a different HAL call that has no setter in this class.
     */
    public int setVariableMaxVolume(int channel, int value){
        Log.d(TAG, "setVariableMaxVolume channel=" + channel + "; value=" + value);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setVariableMaxVolume(channel, value);
                Log.d(TAG, "setVariableMaxVolume res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setVariableMaxVolume failed", e);
            }
        } else {
            Log.e(TAG, "setVariableMaxVolume mDspDevice is null!");
        }
        return res;
    }

    /**
     * Returns the value GetVariableMaxVolumeCallback captured for the channel; the status is
     * logged only.
     */
    public int getVariableMaxVolume(int channel){
        Log.d(TAG, "getVrariableMaxVolume channel=" + channel);
        int volume = -1;
        if (mDspDevice != null) {
            try {
                GetVariableMaxVolumeCallback variableMaxVolumeCallback = new GetVariableMaxVolumeCallback();
                mDspDevice.getVariableMaxVolume(channel, variableMaxVolumeCallback);
                volume = variableMaxVolumeCallback.mValue;
            } catch (RemoteException e) {
                throw new IllegalStateException("getVariableMaxVolume failed", e);
            }
        } else {
            Log.e(TAG, "getVariableMaxVolume mDspDevice is null!");
        }
        return volume;
    }

    /**
     * Read-only per-channel maximum, obtained through a different HAL method from the variable
     * ceiling. Callers can read it before setVolume, since setVolume forwards values unchecked.
     */
    public int getMaxVolume(int channel){
        Log.d(TAG, "getMaxVolume channel=" + channel);
        int volume = -1;
        if (mDspDevice != null) {
            try {
                GetMaxVolumeCallback maxVolumeCallback = new GetMaxVolumeCallback();
                mDspDevice.getMaxVolume(channel, maxVolumeCallback);
                volume = maxVolumeCallback.mValue;
            } catch (RemoteException e) {
                throw new IllegalStateException("getMaxVolume failed", e);
            }
        } else {
            Log.e(TAG, "getMaxVolume mDspDevice is null!");
        }
        return volume;
    }

    /**
     * Mute setters take a boolean and return the HAL status. The matching getters turn the
     * reported boolean back into 1 or 0.
     */
    public int setMusicMute(boolean mute) {
        Log.d(TAG, "setMusicMute mute=" + mute);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setMusicMute(mute);
                Log.d(TAG, "setMusicMute res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setMusicMute failed", e);
            }
        } else {
            Log.e(TAG, "setMusicMute mDspDevice is null!");
        }
        return res;
    }

    /**
     * Three-valued result: 1 muted, 0 not muted, -1 no service. Because mMute starts false, a
     * callback that never fires reads as 0, not -1.
     */
    public int getMusicMute() {
        int mute = -1;
        if (mDspDevice != null) {
            try {
                GetMusicMuteCallback musicMuteCallback = new GetMusicMuteCallback();
                mDspDevice.getMusicMute(musicMuteCallback);
                // true becomes 1 and false becomes 0; the callback status is not consulted.
                mute = musicMuteCallback.mMute ? 1 : 0;
            } catch (RemoteException e) {
                throw new IllegalStateException("getMusicMute failed", e);
            }
        } else {
            Log.e(TAG, "getMusicMute mDspDevice is null!");
        }
        return mute;
    }

    /**
     * This class has no getter for media mute, so the state set here cannot be read back through
     * it.
     */
    public int setMediaMute(boolean mute){
        Log.d(TAG, "setMediaMute mute=" + mute);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setMediaMute(mute);
                Log.d(TAG, "setMediaMute res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setMediaMute failed", e);
            }
        } else {
            Log.e(TAG, "setMediaMute mDspDevice is null!");
        }
        return res;
    }

    /**
     * Navi mute on or off; the HAL status is returned.
     */
    public int setNaviMute(boolean mute) {
        Log.d(TAG, "setNaviMute mute=" + mute);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setNaviMute(mute);
                Log.d(TAG, "setNaviMute res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setNaviMute failed", e);
            }
        } else {
            Log.e(TAG, "setNaviMute mDspDevice is null!");
        }
        return res;
    }

    /**
     * Same 1/0/-1 mapping as getMusicMute, read through GetNaviMuteCallback.
     */
    public int getNaviMute() {
        int mute = -1;
        if (mDspDevice != null) {
            try {
                GetNaviMuteCallback naviMuteCallback = new GetNaviMuteCallback();
                mDspDevice.getNaviMute(naviMuteCallback);
                mute = naviMuteCallback.mMute ? 1 : 0;
            } catch (RemoteException e) {
                throw new IllegalStateException("getNaviMute failed", e);
            }
        } else {
            Log.e(TAG, "getNaviMute mDspDevice is null!");
        }
        return mute;
    }

    /**
     * Tbox mute on or off; returns the HAL status.
     */
    public int setTboxMute(boolean mute) {
        Log.d(TAG, "seTboxMute mute=" + mute);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setTboxMute(mute);
                Log.d(TAG, "setTboxMute res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setTboxMute failed", e);
            }
        } else {
            Log.e(TAG, "setTboxMute mDspDevice is null!");
        }
        return res;
    }

    /**
     * Same 1/0/-1 mapping, read through GetTboxMuteCallback.
     */
    public int getTboxMute() {
        int mute = -1;
        if (mDspDevice != null) {
            try {
                GetTboxMuteCallback tboxMuteCallback = new GetTboxMuteCallback();
                mDspDevice.getTboxMute(tboxMuteCallback);
                mute = tboxMuteCallback.mMute ? 1 : 0;
            } catch (RemoteException e) {
                throw new IllegalStateException("getTboxMute failed", e);
            }
        } else {
            Log.e(TAG, "getTboxMute mDspDevice is null!");
        }
        return mute;
    }

    /**
     * Beep mute on or off. This is separate from setBeepSource, which picks the beep source code.
     */
    public int setBeepMute(boolean mute) {
        Log.d(TAG, "setBeepMute mute=" + mute);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setBeepMute(mute);
                Log.d(TAG, "setBeepMute res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setBeepMute failed", e);
            }
        } else {
            Log.e(TAG, "setBeepMute mDspDevice is null!");
        }
        return res;
    }

    /**
     * Same 1/0/-1 mapping, read through GetBeepMuteCallback.
     */
    public int getBeepMute() {
        int mute = -1;
        if (mDspDevice != null) {
            try {
                GetBeepMuteCallback beepMuteCallback = new GetBeepMuteCallback();
                mDspDevice.getBeepMute(beepMuteCallback);
                mute = beepMuteCallback.mMute ? 1 : 0;
            } catch (RemoteException e) {
                throw new IllegalStateException("getBeepMute failed", e);
            }
        } else {
            Log.e(TAG, "getBeepMute mDspDevice is null!");
        }
        return mute;
    }

    /**
     * Phone mute on or off; returns the HAL status.
     */
    public int setPhoneMute(boolean mute) {
        Log.d(TAG, "setPhoneMute mute=" + mute);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setPhoneMute(mute);
                Log.d(TAG, "setPhoneMute res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setPhoneMute failed", e);
            }
        } else {
            Log.e(TAG, "setPhoneMute mDspDevice is null!");
        }
        return res;
    }

    /**
     * Same 1/0/-1 mapping, read through GetPhoneMuteCallback.
     */
    public int getPhoneMute() {
        int mute = -1;
        if (mDspDevice != null) {
            try {
                GetPhoneMuteCallback phoneMuteCallback = new GetPhoneMuteCallback();
                mDspDevice.getPhoneMute(phoneMuteCallback);
                mute = phoneMuteCallback.mMute ? 1 : 0;
            } catch (RemoteException e) {
                throw new IllegalStateException("getPhoneMute failed", e);
            }
        } else {
            Log.e(TAG, "getPhoneMute mDspDevice is null!");
        }
        return mute;
    }

    /**
     * Tuner mute is a separate HAL call from setTunerMixer; this class does not tie the two
     * together.
     */
    public int setTunerMute(boolean mute) {
        Log.d(TAG, "setTunerMute mute=" + mute);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setTunerMute(mute);
                Log.d(TAG, "setTunerMute res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setTunerMute failed", e);
            }
        } else {
            Log.e(TAG, "setTunerMute mDspDevice is null!");
        }
        return res;
    }

    /**
     * Same 1/0/-1 mapping, read through GetTunerMuteCallback.
     */
    public int getTunerMute() {
        int mute = -1;
        if (mDspDevice != null) {
            try {
                GetTunerMuteCallback tunerMuteCallback = new GetTunerMuteCallback();
                mDspDevice.getTunerMute(tunerMuteCallback);
                mute = tunerMuteCallback.mMute ? 1 : 0;
            } catch (RemoteException e) {
                throw new IllegalStateException("getTunerMute failed", e);
            }
        } else {
            Log.e(TAG, "getTunerMute mDspDevice is null!");
        }
        return mute;
    }

    /**
     * Microphone mute is independent of the level set by setMicVolume.
     */
    public int setMicMute(boolean mute) {
        Log.d(TAG, "setMicMute mute=" + mute);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setMicMute(mute);
                Log.d(TAG, "setMicMute res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setMicMute failed", e);
            }
        } else {
            Log.e(TAG, "setMicMute mDspDevice is null!");
        }
        return res;
    }

    /**
     * Same 1/0/-1 mapping, read through GetMicMuteCallback.
     */
    public int getMicMute() {
        int mute = -1;
        if (mDspDevice != null) {
            try {
                GetMicMuteCallback micMuteCallback = new GetMicMuteCallback();
                mDspDevice.getMicMute(micMuteCallback);
                mute = micMuteCallback.mMute ? 1 : 0;
            } catch (RemoteException e) {
                throw new IllegalStateException("getMicMute failed", e);
            }
        } else {
            Log.e(TAG, "getMicMute mDspDevice is null!");
        }
        return mute;
    }

    /**
     * There is no getter for this flag. setPAMute further down calls a different HAL method, and
     * this class does not relate the two.
     */
    public int setAmplifierMute(boolean mute) {
        Log.d(TAG, "setAmplifierMute mute=" + mute);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setAmplifierMute(mute);
                Log.d(TAG, "setAmplifierMute res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setAmplifierMute failed", e);
            }
        } else {
            Log.e(TAG, "setAmplifierMute mDspDevice is null!");
        }
        return res;
    }

    /**
     * Forwards the microphone level unchanged; this does not alter the mute state from setMicMute.
     */
    public int setMicVolume(int value) {
        Log.d(TAG, "setMicVolume value=" + value);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setMicVolume(value);
                Log.d(TAG, "setMicVolume res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setMicVolume failed", e);
            }
        } else {
            Log.e(TAG, "setMicVolume mDspDevice is null!");
        }
        return res;
    }

    /**
     * Returns the level from GetMicVolumeCallback. The callback status is logged only.
     */
    public int getMicVolume() {
        int volume = -1;
        if (mDspDevice != null) {
            try {
                GetMicVolumeCallback micVolumeCallback = new GetMicVolumeCallback();
                mDspDevice.getMicVolume(micVolumeCallback);
                volume = micVolumeCallback.mValue;
            } catch (RemoteException e) {
                throw new IllegalStateException("getMicVolume failed", e);
            }
        } else {
            Log.e(TAG, "getMicVolume mDspDevice is null!");
        }
        return volume;
    }

    /**
     * Sends the enable flag and returns the HAL status.
     */
    public int setLoudness(boolean enable) {
        Log.d(TAG, "setLoudness enable=" + enable);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setLoudness(enable);
                Log.d(TAG, "setLoudness res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setLoudness failed", e);
            }
        } else {
            Log.e(TAG, "setLoudness mDspDevice is null!");
        }
        return res;
    }

    /**
     * Returns 1 enabled, 0 disabled or callback not run, and -1 when there is no service.
     */
    public int getLoudness() {
        int loudness = -1;
        if (mDspDevice != null) {
            try {
                GetLoudnessCallback loudnessCallback = new GetLoudnessCallback();
                mDspDevice.getLoudness(loudnessCallback);
                loudness = loudnessCallback.mEnable ? 1 : 0;
            } catch (RemoteException e) {
                throw new IllegalStateException("getLoudness failed", e);
            }
        } else {
            Log.e(TAG, "getLoudness mDspDevice is null!");
        }
        return loudness;
    }

    /**
     * bmtType picks the band and value is its level; both pass through unchecked. Example:
     * (BMT_TREBLE, 5) sends (2, 5).
     */
    public int setBassMidTreble(int bmtType, int value) {
        Log.d(TAG, "setBassMidTreble bmtType=" + bmtType + "; value=" + value);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setBassMidTreble(bmtType, value);
                Log.d(TAG, "setBassMidTreble res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setBassMidTreble failed", e);
            }
        } else {
            Log.e(TAG, "setBassMidTreble mDspDevice is null!");
        }
        return res;
    }

    /**
     * Returns the level for the requested band. The band echoed by the callback is stored but not
     * compared with the request.
     */
    public int getBassMidTreble(int bmtType) {
        Log.d(TAG, "getBassMidTreble bmtType=" + bmtType);
        int value = -1;
        if (mDspDevice != null) {
            try {
                GetBassMidTrebleCallback bassMidTrebleCallback = new GetBassMidTrebleCallback();
                mDspDevice.getBassMidTreble(bmtType, bassMidTrebleCallback);
                value = bassMidTrebleCallback.mValue;
            } catch (RemoteException e) {
                throw new IllegalStateException("getBassMidTreble failed", e);
            }
        } else {
            Log.e(TAG, "getBassMidTreble mDspDevice is null!");
        }
        return value;
    }

    /**
     * Balance and fader go to the HAL together in one call, so changing one means supplying the
     * current value of the other. Read both with the callback overload of getSoundField.
     */
    public int setSoundField(int balance, int fader) {
        Log.d(TAG, "setSoundField balance=" + balance + "; fader=" + fader);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setSoundField(balance, fader);
                Log.d(TAG, "setSoundField res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setSoundField failed", e);
            }
        } else {
            Log.e(TAG, "setSoundField mDspDevice is null!");
        }
        return res;
    }

    /**
     * Returns only the fader the callback reports; the balance stays in the local callback's
     * mBalance. Use the overload below to receive both values.
     */
    public int getSoundField() {
        int field = -1;
        if (mDspDevice != null) {
            try {
                GetSoundFieldCallback soundFieldCallback = new GetSoundFieldCallback();
                mDspDevice.getSoundField(soundFieldCallback);
                field = soundFieldCallback.mFader;
            } catch (RemoteException e) {
                throw new IllegalStateException("getSoundField failed", e);
            }
        } else {
            Log.e(TAG, "getSoundField mDspDevice is null!");
        }
        return field;
    }

    /**
     * Hands the caller's callback straight to the HAL, which calls it with status, balance and
     * fader before this method returns. With no service the callback is never called and the
     * method only logs, so the caller must not wait for it.
     */
    public void getSoundField(IDspHwDevice.getSoundFieldCallback callback) {
        if (mDspDevice != null) {
            try {
                mDspDevice.getSoundField(callback);
            } catch (RemoteException e) {
                throw new IllegalStateException("getSoundField failed", e);
            }
        } else {
            Log.e(TAG, "getSoundField mDspDevice is null!");
        }
    }

    /**
     * freqType is a DspEqualizerFreqType band and value is the setting for that band. Example:
     * (EQUALIZER_HIGH_FREQUENCY, 3) sends (2, 3).
     */
    public int setEqualizer(int freqType, int value){
        Log.d(TAG, "setEqualizer freqType=" + freqType + "; value=" + value);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setEqualizer(freqType, value);
                Log.d(TAG, "setEqualizer res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setEqualizer failed", e);
            }
        } else {
            Log.e(TAG, "setEqualizer mDspDevice is null!");
        }
        return res;
    }

    /**
     * Returns the value for the requested band. The band echoed in mFreqType is not checked
     * against freqType.
     */
    public int getEqualizer(int freqType){
        Log.d(TAG, "getEqualizer freqType=" + freqType);
        int value = -1;
        if (mDspDevice != null) {
            try {
                GetEqualizerCallback equalizerCallback = new GetEqualizerCallback();
                mDspDevice.getEqualizer(freqType, equalizerCallback);
                value = equalizerCallback.mValue;
            } catch (RemoteException e) {
                throw new IllegalStateException("getEqualizer failed", e);
            }
        } else {
            Log.e(TAG, "getEqualizer mDspDevice is null!");
        }
        return value;
    }

    /*********************************************安静模式*****************************************************/
    public int setDtcsMode(int mode){
        // Sets which DspDtcsMode applies; the on/off state is sent separately by setDtcsStatus.
        Log.d(TAG, "setDtcsMode mode=" + mode);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setDtcsMode(mode);
                Log.d(TAG, "setDtcsMode res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setDtcsMode failed", e);
            }
        } else {
            Log.e(TAG, "setDtcsMode mDspDevice is null!");
        }
        return res;
    }

    /**
     * Returns the mode from GetDtcsModeCallback. A result of 0 is DTCS_DRIVER_MODE, not an error.
     */
    public int getDtcsMode(){
        int mode = -1;
        if (mDspDevice != null) {
            try {
                GetDtcsModeCallback dtcsModeCallback = new GetDtcsModeCallback();
                mDspDevice.getDtcsMode(dtcsModeCallback);
                mode = dtcsModeCallback.mMode;
            } catch (RemoteException e) {
                throw new IllegalStateException("getDtcsMode failed", e);
            }
        } else {
            Log.e(TAG, "getDtcsMode mDspDevice is null!");
        }
        return mode;
    }

    /**
     * The boolean status is sent as-is, independently of the mode chosen with setDtcsMode.
     */
    public int setDtcsStatus(boolean status){
        Log.d(TAG, "setDtcsStatus status=" + status);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setDtcsStatus(status);
                Log.d(TAG, "setDtcsStatus res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setDtcsStatus failed", e);
            }
        } else {
            Log.e(TAG, "setDtcsStatus mDspDevice is null!");
        }
        return res;
    }

    /**
     * Returns 1 or 0 from the boolean status, or -1 when there is no service.
     */
    public int getDtcsStatus(){
        int status = -1;
        if (mDspDevice != null) {
            try {
                GetDtcsStatusCallback dtcsStatusCallback = new GetDtcsStatusCallback();
                mDspDevice.getDtcsStatus(dtcsStatusCallback);
                status = dtcsStatusCallback.mStatus ? 1 : 0;
            } catch (RemoteException e) {
                throw new IllegalStateException("getDtcsStatus failed", e);
            }
        } else {
            Log.e(TAG, "getDtcsStatus mDspDevice is null!");
        }
        return status;
    }

    /**
     * Sends the boolean status and returns the HAL status.
     */
    public int setAleStatus(boolean status){
        Log.d(TAG, "setAleStatus status=" + status);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setAleStatus(status);
                Log.d(TAG, "setAleStatus res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setAleStatus failed", e);
            }
        } else {
            Log.e(TAG, "setAleStatus mDspDevice is null!");
        }
        return res;
    }

    /**
     * Same 1/0/-1 mapping as the other boolean getters, read through GetAleStatusCallback.
     */
    public int getAleStatus(){
        int status = -1;
        if (mDspDevice != null) {
            try {
                GetAleStatusCallback aleStatusCallback = new GetAleStatusCallback();
                mDspDevice.getAleStatus(aleStatusCallback);
                status = aleStatusCallback.mStatus ? 1 : 0;
            } catch (RemoteException e) {
                throw new IllegalStateException("getAleStatus failed", e);
            }
        } else {
            Log.e(TAG, "getAleStatus mDspDevice is null!");
        }
        return status;
    }

    /**
     * Takes an int rather than a boolean; DspBexSwitch gives 0 and 1.
     */
    public int setBexStatus(int status){
        Log.d(TAG, "setBexStatus status=" + status);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setBexStatus(status);
                Log.d(TAG, "setBexStatus res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setBexStatus failed", e);
            }
        } else {
            Log.e(TAG, "setBexStatus mDspDevice is null!");
        }
        return res;
    }

    /**
     * Returns the raw int status, with no 1/0 mapping because the HAL reports an int here.
     */
    public int getBexStatus(){
        int status = -1;
        if (mDspDevice != null) {
            try {
                GetBexStatusCallback bexStatusCallback = new GetBexStatusCallback();
                mDspDevice.getBexStatus(bexStatusCallback);
                status = bexStatusCallback.mStatus;
            } catch (RemoteException e) {
                throw new IllegalStateException("getBexStatus failed", e);
            }
        } else {
            Log.e(TAG, "getBexStatus mDspDevice is null!");
        }
        return status;
    }

    /**
     * Int status, typically a DspTtsSwitch value; it is not range-checked.
     */
    public int setTtsStatus(int status){
        Log.d(TAG, "setTtsStatus status=" + status);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setTtsStatus(status);
                Log.d(TAG, "setTtsStatus res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setTtsStatus failed", e);
            }
        } else {
            Log.e(TAG, "setTtsStatus mDspDevice is null!");
        }
        return res;
    }

    /**
     * Returns the raw int from GetTtsStatusCallback, or -1.
     */
    public int getTtsStatus(){
        int status = -1;
        if (mDspDevice != null) {
            try {
                GetTtsStatusCallback ttsStatusCallback = new GetTtsStatusCallback();
                mDspDevice.getTtsStatus(ttsStatusCallback);
                status = ttsStatusCallback.mStatus;
            } catch (RemoteException e) {
                throw new IllegalStateException("getTtsStatus failed", e);
            }
        } else {
            Log.e(TAG, "getTtsStatus mDspDevice is null!");
        }
        return status;
    }
    /**********************************************语音***************************************************/
    public int setVcworkmode(int mode){
        // Forwards a DspVcworkmodeType code unchecked; for example WIDE_BAND sends 6.
        Log.d(TAG, "setVcworkmode mode=" + mode);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setVcworkmode(mode);
                Log.d(TAG, "setVcworkmode res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setVcworkmode failed", e);
            }
        } else {
            Log.e(TAG, "setVcworkmode mDspDevice is null!");
        }
        return res;
    }

    /**
     * Returns the work mode from the callback; 0 is DEFAULT, so only -1 signals failure.
     */
    public int getVcworkmode(){
        int mode = -1;
        if (mDspDevice != null) {
            try {
                GetVcworkmodeCallback vcworkmodeCallback = new GetVcworkmodeCallback();
                mDspDevice.getVcworkmode(vcworkmodeCallback);
                mode = vcworkmodeCallback.mMode;
            } catch (RemoteException e) {
                throw new IllegalStateException("getVcworkmode failed", e);
            }
        } else {
            Log.e(TAG, "getVcworkmode mDspDevice is null!");
        }
        return mode;
    }

    /**
     * Forwards a DspVcfuncType code such as WAKEUP (3).
     */
    public int setVcfunc(int func){
        Log.d(TAG, "setVcfunc func=" + func);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setVcfunc(func);
                Log.d(TAG, "setVcfunc res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setVcfunc failed", e);
            }
        } else {
            Log.e(TAG, "setVcfunc mDspDevice is null!");
        }
        return res;
    }

    /**
     * Returns the function code reported by GetVcfuncCallback.
     */
    public int getVcfunc(){
        int func = -1;
        if (mDspDevice != null) {
            try {
                GetVcfuncCallback vcfuncCallback = new GetVcfuncCallback();
                mDspDevice.getVcfunc(vcfuncCallback);
                func = vcfuncCallback.mFunc;
            } catch (RemoteException e) {
                throw new IllegalStateException("getVcfunc failed", e);
            }
        } else {
            Log.e(TAG, "getVcfunc mDspDevice is null!");
        }
        return func;
    }

    /**
     * Single level with no channel argument, unlike setVolume.
     */
    public int setVcvolume(int value){
        Log.d(TAG, "setVcvolume value=" + value);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setVcvolume(value);
                Log.d(TAG, "setVcvolume res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setVcvolume failed", e);
            }
        } else {
            Log.e(TAG, "setVcvolume mDspDevice is null!");
        }
        return res;
    }

    /**
     * Returns the level reported by GetVcvolumeCallback; the status is only logged.
     */
    public int getVcvolume(){
        int value = -1;
        if (mDspDevice != null) {
            try {
                GetVcvolumeCallback vcvolumeCallback = new GetVcvolumeCallback();
                mDspDevice.getVcvolume(vcvolumeCallback);
                value = vcvolumeCallback.mValue;
            } catch (RemoteException e) {
                throw new IllegalStateException("getVcvolume failed", e);
            }
        } else {
            Log.e(TAG, "getVcvolume mDspDevice is null!");
        }
        return value;
    }

    /********************************************功放********************************************/
    public int setPaPwmFrequency(int frequency){
        // Expects a DspPaPwmFrequency index (0 or 1), not a frequency in kHz.
        Log.d(TAG, "setPaPwmFrequency frequency=" + frequency);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setPaPwmFrequency(frequency);
                Log.d(TAG, "setPaPwmFrequency res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setPaPwmFrequency failed", e);
            }
        } else {
            Log.e(TAG, "setPaPwmFrequency mDspDevice is null!");
        }
        return res;
    }

    /**
     * Returns the index from the callback, not a frequency.
     */
    public int getPaPwmFrequency(){
        int frequency = -1;
        if (mDspDevice != null) {
            try {
                GetPaPwmFrequencyCallback paPwmFrequencyCallback = new GetPaPwmFrequencyCallback();
                mDspDevice.getPaPwmFrequency(paPwmFrequencyCallback);
                frequency = paPwmFrequencyCallback.mFrequency;
            } catch (RemoteException e) {
                throw new IllegalStateException("getPaPwmFrequency failed", e);
            }
        } else {
            Log.e(TAG, "getPaPwmFrequency mDspDevice is null!");
        }
        return frequency;
    }

    /**
     * Expects a DspPaSpreadSpectrum code, for example SPREAD_SPECTRUM_2 sends 1.
     */
    public int setPaSpreadSpectrum(int spreadSpectrum){
        Log.d(TAG, "setPaSpreadSpectrum spreadSpectrum=" + spreadSpectrum);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setPaSpreadSpectrum(spreadSpectrum);
                Log.d(TAG, "setPaSpreadSpectrum res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setPaSpreadSpectrum failed", e);
            }
        } else {
            Log.e(TAG, "setPaSpreadSpectrum mDspDevice is null!");
        }
        return res;
    }

    /**
     * Returns the spectrum code held in mSpectrum.
     */
    public int getPaSpreadSpectrum(){
        int spreadSpectrum = -1;
        if (mDspDevice != null) {
            try {
                GetPaSpreadSpectrumCallback paSpreadSpectrumCallback = new GetPaSpreadSpectrumCallback();
                mDspDevice.getPaSpreadSpectrum(paSpreadSpectrumCallback);
                spreadSpectrum = paSpreadSpectrumCallback.mSpectrum;
            } catch (RemoteException e) {
                throw new IllegalStateException("getPaSpreadSpectrum failed", e);
            }
        } else {
            Log.e(TAG, "getPaSpreadSpectrum mDspDevice is null!");
        }
        return spreadSpectrum;
    }

    /**
     * index selects the amplifier channel and phaseStaggering is a DspPaPhaseStaggeringCh code.
     * Example: (1, PHASE_STAGGERING_162_8NS) sends (1, 2).
     */
    public int setPaPhaseStaggeringCh(int index, int phaseStaggering){
        Log.d(TAG, "setPaPhaseStaggeringCh index=" + index + "; phaseStaggering" + phaseStaggering);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setPaPhaseStaggeringCh(index, phaseStaggering);
                Log.d(TAG, "setPaPhaseStaggeringCh res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setPaPhaseStaggeringCh failed", e);
            }
        } else {
            Log.e(TAG, "setPaPhaseStaggeringCh mDspDevice is null!");
        }
        return res;
    }

    /**
     * Only the staggering code is returned; the channel index the callback echoes goes into
     * mIndex.
     */
    public int getPaPhaseStaggeringCh(int index){
        Log.d(TAG, "getPaPhaseStaggeringCh index=" + index);
        int phaseStaggering = -1;
        if (mDspDevice != null) {
            try {
                GetPaPhaseStaggeringChCallback paPhaseStaggeringChCallback = new GetPaPhaseStaggeringChCallback();
                mDspDevice.getPaPhaseStaggeringCh(index, paPhaseStaggeringChCallback);
                phaseStaggering = paPhaseStaggeringChCallback.mStaggering;
            } catch (RemoteException e) {
                throw new IllegalStateException("getPaPhaseStaggeringCh failed", e);
            }
        } else {
            Log.e(TAG, "getPaPhaseStaggeringCh mDspDevice is null!");
        }
        return phaseStaggering;
    }

    /**
     * Expects a DspPaAmFrequency band index from 0 to 6.
     */
    public int setPaAmFrequency(int frequency){
        Log.d(TAG, "setPaAmFrequency frequency=" + frequency);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setPaAmFrequency(frequency);
                Log.d(TAG, "setPaAmFrequency res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setPaAmFrequency failed", e);
            }
        } else {
            Log.e(TAG, "setPaAmFrequency mDspDevice is null!");
        }
        return res;
    }

    /**
     * Returns the band index from GetPaAmFrequencyCallback.
     */
    public int getPaAmFrequency(){
        int frequency = -1;
        if (mDspDevice != null) {
            try {
                GetPaAmFrequencyCallback paAmFrequencyCallback = new GetPaAmFrequencyCallback();
                mDspDevice.getPaAmFrequency(paAmFrequencyCallback);
                frequency = paAmFrequencyCallback.mFrequency;
            } catch (RemoteException e) {
                throw new IllegalStateException("getPaAmFrequency failed", e);
            }
        } else {
            Log.e(TAG, "getPaAmFrequency mDspDevice is null!");
        }
        return frequency;
    }

    /**
     * Forwards a DspSoundEffectType code; for example SOUND_EFFECT_MEGA_BASS sends 2.
     */
    public int setSoundEffect(int soundType){
        Log.d(TAG, "setSoundEffect soundType=" + soundType);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setSoundEffect(soundType);
                Log.d(TAG, "setSoundEffect res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setSoundEffect failed", e);
            }
        } else {
            Log.e(TAG, "setSoundEffect mDspDevice is null!");
        }
        return res;
    }

    /**
     * Returns the effect code reported by the callback.
     */
    public int getSoundEffect(){
        int type = -1;
        if (mDspDevice != null) {
            try {
                GetSoundEffectCallback soundEffectCallback = new GetSoundEffectCallback();
                mDspDevice.getSoundEffect(soundEffectCallback);
                type = soundEffectCallback.mType;
            } catch (RemoteException e) {
                throw new IllegalStateException("getSoundEffect failed", e);
            }
        } else {
            Log.e(TAG, "getSoundEffect mDspDevice is null!");
        }
        return type;
    }

    /**
     * Forwards a DspSoundStage code; for example SOUND_STAGE_BOSS_MODE sends 3.
     */
    public int setSoundStage(int soundStage){
        Log.d(TAG, "setSoundStage soundStage=" + soundStage);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setSoundStage(soundStage);
                Log.d(TAG, "setSoundStage res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setSoundStage failed", e);
            }
        } else {
            Log.e(TAG, "setSoundStage mDspDevice is null!");
        }
        return res;
    }

    /**
     * 0 is SOUND_STAGE_OFF, a valid state, so only -1 marks failure.
     */
    public int getSoundStage(){
        int stage = -1;
        if (mDspDevice != null) {
            try {
                GetSoundStageCallback soundStageCallback = new GetSoundStageCallback();
                mDspDevice.getSoundStage(soundStageCallback);
                stage = soundStageCallback.mSoundStage;
            } catch (RemoteException e) {
                throw new IllegalStateException("getSoundStage failed", e);
            }
        } else {
            Log.e(TAG, "getSoundStage mDspDevice is null!");
        }
        return stage;
    }

    /**
     * Boolean on/off passed through unchanged.
     */
    public int setSoundClariFi(boolean on){
        Log.d(TAG, "setSoundClariFi on=" + on);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setSoundClariFi(on);
                Log.d(TAG, "setSoundClariFi res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setSoundClariFi failed", e);
            }
        } else {
            Log.e(TAG, "setSoundClariFi mDspDevice is null!");
        }
        return res;
    }

    /**
     * Returns 1 on, 0 off or callback not run, and -1 with no service.
     */
    public int getSoundClariFi(){
        int clariFi = -1;
        if (mDspDevice != null) {
            try {
                GetSoundClariFiCallback soundClariFiCallback = new GetSoundClariFiCallback();
                mDspDevice.getSoundClariFi(soundClariFiCallback);
                clariFi = soundClariFiCallback.mOn ? 1 : 0;
            } catch (RemoteException e) {
                throw new IllegalStateException("getSoundClariFi failed", e);
            }
        } else {
            Log.e(TAG, "getSoundClariFi mDspDevice is null!");
        }
        return clariFi;
    }

    /**
     * The source setters (navi, phone, voice, TTS, media, beep) have no getters in this class.
     * Each forwards its code and returns the HAL status.
     */
    public int setNaviSource(int source){
        Log.d(TAG, "setNaviSource source=" + source);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setNaviSource(source);
                Log.d(TAG, "setNaviSource res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setNaviSource failed", e);
            }
        } else {
            Log.e(TAG, "setNaviSource mDspDevice is null!");
        }
        return res;
    }

    /**
     * Forwards the phone source code unchanged.
     */
    public int setPhoneSource(int source){
        Log.d(TAG, "setPhoneSource source=" + source);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setPhoneSource(source);
                Log.d(TAG, "setPhoneSource res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setPhoneSource failed", e);
            }
        } else {
            Log.e(TAG, "setPhoneSource mDspDevice is null!");
        }
        return res;
    }

    /**
     * Forwards the voice source code unchanged.
     */
    public int setVoiceSource(int source){
        Log.d(TAG, "setVoiceSource source=" + source);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setVoiceSource(source);
                Log.d(TAG, "setVoiceSource res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setVoiceSource failed", e);
            }
        } else {
            Log.e(TAG, "setVoiceSource mDspDevice is null!");
        }
        return res;
    }

    /**
     * Forwards the TTS source code unchanged.
     */
    public int setTtsSource(int source){
        Log.d(TAG, "setTtsSource source=" + source);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setTtsSource(source);
                Log.d(TAG, "setTtsSource res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setTtsSource failed", e);
            }
        } else {
            Log.e(TAG, "setTtsSource mDspDevice is null!");
        }
        return res;
    }

    /**
     * Forwards a DspMediaSourceType code. Remember that 0 means RADIO, not empty.
     */
    public int setMediaSource(int source){
        Log.d(TAG, "setMediaSource source=" + source);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setMediaSource(source);
                Log.d(TAG, "setMediaSource res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setMediaSource failed", e);
            }
        } else {
            Log.e(TAG, "setMediaSource mDspDevice is null!");
        }
        return res;
    }

    /**
     * Forwards the surround mode unchanged; getSurroundMode reads it back.
     */
    public int setSurroundMode(int mode){
        Log.d(TAG, "setSurroundMode mode=" + mode);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setSurroundMode(mode);
                Log.d(TAG, "setSurroundMode res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setSurroundMode failed", e);
            }
        } else {
            Log.e(TAG, "setSurroundMode mDspDevice is null!");
        }
        return res;
    }

    /**
     * Returns the mode from GetSurroundModeCallback; the status is only logged.
     */
    public int getSurroundMode(){
        int mode = -1;
        if (mDspDevice != null) {
            try {
                GetSurroundModeCallback surroundModeCallback = new GetSurroundModeCallback();
                mDspDevice.getSurroundMode(surroundModeCallback);
                mode = surroundModeCallback.mMode;
            } catch (RemoteException e) {
                throw new IllegalStateException("getSurroundMode failed", e);
            }
        } else {
            Log.e(TAG, "getSurroundMode mDspDevice is null!");
        }
        return mode;
    }

    /**
     * Forwards a DspBeepSourceType code, for example BEEP_SOURCE_RADAR sends 2.
     */
    public int setBeepSource(int source){
        Log.d(TAG, "setBeepSource source=" + source);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setBeepSource(source);
                Log.d(TAG, "setBeepSource res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setBeepSource failed", e);
            }
        } else {
            Log.e(TAG, "setBeepSource mDspDevice is null!");
        }
        return res;
    }

    /**
     * A HAL call distinct from setAmplifierMute; the two flags are set through separate methods.
     */
    public int setPAMute(boolean mute){
        Log.d(TAG, "setPAMute mute=" + mute);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setPAMute(mute);
                Log.d(TAG, "setPAMute res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setPAMute failed", e);
            }
        } else {
            Log.e(TAG, "setPAMute mDspDevice is null!");
        }
        return res;
    }

    /**
     * Forwards a DspSdvcLevel code unchanged.
     */
    public int setSdvcLevel(int level){
        Log.d(TAG, "setSdvcLevel level=" + level);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setSdvcLevel(level);
                Log.d(TAG, "setSdvcLevel res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setSdvcLevel failed", e);
            }
        } else {
            Log.e(TAG, "setSdvcLevel mDspDevice is null!");
        }
        return res;
    }

    /**
     * Newer getter pattern: the value is kept only when the callback status equals Result.OK.
     * Returns false for no service, for a non-OK status, or for a reported false, so false alone
     * does not tell these cases apart. The constructor calls it, which is safe only because it
     * needs nothing but mDspDevice, set just before.
     */
    public boolean getExtAmpConfig(){

        boolean config = false;
        if (mDspDevice != null) {
            try {
                GetExtAmpConfigCallback extAmpConfigCallback = new GetExtAmpConfigCallback();
                mDspDevice.getExtAmpConfig(extAmpConfigCallback);
                // Status 0 with config true gives true. Status 3 with config true still gives
                // false.
                if(extAmpConfigCallback.mResult == Result.OK) {
                    config = extAmpConfigCallback.mConfig;
                }
            } catch (RemoteException e) {
                throw new IllegalStateException("getExtAmpConfig failed", e);
            }
        } else {
            Log.e(TAG, "getExtAmpConfig mDspDevice is null!");
        }
        return config;
    }

    /**
     * Only a result equal to Result.OK sends the broadcast, and it is sent before the result is
     * logged. A non-OK status or a missing service sends nothing, so listeners are told only of
     * changes the HAL accepted.
     */
    public int setAlarmVolume(int volIndex){
        Log.d(TAG, "setAlarmVolume volIndex=" + volIndex);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setAlarmVolume(volIndex);
                // The intent carries no extras, so the new index is not in the broadcast itself.
                if(res == Result.OK)
                    sendBroadcast(mVolumeChanged);
                Log.d(TAG, "setAlarmVolume res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setAlarmVolume failed", e);
            }
        } else {
            Log.e(TAG, "setAlarmVolume mDspDevice is null!");
        }
        return res;
    }

    /**
     * Returns mVolIndex only under an OK status, else -1. mVolIndex starts at 0, so the status
     * check, not the field, decides whether a value is valid.
     */
    public int getAlarmVolume(){
        int volIndex = -1;
        if (mDspDevice != null) {
            try {
                GetAlarmVolumeCallback alarmVolumeCallback = new GetAlarmVolumeCallback();
                mDspDevice.getAlarmVolume(alarmVolumeCallback);
                if (alarmVolumeCallback.mResult == Result.OK) {
                    volIndex = alarmVolumeCallback.mVolIndex;
                }
            } catch (RemoteException e) {
                throw new IllegalStateException("getAlarmVolume failed", e);
            }
        } else {
            Log.e(TAG, "getAlarmVolume mDspDevice is null!");
        }
        return volIndex;
    }

    /**
     * source is a DspBalanceSource code; for example DSP_BALANCE_AM sends 2.
     */
    public int setAudioBalance(int source){
        Log.d(TAG, "setAudioBalance source=" + source);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setAudioBalance(source);
                Log.d(TAG, "setAudioBalance res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setAudioBalance failed", e);
            }
        } else {
            Log.e(TAG, "setAudioBalance mDspDevice is null!");
        }
        return res;
    }

    /**
     * Mutes or unmutes one speaker position. Example: (SOUND_CHANNEL_FL, true) sends (3, true).
     * There is no getter for this state.
     */
    public int setSoundChannelMute(int soundChannel, boolean mute){
        Log.d(TAG, "setSoundChannelMute soundChannel="+soundChannel+", mute="+mute);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setSoundChannelMute(soundChannel, mute);
                Log.d(TAG, "setSoundChannelMute res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setSoundChannelMute failed", e);
            }
        } else {
            Log.e(TAG, "setSoundChannelMute mDspDevice is null!");
        }
        return res;
    }

    /**
     * Forwards a DspEcnrType code; for example DSP_ECNR_TYPE_CP_PHONE sends 2.
     */
    public int setEcnrType(int type){
        Log.d(TAG, "setEcnrType type=" + type);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setEcnrType(type);
                Log.d(TAG, "setEcnrType res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setEcnrType failed", e);
            }
        } else {
            Log.e(TAG, "setEcnrType mDspDevice is null!");
        }
        return res;
    }

    /**
     * The type is accepted only with an OK status; otherwise the result stays -1 even though VR is
     * 0.
     */
    public int getEcnrType(){
        int type = -1;
        if (mDspDevice != null) {
            try {
                GetEcnrTypeCallback ecnrTypeCallback = new GetEcnrTypeCallback();
                mDspDevice.getEcnrType(ecnrTypeCallback);
                if(ecnrTypeCallback.mResult == Result.OK) {
                    type = ecnrTypeCallback.mType;
                }
            } catch (RemoteException e) {
                throw new IllegalStateException("getEcnrType failed", e);
            }
        } else {
            Log.e(TAG, "getEcnrType mDspDevice is null!");
        }
        return type;
    }

    /**
     * Forwards a SoundWaveMode code (1 to 3) unchecked.
     */
    public int setSoundWaveMode(int mode){
        Log.d(TAG, "setSoundWaveMode mode ="+mode);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setSoundWaveMode(mode);
                Log.d(TAG, "setSoundWaveMode res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setSoundWaveMode failed", e);
            }
        } else {
            Log.e(TAG, "setSoundWaveMode mDspDevice is null!");
        }
        return res;
    }

    /**
     * With a non-OK status the result is -1, regardless of the mode the HAL passed.
     */
    public int getSoundWaveMode(){
        int mode = -1;
        if (mDspDevice != null) {
            try {
                GetSoundWaveModeCallback soundWaveModeCallback = new GetSoundWaveModeCallback();
                mDspDevice.getSoundWaveMode(soundWaveModeCallback);
                if (soundWaveModeCallback.mResult == Result.OK) {
                    mode = soundWaveModeCallback.mMode;
                }
            } catch (RemoteException e) {
                throw new IllegalStateException("getSoundWaveMode failed", e);
            }
        } else {
            Log.e(TAG, "getSoundWaveMode mDspDevice is null!");
        }
        return mode;
    }

    /**
     * Forwards a SoundMode code (1 to 6), not a SoundWaveMode one, even where the numbers match.
     */
    public int setSoundMode(int mode){
        Log.d(TAG, "setSoundMode mode ="+mode);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setSoundMode(mode);
                Log.d(TAG, "setSoundMode res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setSoundMode failed", e);
            }
        } else {
            Log.e(TAG, "setSoundMode mDspDevice is null!");
        }
        return res;
    }

    /**
     * Keeps the mode only under an OK status; otherwise it returns -1.
     */
    public int getSoundMode(){
        int mode = -1;
        if (mDspDevice != null) {
            try {
                GetSoundModeCallback soundModeCallback = new GetSoundModeCallback();
                mDspDevice.getSoundMode(soundModeCallback);
                if (soundModeCallback.mResult == Result.OK) {
                    mode = soundModeCallback.mMode;
                }
            } catch (RemoteException e) {
                throw new IllegalStateException("getSoundMode failed", e);
            }
        } else {
            Log.e(TAG, "getSoundMode mDspDevice is null!");
        }
        return mode;
    }

    /**
     * Does two things: it sets the level in the HAL, then adjusts the platform sound-effect volume
     * through VendorAudio. The second step runs only when there is a service and the HAL call
     * returned without throwing, whatever status it gave.
     */
    public int setTouchVolume(int level){
        Log.d(TAG, "setTouchVolume level ="+level);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setTouchVolume(level);
                Log.d(TAG, "setTouchVolume res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setTouchVolume failed", e);
            }
            // LOW maps to 0.2 and HIGH to 1.0. CLOSE (3) and any other value leave the
            // sound-effect volume as it was.
            if(level == SvDspManager.TouchVolumeLevel.TOUCH_VOLUME_LOW)
                VendorAudio.setSoundEffectVolume(mAudioManager, 0.2f);
            else if(level == SvDspManager.TouchVolumeLevel.TOUCH_VOLUME_HIGH){
                VendorAudio.setSoundEffectVolume(mAudioManager, 1.0f);
            }
        } else {
            Log.e(TAG, "setTouchVolume mDspDevice is null!");
        }
        return res;
    }

    /**
     * Returns the level only under an OK status. The callback's mLevel starts at 0, so a non-OK
     * read gives -1, not 0.
     */
    public int getTouchVolume(){
        int level = -1;
        if (mDspDevice != null) {
            try {
                GetTouchVolumeCallback touchVolumeCallback = new GetTouchVolumeCallback();
                mDspDevice.getTouchVolume(touchVolumeCallback);
                if (touchVolumeCallback.mResult == Result.OK) {
                    level = touchVolumeCallback.mLevel;
                }
            } catch (RemoteException e) {
                throw new IllegalStateException("getTouchVolume failed", e);
            }
        } else {
            Log.e(TAG, "getTouchVolume mDspDevice is null!");
        }
        return level;
    }

    /**
     * Only the HAL level changes; unlike setTouchVolume, no platform volume is touched.
     */
    public int setRadarVolume(int level){
        Log.d(TAG, "setRadarVolume level ="+level);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setRadarVolume(level);
                Log.d(TAG, "setRadarVolume res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setRadarVolume failed", e);
            }
        } else {
            Log.e(TAG, "setRadarVolume mDspDevice is null!");
        }
        return res;
    }

    /**
     * Same OK-gated read as getTouchVolume, through GetRadarVolumeCallback.
     */
    public int getRadarVolume(){
        int level = -1;
        if (mDspDevice != null) {
            try {
                GetRadarVolumeCallback radarVolumeCallback = new GetRadarVolumeCallback();
                mDspDevice.getRadarVolume(radarVolumeCallback);
                if (radarVolumeCallback.mResult == Result.OK) {
                    level = radarVolumeCallback.mLevel;
                }
            } catch (RemoteException e) {
                throw new IllegalStateException("getRadarVolume failed", e);
            }
        } else {
            Log.e(TAG, "getRadarVolume mDspDevice is null!");
        }
        return level;
    }

    /**
     * Forwards the default volume index unchanged.
     */
    public int setDefaultVolume(int index){
        Log.d(TAG, "setDefaultVolume index ="+index);
        int res = -1;
        if (mDspDevice != null) {
            try {
                res = mDspDevice.setDefaultVolume(index);
                Log.d(TAG, "setDefaultVolume res=" + res);
            } catch (RemoteException e) {
                throw new IllegalStateException("setDefaultVolume failed", e);
            }
        } else {
            Log.e(TAG, "setDefaultVolume mDspDevice is null!");
        }
        return res;
    }

    /**
     * Returns mIndex only under an OK status, else -1.
     */
    public int getDefaultVolume(){
        int volume = -1;
        if (mDspDevice != null) {
            try {
                GetDefaultVolumeCallback defaultVolumeCallback = new GetDefaultVolumeCallback();
                mDspDevice.getDefaultVolume(defaultVolumeCallback);
                if (defaultVolumeCallback.mResult == Result.OK) {
                    volume = defaultVolumeCallback.mIndex;
                }
            } catch (RemoteException e) {
                throw new IllegalStateException("getDefaultVolume failed", e);
            }
        } else {
            Log.e(TAG, "getDefaultVolume mDspDevice is null!");
        }
        return volume;
    }

    /**
     * Receives the HAL's reply to getMode. onValues runs on the calling thread before
     * mDspDevice.getMode returns, which is why the caller can read mMode right after the call.
     */
    public class GetModeCallback implements IDspHwDevice.getModeCallback {
        int mMode = -1;
        @Override
        public void onValues(int getModeRet, int mode) {
            Log.d(TAG, "GetModeCallback, getModeRet:" + getModeRet + "; mode:" + mode);
            mMode = mode;
        }
    }

    /**
     * Holds the channel from the HAL reply; it starts at -1 so a missing reply looks like the
     * no-service result.
     */
    public class GetChannelCallback implements IDspHwDevice.getChannelCallback {
        int mChannel = -1;
        @Override
        public void onValues(int getChannelRet, int channel) {
            Log.d(TAG, "GetChannelCallback, getChannelRet:" + getChannelRet + "; channel:" + channel);
            mChannel = channel;
        }
    }

    /**
     * mType records the type the HAL reports; getVolume returns only mValue.
     */
    public class GetVolumeCallback implements IDspHwDevice.getVolumeCallback {
        int mValue = -1;
        int mType = -1;
        @Override
        public void onValues(int getVolumeRet, int type, int value) {
            Log.d(TAG, "GetVolumeCallback, getVolumeRet:" + getVolumeRet + "; type:" + type + "; value:" + value);
            mType = type;
            mValue = value;
        }
    }

    /**
     * Same shape as GetVolumeCallback, kept as a separate class because it implements a different
     * HIDL callback interface.
     */
    public class GetVolumeOffsetCallback implements IDspHwDevice.getVolumeOffsetCallback {
        int mType = -1;
        int mValue = -1;

        @Override
        public void onValues(int getVolumeOffsetRet, int type, int value) {
            Log.d(TAG, "GetVolumeOffsetCallback, getVolumeOffsetRet:" + getVolumeOffsetRet + "; type:" + type + "; value:" + value);
            mType = type;
            mValue = value;
        }
    }

    /**
     * Captures type and ceiling for getVariableMaxVolume; the status is logged only.
     */
    public class GetVariableMaxVolumeCallback implements IDspHwDevice.getVariableMaxVolumeCallback {
        int mType = -1;
        int mValue = -1;

        @Override
        public void onValues(int getVariableMaxVolumeRet, int type, int value) {
            Log.d(TAG, "GetVariableMaxVolumeCallback, getVariableMaxVolumeRet:" + getVariableMaxVolumeRet + "; type:" + type + "; value:" + value);
            mType = type;
            mValue = value;
        }
    }

    /**
     * Captures type and maximum for getMaxVolume.
     */
    public class GetMaxVolumeCallback implements IDspHwDevice.getMaxVolumeCallback {
        int mType = -1;
        int mValue = -1;

        @Override
        public void onValues(int getMaxVolumeRet, int type, int value) {
            Log.d(TAG, "GetMaxVolumeCallback, getMaxVolumeRet:" + getMaxVolumeRet + "; type:" + type + "; value:" + value);
            mType = type;
            mValue = value;
        }
    }

    /**
     * mMute defaults to false, which is why getMusicMute reports 0 when no reply arrives.
     */
    public class GetMusicMuteCallback implements IDspHwDevice.getMusicMuteCallback {
        boolean mMute;
        @Override
        public void onValues(int getMusicMuteRet, boolean mute) {
            Log.d(TAG, "GetMusicMuteCallback, getMusicMuteRet:" + getMusicMuteRet + "; mute:" + mute);
            mMute = mute;
        }
    }

    /**
     * Boolean holder for the tbox mute reply; defaults to false.
     */
    public class GetTboxMuteCallback implements IDspHwDevice.getTboxMuteCallback {
        boolean mMute;
        @Override
        public void onValues(int getTboxMuteRet, boolean mute) {
            Log.d(TAG, "GetTboxMuteCallback, getTboxMuteRet:" + getTboxMuteRet + "; mute:" + mute);
            mMute = mute;
        }
    }

    /**
     * Boolean holder for the navi mute reply; defaults to false.
     */
    public class GetNaviMuteCallback implements IDspHwDevice.getNaviMuteCallback {
        boolean mMute;
        @Override
        public void onValues(int getNaviMuteRet, boolean mute) {
            Log.d(TAG, "GetNaviMuteCallback, getNaviMuteRet:" + getNaviMuteRet + "; mute:" + mute);
            mMute = mute;
        }
    }

    /**
     * Boolean holder for the beep mute reply; defaults to false.
     */
    public class GetBeepMuteCallback implements IDspHwDevice.getBeepMuteCallback {
        boolean mMute;
        @Override
        public void onValues(int getBeepMuteRet, boolean mute) {
            Log.d(TAG, "GetBeepMuteCallback, getBeepMuteRet:" + getBeepMuteRet + "; mute:" + mute);
            mMute = mute;
        }
    }

    /**
     * Boolean holder for the phone mute reply; defaults to false.
     */
    public class GetPhoneMuteCallback implements IDspHwDevice.getPhoneMuteCallback {
        boolean mMute;
        @Override
        public void onValues(int getPhoneMuteRet, boolean mute) {
            Log.d(TAG, "GetPhoneMuteCallback, getPhoneMuteRet:" + getPhoneMuteRet + "; mute:" + mute);
            mMute = mute;
        }
    }

    /**
     * Boolean holder for the tuner mute reply; defaults to false.
     */
    public class GetTunerMuteCallback implements IDspHwDevice.getTunerMuteCallback {
        boolean mMute;
        @Override
        public void onValues(int getTunerMuteRet, boolean mute) {
            Log.d(TAG, "GetTunerMuteCallback, getTunerMuteRet:" + getTunerMuteRet + "; mute:" + mute);
            mMute = mute;
        }
    }

    /**
     * Boolean holder for the mic mute reply; defaults to false.
     */
    public class GetMicMuteCallback implements IDspHwDevice.getMicMuteCallback {
        boolean mMute;
        @Override
        public void onValues(int getMicMuteRet, boolean mute) {
            Log.d(TAG, "GetMicMuteCallback, getMicMuteRet:" + getMicMuteRet + "; mute:" + mute);
            mMute = mute;
        }
    }

    /**
     * Holds the microphone level; -1 until onValues runs.
     */
    public class GetMicVolumeCallback implements IDspHwDevice.getMicVolumeCallback {
        int mValue = -1;
        @Override
        public void onValues(int getMicVolumeRet, int value) {
            Log.d(TAG, "GetMicVolumeCallback, getMicVolumeRet:" + getMicVolumeRet + "; value:" + value);
            mValue = value;
        }
    }

    /**
     * Holds the loudness flag; false until onValues runs.
     */
    public class GetLoudnessCallback implements IDspHwDevice.getLoudnessCallback {
        boolean mEnable;
        @Override
        public void onValues(int getLoudnessRet, boolean enable) {
            Log.d(TAG, "GetLoudnessCallback, getLoudnessRet:" + getLoudnessRet + "; enable:" + enable);
            mEnable = enable;
        }
    }

    /**
     * Stores both the band echoed by the HAL and its level; getBassMidTreble reads only mValue.
     */
    public class GetBassMidTrebleCallback implements IDspHwDevice.getBassMidTrebleCallback {
        int mBmtType = -1;
        int mValue = -1;
        @Override
        public void onValues(int getBassMidTrebleRet, int bmtType, int value) {
            Log.d(TAG, "getBassMidTrebleCallback, getBassMidTrebleRet:" + getBassMidTrebleRet + "; bmtType:" + bmtType + "; value:" + value);
            mBmtType = bmtType;
            mValue = value;
        }
    }

    /**
     * Stores balance and fader; the no-argument getSoundField returns mFader only.
     */
    public class GetSoundFieldCallback implements IDspHwDevice.getSoundFieldCallback {
        int mBalance = -1;
        int mFader = -1;
        @Override
        public void onValues(int getSoundFieldRet, int balance, int fader) {
            Log.d(TAG, "getSoundFieldCallback, getSoundFieldRet:" + getSoundFieldRet + "; balance:" + balance + "; fader:" + fader);
            mBalance = balance;
            mFader = fader;
        }
    }

    /**
     * Stores the band echoed by the HAL and its value; only mValue reaches the caller.
     */
    public class GetEqualizerCallback implements IDspHwDevice.getEqualizerCallback {
        int mFreqType = -1;
        int mValue = -1;
        @Override
        public void onValues(int getEqualizerRet, int freqType, int value) {
            Log.d(TAG, "GetEqualizerCallback, getEqualizerRet:" + getEqualizerRet + "; freqType:" + freqType + "; value:" + value);
            mFreqType = freqType;
            mValue = value;
        }
    }

    /**
     * Holds the mode reply; -1 until onValues runs.
     */
    public class GetDtcsModeCallback implements IDspHwDevice.getDtcsModeCallback {
        int mMode = -1;
        @Override
        public void onValues(int getDtcsModeRet, int mode) {
            Log.d(TAG, "GetDtcsModeCallback, getDtcsModeRet:" + getDtcsModeRet + "; mode:" + mode);
            mMode = mode;
        }
    }

    /**
     * Boolean status holder; a missing reply leaves false.
     */
    public class GetDtcsStatusCallback implements IDspHwDevice.getDtcsStatusCallback {
        boolean mStatus;
        @Override
        public void onValues(int getDtcsStatusRet, boolean status) {
            Log.d(TAG, "GetDtcsStatusCallback, getDtcsStatusRet:" + getDtcsStatusRet + "; status:" + status);
            mStatus = status;
        }
    }

    /**
     * Boolean status holder for getAleStatus; a missing reply leaves false.
     */
    public class GetAleStatusCallback implements IDspHwDevice.getAleStatusCallback {
        boolean mStatus;
        @Override
        public void onValues(int getAleStatusRet, boolean status) {
            Log.d(TAG, "GetAleStatusCallback, getAleStatusRet:" + getAleStatusRet + "; status:" + status);
            mStatus = status;
        }
    }

    /**
     * Int status holder; -1 until onValues runs, so a missing reply matches the no-service value.
     */
    public class GetBexStatusCallback implements IDspHwDevice.getBexStatusCallback {
        int mStatus = -1;
        @Override
        public void onValues(int getBexStatusRet, int status) {
            Log.d(TAG, "GetBexStatusCallback, getBexStatusRet:" + getBexStatusRet + "; status:" + status);
            mStatus = status;
        }
    }

    /**
     * Int status holder for getTtsStatus; starts at -1.
     */
    public class GetTtsStatusCallback implements IDspHwDevice.getTtsStatusCallback {
        int mStatus = -1;
        @Override
        public void onValues(int getTtsStatusRet, int status) {
            Log.d(TAG, "GetTtsStatusCallback, getTtsStatusRet:" + getTtsStatusRet + "; status:" + status);
            mStatus = status;
        }
    }

    /**
     * Stores the work mode reported by the HAL.
     */
    public class GetVcworkmodeCallback implements IDspHwDevice.getVcworkmodeCallback {
        int mMode = -1;
        @Override
        public void onValues(int getVcworkmodeRet, int workmode) {
            Log.d(TAG, "GetVcworkmodeCallback, getVcworkmodeRet:" + getVcworkmodeRet + "; workmode:" + workmode);
            mMode = workmode;
        }
    }

    /**
     * Stores the function code reported by the HAL.
     */
    public class GetVcfuncCallback implements IDspHwDevice.getVcfuncCallback {
        int mFunc = -1;
        @Override
        public void onValues(int getVcfuncRet, int func) {
            Log.d(TAG, "GetVcfuncCallback, getVcfuncRet:" + getVcfuncRet + "; func:" + func);
            mFunc = func;
        }
    }

    /**
     * Stores the level reported by the HAL.
     */
    public class GetVcvolumeCallback implements IDspHwDevice.getVcvolumeCallback {
        int mValue = -1;
        @Override
        public void onValues(int getVcvolumeRet, int value) {
            Log.d(TAG, "GetVcvolumeCallback, getVcvolumeRet:" + getVcvolumeRet + "; value:" + value);
            mValue = value;
        }
    }

    /**
     * Stores the PWM index reported by the HAL.
     */
    public class GetPaPwmFrequencyCallback implements IDspHwDevice.getPaPwmFrequencyCallback {
        int mFrequency = -1;
        @Override
        public void onValues(int getPaPwmFrequencyRet, int frequency) {
            Log.d(TAG, "GetPaPwmFrequencyCallback, getPaPwmFrequencyRet:" + getPaPwmFrequencyRet + "; frequency:" + frequency);
            mFrequency = frequency;
        }
    }

    /**
     * Stores the spread-spectrum code reported by the HAL.
     */
    public class GetPaSpreadSpectrumCallback implements IDspHwDevice.getPaSpreadSpectrumCallback {
        int mSpectrum = -1;
        @Override
        public void onValues(int getPaSpreadSpectrumRet, int spreadSpectrum) {
            Log.d(TAG, "GetPaSpreadSpectrumCallback, getPaSpreadSpectrumRet:" + getPaSpreadSpectrumRet + "; spreadSpectrum:" + spreadSpectrum);
            mSpectrum = spreadSpectrum;
        }
    }

    /**
     * Stores the channel index and staggering code; only mStaggering is returned to the caller.
     */
    public class GetPaPhaseStaggeringChCallback implements IDspHwDevice.getPaPhaseStaggeringChCallback {
        int mIndex = -1;
        int mStaggering = -1;
        @Override
        public void onValues(int getPaPhaseStaggeringChRet, int index, int phaseStaggering) {
            Log.d(TAG, "GetPaPhaseStaggeringChCallback, getPaPhaseStaggeringChRet:" + getPaPhaseStaggeringChRet + "; index:"+ index+ "; phaseStaggering:" + phaseStaggering);
            mIndex = index;
            mStaggering = phaseStaggering;
        }
    }

    /**
     * Stores the AM band index reported by the HAL.
     */
    public class GetPaAmFrequencyCallback implements IDspHwDevice.getPaAmFrequencyCallback {
        int mFrequency = -1;
        @Override
        public void onValues(int getPaAmFrequencyRet, int frequency) {
            Log.d(TAG, "GetPaAmFrequencyCallback, getPaAmFrequencyRet:" + getPaAmFrequencyRet + "; frequency:" + frequency);
            mFrequency = frequency;
        }
    }

    /**
     * Stores the effect code reported by the HAL.
     */
    public class GetSoundEffectCallback implements IDspHwDevice.getSoundEffectCallback {
        int mType = -1;
        @Override
        public void onValues(int getSoundEffectRet, int soundType) {
            Log.d(TAG, "getSoundEffectCallback, getSoundEffectRet:" + getSoundEffectRet + "; soundType:"+ soundType);
            mType = soundType;
        }
    }

     /**
      * Stores the stage code reported by the HAL; starts at -1.
      */
     public class GetSoundStageCallback implements IDspHwDevice.getSoundStageCallback {
        int mSoundStage = -1;
        @Override
        public void onValues(int getSoundStageRet, int soundStage) {
            Log.d(TAG, "getSoundStageCallback, getSoundStageRet:" + getSoundStageRet + "; soundStage:"+ soundStage);
            mSoundStage = soundStage;
        }
    }

     /**
      * Stores the on/off flag; false when no reply arrives.
      */
     public class GetSoundClariFiCallback implements IDspHwDevice.getSoundClariFiCallback {
        boolean mOn;
        @Override
        public void onValues(int getSoundClariFiRet, boolean on) {
            Log.d(TAG, "getSoundClariFiCallback, getSoundClariFiRet:" + getSoundClariFiRet + "; on:"+ on);
            mOn = on;
        }
    }

     /**
      * Stores the surround mode reported by the HAL.
      */
     public class GetSurroundModeCallback implements IDspHwDevice.getSurroundModeCallback {
        int mMode = -1;
        @Override
        public void onValues(int getSurroundModeRet, int mode) {
            Log.d(TAG, "getSurroundModeCallback, getSurroundModeRet:" + getSurroundModeRet + "; mode:"+ mode);
            mMode = mode;
        }
    }

    /**
     * mResult starts at 1, the NOT_INITIALIZED code, so getExtAmpConfig discards mConfig unless
     * onValues ran with an OK status.
     */
    public class GetExtAmpConfigCallback implements IDspHwDevice.getExtAmpConfigCallback {
        int mResult = 1;
        boolean mConfig = false;

        GetExtAmpConfigCallback() {}

        @Override
        public void onValues(int getExtAmpConfigRet, boolean config) {
            Log.d(TAG, "GetExtAmpConfigCallback onValue, getExtAmpConfigRet +"+getExtAmpConfigRet+"; config "+config);
            mResult = getExtAmpConfigRet;
            mConfig = config;
        }
    }

    /**
     * mVolIndex has no explicit initial value (0). getAlarmVolume reads it only after an OK
     * status.
     */
    public class GetAlarmVolumeCallback implements IDspHwDevice.getAlarmVolumeCallback {
        int mResult = 1;
        int mVolIndex;

        GetAlarmVolumeCallback() {}

        @Override
        public void onValues(int getAlarmVolumeRet, int volIndex) {
            Log.d(TAG, "GetAlarmVolumeCallback onValue, getAlarmVolumeRet +"+getAlarmVolumeRet+"; volIndex "+volIndex);
            mResult = getAlarmVolumeRet;
            mVolIndex = volIndex;
        }
    }

    /**
     * Same status-first shape as GetAlarmVolumeCallback; mType is 0 until onValues runs.
     */
    public class GetEcnrTypeCallback implements IDspHwDevice.getEcnrTypeCallback {
        int mResult = 1;
        int mType;

        GetEcnrTypeCallback() {}

        @Override
        public void onValues(int getEcnrTypeRet, int type) {
            Log.d(TAG, "GetEcnrTypeCallback onValue, getEcnrTypeRet +"+getEcnrTypeRet+"; type "+type);
            mResult = getEcnrTypeRet;
            mType = type;
        }
    }

    /**
     * mResult defaults to NOT_INITIALIZED, so getSoundWaveMode returns -1 if no reply arrives.
     */
    public class GetSoundWaveModeCallback implements IDspHwDevice.getSoundWaveModeCallback {
        int mResult = 1;
        int mMode;

        GetSoundWaveModeCallback() {}

        @Override
        public void onValues(int getSoundWaveModeRet, int mode) {
            Log.d(TAG, "GetSoundWaveModeCallback onValue, getSoundWaveModeRet +"+getSoundWaveModeRet+"; mode "+mode);
            mResult = getSoundWaveModeRet;
            mMode = mode;
        }
    }

    /**
     * Status-tracking holder for getSoundMode; mMode is trusted only under OK.
     */
    public class GetSoundModeCallback implements IDspHwDevice.getSoundModeCallback {
        int mResult = 1;
        int mMode;

        GetSoundModeCallback() {}

        @Override
        public void onValues(int getSoundModeRet, int mode) {
            Log.d(TAG, "GetSoundModeCallback onValue, getSoundModeRet +"+getSoundModeRet+"; mode "+mode);
            mResult = getSoundModeRet;
            mMode = mode;
        }
    }

    /**
     * Status-tracking holder for getTouchVolume; mLevel is 0 until onValues runs.
     */
    public class GetTouchVolumeCallback implements IDspHwDevice.getTouchVolumeCallback {
        int mResult = 1;
        int mLevel;

        GetTouchVolumeCallback() {}

        @Override
        public void onValues(int getTouchVolumeRet, int level) {
            Log.d(TAG, "GetTouchVolumeCallback onValue, getTouchVolumeRet +"+getTouchVolumeRet+"; level "+ level);
            mResult = getTouchVolumeRet;
            mLevel = level;
        }
    }

    /**
     * Status-tracking holder for getRadarVolume, the same layout as the touch one.
     */
    public class GetRadarVolumeCallback implements IDspHwDevice.getRadarVolumeCallback {
        int mResult = 1;
        int mLevel;

        GetRadarVolumeCallback() {}

        @Override
        public void onValues(int getRadarVolumeRet, int level) {
            Log.d(TAG, "GetRadarVolumeCallback onValue, getRadarVolumeRet +"+getRadarVolumeRet+"; level "+ level);
            mResult = getRadarVolumeRet;
            mLevel = level;
        }
    }

    /**
     * Status-tracking holder for getDefaultVolume; the index is read only under OK.
     */
    public class GetDefaultVolumeCallback implements IDspHwDevice.getDefaultVolumeCallback {
        int mResult = 1;
        int mIndex;

        GetDefaultVolumeCallback() {}

        @Override
        public void onValues(int getDefaultVolumeRet, int index) {
            Log.d(TAG, "GetDefaultVolumeCallback onValue, getDefaultVolumeRet +"+getDefaultVolumeRet+"; index "+ index);
            mResult = getDefaultVolumeRet;
            mIndex = index;
        }
    }

    /**
     * IDspHwDevice.getService() throws NoSuchElementException when no instance is registered, and
     * that case returns null. A RemoteException propagates to the constructor, which also ends
     * with a null handle.
     */
    private IDspHwDevice getDspDevice() throws RemoteException {

        IDspHwDevice dspDevice;
        try {
            dspDevice = IDspHwDevice.getService();
        } catch (NoSuchElementException e) {
            // Returns null instead of retrying. The constructor is the only caller, so the
            // instance keeps no service from then on.
            Log.d(TAG, "Couldn't connect to dsp@1.0, connecting to ...");
            return null;
        }

        Log.d(TAG, "Connected to IDspHwDevice service: " + dspDevice);
        return dspDevice;
    }

    /**
     * FLAG_RECEIVER_REGISTERED_ONLY_BEFORE_BOOT lets the broadcast be sent before boot completes,
     * reaching only receivers registered at runtime at that stage. FLAG_RECEIVER_FOREGROUND queues
     * it at foreground priority. The flags are added to the shared mVolumeChanged intent itself.
     */
    private void sendBroadcast(Intent intent) {
        intent.addFlags(Intent.FLAG_RECEIVER_REGISTERED_ONLY_BEFORE_BOOT);
        intent.addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        mContext.sendBroadcast(intent);
    }

    /**
     * The action string is the only thing identifying this broadcast, since no extras are added,
     * so receivers must register for this exact string.
     */
    public static final String ALARM_VOLUME_CHANGE_ACTION = "android.volume.ALARM_VOLUME_CHANGE_ACTION";

}
