/*
 * Declares the Java side of the native iPod player. The static block loads the ipod_vehicle_jni
 * library and runs native_init once, when the class is first initialized. Every player query,
 * control call and listener registration below is a native method, so its work happens in that
 * library. The constructor is private and empty, so instances come from getInstance or from native
 * code, as SvIpod.getIpodPlayerService returns one.
 */
package com.zalvitec.ivi.platformadapter.app.ipod;

import android.util.Log;

import java.util.ArrayList;

public class IpodPlayerService {
    //jni interface

    private long mNativeContext; // accessed by native methods
    private static IpodPlayerService ipodPlayerService = null;

    // Load the library
    static {
        try {
            System.loadLibrary("ipod_vehicle_jni");
            // Being static, native_init runs before any instance exists, so it can only set up
            // class-level native state.
            native_init();
        } catch (Exception e) {
            Log.e("TEST", "Could not load library");
        }
    }

    private IpodPlayerService() {
    }

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    private static IpodPlayerService getInstance() {

        if (ipodPlayerService == null) {
            ipodPlayerService = new IpodPlayerService();
        }
        return ipodPlayerService;
    }

    /**
     * Teardown goes wholly through native_finalize; the Java object holds nothing else to clear.
     */
    public void release() {
        native_finalize();
    }

    private static final native void native_init();

    private final native void native_setup();

    private final native void native_finalize();

    /**
     * The device number passed here is the same kind of argument taken by setOnIpodPlayerListener,
     * removeIpodPlayerListener and getIpodDeviceStatus.
     */
    public native int start(int iPODNum);

    public native boolean stop();

    public native boolean seek(int milliseconds);

    public native boolean setButtonStatus(IPodPlayerButtonControl iPodPlayerButtonControl);

    public native int getPlayStatus();

    public native int getRepeatMode();

    public native int getShuffleMode();

    public native int getFfwFbwStatus();

    public native IPodTrackInfo getPlayingTrackInfo();

    public native int[] getPlayTime();

    private native int getPlayingTrackIndex();

    public native TrackArtwork getPlayingTrackArtwork();

    public native String getIpodName();

    private native String getPlayingAppName();

    public native int getCurrentiAPVersion();

    public native String getAudioPath();

    public native int getDBListItemsAmount(boolean isIAP2multipleDB);

    /**
     * Takes a start and an end index and returns the item names the native side gives for that
     * span; paging through a list can pair it with getDBListItemsAmount.
     */
    public native ArrayList<String> getDBListItemsName(int mStartIndex, int mEndIndex);

    public native boolean checkHaveParentList();

    public native boolean enterParentList();

    public native boolean checkHaveChildList();

    public native boolean enterChildList(int index);

    public native boolean playDBListTrack(int index);

    private native boolean setTransmissionState(int r);

    /**
     * Registration is per device number, so a listener set for one device is removed by passing
     * the same listener and the same number.
     */
    public native void setOnIpodPlayerListener(OnIpodPlayerListener mOnIpodPlayerListener, int iPODNum);

    public native void removeIpodPlayerListener(OnIpodPlayerListener mOnIpodPlayerListener, int iPODNum);

    public native int getIpodDeviceStatus(int iPODNum);

    public native int getCurrentPlayingListItemsAmount();

    public native ArrayList<String> getCurrentPlayingListItemsName(int mStartIndex, int mEndIndex);

    public native boolean playCurrentPlayingListTrack(int index);

    public native int getCurrentPlayingListPlayingTrackIndex();
}
