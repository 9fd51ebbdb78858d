/*
 * Defines the callback contract the remote-scheduling service uses to report back to a client. It
 * carries one integer result for seat-heating scheduling and one for air-conditioning scheduling.
 * The client passes its implementation through the client interface's registerCallback. The
 * service then holds it as a Proxy, whose methods write the integer after the interface token and
 * send it synchronously. Stub.onTransact reads the integer back and calls the client's
 * implementation.
 */
package com.fenrinor.svsomeiplibrary.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls from the TBox remote service into the client app.
 */
public interface ITBoxRemoteServerAidlInterface extends IInterface {

    void responseScheduleSeatHeatingResult(int value) throws RemoteException;

    void responseScheduleACResult(int value) throws RemoteException;

    /**
     * Subclassed on the client side to receive results. Attaching under DESCRIPTOR lets
     * asInterface return the object itself when both ends share a process.
     */
    public abstract static class Stub extends Binder implements ITBoxRemoteServerAidlInterface {

        private static final String DESCRIPTOR = "com.fenrinor.svsomeiplibrary.aidl.ITBoxRemoteServerAidlInterface";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for null, the local object when one is attached under DESCRIPTOR, and a
         * Proxy otherwise.
         */
        public static ITBoxRemoteServerAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof ITBoxRemoteServerAidlInterface) {
                return (ITBoxRemoteServerAidlInterface) iin;
            }
            return new Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * These codes must match between Proxy and onTransact. With FIRST_CALL_TRANSACTION equal
         * to 1, they are 1 and 2.
         */
        static final int TRANSACTION_responseScheduleSeatHeatingResult = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_responseScheduleACResult = IBinder.FIRST_CALL_TRANSACTION + 1;

        private static class Proxy implements ITBoxRemoteServerAidlInterface {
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
            public void responseScheduleSeatHeatingResult(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The value is sent as is; neither side checks its range.
                    data.writeInt(value);
                    // Synchronous call, so the calling thread waits until the client's handler
                    // returns. readException rethrows anything the client reported.
                    mRemote.transact(Stub.TRANSACTION_responseScheduleSeatHeatingResult, data, reply, 0);
                    // Reading the exception header is the only use of the reply, since these calls
                    // return nothing.
                    reply.readException();
                } finally {
                    // Recycling in finally returns both parcels to the pool even when the
                    // transaction throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseScheduleACResult(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_responseScheduleACResult, data, reply, 0);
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
                case TRANSACTION_responseScheduleSeatHeatingResult: {
                    // Throws if the token at the head of the data does not match DESCRIPTOR,
                    // before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the single int written after the token and forwards it unchanged to
                    // the implementation.
                    int value = data.readInt();
                    this.responseScheduleSeatHeatingResult(value);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_responseScheduleACResult: {
                    data.enforceInterface(DESCRIPTOR);
                    int value = data.readInt();
                    this.responseScheduleACResult(value);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not handled above fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
