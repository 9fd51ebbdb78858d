// Stand-in for the SOME/IP media service (action com.fenrinor.MediaService): keeps what apps report, answers the active-source check, sends requests to apps.
package com.zalvitec.ivi.host.someip;

import com.fenrinor.svsomeiplibrary.aidl.IMediaClientAidlInterface;
import com.fenrinor.svsomeiplibrary.aidl.IMediaServerAidlInterface;
import com.fenrinor.svsomeiplibrary.beans.media.AudioSourceStruct;
import com.fenrinor.svsomeiplibrary.beans.media.MediaAndRadioInformation;
import com.fenrinor.svsomeiplibrary.beans.media.MediaListActiveLableStruct;
import com.fenrinor.svsomeiplibrary.beans.media.MediaListStruct;
import com.fenrinor.svsomeiplibrary.beans.media.PlaybackStatusStruct;
import com.fenrinor.svsomeiplibrary.beans.media.ProgressBarStruct;
import com.fenrinor.svsomeiplibrary.beans.media.VolumeStruct;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MediaHost extends IMediaServerAidlInterface.Stub {
    private final List<IMediaClientAidlInterface> clients = new CopyOnWriteArrayList<>();
    public final Kept kept = new Kept();
    /** The app whose audio source the head unit last heard as active. */
    private String activeSourceTopic;

    public static MediaHost install() {
        MediaHost host = new MediaHost();
        SomeIpHosts.offer("com.fenrinor.MediaService", host);
        return host;
    }

    @Override
    public void registerCallback(IMediaClientAidlInterface callback) {
        clients.add(callback);
    }

    @Override
    public void unregisterCallback(IMediaClientAidlInterface callback) {
        clients.remove(callback);
    }

    /** The registered apps, for the host side to send requests and events to. */
    public List<IMediaClientAidlInterface> clients() {
        return clients;
    }

    @Override
    public void notifyMediaList(MediaListStruct list, String topic) {
        kept.put(topic, "notifyMediaList", list);
    }

    @Override
    public void responseMediaList(MediaListStruct list, String topic) {
        kept.put(topic, "responseMediaList", list);
    }

    @Override
    public void responseCurrentMediaInformation(MediaAndRadioInformation info, String topic) {
        kept.put(topic, "responseCurrentMediaInformation", info);
    }

    @Override
    public void notifyCurrentMediaInformation(MediaAndRadioInformation info, String topic) {
        kept.put(topic, "notifyCurrentMediaInformation", info);
    }

    @Override
    public void notifyProgressBar(ProgressBarStruct progress, String topic) {
        kept.put(topic, "notifyProgressBar", progress);
    }

    @Override
    public void responseProgressBar(ProgressBarStruct progress, String topic) {
        kept.put(topic, "responseProgressBar", progress);
    }

    @Override
    public void notifyVolume(VolumeStruct volume, String topic) {
        kept.put(topic, "notifyVolume", volume);
    }

    @Override
    public void responseVolume(VolumeStruct volume, String topic) {
        kept.put(topic, "responseVolume", volume);
    }

    @Override
    public void notifyPlaybackStatus(PlaybackStatusStruct playback, String topic) {
        kept.put(topic, "notifyPlaybackStatus", playback);
    }

    @Override
    public void responsePlaybackStatus(PlaybackStatusStruct playback, String topic) {
        kept.put(topic, "responsePlaybackStatus", playback);
    }

    @Override
    public void responseSetPlaybackState(int result, String topic) {
        kept.put(topic, "responseSetPlaybackState", result);
    }

    @Override
    public void responseSetPlaybackMode(int result, String topic) {
        kept.put(topic, "responseSetPlaybackMode", result);
    }

    @Override
    public void responseMediaListResult(int result, String topic) {
        kept.put(topic, "responseMediaListResult", result);
    }

    @Override
    public void notifyRadioStationSavedMessage(String notifyLevel, String topic) {
        kept.put(topic, "notifyRadioStationSavedMessage", notifyLevel);
    }

    @Override
    public void notifyMediaListActiveLableIndication(MediaListActiveLableStruct activelable, String topic) {
        kept.put(topic, "notifyMediaListActiveLableIndication", activelable);
    }

    @Override
    public void responseMediaListActiveLableIndication(MediaListActiveLableStruct activelable, String topic) {
        kept.put(topic, "responseMediaListActiveLableIndication", activelable);
    }

    @Override
    public void notifyActiveAudioSource(AudioSourceStruct activeAudiosource, String topic) {
        kept.put(topic, "notifyActiveAudioSource", activeAudiosource);
        activeSourceTopic = topic;
    }

    @Override
    public void responseActiveAudioSource(AudioSourceStruct activeAudiosource, String topic) {
        kept.put(topic, "responseActiveAudioSource", activeAudiosource);
        activeSourceTopic = topic;
    }

    @Override
    public boolean checkIsSameActivitySource(String activeAudiosource) {
        return activeAudiosource != null && activeAudiosource.equals(activeSourceTopic);
    }
}
