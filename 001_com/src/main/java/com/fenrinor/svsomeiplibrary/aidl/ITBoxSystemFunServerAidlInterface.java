/*
 * Defines the callback contract the system-function service uses to send results and state to a
 * client. The results are infrastructure data, logging-download result text, an engineering-mode
 * result, DTC codes, APN2 status and an APN2 operation result; the state is the box's connection
 * state. Three calls carry a parcelable object, sent as a 1 or 0 presence flag followed by the
 * object's own parcel layout, so a null object arrives as null. The other four carry a single int,
 * string or boolean, with the boolean encoded as 1 or 0. Every call is synchronous and returns
 * nothing, so the sender waits on each until the client's handler finishes.
 */
package com.fenrinor.svsomeiplibrary.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.fenrinor.svsomeiplibrary.beans.tbox.systemfun.TBoxAPN2OperationResult;
import com.fenrinor.svsomeiplibrary.beans.tbox.systemfun.TBoxDTCCodeBean;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxInfrastructureDataStruct;

/**
 * Calls from the TBox system function service into the client app.
 */
public interface ITBoxSystemFunServerAidlInterface extends IInterface {

    void responseTBoxInfrastructureData(TBoxInfrastructureDataStruct tBoxInfrastructureDataStruct) throws RemoteException;

    void responseTBoxLoggingDownload(String result) throws RemoteException;

    void responseEngModeResult(int result) throws RemoteException;

    void responseTBoxDTCCode(TBoxDTCCodeBean dtcCode) throws RemoteException;

    void responseTBoxAPN2Status(int status) throws RemoteException;

    void responseTBoxAPN2Operation(TBoxAPN2OperationResult operationResult) throws RemoteException;

    void notifyTBoxConnectState(boolean isTBoxConnect) throws RemoteException;

    /**
     * Subclassed on the client side to receive these calls. The constructor's attachInterface lets
     * asInterface return the object itself within one process.
     */
    public abstract static class Stub extends Binder implements ITBoxSystemFunServerAidlInterface {

        /**
         * Interface token written first in every transaction; enforceInterface rejects any parcel
         * whose token differs.
         */
        private static final String DESCRIPTOR = "com.fenrinor.svsomeiplibrary.aidl.ITBoxSystemFunServerAidlInterface";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for null, the attached local object when present, and otherwise a Proxy
         * wrapping the binder.
         */
        public static ITBoxSystemFunServerAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof ITBoxSystemFunServerAidlInterface) {
                return (ITBoxSystemFunServerAidlInterface) iin;
            }
            return new Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Seven codes numbered from FIRST_CALL_TRANSACTION in declaration order, so
         * notifyTBoxConnectState is 1 + 6 = 7. Proxy and onTransact must keep the same numbering.
         */
        static final int TRANSACTION_responseTBoxInfrastructureData = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_responseTBoxLoggingDownload = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_responseEngModeResult = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_responseTBoxDTCCode = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_responseTBoxAPN2Status = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_responseTBoxAPN2Operation = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_notifyTBoxConnectState = IBinder.FIRST_CALL_TRANSACTION + 6;

