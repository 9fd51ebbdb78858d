/*
 * Declares a Binder contract of ten requests. Eight pass one int named value, and two pass a
 * Parcelable, RequestDestinationListParam or StartOptionalRouteParam. Stub.asInterface hands back
 * either the implementation in this process or a Proxy around a remote binder. The Proxy
 * serialises the token and argument, then performs a synchronous transact. Stub.onTransact
 * validates the token, rebuilds the argument in the same order, and calls the matching abstract
 * method on the subclass. Parcelable arguments carry a leading presence flag, so either can be
 * null at the receiver.
 */
package com.fenrinor.svsomeiplibrary.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.fenrinor.svsomeiplibrary.beans.navigation.RequestDestinationListParam;
import com.fenrinor.svsomeiplibrary.beans.navigation.StartOptionalRouteParam;

/**
 * Calls from the navigation server into the client app.
 */
public interface INavigationClientAidlInterface extends IInterface {

    /**
     * Every int-taking request here sends value unchanged; nothing in the contract restricts its
     * range.
     */
    void requestMapVideoStreamSwitch(int value) throws RemoteException;

    void requestMapVideoStreamScale(int value) throws RemoteException;

    void requestSetMapVideoStreamScale(int value) throws RemoteException;

    void requestMapVideoStreamView(int value) throws RemoteException;

    void requestSetMapVideoStreamView(int value) throws RemoteException;

    void requestCurrentRouteInformation(int value) throws RemoteException;

    void requestDestinationList(int value) throws RemoteException;

    /**
     * The parameter may be null; this is encoded as a 0 flag and delivered to the implementation
     * as null.
     */
    void requestDestinationListWithParam(RequestDestinationListParam requestDestinationListParam) throws RemoteException;

    void requestOptionalRoutesList(int value) throws RemoteException;

    /**
     * Like the destination-list request, this object is optional on the wire: a null argument
     * reaches the implementation as null.
     */
    void requestStartOptionalRoute(StartOptionalRouteParam startOptionalRouteParam) throws RemoteException;

    /**
     * Subclasses implement the ten methods. A caller in the same process calls them without
     * marshalling, and remote callers reach them through onTransact.
     */
    public abstract static class Stub extends Binder implements INavigationClientAidlInterface {

        private static final String DESCRIPTOR = "com.fenrinor.svsomeiplibrary.aidl.INavigationClientAidlInterface";

        /**
         * After attachInterface, queryLocalInterface returns this object, which is how asInterface
         * recognises a local implementation.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * With a null binder the result is null. A local object of this type is returned directly.
         * Any other binder gets a new Proxy each time, so equality must be checked on asBinder
         * results, not on the wrappers.
         */
        public static INavigationClientAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof INavigationClientAidlInterface) {
                return (INavigationClientAidlInterface) iin;
            }
            return new Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * These ten codes run from FIRST_CALL_TRANSACTION + 0 to + 9 in declaration order;
         * requestStartOptionalRoute, for instance, is + 9. Inserting or reordering methods shifts
         * codes that a peer built with the old list still uses.
         */
        static final int TRANSACTION_requestMapVideoStreamSwitch = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_requestMapVideoStreamScale = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_requestSetMapVideoStreamScale = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_requestMapVideoStreamView = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_requestSetMapVideoStreamView = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_requestCurrentRouteInformation = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_requestDestinationList = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_requestDestinationListWithParam = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_requestOptionalRoutesList = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_requestStartOptionalRoute = IBinder.FIRST_CALL_TRANSACTION + 9;

