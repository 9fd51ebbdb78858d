/*
 * Carries one notice, a link type and a state as strings plus an optional Bundle, from one process
 * to an object in another. A holder of an IBinder gets this interface through Stub.asInterface: a
 * Stub from the same process comes back as itself, and any other binder is wrapped in Proxy. Proxy
 * writes the token, the two strings, a presence flag and the Bundle, then blocks in transact.
 * Stub.onTransact reads the same fields in the same order and calls noticeChanged on the receiving
 * object.
 */
package com.zalvitec.ivi.platformadapter.app.phonelink;

import android.os.Bundle;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback from the phone-link state service: a state change of one link type.
 */
public interface ISvPhoneLinkStateCallBack extends IInterface {
    /**
     * info may be null: it travels as a 0 flag and arrives as null, not as an empty Bundle.
     */
    void noticeChanged(String type, String state, Bundle info) throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements ISvPhoneLinkStateCallBack {
        /**
         * Every Proxy call writes this token first and enforceInterface checks it on arrival, so
         * both processes must hold the identical string or each call fails that check.
         */
        private static final String DESCRIPTOR = "com.zalvitec.ivi.platformadapter.app.phonelink.ISvPhoneLinkStateCallBack";

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an ISvPhoneLinkStateCallBack interface,
         * generating a proxy if needed.
         */
        public static ISvPhoneLinkStateCallBack asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ISvPhoneLinkStateCallBack))) {
                return ((ISvPhoneLinkStateCallBack) iin);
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
                case TRANSACTION_noticeChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    // Fields are read in exactly the order Proxy wrote them: type, state, flag,
                    // Bundle; changing the order on one side only would misread every later field.
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    // The int flag says whether a Bundle follows; for example, a sender passing
                    // null writes 0, this reads 0 and hands null to noticeChanged without touching
                    // the parcel further.
                    Bundle _arg2 = ((0 != data.readInt()) ? Bundle.CREATOR.createFromParcel(data) : null);
                    this.noticeChanged(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not matched above go to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ISvPhoneLinkStateCallBack {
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
            public void noticeChanged(String type, String state, Bundle info) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(type);
                    _data.writeString(state);
                    if (info != null) {
                        _data.writeInt(1);
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flags 0 make this a two-way call: the caller's thread waits until the
                    // receiver has run noticeChanged and written its reply.
                    mRemote.transact(TRANSACTION_noticeChanged, _data, _reply, 0);
                    // Rethrows here an exception the receiving side wrote into the reply; after
                    // writeNoException it only consumes the header.
                    _reply.readException();
                } finally {
                    // In finally, so both pooled parcels are returned even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Codes count up from FIRST_CALL_TRANSACTION, and sender and receiver must map each method
         * to the same number.
         */
        static final int TRANSACTION_noticeChanged = (IBinder.FIRST_CALL_TRANSACTION + 0);
    }
}
