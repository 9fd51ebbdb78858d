/*
 * Defines the reverse direction of the TBox-TSP link: the calls the service makes into the client
 * to answer a login-state request, to push a login-state change and to hand back a raw byte
 * payload. The client implements Stub and passes it through registerCallback of
 * ITBoxTspComClientAidlInterface. The service then holds a Proxy to that Stub and calls through
 * it. Each Proxy method writes the interface token and one argument, and onTransact checks the
 * token and reads the argument back in the same order before calling the client's implementation.
 */
package com.fenrinor.svsomeiplibrary.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls from the TBox-TSP communication service into the client app.
 */
public interface ITBoxTspComServerAidlInterface extends IInterface {

    void responseTBoxTSPLoginState(int state) throws RemoteException;

    void notifyTBoxTSPLoginState(int state) throws RemoteException;

    void responseTBoxProxyToTSP(byte[] bytes) throws RemoteException;

    public abstract static class Stub extends Binder implements ITBoxTspComServerAidlInterface {

        /**
         * Must match the string the other process uses, since enforceInterface compares the token
         * in each request against it.
         */
        private static final String DESCRIPTOR = "com.fenrinor.svsomeiplibrary.aidl.ITBoxTspComServerAidlInterface";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null, a binder from the same process gives the local implementation
         * directly, and any other binder is wrapped in a Proxy.
         */
        public static ITBoxTspComServerAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof ITBoxTspComServerAidlInterface) {
                return (ITBoxTspComServerAidlInterface) iin;
            }
            return new Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * responseTBoxTSPLoginState and notifyTBoxTSPLoginState carry the same payload, a single
         * int, so the transaction code is the only thing that tells them apart. Both sides must
         * keep this numbering identical.
         */
        static final int TRANSACTION_responseTBoxTSPLoginState = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_notifyTBoxTSPLoginState = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_responseTBoxProxyToTSP = IBinder.FIRST_CALL_TRANSACTION + 2;

        private static class Proxy implements ITBoxTspComServerAidlInterface {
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
            public void responseTBoxTSPLoginState(int state) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The state goes across as a raw int with no range check, so the receiving
                    // side sees whatever value the caller passed.
                    data.writeInt(state);
                    mRemote.transact(Stub.TRANSACTION_responseTBoxTSPLoginState, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyTBoxTSPLoginState(int state) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(state);
                    // Flag 0 blocks the service's calling thread until the client's
                    // notifyTBoxTSPLoginState returns. A slow client implementation therefore
                    // delays the service.
                    mRemote.transact(Stub.TRANSACTION_notifyTBoxTSPLoginState, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseTBoxProxyToTSP(byte[] bytes) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeByteArray puts the length before the bytes, and a null array is encoded
                    // so that createByteArray on the other side yields null again.
                    data.writeByteArray(bytes);
                    mRemote.transact(Stub.TRANSACTION_responseTBoxProxyToTSP, data, reply, 0);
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
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_responseTBoxTSPLoginState: {
                    // The token check comes before any field is read, so a request from a
                    // different interface is refused before it can be misparsed.
                    data.enforceInterface(DESCRIPTOR);
                    int state = data.readInt();
                    this.responseTBoxTSPLoginState(state);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyTBoxTSPLoginState: {
                    data.enforceInterface(DESCRIPTOR);
                    int state = data.readInt();
                    this.notifyTBoxTSPLoginState(state);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_responseTBoxProxyToTSP: {
                    data.enforceInterface(DESCRIPTOR);
                    // createByteArray allocates a new array from the parcel's bytes, so the
                    // implementation gets its own array rather than the sender's.
                    byte[] bytes = data.createByteArray();
                    this.responseTBoxProxyToTSP(bytes);
                    // writeNoException is written only after the implementation returns, so it is
                    // never reached if responseTBoxProxyToTSP throws.
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes outside the three listed, apart from the descriptor query, go to Binder's
            // default handling.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
