/*
 * Exposes the CarPlay vehicle library to Java as a set of native methods. A static initializer
 * loads carplay_vehicle_jni and calls native_init once when the class is loaded. After that, every
 * public call goes straight to native code with no Java logic in between: wired and wireless
 * session control, Siri, media queries, key and knob input, accessory state and listener
 * registration. Per-object native state lives in mNativeContext, which only native code reads or
 * writes, and release hands that state to native_finalize.
 */
package dsv.platformadapter.app;

import android.util.Log;

import java.util.Map;

public class SvCarPlayService  {
    private static SvCarPlayService svCarPlayService;
    zalvitec.adapter.app.carplay.SvCarPlayService mCarplayServiceImpl;
    // Used by the native layer
    private long mNativeContext;

    static {
        try {
            System.loadLibrary("carplay_vehicle_jni");
            // This call is static, so it runs once per class load before any instance exists. If
            // loadLibrary throws an Exception, this call is skipped and only a log line remains.
            native_init();
        } catch (Exception e) {
            Log.e("TEST", "Could not load library");
        }
    }

    private SvCarPlayService() {
    }

    /**
     * Creates the instance on the first call and returns that same object afterward; the null
     * check takes no lock.
     */
    private static SvCarPlayService getInstance() {
        if(svCarPlayService == null) {
            svCarPlayService = new SvCarPlayService();
        }
        return svCarPlayService;
    }

    /**
     * Delegates teardown of this object's native state to native_finalize; the Java fields are
     * left as they are.
     */
    public void release(){
        native_finalize();
    }

    private static final native void native_init();
    private final native void native_setup();
    private final native void native_finalize();

    public native void startWiredCarPlay();

    public native void stopWiredCarPlay();

    public native void setCarPlayMessageFilterFlag(int mFilter);

    public native void activeCarPlayMode(String bluetoothAddress);

    public native boolean show();

    public native boolean hide();

    public native int getCarPlayConnectStatus(); // 获取CarPlay是否在接入中

    public native int getDeviceConnectStatus();

    public native CarPlayPhoneInfo getCarPlayPhoneStatus(); // 获取CarPlayPhone扩展信息

    public native int getCarPlayScreenStatus();

    public native int getCarPlayNaviStatus();

    public native int getNativeNaviStatus();

    public native int getCarPlaySiriStatus(); // 获取Siri创建情况

    public native void setNativeNaviStatus(int mIsActive);

    public native void startSiri(int mSiriAction); // start siri for CarPlay

    public native boolean carPlayPlayerOp(int mPlayerOp); // CarPlay player operation

    public native void setAccessoryEvent(int mAccessory); // 设置车载的状态给carplay系统

    public native int requestCarPlayShow();

    public native boolean sendKeyEvent(int mKeyEvent,int mPlayerType);

    public native boolean sendKnobEvent(int knobEvent, int mPlayerType);

    public native String getCarPlayDeviceBTAddress(); // 获取CarPlay连接中的手机设备的蓝牙地址

    public native String getActivatingCarPlayDeviceName(); // 获取当前激活的CarPlay设备的Name

    public native int getCarPlayAudioChangeMode();

    public native void updateLocationInformation(String type, Map<String, String> mMap);

    public native boolean vehicleInfoStart(SupportedLocationInformation mSupportedLocationInformation);

    public native void setAccessorySourceChangedStatus(int mStatus, int mAudioManagerType);

    public native void setAccessoryPowerChangedStatus(int mPowerStatus);

    /**
     * Listener objects go straight to native code, and any callback to them comes from there.
     */
    public native void setOnSvCarPlayListener(final OnSvCarPlayListener listener);

    public native void setAccessoryAsrChangedStatus(int mVoiceAsr);

    public native void setAccessoryBackgroundLightType(int mLightType);

    public native void singleTouchInfo(int mEventMode, int mPointX, int mPointY);

    public native void setOnSvCarPlayStatusListener(final OnSvCarPlayStatusListener listener);

    public native int getCarPlayMediaPlayStatus();

    public native int getCarPlayMediaRepeatMode();

    public native int getCarPlayMediaShuffleMode();

    public native CarPlayTrackInfo getCarPlayMediaPlayingTrackInfo();

    public native TrackArtwork getCarPlayMediaPlayingTrackArtwork();

    public native void setOnSvWirelessCarPlayListener(final OnSvWirelessCarPlayListener listener);

    public native WirelessCarPlaySetupUUID getWirelessCarPlaySetupUUID();

    /**
     * Both the setup UUID and the phone's Bluetooth MAC are passed to native code as unchanged
     * strings.
     */
    public native void startWirelessCarPlay(String mUuid, String mBtMacAddress);

    public native void stopWirelessCarPlay();

    /**
     * The byte count travels separately from the array, so native code receives both values as
     * given.
     */
    public native void setAccessoryBtSppData(byte[] mSppData, int mSppDataLength);

    public native boolean setAccessoryWirelessInfo(AccessoryWirelessInfo mAccessoryWirelessInfo);

    public native String getWirelessCarPlayAutoConnectDeviceBtAdress();

    public native int requestWirelessCarPlayConnection();
}
