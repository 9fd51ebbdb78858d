/*
 * Defines the binder contract a client uses to reach the system-function service. The client can
 * register a callback and request infrastructure data, a logging download, an engineering mode,
 * DTC codes and APN2 status; it can also set an APN2 operation and ask whether the box is
 * connected. Each request except requestTBoxInfrastructureData carries the caller's app name after
 * any integer argument; that one carries an operate string instead. getTBoxIsConnect is the only
 * call that reads an answer from the reply parcel. Every other call returns nothing, and the
 * callback interface declares the matching response methods. Proxy writes arguments in declaration
 * order, and onTransact reads them in that same order.
 */
package com.fenrinor.svsomeiplibrary.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls from the client app into the TBox system function service.
 */
public interface ITBoxSystemFunClientAidlInterface extends IInterface {

    /**
     * Hands over the binder on which responses to the other requests can be delivered.
     */
    void registerCallback(ITBoxSystemFunServerAidlInterface callback) throws RemoteException;

    void requestTBoxInfrastructureData(String operate) throws RemoteException;

    void requestTBoxLoggingDownload(int type, String appName) throws RemoteException;

    void requestToSetEngMode(int mode, String appName) throws RemoteException;

    void requestTBoxDTCCode(String appName) throws RemoteException;

    void requestGetTBoxAPN2Status(String appName) throws RemoteException;

    void setTBoxAPN2Operation(int operation, String appName) throws RemoteException;

    boolean getTBoxIsConnect(String appName) throws RemoteException;

    /**
     * Base class that the service extends. The constructor attaches it under DESCRIPTOR so that
     * in-process lookups and token checks agree.
     */
    public abstract static class Stub extends Binder implements ITBoxSystemFunClientAidlInterface {

        /**
         * Token written first in every call and checked by enforceInterface; both ends must use
         * the identical string.
         */
        private static final String DESCRIPTOR = "com.fenrinor.svsomeiplibrary.aidl.ITBoxSystemFunClientAidlInterface";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder and the attached local object when one is found. Any
         * other binder is wrapped in a Proxy that marshals each call.
         */
        public static ITBoxSystemFunClientAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof ITBoxSystemFunClientAidlInterface) {
                return (ITBoxSystemFunClientAidlInterface) iin;
            }
            return new Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Eight codes, numbered from FIRST_CALL_TRANSACTION in declaration order, so
         * getTBoxIsConnect is 1 + 7 = 8. Proxy and onTransact must agree on every value, and
         * inserting a method shifts the codes that follow it.
         */
        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_requestTBoxInfrastructureData = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_requestTBoxLoggingDownload = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_requestToSetEngMode = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_requestTBoxDTCCode = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_requestGetTBoxAPN2Status = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_setTBoxAPN2Operation = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_getTBoxIsConnect = IBinder.FIRST_CALL_TRANSACTION + 7;

