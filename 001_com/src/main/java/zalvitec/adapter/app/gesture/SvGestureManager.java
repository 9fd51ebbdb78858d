/*
 * Wraps the ISvGesture binder service and fans its gesture events out to local listeners. Clients
 * register under a unique callId, and a single shared dispatcher stub is registered remotely for
 * each of them. Events arrive on a binder thread, are copied from the platform event type into
 * this package's SvGestureEvent, and are posted to a handler. The handler delivers each event to
 * every registered listener, whatever its callId. Because the delegate is built with a null
 * handler, delivery happens on the looper of the constructing thread, or on the main looper.
 */
package zalvitec.adapter.app.gesture;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.zalvitec.ivi.platformadapter.app.base.SvAdapter;
import com.zalvitec.ivi.platformadapter.app.base.SvCreator;
import com.zalvitec.ivi.platformadapter.app.gesture.ISvGesture;
import com.zalvitec.ivi.platformadapter.app.gesture.ISvGestureDispatcher;

import zalvitec.adapter.app.base.SvManagerBase;

import java.util.HashMap;

public class SvGestureManager implements SvManagerBase {
    private static final String TAG = "SvGestureManager";

    /**
     * Guards mGestureListenerMap for both registration and delivery.
     */
    private final Object nLock = new Object();
    private final ISvGesture mService;
    private final HashMap<String, SvGuestureChangeListener> mGestureListenerMap = new HashMap<>();
    private Context mContext;
    private Handler mHandler;
    private SvGuestureChangeListener mGuestureListener;

    private SvGestureManager mSvGestureManager;

    private SvAdapter mSvAdapter;
    /**
     * Static, so every instance shares it, and each call to get() replaces it.
     */
    static SvCreator mSvCreator;

    /**
     * The SvManagerBase lifecycle hooks are no-ops here, so a disconnect or binder death leaves
     * the registrations in place.
     */
    @Override
    public void onSvDisconnected() {

    }

    @Override
    public void binderDied() {

    }

    @Override
    public void linkToDeath(IBinder service) {

    }

    /**
     * Context and handler are only stored here; the handler is passed on to SvCreator in get().
     */
    public SvGestureManager(IBinder service, Context context, Handler handler) {
        mService = ISvGesture.Stub.asInterface(service);
        mContext = context;
        mHandler = handler;
    }

    /**
     * Leaves mContext and mHandler null, so get() on such an instance passes a null handler.
     */
    public SvGestureManager(IBinder service) {
        mService = ISvGesture.Stub.asInterface(service);
    }

    /**
     * An instance method: it builds a new SvCreator with id 1005, connects, and casts the manager
     * it returns; a manager of another type would throw ClassCastException.
     */
    public SvGestureManager get(Context context) {
        mSvCreator = new SvCreator(1005, context, mHandler);
        mSvCreator.connect();
        return (SvGestureManager) mSvCreator.getSvManager();
    }

    /*******Gesture******/

    /**
     * SvGuestureChangeListener
     */
    public interface SvGuestureChangeListener {
        void onSvGuestureChange(SvGestureEvent gestureEvent);
    }

    /**
     * 注册手势通知变化的监听
     *
     * @param listener
     * @param callId
     */
    public void registerGestureClient(SvGuestureChangeListener listener, String callId) {
        // A null listener or callId is only logged and ignored.
        Log.d(TAG, "registerGestureClient listener : " + listener + ",callID:" + callId);
        if (listener == null) {
            Log.e(TAG, "registerGestureClient listener is null");
            return;
        } else if (callId == null) {
            Log.e(TAG, "registerGestureClient callId is null");
            return;
        }
        synchronized (nLock) {
            // For a duplicate callId the first listener is kept and the remote call is skipped.
            if (mGestureListenerMap.containsKey(callId)) {
                Log.e(TAG, "registerGestureClient listener callId already exist");
                return;
            }
            mGestureListenerMap.put(callId, listener);
            // Called while holding nLock; on failure the local entry is kept and the error is only
            // logged.
            try {
                mService.registerGestureClient(mGestureDispatcher, callId);
            } catch (Exception e) {
                Log.e(TAG, "registerGestureClient fail : " + e);
            }
        }
    }

    /**
     * Message what value for gesture events; any other value is ignored by the handler.
     */
    private static final int MSG_TYPE_GESTURECHANGE = 4001;
    private final ISvGestureDispatcher mGestureDispatcher = new ISvGestureDispatcher.Stub() {
        @Override
        public void onGestureEvent(com.zalvitec.ivi.platformadapter.app.gesture.SvGestureEvent gestureEvent) {
            Log.d(TAG, "ISvGestureDispatcher onGestureEvent , gestureEvent : " + gestureEvent);
            // Runs on a binder thread and hands the event, as this package's type, to the handler's
            // looper.
            SvGestureEvent event = new SvGestureEvent();
            // Only the int code is copied, which is all this package's type carries.
            event.setSvGestureEvent(gestureEvent.getSvGestureEvent());
            Message msg = mGestureHandlerDelegate.getmHandler().obtainMessage(MSG_TYPE_GESTURECHANGE, event);
            mGestureHandlerDelegate.getmHandler().sendMessage(msg);
        }
    };

    /**
     * Holds the handler that moves gesture events off the binder thread.
     */
    private class GestureHandlerDelegate {
        private final Handler mHandler;

        Handler getmHandler() {
            return mHandler;
        }

        @SuppressWarnings("unchecked")
        public GestureHandlerDelegate(Handler handler) {
            Looper looper;
            // With no handler, it uses the current thread's looper, or the main looper if the
            // thread has none.
            if (handler == null) {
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
                            case MSG_TYPE_GESTURECHANGE:
                                Log.d(TAG, "handleMessage , case MSG_TYPE_GESTURECHANGE");
                                // The loop holds nLock so other threads cannot change the map
                                // mid-iteration; every listener receives the same event object.
                                synchronized (nLock) {
                                    for (HashMap.Entry<String, SvGuestureChangeListener> entry :
                                            mGestureListenerMap.entrySet()) {
                                        SvGuestureChangeListener listener = entry.getValue();
                                        if (listener != null) {
                                            // Each listener's exception is caught so one failing
                                            // listener does not stop delivery to the rest.
                                            try {
                                                listener.onSvGuestureChange((SvGestureEvent) msg.obj);
                                            } catch (Exception e) {
                                                Log.e(TAG, "handleMessage , case MSG_TYPE_GESTURECHANGE , onSvGuestureChange fail:" + e);
                                            }
                                        }
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                };
            } else {
                mHandler = null;
            }
        }
    }

    /**
     * Initialized during construction, before the constructor body, with a null handler, so the
     * looper comes from the constructing thread.
     */
    private GestureHandlerDelegate mGestureHandlerDelegate =
            new GestureHandlerDelegate(null);
}
