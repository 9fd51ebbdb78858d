/*
 * Carries fourteen calls into a service object in three groups: a client registers or unregisters
 * under a string id together with an ISvTboxDispatcher callback binder; five queries and a power
 * switch shaped like those of ISvTboxDevice; and a device binder registration plus six notice
 * calls carrying booleans, ints and strings. Binder arguments are sent with writeStrongBinder and
 * rebuilt with the other interface's Stub.asInterface. The receiver therefore holds a Proxy that
 * calls back into the sending process, or the sender's own object when both share a process. As in
 * the other contracts, Proxy writes and Stub reads each call's fields in one fixed order under one
 * transaction code.
 */
package com.zalvitec.ivi.platformadapter.app.tbox;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder contract of the sv_tbox_service: client registration, queries and the switch forwarded to the
 * registered TBox device, and the notices the TBox app sends to native apps.
 */
public interface ISvTboxService extends IInterface {
    /**
     * dispatcher crosses as a binder; a null dispatcher arrives as null, since the proxy writes a
     * null binder and asInterface returns null for it.
     */
    void registTboxManagerToService(String clientId, ISvTboxDispatcher dispatcher) throws RemoteException;

    /**
     * Only the id crosses; no binder is sent, so the receiver can only match it against what it
     * stored at registration.
     */
    void unregistTboxManagerToService(String clientId) throws RemoteException;

    /**
     * The result crosses as an int, 1 for true and 0 for false.
     */
    boolean querySms() throws RemoteException;

    /**
     * The int is passed through unchanged; neither side applies a range to it.
     */
    int querySignal() throws RemoteException;

    boolean queryTboxOpenState() throws RemoteException;

    /**
     * Returns nothing: the reply holds only the exception header.
     */
    void queryTboxPhoneState() throws RemoteException;

    /**
     * isPowerOn is sent as 1 or 0, and the stub treats any nonzero int as true.
     */
    void setTboxSwitch(boolean isPowerOn) throws RemoteException;

    /**
     * tboxDevice crosses as a binder and is rebuilt with ISvTboxDevice.Stub.asInterface; null
     * stays null.
     */
    void registTboxDeviceToService(ISvTboxDevice tboxDevice) throws RemoteException;

    /**
     * The flag travels as an int, 1 or 0.
     */
    void noticeSmsToNativeApp(boolean isSuccess) throws RemoteException;

    /**
     * power is passed through as a plain int.
     */
    void noticeSignalToNativeApp(int power) throws RemoteException;

    void noticeOpenStateToNativeApp(boolean isOpen) throws RemoteException;

    /**
     * type may be null; writeString and readString carry null through as null.
     */
    void noticeTboxNetworkTypes(String type) throws RemoteException;

    /**
     * Two ints in a fixed order, the flag first and then type.
     */
    void noticeIconShow(boolean isShow, int type) throws RemoteException;

