/*
 * Connects client code to the system adapter service in two ways: a ServiceManager lookup of
 * "SvAdapterAccess" and a bindServiceAsUser to the adapter package. It then builds per-service
 * manager objects from binders the adapter returns by name. The createSvAdapter factories share
 * one static instance, while the static client ServiceConnection is replaced on each factory call.
 * connect must get mService set before getSvManager or getSvService are used, or those throw
 * IllegalStateException. The internal ServiceConnection sets mService, marks the state connected
 * and forwards the event to the client listener, and created managers are cached in mServiceMap
 * along with the Context and event handler.
 */
package zalvitec.adapter.app.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.os.UserHandle;
import android.util.Log;

import com.zalvitec.ivi.platformadapter.app.base.ISvAdapter;

import com.zalvitec.ivi.platformadapter.app.gesture.SvGestureManager;
import com.zalvitec.ivi.platformadapter.app.hud.SvHudManager;
import com.zalvitec.ivi.platformadapter.app.media.SvMediaSourceManager;
import com.zalvitec.ivi.platformadapter.app.navi.SvNaviManager;
import com.zalvitec.ivi.platformadapter.app.permission.SvPermissionsManager;
import com.zalvitec.ivi.platformadapter.app.rtp.SvRtpManager;
import com.zalvitec.ivi.platformadapter.app.tts.PlatformTtsManager;
import com.zalvitec.ivi.platformadapter.app.update.SvUpdateManager;

import java.util.HashMap;

public final class SvAdapterConnect {

    private static final String TAG = "SvAdapter";

    /**
     * Android context
     */
    private final Context mContext;

    /**
     * event handler for complete call backs
     */
    private final Handler mEventHandler;

    /**
     * event handler on main looper
     */
    private final Handler mMainThreadEventHandler;

    /**
     * ISvAdapter instance
     */
    private ISvAdapter mService;

    /**
     * service name to SvManagerBase mapping
     */
    private final HashMap<String, SvManagerBase> mServiceMap = new HashMap<String, SvManagerBase>();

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

    public static final String SV_PERMISSIONS_SERVICE = "sv_permissions_service";

    /**
     * SV adapter service package and action
     */
    private static final String SV_ADAPTER_SERVICE_PACKAGE = "com.zalvitec.ivi.adapterservice";
    private static final String SV_ADAPTER_SERVICE_INTERFACE_NAME = "zalvitec.adapterservice."
            + "base.SvAdapterService";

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
     * @return the shared SvAdapterConnect
     */
    public static synchronized SvAdapterConnect createSvAdapter(Context context,
            ServiceConnection serviceConnectionListener, Handler handler) {
        Log.d(TAG, "createSvAdapter(Context context");

        // Only the first call constructs the instance. Later calls keep the first Context and
        // handler and change only the static listener.
        if (mSvAdapter == null) {
            mSvAdapter = new SvAdapterConnect(context, serviceConnectionListener, handler);
        }

        // The latest caller's listener receives every later forwarded onServiceConnected,
        // including replays from connect.
        mServiceConnectionListenerClient = serviceConnectionListener;

        return mSvAdapter;
    }

    /**
     * @param serviceConnectionListener ServiceConnection
     * @param handler Handler
     * @return the shared SvAdapterConnect
     */
    public static synchronized SvAdapterConnect createSvAdapter(ServiceConnection serviceConnectionListener,
            Handler handler) {
        Log.d(TAG, "createSvAdapter(ServiceConnection serviceConnectionListener");

        if (mSvAdapter == null) {
            mSvAdapter = new SvAdapterConnect(serviceConnectionListener, handler);
        }

        mServiceConnectionListenerClient = serviceConnectionListener;

        return mSvAdapter;
    }

    /**
     * Shared instance. Both factories are static synchronized, so creation is serialized on the
     * class.
     */
    static SvAdapterConnect mSvAdapter = null;

