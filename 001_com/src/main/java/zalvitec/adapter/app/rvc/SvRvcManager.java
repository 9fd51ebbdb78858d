/*
 * Client-side wrapper for the remote reversing-camera service ISvRvcService, shared through a
 * process-wide singleton that get() or get(Context) builds from an SvCreator. Nearly every public
 * method forwards one call to mService and returns the service's value unchanged, or RECULT_ERROR
 * (null for array and string getters) when there is no binder or the call throws. Listener setters
 * store the caller's object locally and register a Stub wrapper with the service, and the wrapper
 * forwards incoming callbacks to whatever object is stored at that moment. When the connection is
 * lost, binderDied clears mService, tells every SvDeathRecipient, and starts reConnectService.
 * reConnectService retries once a second through the delegate handler until the binder appears,
 * then re-registers the stored listeners and tells the recipients it has reconnected.
 */
package zalvitec.adapter.app.rvc;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.zalvitec.ivi.platformadapter.app.base.SvCreator;
import zalvitec.adapter.app.base.SvManagerBase;

import java.util.HashSet;

public class SvRvcManager implements SvManagerBase {
	
	public static String TAG = "SvRvcManager";
	/**
	 * Volatile so the double-checked locking in get() hands other threads a fully constructed
	 * instance; reConnectService also overwrites it.
	 */
	private static volatile SvRvcManager mSvRvcManager=null;
	/**
	 * Static, so the value is shared by all instances; it is set both by the Context constructor
	 * and by the first get(Context).
	 */
	private static Context mContext;
	/**
	 * Passed to SvCreator by get(Context); SvRvcManagerVL declares its own private mHandler, which
	 * hides this one inside that subclass.
	 */
	private static Handler mHandler;
	public static int RvcWindowType = 2151;
	
	/**
	 * Binder proxy to the service, null until a connection exists and again after binderDied;
	 * every forwarding method checks it before calling.
	 */
	private ISvRvcService mService;
	
	/**
	 * Ordinals are RVC_IN = 0 and RVC_OUT = 1; SvRvcManagerVL returns these numbers from
	 * getRvcStatus.
	 */
	public enum Rvc_Status {
        RVC_IN,
        RVC_OUT, 
    }
	
	/**
	 * Kept so reConnectService can register the same listener again with a newly obtained service.
	 */
	private RvcStatusListener mRvcStatusListener;
	private SvRvcCallBack mSvRvcCallBack;
	/**
	 * Set semantics: adding the same recipient twice keeps one entry, so it is notified once;
	 * membership depends on the recipient's equals and hashCode.
	 */
	private HashSet<SvDeathRecipient> mSvDeathRecipientSet = new HashSet<SvDeathRecipient>();
	/**
	 * Built with null during field initialization, so its handler runs on the looper of the thread
	 * that constructs this manager, or on the main looper if that thread has none.
	 */
	private RvcServiceHandlerDelegate mRvcServiceHandlerDelegate = new RvcServiceHandlerDelegate(null);
	private static final int MSG_RECONNECT = 5001;
	/**
	 * Owns the handler that carries the delayed MSG_RECONNECT retries and runs reConnectService
	 * when one arrives.
	 */
	private class RvcServiceHandlerDelegate {
		Handler getmHandler() {
			return mRvcHandler;
		}

		private final Handler mRvcHandler;

		RvcServiceHandlerDelegate(final Handler handler) {
			Looper looper;
			if (handler == null) {
				// Prefer the current thread's looper so retries come back on the thread that
				// created the manager.
				looper = Looper.myLooper();
				if (looper == null) {
					looper = Looper.getMainLooper();
				}
			} else {
				looper = handler.getLooper();
			}
			// With no looper the handler stays null, and reConnectService then only logs instead
			// of scheduling a retry.
			if (looper != null) {
				mRvcHandler = new Handler(looper) {
					@Override
					public void handleMessage(Message msg) {
						Log.d(TAG, "RvcServiceHandlerDelegate msg=" + msg);
						switch (msg.what) {
							case MSG_RECONNECT: {
								Log.d(TAG, "case MSG_RECONNECT , getService");
								// Runs on the handler's looper thread; if the binder is still
								// missing, reConnectService posts another MSG_RECONNECT, which
								// makes a one-second polling loop.
								reConnectService();
								break;
							}
							default:
								break;
						}
					}
				};
			} else {
				mRvcHandler = null;
			}
		}
	}

