/*
 * Java side of a native service. Apart from the private constructor, getInstance and release,
 * every method is native. Class loading loads the JNI library and runs native_init once. Three
 * setters register the main, status and wireless listener objects. Status getters return
 * CarPlayType codes or small data objects.
 */
package zalvitec.adapter.app.carplay;

import android.util.Log;

import java.util.Map;

public class SvCarPlayService {

    static {
        try {
            System.loadLibrary("carplay_vehicle_jni");
            native_init();
        } catch (Exception e) {
            Log.e("TEST", "Could not load library");
        }
    }

    /**
     * Holds the single instance that getInstance hands out, and stays null until that first call.
     */
    private static SvCarPlayService svCarPlayService;
    /**
     * No Java code in this class reads or writes this field.
     */
    private long mNativeContext;

    /**
     * Private, so instances come only from getInstance or from native code.
     */
    private SvCarPlayService() {
    }

    private static SvCarPlayService getInstance() {
        if (svCarPlayService == null) {
            svCarPlayService = new SvCarPlayService();
        }
        return svCarPlayService;
    }

    /**
     * Only calls native_finalize. The static svCarPlayService reference is not cleared, so
     * getInstance would still return this same object.
     */
    public void release() {
        native_finalize();
    }

    private static final native void native_init();

    private final native void native_setup();

    private final native void native_finalize();

    public native void startWiredCarPlay();

    public native void stopWiredCarPlay();

    public native void setCarPlayMessageFilterFlag(int flag);

    public native void activeCarPlayMode(String carPlayMode);

    public native boolean show();

    public native boolean hide();

    public native int getCarPlayConnectStatus();

    public native int getDeviceConnectStatus();

    public native CarPlayPhoneInfo getCarPlayPhoneStatus();

    public native int getCarPlayScreenStatus();

    public native int getCarPlayNaviStatus();

    public native int getNativeNaviStatus();

    public native int getCarPlaySiriStatus();

    public native void setNativeNaviStatus(int nativeNaviStatus);

    public native void startSiri(int siriAction);

    public native boolean carPlayPlayerOp(int op);

    public native void setAccessoryEvent(int accessoryEvent);

    public native int requestCarPlayShow();

    public native boolean sendKeyEvent(int keyId, int keyValue);

    public native boolean sendKnobEvent(int knobId, int value);

    public native String getCarPlayDeviceBTAddress();

    public native String getActivatingCarPlayDeviceName();

    public native int getCarPlayAudioChangeMode();

    /**
     * The location data arrive as a type string plus a string-to-string map of values.
     */
    public native void updateLocationInformation(String type, Map<String, String> mLocationData);

    /**
     * Takes the flag set from SupportedLocationInformation and returns a boolean result.
     */
    public native boolean vehicleInfoStart(SupportedLocationInformation supportedLocationInformation);

    public native void setAccessorySourceChangedStatus(int accessorySourceType, int accessorySourceStatus);

    public native void setAccessoryPowerChangedStatus(int accessoryPowerStatus);

    /**
     * One of three separate listener setters; the status and wireless listeners are registered
     * through their own methods.
     */
    public native void setOnSvCarPlayListener(OnSvCarPlayListener svCarPlayListener);

    public native void setAccessoryAsrChangedStatus(int asrStatus);

    public native void setAccessoryBackgroundLightType(int accessoryBackgroundLightType);

    public native void singleTouchInfo(int touchEvent, int xPoint, int yPoint);

    public native void setOnSvCarPlayStatusListener(OnSvCarPlayStatusListener svCarPlayStatusListener);

    public native int getCarPlayMediaPlayStatus();

    public native int getCarPlayMediaRepeatMode();

    public native int getCarPlayMediaShuffleMode();

    public native CarPlayTrackInfo getCarPlayMediaPlayingTrackInfo();

    public native CarPlayTrackArtwork getCarPlayMediaPlayingTrackArtwork();

    public native void setOnSvWirelessCarPlayListener(OnSvWirelessCarPlayListener svWirelessCarPlayListener);

    public native WirelessCarPlaySetupUUID getWirelessCarPlaySetupUUID();

    /**
     * The phone name and virtual MAC are passed as plain strings.
     */
    public native void startWirelessCarPlay(String phoneName,String virtualMac);

    public native void stopWirelessCarPlay();

    /**
     * The length is passed apart from the array.
     */
    public native void setAccessoryBtSppData(byte[] bytes, int length);

    public native boolean setAccessoryWirelessInfo(AccessoryWirelessInfo accessoryWirelessInfo);

    public native String getWirelessCarPlayAutoConnectDeviceBtAdress();

    public native int requestWirelessCarPlayConnection();
}
