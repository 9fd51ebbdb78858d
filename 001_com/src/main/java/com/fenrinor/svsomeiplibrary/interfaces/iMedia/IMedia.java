/*
 * Declares the callbacks through which media and radio state reaches an implementer: track and
 * station details, media lists, progress, volume, playback status, active audio source and list
 * labels. Most kinds come as a response/notify pair with identical parameter types, so one handler
 * can serve both members of a pair. The set-style and list-result methods carry only a bare int
 * result. Unlike IMediaService, no method here takes a client ID.
 */
package com.fenrinor.svsomeiplibrary.interfaces.iMedia;

import android.graphics.Bitmap;

import com.fenrinor.svsomeiplibrary.beans.media.AudioSourceStruct;
import com.fenrinor.svsomeiplibrary.beans.media.MediaAndRadioInformation;
import com.fenrinor.svsomeiplibrary.beans.media.MediaListActiveLableStruct;
import com.fenrinor.svsomeiplibrary.beans.media.MediaListStruct;
import com.fenrinor.svsomeiplibrary.beans.media.PlaybackStatusStruct;
import com.fenrinor.svsomeiplibrary.beans.media.ProgressBarStruct;
import com.fenrinor.svsomeiplibrary.beans.media.VolumeStruct;

public interface IMedia {

    /**
     * Overloaded by a form taking a MediaAndRadioInformation bundle; this form passes title,
     * artist, album, source and the cover Bitmap as separate arguments.
     */
    void responseCurrentMediaInformation(String title, String artist, String album, String source, Bitmap cover);

    void notifyCurrentMediaInformation(String title, String artist, String album, String source, Bitmap cover);

    /**
     * Radio counterpart of the separate-field media form; band and radioType are plain ints with
     * no enum in this interface.
     */
    void responseCurrentRadioInformation(int band, String stationName, String frequency, int radioType, Bitmap logo);

    void notifyCurrentRadioInformation(int band, String stationName, String frequency, int radioType, Bitmap logo);

    void responseMediaListResult(int result);

    void notifyMediaList(MediaListStruct mediaList);

    void responseMediaList(MediaListStruct mediaList);

    void responseCurrentMediaInformation(MediaAndRadioInformation information);

    void notifyCurrentMediaInformation(MediaAndRadioInformation information);

    void notifyProgressBar(ProgressBarStruct progressBar);

    void responseProgressBar(ProgressBarStruct progressBar);

    void notifyVolume(VolumeStruct volume);

    void responseVolume(VolumeStruct volume);

    void notifyPlaybackStatus(PlaybackStatusStruct playbackStatus);

    void responsePlaybackStatus(PlaybackStatusStruct playbackStatus);

    void responseSetPlaybackState(int result);

    void responseSetPlaybackMode(int result);

    void notifyActiveAudioSource(AudioSourceStruct audioSource);

    void responseActiveAudioSource(AudioSourceStruct audioSource);

    void notifyRadioStationSavedMessage(String message);

    void notifyMediaListActiveLableIndication(MediaListActiveLableStruct activeLable);

    void responseMediaListActiveLableIndication(MediaListActiveLableStruct activeLable);

    /**
     * The only method here that returns a value, a boolean for a given source string;
     * IMediaService declares the same signature.
     */
    boolean checkIsSameActivitySource(String source);
}
