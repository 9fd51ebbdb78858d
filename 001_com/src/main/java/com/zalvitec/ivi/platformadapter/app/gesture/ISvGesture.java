/*
 * Defines the binder contract for registering and unregistering a gesture callback under a caller
 * id, with the Stub and Proxy pair that carry those two calls across processes. A client gets an
 * ISvGesture from Stub.asInterface, which returns the local object when it is in the same process
 * and a Proxy otherwise. Each Proxy method writes the interface token and its arguments into a
 * Parcel and transacts. On the service side, Stub.onTransact checks the token, reads the arguments
 * in the same order and calls the implementation.
 */
package com.zalvitec.ivi.platformadapter.app.gesture;

/**
 * Name: ISvGesture
 * Description: ISvGesture 类定义
 */
public interface ISvGesture extends android.os.IInterface {
    public void registerGestureClient(ISvGestureDispatcher gestureDispatcher,
                                      java.lang.String callId)
            throws android.os.RemoteException;

    public void unregisterGestureClient(java.lang.String callId)
            throws android.os.RemoteException;

    public static abstract class Stub extends android.os.Binder implements ISvGesture {
        /**
         * Interface token written first by every Proxy call and checked by enforceInterface in
         * onTransact, so both sides must use the same string.
         */
        private static final java.lang.String DESCRIPTOR = "com.zalvitec.ivi.platformadapter.app.gesture.ISvGesture";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder whose local interface is already an ISvGesture is
         * returned as is, so same-process calls skip parceling.
         */
        public static ISvGesture asInterface(
                android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ISvGesture))) {
                return ((ISvGesture) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION in declaration order, and the Proxy and
         * onTransact must agree on them.
         */
        static final int TRANSACTION_registerGestureClient = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_unregisterGestureClient = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);

        /**
         * Unknown codes go to Binder.onTransact, and INTERFACE_TRANSACTION answers with the
         * descriptor.
         */
        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply,
                                  int flags)
                throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_registerGestureClient: {
                    data.enforceInterface(descriptor);
                    ISvGestureDispatcher _arg0;
                    // A null dispatcher written by the Proxy comes back as a null binder, and
                    // asInterface then returns null, so the implementation may receive a null
                    // dispatcher.
                    _arg0 = ISvGestureDispatcher.Stub.asInterface(data.readStrongBinder());
                    java.lang.String _arg1;
                    _arg1 = data.readString();
                    this.registerGestureClient(_arg0, _arg1);
                    // Success is signalled with writeNoException, which the Proxy reads back
                    // through readException.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterGestureClient: {
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    this.unregisterGestureClient(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ISvGesture {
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

            /**
             * Blocking call with flags 0. The reply goes through readException, which rethrows an
             * exception reported by the service. Both parcels are recycled in finally even when
             * transact throws.
             */
            @Override
            public void registerGestureClient(ISvGestureDispatcher gestureDispatcher,
                                              java.lang.String callId)
                    throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((((gestureDispatcher != null)) ? (gestureDispatcher
                            .asBinder()) : (null)));
                    _data.writeString(callId);
                    mRemote.transact(Stub.TRANSACTION_registerGestureClient, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same framing as registration, but only the token and callId are written, matching
             * the single readString in onTransact.
             */
            @Override
            public void unregisterGestureClient(java.lang.String callId)
                    throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(callId);
                    mRemote.transact(Stub.TRANSACTION_unregisterGestureClient, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
