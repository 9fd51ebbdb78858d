// Stand-in for the vehicle's adapter service ("SvAdapterAccess"): hands out the binder of each sv_* service it holds.
package com.zalvitec.ivi.host;

import android.os.IBinder;

import com.zalvitec.ivi.platformadapter.app.base.ISvAdapter;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.shadows.ShadowServiceManager;

public class AdapterHost extends ISvAdapter.Stub {
    private final Map<String, IBinder> services = new HashMap<>();
    private IBinder helper;

    /** Registers a new adapter service as "SvAdapterAccess", as the vehicle does at boot. */
    public static AdapterHost install() {
        AdapterHost host = new AdapterHost();
        ShadowServiceManager.addBinderService("SvAdapterAccess", ISvAdapter.class, host);
        return host;
    }

    /** Offers a service under its sv_* name. */
    public AdapterHost offer(String name, IBinder service) {
        services.put(name, service);
        return this;
    }

    @Override
    public IBinder getSvService(String serviceName) {
        return services.get(serviceName);
    }

    @Override
    public void setSvAdapterHelper(IBinder adapterHelper) {
        helper = adapterHelper;
    }

    @Override
    public int getSvConnectionType() {
        return 0;
    }
}
