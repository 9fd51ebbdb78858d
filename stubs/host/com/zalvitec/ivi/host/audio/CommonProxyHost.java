// Stand-in for the vehicle-LAN common proxy service (ICommonProxy): keeps the callbacks and the messages written.
package com.zalvitec.ivi.host.audio;

import android.os.IBinder;

import com.zalvitec.vehiclelan.proxy.V1_0.ICommonCallback;
import com.zalvitec.vehiclelan.proxy.V1_0.ICommonProxy;
import com.zalvitec.vehiclelan.proxy.V1_0.MessageData;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowServiceManager;

public class CommonProxyHost implements ICommonProxy {
    public final List<ICommonCallback> callbacks = new ArrayList<>();
    /** Each message written: type, subType, content. */
    public final List<String> messages = new ArrayList<>();

    /** Registers a new proxy as the default instance. */
    public static CommonProxyHost install() {
        CommonProxyHost host = new CommonProxyHost();
        ShadowServiceManager.addBinderService(kInterfaceName + "/default", ICommonProxy.class, host);
        ShadowServiceManager.setServiceAvailability(kInterfaceName + "/default", true);
        return host;
    }

    @Override
    public void registerCallback(ICommonCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public int writeMessage(int type, MessageData data) {
        messages.add(type + ":" + data.subType + ":" + data.content);
        return 0;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
