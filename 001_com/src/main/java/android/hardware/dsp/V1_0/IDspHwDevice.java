/*
 * Declares how callers reach a DSP audio service through the service registry and which calls it
 * offers. getService finds the registered default instance by name, and the other methods are
 * calls on that instance. Settings are written through setters that take an int or a boolean, some
 * with a leading channel, band or index key. Values are read through getters that return nothing
 * and deliver their results to a callback type declared for that getter alone. Apart from the two
 * name constants, the interface holds no state.
 */
package android.hardware.dsp.V1_0;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.ServiceManager;

import java.util.NoSuchElementException;

/**
 * The DSP HAL (dsp@1.0), as its callers use it. Setters return the HAL status (0 = OK). Each
 * getter hands its values to the callback's onValues before it returns.
 */
public interface IDspHwDevice extends IInterface {
    /**
     * Registry name of the service; getService appends "/default" to it to choose the instance, so
     * reaching any other instance needs a different lookup string.
     */
    public static final String kInterfaceName = "android.hardware.dsp@1.0::IDspHwDevice";
    /**
     * Key that getService passes to queryLocalInterface; it is a different string from
     * kInterfaceName, so the two cannot stand in for each other.
     */
    public static final String DESCRIPTOR = "android.hardware.dsp.V1_0.IDspHwDevice";

    /**
     * The default instance. Throws NoSuchElementException when none is registered.
     */
    public static IDspHwDevice getService() throws RemoteException {
        // Looks the instance up by name in the service registry; null means nothing is registered
        // under that name at the time of the call.
        IBinder binder = ServiceManager.getService(kInterfaceName + "/default");
        if (binder == null) {
            // NoSuchElementException is unchecked, so a caller that catches only the declared
            // RemoteException lets it propagate; its message is the full name that was looked up.
            throw new NoSuchElementException(kInterfaceName + "/default");
        }
        // The object is looked up on the returned binder by DESCRIPTOR, not by the registry name,
        // and the result is cast to this interface.
        return (IDspHwDevice) binder.queryLocalInterface(DESCRIPTOR);
    }

    /**
     * Each single-value setter sends one int and returns the status described above; nothing on
     * this side checks the value's range before the call.
     */
    int setMode(int mode) throws RemoteException;
    int setChannel(int channel) throws RemoteException;
    int setMicVolume(int value) throws RemoteException;
    int setDtcsMode(int mode) throws RemoteException;
    int setBexStatus(int status) throws RemoteException;
    int setTtsStatus(int status) throws RemoteException;
    int setVcworkmode(int mode) throws RemoteException;
    int setVcfunc(int func) throws RemoteException;
    int setVcvolume(int value) throws RemoteException;
    int setPaPwmFrequency(int frequency) throws RemoteException;
    int setPaSpreadSpectrum(int spreadSpectrum) throws RemoteException;
    int setPaAmFrequency(int frequency) throws RemoteException;
    int setSoundEffect(int soundType) throws RemoteException;
    int setSoundStage(int soundStage) throws RemoteException;
    /**
     * The source setters from here through setBeepSource have no getter in this interface, so a
     * caller that needs the current source has to remember what it last set.
     */
    int setNaviSource(int source) throws RemoteException;
    int setPhoneSource(int source) throws RemoteException;
    int setVoiceSource(int source) throws RemoteException;
    int setTtsSource(int source) throws RemoteException;
    int setMediaSource(int source) throws RemoteException;
    int setSurroundMode(int mode) throws RemoteException;
    int setBeepSource(int source) throws RemoteException;
    /**
     * setSdvcLevel and setAudioBalance have no getter either.
     */
    int setSdvcLevel(int level) throws RemoteException;
    int setAlarmVolume(int volIndex) throws RemoteException;
    int setAudioBalance(int source) throws RemoteException;
    int setEcnrType(int type) throws RemoteException;
    int setSoundWaveMode(int mode) throws RemoteException;
    int setSoundMode(int mode) throws RemoteException;
    int setTouchVolume(int level) throws RemoteException;
    int setRadarVolume(int level) throws RemoteException;
    int setDefaultVolume(int index) throws RemoteException;
    /**
     * Boolean setters turn a feature or mute on with true and off with false; setTunerMixer,
     * setMediaMute, setAmplifierMute and setPAMute have no getter to read the state back.
     */
    int setTunerMixer(boolean on) throws RemoteException;
    int setMusicMute(boolean mute) throws RemoteException;
    int setMediaMute(boolean mute) throws RemoteException;
    int setNaviMute(boolean mute) throws RemoteException;
    int setTboxMute(boolean mute) throws RemoteException;
    int setBeepMute(boolean mute) throws RemoteException;
    int setPhoneMute(boolean mute) throws RemoteException;
    int setTunerMute(boolean mute) throws RemoteException;
    int setMicMute(boolean mute) throws RemoteException;
    int setAmplifierMute(boolean mute) throws RemoteException;
    int setLoudness(boolean enable) throws RemoteException;
    int setDtcsStatus(boolean status) throws RemoteException;
    int setAleStatus(boolean status) throws RemoteException;
    int setSoundClariFi(boolean on) throws RemoteException;
    int setPAMute(boolean mute) throws RemoteException;
    /**
     * In keyed setters the first argument selects what the second applies to; for example,
     * setVolume(2, 10) sends channel 2 and value 10 in one call. setSoundField differs because
     * both of its arguments are values, balance then fader.
     */
    int setVolume(int channel, int value) throws RemoteException;
    int setVolumeOffset(int channel, int value) throws RemoteException;
    int setVariableMaxVolume(int channel, int value) throws RemoteException;
    int setBassMidTreble(int bmtType, int value) throws RemoteException;
    int setSoundField(int balance, int fader) throws RemoteException;
    int setEqualizer(int freqType, int value) throws RemoteException;
    int setPaPhaseStaggeringCh(int index, int phaseStaggering) throws RemoteException;
    /**
     * Mutes or unmutes one sound channel chosen by number; no getter reads this state back, and it
     * is a separate call from the per-stream mutes above.
     */
    int setSoundChannelMute(int soundChannel, boolean mute) throws RemoteException;

