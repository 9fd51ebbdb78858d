/*
 * Keeps a static SvAdapter that reaches a system service registered as "SvAdapterAccess" and hands
 * out one cached manager object per service name. getSvManager first makes sure the ISvAdapter
 * link exists; getISvAdapter looks it up lazily and registers this object for binder death. It
 * then asks the remote side for the named service binder, wraps it in the matching manager through
 * createSvManager and stores it in mServiceMap. When the remote process dies, binderDied clears
 * the link so the next call looks it up again, and tells each cached manager. The instance monitor
 * guards the lookup of mService, and mCarManagerLock guards the map.
 */
package com.zalvitec.ivi.platformadapter.app.base;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.ServiceManager;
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

import java.util.HashMap;
import java.util.Map;

import zalvitec.adapter.app.base.SvManagerBase;
import zalvitec.adapter.app.rvc.SvRvcManager;

public final class SvAdapter implements IBinder.DeathRecipient {
    private static final String TAG = "SvAdapter";

    private static final int STATE_DISCONNECTED = 0;
    private static final int STATE_CONNECTING = 1;
    private static final int STATE_CONNECTED = 2;

    /**
     * Service names passed to getSvManager. createSvManager maps only some of them to a manager
     * class; for the rest, getSvManager gets a binder but returns null.
     */
    public static final String SV_AUDIO_SERVICE = "sv_audio_service";	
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
	public static final String SV_PHONE_LINK_STATE_SERVICE = "sv_phonelink_service";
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
	/**
	 * 只读数据接口
	 */
	public static final String SV_CAR_READONLYDATA_SERVICE = "sv_car_readonlydata_service";
	/**
	 * adapterservice包
	 */
	private static final String SV_ADAPTER_SERVICE_PACKAGE = "com.zalvitec.ivi.adapterservice";
	/**
	 * service名字
	 */
	private static final String SV_ADAPTER_SERVICE_INTERFACE_NAME = "zalvitec.adapterservice.base.SvAdapterService";
	
	/**
	 * Remote adapter link; null until getISvAdapter finds the service, and null again after
	 * binderDied.
	 */
	private ISvAdapter mService;
	private Context mContext = null;
	/**
	 * Managers built so far, keyed by service name; getSvManager fills it under mCarManagerLock
	 * and never removes entries.
	 */
	private HashMap<String, SvManagerBase> mServiceMap = new HashMap<String, SvManagerBase>();

	/**
	 * Class-level lock so the two locking factories build the shared instance only once.
	 */
	private static final Object mInitLock = new Object();
	/**
	 * Static, so each factory call replaces the listener stored by any earlier call.
	 */
	private static ServiceConnection mServiceConnectionListenerClient;

	private int mConnectionState;

	/**
	 * Handler for events; when a constructor is given none, it is bound to the main looper.
	 */
	private Handler mEventHandler = null;
	
	/**
	 * When set, it always runs on the main looper: it is either mEventHandler itself, if that
	 * already does, or a new main-looper Handler.
	 */
	private Handler mMainThreadEventHandler = null;
	
	 /**
	  * Builds the shared instance only on the first call; later calls keep the first context and
	  * handler but still replace the static listener.
	  */
	 public static SvAdapter createSvAdapter(Context context, ServiceConnection serviceConnectionListener, Handler handler) {
		 Log.d(TAG, "createSvAdapter(Context context");
		synchronized (mInitLock) {
			if (mSvAdapter == null) {
				mSvAdapter = new SvAdapter(context, serviceConnectionListener, handler);
			}
		}
		mServiceConnectionListenerClient = serviceConnectionListener;
		return mSvAdapter;
	}
	 
	public static SvAdapter createSvAdapter(ServiceConnection serviceConnectionListener, Handler handler) {
		Log.d(TAG, "createSvAdapter(ServiceConnection serviceConnectionListener");
		synchronized (mInitLock) {
			if (mSvAdapter == null) {
				mSvAdapter = new SvAdapter(serviceConnectionListener, handler);
			}
		}
		mServiceConnectionListenerClient = serviceConnectionListener;
		return mSvAdapter;
	}

	/**
	 * Unlike the other two factories, this one always builds a new instance, without the lock, and
	 * replaces the shared one, so managers cached in an earlier instance are not reused. A null
	 * context gives an instance whose mContext stays null.
	 */
	public static SvAdapter createSvAdapter(Context context) {
		Log.d(TAG, "createSvAdapter(Context context):"+context);
		if(null!=context){
			mSvAdapter = new SvAdapter(context);
		}else{
			mSvAdapter = new SvAdapter();
		}
		return mSvAdapter;
	}

	static SvAdapter mSvAdapter = null;

	/**
	 * The instances from createSvAdapter(Context) set no handlers, so mEventHandler and
	 * mMainThreadEventHandler stay null on them.
	 */
	private SvAdapter() {
		Log.d(TAG, "SvAdapter()");
	}
	
