/*
 * Collects string constants for broadcast actions, Android system property keys with their allowed
 * int values, and a key-restriction action with its extra names, so senders and receivers share
 * one spelling.
 */
package dsv.platformadapter.content;

public class IntentHelper {


	/** 进入休眠 **/
	public static final String ACTION_GOINGTO_SLEEP = "android.intent.action.GOING_TO_SLEEP";
	/** 发送结束App广播 **/
	public static final String ACTION_CLOSE_RUNNING_APPS = "android.intent.action.CLOSE_RUNNING_APPS";
	/** 发送App清理完毕广播 **/
	public static final String ACTION_CLOSE_RUNNING_APPS_FINISHED = "android.intent.action.CLOSE_RUNNING_APPS_FINISHED";

	/** 要求强制关闭App **/
	public static final String ACTION_FORCE_KILL = "android.intent.action.FORCE_KILL";
	
	/**
	 * Three states for this property: 0 NULL, 1 IN_AVOFF, 2 NEED_RESTORE; the persist. prefix
	 * makes Android keep the value across reboots.
	 */
	public static final String DSV_RESTORE_PROPERTY = "persist.service.SM.restorable";
	public static final int DSV_RESTORE_PROPERTY_NULL = 0;
	public static final int DSV_RESTORE_PROPERTY_IN_AVOFF = 1;
	public static final int DSV_RESTORE_PROPERTY_NEED_RESTORE = 2;
	
	public static final String DSV_RESTORE_MEDIA = "persist.service.restore.media";
	public static final int DSV_RESTORE_VALUE_NO_MEDIA = 0;
	public static final int DSV_RESTORE_VALUE_MEDIA = 1;

	/**
	 * Unlike the media key, the Bluetooth and Wi-Fi keys lack the persist. prefix, so Android does
	 * not keep them across a reboot.
	 */
	public static final String DSV_RESTORE_BT = "service.restore.bt";
	public static final int DSV_RESTORE_VALUE_NO_BT = 0;
	public static final int DSV_RESTORE_VALUE_BT = 1;

	public static final String DSV_RESTORE_WIFI = "service.restore.wifi";
	public static final int DSV_RESTORE_VALUE_NO_WIFI = 0;
	public static final int DSV_RESTORE_VALUE_WIFI = 1;
	/**
	 * Only Wi-Fi has a third value, 2, beside its 0 and 1 pair.
	 */
	public static final int DSV_RESTORE_VALUE_WIFI_SAVE = 2;
	
	/**
	 * One action name and two extra names, used together when sending or reading a key-restriction
	 * state broadcast.
	 */
	public static final String DSV_ACTION_DSV_KEY_RESTRICTION_STATE = "dsv.intent.action.DSV_KEY_RESTRICTION_STATE";
	public static final String DSV_EXTRA_DSV_KEY_RESTRICTION_STATE = "dsv.extra.RESTRICTION_STATE";
	public static final String DSV_EXTRA_DSV_KEY_UNRESTRICTED_KEYS = "dsv.extra.UNRESTRICTED_KEYS";
}
