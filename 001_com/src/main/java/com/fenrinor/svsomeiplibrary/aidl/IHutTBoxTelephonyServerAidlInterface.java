/*
 * Declares a Binder call contract with three methods: register a callback, unregister it, and
 * deliver one integer result. Stub.asInterface turns an IBinder into either the in-process
 * implementation or a Proxy. The Proxy writes the interface token and arguments into a Parcel and
 * blocks in transact. Stub.onTransact checks the token, reads the arguments in the same order,
 * calls the subclass and writes an empty success reply. The two sides share only DESCRIPTOR and
 * the transaction codes, so both must be built from matching definitions.
 */
package com.fenrinor.svsomeiplibrary.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls from the client app into the HU-TBox telephony server.
 */
public interface IHutTBoxTelephonyServerAidlInterface extends IInterface {

    /**
     * The callback crosses processes as a binder reference, so a null cb reaches the
     * implementation as null.
     */
    void registerCallback(IHutTBoxTelephonyClientAidlInterface cb) throws RemoteException;

    void unregisterCallback(IHutTBoxTelephonyClientAidlInterface cb) throws RemoteException;

    void responseTBoxReSetCallIDResult(int result) throws RemoteException;

    /**
     * A service subclasses this abstract Stub and implements the three methods. Remote calls reach
     * them through onTransact, while same-process callers holding the Stub itself call them
     * directly.
     */
    public abstract static class Stub extends Binder implements IHutTBoxTelephonyServerAidlInterface {

        private static final String DESCRIPTOR = "com.fenrinor.svsomeiplibrary.aidl.IHutTBoxTelephonyServerAidlInterface";

        /**
         * Attaching the descriptor makes queryLocalInterface on this object return it, which lets
         * asInterface skip the Proxy within one process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null, and a local binder of this type is cast and returned. Any
         * other binder gets a fresh Proxy, so two calls with one remote binder give two Proxy
         * objects.
         */
        public static IHutTBoxTelephonyServerAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IHutTBoxTelephonyServerAidlInterface) {
                return (IHutTBoxTelephonyServerAidlInterface) iin;
            }
            return new Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Each code is FIRST_CALL_TRANSACTION plus the method's position; for example,
         * responseTBoxReSetCallIDResult sends FIRST_CALL_TRANSACTION + 2. Renumbering sends a peer
         * that uses the old numbers to the wrong method.
         */
        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_unregisterCallback = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_responseTBoxReSetCallIDResult = IBinder.FIRST_CALL_TRANSACTION + 2;

        private static class Proxy implements IHutTBoxTelephonyServerAidlInterface {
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
            public void registerCallback(IHutTBoxTelephonyClientAidlInterface cb) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder((cb != null ? cb.asBinder() : null));
                    // Flags 0 make this a two-way call that waits for the remote onTransact.
                    // readException rethrows any exception the remote side recorded, and finally
                    // recycles both parcels even if transact throws.
                    mRemote.transact(Stub.TRANSACTION_registerCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregisterCallback(IHutTBoxTelephonyClientAidlInterface cb) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder((cb != null ? cb.asBinder() : null));
                    mRemote.transact(Stub.TRANSACTION_unregisterCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseTBoxReSetCallIDResult(int result) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(result);
                    mRemote.transact(Stub.TRANSACTION_responseTBoxReSetCallIDResult, data, reply, 0);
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
                case TRANSACTION_registerCallback: {
                    // enforceInterface rejects a parcel whose token differs from DESCRIPTOR before
                    // any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    IHutTBoxTelephonyClientAidlInterface cb = IHutTBoxTelephonyClientAidlInterface.Stub.asInterface(data.readStrongBinder());
                    this.registerCallback(cb);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    IHutTBoxTelephonyClientAidlInterface cb = IHutTBoxTelephonyClientAidlInterface.Stub.asInterface(data.readStrongBinder());
                    this.unregisterCallback(cb);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_responseTBoxReSetCallIDResult: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = data.readInt();
                    this.responseTBoxReSetCallIDResult(result);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not matched above fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
