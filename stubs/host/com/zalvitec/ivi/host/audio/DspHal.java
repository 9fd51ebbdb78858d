// Stand-in for the vehicle's DSP HAL (dsp@1.0 IDspHwDevice): keeps each value set and reports it back.
package com.zalvitec.ivi.host.audio;

import android.hardware.dsp.V1_0.IDspHwDevice;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.shadows.ShadowServiceManager;

public class DspHal implements IDspHwDevice {
    /** Values set, by name and, where there is one, by channel or key. */
    private final Map<String, Integer> values = new HashMap<>();
    /** The configuration the test or example gives: external amplifier and max volume per channel. */
    public boolean extAmpConfig;
    public final Map<Integer, Integer> maxVolume = new HashMap<>();

    /** Registers a new HAL as the default dsp@1.0 instance. */
    public static DspHal install() {
        DspHal hal = new DspHal();
        ShadowServiceManager.addBinderService(kInterfaceName + "/default", IDspHwDevice.class, hal);
        ShadowServiceManager.setServiceAvailability(kInterfaceName + "/default", true);
        return hal;
    }

    /** The value last set under this name (and key), or null. */
    public Integer get(String name, int... key) {
        return values.get(name + (key.length > 0 ? ":" + key[0] : ""));
    }

    private int put(String name, int value) {
        values.put(name, value);
        return 0;
    }

