/*
 * Client-side proxy for the car power/state binder service: it looks the service up by name,
 * forwards queries and commands to it, and fans incoming state events out to per-type callbacks.
 * get creates a single shared instance under sLock. getService binds, links to death, and
 * re-registers the one remote dispatcher whenever local listeners exist; a failed lookup schedules
 * MSG_RECONNECT one second later on the delegate's handler. Events arrive on a binder thread
 * through mPowerModeDispatcher and are posted as MSG_CARSTATE_CHANGE. The handler then delivers
 * each event on its looper thread to the callback stored in mStateListeners under that event's
 * type.
 */
package zalvitec.adapter.app.carstate;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;
import android.util.SparseArray;

import com.zalvitec.ivi.platformadapter.app.carstate.ICarStateDispatcher;
import com.zalvitec.ivi.platformadapter.app.carstate.ICarStateManager;

/**
 * Client of the car state service. Accepts car state events (such as power mode)
 * from the service and dispatches them to the registered callbacks.
 * <p>
 * To get the object of CarStateManager use the following statement:
 * <pre> CarStateManager stateManager = CarStateManager.get(context); </pre>
 */
public class CarStateManager implements IBinder.DeathRecipient {
    private static final String TAG = "CarStateManager";
    /**
     * Shared instance returned by get; it stays null if construction failed with anything other
     * than IllegalArgumentException, so the next get tries again.
     */
    private static CarStateManager sCarStateManager = null;
    /**
     * Guards creation of sCarStateManager, replacement of mService in getService and binderDied,
     * and event posting; getService takes sLock before mStateListeners when it needs both.
     */
    private static Object sLock = new Object();
    private Context mContext;

    //service
    private ICarStateManager mService = null;

    /**
     * Message codes for the delegate handler: event delivery and the delayed service-lookup retry.
     */
    private static final int MSG_CARSTATE_CHANGE = 0;
    private static final int MSG_RECONNECT = 1;

    /**
     * Power-state codes: 0x10 through 0x1B are consecutive and the lock-screen code sits apart at
     * 0x20. getPowerMode returns the service's int, or -1 when the call fails.
     */
    public static final int STATE_AVN_FOTA = 0x10;
    public static final int STATE_AVN_RUN_ON = 0x11;
    public static final int STATE_AVN_AVOFF = 0x12;
    public static final int STATE_AVN_TIME_ON = 0x13;
    public static final int STATE_AVN_OFF = 0x14;
    public static final int STATE_AVN_OFF_PHONE = 0x15;
    public static final int STATE_AVN_CRANK = 0x16;
    public static final int STATE_AVN_SCREEN_OFF = 0x17;
    public static final int STATE_AVN_BOOT = 0x18;
    public static final int STATE_AVN_STANDBY = 0x19;
    public static final int STATE_AVN_SLEEP = 0x1A;
    public static final int STATE_AVN_DEGRADED = 0x1B;
    public static final int STATE_AVN_LOCKSCREEN = 0x20;

    /**
     * Energy modes; getEnergyMode falls back to ENERGY_MODE_NORMAL on failure.
     */
    public static final int ENERGY_MODE_NORMAL = 0;
    public static final int ENERGY_MODE_ONE = 1;
    public static final int ENERGY_MODE_TWO = 2;

    /**
     * Each nonzero audio policy value takes its own bit (0x01, 0x02, 0x04, 0x08);
     * getAudioVolumePolicyMode returns 0, equal to AUDIO_POLICY_NORMAL, when the call fails.
     */
    public static final int AUDIO_POLICY_NORMAL = 0x00;
    public static final int AUDIO_POLICY_ENERGY = 0x01;
    public static final int AUDIO_POLICY_TRANS = 0x02;
    public static final int AUDIO_POLICY_FAULT = 0x04;
    public static final int AUDIO_POLICY_PA_TEMPERATURE = 0x08;

