// Stand-in for the vehicle's rvc service ("sv_rvc_service", ISvRvcService): keeps each value it is given, tells the listeners.
package com.zalvitec.ivi.host.rvc;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zalvitec.adapter.app.rvc.ISvRvcCallBack;
import zalvitec.adapter.app.rvc.ISvRvcService;
import zalvitec.adapter.app.rvc.ISvRvcStatusListener;

public class RvcService extends ISvRvcService.Stub {
    private final Map<String, Object> values = new HashMap<>();
    private final List<ISvRvcStatusListener> statusListeners = new ArrayList<>();
    private final List<ISvRvcCallBack> callBacks = new ArrayList<>();

    private int keep(String key, Object value) {
        values.put(key, value);
        return 0;
    }

    private int read(String key) {
        Object value = values.get(key);
        return value == null ? 0 : (Integer) value;
    }

    /** The camera's side: the video signal changes; each callback hears it. */
    public void setVideoSignal(int status) throws RemoteException {
        keep("video_signal", status);
        for (ISvRvcCallBack callBack : callBacks) {
            callBack.onVideoStatusChanged(status);
        }
    }

    @Override public int setBrightness(int value) { return keep("brightness", value); }
    @Override public int getBrightness() { return read("brightness"); }
    @Override public int saveCameraBrightness(int value) { return keep("saved brightness", value); }
    @Override public int setContrast(int value) { return keep("contrast", value); }
    @Override public int getContrast() { return read("contrast"); }
    @Override public int saveCameraContrast(int value) { return keep("saved contrast", value); }
    @Override public int setHue(int value) { return keep("hue", value); }
    @Override public int getHue() { return read("hue"); }
    @Override public int saveCameraHue(int value) { return keep("saved hue", value); }
    @Override public int setSaturation(int value) { return keep("saturation", value); }
    @Override public int getSaturation() { return read("saturation"); }
    @Override public int saveCameraSaturation(int value) { return keep("saved saturation", value); }
    @Override public int getRvcSignal() { return read("rvc_signal"); }
    @Override public int getVideoSignal() { return read("video_signal"); }
    @Override public int setGuideMode(int value) { return keep("guide_mode", value); }
    @Override public int setRadarMode(int value) { return keep("radar_mode", value); }
    @Override public int sendAvmCmd(byte value) { return keep("avm_cmd", (int) value); }
    @Override public int getRvcStatus() { return read("rvc_status"); }
    @Override public int getRvcType() { return read("rvc_type"); }
    @Override public int setLanguage(String value) { return keep("language", value); }
    @Override public int getRvcImageStatus() { return read("rvc_image_status"); }
    @Override public int setLvds(int value) { return keep("lvds", value); }
    @Override public int setCustomWarpmap(int value) { return keep("custom_warpmap", value); }
    @Override public int getCustomWarpmap() { return read("custom_warpmap"); }
    @Override public int setHmiAlpha(int value) { return keep("hmi_alpha", value); }
    @Override public int setSkinType(int value) { return keep("skin_type", value); }
    @Override public int setParameter(int cmd, int[] value) { return keep("parameter " + cmd, value.clone()); }
    @Override public int[] getParameter(int cmd) { return (int[]) values.get("parameter " + cmd); }
    @Override public int getCameraStatus() { return read("camera_status"); }
    @Override public int setRvcAppStatus(String key, int value) { return keep("app " + key, value); }
    @Override public int setDisplayVideoParam(String key, int value) { return keep("display " + key, value); }
    @Override public int saveDisplayVideoParam(String key, int value) { return keep("saved display " + key, value); }
    @Override public int getDisplayVideoParam(String key) { return read("display " + key); }
    @Override public int setDisplayPos(String key, int value) { return keep("pos " + key, value); }
    @Override public int getDisplayPos(String key) { return read("pos " + key); }
    @Override public int setPlaneProperty(int planeId, String key, int value) { return keep("plane " + planeId + " " + key, value); }
    @Override public int getPlaneProperty(int planeId, String key) { return read("plane " + planeId + " " + key); }
    @Override public int setPlanePos(int planeId, String key, int value) { return keep("plane pos " + planeId + " " + key, value); }
    @Override public int getPlanePos(int planeId, String key) { return read("plane pos " + planeId + " " + key); }
    @Override public int setSysInfo(String cmd, int value) { return keep("sys " + cmd, value); }
    @Override public int getSysInfo(String cmd) { return read("sys " + cmd); }
    @Override public int setMiscInfo(String cmd, String value) { return keep("misc " + cmd, value); }
    @Override public String getMiscInfo(String cmd) { return (String) values.get("misc " + cmd); }
    @Override public int setMiscInfoId(int id) { return keep("misc_id", id); }
    @Override public int getMiscInfoId() { return read("misc_id"); }
    @Override public int getMsgType() { return read("msg_type"); }

    /** Drops every value set since start; saved values stay. */
    @Override
    public int resetDefault() {
        values.keySet().removeIf(key -> !key.startsWith("saved "));
        return 0;
    }

    @Override
    public int setRvcStatus(int value) throws RemoteException {
        keep("rvc_status", value);
        for (ISvRvcStatusListener listener : statusListeners) {
            listener.onRvcStatusChange(value);
        }
        return 0;
    }

    @Override
    public int setRvcStatusListener(ISvRvcStatusListener listener) {
        statusListeners.add(listener);
        return 0;
    }

    @Override
    public int setOnRvcListener(ISvRvcCallBack callBack) {
        callBacks.add(callBack);
        return 0;
    }
}
