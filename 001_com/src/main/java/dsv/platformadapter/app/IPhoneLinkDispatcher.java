/*
 * Declares a Binder IPC contract of four notifications, each carrying a name string plus one int
 * or boolean value. It includes a Stub for the receiving side and a Proxy for the sender.
 * Stub.asInterface returns the local implementation in the same process and otherwise wraps the
 * binder in a Proxy. Every call is two-way: the Proxy writes the token, the string and then the
 * value, blocks in transact, and rethrows any exception the receiver reports, while onTransact
 * reads the fields in that same order.
 */
package dsv.platformadapter.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract interface IPhoneLinkDispatcher extends IInterface {
    /**
     * Parameters travel in declaration order, string first. Reordering or adding a parameter needs
     * matching changes in both the Proxy and onTransact.
     */
    public abstract void onVrStatusChange(String naviName, int vrStatus) throws RemoteException;

    public abstract void onNaviStatusChange(String naviName, int naviStatus) throws RemoteException;

    public abstract void powerStatusChange(String naviName, int powerStatus) throws RemoteException;

    /**
     * The boolean travels as an int: the Proxy writes 1 for true and 0 for false.
     */
    public abstract void needDisplayNativeUi(String naviName, boolean needDisplayNavi) throws RemoteException;

    public static abstract class Stub extends Binder implements IPhoneLinkDispatcher {
        private static final String DESCRIPTOR = "dsv.platformadapter.app.IPhoneLinkDispatcher";
        /**
         * Codes 1 to 4 in declaration order, shared by the Proxy and onTransact; changing one side
         * alone sends calls to the wrong method.
         */
        static final int TRANSACTION_onVrStatusChange = 1;
        static final int TRANSACTION_onNaviStatusChange = 2;
        static final int TRANSACTION_powerStatusChange = 3;
        static final int TRANSACTION_needDisplayNativeUi = 4;

        public Stub() {
            // Lets asInterface in the same process find this object and call it directly, without
            // parceling.
            attachInterface(this, "dsv.platformadapter.app.IPhoneLinkDispatcher");
        }

        /**
         * Returns null for a null binder, the local object for an in-process match, and otherwise
         * a Proxy that trusts the binder until the receiver's token check runs.
         */
        public static IPhoneLinkDispatcher asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iface = obj.queryLocalInterface("dsv.platformadapter.app.IPhoneLinkDispatcher");
            if ((iface != null) && ((iface instanceof IPhoneLinkDispatcher))) {
                return (IPhoneLinkDispatcher) iface;
            }
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString("dsv.platformadapter.app.IPhoneLinkDispatcher");
                    return true;
                }
                case TRANSACTION_onVrStatusChange: {
                    // Throws when the token differs from the descriptor, before the name or status
                    // is read.
                    data.enforceInterface("dsv.platformadapter.app.IPhoneLinkDispatcher");
                    String _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    onVrStatusChange(_arg0, _arg1);
                    // Marks success in the reply so the sender's readException returns normally.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onNaviStatusChange: {
                    data.enforceInterface("dsv.platformadapter.app.IPhoneLinkDispatcher");
                    String _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    onNaviStatusChange(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_powerStatusChange: {
                    data.enforceInterface("dsv.platformadapter.app.IPhoneLinkDispatcher");
                    String _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    powerStatusChange(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_needDisplayNativeUi: {
                    data.enforceInterface("dsv.platformadapter.app.IPhoneLinkDispatcher");
                    String _arg0 = data.readString();
                    // Any nonzero int decodes as true; only 0 gives false.
                    boolean _arg1 = 0 != data.readInt();
                    needDisplayNativeUi(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
            }
            // Unlisted codes go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Sender-side implementation. Parcels are recycled in finally on every path, including
         * when transact throws.
         */
        private static class Proxy implements IPhoneLinkDispatcher {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "dsv.platformadapter.app.IPhoneLinkDispatcher";
            }

            public void onVrStatusChange(String naviName, int vrStatus) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("dsv.platformadapter.app.IPhoneLinkDispatcher");
                    _data.writeString(naviName);
                    _data.writeInt(vrStatus);
                    // Flags 0, so the sender blocks until onVrStatusChange has returned in the
                    // receiver.
                    this.mRemote.transact(TRANSACTION_onVrStatusChange, _data, _reply, 0);
                    // Rethrows an exception the receiver reported instead of letting the call
                    // appear to succeed.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onNaviStatusChange(String naviName, int naviStatus) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("dsv.platformadapter.app.IPhoneLinkDispatcher");
                    _data.writeString(naviName);
                    _data.writeInt(naviStatus);
                    this.mRemote.transact(TRANSACTION_onNaviStatusChange, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void powerStatusChange(String naviName, int powerStatus) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("dsv.platformadapter.app.IPhoneLinkDispatcher");
                    _data.writeString(naviName);
                    _data.writeInt(powerStatus);
                    this.mRemote.transact(TRANSACTION_powerStatusChange, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void needDisplayNativeUi(String naviName, boolean needDisplayNavi) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("dsv.platformadapter.app.IPhoneLinkDispatcher");
                    _data.writeString(naviName);
                    // Encodes true as 1 and false as 0, the form the Stub reads back with a
                    // nonzero test.
                    _data.writeInt(needDisplayNavi ? 1 : 0);
                    this.mRemote.transact(TRANSACTION_needDisplayNativeUi, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
