/*
 * Defines the phone-link service's Binder interface with a caller-side Proxy and a service-side
 * Stub, pairing each method with a numbered transaction. Proxy writes the token and arguments into
 * a Parcel and blocks on transact. Stub.onTransact checks the token, reads the arguments back in
 * the same order and calls the implementation, then writes the exception marker and any result.
 * Bundles travel behind a presence int so that null survives the trip. Callbacks and link devices
 * travel as strong binders rebuilt with their own Stub.asInterface. The filter list is written as
 * an untyped list.
 */
package com.zalvitec.ivi.platformadapter.app.phonelink;

import android.os.Bundle;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder contract of the sv_phonelink_service: queries and control actions routed to the link device
 * of a type, state change notices, and the registration of callbacks and link devices.
 */
public interface ISvPhoneLinkState extends IInterface {
    Bundle getInfo(String type, String option) throws RemoteException;

    boolean setLinkCtlAction(String type, String option, Bundle bundle) throws RemoteException;

    void registerCallBackToService(ISvPhoneLinkStateCallBack callBack) throws RemoteException;

    void registerCallBackToServiceFilt(ISvPhoneLinkStateCallBack callBack, List filtType) throws RemoteException;

    void unregisterCallBackToService(ISvPhoneLinkStateCallBack callBack) throws RemoteException;

    void noticeChanged(String type, String state, Bundle bundle) throws RemoteException;

    void registerPhoneLinkToService(String type, ISvPhoneLinkStateDevice device) throws RemoteException;

