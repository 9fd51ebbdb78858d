/*
 * Client-side wrapper around the HUD service binder that lets several callers subscribe to HUD
 * messages under distinct ids. Each registration stores a listener in a map keyed by the id and
 * registers one shared dispatcher callback with the service under that id. When the service calls
 * the dispatcher on a binder thread, the message is posted to a handler whose looper is fixed when
 * the manager is built, and that handler passes it to every stored listener. The map is guarded by
 * nLock so binder, handler and caller threads see a consistent set.
 */
package com.zalvitec.ivi.platformadapter.app.hud;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.zalvitec.ivi.platformadapter.app.base.SvCreator;
import zalvitec.adapter.app.base.SvManagerBase;

import java.util.HashMap;
import java.util.Map;

public class SvHudManager implements SvManagerBase {

	private static final String TAG = "SvHudManager";
	/**
	 * Static, so each constructor taking a context and handler replaces the values seen by every
	 * instance and by get(Context).
	 */
	private static Context mContext;
	private static Handler mHandler;
	private final ISvHudManager mService;

	private SvHudChangeListener mDeviceListener;

	public  static final String MSG_TYPE_PHONE = "msg_type_phone";
	public  static final String MSG_TYPE_SMS = "msg_type_sms";
	public  static final String MSG_TYPE_SPEED = "msg_type_speed";
	public  static final String MSG_TYPE_TIME = "msg_type_time";
	public  static final String MSG_TYPE_NAVI = "msg_type_navi";
	public  static final String MSG_TYPE_ALARM = "msg_type_alarm";
	/**
	 * Keys are call ids with at most one listener per id; an id is sent to the service only after
	 * it is added here.
	 */
	private final HashMap<String, SvHudChangeListener> mHudListenerMap = new HashMap<String, SvHudChangeListener>();
	private final Object nLock = new Object();

	static SvCreator mSvCreator;

	/**
	 * Message what-code used to post a received HUD message to the handler.
	 */
	private static final int MSG_TYPE_HUDCHANGE = 4001;

	public SvHudManager(IBinder iBinder, Context mContext, Handler mHandler) {
		Log.d(TAG, "SvHudManager(IBinder service, Context mContext, Handler mHandler)");
		mService = ISvHudManager.Stub.asInterface(iBinder);
		SvHudManager.mContext = mContext;
		SvHudManager.mHandler = mHandler;
		linkToDeath(iBinder);
	}

	public SvHudManager(IBinder iBinder) {

		Log.d(TAG, "SvHudManager(IBinder service)");
		mService = ISvHudManager.Stub.asInterface(iBinder);
		linkToDeath(iBinder);

	}

	/**
	 * Builds a new SvCreator on each call with the stored static handler, connects it, and casts
	 * whatever manager it returns.
	 */
	public static SvHudManager get(Context mContext){
		Log.d(TAG, "get(Context context)");
		mSvCreator = new SvCreator(1006, mContext , mHandler);
		mSvCreator.connect();
		return (SvHudManager) mSvCreator.getSvManager();
	}

	public static SvHudManager get(){
		Log.d(TAG, "get()");
		mSvCreator = new SvCreator(1006);
		mSvCreator.connect();
		return (SvHudManager) mSvCreator.getSvManager();
	}

	/**
	 * Failures are only logged; the method returns normally either way.
	 */
	public void noticeMsgChange(SvHudMsg svHudMsg) {
		Log.d(TAG, "noticeMsgChange");
		try {
			mService.noticeMsgChange(svHudMsg);
		} catch (RemoteException e) {
			Log.e(TAG, "noticeMsgChange , can't get service : " + e);
			return;
		}
	}

	/**
	 * A null listener or id, or an id already in the map, is logged and ignored without contacting
	 * the service.
	 */
	public void registerHudDevice(SvHudChangeListener mListener, String callId) {
		Log.d(TAG, "registerHudDevice listener : " + mListener + ",callId:"+callId);
		if (mListener == null) {
			Log.e(TAG, "registerHudDevice listener is null");
			return;
		}

		if(callId  == null){
			Log.e(TAG, "registerHudDevice callId is null");
			return;
		}
		synchronized (nLock) {
			if(mHudListenerMap.containsKey(callId)) {
				Log.e(TAG, "registerHudDevice listener callId already exist");
				return;
			}	
			// The listener is stored before the remote call and removed again if that call throws.
			mHudListenerMap.put(callId, mListener);
			try {
				// The same dispatcher object is sent for every id; only the id tells registrations
				// apart on the service side.
				mService.registerHudDevice(mSvHudDispatcher, callId);
			} catch (Exception e) {		
				mHudListenerMap.remove(callId);
				Log.e(TAG, "registerHudDevice , can't get service : " + e);
			}
		}
	}

