package com.zalvitec.ivi.platformadapter.app.ipod;

import java.util.ArrayList;

/**
 * Every method is abstract, so an implementor must handle all events, including the iAP2 session
 * ones. A listener is registered per device number through setOnIpodPlayerListener and removed
 * through removeIpodPlayerListener.
 */
public interface OnIpodPlayerListener {
    // event IPodPlayingTrackChange
    void onIpodPlayingTrackChange(IPodTrackInfo iPodTrackInfo);

    // event IPodElapsedTimeChange
    void onIpodElapsedTimeChange(int index);

    // event IPodPlayStatusChange
    void onIpodPlayStatusChange(int statusIndex);

    // event IPodRepeatModeChange
    void onIpodRepeatModeChange(int modeIndex);

    // event IPodShuffleModeChange
    void onIpodShuffleModeChange(int modeIndex);

    // event IPodArtworkChange
    void onIpodArtworkChange(TrackArtwork iPodArtworkResponse);

    // event IPodPlayingAppChange
    void onIpodPlayingAppChange(String appName);

    // event IPodDBListContentChange
    void onIpodDBListContentChange();

    // event IPodSampleRateChange
    void onIpodSampleRateChange(int sampleRate);

    // iap2 event
    // event IPodStartEapSession
    void onIpodStartEapSession(int sessionID, int identifier);

    // event IPodStopEapSession
    void onIpodStopEapSession(int sessionID);

    // event IPodReceiveEapData
    void onIpodReceiveEapData(int sessionID, ArrayList<Integer> eapData);

    // event IPodSourceStatusChange
    void onIpodSourceStatusChange(boolean status);

    // event IPodDeviceStatusChange
    void onIpodDeviceStatusChange(int iPODNum, int status);

    // event IPodCurrentPlayingListIndexChange
    void onIpodCurrentPlayingListIndexChange(int index);
}
