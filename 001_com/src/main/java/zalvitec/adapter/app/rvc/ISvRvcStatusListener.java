/*
 * Defines a one-method binder listener for an int status change, split into a receiving Stub and a
 * sending Proxy. The only call is one-way, so the sender never waits for the receiver, and no
 * reply or exception comes back.
 */
package zalvitec.adapter.app.rvc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISvRvcStatusListener extends IInterface {
    public abstract class Stub extends Binder implements ISvRvcStatusListener {
        private static final String DESCRIPTOR = "zalvitec.adapter.app.rvc.ISvRvcStatusListener";
        /**
         * The single code shared by Proxy and onTransact.
         */
        static final int TRANSACTION_onRvcStatusChange = 1;

        public Stub() {
            this.attachInterface(this, "zalvitec.adapter.app.rvc.ISvRvcStatusListener");
        }

        /**
         * Returns the local object in the same process and a Proxy for any other non-null binder;
         * null gives null.
         */
        public static ISvRvcStatusListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("zalvitec.adapter.app.rvc.ISvRvcStatusListener");
                return (iin != null && iin instanceof ISvRvcStatusListener ? (ISvRvcStatusListener) iin : new Proxy(obj));
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Reads the token and then the one int, and writes no reply, because the call is one-way.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onRvcStatusChange:
                    data.enforceInterface("zalvitec.adapter.app.rvc.ISvRvcStatusListener");
                    this.onRvcStatusChange(data.readInt());
                    return true;
                // IBinder.INTERFACE_TRANSACTION, which is answered with the descriptor string.
                case 1598968902:
                    reply.writeString("zalvitec.adapter.app.rvc.ISvRvcStatusListener");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ISvRvcStatusListener {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "zalvitec.adapter.app.rvc.ISvRvcStatusListener";
            }

            public void onRvcStatusChange(int status) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("zalvitec.adapter.app.rvc.ISvRvcStatusListener");
                    _data.writeInt(status);
                    // Flag 1 (IBinder.FLAG_ONEWAY) returns once the data is sent, so a failure on
                    // the receiving side is not reported back here.
                    this.mRemote.transact(Stub.TRANSACTION_onRvcStatusChange, _data, (Parcel) null, 1);
                } finally {
                    _data.recycle();
                }

            }
        }
    }

    void onRvcStatusChange(int status) throws RemoteException;
}
