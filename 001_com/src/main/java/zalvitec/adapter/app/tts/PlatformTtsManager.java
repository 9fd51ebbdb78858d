/*
 * Bridges a client app to a remote TTS service over Binder, caching the service proxy in a static
 * field that getService fills by looking it up in ServiceManager. The speak, stop, pause and
 * resume calls forward straight to that proxy. Clients register a listener under a key made of
 * clientId followed by packageName, and registration hands that key and one shared dispatcher stub
 * to the service. Service callbacks arrive on binder threads: the dispatcher looks up the client
 * entry under mLock, packs it with the callback arguments, and posts it to a Handler. That Handler
 * then calls the matching listener method on its own looper thread.
 */
package zalvitec.adapter.app.tts;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.zalvitec.ivi.platformadapter.app.base.SvCreator;
import com.zalvitec.ivi.platformadapter.app.tts.IPlatformTtsDispatcher;
import com.zalvitec.ivi.platformadapter.app.tts.ISvTtsService;

import zalvitec.adapter.app.base.SvManagerBase;

import java.util.HashMap;

public class PlatformTtsManager implements SvManagerBase
{
	
	private static final String TAG = "PA_TtsManager";
	/**
	 * Proxy cache shared by all instances because it is static; getService fills it on first use
	 * and returns it afterwards.
	 */
	private static ISvTtsService mPlatformTtsService;
	private static Object sLock = new Object();
	/**
	 * Guards mTtsClientInfoMap, which sendHandleMessage reads from binder threads while
	 * registration and unregistration write it from caller threads.
	 */
	private final Object mLock = new Object();
	/**
	 * key: clientId + packageName
	 */
	private final HashMap<String, TtsClientInfo> mTtsClientInfoMap = new HashMap();
	/**
	 * IPlatformTtsDispatcher msg.what
	 */
	private static final int DISPATCHER_MSG_PLAY_BEGIN = 0;
	/**
	 * These codes select the case in sendHandleMessage and are also used as Message.what, so
	 * handleMessage switches on the same values.
	 */
	private static final int DISPATCHER_MSG_PLAY_COMPLETED = 1;
	private static final int DISPATCHER_MSG_PLAY_INTERRUPTED = 2;
	private static final int DISPATCHER_MSG_PLAY_PROGRESS_RETURN = 3;
	private static final int DISPATCHER_MSG_PLAY_TTS_INITED = 4;
	/*
	 * @see #registTtsClientToManager
	 */
	private static class TtsClientInfo
	{
		final String ttsClientPackageName;
		final String clientId;
		final OnPlatformTtsChangeListener onPlatformTtsChangeListener;
		
		public TtsClientInfo(String ttsClientPackageName, String clientId, OnPlatformTtsChangeListener onPlatformTtsChangeListener)
		{
			this.ttsClientPackageName = ttsClientPackageName;
			this.clientId = clientId;
			this.onPlatformTtsChangeListener = onPlatformTtsChangeListener;
		}
		
	}
	
	/*
	 * @see #platformTtsDispatcher
	 */
	private class DispatcherTtsClientInfo
	{
		/**
		 * Snapshot of one callback. position is set only by progress events, inited only by init
		 * events, and value by both; other events carry false and zeros. ttsClientInfo is null
		 * when the id matched no entry.
		 */
		final String clientId;
		final TtsClientInfo ttsClientInfo;
		final boolean inited;
		final int position;
		final int value;
		
		public DispatcherTtsClientInfo( String clientId, TtsClientInfo ttsClientInfo, boolean inited, int position, int value){
			this.clientId = clientId;
			this.ttsClientInfo = ttsClientInfo;
			this.inited = inited;
			this.position = position;
			this.value = value;
		}
		
	}

	public PlatformTtsManager(Context context) {
		// The delegate gets no handler, so it binds to the constructing thread's looper, or to the
		// main looper if that thread has none; listener callbacks run on that thread.
		this.mTtsServiceHandlerDelegate = new TtsServiceHandlerDelegate((Handler)null);
		this.mContext = context;
	}
	
