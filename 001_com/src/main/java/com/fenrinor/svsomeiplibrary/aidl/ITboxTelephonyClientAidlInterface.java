/*
 * Defines the binder contract a client app uses to drive TBox telephony, with the Stub and Proxy
 * that move these calls between processes. Through it a client registers a callback, starts or
 * operates on a call, sends an SMS or DTMF digits, asks for SIM, network provider and signal data,
 * and reads call state, signal strength and connection status. Every method except
 * registerCallback sends the caller's appName after its other arguments. Parcelable values cross
 * with a leading presence int, so null survives the trip. The request methods return void, while
 * the three get methods read a value back from the reply after readException.
 */
package com.fenrinor.svsomeiplibrary.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxCallOperationParamBean;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxCallState;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxDTMFDialingStruct;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxSMSBean;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxSignalStrengthStruct;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxStartCallParamBean;

/**
 * Calls from the client app into the TBox telephony service; each carries the app name.
 */
public interface ITboxTelephonyClientAidlInterface extends IInterface {

    void registerCallback(ITboxTelephonyServerAidlInterface callback) throws RemoteException;

    void requestTBoxStartCall(TBoxStartCallParamBean tBoxStartCallParamBean, String appName) throws RemoteException;

    void requestTBoxCallOperation(TBoxCallOperationParamBean tBoxCallOperationParamBean, String appName) throws RemoteException;

    void requestTBoxSendSMS(TBoxSMSBean tBoxSMSBean, String appName) throws RemoteException;

    void requestTBoxSimStatus(String appName) throws RemoteException;

    void requestTBoxNetworkProvider(String appName) throws RemoteException;

    void requestTBoxSIMInformation(String appName) throws RemoteException;

    void requestTBoxSignalStrength(String appName) throws RemoteException;

    void requestSendDTMFToTBox(TBoxDTMFDialingStruct tBoxDTMFDialingStruct, String appName) throws RemoteException;

    TBoxCallState getTBoxCallState(String appName) throws RemoteException;

    TBoxSignalStrengthStruct getTBoxSignalStrength(String appName) throws RemoteException;

    boolean getTBoxIsConnect(String appName) throws RemoteException;

    public abstract static class Stub extends Binder implements ITboxTelephonyClientAidlInterface {

        /**
         * Written at the start of every request and compared by enforceInterface, so the client
         * and the service must use the identical string.
         */
        private static final String DESCRIPTOR = "com.fenrinor.svsomeiplibrary.aidl.ITboxTelephonyClientAidlInterface";

        public Stub() {
            // After this registration, queryLocalInterface on this binder returns the object
            // itself, which is what lets asInterface skip the Proxy when both sides share a
            // process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ITboxTelephonyClientAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A null binder yields null, and a local match is returned without marshalling. Any
            // remote binder is wrapped in a new Proxy each time this is called.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof ITboxTelephonyClientAidlInterface) {
                return (ITboxTelephonyClientAidlInterface) iin;
            }
            return new Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * The codes run from FIRST_CALL_TRANSACTION + 0 through + 11, one for each interface
         * method, and onTransact dispatches on them. For example, getTBoxCallState is
         * FIRST_CALL_TRANSACTION + 9, which is 10. Inserting or reordering a method shifts every
         * later code, so both processes must be built against the same numbering.
         */
        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_requestTBoxStartCall = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_requestTBoxCallOperation = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_requestTBoxSendSMS = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_requestTBoxSimStatus = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_requestTBoxNetworkProvider = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_requestTBoxSIMInformation = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_requestTBoxSignalStrength = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_requestSendDTMFToTBox = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_getTBoxCallState = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_getTBoxSignalStrength = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_getTBoxIsConnect = IBinder.FIRST_CALL_TRANSACTION + 11;

