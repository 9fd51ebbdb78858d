/*
 * Wraps the platform adapter's class of the same name, held in mLatest, and forwards every public
 * call to it. Two listener channels exist: registPhoneLinkListener relays vrStatusChange calls,
 * and registVrClientCallback relays the fifteen command callbacks, each through an anonymous
 * platform listener that calls the app listener with the same arguments. For domain actions that
 * wrapper first writes the arguments into this object's public info fields and only then calls the
 * app listener, so those fields hold the most recent command of each kind. Instances come either
 * from the public constructors or from the shared instance returned by get.
 */
package zalvitec.adapter.app.vr;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;

import zalvitec.adapter.vr.model.dataplatform.AppInfo;
import zalvitec.adapter.vr.model.dataplatform.MediaInfo;
import zalvitec.adapter.vr.model.dataplatform.NaviInfo;
import zalvitec.adapter.vr.model.dataplatform.OnlineInfo;
import zalvitec.adapter.vr.model.dataplatform.PhoneInfo;
import zalvitec.adapter.vr.model.dataplatform.RadioInfo;
import zalvitec.adapter.vr.model.dataplatform.SettingsInfo;
import zalvitec.adapter.vr.model.dataplatform.SmsInfo;

import java.util.List;

public class SvVrManager {

    private static final String TAG = "SvVrManager";
    /**
     * Platform-side manager that receives every call made here; it is set once by whichever
     * constructor ran and never reassigned.
     */
    private com.zalvitec.ivi.platformadapter.app.vr.SvVrManager mLatest;
    /**
     * Builds a standalone instance from an explicit binder, context and handler; it is not the
     * shared instance from get, so its info fields are separate from that instance's.
     */
    public SvVrManager(IBinder binder, Context context, Handler handler) {
        mLatest = new com.zalvitec.ivi.platformadapter.app.vr.SvVrManager(binder, context, handler);
    }
    /**
     * Builds from a local binder only; also independent of the shared instance and its info
     * fields.
     */
    public SvVrManager(IBinder localBinder) {
        mLatest = new com.zalvitec.ivi.platformadapter.app.vr.SvVrManager(localBinder);
    }

    /**
     * Shared instance created lazily by get(Context) and guarded by the class lock of that
     * synchronized method.
     */
    private static SvVrManager mSvVrManager = null;
    /**
     * Chooses the platform's context-based shared manager when a context is given, otherwise its
     * no-argument one; get() always passes null, so it takes the second branch when it is the
     * first caller.
     */
    private SvVrManager(Context context) {
        if (context != null) {
            mLatest = com.zalvitec.ivi.platformadapter.app.vr.SvVrManager.get(context);
        } else {
            mLatest = com.zalvitec.ivi.platformadapter.app.vr.SvVrManager.get();
        }
    }

    /**
     * The first caller's context decides how the instance is built; later calls return that same
     * instance and ignore their argument, e.g. get(null) followed by get(ctx) keeps the
     * context-free instance.
     */
    public static synchronized SvVrManager get(Context mContext) {
        if (mSvVrManager == null) {
            mSvVrManager = new SvVrManager(mContext);
        }
        return mSvVrManager;
    }

    /**
     * Goes through the synchronized get(Context), so it shares the same lazy creation and lock.
     */
    public static SvVrManager get() {
        return get(null);
    }

    /**
     * Returns the platform manager's result unchanged, with no caching here.
     */
    public boolean getService() {
        return mLatest.getService();
    }

    /**
     * 语音模块注册监听，此接口主要是app传递给语音端的数据
     * @param listener 监听注册的listener
     * @param packageName 包名
     * @param serviceName service名
     */
    public void registPhoneLinkListener(final VrInteractionListener listener, String packageName,
                                        String serviceName) {
        // A new anonymous platform listener is created on each call and not stored here, so the
        // only handle for removal is the package and service name pair passed to
        // unregistPhoneLinkListener. listener must be non-null; it is first dereferenced when a
        // status change arrives, not at registration.
        mLatest.registPhoneLinkListener(new com.zalvitec.ivi.platformadapter.app.vr.SvVrManager.VrInteractionListener(){
            @Override
            public void vrStatusChange(int currentStatus, boolean isShowPhoneLink) {
                listener.vrStatusChange(currentStatus, isShowPhoneLink);
            }
        }, packageName, serviceName);
    }

    /**
     * 语音模块注册监听，此接口主要是app传递给语音端的数据，再注册
     */
    public void registPhoneLinkListenerAgain() {
        // Takes no listener or names, so the earlier registPhoneLinkListener call is the only
        // place they are supplied.
        mLatest.registPhoneLinkListenerAgain();
    }


