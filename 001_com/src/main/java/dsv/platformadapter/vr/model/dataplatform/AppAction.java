/*
 * Application action codes numbered 13 to 16, where open and close reuse GeneralAction's app open
 * and close values.
 */
package dsv.platformadapter.vr.model.dataplatform;

public class AppAction {
    /**
     * 打开应用
     */
    public static final int APP_ACTION_OPEN = 13;

    /**
     * 关闭应用
     */
    public static final int APP_ACTION_CLOSE = 14;

    /**
     * 启动应用
     */
    public static final int APP_ACTION_LAUNCH = 15;

    /**
     * 退出应用
     */
    public static final int APP_ACTION_EXIT = 16;
}
