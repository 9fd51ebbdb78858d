package zalvitec.adapter.vr.model.dataplatform;

/**
 * Original action.
 */
public class GeneralAction {
    // no motion or unknown
    public final static int GA_UNKNOW = 0;
    // helper
    public final static int GA_HELP = 1;
    // return to home page
    public final static int GA_HOME = 2;
    // system settings
    public final static int GA_SETTING = 3;
    // screen off
    public final static int GA_SCREEN_OFF = 4;
    // screen on
    public final static int GA_SCREEN_ON = 5;
    // weixin
    public final static int GA_WEI_XIN = 6;
    // weibo
    public final static int GA_WEI_BO = 7;
    // mute
    public final static int GA_MUTE = 8;
    // volume up
    public final static int GA_VOL_UP = 9;
    // volume down
    public final static int GA_VOL_DOWN = 10;
    // yes or ok or yeah
    public final static int GA_YES = 11;
    // no
    public final static int GA_NO = 12;
    // open app
    public final static int GA_APP_OPEN = 13;
    // close app
    public final static int GA_APP_CLOSE = 14;
}
