/*
 * Client for the DMS channel: it writes and reads id/string values through the IDms binder and
 * relays value changes to one settable listener. The constructor registers a binder callback at
 * once. Each change the service reports is packed into a Message and handled on the given looper,
 * or the main looper when none is given, where the current listener is called. RemoteExceptions
 * become CarLanNotConnectedException.
 */
package zalvitec.carlan;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

public final class CarLanDmsManager implements CarLanManagerBase {
    private static final boolean DEBUG = true;

    private final IDms mService;
    private final Context mContext;   
    private final Handler mHandler;
    /**
     * Holds a single listener; a change arriving while it is null is only logged, and setting a
     * new listener replaces the old one.
     */
    private DmsListener mDmsListener;
    private CallbackImpl mCallback;


    public interface DmsListener {
        void onDmsMessageChanged(int id, String value);
    }

    public int writeMessage(int id, String value) throws CarLanNotConnectedException {
        try {
            return mService.writeMessage(id, value);
        } catch (RemoteException e) {
            throw new CarLanNotConnectedException();
        }
    }

    public String readMessage(int id, String defVal) throws CarLanNotConnectedException {
        try {
            return mService.readMessage(id, defVal);
        } catch (RemoteException e) {
            throw new CarLanNotConnectedException();
        }
    }

    public void setDmsListener(DmsListener l) {
        mDmsListener = l;
    }

    private void registerDmsListener(IDmsCallback callback) throws CarLanNotConnectedException {
        try {
             mService.subscribeMessage(callback);
        } catch (RemoteException e) {
            throw new CarLanNotConnectedException();
        }
    }

    private void unregisterDmsListener(IDmsCallback callback) throws CarLanNotConnectedException {
        try {
            mService.unsubscribeMessage(callback);
        } catch (RemoteException e) {
            throw new CarLanNotConnectedException();
        }
    }

    private class CallbackImpl extends IDmsCallback.Stub {
        @Override
        public void onMessage(int id, String value) throws RemoteException {
            // Moves the change off the binder thread: the id goes in arg1 and the value in obj,
            // and the handler's looper decides where the listener runs.
            Message.obtain(mHandler, DmsHandler.MSG_DMS_MESSAGE_CHANGED, id, 0, value).sendToTarget();
        }
    }

    private class DmsHandler extends Handler {
        static final int MSG_DMS_MESSAGE_CHANGED = 1;

        private DmsHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_DMS_MESSAGE_CHANGED:
                    Log.w(CarLanLibLog.TAG_DMS, "MSG_DMS_MESSAGE_CHANGED " + msg.arg1 + ", " + (String)msg.obj);
                    if (mDmsListener != null) {
                        mDmsListener.onDmsMessageChanged(msg.arg1, (String)msg.obj);
                    }
                    break;
            }   
        }
    }

    /**
     * A registration failure is only logged, so the object is still built but receives no change
     * messages.
     */
    CarLanDmsManager(IBinder service, Context context, Looper looper) {
        mService = IDms.Stub.asInterface(service);
        mContext = context;
        looper = (looper == null) ? Looper.getMainLooper() : looper;
        mHandler = new DmsHandler(looper);
        mCallback = new CallbackImpl();
        try {
            registerDmsListener(mCallback);
        } catch (CarLanNotConnectedException e) {
            Log.e(CarLanLibLog.TAG_DMS, "registerDmsListener failed!");
        }
    }

    @Override
    public void onCarLanDisconnected() {
        synchronized (this) {
            Log.w(CarLanLibLog.TAG_DMS, "onCarLanDisconnected");
        }
    }
}
