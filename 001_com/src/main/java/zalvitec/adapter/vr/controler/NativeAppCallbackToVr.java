package zalvitec.adapter.vr.controler;

/**
 * 原生应用回调给vr模块的接口
 */

public interface NativeAppCallbackToVr {
    /**
     * 需要用户去展示user_interactive的UI的通知
     *应用收到此消息后,需要显示对应的UI界面
     * @param isVR 如果是VR调用的应用，则为true,否则为false
     */
    void needDisplayNativeUI(boolean isVR);

    /**
     * 通知是否找到目标应用数据
     *
     * @param found
     */
    void targetAppDataFound(boolean found);

    /**
     * 音频焦点变化
     *
     * @param state
     */
    void audioFocusChange(int state);

    /**
     * 原生应用反馈
     *
     * @param action
     */
    void appResponse(String action);

    /**
     * 搜索播放列表结果反馈
     *
     * @param action
     * @param result
     */
    void onSearchPlayListResult(int action, String result);

    /**
     * 推送消息
     *
     * @param action
     */
    void pushMessage(String action);

    /**
     * 将系统相关所需信息及状态回调给VR
     *
     * @param type 类型
     * @param data 返回参数
     */
    void uploadCustomData(int type, String data);

    /**
     * 系统状态变化回调
     *
     * @param state
     */
    void systemStateChange(int state);
}
