/*
 * Defines a Binder interface that carries navigation data (map video stream values, current route
 * information, destination lists and optional route lists) from a client into a server process.
 * Each interface method is paired with a transaction code, and the nested Proxy and Stub turn that
 * method into a Parcel transaction and back. On the calling side, asInterface hands out either the
 * local object or a Proxy. The Proxy writes the interface token and the arguments, makes a
 * blocking transact call and rethrows any exception the server reports. On the receiving side,
 * Stub.onTransact matches the code, checks the token, reads the arguments in the same order they
 * were written and calls the subclass's implementation. Both sides must share the same descriptor,
 * the same code numbering and the same argument order, or calls land in the wrong method or read
 * garbage.
 */
package com.fenrinor.svsomeiplibrary.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.fenrinor.svsomeiplibrary.beans.navigation.CurrentRouteInformationStruct;
import com.fenrinor.svsomeiplibrary.beans.navigation.DestinationListStruct;
import com.fenrinor.svsomeiplibrary.beans.navigation.OptionalRoutesListStruct;

/**
 * Calls from the client app into the navigation server; each carries the app name as topic.
 */
public interface INavigationServerAidlInterface extends IInterface {

    /**
     * Hands the server a callback object for calls in the other direction; the proxy sends its
     * binder, or a null binder when the callback is null.
     */
    void registerCallback(INavigationClientAidlInterface callback) throws RemoteException;

    /**
     * Plain int-plus-topic calls like this one are written as the int first, then the topic
     * string, with no presence flag.
     */
    void responseMapVideoStreamSwitch(int value, String topic) throws RemoteException;

    void responseMapVideoStreamScale(int value, String topic) throws RemoteException;

    void notifyMapVideoStreamScale(int value, String topic) throws RemoteException;

    void responseMapVideoStreamView(int value, String topic) throws RemoteException;

    void notifyMapVideoStreamView(int value, String topic) throws RemoteException;

    /**
     * Struct-carrying calls like this one write a presence flag before the struct, so a null
     * struct can be sent and arrives on the server as null.
     */
    void responseCurrentRouteInformation(CurrentRouteInformationStruct currentRouteInformationStruct, String topic) throws RemoteException;

    void notifyCurrentRouteInformation(CurrentRouteInformationStruct currentRouteInformationStruct, String topic) throws RemoteException;

    void responseDestinationListSateResult(int value, String topic) throws RemoteException;

    void responseDestinationList(DestinationListStruct destinationListStruct, String topic) throws RemoteException;

    void notifyDestinationList(DestinationListStruct destinationListStruct, String topic) throws RemoteException;

    void notifyOptionalRoutesList(OptionalRoutesListStruct optionalRoutesListStruct, String topic) throws RemoteException;

    void responseOptionalRoutesList(OptionalRoutesListStruct optionalRoutesListStruct, String topic) throws RemoteException;

    void responseStartOptionalRouteResult(int value, String topic) throws RemoteException;

    /**
     * Server-side base class: a subclass implements the interface methods, and incoming binder
     * transactions reach them through onTransact below.
     */
    public abstract static class Stub extends Binder implements INavigationServerAidlInterface {

