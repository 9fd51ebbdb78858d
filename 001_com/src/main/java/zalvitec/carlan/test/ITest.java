/*
 * Defines a two-method binder interface that starts and stops a service, each taking an IBinder
 * argument. Stub receives: onTransact checks the token, reads the binder, calls the subclass's
 * method and writes an empty success reply. Proxy sends: each call blocks until that reply
 * arrives, then rethrows any exception the receiver reported.
 */
package zalvitec.carlan.test;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 测试类
 */
public interface ITest extends IInterface {
    void startLanService(IBinder id) throws RemoteException;
    void stopLanService(IBinder id) throws RemoteException;

    abstract class Stub extends Binder implements ITest {
        private static final String DESCRIPTOR = "zalvitec.carlan.test.ITest";
        /**
         * Start is 3 and stop is 2, not counted from 1; the Proxy methods use the literals 3 and
         * 2, so these constants and those literals must change together.
         */
        static final int TRANSACTION_startLanService = 3;
        static final int TRANSACTION_stopLanService = 2;

        public Stub() {
            this.attachInterface(this, "zalvitec.carlan.test.ITest");
        }

        public static ITest asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface host = binder.queryLocalInterface("zalvitec.carlan.test.ITest");
            if (host != null && host instanceof ITest) {
                return (ITest) host;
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
                case TRANSACTION_startLanService:
                    data.enforceInterface(DESCRIPTOR);
                    startLanService(data.readStrongBinder());
                    // Puts the no-exception marker that the Proxy's readException reads first.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_stopLanService:
                    data.enforceInterface(DESCRIPTOR);
                    stopLanService(data.readStrongBinder());
                    reply.writeNoException();
                    return true;
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ITest {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "zalvitec.carlan.test.ITest";
            }

            @Override
            public void startLanService(IBinder id) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("zalvitec.carlan.test.ITest");
                    // writeStrongBinder sends the binder object itself, and readStrongBinder on
                    // the Stub side returns a reference to it.
                    parcel.writeStrongBinder(id);
                    // Flag 0 makes this a blocking call that waits for the other side's onTransact
                    // to finish.
                    this.mRemote.transact(3, parcel, reply, 0);
                    // Throws here if the receiver wrote an exception instead of the no-exception
                    // marker.
                    reply.readException();
                } finally {
                    // Both parcels go back to the pool whether or not transact or readException
                    // threw.
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void stopLanService(IBinder id) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("zalvitec.carlan.test.ITest");
                    parcel.writeStrongBinder(id);
                    this.mRemote.transact(2, parcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }
        }
    }

}