    /**
     * The string goes before the int on both sides.
     */
    void noticePhoneState(String type, int phoneCallState) throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements ISvTboxService {
        /**
         * Written first by every Proxy call and checked by enforceInterface on arrival; both
         * processes must use the identical string.
         */
        private static final String DESCRIPTOR = "com.zalvitec.ivi.platformadapter.app.tbox.ISvTboxService";

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an ISvTboxService interface,
         * generating a proxy if needed.
         */
        public static ISvTboxService asInterface(IBinder obj) {
            // A null binder yields null rather than a Proxy, so callers must check the result
            // before use.
            if ((obj == null)) {
                return null;
            }
            // A binder created in this process with the same token yields the service object
            // itself, so calls skip parceling.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ISvTboxService))) {
                return ((ISvTboxService) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Dispatch is by transaction code alone; each case must read its fields in the order
            // the matching Proxy method wrote them.
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_registTboxManagerToService: {
                    // enforceInterface throws a SecurityException on a token mismatch, so a parcel
                    // meant for another interface never reaches the method.
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    // The binder is wrapped as an ISvTboxDispatcher: from another process this
                    // gives a Proxy whose calls go back to the registering process, and from the
                    // same process it gives the caller's own dispatcher object.
                    ISvTboxDispatcher _arg1 = ISvTboxDispatcher.Stub.asInterface(data.readStrongBinder());
                    this.registTboxManagerToService(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregistTboxManagerToService: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.unregistTboxManagerToService(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_querySms: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.querySms();
                    // The header goes before the result because the proxy calls readException
                    // before readInt; swapping them would make the proxy take the result for the
                    // header.
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_querySignal: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.querySignal();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_queryTboxOpenState: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.queryTboxOpenState();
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
                case TRANSACTION_setTboxSwitch: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any nonzero int becomes true; the proxy sends 1 for true.
                    boolean _arg0 = (0 != data.readInt());
                    this.setTboxSwitch(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registTboxDeviceToService: {
                    data.enforceInterface(DESCRIPTOR);
                    // Rebuilt as an ISvTboxDevice in the same way the dispatcher is rebuilt for
                    // client registration.
                    ISvTboxDevice _arg0 = ISvTboxDevice.Stub.asInterface(data.readStrongBinder());
                    this.registTboxDeviceToService(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_noticeSmsToNativeApp: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = (0 != data.readInt());
                    this.noticeSmsToNativeApp(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_noticeSignalToNativeApp: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.noticeSignalToNativeApp(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_noticeOpenStateToNativeApp: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = (0 != data.readInt());
                    this.noticeOpenStateToNativeApp(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_noticeTboxNetworkTypes: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.noticeTboxNetworkTypes(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_noticeIconShow: {
                    data.enforceInterface(DESCRIPTOR);
                    // The flag is read before the type, mirroring the proxy's writes; for example
                    // noticeIconShow(true, 2) arrives as 1 then 2 and runs with true and 2.
                    boolean _arg0 = (0 != data.readInt());
                    int _arg1 = data.readInt();
                    this.noticeIconShow(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_noticePhoneState: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    // The string is read before the int, the order the proxy writes them.
                    int _arg1 = data.readInt();
                    this.noticePhoneState(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not matched above go to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Holds the service's remote binder; each method runs on the caller's thread and blocks
         * for the reply.
         */
        private static class Proxy implements ISvTboxService {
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
            public void registTboxManagerToService(String clientId, ISvTboxDispatcher dispatcher) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(clientId);
                    // A null dispatcher is written as a null binder, which the stub turns back
                    // into null.
                    _data.writeStrongBinder(((dispatcher != null)) ? (dispatcher.asBinder()) : (null));
                    // Flags 0 make this a two-way call, so registration has run on the service
                    // side before this returns.
                    mRemote.transact(TRANSACTION_registTboxManagerToService, _data, _reply, 0);
                    // Rethrows here an exception the service wrote into the reply.
                    _reply.readException();
                } finally {
                    // In finally, so both pooled parcels are returned even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregistTboxManagerToService(String clientId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(clientId);
                    mRemote.transact(TRANSACTION_unregistTboxManagerToService, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean querySms() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_querySms, _data, _reply, 0);
                    _reply.readException();
                    // 0 maps to false and any other int to true, mirroring the 1/0 the stub
                    // writes.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int querySignal() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_querySignal, _data, _reply, 0);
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
            public boolean queryTboxOpenState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_queryTboxOpenState, _data, _reply, 0);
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
            public void setTboxSwitch(boolean isPowerOn) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The switch state travels as an int, 1 or 0.
                    _data.writeInt(isPowerOn ? 1 : 0);
                    mRemote.transact(TRANSACTION_setTboxSwitch, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registTboxDeviceToService(ISvTboxDevice tboxDevice) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same binder handling as the dispatcher: a null device is written as a null
                    // binder.
                    _data.writeStrongBinder(((tboxDevice != null)) ? (tboxDevice.asBinder()) : (null));
                    mRemote.transact(TRANSACTION_registTboxDeviceToService, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void noticeSmsToNativeApp(boolean isSuccess) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(isSuccess ? 1 : 0);
                    mRemote.transact(TRANSACTION_noticeSmsToNativeApp, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void noticeSignalToNativeApp(int power) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(power);
                    // Two-way like the other calls, so the sender waits until the service has
                    // handled the notice.
                    mRemote.transact(TRANSACTION_noticeSignalToNativeApp, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void noticeOpenStateToNativeApp(boolean isOpen) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(isOpen ? 1 : 0);
                    mRemote.transact(TRANSACTION_noticeOpenStateToNativeApp, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void noticeTboxNetworkTypes(String type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(type);
                    mRemote.transact(TRANSACTION_noticeTboxNetworkTypes, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void noticeIconShow(boolean isShow, int type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The flag is written first and then type, the order in which the stub reads
                    // them.
                    _data.writeInt(isShow ? 1 : 0);
                    _data.writeInt(type);
                    mRemote.transact(TRANSACTION_noticeIconShow, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void noticePhoneState(String type, int phoneCallState) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The string goes first and then the int, matching the stub's reads.
                    _data.writeString(type);
                    _data.writeInt(phoneCallState);
                    mRemote.transact(TRANSACTION_noticePhoneState, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Each method's code is FIRST_CALL_TRANSACTION plus its position;
         * registTboxDeviceToService is +7, so inserting a method before it would make it +8, which
         * a peer on the old numbering would dispatch to noticeSmsToNativeApp.
         */
        static final int TRANSACTION_registTboxManagerToService = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_unregistTboxManagerToService = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_querySms = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_querySignal = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_queryTboxOpenState = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_queryTboxPhoneState = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_setTboxSwitch = (IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_registTboxDeviceToService = (IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_noticeSmsToNativeApp = (IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_noticeSignalToNativeApp = (IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_noticeOpenStateToNativeApp = (IBinder.FIRST_CALL_TRANSACTION + 10);
        static final int TRANSACTION_noticeTboxNetworkTypes = (IBinder.FIRST_CALL_TRANSACTION + 11);
        static final int TRANSACTION_noticeIconShow = (IBinder.FIRST_CALL_TRANSACTION + 12);
        /**
         * The highest code in use is +13; a method added at the end takes +14 and leaves every
         * existing code unchanged.
         */
        static final int TRANSACTION_noticePhoneState = (IBinder.FIRST_CALL_TRANSACTION + 13);
    }
}
