/*
 * Wraps the car power binder service: getService looks the binder up by name, links this object
 * for death notice, and registers one shared dispatcher with mask 0xFF whenever at least one
 * listener is held. While the service is absent, it retries every second through a looper handler.
 * Events arriving on the dispatcher are posted to that handler and delivered to the one callback
 * stored for their event type. Each public call forwards to mService inside a try block; any
 * exception triggers getService, and value-returning calls then yield a fixed default. mService is
 * guarded by the static sLock and the listener map by its own monitor.
 */
package com.zalvitec.ivi.platformadapter.app.carstate;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;
import android.util.SparseArray;

import dsv.platformadapter.app.ICarStateDispatcher;
import zalvitec.adapter.app.carstate.ICarStateCallback;

/**
 * Implements DeathRecipient so that getService can pass this object to linkToDeath; binderDied
 * then drops the proxy and reconnects.
 */
public class CarStateManager implements IBinder.DeathRecipient{

	
	public static final int STATE_AVN_TOD_SHOW= 8;
	public static final int STATE_AVN_TOD_HIDE= 9;
	public static final int STATE_AVN_FOTA= 16;
	public static final int STATE_AVN_RUN_ON= 17;
	public static final int STATE_AVN_AVOFF= 18;
	public static final int STATE_AVN_TIME_ON= 19;
	public static final int STATE_AVN_OFF= 20;
	public static final int STATE_AVN_OFF_PHONE= 21;
	public static final int STATE_AVN_WARNING= 22;
	public static final int STATE_AVN_SCREEN_OFF= 23;
	public static final int STATE_AVN_BOOT= 24;
	public static final int STATE_AVN_STANDBY= 25;
	public static final int STATE_AVN_SLEEP= 26;
	public static final int STATE_AVN_DEGRADED= 27;
	public static final int STATE_AVN_TEL_RVC= 28;

	public static final int STATE_AVN_LOCKSCREEN= 32;

	
	/**
	 * ENERGY_MODE_NORMAL (0) is also what getEnergyMode returns when the service cannot be
	 * reached.
	 */
	public static final int ENERGY_MODE_NORMAL = 0;
	public static final int ENERGY_MODE_ONE = 1;
	public static final int ENERGY_MODE_TWO = 2;
	
	/**
	 * The non-normal audio policy values are distinct single bits (1, 2, 4, 8), so a combined
	 * value such as 1|4 = 5 still yields each flag under a mask; getAudioVolumePolicyMode falls
	 * back to NORMAL (0) on failure.
	 */
	public static final int AUDIO_POLICY_NORMAL = 0;
	public static final int AUDIO_POLICY_ENERGY = 1;
	public static final int AUDIO_POLICY_TRANS = 2;
	public static final int AUDIO_POLICY_FAULT = 4;
	public static final int AUDIO_POLICY_PA_TEMPERATURE = 8;

	/**
	 * The non-normal backlight values are distinct single bits (1, 4, 8, 16, 32);
	 * getBacklightPolicyMode falls back to NORMAL (0) when the call fails.
	 */
	public static final int BACKLIGHT_POLICY_NORMAL = 0;
	public static final int BACKLIGHT_POLICY_ENERGY = 1;
	public static final int BACKLIGHT_POLICY_TRANS = 4;
	public static final int BACKLIGHT_POLICY_FAULT = 8;
	public static final int BACKLIGHT_POLICY_PA_TEMPERATURE = 16;
	public static final int BACKLIGHT_POLICY_LCD_TEMPERATURE = 32;

	/**
	 * The non-zero temperature values are separate bits (1, 2, 4, 8), so 2|8 = 10 keeps both set;
	 * getHighTemperatureMode returns NO_HIGH_TEMP (0) on failure.
	 */
	public static final int NO_HIGH_TEMP = 0;
	public static final int SOC_HIGH_TEMP = 1;
	public static final int PA_HIGH_TEMP = 2;
	public static final int MAINBOARD_HIGH_TEMP = 4;
	public static final int LCD_HIGH_TEMP = 8;
	
