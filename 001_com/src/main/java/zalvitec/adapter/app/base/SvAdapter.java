/*
 * Gives client code one shared entry point to a system adapter service. It looks up the
 * "SvAdapterAccess" binder in ServiceManager, wraps it as ISvAdapter, and builds per-service
 * manager objects from the binders the adapter returns by name. The createSvAdapter factories
 * share one static instance, while the static ServiceConnection is replaced on every factory call
 * and receives the connect and disconnect notices. getSvManager connects lazily and caches each
 * manager it creates in mServiceMap, and getSvService only answers for names already cached. When
 * the adapter process dies, binderDied notifies the cached managers, empties the cache and drops
 * the ISvAdapter, so the next call looks it up again.
 */
package zalvitec.adapter.app.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.zalvitec.ivi.platformadapter.app.base.ISvAdapter;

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
import zalvitec.adapter.app.tts.PlatformTtsManager;
import zalvitec.adapter.app.update.SvUpdateManager;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description :适配器者模式，适配客户端
 */
public final class SvAdapter implements IBinder.DeathRecipient {
    /**
     * Debug
     */
    private static final String TAG = "SvAdapter";

    /**
     * Android context
     */
    private Context mContext = null;

    /**
     * event handler for complete call backs
     */
    private Handler mEventHandler = null;

    /**
     * event handler on main looper
     */
    private Handler mMainThreadEventHandler = null;

    /**
     * ISvAdapter instance
     */
    private ISvAdapter mService;

    /**
     * service name to SvManagerBase mapping
     */
    private HashMap<String, SvManagerBase> mServiceMap = new HashMap<String, SvManagerBase>();

    /**
     * ServiceConnection listener 绑定ServiceBase的回调
     */
    private static ServiceConnection mServiceConnectionListenerClient;

    /**
     * SV service names
     */
    public static final String SV_BLUETOOTH_SERVICE = "sv_bluetooth_service";
    public static final String SV_CARPLAY_SERVICE = "sv_carplay_service";
    public static final String SV_CARSTATE_SERVICE = "sv_carstate_service";
    public static final String SV_GESTURE_SERVICE = "sv_gesture_service";
    public static final String SV_HUD_SERVICE = "sv_hud_service";
    public static final String SV_IPOD_SERVICE = "sv_ipod_service";
    public static final String SV_HARDKEY_SERVICE = "sv_hardkey_service";
    public static final String SV_MEDIA_SERVICE = "sv_media_service";
    public static final String SV_NAVI_SERVICE = "sv_navi_service";

    public static final String SV_PERMISSIONS_SERVICE = "sv_permissions_service";
    public static final String SV_PHONELINK_SERVICE = "sv_phonelink_service";
    public static final String SV_RTP_SERVICE = "sv_rtp_service";
    public static final String SV_RVC_SERVICE = "sv_rvc_service";
    public static final String SV_SAMPLE_SERVICE = "sv_sample_service";
    public static final String SV_TBOX_SERVICE = "sv_tbox_service";
    public static final String SV_TTS_SERVICE = "sv_tts_service";
    public static final String SV_UDIS_SERVICE = "sv_udis_service";
    public static final String SV_UPDATE_SERVICE = "sv_update_service";
    public static final String SV_VR_SERVICE = "sv_vr_service";
    public static final String SV_VR_SUPPLIER = "sv_vr_supplier";
    public static final String SV_INTERACTIVE_SERVICE = "sv_interactive_service";

    public static final String SV_CAR_HVAC_SERVICE = "sv_car_hvac_service";
    public static final String SV_CAR_CLUSTER_SERVICE = "sv_car_cluster_service";
    public static final String SV_CAR_MEDIA_SERVICE = "sv_car_media_service";
    public static final String SV_CAR_DSPEXTERN_SERVICE = "sv_car_dspextern_service";
    public static final String SV_CAR_READONLYDATA_SERVICE = "sv_car_readonlydata_service";

    /**
     * SV adapter service package and action
     */
    private static final String SV_ADAPTER_SERVICE_PACKAGE = "com.zalvitec.ivi.adapterservice";
    private static final String SV_ADAPTER_SERVICE_INTERFACE_NAME =
            "zalvitec.adapterservice." + "base.SvAdapterService";

    /* Connection states */
    /**
     * Connection is not good
     */
    private static final int STATE_DISCONNECTED = 0;
    /**
     * Connection is in transit
     */
    private static final int STATE_CONNECTING = 1;
    /**
     * Connection is ready
     */
    private static final int STATE_CONNECTED = 2;
    /**
     * Current connection state.
     */
    private int mConnectionState;