    void unregisterPhoneLinkToService(String type) throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements ISvPhoneLinkState {
        /**
         * Interface token written first by Proxy and checked by enforceInterface in every case
         * except the interface query. Both ends must use the identical string.
         */
        private static final String DESCRIPTOR = "com.zalvitec.ivi.platformadapter.app.phonelink.ISvPhoneLinkState";

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an ISvPhoneLinkState interface,
         * generating a proxy if needed.
         */
        public static ISvPhoneLinkState asInterface(IBinder obj) {
            // A null binder gives null instead of a proxy, so callers must check the result.
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // An in-process implementation attached in the constructor is returned directly,
            // skipping parceling; any other binder is wrapped in Proxy.
            if (((iin != null) && (iin instanceof ISvPhoneLinkState))) {
                return ((ISvPhoneLinkState) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Replies with the descriptor so a remote side can ask which interface this binder
                // serves.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    Bundle _result = this.getInfo(_arg0, _arg1);
                    reply.writeNoException();
                    // A null Bundle result is sent as a single 0. Otherwise a 1 is followed by the
                    // Bundle contents, which Proxy.getInfo reads back with the same test.
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 0);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_setLinkCtlAction: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    // The presence int decides whether a Bundle follows; a 0 yields null without
                    // reading further from the Parcel.
                    Bundle _arg2 = ((0 != data.readInt()) ? Bundle.CREATOR.createFromParcel(data) : null);
                    boolean _result = this.setLinkCtlAction(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_registerCallBackToService: {
                    data.enforceInterface(DESCRIPTOR);
                    // The strong binder is rebuilt into a callback; a null binder becomes a null
                    // callback handed to the implementation.
                    ISvPhoneLinkStateCallBack _arg0 = ISvPhoneLinkStateCallBack.Stub.asInterface(data.readStrongBinder());
                    this.registerCallBackToService(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerCallBackToServiceFilt: {
                    data.enforceInterface(DESCRIPTOR);
                    ISvPhoneLinkStateCallBack _arg0 = ISvPhoneLinkStateCallBack.Stub.asInterface(data.readStrongBinder());
                    // readArrayList rebuilds the elements with this class's loader. The list is
                    // untyped, so element types are whatever the caller wrote with writeList.
                    List _arg1 = data.readArrayList(getClass().getClassLoader());
                    this.registerCallBackToServiceFilt(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterCallBackToService: {
                    data.enforceInterface(DESCRIPTOR);
                    // For a caller in another process, asInterface builds a fresh Proxy on each
                    // call. The callback passed here is therefore not the same object that
                    // registration received, though asBinder on both returns the caller's binder.
                    ISvPhoneLinkStateCallBack _arg0 = ISvPhoneLinkStateCallBack.Stub.asInterface(data.readStrongBinder());
                    this.unregisterCallBackToService(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_noticeChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    // Same presence-int rule as setLinkCtlAction: a 0 delivers a null Bundle with
                    // the type and state strings.
                    Bundle _arg2 = ((0 != data.readInt()) ? Bundle.CREATOR.createFromParcel(data) : null);
                    this.noticeChanged(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerPhoneLinkToService: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    // The link device is rebuilt from its binder and passed with the type key it
                    // is registered under. A null binder gives a null device.
                    ISvPhoneLinkStateDevice _arg1 = ISvPhoneLinkStateDevice.Stub.asInterface(data.readStrongBinder());
                    this.registerPhoneLinkToService(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterPhoneLinkToService: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.unregisterPhoneLinkToService(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            // Unknown codes fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Caller-side implementation that forwards each method to mRemote, its only state.
         */
        private static class Proxy implements ISvPhoneLinkState {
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

            @Override
            public Bundle getInfo(String type, String option) throws RemoteException {
                // Both Parcels are recycled in finally, so they return to the pool even if
                // transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                Bundle _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(type);
                    _data.writeString(option);
                    mRemote.transact(TRANSACTION_getInfo, _data, _reply, 0);
                    _reply.readException();
                    // Mirrors the stub's presence int: 0 gives null, and any other value reads a
                    // Bundle from the reply.
                    _result = ((0 != _reply.readInt()) ? Bundle.CREATOR.createFromParcel(_reply) : null);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean setLinkCtlAction(String type, String option, Bundle bundle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(type);
                    _data.writeString(option);
                    // The presence int goes before the Bundle so the stub can tell a null Bundle
                    // (0 alone) from an empty one (1 followed by an empty Bundle).
                    if (bundle != null) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_setLinkCtlAction, _data, _reply, 0);
                    _reply.readException();
                    // The stub writes 1 or 0, and any non-zero int reads as true.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void registerCallBackToService(ISvPhoneLinkStateCallBack callBack) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder rather than rejected.
                    _data.writeStrongBinder(((callBack != null)) ? (callBack.asBinder()) : (null));
                    mRemote.transact(TRANSACTION_registerCallBackToService, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerCallBackToServiceFilt(ISvPhoneLinkStateCallBack callBack, List filtType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(((callBack != null)) ? (callBack.asBinder()) : (null));
                    // writeList sends the size and then each element with its type tag. A null
                    // list is written as a null marker and read back as null by readArrayList.
                    _data.writeList(filtType);
                    mRemote.transact(TRANSACTION_registerCallBackToServiceFilt, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterCallBackToService(ISvPhoneLinkStateCallBack callBack) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(((callBack != null)) ? (callBack.asBinder()) : (null));
                    mRemote.transact(TRANSACTION_unregisterCallBackToService, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void noticeChanged(String type, String state, Bundle bundle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(type);
                    _data.writeString(state);
                    // Same presence-int encoding as setLinkCtlAction; the state notice may carry
                    // no Bundle.
                    if (bundle != null) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_noticeChanged, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerPhoneLinkToService(String type, ISvPhoneLinkStateDevice device) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(type);
                    // A null device is sent as a null binder, and the stub rebuilds it as null.
                    _data.writeStrongBinder(((device != null)) ? (device.asBinder()) : (null));
                    mRemote.transact(TRANSACTION_registerPhoneLinkToService, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterPhoneLinkToService(String type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the type key is sent; the device registered under it is not passed
                    // again.
                    _data.writeString(type);
                    mRemote.transact(TRANSACTION_unregisterPhoneLinkToService, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Codes are offsets 0 through 7 from FIRST_CALL_TRANSACTION in declaration order.
         * Reordering or inserting a method changes the later codes for both sides at once.
         */
        static final int TRANSACTION_getInfo = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_setLinkCtlAction = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_registerCallBackToService = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_registerCallBackToServiceFilt = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_unregisterCallBackToService = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_noticeChanged = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_registerPhoneLinkToService = (IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_unregisterPhoneLinkToService = (IBinder.FIRST_CALL_TRANSACTION + 7);
    }
}
