/*
 * Binds to a service found through an action string and relays telephony traffic both ways over
 * AIDL. initService stores the context, app name and connection callback, then binds only if no
 * connection is marked. The ServiceConnection caches the binder and server interface, links a
 * death recipient, and registers a TelephonyClientAidlImpl so the service can push requests back.
 * Those incoming requests fan out to each listener added through
 * registerTelephonyCallBackListener. The response and notify methods go the other way, forwarding
 * their struct or code plus appName to the server interface. isConnect, the binder and the
 * interface are shared by the connection and death callbacks, which set or clear them together.
 */
package com.fenrinor.svsomeipjar;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.fenrinor.callback.ITelephonyCallBackListener;
import com.fenrinor.callback.OnServiceConnectionStateChanged;
import com.fenrinor.svsomeiplibrary.aidl.ITelephonyClientAidlInterface;
import com.fenrinor.svsomeiplibrary.aidl.ITelephonyServerAidlInterface;
import com.fenrinor.svsomeiplibrary.beans.telephony.CallInformationStruct;
import com.fenrinor.svsomeiplibrary.beans.telephony.CallStateStruct;
import com.fenrinor.svsomeiplibrary.beans.telephony.PhoneInformationStruct;
import com.fenrinor.svsomeiplibrary.beans.telephony.RequestCallLogParamBean;
import com.fenrinor.svsomeiplibrary.beans.telephony.RequestContactDetailsParam;
import com.fenrinor.svsomeiplibrary.beans.telephony.RequestContactListParam;
import com.fenrinor.svsomeiplibrary.beans.telephony.RequestedCallLogStruct;
import com.fenrinor.svsomeiplibrary.beans.telephony.RequestedContactDetailsStruct;
import com.fenrinor.svsomeiplibrary.beans.telephony.RequestedContactListStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IPTelephony.ITelephonyOperate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TelephonyManager extends BaseManager implements ITelephonyOperate {
    private static final String TAG = TelephonyManager.class.getSimpleName();
    /**
     * Single shared instance, created lazily by getInstance; the public constructors can still
     * make separate objects that do not share this state.
     */
    private static TelephonyManager mInstance;
    private OnServiceConnectionStateChanged onServiceConnectionStateChanged;

    /**
     * Copy-on-write, so the AIDL stub can iterate on a binder thread while listeners are being
     * added; each loop sees a snapshot, and a listener added twice is called twice.
     */
    private List<ITelephonyCallBackListener> iTelephonyCallBackListenerList = new CopyOnWriteArrayList<>();
    private ITelephonyServerAidlInterface iBindAidlInterface;

    /**
     * Set only after linkToDeath and callback registration have been attempted, and cleared on
     * disconnect and on binder death; initService reads it to decide whether to bind again.
     */
    private boolean isConnect;
    private IBinder iTelephonyBinder;

    public TelephonyManager() {
    }

    public TelephonyManager(Context context) {
    }

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static TelephonyManager getInstance() {
        if (mInstance == null) {
            mInstance = new TelephonyManager();
        }
        return mInstance;
    }


    /**
     * Call this before any response or notify method, since those rely on the appName and the
     * server interface set up from here. Context, app name and callback are overwritten on every
     * call. If already connected, the new callback hears connected() at once and no second bind
     * happens; otherwise connected() arrives later from onServiceConnected.
     */
    public void initService(Context mContext, String appName, OnServiceConnectionStateChanged onServiceConnectionStateChanged) {
        this.mContext = mContext;
        this.appName = appName;
        this.onServiceConnectionStateChanged = onServiceConnectionStateChanged;


        if (!isConnect) {
            bindService();
        } else {
            if (this.onServiceConnectionStateChanged != null) {
                this.onServiceConnectionStateChanged.connected();
            }
        }
    }

    /**
     * Returns false without binding when createExplicitIntent gives null; otherwise returns the
     * result of Context.bindService with BIND_AUTO_CREATE, which starts the service if it is not
     * running. The connection itself is reported later, asynchronously, to serviceConnection.
     */
    private boolean bindService() {
        Intent intent = createExplicitIntent(new Intent("com.fenrinor.telephonyService"));
        if (intent == null) {
            Log.i(TAG, "intent == null");
            return false;
        }
        boolean bind = mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        Log.i(TAG, "bindRegisterService: " + bind);
        return bind;
    }


    // Rebinds the service when the remote process dies
    private IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            Log.v(TAG, "binderDied");
            IBinder binder = iTelephonyBinder;
            if (binder != null) {
                // Detaches this recipient from the dead binder before the shared state is cleared.
                binder.unlinkToDeath(deathRecipient, 0);
            }
            isConnect = false;
            iBindAidlInterface = null;
            // Rebinding reuses the stored context and connection, so a fresh onServiceConnected
            // restores the interface and registers a new client stub.
            bindService();
        }
    };


    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            iTelephonyBinder = service;
            iBindAidlInterface = ITelephonyServerAidlInterface.Stub.asInterface(service);

            // The callback hears connected() before linkToDeath and registerCallback run, so a
            // request it sends from there already finds the interface set, while the service may
            // not yet hold the client stub.
            if (onServiceConnectionStateChanged != null) {
                onServiceConnectionStateChanged.connected();
            }

            try {
                iTelephonyBinder.linkToDeath(deathRecipient, 0);
                // A new stub instance is registered on each connection; if linkToDeath throws,
                // registration is skipped, yet isConnect still becomes true below.
                iBindAidlInterface.registerCallback(new TelephonyClientAidlImpl());
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            isConnect = true;

            Log.v(TAG, "isConnect = " + isConnect + " iBindAidlInterface = " + iBindAidlInterface);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clears the binder state so the next initService binds again; the death recipient is
            // not unlinked here.
            iBindAidlInterface = null;
            iTelephonyBinder = null;
            isConnect = false;
            if (onServiceConnectionStateChanged != null) {
                onServiceConnectionStateChanged.disConnected();
            }

        }

    };

    // Forwards requests from the service to every registered listener
    public class TelephonyClientAidlImpl extends ITelephonyClientAidlInterface.Stub {


        /**
         * Each method in this stub runs on a binder thread and hands the same value to every
         * registered listener in registration order; with no listeners the request is simply
         * dropped.
         */
        @Override
        public void requestPhoneInformation(int value) throws RemoteException {
            Log.v("YHQ","requestPhoneInformation type = " + value);
            for (ITelephonyCallBackListener itelephonyCallBackListener : iTelephonyCallBackListenerList) {
                Log.v("YHQ","2 requestPhoneInformation type = " + value);
                itelephonyCallBackListener.requestPhoneInformation(value);
            }
        }

        @Override
        public void requestCallLogStruct(int value) throws RemoteException {
            for (ITelephonyCallBackListener itelephonyCallBackListener : iTelephonyCallBackListenerList) {
                itelephonyCallBackListener.requestCallLogStruct(value);
            }
        }

        @Override
        public void requestCallLog(RequestCallLogParamBean value) throws RemoteException {
            for (ITelephonyCallBackListener itelephonyCallBackListener : iTelephonyCallBackListenerList) {
                itelephonyCallBackListener.requestCallLog(value);
            }
        }

        @Override
        public void requestCallInformation(int value) throws RemoteException {
            for (ITelephonyCallBackListener itelephonyCallBackListener : iTelephonyCallBackListenerList) {
                itelephonyCallBackListener.requestCallInformation(value);
            }
        }

        @Override
        public void requestCallState(int value) throws RemoteException {
            for (ITelephonyCallBackListener itelephonyCallBackListener : iTelephonyCallBackListenerList) {
                itelephonyCallBackListener.requestCallState(value);
            }
        }

        @Override
        public void startCall(String value) throws RemoteException {
            for (ITelephonyCallBackListener itelephonyCallBackListener : iTelephonyCallBackListenerList) {
                itelephonyCallBackListener.startCall(value);
            }
        }

        @Override
        public void acceptCall(int value) throws RemoteException {
            for (ITelephonyCallBackListener itelephonyCallBackListener : iTelephonyCallBackListenerList) {
                itelephonyCallBackListener.acceptCall(value);
            }
        }

        @Override
        public void hangUpCall(int value) throws RemoteException {
            for (ITelephonyCallBackListener itelephonyCallBackListener : iTelephonyCallBackListenerList) {
                itelephonyCallBackListener.hangUpCall(value);
            }
        }

        /**
         * If a listener throws a runtime exception, it leaves this loop, so listeners registered
         * after it do not receive the request.
         */
        @Override
        public void RequestContactListWithParam(RequestContactListParam param) throws RemoteException {
            for (ITelephonyCallBackListener itelephonyCallBackListener : iTelephonyCallBackListenerList) {
                itelephonyCallBackListener.RequestContactListWithParam(param);
            }
        }

        @Override
        public void RequestContactList(int value) throws RemoteException {
            for (ITelephonyCallBackListener itelephonyCallBackListener : iTelephonyCallBackListenerList) {
                itelephonyCallBackListener.RequestContactList(value);
            }
        }

        @Override
        public void RequestContactDetails(RequestContactDetailsParam param) throws RemoteException {
            for (ITelephonyCallBackListener itelephonyCallBackListener : iTelephonyCallBackListenerList) {
                itelephonyCallBackListener.RequestContactDetails(param);
            }

        }
    }

    /**
     * The listener is added as given, null or repeated; a repeated one gets each request once per
     * entry.
     */
    public void registerTelephonyCallBackListener(ITelephonyCallBackListener iTelephonyCallBackListener) {
        iTelephonyCallBackListenerList.add(iTelephonyCallBackListener);
    }


    /**
     * Each response and notify method below passes its argument plus appName to the server method
     * of the same name. Before a connection, or after a disconnect, iBindAidlInterface is null;
     * the resulting exception, like a RemoteException, is caught and printed, so the call is
     * dropped without telling the caller.
     */
    @Override
    public void responsePhoneInformation(PhoneInformationStruct phoneInformationStruct) {
        try {
            iBindAidlInterface.responsePhoneInformation(phoneInformationStruct, appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void responseContactListResult(int i) {
        try {
            iBindAidlInterface.responseContactListResult(i, appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void responseCallLogResult(int i) {
        try {
            iBindAidlInterface.responseCallLogResult(i, appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void responseContactList(RequestedContactListStruct requestedContactList) {
        try {
            iBindAidlInterface.responseContactList(requestedContactList, appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyContactList(RequestedContactListStruct requestedContactList) {
        try {
            iBindAidlInterface.notifyContactList(requestedContactList, appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void responseCallLogStruct(RequestedCallLogStruct requestedCallLog) {
        try {
            iBindAidlInterface.responseCallLogStruct(requestedCallLog, appName);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void responseContactDetails(RequestedContactDetailsStruct requestedContactDetails) {
        try {
            iBindAidlInterface.responseContactDetails(requestedContactDetails, appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyPhoneInformation(PhoneInformationStruct phoneInformationStruct) {
        try {
            iBindAidlInterface.notifyPhoneInformation(phoneInformationStruct, appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyCallLogStructInformation(RequestedCallLogStruct callLogStruct) {
        try {
            iBindAidlInterface.notifyCallLogStructInformation(callLogStruct, appName);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void notifyCallInformation(CallInformationStruct callInformationStruct) {
        try {
            iBindAidlInterface.notifyCallInformation(callInformationStruct, appName);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void responseCallInformation(CallInformationStruct callInformationStruct) {
        try {
            iBindAidlInterface.responseCallInformation(callInformationStruct, appName);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void notifyCallState(CallStateStruct callStateStruct) {
        try {
            iBindAidlInterface.notifyCallState(callStateStruct, appName);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void responseCallState(CallStateStruct callStateStruct) {
        try {
            iBindAidlInterface.responseCallState(callStateStruct, appName);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The start, accept and hang-up result codes are passed through unchanged, together with
     * appName.
     */
    @Override
    public void responseStartCallResult(int i) {
        try {
            iBindAidlInterface.responseStartCallResult(i, appName);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void responseAcceptCallResult(int i) {
        try {
            iBindAidlInterface.responseAcceptCallResult(i, appName);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Like every forwarding method here it returns nothing, so a failure shows only as a printed
     * stack trace.
     */
    @Override
    public void responseHangUpCallResult(int i) {
        try {
            iBindAidlInterface.responseHangUpCallResult(i, appName);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
