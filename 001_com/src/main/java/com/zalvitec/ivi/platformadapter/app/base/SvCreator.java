/*
 * Hands out service binders and service manager objects for one fixed manager type chosen at
 * construction. The caller constructs an SvCreator, calls connect() to build and connect an
 * SvAdapter from the stored context, and only then asks for binders by name or for the manager
 * object. getSvManager() maps the type code to a fixed service name string, fetches that manager
 * from the adapter and casts it to the matching class. The adapter and the last manager fetched
 * are held in fields and shared by later calls on the same instance.
 */
package com.zalvitec.ivi.platformadapter.app.base;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.zalvitec.ivi.platformadapter.app.audio.SvAudioExtensionManager;
import com.zalvitec.ivi.platformadapter.app.car.SvCarClusterManager;
import com.zalvitec.ivi.platformadapter.app.car.SvCarDspExternManager;
import com.zalvitec.ivi.platformadapter.app.car.SvCarHvacManager;
import com.zalvitec.ivi.platformadapter.app.car.SvCarMediaManager;
import com.zalvitec.ivi.platformadapter.app.car.SvCarReadOnlyDataManager;
import com.zalvitec.ivi.platformadapter.app.gesture.SvGestureManager;
import com.zalvitec.ivi.platformadapter.app.hud.SvHudManager;
import com.zalvitec.ivi.platformadapter.app.media.SvMediaSourceManager;
import com.zalvitec.ivi.platformadapter.app.navi.SvNaviManager;
import com.zalvitec.ivi.platformadapter.app.permission.SvPermissionsManager;
import com.zalvitec.ivi.platformadapter.app.phonelink.SvPhoneLinkStateManager;
import com.zalvitec.ivi.platformadapter.app.rtp.SvRtpManager;
import com.zalvitec.ivi.platformadapter.app.tbox.SvTboxManager;
import com.zalvitec.ivi.platformadapter.app.tts.PlatformTtsManager;
import com.zalvitec.ivi.platformadapter.app.update.SvUpdateManager;
import com.zalvitec.ivi.platformadapter.app.vr.SvVrManager;
import com.zalvitec.ivi.platformadapter.app.vr.SvVrSupplierAdapter;

import zalvitec.adapter.app.base.SvManagerBase;
import zalvitec.adapter.app.rvc.SvRvcManager;

public class SvCreator {

    private static final String TAG = "SvCreator";

    /**
     * Type codes matched in getSvManager(). Types with no case there (for example BLUETOOTH,
     * CARPLAY) always get null, since mSvManager is only assigned inside those cases and
     * mManagerType never changes.
     */
    public static final int MANAGER_TYPE_AUDIO = 1001;
    public static final int MANAGER_TYPE_BLUETOOTH = 1002;
    public static final int MANAGER_TYPE_CARPLAY = 1003;
    public static final int MANAGER_TYPE_CARSTATE = 1004;
    public static final int MANAGER_TYPE_GESTURE = 1005;
    public static final int MANAGER_TYPE_HUD = 1006;
    public static final int MANAGER_TYPE_IPOD = 1007;
    public static final int MANAGER_TYPE_HARDKEY = 1008;
    public static final int MANAGER_TYPE_MEDIA = 1009;
    public static final int MANAGER_TYPE_NAVI = 1010;
    public static final int MANAGER_TYPE_PHONE_LINK_STATE = 1011;
    public static final int MANAGER_TYPE_RTP = 1012;
    public static final int MANAGER_TYPE_RVC = 1013;
    public static final int MANAGER_TYPE_SAMPLE = 1014;
    public static final int MANAGER_TYPE_TBOX = 1015;
    public static final int MANAGER_TYPE_TTS = 1016;
    public static final int MANAGER_TYPE_UDIS = 1017;
    public static final int MANAGER_TYPE_UPDATE = 1018;
    public static final int MANAGER_TYPE_VR = 1019;
    public static final int MANAGER_TYPE_VRSUPPLIER = 1021;
    public static final int MANAGER_TYPE_INTERACTIVE = 1020;
    public static final int MANAGER_TYPE_CAR_HVAC = 1022;
    public static final int MANAGER_TYPE_CAR_CLUSTER = 1023;
    public static final int MANAGER_TYPE_CAR_MEDIA = 1024;
    public static final int MANAGER_TYPE_CAR_DSPEXTERN = 1025;
    public static final int MANAGER_TYPE_CAR_READONLYDATA = 1026;
    public static final int MANAGER_TYPE_PERMISSIONS = 1027;

    /**
     * Set once by a constructor and never reassigned, so every getSvManager() call on one instance
     * takes the same switch branch.
     */
    private int mManagerType;

    Context mContext;
    Application mApplication;
    Handler mHandler;
    SvAdapter mSvAdapter;
    /**
     * Holds the manager from the most recent getSvManager() call; it stays null until a matching
     * branch assigns it.
     */
    private SvManagerBase mSvManager;

    /**
     * Leaves mContext and mHandler null; connect() still passes the null context on to
     * SvAdapter.createSvAdapter.
     */
    public SvCreator(int mgrType) {
        Log.d(TAG, "SvCreator(int mgrType)");
        mManagerType = mgrType;
    }

    public SvCreator(int mgrType, Context context) {
        Log.d(TAG, "SvCreator(int mgrType,Context context)");
        mManagerType = mgrType;
        mContext = context;
    }

