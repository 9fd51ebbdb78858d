/*
 * Wraps the remote car power/state service, found in ServiceManager under "dsv_car_power", behind
 * one process-wide instance that forwards queries and commands and turns remote failures into
 * fixed default results. get creates that instance, and its constructor calls getService to bind
 * the service and link to its death. If listeners already exist, getService also registers a
 * single binder dispatcher with mask 255. Service events arrive in that dispatcher on a binder
 * thread, are posted as messages to a handler on the creating thread's looper (or the main
 * looper), and are routed there to the one callback stored for the event's type. While the service
 * is missing, getService reschedules itself through the same handler once per second until the
 * lookup succeeds.
 */
package dsv.platformadapter.app;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;
import android.util.SparseArray;

/**
 * Manages call-backs from the CarStateManagerService. The call-backs will
 * run on the looper of the creating thread, or on the main looper if that
 * thread has none.
 */
public class CarStateManager implements IBinder.DeathRecipient {

    private static final String TAG = "CarStateManager";
    
    /* AVN power states */
    public static final int STATE_AVN_FOTA = 0x10;  // FOTA power-on
    /**
     * Power state codes run from 0x10 through 0x1B, so the -1 that getPowerMode returns on failure
     * never matches a real state.
     */
    public static final int STATE_AVN_RUN_ON = 0x11;
    public static final int STATE_AVN_AVOFF = 0x12; // AVOFF power-on
    public static final int STATE_AVN_TIME_ON = 0x13; // timed power-on
    public static final int STATE_AVN_OFF = 0x14;
    public static final int STATE_AVN_OFF_PHONE = 0x15; // Phone call power-on
    public static final int STATE_AVN_CRANK = 0x16; // Crank power-on
    public static final int STATE_AVN_SCREEN_OFF = 0x17;
    public static final int STATE_AVN_BOOT = 0x18;      /* bootup state */
    public static final int STATE_AVN_STANDBY = 0x19;   /* standby state */
    public static final int STATE_AVN_SLEEP = 0x1A;     /* sleep state */
    public static final int STATE_AVN_DEGRADED = 0x1B;  /* degraded state */

    /**
     * The lockscreen codes sit at 0x20 and 0x21, outside the power state range above.
     */
    public static final int STATE_AVN_LOCKSCREEN = 0x20;  /* Lockscreen Locked */
    public static final int STATE_AVN_UNLOCKSCREEN = 0x21;  /* Lockscreen Unlocked */
    /**
     * getEnergyMode returns 0 on failure, which equals ENERGY_MODE_NORMAL, so a caller cannot tell
     * a failed call from normal mode.
     */
    public static final int ENERGY_MODE_NORMAL = 0x0;
    public static final int ENERGY_MODE_ONE = 0x1;

    public static final int ENERGY_MODE_TWO = 0x2;
    /**
     * Apart from NORMAL (0), each audio policy value is a distinct single bit, so several can
     * share one int; for example ENERGY with FAULT is 0x1 | 0x4 = 0x5. getAudioVolumePolicyMode
     * falls back to 0, which reads as NORMAL.
     */
    public static final int AUDIO_POLICY_NORMAL  = 0x0;            //normal Mode
    public static final int AUDIO_POLICY_ENERGY  = 0x1;        //energy mode
    public static final int AUDIO_POLICY_TRANS   = 0x2;                   //trans mode
    public static final int AUDIO_POLICY_FAULT   = 0x4;        //power fault
    public static final int AUDIO_POLICY_PA_TEMPERATURE = 0x8;

    /**
     * Apart from NORMAL (0), the backlight values are single bits as well; for example TRANS with
     * LCD_TEMPERATURE is 0x4 | 0x20 = 0x24. getBacklightPolicyMode falls back to 0.
     */
    public static final int BACKLIGHT_POLICY_NORMAL  			= 0x0;           //normal Mode
    public static final int BACKLIGHT_POLICY_ENERGY  			= 0x1;           //energy Mode
    public static final int BACKLIGHT_POLICY_TRANS   			= 0x4;              //trans mode
    public static final int BACKLIGHT_POLICY_FAULT        		= 0x8;
    public static final int BACKLIGHT_POLICY_PA_TEMPERATURE 	= 0x10;      //pa high temperature
    public static final int BACKLIGHT_POLICY_LCD_TEMPERATURE 	= 0x20;      //lcd high temperature
    
