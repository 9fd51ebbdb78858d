// Stand-in for the car power service ("dsv_car_power", ICarStateManager): keeps the vehicle's states, answers the getters, reports changes.
package com.zalvitec.ivi.host.carstate;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.SparseIntArray;

import com.zalvitec.ivi.platformadapter.app.carstate.CarStateEvent;
import com.zalvitec.ivi.platformadapter.app.carstate.ICarStateManager;

import dsv.platformadapter.app.ICarStateDispatcher;

import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.shadows.ShadowServiceManager;

/**
 * The state of each event type (power, backlight, connection, audio) changes through change();
 * the other states are fields the vehicle sets; what apps send is kept in fields too.
 */
public class CarPowerHost extends ICarStateManager.Stub {
    private final SparseIntArray states = new SparseIntArray();
    private final Map<IBinder, Object[]> dispatchers = new LinkedHashMap<>();

    public volatile boolean needToMute, mediaNeedStop, screenOffState, secureWindowShowing, avoffStateRestoreMode;
    public volatile boolean transMode, energyModeOn, energyPowerFault, keyguard;
    public volatile int audioVolumePolicy, backlightPolicy, energyMode, highTemperatureMode;
    public volatile int restores, syncs;
    /** The last injection of each kind: {first, second}. */
    public volatile int[] phoneState, tempTest, appEvent;

    /** Registers a new car power service as "dsv_car_power". */
    public static CarPowerHost install() {
        CarPowerHost host = new CarPowerHost();
        ShadowServiceManager.addBinderService("dsv_car_power", ICarStateManager.class, host);
        return host;
    }

    /** The vehicle's side: the state of an event type changes; dispatchers of that type (or all) hear it. */
    public void change(int event, int state) {
        Object[][] targets;
        synchronized (this) {
            states.put(event, state);
            targets = dispatchers.values().toArray(new Object[0][]);
        }
        for (Object[] target : targets) {
            int mask = (Integer) target[1];
            if (mask == CarStateEvent.CAR_STATE_ALL || mask == event) {
                try {
                    ((ICarStateDispatcher) target[0]).onCarStateChange(new CarStateEvent(event, state));
                } catch (RemoteException e) {
                    unregisterCallbacks((ICarStateDispatcher) target[0], mask);
                }
            }
        }
    }

    public synchronized int dispatcherCount() {
        return dispatchers.size();
    }

    @Override
    public synchronized void registerCallbacks(ICarStateDispatcher dispatcher, int eventMask) {
        dispatchers.put(dispatcher.asBinder(), new Object[] {dispatcher, eventMask});
    }

    @Override
    public synchronized void unregisterCallbacks(ICarStateDispatcher dispatcher, int eventMask) {
        dispatchers.remove(dispatcher.asBinder());
    }

    @Override
    public synchronized int getPowerMode() {
        return states.get(CarStateEvent.CAR_STATE_POWER);
    }

    @Override
    public synchronized int getScreenLightStatus() {
        return states.get(CarStateEvent.CAR_STATE_BACKLIGHT);
    }

    @Override
    public boolean inStateOfNeedToMute() {
        return needToMute;
    }

    @Override
    public boolean isMediaNeedStop() {
        return mediaNeedStop;
    }

    @Override
    public void setDSVKeyguardStatus(boolean enabled) {
        keyguard = enabled;
    }

    @Override
    public synchronized void AfterStateManagerRestore() {
        restores++;
    }

    @Override
    public boolean CurrStateInScreenOffState() {
        return screenOffState;
    }

    @Override
    public boolean inSecureWindowShowing() {
        return secureWindowShowing;
    }

    @Override
    public boolean getAvoffStateRestoreMode() {
        return avoffStateRestoreMode;
    }

    @Override
    public int getAudioVolumePolicy() {
        return audioVolumePolicy;
    }

    @Override
    public int getBacklightPolicy() {
        return backlightPolicy;
    }

    @Override
    public boolean isInTransMode() {
        return transMode;
    }

    @Override
    public boolean isInEnergyMode() {
        return energyModeOn;
    }

    @Override
    public int getEnergyMode() {
        return energyMode;
    }

    @Override
    public boolean isEnergyPowerFault() {
        return energyPowerFault;
    }

    @Override
    public int getHighTemperatureMode() {
        return highTemperatureMode;
    }

    @Override
    public synchronized void CallSync() {
        syncs++;
    }

    @Override
    public void injectPhoneState(int state, int value) {
        phoneState = new int[] {state, value};
    }

    @Override
    public void injectTempTest(int level, int source) {
        tempTest = new int[] {level, source};
    }

    @Override
    public void injectAppEvent(int type, int event) {
        appEvent = new int[] {type, event};
    }
}