	/**
	 * Instance fields rather than constants; callers get -1 both when there is no connection and
	 * when the remote call throws.
	 */
	public int RECULT_OK = 0;
    public int RECULT_ERROR = -1;

    /**
     * get() makes sure the singleton exists, then getService copies the singleton's binder into
     * this instance when this is a separate object.
     */
    public SvRvcManager(){
        Log.d(TAG, "SvRvcManager()");

		get();

        if(!getService()){
            Log.d(TAG, "getService failed");
        }
    }

    public SvRvcManager(Context context){
        Log.d(TAG, "SvRvcManager context=" + context);

        // Set here as well as inside get(context), because get(context) assigns it only when it
        // creates the singleton.
        mContext = context;
		get(context);

        if(!getService()){
            Log.d(TAG, "getService failed");
        }
    }

    /**
     * Wraps the given binder directly and does not touch the singleton or SvCreator, so this
     * instance is usable only if the binder is live.
     */
    public SvRvcManager(IBinder service){
    	mService = ISvRvcService.Stub.asInterface(service);
		Log.d(TAG, "@Hide!!!!!!!!!!!mService:" + mService);
    }

	static SvCreator mSvCreator;
	/**
	 * Double-checked locking: the context is used only on the first successful creation, and later
	 * calls return the existing instance whatever context they pass.
	 */
	public static SvRvcManager get(Context context) {
		Log.d(TAG, "SvRvcManager get context=" + context);

		if (mSvRvcManager == null) {
			synchronized (SvRvcManager.class) {
				if (mSvRvcManager == null) {
					mContext = context;
					mSvCreator = new SvCreator(1013, context, mHandler);
					mSvCreator.connect();
					// getSvManager's result must be an SvRvcManager or the cast throws; if it
					// returns null, the field stays null and the next get() builds a fresh
					// SvCreator.
					mSvRvcManager = (SvRvcManager) mSvCreator.getSvManager();
				}
			}
		}

		return mSvRvcManager;
	}
    /**
     * Same creation path without a context or handler; whichever of the two get methods runs first
     * decides how the shared SvCreator is built.
     */
    public static SvRvcManager get() {
		Log.d(TAG, "SvRvcManager get()");

		if (mSvRvcManager == null) {
			synchronized (SvRvcManager.class) {
				if (mSvRvcManager == null) {
					mSvCreator = new SvCreator(1013);
					mSvCreator.connect();
					mSvRvcManager = (SvRvcManager) mSvCreator.getSvManager();
				}
			}
		}

        return mSvRvcManager;
    }
	
	public static SvRvcManager getInstance() {
		return get();
    }
	
