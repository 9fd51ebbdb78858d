/*
 * Collects vehicle.persist. key names for car configuration data: five extended configuration
 * blocks, part number, serial number, per-display screen types, projection and Wi-Fi certification
 * flags, AVM camera type and a combo configuration.
 */
package com.zalvitec.ivi.extra.project.carconfig;

public class ReserveConfigConstants {

    /**
     * The first block key has no numeric suffix, while the keys for blocks 2 to 5 append their
     * number to the same stem.
     */
    public static final String KEY_CAR_CONFIG_1 = "vehicle.persist.project.ext.configs";

    public static final String KEY_CAR_CONFIG_2 = "vehicle.persist.project.ext.configs2";

    public static final String KEY_CAR_CONFIG_3 = "vehicle.persist.project.ext.configs3";

    public static final String KEY_CAR_CONFIG_4 = "vehicle.persist.project.ext.configs4";
    public static final String KEY_CAR_CONFIG_5 = "vehicle.persist.project.ext.configs5";

    public static final String KEY_PART_NUMBER = "vehicle.persist.project.pn";

    public static final String KEY_SERIAL_NUMBER = "vehicle.persist.hardware.serial.number";

    /**
     * Differs from KEY_CAR_CONFIG_1 only by the missing ext. segment, so the two keys are easy to
     * confuse.
     */
    public static final String KEY_SCREEN_TYPE="vehicle.persist.project.configs";

    public static final String KEY_PHONELINK = "vehicle.persist.project.phonelink.configs";

    /**
     * The HiCar, Android Auto, CarLife and Wi-Fi flags below share this certification.enabled
     * suffix.
     */
    public static final String KEY_CARPLAY_CERTIFICATION = "vehicle.persist.carplay.certification.enabled";

    public static final String KEY_IVI_SCREEN_TYPE="vehicle.persist.screen.ivi.type";
    public static final String KEY_IPC_SCREEN_TYPE="vehicle.persist.screen.ipc.type";
    /**
     * The key text says codriver while the constant name says COPILOT.
     */
    public static final String KEY_COPILOT_SCREEN_TYPE="vehicle.persist.screen.codriver.type";
    public static final String KEY_HUD_SCREEN_TYPE="vehicle.persist.screen.hud.type";
    public static final String KEY_HICAR_CERTIFICATION = "vehicle.persist.hicar.certification.enabled";
    public static final String KEY_AA_CERTIFICATION = "vehicle.persist.androidauto.certification.enabled";
    public static final String KEY_CARLIFE_CERTIFICATION = "vehicle.persist.carlife.certification.enabled";
    public static final String KEY_WIFI_CERTIFICATION = "vehicle.persist.wifi.certification.enabled";
    public static final String KEY_AVM_CAMERA_TYPE = "vehicle.persist.avm.camera.type";

    public static final String KEY_COMBO_CONFIG="vehicle.persist.combo.config";
}
