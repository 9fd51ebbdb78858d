/*
 * Works out which vehicle variant and feature set the head unit runs on. It queries the
 * vehicle-device service over VDBus and reads the tables held by EolConfig and EigenvalueConfig. A
 * caller gets the shared instance through getDefault and calls init once with a Context. init
 * binds to the vehicle-device service or reuses a live connection, subscribes the notify listener
 * to config-update events, then loads both config tables. Update events are later routed by
 * property key into those tables, so getConfig and getEigenvalueConfig return the latest values,
 * while string properties are fetched synchronously per call and only the part number is cached.
 */
package com.zalvitec.ivi.extra.project.carconfig;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.zalvitec.ivi.platform.CarUtils;
import com.zalvitec.ivi.vdb.client.VDBus;
import com.zalvitec.ivi.vdb.client.bind.VDServiceDef;
import com.zalvitec.ivi.vdb.client.listener.VDBindListener;
import com.zalvitec.ivi.vdb.client.listener.VDNotifyListener;
import com.zalvitec.ivi.vdb.event.VDEvent;
import com.zalvitec.ivi.vdb.event.id.device.bean.VDVDeviceConfigStore;

public class CarConfigUtil {

    private static final String TAG = "VDB-EXTRA-CarConfigUtil";

    /**
     * Cached part number. An empty string means it has not been fetched yet or the last fetch got
     * no usable response, so getPartNumber asks the service again on the next call.
     */
    private String mPartNumber = "";
    private String mActiveCode = "";

    private static CarConfigUtil mInstance = null;

