/*
 * Defines the binder contract a client uses to reach the remote-scheduling service. The client can
 * register a callback, and it can ask for scheduled seat heating or scheduled air conditioning,
 * each request tagged with the caller's app name. A caller turns an IBinder into this interface
 * through Stub.asInterface, which returns the local object in the same process and a Proxy
 * otherwise. Proxy methods write their arguments into a Parcel and send them under a numbered
 * transaction code. Stub.onTransact reads them back in the same order and calls the subclass that
 * implements the methods. These calls return no data; the callback interface declares the matching
 * result methods.
 */
package com.fenrinor.svsomeiplibrary.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.fenrinor.svsomeiplibrary.beans.tbox.remote.RemoteACStateStruct;
import com.fenrinor.svsomeiplibrary.beans.tbox.remote.RemoteSeatHeatingStateStruct;

/**
 * Calls from the client app into the TBox remote service.
 */
public interface ITBoxRemoteClientAidlInterface extends IInterface {

    /**
     * Gives the service a binder it can call back on. The proxy sends a null callback as a null
     * binder, and on the receiving side asInterface turns that back into null.
     */
    void registerCallback(ITBoxRemoteServerAidlInterface callback) throws RemoteException;

    void requestScheduleSeatHeating(RemoteSeatHeatingStateStruct remoteSeatHeatingStateStruct, String appName) throws RemoteException;

    void requestScheduleAC(RemoteACStateStruct remoteACStateStruct, String appName) throws RemoteException;

    /**
     * Base class that the service side extends. The constructor attaches the object under
     * DESCRIPTOR, so queryLocalInterface can find it when caller and service share a process.
     */
    public abstract static class Stub extends Binder implements ITBoxRemoteClientAidlInterface {

        /**
         * Token the proxy writes ahead of every call's arguments and enforceInterface checks on
         * receipt. Both ends must use the same string, or every call fails that check.
         */
        private static final String DESCRIPTOR = "com.fenrinor.svsomeiplibrary.aidl.ITBoxRemoteClientAidlInterface";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. When the binder lives in this process,
         * queryLocalInterface finds the object the constructor attached and it is returned
         * directly. Otherwise a Proxy wraps the binder and marshals each call across processes.
         */
        public static ITBoxRemoteClientAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof ITBoxRemoteClientAidlInterface) {
                return (ITBoxRemoteClientAidlInterface) iin;
            }
            return new Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Proxy and onTransact both switch on these codes, so any renumbering must change both
         * sides together. With FIRST_CALL_TRANSACTION equal to 1, requestScheduleAC is code 1 + 2
         * = 3.
         */
        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_requestScheduleSeatHeating = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_requestScheduleAC = IBinder.FIRST_CALL_TRANSACTION + 2;

        /**
         * Client-side implementation that keeps the remote binder and turns each method into a
         * synchronous transact call.
         */
        private static class Proxy implements ITBoxRemoteClientAidlInterface {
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
            public void registerCallback(ITBoxRemoteServerAidlInterface callback) throws RemoteException {
                // Parcels come from a shared pool. They are returned to it in finally, so both are
                // recycled even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder((callback != null ? callback.asBinder() : null));
                    // Flag 0 makes the call synchronous: transact blocks until the remote
                    // onTransact has finished. readException then rethrows any exception the
                    // remote side recorded in the reply.
                    mRemote.transact(Stub.TRANSACTION_registerCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestScheduleSeatHeating(RemoteSeatHeatingStateStruct remoteSeatHeatingStateStruct, String appName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A leading 1 or 0 tells the receiver whether a struct follows. For null only
                    // the 0 is written, and onTransact reads this flag before it decides whether
                    // to call CREATOR.
                    if (remoteSeatHeatingStateStruct != null) {
                        data.writeInt(1);
                        remoteSeatHeatingStateStruct.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The app name is written after the struct and is also read after it. The
                    // struct's reader must therefore consume exactly the bytes its writer
                    // produced, or appName will be misread.
                    data.writeString(appName);
                    mRemote.transact(Stub.TRANSACTION_requestScheduleSeatHeating, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestScheduleAC(RemoteACStateStruct remoteACStateStruct, String appName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same presence-flag layout as the seat-heating call: a 1 followed by the
                    // struct, or a lone 0 for null.
                    if (remoteACStateStruct != null) {
                        data.writeInt(1);
                        remoteACStateStruct.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(appName);
                    mRemote.transact(Stub.TRANSACTION_requestScheduleAC, data, reply, 0);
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
                // Answers a descriptor query by writing DESCRIPTOR into the reply, without
                // checking any token first.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    // Consumes the token the proxy wrote first and throws if it differs from
                    // DESCRIPTOR, so the argument reads that follow start right after it.
                    data.enforceInterface(DESCRIPTOR);
                    // Wraps the incoming binder so the implementation can call results back on it;
                    // a null binder yields a null callback.
                    ITBoxRemoteServerAidlInterface callback = ITBoxRemoteServerAidlInterface.Stub.asInterface(data.readStrongBinder());
                    this.registerCallback(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestScheduleSeatHeating: {
                    data.enforceInterface(DESCRIPTOR);
                    RemoteSeatHeatingStateStruct remoteSeatHeatingStateStruct = null;
                    // A nonzero flag means the proxy wrote a struct. A 0 leaves the argument null,
                    // and the implementation receives that null as is.
                    if (0 != data.readInt()) {
                        remoteSeatHeatingStateStruct = RemoteSeatHeatingStateStruct.CREATOR.createFromParcel(data);
                    }
                    String appName = data.readString();
                    this.requestScheduleSeatHeating(remoteSeatHeatingStateStruct, appName);
                    // Writes the no-exception header that the proxy's readException expects.
                    // Nothing else goes into the reply for these void calls.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestScheduleAC: {
                    data.enforceInterface(DESCRIPTOR);
                    RemoteACStateStruct remoteACStateStruct = null;
                    if (0 != data.readInt()) {
                        remoteACStateStruct = RemoteACStateStruct.CREATOR.createFromParcel(data);
                    }
                    String appName = data.readString();
                    this.requestScheduleAC(remoteACStateStruct, appName);
                    reply.writeNoException();
                    return true;
                }
            }
            // Any other code goes to Binder's default handling, which returns false for codes it
            // does not recognise.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
