/*
 * Client-side wrapper for a remote update service. get connects an SvCreator and returns the
 * manager it yields, and the binder constructors wrap the service proxy into the static mService.
 * registUpdateClientToManager stores a single listener and registers one dispatcher stub with the
 * service, which forwards each callback unchanged to that listener. startUpdate, setMcuUpdateConf
 * and setRecoveryConf forward to mService, so the proxy must first be set by a binder constructor
 * or by getService.
 */
package zalvitec.adapter.app.update;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.zalvitec.ivi.platformadapter.app.base.SvCreator;
import com.zalvitec.ivi.platformadapter.app.update.ISvUpdateDispatcher;
import com.zalvitec.ivi.platformadapter.app.update.ISvUpdateService;

import zalvitec.adapter.app.base.SvManagerBase;

public class SvUpdateManager implements SvManagerBase {
	private static final String TAG = "SvUpdateManager";
	private static ISvUpdateService mSvUpdateService;
Context context;


	public SvUpdateManager() {
	}
	public SvUpdateManager(Context context){
		Log.d(TAG, "SvUpdateManager(Context context)");

		this.context = context;
	}

	public void registUpdateClientToManager(OnUpdateStateListener listener) {
		Log.d(TAG, "registUpdateClientToManager(OnUpdateStateListener listener)");
		// Only one listener is kept, so a later call replaces it and the dispatcher forwards to
		// whichever is current. It is stored before the remote call, so it stays set even when
		// registration throws and is only logged.
		this.listener = listener;
		try {
			mService.registToService(iSvUpdateDispatcher);
		} catch (RemoteException e) {
			e.printStackTrace();
			Log.e("MARLOW", "SvUpdateManager , Can't call registUpdateClientToManager() " + e);
		}
	}

	public void startUpdate(String[] paths) throws RemoteException {
		mService.startUpdate(paths);
	}

	public void setMcuUpdateConf() throws RemoteException {
		mService.setMcuUpdateConf();
	}

	public void setRecoveryConf(String conf) throws RemoteException {
		mService.setRecoveryConf(conf);
	}

	/**
	 * Reports whether the static proxy is available. When it is unset, the proxy is fetched
	 * through the SvCreator by the name "sv_update_service" and cached for later calls.
	 */
	public boolean getService() {
		Log.d(TAG, "ISvUpdateService getService()");
		if (mService != null) {
			Log.d("MARLOW", "SvUpdateManager mSvUpdateService != null");
			return true;
		} else {
			Log.e("MARLOW", "SvUpdateManager getService()");
			mService = ISvUpdateService.Stub.asInterface(mSvCreator.getSvService("sv_update_service"));
			return mService != null;
		}
	}
	private OnUpdateStateListener listener;
	/**
	 * Callbacks run on binder threads and call the listener directly, without posting to a
	 * handler.
	 */
	private ISvUpdateDispatcher iSvUpdateDispatcher = new ISvUpdateDispatcher.Stub() {
		public void onUpdateProcess(String name, int value) throws RemoteException {
			listener.onUpdateProcess(name, value);
		}

		public void onUpdateResult(String name, int value) throws RemoteException {
			listener.onUpdateResult(name, value);
		}

		public void onUpdateException(String name, int value) throws RemoteException {
			listener.onUpdateException(name, value);
		}

		public void onUpdateStatus(String name, int arg1, int arg2, int err) throws RemoteException {
			listener.onUpdateStatus(name, arg1, arg2, err);
		}
	};


	public static SvUpdateManager get(Context context) {
		Log.d(TAG, "SvUpdateManager get(Context context)");
		mContext = context ;
		// Each call replaces the static SvCreator and context, using the fixed code shown and the
		// static handler.
		mSvCreator = new SvCreator(1018, mContext, mHandler);
		mSvCreator.connect();
		return (SvUpdateManager) mSvCreator.getSvManager();

	}

	public SvUpdateManager(IBinder service, Context context, Handler mHandler){
		Log.d(TAG, "SvUpdateManager(IBinder service, Context context, Handler mHandler)");
		// Assigns static fields, so the newest manager's proxy, context and handler are shared by
		// every instance.
		mService = ISvUpdateService.Stub.asInterface(service);
		mContext = context;
		this.mHandler = mHandler;
		linkToDeath(service);
	}

	public SvUpdateManager(IBinder service){
		Log.d(TAG, "SvUpdateManager(IBinder service)");
		mService = ISvUpdateService.Stub.asInterface(service);
		linkToDeath(service);
	}


	@Override
	public void onSvDisconnected() {

	}

	@Override
	public void linkToDeath(IBinder binder) {
	}

	@Override
	public void binderDied() {

	}

	private static SvCreator mSvCreator;
	private static Context mContext;
	private static Handler mHandler;
	private static ISvUpdateService mService;

	public interface OnUpdateStateListener {
		void onUpdateProcess(String name, int value);

		void onUpdateResult(String name, int value);

		void onUpdateException(String name, int value);

		void onUpdateStatus(String name, int arg1, int arg2, int err);

	}
}
