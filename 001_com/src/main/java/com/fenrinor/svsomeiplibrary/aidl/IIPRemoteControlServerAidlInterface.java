/*
 * Defines the single-method contract that the register calls in
 * IIPRemoteControlClientAidlInterface accept: responseIPChangeViewResult carries one int.
 * asInterface, the Proxy and onTransact follow the same marshal, transact and dispatch path as the
 * other contracts here, using their own DESCRIPTOR.
 */
package com.fenrinor.svsomeiplibrary.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls from the instrument-panel remote control service into the client app.
 */
public interface IIPRemoteControlServerAidlInterface extends IInterface {

    /**
     * The int reaches the implementation unchanged; neither side checks its value.
     */
    void responseIPChangeViewResult(int result) throws RemoteException;

    public abstract static class Stub extends Binder implements IIPRemoteControlServerAidlInterface {

        private static final String DESCRIPTOR = "com.fenrinor.svsomeiplibrary.aidl.IIPRemoteControlServerAidlInterface";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null maps to null, a local object of this type is returned as is, and any other binder
         * gets a new Proxy.
         */
        public static IIPRemoteControlServerAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IIPRemoteControlServerAidlInterface) {
                return (IIPRemoteControlServerAidlInterface) iin;
            }
            return new Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * The only method uses FIRST_CALL_TRANSACTION + 0, so Proxy and onTransact must agree on
         * it.
         */
        static final int TRANSACTION_responseIPChangeViewResult = IBinder.FIRST_CALL_TRANSACTION + 0;

        private static class Proxy implements IIPRemoteControlServerAidlInterface {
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
            public void responseIPChangeViewResult(int result) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(result);
                    // This is a synchronous call. readException surfaces a remote failure to the
                    // caller, and finally recycles the parcels in every case.
                    mRemote.transact(Stub.TRANSACTION_responseIPChangeViewResult, data, reply, 0);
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
                case TRANSACTION_responseIPChangeViewResult: {
                    // The token check precedes the readInt, so a parcel with the wrong token never
                    // reaches responseIPChangeViewResult.
                    data.enforceInterface(DESCRIPTOR);
                    int result = data.readInt();
                    this.responseIPChangeViewResult(result);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