	public static final String CAR_SIGNAL_MESSAGE_DISPLAY_OFF = "dsv.intent.action.carsignal.DISPLAY_OFF";
    public static final String CAR_SIGNAL_MESSAGE_DISPLAY_ON = "dsv.intent.action.carsignal.DISPLAY_ON";
    
    public static final String CAR_SIGNAL_MESSAGE_DAYTIME = "dsv.intent.action.carsignal.DAYTIME";
    public static final String CAR_SIGNAL_MESSAGE_DARKLIGHT = "dsv.intent.action.carsignal.DARKLIGHT";
    
    public static final String CAR_SIGNAL_MESSAGE_HEADLAMP_ON = "dsv.intent.action.carsignal.HEADLAMP_ON";
    public static final String CAR_SIGNAL_MESSAGE_HEADLAMP_OFF = "dsv.intent.action.carsignal.HEADLAMP_OFF";
    
    public static final String CAR_SIGNAL_MESSAGE_NOCAMERA = "dsv.intent.action.carsignal.NOCAMERA";
    public static final String CAR_SIGNAL_MESSAGE_SIDELIGHT_ON = "dsv.intent.action.carsignal.SIDELIGHT_ON";
    public static final String CAR_SIGNAL_MESSAGE_SIDELIGHT_OFF = "dsv.intent.action.carsignal.SIDELIGHT_OFF";
    
    public static final String CAR_SIGNAL_MESSAGE_BEGIN_POWER_OFF = "dsv.intent.action.carsignal.BEGIN_POWER_OFF";
    
    public static final String CAR_SIGNAL_MESSAGE_REQUEST_IN_REVERSE = "dsv.intent.action.carsignal.REQUEST_IN_REVERSE";
    
 
    public static final String CAR_SIGNAL_MESSAGE_AVOFF_ON = "dsv.intent.action.carsignal.AVOFF_ON";
    public static final String CAR_SIGNAL_MESSAGE_AVOFF_OFF = "dsv.intent.action.carsignal.AVOFF_OFF";
    public static final String CAR_SIGNAL_MESSAGE_AVOFF_RESTORE_CHANGE = "dsv.intent.action.carsignal.AVOFF_RESTORE_CHANGE";
    
    public static final String CAR_SIGNAL_MESSAGE_DISCONNECT_BT = "dsv.intent.action.carsignal.DISCONNECT_BT";	
  
    public static final String CAR_SIGNAL_MESSAGE_RESTORE_BT = "dsv.intent.action.carsignal.RESTORE_BT";    
    public static final String CAR_SIGNAL_MESSAGE_SWITCH_BT_PRIVACY_MODE = "dsv.intent.action.carsignal.SWITCH_BT_PRIVACY_MODE";
    
    public static final String CAR_SIGNAL_MESSAGE_DISCONNECT_WIFI = "dsv.intent.action.carsignal.DISCONNECT_WIFI";	
  
    public static final String CAR_SIGNAL_MESSAGE_RESTORE_WIFI = "dsv.intent.action.carsignal.RESTORE_WIFI";    
    
    public static final String CAR_SIGNAL_MESSAGE_HANGUP_3G_PHONE = "dsv.intent.action.carsignal.HANGUP_3G_PHONE";
    public static final String CAR_SIGNAL_MESSAGE_PRE_IN_REVERSE = "dsv.intent.action.carsignal.PRE_IN_REVERSE"; 
    
    public static final String CAR_SIGNAL_MESSAGE_NEED_TO_MUTE = "dsv.intent.action.carsignal.NEED_TO_MUTE"; 
    public static final String CAR_SIGNAL_MESSAGE_NEED_TO_UNMUTE = "dsv.intent.action.carsignal.NEED_TO_UNMUTE";  
    public static final String CAR_SIGNAL_MESSAGE_RESTORE_MUTE_STATE = "dsv.intent.action.carsignal.RESTORE_MUTE_STATE"; 
    
    
    public static final String CAR_SIGNAL_MESSAGE_OUT_OF_AVN_BOOT = "dsv.intent.action.carsignal.OUT_OF_AVNBOOT"; 
    