        private static class Proxy implements INavigationClientAidlInterface {
            /**
             * The remote binder that every Proxy call is sent through, and also what asBinder
             * returns.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void requestMapVideoStreamSwitch(int value) throws RemoteException {
                // Each int method obtains two parcels, writes the token then value, waits in
                // transact, checks readException, and recycles both parcels in finally.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    // Flags 0 block until the remote onTransact has written its reply.
                    mRemote.transact(Stub.TRANSACTION_requestMapVideoStreamSwitch, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestMapVideoStreamScale(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_requestMapVideoStreamScale, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestSetMapVideoStreamScale(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_requestSetMapVideoStreamScale, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestMapVideoStreamView(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_requestMapVideoStreamView, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestSetMapVideoStreamView(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_requestSetMapVideoStreamView, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestCurrentRouteInformation(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_requestCurrentRouteInformation, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestDestinationList(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_requestDestinationList, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestDestinationListWithParam(RequestDestinationListParam requestDestinationListParam) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The flag lets the receiver tell null from an object. With a non-null object,
                    // the data holds the token, 1, then the fields from writeToParcel with flags
                    // 0.
                    if (requestDestinationListParam != null) {
                        data.writeInt(1);
                        requestDestinationListParam.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // readException after this call rethrows any exception raised while the remote
                    // side handled the request.
                    mRemote.transact(Stub.TRANSACTION_requestDestinationListWithParam, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestOptionalRoutesList(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_requestOptionalRoutesList, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestStartOptionalRoute(StartOptionalRouteParam startOptionalRouteParam) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // This uses the same presence-flag encoding as the destination-list request,
                    // so onTransact reads the flag before any field.
                    if (startOptionalRouteParam != null) {
                        data.writeInt(1);
                        startOptionalRouteParam.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_requestStartOptionalRoute, data, reply, 0);
                    reply.readException();
                } finally {
                    // Recycling in finally returns both parcels to the pool whether the call
                    // succeeded, threw a RemoteException, or failed in readException.
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Replies with DESCRIPTOR to an interface-name query, without checking a token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_requestMapVideoStreamSwitch: {
                    // enforceInterface rejects a parcel whose token is not DESCRIPTOR before value
                    // is read, so a mismatched caller never reaches the implementation.
                    data.enforceInterface(DESCRIPTOR);
                    // Each int case reads exactly one int after the token, matching what its Proxy
                    // method wrote.
                    int value = data.readInt();
                    this.requestMapVideoStreamSwitch(value);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestMapVideoStreamScale: {
                    data.enforceInterface(DESCRIPTOR);
                    int value = data.readInt();
                    this.requestMapVideoStreamScale(value);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestSetMapVideoStreamScale: {
                    data.enforceInterface(DESCRIPTOR);
                    int value = data.readInt();
                    this.requestSetMapVideoStreamScale(value);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestMapVideoStreamView: {
                    data.enforceInterface(DESCRIPTOR);
                    int value = data.readInt();
                    this.requestMapVideoStreamView(value);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestSetMapVideoStreamView: {
                    data.enforceInterface(DESCRIPTOR);
                    int value = data.readInt();
                    this.requestSetMapVideoStreamView(value);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestCurrentRouteInformation: {
                    data.enforceInterface(DESCRIPTOR);
                    int value = data.readInt();
                    this.requestCurrentRouteInformation(value);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestDestinationList: {
                    data.enforceInterface(DESCRIPTOR);
                    int value = data.readInt();
                    this.requestDestinationList(value);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestDestinationListWithParam: {
                    data.enforceInterface(DESCRIPTOR);
                    RequestDestinationListParam requestDestinationListParam = null;
                    // A non-zero flag means fields follow; 0 leaves the argument null. For
                    // example, a Proxy call with null sends 0, and requestDestinationListWithParam
                    // receives null.
                    if (0 != data.readInt()) {
                        // CREATOR must read the fields in the order the class's writeToParcel
                        // wrote them, or the values come back shifted.
                        requestDestinationListParam = RequestDestinationListParam.CREATOR.createFromParcel(data);
                    }
                    this.requestDestinationListWithParam(requestDestinationListParam);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestOptionalRoutesList: {
                    data.enforceInterface(DESCRIPTOR);
                    int value = data.readInt();
                    this.requestOptionalRoutesList(value);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestStartOptionalRoute: {
                    data.enforceInterface(DESCRIPTOR);
                    StartOptionalRouteParam startOptionalRouteParam = null;
                    // This mirrors the Proxy's flag for StartOptionalRouteParam; only a non-zero
                    // flag triggers createFromParcel.
                    if (0 != data.readInt()) {
                        startOptionalRouteParam = StartOptionalRouteParam.CREATOR.createFromParcel(data);
                    }
                    this.requestStartOptionalRoute(startOptionalRouteParam);
                    // writeNoException marks success, and the Proxy's readException then returns
                    // normally.
                    reply.writeNoException();
                    return true;
                }
            }
            // Any code not matched above, including INTERFACE_TRANSACTION-style system codes not
            // listed, falls back to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
