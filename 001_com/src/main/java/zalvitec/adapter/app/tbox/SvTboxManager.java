/*
 * Wraps a platform tbox manager class of the same simple name, and every public method forwards to
 * it. There are two ways to register. A device-side provider, given as ISvTboxDevice or the older
 * IPlatformTboxDevice, is wrapped in the platform's SvTboxDevice, which catches RemoteException
 * and returns fallback values. A client-side status listener has platform events adapted onto this
 * class's own TboxStatusChangeListener, and the legacy variant chains one more adapter onto that.
 * Each instance gets its delegate in its constructor, and the static get methods build a new
 * wrapper on every call.
 */
package zalvitec.adapter.app.tbox;

import android.content.Context;
import android.os.RemoteException;

import com.zalvitec.ivi.platformadapter.app.tbox.ISvTboxDevice;

import dsv.platformadapter.app.IPlatformTboxDevice;
import dsv.platformadapter.app.PlatformTboxManager;

public class SvTboxManager {
    /**
     * These phone state codes, 0 to 16, are passed through noticePhoneState and
     * tboxPhoneStateChange unchanged, with no range check in this class.
     */
    public static final int TBOX_PHONE_STATE_IDLE = 0;
    public static final int TBOX_PHONE_STATE_DIALING = 1;
    public static final int TBOX_PHONE_STATE_CALLING = 2;
    public static final int TBOX_PHONE_STATE_REMOTE_CALLING = 3;
    public static final int TBOX_PHONE_STATE_ACCEPTED = 4;
    public static final int TBOX_PHONE_STATE_REMOTE_ACCEPTED = 5;
    public static final int TBOX_PHONE_STATE_ON_GOING = 6;
    public static final int TBOX_PHONE_STATE_ON_HOLD = 7;
    public static final int TBOX_PHONE_STATE_HANGUP = 8;
    public static final int TBOX_PHONE_STATE_REMOTE_HANGUP = 9;
    public static final int TBOX_PHONE_STATE_REJECTED = 10;
    public static final int TBOX_PHONE_STATE_REMOTE_REJECTED = 11;
    public static final int TBOX_PHONE_STATE_NO_ANSWER = 12;
    public static final int TBOX_PHONE_STATE_BUSY = 13;
    public static final int TBOX_PHONE_STATE_CONNECTION_ERROR = 14;
    public static final int TBOX_PHONE_STATE_ECALL_ACTIVATED = 15;
    public static final int TBOX_PHONE_STATE_TERMINATED = 16;
    public static final int TBOX_ICON_TYPE_IOV = 2001;
    public static final int TBOX_ICON_TYPE_ERROR = 2002;
    private static final int MSG_RECONNECT = 5001;
    /**
     * Set once in the constructor and never reassigned.
     */
    private com.zalvitec.ivi.platformadapter.app.tbox.SvTboxManager mSvTboxManager;

    /**
     * Unlike the registered device callbacks, the query and notice methods let a RemoteException
     * from the delegate propagate to the caller.
     */
    public boolean queryTboxSms() throws RemoteException {
        return mSvTboxManager.queryTboxSms();
    }

    public int queryTboxSignal() throws RemoteException {
        return mSvTboxManager.queryTboxSignal();
    }

    public boolean queryTboxOpenState() throws RemoteException {
        return mSvTboxManager.queryTboxOpenState();
    }

    public void queryTboxPhoneState() throws RemoteException {
        mSvTboxManager.queryTboxPhoneState();
    }

    public void setTboxSwitch(boolean onOff) throws RemoteException {
        mSvTboxManager.setTboxSwitch(onOff);
    }

