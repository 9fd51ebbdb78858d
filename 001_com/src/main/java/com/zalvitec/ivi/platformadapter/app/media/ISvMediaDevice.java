/*
 * Defines the Binder IPC contract for a media-device service and both of its ends. Callers use
 * Stub.asInterface to get either the in-process implementation or a Proxy that turns each method
 * into a numbered transaction. A service extends Stub and receives those transactions in
 * onTransact. Each Proxy method writes the interface token and arguments into a pooled Parcel,
 * sends it synchronously, rethrows any remote exception, then decodes the result. onTransact
 * checks the token, reads the arguments in the same order, calls the abstract method, and writes a
 * no-exception marker followed by the result. Booleans travel as ints, 1 for true and 0 for false,
 * and the codes and argument order on both sides must stay in step.
 */
package com.zalvitec.ivi.platformadapter.app.media;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.zalvitec.ivi.platformadapter.app.vr.IVrStatusCallBack;

/**
 * Every method can throw RemoteException because each call may cross a process boundary. On the
 * service side, the implementations run inside onTransact.
 */
public interface ISvMediaDevice extends IInterface {
    abstract class Stub extends Binder implements ISvMediaDevice {
        /**
         * Interface token. The same string is also written as a literal in the constructor,
         * asInterface, onTransact and every Proxy call, so changing it means changing all of them
         * or tokens stop matching.
         */
        private static final String DESCRIPTOR = "com.zalvitec.ivi.platformadapter.app.media.ISvMediaDevice";
        /**
         * Transaction codes. Proxy passes the same numbers as literals 1 to 10 and onTransact
         * switches on them, so renumbering must touch all three places.
         */
        static final int TRANSACTION_changeToNextSource = 1;
        static final int TRANSACTION_getMediaDeviceState = 2;
        static final int TRANSACTION_updateMediaDeviceState = 3;
        static final int TRANSACTION_setVrStatus = 4;
        static final int TRANSACTION_getVrStatus = 5;
        static final int TRANSACTION_registerVrStatusCallBack = 6;
        static final int TRANSACTION_unRegisterVrStatusCallBack = 7;
        static final int TRANSACTION_changeToNextResult = 8;
        static final int TRANSACTION_usingSource = 9;
        static final int TRANSACTION_sendNormalSource = 10;

        /**
         * attachInterface registers this object under the descriptor, so queryLocalInterface in
         * asInterface returns it directly for callers in the same process.
         */
        public Stub() {
            this.attachInterface(this, "com.zalvitec.ivi.platformadapter.app.media.ISvMediaDevice");
        }

