/*
 * Passes two calls, each taking a display id and returning an int, between a client and the
 * service through a Binder stub and proxy. asInterface gives the client either the service's own
 * Stub in the same process or a Proxy. The Proxy writes the descriptor and the id, blocks in
 * transact, rethrows any exception the service wrote, and reads the int back. On the service side,
 * onTransact checks the descriptor, reads the id, and calls requestDisplay or releaseDisplay on
 * the subclass that implements them.
 */
package zalvitec.carlan;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Display arbitration of the CarLan service, by display id.
 */
public interface IDisplay extends IInterface {
    /**
     * The int result travels back unchanged from the service's implementation.
     */
    int requestDisplay(int id) throws RemoteException;

    int releaseDisplay(int id) throws RemoteException;

    abstract class Stub extends Binder implements IDisplay {
        private static final String DESCRIPTOR = "zalvitec.carlan.IDisplay";
        /**
         * requestDisplay uses FIRST_CALL_TRANSACTION and releaseDisplay the next code; the proxy
         * and stub must agree on both.
         */
        static final int TRANSACTION_requestDisplay = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_releaseDisplay = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IDisplay asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A same-process Stub is returned as is, so its methods run directly on the caller's
            // thread without parceling.
            if (((iin != null) && (iin instanceof IDisplay))) {
                return ((IDisplay) iin);
            }
            return new IDisplay.Stub.Proxy(obj);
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
                case TRANSACTION_requestDisplay: {
                    // Rejects, with SecurityException, a parcel whose leading token is not this
                    // descriptor, before the id is read.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _result = this.requestDisplay(_arg0);
                    // The no-exception marker goes first, because the proxy calls readException
                    // before readInt.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_releaseDisplay: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _result = this.releaseDisplay(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
            }
            // Other codes fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client side for a remote binder; it holds only that binder.
         */
        private static class Proxy implements IDisplay {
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
            public int requestDisplay(int id) throws RemoteException {
                // Pooled parcels, returned to the pool in finally whether or not transact
                // succeeds.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    // Blocks until the service replies. transact throws RemoteException if the
                    // transaction itself fails, while readException rethrows what the service
                    // wrote.
                    mRemote.transact(Stub.TRANSACTION_requestDisplay, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int releaseDisplay(int id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    // Same layout as requestDisplay, so only the code tells the two apart; with a
                    // wrong code the service would run the other method.
                    mRemote.transact(Stub.TRANSACTION_releaseDisplay, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