    /**
     * Backlight policy bits skip 0x02, so ENERGY is 0x01 and TRANS starts at 0x04;
     * getBacklightPolicyMode falls back to 0, which is BACKLIGHT_POLICY_NORMAL.
     */
    public static final int BACKLIGHT_POLICY_NORMAL = 0x00;
    public static final int BACKLIGHT_POLICY_ENERGY = 0x01;
    public static final int BACKLIGHT_POLICY_TRANS = 0x04;
    public static final int BACKLIGHT_POLICY_FAULT = 0x08;
    public static final int BACKLIGHT_POLICY_PA_TEMPERATURE = 0x10;
    public static final int BACKLIGHT_POLICY_LCD_TEMPERATURE = 0x20;

    /**
     * High-temperature sources take one bit each after NO_HIGH_TEMP; getHighTemperatureMode
     * returns 0, equal to NO_HIGH_TEMP, when the call fails.
     */
    public static final int NO_HIGH_TEMP = 0;
    public static final int SOC_HIGH_TEMP = 1;
    public static final int PA_HIGH_TEMP = 2;
    public static final int MAINBOARD_HIGH_TEMP = 4;
    public static final int LCD_HIGH_TEMP = 8;

    /**
     * Public action-name constants sharing one prefix; CAR_SIGNAL_MESSAGE_CLEANUP further down
     * uses a shorter prefix.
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

    // Power
    public static final String CAR_SIGNAL_MESSAGE_AUDIO_RESUME = "dsv.intent.action.carsignal.AUDIO_RESUME";
    public static final String CAR_SIGNAL_MESSAGE_AUDIO_STOP = "dsv.intent.action.carsignal.AUDIO_STOP";
    public static final String CAR_SIGNAL_MESSAGE_AUDIO_SAVE_STATE = "dsv.intent.action.carsignal.AUDIO_SAVE_STATE"; //save audio state
    public static final String CAR_SIGNAL_MESSAGE_POWER_UNNORMAL = "dsv.intent.action.carsignal.POWER_UNNORMAL";
    public static final String CAR_SIGNAL_MESSAGE_POWER_NORMAL = "dsv.intent.action.carsignal.POWER_NORMAL";


    public static final String CAR_SIGNAL_MESSAGE_CLEANUP = "dsv.intent.action.CLEANUP";

    /**
     * ON is 0 and OFF is 1; getScreenLightStatus returns -1 on failure, which matches neither.
     */
    public static final int SCREEN_LIGHT_STATE_ON = 0;
    public static final int SCREEN_LIGHT_STATE_OFF = 1;

    /**
     * Field initializers, including mServiceEventDelegate and mStateListeners, run before this
     * body, so getService can already schedule a retry or check listeners. A missing service is
     * not fatal: the instance is still built, and getService keeps retrying once per second on the
     * handler.
     */
    public CarStateManager(Context context) {
        mContext = context ;
        if(mContext == null){
            throw new IllegalArgumentException("CarStateManager context is null!");
        }
        if (!getService()) {
            Log.e(TAG, "dsv_carstate_service not avaibale, but get it automatic, let app go on!");
        }
        Log.d(TAG, "new CarStateManager");
    }

    /**
     * service CarStateManager
     *
     * @param service service.
     * @hide
     */
    public CarStateManager(ICarStateManager service) {
        // Uses the given interface directly, with no lookup and no death link, and mContext stays
        // null. Because mService is non-null, a later getService returns true without binding
        // anything.
        mService = service;
    }

