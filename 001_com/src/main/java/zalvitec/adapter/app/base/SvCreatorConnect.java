/*
 * Asynchronous counterpart to SvCreator: it resolves one manager per instance from a type code
 * once the adapter reports its service as bound. connect() builds an adapter from the
 * platformadapter package, with or without a context, hands it mConnection and the optional
 * handler, then connects it. When the service connects, the callback maps the type code to a
 * service name, stores the manager in mSvManager and wakes any thread waiting on mWait. On
 * disconnect it tells that manager and clears the field. getSvManager() repeats the same lookup
 * synchronously.
 */
package zalvitec.adapter.app.base;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.zalvitec.ivi.platformadapter.app.gesture.SvGestureManager;
import com.zalvitec.ivi.platformadapter.app.hud.SvHudManager;
import com.zalvitec.ivi.platformadapter.app.media.SvMediaSourceManager;
import com.zalvitec.ivi.platformadapter.app.navi.SvNaviManager;
import com.zalvitec.ivi.platformadapter.app.rtp.SvRtpManager;
import com.zalvitec.ivi.platformadapter.app.tbox.SvTboxManager;
import com.zalvitec.ivi.platformadapter.app.update.SvUpdateManager;
import com.zalvitec.ivi.platformadapter.app.vr.SvVrManager;

public class SvCreatorConnect {
    /**
     * Shares the tag "SvCreator" with SvCreator, so log lines from both classes appear under one
     * name.
     */
    private static final String TAG = "SvCreator";

    /**
     * These are the same codes as SvCreator uses for 1002 to 1020; 1001 is not defined here. Only
     * gesture, HUD, media, navi, RTP, tbox, update and VR are resolved, by both getSvManager and
     * onServiceConnected.
     */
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
    public static final int MANAGER_TYPE_INTERACTIVE = 1020;

    Context mContext;
    Handler mHandler;
    Application mApplication;
    com.zalvitec.ivi.platformadapter.app.base.SvAdapter mSvAdapter;
    /**
     * onServiceConnected notifies this monitor once mSvManager is set, letting a thread that waits
     * on it continue after binding.
     */
    private Object mWait = new Object();
    private int mManagerType;
    /**
     * Written by the connection callbacks and by getSvManager, and read by callers. The
     * platformadapter manager classes cast below are assigned to this interface type, so they must
     * implement it.
     */
    private zalvitec.adapter.app.base.SvManagerBase mSvManager;

    public SvCreatorConnect(int mgrType, Context context, Handler handler) {
        Log.d(TAG, "SvCreator mgrType:" + mgrType + " , context:" + context + " , handler:" + handler);
        mManagerType = mgrType;
        mContext = context;
        mHandler = handler;
    }

    public SvCreatorConnect(int mgrType) {
        Log.d(TAG, "SvCreator(int mgrType)");
        mManagerType = mgrType;
    }

    /**
     * Needs connect() to have run, since mSvAdapter is dereferenced for mapped codes. Unmapped
     * codes return the current field unchanged, which may be a manager set by onServiceConnected
     * or null.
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
            case MANAGER_TYPE_TBOX:
                mSvManager = (SvTboxManager) mSvAdapter.getSvManager("sv_tbox_service");
                break;
            case MANAGER_TYPE_UPDATE:
                mSvManager = (SvUpdateManager) mSvAdapter.getSvManager("sv_update_service");
                break;
            case MANAGER_TYPE_VR:
                mSvManager = (SvVrManager) mSvAdapter.getSvManager("sv_vr_service");
                break;
        }
        return mSvManager;
    }

    /**
     * mContext decides which factory overload is used. The one-argument constructor leaves both
     * context and handler null, so that path also passes a null handler.
     */
    public void connect() {
        Log.d(TAG, "connect()");
        if (mContext == null) {
            mSvAdapter = com.zalvitec.ivi.platformadapter.app.base.SvAdapter.createSvAdapter(mConnection, mHandler);
        } else {
            mSvAdapter = com.zalvitec.ivi.platformadapter.app.base.SvAdapter.createSvAdapter(mContext, mConnection, mHandler);
        }
        mSvAdapter.connect();
    }

    /**
     * Initialised with the instance, before any constructor body runs, so mConnection is already
     * set when connect() passes it to the adapter.
     */
    private ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // componentName and iBinder are only logged; the manager is fetched from the adapter
            // by service name instead.
            Log.d(TAG, "onServiceConnected() mManagerType:" + mManagerType + " , componentName:" + componentName + " , iBinder:" + iBinder);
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
                case MANAGER_TYPE_TBOX:
                    mSvManager = (SvTboxManager) mSvAdapter.getSvManager("sv_tbox_service");
                    break;
                case MANAGER_TYPE_UPDATE:
                    mSvManager = (SvUpdateManager) mSvAdapter.getSvManager("sv_update_service");
                    break;
                case MANAGER_TYPE_VR:
                    mSvManager = (SvVrManager) mSvAdapter.getSvManager("sv_vr_service");
                    break;
            }
            Log.d(TAG, "onServiceConnected , manager get : " + mSvManager);
            // notifyAll runs after mSvManager is assigned, so a woken waiter sees the resolved
            // manager, or null for an unmapped type code.
            synchronized (mWait) {
                try {
                    Log.d(TAG, "mWait.notifyAll()");
                    mWait.notifyAll();
                } catch (Exception e) {}
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.d(TAG, "onServiceDisconnected() componentName:" + componentName);
            // Calls onSvDisconnected only when a manager was resolved, then clears the field so
            // the stale manager is dropped until the next onServiceConnected or getSvManager call.
            if (mSvManager != null) {
                mSvManager.onSvDisconnected();
            }
            mSvManager = null;
        }
    };

}