	/**
	 * @param packageName ttsClientPackageName ,TTS客户端包名
	 * @param clientId clientId ,TTS客户端ID
	 * @param onPlatformTtsChangeListener ,TTS客户端监听回调
	 */
	public void registTtsClientToManager(String packageName, String clientId, OnPlatformTtsChangeListener onPlatformTtsChangeListener)
			{
		synchronized (mLock) {
		
		Log.d(TAG, "PlatformTtsManager , registTtsClientToManager() " + "packageName = " + packageName + " , ClientID = " + clientId + " , onPlatformTtsChangeListener = " + onPlatformTtsChangeListener);
		TtsClientInfo ttsClientInfo;
		// A key that is already present keeps its existing entry and listener and makes no service
		// call, so registering again with a new listener changes nothing.
		if(this.mTtsClientInfoMap.containsKey(clientId + packageName)){
		}else{
			ttsClientInfo = new TtsClientInfo(packageName, clientId, onPlatformTtsChangeListener);
			// The entry is stored before the service is reached, so a callback fired during
			// registToService already finds it; the entry is removed again below if no service is
			// found.
			this.mTtsClientInfoMap.put(clientId + packageName, ttsClientInfo);
			ISvTtsService service = getService();
			if (service == null) {
				this.mTtsClientInfoMap.remove(clientId + packageName);
				Log.e(TAG, "PlatformTtsManager , registTtsClientToManager() , TtsService not available");
				return;
			}
			try {
				// The service gets the composite key, not the bare clientId, along with the shared
				// dispatcher; a RemoteException is only logged and the entry stays in the map.
				service.registToService(clientId + packageName , platformTtsDispatcher);
			} catch (RemoteException e) {
				Log.e(TAG, "PlatformTtsManager , Can't call registClientTtsCallbackToServer() " + e);
				e.printStackTrace();
			}
		}
		}
	}

	private void unregistTtsClientToManager(String packageName, String clientId){
		synchronized (mLock) {

		Log.d(TAG, "PlatformTtsManager , unregistTtsClientToManager() " + "packageName = " + packageName + " , ClientID = " + clientId);
		// Unknown keys are ignored. The entry is removed locally before the remote call, so the
		// client is gone from the map here even if the service call throws.
		if (this.mTtsClientInfoMap.containsKey(clientId + packageName)) {
			this.mTtsClientInfoMap.remove(clientId + packageName);
			try {
				getService().unregistToService(clientId + packageName);
			} catch (RemoteException e) {
				Log.e(TAG, "PlatformTtsManager , Can't call unregistTtsClientToManager() " + e);
				e.printStackTrace();
			}
		}
		}
	}
	
	/**
	 * Returns 0 whatever the service does, and a RemoteException propagates to the caller; stop,
	 * pause and resume follow the same pattern.
	 */
	public int startSpeak(String text) throws RemoteException {
		getService().startSpeak(text);
		return 0;
	}
	
	public int stopSpeak() throws RemoteException {
		getService().stopSpeak();
		return 0;
	}
	
	public int pauseSpeak() throws RemoteException {
		getService().pauseSpeak();
		return 0;
	}
	
	public int resumeSpeak() throws RemoteException {
		getService().resumeSpeak();
		return 0;
	}

	/**
	 * Returns the cached proxy if set; otherwise wraps the binder registered as "TtsService", and
	 * the result stays null when no such binder exists, so the next call looks it up again.
	 */
	private static ISvTtsService getService()
	{
			Log.d(TAG, "PlatformTtsManager , ISvTtsService getService() , before , mPlatformTtsService = " + mPlatformTtsService);
			if (mPlatformTtsService != null) {
				return mPlatformTtsService;
			} else {
				mPlatformTtsService = ISvTtsService.Stub.asInterface(ServiceManager.getService("TtsService"));
				Log.d(TAG, "PlatformTtsManager , ISvTtsService getService() , after , mPlatformTtsService = " + mPlatformTtsService);
				return mPlatformTtsService;
			}
	}
	