	/**
	 * 设置亮度
	 */
	public int setBrightness(int value) {
		// Pattern repeated by the forwarding methods below: a null binder or any exception,
		// including RemoteException from a dead service, becomes RECULT_ERROR (-1); otherwise the
		// remote result is returned as is.
		if(mService != null){
            try {
                return mService.setBrightness(value);
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }

        return RECULT_ERROR;
	}

	/**
	 * 获取亮度
	 */
	public int getBrightness() {
		if(mService != null){
            try {
                return mService.getBrightness();
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }

        return RECULT_ERROR;
	}

	/**
	 * 保存亮度
	 */
	public int saveCameraBrightness(int value) {
		if(mService != null){
            try {
                return mService.saveCameraBrightness(value);
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }
        return RECULT_ERROR;
	}
	
	/**
	 * 设置对比度
	 */
	public int setContrast(int value) {
		if(mService != null){
            try {
                return mService.setContrast(value);
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }

        return RECULT_ERROR;
	}

	/**
	 * 获取对比度
	 */
	public int getContrast() {
		if(mService != null){
            try {
                return mService.getContrast();
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }

        return RECULT_ERROR;
	}

	/**
	 * 保存对比度
	 */
	public int saveCameraContrast(int value) {
		if(mService != null){
            try {
                return mService.saveCameraContrast(value);
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }
        return RECULT_ERROR;
	}
	
	/**
	 * 设置色调
	 */
	public int setHue(int value) {
		if(mService != null){
            try {
                return mService.setHue(value);
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }

        return RECULT_ERROR;
	}

	/**
	 * 获取色调
	 */
	public int getHue() {
		if(mService != null){
            try {
                return mService.getHue();
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }

        return RECULT_ERROR;
	}

	/**
	 * 保存色调
	 */
	public int saveCameraHue(int value) {
		if(mService != null){
            try {
                return mService.saveCameraHue(value);
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }
        return RECULT_ERROR;
	}
	
	/**
	 * 设置饱和度
	 */
	public int setSaturation(int value) {
		if(mService != null){
            try {
                return mService.setSaturation(value);
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }

        return RECULT_ERROR;
	}

	/**
	 * 获取饱和度
	 */
	public int getSaturation() {
		if(mService != null){
            try {
                return mService.getSaturation();
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }

        return RECULT_ERROR;
	}

	/**
	 * 保存饱和度
	 */
	public int saveCameraSaturation(int value) {
		if(mService != null){
            try {
                return mService.saveCameraSaturation(value);
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }
        return RECULT_ERROR;
	}

	
	/** 获取倒车信号*/
	public int getRvcSignal() {
		if(mService != null){
            try {
                return mService.getRvcSignal();
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }

        return RECULT_ERROR;
	}

	/** 获取倒车画面的状态*/
	public int getVideoSignal() {
		if(mService != null){
            try {
                return mService.getVideoSignal();
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }

        return RECULT_ERROR;
	}
	
	/** 设置引导线模式*/
	public int setGuideMode(int value) {
		if(mService != null){
            try {
                return mService.setGuideMode(value);
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }

        return RECULT_ERROR;
	}

	/** 设置雷达模式*/
	public int setRadarMode(int value) {
		if(mService != null){
            try {
                return mService.setRadarMode(value);
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }

        return RECULT_ERROR;
	}

	/** 发送全景命令*/
	public int sendAvmCmd(byte value) {
		if(mService != null){
            try {
                return mService.sendAvmCmd(value);
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }

        return RECULT_ERROR;
	}

	/** 获取倒车状态*/
	public int getRvcStatus() {

		if(mService != null){
            try {
                return mService.getRvcStatus();
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }

        return RECULT_ERROR;
	}

	/** 获取倒车类型*/
	public int getRvcType() {

		if(mService != null){
            try {
                return mService.getRvcType();
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }

        return RECULT_ERROR;
	}

	/** 设置语言模式*/
	public int setLanguage(String value) {
		if(mService != null){
            try {
                return mService.setLanguage(value);
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }

        return RECULT_ERROR;
	}

	/** 获取倒车图像状态*/
	public int getRvcImageStatus() {

		if(mService != null){
            try {
                return mService.getRvcImageStatus();
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }

        return RECULT_ERROR;
	}

	/** 设置lvds*/
	public int setLvds(int value) {
		if(mService != null){
            try {
                return mService.setLvds(value);
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }

        return RECULT_ERROR;
	}

	/** 设置倒车状态*/
	public int setRvcStatus(int value) {
		if(mService != null){
            try {
                return mService.setRvcStatus(value);
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }

        return RECULT_ERROR;
	}


	/** 设置自定义warpmap参数*/
	public int setCustomWarpmap(int value) {
		if(mService != null){
            try {
                return mService.setCustomWarpmap(value);
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }

        return RECULT_ERROR;
	}

	/** 获取自定义warpmap参数*/
	public int getCustomWarpmap() {

		if(mService != null){
            try {
                return mService.getCustomWarpmap();
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }

        return RECULT_ERROR;
	}

	/** 设置HMI的ALPHA值*/
	public int setHmiAlpha(int value) {
		if(mService != null){
            try {
                return mService.setHmiAlpha(value);
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }

        return RECULT_ERROR;
	}

	/** 设置皮肤类型*/
	public int setSkinType(int value) {
		if(mService != null){
            try {
                return mService.setSkinType(value);
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }

        return RECULT_ERROR;
	}

	/** 设置参数*/
	public int setParameter(int cmd, int[] value) {
		if(mService != null){
            try {
                return mService.setParameter(cmd, value);
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }
        return RECULT_ERROR;
	}
	/** 获取参数*/
	public int[] getParameter(int cmd) {
		// Failure is reported as null here, not -1, so callers must null-check before reading the
		// array.
		if(mService != null){
            try {
                return mService.getParameter(cmd);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
	}


	public int getCameraStatus() {
		if(mService != null){
            try {
                return mService.getCameraStatus();
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }
        return RECULT_ERROR;
	}

	public int setRvcAppStatus(String key, int value) {
		if(mService != null){
            try {
                return mService.setRvcAppStatus(key, value);
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }
        return RECULT_ERROR;
	}

	public int setDisplayVideoParam(String key, int value) {
		if(mService != null){
            try {
                return mService.setDisplayVideoParam(key, value);
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }
        return RECULT_ERROR;
	}

	public int saveDisplayVideoParam(String key, int value) {
		if(mService != null){
            try {
                return mService.saveDisplayVideoParam(key, value);
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }
        return RECULT_ERROR;
	}

	public int getDisplayVideoParam(String key) {
		if(mService != null){
            try {
                return mService.getDisplayVideoParam(key);
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }
        return RECULT_ERROR;
	}

	public int setDisplayPos(String key, int value) {
		if(mService != null){
            try {
                return mService.setDisplayPos(key, value);
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }
        return RECULT_ERROR;
	}

	public int getDisplayPos(String key) {
		if(mService != null){
            try {
                return mService.getDisplayPos(key);
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }
        return RECULT_ERROR;
	}

	public int setPlaneProperty(int planeId,String key, int value) {
		if(mService != null){
            try {
                return mService.setPlaneProperty(planeId, key, value);
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }
        return RECULT_ERROR;
	}

	public int getPlaneProperty(int planeId,String key) {
		if(mService != null){
            try {
                return mService.getPlaneProperty(planeId, key);
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }
        return RECULT_ERROR;
	}

	public int setPlanePos(int planeId,String key, int value) {
		if(mService != null){
            try {
                return mService.setPlanePos(planeId, key, value);
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }
        return RECULT_ERROR;
	}

	public int getPlanePos(int planeId,String key) {
		if(mService != null){
            try {
                return mService.getPlanePos(planeId, key);
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }
        return RECULT_ERROR;
	}

	public int setSysInfo(String cmd, int value) {
		if(mService != null){
            try {
                return mService.setSysInfo(cmd, value);
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }
        return RECULT_ERROR;
	}

	public int getSysInfo(String cmd) {
		if(mService != null){
            try {
                return mService.getSysInfo(cmd);
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }
        return RECULT_ERROR;
	}

	public int setMiscInfo(String cmd, String value) {
		if(mService != null){
            try {
                return mService.setMiscInfo(cmd, value);
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }
        return RECULT_ERROR;
	}

	public String getMiscInfo(String cmd) {
		// Returns null both when there is no service and when the remote call throws.
		if(mService != null){
            try {
                return mService.getMiscInfo(cmd);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
	}

	public int setMiscInfoId(int id) {
		if(mService != null){
            try {
                return mService.setMiscInfoId(id);
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }
        return RECULT_ERROR;
	}

	public int getMiscInfoId() {
		if(mService != null){
            try {
                return mService.getMiscInfoId();
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }
        return RECULT_ERROR;
	}

	public int getMsgType() {
		if(mService != null){
            try {
                return mService.getMsgType();
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }
        return RECULT_ERROR;
	}

	public int resetDefault() {
		if(mService != null){
            try {
                return mService.resetDefault();
            } catch (Exception e) {
                return RECULT_ERROR;
            }
        }
        return RECULT_ERROR;
	}

	
	
	/**
	 * One stub per manager, handed to the service; incoming remote calls run on a binder thread,
	 * so the app listener is invoked off the main thread.
	 */
	private ISvRvcStatusListener mISvRvcStatusListener = new ISvRvcStatusListener.Stub() {

		@Override
		public void onRvcStatusChange(int status) throws RemoteException {
			// Callbacks that arrive while no app listener is stored are dropped.
			if(mRvcStatusListener!=null) {
				Log.d(TAG, "onRvcStatusChange");
				mRvcStatusListener.onRvcStatusChange(status);
			}
		}
		
	};
	public interface RvcStatusListener{
		public void onRvcStatusChange(int status);
	}
	
	/**
	 * Stores the listener before checking the binder, so even when this returns -1 for lack of a
	 * service, reConnectService registers it once connected. Only RemoteException is caught, so
	 * other runtime exceptions reach the caller.
	 */
	public int setRvcStatusListener(RvcStatusListener rl) {
		Log.d(TAG, "setRvcStatusListener rl="+rl);
        mRvcStatusListener = rl;
		if(mService != null){
            try {
                return mService.setRvcStatusListener(mISvRvcStatusListener);
            } catch (RemoteException e) {
                return RECULT_ERROR;
            }
        }

        return RECULT_ERROR;
	}
	
	public interface SvRvcCallBack {
		 public void onAvmSignal(int type,int[] values);
		 public void onFaultSignal(int type,int[] values);
		 public void onRvcSignal(int type,int[] values) ;
		 public void onRadarSignal(int type,int[] values);
		 public void onVehicleSignal(int type,int[] values) ;
		 public void onRvcStatusChange(int type,int status);
		 public void onVideoStatusChanged(int status);
	}

	/**
	 * Forwards each service callback to the SvRvcCallBack stored at the time of the call, so
	 * replacing mSvRvcCallBack takes effect without registering again.
	 */
	private ISvRvcCallBack mISvRvcCallBack = new ISvRvcCallBack.Stub() {
		@Override
		public void onAvmSignal(int type,int[] values) throws RemoteException {
			if(mSvRvcCallBack != null) {
				mSvRvcCallBack.onAvmSignal(type,values);
			}
		}

		@Override
		public void onFaultSignal(int type,int[] values) throws RemoteException {
			if(mSvRvcCallBack != null) {
				mSvRvcCallBack.onFaultSignal(type,values);
			}
		}

		@Override
		public void onRvcSignal(int type,int[] values) throws RemoteException {
			if(mSvRvcCallBack != null) {
				mSvRvcCallBack.onRvcSignal(type,values);
			}
		}

		@Override
		public void onRadarSignal(int type,int[] values) throws RemoteException {
			if(mSvRvcCallBack != null) {
				mSvRvcCallBack.onRadarSignal(type,values);
			}
		}

		@Override
		public void onVehicleSignal(int type,int[] values) throws RemoteException {
			if(mSvRvcCallBack != null) {
				mSvRvcCallBack.onVehicleSignal(type,values);
			}
		}

		@Override
		public void onRvcStatusChange(int type,int status) throws RemoteException {
			if(mSvRvcCallBack != null) {
				mSvRvcCallBack.onRvcStatusChange(type,status);
			}
		}

		@Override
		public void onVideoStatusChanged(int status) throws RemoteException {
			if(mSvRvcCallBack != null) {
				mSvRvcCallBack.onVideoStatusChanged(status);
			}
		}
	};


	/** 设置倒车回调监听器*/
	public int setOnRvcListener(SvRvcCallBack listener) {
        // As in setRvcStatusListener, the callback is kept first so a later reconnection can
        // register it again.
        mSvRvcCallBack = listener;
		if(mService != null){
            try {
                return mService.setOnRvcListener(mISvRvcCallBack);
            } catch (RemoteException e) {
                return RECULT_ERROR;
            }
        }

        return RECULT_ERROR;
	}

	/**
	 * binderDied is called after mService has been cleared; binderReconnect is called only after
	 * the new binder and the stored listeners are back in place.
	 */
	public interface SvDeathRecipient {
        public void binderDied();
		public void binderReconnect();
    }

	/**
	 * Removing a recipient that was never added does nothing.
	 */
	public void unsetBinderListener(SvDeathRecipient recipient){
		mSvDeathRecipientSet.remove(recipient);
	}

    public void setBinderListener(SvDeathRecipient recipient){
		mSvDeathRecipientSet.add(recipient);
    }

    /**
     * Lets a non-singleton instance share the singleton's connection; it returns true in every
     * path.
     */
    private boolean getService(){
        if(mService == null){
            SvRvcManager manager = get();
            // Skips copying when the singleton is this object or could not be created.
            if (manager != null && manager != this) {
                mService = manager.mService;
            }
        }

        return true;
    }

	/**
	 * Clears mService before notifying, so forwarding methods called from a recipient return -1
	 * instead of using the dead proxy; then one reconnect attempt is made straight away.
	 */
	@Override
	public void binderDied() {
		Log.d(TAG, "remote service is dead, clear mService");
		mService = null;
		Log.d(TAG, "binderDied mSvDeathRecipientSet=" + mSvDeathRecipientSet);
		for (SvDeathRecipient recipient : mSvDeathRecipientSet) {
			recipient.binderDied();
		}

		reConnectService();
	}


	private boolean reConnectService() {
		Log.d(TAG, "reConnectService mService=" + mService);
		if (mService == null) {
			// Looks the binder up through the static mSvCreator that get() or get(Context)
			// created.
			IBinder b = mSvCreator.getSvService("sv_rvc_service");

			if (b == null) {
				Log.e(TAG, "rvc service not start yet!");

				// retry after one second until the service is registered
				Handler handler = mRvcServiceHandlerDelegate.getmHandler();
				if (handler != null) {
					Log.d(TAG, "get service 1s later");
					handler.sendEmptyMessageDelayed(MSG_RECONNECT, 1000);
				} else {
					Log.e(TAG, "handler is null");
				}
				return false;
			} else {
				Log.d(TAG, "service connected!");
				Handler handler = mRvcServiceHandlerDelegate.getmHandler();
				if (handler != null) {
					Log.d(TAG, "remove MSG_RECONNECT");
					// Drops any retry still queued, since the connection now exists.
					handler.removeMessages(MSG_RECONNECT);
				}
				mService = ISvRvcService.Stub.asInterface(b);
				// Registrations made with the old service do not carry over to the new binder, so
				// both stored listeners are registered again with this instance's stubs.
				if (mRvcStatusListener != null) {
					setRvcStatusListener(mRvcStatusListener);
				}
				if (mSvRvcCallBack != null) {
					setOnRvcListener(mSvRvcCallBack);
				}
				// Refreshes the singleton from the creator after reconnecting.
				mSvRvcManager = (SvRvcManager) mSvCreator.getSvManager();
				Log.d(TAG, "reConnectService mSvDeathRecipientSet=" + mSvDeathRecipientSet);
				// Notified only after mService and the listeners are restored, so recipients can
				// call the forwarding methods at once.
				for (SvDeathRecipient recipient : mSvDeathRecipientSet) {
					recipient.binderReconnect();
				}
			}
		} else {
			Log.d(TAG, "reConnectService(),service is not null:" + mService);
		}

		// Returns false only when the binder is still missing and a retry has been scheduled or
		// could not be.
		return true;
	}

	@Override
	public void onSvDisconnected() {
		Log.d(TAG, "onSvDisconnected");
		binderDied();
	}

	@Override
	public void linkToDeath(IBinder token) {
		Log.d(TAG, "linkToDeath");
	}

	
}
