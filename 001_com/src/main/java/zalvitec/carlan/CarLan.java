/*
 * Binds to the CarLan system service, tracks the connection through disconnected, connecting and
 * connected states, and hands out per-name manager objects that wrap the service's sub-binders.
 * connect() starts an asynchronous bind. The private ServiceConnection stores the ICarLan
 * interface and forwards events to the caller's listener, while failed binds are retried on the
 * event handler until a cap is hit. getCarLanManager() asks the connected service for a named
 * binder, builds the matching manager once and caches it until disconnect() tears every cached
 * manager down. The instance lock guards the service reference and the state, and a separate lock
 * guards the manager cache; where both are held, the instance lock is taken first.
 */
package zalvitec.carlan;

import android.annotation.SystemApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.UserHandle;
import android.util.Log;

import com.android.internal.annotations.GuardedBy;

import zalvitec.carlan.test.CarLanTestManagerBinderWrapper;

import java.util.HashMap;

public final class CarLan {
    
    private final static String CARLAN_SERVICE_PACKAGE = "com.zalvitec.carlan";
    private final static String CARLAN_SERVICE_CLASS = "com.zalvitec.carlan.CarLanService";
    /**
     * Failed binds are retried every 500 ms; the 21st consecutive failure (count above 20) stops
     * retrying after about 10 s of waits in total.
     */
    private static final long CARLAN_SERVICE_BIND_RETRY_INTERVAL_MS = 500;
    private static final long CARLAN_SERVICE_BIND_MAX_RETRY = 20;
    
  	public static final String DISPLAY_SERVICE = "display";
	public static final String RVC_SERVICE = "rvc";
	public static final String UPDATE_SERVICE = "update";
	public static final String COMMON_SERVICE = "common";
	public static final String DMS_SERVICE = "dms";	
    public static final String CARLAN_SERVICE_INTERFACE_NAME = "com.zalvitec.carlan.ICarLan";
    public static final String CARLAN_NOT_CONNECTED_EXCEPTION_MSG = "CarLanNotConnected";
    public static final int VERSION = 3;
    
    @SystemApi
    public static final String TEST_SERVICE = "carlan-service-test";
    
    private final Context mContext;
    @GuardedBy("this")
    private ICarLan mService;
    /**
     * True when this instance binds the service itself; false when it wraps an ICarLan handed in,
     * which it never binds or unbinds.
     */
    private final boolean mOwnsService;
    private final ServiceConnection mServiceConnectionListenerClient;
    /**
     * mEventHandler runs bind retries and is passed to the managers; mMainThreadEventHandler sits
     * on the main looper and delivers the final bind-failure report.
     */
    private final Handler mEventHandler;
    private final Handler mMainThreadEventHandler;
    
    private final Object mCarLanManagerLock = new Object();
    /**
     * Caches one manager per service name, so repeated getCarLanManager calls return the same
     * object until disconnect clears the cache.
     */
    @GuardedBy("mCarLanManagerLock")
    private final HashMap<String, CarLanManagerBase> mServiceMap = new HashMap<String, CarLanManagerBase>();
    
    private final static int STATE_DISCONNECTED = 0;
    private final static int STATE_CONNECTING = 1;
    private final static int STATE_CONNECTED = 2;  
    
    /**
     * Defaults to 0, STATE_DISCONNECTED, so an instance built to bind starts disconnected and
     * needs connect().
     */
    @GuardedBy("this")
    private int mConnectionState;    
    /**
     * Counts consecutive failed bind attempts; it is reset to 0 by a successful bind call or by
     * disconnect.
     */
    @GuardedBy("this")
    private int mConnectionRetryCount;
    private final Runnable mConnectionRetryRunnable = new Runnable() {
        public void run() {
            startCarLanService();
        }
    };
    