    /**
     * @param context Context
     * @param serviceConnectionListener ServiceConnection
     * @param handler Handler
     * @return the shared SvAdapter
     */
    public static synchronized SvAdapter createSvAdapter(Context context,
            ServiceConnection serviceConnectionListener, Handler handler) {
        Log.d(TAG, "createSvAdapter(Context context");

        // Only the first call builds the instance. Later calls keep its Context and handlers and
        // ignore the new arguments, except for the listener.
        if (mSvAdapter == null) {
            mSvAdapter = new SvAdapter(context, serviceConnectionListener, handler);
        }

        // Runs even when an instance already exists, so the static listener always belongs to the
        // latest caller and earlier callers stop getting connect and disconnect notices.
        mServiceConnectionListenerClient = serviceConnectionListener;

        return mSvAdapter;
    }

    /**
     * @param serviceConnectionListener ServiceConnection
     * @param handler Handler
     * @return the shared SvAdapter
     */
    public static synchronized SvAdapter createSvAdapter(
            ServiceConnection serviceConnectionListener, Handler handler) {
        Log.d(TAG, "createSvAdapter(ServiceConnection serviceConnectionListener");

        if (mSvAdapter == null) {
            mSvAdapter = new SvAdapter(serviceConnectionListener, handler);
        }

        mServiceConnectionListenerClient = serviceConnectionListener;

        return mSvAdapter;
    }

    /**
     * Unlike the other two factories, this one always builds a new instance and replaces the
     * shared one. It leaves both handlers null and does not touch the static listener.
     */
    public static synchronized SvAdapter createSvAdapter(Context context) {
        Log.d(TAG, "createSvAdapter(Context context):" + context);
        if (null != context) {
            mSvAdapter = new SvAdapter(context);
        } else {
            // A null context selects the no-argument constructor, so mContext stays null and any
            // SV_MEDIA_SERVICE manager gets a null context.
            mSvAdapter = new SvAdapter();
        }
        return mSvAdapter;
    }

    /**
     * Written by all three factories. Because they are static synchronized, creating the instance
     * is serialized on the class.
     */
    static SvAdapter mSvAdapter = null;

    private SvAdapter() {
        Log.d(TAG, "SvAdapter()");

    }

    private SvAdapter(Context context) {
        Log.d(TAG, "SvAdapter(Context context)");
        mContext = context;
    }

    /**
     * Constructor
     *
     * @param context Context
     * @param serviceConnectionListener ServiceConnection
     * @param handler Handler
     */
    private SvAdapter(Context context, ServiceConnection serviceConnectionListener,
            Handler handler) {
        Log.d(TAG, "SvAdapter(Context context");

        mContext = context;
        // A null handler is replaced by one on the main looper, so mEventHandler is never null
        // after this constructor.
        mEventHandler = determineEventHandler(handler);
        // Reuses mEventHandler when its Looper is already the main looper; otherwise a separate
        // main-looper handler is created.
        mMainThreadEventHandler = determineMainThreadEventHandler(mEventHandler);
        mService = null;
        mServiceConnectionListenerClient = serviceConnectionListener;
    }

    /**
     * Constructor
     *
     * @param serviceConnectionListener ServiceConnection
     * @param handler Handler
     */
    private SvAdapter(ServiceConnection serviceConnectionListener, Handler handler) {
        Log.d(TAG, "SvAdapter(ServiceConnection serviceConnectionListener");
        mEventHandler = determineEventHandler(handler);
        mMainThreadEventHandler = determineMainThreadEventHandler(mEventHandler);
        // Without a Context, SV_MEDIA_SERVICE managers are built with a null context.
        mContext = null;
        mService = null;
        mServiceConnectionListenerClient = serviceConnectionListener;
    }

    /**
     * Lock object, currently unused.
     */
    private final Object mCarManagerLock = new Object();

    /**
     * Returns the cached manager for the service, creating it on first use.
     *
     * @param serviceName service name
     * @return manager, or null if it could not be created
     */