	private SvAdapter(Context context) {
		Log.d(TAG, "SvAdapter(Context context)");
		mContext = context;
	}
	
	private SvAdapter(Context context, ServiceConnection serviceConnectionListener, Handler handler) {
		Log.d(TAG, "SvAdapter(Context context");
		mContext = context;
		// The order is required: determineMainThreadEventHandler reads the looper of the handler
		// it is given, and it needs the non-null result from the line above.
		mEventHandler = determineEventHandler(handler);
		mMainThreadEventHandler = determineMainThreadEventHandler(mEventHandler);
		mService = null;
		mServiceConnectionListenerClient = serviceConnectionListener;
	}
	private SvAdapter(ServiceConnection serviceConnectionListener, Handler handler) {

		Log.d(TAG, "SvAdapter(ServiceConnection serviceConnectionListener");
		mEventHandler = determineEventHandler(handler);
		mMainThreadEventHandler = determineMainThreadEventHandler(mEventHandler);
		mContext = null;
		mService = null;
		mServiceConnectionListenerClient = serviceConnectionListener;
	}

	/**
	 * Guards mServiceMap so two threads asking for the same name build one manager between them.
	 */
	private final Object mCarManagerLock = new Object();

	/**
	 * 传入业务的名字，获取对应的manager
	 * @param serviceName
	 * @return
	 */
	public Object getSvManager(String serviceName) {
		Log.d(TAG, "getSvManager serviceName:"+serviceName);
		SvManagerBase baseManager = null;
		// The adapter link is fetched before mCarManagerLock is taken. A manager is cached only on
		// success, so a null binder or an unmapped name leads to a new remote call next time. For
		// example, SV_BLUETOOTH_SERVICE has no case in createSvManager, so nothing is stored and
		// null is returned.
		ISvAdapter service = getISvAdapter();
		synchronized (mCarManagerLock) {
			baseManager = mServiceMap.get(serviceName);
			if (baseManager == null) {
				if (service == null) {
					Log.e(TAG, "getSvManager adapter access service unavailable for : " + serviceName);
					return null;
				}
				try {
					IBinder binder = service.getSvService(serviceName);
					Log.d(TAG, "getSvManager ,IBinder: service.getSvService("+serviceName+"):"+binder);
					if (binder == null) {
						Log.e(TAG, "getSvManager could not get binder for service : " + serviceName);
						return null;
					}

					baseManager = createSvManager(serviceName, binder);
					if (baseManager != null) {
						mServiceMap.put(serviceName, baseManager);
					} else {
						Log.e(TAG, "getSvManager could not get manager for service ; " + serviceName);
					}
				} catch (RemoteException e) {
					// After a RemoteException baseManager is still null, so the method returns
					// null and the name stays uncached.
					handleRemoteException(e);
				}
			}
		}
		return baseManager;
	}
	
	/**
	 * Synchronized on the instance so two threads do not both run startAdapterAccess. It can still
	 * return null when the service is not registered or the lookup threw.
	 */
	private synchronized ISvAdapter getISvAdapter() throws IllegalStateException {
		Log.d(TAG, "getISvAdapter mService:"+mService);
		if (mService == null) {
			startAdapterAccess();
		}

		return mService;
	}
	
	/**
	 * A null handler is replaced by one on the main looper, so the result is never null.
	 */
	private static Handler determineEventHandler(Handler handler) {
		Log.d(TAG, "determineEventHandler handler:"+handler);
		if (handler == null) {
			Looper mainLooper = Looper.getMainLooper();
			handler = new Handler(mainLooper);
		}
		return handler;
	}

	/**
	 * Needs a non-null handler, which determineEventHandler supplies in both constructors that
	 * call this.
	 */
	private static Handler determineMainThreadEventHandler(Handler handler) {
		Log.d(TAG, "determineMainThreadEventHandler handler:"+handler);
		Looper mainLooper = Looper.getMainLooper();
		if (handler.getLooper() == mainLooper) {
			return handler;
		}
		return new Handler(mainLooper);
	}
	
