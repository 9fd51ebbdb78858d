package dsv.platformadapter.vr.controler;

/**
 * Callbacks from native apps to the voice supplier. Every method returns void, so nothing flows
 * back to the caller.
 */
public interface NativeAppCallbackToVr {

	/**
	 * 是否需要vr后根据此值重新显示原生应用
	 * @param flag
	 */
	void needDisplayNativeUI(boolean flag);

	/**
	 * 从原生应用中查找语音控制的数据
	 */
	void targetAppDataFound(boolean flag);

	/**
	 * 原生应用获取音频焦点
	 * @param flag
	 */
	void audioFocusChange(int flag);

	/**
	 * 服务器给原生应用的返回序列化内容
	 * @param response
	 */
	void appResponse(String response);

	/**
	 * Carries an index and the playlist as one string; this interface fixes no format for either.
	 */
	void onSearchPlayListResult(int musicIndex, String playList);

	void pushMessage(String message);

	/**
	 * vr系统改变回调
	 * @param status
	 */
	void systemStateChange(int status);

	/**
	 * 原生应用主动上传数据给厂商接口
	 * @param type 数据类型
	 * @param data 自定义数据
	 */
	void uploadCustomData(int type,String data);
}
