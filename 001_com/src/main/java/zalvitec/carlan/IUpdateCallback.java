/*
 * Defines a binder callback that reports update, copy and factory reset status and progress across
 * processes. Stub is the receiving side: a subclass implements the five methods, and onTransact
 * unpacks each parcel by transaction code and calls the matching one. Proxy is the sending side:
 * asInterface wraps a remote binder in it, and each method writes the token and arguments and
 * sends them one-way. Both sides must agree on code numbers and argument order.
 */
package zalvitec.carlan;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IUpdateCallback extends IInterface {

    void onUpdateStatus(int status,int errcode) throws RemoteException;

    void onCopyStatus(int status) throws RemoteException ;

    void onUpdateProgress(int progress, int max) throws RemoteException ;

    void onCopyProgress(int progress,String file) throws RemoteException;

    void onFactoryResetStatus(int status, int errcode) throws RemoteException;

    abstract class Stub extends Binder implements IUpdateCallback {
        private static final String DESCRIPTOR = "zalvitec.carlan.IUpdateCallback";
        /**
         * Codes shared by Stub and Proxy; the first four follow the alphabetical order of the
         * method names rather than their declared order, and onFactoryResetStatus takes 5.
         * Changing one means changing both sides.
         */
        static final int TRANSACTION_onCopyProgress = 1;
        static final int TRANSACTION_onCopyStatus = 2;
        static final int TRANSACTION_onUpdateProgress = 3;

        static final int TRANSACTION_onUpdateStatus = 4;
        static final int TRANSACTION_onFactoryResetStatus =5;

        public Stub() {
            // Registering this object under the descriptor lets asInterface in the same process
            // find it through queryLocalInterface instead of wrapping it in a Proxy.
            this.attachInterface(this, "zalvitec.carlan.IUpdateCallback");
        }

        /**
         * A null binder yields null. A binder in this process whose local interface is an
         * IUpdateCallback is returned as is, so calls are direct; any other gets a Proxy that
         * forwards each call.
         */
        public static IUpdateCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface host = binder.queryLocalInterface("zalvitec.carlan.IUpdateCallback");
            if (host != null && host instanceof IUpdateCallback) {
                return (IUpdateCallback) host;
            }
            return new Proxy(binder);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onCopyProgress:
                    // enforceInterface throws when the parcel's token is not DESCRIPTOR, so a
                    // parcel written for another interface is not misread as these arguments.
                    data.enforceInterface(DESCRIPTOR);
                    // Reads in the order Proxy wrote, the int and then the string; no reply is
                    // written, since Proxy sends these calls one-way with a null reply.
                    onCopyProgress(data.readInt(),data.readString());
                    return true;
                case TRANSACTION_onCopyStatus:
                    data.enforceInterface(DESCRIPTOR);
                    onCopyStatus(data.readInt());
                    return true;
                case TRANSACTION_onUpdateProgress:
                    data.enforceInterface(DESCRIPTOR);
                    onUpdateProgress(data.readInt(), data.readInt());
                    return true;
                case TRANSACTION_onUpdateStatus:
                    data.enforceInterface(DESCRIPTOR);
                    onUpdateStatus(data.readInt(), data.readInt());
                    return true;
                case TRANSACTION_onFactoryResetStatus:
                    data.enforceInterface(DESCRIPTOR);
                    onFactoryResetStatus(data.readInt(), data.readInt());
                    return true;
                // Answers Binder's standard descriptor query so a caller can learn which interface
                // this binder serves.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Codes not listed here go to Binder's own handling of its built-in codes.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IUpdateCallback {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "zalvitec.carlan.IUpdateCallback";
            }

            @Override
            public void onCopyProgress(int progress,String file) throws RemoteException {
                // Parcels come from a shared pool; the finally block recycles this one even when
                // transact throws.
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("zalvitec.carlan.IUpdateCallback");
                    parcel.writeInt(progress);
                    parcel.writeString(file);
                    // FLAG_ONEWAY with a null reply returns without waiting for the receiver, so
                    // its outcome, including any exception there, never reaches this caller.
                    this.mRemote.transact(TRANSACTION_onCopyProgress, parcel, null, IBinder.FLAG_ONEWAY);

                } finally {
                    parcel.recycle();
                }
            }

            @Override
            public void onCopyStatus(int status) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("zalvitec.carlan.IUpdateCallback");
                    parcel.writeInt(status);
                    this.mRemote.transact(TRANSACTION_onCopyStatus, parcel, null, IBinder.FLAG_ONEWAY);

                } finally {
                    parcel.recycle();
                }
            }

            @Override
            public void onUpdateProgress(int progress,int max) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("zalvitec.carlan.IUpdateCallback");
                    parcel.writeInt(progress);
                    parcel.writeInt(max);
                    this.mRemote.transact(TRANSACTION_onUpdateProgress, parcel, null, IBinder.FLAG_ONEWAY);

                } finally {
                    parcel.recycle();
                }
            }

            @Override
            public void onUpdateStatus(int status,int errcode) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("zalvitec.carlan.IUpdateCallback");
                    parcel.writeInt(status);
                    parcel.writeInt(errcode);
                    this.mRemote.transact(TRANSACTION_onUpdateStatus, parcel, null, IBinder.FLAG_ONEWAY);

                } finally {
                    parcel.recycle();
                }
            }

            @Override
            public void onFactoryResetStatus(int status,int errcode) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("zalvitec.carlan.IUpdateCallback");
                    parcel.writeInt(status);
                    parcel.writeInt(errcode);
                    this.mRemote.transact(TRANSACTION_onFactoryResetStatus, parcel, null, IBinder.FLAG_ONEWAY);

                } finally {
                    parcel.recycle();
                }
            }
        }
    }
}