    /**
     * 语音模块注销监听，按包名和服务名注销
     */
    public void unregistPhoneLinkListener(String packageName, String serviceName) {
        mLatest.unregistPhoneLinkListener(packageName, serviceName);
    }

    /**
     * 语音模块注册监听，此接口主要是语音传递给应用端数据
     * @param vrInteractionListener 监听注册的listener
     * @param packageName 包名
     * @param serviceName service名
     */
    public void registVrClientCallback(final OnPlatformVrCommandsListener vrInteractionListener,
                                       String packageName,
                                       String serviceName) {
        // The wrapper is created per registration and writes to this instance's info fields, so
        // commands routed through one SvVrManager update only that object's fields, not those of
        // another instance.
        mLatest.registVrClientCallback(new com.zalvitec.ivi.platformadapter.app.vr.SvVrManager.OnPlatformVrCommandsListener(){

            @Override
            public void onASRHMIShow(String hmi, String text) {
                // The ASR display, general, status, help and data-pull callbacks are passed
                // through without touching any info field.
                vrInteractionListener.onASRHMIShow(hmi, text);
            }

            @Override
            public void onASRListShow(String text, List<String> list, String type, int layoutId) {
                vrInteractionListener.onASRListShow(text,list,type, layoutId);
            }

            @Override
            public void onASRListHide() {
                vrInteractionListener.onASRListHide();
            }

            @Override
            public void onGeneralAction(int vrStatus, int data, boolean isCover) {
                vrInteractionListener.onGeneralAction(vrStatus, data, isCover);
            }

            @Override
            public void onMediaAction(int mediaAction, String album, int deviceType, int mediaType, String singer, String song, String category, boolean isCover) {
                // Stores every argument except isCover in mMediaInfo before notifying the
                // listener, so a listener reading mMediaInfo inside onMediaAction already sees
                // this command; e.g. mediaAction 2 with song "x" leaves getmMediaAction() at 2 and
                // getmSong() at "x" until the next media command.
                mMediaInfo.setmMediaAction(mediaAction);
                mMediaInfo.setmAlbum(album);
                mMediaInfo.setmDeviceType(deviceType);
                mMediaInfo.setmMediaType(mediaType);
                mMediaInfo.setmSinger(singer);
                mMediaInfo.setmSong(song);
                mMediaInfo.setmCategory(category);
                vrInteractionListener.onMediaAction(mediaAction, album, deviceType, mediaType, singer, song, category, isCover);
            }

            @Override
            public void onNaviAction(int naviAction, String origin, String destination, boolean isCover) {
                // Overwrites only the three navigation values; isCover is forwarded but not
                // stored.
                mNaviInfo.setmNaviAction(naviAction);
                mNaviInfo.setmOrigin(origin);
                mNaviInfo.setmDestination(destination);
                vrInteractionListener.onNaviAction(naviAction, origin, destination, isCover);
            }

            @Override
            public void onPhoneAction(int phoneAction, String name, String number, boolean isCover) {
                // Name and number replace the previous command's values even when null, since they
                // are set without checks.
                mPhoneInfo.setmPhoneAction(phoneAction);
                mPhoneInfo.setName(name);
                mPhoneInfo.setNumber(number);
                vrInteractionListener.onPhoneAction(phoneAction, name, number,isCover);
            }

            @Override
            public void onRadioAction(int radioAction, int bandID, String frequency, String name, boolean isCover) {
                // All four radio values are stored, then forwarded together with isCover.
                mRadioInfo.setRadioAction(radioAction);
                mRadioInfo.setBandID(bandID);
                mRadioInfo.setFrequency(frequency);
                mRadioInfo.setName(name);
                vrInteractionListener.onRadioAction(radioAction, bandID, frequency, name, isCover);
            }

            @Override
            public void onlineInfoAction(int generalAction, String date, String targetName, String targetData, boolean isCover) {
                // generalAction is stored as the online action of mOnlineInfo, then forwarded in
                // the same parameter position.
                mOnlineInfo.setmOnlineAction(generalAction);
                mOnlineInfo.setmDate(date);
                mOnlineInfo.setmTargetName(targetName);
                mOnlineInfo.setmTargetData(targetData);
                vrInteractionListener.onlineInfoAction(generalAction,date,targetName,targetData, isCover);
            }

            @Override
            public void onSmsAction(int SmsAction, String contact, String content, String number, boolean isCover) {
                // Same store-then-forward order as the other domains; all four SMS values are kept
                // in mSmsInfo.
                mSmsInfo.setSmsAction(SmsAction);
                mSmsInfo.setContact(contact);
                mSmsInfo.setContent(content);
                mSmsInfo.setNumber(number);
                vrInteractionListener.onSmsAction(SmsAction, contact, content, number, isCover);
            }

            @Override
            public void onStatusChange(int vrStatus, int data, boolean isCover) {
                vrInteractionListener.onStatusChange(vrStatus, data, isCover);
            }

            @Override
            public void onHelpOperation(int page, boolean isCover) {
                vrInteractionListener.onHelpOperation(page, isCover);
            }

            @Override
            public void onAppAction(int appAction, String appName, boolean isCover) {
                // Only the app action and name are stored; the general action that
                // SvVrSupplierAdapter.onAppAction reads from AppInfo is not set here, so it keeps
                // whatever value it had before.
                mAppInfo.setmAppAction(appAction);
                mAppInfo.setAppName(appName);
                vrInteractionListener.onAppAction(appAction, appName, isCover);
            }

            @Override
            public void onSettingsAction(int settingsAction, String moduleName, int data, boolean isCover) {
                // data is stored as the settings data, alongside the module name and action.
                mSettingsInfo.setSettingsAction(settingsAction);
                mSettingsInfo.setModuleName(moduleName);
                mSettingsInfo.setSettingsData(data);
                vrInteractionListener.onSettingsAction(settingsAction, moduleName, data, isCover);
            }

            @Override
            public void onAllAppDataPull() {
                vrInteractionListener.onAllAppDataPull();
            }
        }, packageName, serviceName);
    }
    /**
     * Takes no arguments; the callback and names are supplied only by registVrClientCallback.
     */
    public void registVrClientCallbackAgain() {
        mLatest.registVrClientCallbackAgain();
    }
    /**
     * Removal is keyed by package and service name, the same pair given at registration.
     */
    public void unregistVrClientCallback(String packageName, String serviceName) {
        mLatest.unregistVrClientCallback(packageName, serviceName);
    }
    /**
     * Public, mutable snapshots of the latest command per domain, created with the instance so
     * they are non-null before any callback arrives. Each callback overwrites only its own
     * domain's object, so values across objects can come from different commands.
     */
    public PhoneInfo mPhoneInfo = new PhoneInfo();
    public RadioInfo mRadioInfo = new RadioInfo();
    public MediaInfo mMediaInfo = new MediaInfo();
    public SettingsInfo mSettingsInfo = new SettingsInfo();
    public AppInfo mAppInfo = new AppInfo();
    public OnlineInfo mOnlineInfo = new OnlineInfo();
    public SmsInfo mSmsInfo = new SmsInfo();
    public NaviInfo mNaviInfo = new NaviInfo();


