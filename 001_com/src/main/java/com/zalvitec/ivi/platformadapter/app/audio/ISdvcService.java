/*
 * Defines a Binder interface with four calls: switch a feature on or off, query that switch, and
 * set and read an integer level. It also holds the client proxy and server stub that carry these
 * calls across processes. A client turns a service IBinder into an ISdvcService through
 * Stub.asInterface. Each proxy method writes the interface token and its arguments into a Parcel,
 * sends it under a fixed transaction code, and reads any remote exception before the result. On
 * the service side, onTransact matches the same code, checks the token, reads arguments in the
 * same order and calls the implementation.
 */
package com.zalvitec.ivi.platformadapter.app.audio;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISdvcService extends IInterface {
    public static abstract class Stub extends Binder implements ISdvcService {
        private static final String DESCRIPTOR = "com.zalvitec.ivi.platformadapter.app.audio.ISdvcService";
        /**
         * Codes are consecutive from FIRST_CALL_TRANSACTION, so enableSdvc is 1 and getSdvcLevel
         * is 4. Proxy and stub must agree on this numbering or a call lands on the wrong method.
         */
        static final int TRANSACTION_enableSdvc = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_sdvcEnabled = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_setSdvcLevel = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getSdvcLevel = IBinder.FIRST_CALL_TRANSACTION + 3;

        private static class Proxy implements ISdvcService {
            /**
             * The remote binder that every proxy call transacts against. asBinder hands it back
             * unchanged.
             */
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.zalvitec.ivi.platformadapter.app.audio.ISdvcService";
            }

            public void enableSdvc(boolean on) throws RemoteException {

                // Both parcels come from the pool and are recycled in finally, so they go back
                // even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.audio.ISdvcService");
                    // The boolean travels as an int, 1 for true and 0 for false, because
                    // onTransact decodes it by comparing against zero.
                    data.writeInt(on ? 1 : 0);
                    this.mRemote.transact(TRANSACTION_enableSdvc, data, reply, 0);
                    // Rethrows here an exception the service recorded in the reply. It must be
                    // read first because the stub writes this marker before any result.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public boolean sdvcEnabled() throws RemoteException {
                boolean enabled = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.audio.ISdvcService");
                    this.mRemote.transact(TRANSACTION_sdvcEnabled, data, reply, 0);
                    reply.readException();
                    // Any non-zero int reads as true, matching the 1 or 0 written by onTransact.
                    if (reply.readInt() != 0) {
                        enabled = true;
                    }
                    // Parcels are recycled on the normal path and again in the catch, which
                    // rethrows the original Throwable after cleanup.
                    reply.recycle();
                    data.recycle();
                    return enabled;
                } catch (Throwable th) {
                    reply.recycle();
                    data.recycle();
                    throw th;
                }
            }


            @Override
            public void setSdvcLevel(int level) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.audio.ISdvcService");
                    data.writeInt(level);
                    this.mRemote.transact(TRANSACTION_setSdvcLevel, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getSdvcLevel() throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.audio.ISdvcService");
                    this.mRemote.transact(TRANSACTION_getSdvcLevel, data, reply, 0);
                    reply.readException();
                    // Read after readException because the stub writes the no-exception marker
                    // before the level value.
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }

        public Stub() {
            // Registers this object under the descriptor, so queryLocalInterface in asInterface
            // finds it when the caller is in the same process.
            attachInterface(this, "com.zalvitec.ivi.platformadapter.app.audio.ISdvcService");
        }

        /**
         * Returns null for a null binder, and the local object itself when the binder lives in
         * this process. Otherwise it returns a new Proxy that marshals each call.
         */
        public static ISdvcService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface("com.zalvitec.ivi.platformadapter.app.audio.ISdvcService");
            if (localInterface == null || !(localInterface instanceof ISdvcService)) {
                return new Proxy(iBinder);
            }
            return (ISdvcService) localInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches by code. Each call case returns true after writing the no-exception marker
         * and any result, and any other code falls through to Binder's own handling.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean on = false;
            boolean enabled;
            switch (code) {
                case TRANSACTION_enableSdvc /*1*/:
                    // Rejects a parcel whose token differs from this descriptor before any
                    // argument is read.
                    data.enforceInterface("com.zalvitec.ivi.platformadapter.app.audio.ISdvcService");
                    if (data.readInt() != 0) {
                        on = true;
                    }
                    enableSdvc(on);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_sdvcEnabled /*2*/:
                    data.enforceInterface("com.zalvitec.ivi.platformadapter.app.audio.ISdvcService");
                    enabled = sdvcEnabled();
                    reply.writeNoException();
                    // Written after the no-exception marker, so Proxy.sdvcEnabled can call
                    // readException and then readInt in that order.
                    reply.writeInt(enabled ? 1 : 0);
                    return true;
                case TRANSACTION_setSdvcLevel /*3*/:
                    data.enforceInterface(DESCRIPTOR);
                    setSdvcLevel(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getSdvcLevel /*4*/:
                    data.enforceInterface(DESCRIPTOR);
                    int level = getSdvcLevel();
                    reply.writeNoException();
                    reply.writeInt(level);
                    return true;
                // Answers the framework's descriptor query with the interface name.
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString("com.zalvitec.ivi.platformadapter.app.audio.ISdvcService");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    /**
     * Implemented by the service. Through the Proxy, each of these may throw RemoteException if
     * the remote side fails.
     */
    int getSdvcLevel() throws RemoteException;

    void setSdvcLevel(int level) throws RemoteException;

    void enableSdvc(boolean on) throws RemoteException;

    boolean sdvcEnabled() throws RemoteException;

}
