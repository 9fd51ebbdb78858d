/*
 * Gathers string keys, value ranges and defaults for camera and display picture settings, together
 * with window position and size bounds, plane layer names and function ids. It holds only
 * constants and a nested enum, with no state or behaviour.
 */
package zalvitec.adapter.app.rvc;

public class SvRvcInfo {
    public static final String TAG = "SvRvcInfo";

    /**
     * Five setting names; each has a CAMERA_ range and a DISPLAY_ range below that share the name
     * after the prefix.
     */
    public static final String BRIGHTNESS = "brightness";
    public static final String CONTRAST = "contrast";
    public static final String HUE = "hue";
    public static final String SATURATION = "saturation";
    public static final String GAMMA = "gamma";

    /**
     * Camera brightness is signed, from -128 to 127, with 0 as the default.
     */
    public static final int CAMERA_BRIGHTNESS_MIN = -128;
    public static final int CAMERA_BRIGHTNESS_MAX = 127;
    public static final int CAMERA_BRIGHTNESS_DEFAULT = 0;

    public static final int CAMERA_CONTRAST_MIN = 0;
    public static final int CAMERA_CONTRAST_MAX = 255;
    public static final int CAMERA_CONTRAST_DEFAULT = 128;

    public static final int CAMERA_HUE_MIN = 0;
    /**
     * Hue and saturation span 0 to 65535, and the default 0x8080 is 32896, just above the
     * midpoint.
     */
    public static final int CAMERA_HUE_MAX = 0xffff;
    public static final int CAMERA_HUE_DEFAULT = 0x8080;

    public static final int CAMERA_SATURATION_MIN = 0;
    public static final int CAMERA_SATURATION_MAX = 0xffff;
    public static final int CAMERA_SATURATION_DEFAULT = 0x8080;

    public static final int CAMERA_GAMMA_MIN = 0;
    public static final int CAMERA_GAMMA_MAX = 255;
    public static final int CAMERA_GAMMA_DEFAULT = 248;

    /**
     * The display ranges differ from the camera ones, so a value must be checked against the range
     * of its own target; for example, 200 is a valid display brightness but lies above
     * CAMERA_BRIGHTNESS_MAX.
     */
    public static final int DISPLAY_BRIGHTNESS_MIN = -255;
    public static final int DISPLAY_BRIGHTNESS_MAX = 255;
    public static final int DISPLAY_BRIGHTNESS_DEFAULT = 0;

    public static final int DISPLAY_CONTRAST_MIN = 0;
    public static final int DISPLAY_CONTRAST_MAX = 2047;
    /**
     * The default 511 is about a quarter of 2047, not its midpoint; display saturation and gamma
     * use the same default.
     */
    public static final int DISPLAY_CONTRAST_DEFAULT = 511;

    public static final int DISPLAY_HUE_MIN = -255;
    public static final int DISPLAY_HUE_MAX = 255;
    public static final int DISPLAY_HUE_DEFAULT = 0;

    public static final int DISPLAY_SATURATION_MIN = 0;
    public static final int DISPLAY_SATURATION_MAX = 2047;
    public static final int DISPLAY_SATURATION_DEFAULT = 511;

    public static final int DISPLAY_GAMMA_MIN = 0;
    public static final int DISPLAY_GAMMA_MAX = 4095;
    public static final int DISPLAY_GAMMA_DEFAULT = 511;

    public static final String RVC_STATUS = "rvc_status";

    public static final String RVC_START = "rvc_start";
    public static final String RVC_SIGNAL = "rvc_signal";
    public static final String RVC_APP_STARTED = "rvc_app_started";
    public static final String RVC_APP_TAKE_CONTROL = "rvc_app_take_control";

    public static final String WIDTH = "width";
    public static final String HEIGHT = "height";
    public static final String STARTX = "startx";
    public static final String STARTY = "starty";

    /**
     * Each bound applies to one value alone, so startx 1000 with width 1920 passes both checks
     * even though the sum is 2920.
     */
    public static final int WIDTH_MIN = 0;
    public static final int WIDTH_MAX = 1920;

    public static final int HEIGHT_MIN = 0;
    public static final int HEIGHT_MAX = 720;

    public static final int STARTX_MIN = 0;
    public static final int STARTX_MAX = 1920;

    public static final int STARTY_MIN = 0;
    public static final int STARTY_MAX = 720;

    public static final String PLANE_ALPHA = "alpha";
    public static final String PLANE_COLORKEY = "colorkey";
    public static final String PLANE_COLORKEY_EN = "colorkey_en";

    public static enum PlaneLayer {
        ANDROID,
        RADAR,
        TRAJ,
        RVC
    }

    /**
     * Setting ids start at 101 and save ids at 201, with the same last digit for the same target:
     * 101 and 201 for the camera, 102 and 202 for the display.
     */
    public static final int FUNC_ID_CAMEAR = 101;
    public static final int FUNC_ID_DISPLAY = 102;
    public static final int FUNC_ID_ANDROID_COLOR_KEYS = 103;

    public static final int FUNC_ID_SAVE_CAMEAR = 201;
    public static final int FUNC_ID_SAVE_DISPLAY = 202;
}
