/*
 * Exposes update, factory-reset, reboot and MCU-update operations of a remote service through a
 * Binder interface, plus registration of an IUpdateCallback listener. The Proxy flattens each call
 * into a Parcel: first the interface token, then the arguments in parameter order. It then sends
 * the Parcel with flags 0 and blocks until the reply arrives. The Stub checks the token and reads
 * the arguments in the same order. It then calls the implementation and writes a no-exception
 * header, followed by any int result. The Proxy reads that header before the result, so writes on
 * one side and reads on the other must stay in lockstep. asInterface chooses between the
 * in-process object and a Proxy. Listener arguments travel as binders and are rebuilt on the
 * receiving side.
 */
package zalvitec.carlan;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Update, factory reset and reboot of the CarLan service. getUpdateStatus packs the status
 * above the modules in its low 16 bits.
 */
public interface IUpdate extends IInterface {
    /**
     * The result is whatever int the implementation returns. An exception recorded in the reply is
     * rethrown by readException instead of producing a value.
     */
    int startDownloadPackage(String url) throws RemoteException;

    /**
     * The int is passed through unchanged. A value such as 0x00020003 reaches the caller exactly
     * as sent, and splitting it into its upper part (0x0002) and lower 16 bits (0x0003) is the
     * caller's job.
     */
    int getUpdateStatus() throws RemoteException;

    /**
     * On the wire the order is int, String, long, String. Reordering or adding a parameter means
     * changing the Proxy writes and the Stub reads together.
     */
    int applyUpdate(int modules, String packageName, long pkgLen, String pkgDigest) throws RemoteException;

    int factoryReset(int modules) throws RemoteException;

    /**
     * Even though this returns nothing, the call is two-way: the Proxy still waits for the reply
     * and checks it for an exception.
     */
    void reboot(int modules) throws RemoteException;

    int startUpdateMcu() throws RemoteException;

    /**
     * A null listener is sent as a null binder, and the Stub turns that back into null.
     */
    void registerUpdateListener(IUpdateCallback listener) throws RemoteException;

    void unregisterUpdateListener(IUpdateCallback listener) throws RemoteException;

    abstract class Stub extends Binder implements IUpdate {
        private static final String DESCRIPTOR = "zalvitec.carlan.IUpdate";
        /**
         * Each code is FIRST_CALL_TRANSACTION, which is 1, plus the method's position. For
         * example, reboot is 1 + 4 = 5. Both peers must use the same numbering.
         */
        static final int TRANSACTION_startDownloadPackage = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_getUpdateStatus = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_applyUpdate = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_factoryReset = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_reboot = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_startUpdateMcu = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_registerUpdateListener = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_unregisterUpdateListener = IBinder.FIRST_CALL_TRANSACTION + 7;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null, an in-process IUpdate is returned as is, and anything else
         * gets a new Proxy.
         */
        public static IUpdate asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IUpdate))) {
                return ((IUpdate) iin);
            }
            return new IUpdate.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_startDownloadPackage: {
                    // enforceInterface throws SecurityException if the token the Proxy wrote does
                    // not match DESCRIPTOR, so a mismatched peer never reaches the implementation.
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    int _result = this.startDownloadPackage(_arg0);
                    // The no-exception header must come before the result, because the Proxy calls
                    // readException before readInt.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getUpdateStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getUpdateStatus();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_applyUpdate: {
                    data.enforceInterface(DESCRIPTOR);
                    // The reads mirror the Proxy's writes for applyUpdate (int, String, long,
                    // String). Reading out of order would misparse every later field.
                    int _arg0 = data.readInt();
                    String _arg1 = data.readString();
                    long _arg2 = data.readLong();
                    String _arg3 = data.readString();
                    int _result = this.applyUpdate(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_factoryReset: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _result = this.factoryReset(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_reboot: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // Only the header is written for this void call; the Proxy's readException
                    // consumes it.
                    this.reboot(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startUpdateMcu: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.startUpdateMcu();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_registerUpdateListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // readStrongBinder yields either the local object or a remote binder, and
                    // asInterface wraps a remote one in a fresh Proxy. As a result, register and
                    // unregister receive different wrapper objects for the same remote listener,
                    // and only their asBinder() values can match.
                    IUpdateCallback _arg0 = IUpdateCallback.Stub.asInterface(data.readStrongBinder());
                    this.registerUpdateListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterUpdateListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IUpdateCallback _arg0 = IUpdateCallback.Stub.asInterface(data.readStrongBinder());
                    this.unregisterUpdateListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not handled above fall to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Holds the remote binder; every method builds its own Parcels, so no Parcel state is
         * shared between calls.
         */
        private static class Proxy implements IUpdate {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int startDownloadPackage(String url) throws RemoteException {
                Parcel _data = Parcel.obtain();
                // A reply Parcel is obtained because every call here is two-way.
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(url);
                    // Flags 0 make transact block until the Stub has run and written the reply.
                    mRemote.transact(Stub.TRANSACTION_startDownloadPackage, _data, _reply, 0);
                    // readException goes first, mirroring the Stub's writeNoException, and
                    // rethrows any exception the service side reported.
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    // Both Parcels go back to the pool in finally, including when transact or
                    // readException throws. _result is copied out beforehand, so recycling cannot
                    // affect it.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getUpdateStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getUpdateStatus, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int applyUpdate(int modules, String packageName, long pkgLen, String pkgDigest) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(modules);
                    _data.writeString(packageName);
                    _data.writeLong(pkgLen);
                    _data.writeString(pkgDigest);
                    mRemote.transact(Stub.TRANSACTION_applyUpdate, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int factoryReset(int modules) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(modules);
                    mRemote.transact(Stub.TRANSACTION_factoryReset, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void reboot(int modules) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(modules);
                    mRemote.transact(Stub.TRANSACTION_reboot, _data, _reply, 0);
                    // There is no result to read, but the header is still checked so that a
                    // service-side failure surfaces here.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int startUpdateMcu() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_startUpdateMcu, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void registerUpdateListener(IUpdateCallback listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener becomes a null binder rather than causing a
                    // NullPointerException.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_registerUpdateListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterUpdateListener(IUpdateCallback listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_unregisterUpdateListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
