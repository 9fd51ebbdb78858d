// Stand-in for the vendor's key policy service (ServiceManager "key_policy"): keeps flags and callbacks per id, delivers keys to them.
package com.zalvitec.ivi.host.keypolicy;

import android.os.RemoteException;
import android.view.IKeyPolicy;
import android.view.IKeyPolicyCallBack;
import android.view.KeyEvent;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.shadows.ShadowServiceManager;

public class KeyPolicyHost extends IKeyPolicy.Stub {
    private final Map<String, Boolean> flags = new HashMap<>();
    private final Map<String, IKeyPolicyCallBack> callbacks = new HashMap<>();
    private int disabledMode;

    /** Registers a new key policy service as "key_policy", as the vehicle's framework does. */
    public static KeyPolicyHost install() {
        KeyPolicyHost host = new KeyPolicyHost();
        ShadowServiceManager.addBinderService("key_policy", IKeyPolicy.class, host);
        return host;
    }

    /** Delivers a key to the callback registered under clientId and returns its answer (false if none). */
    public boolean deliver(KeyEvent event, String clientId) throws RemoteException {
        IKeyPolicyCallBack callBack = callbacks.get(clientId);
        return callBack != null && callBack.callbackEvent(event, clientId);
    }

    public boolean isRegistered(String clientId) {
        return callbacks.containsKey(clientId);
    }

    public boolean flag(String name) {
        return Boolean.TRUE.equals(flags.get(name));
    }

    public int getDisabledMode() {
        return disabledMode;
    }

    @Override public void setKeyEnableInSpecialMode(boolean enable) { flags.put("KeyEnableInSpecialMode", enable); }
    @Override public void setCarplayNeedHandleSiri(boolean needHandle) { flags.put("CarplayNeedHandleSiri", needHandle); }
    @Override public boolean isCarplayNeedHandleSiri() { return flag("CarplayNeedHandleSiri"); }
    @Override public void setCarplayNeedHandle(boolean needHandle) { flags.put("CarplayNeedHandle", needHandle); }
    @Override public boolean isCarplayNeedHandle() { return flag("CarplayNeedHandle"); }
    @Override public void setHomeKeyToLauncher(boolean toLauncher) { flags.put("HomeKeyToLauncher", toLauncher); }
    @Override public boolean isHomeKeyToLauncher() { return flag("HomeKeyToLauncher"); }
    @Override public void setEngModeNeedPrehandle(boolean needPrehandle) { flags.put("EngModeNeedPrehandle", needPrehandle); }
    @Override public void setAppNeedPrehandleOriginKey(boolean needPrehandle) { flags.put("AppNeedPrehandleOriginKey", needPrehandle); }
    @Override public void setCarlifeNeedHandle(boolean needHandle) { flags.put("CarlifeNeedHandle", needHandle); }
    @Override public boolean isCarlifeNeedHandle() { return flag("CarlifeNeedHandle"); }
    @Override public void setYilianNeedHandle(boolean needHandle) { flags.put("YilianNeedHandle", needHandle); }
    @Override public boolean isYilianNeedHandle() { return flag("YilianNeedHandle"); }
    @Override public void setEBCallNeedHandle(boolean needHandle) { flags.put("EBCallNeedHandle", needHandle); }
    @Override public boolean isEBCallNeedHandle() { return flag("EBCallNeedHandle"); }
    @Override public void disableMostExceptSomeKeysInMode(int mode) { disabledMode = mode; }

    @Override
    public void registerKeyCallBack(IKeyPolicyCallBack callBack, String clientId, int priority, String extraInfo) {
        callbacks.put(clientId, callBack);
    }

    @Override
    public void unRegisterKeyCallBack(String clientId, String extraInfo) {
        callbacks.remove(clientId);
    }
}
