/*
 * Callback contract for a media accessory source, with one method per reported change: source and
 * device status, current track and list position, elapsed time, play, repeat and shuffle state,
 * artwork, the playing app, list content, sample rate, and the start, stop and data events of
 * accessory protocol sessions.
 */
package dsv.platformadapter.app;

import java.util.ArrayList;

public interface OnIpodPlayerListener
{
    /* Ipod status listener */
    void onIpodSourceStatusChange(boolean isEnabled);

    void onIpodDeviceStatusChange(int source, int status);
	
    void onIpodCurrentPlayingListIndexChange(int index);

    /* Ipod player listener */
    void onIpodPlayingTrackChange(IPodTrackInfo track);

    void onIpodElapsedTimeChange(int time);

    void onIpodPlayStatusChange(int status);

    void onIpodRepeatModeChange(int mode);

    void onIpodShuffleModeChange(int mode);

    void onIpodArtworkChange(TrackArtwork artwork);

    void onIpodPlayingAppChange(String playingApp);

    void onIpodDBListContentChange();

    void onIpodSampleRateChange(int sampleRate);

    void onIpodStartEapSession(int protocol, int sessionId);

    void onIpodStopEapSession(int protocol);

    void onIpodReceiveEapData(int protocol, ArrayList<Integer> data);
}