    /**
     * The callback receives ret first and then the value, which has the same type as the matching
     * setter's argument.
     */
    public interface getModeCallback {
        void onValues(int ret, int mode);
    }

    /**
     * Because the value reaches onValues before getMode returns, a caller can copy it into a field
     * or a one-element array inside the callback and read it as soon as the call completes.
     */
    void getMode(getModeCallback cb) throws RemoteException;

    public interface getChannelCallback {
        void onValues(int ret, int channel);
    }

    void getChannel(getChannelCallback cb) throws RemoteException;

    public interface getMicVolumeCallback {
        void onValues(int ret, int value);
    }

    void getMicVolume(getMicVolumeCallback cb) throws RemoteException;

    public interface getDtcsModeCallback {
        void onValues(int ret, int mode);
    }

    void getDtcsMode(getDtcsModeCallback cb) throws RemoteException;

    public interface getBexStatusCallback {
        void onValues(int ret, int status);
    }

    void getBexStatus(getBexStatusCallback cb) throws RemoteException;

    public interface getTtsStatusCallback {
        void onValues(int ret, int status);
    }

    void getTtsStatus(getTtsStatusCallback cb) throws RemoteException;

    public interface getVcworkmodeCallback {
        void onValues(int ret, int workmode);
    }

    void getVcworkmode(getVcworkmodeCallback cb) throws RemoteException;

    public interface getVcfuncCallback {
        void onValues(int ret, int func);
    }

    void getVcfunc(getVcfuncCallback cb) throws RemoteException;

    public interface getVcvolumeCallback {
        void onValues(int ret, int value);
    }

    void getVcvolume(getVcvolumeCallback cb) throws RemoteException;

    public interface getPaPwmFrequencyCallback {
        void onValues(int ret, int frequency);
    }

    void getPaPwmFrequency(getPaPwmFrequencyCallback cb) throws RemoteException;

    public interface getPaSpreadSpectrumCallback {
        void onValues(int ret, int spreadSpectrum);
    }

    void getPaSpreadSpectrum(getPaSpreadSpectrumCallback cb) throws RemoteException;

    public interface getPaAmFrequencyCallback {
        void onValues(int ret, int frequency);
    }

    void getPaAmFrequency(getPaAmFrequencyCallback cb) throws RemoteException;

    public interface getSoundEffectCallback {
        void onValues(int ret, int soundType);
    }

    void getSoundEffect(getSoundEffectCallback cb) throws RemoteException;

    public interface getSoundStageCallback {
        void onValues(int ret, int soundStage);
    }

    void getSoundStage(getSoundStageCallback cb) throws RemoteException;

    public interface getSurroundModeCallback {
        void onValues(int ret, int mode);
    }

    void getSurroundMode(getSurroundModeCallback cb) throws RemoteException;

    public interface getAlarmVolumeCallback {
        void onValues(int ret, int volIndex);
    }

    void getAlarmVolume(getAlarmVolumeCallback cb) throws RemoteException;

    public interface getEcnrTypeCallback {
        void onValues(int ret, int type);
    }

    void getEcnrType(getEcnrTypeCallback cb) throws RemoteException;

    public interface getSoundWaveModeCallback {
        void onValues(int ret, int mode);
    }

    void getSoundWaveMode(getSoundWaveModeCallback cb) throws RemoteException;

    public interface getSoundModeCallback {
        void onValues(int ret, int mode);
    }

    void getSoundMode(getSoundModeCallback cb) throws RemoteException;