	public void unregisterHudDevice(String callId) {
		Log.d(TAG, "unregisterHudDevice callId : " + callId );
		if(callId  == null){
		    Log.e(TAG, "unregisterHudDevice callId is null");
            return;
		}
		synchronized (nLock) {
			// The local entry is removed before the remote call, so the listener stops receiving
			// messages even if the service call throws.
			if (mHudListenerMap.containsKey(callId)) {
			    mHudListenerMap.remove(callId);
			    try {
					mService.unregisterHudDevice(callId);
			    } catch (Exception e) {
			    }
			} else {
				Log.e(TAG, "unregisterHudDevice , callId does not exist!");
			}
		}
	}

	/**
	 * Runs on a binder thread; it does no listener work itself and only posts the message so
	 * listeners run on the handler's looper.
	 */
	private final ISvHudDispatcher mSvHudDispatcher = new ISvHudDispatcher.Stub() {

		@Override
		public void onHudMsgChange(SvHudMsg svHudMsg) throws RemoteException {
			Log.d(TAG,
					"ISvHudDispatcher onHudMsgChange , svHudMsg : "
							+ svHudMsg + " , mDeviceListener:" + mDeviceListener);
			Message message = mHandlerDelegate.getmHandler().obtainMessage(MSG_TYPE_HUDCHANGE,svHudMsg);
			mHandlerDelegate.getmHandler().sendMessage(message);
		}
	};

	/**
	 * Built with no handler during field initialization, so the looper is that of the thread
	 * constructing the manager, or the main looper if that thread has none.
	 */
	private HudHandlerDelegate mHandlerDelegate = new HudHandlerDelegate(null);

	public interface SvHudChangeListener {
		public void onMsgChange(SvHudMsg svHudMsg);
	}

	private class HudHandlerDelegate {

		private final Handler mHandler;
		Handler getmHandler() {
            return mHandler;
        }
		public HudHandlerDelegate(Handler handler) {
			// Use the given handler's looper, else the current thread's
			// looper, else the main looper.
			Looper looper;
			if (handler == null) {
				looper = Looper.myLooper();
				if (looper == null) {
					looper = Looper.getMainLooper();
				}
			} else {
				looper = handler.getLooper();
			}
			if (looper != null) {

				// Messages from the service are forwarded to the registered
				// listeners on this looper.
				mHandler = new Handler(looper) {

					@Override
					public void handleMessage(Message msg) {
						switch (msg.what) {
						case MSG_TYPE_HUDCHANGE:
							Log.d(TAG, "handleMessage , case MSG_TYPE_HUDCHANGE");
							HashMap<String, SvHudChangeListener> listeners;
							synchronized (nLock) {
								// Listeners are called on a copy taken under the lock, so a
								// listener may register or unregister during the loop without
								// disturbing it and without nLock being held.
								listeners = new HashMap<String, SvHudChangeListener>(mHudListenerMap);
							}
							for (Map.Entry<String, SvHudChangeListener> entry : listeners.entrySet()) {
                                SvHudChangeListener listener = entry.getValue();
                                if(listener != null) {
                                	// An exception from one listener is caught so the remaining
                                	// listeners still receive the message.
                                	try {
                                		listener.onMsgChange((SvHudMsg) msg.obj);
                                	}
                                	catch(Exception e)
                        			{
                        			}
                                }
                            }
							break;
						}
					}
				};
			} else {
				mHandler = null;
			}
		}

	}

	@Override
	public void onSvDisconnected() {
		
	}

	@Override
	public void linkToDeath(IBinder iBinder) {
	}

	@Override
	public void binderDied() {
		Log.d(TAG, "binderDied()");
	}

}