    public synchronized Object getSvManager(String serviceName) {
        Log.d(TAG, "getSvManager serviceName:" + serviceName);
        // The first call after creation, or after binderDied, performs the ServiceManager lookup
        // while this method's lock is held.
        ISvAdapter service = getISvAdapter();
        // Reached when the lookup found no binder or threw, so mService is still null. No manager
        // is created or cached.
        if (service == null) {
            Log.e(TAG, "getSvManager adapter not available for service : " + serviceName);
            return null;
        }
        SvManagerBase manager = null;
        // Cached managers are returned without any remote call. binderDied clears this map.
        manager = mServiceMap.get(serviceName);
        // Example: the first getSvManager(SV_HUD_SERVICE) fetches a binder and caches a new
        // SvHudManager, and a second call returns that same object. A name with no case in
        // createSvManager, such as SV_BLUETOOTH_SERVICE, still gets a binder fetched, then yields
        // null and is not cached, so every call asks the adapter again.
        if (manager == null) {
            try {
                // 1.通过服务名生成Binder对象
                IBinder binder = service.getSvService(serviceName);
                Log.d(TAG, "getSvManager ,IBinder: service.getSvService(" + serviceName +
                        "):" + binder);
                if (binder == null) {
                    Log.e(TAG, "getSvManager could not get binder for service : " + serviceName);
                    return null;
                }
                // 2.通过名称创建服务对象
                manager = createSvManager(serviceName, binder);
                // Only non-null managers are cached, so a failed creation is retried on the next
                // call.
                if (manager != null) {
                    mServiceMap.put(serviceName, manager);
                } else {
                    Log.e(TAG,
                            "getSvManager could not get manager for service ; " + serviceName);
                    manager = null;
                }
            } catch (RemoteException e) {
                // The exception comes from the binder fetch, before createSvManager runs, so
                // manager is still null and the caller receives null.
                handleRemoteException(e);
            }
        } else {
            // manager is in map, do nothing;
        }
        return manager;
    }

    /**
     * Get ISvAdapter Binder, looking it up if not yet available
     *
     * @return ISvAdapter
     */
    private synchronized ISvAdapter getISvAdapter() throws IllegalStateException {
        Log.d(TAG, "getISvAdapter mService:" + mService);

        // mService is null before the first lookup and again after binderDied. The lookup can
        // still leave it null if no binder is registered under the name.
        if (mService == null) {
            startAdapterAccess();
        }

        return mService;
    }

    private static Handler determineEventHandler(Handler handler) {
        Log.d(TAG, "determineEventHandler handler:" + handler);
        if (null == handler) {
            Looper looper = Looper.getMainLooper();
            handler = new Handler(looper);
        }
        return handler;
    }

    private static Handler determineMainThreadEventHandler(Handler handler) {
        Log.d(TAG, "determineMainThreadEventHandler handler:" + handler);
        Looper looper = Looper.getMainLooper();
        return (handler.getLooper() == looper) ? handler : new Handler(looper);
    }

    /**
     * @param serviceName service name
     * @param binder service binder
     * @return manager for the service, or null if unknown
     */
    private SvManagerBase createSvManager(String serviceName, IBinder binder) {
        Log.d(TAG, "createSvManager serviceName:" + serviceName + " , binder:" + binder);
        SvManagerBase manager = null;
        // Switching on a String throws NullPointerException for a null name, so serviceName must
        // not be null here. Names without a case, including several of the constants above, give
        // null.
        switch (serviceName) {
            case SV_NAVI_SERVICE:
                manager = new SvNaviManager(binder);
                break;
            case SV_HUD_SERVICE:
                manager = new SvHudManager(binder);
                break;
            case SV_RTP_SERVICE:
                manager = new SvRtpManager(binder);
                break;
            case SV_RVC_SERVICE:
                manager = new SvRvcManager(binder);
                break;
            case SV_GESTURE_SERVICE:
                manager = new SvGestureManager(binder);
                break;
            case SV_MEDIA_SERVICE:
                Log.d(TAG, "createSvManager case SV_MEDIA_SERVICE : binder:" + binder
                        + " , mContext:" + mContext);
                // The media manager is the only one here that receives the Context, which is null
                // when the adapter was built without one.
                manager = new SvMediaSourceManager(binder, mContext);
                break;
            case SV_TTS_SERVICE:
                manager = new PlatformTtsManager(binder);
                break;
            case SV_UPDATE_SERVICE:
                manager = new SvUpdateManager(binder);
                break;
            case SV_CAR_HVAC_SERVICE:
                manager = new SvCarHvacManager(binder);
                break;
            case SV_CAR_CLUSTER_SERVICE:
                manager = new SvCarClusterManager(binder);
                break;
            case SV_CAR_MEDIA_SERVICE:
                manager = new SvCarMediaManager(binder);
                break;
            case SV_CAR_DSPEXTERN_SERVICE:
                manager = new SvCarDspExternManager(binder);
                break;
            case SV_CAR_READONLYDATA_SERVICE:
                manager = new SvCarReadOnlyDataManager(binder);
                break;
            case SV_PERMISSIONS_SERVICE:
                manager = new SvPermissionsManager(binder);
                break;
        }
        return manager;
    }

