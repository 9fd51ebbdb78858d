/*
 * Defines a Binder interface for writing an int array of car properties, reading one SvCarValue by
 * int key, and adding or removing change callbacks. Stub is the receiving side: it checks the
 * interface token, reads the arguments from the Parcel in a fixed order for each transaction code
 * and calls the abstract methods. Proxy is the calling side: it writes the same token and
 * arguments in the same order, sends a blocking transaction and reads the reply. Both sides must
 * agree on the descriptor, the transaction codes and the order of the Parcel fields.
 */
package com.zalvitec.ivi.platformadapter.app.car;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISvCar extends IInterface{
    void setProperty(int[] properties) throws RemoteException;

    SvCarValue getProperty(int properties) throws RemoteException;

    void registerSvCarCallback(ISvCarCallback callback) throws RemoteException;

    void unregisterSvCarCallback(ISvCarCallback callback) throws RemoteException;

    abstract class Stub extends android.os.Binder implements ISvCar {
        private static final java.lang.String DESCRIPTOR = "com.zalvitec.ivi.platformadapter.app.car.ISvCar";

        /**
         * Codes count up from FIRST_CALL_TRANSACTION as 0 to 3, and Proxy and onTransact must use
         * the same value for each method.
         */
        static final int TRANSACTION_setProperty = android.os.IBinder.FIRST_CALL_TRANSACTION + 0;

        static final int TRANSACTION_getProperty = android.os.IBinder.FIRST_CALL_TRANSACTION + 1;

        static final int TRANSACTION_registerSvCarCallback = android.os.IBinder.FIRST_CALL_TRANSACTION + 2;

        static final int TRANSACTION_unregisterSvCarCallback = android.os.IBinder.FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface in the same process
            // finds it and asInterface can skip parceling.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.zalvitec.ivi.platformadapter.app.car.ISvCar interface,
         * generating a proxy if needed.
         */
        public static com.zalvitec.ivi.platformadapter.app.car.ISvCar asInterface(android.os.IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // Within the same process this finds the Stub itself, so calls go straight to the
            // implementation.
            final android.os.IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof com.zalvitec.ivi.platformadapter.app.car.ISvCar) {
                return (com.zalvitec.ivi.platformadapter.app.car.ISvCar) iInterface;
            }
            // Any other binder is wrapped in a Proxy, which turns each call into a transaction.
            return new com.zalvitec.ivi.platformadapter.app.car.ISvCar.Stub.Proxy(iBinder);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                // Returns the descriptor for interface queries, with no token check needed.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }

                case TRANSACTION_setProperty: {
                    // Rejects the call with SecurityException unless the first field is the token
                    // Proxy wrote with writeInterfaceToken.
                    data.enforceInterface(descriptor);
                    // Reads the length-prefixed array Proxy wrote with writeIntArray; a null array
                    // sent from Proxy arrives here as null.
                    this.setProperty(data.createIntArray());
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_getProperty: {
                    data.enforceInterface(descriptor);
                    final com.zalvitec.ivi.platformadapter.app.car.SvCarValue result = this.getProperty(data.readInt());
                    reply.writeNoException();
                    // A leading 1 or 0 tells Proxy whether an SvCarValue follows, so a null result
                    // can cross the boundary.
                    if ((result != null)) {
                        reply.writeInt(1);
                        // The return-value flag tells SvCarValue it is being written as a method
                        // result.
                        result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                case TRANSACTION_registerSvCarCallback: {
                    data.enforceInterface(descriptor);
                    // Turns the received binder back into an ISvCarCallback, which is a Proxy for
                    // another process, the callback itself within the same process, or null for a
                    // null binder.
                    this.registerSvCarCallback(com.zalvitec.ivi.platformadapter.app.car.ISvCarCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_unregisterSvCarCallback: {
                    data.enforceInterface(descriptor);
                    this.unregisterSvCarCallback(com.zalvitec.ivi.platformadapter.app.car.ISvCarCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not handled above go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements com.zalvitec.ivi.platformadapter.app.car.ISvCar {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }


            @Override
            public void setProperty(int[] properties)
                    throws  RemoteException {

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeIntArray(properties);
                    // Flag 0 makes this a blocking two-way call that waits for the reply parcel.
                    mRemote.transact(Stub.TRANSACTION_setProperty, _data, _reply, 0);
                    // Rethrows any exception the receiving side recorded in the reply; otherwise
                    // it consumes the no-exception marker written by writeNoException.
                    _reply.readException();
                } finally {
                    // Both parcels go back to the pool in finally, even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return;
            }

            @Override
            public com.zalvitec.ivi.platformadapter.app.car.SvCarValue getProperty(int properties)
                    throws  RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                com.zalvitec.ivi.platformadapter.app.car.SvCarValue _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(properties);
                    mRemote.transact(Stub.TRANSACTION_getProperty, _data, _reply, 0);
                    _reply.readException();
                    // Mirrors the 1 or 0 flag written by the Stub: 0 gives null, otherwise
                    // SvCarValue.CREATOR rebuilds the value from the rest of the reply.
                    if (0 != _reply.readInt()) {
                        _result = com.zalvitec.ivi.platformadapter.app.car.SvCarValue.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void registerSvCarCallback(ISvCarCallback callback)
                    throws  RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder, which the Stub turns back into
                    // null.
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_registerSvCarCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return;
            }

            @Override
            public void unregisterSvCarCallback(ISvCarCallback callback)
                    throws  RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_unregisterSvCarCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return;
            }
        }
    }
}
