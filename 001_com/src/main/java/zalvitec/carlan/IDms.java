/*
 * Carries reads, writes and subscriptions of string values keyed by an int id between a client and
 * the service, through a Binder stub and proxy. A client gets the interface through asInterface.
 * writeMessage and readMessage send the id and a string and block for the reply. subscribeMessage
 * and unsubscribeMessage pass an IDmsCallback binder, so the service can push messages back
 * through IDmsCallback.onMessage. Each proxy method writes the descriptor token first, and the
 * stub checks it before reading the arguments in the same order.
 */
package zalvitec.carlan;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Driver monitoring messages of the CarLan service, by message id.
 */
public interface IDms extends IInterface {
    /**
     * value may be null: Parcel.writeString sends null, and readString hands it to the service as
     * null.
     */
    int writeMessage(int id, String value) throws RemoteException;

    /**
     * defVal travels to the service together with the id. The proxy returns whatever string the
     * service writes back, which may be null.
     */
    String readMessage(int id, String defVal) throws RemoteException;

    /**
     * Unlike ICommon, no message type is sent, only the callback's binder.
     */
    void subscribeMessage(IDmsCallback callback) throws RemoteException;

    /**
     * Sends the callback's binder in the same form as subscribeMessage.
     */
    void unsubscribeMessage(IDmsCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IDms {
        private static final String DESCRIPTOR = "zalvitec.carlan.IDms";
        /**
         * Codes count up from FIRST_CALL_TRANSACTION in the order writeMessage, readMessage,
         * subscribeMessage, unsubscribeMessage.
         */
        static final int TRANSACTION_writeMessage = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_readMessage = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_subscribeMessage = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_unsubscribeMessage = IBinder.FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IDms asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A Stub in this process is used directly; any other binder is wrapped in a new Proxy.
            if (((iin != null) && (iin instanceof IDms))) {
                return ((IDms) iin);
            }
            return new IDms.Stub.Proxy(obj);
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
                case TRANSACTION_writeMessage: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // Arguments are read in the order the proxy wrote them: id, then string.
                    String _arg1 = data.readString();
                    int _result = this.writeMessage(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_readMessage: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    String _arg1 = data.readString();
                    String _result = this.readMessage(_arg0, _arg1);
                    reply.writeNoException();
                    // The string follows the no-exception marker; the proxy reads them in that
                    // order.
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_subscribeMessage: {
                    data.enforceInterface(DESCRIPTOR);
                    // A remote callback arrives as a new Proxy around its binder; a null binder
                    // yields null.
                    IDmsCallback _arg0 = IDmsCallback.Stub.asInterface(data.readStrongBinder());
                    this.subscribeMessage(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unsubscribeMessage: {
                    data.enforceInterface(DESCRIPTOR);
                    IDmsCallback _arg0 = IDmsCallback.Stub.asInterface(data.readStrongBinder());
                    this.unsubscribeMessage(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not handled above go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client side for a remote binder; it holds only that binder.
         */
        private static class Proxy implements IDms {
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
            public int writeMessage(int id, String value) throws RemoteException {
                // Both parcels come from the pool and are returned in finally, even if the call
                // throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    _data.writeString(value);
                    // Blocking call; the reply holds the exception marker and then the int result.
                    mRemote.transact(Stub.TRANSACTION_writeMessage, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String readMessage(int id, String defVal) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    _data.writeString(defVal);
                    mRemote.transact(Stub.TRANSACTION_readMessage, _data, _reply, 0);
                    _reply.readException();
                    // Returns null when the service wrote null.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void subscribeMessage(IDmsCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends the callback's binder so the service can call back into this process
                    // later. A null callback sends null.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_subscribeMessage, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unsubscribeMessage(IDmsCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes the callback's binder exactly as subscribeMessage does.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_unsubscribeMessage, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