    public static final String CAR_SIGNAL_MESSAGE_IN_HIGH_TEMPER = "dsv.intent.action.carsignal.IN_HIGH_TEMPER_MODE"; 
    public static final String CAR_SIGNAL_MESSAGE_OUT_HIGH_TEMPER = "dsv.intent.action.carsignal.OUT_HIGH_TEMPER_MODE"; 

    public static final String CAR_SIGNAL_MESSAGE_HIGH_TEMPER_MODE = "dsv.intent.action.carsignal.HIGH_TEMPER_MODE"; 
    
    public static final String CAR_SIGNAL_MESSAGE_AUDIO_RESUME = "dsv.intent.action.carsignal.AUDIO_RESUME";    
    public static final String CAR_SIGNAL_MESSAGE_AUDIO_STOP= "dsv.intent.action.carsignal.AUDIO_STOP";    
    public static final String CAR_SIGNAL_MESSAGE_AUDIO_SAVE_STATE = "dsv.intent.action.carsignal.AUDIO_SAVE_STATE"; 


    public static final String CAR_SIGNAL_MESSAGE_POWER_UNNORMAL = "dsv.intent.action.carsignal.POWER_UNNORMAL";    
    public static final String CAR_SIGNAL_MESSAGE_POWER_NORMAL = "dsv.intent.action.carsignal.POWER_NORMAL"; 
    public static final String CAR_SIGNAL_MESSAGE_CLEANUP = "dsv.intent.action.CLEANUP";    
    
	/**
	 * Off is 1 and on is 0; the -1 that getScreenLightStatus returns on failure matches neither.
	 */
	public static final int SCREEN_LIGHT_STATE_OFF = 1;
	public static final int SCREEN_LIGHT_STATE_ON = 0;

	public static final int SOURCE_HVAC = 0;

	public static final int SOURCE_SETTINGS = 1;

	public static final int SOURCE_SYSTEMUI = 2;

	public static final int SOURCE_PERSONAL = 3;
	
	public static final int SOURCE_VR = 4;

	public static final int SOURCE_FACTORY = 5;

	public static final int SOURCE_RVC = 6;
	
	public static final int SOURCE_MULTI_SCREEN = 7;
	
	public static final int EVENT_TURN_ON_SCREEN = 0;

	public static final int EVENT_TURN_OFF_SCREEN = 1;

	public static final int EVENT_ENTER_WARNING_MODE = 2;

	public static final int EVENT_EXIT_WARNING_MODE = 3;
	
	public static final int EVENT_VR_ACTIVE = 4;

	public static final int EVENT_VR_DEACTIVE = 5;

	public static final int EVENT_HIDE_SECUREWINDOW = 6;

	private static final String TAG = "CarStateManager";
	
    /**
     * The process-wide instance, created lazily by get(Context) while holding sLock.
     */
    private static CarStateManager sCarStateManager;
    /**
     * Static lock taken by get, getService, binderDied and the dispatcher's post, so connection
     * changes and event posting happen one thread at a time.
     */
    private static Object sLock = new Object();
	

	/**
	 * Binder proxy to the remote service. It is null until getService succeeds and is cleared
	 * again by binderDied. Calls made while it is null throw NullPointerException, which the catch
	 * blocks treat like a dead service.
	 */
	private ICarStateManager mService;

	/**
	 * Checked for null by the Context constructor; it stays null when the instance is built from a
	 * service proxy.
	 */
	private Context mContext;

	/**
	 * Built during field initialization with a null handler, so it runs on the constructing
	 * thread's looper if that thread has one, otherwise on the main looper; callbacks and
	 * reconnect retries both run there.
	 */
	private ServiceEventHandlerDelegate mServiceEventDelegate = new ServiceEventHandlerDelegate(null);
	/**
	 * Runs on a binder thread when the linked service dies. Clearing mService first makes
	 * getService look the binder up again instead of returning early. Once reconnected, the
	 * dispatcher is re-registered if any listeners are held.
	 */
	@Override
	public void binderDied() {
		Log.e(TAG, "remote service is dead, reconect it and register callbacks!");
        synchronized (sLock) {
            mService = null;
            getService();
        }
    }