        /**
         * Sender-side implementation. Each method writes the token and its one argument, makes a
         * synchronous transact call, checks for a reported exception and recycles both parcels.
         */
        private static class Proxy implements ITBoxSystemFunServerAidlInterface {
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
            public void responseTBoxInfrastructureData(TBoxInfrastructureDataStruct tBoxInfrastructureDataStruct) throws RemoteException {
                // Both parcels come from a pool and are recycled in finally, so they are released
                // even when the call throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Presence flag: a 1 followed by the struct, or a lone 0 for null. The
                    // receiver reads this flag before deciding whether to build an object.
                    if (tBoxInfrastructureDataStruct != null) {
                        data.writeInt(1);
                        tBoxInfrastructureDataStruct.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flag 0 makes the transaction synchronous, so this returns only after the
                    // client's onTransact has run. readException then rethrows anything the client
                    // reported.
                    mRemote.transact(Stub.TRANSACTION_responseTBoxInfrastructureData, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseTBoxLoggingDownload(String result) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The result text may be null; writeString and readString carry null through
                    // unchanged.
                    data.writeString(result);
                    mRemote.transact(Stub.TRANSACTION_responseTBoxLoggingDownload, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseEngModeResult(int result) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The int is passed through as is, with no range check on either side.
                    data.writeInt(result);
                    mRemote.transact(Stub.TRANSACTION_responseEngModeResult, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseTBoxDTCCode(TBoxDTCCodeBean dtcCode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same 1-or-0 presence flag as the infrastructure data, so a null code list
                    // reaches the client as null.
                    if (dtcCode != null) {
                        data.writeInt(1);
                        dtcCode.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_responseTBoxDTCCode, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseTBoxAPN2Status(int status) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The status is sent as a plain int; the stub passes it through as is.
                    data.writeInt(status);
                    mRemote.transact(Stub.TRANSACTION_responseTBoxAPN2Status, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseTBoxAPN2Operation(TBoxAPN2OperationResult operationResult) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A presence flag precedes the result object, and null is sent as a lone 0.
                    if (operationResult != null) {
                        data.writeInt(1);
                        operationResult.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_responseTBoxAPN2Operation, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyTBoxConnectState(boolean isTBoxConnect) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // true is sent as 1 and false as 0; on receipt any nonzero int turns back into
                    // true.
                    data.writeInt(isTBoxConnect ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_notifyTBoxConnectState, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers descriptor queries directly, without a token check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_responseTBoxInfrastructureData: {
                    // Checks the token and consumes it, so the flag read that follows starts at
                    // the first argument.
                    data.enforceInterface(DESCRIPTOR);
                    TBoxInfrastructureDataStruct tBoxInfrastructureDataStruct = null;
                    // A nonzero flag means a struct follows. On 0 the argument stays null and is
                    // passed to the implementation as null.
                    if (0 != data.readInt()) {
                        // The struct's CREATOR must read exactly what its writeToParcel wrote;
                        // this code adds no length of its own around the object.
                        tBoxInfrastructureDataStruct = TBoxInfrastructureDataStruct.CREATOR.createFromParcel(data);
                    }
                    this.responseTBoxInfrastructureData(tBoxInfrastructureDataStruct);
                    // The no-exception header is the only thing written back, which is what the
                    // proxy's readException expects for a void call.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_responseTBoxLoggingDownload: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the string written after the token, null included, and passes it to
                    // the implementation unchanged.
                    String result = data.readString();
                    this.responseTBoxLoggingDownload(result);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_responseEngModeResult: {
                    data.enforceInterface(DESCRIPTOR);
                    // The single int after the token is forwarded unchanged.
                    int result = data.readInt();
                    this.responseEngModeResult(result);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_responseTBoxDTCCode: {
                    data.enforceInterface(DESCRIPTOR);
                    TBoxDTCCodeBean dtcCode = null;
                    // Same presence-flag handling: the object is created only when the flag is
                    // nonzero.
                    if (0 != data.readInt()) {
                        dtcCode = TBoxDTCCodeBean.CREATOR.createFromParcel(data);
                    }
                    this.responseTBoxDTCCode(dtcCode);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_responseTBoxAPN2Status: {
                    data.enforceInterface(DESCRIPTOR);
                    // The status int is read and forwarded as is.
                    int status = data.readInt();
                    this.responseTBoxAPN2Status(status);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_responseTBoxAPN2Operation: {
                    data.enforceInterface(DESCRIPTOR);
                    TBoxAPN2OperationResult operationResult = null;
                    // The operation result is built only when the proxy wrote a 1 ahead of it;
                    // otherwise null is passed on.
                    if (0 != data.readInt()) {
                        operationResult = TBoxAPN2OperationResult.CREATOR.createFromParcel(data);
                    }
                    this.responseTBoxAPN2Operation(operationResult);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyTBoxConnectState: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any nonzero int counts as connected, matching the proxy's 1-for-true
                    // encoding.
                    boolean isTBoxConnect = (0 != data.readInt());
                    this.notifyTBoxConnectState(isTBoxConnect);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes outside this set go to Binder's default handling, which returns false for ones
            // it does not know.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