    public interface getTouchVolumeCallback {
        void onValues(int ret, int level);
    }

    void getTouchVolume(getTouchVolumeCallback cb) throws RemoteException;

    public interface getRadarVolumeCallback {
        void onValues(int ret, int level);
    }

    void getRadarVolume(getRadarVolumeCallback cb) throws RemoteException;

    public interface getDefaultVolumeCallback {
        void onValues(int ret, int index);
    }

    void getDefaultVolume(getDefaultVolumeCallback cb) throws RemoteException;

    /**
     * The mute getters report a boolean. Music mute can be read back, but media mute has no getter
     * even though it has a setter.
     */
    public interface getMusicMuteCallback {
        void onValues(int ret, boolean mute);
    }

    void getMusicMute(getMusicMuteCallback cb) throws RemoteException;

    public interface getNaviMuteCallback {
        void onValues(int ret, boolean mute);
    }

    void getNaviMute(getNaviMuteCallback cb) throws RemoteException;

    public interface getTboxMuteCallback {
        void onValues(int ret, boolean mute);
    }

    void getTboxMute(getTboxMuteCallback cb) throws RemoteException;

    public interface getBeepMuteCallback {
        void onValues(int ret, boolean mute);
    }

    void getBeepMute(getBeepMuteCallback cb) throws RemoteException;

    public interface getPhoneMuteCallback {
        void onValues(int ret, boolean mute);
    }

    void getPhoneMute(getPhoneMuteCallback cb) throws RemoteException;

    public interface getTunerMuteCallback {
        void onValues(int ret, boolean mute);
    }

    void getTunerMute(getTunerMuteCallback cb) throws RemoteException;

    public interface getMicMuteCallback {
        void onValues(int ret, boolean mute);
    }

    void getMicMute(getMicMuteCallback cb) throws RemoteException;

    public interface getLoudnessCallback {
        void onValues(int ret, boolean enable);
    }

    void getLoudness(getLoudnessCallback cb) throws RemoteException;

    public interface getDtcsStatusCallback {
        void onValues(int ret, boolean status);
    }

    void getDtcsStatus(getDtcsStatusCallback cb) throws RemoteException;

    public interface getAleStatusCallback {
        void onValues(int ret, boolean status);
    }

    void getAleStatus(getAleStatusCallback cb) throws RemoteException;

    public interface getSoundClariFiCallback {
        void onValues(int ret, boolean on);
    }

    void getSoundClariFi(getSoundClariFiCallback cb) throws RemoteException;

    /**
     * getExtAmpConfig has no setter in this interface, so callers can only read this boolean.
     */
    public interface getExtAmpConfigCallback {
        void onValues(int ret, boolean config);
    }

    void getExtAmpConfig(getExtAmpConfigCallback cb) throws RemoteException;

    /**
     * Keyed callbacks receive a channel argument before the value, which a callback object shared
     * by several getVolume calls can use to sort its results.
     */
    public interface getVolumeCallback {
        void onValues(int ret, int channel, int value);
    }

    void getVolume(int channel, getVolumeCallback cb) throws RemoteException;

    public interface getVolumeOffsetCallback {
        void onValues(int ret, int channel, int value);
    }

    void getVolumeOffset(int channel, getVolumeOffsetCallback cb) throws RemoteException;

    public interface getVariableMaxVolumeCallback {
        void onValues(int ret, int channel, int value);
    }

    void getVariableMaxVolume(int channel, getVariableMaxVolumeCallback cb) throws RemoteException;

    /**
     * getMaxVolume has no setter and is a separate getter from getVariableMaxVolume, which is the
     * one paired with setVariableMaxVolume.
     */
    public interface getMaxVolumeCallback {
        void onValues(int ret, int channel, int value);
    }

    void getMaxVolume(int channel, getMaxVolumeCallback cb) throws RemoteException;

    public interface getBassMidTrebleCallback {
        void onValues(int ret, int bmtType, int value);
    }

    void getBassMidTreble(int bmtType, getBassMidTrebleCallback cb) throws RemoteException;

    public interface getEqualizerCallback {
        void onValues(int ret, int freqType, int value);
    }

    void getEqualizer(int freqType, getEqualizerCallback cb) throws RemoteException;

    public interface getPaPhaseStaggeringChCallback {
        void onValues(int ret, int index, int value);
    }

    void getPaPhaseStaggeringCh(int index, getPaPhaseStaggeringChCallback cb) throws RemoteException;

    /**
     * This callback carries both values of a pair, balance then fader, in the same order that
     * setSoundField takes them.
     */
    public interface getSoundFieldCallback {
        void onValues(int ret, int balance, int fader);
    }

    /**
     * Takes no key, because both values come back together in one callback.
     */
    void getSoundField(getSoundFieldCallback cb) throws RemoteException;
}
