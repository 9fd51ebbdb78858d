/*
 * Defines a one-call Binder interface that carries a package name, a status code and an enabled
 * flag. Stub is the receiving side: implementers subclass it, and onTransact unpacks the parcel
 * and invokes their vrStatusChange. Proxy is the sending side and writes the same fields in the
 * same order before transacting. asInterface returns the local Stub when the binder lives in this
 * process, and a Proxy otherwise. Both sides must agree on the descriptor, the transaction code
 * and the field order.
 */
package com.zalvitec.ivi.platformadapter.app.vr;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 *
 * 平台电话服务状态通知接口。从平台收到电话服务状态后回调通知应用。
 *
 */
public interface IPlatformPhoneLinkDispatcher extends IInterface {
    /**
     * Platform PhoneLinkStatus change
     *
     * @param packageName
     * @param phoneStatus
     * @param phoneLinkEnabled
     */
    void vrStatusChange(String packageName, int phoneStatus, boolean phoneLinkEnabled) throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
     abstract class Stub extends Binder implements IPlatformPhoneLinkDispatcher {
        /**
         * Written as the interface token by Proxy and checked by enforceInterface in onTransact,
         * so both ends must use the identical string or the call is rejected.
         */
        private static final String DESCRIPTOR = "com.zalvitec.ivi.platformadapter.app.vr.IPlatformPhoneLinkDispatcher";

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            // Registering itself under the descriptor is what lets queryLocalInterface find this
            // object, so same-process callers bypass parceling.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IPlatformPhoneLinkDispatcher interface,
         * generating a proxy if needed.
         */
        public static IPlatformPhoneLinkDispatcher asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // For a binder in this process this yields the Stub itself and calls become plain Java
            // calls. A remote binder yields null and gets wrapped in a Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IPlatformPhoneLinkDispatcher))) {
                return ((IPlatformPhoneLinkDispatcher) iin);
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
                // Answers the framework's descriptor query without touching the implementation.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_vrStatusChange: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    int _arg1;
                    _arg1 = data.readInt();
                    boolean _arg2;
                    // Booleans travel as ints: Proxy writes 1 or 0, and here any non-zero value
                    // reads as true.
                    _arg2 = 0 != data.readInt();
                    this.vrStatusChange(_arg0, _arg1, _arg2);
                    // Lets the caller's readException finish normally after the method returns.
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not handled here go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }


        private static class Proxy implements IPlatformPhoneLinkDispatcher {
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
            public void vrStatusChange(java.lang.String packageName, int phoneStatus, boolean phoneLinkEnabled) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    _data.writeInt(phoneStatus);
                    _data.writeInt(phoneLinkEnabled ? 1 : 0);
                    // Flags of 0 make this a blocking call, so the caller waits until the
                    // receiving side has run vrStatusChange and replied.
                    mRemote.transact(TRANSACTION_vrStatusChange, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Recycled in finally so both pooled parcels are returned even when transact
                    // or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }


        /**
         * The first user-defined transaction code, matched by the case in onTransact.
         */
        static final int TRANSACTION_vrStatusChange = (IBinder.FIRST_CALL_TRANSACTION + 0);

    }
}
