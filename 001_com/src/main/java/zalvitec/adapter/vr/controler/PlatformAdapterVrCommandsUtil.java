package zalvitec.adapter.vr.controler;

import zalvitec.adapter.vr.model.dataplatform.AppInfo;
import zalvitec.adapter.vr.model.dataplatform.MediaInfo;
import zalvitec.adapter.vr.model.dataplatform.NaviInfo;
import zalvitec.adapter.vr.model.dataplatform.OnlineInfo;
import zalvitec.adapter.vr.model.dataplatform.PhoneInfo;
import zalvitec.adapter.vr.model.dataplatform.RadioInfo;
import zalvitec.adapter.vr.model.dataplatform.SettingsInfo;
import zalvitec.adapter.vr.model.dataplatform.SmsInfo;

import java.util.List;

/**
 * Commands that VR sends down to the apps. PlatformAdapterVrInstance holds one implementation of
 * this interface. Until an implementation is set, a no-op one is returned, so any method here may
 * be called and do nothing. The action codes listed on each method are carried in the info objects
 * and are not checked by this interface. isValid is passed through as the caller gives it. Adding
 * a method requires every implementer to add it as well, including the anonymous default in
 * PlatformAdapterVrInstance.
 */
public interface PlatformAdapterVrCommandsUtil {
    //定义来自VR的操作请扩展这里

    /**
     * 将MediaInfo 对象
     * action:
     * 0:操作,初始化MEDIA,
     * 1:media打开操作，startMedia
     * 2:media打开某种特定媒体类型，USB
     * 3：media打开某种特定媒体类型,Logo必须和Extra中参数匹配，目前为：Extra为ORDER_NUM  type=0。 ORDER_UP 上一首，value=0,ORDER_DOWN 下一首,value=1
     * 4:media按扭操作 change
     * 5：media按扭操作 play/pause
     * 6：(play mode)
     * 7: (Equalizer)
     * 9: send commands to external solution,测试用,尽量不用
     * @param mediaPlayerInfo
     * @param isValid 是否有效
     */
    void onMediaAction(MediaInfo mediaPlayerInfo, boolean isValid);

    /**
     * 将NaviInfo 对象
     * action:
     * 0:NAVI打开操作
     * 1:NAVI导航操作
     * 2:NAVI切换全局操作
     * 3: NAVI放大操作
     * @param naviInfo
     * @param isValid 是否有效
     */
    void onNaviAction(NaviInfo naviInfo, boolean isValid);

    /**
     * 电话操作
     * @param phoneInfo
     * @param isValid 是否有效
     */
    void onPhoneAction(PhoneInfo phoneInfo, boolean isValid);

    /**
     * 将RadioInfo 对象
     * 1:open
     * 2:切换频段自增或自减
     * 3:最近收听电台
     * extra
     * 1:FM
     * 2:AM
     * 5:previous 2 radio
     * 6:next 2 radio
     * 7:radio play 项值为收听电台
     * @param radioInfo
     * @param isValid 是否有效
     */
    void onRadioAction(RadioInfo radioInfo, boolean isValid);

    /**
     * 将OnlineInfo 对象
     *
     * @param onlineInfo
     * @param isValid 是否有效
     */
    void onlineInfoAction(OnlineInfo onlineInfo, boolean isValid);

    /**
     * 短信操作
     * 1:发送短信
     * 2:阅读模式
     * 3:进入下一项
     * 4:进入上一项
     * 5:重复播报
     * 6:退出阅读模式
     * 7:通知短信内容
     * @param smsInfo
     * @param isValid 是否有效
     */
    void onSmsAction(SmsInfo smsInfo, boolean isValid);

    /**
     * 将vrControlInfoStatus 状态变更对象,给HMI状态显示
     * 0-4 : 对应原VR 0-4状态,
     * 5:退出vr
     * 6:取消打断倒计时
     * value:
     *          0：vr状态
     *          1：app状态
     * @param oldStatus
     * @param newStatus
     * @param isValid 是否有效
     */
    void onStatusChange(int oldStatus, int newStatus, boolean isValid);


    /**
     *  1：vr帮助
     * @param actions
     * @param isValid
     */
    void onHelpOperation(int actions,boolean isValid);

    /**
     * app 打开/关闭操作
     * action:
     * 1:启动操作
     * 2：关闭操作
     * params：
     *      包名+"-"+"FORCE"+";"+包名+"-"+"FORCE"
     * @param appInfo
     * @param isValid
     */
    void onAppAction(AppInfo appInfo,boolean isValid);


    /**
     * 将GeneralInfo 对象，公共的对象，主要目的是扩展HMI状态显示
     *  value:
     *      3,显示VR是否出错状态，待确定
     * @param action
     * @param value
     * @param isEnabled
     */
    void onGeneralAction(int action,int value,boolean isEnabled);

 /**
     * 将SettingsInfo 对象
     *  action
     *  1:china chinese
     *  2:english
     *  3：dsv chinese
     *  4:Fahrenheit degree
     *  5:Centigrade degree
     *  6:MPH range
     *  7:KPH range
     *  8：empty memory
     *  9：empty cache
     * @param settingsInfo
     * @param isValid 是否有效
     */
    void onSettingsAction(SettingsInfo settingsInfo, boolean isValid);

    /**
     * 更新语音协议状态
     * 0:关闭语音协议
     * 1:打开语音协议
     * @param flag
     */
    void updateStatusFormVr(int flag);

    /**
     * 显示ASR的HMI
     * @param action
     * @param content
     */
    void onASRHMIShow(String action, String content);

    /**
     *搜索结果列表展示
     * @param title: 右侧vr列表标题，如果没有传null
     * @param list: 搜索列表
     * @param actionType
     * @param showList
     */
    void onASRListShow(String title, List<String> list, String actionType, int showList);

    /**
     * 搜索结果列表隐藏
     */
    void onASRListHide();

    /**
     * 拉取全部应用数据
     */
    void onAllAppDataPull();
}