	/**
	 * Owns the handler that serializes two kinds of work on one looper: delivering state events to
	 * app callbacks and retrying the connection.
	 */
	private class ServiceEventHandlerDelegate {  
        private final Handler mHandler;  
        ServiceEventHandlerDelegate(Handler handler) {  
            Looper looper;  
            if (handler == null) {  
                // Looper.myLooper() is null on threads that never prepared a looper, so the main
                // looper is used instead.
                if ((looper = Looper.myLooper()) == null) {  
                    looper = Looper.getMainLooper();  
                }  
            } else {  
                looper = handler.getLooper();  
            }  
            if (looper != null) {  
                mHandler = new Handler(looper) {
                    @Override  
                    public void handleMessage(Message msg) {  
                        switch (msg.what) {
                            // obj is the CarStateEvent posted by the dispatcher; getEvent()
                            // selects the listener key (1–4) and getState() is passed to the
                            // callback.
                            case MSG_CARSTATE_CHANGE: {
                                CarStateEvent event = (CarStateEvent) msg.obj;
                                ICarStateCallback callback;
                                // The lookup holds the map's monitor because apps register and
                                // unregister from other threads. The callback is invoked after the
                                // lock is released, so a slow callback does not block those calls.
                                synchronized (mStateListeners) {
                                    callback = mStateListeners.get(event.getEvent());
                                }
                                if (callback != null) {	
                                	Log.i(TAG, "callback:"+callback+"; event="+event);
                                	callback.onPowerModeChange(event.getState());
                                } else
                                	Log.e(TAG, "can't find callback of event:"+event);                            
                                break; 
                            }
                            // Posted by getService after a failed lookup. Running it repeats the
                            // lookup, which posts another retry one second later if it fails
                            // again.
                            case MSG_RECONNECT: {
                                getService();
                                break;
                            }
                            default:
                            	Log.e(TAG, "Unkown event:"+msg.what);
                        }
                    }  
                };  
            } else {  
            	// Reached only when no looper could be found; without a handler, no retries are
            	// scheduled and incoming events are dropped.
            	Log.e(TAG, "no handler found");
                mHandler = null;  
            }  
        }  
          
        Handler getHandler() {  
            return mHandler;  
        }  
    }  

	/**
	 * Returns true when a proxy is already held or a new one is obtained. Returns false when no
	 * binder is registered yet or the remote setup throws; in both failure cases a retry is queued
	 * for one second later, if a handler exists.
	 */
	private boolean getService() {
		synchronized (sLock) {
            if (mService != null) {
            	return true;
            }
            // A null binder means nothing is registered under DSV_CAR_POWER_SERVICE yet.
            IBinder b = ServiceManager.getService(ContextHelper.DSV_CAR_POWER_SERVICE);
            if (b == null) {
            	Log.e(TAG, "service not start yet");
            	Handler handler = mServiceEventDelegate.getHandler();
            	if(handler != null){
            		Log.e(TAG, "get service 1s later");
            		handler.sendEmptyMessageDelayed(MSG_RECONNECT, 1*1000);
            	 }
            	else {
            		Log.e(TAG, "handler is null");
            	}
            	return false;
            }
			try {
				Log.i(TAG, "dsv_carstate_service connected");
				// Linking happens before mService is assigned, so if linkToDeath throws because
				// the binder is already dead, mService stays null and the queued retry looks the
				// service up afresh.
				b.linkToDeath(this, 0);
				mService = ICarStateManager.Stub.asInterface(b);
				// With no listeners held, remote registration waits for the first
				// registerCallbacks call. On a reconnect with listeners held, the dispatcher is
				// registered again so that events resume.
				boolean hasListeners = false;
				synchronized(mStateListeners) {
					if (mStateListeners.size() > 0)
						hasListeners = true;
				}				
				if (hasListeners) {
					Log.w(TAG,"register PowerModeDispatcher");
					mService.registerCallbacks(mPowerModeDispatcher,0xFF);
				}
				Handler handler = mServiceEventDelegate.getHandler();
                if(handler!=null){
                    // Dropping queued retries after success stops the handler from running further
                    // lookups that would only return early.
                    Log.w(TAG, "remove MSG_RECONNECT"); 
                    handler.removeMessages(MSG_RECONNECT);
                }
			} catch (RemoteException e) {
				Handler handler = mServiceEventDelegate.getHandler();
				if (handler != null) {
					handler.sendEmptyMessageDelayed(MSG_RECONNECT, 1*1000);
				}
				return false;
			}
    	}

		return true;
	}

