/*
 * Client for the common message channel: it sends and reads typed messages through the ICommon
 * binder and fans incoming messages out to local listeners by message type. For each type, the
 * first local listener added registers one shared callback with the service, and removing the last
 * one unregisters it, so the service gets one subscription per type while listeners exist. Every
 * RemoteException is turned into CarLanNotConnectedException. The listener map is locked to find
 * or create a per-type list, and that list's own lock guards its contents.
 */
package zalvitec.carlan;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

public final class CarLanCommonManager implements CarLanManagerBase {

    private static final boolean DEBUG = true;
    private final ICommon mService;
    private final Context mContext;

    /**
     * Maps a message type to its listeners; lists are created on first subscribe and stay in the
     * map once emptied.
     */
    private HashMap<Integer, ArrayList<IMessageListener>> mListeners;
    /**
     * One callback object shared by every type, so the service routes messages of all subscribed
     * types back here.
     */
    private CallbackImpl mCallback;

    public interface IMessageListener {
        void onMessage(int msgType, CommonMessage message);
    }

    public int writeMessage(int msgType, CommonMessage message) throws CarLanNotConnectedException {
        try {
            return mService.writeMessage(msgType, message);
        } catch (RemoteException e) {
            throw new CarLanNotConnectedException();
        }
    }

    public int readMessage(int msgType, CommonMessage request, CommonMessage result) throws CarLanNotConnectedException {
        try {
            return mService.readMessage(msgType, request, result);
        } catch (RemoteException e) {
            throw new CarLanNotConnectedException();
        }
    }

    /**
     * Null listeners are ignored. Adding a listener that is already present moves it to the end
     * without a second service subscription. Example: type 5 with no list gets a new list, the
     * listener makes its size 1, and the callback is subscribed for type 5; a second listener
     * makes the size 2 and skips the service call.
     */
    public void subscribeMessage(int msgType, IMessageListener l) throws CarLanNotConnectedException {
        Log.v(CarLanLibLog.TAG_COMM, "subscribeMessage msgType = " + msgType + ", listener = " + l);
        if (l == null) {
            Log.e(CarLanLibLog.TAG_COMM, "subscribeMessage msgType = " + msgType + ", null listener");
            return;
        }
        ArrayList<IMessageListener> cbs;
        synchronized (mListeners) {
            cbs = mListeners.get(msgType);
            if (cbs == null) {
                cbs = new ArrayList<IMessageListener>();
                mListeners.put(msgType, cbs);
            }
        }
        synchronized (cbs) {
            if (cbs.remove(l)) {
                Log.w(CarLanLibLog.TAG_COMM, "subscribeMessage msgType = " + msgType + ", listener = " + l + " already exists replace it");
            }
            cbs.add(l);
            if (cbs.size() == 1) {
                subscribeMessage(msgType, mCallback);
            }
        }
    }

    /**
     * Null listeners, unknown types and types whose list is already empty return early. When the
     * removal leaves the list empty, the shared callback is unsubscribed for that type; a later
     * subscribe on the type reuses the empty list and subscribes again.
     */
    public void unsubscribeMessage(int msgType, IMessageListener l) throws CarLanNotConnectedException {
        Log.v(CarLanLibLog.TAG_COMM, "unsubscribeMessage msgType = " + msgType + ", listener = " + l);
        if (l == null) {
            Log.e(CarLanLibLog.TAG_COMM, "unsubscribeMessage msgType = " + msgType + ", null listener");
            return;
        }
        ArrayList<IMessageListener> cbs;
        synchronized (mListeners) {
            cbs = mListeners.get(msgType);
            if (cbs == null || cbs.isEmpty()) {
                Log.w(CarLanLibLog.TAG_COMM, "unsubscribeMessage msgType = " + msgType + ", no listeners");
                return;
            }
        }
        synchronized (cbs) {
            if (!cbs.remove(l)) {
                Log.w(CarLanLibLog.TAG_COMM, "unsubscribeMessage msgType = " + msgType + ", listener = " + l + " not exists!");
            }
            if (cbs.isEmpty()) {
                unsubscribeMessage(msgType, mCallback);
            }
        }
    }

    /**
     * These overloads take the binder callback rather than a local listener and perform the remote
     * subscription or unsubscription.
     */
    private void subscribeMessage(int msgType, ICommonCallback callback) throws CarLanNotConnectedException {
        try {
            mService.subscribeMessage(msgType, callback);
        } catch (RemoteException e) {
            throw new CarLanNotConnectedException();
        }       
    }

    private void unsubscribeMessage(int msgType, ICommonCallback callback) throws CarLanNotConnectedException {
        try {
            mService.unsubscribeMessage(msgType, callback);
        } catch (RemoteException e) {
            throw new CarLanNotConnectedException();
        }
    }


    CarLanCommonManager(IBinder service, Context context, Looper looper) {
        mService = ICommon.Stub.asInterface(service);
        mContext = context;
        if (looper == null) {
            Looper.getMainLooper();
        }
        mListeners = new HashMap<Integer, ArrayList<IMessageListener>>();
        mCallback = new CallbackImpl();
    }

    @Override
    public void onCarLanDisconnected() {
        synchronized (this) {
            Log.w(CarLanLibLog.TAG_UPDATE, "onCarLanDisconnected");
        }
    }

    /**
     * Invoked for each message of a subscribed type. Listeners run directly on the thread
     * delivering the call, in subscription order, while their list is locked, so a subscribe or
     * unsubscribe for that type from another thread waits until delivery ends.
     */
    private class CallbackImpl extends ICommonCallback.Stub {
        @Override
        public void onMessage(int msgType, CommonMessage message) {
            if (DEBUG) {
                Log.v(CarLanLibLog.TAG_COMM, "onMessage msgType = " + msgType + ", message = " + message);
            }
            ArrayList<IMessageListener> cbs;
            synchronized (mListeners) {
                cbs = mListeners.get(msgType);
            }
            if (cbs == null || cbs.isEmpty()) {
                Log.w(CarLanLibLog.TAG_COMM, "onMessage msgType = " + msgType + ", no listeners");
                return;
            }
            synchronized (cbs) {
                for (int i = 0; i < cbs.size(); i++) {
                    IMessageListener l = cbs.get(i);
                    if (l != null) {
                        l.onMessage(msgType, message);
                    }
                }
            }
        }
    }
}
