/*
 * Defines a Binder interface for driving wireless CarPlay over Bluetooth: connecting or stopping a
 * device, starting and stopping a scan, reading the current device, the device list and the
 * connection status, and registering callbacks. Stub is the service side: onTransact checks the
 * interface token, unmarshals the arguments for each transaction code, calls the abstract method
 * and writes any reply. Proxy is the client side: it writes the token and arguments into a Parcel
 * and calls transact on the remote binder. The connect, stop, scan and stop-scan calls are sent
 * one-way with no reply, while the getters and the callback calls block and read a reply. The
 * numeric codes and the parcel layout must match exactly between Proxy and Stub.
 */
package com.zalvitec.ivi.platformadapter.app.carplay;

import android.bluetooth.BluetoothDevice;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface ICarplayManager extends android.os.IInterface {
    void connectWirelessCarplayItem(BluetoothDevice bluetoothDevice) throws RemoteException;

    void stopWirelessCarplay(BluetoothDevice bluetoothDevice) throws RemoteException;

    void performWirelessCarplayScan() throws RemoteException;

    void performWirelessCarplayStopScan() throws RemoteException;

    BluetoothDevice getCurrentWirelessCarplayDevice() throws RemoteException;

    /**
     * Raw list: the Stub writes it with writeList and the Proxy reads it with readArrayList, so
     * elements must be types a Parcel can write.
     */
    List getWirelessCarplayDevicesList() throws RemoteException;

    int getWirelessCarplayConnectStatus() throws RemoteException;

    void addCarplayCallback(ICarplayCallBack callback) throws RemoteException;

    void removeCarplayCallback(ICarplayCallBack callback) throws RemoteException;

    public static abstract class Stub extends Binder implements ICarplayManager {
        /**
         * Token written first by every Proxy call and checked by enforceInterface in onTransact;
         * it is also the key that asInterface passes to queryLocalInterface.
         */
        private static final String DESCRIPTOR = "com.zalvitec.ivi.platformadapter.app.carplay.ICarplayManager";
        /**
         * These constants are not used by the dispatch below: Proxy passes literal numbers and
         * onTransact switches on literal cases, so a renumbering must change all three places
         * together.
         */
        static final int TRANSACTION_addCarplayCallback = 8;
        static final int TRANSACTION_connectWirelessCarplayItem = 1;
        static final int TRANSACTION_getCurrentWirelessCarplayDevice = 5;
        static final int TRANSACTION_getWirelessCarplayConnectStatus = 7;
        static final int TRANSACTION_getWirelessCarplayDevicesList = 6;
        static final int TRANSACTION_performWirelessCarplayScan = 3;
        static final int TRANSACTION_performWirelessCarplayStopScan = 4;
        static final int TRANSACTION_removeCarplayCallback = 9;
        static final int TRANSACTION_stopWirelessCarplay = 2;

        public Stub() {
            // Registers this object under DESCRIPTOR so that asInterface, called in the same
            // process, returns it directly instead of a Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null gives null, a binder owned locally by an ICarplayManager is returned as is with no
         * marshalling, and any other binder is wrapped in a new Proxy on each call.
         */
        public static ICarplayManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (localInterface == null || !(localInterface instanceof ICarplayManager)) {
                return new Proxy(binder);
            }
            return (ICarplayManager) localInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION: reply with the interface descriptor
            if (code == 1598968902) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Shared by cases 1 and 2; it stays null when the sender wrote the 0 presence flag, so
            // the implementation then receives null.
            BluetoothDevice bluetoothDevice = null;
            switch (code) {
                case 1:
                    // Reads the token from the front of the parcel, so it must run before the
                    // presence flag is read or every later read would be out of position.
                    data.enforceInterface(DESCRIPTOR);
                    if (0 != data.readInt()) {
                        bluetoothDevice = BluetoothDevice.CREATOR.createFromParcel(data);
                    }
                    // No reply is written because the Proxy sends this code one-way with a null
                    // reply parcel.
                    connectWirelessCarplayItem(bluetoothDevice);
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    if (0 != data.readInt()) {
                        bluetoothDevice = BluetoothDevice.CREATOR.createFromParcel(data);
                    }
                    stopWirelessCarplay(bluetoothDevice);
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    performWirelessCarplayScan();
                    return true;
                case 4:
                    data.enforceInterface(DESCRIPTOR);
                    performWirelessCarplayStopScan();
                    return true;
                case 5:
                    data.enforceInterface(DESCRIPTOR);
                    BluetoothDevice currentWirelessCarplayDevice = getCurrentWirelessCarplayDevice();
                    // Written before the result so that the Proxy's readException consumes this
                    // header before it calls readInt.
                    reply.writeNoException();
                    if (currentWirelessCarplayDevice != null) {
                        // Presence flag then the device, mirrored by the Proxy; for example a null
                        // device yields just the int 0, and the Proxy then returns null.
                        reply.writeInt(1);
                        currentWirelessCarplayDevice.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case 6:
                    data.enforceInterface(DESCRIPTOR);
                    List wirelessCarplayDevicesList = getWirelessCarplayDevicesList();
                    reply.writeNoException();
                    reply.writeList(wirelessCarplayDevicesList);
                    return true;
                case 7:
                    data.enforceInterface(DESCRIPTOR);
                    int wirelessCarplayConnectStatus = getWirelessCarplayConnectStatus();
                    reply.writeNoException();
                    reply.writeInt(wirelessCarplayConnectStatus);
                    return true;
                case 8:
                    data.enforceInterface(DESCRIPTOR);
                    // The caller's binder is turned back into a callback interface before it is
                    // handed to the implementation; the empty reply lets the blocking Proxy call
                    // return once registration is done.
                    addCarplayCallback(ICarplayCallBack.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 9:
                    data.enforceInterface(DESCRIPTOR);
                    removeCarplayCallback(ICarplayCallBack.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                default:
                    // Codes other than 1 to 9 and the descriptor query go to Binder's default
                    // handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client-side forwarder: each method marshals into a pooled Parcel, sends it through
         * mRemote and recycles the parcels in finally, even when transact throws.
         */
        private static class Proxy implements ICarplayManager {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override
            public void connectWirelessCarplayItem(BluetoothDevice bluetoothDevice) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Presence flag before the device so the Stub can tell null from a device; the
                    // Stub reads the flag and then the device.
                    if (bluetoothDevice != null) {
                        data.writeInt(1);
                        bluetoothDevice.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flag 1 is IBinder.FLAG_ONEWAY: the call returns without waiting, so an
                    // exception thrown by the service is not reported back here.
                    this.mRemote.transact(1, data, null, 1);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void stopWirelessCarplay(BluetoothDevice bluetoothDevice) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (bluetoothDevice != null) {
                        data.writeInt(1);
                        bluetoothDevice.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Sent one-way like connectWirelessCarplayItem, so a return from here does not
                    // mean the device has stopped.
                    this.mRemote.transact(2, data, null, 1);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void performWirelessCarplayScan() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // One-way with no arguments beyond the token; the scan result is not returned
                    // by this call.
                    this.mRemote.transact(3, data, null, 1);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void performWirelessCarplayStopScan() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(4, data, null, 1);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public BluetoothDevice getCurrentWirelessCarplayDevice() throws RemoteException {
                BluetoothDevice bluetoothDevice;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Flag 0 blocks until the Stub replies; readException then rethrows any
                    // exception the Stub wrote instead of writeNoException.
                    this.mRemote.transact(5, data, reply, 0);
                    reply.readException();
                    if (0 != reply.readInt()) {
                        bluetoothDevice = BluetoothDevice.CREATOR.createFromParcel(reply);
                    } else {
                        bluetoothDevice = null;
                    }
                    return bluetoothDevice;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List getWirelessCarplayDevicesList() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(6, data, reply, 0);
                    reply.readException();
                    // Elements are unparcelled with the Proxy class's own class loader.
                    return reply.readArrayList(getClass().getClassLoader());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getWirelessCarplayConnectStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(7, data, reply, 0);
                    reply.readException();
                    // The int is passed through as the service returned it; its meaning is not
                    // defined in this interface.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void addCarplayCallback(ICarplayCallBack callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // A null callback is sent as a null binder rather than skipped.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Blocking, unlike the control calls, so the callback is registered before
                    // this method returns.
                    this.mRemote.transact(8, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void removeCarplayCallback(ICarplayCallBack callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Blocking as well, so once this returns the service has processed the removal
                    // request.
                    this.mRemote.transact(9, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
