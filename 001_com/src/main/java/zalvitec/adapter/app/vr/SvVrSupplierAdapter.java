/*
 * Forwards voice-side events to the platform by delegating to the platform adapter's class of the
 * same name, held in mLatest. Simple calls pass their ints, strings and flags straight through;
 * domain calls copy each adapter model (media, navigation, phone and so on) field by field into a
 * new platform model object before handing it over. Both getInstance variants and get share one
 * lazily built instance under nLock, while the public constructors create independent ones. Every
 * forwarding method declares RemoteException and SvServiceNotFoundException and lets them
 * propagate without catching.
 */
package zalvitec.adapter.app.vr;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.zalvitec.ivi.platformadapter.app.common.SvServiceNotFoundException;
import com.zalvitec.ivi.platformadapter.app.vr.IVrSupplier;

import zalvitec.adapter.vr.model.dataplatform.AppInfo;
import zalvitec.adapter.vr.model.dataplatform.MediaInfo;
import zalvitec.adapter.vr.model.dataplatform.NaviInfo;
import zalvitec.adapter.vr.model.dataplatform.OnlineInfo;
import zalvitec.adapter.vr.model.dataplatform.PhoneInfo;
import zalvitec.adapter.vr.model.dataplatform.RadioInfo;
import zalvitec.adapter.vr.model.dataplatform.SettingsInfo;
import zalvitec.adapter.vr.model.dataplatform.SmsInfo;

/**
 * 语音数据接口
 * 将各类语音动作数据转换为平台适配层的数据模型并转发给平台
 */
public class SvVrSupplierAdapter {

    private static final String TAG = "SvVrSupplierAdapter";

    /**
     * Platform adapter that receives every call made here; set once by the constructor that ran.
     */
    private com.zalvitec.ivi.platformadapter.app.vr.SvVrSupplierAdapter mLatest;
    /**
     * Context-based construction, used by getInstance(Context) when it creates the shared
     * instance.
     */
    public SvVrSupplierAdapter(Context context) {
        mLatest = new com.zalvitec.ivi.platformadapter.app.vr.SvVrSupplierAdapter(context);
    }
    /**
     * Context-free construction, used by getInstance() and therefore by get().
     */
    public SvVrSupplierAdapter() {
        mLatest = new com.zalvitec.ivi.platformadapter.app.vr.SvVrSupplierAdapter();
    }
    /**
     * Local-binder construction; reachable only directly, never through the shared-instance
     * getters.
     */
    public SvVrSupplierAdapter(IBinder localBinder) {
        mLatest = new com.zalvitec.ivi.platformadapter.app.vr.SvVrSupplierAdapter(localBinder);
    }

    /**
     * Single instance shared by all three getters; which constructor built it depends on which
     * getter ran first.
     */
    private static SvVrSupplierAdapter mSvVrSupplierAdapter = null;
    /**
     * Lock held by both getInstance variants, so two threads calling them at once cannot each
     * create an instance.
     */
    private static final Object nLock = new Object();

    /**
     * 平台service是否可用
     * @return true是可用
     */
    public boolean getService() {
        return mLatest.getService();
    }

    /**
     * 获取实例对象
     *
     * @return 单例对象
     */
    public static SvVrSupplierAdapter getInstance(Context mContext) {
        // Creates the instance once; a later call with a different context still returns the first
        // one, e.g. getInstance() then getInstance(ctx) keeps the context-free instance.
        synchronized (nLock) {
            if (mSvVrSupplierAdapter == null) {
                mSvVrSupplierAdapter = new SvVrSupplierAdapter(mContext);
            }

            return mSvVrSupplierAdapter;
        }
    }

    /**
     * Alias of getInstance(), so it never uses a context.
     */
    public static SvVrSupplierAdapter get() {
        return getInstance();
    }

    /**
     * 获取实例对象(无需上下文)
     *
     * @return 单例对象
     */
    public static SvVrSupplierAdapter getInstance() {
        synchronized (nLock) {
            if (mSvVrSupplierAdapter == null) {
                mSvVrSupplierAdapter = new SvVrSupplierAdapter();
            }

            return mSvVrSupplierAdapter;
        }
    }


    /**
     * Both strings are passed through unchanged, with no null or empty checks.
     */
    public void onASRHMIShow(String hmi, String text)
            throws RemoteException, SvServiceNotFoundException {
        mLatest.onASRHMIShow(hmi, text);
    }
    public void onASRListHide()
            throws RemoteException, SvServiceNotFoundException {
        mLatest.onASRListHide();
    }

    /**
     * 通用动作
     * @param status 状态
     * @param id 数据
     * @param b isCover
     */
    public void onGeneralAction(int status, int id, boolean b)
            throws RemoteException, SvServiceNotFoundException {
        // Plain values go through unchanged; no range checks are applied to status or id.
        mLatest.onGeneralAction(status, id, b);
    }