    /**
     * Reports the final bind failure by simulating a service disconnect; because the state is
     * still connecting, that path runs disconnect() and then notifies the client listener.
     */
    private final Runnable mConnectionRetryFailedRunnable = new Runnable() {
        public void run() {
        	mServiceConnectionListener.onServiceDisconnected(new ComponentName(CARLAN_SERVICE_PACKAGE, CARLAN_SERVICE_CLASS));
        }
    };
    
    private final ServiceConnection mServiceConnectionListener = new ServiceConnection() {
        public void onServiceConnected(ComponentName name, IBinder service) {
            synchronized (CarLan.this) {
                mService = ICarLan.Stub.asInterface(service);
                mConnectionState = STATE_CONNECTED;
            }
            // The client listener is called after the lock is released, so its code does not run
            // while holding this object's lock.
            mServiceConnectionListenerClient.onServiceConnected(name, service);
        }
        
        public void onServiceDisconnected(ComponentName name) {
            synchronized (CarLan.this) {
                mService = null;
                // When disconnect() has already run, stop here so the unbind and the client
                // notification are not repeated.
                if (mConnectionState == STATE_DISCONNECTED) {
                    return;
                }
            }
            // A lost service or a final bind failure goes through disconnect(), which drops the
            // cached managers and unbinds, before the client hears of it.
            disconnect();
            mServiceConnectionListenerClient.onServiceDisconnected(name);
        }
    };
    