	/**
	 * A missing service does not fail construction: getService has queued a retry, and calls made
	 * before it connects hit a null mService and return their defaults.
	 */
	public CarStateManager(Context context) {
        mContext = context;
        if(mContext==null){
            throw new IllegalArgumentException("CarStateManager context is null!");
        }
        if(!getService()) {
            Log.e(TAG, "dsv_carstate_service not avaibale, but get it automatic, let app go on!");
        }
		Log.d(TAG, "new CarStateManager");
	}

	/**
	 * Uses the given proxy as is. mContext stays null, and because getService returns at once
	 * while mService is set, no death link is made for this proxy.
	 */
	public CarStateManager(ICarStateManager service) {
		mService = service;
	}

	/**
	 * Message codes dispatched by the delegate's handler: event delivery and connection retry.
	 */
	private static final int MSG_CARSTATE_CHANGE = 0;
	private static final int MSG_RECONNECT = 1;

    /**
     * Returns the shared instance; the context matters only on the first successful creation and
     * is ignored afterwards. A null context rethrows IllegalArgumentException. Any other creation
     * exception is logged and null is returned, so the next call tries again.
     */
    public static CarStateManager get(Context context) {
        synchronized (sLock) {
            if (sCarStateManager == null) {
                try {
                    sCarStateManager = new CarStateManager(context);
                } catch (IllegalArgumentException e) {
                    Log.e(TAG, "illegal contenxt", e);
                    throw e;
                } catch (Exception e) {
                    Log.e(TAG, "Create CarStateManager error : " + e.getMessage());
                }
            }
            return sCarStateManager;
        }
    }
  
	/**
	 * Accepts event types 1 through 4 inclusive; 0 or 5, for example, throw
	 * IllegalArgumentException before any state changes.
	 */
	private void assertEventType(int carstateEvent) {
		if ((carstateEvent < 1) || (carstateEvent > 4)) {
			throw new IllegalArgumentException("invalid carstate event:"+carstateEvent);
		}
	}

	/**
	 * Keeps one callback per event type, so putting type 2 again replaces its earlier callback.
	 * The remote dispatcher is registered only when the map goes from empty to non-empty:
	 * registering types 2 then 3 makes one remote call, on the first.
	 */
	public void registerCallbacks(int carstateEvent, ICarStateCallback callback) {

		if (callback == null) {
			return;
		}
		assertEventType(carstateEvent);

		boolean firstStart = false;
		synchronized (mStateListeners) {
			if (mStateListeners.size() == 0)
				firstStart = true;
			mStateListeners.put(carstateEvent, callback);
		}
		// The remote call runs outside the map lock. If mService is null, the caught exception
		// leads getService to connect and, since the map is now non-empty, to register the
		// dispatcher there.
		if (firstStart) {
			Log.w(TAG, "reg dispatcher");
			try {			
				mService.registerCallbacks(mPowerModeDispatcher,0xFF);
			} catch (RemoteException e) {
				Log.e(TAG, "CarStateManagerService died, relaunch!");
				getService();
            } catch (Exception e) {
                Log.e(TAG, "CarStateManagerService maybe died, reget it!");
                getService();
            }
		}
	}

	/**
	 * Removes whatever callback is stored for the type, whichever one is passed. The dispatcher is
	 * unregistered remotely only when the map becomes empty, so removing 2 then 3 after the
	 * example above makes one remote call, on the second.
	 */
	public void unregisterCallbacks(int carstateEvent, ICarStateCallback callback) {
		boolean exitService = false;
		assertEventType(carstateEvent);

		synchronized (mStateListeners) {
			mStateListeners.remove(carstateEvent);
			if (mStateListeners.size() == 0)
				exitService = true;
		}
		if (exitService) {
			try {			
				mService.unregisterCallbacks(mPowerModeDispatcher,0xFF);
			} catch (RemoteException e) {
				Log.e(TAG, "CarStateManagerService died, relaunch!");
				getService();
            } catch (Exception e) {
                Log.e(TAG, "CarStateManagerService maybe died, reget it!");
                getService();
            }
		}
	}

