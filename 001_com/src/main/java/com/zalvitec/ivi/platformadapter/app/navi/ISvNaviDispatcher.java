/*
 * Carries one callback across Binder: navigation info tagged with the key a client registered
 * under. A caller holding an IBinder passes it to Stub.asInterface. That returns the local object
 * when it lives in this process and wraps the binder in Proxy otherwise. Proxy writes the
 * interface token and the two strings into a Parcel and transacts. On the receiving side,
 * Stub.onTransact checks the token, reads the strings back in the same order and calls the
 * implementation. Both sides must agree on DESCRIPTOR and on the transaction code.
 */
package com.zalvitec.ivi.platformadapter.app.navi;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback from the navigation service: navigation info for one registered client, under the key it registered with.
 */
public interface ISvNaviDispatcher extends IInterface {
    void OnCallBackNaviGiveInfo(String clientId, String naviInfo) throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements ISvNaviDispatcher {
        /**
         * Interface token that Proxy writes first and that enforceInterface checks on arrival. A
         * mismatch makes the call fail, so both ends must use the same string.
         */
        private static final String DESCRIPTOR = "com.zalvitec.ivi.platformadapter.app.navi.ISvNaviDispatcher";

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an ISvNaviDispatcher interface,
         * generating a proxy if needed.
         */
        public static ISvNaviDispatcher asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // An object registered through attachInterface in this process is returned directly,
            // so same-process calls skip parceling altogether.
            if (((iin != null) && (iin instanceof ISvNaviDispatcher))) {
                return ((ISvNaviDispatcher) iin);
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
                // Reads the client key first and then the info, the same order Proxy writes them,
                // because a Parcel carries no field names.
                case TRANSACTION_OnCallBackNaviGiveInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    this.OnCallBackNaviGiveInfo(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ISvNaviDispatcher {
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
            public void OnCallBackNaviGiveInfo(String clientId, String naviInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(clientId);
                    _data.writeString(naviInfo);
                    // Flag 0 makes this a blocking call. readException then rethrows any exception
                    // the receiving side reported before the no-exception marker.
                    mRemote.transact(TRANSACTION_OnCallBackNaviGiveInfo, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        static final int TRANSACTION_OnCallBackNaviGiveInfo = (IBinder.FIRST_CALL_TRANSACTION + 0);
    }
}
