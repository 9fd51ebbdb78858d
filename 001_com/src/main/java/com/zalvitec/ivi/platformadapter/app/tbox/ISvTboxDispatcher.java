/*
 * Delivers four kinds of TBox state notice, each tagged with a client id string, from one process
 * to an object in another. On the sending side a Proxy writes the token, the id and then the
 * payload, booleans as 1 or 0 and ints and strings as they are, and blocks on transact until the
 * receiver has run. On the receiving side Stub.onTransact selects the method by transaction code,
 * reads the fields back in written order and calls it. No method returns a value, so each reply
 * holds only the exception status.
 */
package com.zalvitec.ivi.platformadapter.app.tbox;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback from the TBox service: state changes, each given to a registered client under its key.
 */
public interface ISvTboxDispatcher extends IInterface {
    /**
     * clientId is passed through unchanged; nothing in this contract checks it against any
     * registration.
     */
    void tboxOpenStateChange(String clientId, boolean isOpen) throws RemoteException;

    void tboxSmsStateChange(String clientId, boolean isSuccess) throws RemoteException;

    /**
     * power crosses as a plain int, with no range applied on either side.
     */
    void tboxSignalStateChange(String clientId, int power) throws RemoteException;

    /**
     * Arguments go in this order, id, type, state, both when written and when read.
     */
    void tboxPhoneStateChange(String clientId, String type, int state) throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements ISvTboxDispatcher {
        /**
         * Written first by every Proxy call and checked by enforceInterface on arrival; both
         * processes must use the identical string.
         */
        private static final String DESCRIPTOR = "com.zalvitec.ivi.platformadapter.app.tbox.ISvTboxDispatcher";

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an ISvTboxDispatcher interface,
         * generating a proxy if needed.
         */
        public static ISvTboxDispatcher asInterface(IBinder obj) {
            // A null binder yields null rather than a Proxy.
            if ((obj == null)) {
                return null;
            }
            // A binder created in this process with the same token yields the receiving object
            // itself, so notices skip parceling.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ISvTboxDispatcher))) {
                return ((ISvTboxDispatcher) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each case must read its fields in the order the matching Proxy method wrote them.
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_tboxOpenStateChange: {
                    // enforceInterface throws a SecurityException on a token mismatch, so a parcel
                    // meant for another interface never reaches the handler.
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    // Any nonzero int becomes true; the proxy writes 1 for true and 0 for false.
                    boolean _arg1 = (0 != data.readInt());
                    this.tboxOpenStateChange(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_tboxSmsStateChange: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    boolean _arg1 = (0 != data.readInt());
                    this.tboxSmsStateChange(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_tboxSignalStateChange: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    // Read as sent; a power of -1, for example, arrives as -1.
                    int _arg1 = data.readInt();
                    this.tboxSignalStateChange(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_tboxPhoneStateChange: {
                    data.enforceInterface(DESCRIPTOR);
                    // Id, then type, then state: the same order as the proxy's writes, so
                    // reordering either side alone would read the type where the id was written.
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    int _arg2 = data.readInt();
                    this.tboxPhoneStateChange(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not matched above go to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Holds the remote binder; each notice runs on the caller's thread and waits for the
         * reply.
         */
        private static class Proxy implements ISvTboxDispatcher {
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
            public void tboxOpenStateChange(String clientId, boolean isOpen) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The id is written before the payload, matching the stub's reads.
                    _data.writeString(clientId);
                    _data.writeInt(isOpen ? 1 : 0);
                    // Flags 0 make this a two-way call: the sender waits until the receiver's
                    // handler returns, so a slow handler holds up the sender.
                    mRemote.transact(TRANSACTION_tboxOpenStateChange, _data, _reply, 0);
                    // Rethrows here an exception the receiving handler wrote into the reply.
                    _reply.readException();
                } finally {
                    // In finally, so both pooled parcels are returned even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void tboxSmsStateChange(String clientId, boolean isSuccess) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(clientId);
                    _data.writeInt(isSuccess ? 1 : 0);
                    mRemote.transact(TRANSACTION_tboxSmsStateChange, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void tboxSignalStateChange(String clientId, int power) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(clientId);
                    _data.writeInt(power);
                    mRemote.transact(TRANSACTION_tboxSignalStateChange, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void tboxPhoneStateChange(String clientId, String type, int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(clientId);
                    _data.writeString(type);
                    _data.writeInt(state);
                    mRemote.transact(TRANSACTION_tboxPhoneStateChange, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Codes are FIRST_CALL_TRANSACTION plus each method's position; both processes must number
         * the four methods the same way.
         */
        static final int TRANSACTION_tboxOpenStateChange = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_tboxSmsStateChange = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_tboxSignalStateChange = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_tboxPhoneStateChange = (IBinder.FIRST_CALL_TRANSACTION + 3);
    }
}
