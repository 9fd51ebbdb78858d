package zalvitec.adapter.app.ipod;

import android.util.Log;

import java.util.ArrayList;

/**
 * Every player operation here is native, so names, parameter types and return types must stay in
 * step with the ipod_vehicle_jni library. The constructor and getInstance are private. Outside
 * this class, the only public way to get an instance is SvIpod.getIpodPlayerService. The int
 * results of the status getters are codes from the IpodPlayerType interfaces named in their
 * javadoc. Several of those tables reserve 0xFF for an error, so callers should handle that value
 * too.
 */
public class IpodPlayerService {
    private static IpodPlayerService ipodPlayerService;
    /**
     * No Java code in this class reads or writes this field. Keep its name and type unchanged,
     * because JNI looks fields up by name and type signature.
     */
    private long mNativeContext;

    static {
        try {
            // This must run before native_init: calling a native method before its library is
            // loaded throws UnsatisfiedLinkError.
            System.loadLibrary("ipod_vehicle_jni");
            native_init();
        } catch (Exception | UnsatisfiedLinkError e) {
            // An Exception or UnsatisfiedLinkError thrown in this block is only logged, and class
            // initialization still completes.
            Log.e("TEST", "Could not load library");
        }
    }

    private IpodPlayerService() {
    }

    private static IpodPlayerService getInstance() {
        if (ipodPlayerService == null) {
            ipodPlayerService = new IpodPlayerService();
        }
        return ipodPlayerService;
    }

    /**
     * This hands teardown to native code. The Java side does not clear ipodPlayerService, so
     * getInstance would still return this object afterwards.
     */
    public void release() {
        native_finalize();
    }

    /**
     * This is static so it can run from the static initializer before any instance exists.
     */
    private static final native void native_init();

    private final native void native_setup();

    private final native void native_finalize();

    /**
     * Start play specified iPod
     *
     * @param iPodNum iPod number
     * @return The result of start
     */
    public native int start(int iPodNum);

    /**
     * Stop play
     *
     * @return result of stop
     */
    public native boolean stop();

    /**
     * Seek to the specified time
     *
     * @param time Time to seek to
     * @return result of seek
     */
    public native boolean seek(int time);

    /**
     * Set iPodPlayer button status
     *
     * @param iPodPlayerButtonControl IPodPlayerButtonControl
     * @return result
     */
    public native boolean setButtonStatus(IPodPlayerButtonControl iPodPlayerButtonControl);

    /**
     * Get play status
     *
     * @return The result of play status, play || stop || pause
     * @see IpodPlayerType.IPodPlayerPlayStatus
     */
    public native int getPlayStatus();

    /**
     * Get repeat mode
     *
     * @return The result of repeat mode, repeat one || repeat all || off
     * @see IpodPlayerType.IPodPlayerRepeatStatus
     */
    public native int getRepeatMode();

    /**
     * Get shuffle mode
     *
     * @return The result of shuffle mode, shuffle tracks || shuffle albums || off
     * @see IpodPlayerType.IPodPlayerShuffleStatus
     */
    public native int getShuffleMode();

    /**
     * Get ffw fbw status
     *
     * @return The result of ffw fbw
     * @see IpodPlayerType.IPodPlayerFfwFbwStatus
     */
    public native int getFfwFbwStatus();

    /**
     * Get current play track info
     *
     * @return Play track Info Struct
     */
    public native IPodTrackInfo getPlayingTrackInfo();

    /**
     * Get current play Time
     *
     * @return int[] of play times of the current track
     */
    public native int[] getPlayTime();

    /**
     * Get current playing track index
     *
     * @return current playing track index
     */
    private native int getPlayingTrackIndex();

    /**
     * Get current track’s artwork
     *
     * @return Current track’s artwork
     */
    public native TrackArtwork getPlayingTrackArtwork();

    /**
     * Get iPod name
     *
     * @return iPod name
     */
    public native String getIpodName();

    /**
     * Get current playing app name
     *
     * @return current playing app name
     */
    private native String getPlayingAppName();

    /**
     * Get current iAP version
     *
     * @return Current iAP version
     * @see IpodPlayerType.IPodPlayeriAPVersion
     */
    public native int getCurrentiAPVersion();

    /**
     * Get audio path of iPod
     *
     * @return audio path
     */
    public native String getAudioPath();

    /**
     * Get amount of DBList items
     *
     * @return Amount of DBList items
     */
    public native int getDBListItemsAmount(boolean bFirst);

    /**
     * Get DBList items name
     *
     * @param start Start index
     * @param count Amount of items
     * @return DBList items name
     */
    public native ArrayList<String> getDBListItemsName(int start, int count);

    /**
     * If can return up level DBList
     *
     * @return If can return up level DBList
     */
    public native boolean checkHaveParentList();

    /**
     * Enter up level DBList
     *
     * @return result of enter up level DBList
     */
    public native boolean enterParentList();

    /**
     * If have down level DBList
     *
     * @return if have down level DBList
     */
    public native boolean checkHaveChildList();

    /**
     * Enter specified child DBList
     *
     * @param select Index of child DBList
     * @return result of enter specified child DBList
     */
    public native boolean enterChildList(int select);

    /**
     * Play specified DBList track
     *
     * @param select Index of DBList track
     * @return result of play specified DBList
     */
    public native boolean playDBListTrack(int select);

    /**
     * Set transmission state
     */
    private native boolean setTransmissionState(int type);

    /**
     * Set listener for iPod player updates
     *
     * @param listener IpodPlayerListener
     */
    public native void setOnIpodPlayerListener(OnIpodPlayerListener listener, int iPodNum);

    /**
     * remove listener
     */
    public native void removeIpodPlayerListener(OnIpodPlayerListener listener, int iPodNum);

    /**
     * Get device status
     *
     * @param iPodNum iPodNum
     * @return device status
     * @see IpodPlayerType.IPodDeviceStatus
     */
    public native int getIpodDeviceStatus(int iPodNum);

    /**
     * Get amount of current playing list items
     *
     * @return Amount of current playing list items
     */
    public native int getCurrentPlayingListItemsAmount();

    /**
     * Get current playing list items name
     *
     * @param start Start index
     * @param count Amount of items
     * @return current playing list items name
     */
    public native ArrayList<String> getCurrentPlayingListItemsName(int start, int count);

    /**
     * Play specified current playing list track
     *
     * @param select Index of current playing list track
     * @return result of play specified
     */
    public native boolean playCurrentPlayingListTrack(int select);

    /**
     * Get current playing list current playing track index
     *
     * @return Index of current playing list current playing track
     */
    public native int getCurrentPlayingListPlayingTrackIndex();

}
