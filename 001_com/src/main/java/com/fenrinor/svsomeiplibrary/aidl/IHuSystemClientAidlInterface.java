/*
 * Defines the calls that the HU system server makes into a client app over Binder. In the server's
 * process Stub.Proxy turns each call into a Parcel: the descriptor token first, then the
 * arguments, sent under a fixed transaction code. In the client's process Stub.onTransact checks
 * the token, reads the arguments in the same order, calls the abstract method that the app
 * implements, and writes a no-exception marker. The caller blocks until that method returns, so a
 * slow implementation stalls the server's calling thread.
 */
package com.fenrinor.svsomeiplibrary.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.fenrinor.svsomeiplibrary.beans.hu_system.UpdateHUConfigParam;

/**
 * Calls from the HU system server into the client app.
 */
public interface IHuSystemClientAidlInterface extends IInterface {

    /**
     * param may be null: the proxy then sends only a presence flag of 0, and the stub passes null
     * to the implementation.
     */
    void requestUpdateHUConfig(UpdateHUConfigParam param) throws RemoteException;

    void requestGPSMessage(int requestId) throws RemoteException;

    /**
     * A null array still arrives as null and an empty array as an empty array, because
     * writeByteArray records the two cases differently.
     */
    void requestTBoxProxyToHU(byte[] message) throws RemoteException;

    void requestHUServiceNotification(int requestId) throws RemoteException;

    public abstract static class Stub extends Binder implements IHuSystemClientAidlInterface {

        /**
         * Written as the first item of every request and checked by enforceInterface on the
         * receiving side; it is also the key that asInterface uses to find a local object.
         */
        private static final String DESCRIPTOR = "com.fenrinor.svsomeiplibrary.aidl.IHuSystemClientAidlInterface";

        /**
         * Attaching itself under DESCRIPTOR lets queryLocalInterface on this binder return this
         * object, which is how asInterface detects a same-process caller.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. In the same process it returns the implementation
         * itself, so calls skip Parcels entirely. Otherwise it wraps the binder in a new Proxy.
         */
        public static IHuSystemClientAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IHuSystemClientAidlInterface) {
                return (IHuSystemClientAidlInterface) iin;
            }
            return new Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Codes follow declaration order from FIRST_CALL_TRANSACTION, so inserting or reordering a
         * method shifts every later code, and both ends must use the same numbering.
         */
        static final int TRANSACTION_requestUpdateHUConfig = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_requestGPSMessage = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_requestTBoxProxyToHU = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_requestHUServiceNotification = IBinder.FIRST_CALL_TRANSACTION + 3;

        /**
         * Each method makes one synchronous transact on mRemote and turns a remote failure back
         * into an exception on the caller's thread.
         */
        private static class Proxy implements IHuSystemClientAidlInterface {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, so passing this proxy to another call sends the
                // original object on again rather than this wrapper.
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void requestUpdateHUConfig(UpdateHUConfigParam param) throws RemoteException {
                // Both parcels come from a pool and go back to it in the finally block, even when
                // transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Writes a presence flag before the fields; for a null param only the token
                    // and an int 0 are sent, and the stub reads 0 and skips createFromParcel.
                    if (param != null) {
                        data.writeInt(1);
                        param.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flag 0 makes this a two-way call, so it returns only after the receiver's
                    // onTransact has finished and filled reply.
                    mRemote.transact(Stub.TRANSACTION_requestUpdateHUConfig, data, reply, 0);
                    // Rethrows an exception that the receiving side wrote into reply; after
                    // writeNoException it returns normally.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestGPSMessage(int requestId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(requestId);
                    mRemote.transact(Stub.TRANSACTION_requestGPSMessage, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestTBoxProxyToHU(byte[] message) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(message);
                    mRemote.transact(Stub.TRANSACTION_requestTBoxProxyToHU, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestHUServiceNotification(int requestId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(requestId);
                    mRemote.transact(Stub.TRANSACTION_requestHUServiceNotification, data, reply, 0);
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
                // Answers a descriptor query without a token check, so either side can ask which
                // interface a binder implements.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_requestUpdateHUConfig: {
                    // Throws SecurityException when the token written by the sender does not match
                    // DESCRIPTOR, before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    UpdateHUConfigParam param = null;
                    // Reads the proxy's presence flag; fields are read only when it is nonzero, in
                    // the order writeToParcel wrote them.
                    if (0 != data.readInt()) {
                        param = UpdateHUConfigParam.CREATOR.createFromParcel(data);
                    }
                    this.requestUpdateHUConfig(param);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestGPSMessage: {
                    data.enforceInterface(DESCRIPTOR);
                    int requestId = data.readInt();
                    this.requestGPSMessage(requestId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestTBoxProxyToHU: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] message = data.createByteArray();
                    this.requestTBoxProxyToHU(message);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestHUServiceNotification: {
                    data.enforceInterface(DESCRIPTOR);
                    int requestId = data.readInt();
                    this.requestHUServiceNotification(requestId);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not listed above go to Binder.onTransact, which handles the framework's own
            // codes and reports any others as unhandled.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