    /**
     * 多媒体动作
     * @param mediaInfo media的类型实体
     * @param status isCover
     */
    public void onMediaAction(MediaInfo mediaInfo, boolean status)
            throws RemoteException, SvServiceNotFoundException {
        // Builds a fresh platform MediaInfo on each call and copies all seven fields, so the
        // caller's object is not handed to the platform and later changes to it do not alter what
        // was sent. mediaInfo must be non-null, because its first getter runs before anything is
        // sent.
        com.zalvitec.ivi.platformadapter.app.vr.model.MediaInfo mMediaInfo = new com.zalvitec.ivi.platformadapter.app.vr.model.MediaInfo();
        mMediaInfo.setmAlbum(mediaInfo.getmAlbum());
        mMediaInfo.setmCategory(mediaInfo.getmCategory());
        mMediaInfo.setmDeviceType(mediaInfo.getmDeviceType());
        mMediaInfo.setmMediaAction(mediaInfo.getmMediaAction());
        mMediaInfo.setmMediaType(mediaInfo.getmMediaType());
        mMediaInfo.setmSinger(mediaInfo.getmSinger());
        mMediaInfo.setmSong(mediaInfo.getmSong());
        mLatest.onMediaAction(mMediaInfo, status);
    }

    /**
     * Representing the action for navigation information interaction
     * 表示导航信息交互的动作
     * @param naviInfo naviinfo
     * @param b boolean
     */
    public void onNaviAction(NaviInfo naviInfo, boolean b)
            throws RemoteException, SvServiceNotFoundException {
        // Same copy pattern; the adapter getters carry an m prefix while these platform setters do
        // not, so a new field needs its two names matched by hand.
        com.zalvitec.ivi.platformadapter.app.vr.model.NaviInfo mNaviInfo = new
                com.zalvitec.ivi.platformadapter.app.vr.model.NaviInfo();
        mNaviInfo.setDestination(naviInfo.getmDestination());
        mNaviInfo.setNaviAction(naviInfo.getmNaviAction());
        mNaviInfo.setOrigin(naviInfo.getmOrigin());
        mLatest.onNaviAction(mNaviInfo, b);
    }

    /**
     * Representing the action for call information interaction
     * 表示呼叫信息交互的动作
     * @param phoneInfo phone param
     * @param b isCover
     */
    public void onPhoneAction(PhoneInfo phoneInfo, boolean b)
            throws RemoteException, SvServiceNotFoundException {
        // Copies action, name and number; a null name or number is copied as null, since nothing
        // is checked.
        com.zalvitec.ivi.platformadapter.app.vr.model.PhoneInfo mPhoneInfo = new
                com.zalvitec.ivi.platformadapter.app.vr.model.PhoneInfo();
        mPhoneInfo.setPhoneAction(phoneInfo.getmPhoneAction());
        mPhoneInfo.setName(phoneInfo.getName());
        mPhoneInfo.setNumber(phoneInfo.getNumber());
        mLatest.onPhoneAction(mPhoneInfo, b);
    }


    /**
     * Representing the action for radio information interaction
     * 表示无线电信息交互的动作
     * @param radioInfo radioInfo param
     * @param b isCover
     */
    public void onRadioAction(RadioInfo radioInfo, boolean b)
            throws RemoteException, SvServiceNotFoundException {
        // Copies band, frequency, name and action into a new platform RadioInfo before forwarding.
        com.zalvitec.ivi.platformadapter.app.vr.model.RadioInfo mRadioInfo = new
                com.zalvitec.ivi.platformadapter.app.vr.model.RadioInfo();
        mRadioInfo.setBandID(radioInfo.getBandID());
        mRadioInfo.setFrequency(radioInfo.getFrequency());
        mRadioInfo.setName(radioInfo.getName());
        mRadioInfo.setRadioAction(radioInfo.getRadioAction());
        mLatest.onRadioAction(mRadioInfo, b);
    }


    /**
     * Representing the action for online information interaction.
     * 表示在线信息交互的动作
     * @param onlineInfo info
     * @param b isCover
     */
    public void onlineInfoAction(OnlineInfo onlineInfo, boolean b)
            throws RemoteException, SvServiceNotFoundException {

        // Copies the online action, date, target name and target data;
        // SvVrManager.onlineInfoAction fills the same four fields on the incoming side.
        com.zalvitec.ivi.platformadapter.app.vr.model.OnlineInfo mOnlineInfo = new
                com.zalvitec.ivi.platformadapter.app.vr.model.OnlineInfo();
        mOnlineInfo.setmDate(onlineInfo.getmDate());
        mOnlineInfo.setmOnlineAction(onlineInfo.getmOnlineAction());
        mOnlineInfo.setmTargetData(onlineInfo.getmTargetData());
        mOnlineInfo.setmTargetName(onlineInfo.getmTargetName());
        mLatest.onlineInfoAction(mOnlineInfo, b);
    }


