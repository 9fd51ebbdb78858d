/*
 * Declares the outgoing media requests, each with a like-named response in IMedia and
 * IMediaService. Queries take an int requestType, the two setters take the new state or mode, and
 * the media list can also be requested with a parameter object.
 */
package com.fenrinor.svsomeiplibrary.interfaces.iMedia;

import com.fenrinor.svsomeiplibrary.beans.media.RequestMediaListParam;

public interface IMediaClient {
    void requestMediaListWithParam(RequestMediaListParam param);

    void requestMediaList(int requestType);

    void requestCurrentMediaInformation(int requestType);

    void requestProgressBar(int requestType);

    void requestVolume(int requestType);

    void requestPlaybackStatus(int requestType);

    void requestSetPlaybackState(int state);

    void requestSetPlaybackMode(int mode);

    void requestActiveAudioSource(int requestType);

    void requestMediaListActiveLableIndication(int requestType);
}
