/*
 * Defines a two-call binder interface and the Stub and Proxy that carry it between processes: one
 * call queries a state by name, the other sends a control action with an optional Bundle. A client
 * turns an IBinder into the interface with Stub.asInterface, and across processes it gets a Proxy.
 * The Proxy writes the interface token and the arguments into a Parcel, calls transact with a
 * fixed code and reads the reply. On the receiving side, onTransact switches on that code, checks
 * the token, reads the arguments in the same order, calls the subclass's getState or setCtlAction
 * and writes the result. Both sides must agree on the codes and on the field order in each Parcel.
 */
package com.zalvitec.ivi.platformadapter.app.phonelink;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISvPhoneLinkStateDevice extends IInterface {
    boolean setCtlAction(String action, Bundle playerInfo) throws RemoteException;

    Bundle getState(String state) throws RemoteException;

    public static abstract class Stub extends Binder implements ISvPhoneLinkStateDevice {
        private static final String DESCRIPTOR = "com.zalvitec.ivi.platformadapter.app.phonelink.ISvPhoneLinkStateDevice";
        /**
         * These codes must match the literal 1 and 2 used in onTransact and in the Proxy's
         * transact calls; changing one side alone routes calls to the wrong method.
         */
        static final int TRANSACTION_getState = 1;
        static final int TRANSACTION_setCtlAction = 2;

        /**
         * Registering this object under DESCRIPTOR lets queryLocalInterface find it, so in-process
         * callers of asInterface get the object itself instead of a Proxy.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ISvPhoneLinkStateDevice asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return (iin != null && iin instanceof ISvPhoneLinkStateDevice ? (ISvPhoneLinkStateDevice) iin : new Proxy(obj));
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            Bundle _arg0;
            boolean _result;
            switch (code) {
                case 1:
                    // Throws if the caller's token is not DESCRIPTOR; it must run before any
                    // argument is read because the token is the first item in the Parcel.
                    data.enforceInterface(descriptor);
                    _arg0 = this.getState(data.readString());
                    reply.writeNoException();
                    // A leading int of 1 or 0 tells the Proxy whether a Bundle follows, so a null
                    // result arrives as null.
                    if (_arg0 != null) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                case 2:
                    data.enforceInterface(descriptor);
                    String _arg0_ = data.readString();
                    _arg0 = null;
                    // Mirrors the Proxy's marker: 0 means the caller passed a null Bundle and no
                    // Bundle is read.
                    if (0 != data.readInt()) {
                        _arg0 = Bundle.CREATOR.createFromParcel(data);
                    }

                    _result = this.setCtlAction(_arg0_, _arg0);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                // IBinder.INTERFACE_TRANSACTION
                case 1598968902:
                    reply.writeString(descriptor);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ISvPhoneLinkStateDevice {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public Bundle getState(String state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                Bundle _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(state);
                    // Flag 0 makes this a blocking call, and readException rethrows any exception
                    // the remote side reported before the result is read.
                    this.mRemote.transact(1, _data, _reply, 0);
                    _reply.readException();
                    if (0 != _reply.readInt()) {
                        _result = Bundle.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public boolean setCtlAction(String action, Bundle playerActionInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(action);
                    if (playerActionInfo != null) {
                        _data.writeInt(1);
                        playerActionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    this.mRemote.transact(2, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }
        }
    }
}
