// Stand-in for the vehicle's phone-link state bus (sv_phonelink_service): routes getInfo/setLinkCtlAction to the link device of that type, notices to each callback by its filter.
package com.zalvitec.ivi.host.phonelink;

import android.os.Bundle;
import android.os.RemoteException;

import com.zalvitec.ivi.platformadapter.app.phonelink.ISvPhoneLinkState;
import com.zalvitec.ivi.platformadapter.app.phonelink.ISvPhoneLinkStateCallBack;
import com.zalvitec.ivi.platformadapter.app.phonelink.ISvPhoneLinkStateDevice;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PhoneLinkStateHost extends ISvPhoneLinkState.Stub {
    private final Map<String, ISvPhoneLinkStateDevice> devices = new HashMap<>();
    /** Each callback with its type filter; null takes every type. */
    private final Map<ISvPhoneLinkStateCallBack, List> callBacks = new LinkedHashMap<>();

    @Override
    public Bundle getInfo(String type, String option) throws RemoteException {
        ISvPhoneLinkStateDevice device = devices.get(type);
        return device == null ? null : device.getState(option);
    }

    @Override
    public boolean setLinkCtlAction(String type, String option, Bundle bundle) throws RemoteException {
        ISvPhoneLinkStateDevice device = devices.get(type);
        return device != null && device.setCtlAction(option, bundle);
    }

    @Override
    public void noticeChanged(String type, String state, Bundle bundle) throws RemoteException {
        for (Map.Entry<ISvPhoneLinkStateCallBack, List> e : new LinkedHashMap<>(callBacks).entrySet()) {
            if (e.getValue() == null || e.getValue().contains(type)) {
                e.getKey().noticeChanged(type, state, bundle == null ? new Bundle() : new Bundle(bundle));
            }
        }
    }

    @Override public void registerCallBackToService(ISvPhoneLinkStateCallBack callBack) { callBacks.put(callBack, null); }
    @Override public void registerCallBackToServiceFilt(ISvPhoneLinkStateCallBack callBack, List filtType) { callBacks.put(callBack, filtType); }
    @Override public void unregisterCallBackToService(ISvPhoneLinkStateCallBack callBack) { callBacks.remove(callBack); }
    @Override public void registerPhoneLinkToService(String type, ISvPhoneLinkStateDevice device) { devices.put(type, device); }
    @Override public void unregisterPhoneLinkToService(String type) { devices.remove(type); }
}
