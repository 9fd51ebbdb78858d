/*
 * Declares a one-method Binder callback contract that delivers a name and a state int. It has a
 * Stub to implement on the receiving side and a Proxy for the caller. Stub.asInterface returns the
 * local object in the same process and otherwise wraps the binder in a Proxy. The Proxy's call
 * blocks until the receiver returns and rethrows any exception it reports.
 */
package dsv.platformadapter.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract interface IPlatformInteractiveDispatcher extends IInterface {
    public abstract void onNaviStateChange(String naviName, int naviState) throws RemoteException;

    public static abstract class Stub extends Binder implements IPlatformInteractiveDispatcher {
        private static final String DESCRIPTOR = "dsv.platformadapter.app.IPlatformInteractiveDispatcher";
        /**
         * Only code 1 is handled; any other code goes to Binder's default handling.
         */
        static final int TRANSACTION_onNaviStateChange = 1;

        public Stub() {
            // Registering under the descriptor lets same-process callers get this object directly
            // from asInterface.
            attachInterface(this, "dsv.platformadapter.app.IPlatformInteractiveDispatcher");
        }

        public static IPlatformInteractiveDispatcher asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iface = obj.queryLocalInterface("dsv.platformadapter.app.IPlatformInteractiveDispatcher");
            if ((iface != null) && ((iface instanceof IPlatformInteractiveDispatcher))) {
                return (IPlatformInteractiveDispatcher) iface;
            }
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString("dsv.platformadapter.app.IPlatformInteractiveDispatcher");
                    return true;
                }
                case TRANSACTION_onNaviStateChange: {
                    // Rejects the call when the token differs, before the name and state are read.
                    data.enforceInterface("dsv.platformadapter.app.IPlatformInteractiveDispatcher");
                    String _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    onNaviStateChange(_arg0, _arg1);
                    // Success status that the Proxy's readException consumes before returning.
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IPlatformInteractiveDispatcher {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "dsv.platformadapter.app.IPlatformInteractiveDispatcher";
            }

            public void onNaviStateChange(String naviName, int naviState) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("dsv.platformadapter.app.IPlatformInteractiveDispatcher");
                    _data.writeString(naviName);
                    _data.writeInt(naviState);
                    // Two-way with flags 0, so the caller waits for onNaviStateChange to finish on
                    // the receiving side.
                    this.mRemote.transact(TRANSACTION_onNaviStateChange, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
