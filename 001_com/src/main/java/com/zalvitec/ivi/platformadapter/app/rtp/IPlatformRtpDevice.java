/*
 * Defines the Binder contract through which a platform-side RTP device is told to start or stop
 * its streaming and to push a frame. Callers get an instance from Stub.asInterface: in the same
 * process it is the Stub itself, otherwise a Proxy that packs each call into a Parcel and sends it
 * over the binder. On the receiving side Stub.onTransact unpacks the Parcel by transaction code
 * and calls the abstract method that a concrete subclass implements. Proxy and Stub must agree on
 * the descriptor, the codes and the argument order.
 */
package com.zalvitec.ivi.platformadapter.app.rtp;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 平台端rtp设备接口
 */
public interface IPlatformRtpDevice extends IInterface{

    /**
     * 开启/关闭  RTP推流线程
     */
    public abstract void setRtpStreamSwitch(boolean state) throws RemoteException;
    /**
     * rtp (帧/推流)接口
     */
    public abstract void sendRtpStream() throws RemoteException;

    public static abstract class Stub extends Binder implements IPlatformRtpDevice {
        /**
         * Written first into every request and checked by enforceInterface on receipt, so a
         * request carrying another token is rejected before any method runs.
         */
        private static final String DESCRIPTOR = "com.zalvitec.ivi.platformadapter.app.rtp.IPlatformRtpDevice";
        /**
         * Codes shared by Proxy and Stub: changing a value here changes both sides, but a peer
         * built against other values would send calls to the wrong case.
         */
        static final int TRANSACTION_setRtpStreamSwitch = 1;
        static final int TRANSACTION_sendRtpStream = 2;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IPlatformRtpDevice asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                // A local object whose interface matches is returned directly, so in-process calls
                // skip parceling; otherwise the binder is wrapped in a Proxy.
                return ((iin == null) || !(iin instanceof IPlatformRtpDevice) ? new IPlatformRtpDevice.Stub.Proxy(obj) : (IPlatformRtpDevice) iin);
            }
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
                case TRANSACTION_setRtpStreamSwitch: {
                    data.enforceInterface(DESCRIPTOR);
                    // The boolean travels as an int and any nonzero value reads as true, so 1 from
                    // the Proxy means on and 0 means off.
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
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IPlatformRtpDevice {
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
            public void setRtpStreamSwitch(boolean state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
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
