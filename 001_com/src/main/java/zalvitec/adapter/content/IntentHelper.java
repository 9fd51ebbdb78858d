/*
 * Collects shared constants with no behavior: broadcast action names for going to sleep, for
 * closing running apps and its completion, and for force-killing; system property keys for restore
 * state, each followed by the integer values that key takes; and a key-restriction action with two
 * extra names. Senders and receivers must use the same strings, so changing a value here breaks
 * matching with any component that hardcodes the old text.
 */
package zalvitec.adapter.content;

/**
 * Under Android's property rules only keys with the persist. prefix keep their value across a
 * reboot, which here covers the restorable-state and media keys but not the Bluetooth and WiFi
 * keys.
 */
public class IntentHelper {

    //休眠前发的intent
    public static final String ACTION_GOINGTO_SLEEP="android.intent.action.GOING_TO_SLEEP";
    /**
     * 关闭运行态的APP
     */
    public static final String ACTION_CLOSE_RUNNING_APPS = "android.intent.action.CLOSE_RUNNING_APPS";
    /**
     * 关闭运行态的APP完成
     */
    public static final String ACTION_CLOSE_RUNNING_APPS_FINISHED = "android.intent.action.CLOSE_RUNNING_APPS_FINISHED";
    /**
     * 强制关闭APP
     */
    public static final String ACTION_FORCE_KILL = "android.intent.action.FORCE_KILL";

    /**
     * 关闭前恢复状态的属性
     */
    public static final String DSV_RESTORE_PROPERTY = "persist.service.SM.restorable";
    /**
     * 关闭前恢复状态的属性值无
     */
    public static final int DSV_RESTORE_PROPERTY_NULL = 0;
    /**
     * 关闭前恢复状态的属性值，待AVOFF中恢复
     */
    public static final int DSV_RESTORE_PROPERTY_IN_AVOFF = 1;
    /**
     * 关闭前恢复状态的属性值，重启后恢复
     */
    public static final int DSV_RESTORE_PROPERTY_NEED_RESTORE = 2;

    /**
     * 系统设置中媒体模块关闭前恢复播放状态属性
     */
    public static final String DSV_RESTORE_MEDIA = "persist.service.restore.media";
    /**
     * 系统设置中媒体模块关闭前不恢复播放状态
     */
    public static final int DSV_RESTORE_VALUE_NO_MEDIA = 0;
    /**
     * 系统设置中媒体模块关闭前恢复播放状态
     */
    public static final int DSV_RESTORE_VALUE_MEDIA = 1;

    /**
     * 系统设置中蓝牙模块关闭前恢复播放状态属性
     */
    public static final String DSV_RESTORE_BT = "service.restore.bt";
    /**
     * 系统设置中蓝牙模块关闭前不恢复播放状态
     */
    public static final int DSV_RESTORE_VALUE_NO_BT = 0;
    /**
     * 系统设置中蓝牙模块关闭前恢复播放状态
     */
    public static final int DSV_RESTORE_VALUE_BT = 1;

    /**
     * 系统设置中WiFi模块关闭前恢复连接状态属性
     */
    public static final String DSV_RESTORE_WIFI = "service.restore.wifi";
    /**
     * 系统设置中WiFi模块关闭前不恢复连接状态
     */
    public static final int DSV_RESTORE_VALUE_NO_WIFI = 0;
    /**
     * 系统设置中WiFi模块关闭前恢复连接状态
     */
    public static final int DSV_RESTORE_VALUE_WIFI = 1;
    /**
     * 系统设置中WiFi模块关闭前恢复连接状态，并保存WiFi
     */
    public static final int DSV_RESTORE_VALUE_WIFI_SAVE = 2;

    /**
     * Uses a dsv. prefix instead of android.intent.action; the two extra names below are keys into
     * that broadcast's extras bundle.
     */
    public static final String DSV_ACTION_DSV_KEY_RESTRICTION_STATE = "dsv.intent.action.DSV_KEY_RESTRICTION_STATE";
    public static final String DSV_EXTRA_DSV_KEY_RESTRICTION_STATE = "dsv.extra.RESTRICTION_STATE";
    public static final String DSV_EXTRA_DSV_KEY_UNRESTRICTED_KEYS = "dsv.extra.UNRESTRICTED_KEYS";

}