        /**
         * Returns null for a null binder. A local Stub of this interface is returned as is, and
         * calls on it are plain Java calls. Any other binder is wrapped in a new Proxy, so every
         * call becomes an IPC transaction.
         */
        public static ISvMediaDevice asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.zalvitec.ivi.platformadapter.app.media.ISvMediaDevice");
            return (localInterface == null || !(localInterface instanceof ISvMediaDevice)) ? new Proxy(binder) : (ISvMediaDevice) localInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Service-side dispatch. Each case first runs enforceInterface, which throws
         * SecurityException when the caller's token is not this descriptor. It then reads
         * arguments in exactly the order Proxy wrote them. writeNoException must come before the
         * result because Proxy calls readException before reading it. Returning true marks the
         * code as handled, and unknown codes fall to Binder's default handling.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = "com.zalvitec.ivi.platformadapter.app.media.ISvMediaDevice";
            switch (code) {
                case 1:
                    data.enforceInterface(descriptor);
                    // Java evaluates arguments left to right, so the first readString is
                    // curCarAudioType and the second is changeType, matching the write order in
                    // Proxy.
                    boolean changed = changeToNextSource(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(changed ? 1 : 0);
                    return true;
                case 2:
                    data.enforceInterface(descriptor);
                    int mediaDeviceState = getMediaDeviceState(data.readString());
                    reply.writeNoException();
                    reply.writeInt(mediaDeviceState);
                    return true;
                case 3:
                    data.enforceInterface(descriptor);
                    // Reads carAudioType, state, forceUpdate and needNotifyApps in that order. Any
                    // nonzero int decodes as true, so 1 becomes true and 0 becomes false.
                    boolean updated = updateMediaDeviceState(data.readString(), data.readInt(), 0 != data.readInt(), 0 != data.readInt());
                    reply.writeNoException();
                    reply.writeInt(updated ? 1 : 0);
                    return true;
                case TRANSACTION_setVrStatus /* 4 */:
                    data.enforceInterface(descriptor);
                    boolean vrStatusSet = setVrStatus(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(vrStatusSet ? 1 : 0);
                    return true;
                case TRANSACTION_getVrStatus /* 5 */:
                    data.enforceInterface(descriptor);
                    int vrStatus = getVrStatus();
                    reply.writeNoException();
                    reply.writeInt(vrStatus);
                    return true;
                case TRANSACTION_registerVrStatusCallBack /* 6 */:
                    data.enforceInterface(descriptor);
                    // The callback arrives as a strong binder ahead of the package name. It is
                    // turned back into an IVrStatusCallBack so the service can call into the
                    // registering process.
                    registerVrStatusCallBack(IVrStatusCallBack.Stub.asInterface(data.readStrongBinder()), data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unRegisterVrStatusCallBack /* 7 */:
                    data.enforceInterface(descriptor);
                    // Unregistration is keyed only by package name, not by the callback binder.
                    unRegisterVrStatusCallBack(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_changeToNextResult /* 8 */:
                    data.enforceInterface(descriptor);
                    changeToNextResult(data.readString(), 0 != data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_usingSource /* 9 */:
                    data.enforceInterface(descriptor);
                    boolean using = usingSource(data.readString());
                    reply.writeNoException();
                    reply.writeInt(using ? 1 : 0);
                    return true;
                case TRANSACTION_sendNormalSource /* 10 */:
                    data.enforceInterface(descriptor);
                    boolean sent = sendNormalSource(data.readString());
                    reply.writeNoException();
                    reply.writeInt(sent ? 1 : 0);
                    return true;
                // IBinder.INTERFACE_TRANSACTION
                case 1598968902:
                    // Replies with just the descriptor string; no token is read for this code.
                    reply.writeString("com.zalvitec.ivi.platformadapter.app.media.ISvMediaDevice");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ISvMediaDevice {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.zalvitec.ivi.platformadapter.app.media.ISvMediaDevice";
            }

            /**
             * Every Proxy method follows the same pattern. It obtains data and reply Parcels from
             * the pool, writes the token and arguments, and transacts with flags 0 so the call
             * blocks until the service replies. readException rethrows a failure raised by the
             * service, then the reply is decoded. Both Parcels are recycled in finally, even when
             * transact or readException throws.
             */
            @Override
            public boolean changeToNextSource(String curCarAudioType, String changeType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.media.ISvMediaDevice");
                    data.writeString(curCarAudioType);
                    data.writeString(changeType);
                    this.mRemote.transact(1, data, reply, 0);
                    reply.readException();
                    // Any nonzero reply int is read as true.
                    return 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Returns the service's int state as is; no range check is applied on this side.
             */
            @Override
            public int getMediaDeviceState(String carAudioType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.media.ISvMediaDevice");
                    data.writeString(carAudioType);
                    this.mRemote.transact(2, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The two booleans are sent as ints 1 or 0 after carAudioType and state. This write
             * order must match the reads in onTransact.
             */
            @Override
            public boolean updateMediaDeviceState(String carAudioType, int state, boolean forceUpdate, boolean needNotifyApps) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.media.ISvMediaDevice");
                    data.writeString(carAudioType);
                    data.writeInt(state);
                    data.writeInt(forceUpdate ? 1 : 0);
                    data.writeInt(needNotifyApps ? 1 : 0);
                    this.mRemote.transact(3, data, reply, 0);
                    reply.readException();
                    return 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean setVrStatus(int status) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.media.ISvMediaDevice");
                    data.writeInt(status);
                    this.mRemote.transact(4, data, reply, 0);
                    reply.readException();
                    return 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends only the token; the reply carries a single int.
             */
            @Override
            public int getVrStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.media.ISvMediaDevice");
                    this.mRemote.transact(5, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerVrStatusCallBack(IVrStatusCallBack callBack, String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.media.ISvMediaDevice");
                    // A null callback is sent as a null binder rather than failing on this side.
                    data.writeStrongBinder(callBack != null ? callBack.asBinder() : null);
                    data.writeString(packageName);
                    this.mRemote.transact(6, data, reply, 0);
                    // Void calls still wait for a reply so that readException can report a failure
                    // raised by the service.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unRegisterVrStatusCallBack(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.media.ISvMediaDevice");
                    data.writeString(packageName);
                    this.mRemote.transact(7, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void changeToNextResult(String targetAudioType, boolean state) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.media.ISvMediaDevice");
                    data.writeString(targetAudioType);
                    // state travels as 1 or 0.
                    data.writeInt(state ? 1 : 0);
                    this.mRemote.transact(8, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean usingSource(String curCarAudioType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.media.ISvMediaDevice");
                    data.writeString(curCarAudioType);
                    this.mRemote.transact(9, data, reply, 0);
                    reply.readException();
                    return 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean sendNormalSource(String source) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.media.ISvMediaDevice");
                    data.writeString(source);
                    this.mRemote.transact(10, data, reply, 0);
                    reply.readException();
                    return 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Service implementations extending Stub supply these ten methods, and Proxy implements them
     * as transactions with the codes above.
     */
    void changeToNextResult(String targetAudioType, boolean state) throws RemoteException;

    boolean changeToNextSource(String curCarAudioType, String changeType) throws RemoteException;

    int getMediaDeviceState(String carAudioType) throws RemoteException;

    int getVrStatus() throws RemoteException;

    void registerVrStatusCallBack(IVrStatusCallBack callBack, String packageName) throws RemoteException;

    boolean sendNormalSource(String source) throws RemoteException;

    boolean setVrStatus(int status) throws RemoteException;

    void unRegisterVrStatusCallBack(String packageName) throws RemoteException;

    /**
     * forceUpdate and needNotifyApps are passed through to the service as flags; what they change
     * is decided by the implementation.
     */
    boolean updateMediaDeviceState(String carAudioType, int state, boolean forceUpdate, boolean needNotifyApps) throws RemoteException;

    boolean usingSource(String curCarAudioType) throws RemoteException;
}
