// Stand-in for the vehicle's SOME/IP gateway app: offers each com.fenrinor service to bindService by its intent action.
package com.zalvitec.ivi.host.someip;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.IBinder;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

public final class SomeIpHosts {
    private SomeIpHosts() {
    }

    /** Declares one service for the action, as the gateway's manifest does, and binds it to host. */
    public static void offer(String action, IBinder host) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName cn = new ComponentName(app.getPackageName(), host.getClass().getName());
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.addServiceIfNotPresent(cn);
        pm.addIntentFilterForService(cn, new IntentFilter(action));
        shadowOf(app).setComponentNameAndServiceForBindService(cn, host);
    }
}