   /*high temperature*/
    public static final int NO_HIGH_TEMP = 0x0;
    /**
     * The high temperature values are single bits, so SOC together with LCD gives 0x1 | 0x8 = 0x9.
     * getHighTemperatureMode falls back to 0, which equals NO_HIGH_TEMP.
     */
    public static final int SOC_HIGH_TEMP = 0x1;
    public static final int PA_HIGH_TEMP = 0x2;
    public static final int MAINBOARD_HIGH_TEMP = 0x4;
    public static final int LCD_HIGH_TEMP = 0x8;
    
    /**
     * Intent action names for car signal broadcasts; all of them share the
     * "dsv.intent.action.carsignal." prefix except CAR_SIGNAL_MESSAGE_CLEANUP.
     */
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

    public static final String CAR_SIGNAL_MESSAGE_RESTORE_WIFI  = "dsv.intent.action.carsignal.RESTORE_WIFI";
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
    public static final String CAR_SIGNAL_MESSAGE_AUDIO_STOP = "dsv.intent.action.carsignal.AUDIO_STOP";
    public static final String CAR_SIGNAL_MESSAGE_AUDIO_SAVE_STATE = "dsv.intent.action.carsignal.AUDIO_SAVE_STATE";
    
    public static final String CAR_SIGNAL_MESSAGE_POWER_UNNORMAL = "dsv.intent.action.carsignal.POWER_UNNORMAL";
    public static final String CAR_SIGNAL_MESSAGE_POWER_NORMAL = "dsv.intent.action.carsignal.POWER_NORMAL";
    
    /**
     * This action has no "carsignal" segment, so matching on the prefix shared by the actions
     * above will not include it.
     */
    public static final String CAR_SIGNAL_MESSAGE_CLEANUP = "dsv.intent.action.CLEANUP";

    /**
     * OFF is 1 and ON is 0, the reverse of a boolean reading. The -1 that getScreenLightStatus
     * returns on failure matches neither value.
     */
    public static final int SCREEN_LIGHT_STATE_OFF = 1;
    public static final int SCREEN_LIGHT_STATE_ON = 0;

    /**
     * Assigned only inside get, under sLock. Objects built directly through either constructor are
     * not stored here.
     */
    private static CarStateManager sCarStateManager;

    /**
     * Guards creation of the singleton, the rebinding of mService in getService and binderDied,
     * and the dispatcher's posting of events to the handler.
     */
    private static final Object sLock = new Object();

    /**
     * Message codes understood by the delegate's handler. A pending MSG_RECONNECT is removed once
     * getService binds successfully.
     */
    private static final int MSG_CARSTATE_CHANGE = 0;
    private static final int MSG_RECONNECT = 1;

    /**
     * Null until bound and again after binder death. The wrappers call it without a null check, so
     * a call on null falls into their generic Exception branch, which starts a fresh lookup.
     */
    private ICarStateManager mService;

    /**
     * Runs on a binder thread when the linked service process dies. Clearing mService first makes
     * getService do a new lookup instead of returning early, and the new binding re-registers the
     * dispatcher if any listeners remain.
     */
    public void binderDied() {
        Log.e(TAG, "remote service is dead, reconect it and register callbacks!");
        synchronized(sLock) {
            mService = null;
            getService();
        }
    }