    /**
     * @return int
     * @hide
     */
    public int getPowerMode() {
        // Every forwarding method follows this pattern. A RemoteException or any other exception
        // is logged, getService is called to reconnect, and a fixed fallback (here -1) is
        // returned. A still-null mService also lands here, as the resulting NullPointerException.
        // The failed call itself is not retried.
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

    /**
     * @return int
     * @hide
     */
    public int getScreenLightStatus(){
        // Same pattern, with -1 as the fallback.
        try {
            return  mService.getScreenLightStatus();
        } catch (RemoteException e) {
            Log.e(TAG,"CarStateManagerService died, relaunch!");
            getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();
        }
        return -1;
    }

    /**
     * @return boolean
     * @hide
     */
    public boolean inStateOfNeedToMute(){
        try{
            return mService.inStateOfNeedToMute();
        }catch(RemoteException e){
            Log.e(TAG,"CarStateManagerService died, relaunch!");
            getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();
        }
        return false;

    }

    /**
     * @return boolean
     * @hide
     */
    public boolean isMediaNeedStop(){
        try{
            return mService.isMediaNeedStop();
        }catch(RemoteException e){
            Log.e(TAG,"CarStateManagerService died, relaunch!");
            getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();
        }
        return false;

    }

    /**
     *
     * @param flag keyguard status
     */
    public void setDSVKeyguardStatus(boolean flag){
        try{
            // No result is returned: a failed call only triggers reconnection, and the flag is
            // neither delivered nor queued for later.
            mService.setDSVKeyguardStatus(flag);
        }catch(RemoteException e){
            Log.e(TAG,"CarStateManagerService died, relaunch!");
            getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();
        }
    }

    /**
     * @hide
     */
    public void AfterStateManagerRestore(){
        try{
            mService.AfterStateManagerRestore();
        }catch(RemoteException e){
            Log.e(TAG,"CarStateManagerService died, relaunch!");
            getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();
        }

    }


    public boolean CurrStateInScreenOffState(){
        try{
            return mService.CurrStateInScreenOffState();
        }catch(RemoteException e){
            Log.e(TAG,"CarStateManagerService died, relaunch!");
            getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();
        }
        return false;
    }

    /**
     * @hide
     */
    public boolean getAvoffStateRestoreMode(){
        try{
            return mService.getAvoffStateRestoreMode();
        }catch(RemoteException e){
            Log.e(TAG,"CarStateManagerService died, relaunch!");
            getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();
        }
        return false;
    }

    /**
     * @hide
     */
    public int getAudioVolumePolicyMode(){
        try{
            // The fallback 0 equals AUDIO_POLICY_NORMAL, so a caller cannot tell a failed call
            // from the normal policy.
            return mService.getAudioVolumePolicy();
        }catch(RemoteException e){
            Log.e(TAG,"CarStateManagerService died, relaunch!");
            getService();
        }catch(Exception e){
            Log.e(TAG,"CarStateManagerService maybe died, reget it!");
            getService();
        }
        return 0;
    }

    /**
     * @hide
     */
    public int getBacklightPolicyMode(){
        try{
            // Same pattern; the fallback 0 equals BACKLIGHT_POLICY_NORMAL.
            return mService.getBacklightPolicy();
        }catch(RemoteException e){
            Log.e(TAG,"CarStateManagerService died, relaunch!");
            getService();
        }catch(Exception e){
            Log.e(TAG,"CarStateManagerService maybe died, reget it!");
            getService();
        }
        return 0;
    }

    /**
     * @hide
     */
    public boolean isInTransMode(){
        try{
            return mService.isInTransMode();
        }catch(RemoteException e){
            Log.e(TAG,"CarStateManagerService died, relaunch!");
            getService();
        }catch(Exception e){
            Log.e(TAG,"CarStateManagerService maybe died, reget it!");
            getService();
        }
        return false;
    }

    /**
     * @hide
     */
    public boolean isInEnergyMode(){
        try{
            return mService.isInEnergyMode();
        }catch(RemoteException e){
            Log.e(TAG,"CarStateManagerService died, relaunch!");
            getService();
        }catch(Exception e){
            Log.e(TAG,"CarStateManagerService maybe died, reget it!");
            getService();
        }
        return false;
    }

    public int getEnergyMode(){
        try{
            return mService.getEnergyMode();
        }catch(RemoteException e){
            Log.e(TAG,"CarStateManagerService died, relaunch!");
            getService();
        }catch(Exception e){
            Log.e(TAG,"CarStateManagerService maybe died, reget it!");
            getService();
        }
        // The fallback is the normal mode rather than an error code.
        return ENERGY_MODE_NORMAL;
    }

    public boolean isEnergyPowerFault(){
        try{
            return mService.isEnergyPowerFault();
        }catch(RemoteException e){
            Log.e(TAG,"CarStateManagerService died, relaunch!");
            getService();
        }catch(Exception e){
            Log.e(TAG,"CarStateManagerService maybe died, reget it!");
            getService();
        }
        return false;
    }

    /**
     * @hide
     */
    public int getHighTemperatureMode(){
        try{
            return mService.getHighTemperatureMode();
        }catch(RemoteException e){
            Log.e(TAG,"CarStateManagerService died, relaunch!");
            getService();
        }catch(Exception e){
            Log.e(TAG,"CarStateManagerService maybe died, reget it!");
            getService();
        }
        // The fallback 0 equals NO_HIGH_TEMP.
        return 0;
    }

    /**
     * Connects only when mService is null and reports whether a service is now held. The
     * constructor, binderDied, every failing forwarding method and the MSG_RECONNECT handler all
     * go through here under sLock.
     */
    private boolean getService() {
        synchronized (sLock) {
            if (mService == null) {
                IBinder b = ServiceManager.getService(ContextHelper.DSV_CAR_POWER_SERVICE);
                if (b == null) {
                    Log.e(TAG, "service not start yet");
                    // No binder yet, so MSG_RECONNECT is scheduled 1000 ms later; the handler
                    // calls getService again, repeating once per second until the lookup succeeds.
                    // Without a handler, nothing is scheduled and reconnection waits for the next
                    // failing call.
                    Handler handler = mServiceEventDelegate.getHandler();
                    if (handler != null) {
                        Log.e(TAG, "get service 1s later");
                        handler.sendEmptyMessageDelayed(MSG_RECONNECT, 1000);
                    } else {
                        Log.e(TAG, "handler is null??????");
                    }
                    return false;
                } else {
                    try {
                        Log.i(TAG, "dsv_carstate_service connected");
                        // The death link is set before mService is assigned, so if linkToDeath
                        // throws, mService stays null and the catch returns false; no further
                        // retry is scheduled on that path.
                        b.linkToDeath(this, 0);
                        mService = ICarStateManager.Stub.asInterface(b);
                        // Re-registers the single dispatcher for CAR_STATE_ALL when local
                        // listeners exist, so callbacks added before a reconnect keep receiving
                        // events from the newly bound service; the count is read under the map
                        // lock but the remote call is made outside it.
                        boolean needRegister = false;
                        synchronized (mStateListeners) {
                            if (mStateListeners.size() > 0) {
                                needRegister = true;
                            }
                        }
                        if (needRegister) {
                            Log.w(TAG, "register PowerModeDispatcher");
                            mService.registerCallbacks(mPowerModeDispatcher, CarStateEvent.CAR_STATE_ALL);
                        }
                        // Drops any pending retry now that the connection is established; a stale
                        // MSG_RECONNECT would only return true, since mService is set.
                        Handler handler = mServiceEventDelegate.getHandler();
                        if (handler != null) {
                            Log.w(TAG, "remove MSG_RECONNECT");
                            handler.removeMessages(MSG_RECONNECT);
                        }
                        return true;
                    } catch (RemoteException e) {
                        return false;
                    }
                }
            } else {
                return true;
            }
        }
    }

    /**
     * Lazily creates the shared instance under sLock; the first caller's context is kept and later
     * contexts are ignored. A null context rethrows IllegalArgumentException. Any other
     * construction failure is logged and null is returned, leaving the field null so a later call
     * tries again.
     */
    public static CarStateManager get(Context ctx) {
        synchronized (sLock) {
            if (sCarStateManager == null) {
                try {
                    sCarStateManager = new CarStateManager(ctx);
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
     * Runs when the linked service dies. Clearing mService under sLock makes getService look the
     * service up again and, once found, re-register the dispatcher; if the service is not back
     * yet, it falls into the one-second retry loop.
     */
    public void binderDied() {
        Log.e(TAG, "remote service is dead, reconect it and register callbacks!");
        synchronized (sLock) {
            mService = null;
            getService();
        }
    }

    /**
     * Owns the Handler used both for event delivery and for reconnect retries. Given null, it
     * binds to the constructing thread's Looper if that thread has one, else to the main Looper;
     * the only construction, mServiceEventDelegate, passes null.
     */
    private class ServiceEventHandlerDelegate {
        private final Handler mHandler;

        ServiceEventHandlerDelegate(Handler handler) {
            Looper looper;
            if (handler == null) {
                if ((looper = Looper.myLooper()) == null) {
                    looper = Looper.getMainLooper();
                }
            } else {
                looper = handler.getLooper();
            }

            // If no looper was found, mHandler stays null, and both event delivery and reconnect
            // scheduling are skipped wherever getHandler is checked.
            if (looper != null) {
                mHandler = new Handler(looper) {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case MSG_CARSTATE_CHANGE: {
                                // The dispatcher posts the service's event type.
                                com.zalvitec.ivi.platformadapter.app.carstate.CarStateEvent event =
                                        (com.zalvitec.ivi.platformadapter.app.carstate.CarStateEvent) msg.obj;
                                // Lookup is keyed by event type only, with at most one callback
                                // per type, and the callback runs outside the lock. Example: an
                                // event with getEvent() 1 and getState() 0x11 calls the
                                // CAR_STATE_POWER callback with onPowerModeChange(0x11); other
                                // types also go through onPowerModeChange.
                                ICarStateCallback cb;
                                synchronized (mStateListeners) {
                                    cb = mStateListeners.get(event.getEvent());
                                }
                                if (cb != null) {
                                    Log.i(TAG, "callback:" + cb + "; event=" + event);
                                    cb.onPowerModeChange(event.getState());
                                } else {
                                    // Events of a type with no local callback are logged and
                                    // dropped.
                                    Log.e(TAG, "can't find callback of event:" + event);
                                }
                                break;
                            }
                            case MSG_RECONNECT: {
                                // Retry scheduled by getService; it may reschedule itself if the
                                // lookup fails again.
                                getService();
                                break;
                            }
                            default: {
                                Log.e(TAG, "Unkown event:" + msg.what);
                            }
                        }
                    }
                };
            } else {
                Log.e(TAG, "no handler found");
                mHandler = null;
            }
        }

        Handler getHandler() {
            return mHandler;
        }

    }

    /**
     * Created with a null handler while the instance is constructed, so its Looper comes from the
     * thread that builds the instance, normally the first caller of get, or the main Looper if
     * that thread has none. Callbacks therefore run on that looper's thread.
     */
    private ServiceEventHandlerDelegate mServiceEventDelegate = new ServiceEventHandlerDelegate(null);
    /**
     * Receives car state changes from the service and posts them to the handler
     */
    private final ICarStateDispatcher mPowerModeDispatcher = new ICarStateDispatcher.Stub() {
        @Override
        public void onCarStateChange(com.zalvitec.ivi.platformadapter.app.carstate.CarStateEvent event) {
            synchronized (sLock) {
                Log.e(TAG, "mCarStateChange:" + event);
                Handler handler = mServiceEventDelegate.getHandler();
                if (null != handler) {
                    handler.sendMessage(handler.obtainMessage(MSG_CARSTATE_CHANGE, event));
                }
            }
        }
    };

    /**
     * Maps event type (1 to 4 after assertEventType) to a single callback; put replaces any
     * earlier callback for the same type. Going from 0 to 1 entries triggers remote registration
     * of the dispatcher, and reaching 0 again triggers unregistration.
     */
    private final SparseArray<ICarStateCallback> mStateListeners = new SparseArray();

    /**
     * get call back id
     *
     * @param cb ICarStateCallback.
     * @return String
     */
    private String getIdForCallback(ICarStateCallback cb) {
        if (cb == null) {
            return (new String(this.toString()));
        } else {
            return (new String(this.toString() + cb.toString()));
        }
    }

    /**
     * make sure that carstate event is valid
     *
     * @param event car state event
     */
    private void assertEventType(int event) {
        // Accepts only 1 to 4; for example 0 or CAR_STATE_ALL (255) throws
        // IllegalArgumentException.
        if (event < CarStateEvent.CAR_STATE_POWER || event > CarStateEvent.CAR_STATE_LAST) {
            throw new IllegalArgumentException("invalid carstate event:" + event);
        }
    }

    /**
     * register callback for a car state event
     *
     * @param event car state event
     * @param cb    callback.
     */
    public void registerCallbacks(int event, ICarStateCallback cb) {
        // A null callback returns before validation, so registerCallbacks(99, null) returns
        // quietly while registerCallbacks(99, cb) throws. Remote registration happens only when
        // the map was empty: registering POWER then AUDIO makes one remote call, and replacing the
        // POWER callback makes none.
        boolean needRegister = false;
        if (cb == null) {
            return;
        }
        assertEventType(event);
        synchronized (mStateListeners) {
            if (mStateListeners.size() == 0) {
                needRegister = true;
            }
            mStateListeners.put(event, cb);
        }
        // If the remote call fails, the listener stays in the map. When the failure came from a
        // null mService, getService reconnects and registers the dispatcher, because the map is no
        // longer empty.
        if (needRegister) {
            Log.w(TAG, "reg dispatcher");
            try {
                mService.registerCallbacks(mPowerModeDispatcher, CarStateEvent.CAR_STATE_ALL);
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
     * unregister callback for a car state event
     *
     * @param event car state event
     * @param cb    callback
     */
    public void unregisterCallbacks(int event, ICarStateCallback cb) {
        // Removal is keyed by event type alone, so the stored callback goes regardless of which cb
        // is passed, and an absent type leaves the map unchanged. The dispatcher is unregistered
        // remotely whenever the map is empty after removal, even if it was already empty before.
        boolean removed = false;
        assertEventType(event);
        synchronized (mStateListeners) {
            mStateListeners.remove(event);
            if (mStateListeners.size() == 0) {
                removed = true;
            }
        }
        if (removed) {
            try {
                mService.unregisterCallbacks(mPowerModeDispatcher, CarStateEvent.CAR_STATE_ALL);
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
     * register power mode callbacks
     *
     * @param cb power mode callback.
     */
    public void registerCallbacks(ICarStateCallback cb) {
        // Fixed to CAR_STATE_POWER, so it replaces any existing power callback.
        if (cb == null) {
            return;
        }
        Log.w(TAG, "register callback:" + cb);
        registerCallbacks(CarStateEvent.CAR_STATE_POWER, cb);
    }

    /**
     * unregister power mode callbacks
     *
     * @param cb power mode callback.
     */
    public synchronized void unregisterCallbacks(ICarStateCallback cb) {
        // Synchronized on this, unlike the two-argument form; removes the power entry whatever
        // callback it holds.
        if (cb == null) {
            return;
        }
        Log.w(TAG, "unregister callback:" + cb);
        unregisterCallbacks(CarStateEvent.CAR_STATE_POWER, cb);
    }

    /**
     * @hide
     */
    public void CallSync() {
        // Only Exception is caught, which also covers RemoteException; a failure reconnects and
        // the call is dropped.
        try {
            mService.CallSync();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();
        }
    }

    /**
     * inject phone state
     *
     * @param num   number
     * @param state phone state
     */
    public void injectPhoneState(int num, int state) {
        try {
            // Both ints are forwarded unchanged, with no local checks.
            mService.injectPhoneState(num, state);
        } catch (RemoteException e) {
            Log.e(TAG, "CarStateManagerService died, relaunch!");
            getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();
        }
    }

    /**
     * inject temperature test values
     *
     * @param num   number
     * @param state state
     */
    public void injectTempTest(int num, int state) {
        try {
            // Both ints are forwarded unchanged, with no local checks.
            mService.injectTempTest(num, state);
        } catch (RemoteException e) {
            Log.e(TAG, "CarStateManagerService died, relaunch!");
            getService();
        } catch (Exception e) {
            Log.e(TAG, "CarStateManagerService maybe died, reget it!");
            getService();
        }
    }
}
