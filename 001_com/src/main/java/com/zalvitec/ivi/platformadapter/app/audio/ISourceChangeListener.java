/*
 * Declares a Binder callback through which a remote audio service reports that audio focus was
 * granted or lost for a given source. It includes a proxy that sends the two events and a stub
 * that receives them. The receiving side extends Stub and implements both methods, while the
 * sending side wraps the received IBinder with asInterface and calls through the Proxy. Each event
 * carries two strings followed by an int, and both sides must write and read them in that order.
 * Calls use flags 0, so they are two-way and the sender waits until the receiver's method returns.
 */
package com.zalvitec.ivi.platformadapter.app.audio;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISourceChangeListener extends IInterface {
    public static abstract class Stub extends Binder implements ISourceChangeListener {
        private static final String DESCRIPTOR = "com.zalvitec.ivi.platformadapter.app.audio.ISourceChangeListener";
        /**
         * Grant is FIRST_CALL_TRANSACTION and loss is the next code. onTransact switches on these
         * same constants.
         */
        static final int TRANSACTION_onAudioFocusGrant = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onAudioFocusLoss = IBinder.FIRST_CALL_TRANSACTION + 1;

        private static class Proxy implements ISourceChangeListener {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.zalvitec.ivi.platformadapter.app.audio.ISourceChangeListener";
            }

            public void onAudioFocusGrant(String arg,String pkg, int focusGain) throws RemoteException {

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.audio.ISourceChangeListener");

                    // Written as arg, then pkg, then focusGain. onTransact reads them back in
                    // exactly this sequence.
                    data.writeString(arg);
                    data.writeString(pkg);
                    data.writeInt(focusGain);

                    this.mRemote.transact(TRANSACTION_onAudioFocusGrant, data, reply, 0);
                    // Rethrows here an exception the receiver reported in the reply.
                    reply.readException();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onAudioFocusLoss(String arg,String pkg,  boolean transient_) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.audio.ISourceChangeListener");

                    data.writeString(arg);
                    data.writeString(pkg);

                    // Encoded as 1 or 0. The stub treats any non-zero value as true.
                    data.writeInt(transient_ ? 1 : 0);

                    this.mRemote.transact(TRANSACTION_onAudioFocusLoss, data, reply, 0);
                    reply.readException();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, "com.zalvitec.ivi.platformadapter.app.audio.ISourceChangeListener");
        }

        /**
         * Null in gives null out. A same-process stub is returned directly, and anything else is
         * wrapped in a new Proxy.
         */
        public static ISourceChangeListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface("com.zalvitec.ivi.platformadapter.app.audio.ISourceChangeListener");
            if (localInterface == null || !(localInterface instanceof ISourceChangeListener)) {
                return new Proxy(iBinder);
            }
            return (ISourceChangeListener) localInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Holds the decoded flag for the loss event. It stays false for every other code.
            boolean _result = false;
            switch (code) {
                case TRANSACTION_onAudioFocusGrant:
                    data.enforceInterface(DESCRIPTOR);

                    // Java evaluates arguments left to right, so the two readString calls take arg
                    // then pkg in the order the proxy wrote them.
                    onAudioFocusGrant(data.readString(),data.readString(), data.readInt());

                    reply.writeNoException();

                    return true;
                case TRANSACTION_onAudioFocusLoss:
                    data.enforceInterface(DESCRIPTOR);
                    // Read into locals before the call so the two strings and the flag are
                    // consumed in wire order.
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    _result = data.readInt() != 0;
                    onAudioFocusLoss(_arg0, _arg1,_result);
                    reply.writeNoException();
                    return true;
                // Lets the framework ask this binder for its interface name.
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    void onAudioFocusGrant(String arg, String pkg, int focusGain) throws RemoteException;

    void onAudioFocusLoss(String arg, String pkg, boolean transient_) throws RemoteException;
}
