/*
 * Defines a Binder interface with one callback that delivers a changed wireless CarPlay device
 * list across processes. Stub is the receiving side: a subclass implements the callback and
 * onTransact unpacks each call into it. Proxy is the sending side, packing the list into a Parcel
 * and waiting on the remote binder's reply. asInterface picks between them.
 */
package com.zalvitec.ivi.platformadapter.app.carplay;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface ICarplayCallBack extends IInterface {
    void onWirelessCarplayDeviceListChanged(List deviceList) throws RemoteException;


    abstract class Stub extends Binder implements ICarplayCallBack  {
        /**
         * Must be the same string in both processes, since the proxy writes it as the interface
         * token and the stub checks it.
         */
        private static final String DESCRIPTOR = "com.zalvitec.ivi.platformadapter.app.carplay.ICarplayCallBack";
        /**
         * Proxy and Stub must agree on this code; 1 is the first user transaction code.
         */
        static final int TRANSACTION_onWirelessCarplayDeviceListChanged = 1;

        /**
         * Construct the stub and attach it to the <var>descriptor</var>.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an ICarplayCallBack
         * interface, generating a proxy if needed.
         */
        public static ICarplayCallBack asInterface(IBinder obj) {
            if ((obj == null)) { return null; }
            // Finds the stub itself when it lives in this process, so no proxy or parceling is
            // used.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ICarplayCallBack))) {
                return ((ICarplayCallBack) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            switch (code) {
                // Answers the framework's descriptor query.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }

                case TRANSACTION_onWirelessCarplayDeviceListChanged:
                    data.enforceInterface(descriptor);
                    // Reads the list in the order writeList wrote it, using the stub's class
                    // loader to build its elements.
                    List deviceList = data.readArrayList(this.getClass().getClassLoader());
                    this.onWirelessCarplayDeviceListChanged(deviceList);
                    reply.writeNoException();
                    return true;
                default:
                    break;
            }
            // Codes other than these go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ICarplayCallBack {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onWirelessCarplayDeviceListChanged(List deviceList) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeList(deviceList);
                    // Flags 0 make this a blocking call; readException rethrows an exception the
                    // receiving side reported.
                    mRemote.transact(TRANSACTION_onWirelessCarplayDeviceListChanged, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Runs even if transact throws, so both parcels always go back to the pool.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
