// Stand-in for the vehicle's TBox service (sv_tbox_service): forwards queries and the switch to the TBox app's device, notices to every client dispatcher with its key.
package com.zalvitec.ivi.host.tbox;

import android.os.RemoteException;

import com.zalvitec.ivi.platformadapter.app.tbox.ISvTboxDevice;
import com.zalvitec.ivi.platformadapter.app.tbox.ISvTboxDispatcher;
import com.zalvitec.ivi.platformadapter.app.tbox.ISvTboxService;

import java.util.LinkedHashMap;
import java.util.Map;

public class TboxHost extends ISvTboxService.Stub {
    private final Map<String, ISvTboxDispatcher> dispatchers = new LinkedHashMap<>();
    private ISvTboxDevice device;
    private String networkType;
    private boolean iconShown;
    private int iconType;

    public String getNetworkType() { return networkType; }
    public boolean isIconShown() { return iconShown; }
    public int getIconType() { return iconType; }

    @Override public void registTboxManagerToService(String clientId, ISvTboxDispatcher d) { dispatchers.put(clientId, d); }
    @Override public void unregistTboxManagerToService(String clientId) { dispatchers.remove(clientId); }
    @Override public void registTboxDeviceToService(ISvTboxDevice tboxDevice) { device = tboxDevice; }

    @Override public boolean querySms() throws RemoteException { return device.queryDeviceSms(); }
    @Override public int querySignal() throws RemoteException { return device.queryDeviceSignal(); }
    @Override public boolean queryTboxOpenState() throws RemoteException { return device.queryDeviceTboxOpenState(); }
    @Override public void queryTboxPhoneState() throws RemoteException { device.queryTboxPhoneState(); }
    @Override public void setTboxSwitch(boolean isPowerOn) throws RemoteException { device.setTboxDeviceSwitch(isPowerOn); }

    @Override
    public void noticeSmsToNativeApp(boolean isSuccess) throws RemoteException {
        for (Map.Entry<String, ISvTboxDispatcher> e : dispatchers.entrySet()) e.getValue().tboxSmsStateChange(e.getKey(), isSuccess);
    }

    @Override
    public void noticeSignalToNativeApp(int power) throws RemoteException {
        for (Map.Entry<String, ISvTboxDispatcher> e : dispatchers.entrySet()) e.getValue().tboxSignalStateChange(e.getKey(), power);
    }

    @Override
    public void noticeOpenStateToNativeApp(boolean isOpen) throws RemoteException {
        for (Map.Entry<String, ISvTboxDispatcher> e : dispatchers.entrySet()) e.getValue().tboxOpenStateChange(e.getKey(), isOpen);
    }

    @Override
    public void noticePhoneState(String type, int phoneCallState) throws RemoteException {
        for (Map.Entry<String, ISvTboxDispatcher> e : dispatchers.entrySet()) e.getValue().tboxPhoneStateChange(e.getKey(), type, phoneCallState);
    }

    @Override public void noticeTboxNetworkTypes(String type) { networkType = type; }
    @Override public void noticeIconShow(boolean isShow, int type) { iconShown = isShow; iconType = type; }
}
