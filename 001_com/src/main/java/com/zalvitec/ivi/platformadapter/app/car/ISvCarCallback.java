/*
 * Defines the one-method Binder callback through which a changed SvCarValue is delivered. Proxy
 * writes the interface token, a 1 or 0 presence flag and the value, then sends a one-way
 * transaction. Stub checks the token, rebuilds the value, or null when the flag is 0, and calls
 * onSvCarValueChange. Because the call is one-way, no reply parcel exists and the sender does not
 * wait for the receiver to finish.
 */
package com.zalvitec.ivi.platformadapter.app.car;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISvCarCallback extends IInterface{
    void  onSvCarValueChange(SvCarValue data) throws RemoteException;

    abstract class Stub extends Binder implements ISvCarCallback {
        private static final String DESCRIPTOR = "com.zalvitec.ivi.platformadapter.app.car.ISvCarCallback";

        /**
         * Both Stub and Proxy rely on this single code, so they must stay in step.
         */
        static final int TRANSACTION_onSvCarValueChange = FIRST_CALL_TRANSACTION + 0;


        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.zalvitec.ivi.platformadapter.app.car.ISvCarCallback interface,
         * generating a proxy if needed.
         */
        public static com.zalvitec.ivi.platformadapter.app.car.ISvCarCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // Same-process callers get the callback object itself; any other binder is wrapped in
            // a Proxy.
            final IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof ISvCarCallback) {
                return (ISvCarCallback) iInterface;
            }
            return new ISvCarCallback.Stub.Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }

                case TRANSACTION_onSvCarValueChange: {
                    // Throws SecurityException unless the incoming token equals DESCRIPTOR.
                    data.enforceInterface(descriptor);
                    SvCarValue value;
                    // Reads the presence flag that Proxy writes before the value.
                    if (0 != data.readInt()) {
                        value = SvCarValue.CREATOR.createFromParcel(data);
                    } else {
                        value = null;
                    }

                    // Writes nothing to reply, which matches Proxy sending with a null reply
                    // parcel and FLAG_ONEWAY.
                    this.onSvCarValueChange(value);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ISvCarCallback {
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
            public void onSvCarValueChange(SvCarValue data)
                    throws RemoteException {
                // Only a data parcel is needed, since a one-way call produces no reply.
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((data != null)) {
                        _data.writeInt(1);
                        // Flag 0 is used here because the value is an argument, not a return
                        // value.
                        data.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // FLAG_ONEWAY lets transact return without waiting for the receiver, so an
                    // exception thrown inside onSvCarValueChange does not come back to this
                    // caller.
                    mRemote.transact(Stub.TRANSACTION_onSvCarValueChange, _data, null, Binder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
                return;
            }
        }

    }
}
