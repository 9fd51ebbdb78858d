/*
 * Carries onMessage from the service to a client's callback through a Binder stub and proxy. The
 * client subclasses Stub, implements onMessage and passes the object to ICommon.subscribeMessage.
 * The service receives it as a Proxy whose onMessage sends the type and an optional message
 * without waiting for the client's handler to run.
 */
package zalvitec.carlan;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback for CarLanCommonManager: a message of a subscribed type. Sent one-way.
 */
public interface ICommonCallback extends IInterface {
    void onMessage(int msgType, CommonMessage message) throws RemoteException;

    abstract class Stub extends Binder implements ICommonCallback {
        /**
         * Must match on both ends: the proxy writes it first, and the stub checks it with
         * enforceInterface before reading any argument.
         */
        private static final String DESCRIPTOR = "zalvitec.carlan.ICommonCallback";
        static final int TRANSACTION_onMessage = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ICommonCallback asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ICommonCallback))) {
                return ((ICommonCallback) iin);
            }
            return new ICommonCallback.Stub.Proxy(obj);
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
                    CommonMessage _arg1 = null;
                    // A flag of 0 means the sender passed a null message, so onMessage must accept
                    // null.
                    if (0 != data.readInt()) {
                        _arg1 = CommonMessage.CREATOR.createFromParcel(data);
                    }
                    // Nothing is written to reply, because a one-way sender receives none, so an
                    // exception thrown by onMessage does not reach the sender.
                    this.onMessage(_arg0, _arg1);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Used on the service side to reach a client's callback. It holds only the client's
         * binder.
         */
        private static class Proxy implements ICommonCallback {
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
            public void onMessage(int msgType, CommonMessage message) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(msgType);
                    if (message != null) {
                        _data.writeInt(1);
                        message.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // With FLAG_ONEWAY and a null reply, transact returns once the call is handed
                    // to the driver, without waiting for onMessage; that is why only one parcel is
                    // obtained.
                    mRemote.transact(Stub.TRANSACTION_onMessage, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
