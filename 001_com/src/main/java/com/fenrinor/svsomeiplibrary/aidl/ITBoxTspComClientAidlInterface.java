/*
 * Defines the binder contract a client uses to register a callback with the TBox-TSP communication
 * service and to ask for its login state, together with the Stub and Proxy that carry those two
 * calls between processes. A client passes the service's binder to asInterface and gets a Proxy,
 * whose methods write the interface token and arguments into a Parcel and transact with a numeric
 * code. The service extends Stub, and its onTransact checks the token, reads the same fields in
 * the same order and calls its own implementation. Both methods return void, so the reply holds
 * only an exception status.
 */
package com.fenrinor.svsomeiplibrary.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls from the client app into the TBox-TSP communication service.
 */
public interface ITBoxTspComClientAidlInterface extends IInterface {

    void registerCallback(ITBoxTspComServerAidlInterface callback) throws RemoteException;

    void requestTBoxTSPLoginState(String appName) throws RemoteException;

    public abstract static class Stub extends Binder implements ITBoxTspComClientAidlInterface {

        /**
         * Written first into every request and checked by enforceInterface on the receiving side,
         * so both processes must use exactly this string or the call is rejected.
         */
        private static final String DESCRIPTOR = "com.fenrinor.svsomeiplibrary.aidl.ITBoxTspComClientAidlInterface";

        public Stub() {
            // Registering this object under the descriptor lets queryLocalInterface in the same
            // process hand back this instance instead of wrapping it in a Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ITBoxTspComClientAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A non-null result means caller and service share a process, so calls go straight to
            // the implementation with no Parcel marshalling; otherwise the binder is remote and
            // gets a Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof ITBoxTspComClientAidlInterface) {
                return (ITBoxTspComClientAidlInterface) iin;
            }
            return new Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * With IBinder.FIRST_CALL_TRANSACTION equal to 1, these codes are 1 and 2. Both sides must
         * number the methods the same way, because reordering them would route a call to the wrong
         * case in onTransact.
         */
        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_requestTBoxTSPLoginState = IBinder.FIRST_CALL_TRANSACTION + 1;

        private static class Proxy implements ITBoxTspComClientAidlInterface {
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
            public void registerCallback(ITBoxTspComServerAidlInterface callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder, and the receiving side turns it
                    // back into a null callback through asInterface.
                    data.writeStrongBinder((callback != null ? callback.asBinder() : null));
                    // Flag 0 makes this a blocking call, so the caller waits until the service's
                    // registerCallback returns. readException then rethrows any exception the
                    // service wrote into the reply.
                    mRemote.transact(Stub.TRANSACTION_registerCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestTBoxTSPLoginState(String appName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(appName);
                    mRemote.transact(Stub.TRANSACTION_requestTBoxTSPLoginState, data, reply, 0);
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
                // Answers a request for the interface's descriptor, so it reads nothing from data.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // The received binder goes through the callback interface's asInterface, so a
                    // callback from the same process arrives as its local object and one from
                    // another process arrives as a Proxy.
                    ITBoxTspComServerAidlInterface callback = ITBoxTspComServerAidlInterface.Stub.asInterface(data.readStrongBinder());
                    this.registerCallback(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestTBoxTSPLoginState: {
                    data.enforceInterface(DESCRIPTOR);
                    String appName = data.readString();
                    this.requestTBoxTSPLoginState(appName);
                    reply.writeNoException();
                    return true;
                }
            }
            // Any code not matched above goes to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
