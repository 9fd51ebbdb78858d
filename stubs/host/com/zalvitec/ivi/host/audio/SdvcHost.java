// Stand-in for the vehicle's SDVC service (ISdvcService, bound by action zalvitec.android.car.ISdvc): keeps enabled and level.
package com.zalvitec.ivi.host.audio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;

import com.zalvitec.ivi.platformadapter.app.audio.ISdvcService;

public class SdvcHost extends ISdvcService.Stub {
    private boolean enabled;
    private int level;

    /** Offers a new service for binding by its action in com.zalvitec.ivi.adapterservice. */
    public static SdvcHost install(Application app) {
        SdvcHost host = new SdvcHost();
        ComponentName cn = new ComponentName("com.zalvitec.ivi.adapterservice", "com.zalvitec.ivi.adapterservice.SdvcService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(cn);
        shadowOf(app.getPackageManager()).addIntentFilterForService(cn, new IntentFilter("zalvitec.android.car.ISdvc"));
        shadowOf(app).setComponentNameAndServiceForBindService(cn, host);
        // Robolectric runs onServiceConnected inside bindService before it returns, while Android
        // posts it to the main thread to run later.
        shadowOf(app).setBindServiceCallsOnServiceConnectedDirectly(true);
        return host;
    }

    @Override
    public synchronized void enableSdvc(boolean on) {
        enabled = on;
    }

    @Override
    public synchronized boolean sdvcEnabled() {
        return enabled;
    }

    @Override
    public synchronized void setSdvcLevel(int l) {
        level = l;
    }

    @Override
    public synchronized int getSdvcLevel() {
        return level;
    }
}
