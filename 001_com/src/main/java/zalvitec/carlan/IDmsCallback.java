/*
 * Delivers an id and a string value from the service to a client's callback object through a
 * Binder stub and proxy. The client subclasses Stub and passes it to IDms.subscribeMessage. The
 * service then holds a Proxy whose onMessage writes the descriptor, id and value and sends them
 * one-way, so the service does not wait for the client's handler.
 */
package zalvitec.carlan;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback for CarLanDmsManager: a driver monitoring message. Sent one-way.
 */
public interface IDmsCallback extends IInterface {
    void onMessage(int id, String value) throws RemoteException;

    abstract class Stub extends Binder implements IDmsCallback {
        /**
         * Must match on both ends; the stub checks it with enforceInterface before reading the id.
         */
        private static final String DESCRIPTOR = "zalvitec.carlan.IDmsCallback";
        static final int TRANSACTION_onMessage = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IDmsCallback asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IDmsCallback))) {
                return ((IDmsCallback) iin);
            }
            return new IDmsCallback.Stub.Proxy(obj);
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
                case TRANSACTION_onMessage: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // value is null if the sender passed null.
                    String _arg1 = data.readString();
                    // Nothing is written to reply, since a one-way sender gets none, so an
                    // exception from onMessage stays in this process.
                    this.onMessage(_arg0, _arg1);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Service-side handle to a client's callback; it holds only the client's binder.
         */
        private static class Proxy implements IDmsCallback {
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
            public void onMessage(int id, String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    _data.writeString(value);
                    // FLAG_ONEWAY with no reply parcel: transact returns once the call is handed
                    // off, without waiting for onMessage to run.
                    mRemote.transact(Stub.TRANSACTION_onMessage, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
