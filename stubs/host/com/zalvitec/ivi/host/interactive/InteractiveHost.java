// Stand-in for the vehicle's navi-state interaction service ("SvInteractiveService" and "PlatformInteractiveService"): keeps the dispatchers, passes each navi state on to all of them.
package com.zalvitec.ivi.host.interactive;

import android.os.RemoteException;

import dsv.platformadapter.app.IPlatformInteractive;
import dsv.platformadapter.app.IPlatformInteractiveDispatcher;

import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.shadows.ShadowServiceManager;

public class InteractiveHost extends IPlatformInteractive.Stub {
    private final Map<String, IPlatformInteractiveDispatcher> dispatchers = new LinkedHashMap<>();
    private final Map<String, Integer> states = new LinkedHashMap<>();

    /** Registers one service under both names, as the vehicle does. */
    public static InteractiveHost install() {
        InteractiveHost host = new InteractiveHost();
        ShadowServiceManager.addBinderService("SvInteractiveService", IPlatformInteractive.class, host);
        ShadowServiceManager.addBinderService("PlatformInteractiveService", IPlatformInteractive.class, host);
        return host;
    }

    public Integer getNaviState(String naviName) {
        return states.get(naviName);
    }

    @Override
    public void updateNaviState(String naviName, int naviState) throws RemoteException {
        states.put(naviName, naviState);
        for (Map.Entry<String, IPlatformInteractiveDispatcher> e : dispatchers.entrySet()) {
            e.getValue().onNaviStateChange(e.getKey(), naviState);
        }
    }

    @Override
    public void registNaviAppToService(String naviName, IPlatformInteractiveDispatcher dispatcher) {
        dispatchers.put(naviName, dispatcher);
    }

    @Override
    public void unregistNaviAppToService(String naviName) {
        dispatchers.remove(naviName);
    }
}