    /**
     * This and the next three methods pass their arguments straight to the platform manager with
     * no checks or conversion.
     */
    public void nativeAppDisplayCallback(int appId, boolean isDraw){
        mLatest.nativeAppDisplayCallback(appId, isDraw);
    }

    public void nativeAppResponse(int appId, boolean success, String callbackData){
        mLatest.nativeAppResponse(appId, success, callbackData);
    }

    public void nativeAppDataUpload(String jsonData){
        mLatest.nativeAppDataUpload(jsonData);
    }

    public void onVrOpenControl(int operate) {
        mLatest.onVrOpenControl(operate);
    }

    /**
     * Adapter-side counterpart of the platform's command listener; registVrClientCallback maps
     * each of its methods one to one onto the platform interface.
     */
    public interface OnPlatformVrCommandsListener{
        void onASRHMIShow(String hmi, String text);

        void onASRListShow(String text , List<String> list, String type, int layoutId);

        void onASRListHide();

        void onGeneralAction(int vrStatus, int data, boolean isCover);

        void onMediaAction(int mediaAction, String album,
                           int deviceType, int mediaType,
                           String singer, String song,
                           String category, boolean isCover);

        void onNaviAction(int naviAction, String origin,
                          String destination, boolean isCover);

        void onPhoneAction(int phoneAction, String name,
                           String number, boolean isCover);

        void onRadioAction(int radioAction, int bandID,
                           String frequency, String name,
                           boolean isCover);

        void onlineInfoAction(int generalAction, String date,
                              String targetName, String targetData,
                              boolean isCover);

        void onSmsAction(int SmsAction, String contact, String content, String number,
                         boolean isCover);

        void onStatusChange(int vrStatus, int data, boolean isCover);

        void onHelpOperation(int page, boolean isCover);

        void onAppAction(int appAction, String appName, boolean isCover);

        void onSettingsAction(int settingsAction, String moduleName,
                              int data, boolean isCover);

        void onAllAppDataPull();
    }

    /**
     * Receives the status and flag relayed by the wrapper built in registPhoneLinkListener.
     */
    public interface VrInteractionListener {
        void vrStatusChange(int currentStatus, boolean isShowPhoneLink);
    }
}