    /**
     * Constructor
     *
     * @param context Context
     * @param serviceConnectionListener ServiceConnection
     * @param handler Handler
     */
    private SvAdapterConnect(Context context, ServiceConnection serviceConnectionListener, Handler handler) {
        Log.d(TAG, "SvAdapter(Context context");

        mContext = context;
        // A null handler becomes a main-looper handler, and this same handler is passed to every
        // manager built in createSvManager.
        mEventHandler = determineEventHandler(handler);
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
    private SvAdapterConnect(ServiceConnection serviceConnectionListener, Handler handler) {
        Log.d(TAG, "SvAdapter(ServiceConnection serviceConnectionListener");
        mEventHandler = determineEventHandler(handler);
        mMainThreadEventHandler = determineMainThreadEventHandler(mEventHandler);
        // Without a Context, connect skips the bind step and managers receive a null context.
        mContext = null;
        mService = null;
        mServiceConnectionListenerClient = serviceConnectionListener;
    }

    /**
     * Returns a newly fetched binder only when getSvManager has already cached a manager for the
     * name; otherwise it returns null. It throws IllegalStateException before connect has set
     * mService.
     */
    public IBinder getSvService(String serviceName) {

        Log.d(TAG, "getSvService serviceName:" + serviceName);

        IBinder binder = null;

        ISvAdapter adapterService = getISvAdapter();

        SvManagerBase manager = null;

        manager = mServiceMap.get(serviceName);

        if (manager != null) {
            try {
                // Asks the adapter again on each call rather than reusing the binder the cached
                // manager was built with.
                binder = adapterService.getSvService(serviceName);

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
     * ServiceConnection listener
     */
    private final ServiceConnection mServiceConnectionListener = new ServiceConnection() {

        /**
         * Class implementing service connection call back
         *
         * @param componentName the component name of the service that has connected
         * @param iBinder service binder
         */
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Log.d(TAG, "onServiceConnected , componentName:" + componentName + " , iBinder:" + iBinder);
            // Replaces any ISvAdapter already set by the ServiceManager lookup with the interface
            // from the bound service.
            mService = ISvAdapter.Stub.asInterface(iBinder);
            // Only this callback moves the state to STATE_CONNECTED; connect by itself leaves it
            // at STATE_CONNECTING.
            mConnectionState = STATE_CONNECTED;
            // Stored so that a later connect can replay this event to the client listener without
            // binding again.
            connCN = componentName;
            connBinder = iBinder;
            // Forwarded without a null check, so a client listener must have been supplied to a
            // factory.
            mServiceConnectionListenerClient.onServiceConnected(componentName, iBinder);
        }

        /**
         * Class implementing service disconnect call back
         *
         * @param componentName component name
         */
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.d(TAG, "onServiceDisconnected");
            // Only the stored binder is cleared here; mService and mConnectionState keep their
            // values.
            connCN = componentName;
            connBinder = null;
        }
    };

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

    public Object getSvManager(String serviceName) {
        Log.d(TAG, "getSvManager serviceName:" + serviceName);
        // Throws IllegalStateException when not connected. This method never looks the adapter up
        // itself.
        ISvAdapter service = getISvAdapter();
        SvManagerBase manager = null;
        manager = mServiceMap.get(serviceName);
        // Example: the first call for SV_TTS_SERVICE fetches a binder and caches a
        // PlatformTtsManager, and repeat calls return it with no remote call. A name with no case
        // in createSvManager, such as SV_RVC_SERVICE, returns null and is fetched again on every
        // call.
        if (manager == null) {
            try {
                // 1.通过服务名生成Binder对象
                IBinder binder = service.getSvService(serviceName);
                Log.d(TAG, "getSvManager ,IBinder: service.getSvService(" + serviceName
                        + "):" + binder);
                if (binder == null) {
                    Log.e(TAG, "getSvManager could not get binder for service : "
                            + serviceName);
                    return null;
                }
                // 2.通过名称创建服务对象
                manager = createSvManager(serviceName, binder);
                // Only non-null managers are cached, so a failed creation is retried next time.
                if (manager != null) {
                    mServiceMap.put(serviceName, manager);
                } else {
                    Log.e(TAG, "getSvManager could not get manager for service ; "
                            + serviceName);
                    manager = null;
                }
            } catch (RemoteException e) {
                // The failure happens before any manager is built, so the caller receives null.
                handleRemoteException(e);
            }
        } else {
            // manager is in map, do nothing;
        }
        return manager;
    }

    /**
     * Get ISvAdapter Binder
     *
     * @return ISvAdapter
     * @throw IllegalStateException
     */
    private synchronized ISvAdapter getISvAdapter() throws IllegalStateException {
        Log.d(TAG, "getISvAdapter mService:" + mService);

        // mService is set by startAdapterAccess or by onServiceConnected, and every caller gets
        // this exception before either has succeeded.
        if (mService == null) {
            throw new IllegalStateException("not connected");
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

        // A null serviceName throws NullPointerException at the switch, and names without a case
        // give null. Each manager receives the binder, the possibly null Context and the event
        // handler.
        switch (serviceName) {
            case SV_NAVI_SERVICE:
                manager = new SvNaviManager(binder, mContext, mEventHandler);
                break;
            case SV_HUD_SERVICE:
                manager = new SvHudManager(binder, mContext,
                        mEventHandler);
                break;
            case SV_RTP_SERVICE:
                manager = new SvRtpManager(binder, mContext,
                        mEventHandler);
                break;
            case SV_GESTURE_SERVICE:
                manager = new SvGestureManager(binder, mContext,
                        mEventHandler);
                break;
            case SV_MEDIA_SERVICE:
                manager = new SvMediaSourceManager(binder, mContext,
                        mEventHandler);
                break;
            case SV_TTS_SERVICE:
                manager = new PlatformTtsManager(binder, mContext,
                        mEventHandler);
                break;
            case SV_UPDATE_SERVICE:
                manager = new SvUpdateManager(binder, mContext,
                        mEventHandler);
                break;
            case SV_PERMISSIONS_SERVICE:
                manager = new SvPermissionsManager(binder, mContext,
                        mEventHandler);
                break;
        }
        return manager;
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

    /**
     * Connect to SvAdapterService
     */
    public void connect() {
        Log.d(TAG, "connect , mConnectionState:" + mConnectionState);

        // When already connected, this replays the stored component name and binder to the current
        // listener instead of binding again, so a listener installed by a later factory call still
        // gets onServiceConnected.
        if (mConnectionState == STATE_CONNECTED) {
            Log.d(TAG, "already connected");
            mServiceConnectionListenerClient.onServiceConnected(connCN, connBinder);
            return;
        } else {
            // The state stays STATE_CONNECTING until onServiceConnected, because the lookup alone
            // does not change it. Later connect calls therefore repeat both steps.
            mConnectionState = STATE_CONNECTING;

            // The direct lookup runs first, so mService may be usable before the bind callback
            // arrives.
            startAdapterAccess();
            startSvAdapterService();
        }
    }

    private void setConnectedData(ComponentName connCN, IBinder connBinder) {
        this.connCN = connCN;
        this.connBinder = connBinder;
    }

    /**
     * The last component name and binder from onServiceConnected, replayed by connect. The binder
     * becomes null after onServiceDisconnected.
     */
    ComponentName connCN;
    IBinder connBinder;

    /**
     * Look up the adapter service interface
     */
    private void startAdapterAccess() {
        Log.d(TAG, "startAdapterAccess()");
        try {
            IBinder binder = ServiceManager.getService("SvAdapterAccess");
            // A missing binder leaves mService null, because the generated asInterface returns
            // null for a null binder. No death link or listener notice is made here.
            mService = ISvAdapter.Stub.asInterface(binder);
        } catch (Exception e) {
            Log.e(TAG, "startAdapterAccess error : " + e);
        }
    }

    /**
     * Bind to the adapter service
     */
    private void startSvAdapterService() {
        Log.d(TAG, "startSvAdapterService mContext:" + mContext);
        if (mContext == null) { // Context 为null，直接返回
            Log.d(TAG, "startSvAdapterService mContext is null , return!");
            return;
        }
        // The intent is limited to the adapter package and uses the interface name as its action.
        Intent intent = new Intent();
        intent.setPackage(SV_ADAPTER_SERVICE_PACKAGE);
        intent.setAction(SV_ADAPTER_SERVICE_INTERFACE_NAME);
        // BIND_AUTO_CREATE starts the service if it is not running. The bind runs for
        // UserHandle.CURRENT_OR_SELF, and its outcome arrives through mServiceConnectionListener.
        if (!mContext.bindServiceAsUser(intent, mServiceConnectionListener, Context.BIND_AUTO_CREATE,
                UserHandle.CURRENT_OR_SELF)) {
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

}
