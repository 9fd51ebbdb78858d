/*
 * Holds the shared link between the platform and a supplier's voice adapter: one lazily created
 * instance carries the command receiver, the native-app callback and the Context used to start the
 * supplier's service. Suppliers register their implementations through the two setters, and the
 * getters return whichever is set, falling back to a do-nothing implementation so callers need no
 * null checks. startPlatformAdapterVrService launches the supplier's service by action and package
 * with the stored Context. A nested Builder offers chained setup.
 */
package dsv.platformadapter.vr.controler;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import dsv.platformadapter.vr.model.dataplatform.AppInfo;
import dsv.platformadapter.vr.model.dataplatform.MediaInfo;
import dsv.platformadapter.vr.model.dataplatform.NaviInfo;
import dsv.platformadapter.vr.model.dataplatform.OnlineInfo;
import dsv.platformadapter.vr.model.dataplatform.PhoneInfo;
import dsv.platformadapter.vr.model.dataplatform.RadioInfo;
import dsv.platformadapter.vr.model.dataplatform.SettingsInfo;
import dsv.platformadapter.vr.model.dataplatform.SmsInfo;

import java.util.List;

public class PlatformAdapterVrInstance {

    private static final String TAG = "PA_VrInstance";
    /**
     * Set by whichever getInstance overload runs first; every later call of either overload
     * returns it unchanged.
     */
    private static PlatformAdapterVrInstance mPlatformAdapterVrInstance;
    /**
     * Set only by the Context constructor; it stays null for instances made with the no-argument
     * constructor or by the Builder.
     */
    Context mContext;
    private PlatformAdapterVrCommandsUtil mVrCommandsUtil;
    private NativeAppCallbackToVr mNativeAppCallbackToVr;

    public PlatformAdapterVrInstance() {
    }

    public PlatformAdapterVrInstance(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * If this runs first, the shared instance has no Context, and a later getInstance(context)
     * will not add one because the null check skips creation.
     */
    public static PlatformAdapterVrInstance getInstance() {
        if (mPlatformAdapterVrInstance == null) {
            mPlatformAdapterVrInstance = new PlatformAdapterVrInstance();
        }
        return mPlatformAdapterVrInstance;
    }

    /**
     * The context is used only when no instance exists yet; for example getInstance() followed by
     * getInstance(ctx) returns an instance whose mContext is still null.
     */
    public static PlatformAdapterVrInstance getInstance(Context context) {
        if (mPlatformAdapterVrInstance == null) {
            mPlatformAdapterVrInstance = new PlatformAdapterVrInstance(context);
        }
        return mPlatformAdapterVrInstance;
    }

    /**
     * Returns the registered receiver, or lazily creates and caches one whose methods all do
     * nothing, so commands sent before a supplier registers are dropped silently.
     */
    public PlatformAdapterVrCommandsUtil getPlatformAdapterVrCommandsUtil() {
        if (mVrCommandsUtil == null) {
            mVrCommandsUtil = new PlatformAdapterVrCommandsUtil() {
                @Override
                public void onASRHMIShow(String json, String asrResult) {

                }

                @Override
                public void onASRListShow(String json, List<String> type, String scene, int whichItems) {

                }

                @Override
                public void onASRListHide() {

                }

                @Override
                public void onGeneralAction(int intention, int action, boolean slotInvalid) {

                }

                @Override
                public void onPhoneAction(PhoneInfo phoneInfo, boolean slotInvalid) {

                }

                @Override
                public void onRadioAction(RadioInfo radioInfo, boolean slotInvalid) {

                }

                @Override
                public void onNaviAction(NaviInfo naviInfo, boolean slotInvalid) {

                }

                @Override
                public void onMediaAction(MediaInfo mediaInfo, boolean slotInvalid) {

                }

                @Override
                public void onSmsAction(SmsInfo smsInfo, boolean slotInvalid) {

                }

                @Override
                public void onlineInfoAction(OnlineInfo onlineInfo, boolean slotInvalid) {

                }

                @Override
                public void onStatusChange(int status, int homepoint, boolean slotInvalid) {

                }

                @Override
                public void onHelpOperation(int intention, boolean slotInvalid) {

                }

                @Override
                public void onAppAction(AppInfo appInfo, boolean slotInvalid) {

                }

                @Override
                public void onSettingsAction(SettingsInfo settingsInfo, boolean inTurnArea) {

                }

                @Override
                public void updateStatusFormVr(int vrWork) {

                }

                @Override
                public void onAllAppDataPull() {

                }
            };
        }
        return mVrCommandsUtil;
    }

    /**
     * 供应商设置命令接收接口
     *
     * @param commandUtil
     */
    public void setVrCommandsUtil(PlatformAdapterVrCommandsUtil commandUtil) {
        // Replaces any receiver, including the cached no-op; passing null makes the next getter
        // call build a fresh no-op, and callers holding the earlier reference keep using it.
        this.mVrCommandsUtil = commandUtil;
    }

    /**
     * Same lazy fallback as the command receiver: without a registered callback, native-app events
     * reach methods that do nothing.
     */
    public NativeAppCallbackToVr getNativeAppCallbackToVr() {
        if (mNativeAppCallbackToVr == null) {
            mNativeAppCallbackToVr = new NativeAppCallbackToVr() {
                @Override
                public void needDisplayNativeUI(boolean flag) {

                }

                @Override
                public void targetAppDataFound(boolean flag) {

                }

                @Override
                public void audioFocusChange(int flag) {

                }

                @Override
                public void appResponse(String response) {

                }

                @Override
                public void onSearchPlayListResult(int musicIndex, String playList) {

                }

                @Override
                public void pushMessage(String message) {

                }

                @Override
                public void systemStateChange(int status) {

                }

                @Override
                public void uploadCustomData(int type, String data) {
                }
            };
        }
        return mNativeAppCallbackToVr;
    }

    /**
     * 供应商设置数据回调接收接口
     *
     * @param callbackToVr
     */
    public void setNativeAppCallbackToVr(NativeAppCallbackToVr callbackToVr) {
        // Same replacement rule as setVrCommandsUtil: null brings back the no-op on the next get.
        this.mNativeAppCallbackToVr = callbackToVr;
    }


    /**
     * 启动供应商适配应用VrService
     *
     * @param serviceAction
     * @param onServiceStartPackage
     */
    public void startPlatformAdapterVrService(String serviceAction, String onServiceStartPackage) {
        Log.d(TAG, "supplierAdapterApplication startPlatformAdapterVrService");
        // Needs mContext, so the instance must come from the Context constructor or
        // getInstance(Context) called first.
        Intent intent = new Intent();
        intent.setAction(serviceAction);
        // The package makes the intent explicit; recent Android releases reject startService with
        // an implicit intent.
        intent.setPackage(onServiceStartPackage);
        mContext.startService(intent);
    }

    /**
     * Collects a Context, a command receiver and a supplier name; setVrCommandsUtil returns the
     * builder so calls chain.
     */
    public static class Builder {

        private Context context;
        private String supplierName;
        private PlatformAdapterVrCommandsUtil platformAdapterVrCommandUtil;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setVrCommandsUtil(PlatformAdapterVrCommandsUtil commandUtil, String supplierName) {
            this.platformAdapterVrCommandUtil = commandUtil;
            this.supplierName = supplierName;
            return this;
        }

        /**
         * Creates a new instance with the no-argument constructor, separate from the shared one
         * that getInstance keeps.
         */
        public PlatformAdapterVrInstance build() {
            return new PlatformAdapterVrInstance();
        }

    }
}
