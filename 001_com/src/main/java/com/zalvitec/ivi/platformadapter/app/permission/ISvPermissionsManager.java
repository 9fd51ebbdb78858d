/*
 * Gives the permission service a typed Binder interface for six calls: register and unregister a
 * client string, ask whether a package's permissions should be auto-granted, grant them in
 * advance, and cancel all or part of those advance grants. A client passes the service's IBinder
 * to Stub.asInterface and gets an ISvPermissionsManager back. Each Proxy method writes the
 * interface token and its arguments into a Parcel, sends it with a numeric transaction code, and
 * reads back a possible exception and an int result. On the service side, Stub.onTransact reads
 * the same fields in the same order and calls the matching method on the subclass. Proxy and Stub
 * must agree on every code and field order, so a change on one side needs the same change on the
 * other.
 */
package com.zalvitec.ivi.platformadapter.app.permission;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface ISvPermissionsManager extends IInterface {
    void registSvPermissionsManagerClicentToService(String info) throws RemoteException;

    void unregistSvPermissionsManagerClicentToService(String info) throws RemoteException;

    boolean shouldAutoGrantPermissions(String packageName, List<String> permLists) throws RemoteException;

    boolean advanceGrantRuntimePermissions(String packageName, List<String> permLists) throws RemoteException;

    boolean cancelPartialAnvancePermission(String packageName ,List<String> permLists) throws RemoteException;

    boolean cancelAnvanceGrantPermissions(String packageName) throws RemoteException;


    /**
     * Base class for the service implementation: a subclass supplies the six methods, and incoming
     * Binder calls reach them through onTransact.
     */
    public static abstract class Stub extends Binder implements ISvPermissionsManager {
        private static final String DESCRIPTOR = "com.zalvitec.ivi.platformadapter.app.permission.ISvPermissionsManager";
        /**
         * Codes 1 to 6 do not follow the declaration order above (cancelAnvanceGrantPermissions is
         * 3 and cancelPartialAnvancePermission is 4), and each Proxy method below repeats its code
         * as a literal, so renumbering must change both places.
         */
        static final int TRANSACTION_shouldAutoGrantPermissions = 1;
        static final int TRANSACTION_advanceGrantRuntimePermissions = 2;
        static final int TRANSACTION_cancelAnvanceGrantPermissions = 3;
        static final int TRANSACTION_cancelPartialAnvancePermission = 4;
        static final int TRANSACTION_registSvPermissionsManagerClicentToService = 5;
        static final int TRANSACTION_unregistSvPermissionsManagerClicentToService = 6;

        public Stub() {
            // Registers this object as the local implementation for the descriptor, so
            // queryLocalInterface in asInterface can find it when caller and service share a
            // process.
            this.attachInterface(this, "com.zalvitec.ivi.platformadapter.app.permission.ISvPermissionsManager");
        }

        /**
         * Returns null for a null binder. Otherwise it returns the local object itself when one is
         * attached, so calls in the same process skip parceling. Any other binder is wrapped in a
         * Proxy, which sends each call across the process boundary.
         */
        public static ISvPermissionsManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.zalvitec.ivi.platformadapter.app.permission.ISvPermissionsManager");
                return ((iin != null && iin instanceof ISvPermissionsManager) ? (ISvPermissionsManager) iin : new Stub.Proxy(obj));
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Result of the boolean calls, written back as 1 for true and 0 for false and read by
            // the Proxy as nonzero for true.
            boolean _result;
            switch (code) {
                case 1: {
                    // Rejects a Parcel whose interface token does not match this descriptor, so a
                    // call meant for another interface fails instead of being read as this one.
                    data.enforceInterface("com.zalvitec.ivi.platformadapter.app.permission.ISvPermissionsManager");
                    String pkg = data.readString();
                    // Reads the list that Proxy wrote with writeStringList; the package string
                    // must be read first because it was written first.
                    List<String> permLists = data.createStringArrayList();
                    _result = this.shouldAutoGrantPermissions(pkg, permLists);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case 2: {
                    data.enforceInterface("com.zalvitec.ivi.platformadapter.app.permission.ISvPermissionsManager");
                    String pkg = data.readString();
                    List<String> permLists = data.createStringArrayList();
                    _result = this.advanceGrantRuntimePermissions(pkg, permLists);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case 3: {
                    data.enforceInterface("com.zalvitec.ivi.platformadapter.app.permission.ISvPermissionsManager");
                    String pkg = data.readString();
                    _result = this.cancelAnvanceGrantPermissions(pkg);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case 4: {
                    data.enforceInterface("com.zalvitec.ivi.platformadapter.app.permission.ISvPermissionsManager");
                    String pkg = data.readString();
                    List<String> permLists = data.createStringArrayList();
                    _result = this.cancelPartialAnvancePermission(pkg, permLists);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                // Register and unregister return nothing, so after writeNoException the reply
                // holds no result value.
                case 5: {
                    data.enforceInterface("com.zalvitec.ivi.platformadapter.app.permission.ISvPermissionsManager");
                    String pkg = data.readString();
                    this.registSvPermissionsManagerClicentToService(pkg);
                    reply.writeNoException();
                    return true;
                }
                case 6: {
                    data.enforceInterface("com.zalvitec.ivi.platformadapter.app.permission.ISvPermissionsManager");
                    String pkg = data.readString();
                    this.unregistSvPermissionsManagerClicentToService(pkg);
                    reply.writeNoException();
                    return true;
                }
                // The value of IBinder.INTERFACE_TRANSACTION, the framework's query for the
                // interface descriptor; the reply holds only that string.
                case 1598968902:
                    reply.writeString("com.zalvitec.ivi.platformadapter.app.permission.ISvPermissionsManager");
                    return true;
                default:
                    // Unknown codes go to Binder's default handling instead of being rejected
                    // here.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ISvPermissionsManager {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.zalvitec.ivi.platformadapter.app.permission.ISvPermissionsManager";
            }

            public void registSvPermissionsManagerClicentToService(String pkg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    // The token must come first because the Stub's enforceInterface checks it
                    // before reading any argument.
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.permission.ISvPermissionsManager");
                    _data.writeString(pkg);
                    // Flags 0 make the call synchronous, so the reply is filled in before transact
                    // returns.
                    this.mRemote.transact(5, _data, _reply, 0);
                    // Throws in this process any exception that the service wrote into the reply,
                    // so remote failures reach the caller instead of being lost.
                    _reply.readException();
                } finally {
                    // Both parcels are returned to the pool in finally, so a RemoteException from
                    // transact or readException does not leak them.
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void unregistSvPermissionsManagerClicentToService(String pkg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.permission.ISvPermissionsManager");
                    _data.writeString(pkg);
                    this.mRemote.transact(6, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public boolean shouldAutoGrantPermissions(String pkg, List<String> permLists) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.permission.ISvPermissionsManager");
                    _data.writeString(pkg);
                    _data.writeStringList(permLists);
                    this.mRemote.transact(1, _data, _reply, 0);
                    _reply.readException();
                    // Only the int after the exception header is read; 0 means false, and any
                    // other value means true.
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public boolean advanceGrantRuntimePermissions(String pkg, List<String> permLists) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.permission.ISvPermissionsManager");
                    _data.writeString(pkg);
                    _data.writeStringList(permLists);
                    this.mRemote.transact(2, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public boolean cancelAnvanceGrantPermissions(String pkg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.permission.ISvPermissionsManager");
                    _data.writeString(pkg);
                    // Sends only the package string, so the service reads no list for code 3.
                    this.mRemote.transact(3, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public boolean cancelPartialAnvancePermission(String pkg, List<String> permLists) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.permission.ISvPermissionsManager");
                    _data.writeString(pkg);
                    _data.writeStringList(permLists);
                    this.mRemote.transact(4, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }
        }
    }
}
