/*
 * Binder interface for driving an update service. The Proxy side packs start, configuration and
 * MCU reset commands into parcels, and the Stub side unpacks them and calls the implementation.
 * registToService passes an ISvUpdateDispatcher binder so the service can call back with progress.
 * On arrival that binder is wrapped by ISvUpdateDispatcher.Stub.asInterface, which gives a Proxy
 * or, in the same process, the original object. Transaction codes 1 to 6 and the argument order
 * must agree between onTransact and Proxy. Every call is synchronous and relays remote exceptions
 * through readException.
 */
package com.zalvitec.ivi.platformadapter.app.update;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISvUpdateService extends IInterface {
    void startUpdate(String[] lib_name) throws RemoteException;

    void registToService(ISvUpdateDispatcher cb) throws RemoteException;

    void setMcuUpdateConf() throws RemoteException;

    void setRecoveryConf(String updatePath) throws RemoteException;

    void setUpdateInstallsWay(int updatePath) throws RemoteException;

    void resetMcuToReboot() throws RemoteException;

    public static abstract class Stub extends Binder implements ISvUpdateService {
        /**
         * This string is repeated literally in every token write and check below, and all copies
         * must stay identical.
         */
        private static final String DESCRIPTOR = "com.zalvitec.ivi.platformadapter.app.update.ISvUpdateService";
        /**
         * Codes are matched only by value, so reordering or renumbering them must be done in
         * onTransact and Proxy together.
         */
        static final int TRANSACTION_startUpdate = 1;
        static final int TRANSACTION_registToService = 2;
        static final int TRANSACTION_setMcuUpdateConf = 3;
        static final int TRANSACTION_setRecoveryConf = 4;
        static final int TRANSACTION_setUpdateInstallsWay = 5;
        static final int TRANSACTION_resetMcuToReboot = 6;

        /**
         * Registering this object under the descriptor lets asInterface hand same-process callers
         * the implementation directly.
         */
        public Stub() {
            this.attachInterface(this, "com.zalvitec.ivi.platformadapter.app.update.ISvUpdateService");
        }

        /**
         * Gives null for null, the local object when queryLocalInterface finds one, and otherwise
         * a fresh Proxy on each call.
         */
        public static ISvUpdateService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.zalvitec.ivi.platformadapter.app.update.ISvUpdateService");
                return (iin != null && iin instanceof ISvUpdateService ? (ISvUpdateService) iin : new Stub.Proxy(obj));
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = "com.zalvitec.ivi.platformadapter.app.update.ISvUpdateService";
            switch (code) {
                case TRANSACTION_startUpdate:
                    data.enforceInterface(descriptor);
                    // createStringArray reads back exactly what writeStringArray wrote, including
                    // a null array.
                    this.startUpdate(data.createStringArray());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_registToService:
                    data.enforceInterface(descriptor);
                    // A null callback travels as a null binder and reaches registToService as
                    // null, because asInterface returns null for it.
                    this.registToService(ISvUpdateDispatcher.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setMcuUpdateConf:
                    data.enforceInterface(descriptor);
                    // Carries no arguments; the parcel holds only the interface token.
                    this.setMcuUpdateConf();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setRecoveryConf:
                    data.enforceInterface(descriptor);
                    this.setRecoveryConf(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setUpdateInstallsWay:
                    data.enforceInterface(descriptor);
                    this.setUpdateInstallsWay(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_resetMcuToReboot:
                    data.enforceInterface(descriptor);
                    this.resetMcuToReboot();
                    reply.writeNoException();
                    return true;
                // For this code only the descriptor is written back; no token is checked and the
                // implementation is not called.
                case 1598968902:
                    reply.writeString(descriptor);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side of the interface; every method follows the same obtain, write, transact,
         * readException and recycle sequence.
         */
        private static class Proxy implements ISvUpdateService {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.zalvitec.ivi.platformadapter.app.update.ISvUpdateService";
            }

            public void startUpdate(String[] lib_name) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.update.ISvUpdateService");
                    // writeStringArray records the length first, so the receiver rebuilds an array
                    // of the same size.
                    _data.writeStringArray(lib_name);
                    this.mRemote.transact(Stub.TRANSACTION_startUpdate, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void registToService(ISvUpdateDispatcher cb) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.update.ISvUpdateService");
                    // A null cb is sent as a null binder, which the Stub side turns back into a
                    // null callback.
                    _data.writeStrongBinder(cb != null ? cb.asBinder() : null);
                    this.mRemote.transact(Stub.TRANSACTION_registToService, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void setMcuUpdateConf() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.update.ISvUpdateService");
                    // Blocks until the service finishes setMcuUpdateConf, because flags 0 makes
                    // the call synchronous.
                    this.mRemote.transact(Stub.TRANSACTION_setMcuUpdateConf, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void setRecoveryConf(String updatePath) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.update.ISvUpdateService");
                    _data.writeString(updatePath);
                    this.mRemote.transact(Stub.TRANSACTION_setRecoveryConf, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void setUpdateInstallsWay(int updatePath) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.update.ISvUpdateService");
                    // Only an int crosses here, unlike setRecoveryConf, which sends a String.
                    _data.writeInt(updatePath);
                    this.mRemote.transact(Stub.TRANSACTION_setUpdateInstallsWay, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void resetMcuToReboot() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.update.ISvUpdateService");
                    // Like setMcuUpdateConf, this sends only the token and waits for the reply
                    // before returning.
                    this.mRemote.transact(Stub.TRANSACTION_resetMcuToReboot, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }
    }
}
