/*
 * Declares a Binder IPC contract of nine calls: connect and stop for a Bluetooth device, scan
 * start and stop, three queries, and callback add and remove. It also holds the Stub that a
 * service extends and the Proxy that clients call through. A client obtains an ICarplayManager
 * from Stub.asInterface, which returns the service object itself in the same process and otherwise
 * wraps the remote binder in a Proxy. Each Proxy method writes the interface token and its
 * arguments into a Parcel, transacts with a code from Stub's table, and reads back any reply.
 * Stub.onTransact reads them in the same order and calls the abstract method, so both sides must
 * agree on codes and on the field order in each parcel.
 */
package dsv.platformadapter.app;

import android.bluetooth.BluetoothDevice;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract interface ICarplayManager extends IInterface {

    /**
     * The Proxy sends this with the one-way flag, so the caller returns without waiting for the
     * service. A null device travels as a 0 marker and arrives on the service side as null.
     */
    public abstract void connectWirelessCarplayItem(BluetoothDevice device) throws RemoteException;

    /**
     * Sent one-way by the Proxy, with the same 0/1 null marker ahead of the device as
     * connectWirelessCarplayItem.
     */
    public abstract void stopWirelessCarplay(BluetoothDevice device) throws RemoteException;

    /**
     * This call and performWirelessCarplayStopScan carry only the interface token and are sent
     * one-way, so neither caller waits for the service to act.
     */
    public abstract void performWirelessCarplayScan() throws RemoteException;

    public abstract void performWirelessCarplayStopScan() throws RemoteException;

    /**
     * Blocks until the service replies. Returns null when the service wrote the 0 marker, meaning
     * it returned no device.
     */
    public abstract BluetoothDevice getCurrentWirelessCarplayDevice() throws RemoteException;

    /**
     * The raw List is rebuilt on the client with the Proxy class's loader. Its elements must be
     * types that Parcel.writeList can write and that this loader can resolve, and a null list
     * comes back as null.
     */
    public abstract List getWirelessCarplayDevicesList() throws RemoteException;

    public abstract int getWirelessCarplayConnectStatus() throws RemoteException;

    /**
     * The callback crosses as a binder, so the service receives an object through which it can
     * call back into the caller's process. A null callback is written as a null binder and reaches
     * the service as null.
     */
    public abstract void addCarplayCallback(ICarplayCallBack callback) throws RemoteException;

    public abstract void removeCarplayCallback(ICarplayCallBack callback) throws RemoteException;


    /**
     * Service-side base class. Its constructor attaches it under the descriptor so that
     * queryLocalInterface can find it, and onTransact decodes each incoming code into a call to
     * the abstract methods the service implements.
     */
    public static abstract class Stub extends Binder implements ICarplayManager {
        private static final String DESCRIPTOR = "dsv.platformadapter.app.ICarplayManager";
        /**
         * Transaction codes, numbered from 1 in declaration order. The Proxy sends them and
         * onTransact switches on them, so renumbering only one side routes calls to the wrong
         * method.
         */
        static final int TRANSACTION_connectWirelessCarplayItem = 1;
        static final int TRANSACTION_stopWirelessCarplay = 2;
        static final int TRANSACTION_performWirelessCarplayScan = 3;
        static final int TRANSACTION_performWirelessCarplayStopScan = 4;
        static final int TRANSACTION_getCurrentWirelessCarplayDevice = 5;
        static final int TRANSACTION_getWirelessCarplayDevicesList = 6;
        static final int TRANSACTION_getWirelessCarplayConnectStatus = 7;
        static final int TRANSACTION_addCarplayCallback = 8;
        static final int TRANSACTION_removeCarplayCallback = 9;

        public Stub() {
            // Registers this object under the descriptor, so asInterface in the same process
            // returns it directly instead of wrapping it in a Proxy.
            attachInterface(this, "dsv.platformadapter.app.ICarplayManager");
        }

        /**
         * A null binder gives null. A local match is returned as-is, and its calls skip parceling
         * entirely. Any other binder is wrapped without checking its descriptor, so a mismatch
         * only shows when the service's enforceInterface checks the token.
         */
        public static ICarplayManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iface = obj.queryLocalInterface("dsv.platformadapter.app.ICarplayManager");
            if ((iface != null) && ((iface instanceof ICarplayManager))) {
                return (ICarplayManager) iface;
            }
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query without checking a token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString("dsv.platformadapter.app.ICarplayManager");
                    return true;
                }
                case TRANSACTION_connectWirelessCarplayItem: {
                    // enforceInterface compares the token the Proxy wrote first and throws when it
                    // differs, before any argument is read.
                    data.enforceInterface("dsv.platformadapter.app.ICarplayManager");
                    BluetoothDevice _arg0;
                    // Reads the marker the Proxy wrote: 1 means a parcelled device follows, and 0
                    // means null with nothing after it.
                    if (0 != data.readInt()) {
                        _arg0 = (BluetoothDevice) BluetoothDevice.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    // No writeNoException here, because the Proxy sends this code one-way with a
                    // null reply parcel and reads nothing back.
                    connectWirelessCarplayItem(_arg0);
                    return true;
                }
                case TRANSACTION_stopWirelessCarplay: {
                    data.enforceInterface("dsv.platformadapter.app.ICarplayManager");
                    BluetoothDevice _arg0;
                    if (0 != data.readInt()) {
                        _arg0 = (BluetoothDevice) BluetoothDevice.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    // Same one-way shape as the connect case; nothing is written to reply.
                    stopWirelessCarplay(_arg0);
                    return true;
                }
                case TRANSACTION_performWirelessCarplayScan: {
                    data.enforceInterface("dsv.platformadapter.app.ICarplayManager");
                    performWirelessCarplayScan();
                    return true;
                }
                case TRANSACTION_performWirelessCarplayStopScan: {
                    data.enforceInterface("dsv.platformadapter.app.ICarplayManager");
                    performWirelessCarplayStopScan();
                    return true;
                }
                case TRANSACTION_getCurrentWirelessCarplayDevice: {
                    data.enforceInterface("dsv.platformadapter.app.ICarplayManager");
                    BluetoothDevice _result = getCurrentWirelessCarplayDevice();
                    reply.writeNoException();
                    // Mirrors what the Proxy reads: 0 for no device, otherwise 1 followed by the
                    // device. Flag 1 in writeToParcel is Parcelable's return-value flag.
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getWirelessCarplayDevicesList: {
                    data.enforceInterface("dsv.platformadapter.app.ICarplayManager");
                    List _result = getWirelessCarplayDevicesList();
                    reply.writeNoException();
                    // writeList tags each element with its type, and the Proxy's readArrayList
                    // needs those tags to rebuild the elements.
                    reply.writeList(_result);
                    return true;
                }
                case TRANSACTION_getWirelessCarplayConnectStatus: {
                    data.enforceInterface("dsv.platformadapter.app.ICarplayManager");
                    int _result = getWirelessCarplayConnectStatus();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_addCarplayCallback: {
                    data.enforceInterface("dsv.platformadapter.app.ICarplayManager");
                    // The caller's callback arrives as a binder. asInterface turns it into a
                    // proxy, or into the object itself when the caller shares this process, and
                    // turns a null binder into null.
                    ICarplayCallBack _arg0 = ICarplayCallBack.Stub.asInterface(data.readStrongBinder());
                    addCarplayCallback(_arg0);
                    // Written only after the call returns, so the Proxy's readException sees
                    // success. If addCarplayCallback throws, the exception leaves onTransact
                    // instead.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeCarplayCallback: {
                    data.enforceInterface("dsv.platformadapter.app.ICarplayManager");
                    ICarplayCallBack _arg0 = ICarplayCallBack.Stub.asInterface(data.readStrongBinder());
                    removeCarplayCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not listed above fall to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side implementation wrapping the remote binder. Every method obtains fresh
         * parcels and recycles them in finally, so a RemoteException from transact still returns
         * them to the pool.
         */
        private static class Proxy implements ICarplayManager {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "dsv.platformadapter.app.ICarplayManager";
            }

            public void connectWirelessCarplayItem(BluetoothDevice device) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("dsv.platformadapter.app.ICarplayManager");
                    if (device != null) {
                        _data.writeInt(1);
                        device.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flags value 1 is Binder's one-way flag. transact returns once the call is
                    // sent, with no reply parcel, so exceptions thrown inside the service are not
                    // reported to this caller.
                    this.mRemote.transact(TRANSACTION_connectWirelessCarplayItem, _data, null, TRANSACTION_connectWirelessCarplayItem);
                } finally {
                    _data.recycle();
                }
            }

            public void stopWirelessCarplay(BluetoothDevice device) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("dsv.platformadapter.app.ICarplayManager");
                    if (device != null) {
                        _data.writeInt(1);
                        device.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flags 1 again, making this call one-way like connectWirelessCarplayItem.
                    this.mRemote.transact(TRANSACTION_stopWirelessCarplay, _data, null, TRANSACTION_connectWirelessCarplayItem);
                } finally {
                    _data.recycle();
                }
            }

            public void performWirelessCarplayScan() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("dsv.platformadapter.app.ICarplayManager");
                    // One-way as well; only the token is written.
                    this.mRemote.transact(TRANSACTION_performWirelessCarplayScan, _data, null, TRANSACTION_connectWirelessCarplayItem);
                } finally {
                    _data.recycle();
                }
            }

            public void performWirelessCarplayStopScan() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("dsv.platformadapter.app.ICarplayManager");
                    this.mRemote.transact(TRANSACTION_performWirelessCarplayStopScan, _data, null, TRANSACTION_connectWirelessCarplayItem);
                } finally {
                    _data.recycle();
                }
            }

            public BluetoothDevice getCurrentWirelessCarplayDevice() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("dsv.platformadapter.app.ICarplayManager");
                    // Flags 0 make this a blocking two-way call with a reply parcel.
                    this.mRemote.transact(TRANSACTION_getCurrentWirelessCarplayDevice, _data, _reply, 0);
                    // Rethrows any exception the service reported before the result is read. The
                    // reply must then be read in the order Stub wrote it: marker, then device.
                    _reply.readException();
                    BluetoothDevice _result;
                    if (0 != _reply.readInt()) {
                        _result = (BluetoothDevice) BluetoothDevice.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public List getWirelessCarplayDevicesList() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("dsv.platformadapter.app.ICarplayManager");
                    this.mRemote.transact(TRANSACTION_getWirelessCarplayDevicesList, _data, _reply, 0);
                    _reply.readException();
                    // The Proxy class's loader resolves the element classes. readArrayList returns
                    // a new ArrayList, or null when the service wrote a null list.
                    List _result = _reply.readArrayList(getClass().getClassLoader());
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getWirelessCarplayConnectStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("dsv.platformadapter.app.ICarplayManager");
                    this.mRemote.transact(TRANSACTION_getWirelessCarplayConnectStatus, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void addCarplayCallback(ICarplayCallBack callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("dsv.platformadapter.app.ICarplayManager");
                    // Sends the callback's binder, or a null binder for a null callback. For a
                    // local Stub the binder is the callback object itself.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.mRemote.transact(TRANSACTION_addCarplayCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void removeCarplayCallback(ICarplayCallBack callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("dsv.platformadapter.app.ICarplayManager");
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.mRemote.transact(TRANSACTION_removeCarplayCallback, _data, _reply, 0);
                    // This call is two-way, so it returns only after removeCarplayCallback has run
                    // in the service, or it rethrows the exception the service reported.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