	/**
	 * Shorthand for event type 1; a null callback returns before the type is validated.
	 */
	public void registerCallbacks(ICarStateCallback callback) {
		if (callback == null)
			return;
		Log.w(TAG,"register callback:"+callback);
		registerCallbacks(1, callback);
	}

	/**
	 * Unlike the two-argument form, this holds the instance's own monitor; it maps to event type
	 * 1.
	 */
	public synchronized void unregisterCallbacks(ICarStateCallback callback) {
		if (callback == null)
			return;
		Log.w(TAG,"unregister callback:"+callback);
		unregisterCallbacks(1, callback);
	}
	
	/**
	 * -1 signals that the service could not be reached; by then getService has either reconnected
	 * or queued a retry.
	 */
	public int getPowerMode() {
		try {
			return mService.getPowerMode();
		} catch (RemoteException e) {
			Log.e(TAG, "CarStateManagerService died, relaunch!");
			getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();
        }
		return -1;
	}

	public int getScreenLightStatus() {
		try {
			return mService.getScreenLightStatus();
		} catch (RemoteException e) {
			Log.e(TAG, "CarStateManagerService died, relaunch!");
			getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();
        }
		return -1;
	}

	/**
	 * Returns false on failure, so an unreachable service reads the same as a negative answer.
	 */
	public boolean inStateOfNeedToMute() {
		try {
			return mService.inStateOfNeedToMute();
		} catch (RemoteException e) {
			Log.e(TAG, "CarStateManagerService died, relaunch!");
			getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();
        }
		return false;
	}
	
	public boolean isMediaNeedStop() {
		try {
			return mService.isMediaNeedStop();
		} catch (RemoteException e) {
			Log.e(TAG, "CarStateManagerService died, relaunch!");
			getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();
        }
		return false;
	}
	
	/**
	 * A failed call is not replayed after reconnecting; only the connection is restored.
	 */
	public void setDSVKeyguardStatus(boolean enabled) {
		try {
			 mService.setDSVKeyguardStatus(enabled);
		} catch (RemoteException e) {
			Log.e(TAG, "CarStateManagerService died, relaunch!");
			getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();
        }
	}

	public void AfterStateManagerRestore () {
		try {
			 mService.AfterStateManagerRestore();
		} catch (RemoteException e) {
			Log.e(TAG, "CarStateManagerService died, relaunch!");
			getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();
        }
	}

	/**
	 * A null mService, like a dead one, is turned into a reconnect and false.
	 */
	public boolean CurrStateInScreenOffState() {
		try {			
			return mService.CurrStateInScreenOffState();
		} catch (RemoteException e) {
			Log.e(TAG, "CarStateManagerService died, relaunch!");
			getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();
        }
		return false;
	}

	public boolean inSecureWindowShowing() {
		try {
			return mService.inSecureWindowShowing();
		} catch (RemoteException e) {
			Log.e(TAG, "CarStateManagerService died, relaunch!");
			getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();
        }
		return false;
	}
	
	public boolean getAvoffStateRestoreMode() {
		try {
			return mService.getAvoffStateRestoreMode();
		} catch (RemoteException e) {
			Log.e(TAG, "CarStateManagerService died, relaunch!");
			getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();
        }
		return false;
	}
	
	/**
	 * When the service is unreachable, this falls back to AUDIO_POLICY_NORMAL, which has no flag
	 * bits set.
	 */
	public int getAudioVolumePolicyMode() {
		try {
			return mService.getAudioVolumePolicy();
		} catch (RemoteException e) {
			Log.e(TAG, "CarStateManagerService died, relaunch!");
			getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();
        }
		return AUDIO_POLICY_NORMAL;
	}
	
	/**
	 * When the call fails, this falls back to BACKLIGHT_POLICY_NORMAL (0), which has no flag bits
	 * set.
	 */
	public int getBacklightPolicyMode() {
		try {
			return mService.getBacklightPolicy();
		} catch (RemoteException e) {
			Log.e(TAG, "CarStateManagerService died, relaunch!");
			getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();
        }
		return BACKLIGHT_POLICY_NORMAL;
	}
	
