/*
 * Integer codes for general voice commands, running from 0 for unknown to 14 with no gaps, and
 * holding no state or logic.
 */
package dsv.platformadapter.vr.model.dataplatform;

/**
 * Codes 13 and 14 equal AppAction's open and close values, so a bare 13 or 14 means open or close
 * app in either set; launch 15 and exit 16 exist only in AppAction.
 */
public class GeneralAction {
    /**
     * 未知
     */
    public static final int GA_UNKNOW = 0;

    /**
     * 帮助
     */
    public static final int GA_HELP = 1;

    /**
     * 桌面
     */
    public static final int GA_HOME = 2;

    /**
     * 设置
     */
    public static final int GA_SETTING = 3;

    /**
     * 屏幕关闭
     */
    public static final int GA_SCREEN_OFF = 4;

    /**
     * 屏幕打开
     */
    public static final int GA_SCREEN_ON = 5;

    /**
     * 微信
     */
    public static final int GA_WEI_XIN = 6;

    /**
     * 微博
     */
    public static final int GA_WEI_BO = 7;

    /**
     * 静音
     */
    public static final int GA_MUTE = 8;

    /**
     * 音量增大
     */
    public static final int GA_VOL_UP = 9;

    /**
     * 音量减小
     */
    public static final int GA_VOL_DOWN = 10;

    /**
     * 有
     */
    public static final int GA_YES = 11;

    /**
     * 没有
     */
    public static final int GA_NO = 12;

    /**
     * 打开应用
     */
    public static final int GA_APP_OPEN = 13;

    /**
     * 关闭应用
     */
    public static final int GA_APP_CLOSE = 14;
}
