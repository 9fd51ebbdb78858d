/*
 * Carries TTS playback events across processes as five Binder calls, each led by a key string. A
 * sender holding an IPlatformTtsDispatcher from asInterface calls a method. For a remote binder,
 * the Proxy writes the interface token and arguments into a parcel and blocks in transact. The
 * receiving Stub.onTransact then checks the token, reads the arguments in the same order and
 * invokes the subclass's implementation. The descriptor, the transaction codes and the argument
 * order are shared by both sides and must match. ISvTtsService.Stub turns the binder passed to
 * registToService into one of these through asInterface.
 */
package com.zalvitec.ivi.platformadapter.app.tts;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Playback events from the TTS service to a registered client. The first argument of every call
 * is the key the client registered with (clientId + packageName).
 */
public interface IPlatformTtsDispatcher extends IInterface {
    void onPlayBegin(String clientId) throws RemoteException;
    void onPlayCompleted(String clientId) throws RemoteException;
    void onPlayInterrupted(String clientId) throws RemoteException;
    void onProgressReturn(String clientId, int progress, int value) throws RemoteException;
    void onTtsInited(String clientId, boolean inited, int value) throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements IPlatformTtsDispatcher {
        /**
         * Every Proxy call writes this as its token, and every Stub case checks it with
         * enforceInterface. It is also the key for attachInterface and queryLocalInterface, so
         * changing it on one side only makes every call fail.
         */
        private static final String DESCRIPTOR = "com.zalvitec.ivi.platformadapter.app.tts.IPlatformTtsDispatcher";

        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION in declaration order, so onTtsInited is
         * FIRST_CALL_TRANSACTION + 4; a peer built with a different order would run the wrong
         * method for the same code.
         */
        static final int TRANSACTION_onPlayBegin = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onPlayCompleted = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_onPlayInterrupted = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_onProgressReturn = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_onTtsInited = (IBinder.FIRST_CALL_TRANSACTION + 4);

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            // Registers this object under the descriptor so that queryLocalInterface on it returns
            // the object itself.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IPlatformTtsDispatcher interface,
         * generating a proxy if needed.
         */
        public static IPlatformTtsDispatcher asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A binder owned by this process yields the implementation directly, so calls run
            // synchronously on the caller's thread with no parceling.
            if (((iin != null) && (iin instanceof IPlatformTtsDispatcher))) {
                return ((IPlatformTtsDispatcher) iin);
            }
            // Any other binder, including a local one registered under a different descriptor, is
            // wrapped in a new Proxy on each call to asInterface.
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
                // Arguments are read left to right, in the order the Proxy writes them: the key,
                // then each value, a boolean as an int.
                case TRANSACTION_onPlayBegin: {
                    // The check runs before any argument is read, so a parcel built for another
                    // interface is rejected rather than misread.
                    data.enforceInterface(DESCRIPTOR);
                    this.onPlayBegin(data.readString());
                    // Reached only if the implementation returns normally; the Proxy's
                    // readException then finds no exception and returns.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onPlayCompleted: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onPlayCompleted(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onPlayInterrupted: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onPlayInterrupted(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onProgressReturn: {
                    data.enforceInterface(DESCRIPTOR);
                    // progress is read before value, matching the Proxy's write order; swapping
                    // either side would exchange the two numbers.
                    this.onProgressReturn(data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onTtsInited: {
                    data.enforceInterface(DESCRIPTOR);
                    // inited travels as an int: 1 gives true, 0 gives false, and any other nonzero
                    // value also gives true.
                    this.onTtsInited(data.readString(), 0 != data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not handled here go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IPlatformTtsDispatcher {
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

            /**
             * Blocking call; readException rethrows an exception raised on the remote side.
             */
            private void call(int code, Parcel _data) throws RemoteException {
                // call owns both parcels: it obtains the reply itself and recycles the _data its
                // caller obtained, so callers must not use _data after calling it.
                Parcel _reply = Parcel.obtain();
                try {
                    // Flag 0 makes the call two-way, so the sender blocks until the receiving
                    // onTransact returns, even though no result is read.
                    mRemote.transact(code, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // The finally block returns both parcels to the pool even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onPlayBegin(String clientId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                // A null clientId is written as a null string and reaches the Stub as null.
                _data.writeString(clientId);
                call(Stub.TRANSACTION_onPlayBegin, _data);
            }

            @Override
            public void onPlayCompleted(String clientId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeString(clientId);
                call(Stub.TRANSACTION_onPlayCompleted, _data);
            }

            @Override
            public void onPlayInterrupted(String clientId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeString(clientId);
                call(Stub.TRANSACTION_onPlayInterrupted, _data);
            }

            @Override
            public void onProgressReturn(String clientId, int progress, int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeString(clientId);
                _data.writeInt(progress);
                _data.writeInt(value);
                call(Stub.TRANSACTION_onProgressReturn, _data);
            }

            @Override
            public void onTtsInited(String clientId, boolean inited, int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeString(clientId);
                // Encoded as 1 or 0, which the Stub decodes with its nonzero test.
                _data.writeInt(inited ? 1 : 0);
                _data.writeInt(value);
                call(Stub.TRANSACTION_onTtsInited, _data);
            }
        }
    }
}
