package com.fenrinor.callback;

import com.fenrinor.svsomeiplibrary.beans.media.RequestMediaListParam;

/**
 * Callback for media requests arriving at the HU. Most methods carry a single int whose meaning is
 * not defined here; requestMediaListWithParam is the variant taking a RequestMediaListParam
 * instead of a bare list type. Every method returns void, so no reply goes back through this
 * interface.
 */
public interface IMediaCallBackListener {
    /**
     * 请求音乐列表(带参数)
     *
     * @param requestMediaListParam -RequestMediaListParam
     */
    void requestMediaListWithParam(RequestMediaListParam requestMediaListParam);

    /**
     * 请求音乐列表
     *
     * @param mediaListType -mediaListType
     */
    void requestMediaList(int mediaListType);

    /**
     * 请求当前媒体信息
     *
     * @param mediaInformation -mediaInformation
     */
    void requestCurrentMediaInformation(int mediaInformation);

    /**
     * 请求进度条信息
     *
     * @param progressBar -progressBar
     */
    void requestProgressBar(int progressBar);

    /**
     * 请求Volume信息
     *
     * @param volume -volume
     */
    void requestVolume(int volume);

    /**
     * 请求播放状态
     *
     * @param playbackStatus -playbackStatus
     */
    void requestPlaybackStatus(int playbackStatus);

    /**
     * 请求设置播放状态
     *
     * @param setPlaybackState -setPlaybackState
     */
    void requestSetPlaybackState(int setPlaybackState);

    /**
     * 请求设置播放模式
     *
     * @param setPlaybackMode -setPlaybackMode
     */
    void requestSetPlaybackMode(int setPlaybackMode);

    /**
     * 请求活动音频源
     *
     * @param activeAudioSources -activeAudioSources
     */
    void requestActiveAudioSource(int activeAudioSources);

    /**
     * 请求播放列表指示
     *
     * @param mediaListIndication -mediaListIndication
     */
    void requestMediaListActiveLableIndication(int mediaListIndication);
}
