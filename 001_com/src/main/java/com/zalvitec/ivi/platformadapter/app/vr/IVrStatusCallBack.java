/*
 * Binder contract for delivering a VR status code and a client id string across processes, with
 * both ends of the marshalling. The caller side uses Proxy, which writes the interface token, the
 * int and the string, then blocks on transact until the receiver finishes. On the receiving side,
 * Stub.onTransact checks the token, reads the two values in the same order and calls the abstract
 * callbackVrStatus. Both sides share only DESCRIPTOR and TRANSACTION_callbackVrStatus.
 */
package com.zalvitec.ivi.platformadapter.app.vr;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback from the media device service: the VR status, given to each registered client with its id.
 */
public interface IVrStatusCallBack extends IInterface {
    /**
     * Sent as an int followed by a string, and the Stub reads them back in that order; clientId
     * may be null, since writeString and readString carry null.
     */
    void callbackVrStatus(int status, String clientId) throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements IVrStatusCallBack {
        private static final String DESCRIPTOR = "com.zalvitec.ivi.platformadapter.app.vr.IVrStatusCallBack";

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IVrStatusCallBack interface,
         * generating a proxy if needed.
         */
        public static IVrStatusCallBack asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // In the same process this finds the Stub itself, so calls skip parceling; otherwise a
            // Proxy wraps the remote binder.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IVrStatusCallBack))) {
                return ((IVrStatusCallBack) iin);
            }
            return new Proxy(obj);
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
                case TRANSACTION_callbackVrStatus: {
                    // Rejects a parcel whose leading token differs from DESCRIPTOR by throwing a
                    // SecurityException, before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    String _arg1 = data.readString();
                    this.callbackVrStatus(_arg0, _arg1);
                    // Lets the proxy's readException return normally.
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IVrStatusCallBack {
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
            public void callbackVrStatus(int status, String clientId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(status);
                    _data.writeString(clientId);
                    // Flags 0 make this a two-way call: the caller waits until the receiver's
                    // callbackVrStatus has returned.
                    mRemote.transact(TRANSACTION_callbackVrStatus, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Recycling in finally returns both pooled parcels even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Equals 1 because FIRST_CALL_TRANSACTION is 1; both ends must agree on it.
         */
        static final int TRANSACTION_callbackVrStatus = (IBinder.FIRST_CALL_TRANSACTION + 0);
    }
}
