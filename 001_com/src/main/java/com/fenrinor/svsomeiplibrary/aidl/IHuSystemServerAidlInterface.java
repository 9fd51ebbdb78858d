/*
 * Defines the calls that a client app makes into the HU system server over Binder, with the same
 * marshalling scheme as the client interface in the opposite direction. A client first passes its
 * IHuSystemClientAidlInterface to registerCallback so the server can send requests to it, and
 * later it answers through the response methods. The notify methods carry the same payload types
 * but use their own transaction codes, so the server can tell unprompted updates from replies.
 * registerCallback and unregisterCallback bracket the period in which the server can reach the
 * client.
 */
package com.fenrinor.svsomeiplibrary.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.fenrinor.svsomeiplibrary.beans.hu_system.ServiceNotifcationStruct;
import com.fenrinor.svsomeiplibrary.beans.hu_system.UpdateHUConfigResult;

/**
 * Calls from the client app into the HU system server.
 */
public interface IHuSystemServerAidlInterface extends IInterface {

    /**
     * Sends the client's binder rather than its data, so the server receives an object it can call
     * back into; a null cb arrives as null.
     */
    void registerCallback(IHuSystemClientAidlInterface cb) throws RemoteException;

    /**
     * Across processes the server receives a new proxy object for the same client binder, so an
     * implementation has to compare cb.asBinder() with the registered binders rather than cb
     * itself.
     */
    void unregisterCallback(IHuSystemClientAidlInterface cb) throws RemoteException;

    /**
     * results may be null; the presence flag carries that to the server as a null argument.
     */
    void responseUpdateHUConfig(UpdateHUConfigResult results) throws RemoteException;

    /**
     * responseGPSMessage and notifyGPSMessage send identical data, a single string, and differ
     * only in transaction code; a null string arrives as null.
     */
    void responseGPSMessage(String info) throws RemoteException;

    void notifyGPSMessage(String info) throws RemoteException;

    /**
     * A null array arrives as null and an empty one as an empty array.
     */
    void responseTBoxProxyToHUMessage(byte[] info) throws RemoteException;

    /**
     * Reply and unsolicited forms of the service notification use the same nullable struct
     * payload.
     */
    void responseHUServiceNotification(ServiceNotifcationStruct info) throws RemoteException;

    void notifyHUServiceNotification(ServiceNotifcationStruct info) throws RemoteException;

    public abstract static class Stub extends Binder implements IHuSystemServerAidlInterface {

        /**
         * This descriptor differs from the client interface's, so enforceInterface rejects a
         * request sent to the wrong one of the two binders.
         */
        private static final String DESCRIPTOR = "com.fenrinor.svsomeiplibrary.aidl.IHuSystemServerAidlInterface";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Same lookup as the client interface: null gives null, a same-process binder gives the
         * implementation itself, and anything else gets a new Proxy.
         */
        public static IHuSystemServerAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IHuSystemServerAidlInterface) {
                return (IHuSystemServerAidlInterface) iin;
            }
            return new Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Codes are assigned by declaration order from FIRST_CALL_TRANSACTION; inserting or
         * reordering a method shifts every later code on both ends.
         */
        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_unregisterCallback = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_responseUpdateHUConfig = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_responseGPSMessage = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_notifyGPSMessage = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_responseTBoxProxyToHUMessage = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_responseHUServiceNotification = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_notifyHUServiceNotification = IBinder.FIRST_CALL_TRANSACTION + 7;

        /**
         * Each method makes one blocking transact with flag 0 and rethrows any exception that the
         * server recorded in reply.
         */
        private static class Proxy implements IHuSystemServerAidlInterface {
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
            public void registerCallback(IHuSystemClientAidlInterface cb) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Writes the callback's binder: a local Stub is its own binder, while a proxy
                    // contributes the remote binder it wraps.
                    data.writeStrongBinder((cb != null ? cb.asBinder() : null));
                    mRemote.transact(Stub.TRANSACTION_registerCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregisterCallback(IHuSystemClientAidlInterface cb) throws RemoteException {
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
            public void responseUpdateHUConfig(UpdateHUConfigResult results) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Presence flag 1 and then the fields, or flag 0 alone for null; the stub
                    // reads these in the same order.
                    if (results != null) {
                        data.writeInt(1);
                        results.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_responseUpdateHUConfig, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseGPSMessage(String info) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeString and readString keep null distinct from an empty string.
                    data.writeString(info);
                    mRemote.transact(Stub.TRANSACTION_responseGPSMessage, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyGPSMessage(String info) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(info);
                    mRemote.transact(Stub.TRANSACTION_notifyGPSMessage, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseTBoxProxyToHUMessage(byte[] info) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(info);
                    mRemote.transact(Stub.TRANSACTION_responseTBoxProxyToHUMessage, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseHUServiceNotification(ServiceNotifcationStruct info) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (info != null) {
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Uses a different code from notifyHUServiceNotification although the payload
                    // is identical, so the server can dispatch the two separately.
                    mRemote.transact(Stub.TRANSACTION_responseHUServiceNotification, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyHUServiceNotification(ServiceNotifcationStruct info) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (info != null) {
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_notifyHUServiceNotification, data, reply, 0);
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
                    // Turns the received binder back into a client interface; for a caller in
                    // another process this is a new Proxy, through which the server later issues
                    // requests.
                    IHuSystemClientAidlInterface cb = IHuSystemClientAidlInterface.Stub.asInterface(data.readStrongBinder());
                    this.registerCallback(cb);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // The object built here is a new wrapper, not the one passed to
                    // registerCallback earlier, which is why matching has to use the binder.
                    IHuSystemClientAidlInterface cb = IHuSystemClientAidlInterface.Stub.asInterface(data.readStrongBinder());
                    this.unregisterCallback(cb);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_responseUpdateHUConfig: {
                    data.enforceInterface(DESCRIPTOR);
                    UpdateHUConfigResult results = null;
                    // The struct is rebuilt only when the flag is nonzero; otherwise the
                    // implementation receives null.
                    if (0 != data.readInt()) {
                        results = UpdateHUConfigResult.CREATOR.createFromParcel(data);
                    }
                    this.responseUpdateHUConfig(results);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_responseGPSMessage: {
                    data.enforceInterface(DESCRIPTOR);
                    String info = data.readString();
                    this.responseGPSMessage(info);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyGPSMessage: {
                    data.enforceInterface(DESCRIPTOR);
                    String info = data.readString();
                    this.notifyGPSMessage(info);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_responseTBoxProxyToHUMessage: {
                    data.enforceInterface(DESCRIPTOR);
                    // createByteArray returns null when the sender wrote a null array.
                    byte[] info = data.createByteArray();
                    this.responseTBoxProxyToHUMessage(info);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_responseHUServiceNotification: {
                    data.enforceInterface(DESCRIPTOR);
                    ServiceNotifcationStruct info = null;
                    if (0 != data.readInt()) {
                        info = ServiceNotifcationStruct.CREATOR.createFromParcel(data);
                    }
                    this.responseHUServiceNotification(info);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyHUServiceNotification: {
                    data.enforceInterface(DESCRIPTOR);
                    ServiceNotifcationStruct info = null;
                    if (0 != data.readInt()) {
                        info = ServiceNotifcationStruct.CREATOR.createFromParcel(data);
                    }
                    this.notifyHUServiceNotification(info);
                    reply.writeNoException();
                    return true;
                }
            }
            // Unknown codes fall through to Binder.onTransact, which handles framework codes and
            // reports the rest as unhandled.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