    public SvCreator(int mgrType, Context context, Handler handler) {
        Log.d(TAG, "SvCreator mgrType:" + mgrType + " , context:" + context + " , handler:" + handler);
        mManagerType = mgrType;
        mContext = context;
        mHandler = handler;
    }

    /**
     * Replaces mSvAdapter with a newly created adapter on every call. It must run before
     * getSvManager(), which uses mSvAdapter directly, and before getSvService() can return
     * anything but null.
     */
    public void connect() {
        Log.d(TAG, "connect()");
        mSvAdapter = SvAdapter.createSvAdapter(mContext);
        mSvAdapter.connect();
    }

    /**
     * Passes the name straight to the adapter once connect() has run; before that it logs and
     * returns null instead of failing.
     */
    public IBinder getSvService(String serviceName) {
        if (mSvAdapter != null) {
            return mSvAdapter.getSvService(serviceName);
        } else {
            Log.d(TAG, "SvAdapter no connect!");
        }

        return null;
    }

    /**
     * Connect() must have run first, because every matching case dereferences mSvAdapter. Each
     * case casts the adapter's result to its own class and stores it in an SvManagerBase field, so
     * each listed class has to be a subtype of SvManagerBase for this to compile. If the adapter
     * returns an object of some other class for that name, the cast throws ClassCastException. For
     * example, type 1022 looks up "sv_car_hvac_service" and casts the result to SvCarHvacManager.
     * Repeated calls fetch again from the adapter rather than reusing the stored value.
     */
    public Object getSvManager() {
        Log.d(TAG, "getSvManager() mSvManager:" + mSvManager + " , mManagerType : " + mManagerType);
        switch (mManagerType) {
            case SvCreator.MANAGER_TYPE_AUDIO:
                mSvManager =  (SvAudioExtensionManager)mSvAdapter.getSvManager("sv_audio_service");
                break;
            case SvCreator.MANAGER_TYPE_GESTURE:
                mSvManager =  (SvGestureManager)mSvAdapter.getSvManager("sv_gesture_service");
                break;
            case SvCreator.MANAGER_TYPE_HUD:
                mSvManager =  (SvHudManager)mSvAdapter.getSvManager("sv_hud_service");
                break;
            case SvCreator.MANAGER_TYPE_MEDIA:
                mSvManager =  (SvMediaSourceManager)mSvAdapter.getSvManager("sv_media_service");
                break;
            case SvCreator.MANAGER_TYPE_NAVI:
                mSvManager =  (SvNaviManager)mSvAdapter.getSvManager("sv_navi_service");
                break;
            case SvCreator.MANAGER_TYPE_PHONE_LINK_STATE:
                mSvManager =  (SvPhoneLinkStateManager)mSvAdapter.getSvManager("sv_phonelink_service");
                break;
            case SvCreator.MANAGER_TYPE_RTP:
                mSvManager =  (SvRtpManager)mSvAdapter.getSvManager("sv_rtp_service");
                break;
            case SvCreator.MANAGER_TYPE_RVC:
                mSvManager =  (SvRvcManager)mSvAdapter.getSvManager("sv_rvc_service");
                break;
            case SvCreator.MANAGER_TYPE_TBOX:
                mSvManager =  (SvTboxManager)mSvAdapter.getSvManager("sv_tbox_service");
                break;
            case SvCreator.MANAGER_TYPE_TTS:
                mSvManager =  (PlatformTtsManager)mSvAdapter.getSvManager("sv_tts_service");
                break;
            case SvCreator.MANAGER_TYPE_UPDATE:
                mSvManager =  (SvUpdateManager)mSvAdapter.getSvManager("sv_update_service");
                break;
            case SvCreator.MANAGER_TYPE_VR:
                mSvManager =  (SvVrManager)mSvAdapter.getSvManager("sv_vr_service");
                break;
            case SvCreator.MANAGER_TYPE_VRSUPPLIER:
                mSvManager =  (SvVrSupplierAdapter)mSvAdapter.getSvManager("sv_vr_supplier");
                break;
            case SvCreator.MANAGER_TYPE_CAR_HVAC:
                mSvManager =  (SvCarHvacManager)mSvAdapter.getSvManager("sv_car_hvac_service");
                break;
            case SvCreator.MANAGER_TYPE_CAR_CLUSTER:
                mSvManager =  (SvCarClusterManager)mSvAdapter.getSvManager("sv_car_cluster_service");
                break;
            case SvCreator.MANAGER_TYPE_CAR_MEDIA:
                mSvManager =  (SvCarMediaManager)mSvAdapter.getSvManager("sv_car_media_service");
                break;
            case SvCreator.MANAGER_TYPE_CAR_DSPEXTERN:
                mSvManager =  (SvCarDspExternManager)mSvAdapter.getSvManager("sv_car_dspextern_service");
                break;
            case SvCreator.MANAGER_TYPE_CAR_READONLYDATA:
                mSvManager =  (SvCarReadOnlyDataManager)mSvAdapter.getSvManager("sv_car_readonlydata_service");
                break;
            case SvCreator.MANAGER_TYPE_PERMISSIONS:
                mSvManager =  (SvPermissionsManager)mSvAdapter.getSvManager("sv_permissions_service");
                break;
            // Unmatched codes leave mSvManager as it was, and it is only ever assigned in the
            // cases above.
            default:
                break;
        }
        return mSvManager;
    }
}
