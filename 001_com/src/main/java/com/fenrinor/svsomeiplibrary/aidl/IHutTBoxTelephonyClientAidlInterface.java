/*
 * Defines the single call that the HU-TBox telephony server makes into a client app: an
 * instruction to reset a TBox call ID. Stub.Proxy writes the descriptor token and the long into a
 * Parcel and blocks on transact. In the client's process Stub.onTransact checks the token, reads
 * the long and calls the app's implementation of requestToReSetTBoxCallID.
 */
package com.fenrinor.svsomeiplibrary.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls from the HU-TBox telephony server into the client app.
 */
public interface IHutTBoxTelephonyClientAidlInterface extends IInterface {

    /**
     * callId is a 64-bit value and travels unchanged; nothing here restricts its range.
     */
    void requestToReSetTBoxCallID(long callId) throws RemoteException;

    public abstract static class Stub extends Binder implements IHutTBoxTelephonyClientAidlInterface {

        /**
         * Checked by enforceInterface on every request and used by asInterface to find a
         * same-process implementation.
         */
        private static final String DESCRIPTOR = "com.fenrinor.svsomeiplibrary.aidl.IHutTBoxTelephonyClientAidlInterface";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the implementation itself in the same process, and
         * otherwise a new Proxy.
         */
        public static IHutTBoxTelephonyClientAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IHutTBoxTelephonyClientAidlInterface) {
                return (IHutTBoxTelephonyClientAidlInterface) iin;
            }
            return new Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * With one method the only code is FIRST_CALL_TRANSACTION; adding a method before this one
         * would change it on both ends.
         */
        static final int TRANSACTION_requestToReSetTBoxCallID = IBinder.FIRST_CALL_TRANSACTION + 0;

        private static class Proxy implements IHutTBoxTelephonyClientAidlInterface {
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
            public void requestToReSetTBoxCallID(long callId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Written as 8 bytes after the token; it must stay paired with readLong on the
                    // receiving side, since reading it as an int would take only part of it.
                    data.writeLong(callId);
                    mRemote.transact(Stub.TRANSACTION_requestToReSetTBoxCallID, data, reply, 0);
                    // Rethrows any exception that the implementation side recorded; the call
                    // returns only after the client's method has finished.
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
                case TRANSACTION_requestToReSetTBoxCallID: {
                    data.enforceInterface(DESCRIPTOR);
                    long callId = data.readLong();
                    this.requestToReSetTBoxCallID(callId);
                    reply.writeNoException();
                    return true;
                }
            }
            // Other codes go to Binder.onTransact, which reports them as unhandled unless they are
            // framework codes.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
