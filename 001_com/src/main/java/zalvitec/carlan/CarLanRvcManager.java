/*
 * Gives client code access to a remote IRvc service and turns its status callbacks into listener
 * calls on a chosen thread. Each public query or command forwards straight to the binder proxy and
 * reports a RemoteException as CarLanNotConnectedException. The constructor registers one callback
 * stub with the service. Events that arrive on binder threads are posted as messages to a Handler
 * bound to the given looper, or to the main looper if none is given. The handler then calls
 * whatever RvcListener setRvcListener last stored.
 */
package zalvitec.carlan;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

public final class CarLanRvcManager implements CarLanManagerBase {
    private static final boolean DEBUG = true;

    private final Context mContext;
    private final IRvc mService;
    /**
     * Listener calls run on this handler's looper thread, not on the binder thread that received
     * the event.
     */
    private final Handler mHandler;
    /**
     * When null, incoming events are still logged but are then dropped.
     */
    private RvcListener mRvcListener;
    /**
     * Holds the single stub registered in the constructor, so this manager keeps a reference to
     * it.
     */
    private CallbackImpl mCallback;

    /**
     * The raw service result is returned. Any binder failure surfaces as
     * CarLanNotConnectedException, and every forwarding method below follows the same pattern.
     */
    public boolean op(String par) throws CarLanNotConnectedException {
        try {
            return mService.op(par);
        } catch (RemoteException e) {
            throw new CarLanNotConnectedException();
        }
    }

    public boolean set(String key, String value) throws CarLanNotConnectedException {
        try {
            return mService.set(key, value);
        } catch (RemoteException e) {
            throw new CarLanNotConnectedException();
        }
    }

    public String get(String key) throws CarLanNotConnectedException {
        try {
            return mService.get(key);
        } catch (RemoteException e) {
            throw new CarLanNotConnectedException();
        }
    }

    public boolean isRvcOn() throws CarLanNotConnectedException {
        try {
            return mService.isRvcOn();
        } catch (RemoteException e) {
            throw new CarLanNotConnectedException();
        }
    }

    public boolean getVedioStatus() throws CarLanNotConnectedException {
        try {
            return mService.getVedioStatus();
        } catch (RemoteException e) {
            throw new CarLanNotConnectedException();
        }
    }

    public int enterRvc() throws CarLanNotConnectedException {
        try {
            return mService.enterRvc();
        } catch (RemoteException e) {
            throw new CarLanNotConnectedException();
        }
    }

    public int exitRvc() throws CarLanNotConnectedException {
        try {
            return mService.exitRvc();
        } catch (RemoteException e) {
            throw new CarLanNotConnectedException();
        }
    }

    public void setRvcListener(RvcListener listener) {
        mRvcListener = listener;
    }

    void registerRvcListener(IRvcCallback listener) throws CarLanNotConnectedException {
        try {
            mService.registerRvcListener(listener);
        } catch (RemoteException e) {
            throw new CarLanNotConnectedException();
        }
    }

    void unregisterRvcListener(IRvcCallback listener) throws CarLanNotConnectedException {
        try {
            mService.unregisterRvcListener(listener);
        } catch (RemoteException e) {
            throw new CarLanNotConnectedException();
        }
    }

    /**
     * Passing a null looper selects the main looper. If registration fails, the error is only
     * logged and the manager is still built, but it will never receive status events.
     */
    CarLanRvcManager(IBinder service, Context context, Looper looper) {
        mService = IRvc.Stub.asInterface(service);
        mContext = context;
        Looper myLooper = looper;
        if (myLooper == null) {
            myLooper = Looper.getMainLooper();
        }
        // The handler must be assigned before the callback is registered, because a callback that
        // arrives right after registration posts to mHandler.
        mHandler = new RvcHandler(myLooper);
        mCallback = new CallbackImpl();
        try {
            registerRvcListener(mCallback);
        } catch (CarLanNotConnectedException e) {
            Log.e("CL.L.RVC", "registerRvcListener failed!");
        }
    }

    @Override
    public void onCarLanDisconnected() {
        synchronized (this) {
            if (DEBUG) {
                Log.w("CL.L.RVC", "onCarLanDisconnected");
            }
        }
    }

    private class RvcHandler extends Handler {
        static final int MSG_RVC_STATUS_CHANGED = 1;
        static final int MSG_VEDIO_STATUS_CHANGED = 2;

        private RvcHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // arg1 carries the boolean as 1 or 0, so 1 becomes true and any other value becomes
            // false. Unknown message codes are ignored.
            switch (msg.what) {
                case MSG_RVC_STATUS_CHANGED:
                    if (DEBUG) {
                        Log.w("CL.L.RVC", "MSG_RVC_STATUS_CHANGED " + msg.arg1);
                    }
                    if (mRvcListener != null) {
                        mRvcListener.onRvcStatusChanged(msg.arg1 == 1);
                    }
                    break;
                case MSG_VEDIO_STATUS_CHANGED:
                    if (DEBUG) {
                        Log.w("CL.L.RVC", "MSG_VEDIO_STATUS_CHANGED " + msg.arg1);
                    }
                    if (mRvcListener != null) {
                        mRvcListener.onVedioStatusChange(msg.arg1 == 1);
                    }
                    break;
            }
        }
    }

    /**
     * Runs on binder threads and does no listener work there. It only encodes the flag as 1 or 0
     * in arg1 and hands it to mHandler.
     */
    private class CallbackImpl extends IRvcCallback.Stub {
        @Override
        public void onRvcStatusChange(boolean onOff) {
            Message.obtain(mHandler, RvcHandler.MSG_RVC_STATUS_CHANGED, onOff ? 1 : 0, 0).sendToTarget();
        }

        @Override
        public void onVedioStatusChange(boolean onOff) {
            Message.obtain(mHandler, RvcHandler.MSG_VEDIO_STATUS_CHANGED, onOff ? 1 : 0, 0).sendToTarget();
        }
    }

    /**
     * Only onRvcStatusChanged must be implemented. The second callback defaults to doing nothing.
     */
    public interface RvcListener {
        void onRvcStatusChanged(boolean z);

        default void onVedioStatusChange(boolean onOff) {}
    }
}
