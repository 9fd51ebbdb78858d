/*
 * Defines a one-method Binder interface that registers an ISourceChangeListener with an audio
 * service, passing the listener object itself across processes. The proxy writes the listener's
 * binder into the parcel. The stub turns the received binder back into an ISourceChangeListener
 * through that interface's asInterface and hands it to the implementation. The implementation
 * thereby holds a handle it can use to send focus events back to the caller's process.
 */
package com.zalvitec.ivi.platformadapter.app.audio;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISvCarAudioService extends IInterface {
    public static abstract class Stub extends Binder implements ISvCarAudioService {
        private static final String DESCRIPTOR = "com.zalvitec.ivi.platformadapter.app.audio.ISvCarAudioService";
        /**
         * The only call code. onTransact sends every other code except the interface query to
         * Binder's handling.
         */
        static final int TRANSACTION_setSourceChangeListener = IBinder.FIRST_CALL_TRANSACTION;

        private static class Proxy implements ISvCarAudioService {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.zalvitec.ivi.platformadapter.app.audio.ISvCarAudioService";
            }

            public void setSourceChangeListener(ISourceChangeListener sourcechangelistener) throws RemoteException {

                // Stays null when no listener is given, so a null binder is written and the stub's
                // asInterface turns it back into null.
                IBinder iBinder = null;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.audio.ISvCarAudioService");
                    if (sourcechangelistener != null) {
                        iBinder = sourcechangelistener.asBinder();
                    }
                    // Writes a binder reference rather than a copy, so the service receives a
                    // handle to the caller's listener object.
                    data.writeStrongBinder(iBinder);
                    this.mRemote.transact(TRANSACTION_setSourceChangeListener, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, "com.zalvitec.ivi.platformadapter.app.audio.ISvCarAudioService");
        }

        /**
         * Null stays null, a local instance is returned as is, and a remote one is wrapped in a
         * Proxy.
         */
        public static ISvCarAudioService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface("com.zalvitec.ivi.platformadapter.app.audio.ISvCarAudioService");
            if (localInterface == null || !(localInterface instanceof ISvCarAudioService)) {
                return new Proxy(iBinder);
            }
            return (ISvCarAudioService) localInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply,
                                  int flags) throws RemoteException {
            // The else-if chain handles this code first, answers INTERFACE_TRANSACTION last, and
            // passes everything else to super.
            if (code == TRANSACTION_setSourceChangeListener) {
                data.enforceInterface(DESCRIPTOR);
                // A null binder read from the parcel becomes a null listener here.
                setSourceChangeListener(ISourceChangeListener.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            } else if (code != IBinder.INTERFACE_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }
    }

    void setSourceChangeListener(ISourceChangeListener sourcechangelistener) throws RemoteException;
}
