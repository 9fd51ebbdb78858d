/*
 * Exposes nine calls through a Binder stub and proxy: a generic op taking a string, a key-value
 * set and get, two status queries, enter and exit, and listener registration and removal. The
 * client gets an IRvc from asInterface, which returns the service's own Stub in the same process
 * and a Proxy otherwise. Each Proxy method writes the descriptor and its arguments, blocks in
 * transact, rethrows any exception the service wrote, and reads the result. Stub.onTransact does
 * the reverse and calls the method a service subclass implements. Listeners travel as binders, so
 * the service can call IRvcCallback methods back in the client's process.
 */
package zalvitec.carlan;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Rear-view camera of the CarLan service. A boolean travels as the int 1 or 0.
 */
public interface IRvc extends IInterface {
    /**
     * par travels as a String and may be null. The true or false result comes from the service's
     * implementation.
     */
    boolean op(String par) throws RemoteException;

    /**
     * Sends key and then value as strings; Parcel.writeString allows null for either.
     */
    boolean set(String key, String value) throws RemoteException;

    /**
     * Returns the service's string for key, or null if the service returned null.
     */
    String get(String key) throws RemoteException;

    /**
     * Takes no arguments, so the request holds only the descriptor token.
     */
    boolean isRvcOn() throws RemoteException;

    boolean getVedioStatus() throws RemoteException;

    /**
     * Unlike the boolean calls, the int result is passed through as it is, not reduced to 0 or 1.
     */
    int enterRvc() throws RemoteException;

    int exitRvc() throws RemoteException;

    /**
     * Sends the listener's binder; the service receives a Proxy for it and can call back into this
     * process.
     */
    void registerRvcListener(IRvcCallback listener) throws RemoteException;

    void unregisterRvcListener(IRvcCallback listener) throws RemoteException;

    abstract class Stub extends Binder implements IRvc {
        private static final String DESCRIPTOR = "zalvitec.carlan.IRvc";
        /**
         * Nine codes count up from FIRST_CALL_TRANSACTION in method order, with op at +0 and
         * unregisterRvcListener at +8. Both ends must use the same numbers, so inserting a method
         * shifts the codes after it.
         */
        static final int TRANSACTION_op = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_set = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_get = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_isRvcOn = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_getVedioStatus = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_enterRvc = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_exitRvc = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_registerRvcListener = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_unregisterRvcListener = IBinder.FIRST_CALL_TRANSACTION + 8;

        public Stub() {
            // Registering under DESCRIPTOR lets asInterface in this process return this object
            // itself.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IRvc asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A Stub in this process is used directly, with no parceling; other binders get a new
            // Proxy.
            if (((iin != null) && (iin instanceof IRvc))) {
                return ((IRvc) iin);
            }
            return new IRvc.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // Answers the framework's query for the interface name.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_op: {
                    // enforceInterface throws SecurityException when the leading token is not this
                    // descriptor, before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    boolean _result = this.op(_arg0);
                    reply.writeNoException();
                    // The boolean goes back as 1 or 0; the proxy reads any nonzero int as true.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_set: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads key and then value, matching the proxy's write order; reading them the
                    // other way round would swap the arguments.
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    boolean _result = this.set(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_get: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _result = this.get(_arg0);
                    reply.writeNoException();
                    // writeString accepts null, so a null from get reaches the client as null.
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_isRvcOn: {
                    data.enforceInterface(DESCRIPTOR);
                    // There are no arguments to read; only the token check precedes the call.
                    boolean _result = this.isRvcOn();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getVedioStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.getVedioStatus();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_enterRvc: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.enterRvc();
                    reply.writeNoException();
                    // The int result is written unchanged.
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_exitRvc: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.exitRvc();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_registerRvcListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // A remote listener becomes a Proxy around its binder; a null binder gives
                    // null.
                    IRvcCallback _arg0 = IRvcCallback.Stub.asInterface(data.readStrongBinder());
                    this.registerRvcListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterRvcListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IRvcCallback _arg0 = IRvcCallback.Stub.asInterface(data.readStrongBinder());
                    this.unregisterRvcListener(_arg0);
                    // Nothing follows the marker; the proxy only checks it for an exception.
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not handled above go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Holds only the remote binder; each call builds and recycles its own parcels, so a Proxy
         * keeps no state between calls.
         */
        private static class Proxy implements IRvc {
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
            public boolean op(String par) throws RemoteException {
                // Parcels come from the pool and go back in finally, even if transact throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(par);
                    // Blocks until the service's onTransact has filled the reply.
                    mRemote.transact(Stub.TRANSACTION_op, _data, _reply, 0);
                    // Rethrows an exception the service reported; otherwise it consumes the
                    // no-exception marker so the result is read next.
                    _reply.readException();
                    // Any nonzero int counts as true: 1 gives true, and 0 gives false.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean set(String key, String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    _data.writeString(value);
                    // Same parcel layout as the stub's set case: token, key, value.
                    mRemote.transact(Stub.TRANSACTION_set, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String get(String key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    // The reply holds the marker and then the string, which may be null.
                    mRemote.transact(Stub.TRANSACTION_get, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isRvcOn() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // No arguments: the request holds only the token.
                    mRemote.transact(Stub.TRANSACTION_isRvcOn, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean getVedioStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same wire form as isRvcOn; only the code differs.
                    mRemote.transact(Stub.TRANSACTION_getVedioStatus, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int enterRvc() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_enterRvc, _data, _reply, 0);
                    _reply.readException();
                    // The int comes back exactly as the service returned it.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int exitRvc() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same layout as enterRvc; only the code differs, so a wrong code would run
                    // the other method.
                    mRemote.transact(Stub.TRANSACTION_exitRvc, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void registerRvcListener(IRvcCallback listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends the listener's binder; a null listener sends a null binder, which the
                    // service receives as null.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_registerRvcListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterRvcListener(IRvcCallback listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends the binder just as registerRvcListener does, so passing the same
                    // listener object sends the same binder.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_unregisterRvcListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
