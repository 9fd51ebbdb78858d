/*
 * Carries two one-way boolean notifications across Binder: rear-view camera status and video
 * status. The Stub is the receiving side, which decodes each transaction and calls the matching
 * method on itself. The Proxy is the sending side, which writes the interface token and the flag
 * into a Parcel and returns without waiting for the receiver. asInterface decides which side a
 * caller gets. Both sides must agree on the descriptor and the transaction numbers.
 */
package zalvitec.carlan;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback for CarLanRvcManager: rear-view camera and video status. Sent one-way.
 */
public interface IRvcCallback extends IInterface {
    /**
     * The flag crosses Binder as int 1 or 0, and the caller gets no result back, because the Proxy
     * sends it one-way.
     */
    void onRvcStatusChange(boolean onOff) throws RemoteException;

    void onVedioStatusChange(boolean onOff) throws RemoteException;

    /**
     * The receiver extends this and implements both callbacks; the constructor registers it under
     * DESCRIPTOR so queryLocalInterface can find it in-process.
     */
    abstract class Stub extends Binder implements IRvcCallback {
        private static final String DESCRIPTOR = "zalvitec.carlan.IRvcCallback";
        /**
         * Codes follow declaration order; both peers must number them identically or a call lands
         * on the wrong method.
         */
        static final int TRANSACTION_onRvcStatusChange = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onVedioStatusChange = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A same-process Stub is returned directly, so calls skip
         * parceling entirely. Any other binder is wrapped in a new Proxy.
         */
        public static IRvcCallback asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IRvcCallback))) {
                return ((IRvcCallback) iin);
            }
            return new IRvcCallback.Stub.Proxy(obj);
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
                case TRANSACTION_onRvcStatusChange: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any nonzero int reads as true, matching the Proxy's 1/0 encoding.
                    boolean _arg0 = (0 != data.readInt());
                    // Nothing is written to reply, since the Proxy sends with FLAG_ONEWAY and
                    // reads no reply.
                    this.onRvcStatusChange(_arg0);
                    return true;
                }
                case TRANSACTION_onVedioStatusChange: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = (0 != data.readInt());
                    this.onVedioStatusChange(_arg0);
                    return true;
                }
            }
            // Unknown codes fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IRvcCallback {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onRvcStatusChange(boolean onOff) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(onOff ? 1 : 0);
                    // With FLAG_ONEWAY, transact returns once the data is queued, so exceptions
                    // thrown by the receiver never reach this caller.
                    mRemote.transact(Stub.TRANSACTION_onRvcStatusChange, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the Parcel to the pool even when transact
                    // throws.
                    _data.recycle();
                }
            }

            @Override
            public void onVedioStatusChange(boolean onOff) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(onOff ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_onVedioStatusChange, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