        /**
         * Cross-process implementation. Each method obtains two pooled parcels, writes the token
         * and arguments, makes a synchronous transact call, checks the reply for an exception and
         * recycles both parcels.
         */
        private static class Proxy implements ITBoxSystemFunClientAidlInterface {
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
            public void registerCallback(ITBoxSystemFunServerAidlInterface callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder and comes out as null after
                    // asInterface on the receiving side.
                    data.writeStrongBinder((callback != null ? callback.asBinder() : null));
                    mRemote.transact(Stub.TRANSACTION_registerCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestTBoxInfrastructureData(String operate) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // operate may be null: writeString encodes null distinctly, and readString on
                    // the other side gives null back.
                    data.writeString(operate);
                    mRemote.transact(Stub.TRANSACTION_requestTBoxInfrastructureData, data, reply, 0);
                    // readException rethrows an exception the service recorded while handling the
                    // request; otherwise this void call simply returns.
                    reply.readException();
                } finally {
                    // Recycled in finally so that both pooled parcels go back even when transact
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestTBoxLoggingDownload(int type, String appName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The int goes before the string, and onTransact reads type then appName.
                    // Swapping the order on only one side would misread both values.
                    data.writeInt(type);
                    data.writeString(appName);
                    mRemote.transact(Stub.TRANSACTION_requestTBoxLoggingDownload, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestToSetEngMode(int mode, String appName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same int-then-name layout as the logging request: mode is read first and
                    // appName second.
                    data.writeInt(mode);
                    data.writeString(appName);
                    mRemote.transact(Stub.TRANSACTION_requestToSetEngMode, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestTBoxDTCCode(String appName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only the app name is sent, and the reply holds just the exception header.
                    data.writeString(appName);
                    mRemote.transact(Stub.TRANSACTION_requestTBoxDTCCode, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestGetTBoxAPN2Status(String appName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same single-string layout as the DTC request; only the transaction code
                    // differs.
                    data.writeString(appName);
                    mRemote.transact(Stub.TRANSACTION_requestGetTBoxAPN2Status, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setTBoxAPN2Operation(int operation, String appName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // operation is written before appName, matching the read order in the
                    // setTBoxAPN2Operation case.
                    data.writeInt(operation);
                    data.writeString(appName);
                    mRemote.transact(Stub.TRANSACTION_setTBoxAPN2Operation, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean getTBoxIsConnect(String appName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                // The false default is returned only if no exception occurs, because an exception
                // from transact or readException leaves the method before the return.
                boolean result = false;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(appName);
                    mRemote.transact(Stub.TRANSACTION_getTBoxIsConnect, data, reply, 0);
                    // The exception header comes first in the reply, so it must be read before the
                    // result int.
                    reply.readException();
                    // Reads the int the stub wrote after the header: 1 gives true, 0 gives false,
                    // and any other nonzero value also gives true.
                    result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }

        /**
         * Dispatches on the transaction code: it checks the token, reads the arguments in the
         * proxy's write order, calls the implementation and writes the reply.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Descriptor queries are answered directly, without a token check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    // Throws if the token does not match DESCRIPTOR, so no argument is read from a
                    // parcel meant for another interface.
                    data.enforceInterface(DESCRIPTOR);
                    // A null binder becomes a null callback; otherwise the result is the local
                    // object or a Proxy that can call back into the client.
                    ITBoxSystemFunServerAidlInterface callback = ITBoxSystemFunServerAidlInterface.Stub.asInterface(data.readStrongBinder());
                    this.registerCallback(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestTBoxInfrastructureData: {
                    data.enforceInterface(DESCRIPTOR);
                    // The string comes back as written, null included, and is passed through
                    // without checks.
                    String operate = data.readString();
                    this.requestTBoxInfrastructureData(operate);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestTBoxLoggingDownload: {
                    data.enforceInterface(DESCRIPTOR);
                    // Read order here must mirror the proxy's: type first, then appName.
                    int type = data.readInt();
                    String appName = data.readString();
                    this.requestTBoxLoggingDownload(type, appName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestToSetEngMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int mode = data.readInt();
                    String appName = data.readString();
                    this.requestToSetEngMode(mode, appName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestTBoxDTCCode: {
                    data.enforceInterface(DESCRIPTOR);
                    String appName = data.readString();
                    this.requestTBoxDTCCode(appName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestGetTBoxAPN2Status: {
                    data.enforceInterface(DESCRIPTOR);
                    String appName = data.readString();
                    this.requestGetTBoxAPN2Status(appName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setTBoxAPN2Operation: {
                    data.enforceInterface(DESCRIPTOR);
                    int operation = data.readInt();
                    String appName = data.readString();
                    this.setTBoxAPN2Operation(operation, appName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getTBoxIsConnect: {
                    data.enforceInterface(DESCRIPTOR);
                    String appName = data.readString();
                    // Calls the implementation first, then writes the no-exception header followed
                    // by the result as 1 or 0. This matches the proxy, which calls readException
                    // before readInt.
                    boolean result = this.getTBoxIsConnect(appName);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
            }
            // Unrecognised codes are left to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
