/*
 * Mirrors the IMedia callbacks but adds a trailing clientId String to every method except
 * checkIsSameActivitySource, so each result or notice names a client. Only the struct-based forms
 * appear: the four separate-field media and radio information methods of IMedia have no
 * counterpart here. All other parameter types match IMedia one for one.
 */
package com.fenrinor.svsomeiplibrary.interfaces.iMedia;

import com.fenrinor.svsomeiplibrary.beans.media.AudioSourceStruct;
import com.fenrinor.svsomeiplibrary.beans.media.MediaAndRadioInformation;
import com.fenrinor.svsomeiplibrary.beans.media.MediaListActiveLableStruct;
import com.fenrinor.svsomeiplibrary.beans.media.MediaListStruct;
import com.fenrinor.svsomeiplibrary.beans.media.PlaybackStatusStruct;
import com.fenrinor.svsomeiplibrary.beans.media.ProgressBarStruct;
import com.fenrinor.svsomeiplibrary.beans.media.VolumeStruct;

public interface IMediaService {
    /**
     * An int outcome for a media list request, separate from responseMediaList, which carries the
     * list itself.
     */
    void responseMediaListResult(int result, String clientId);

    void notifyMediaList(MediaListStruct mediaList, String clientId);

    void responseMediaList(MediaListStruct mediaList, String clientId);

    void responseCurrentMediaInformation(MediaAndRadioInformation information, String clientId);

    void notifyCurrentMediaInformation(MediaAndRadioInformation information, String clientId);

    void notifyProgressBar(ProgressBarStruct progressBar, String clientId);

    void responseProgressBar(ProgressBarStruct progressBar, String clientId);

    void notifyVolume(VolumeStruct volume, String clientId);

    void responseVolume(VolumeStruct volume, String clientId);

    void notifyPlaybackStatus(PlaybackStatusStruct playbackStatus, String clientId);

    void responsePlaybackStatus(PlaybackStatusStruct playbackStatus, String clientId);

    void responseSetPlaybackState(int result, String clientId);

    void responseSetPlaybackMode(int result, String clientId);

    void notifyActiveAudioSource(AudioSourceStruct audioSource, String clientId);

    void responseActiveAudioSource(AudioSourceStruct audioSource, String clientId);

    void notifyRadioStationSavedMessage(String message, String clientId);

    void notifyMediaListActiveLableIndication(MediaListActiveLableStruct activeLable, String clientId);

    void responseMediaListActiveLableIndication(MediaListActiveLableStruct activeLable, String clientId);

    /**
     * Takes no clientId, unlike every other method in this interface.
     */
    boolean checkIsSameActivitySource(String source);
}