	 /**
	  * Maps a service name to its manager class and passes along the binder; only SV_MEDIA_SERVICE
	  * also gets mContext. A name with no case leaves the result null.
	  */
	 private SvManagerBase createSvManager(String serviceName, IBinder binder) {
		 Log.d(TAG, "createSvManager serviceName:"+serviceName+" , binder:"+binder);
		SvManagerBase baseManager = null;
		switch (serviceName) {
		case SV_AUDIO_SERVICE:
			baseManager = new SvAudioExtensionManager(binder);
			break;
		case SV_NAVI_SERVICE:
			baseManager = new SvNaviManager(binder);
			break;
		case SV_VR_SERVICE:
			baseManager = new SvVrManager(binder);
			break;
		case SV_VR_SUPPLIER:
			baseManager = new SvVrSupplierAdapter(binder);
			break;
		case SV_HUD_SERVICE:
			baseManager = new SvHudManager(binder);
			break;
		case SV_TBOX_SERVICE:
			baseManager = new SvTboxManager(binder);
			break;
		case SV_RTP_SERVICE:
			baseManager = new SvRtpManager(binder);
			break;
		case SV_GESTURE_SERVICE:
			baseManager = new SvGestureManager(binder);
			break;
		case SV_MEDIA_SERVICE:
			Log.d(TAG, "createSvManager case SV_MEDIA_SERVICE : binder:"+binder+" , mContext:"+mContext);
			baseManager = new SvMediaSourceManager(binder,mContext);
			break;
		case SV_TTS_SERVICE:
			baseManager = new PlatformTtsManager(binder);
			break;
		case SV_UPDATE_SERVICE:
			baseManager = new SvUpdateManager(binder);
			break;
		case SV_CAR_HVAC_SERVICE:
			baseManager = new SvCarHvacManager(binder);
			break;
		case SV_CAR_CLUSTER_SERVICE:
			baseManager = new SvCarClusterManager(binder);
			break;
		case SV_CAR_MEDIA_SERVICE:
			baseManager = new SvCarMediaManager(binder);
			break;
		case SV_CAR_DSPEXTERN_SERVICE:
			baseManager = new SvCarDspExternManager(binder);
			break;
		case SV_CAR_READONLYDATA_SERVICE:
			baseManager = new SvCarReadOnlyDataManager(binder);
			break;
		case SV_PERMISSIONS_SERVICE:
			baseManager = new SvPermissionsManager(binder);
			break;
		case SV_RVC_SERVICE:
			baseManager = new SvRvcManager(binder);
			break;
		case SV_PHONE_LINK_STATE_SERVICE:
		    baseManager = new SvPhoneLinkStateManager(binder);
		default:
			break;
		}

		return baseManager;
	}
	
	/**
	 * Returns a new binder from the remote side, but only for names that getSvManager has already
	 * cached; for any other name it returns null without a remote call.
	 */
	public IBinder getSvService(String serviceName) {
		Log.d(TAG, "getSvService serviceName:"+serviceName);
		IBinder binder = null;
		ISvAdapter adapterService = getISvAdapter();
		Log.d(TAG, "getSvService adapterService:"+adapterService);
		SvManagerBase baseManager = mServiceMap.get(serviceName);
		Log.d(TAG, "getSvService manager:"+baseManager);
		if (baseManager != null) {
			try {
				binder = adapterService.getSvService(serviceName);
				Log.d(TAG, "getSvService adapterService.getSvService:binder:"+binder);
				if (binder == null) {
					Log.e(TAG, "getSvManager could not get binder for service : " + serviceName);
					return null;
				}
			} catch (RemoteException e) {
				// binder stays null here, so the caller gets null.
				handleRemoteException(e);
			}
		}
		return binder;
	}

	/**
	 * Logs the exception and calls reconnect; the callers then return null.
	 */
	private void handleRemoteException(RemoteException e) {
		Log.e(TAG, "RemoteException : " + e);
		reconnect();
	}

	/**
	 * Looks up the remote link ahead of time so that the first getSvManager call does not have to;
	 * the result is not checked.
	 */
	public void connect() {
		Log.d(TAG, "connect ");
		getISvAdapter();
	}
	
	/**
	 * Looks up the binder by name through ServiceManager; asInterface turns a null binder into a
	 * null mService. started is true whenever nothing throws, even when the service was not found;
	 * getISvAdapter checks mService instead of this flag.
	 */
	private boolean startAdapterAccess() {
		Log.d(TAG, "startAdapterAccess()");
		boolean started = false;

		try {
			IBinder binder = ServiceManager.getService("SvAdapterAccess");
			mService = ISvAdapter.Stub.asInterface(binder);

			if (binder != null) {
				// Registers this object so binderDied runs when the remote process dies; this is
				// skipped when no binder was found. If the binder is already dead, linkToDeath
				// throws and the catch sets started to false.
				binder.linkToDeath(this, 0);
			}

			started = true;
		}catch (Exception e) {
			Log.e(TAG, "startAdapterAccess error : " + e);
			started = false;
		}

		return started;
	}
	

	private void reconnect() {
		Log.d(TAG, "reconnect");
		// add reconnect here if needed...
	}

	@Override
	public void binderDied() {
		Log.e(TAG, "binderDied!!!!!!!!!!!!!!");
		// Cached managers in mServiceMap are kept and still hold binders obtained before the
		// death; each is told of it.
		mService = null;
		noticeBinderDied();
	}

	/**
	 * Runs under mCarManagerLock so the map cannot change while each manager is told. Entries are
	 * not removed, so getSvManager keeps returning the same managers afterwards.
	 */
	private void noticeBinderDied() {
		synchronized (mCarManagerLock) {
			for (Map.Entry<String, SvManagerBase> entry : mServiceMap.entrySet()) {
				String serviceName = entry.getKey();
				SvManagerBase manager = entry.getValue();
				manager.binderDied();
			}
		}
	}
	
	

}
