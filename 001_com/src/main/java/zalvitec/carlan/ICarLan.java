/*
 * Declares a binder interface with three calls: look up a named service binder, hand over a helper
 * binder, and query a connection type. Stub unpacks incoming transactions and calls the concrete
 * implementation. Proxy packs the same calls into parcels and sends them through a remote IBinder.
 * asInterface decides which of the two a caller receives. Both sides must agree on DESCRIPTOR and
 * the transaction codes for calls to reach the right method.
 */
package zalvitec.carlan;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICarLan extends IInterface {
    IBinder getCarLanService(String service) throws RemoteException;

    void setCarLanServiceHelper(IBinder localBinder) throws RemoteException;

    int getCarLanConnectionType() throws RemoteException;

    abstract class Stub extends Binder implements ICarLan {
        private static final String DESCRIPTOR = "zalvitec.carlan.ICarLan";
        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION: setCarLanServiceHelper is +0,
         * getCarLanService +1 and getCarLanConnectionType +2. Changing them breaks compatibility
         * with peers built against these values.
         */
        static final int TRANSACTION_getCarLanService = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_setCarLanServiceHelper = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_getCarLanConnectionType = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder yields null. A binder in the same process that already implements ICarLan
         * is returned directly. Any other binder is wrapped in a Proxy that makes transactions.
         */
        public static ICarLan asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ICarLan))) {
                return ((ICarLan) iin);
            }
            return new ICarLan.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the standard descriptor query with this interface's name.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // This call is one-way, so nothing is written to reply. The proxy sends it with a
                // null reply parcel.
                case TRANSACTION_setCarLanServiceHelper: {
                    // Checks the interface token that the proxy wrote first, and rejects parcels
                    // meant for another interface.
                    data.enforceInterface(DESCRIPTOR);
                    IBinder _arg0 = data.readStrongBinder();
                    this.setCarLanServiceHelper(_arg0);
                    return true;
                }
                case TRANSACTION_getCarLanService: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    IBinder _result = this.getCarLanService(_arg0);
                    // The no-exception header must come before the result, because the proxy calls
                    // readException before it reads the binder.
                    reply.writeNoException();
                    reply.writeStrongBinder(_result);
                    return true;
                }
                case TRANSACTION_getCarLanConnectionType: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getCarLanConnectionType();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
            }
            // Codes not handled here go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ICarLan {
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
            public IBinder getCarLanService(String service) throws RemoteException {
                // Both parcels come from the pool and are recycled in the finally block, even when
                // transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IBinder _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(service);
                    mRemote.transact(Stub.TRANSACTION_getCarLanService, _data, _reply, 0);
                    // Rethrows any exception that the remote side wrote into the reply.
                    _reply.readException();
                    _result = _reply.readStrongBinder();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setCarLanServiceHelper(IBinder localBinder) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(localBinder);
                    // Flag 1 is FLAG_ONEWAY, so the call returns without waiting. Errors on the
                    // remote side are not reported back.
                    mRemote.transact(Stub.TRANSACTION_setCarLanServiceHelper, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public int getCarLanConnectionType() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getCarLanConnectionType, _data, _reply, 0);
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
