/*
 * Client-side manager for the gesture service. It wraps the given binder as ISvGesture, registers
 * one shared dispatcher binder for each caller id, and sends every incoming gesture event to all
 * registered listeners. Listeners sit in a map guarded by nLock. When the service calls
 * onGestureEvent on the dispatcher, the event is posted to a Handler. That Handler's handleMessage
 * copies the map under the lock and then calls each listener on its Looper thread.
 */
package com.zalvitec.ivi.platformadapter.app.gesture;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.zalvitec.ivi.platformadapter.app.base.SvAdapter;
import com.zalvitec.ivi.platformadapter.app.base.SvCreator;
import zalvitec.adapter.app.base.SvManagerBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Name: SvGestureManager
 * Description: SvGestureManager 类定义
 */
public class SvGestureManager implements SvManagerBase {
    private static final String TAG = "SvGestureManager";
    private final ISvGesture mService;
    private Context mContext;
    private Handler mHandler;
    private SvAdapter mSvAdapter;
    private SvGestureManager mSvGestureManager;
    private SvGuestureChangeListener mGuestureListener;
    private final Object nLock = new Object();
    static SvCreator mSvCreator;
    private static final int MSG_TYPE_GESTURECHANGE = 4001;

    //手势状态回调
    public interface SvGuestureChangeListener {
        void onSvGuestureChange(SvGestureEvent gestureEvent);

    }

    /**
     * 初始化构造方法
     *
     * @param ibinder 服务返回的ibinder对象
     */
    public SvGestureManager(IBinder ibinder, Context context, Handler handler) {
        mService = ISvGesture.Stub.asInterface(ibinder);
        this.mContext = context;
        // The handler kept here is only passed on by get(). Gesture callbacks are run by
        // mGestureHandlerDelegate, which is built without a handler before this body runs.
        this.mHandler = handler;
    }

    /**
     * 初始化构造方法
     *
     * @param ibinder 服务返回的ibinder对象
     */
    public SvGestureManager(IBinder ibinder) {
        // Leaves context and handler null, so get() on an instance built this way hands a null
        // handler to SvCreator.
        mService = ISvGesture.Stub.asInterface(ibinder);
    }

    /**
     * Builds a new SvCreator on each call, stores it in the shared static field, connects it and
     * returns its manager cast to SvGestureManager.
     */
    public SvGestureManager get(Context context) {
        mSvCreator = new SvCreator(1005, context, mHandler);
        mSvCreator.connect();
        return (SvGestureManager) mSvCreator.getSvManager();
    }

    @Override
    public void binderDied() {

    }

    @Override
    public void onSvDisconnected() {

    }

    @Override
    public void linkToDeath(IBinder ibinder) {

    }

    /**
     * Maps caller id to listener. registerGestureClient writes it and the handler thread copies
     * it, always under nLock.
     */
    private final HashMap<String, SvGuestureChangeListener> mGestureListenerMap = new HashMap<>();

    /**
     * A null listener or null callId is rejected. A duplicate callId is ignored and the first
     * listener stays. The local entry is removed if the remote call fails.
     */
    public void registerGestureClient(SvGuestureChangeListener gestureListener, String callId) {
        Log.d(TAG, "registerGestureClient listener : " + gestureListener + ",callID:" + callId);
        if (gestureListener == null) {
            Log.e(TAG, "registerGestureClient listener is null");
            return;
        }
        if (callId == null) {
            Log.e(TAG, "registerGestureClient callId is null");
            return;
        }
        // The map insert and the remote registration share nLock, so two calls with the same
        // callId can't both reach the service.
        synchronized (nLock) {
            if (mGestureListenerMap.containsKey(callId)) {
                Log.e(TAG, "registerGestureClient listener callId already exist");
                return;
            }
            mGestureListenerMap.put(callId, gestureListener);
            try {
                mService.registerGestureClient(mGestureDispatcher, callId);
            } catch (Exception e) {
                Log.e(TAG, "registerGestureClient fail : " + e);
                mGestureListenerMap.remove(callId);
            }

        }
    }


    //回调
    private final ISvGestureDispatcher mGestureDispatcher = new ISvGestureDispatcher.Stub() {
        @Override
        public void onGestureEvent(SvGestureEvent gestureEvent) {
            // Runs when the service calls in. It only posts the event, so listeners run on the
            // delegate's Looper thread rather than here.
            Log.d(TAG, "ISvGestureDispatcher onGestureEvent , gestureEvent : " + gestureEvent);
            Message msg = mGestureHandlerDelegate.getmHandler().obtainMessage(MSG_TYPE_GESTURECHANGE, gestureEvent);
            mGestureHandlerDelegate.getmHandler().sendMessage(msg);
        }
    };

    /**
     * Owns the Handler that delivers gesture events. It uses the given handler's Looper, else the
     * current thread's, else the main Looper.
     */
    private class GestureHandlerDelegate {
        private final Handler mHandler;

        Handler getmHandler() {
            return mHandler;
        }

        public GestureHandlerDelegate(Handler handler) {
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
                mHandler = new Handler(looper) {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case MSG_TYPE_GESTURECHANGE:
                                Log.d(TAG, "handleMessage , case MSG_TYPE_GESTURECHANGE");
                                Map<String, SvGuestureChangeListener> snapshot;
                                synchronized (nLock) {
                                    // Copies the map under nLock and iterates over the copy
                                    // outside it, so listeners run without the lock held and map
                                    // changes during delivery can't disturb the loop.
                                    snapshot = new HashMap<>(mGestureListenerMap);
                                }
                                // Every listener gets every event, whatever callId it registered
                                // with, and the order follows the HashMap copy, which is
                                // unspecified.
                                for (Map.Entry<String, SvGuestureChangeListener> entry : snapshot.entrySet()) {
                                    SvGuestureChangeListener gListener = entry.getValue();
                                    if (gListener != null) {
                                        // A listener that throws is logged and the loop continues,
                                        // so the remaining listeners still get the event.
                                        try {
                                            gListener.onSvGuestureChange((SvGestureEvent) msg.obj);
                                        } catch (Exception e) {
                                            Log.e(TAG, "handleMessage , case MSG_TYPE_GESTURECHANGE , onSvGuestureChange fail:" + e);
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
     * Created with a null handler during field initialization, before any constructor body runs,
     * so it takes the constructing thread's Looper or the main Looper, never the constructor's
     * handler argument.
     */
    private GestureHandlerDelegate mGestureHandlerDelegate = new GestureHandlerDelegate(null);



}
