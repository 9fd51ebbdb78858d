/*
 * Defines the callbacks through which recognized voice commands reach the supplier side: showing
 * results and lists, a general intention and action command, and one method per domain such as
 * phone, radio, navigation, media, SMS, online info, apps and settings. Most domain methods take a
 * model object plus a slotInvalid flag; PlatformAdapterVrInstance hands out a do-nothing
 * implementation until one is registered.
 */
package dsv.platformadapter.vr.controler;

import dsv.platformadapter.vr.model.dataplatform.AppInfo;
import dsv.platformadapter.vr.model.dataplatform.MediaInfo;
import dsv.platformadapter.vr.model.dataplatform.NaviInfo;
import dsv.platformadapter.vr.model.dataplatform.OnlineInfo;
import dsv.platformadapter.vr.model.dataplatform.PhoneInfo;
import dsv.platformadapter.vr.model.dataplatform.RadioInfo;
import dsv.platformadapter.vr.model.dataplatform.SettingsInfo;
import dsv.platformadapter.vr.model.dataplatform.SmsInfo;

import java.util.List;

/**
 * 命令传递方法接口
 */
public interface PlatformAdapterVrCommandsUtil {
	/**
	 * 界面显示
	 */
	void onASRHMIShow(String json, String asrResult);

	/**
	 * 列表项显示
	 */
	void onASRListShow(String json, List<String> type, String scene, int whichItems);

	/**
	 * 隐藏列表
	 */
	void onASRListHide();

	/**
	 * 通用操作命令
	 */
	void onGeneralAction(int intention, int action, boolean slotInvalid);


	/**
	 * 电话操作
	 */
	void onPhoneAction(PhoneInfo phoneInfo, boolean slotInvalid);

	/**
	 * 收音机操作
	 */
	void onRadioAction(RadioInfo radioInfo, boolean slotInvalid);

	/**
	 * 导航操作
	 */
	void onNaviAction(NaviInfo naviInfo, boolean slotInvalid);

	/**
	 * 音乐操作
	 */
	void onMediaAction(MediaInfo mediaInfo, boolean slotInvalid);


	/**
	 * SMS counterpart of the other domain actions, taking an SmsInfo and the slotInvalid flag.
	 */
	void onSmsAction(SmsInfo smsInfo, boolean slotInvalid);

	void onlineInfoAction(OnlineInfo onlineInfo, boolean slotInvalid);

	/**
	 * 支持的命令
	 */
	void onStatusChange(int status, int action, boolean slotInvalid);


	/**
	 * Takes a plain int direction rather than a model object.
	 */
	void onHelpOperation(int direction, boolean slotInvalid);

	/**
	 * 其他APP操作
	 */
	void onAppAction(AppInfo appInfo, boolean slotInvalid);

	/**
	 * 车机设置操作
	 *
	 * @param settingsInfo
	 * @param inTurnArea
	 */
	void onSettingsAction(SettingsInfo settingsInfo, boolean inTurnArea);

	/**
	 * Passes a single int, vrWork, with no flag.
	 */
	void updateStatusFormVr(int vrWork);

	/**
	 * The only method here with no parameters.
	 */
	void onAllAppDataPull();
}