        private static class Proxy implements ITboxTelephonyClientAidlInterface {
            /**
             * The remote binder that every Proxy call transacts on. asBinder returns it, so
             * passing this Proxy on to another process hands over the original service binder.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void registerCallback(ITboxTelephonyServerAidlInterface callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback crosses as a null binder and reaches the service's
                    // registerCallback as null.
                    data.writeStrongBinder((callback != null ? callback.asBinder() : null));
                    mRemote.transact(Stub.TRANSACTION_registerCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestTBoxStartCall(TBoxStartCallParamBean tBoxStartCallParamBean, String appName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A presence int comes before the bean. A non-null bean writes 1 followed by
                    // its own fields, and a null one writes only 0. onTransact reads this int
                    // first to decide whether to call CREATOR, so the two sides must agree on this
                    // layout.
                    if (tBoxStartCallParamBean != null) {
                        data.writeInt(1);
                        tBoxStartCallParamBean.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // appName is written after the bean, so the receiving side must finish reading
                    // the bean before it reads the string. If writeToParcel and CREATOR disagree
                    // on the number of fields, appName is read from the wrong offset.
                    data.writeString(appName);
                    // Flag 0 makes the call block until the service's requestTBoxStartCall
                    // returns. readException then rethrows any exception the service reported.
                    mRemote.transact(Stub.TRANSACTION_requestTBoxStartCall, data, reply, 0);
                    reply.readException();
                } finally {
                    // The finally block returns both parcels to the pool on every path, including
                    // when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestTBoxCallOperation(TBoxCallOperationParamBean tBoxCallOperationParamBean, String appName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The same presence int scheme is used for the call-operation bean: 1 then its
                    // fields, or 0 for null.
                    if (tBoxCallOperationParamBean != null) {
                        data.writeInt(1);
                        tBoxCallOperationParamBean.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(appName);
                    mRemote.transact(Stub.TRANSACTION_requestTBoxCallOperation, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestTBoxSendSMS(TBoxSMSBean tBoxSMSBean, String appName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null SMS bean is sent as just 0, so the service receives null rather than
                    // an empty bean.
                    if (tBoxSMSBean != null) {
                        data.writeInt(1);
                        tBoxSMSBean.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(appName);
                    mRemote.transact(Stub.TRANSACTION_requestTBoxSendSMS, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestTBoxSimStatus(String appName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The plain request methods send only the token and appName. The reply carries
                    // no data beyond the exception status.
                    data.writeString(appName);
                    mRemote.transact(Stub.TRANSACTION_requestTBoxSimStatus, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestTBoxNetworkProvider(String appName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(appName);
                    mRemote.transact(Stub.TRANSACTION_requestTBoxNetworkProvider, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestTBoxSIMInformation(String appName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(appName);
                    mRemote.transact(Stub.TRANSACTION_requestTBoxSIMInformation, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestTBoxSignalStrength(String appName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(appName);
                    mRemote.transact(Stub.TRANSACTION_requestTBoxSignalStrength, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestSendDTMFToTBox(TBoxDTMFDialingStruct tBoxDTMFDialingStruct, String appName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The DTMF struct uses the same 1 or 0 presence int before its fields,
                    // followed by appName.
                    if (tBoxDTMFDialingStruct != null) {
                        data.writeInt(1);
                        tBoxDTMFDialingStruct.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(appName);
                    mRemote.transact(Stub.TRANSACTION_requestSendDTMFToTBox, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public TBoxCallState getTBoxCallState(String appName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                // Starts as null, and it stays null when the service returns no object, so callers
                // must handle a null call state.
                TBoxCallState result = null;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(appName);
                    mRemote.transact(Stub.TRANSACTION_getTBoxCallState, data, reply, 0);
                    reply.readException();
                    // readException has already consumed the status header, so the next int is the
                    // presence flag. On 0 the result stays null, and on non-zero CREATOR reads the
                    // TBoxCallState fields that follow.
                    if (0 != reply.readInt()) {
                        result = TBoxCallState.CREATOR.createFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public TBoxSignalStrengthStruct getTBoxSignalStrength(String appName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                TBoxSignalStrengthStruct result = null;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(appName);
                    mRemote.transact(Stub.TRANSACTION_getTBoxSignalStrength, data, reply, 0);
                    reply.readException();
                    // This follows the same flag-then-fields layout as getTBoxCallState. A 0 flag
                    // returns null signal strength to the caller.
                    if (0 != reply.readInt()) {
                        result = TBoxSignalStrengthStruct.CREATOR.createFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public boolean getTBoxIsConnect(String appName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                // The false default is returned only if the reply is read without error. A remote
                // exception is rethrown by readException before this value can be returned.
                boolean result = false;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(appName);
                    mRemote.transact(Stub.TRANSACTION_getTBoxIsConnect, data, reply, 0);
                    reply.readException();
                    // The boolean crosses as an int, and any non-zero value counts as true.
                    result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Returns the descriptor for an interface query without checking a token or
                // reading data.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // The received binder is converted through the callback interface's
                    // asInterface. A null binder gives a null callback, a same-process one gives
                    // the local object, and otherwise it gives a Proxy to the client.
                    ITboxTelephonyServerAidlInterface callback = ITboxTelephonyServerAidlInterface.Stub.asInterface(data.readStrongBinder());
                    this.registerCallback(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestTBoxStartCall: {
                    data.enforceInterface(DESCRIPTOR);
                    TBoxStartCallParamBean tBoxStartCallParamBean = null;
                    // This mirrors the Proxy's write order: the presence int first, then the bean
                    // only if that int is non-zero, and appName last. Reading in any other order
                    // would misparse the parcel.
                    if (0 != data.readInt()) {
                        tBoxStartCallParamBean = TBoxStartCallParamBean.CREATOR.createFromParcel(data);
                    }
                    String appName = data.readString();
                    this.requestTBoxStartCall(tBoxStartCallParamBean, appName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestTBoxCallOperation: {
                    data.enforceInterface(DESCRIPTOR);
                    // This case reads the call-operation bean by the same presence int rule before
                    // reading appName.
                    TBoxCallOperationParamBean tBoxCallOperationParamBean = null;
                    if (0 != data.readInt()) {
                        tBoxCallOperationParamBean = TBoxCallOperationParamBean.CREATOR.createFromParcel(data);
                    }
                    String appName = data.readString();
                    this.requestTBoxCallOperation(tBoxCallOperationParamBean, appName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestTBoxSendSMS: {
                    data.enforceInterface(DESCRIPTOR);
                    // A 0 flag leaves tBoxSMSBean null, and the implementation is called with that
                    // null.
                    TBoxSMSBean tBoxSMSBean = null;
                    if (0 != data.readInt()) {
                        tBoxSMSBean = TBoxSMSBean.CREATOR.createFromParcel(data);
                    }
                    String appName = data.readString();
                    this.requestTBoxSendSMS(tBoxSMSBean, appName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestTBoxSimStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    // An appName sent as null arrives here as null, and it is passed to the
                    // implementation unchanged.
                    String appName = data.readString();
                    this.requestTBoxSimStatus(appName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestTBoxNetworkProvider: {
                    data.enforceInterface(DESCRIPTOR);
                    String appName = data.readString();
                    this.requestTBoxNetworkProvider(appName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestTBoxSIMInformation: {
                    data.enforceInterface(DESCRIPTOR);
                    String appName = data.readString();
                    this.requestTBoxSIMInformation(appName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestTBoxSignalStrength: {
                    data.enforceInterface(DESCRIPTOR);
                    String appName = data.readString();
                    this.requestTBoxSignalStrength(appName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestSendDTMFToTBox: {
                    data.enforceInterface(DESCRIPTOR);
                    // The DTMF struct is read by the same presence flag rule, so null on the Proxy
                    // side arrives here as null.
                    TBoxDTMFDialingStruct tBoxDTMFDialingStruct = null;
                    if (0 != data.readInt()) {
                        tBoxDTMFDialingStruct = TBoxDTMFDialingStruct.CREATOR.createFromParcel(data);
                    }
                    String appName = data.readString();
                    this.requestSendDTMFToTBox(tBoxDTMFDialingStruct, appName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getTBoxCallState: {
                    data.enforceInterface(DESCRIPTOR);
                    String appName = data.readString();
                    TBoxCallState result = this.getTBoxCallState(appName);
                    // The no-exception header must be written before the result, because the Proxy
                    // calls readException first and only then reads the presence int.
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE marks this as a return value, unlike the 0
                        // flag the Proxy uses for arguments.
                        result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        // A null result from the implementation is sent as 0, and the Proxy turns
                        // that into a null return.
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getTBoxSignalStrength: {
                    data.enforceInterface(DESCRIPTOR);
                    String appName = data.readString();
                    TBoxSignalStrengthStruct result = this.getTBoxSignalStrength(appName);
                    reply.writeNoException();
                    // The signal-strength result uses the same presence int: 1 plus its fields, or
                    // 0 for null.
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getTBoxIsConnect: {
                    data.enforceInterface(DESCRIPTOR);
                    String appName = data.readString();
                    boolean result = this.getTBoxIsConnect(appName);
                    reply.writeNoException();
                    // The boolean is encoded as 1 or 0, matching the Proxy's non-zero test.
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
            }
            // Codes outside the twelve methods, apart from the descriptor query, fall through to
            // Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
