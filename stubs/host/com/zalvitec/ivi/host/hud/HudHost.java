// Stand-in for the vehicle's HUD service (sv_hud_service): keeps the dispatchers, fans each message out to all of them.
package com.zalvitec.ivi.host.hud;

import android.os.IBinder;
import android.os.RemoteException;

import com.zalvitec.ivi.platformadapter.app.hud.ISvHudDispatcher;
import com.zalvitec.ivi.platformadapter.app.hud.ISvHudManager;
import com.zalvitec.ivi.platformadapter.app.hud.SvHudMsg;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class HudHost extends ISvHudManager.Stub {
    private final Map<String, ISvHudDispatcher> dispatchers = new LinkedHashMap<>();

    @Override
    public void registerHudDevice(ISvHudDispatcher dispatcher, String moduleName) {
        dispatchers.put(moduleName, dispatcher);
    }

    @Override
    public void unregisterHudDevice(String moduleName) {
        dispatchers.remove(moduleName);
    }

    @Override
    public void noticeMsgChange(SvHudMsg msg) throws RemoteException {
        // A client binder registered under several ids hears each event once.
        Set<IBinder> told = new HashSet<>();
        for (ISvHudDispatcher d : dispatchers.values()) {
            if (told.add(d.asBinder())) {
                d.onHudMsgChange(msg);
            }
        }
    }
}