	/**
	 * One stub serves every registered client, and the id passed with each callback selects which
	 * listener is notified.
	 */
	private final IPlatformTtsDispatcher platformTtsDispatcher = new IPlatformTtsDispatcher.Stub() {
		public void onPlayBegin(String clientId) throws RemoteException {
			Log.d(TAG, "PlatformTtsManager , IPlatformTtsDispatcher , onPlayBegin(String clientId) , clientId = " + clientId);
			this.sendHandleMessage(clientId, DISPATCHER_MSG_PLAY_BEGIN, false, 0, 0);
		}

		public void onPlayCompleted(String clientId) throws RemoteException {
			Log.d(TAG, "PlatformTtsManager , IPlatformTtsDispatcher , onPlayCompleted() , clientId = " + clientId);
			this.sendHandleMessage(clientId, DISPATCHER_MSG_PLAY_COMPLETED, false, 0, 0);

		}

		public void onPlayInterrupted(String clientId) throws RemoteException {
			Log.d(TAG, "PlatformTtsManager , IPlatformTtsDispatcher , onPlayInterrupted() , clientId = " + clientId);
			this.sendHandleMessage(clientId, DISPATCHER_MSG_PLAY_INTERRUPTED, false, 0, 0);

		}

		public void onProgressReturn(String clientId, int position, int value) throws RemoteException {
			Log.d(TAG, "PlatformTtsManager , IPlatformTtsDispatcher , onProgressReturn(int var1, int var2) , var1 = " + position + " , var2 = " + value);
			this.sendHandleMessage(clientId, DISPATCHER_MSG_PLAY_PROGRESS_RETURN, false, position, value);

		}

		public void onTtsInited(String clientId, boolean inited, int value) throws RemoteException {
			Log.d(TAG, "PlatformTtsManager , IPlatformTtsDispatcher , onTtsInited(boolean var1, int var2) , var1 = " + inited + " , var2 = " + value);
			// inited and value pass through unchanged, and position is 0 because init events have
			// none.
			this.sendHandleMessage(clientId, DISPATCHER_MSG_PLAY_TTS_INITED, inited, 0, value);

		}
		/**
		 * 
		 * @see DispatcherTtsClientInfo
		 * @see PlatformTtsManager#mTtsServiceHandlerDelegate
		 */
		private void sendHandleMessage(String clientId, int what, boolean inited, int position, int value) {
			TtsClientInfo ttsClientInfo;
			// The map is read under mLock because other threads may change it; the listener is not
			// called here but later, on the handler thread.
			synchronized (PlatformTtsManager.this.mLock) {
				// Looks up by the id the service sends back; if no entry matches, ttsClientInfo is
				// null and the message is still posted.
				ttsClientInfo = (TtsClientInfo) PlatformTtsManager.this.mTtsClientInfoMap.get(clientId);
			}
			DispatcherTtsClientInfo dispatcherTtsClientInfo = new DispatcherTtsClientInfo(clientId, ttsClientInfo , inited, position, value);
			Message msg = null;
			// Each case reuses the same code as Message.what and attaches the snapshot as obj.
			switch (what) {
				case 0:
					msg = PlatformTtsManager.this.mTtsServiceHandlerDelegate.getmHandler().obtainMessage(DISPATCHER_MSG_PLAY_BEGIN, dispatcherTtsClientInfo);
					break;
				case 1:
					msg = PlatformTtsManager.this.mTtsServiceHandlerDelegate.getmHandler().obtainMessage(DISPATCHER_MSG_PLAY_COMPLETED, dispatcherTtsClientInfo);
					break;
				case 2:
					msg = PlatformTtsManager.this.mTtsServiceHandlerDelegate.getmHandler().obtainMessage(DISPATCHER_MSG_PLAY_INTERRUPTED, dispatcherTtsClientInfo);
					break;
				case 3:
					msg = PlatformTtsManager.this.mTtsServiceHandlerDelegate.getmHandler().obtainMessage(DISPATCHER_MSG_PLAY_PROGRESS_RETURN, dispatcherTtsClientInfo);
					break;
				case 4:
					msg = PlatformTtsManager.this.mTtsServiceHandlerDelegate.getmHandler().obtainMessage(DISPATCHER_MSG_PLAY_TTS_INITED, dispatcherTtsClientInfo);
					break;
			}
			Log.d(TAG, "PlatformTtsManager , sendHandleMessage , dispatcherTtsClientInfo =  " + dispatcherTtsClientInfo + " , msg = " + msg);
			// Posting hands the event to the delegate's looper thread, so listener code never runs
			// on the binder thread.
			PlatformTtsManager.this.mTtsServiceHandlerDelegate.getmHandler().sendMessage(msg);
		}
		
	};

	/**
	 * Every constructor sets this before returning, and the dispatcher reads it whenever a
	 * callback arrives.
	 */
	private TtsServiceHandlerDelegate mTtsServiceHandlerDelegate;
	@Override
	public void onSvDisconnected() {

	}

	private class TtsServiceHandlerDelegate {
		private final Handler mHandler;

		Handler getmHandler() {
			return this.mHandler;
		}

