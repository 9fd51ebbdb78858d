/*
 * Lets one process run five device operations on an object living in another: three queries that
 * return a value, a phone-state query that returns nothing, and a power switch. Stub.asInterface
 * returns the local object when the binder belongs to this process and a Proxy otherwise. Each
 * Proxy method writes the interface token and any argument, makes a blocking transact with that
 * method's code, checks the reply for a remote exception, and then reads the result.
 * Stub.onTransact picks the method by code, runs it, and writes the no-exception header ahead of
 * the result, the order in which the proxy reads them.
 */
package com.zalvitec.ivi.platformadapter.app.tbox;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder contract a TBox app registers with the TBox service: the service queries and switches the device through it.
 */
public interface ISvTboxDevice extends IInterface {
    /**
     * The result crosses the boundary as an int, 1 for true and 0 for false.
     */
    boolean queryDeviceSms() throws RemoteException;

    /**
     * The int is passed through unchanged; neither side applies a range to it.
     */
    int queryDeviceSignal() throws RemoteException;

    boolean queryDeviceTboxOpenState() throws RemoteException;

    /**
     * Returns nothing: the reply holds only the exception header, and the caller waits only until
     * the call has run.
     */
    void queryTboxPhoneState() throws RemoteException;

    /**
     * isPowerOn is sent as 1 or 0, and the receiving side treats any nonzero int as true.
     */
    void setTboxDeviceSwitch(boolean isPowerOn) throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements ISvTboxDevice {
        /**
         * Written first by every Proxy call and checked by enforceInterface on arrival; both
         * processes must use the identical string.
         */
        private static final String DESCRIPTOR = "com.zalvitec.ivi.platformadapter.app.tbox.ISvTboxDevice";

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an ISvTboxDevice interface,
         * generating a proxy if needed.
         */
        public static ISvTboxDevice asInterface(IBinder obj) {
            // A null binder yields null rather than a Proxy, so callers must check the result
            // before use.
            if ((obj == null)) {
                return null;
            }
            // queryLocalInterface finds an object only for a binder created in this process with
            // the same token; that object is then called directly with no parceling.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ISvTboxDevice))) {
                return ((ISvTboxDevice) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Dispatch is by transaction code alone; each case must read its arguments in the
            // order the matching Proxy method wrote them.
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_queryDeviceSms: {
                    // enforceInterface throws a SecurityException on a token mismatch, so a parcel
                    // built for another interface never reaches the method.
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.queryDeviceSms();
                    // The header goes before the result because the proxy calls readException
                    // before readInt; swapping them would make the proxy take the result for the
                    // header.
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_queryDeviceSignal: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.queryDeviceSignal();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_queryDeviceTboxOpenState: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.queryDeviceTboxOpenState();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_queryTboxPhoneState: {
                    data.enforceInterface(DESCRIPTOR);
                    this.queryTboxPhoneState();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setTboxDeviceSwitch: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any nonzero int becomes true; the proxy sends 1 for true, so a call with
                    // isPowerOn true reads 1 here and passes true on.
                    boolean _arg0 = (0 != data.readInt());
                    this.setTboxDeviceSwitch(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not matched above go to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Holds the remote binder; each method runs on the caller's thread and blocks for the
         * reply.
         */
        private static class Proxy implements ISvTboxDevice {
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
            public boolean queryDeviceSms() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 make this a two-way call, so the caller waits until the device side
                    // has answered.
                    mRemote.transact(TRANSACTION_queryDeviceSms, _data, _reply, 0);
                    _reply.readException();
                    // 0 maps to false and any other int to true, mirroring the 1/0 the stub
                    // writes.
                    _result = (0 != _reply.readInt());
                } finally {
                    // In finally, so both pooled parcels are returned even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int queryDeviceSignal() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_queryDeviceSignal, _data, _reply, 0);
                    _reply.readException();
                    // Read only after readException, since the exception header precedes the
                    // result in the reply.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean queryDeviceTboxOpenState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_queryDeviceTboxOpenState, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void queryTboxPhoneState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_queryTboxPhoneState, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setTboxDeviceSwitch(boolean isPowerOn) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The single argument travels as an int, 1 or 0.
                    _data.writeInt(isPowerOn ? 1 : 0);
                    mRemote.transact(TRANSACTION_setTboxDeviceSwitch, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Each method's code is FIRST_CALL_TRANSACTION plus its position; reordering or inserting
         * shifts later codes, so if queryDeviceSignal moved to +0, a peer still on the old
         * numbering would run queryDeviceSms for a signal query.
         */
        static final int TRANSACTION_queryDeviceSms = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_queryDeviceSignal = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_queryDeviceTboxOpenState = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_queryTboxPhoneState = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_setTboxDeviceSwitch = (IBinder.FIRST_CALL_TRANSACTION + 4);
    }
}