    /**
     * Returns null when the device lacks the automotive feature. Otherwise the returned instance
     * is not bound yet, so the caller must call connect() and wait for its listener.
     */
    public static CarLan createCarLan(Context context, ServiceConnection listener, Handler handler) {
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)) {
            Log.e(CarLanLibLog.TAG_CARLAN, "FEATURE_AUTOMOTIVE not declared while android.car is used");
            return null;
        }
        CarLan carLan = null;
        try {
            carLan = new CarLan(context, listener, handler);
        } catch (IllegalArgumentException e) {
            //Ignore
        }
        return carLan;
    }
    
    /**
     * Events are then delivered on the main looper.
     */
    public static CarLan createCarLan(Context context, ServiceConnection listener) {
        return createCarLan(context, listener, null);
    }
    
    private CarLan(Context context, ServiceConnection listener, Handler handler) {
        mContext = context;
        mEventHandler = determineEventHandler(handler);
        mMainThreadEventHandler = determineMainThreadEventHandler(mEventHandler);
        mService = null;
        mOwnsService = true;
        mServiceConnectionListenerClient = listener;
    }   
    
    /**
     * Wraps an ICarLan that was already obtained: the instance starts connected, has no client
     * listener, and connect() on it throws.
     */
    public CarLan(Context context, ICarLan service, Handler handler) {
        mContext = context;
        mEventHandler = determineEventHandler(handler);
        mMainThreadEventHandler = determineMainThreadEventHandler(mEventHandler);
        mService = service;
        mOwnsService = false;
        mConnectionState = STATE_CONNECTED;
        mServiceConnectionListenerClient = null;
    }
    
    /**
     * Reuses the event handler when it already runs on the main looper, so no second handler is
     * made for the same thread.
     */
    private static Handler determineMainThreadEventHandler(Handler eventHandler) {
        Looper looper = Looper.getMainLooper();
        return (eventHandler.getLooper() == looper) ? eventHandler : new Handler(looper);
    }
    
    private static Handler determineEventHandler(Handler handler) {
        Handler eventHandler = handler;
        if (eventHandler == null) {
            Looper looper = Looper.getMainLooper();
            eventHandler = new Handler(looper);
        }
        return eventHandler;
    }
    
    /**
     * Only valid on a binding instance in the disconnected state. The bind result arrives
     * asynchronously, and startCarLanService runs with this lock held, which it takes again
     * re-entrantly.
     */
    public void connect() throws IllegalStateException {
        synchronized (this) {
            if (mConnectionState != STATE_DISCONNECTED) {
            	throw new IllegalStateException("already connected or connecting");
            }
            if (!mOwnsService) {
                throw new IllegalStateException("instance wraps an existing service and cannot bind");
            }
            mConnectionState = STATE_CONNECTING;
            startCarLanService();
        }
    }
    
    /**
     * Returns at once when already disconnected. Otherwise it cancels pending retries and failure
     * reports, notifies and drops every cached manager, clears the service, and unbinds if this
     * instance did the binding.
     */
    public void disconnect() {
        synchronized (this) {
            if (mConnectionState == STATE_DISCONNECTED) {
                return;
            }
            mEventHandler.removeCallbacks(mConnectionRetryRunnable);
            mMainThreadEventHandler.removeCallbacks(mConnectionRetryFailedRunnable);
            mConnectionRetryCount = 0;
            tearDownCarLanManagers();
            mService = null;
            Log.v(CarLanLibLog.TAG_CARLAN, "disconnect " + mService);
            mConnectionState = STATE_DISCONNECTED;
            if (mOwnsService) {
                mContext.unbindService(mServiceConnectionListener);
            }
        }
    }
    
    /**
     * Tests the service reference, which is set only once onServiceConnected has run, so this
     * stays false while connecting.
     */
    public boolean isConnected() {
        synchronized (this) {
            return (mService != null);
        }
    }
    
    public boolean isConnecting() {
        synchronized (this) {
            return (mConnectionState == STATE_CONNECTING);
        }
    }
    
    /**
     * Throws IllegalStateException when no service is held. Returns null when the service has no
     * binder for the name or no manager type matches, and caches neither result, so a later call
     * asks again. On a RemoteException the instance disconnects and returns null.
     */
    public Object getCarLanManager(String serviceName) throws CarLanNotConnectedException {
        CarLanManagerBase manager = null;
        RemoteException remoteException = null;
        ICarLan service = getICarLanOrThrow();
        synchronized (mCarLanManagerLock) {
            manager = mServiceMap.get(serviceName);
            if (manager == null) {
                try {
                    IBinder binder = service.getCarLanService(serviceName);
                    if (binder == null) {
                        Log.w(CarLanLibLog.TAG_CARLAN, "getCarLanManager could not get binder for service:" + serviceName);
                        return null;
                    }
                    manager = createCarLanManager(serviceName, binder);
                    if (manager != null) {
                        mServiceMap.put(serviceName, manager);
                    } else {
                        Log.w(CarLanLibLog.TAG_CARLAN, "getCarLanManager could not create manager for service:" + serviceName);
                    }
                } catch (RemoteException e) {
                    remoteException = e;
                }
            }
        }
        // Handled after leaving the cache lock because disconnect() takes the instance lock and
        // then this one; calling it inside would take them in reverse order.
        if (remoteException != null) {
            handleRemoteException(remoteException);
        }
        return manager;
    }
    
    public int getCarLanConnectionType() {
        return 0;
    }
    
    /**
     * Always throws. An IllegalStateException whose message equals
     * CARLAN_NOT_CONNECTED_EXCEPTION_MSG becomes the checked CarLanNotConnectedException; any
     * other, including one with a null message, is rethrown unchanged.
     */
    public static void checkCarLanNotConnectedExceptionFromCarService(IllegalStateException e) throws CarLanNotConnectedException, IllegalStateException {
        if (CARLAN_NOT_CONNECTED_EXCEPTION_MSG.equals(e.getMessage())) {
            throw new CarLanNotConnectedException();
        } else {
            throw e;
        }
    }
    
    /**
     * Swallows only the not-connected IllegalStateException and rethrows every other one.
     */
    public static void hideCarLanNotConnectedExceptionFromCarLanService(IllegalStateException e)  throws IllegalStateException {
        if (CARLAN_NOT_CONNECTED_EXCEPTION_MSG.equals(e.getMessage())) {
            return;
        } else {
            throw e;
        }
    }
    
    /**
     * Maps a service name to its manager type; an unknown name yields null after a warning. The
     * display manager takes the handler itself, the other Looper-based managers take its looper,
     * and the test wrapper takes only the binder.
     */
    private CarLanManagerBase createCarLanManager(String serviceName, IBinder service) throws CarLanNotConnectedException {
        CarLanManagerBase manager;
        switch (serviceName) {
			case DISPLAY_SERVICE: {
				manager = new CarLanDisplayManager(service, mContext, mEventHandler);
				break;
			}
			case RVC_SERVICE: {
			    Looper looper = (mEventHandler == null) ? Looper.getMainLooper() : mEventHandler.getLooper();
				manager = new CarLanRvcManager(service, mContext, looper);
				break;
			}
			case UPDATE_SERVICE: {
			    Looper looper = (mEventHandler == null) ? Looper.getMainLooper() : mEventHandler.getLooper();
				manager = new CarLanUpdateManager(service, mContext, looper);
				break;
			}
			case COMMON_SERVICE: {
			    Looper looper = (mEventHandler == null) ? Looper.getMainLooper() : mEventHandler.getLooper();
				manager = new CarLanCommonManager(service, mContext, looper);
				break;
			}
			case DMS_SERVICE: {
			    Looper looper = (mEventHandler == null) ? Looper.getMainLooper() : mEventHandler.getLooper();
				manager = new CarLanDmsManager(service, mContext, looper);
				break;
			}	
			case TEST_SERVICE: {
				manager = new CarLanTestManagerBinderWrapper(service);
				break;
			}
			default: {
			    manager = null;
			    Log.w(CarLanLibLog.TAG_CARLAN, "createCarLanManager not supported service: " + serviceName);
			    break;
			}
        }
        return manager;
    }
    
    /**
     * Called from connect() and from the retry runnable. The state is checked after the bind call,
     * so a disconnect() during the attempt stops further retries. Example: if every bind fails,
     * the count goes 1, 2, ... 20 with a 500 ms retry after each; the 21st failure exceeds the cap
     * and posts the failure report to the main thread.
     */
    private void startCarLanService() {
        Intent carlanIntent = new Intent();
        carlanIntent.setPackage("com.zalvitec.carlan");
		carlanIntent.setAction(CarLan.CARLAN_SERVICE_INTERFACE_NAME);
        boolean isSucceeded = mContext.bindServiceAsUser(carlanIntent, mServiceConnectionListener, Context.BIND_AUTO_CREATE, UserHandle.CURRENT_OR_SELF);
        synchronized (this) {
            if (mConnectionState == STATE_DISCONNECTED) {
                return;
            }
            if (!isSucceeded) {
                mConnectionRetryCount++;
                if (mConnectionRetryCount > CARLAN_SERVICE_BIND_MAX_RETRY) {
                    //Service not found. Just report it.
                    Log.w(CarLanLibLog.TAG_CARLAN, "cannot bind to vlan service after max retry");
                    mMainThreadEventHandler.post(mConnectionRetryFailedRunnable);
                } else {
                    mEventHandler.postDelayed(mConnectionRetryRunnable, CARLAN_SERVICE_BIND_RETRY_INTERVAL_MS);
                } 
            } else {
            	// A successful bind call only resets the count; the connected state is set later,
            	// when onServiceConnected arrives.
            	mConnectionRetryCount = 0;
            }
        }
    }
    
    private synchronized ICarLan getICarLanOrThrow() throws IllegalStateException {
        if (mService == null) {
            throw new IllegalStateException("not connected");
        }
        return mService;
    }
    
    /**
     * Any binder failure is treated as a lost connection.
     */
    private void handleRemoteException(RemoteException e) {
        Log.w(CarLanLibLog.TAG_CARLAN, "RemoteException", e);
        disconnect();
    }
    
    /**
     * Runs with the instance lock held when called from disconnect(); each manager is notified
     * before the cache is emptied.
     */
    private void tearDownCarLanManagers() {
        synchronized (mCarLanManagerLock) {
            for (CarLanManagerBase manager: mServiceMap.values()) {
                manager.onCarLanDisconnected();
            }
            mServiceMap.clear();
        }
    }
    
}
