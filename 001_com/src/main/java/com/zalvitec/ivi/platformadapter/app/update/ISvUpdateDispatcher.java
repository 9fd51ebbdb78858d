/*
 * Binder interface that carries update progress events between processes. Stub turns incoming
 * transactions into calls on an implementation, and Proxy turns method calls into parcels sent to
 * a remote binder. Each method has a transaction code from 1 to 4. Both sides must write and read
 * the same arguments in the same order, a String followed by one or three ints, or the values
 * shift. Calls are synchronous with flags 0, and an exception that the receiver reports is
 * rethrown on the calling side by readException.
 */
package com.zalvitec.ivi.platformadapter.app.update;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISvUpdateDispatcher extends IInterface {
    void onUpdateProcess(String lib_name, int precent) throws RemoteException;

    void onUpdateResult(String lib_name, int result) throws RemoteException;

    void onUpdateException(String lib_name, int error_code) throws RemoteException;

    void onUpdateStatus(String lib_name, int succeed_count, int total_count, int loader_status) throws RemoteException;

    public static abstract class Stub extends Binder implements ISvUpdateDispatcher {
        /**
         * The same string is written out literally in the constructor, asInterface, onTransact and
         * Proxy. Every copy must match for enforceInterface and queryLocalInterface to succeed.
         */
        private static final String DESCRIPTOR = "com.zalvitec.ivi.platformadapter.app.update.ISvUpdateDispatcher";
        /**
         * These codes must agree between onTransact and Proxy; changing one side alone routes
         * calls to the wrong method.
         */
        static final int TRANSACTION_onUpdateProcess = 1;
        static final int TRANSACTION_onUpdateResult = 2;
        static final int TRANSACTION_onUpdateException = 3;
        static final int TRANSACTION_onUpdateStatus = 4;

        /**
         * attachInterface lets queryLocalInterface return this object to callers in the same
         * process, so asInterface then skips the Proxy.
         */
        public Stub() {
            this.attachInterface(this, "com.zalvitec.ivi.platformadapter.app.update.ISvUpdateDispatcher");
        }

        /**
         * Returns null for a null binder and the local object when it is in the same process.
         * Otherwise it returns a new Proxy on every call.
         */
        public static ISvUpdateDispatcher asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.zalvitec.ivi.platformadapter.app.update.ISvUpdateDispatcher");
                return (iin != null && iin instanceof ISvUpdateDispatcher ? (ISvUpdateDispatcher) iin : new Stub.Proxy(obj));
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * In each case, enforceInterface checks the token written by writeInterfaceToken before
         * any argument is read.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = "com.zalvitec.ivi.platformadapter.app.update.ISvUpdateDispatcher";
            switch (code) {
                case TRANSACTION_onUpdateProcess:
                    data.enforceInterface(descriptor);
                    this.onUpdateProcess(data.readString(), data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onUpdateResult:
                    data.enforceInterface(descriptor);
                    this.onUpdateResult(data.readString(), data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onUpdateException:
                    data.enforceInterface(descriptor);
                    this.onUpdateException(data.readString(), data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onUpdateStatus:
                    data.enforceInterface(descriptor);
                    this.onUpdateStatus(data.readString(), data.readInt(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                // For this code the stub writes only the descriptor into the reply, with no token
                // check and no call to the implementation.
                case 1598968902:
                    reply.writeString(descriptor);
                    return true;
                // Codes not handled here fall through to Binder's default handling.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side of the interface. Each method obtains two parcels, writes the token and
         * arguments, blocks in transact, and recycles both parcels in finally even when transact
         * or readException throws.
         */
        private static class Proxy implements ISvUpdateDispatcher {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.zalvitec.ivi.platformadapter.app.update.ISvUpdateDispatcher";
            }

            public void onUpdateProcess(String lib_name, int precent) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.update.ISvUpdateDispatcher");
                    _data.writeString(lib_name);
                    _data.writeInt(precent);
                    this.mRemote.transact(Stub.TRANSACTION_onUpdateProcess, _data, _reply, 0);
                    // Rethrows any exception that the remote onTransact recorded in place of
                    // writeNoException.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void onUpdateResult(String lib_name, int result) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.update.ISvUpdateDispatcher");
                    _data.writeString(lib_name);
                    _data.writeInt(result);
                    this.mRemote.transact(Stub.TRANSACTION_onUpdateResult, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void onUpdateException(String lib_name, int error_code) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.update.ISvUpdateDispatcher");
                    _data.writeString(lib_name);
                    _data.writeInt(error_code);
                    this.mRemote.transact(Stub.TRANSACTION_onUpdateException, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Writes the three ints as succeed_count, total_count and loader_status, which is the
             * order onTransact reads them back.
             */
            public void onUpdateStatus(String lib_name, int succeed_count, int total_count, int loader_status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.update.ISvUpdateDispatcher");
                    _data.writeString(lib_name);
                    _data.writeInt(succeed_count);
                    _data.writeInt(total_count);
                    _data.writeInt(loader_status);
                    this.mRemote.transact(Stub.TRANSACTION_onUpdateStatus, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }
    }
}