    /**
     * Returns a freshly fetched binder only for names that already have a manager cached by
     * getSvManager. For any other name it returns null without asking the adapter for that
     * service. Unlike getSvManager and binderDied, which also use mServiceMap, it is not
     * synchronized.
     */
    public IBinder getSvService(String serviceName) {

        Log.d(TAG, "getSvService serviceName:" + serviceName);

        IBinder binder = null;

        // Still triggers the ServiceManager lookup when not connected, even if the name later
        // turns out to be uncached.
        ISvAdapter adapterService = getISvAdapter();

        Log.d(TAG, "getSvService adapterService:" + adapterService);

        SvManagerBase manager = null;

        manager = mServiceMap.get(serviceName);
        Log.d(TAG, "getSvService manager:" + manager);

        if (manager != null) {
            try {
                // Asks the adapter again on each call rather than reusing the binder the cached
                // manager was built with.
                binder = adapterService.getSvService(serviceName);
                Log.d(TAG, "getSvService adapterService.getSvService:binder:" + binder);

                if (binder != null) {
                    return binder;
                } else {
                    Log.e(TAG,
                            "getSvManager could not get binder for service : " + serviceName);
                    binder = null;
                }
            } catch (RemoteException e) {
                handleRemoteException(e);
            }
        } else {
            // manager is out of map, do nothing;
        }
        return binder;
    }

    /**
     * handleRemoteException
     *
     * @param e RemoteException
     */
    private void handleRemoteException(RemoteException e) {
        Log.e(TAG, "RemoteException : " + e);
        reconnect();
    }

    public void connect() {
        Log.d(TAG, "connect ");

        // Each call repeats the lookup, links to death again and sends the listener another
        // onServiceConnected.
        startAdapterAccess();
    }

    /**
     * @return true unless the lookup threw
     */
    private boolean startAdapterAccess() {
        Log.d(TAG, "startAdapterAccess()");
        try {
            // The adapter is found by the fixed name "SvAdapterAccess" in the system
            // ServiceManager, not bound through an Intent.
            IBinder binder = ServiceManager.getService("SvAdapterAccess");
            if (binder != null) {
                mService = ISvAdapter.Stub.asInterface(binder);
                // Registers this object so that binderDied runs when the adapter process dies.
                binder.linkToDeath(this, 0);
                // The listener receives a fixed ComponentName built from the package and
                // interface-name constants, not one reported by the system.
                if (mServiceConnectionListenerClient != null) {
                    mServiceConnectionListenerClient.onServiceConnected(new ComponentName(
                            SV_ADAPTER_SERVICE_PACKAGE, SV_ADAPTER_SERVICE_INTERFACE_NAME), binder);
                }
            }
            // Also reached when no binder was found, so true does not mean mService was set.
            // Callers here ignore the result.
            return true;
        } catch (Exception e) {
            Log.e(TAG, "startAdapterAccess error : " + e);
            return false;
        }
    }

    /**
     * reconnect to ISvAdapter
     */
    private void reconnect() {
        Log.d(TAG, "reconnect");

    }

    private void testListenerA() {

    }

    /**
     * Drops the adapter binder so the next access looks it up again.
     */
    @Override
    public synchronized void binderDied() {
        Log.e(TAG, "binderDied!!!!!!!!!!!!!!");

        // Clearing mService makes the next getSvManager or getSvService call look the adapter up
        // again.
        mService = null;
        // Must run before mServiceMap.clear, because it walks the cached managers to tell each one
        // that its binder died.
        noticeBinderDied();
        mServiceMap.clear();
        // Reports the same fixed ComponentName that startAdapterAccess sends on connect.
        if (mServiceConnectionListenerClient != null) {
            mServiceConnectionListenerClient.onServiceDisconnected(new ComponentName(
                    SV_ADAPTER_SERVICE_PACKAGE, SV_ADAPTER_SERVICE_INTERFACE_NAME));
        }
    }

    /**
     * Notifies every cached manager that its binder died.
     */
    private void noticeBinderDied() {
        // Runs inside the synchronized binderDied, so getSvManager cannot add entries during this
        // iteration.
        for (Map.Entry<String, SvManagerBase> entry : mServiceMap.entrySet()) {
            String serviceName = entry.getKey();
            SvManagerBase serviceManger = entry.getValue();
            serviceManger.binderDied();
        }

    }

}
