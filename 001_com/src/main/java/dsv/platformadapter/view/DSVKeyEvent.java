/*
 * Names integer key codes for the head unit's keys; the values below 283 are the standard Android
 * KeyEvent codes.
 */
package dsv.platformadapter.view;

public class DSVKeyEvent {

	/**
	 * Each R-prefixed code equals its unprefixed twin, so a switch cannot list both as separate
	 * cases.
	 */
	public static final int KEYCODE_DSV_RVOLUME_UP = 24;
	public static final int KEYCODE_DSV_RVOLUME_DOWN = 25;
	public static final int KEYCODE_DSV_RMEDIA_PREVIOUS = 88;
	public static final int KEYCODE_DSV_RMEDIA_NEXT = 87;
	public static final int KEYCODE_DSV_RVOLUME_MUTE = 164;
	
	public static final int KEYCODE_DSV_VOLUME_UP = 24;
    public static final int KEYCODE_DSV_VOLUME_DOWN = 25;
	public static final int KEYCODE_DSV_MEDIA_PREVIOUS = 88;
    public static final int KEYCODE_DSV_MEDIA_NEXT = 87;
    public static final int KEYCODE_DSV_VOLUME_MUTE = 164;

    public static final int KEYCODE_DSV_CALL = 5;
	public static final int KEYCODE_DSV_RCALL = 5;
	public static final int KEYCODE_DSV_HOME = 3;
	public static final int KEYCODE_DSV_BACK = 4;
	
	public static final int KEYCODE_DSV_VOICE = 231;
	public static final int KEYCODE_DSV_POWER = 26;

	private static final int KEYCODE_DSV_START = 283;
	/**
	 * Custom keys take the consecutive values 284 to 288, just above the private start value 283.
	 */
	public static final int KEYCODE_DSV_SRC = 284;
	public static final int KEYCODE_DSV_RSRC = 284;
	public static final int KEYCODE_DSV_NAVI = 285;
	public static final int KEYCODE_DSV_AUDIOOFF = 286;
	public static final int KEYCODE_DSV_VOLUNORMAL = 287;
	public static final int KEYCODE_DSV_VOLNORMAL = 288;
	
}
