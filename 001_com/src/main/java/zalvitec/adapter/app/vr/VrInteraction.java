package zalvitec.adapter.app.vr;

/**
 * SvVrManager does not use this interface. Its phone-link callback goes through the nested
 * VrInteractionListener instead.
 */
public interface VrInteraction {

    /**
     * vr 状态改变的时候，用于app端展示
     * @param status 状态
     */
    void vrStatusChange(int status);

    /**
     * VR 导航状态的变化
     * @param status 状态
     */
    void naviStatusChange(int status);

    /**
     * 电源状态的变化
     * @param status 状态
     */
    void powerStatusChange(int status);

    /**
     * 告诉当前模块是否需要显示本地界面
     * @param isDraw true表示可以显示
     */
    void needDisplayNativeUi(boolean isDraw);
}