        /**
         * Written as the first item of every request parcel and checked by enforceInterface on
         * receipt, so both processes must use exactly this string; asInterface also uses it to
         * look up a local implementation.
         */
        private static final String DESCRIPTOR = "com.fenrinor.svsomeiplibrary.aidl.INavigationServerAidlInterface";

        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface in the same
            // process return it directly instead of a Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, returns the object itself when the binder lives in this
         * process, so calls skip parceling entirely, and otherwise wraps the remote binder in a
         * new Proxy.
         */
        public static INavigationServerAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof INavigationServerAidlInterface) {
                return (INavigationServerAidlInterface) iin;
            }
            return new Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            // A Stub is its own binder, so passing it to another process exposes this object's
            // onTransact.
            return this;
        }

        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION, and Proxy and onTransact both use these
         * constants, so inserting or reordering a line changes the code on the wire; for example,
         * responseCurrentRouteInformation goes out as FIRST_CALL_TRANSACTION + 6 and must be
         * decoded with that same number.
         */
        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_responseMapVideoStreamSwitch = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_responseMapVideoStreamScale = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_notifyMapVideoStreamScale = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_responseMapVideoStreamView = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_notifyMapVideoStreamView = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_responseCurrentRouteInformation = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_notifyCurrentRouteInformation = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_responseDestinationListSateResult = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_responseDestinationList = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_notifyDestinationList = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_notifyOptionalRoutesList = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_responseOptionalRoutesList = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_responseStartOptionalRouteResult = IBinder.FIRST_CALL_TRANSACTION + 13;

        private static class Proxy implements INavigationServerAidlInterface {
            /**
             * The remote binder that every transaction is sent through; it is set once in the
             * constructor.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the underlying remote binder rather than the proxy, so the binder can be
                // passed on or checked for identity.
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void registerCallback(INavigationClientAidlInterface callback) throws RemoteException {
                // Request and reply parcels come from the platform pool; each must be recycled
                // once, which the finally block guarantees.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The callback goes over as a binder object rather than as data, so the server
                    // can later call into the client through it.
                    data.writeStrongBinder((callback != null ? callback.asBinder() : null));
                    // Flags 0 makes this a two-way call: the calling thread blocks until the
                    // server's onTransact has returned and filled the reply.
                    mRemote.transact(Stub.TRANSACTION_registerCallback, data, reply, 0);
                    // If the server recorded an exception in the reply, it is thrown here; a reply
                    // holding only writeNoException lets the call return normally.
                    reply.readException();
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseMapVideoStreamSwitch(int value, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The int is written before the topic because onTransact reads readInt then
                    // readString; swapping either side would read the wrong value.
                    data.writeInt(value);
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_responseMapVideoStreamSwitch, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseMapVideoStreamScale(int value, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    data.writeString(topic);
                    // Same int-then-string layout as responseMapVideoStreamSwitch, sent under its
                    // own transaction code.
                    mRemote.transact(Stub.TRANSACTION_responseMapVideoStreamScale, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyMapVideoStreamScale(int value, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    data.writeString(topic);
                    // Same layout again; only the transaction code tells the server which handler
                    // to run.
                    mRemote.transact(Stub.TRANSACTION_notifyMapVideoStreamScale, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseMapVideoStreamView(int value, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    data.writeString(topic);
                    // Same layout as the other int-plus-topic calls in this proxy.
                    mRemote.transact(Stub.TRANSACTION_responseMapVideoStreamView, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyMapVideoStreamView(int value, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    data.writeString(topic);
                    // Same layout as the other int-plus-topic calls in this proxy.
                    mRemote.transact(Stub.TRANSACTION_notifyMapVideoStreamView, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseCurrentRouteInformation(CurrentRouteInformationStruct currentRouteInformationStruct, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Presence flag: a non-null struct is written as 1 followed by its own
                    // writeToParcel output, and null is written as 0 alone. For example, a null
                    // argument produces [token, 0, topic], and the server then leaves its local
                    // variable null.
                    if (currentRouteInformationStruct != null) {
                        data.writeInt(1);
                        currentRouteInformationStruct.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The topic follows whatever bytes the struct wrote, so the struct's CREATOR
                    // must read back exactly what writeToParcel wrote, or the server reads the
                    // topic from the wrong position.
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_responseCurrentRouteInformation, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyCurrentRouteInformation(CurrentRouteInformationStruct currentRouteInformationStruct, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same flag-then-struct encoding as the response variant, sent with the notify
                    // code.
                    if (currentRouteInformationStruct != null) {
                        data.writeInt(1);
                        currentRouteInformationStruct.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_notifyCurrentRouteInformation, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseDestinationListSateResult(int value, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    data.writeString(topic);
                    // Plain int-plus-topic layout, like the video stream calls.
                    mRemote.transact(Stub.TRANSACTION_responseDestinationListSateResult, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseDestinationList(DestinationListStruct destinationListStruct, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flag-then-struct encoding; the server decodes it with
                    // DestinationListStruct.CREATOR.
                    if (destinationListStruct != null) {
                        data.writeInt(1);
                        destinationListStruct.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_responseDestinationList, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyDestinationList(DestinationListStruct destinationListStruct, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same encoding as responseDestinationList, under the notify code.
                    if (destinationListStruct != null) {
                        data.writeInt(1);
                        destinationListStruct.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_notifyDestinationList, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyOptionalRoutesList(OptionalRoutesListStruct optionalRoutesListStruct, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flag-then-struct encoding; the server decodes it with
                    // OptionalRoutesListStruct.CREATOR.
                    if (optionalRoutesListStruct != null) {
                        data.writeInt(1);
                        optionalRoutesListStruct.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_notifyOptionalRoutesList, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseOptionalRoutesList(OptionalRoutesListStruct optionalRoutesListStruct, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same encoding as notifyOptionalRoutesList, under the response code.
                    if (optionalRoutesListStruct != null) {
                        data.writeInt(1);
                        optionalRoutesListStruct.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_responseOptionalRoutesList, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseStartOptionalRouteResult(int value, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Plain int-plus-topic layout, matching the reads in the last case of
                    // onTransact.
                    data.writeInt(value);
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_responseStartOptionalRouteResult, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query by writing DESCRIPTOR into the reply;
                // this case reads no token because the request carries none.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    // Reads the token written by writeInterfaceToken and throws if it differs from
                    // DESCRIPTOR, so a parcel meant for another interface never reaches the
                    // argument reads.
                    data.enforceInterface(DESCRIPTOR);
                    // Turns the received binder back into a client interface; the callback object
                    // is whatever the implementation keeps from here.
                    INavigationClientAidlInterface callback = INavigationClientAidlInterface.Stub.asInterface(data.readStrongBinder());
                    this.registerCallback(callback);
                    // Reached only if the implementation returned normally; an exception thrown by
                    // it skips this marker and the return.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_responseMapVideoStreamSwitch: {
                    data.enforceInterface(DESCRIPTOR);
                    // Read order int then string mirrors the Proxy's writes for this code.
                    int value = data.readInt();
                    String topic = data.readString();
                    this.responseMapVideoStreamSwitch(value, topic);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_responseMapVideoStreamScale: {
                    data.enforceInterface(DESCRIPTOR);
                    int value = data.readInt();
                    String topic = data.readString();
                    this.responseMapVideoStreamScale(value, topic);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyMapVideoStreamScale: {
                    data.enforceInterface(DESCRIPTOR);
                    int value = data.readInt();
                    String topic = data.readString();
                    this.notifyMapVideoStreamScale(value, topic);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_responseMapVideoStreamView: {
                    data.enforceInterface(DESCRIPTOR);
                    int value = data.readInt();
                    String topic = data.readString();
                    this.responseMapVideoStreamView(value, topic);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyMapVideoStreamView: {
                    data.enforceInterface(DESCRIPTOR);
                    int value = data.readInt();
                    String topic = data.readString();
                    this.notifyMapVideoStreamView(value, topic);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_responseCurrentRouteInformation: {
                    data.enforceInterface(DESCRIPTOR);
                    // Starts as null and is filled only when the presence flag is nonzero,
                    // matching the 0 the Proxy writes for a null argument.
                    CurrentRouteInformationStruct currentRouteInformationStruct = null;
                    if (0 != data.readInt()) {
                        // CREATOR consumes the struct's bytes from the same parcel, leaving the
                        // read position at the topic string.
                        currentRouteInformationStruct = CurrentRouteInformationStruct.CREATOR.createFromParcel(data);
                    }
                    String topic = data.readString();
                    this.responseCurrentRouteInformation(currentRouteInformationStruct, topic);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyCurrentRouteInformation: {
                    data.enforceInterface(DESCRIPTOR);
                    CurrentRouteInformationStruct currentRouteInformationStruct = null;
                    if (0 != data.readInt()) {
                        // Same flag check and CREATOR decode as the response case above.
                        currentRouteInformationStruct = CurrentRouteInformationStruct.CREATOR.createFromParcel(data);
                    }
                    String topic = data.readString();
                    this.notifyCurrentRouteInformation(currentRouteInformationStruct, topic);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_responseDestinationListSateResult: {
                    data.enforceInterface(DESCRIPTOR);
                    // Plain int-plus-topic decode, mirroring the Proxy's writes.
                    int value = data.readInt();
                    String topic = data.readString();
                    this.responseDestinationListSateResult(value, topic);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_responseDestinationList: {
                    data.enforceInterface(DESCRIPTOR);
                    DestinationListStruct destinationListStruct = null;
                    // A nonzero flag means the Proxy wrote a DestinationListStruct next, which
                    // CREATOR reads back here.
                    if (0 != data.readInt()) {
                        destinationListStruct = DestinationListStruct.CREATOR.createFromParcel(data);
                    }
                    String topic = data.readString();
                    this.responseDestinationList(destinationListStruct, topic);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyDestinationList: {
                    data.enforceInterface(DESCRIPTOR);
                    DestinationListStruct destinationListStruct = null;
                    // Same decode as responseDestinationList.
                    if (0 != data.readInt()) {
                        destinationListStruct = DestinationListStruct.CREATOR.createFromParcel(data);
                    }
                    String topic = data.readString();
                    this.notifyDestinationList(destinationListStruct, topic);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyOptionalRoutesList: {
                    data.enforceInterface(DESCRIPTOR);
                    OptionalRoutesListStruct optionalRoutesListStruct = null;
                    // A nonzero flag means an OptionalRoutesListStruct follows, which CREATOR
                    // reads back here.
                    if (0 != data.readInt()) {
                        optionalRoutesListStruct = OptionalRoutesListStruct.CREATOR.createFromParcel(data);
                    }
                    String topic = data.readString();
                    this.notifyOptionalRoutesList(optionalRoutesListStruct, topic);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_responseOptionalRoutesList: {
                    data.enforceInterface(DESCRIPTOR);
                    OptionalRoutesListStruct optionalRoutesListStruct = null;
                    // Same decode as notifyOptionalRoutesList.
                    if (0 != data.readInt()) {
                        optionalRoutesListStruct = OptionalRoutesListStruct.CREATOR.createFromParcel(data);
                    }
                    String topic = data.readString();
                    this.responseOptionalRoutesList(optionalRoutesListStruct, topic);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_responseStartOptionalRouteResult: {
                    data.enforceInterface(DESCRIPTOR);
                    // Last int-plus-topic decode; its code is the highest offset defined above.
                    int value = data.readInt();
                    String topic = data.readString();
                    this.responseStartOptionalRouteResult(value, topic);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not listed above fall through to Binder's default handling, which deals with
            // the framework's own codes and otherwise returns false, so the caller sees the
            // transaction as unhandled.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
