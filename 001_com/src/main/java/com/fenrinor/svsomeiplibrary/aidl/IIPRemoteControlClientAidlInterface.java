/*
 * Describes a Binder contract that registers or unregisters an IIPRemoteControlServerAidlInterface
 * object and sends one int through requestIPChangeView. The path is the same in both directions:
 * asInterface picks a direct object or a Proxy, the Proxy marshals the token and argument and
 * waits in transact, and onTransact unmarshals them and calls the subclass. The registered
 * object's binder goes in the data parcel, so the receiver can later call
 * responseIPChangeViewResult on it across processes.
 */
package com.fenrinor.svsomeiplibrary.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls from the client app into the instrument-panel remote control service.
 */
public interface IIPRemoteControlClientAidlInterface extends IInterface {

    /**
     * A null cb goes out as a null binder and arrives at the implementation as null.
     */
    void registerCallback(IIPRemoteControlServerAidlInterface cb) throws RemoteException;

    void unregisterCallback(IIPRemoteControlServerAidlInterface cb) throws RemoteException;

    /**
     * viewType is passed through as a raw int; neither the Proxy nor onTransact checks its range.
     */
    void requestIPChangeView(int viewType) throws RemoteException;

    public abstract static class Stub extends Binder implements IIPRemoteControlClientAidlInterface {

        private static final String DESCRIPTOR = "com.fenrinor.svsomeiplibrary.aidl.IIPRemoteControlClientAidlInterface";

        /**
         * Registers this object under DESCRIPTOR so that asInterface can find it locally.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Local binders come back as the object itself, with no marshalling. Remote ones are
         * wrapped in a new Proxy on each call, and null stays null.
         */
        public static IIPRemoteControlClientAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IIPRemoteControlClientAidlInterface) {
                return (IIPRemoteControlClientAidlInterface) iin;
            }
            return new Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Positions 0 to 2 from FIRST_CALL_TRANSACTION. Both ends must use the same mapping, or a
         * call lands on a different method.
         */
        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_unregisterCallback = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_requestIPChangeView = IBinder.FIRST_CALL_TRANSACTION + 2;

        private static class Proxy implements IIPRemoteControlClientAidlInterface {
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
            public void registerCallback(IIPRemoteControlServerAidlInterface cb) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token goes first because onTransact checks it with enforceInterface
                    // before reading the argument.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder((cb != null ? cb.asBinder() : null));
                    mRemote.transact(Stub.TRANSACTION_registerCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregisterCallback(IIPRemoteControlServerAidlInterface cb) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder((cb != null ? cb.asBinder() : null));
                    mRemote.transact(Stub.TRANSACTION_unregisterCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestIPChangeView(int viewType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(viewType);
                    // The caller blocks until the remote side replies. A remote exception is
                    // rethrown by readException, and both parcels are recycled in finally.
                    mRemote.transact(Stub.TRANSACTION_requestIPChangeView, data, reply, 0);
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
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // The binder read here becomes a callback through
                    // IIPRemoteControlServerAidlInterface.Stub.asInterface. A same-process
                    // callback arrives as the original object, and a remote one as a Proxy.
                    IIPRemoteControlServerAidlInterface cb = IIPRemoteControlServerAidlInterface.Stub.asInterface(data.readStrongBinder());
                    this.registerCallback(cb);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    IIPRemoteControlServerAidlInterface cb = IIPRemoteControlServerAidlInterface.Stub.asInterface(data.readStrongBinder());
                    this.unregisterCallback(cb);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestIPChangeView: {
                    // A token mismatch stops the call here, before viewType is read.
                    data.enforceInterface(DESCRIPTOR);
                    int viewType = data.readInt();
                    this.requestIPChangeView(viewType);
                    reply.writeNoException();
                    return true;
                }
            }
            // Unmatched codes go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
