/*
 * Binder contract for pushing one SvGestureEvent to a registered client, with a Stub for the
 * receiving side and a Proxy for the sending side. The event is sent as an int presence flag
 * followed, when the flag is non-zero, by the event's own parcel fields. Stub.onTransact reads
 * them back in that order before calling onGestureEvent.
 */
package com.zalvitec.ivi.platformadapter.app.gesture;

/**
 * Name: ISvGestureDispatcher
 * Description: ISvGestureDispatcher 类定义
 */
public interface ISvGestureDispatcher extends android.os.IInterface {
    public void onGestureEvent(SvGestureEvent gestureEvent)
            throws android.os.RemoteException;

    public static abstract class Stub extends android.os.Binder implements ISvGestureDispatcher {
        private static final java.lang.String DESCRIPTOR = "com.zalvitec.ivi.platformadapter.app.gesture.ISvGestureDispatcher";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object when in the same process, and a Proxy
         * otherwise.
         */
        public static ISvGestureDispatcher asInterface(
                android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ISvGestureDispatcher))) {
                return ((ISvGestureDispatcher) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        static final int TRANSACTION_onGestureEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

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
                case TRANSACTION_onGestureEvent: {
                    data.enforceInterface(descriptor);
                    SvGestureEvent _arg0;
                    // Flag 0 means the sender passed null, so the implementation receives a null
                    // event; any other value means an SvGestureEvent follows.
                    if ((0 != data.readInt())) {
                        _arg0 = SvGestureEvent.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onGestureEvent(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ISvGestureDispatcher {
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
            public void onGestureEvent(SvGestureEvent gestureEvent)
                    throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes 1 and then the event, or 0 alone for null, matching the flag read in
                    // onTransact.
                    if ((gestureEvent != null)) {
                        _data.writeInt(1);
                        gestureEvent.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flags 0 make this a two-way call, so the sender waits until the receiver's
                    // onGestureEvent returns or an exception comes back through readException.
                    mRemote.transact(Stub.TRANSACTION_onGestureEvent, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
