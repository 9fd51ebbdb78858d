// Stand-in for the media device service ("sv_media_device", sv_media_service; ISvMediaDevice): keeps the VR status and each source's device state.
package com.zalvitec.ivi.host.media;

import android.os.RemoteException;

import com.zalvitec.ivi.platformadapter.app.media.ISvMediaDevice;
import com.zalvitec.ivi.platformadapter.app.vr.IVrStatusCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.shadows.ShadowServiceManager;

/**
 * A VR status set is given to every registered callback with its client id. Device states are
 * kept per car audio type (0 when never set); source changes asked for, their results, the
 * source in use and the normal source sent are kept as they come.
 */
public class MediaDeviceHost extends ISvMediaDevice.Stub {
    private final Map<String, IVrStatusCallBack> vrCallbacks = new LinkedHashMap<>();
    private final Map<String, Integer> deviceStates = new HashMap<>();
    private int vrStatus = -1;

    /** Each changeToNextSource: {current type, change type}. */
    public final List<String[]> changeRequests = new ArrayList<>();
    /** The last changeToNextResult of each target type. */
    public final Map<String, Boolean> changeResults = new HashMap<>();
    public volatile String sourceInUse;
    public volatile String normalSource;

    /** Registers a new media device service as "sv_media_device". */
    public static MediaDeviceHost install() {
        MediaDeviceHost host = new MediaDeviceHost();
        ShadowServiceManager.addBinderService("sv_media_device", ISvMediaDevice.class, host);
        return host;
    }

    @Override
    public boolean setVrStatus(int status) {
        Map<String, IVrStatusCallBack> targets;
        synchronized (this) {
            vrStatus = status;
            targets = new LinkedHashMap<>(vrCallbacks);
        }
        for (Map.Entry<String, IVrStatusCallBack> target : targets.entrySet()) {
            try {
                target.getValue().callbackVrStatus(status, target.getKey());
            } catch (RemoteException e) {
                unRegisterVrStatusCallBack(target.getKey());
            }
        }
        return true;
    }

    @Override
    public synchronized int getVrStatus() {
        return vrStatus;
    }

    @Override
    public synchronized void registerVrStatusCallBack(IVrStatusCallBack callBack, String clientId) {
        vrCallbacks.put(clientId, callBack);
    }

    @Override
    public synchronized void unRegisterVrStatusCallBack(String clientId) {
        vrCallbacks.remove(clientId);
    }

    @Override
    public synchronized boolean updateMediaDeviceState(String carAudioType, int state, boolean forceUpdate, boolean needNotifyApps) {
        deviceStates.put(carAudioType, state);
        return true;
    }

    @Override
    public synchronized int getMediaDeviceState(String carAudioType) {
        return deviceStates.getOrDefault(carAudioType, 0);
    }

    /** Kept; true when another source than the current one has a device state. */
    @Override
    public synchronized boolean changeToNextSource(String curCarAudioType, String changeType) {
        changeRequests.add(new String[] {curCarAudioType, changeType});
        for (Map.Entry<String, Integer> device : deviceStates.entrySet()) {
            if (!device.getKey().equals(curCarAudioType) && device.getValue() != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public synchronized void changeToNextResult(String targetAudioType, boolean state) {
        changeResults.put(targetAudioType, state);
    }

    @Override
    public boolean usingSource(String curCarAudioType) {
        sourceInUse = curCarAudioType;
        return true;
    }

    @Override
    public boolean sendNormalSource(String source) {
        normalSource = source;
        return true;
    }
}