    /**
     * Returns true when already bound or bound now. Returns false when the lookup finds nothing (a
     * retry is then posted) or when linking or registering throws RemoteException (no retry is
     * posted on that path).
     */
    private boolean getService() {
        synchronized(sLock) {
            if(mService == null) {
                // Returns null while no service is published under this name, for example early in
                // boot.
                IBinder b = ServiceManager.getService("dsv_car_power");
                if (b == null) {
                    Log.e(TAG, "service not start yet");
                    Handler h = mServiceEventDelegate.getHandler();
                    if (h != null){
                        Log.e(TAG, "get service 1s later");
                        // MSG_RECONNECT calls getService again on the handler's thread after 1000
                        // ms, and this repeats until the lookup succeeds.
                        h.sendEmptyMessageDelayed(MSG_RECONNECT, 1000);
                    } else {
                        Log.e(TAG, "handler is null??????");
                    }
                    return false;
                } else {
                    try {
                        Log.i(TAG, "dsv_carstate_service connected");
                        // Linking to death is what lets binderDied trigger a rebind. If this
                        // throws because the binder is already dead, mService stays null and the
                        // method returns false.
                        b.linkToDeath(this, 0);
                        mService = ICarStateManager.Stub.asInterface(b);
                        // The listener count is read under the map's own lock and copied to a
                        // local flag, so the remote registration below happens without holding
                        // that lock.
                        boolean hasListeners = false;
                        synchronized (mStateListeners) {
                            if (mStateListeners.size() > 0)
                                hasListeners = true;
                        }
                        if (hasListeners) {
                            Log.w(TAG, "register PowerModeDispatcher");
                            // Mask 255 is passed on each registration. Together with
                            // registerCallbacks, this keeps the dispatcher registered whenever at
                            // least one local callback exists and a service is bound.
                            mService.registerCallbacks(mPowerModeDispatcher, 255);
                        }
                        Handler h = mServiceEventDelegate.getHandler();
                        if(h != null) {
                            Log.w(TAG, "remove MSG_RECONNECT");
                            // Drops any retry still queued from an earlier failed lookup; it would
                            // return early anyway now that mService is set.
                            h.removeMessages(MSG_RECONNECT);
                        }
                    } catch (RemoteException rex) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Get an instance of the CarStateManager.
     * @param context Application context.
     * @return CarStateManager instance.
     */
    public static CarStateManager get(Context context) {
        // Creation happens under sLock, so concurrent first callers share one instance.
        synchronized (sLock) {
            if (sCarStateManager == null) {
                try {
                    sCarStateManager = new CarStateManager(context);
                }
                catch (IllegalArgumentException e) {
                    // A null context is reported to the caller. Any other failure is logged and
                    // swallowed, which leaves sCarStateManager null, so get returns null and the
                    // next call tries again.
                    Log.e(TAG, "illegal contenxt", e);
                    throw e;
                }
                catch(Exception ex) {
                    Log.e(TAG, "Create CarStateManager error : " + ex.getMessage());
                }
            }
           
            return sCarStateManager;
        }    
    }

    /**
     * @hide
     * @param context
     * @throws IllegalArgumentException if context is null.
     */
    public CarStateManager(Context context) {
        // Field initializers (the delegate, the dispatcher and the listener map) run before this
        // body, so getService can already use the handler and the map. The delegate is built on
        // the constructing thread, so that thread's looper decides where callbacks run.
        mContext = context;
        if (mContext == null) {
            throw new IllegalArgumentException("CarStateManager context is null!");
        }
        // A missing service is not fatal here, because getService has already scheduled a retry
        // through the handler.
        if(!getService()) {
            Log.e(TAG, "dsv_carstate_service not avaibale, but get it automatic, let app go on!");
        }

        Log.d(TAG, "new CarStateManager");
    }

    /**
     * @hide
     * @param service
     */
    public CarStateManager(ICarStateManager service) {
        // Uses the given interface directly: there is no ServiceManager lookup, no death link, and
        // mContext stays null. Field initializers still create the handler and the dispatcher.
        mService = service;
    }

    /**
     * Retrieves the power mode of the system.
     * @return int power mode, or -1 if the service is unavailable.
     * <li>{@link #STATE_AVN_FOTA}<li/>
     * <li>{@link #STATE_AVN_RUN_ON}<li/>
     * <li>{@link #STATE_AVN_AVOFF}<li/>
     * <li>{@link #STATE_AVN_TIME_ON}<li/>
     * <li>{@link #STATE_AVN_OFF}<li/>
     * <li>{@link #STATE_AVN_OFF_PHONE}<li/>
     * <li>{@link #STATE_AVN_CRANK}<li/>
     */
    public int getPowerMode() {  
        // Makes a single attempt. On failure it starts a rebind but returns -1 instead of
        // repeating the call, and the other query wrappers follow the same pattern with their own
        // defaults.
        try {
            return mService.getPowerMode();
        } catch (RemoteException ex) {
            Log.e(TAG, "CarStateManagerService died, relaunch!");
            getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();            
        }
        
        return -1;
    }
    
	   /**
     * Retrieves the screen light state of the system.
     * @return int screen light state: SCREEN_LIGHT_STATE_ON or
     * SCREEN_LIGHT_STATE_OFF, or -1 if the service is unavailable.
     */
    public int getScreenLightStatus() {
    	try {
            return mService.getScreenLightStatus();                
        } catch (RemoteException ex) {
            Log.e(TAG, "CarStateManagerService died, relaunch!");
            getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();            
        }
        
        return -1;
    }

	/**
	 * Returns false on failure, so an unreachable service reads as "no mute needed".
	 */
	public boolean inStateOfNeedToMute() {
        try {
            return mService.inStateOfNeedToMute();                
        } catch (RemoteException ex) {
            Log.e(TAG, "CarStateManagerService died, relaunch!");
            getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();            
        }
        
        return false;
	}
	
    /**
     * Returns false on failure, so an unreachable service reads as "media may keep playing".
     */
    public boolean isMediaNeedStop() {
        try {
            return mService.isMediaNeedStop();
        } catch (RemoteException ex) {
            Log.e(TAG, "CarStateManagerService died, relaunch!");
            getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();            
        }
        
        return false;
    }

    /**
     * If the service is unavailable the lock state is dropped; it is not queued or replayed after
     * reconnecting.
     */
    public void setDSVKeyguardStatus(boolean lock) {
        try {
            mService.setDSVKeyguardStatus(lock);
        } catch (RemoteException ex) {
            Log.e(TAG, "CarStateManagerService died, relaunch!");
            getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();            
        }
    }

    /**
     * This is a one-shot command and is lost if the call fails.
     */
    public void AfterStateManagerRestore() {
        try {
            mService.AfterStateManagerRestore();            
        } catch (RemoteException ex) {
            Log.e(TAG, "CarStateManagerService died, relaunch!");
            getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();            
        }
    }

    /**
     * Returns false when the service cannot be reached.
     */
    public boolean CurrStateInScreenOffState() {
        try {
            return mService.CurrStateInScreenOffState();            
        } catch (RemoteException ex) {
            Log.e(TAG, "CarStateManagerService died, relaunch!");
            getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();            
        }
        
        return false;
    }

    /**
     * Returns false when the service cannot be reached.
     */
    public boolean getAvoffStateRestoreMode() {
        try {
            return mService.getAvoffStateRestoreMode();            
        } catch (RemoteException ex) {
            Log.e(TAG, "CarStateManagerService died, relaunch!");
            getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();            
        }
        
        return false;
    }

    /**
     * Forwards to the service's getAudioVolumePolicy and returns 0 (AUDIO_POLICY_NORMAL) on
     * failure.
     */
    public int getAudioVolumePolicyMode() {
        try {
            return mService.getAudioVolumePolicy();            
        } catch (RemoteException ex) {
            Log.e(TAG, "CarStateManagerService died, relaunch!");
            getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();            
        }
        
        return 0;
    }

    /**
     * Forwards to the service's getBacklightPolicy and returns 0 (BACKLIGHT_POLICY_NORMAL) on
     * failure.
     */
    public int getBacklightPolicyMode() {
        try {
            return mService.getBacklightPolicy();            
        } catch (RemoteException ex) {
            Log.e(TAG, "CarStateManagerService died, relaunch!");
            getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();            
        }
        
        return 0;
    }
    
    /**
     * Retrieves whether the car is in trans mode.
     * @return true if in trans mode, false otherwise or if the service is unavailable.
     */
    public boolean isInTransMode() {
        try {
            return mService.isInTransMode();            
        } catch (RemoteException ex) {
            Log.e(TAG, "CarStateManagerService died, relaunch!");
            getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();            
        }
        
        return false;
    }

    /**
     * Retrieves whether the car is in energy mode.
     * @return true if in energy mode, false otherwise or if the service is unavailable.
     */
    public boolean isInEnergyMode() {
        try {
            return mService.isInEnergyMode();            
        } catch (RemoteException ex) {
            Log.e(TAG, "CarStateManagerService died, relaunch!");
            getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();            
        }
        
        return false;
    }
    
    /**
     * Retrieves the energy mode of the car.
     * @return mode.
     * <li>{@link #ENERGY_MODE_NORMAL}<li/>
     * <li>{@link #ENERGY_MODE_ONE}<li/>
     * <li>{@link #ENERGY_MODE_TWO}<li/>
     */
    public int getEnergyMode() {
        try {
            return mService.getEnergyMode();            
        } catch (RemoteException ex) {
            Log.e(TAG, "CarStateManagerService died, relaunch!");
            getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();            
        }
        
        return 0;
    }

    /**
     * Retrieves whether the car has an energy power fault.
     * @return true on power fault, false otherwise or if the service is unavailable.
     */
    public boolean isEnergyPowerFault() {
        try {
            return mService.isEnergyPowerFault();            
        } catch (RemoteException ex) {
            Log.e(TAG, "CarStateManagerService died, relaunch!");
            getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();            
        }
        
        return false;
    }

    /**
     * Returns 0 (NO_HIGH_TEMP) on failure, indistinguishable from a real report of no high
     * temperature.
     */
    public int getHighTemperatureMode() {
        try {
            return mService.getHighTemperatureMode();            
        } catch (RemoteException ex) {
            Log.e(TAG, "CarStateManagerService died, relaunch!");
            getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();            
        }
        
        return 0;
    }

    /**
     * Returns false when the service cannot be reached.
     */
    public boolean inSecureWindowShowing() {
        try {
            return mService.inSecureWindowShowing();            
        } catch (RemoteException ex) {
            Log.e(TAG, "CarStateManagerService died, relaunch!");
            getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();            
        }
        
        return false;
    }
    
    /**
     * Set only by the context constructor and read only in its null check.
     */
    private Context mContext;

    /**
     * Owns the Handler that runs event callbacks and reconnect retries. The looper comes from the
     * given handler if there is one, otherwise from the current thread, otherwise from the main
     * looper; in this class it is built with null.
     */
    private class ServiceEventHandlerDelegate {
        private final Handler mHandler;

        ServiceEventHandlerDelegate(Handler handler) {
            Looper looper;
            if (handler == null) {
                if ((looper = Looper.myLooper()) == null) {
                    // A thread without a looper, such as a plain worker thread, falls back to the
                    // main looper, so callbacks then run on the main thread.
                    looper = Looper.getMainLooper();
                }
            } else {
                looper = handler.getLooper();
            }

            if (looper != null) {
                // implement the handler for ICarStateCallback
                mHandler = new Handler(looper) {
                    @Override
                    public void handleMessage(Message msg) {
                        switch(msg.what) {
                            case MSG_CARSTATE_CHANGE:
                                // msg.obj is the CarStateEvent posted by the dispatcher. Its
                                // getEvent() selects the callback slot, and getState() is the
                                // value handed to that callback.
                                CarStateEvent event = (CarStateEvent)msg.obj;
                                ICarStateCallback cb;
                                synchronized (mStateListeners) {
                                    // The lookup is done under the lock, but the callback is
                                    // invoked outside it, so callback code can register or
                                    // unregister without waiting on this lock.
                                    cb = mStateListeners.get(event.getEvent());
                                }
                                if (cb != null) {
                                    Log.i(TAG, "callback:" + cb + "; event=" + event);
                                    cb.onPowerModeChange(event.getState());
                                } else {
                                    // Events with no stored callback are logged and dropped; for
                                    // example, a type 2 event when only type 1 has a callback.
                                    Log.e(TAG, "can't find callback of event:" + event);
                                }
                                break;
                            case MSG_RECONNECT:
                                // Retry scheduled by getService after a failed lookup.
                                getService();
                                break;
                            default:
                                Log.e(TAG, "Unkown event:" + msg.what);
                                break;
                        }
                    }
                };
            } else {
                // With no handler, retries cannot be scheduled and dispatched events are dropped.
                Log.e(TAG, "no handler found");
                mHandler = null;
            }
        }
        Handler getHandler() {
            return mHandler;
        }
    }

    /**
     * Built during field initialization, on the thread that constructs this object.
     */
    private ServiceEventHandlerDelegate mServiceEventDelegate =
        new ServiceEventHandlerDelegate(null);

    /**
     * The single binder object handed to the service for all event types; per-type routing happens
     * locally through mStateListeners.
     */
    private final ICarStateDispatcher mPowerModeDispatcher =
        new ICarStateDispatcher.Stub() {
            @Override
            public void onCarStateChange(CarStateEvent event) {
                // Runs on a binder thread and only hands the event off, so callbacks execute on
                // the handler's looper thread. Holding sLock serializes posting with rebinding.
                synchronized(sLock) {
                    Log.e(TAG, "mCarStateChange:" + event);
                    Handler h = mServiceEventDelegate.getHandler();
                    if (h != null) {
                        h.sendMessage(h.obtainMessage(MSG_CARSTATE_CHANGE, event));
                    }
                }
            }
        };

    // mapping from event type to callback
    private final SparseArray<ICarStateCallback> mStateListeners = new SparseArray();

    /**
     * Builds the ID from this object's toString, appending the callback's toString when one is
     * given.
     */
    private String getIdForCallback(ICarStateCallback cb) {
        if (cb == null) {
            return new String(this.toString());
        }

        return new String(this.toString() + cb.toString());
    }

    // valid event types are 1..4
    private void assertEventType(int event) {
        // For example, 0 or 5 throws; callers check before touching the listener map.
        if (event < 1
            || event > 4) {
            throw new IllegalArgumentException("invalid carstate event:" + event);
        }
    }

    /**
     * Stores one callback per event type and registers the shared dispatcher with the service when
     * the first callback arrives.
     */
    public void registerCallbacks(int event, ICarStateCallback callback) {
        if (callback == null) {
            return;
        }

        assertEventType(event);

        boolean needReg = false;
        synchronized (mStateListeners) {
            // Only the transition from empty to non-empty needs a remote call, because the one
            // dispatcher registration with mask 255 already covers every type.
            if (mStateListeners.size() == 0){
                needReg = true;
            }
            // put replaces any earlier callback for the same event, so registering a second
            // callback for type 1 silently drops the first.
            mStateListeners.put(event, callback);
        }
        if (needReg) {
            Log.w(TAG, "reg dispatcher");
            // register a dispatcher
            try {
                // If mService is null, the resulting exception leads to getService, which sees the
                // now non-empty map and registers the dispatcher itself once bound.
                mService.registerCallbacks(mPowerModeDispatcher, 
                                           255);
            } catch (RemoteException ex) {
                Log.e(TAG, "CarStateManagerService died, relaunch!");
                getService();
            } catch (Exception e) {
                Log.e(TAG, "CarStateManagerService maybe died, reget it!");
                getService();            
            }
        }
    }

    /**
     * Removal is by event type alone, so whatever callback occupies that slot is removed.
     */
    public void unregisterCallbacks(int event, ICarStateCallback callback) {
        assertEventType(event);

        synchronized (mStateListeners) {
            mStateListeners.remove(event);
            // The dispatcher stays registered while any type still has a callback, and is
            // unregistered remotely once the map is empty, even if it was already empty before
            // this call.
            if (mStateListeners.size() != 0){
                return;
            }
        }
        try {
            mService.unregisterCallbacks(mPowerModeDispatcher, 
                                         255);
        } catch (RemoteException ex) {
            Log.e(TAG, "CarStateManagerService died, relaunch!");
            getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();            
        }
    }

    /** 
     * Registers the call-back for power events. E.g. ON, OFF.
     * @param callback The call-back to register; ignored if null.
     */
    public void registerCallbacks(ICarStateCallback callback) {
        if (callback == null) {
            return;
        }
        Log.w(TAG, "register callback:" + callback);
        // These single-argument forms use slot 1, so this replaces a type 1 callback registered
        // through either overload.
        registerCallbacks(1, callback);
    }

    /**
     * Unregisters the call-back for power event. E.g. ON, OFF.
     * @param callback The call-back to unregister; ignored if null.
     */
    public synchronized void unregisterCallbacks(ICarStateCallback callback) {
        if (callback == null) {
            return;
        }
        Log.w(TAG, "unregister callback:" + callback);
        // Removes whatever callback is in slot 1, which is not necessarily the one passed in.
        unregisterCallbacks(1, callback);
    }

    /**
     * The single Exception catch also covers RemoteException, so any failure leads to a rebind
     * attempt.
     */
    public void CallSync() {
        try {
            mService.CallSync();
        }  catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!"); 
            getService();
        } 
    }
    /**
     * Forwards both values unchanged; nothing is retried if the call fails.
     */
    public void injectPhoneState(int phonestate,int incomnumber){
        try {
            mService.injectPhoneState(phonestate, incomnumber);
        }catch (RemoteException ex) {
            Log.e(TAG, "CarStateManagerService died, relaunch!"); 
            getService();
        }catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!"); 
            getService();

        }
    }
    /**
     * Forwards the current and previous values unchanged in a single attempt.
     */
    public void injectTempTest(int Cur_temp,int Pre_temp){
	try {
            mService.injectTempTest(Cur_temp, Pre_temp);
        }catch (RemoteException ex) {
            Log.e(TAG, "CarStateManagerService died, relaunch!"); 
            getService();
        }catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!"); 
            getService();

        }

    }
}