    public void registTboxDeviceByTboxApp(final ISvTboxDevice listener) throws RemoteException {
        // The platform side never sees a RemoteException from the listener: each callback catches
        // it, prints the stack trace and falls back. For example, a queryDeviceSignal whose binder
        // call throws returns -1.
        mSvTboxManager.registTboxDeviceByTboxApp(new com.zalvitec.ivi.platformadapter.app.tbox.SvTboxManager.SvTboxDevice() {
            @Override
            public boolean queryDeviceSms() {
                try {
                    return listener.queryDeviceSms();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                return false;
            }

            @Override
            public int queryDeviceSignal() {
                try {
                    return listener.queryDeviceSignal();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                // -1 is returned only when the remote call throws; otherwise the listener's value
                // is returned as is.
                return -1;
            }

            @Override
            public boolean queryDeviceTboxOpenState() {
                try {
                    return listener.queryDeviceTboxOpenState();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                return false;
            }

            @Override
            public void queryTboxPhoneState() {
                try {
                    listener.queryTboxPhoneState();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void setTboxDeviceSwitch(boolean onOff) {
                try {
                    listener.setTboxDeviceSwitch(onOff);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void registTboxDeviceByTboxApp_legacy(final IPlatformTboxDevice listener) throws RemoteException {
        // Same wrapping and fallback values as registTboxDeviceByTboxApp, for the older device
        // interface; both register through the same platform method.
        mSvTboxManager.registTboxDeviceByTboxApp(new com.zalvitec.ivi.platformadapter.app.tbox.SvTboxManager.SvTboxDevice() {
            @Override
            public boolean queryDeviceSms() {
                try {
                    return listener.queryDeviceSms();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                return false;
            }

            @Override
            public int queryDeviceSignal() {
                try {
                    return listener.queryDeviceSignal();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                return -1;
            }

            @Override
            public boolean queryDeviceTboxOpenState() {
                try {
                    return listener.queryDeviceTboxOpenState();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                return false;
            }

            @Override
            public void queryTboxPhoneState() {
                try {
                    listener.queryTboxPhoneState();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void setTboxDeviceSwitch(boolean onOff) {
                try {
                    listener.setTboxDeviceSwitch(onOff);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void noticeSmsToNativeApp(boolean hasSms) throws RemoteException {
        mSvTboxManager.noticeSmsToNativeApp(hasSms);
    }

    public void noticeSignalToNativeApp(int signalLevel) throws RemoteException {
        mSvTboxManager.noticeSignalToNativeApp(signalLevel);
    }

    public void noticeOpenStateToNativeApp(boolean isOpen) throws RemoteException {
        mSvTboxManager.noticeOpenStateToNativeApp(isOpen);
    }

    public void noticeTboxNetworkTypes(String networkTypes) throws RemoteException {
        mSvTboxManager.noticeTboxNetworkTypes(networkTypes);
    }

    public void noticeIconShow(boolean show, int requestType) throws RemoteException {
        mSvTboxManager.noticeIconShow(show, requestType);
    }

    public void noticePhoneState(int phoneState) throws RemoteException {
        // Only the state code is forwarded, and null is passed as the platform call's first
        // argument.
        mSvTboxManager.noticePhoneState(null, phoneState);
    }

    public void registTboxClientToManager(String deviceName, String clientName, final TboxStatusChangeListener listener) {
        // Each platform event goes straight to the given listener with no null check, so a null
        // listener throws on the first event.
        mSvTboxManager.registTboxClientToManager(deviceName, clientName, new com.zalvitec.ivi.platformadapter.app.tbox.SvTboxManager.TboxStatusChangeListener() {
            @Override
            public void tboxOpenStateChange(boolean isOpen) {
                listener.tboxOpenStateChange(isOpen);
            }

            @Override
            public void tboxSmsStateChange(boolean hasSms) {
                listener.tboxSmsStateChange(hasSms);
            }

            @Override
            public void tboxSignalStateChange(String networkType, int signalLevel) {
                // The platform reports a network type with the signal level, but only the level
                // reaches the listener, because this class's interface has no parameter for it.
                listener.tboxSignalStateChange(signalLevel);
            }

            @Override
            public void tboxPhoneStateChange(int phoneState) {
                listener.tboxPhoneStateChange(phoneState);
            }
        });
    }

    public void registTboxClientToManager_legacy(String deviceName, String clientName, final PlatformTboxManager.TboxStatusChangeListener listener) {
        // Events pass through two adapters here: from the platform listener, to this class's
        // TboxStatusChangeListener, to the PlatformTboxManager listener.
        registTboxClientToManager(deviceName, clientName, new TboxStatusChangeListener() {
            @Override
            public void tboxOpenStateChange(boolean isOpen) {
                listener.tboxOpenStateChange(isOpen);
            }

            @Override
            public void tboxSmsStateChange(boolean hasSms) {
                listener.tboxSmsStateChange(hasSms);
            }

            @Override
            public void tboxSignalStateChange(int signalLevel) {
                listener.tboxSignalStateChange(signalLevel);
            }

            @Override
            public void tboxPhoneStateChange(int phoneState) {
                listener.tboxPhoneStateChange(phoneState);
            }
        });
    }

    /**
     * Removal is keyed by the same deviceName and clientName pair given at registration.
     */
    public void unregistTboxClientToManager(String deviceName, String clientName) {
        mSvTboxManager.unregistTboxClientToManager(deviceName, clientName);
    }

    public SvTboxManager() {
        mSvTboxManager = com.zalvitec.ivi.platformadapter.app.tbox.SvTboxManager.get();
    }

    public SvTboxManager(Context context) {
        mSvTboxManager = com.zalvitec.ivi.platformadapter.app.tbox.SvTboxManager.get(context);
    }

    /**
     * Builds a new wrapper on every call rather than returning a cached one.
     */
    public static SvTboxManager get(Context context) {
        return new SvTboxManager(context);
    }

    public static SvTboxManager get() {
        return new SvTboxManager();
    }

    /**
     * The signal callback carries only the level, unlike the platform listener, which also passes
     * a network type.
     */
    public interface TboxStatusChangeListener {
        void tboxOpenStateChange(boolean isOpen);

        void tboxSmsStateChange(boolean hasSms);

        void tboxSignalStateChange(int signalLevel);

        void tboxPhoneStateChange(int phoneState);
    }
}
