/*
 * Defines the Binder contract of the service that platform apps call to register their RTP device
 * and to control the RTP stream. Calls flow as in the device interface: asInterface hands out the
 * local Stub or a Proxy, the Proxy writes the descriptor and arguments into a Parcel and
 * transacts, and onTransact on the service side reads them back in the same order and calls the
 * implementation. Registration passes an IPlatformRtpDevice as a strong binder, so the service
 * receives an IPlatformRtpDevice it can call.
 */
package com.zalvitec.ivi.platformadapter.app.rtp;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 接收平台app端rtp服务
 */
public interface ISvRtpService extends IInterface {
    /**
     * 注册到rtp的server服务，保存platform rtp service
     */
    public abstract void registRtpDeviceToService(IPlatformRtpDevice iPlatformRtpDevice) throws RemoteException;

    /**
     * 平台app端，操作rtp计算启/停标志开关
     */
    public abstract void setRtpStreamSwitch(boolean state) throws RemoteException;

    /**
     * 平台app端，推流一帧数据到rtp
     */
    public abstract void sendRtpStream() throws RemoteException;

    public static abstract class Stub extends Binder implements ISvRtpService {
        private static final String DESCRIPTOR = "com.zalvitec.ivi.platformadapter.app.rtp.ISvRtpService";
        /**
         * Codes run from 1 to 3 here; they are kept apart from the device interface's codes
         * because each Stub dispatches only requests carrying its own descriptor.
         */
        static final int TRANSACTION_registRtpDeviceToService = 1;
        static final int TRANSACTION_setRtpStreamSwitch = 2;
        static final int TRANSACTION_sendRtpStream = 3;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ISvRtpService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return ((iin == null) || !(iin instanceof ISvRtpService) ? new ISvRtpService.Stub.Proxy(obj) : (ISvRtpService) iin);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query without checking a token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_registRtpDeviceToService: {
                    data.enforceInterface(DESCRIPTOR);
                    // The device binder becomes a local Stub or a Proxy through the device
                    // interface's asInterface; a null binder yields null, so the implementation
                    // must accept a null device.
                    this.registRtpDeviceToService(IPlatformRtpDevice.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setRtpStreamSwitch: {
                    data.enforceInterface(DESCRIPTOR);
                    this.setRtpStreamSwitch(0 != data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendRtpStream: {
                    data.enforceInterface(DESCRIPTOR);
                    this.sendRtpStream();
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not handled above go to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ISvRtpService {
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
            public void registRtpDeviceToService(IPlatformRtpDevice iPlatformRtpDevice) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null device is sent as a null binder rather than failing, and the Stub
                    // turns it back into null.
                    _data.writeStrongBinder(iPlatformRtpDevice != null ? iPlatformRtpDevice.asBinder() : null);
                    // Flags 0 makes the call synchronous: transact returns after the service
                    // replies, and readException then rethrows any exception the service wrote
                    // into the reply.
                    this.mRemote.transact(Stub.TRANSACTION_registRtpDeviceToService, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // The finally block recycles both Parcels even when transact or readException
                    // throws, returning them to the pool.
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public void setRtpStreamSwitch(boolean state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // true goes out as 1 and false as 0, matching the nonzero test in onTransact.
                    _data.writeInt(state ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_setRtpStreamSwitch, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public void sendRtpStream() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_sendRtpStream, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }
    }
}