		/**
		 * The looper is chosen in this order: the given handler's looper, then the calling
		 * thread's, then the main looper. mHandler is null only if none of these yields one.
		 */
		TtsServiceHandlerDelegate(Handler handler) {
			Looper looper;

			// Without a handler, use the current thread's looper, falling back to the main looper
			if (handler == null) {
				looper = Looper.myLooper();
				if (looper == null) {
					looper = Looper.getMainLooper();
				}
			} else {
				looper = handler.getLooper();
			}

			if (looper != null) {

				this.mHandler = new Handler(looper) {

					public void handleMessage(Message msg) {
						Log.d(TAG, "PlatformTtsManager , TtsServiceHandlerDelegate , " + "msg =  " + msg + " , " + "msg.what = " + msg.what);
						// obj is the snapshot built by sendHandleMessage, which is the only code
						// that posts to this handler.
						DispatcherTtsClientInfo dispatcherTtsClientInfo =
								(DispatcherTtsClientInfo)msg.obj;

						// Each case calls the looked-up client's listener; the progress case
						// passes position and value, and the init case passes inited and value.
						switch(msg.what) {
							case DISPATCHER_MSG_PLAY_BEGIN:
								Log.d(TAG, "PlatformTtsManager , TtsServiceHandlerDelegate , " + "case DISPATCHER_MSG_PLAY_BEGIN , dispatcherTtsClientInfo = " + dispatcherTtsClientInfo);
								dispatcherTtsClientInfo.ttsClientInfo.onPlatformTtsChangeListener.onPlayBegin();
								break;
							case DISPATCHER_MSG_PLAY_COMPLETED:
								Log.d(TAG, "PlatformTtsManager , TtsServiceHandlerDelegate , " + "case DISPATCHER_MSG_PLAY_COMPLETED");
								dispatcherTtsClientInfo.ttsClientInfo.onPlatformTtsChangeListener.onPlayCompleted();
								break;
							case DISPATCHER_MSG_PLAY_INTERRUPTED:
								Log.d(TAG, "PlatformTtsManager , TtsServiceHandlerDelegate , " + "case DISPATCHER_MSG_PLAY_INTERRUPTED");
								dispatcherTtsClientInfo.ttsClientInfo.onPlatformTtsChangeListener.onPlayInterrupted();
								break;
							case DISPATCHER_MSG_PLAY_PROGRESS_RETURN:
								Log.d(TAG, "PlatformTtsManager , TtsServiceHandlerDelegate , " + "case DISPATCHER_MSG_PLAY_PROGRESS_RETURN");
								dispatcherTtsClientInfo.ttsClientInfo.onPlatformTtsChangeListener.onPlayProgressReturn(dispatcherTtsClientInfo.position, dispatcherTtsClientInfo.value);
								break;
							case DISPATCHER_MSG_PLAY_TTS_INITED:
								Log.d(TAG, "PlatformTtsManager , TtsServiceHandlerDelegate , " + "case DISPATCHER_MSG_PLAY_TTS_INITED");
								dispatcherTtsClientInfo.ttsClientInfo.onPlatformTtsChangeListener.onPlayTtsInited(dispatcherTtsClientInfo.inited , dispatcherTtsClientInfo.value);
								break;
						}

					}
				};
			} else {
				this.mHandler = null;
			}

		}
	}
	@Override
	public void linkToDeath(IBinder iBinder) {
	}

	@Override
	public void binderDied() {

	}

	private static SvCreator mSvCreator;
	private static Context mContext;
	private static Handler mHandler;
	private static ISvTtsService mService;


	public static PlatformTtsManager get(Context context) {
		// Every call builds and connects a new SvCreator with the fixed code shown and the static
		// handler, then returns the manager it yields, cast to this class.
		mSvCreator = new SvCreator(1016, context, mHandler);
		mSvCreator.connect();
		return (PlatformTtsManager) mSvCreator.getSvManager();
	}

	/**
	 * Stores the wrapped binder, context and handler in static fields, so the latest construction
	 * replaces them for every instance.
	 */
	public PlatformTtsManager(IBinder binder, Context context, Handler handler) {
		this.mTtsServiceHandlerDelegate = new TtsServiceHandlerDelegate((Handler)null);
		this.mService = ISvTtsService.Stub.asInterface(binder);
		this.mContext = context;
		this.mHandler = handler;
		this.linkToDeath(binder);
	}

	public PlatformTtsManager(IBinder binder) {
		this.mTtsServiceHandlerDelegate = new TtsServiceHandlerDelegate((Handler)null);
		this.mService = ISvTtsService.Stub.asInterface(binder);
		this.linkToDeath(binder);
	}



	/**
	 * Each method is called on the delegate's looper thread, once for each matching dispatcher
	 * event.
	 */
	public interface OnPlatformTtsChangeListener{
		void onPlayBegin();

		void onPlayCompleted();

		void onPlayInterrupted();

		void onPlayProgressReturn(int position, int value);

		void onPlayTtsInited(boolean inited, int value);

		/**
		 * @see TtsClientInfo
		 * @see PlatformTtsManager#registTtsClientToManager
		 */
		public long getClientId();
	} //end interface
}
