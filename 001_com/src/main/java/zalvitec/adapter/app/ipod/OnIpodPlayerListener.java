package zalvitec.adapter.app.ipod;

import java.util.ArrayList;

/**
 * Registered through IpodPlayerService.setOnIpodPlayerListener together with an iPod number.
 * Removed through removeIpodPlayerListener, which takes the number too. The int status arguments
 * use the codes in the IpodPlayerType tables they reference, including 0xFF for an error where the
 * table defines one. onIpodDBListContentChange carries no data, so the new list has to be read
 * back with getDBListItemsAmount and getDBListItemsName. EAP data arrives as boxed Integer values,
 * one per element.
 */
public interface OnIpodPlayerListener {
    /**
     * Be called when current track info changed
     *
     * @param iPodTrackInfo Info struct of current track
     */
    void onIpodPlayingTrackChange(IPodTrackInfo iPodTrackInfo);

    /**
     * Be called when track's elapsed time changed
     *
     * @param iPodTrackTime Time in milliseconds of currently played track
     */
    void onIpodElapsedTimeChange(int iPodTrackTime);

    /**
     * Be called when play status changed
     *
     * @param iPodPlayStatus Current status of play(play|stop|pause)
     * @see IpodPlayerType.IPodPlayerPlayStatus
     */
    void onIpodPlayStatusChange(int iPodPlayStatus);

    /**
     * Be called when repeat mode changed
     *
     * @param iPodRepeatStatus Current mode of repeat(repeat one|repeat all|off)
     * @see IpodPlayerType.IPodPlayerRepeatStatus
     */
    void onIpodRepeatModeChange(int iPodRepeatStatus);

    /**
     * Be called when shuffle mode changed
     *
     * @param iPodShuffleStatus Current mode of shuffle(shuffle tracks|shuffle albums|off)
     * @see IpodPlayerType.IPodPlayerShuffleStatus
     */
    void onIpodShuffleModeChange(int iPodShuffleStatus);

    /**
     * Be called when artwork changed
     *
     * @param trackArtwork Artwork of current track
     */
    void onIpodArtworkChange(TrackArtwork trackArtwork);

    /**
     * Be called when playing app changed
     *
     * @param strPlayingAppName App name of current playing
     */
    void onIpodPlayingAppChange(String strPlayingAppName);

    /**
     * Be called when DBList changed
     */
    void onIpodDBListContentChange();

    /**
     * Be called when sample rate changed
     *
     * @param iPodSampleRate Sample rate of current track
     */
    void onIpodSampleRateChange(int iPodSampleRate);

    /**
     * Be called when start EAP session
     *
     * @param iPodTransportType iPod transmission type
     * @param iPodNum The iPod number related to EAP session
     */
    void onIpodStartEapSession(int iPodTransportType, int iPodNum);

    /**
     * Be called when stop EAP session
     *
     * @param iPodNum The iPod number related to EAP session
     */
    void onIpodStopEapSession(int iPodNum);

    /**
     * Be called when receive EAP data
     *
     * @param iPodNum The iPod number related to EAP data
     * @param buffer  EAP data buffer
     */
    void onIpodReceiveEapData(int iPodNum, ArrayList<Integer> buffer);

    /**
     * Be called when source status changed
     *
     * @param enable Enable iPod source or not
     */
    void onIpodSourceStatusChange(boolean enable);

    /**
     * Be called when iPod device status changed
     *
     * @param iPodNum    iPod number related to device status
     * @param iPodStatus iPod status
     */
    void onIpodDeviceStatusChange(int iPodNum, int iPodStatus);

    /**
     * Be called when current playing list changed
     *
     * @param index Index of current playing list track which changed
     */
    void onIpodCurrentPlayingListIndexChange(int index);

}