    /**
     * Representing the action for SMS information interaction
     * 表示短信信息交互的动作
     * @param smsInfo info
     * @param b isCover
     */
    public void onSmsAction(SmsInfo smsInfo, boolean b)
            throws RemoteException, SvServiceNotFoundException {
        // Copies contact, content, number and action into a new platform SmsInfo; smsInfo must be
        // non-null.
        com.zalvitec.ivi.platformadapter.app.vr.model.SmsInfo mSmsInfo = new
                com.zalvitec.ivi.platformadapter.app.vr.model.SmsInfo();
        mSmsInfo.setContact(smsInfo.getContact());
        mSmsInfo.setContent(smsInfo.getContent());
        mSmsInfo.setNumber(smsInfo.getNumber());
        mSmsInfo.setSmsAction(smsInfo.getSmsAction());
        mLatest.onSmsAction(mSmsInfo, b);
    }


    /**
     * Representing the action for status information interaction
     * 表示状态信息交互
     * @param status 状态
     * @param value 数据
     * @param b isCover
     */
    public void onStatusChange(int status, int value, boolean b)
            throws RemoteException, SvServiceNotFoundException {
        // Status and value pass through as plain ints with the flag.
        mLatest.onStatusChange(status, value, b);
    }

    /**
     * Representing the action for Vr help page interaction
     * 表示 Vr 帮助页面交互的动作
     * @param page 页面
     * @param b isCover
     */
    public void onHelpOperation(int page, boolean b)
            throws RemoteException, SvServiceNotFoundException {
        mLatest.onHelpOperation(page, b);
    }


    /**
     * Representing the action for app information interaction
     * @param appInfo info
     * @param b isCover
     */
    public void onAppAction(AppInfo appInfo, boolean b)
            throws RemoteException, SvServiceNotFoundException {
        // Copies the general action in addition to name and app action; SvVrManager.onAppAction
        // does not write the general action, so passing its mAppInfo here sends whatever general
        // action that object already held.
        com.zalvitec.ivi.platformadapter.app.vr.model.AppInfo mAppInfo = new
                com.zalvitec.ivi.platformadapter.app.vr.model.AppInfo();
        mAppInfo.setAppName(appInfo.getAppName());
        mAppInfo.setGeneralAction(appInfo.getGeneralAction());
        mAppInfo.setAppAction(appInfo.getmAppAction());
        mLatest.onAppAction(mAppInfo, b);
    }

    /**
     * Representing the action for Settings
     * @param settingsInfo param
     * @param b isCover
     */
    public void onSettingsAction(SettingsInfo settingsInfo, boolean b)
            throws RemoteException, SvServiceNotFoundException {
        // Copies module name, action and data into a new platform SettingsInfo.
        com.zalvitec.ivi.platformadapter.app.vr.model.SettingsInfo mSettingsInfo = new
                com.zalvitec.ivi.platformadapter.app.vr.model.SettingsInfo();
        mSettingsInfo.setModuleName(settingsInfo.getModuleName());
        mSettingsInfo.setSettingsAction(settingsInfo.getSettingsAction());
        mSettingsInfo.setSettingsData(settingsInfo.getSettingsData());
        mLatest.onSettingsAction(mSettingsInfo, b);
    }

    /**
     * 将VR的状态同步给平台
     * @param paramStr 状态
     */
    public void updateStatusFormVr(int paramStr)
            throws RemoteException, SvServiceNotFoundException {
        // The single int is passed through unchanged.
        mLatest.updateStatusFormVr(paramStr);
    }

    /**
     * 平台主动拉app去push信息
     */
    public void onAllAppDataPull()
            throws RemoteException, SvServiceNotFoundException {
        // Takes no arguments and forwards the request as is.
        mLatest.onAllAppDataPull();
    }


    /**
     * Maintain the registration of supplieradapter
     * @param name package
     * @param iVrSupplier iVrSupplier类型
     */
    public void registVrSupplierAdapter(String name, IVrSupplier iVrSupplier)
            throws RemoteException, SvServiceNotFoundException {
        // The name given here is the only key unregistVrSupplierAdapter accepts for removing this
        // registration.
        mLatest.registVrSupplierAdapter(name, iVrSupplier);
    }

    /**
     * Remove the registration of supplieradapter
     *
     * @param name 包名
     */
    public void unregistVrSupplierAdapter(String name)
            throws RemoteException, SvServiceNotFoundException {
        // Removes by name alone; the IVrSupplier from registration is not needed.
        mLatest.unregistVrSupplierAdapter(name);
    }
}