    private int value(String name) {
        Integer v = values.get(name);
        return v == null ? 0 : v;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override public int setMode(int mode) { return put("Mode", mode); }
    @Override public int setChannel(int channel) { return put("Channel", channel); }
    @Override public int setMicVolume(int value) { return put("MicVolume", value); }
    @Override public int setDtcsMode(int mode) { return put("DtcsMode", mode); }
    @Override public int setBexStatus(int status) { return put("BexStatus", status); }
    @Override public int setTtsStatus(int status) { return put("TtsStatus", status); }
    @Override public int setVcworkmode(int mode) { return put("Vcworkmode", mode); }
    @Override public int setVcfunc(int func) { return put("Vcfunc", func); }
    @Override public int setVcvolume(int value) { return put("Vcvolume", value); }
    @Override public int setPaPwmFrequency(int frequency) { return put("PaPwmFrequency", frequency); }
    @Override public int setPaSpreadSpectrum(int spreadSpectrum) { return put("PaSpreadSpectrum", spreadSpectrum); }
    @Override public int setPaAmFrequency(int frequency) { return put("PaAmFrequency", frequency); }
    @Override public int setSoundEffect(int soundType) { return put("SoundEffect", soundType); }
    @Override public int setSoundStage(int soundStage) { return put("SoundStage", soundStage); }
    @Override public int setNaviSource(int source) { return put("NaviSource", source); }
    @Override public int setPhoneSource(int source) { return put("PhoneSource", source); }
    @Override public int setVoiceSource(int source) { return put("VoiceSource", source); }
    @Override public int setTtsSource(int source) { return put("TtsSource", source); }
    @Override public int setMediaSource(int source) { return put("MediaSource", source); }
    @Override public int setSurroundMode(int mode) { return put("SurroundMode", mode); }
    @Override public int setBeepSource(int source) { return put("BeepSource", source); }
    @Override public int setSdvcLevel(int level) { return put("SdvcLevel", level); }
    @Override public int setAlarmVolume(int volIndex) { return put("AlarmVolume", volIndex); }
    @Override public int setAudioBalance(int source) { return put("AudioBalance", source); }
    @Override public int setEcnrType(int type) { return put("EcnrType", type); }
    @Override public int setSoundWaveMode(int mode) { return put("SoundWaveMode", mode); }
    @Override public int setSoundMode(int mode) { return put("SoundMode", mode); }
    @Override public int setTouchVolume(int level) { return put("TouchVolume", level); }
    @Override public int setRadarVolume(int level) { return put("RadarVolume", level); }
    @Override public int setDefaultVolume(int index) { return put("DefaultVolume", index); }
    @Override public int setTunerMixer(boolean on) { return put("TunerMixer", on ? 1 : 0); }
    @Override public int setMusicMute(boolean mute) { return put("MusicMute", mute ? 1 : 0); }
    @Override public int setMediaMute(boolean mute) { return put("MediaMute", mute ? 1 : 0); }
    @Override public int setNaviMute(boolean mute) { return put("NaviMute", mute ? 1 : 0); }
    @Override public int setTboxMute(boolean mute) { return put("TboxMute", mute ? 1 : 0); }
    @Override public int setBeepMute(boolean mute) { return put("BeepMute", mute ? 1 : 0); }
    @Override public int setPhoneMute(boolean mute) { return put("PhoneMute", mute ? 1 : 0); }
    @Override public int setTunerMute(boolean mute) { return put("TunerMute", mute ? 1 : 0); }
    @Override public int setMicMute(boolean mute) { return put("MicMute", mute ? 1 : 0); }
    @Override public int setAmplifierMute(boolean mute) { return put("AmplifierMute", mute ? 1 : 0); }
    @Override public int setLoudness(boolean enable) { return put("Loudness", enable ? 1 : 0); }
    @Override public int setDtcsStatus(boolean status) { return put("DtcsStatus", status ? 1 : 0); }
    @Override public int setAleStatus(boolean status) { return put("AleStatus", status ? 1 : 0); }
    @Override public int setSoundClariFi(boolean on) { return put("SoundClariFi", on ? 1 : 0); }
    @Override public int setPAMute(boolean mute) { return put("PAMute", mute ? 1 : 0); }
    @Override public int setVolume(int channel, int value) { return put("Volume:" + channel, value); }
    @Override public int setVolumeOffset(int channel, int value) { return put("VolumeOffset:" + channel, value); }
    @Override public int setVariableMaxVolume(int channel, int value) { return put("VariableMaxVolume:" + channel, value); }
    @Override public int setBassMidTreble(int bmtType, int value) { return put("BassMidTreble:" + bmtType, value); }
    @Override public int setSoundField(int balance, int fader) { put("SoundFieldBalance", balance); return put("SoundFieldFader", fader); }
    @Override public int setEqualizer(int freqType, int value) { return put("Equalizer:" + freqType, value); }
    @Override public int setPaPhaseStaggeringCh(int index, int phaseStaggering) { return put("PaPhaseStaggeringCh:" + index, phaseStaggering); }
    @Override public int setSoundChannelMute(int soundChannel, boolean mute) { return put("SoundChannelMute:" + soundChannel, mute ? 1 : 0); }

    @Override public void getMode(getModeCallback cb) { cb.onValues(0, value("Mode")); }
    @Override public void getChannel(getChannelCallback cb) { cb.onValues(0, value("Channel")); }
    @Override public void getMicVolume(getMicVolumeCallback cb) { cb.onValues(0, value("MicVolume")); }
    @Override public void getDtcsMode(getDtcsModeCallback cb) { cb.onValues(0, value("DtcsMode")); }
    @Override public void getBexStatus(getBexStatusCallback cb) { cb.onValues(0, value("BexStatus")); }
    @Override public void getTtsStatus(getTtsStatusCallback cb) { cb.onValues(0, value("TtsStatus")); }
    @Override public void getVcworkmode(getVcworkmodeCallback cb) { cb.onValues(0, value("Vcworkmode")); }
    @Override public void getVcfunc(getVcfuncCallback cb) { cb.onValues(0, value("Vcfunc")); }
    @Override public void getVcvolume(getVcvolumeCallback cb) { cb.onValues(0, value("Vcvolume")); }
    @Override public void getPaPwmFrequency(getPaPwmFrequencyCallback cb) { cb.onValues(0, value("PaPwmFrequency")); }
    @Override public void getPaSpreadSpectrum(getPaSpreadSpectrumCallback cb) { cb.onValues(0, value("PaSpreadSpectrum")); }
    @Override public void getPaAmFrequency(getPaAmFrequencyCallback cb) { cb.onValues(0, value("PaAmFrequency")); }
    @Override public void getSoundEffect(getSoundEffectCallback cb) { cb.onValues(0, value("SoundEffect")); }
    @Override public void getSoundStage(getSoundStageCallback cb) { cb.onValues(0, value("SoundStage")); }
    @Override public void getSurroundMode(getSurroundModeCallback cb) { cb.onValues(0, value("SurroundMode")); }
    @Override public void getAlarmVolume(getAlarmVolumeCallback cb) { cb.onValues(0, value("AlarmVolume")); }
    @Override public void getEcnrType(getEcnrTypeCallback cb) { cb.onValues(0, value("EcnrType")); }
    @Override public void getSoundWaveMode(getSoundWaveModeCallback cb) { cb.onValues(0, value("SoundWaveMode")); }
    @Override public void getSoundMode(getSoundModeCallback cb) { cb.onValues(0, value("SoundMode")); }
    @Override public void getTouchVolume(getTouchVolumeCallback cb) { cb.onValues(0, value("TouchVolume")); }
    @Override public void getRadarVolume(getRadarVolumeCallback cb) { cb.onValues(0, value("RadarVolume")); }
    @Override public void getDefaultVolume(getDefaultVolumeCallback cb) { cb.onValues(0, value("DefaultVolume")); }
    @Override public void getMusicMute(getMusicMuteCallback cb) { cb.onValues(0, value("MusicMute") != 0); }
    @Override public void getNaviMute(getNaviMuteCallback cb) { cb.onValues(0, value("NaviMute") != 0); }
    @Override public void getTboxMute(getTboxMuteCallback cb) { cb.onValues(0, value("TboxMute") != 0); }
    @Override public void getBeepMute(getBeepMuteCallback cb) { cb.onValues(0, value("BeepMute") != 0); }
    @Override public void getPhoneMute(getPhoneMuteCallback cb) { cb.onValues(0, value("PhoneMute") != 0); }
    @Override public void getTunerMute(getTunerMuteCallback cb) { cb.onValues(0, value("TunerMute") != 0); }
    @Override public void getMicMute(getMicMuteCallback cb) { cb.onValues(0, value("MicMute") != 0); }
    @Override public void getLoudness(getLoudnessCallback cb) { cb.onValues(0, value("Loudness") != 0); }
    @Override public void getDtcsStatus(getDtcsStatusCallback cb) { cb.onValues(0, value("DtcsStatus") != 0); }
    @Override public void getAleStatus(getAleStatusCallback cb) { cb.onValues(0, value("AleStatus") != 0); }
    @Override public void getSoundClariFi(getSoundClariFiCallback cb) { cb.onValues(0, value("SoundClariFi") != 0); }
    @Override public void getExtAmpConfig(getExtAmpConfigCallback cb) { cb.onValues(0, extAmpConfig); }
    @Override public void getVolume(int channel, getVolumeCallback cb) { cb.onValues(0, channel, value("Volume:" + channel)); }
    @Override public void getVolumeOffset(int channel, getVolumeOffsetCallback cb) { cb.onValues(0, channel, value("VolumeOffset:" + channel)); }
    @Override public void getVariableMaxVolume(int channel, getVariableMaxVolumeCallback cb) { cb.onValues(0, channel, value("VariableMaxVolume:" + channel)); }
    @Override public void getMaxVolume(int channel, getMaxVolumeCallback cb) { cb.onValues(0, channel, maxVolume.getOrDefault(channel, 0)); }
    @Override public void getBassMidTreble(int bmtType, getBassMidTrebleCallback cb) { cb.onValues(0, bmtType, value("BassMidTreble:" + bmtType)); }
    @Override public void getEqualizer(int freqType, getEqualizerCallback cb) { cb.onValues(0, freqType, value("Equalizer:" + freqType)); }
    @Override public void getPaPhaseStaggeringCh(int index, getPaPhaseStaggeringChCallback cb) { cb.onValues(0, index, value("PaPhaseStaggeringCh:" + index)); }
    @Override public void getSoundField(getSoundFieldCallback cb) { cb.onValues(0, value("SoundFieldBalance"), value("SoundFieldFader")); }
}
