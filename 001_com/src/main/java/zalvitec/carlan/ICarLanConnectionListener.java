/*
 * Declares a binder callback interface with two notifications, connected and disconnected. Stub
 * turns incoming transactions into calls on the local implementation. Proxy sends them to a remote
 * binder. Both notifications are one-way: the proxy does not wait, and the stub writes no reply.
 * asInterface picks a local object or a Proxy, so callers use either one the same way.
 */
package zalvitec.carlan;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICarLanConnectionListener extends IInterface {
    void onConnected() throws RemoteException;

    void onDisconnected() throws RemoteException;

    abstract class Stub extends Binder implements ICarLanConnectionListener {
        private static final String DESCRIPTOR = "zalvitec.carlan.ICarLanConnectionListener";
        /**
         * onConnected is FIRST_CALL_TRANSACTION and onDisconnected is the next code. Stub and
         * Proxy must use the same values.
         */
        static final int TRANSACTION_onConnected = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onDisconnected = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, returns the local object when one in this process
         * implements the interface, and otherwise returns a Proxy.
         */
        public static ICarLanConnectionListener asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ICarLanConnectionListener))) {
                return ((ICarLanConnectionListener) iin);
            }
            return new ICarLanConnectionListener.Stub.Proxy(obj);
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
                // Checks the token and calls the handler without writing a reply, because the
                // sender uses a one-way call.
                case TRANSACTION_onConnected: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onConnected();
                    return true;
                }
                case TRANSACTION_onDisconnected: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onDisconnected();
                    return true;
                }
            }
            // Codes not handled here go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ICarLanConnectionListener {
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
            public void onConnected() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 1 makes this one-way with a null reply parcel, so the caller does not
                    // block on the listener.
                    mRemote.transact(Stub.TRANSACTION_onConnected, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onDisconnected() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_onDisconnected, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

        }
    }
}
