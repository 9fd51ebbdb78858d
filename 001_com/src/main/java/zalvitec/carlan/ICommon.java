/*
 * Defines four calls and carries them between processes through a Binder stub and proxy pair. A
 * client calls asInterface on the service's IBinder. It gets back the service object itself when
 * that object lives in the same process, or otherwise a Proxy that writes each call's arguments
 * into a Parcel and sends them with transact. On the service side, Stub.onTransact reads the
 * arguments back in the same order, calls the abstract method the service implements, and writes
 * the result into the reply. Both ends must agree on the descriptor string, the transaction codes
 * and the field order of each call.
 */
package zalvitec.carlan;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Typed message channel of the CarLan service. readMessage fills its result argument, which
 * travels back after the int result.
 */
public interface ICommon extends IInterface {
    /**
     * The message may be null: the proxy then sends a presence flag of 0 and no body, and the stub
     * passes null to the implementation.
     */
    int writeMessage(int msgType, CommonMessage message) throws RemoteException;

    /**
     * request may be null, as in writeMessage. Through the proxy, result must not be null, because
     * the stub always sends the flag 1 and the proxy then calls result.readFromParcel.
     */
    int readMessage(int msgType, CommonMessage request, CommonMessage result) throws RemoteException;

    /**
     * The callback's binder is sent, not a copy, so the service can later call onMessage back into
     * the caller's process. A null callback arrives on the service side as null.
     */
    void subscribeMessage(int msgType, ICommonCallback callback) throws RemoteException;

    /**
     * Sends the message type and the callback's binder in the same layout as subscribeMessage.
     */
    void unsubscribeMessage(int msgType, ICommonCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements ICommon {
        /**
         * The proxy writes this as the first item of every call, and the stub checks it with
         * enforceInterface, so both ends must use the same string.
         */
        private static final String DESCRIPTOR = "zalvitec.carlan.ICommon";
        /**
         * Codes follow method order from FIRST_CALL_TRANSACTION, with writeMessage at +0 through
         * unsubscribeMessage at +3. The proxy and stub must share this numbering, so inserting or
         * reordering a method shifts the codes of the methods after it.
         */
        static final int TRANSACTION_writeMessage = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_readMessage = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_subscribeMessage = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_unsubscribeMessage = IBinder.FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface in the same process
            // finds it and asInterface returns it directly.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ICommon asInterface(IBinder obj) {
            // A null binder yields null rather than a Proxy.
            if ((obj == null)) {
                return null;
            }
            // This is non-null only when the binder belongs to a Stub in this process, in which
            // case calls run directly with no parceling. Otherwise each asInterface call wraps the
            // binder in a new Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ICommon))) {
                return ((ICommon) iin);
            }
            return new ICommon.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's query for the interface name with the descriptor.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_writeMessage: {
                    // Throws SecurityException when the leading token is not this descriptor, so a
                    // parcel built for another interface is refused before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    CommonMessage _arg1 = null;
                    // Mirrors the proxy's presence flag: 0 means the caller passed null, and any
                    // other value means a message body follows.
                    if (0 != data.readInt()) {
                        _arg1 = CommonMessage.CREATOR.createFromParcel(data);
                    }
                    int _result = this.writeMessage(_arg0, _arg1);
                    // The no-exception marker must come before the result, because the proxy's
                    // readException consumes it first and only then reads the int.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_readMessage: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    CommonMessage _arg1 = null;
                    if (0 != data.readInt()) {
                        _arg1 = CommonMessage.CREATOR.createFromParcel(data);
                    }
                    // A fresh, empty CommonMessage receives the output, since only the request
                    // crossed the wire, not the caller's result object.
                    CommonMessage _arg2 = new CommonMessage();
                    int _result = this.readMessage(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    // The presence flag is always 1 here, because _arg2 is never null; the proxy
                    // checks it before reading the body.
                    reply.writeInt(1);
                    // PARCELABLE_WRITE_RETURN_VALUE marks the write as a return value rather than
                    // an argument.
                    _arg2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_subscribeMessage: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // For a remote caller this gives a Proxy around the caller's binder, so the
                    // service's onMessage calls go back across processes. A null binder gives
                    // null.
                    ICommonCallback _arg1 = ICommonCallback.Stub.asInterface(data.readStrongBinder());
                    this.subscribeMessage(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unsubscribeMessage: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    ICommonCallback _arg1 = ICommonCallback.Stub.asInterface(data.readStrongBinder());
                    this.unsubscribeMessage(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not matched above go to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client side for a remote binder. It keeps no state beyond the binder, and each call
         * builds its own parcels.
         */
        private static class Proxy implements ICommon {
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
            public int writeMessage(int msgType, CommonMessage message) throws RemoteException {
                // Both parcels come from Android's pool and are returned in the finally block,
                // even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(msgType);
                    if (message != null) {
                        _data.writeInt(1);
                        message.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flags 0 makes this a blocking call: it returns once the service's onTransact
                    // has filled the reply.
                    mRemote.transact(Stub.TRANSACTION_writeMessage, _data, _reply, 0);
                    // Rethrows an exception that the service wrote into the reply. If there was
                    // none, it consumes the marker so the int result is read next.
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                // The result was copied into a local before the parcels were recycled, so
                // returning it after the finally block reads no recycled parcel.
                return _result;
            }

            @Override
            public int readMessage(int msgType, CommonMessage request, CommonMessage result) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(msgType);
                    if (request != null) {
                        _data.writeInt(1);
                        request.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_readMessage, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                    // Fills the caller's object only when the flag is nonzero; with the stub
                    // above, the flag is always 1.
                    if (0 != _reply.readInt()) {
                        result.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void subscribeMessage(int msgType, ICommonCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(msgType);
                    // Sends the callback as a live binder reference. A null callback writes a null
                    // binder.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_subscribeMessage, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unsubscribeMessage(int msgType, ICommonCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(msgType);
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