	public boolean isInTransMode() {
		try {
			return mService.isInTransMode();
		} catch (RemoteException e) {
			Log.e(TAG, "CarStateManagerService died, relaunch!");
			getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();
        }
		return false;
	}

	public boolean isInEnergyMode() {
		try {
			return mService.isInEnergyMode();
		} catch (RemoteException e) {
			Log.e(TAG, "CarStateManagerService died, relaunch!");
			getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();
        }
		return false;
	}
	
	/**
	 * Failure yields ENERGY_MODE_NORMAL, the same value as a genuine normal mode.
	 */
	public int getEnergyMode() {
		try {
			return mService.getEnergyMode();
		} catch (RemoteException e) {
			Log.e(TAG, "CarStateManagerService died, relaunch!");
			getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();
        }
		return ENERGY_MODE_NORMAL;
	}
	
	public boolean isEnergyPowerFault() {
		try {
			return mService.isEnergyPowerFault();
		} catch (RemoteException e) {
			Log.e(TAG, "CarStateManagerService died, relaunch!");
			getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();
        }
		return false;
	}
	
	/**
	 * Failure yields NO_HIGH_TEMP (0), which reads the same as no temperature bits being set.
	 */
	public int getHighTemperatureMode() {
		try {
			return mService.getHighTemperatureMode();
		} catch (RemoteException e) {
			Log.e(TAG, "CarStateManagerService died, relaunch!");
            getService();
        } catch (Exception e) {
        	Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();
        }
		return NO_HIGH_TEMP;
	}
	
	/**
	 * Maps event type (1–4) to its single callback. Always lock on this object: the handler reads
	 * it on the looper thread while apps write it from their own threads.
	 */
	private final SparseArray<ICarStateCallback> mStateListeners = new SparseArray<ICarStateCallback>();


	/**
	 * A single binder stub shared by every listener. The service calls it on a binder thread, so
	 * it only posts the event to the handler and leaves delivery to the looper.
	 */
	private final ICarStateDispatcher mPowerModeDispatcher = new ICarStateDispatcher.Stub() {
		@Override
		public void onCarStateChange(CarStateEvent event) {
			synchronized (sLock) {        		
				Log.e(TAG, "mCarStateChange:"+event);
				Handler handler = mServiceEventDelegate.getHandler();  
				if (handler != null) {
					Message msg = handler.obtainMessage(MSG_CARSTATE_CHANGE, event);
					handler.sendMessage(msg);
				}
			}
		}
	};


	/**
	 * Builds an id string from this object's toString, with the callback's toString appended when
	 * one is given.
	 */
	private String getIdForCallback(ICarStateCallback callback) {
		if (callback == null)
			return new String(this.toString());
		return new String(this.toString() + callback.toString());
	}	
	
	/**
	 * Catches only the general Exception, which also covers RemoteException, so every failure
	 * takes the reconnect path.
	 */
	public void CallSync() {
		try {			
			mService.CallSync();
		} catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();
        }
	}
	
	/**
	 * Passes both values through unchanged; on failure the connection is restored but the
	 * injection is not repeated.
	 */
	public void injectPhoneState(int state, int value) {
        try {
            mService.injectPhoneState(state, value);
        } catch (RemoteException e) {
            Log.e(TAG, "CarStateManagerService died, relaunch!");
            getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();
        }
	}
	
	/**
	 * Forwards level and source as given; a failure reconnects without resending.
	 */
	public void injectTempTest(int level, int source) {
        try {
            mService.injectTempTest(level, source);
        } catch (RemoteException e) {
            Log.e(TAG, "CarStateManagerService died, relaunch!");
            getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();
        }
    }
	
	/**
	 * Forwards type and event as given; a failure triggers getService only.
	 */
	public void injectAppEvent(int type, int event) {
		try {
			mService.injectAppEvent(type, event);
		} catch (RemoteException e) {
			Log.e(TAG, "CarStateManagerService died, relaunch!");
			getService();
		} catch (Exception e) {
			Log.e(TAG, "CarStateManagerService maybe died, reget it!");
			getService();
		}
	}
}