    /**
     * Lazily creates the shared instance. The second null check runs under the class lock, so two
     * threads that both pass the first check still create only one object.
     */
    public static CarConfigUtil getDefault() {
        if (mInstance == null) {
            synchronized (CarConfigUtil.class) {
                if (mInstance == null) {
                    mInstance = new CarConfigUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * The bind listener is registered before the connection check, so a bind that completes later
     * still runs the subscription and config load in onVDConnected. If the service is already
     * connected, the same steps run inline and bindService is not called.
     */
    public void init(Context mContext) {
        Log.i(TAG, "init");
        VDBus.getDefault().init(mContext);
        VDBus.getDefault().registerVDBindListener(VDServiceDef.ServiceType.VEHICLE_DEVICE, new VDBindListener() {
            @Override
            public void onVDConnected(VDServiceDef.ServiceType serviceType) {
                if (serviceType == VDServiceDef.ServiceType.VEHICLE_DEVICE) {
                    Log.i(TAG, "[onVDConnected] VDServiceDef.ServiceType.VEHICLE_DEVICE");
                    // 918905: vehicle property config update event
                    VDBus.getDefault().addSubscribe(918905);
                    // The notify listener is registered before subscribeCommit, so events from the
                    // committed subscription have a receiver.
                    VDBus.getDefault().registerVDNotifyListener(VDServiceDef.ServiceType.VEHICLE_DEVICE, mVDNotifyListener);
                    VDBus.getDefault().subscribeCommit();

                    // The loads run after the update subscription is in place; updates published
                    // from here on reach mVDNotifyListener and overwrite slots of the loaded
                    // tables.
                    EolConfig.loadConfig();
                    EigenvalueConfig.loadEigenvalueConfig();
                }
            }

            @Override
            public void onVDDisconnected(VDServiceDef.ServiceType serviceType) {
                if (serviceType == VDServiceDef.ServiceType.VEHICLE_DEVICE) {
                    Log.i(TAG, "[onVDDisconnected] VDServiceDef.ServiceType.VEHICLE_DEVICE");
                }
            }
        });

        // Same subscribe, commit and load sequence as onVDConnected, for the case where the
        // connection already exists when init is called.
        if (VDBus.getDefault().isServiceConnected(VDServiceDef.ServiceType.VEHICLE_DEVICE)) {
            Log.i(TAG, "VDServiceDef.ServiceType.VEHICLE_DEVICE is connected");
            VDBus.getDefault().addSubscribe(918905);
            VDBus.getDefault().registerVDNotifyListener(VDServiceDef.ServiceType.VEHICLE_DEVICE, mVDNotifyListener);
            VDBus.getDefault().subscribeCommit();

            EolConfig.loadConfig();
            EigenvalueConfig.loadEigenvalueConfig();
        } else {
            VDBus.getDefault().bindService(VDServiceDef.ServiceType.VEHICLE_DEVICE);
        }
    }

    /**
     * True for either of the two part numbers tested by isJX67 and isJX67_PHEV, the same condition
     * isNewLink uses.
     */
    public boolean isJETOUR() {
        return isJX67() || isJX67_PHEV();
    }

    public boolean isJX67() {
        return getPartNumber().equals("F26-7903001BA");
    }

    /**
     * Matches config index 36 equal to 4 with index 46 equal to 0. Index 40 is not checked, so a
     * vehicle that satisfies isT1J_PHEV also satisfies this.
     */
    public boolean isT1J() {
        return getConfig(36) == 4 && !isInt();
    }

    public boolean isJX67_PHEV() {
        return getPartNumber().equals("F26-7903001AC");
    }

    public boolean isT1J_PHEV() {
        return getConfig(36) == 4 && isPHEV() && !isInt();
    }

    public boolean isT1J_PHEV_INT() {
        return getConfig(36) == 4 && isPHEV() && isInt();
    }

    public boolean isT1H_PHEV(){
        return getConfig(36) == 5 && isPHEV();
    }

    /**
     * Example: index 36 = 4 and index 46 = 14 gives isInt true, so this returns true while isT1J
     * and isT1J_INT_NON_GULF return false.
     */
    public boolean isT1J_INT_GULF() {
        return getConfig(36) == 4 && isInt() && getConfig(46) == 14;
    }

    public boolean isT1J_INT_NON_GULF() {
        return getConfig(36) == 4 && isInt() && getConfig(46) != 14;
    }

    public boolean isT1N() {
        return getConfig(36) == 0;
    }

    /**
     * The part number is trimmed before comparing, so surrounding whitespace in the stored value
     * still matches.
     */
    public boolean isT1NGaoJie() {
        String pn = getPartNumber();
        return isT1N() && pn != null && pn.trim().equals("703001903AA");
    }

    public boolean isT1NInt() {
        return getConfig(36) == 0 && isInt();
    }

    public boolean isT1JFL2() {
        return isT1JFL2ICE() || isT1JFL2PHEV();
    }

    /**
     * The ICE and PHEV variants each need both the index 40 check and their own part number, so a
     * PHEV reporting the ICE part number matches neither.
     */
    public boolean isT1JFL2ICE() {
        return getConfig(36) == 4 && !isPHEV() && getPartNumber().equals("703004499AA");
    }

    public boolean isT1JFL2PHEV() {
        return getConfig(36) == 4 && isPHEV() && getPartNumber().equals("703004500AA");
    }

    /**
     * Each comparison calls getPartNumber again; once a fetch has succeeded these calls return the
     * cached field without a bus request.
     */
    public boolean isInternalGpsByPartNum() {
        return getPartNumber().equals("F26-7903001AB") || getPartNumber().equals("F26-7903001AE") || getPartNumber().equals("703003697AA") || getPartNumber().equals("703003698AA");
    }

    /**
     * Index 40 equal to 2 means PHEV here and 1 means EV for isEV; any other value makes both
     * return false.
     */
    public boolean isPHEV() {
        return getConfig(40) == 2;
    }

    public boolean isEV() {
        return getConfig(40) == 1;
    }

    /**
     * Any nonzero value at index 46 counts as international, and the GULF checks narrow this by
     * testing for 14.
     */
    public boolean isInt() {
        return getConfig(46) != 0;
    }

    /**
     * Tied to the same part-number test as isDualScreen, so both return the same value.
     */
    public boolean is4GTBox() {
        return isDualScreen();
    }

    public boolean is5GTBox() {
        return false;
    }

    public boolean isEE3_0() {
        return false;
    }

    public boolean isEE4_0() {
        return false;
    }

    public boolean isARHUD() {
        return false;
    }

    public boolean isWHUD() {
        return false;
    }

    public boolean isDualScreen() {
        return getPartNumber().equals("DUAL-SCREEN");
    }

    /**
     * Fetches the part number only while the cache is empty. A response with a null value is
     * stored as "", which keeps the cache empty and causes a refetch next time. A missing response
     * or payload returns the current empty value.
     */
    public String getPartNumber() {
        if (mPartNumber == null || "".equals(mPartNumber)) {
            Bundle data = new Bundle();
            data.putString("type", "vehicle.persist.project.pn");
            // 917510: project config get request
            VDEvent event = new VDEvent(917510, data);
            VDEvent responseEvent = VDBus.getDefault().getOnce(event);
            if (responseEvent != null && responseEvent.getPayload() != null) {
                mPartNumber = responseEvent.getPayload().getString("value")==null?"":responseEvent.getPayload().getString("value");
                return mPartNumber;
            }
        }

        return mPartNumber;
    }

    /**
     * Not cached; each call makes a blocking getOnce request. Returns "" when there is no
     * response, no payload or no value.
     */
    public String getSN() {
        Bundle data = new Bundle();
        data.putString("type", "vehicle.persist.hardware.serial.number");
        VDEvent event = new VDEvent(917510, data);
        VDEvent responseEvent = VDBus.getDefault().getOnce(event);
        if (responseEvent != null && responseEvent.getPayload() != null) {
            return responseEvent.getPayload().getString("value")==null?"":responseEvent.getPayload().getString("value");
        }

        return "";
    }

    /**
     * Only the exact lowercase string "true" enables the feature; "TRUE", a null value or no
     * response all give false. The other certification checks below follow the same rule with
     * their own property keys.
     */
    public boolean isCarplayCertificated() {
        Bundle data = new Bundle();
        data.putString("type", "vehicle.persist.carplay.certification.enabled");
        VDEvent event = new VDEvent(917510, data);
        VDEvent responseEvent = VDBus.getDefault().getOnce(event);
        if (responseEvent != null && responseEvent.getPayload() != null) {
            return responseEvent.getPayload().getString("value") != null && responseEvent.getPayload().getString("value").equals("true");
        }
        return false;
    }

    public boolean isHicarCertificated() {
        Bundle data = new Bundle();
        data.putString("type", "vehicle.persist.hicar.certification.enabled");
        VDEvent event = new VDEvent(917510, data);
        VDEvent responseEvent = VDBus.getDefault().getOnce(event);
        if (responseEvent != null && responseEvent.getPayload() != null) {
            return responseEvent.getPayload().getString("value") != null && responseEvent.getPayload().getString("value").equals("true");
        }

        return false;
    }

    public boolean isAACertificated() {
        Bundle data = new Bundle();
        data.putString("type", "vehicle.persist.androidauto.certification.enabled");
        VDEvent event = new VDEvent(917510, data);
        VDEvent responseEvent = VDBus.getDefault().getOnce(event);
        if (responseEvent != null && responseEvent.getPayload() != null) {
            return responseEvent.getPayload().getString("value") != null && responseEvent.getPayload().getString("value").equals("true");
        }

        return false;
    }

    public boolean isCarlifeCertificated() {
        Bundle data = new Bundle();
        data.putString("type", "vehicle.persist.carlife.certification.enabled");
        VDEvent event = new VDEvent(917510, data);
        VDEvent responseEvent = VDBus.getDefault().getOnce(event);
        if (responseEvent != null && responseEvent.getPayload() != null) {
            return responseEvent.getPayload().getString("value") != null && responseEvent.getPayload().getString("value").equals("true");
        }
        return false;
    }

    public boolean isWiFiCertificated() {
        Bundle data = new Bundle();
        data.putString("type", "vehicle.persist.wifi.certification.enabled");
        VDEvent event = new VDEvent(917510, data);
        VDEvent responseEvent = VDBus.getDefault().getOnce(event);
        if (responseEvent != null && responseEvent.getPayload() != null) {
            return responseEvent.getPayload().getString("value") != null && responseEvent.getPayload().getString("value").equals("true");
        }
        return false;
    }

    /**
     * Read from a system property rather than the vehicle bus; false when the property is unset.
     */
    public boolean isCarplayITU() {
        return CarUtils.systemproperties_get_boolean("persist.sys.carplay.itu", false);
    }

    public boolean isNewLink() {
        return isJX67() || isJX67_PHEV();
    }

    /**
     * Every double-quote character is removed, not only the outer pair; for example a stored value
     * "\"A\"" comes back as A. A null value or no response gives "".
     */
    public String getScreenType() {
        Bundle data = new Bundle();
        data.putString("type", "vehicle.persist.project.configs");
        VDEvent event = new VDEvent(917510, data);
        VDEvent responseEvent = VDBus.getDefault().getOnce(event);
        if (responseEvent != null && responseEvent.getPayload() != null) {
            String screen_type = responseEvent.getPayload().getString("value");
            if (screen_type == null) return "";
            if (screen_type.contains("\"")) {
                screen_type = screen_type.replace("\"","");
            }
            return screen_type;
        }
        return "";
    }

    /**
     * Same fetch and quote-stripping as getScreenType, for the IVI screen key; the IPC, co-driver
     * and HUD getters below differ only in the key.
     */
    public String getIVIScreenType() {
        Bundle data = new Bundle();
        data.putString("type", "vehicle.persist.screen.ivi.type");
        VDEvent event = new VDEvent(917510, data);
        VDEvent responseEvent = VDBus.getDefault().getOnce(event);
        if (responseEvent != null && responseEvent.getPayload() != null) {
            String screen_type = responseEvent.getPayload().getString("value");
            if (screen_type == null) return "";
            if (screen_type.contains("\"")) {
                screen_type = screen_type.replace("\"","");
            }
            return screen_type;
        }
        return "";
    }

    public String getIPCScreenType() {
        Bundle data = new Bundle();
        data.putString("type", "vehicle.persist.screen.ipc.type");
        VDEvent event = new VDEvent(917510, data);
        VDEvent responseEvent = VDBus.getDefault().getOnce(event);
        if (responseEvent != null && responseEvent.getPayload() != null) {
            String screen_type = responseEvent.getPayload().getString("value");
            if (screen_type == null) return "";
            if (screen_type.contains("\"")) {
                screen_type = screen_type.replace("\"","");
            }
            return screen_type;
        }
        return "";
    }

    public String getCopilotScreenType() {
        Bundle data = new Bundle();
        data.putString("type", "vehicle.persist.screen.codriver.type");
        VDEvent event = new VDEvent(917510, data);
        VDEvent responseEvent = VDBus.getDefault().getOnce(event);
        if (responseEvent != null && responseEvent.getPayload() != null) {
            String screen_type = responseEvent.getPayload().getString("value");
            if (screen_type == null) return "";
            if (screen_type.contains("\"")) {
                screen_type = screen_type.replace("\"","");
            }
            return screen_type;
        }
        return "";
    }

    public String getHUDScreenType() {
        Bundle data = new Bundle();
        data.putString("type", "vehicle.persist.screen.hud.type");
        VDEvent event = new VDEvent(917510, data);
        VDEvent responseEvent = VDBus.getDefault().getOnce(event);
        if (responseEvent != null && responseEvent.getPayload() != null) {
            String screen_type = responseEvent.getPayload().getString("value");
            if (screen_type == null) return "";
            if (screen_type.contains("\"")) {
                screen_type = screen_type.replace("\"","");
            }
            return screen_type;
        }
        return "";
    }

    /**
     * Same quote-stripping rule as the screen getters, applied to the AVM camera type key.
     */
    public String getAvmCameraType(){
        Bundle data = new Bundle();
        data.putString("type","vehicle.persist.avm.camera.type");
        VDEvent event = new VDEvent(917510,data);
        VDEvent response = VDBus.getDefault().getOnce(event);
        if (response != null && response.getPayload() !=null){
            String cameraType = response.getPayload().getString("value");
            if (cameraType == null){
                return "";
            }else if (cameraType.contains("\"")){
                cameraType = cameraType.replace("\"","");
            }
            return cameraType;
        }
        return "";

    }

    /**
     * Receives the update events subscribed in init and routes each changed property into the
     * matching config table.
     */
    private final VDNotifyListener mVDNotifyListener = new VDNotifyListener() {
        @Override
        public void onVDNotify(VDEvent vdEvent, int action) {
            // A null event is ignored, and so is any id other than the subscribed one, via the
            // empty default branch.
            if (vdEvent == null) return;
            switch (vdEvent.getId()) {
                case 918905: {
                    Log.d(TAG, "[onVDNotify] PROJECT_VEHICLE_PROPERTY_CONFIG_UPDATE");
                    if (vdEvent.getPayload() != null) {
                        // The store is parsed only when a payload exists; an event without a
                        // payload is dropped without changing any config.
                        VDVDeviceConfigStore params = VDVDeviceConfigStore.getValue(vdEvent);
                        String proKey = params.getKey();
                        String proValue = params.getValue();

                        // Without a key the change cannot be routed, so the event is dropped.
                        if (proKey == null) return;
                        Log.d(TAG, "[onVDNotify] proKey" + proKey + ", proValue:" + (proValue == null ? "" : proValue));
                        if ("vehicle.persist.project.ext.configs".equals(proKey)) {
                            // Each ext.configs key fills exactly one of the five updateConfig
                            // slots and passes null for the rest. A null value is turned into ""
                            // before conversion, so stringToByte is never given null.
                            EolConfig.updateConfig(Utils.stringToByte(proValue == null ? "" : proValue), null, null, null, null);
                        } else if ("vehicle.persist.project.ext.configs2".equals(proKey)) {
                            EolConfig.updateConfig(null, Utils.stringToByte(proValue == null ? "" : proValue), null, null, null);
                        } else if ("vehicle.persist.project.ext.configs3".equals(proKey)) {
                            EolConfig.updateConfig(null, null, Utils.stringToByte(proValue == null ? "" : proValue), null, null);
                        } else if ("vehicle.persist.project.ext.configs4".equals(proKey)) {
                            EolConfig.updateConfig(null, null, null, Utils.stringToByte(proValue == null ? "" : proValue), null);
                        } else if ("vehicle.persist.project.ext.configs5".equals(proKey)) {
                            EolConfig.updateConfig(null, null, null, null, Utils.stringToByte(proValue == null ? "" : proValue));
                        } else if ("vehicle.persist.project.phonelink.configs".equals(proKey)) {
                            // Decoded as the loads decode them: phone-link digits in groups of
                            // eight, combo and ext.configs values as hex bytes.
                            EigenvalueConfig.updateConfig(Utils.stringToIntArray2(proValue == null ? "" : proValue));
                        } else if ("vehicle.persist.combo.config".equals(proKey)) {
                            // The combo key goes to its own update method instead of a slot of
                            // updateConfig.
                            EolConfig.updateComboConfig(Utils.stringToByte(proValue == null ? "" : proValue));
                        }
                    }
                    break;
                }
                default: {

                }
            }
        }
    };

    /**
     * Thin delegate; the value comes from the table loaded in init and replaced by phonelink
     * update events.
     */
    public int getEigenvalueConfig(int type) {
        return EigenvalueConfig.getEigenvalueConfig(type);
    }

    /**
     * Every variant check above goes through here. Results depend on what EolConfig has loaded or
     * received through updates, so they can change after init completes or after an update event.
     */
    public int getConfig(int type) {
        return EolConfig.getJetourEolConfig(type);
    }

}
