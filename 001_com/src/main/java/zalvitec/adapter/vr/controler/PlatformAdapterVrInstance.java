/*
 * Keeps a lazily created shared instance that holds two callbacks: a handler for commands coming
 * from VR, and a callback through which native apps report back to VR. Both getters fall back to a
 * cached no-op implementation when nothing is set, so callers can invoke any method without null
 * checks, and setters replace the current object. The Builder makes a separate instance with a
 * context and a command handler, not the shared one. Starting the service needs a context, so it
 * works only on instances created through a context constructor, getInstance(Context) or the
 * Builder.
 */
package zalvitec.adapter.vr.controler;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import zalvitec.adapter.vr.model.dataplatform.AppInfo;
import zalvitec.adapter.vr.model.dataplatform.MediaInfo;
import zalvitec.adapter.vr.model.dataplatform.NaviInfo;
import zalvitec.adapter.vr.model.dataplatform.OnlineInfo;
import zalvitec.adapter.vr.model.dataplatform.PhoneInfo;
import zalvitec.adapter.vr.model.dataplatform.RadioInfo;
import zalvitec.adapter.vr.model.dataplatform.SettingsInfo;
import zalvitec.adapter.vr.model.dataplatform.SmsInfo;

import java.util.List;

public class PlatformAdapterVrInstance {

    private static final String TAG = "PA_VrInstance";

    /**
     * Stays null when the no-argument constructor created the instance;
     * startPlatformAdapterVrService dereferences it, so that method requires an instance made with
     * a context.
     */
    Context mContext;
    /**
     * Set by whichever getInstance overload runs first; later calls return it as is, so a context
     * passed to a later getInstance(Context) is ignored.
     */
    private static PlatformAdapterVrInstance mPlatformAdapterVrInstance;
    private PlatformAdapterVrCommandsUtil mVrCommandsUtil;
    private NativeAppCallbackToVr mNativeAppCallbackToVr;

    public PlatformAdapterVrInstance() {
    }

    public PlatformAdapterVrInstance(Context context) {
        this.mContext = context;
    }

    /**
     * If this runs before getInstance(Context), the shared instance has no context for the rest of
     * the process.
     */
    public static PlatformAdapterVrInstance getInstance() {
        if (mPlatformAdapterVrInstance == null) {
            mPlatformAdapterVrInstance = new PlatformAdapterVrInstance();
        }
        return mPlatformAdapterVrInstance;
    }

    public static PlatformAdapterVrInstance getInstance(Context context) {
        if (mPlatformAdapterVrInstance == null) {
            mPlatformAdapterVrInstance = new PlatformAdapterVrInstance(context);
        }
        return mPlatformAdapterVrInstance;
    }


    /**
     * Builds the no-op handler only when the field is null and caches it, so repeated calls return
     * the same object until setVrCommandsUtil replaces it.
     */
    public PlatformAdapterVrCommandsUtil getPlatformAdapterVrCommandsUtil() {
        if (null == mVrCommandsUtil) {
            mVrCommandsUtil = new PlatformAdapterVrCommandsUtil() {
                @Override
                public void onMediaAction(MediaInfo mediaPlayerInfo, boolean isValid) {
                }

                @Override
                public void onNaviAction(NaviInfo naviInfo, boolean isValid) {
                }

                @Override
                public void onPhoneAction(PhoneInfo phoneInfo, boolean isValid) {
                }

                @Override
                public void onRadioAction(RadioInfo radioInfo, boolean isValid) {
                }

                @Override
                public void onlineInfoAction(OnlineInfo onlineInfo, boolean isValid) {
                }

                @Override
                public void onSmsAction(SmsInfo smsInfo, boolean isValid) {
                }

                @Override
                public void onStatusChange(int oldStatus, int newStatus, boolean isValid) {
                }

                @Override
                public void onHelpOperation(int actions, boolean isValid) {
                }

                @Override
                public void onAppAction(AppInfo appInfo, boolean isValid) {
                }

                @Override
                public void onSettingsAction(SettingsInfo settingsInfo, boolean isValid) {

                }

                @Override
                public void updateStatusFormVr(int flag) {
                }


                @Override
                public void onGeneralAction(int action, int value, boolean isEnabled) {
                }

                @Override
                public void onAllAppDataPull() {
                }

                @Override
                public void onASRHMIShow(String action, String content) {
                }

                @Override
                public void onASRListShow(String list, List<String> data, String actionType, int showList) {
                }

                @Override
                public void onASRListHide() {
                }
            };
        }
        return mVrCommandsUtil;
    }

    /**
     * Passing null is allowed: the next getPlatformAdapterVrCommandsUtil call then installs a
     * fresh no-op handler.
     */
    public void setVrCommandsUtil(PlatformAdapterVrCommandsUtil vrCommandsUtil) {
        this.mVrCommandsUtil = vrCommandsUtil;
    }

    /**
     * Same lazy pattern as the command handler: a no-op callback is created once and returned
     * until setNativeAppCallbackToVr replaces it, or resets it with null.
     */
    public NativeAppCallbackToVr getNativeAppCallbackToVr() {
        if (mNativeAppCallbackToVr == null) {
            mNativeAppCallbackToVr = new NativeAppCallbackToVr() {
                @Override
                public void needDisplayNativeUI(boolean isVR) {
                }

                @Override
                public void targetAppDataFound(boolean find) {
                }

                @Override
                public void audioFocusChange(int status) {
                }

                @Override
                public void appResponse(String data) {
                }

                @Override
                public void onSearchPlayListResult(int action, String result) {
                }

                @Override
                public void pushMessage(String action) {
                }

                @Override
                public void systemStateChange(int state) {
                }

                @Override
                public void uploadCustomData(int type, String data) {
                }
            };
        }
        return mNativeAppCallbackToVr;
    }

    public void setNativeAppCallbackToVr(NativeAppCallbackToVr nativeAppCallbackToVr) {
        this.mNativeAppCallbackToVr = nativeAppCallbackToVr;
    }

    /**
     * Targets the service by action and package; setting the package makes the intent explicit,
     * which Android requires for startService on current versions. mContext must be non-null here.
     */
    public void startPlatformAdapterVrService(String actionName, String packageName) {
        Log.d(TAG, "supplierAdapterApplication startPlatformAdapterVrService");
        Intent intent = new Intent();
        intent.setAction(actionName);
        intent.setPackage(packageName);
        mContext.startService(intent);
    }

    /**
     * Each build() returns a new instance; it is not stored as the shared instance that
     * getInstance returns.
     */
    public static class Builder {
        private Context context;
        private PlatformAdapterVrCommandsUtil platformAdapterVrCommandUtil;
        private String supplierName;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setVrCommandsUtil(PlatformAdapterVrCommandsUtil commandUtil, String packageName) {
            this.platformAdapterVrCommandUtil = commandUtil;
            this.supplierName = packageName;
            return this;
        }


        /**
         * If setVrCommandsUtil was not called, the handler passed here is null and the instance's
         * getter later supplies the no-op handler.
         */
        public PlatformAdapterVrInstance build() {
            PlatformAdapterVrInstance instance = new PlatformAdapterVrInstance(context);
            instance.setVrCommandsUtil(platformAdapterVrCommandUtil);
            return instance;
        }
    }
}
