/*
 * Resolves one platform service manager per instance from an integer type code. A constructor
 * records the type and, optionally, a context and handler. connect() builds an SvAdapter from the
 * context and connects it, and only after that can getSvManager() or getSvService() reach the
 * adapter. getSvManager() maps the type code to a fixed service name, asks the adapter for that
 * manager, casts it to the matching class, stores it in mSvManager and returns it.
 */
package zalvitec.adapter.app.base;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import zalvitec.adapter.app.car.SvCarClusterManager;
import zalvitec.adapter.app.car.SvCarDspExternManager;
import zalvitec.adapter.app.car.SvCarHvacManager;
import zalvitec.adapter.app.car.SvCarMediaManager;
import zalvitec.adapter.app.car.SvCarReadOnlyDataManager;
import zalvitec.adapter.app.gesture.SvGestureManager;
import zalvitec.adapter.app.hud.SvHudManager;
import zalvitec.adapter.app.media.SvMediaSourceManager;
import zalvitec.adapter.app.navi.SvNaviManager;
import zalvitec.adapter.app.permission.SvPermissionsManager;
import zalvitec.adapter.app.rtp.SvRtpManager;
import zalvitec.adapter.app.rvc.SvRvcManager;
import zalvitec.adapter.app.update.SvUpdateManager;

public class SvCreator {
    private static final String TAG = "SvCreator";

    /**
     * These type codes are handed to the constructor and run from 1001 to 1027, with 1020 and 1021
     * declared out of order. getSvManager resolves only gesture, HUD, media, navi, RTP, RVC,
     * update, the five car types and permissions. For any other code it returns whatever
     * mSvManager already held, which is null if nothing was resolved yet.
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
    public static final int MANAGER_TYPE_PHONELINK = 1011;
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

    Context mContext;
    Handler mHandler;
    Application mApplication;
    SvAdapter mSvAdapter;
    private Object mWait = new Object();
    private int mManagerType;
    /**
     * Holds the last manager resolved by getSvManager. It is declared as SvManagerBase, so every
     * class cast to in the switch must implement that interface or the assignment would not
     * compile.
     */
    private SvManagerBase mSvManager;

    public SvCreator(int mgrType, Context context, Handler handler) {
        Log.d(TAG, "SvCreator mgrType:" + mgrType + " , context:" + context + " , handler:" + handler);
        mManagerType = mgrType;
        mContext = context;
        mHandler = handler;
    }

    /**
     * Leaves mContext null, so a later connect() hands null to SvAdapter.createSvAdapter.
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

    /**
     * Each call creates and connects a fresh adapter and replaces the reference to any earlier
     * one.
     */
    public void connect() {
        Log.d(TAG, "connect()");
        mSvAdapter = SvAdapter.createSvAdapter(mContext);
        mSvAdapter.connect();
    }

    /**
     * Passes the lookup through to the adapter by name; before connect() it logs and returns null
     * instead of throwing.
     */
    public IBinder getSvService(String serviceName) {
        if (mSvAdapter != null) {
            return mSvAdapter.getSvService(serviceName);
        } else {
            Log.d(TAG, "SvAdapter no connect!");
            return null;
        }
    }

    /**
     * Looks the manager up again on every call rather than returning the stored one. For a mapped
     * type, connect() must have run first, since mSvAdapter is dereferenced. For example, type
     * 1022 asks for "sv_car_hvac_service" and casts the result to SvCarHvacManager, so an object
     * of another class throws ClassCastException.
     */
    public Object getSvManager() {
        Log.d(TAG, "getSvManager() mSvManager:" + mSvManager + " , mManagerType : " + mManagerType);
        switch (mManagerType) {
            case MANAGER_TYPE_GESTURE:
                mSvManager = (SvGestureManager) mSvAdapter.getSvManager("sv_gesture_service");
                break;
            case MANAGER_TYPE_HUD:
                mSvManager = (SvHudManager) mSvAdapter.getSvManager("sv_hud_service");
                break;
            case MANAGER_TYPE_MEDIA:
                mSvManager = (SvMediaSourceManager) mSvAdapter.getSvManager("sv_media_service");
                break;
            case MANAGER_TYPE_NAVI:
                mSvManager = (SvNaviManager) mSvAdapter.getSvManager("sv_navi_service");
                break;
            case MANAGER_TYPE_RTP:
                mSvManager = (SvRtpManager) mSvAdapter.getSvManager("sv_rtp_service");
                break;
            case MANAGER_TYPE_RVC:
                mSvManager = (SvRvcManager) mSvAdapter.getSvManager("sv_rvc_service");
                break;
            case MANAGER_TYPE_UPDATE:
                mSvManager = (SvUpdateManager) mSvAdapter.getSvManager("sv_update_service");
                break;
            case MANAGER_TYPE_CAR_HVAC:
                mSvManager = (SvCarHvacManager) mSvAdapter.getSvManager("sv_car_hvac_service");
                break;
            case MANAGER_TYPE_CAR_CLUSTER:
                mSvManager = (SvCarClusterManager) mSvAdapter.getSvManager("sv_car_cluster_service");
                break;
            case MANAGER_TYPE_CAR_MEDIA:
                mSvManager = (SvCarMediaManager) mSvAdapter.getSvManager("sv_car_media_service");
                break;
            case MANAGER_TYPE_CAR_DSPEXTERN:
                mSvManager = (SvCarDspExternManager) mSvAdapter.getSvManager("sv_car_dspextern_service");
                break;
            case MANAGER_TYPE_CAR_READONLYDATA:
                mSvManager = (SvCarReadOnlyDataManager) mSvAdapter.getSvManager("sv_car_readonlydata_service");
                break;
            case MANAGER_TYPE_PERMISSIONS:
                mSvManager = (SvPermissionsManager) mSvAdapter.getSvManager("sv_permissions_service");
                break;
        }
        return mSvManager;
    }
}
