/*
 * Declares a Binder IPC contract through which a caller reports a state int for a name, registers
 * a dispatcher object under a name, and unregisters by name. Registration passes an
 * IPlatformInteractiveDispatcher as a binder, so the implementing side receives an object it can
 * call back across processes. Stub.asInterface picks the local object or a Proxy. Proxy methods
 * write the token and then the arguments and block for a reply, and onTransact reads them back in
 * the same order.
 */
package dsv.platformadapter.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract interface IPlatformInteractive extends IInterface {
    public abstract void updateNaviState(String naviName, int naviState) throws RemoteException;

    /**
     * The dispatcher travels as a strong binder; a null dispatcher arrives as null.
     */
    public abstract void registNaviAppToService(String naviName, IPlatformInteractiveDispatcher naviDispatcherInterface) throws RemoteException;

    public abstract void unregistNaviAppToService(String naviName) throws RemoteException;

    public static abstract class Stub extends Binder implements IPlatformInteractive {
        private static final String DESCRIPTOR = "dsv.platformadapter.app.IPlatformInteractive";
        /**
         * Codes 1 to 3 in declaration order; the Proxy and onTransact must keep the same
         * numbering.
         */
        static final int TRANSACTION_updateNaviState = 1;
        static final int TRANSACTION_registNaviAppToService = 2;
        static final int TRANSACTION_unregistNaviAppToService = 3;

        public Stub() {
            // Attaching under the descriptor lets in-process callers receive this object from
            // asInterface without a Proxy.
            attachInterface(this, "dsv.platformadapter.app.IPlatformInteractive");
        }

        /**
         * Null gives null, a local match is returned directly, and any other binder is wrapped in
         * a Proxy.
         */
        public static IPlatformInteractive asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iface = obj.queryLocalInterface("dsv.platformadapter.app.IPlatformInteractive");
            if ((iface != null) && ((iface instanceof IPlatformInteractive))) {
                return (IPlatformInteractive) iface;
            }
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString("dsv.platformadapter.app.IPlatformInteractive");
                    return true;
                }
                case TRANSACTION_updateNaviState: {
                    // The token written first by the Proxy must match, or the call is rejected
                    // before reading arguments.
                    data.enforceInterface("dsv.platformadapter.app.IPlatformInteractive");
                    String _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    updateNaviState(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registNaviAppToService: {
                    data.enforceInterface("dsv.platformadapter.app.IPlatformInteractive");
                    String _arg0 = data.readString();
                    // Converts the received binder back into a dispatcher: a proxy when it came
                    // from another process, the object itself when it is local.
                    IPlatformInteractiveDispatcher _arg1 = IPlatformInteractiveDispatcher.Stub.asInterface(data.readStrongBinder());
                    registNaviAppToService(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregistNaviAppToService: {
                    data.enforceInterface("dsv.platformadapter.app.IPlatformInteractive");
                    String _arg0 = data.readString();
                    unregistNaviAppToService(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            // Other codes fall to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Caller-side implementation; each method blocks in a two-way transact and rethrows any
         * exception the service reported.
         */
        private static class Proxy implements IPlatformInteractive {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "dsv.platformadapter.app.IPlatformInteractive";
            }

            public void updateNaviState(String naviName, int naviState) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("dsv.platformadapter.app.IPlatformInteractive");
                    _data.writeString(naviName);
                    _data.writeInt(naviState);
                    this.mRemote.transact(TRANSACTION_updateNaviState, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void registNaviAppToService(String naviName, IPlatformInteractiveDispatcher naviDispatcherInterface) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("dsv.platformadapter.app.IPlatformInteractive");
                    _data.writeString(naviName);
                    // Writes the dispatcher's binder. For a local Stub this is the object itself,
                    // and a null dispatcher becomes a null binder.
                    _data.writeStrongBinder(naviDispatcherInterface != null ? naviDispatcherInterface.asBinder() : null);
                    this.mRemote.transact(TRANSACTION_registNaviAppToService, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void unregistNaviAppToService(String naviName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("dsv.platformadapter.app.IPlatformInteractive");
                    _data.writeString(naviName);
                    // Only the name identifies what to unregister; no binder is sent.
                    this.mRemote.transact(TRANSACTION_unregistNaviAppToService, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
