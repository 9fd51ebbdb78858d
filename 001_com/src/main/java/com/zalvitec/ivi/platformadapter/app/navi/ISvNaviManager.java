/*
 * Defines the navigation service's Binder interface and both ends of its transport. The
 * caller-side Proxy turns each method into a numbered transaction, and Stub.onTransact on the
 * service side maps that number back to the method. Arguments are parceled in declaration order
 * and read back in the same order, so a change to any signature must be made on both sides
 * together. Two methods carry Binder objects instead of plain data: a client dispatcher under a
 * string key, and a navigation adapter of type ISvNaviService. Each is sent as a strong binder and
 * rebuilt with the matching Stub.asInterface. Every Proxy call passes flag 0, so even the void
 * methods block until the reply arrives.
 */
package com.zalvitec.ivi.platformadapter.app.navi;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder contract of the sv_navi_service: the navigation queries (as ISvNaviService, forwarded to the
 * registered navigation adapter), the info notice to clients and the client and adapter registration.
 */
public interface ISvNaviManager extends IInterface {
    String getAroundBuilding(String place) throws RemoteException;

    String getTrafficInformation(String routeType) throws RemoteException;

    boolean addUsualLine() throws RemoteException;

    void getUsualLine(int begin, int number) throws RemoteException;

    String getFrontTrafficInformation() throws RemoteException;

    void setStateListener() throws RemoteException;

    int getNaviMute() throws RemoteException;

    void setNaviMute(int isMute) throws RemoteException;

    boolean setUsualLine(String feature, String place, double homePlaceLon, double companyPlaceLat) throws RemoteException;

    void setNaviRoutePrefer(String feature, double RouteType, double suggestList) throws RemoteException;

    void showFloatingWindow(int nFlag) throws RemoteException;

    void noticNaviInfoToUPApp(String naviInfo) throws RemoteException;

    void registSVNaviManagerClicentToService(String clientId, ISvNaviDispatcher dispatcher) throws RemoteException;

    void unregistSVNaviManagerClicentToService(String clientId) throws RemoteException;

    void registNaviAdapterToService(ISvNaviService naviAdapter) throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements ISvNaviManager {
        /**
         * Interface token written at the start of every request and checked by enforceInterface
         * before any argument is read. Both sides must carry the identical string or each call is
         * rejected.
         */
        private static final String DESCRIPTOR = "com.zalvitec.ivi.platformadapter.app.navi.ISvNaviManager";

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an ISvNaviManager interface,
         * generating a proxy if needed.
         */
        public static ISvNaviManager asInterface(IBinder obj) {
            // A null binder yields null rather than a proxy, so callers must check the result
            // before use.
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // When the binder was registered in this same process through attachInterface, the
            // implementation itself is returned and calls are direct method calls.
            if (((iin != null) && (iin instanceof ISvNaviManager))) {
                return ((ISvNaviManager) iin);
            }
            // Otherwise the binder belongs to another process, and every method call is parceled
            // through Proxy.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the interface query with the descriptor string so a remote side can
                // learn which interface this binder implements.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // Each case follows the same order: check the token, read the arguments, call the
                // implementation, write writeNoException, then write any result. Proxy reads the
                // exception status before the result for the same reason, so the two sequences
                // must stay aligned.
                case TRANSACTION_getAroundBuilding: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _result = this.getAroundBuilding(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getTrafficInformation: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _result = this.getTrafficInformation(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                // Booleans travel as an int: 1 for true and 0 for false. Proxy treats any non-zero
                // int as true.
                case TRANSACTION_addUsualLine: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.addUsualLine();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                // Reads begin and then number. Nothing is written after the no-exception marker
                // because the method returns no value.
                case TRANSACTION_getUsualLine: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.getUsualLine(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getFrontTrafficInformation: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getFrontTrafficInformation();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_setStateListener: {
                    data.enforceInterface(DESCRIPTOR);
                    this.setStateListener();
                    reply.writeNoException();
                    return true;
                }
                // The mute state goes back as a raw int. There is no range check on this side or
                // in Proxy, so any int the implementation returns reaches the caller unchanged.
                case TRANSACTION_getNaviMute: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getNaviMute();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setNaviMute: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.setNaviMute(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Reads two strings and then two doubles. The order must match Proxy.setUsualLine
                // exactly, since swapping the doubles would silently exchange the coordinates.
                case TRANSACTION_setUsualLine: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    double _arg2 = data.readDouble();
                    double _arg3 = data.readDouble();
                    boolean _result = this.setUsualLine(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                // One string and two doubles, read in the same order Proxy.setNaviRoutePrefer
                // writes them.
                case TRANSACTION_setNaviRoutePrefer: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    double _arg1 = data.readDouble();
                    double _arg2 = data.readDouble();
                    this.setNaviRoutePrefer(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_showFloatingWindow: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.showFloatingWindow(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // The info string reaches the implementation as read, including null if the caller
                // sent null.
                case TRANSACTION_noticNaviInfoToUPApp: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.noticNaviInfoToUPApp(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registSVNaviManagerClicentToService: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    // The dispatcher arrives as a strong binder and is rebuilt with
                    // ISvNaviDispatcher.Stub.asInterface. That gives null if the caller sent null,
                    // a new proxy for a client in another process, or the object itself for an
                    // in-process client.
                    ISvNaviDispatcher _arg1 = ISvNaviDispatcher.Stub.asInterface(data.readStrongBinder());
                    this.registSVNaviManagerClicentToService(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregistSVNaviManagerClicentToService: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.unregistSVNaviManagerClicentToService(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registNaviAdapterToService: {
                    data.enforceInterface(DESCRIPTOR);
                    // The adapter binder is rebuilt as an ISvNaviService the same way. A null
                    // binder becomes a null adapter passed to the implementation.
                    ISvNaviService _arg0 = ISvNaviService.Stub.asInterface(data.readStrongBinder());
                    this.registNaviAdapterToService(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not listed here, including unknown ones, fall through to Binder's default
            // handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Caller-side implementation that forwards every method to the remote binder held in
         * mRemote. It holds no other state.
         */
        private static class Proxy implements ISvNaviManager {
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
            public String getAroundBuilding(String place) throws RemoteException {
                // Parcels come from the shared pool and are recycled in finally, so they are
                // returned even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(place);
                    mRemote.transact(TRANSACTION_getAroundBuilding, _data, _reply, 0);
                    // readException must come before the result is read. It consumes the status
                    // the stub wrote first and rethrows any exception the service reported.
                    _reply.readException();
                    // A null string returned by the service is read back as null.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getTrafficInformation(String routeType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(routeType);
                    mRemote.transact(TRANSACTION_getTrafficInformation, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean addUsualLine() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_addUsualLine, _data, _reply, 0);
                    _reply.readException();
                    // Example: the stub writes 1 for a true result, so 0 != 1 gives true; a
                    // written 0 gives false.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void getUsualLine(int begin, int number) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(begin);
                    _data.writeInt(number);
                    mRemote.transact(TRANSACTION_getUsualLine, _data, _reply, 0);
                    // No result follows, but the call still waits for the reply, so an exception
                    // raised in the service surfaces here as well.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getFrontTrafficInformation() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getFrontTrafficInformation, _data, _reply, 0);
                    _reply.readException();
                    // Same pattern as the other string getters: status first, then a string that
                    // may be null.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setStateListener() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // No arguments are sent; the request carries only the interface token.
                    mRemote.transact(TRANSACTION_setStateListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getNaviMute() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getNaviMute, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setNaviMute(int isMute) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The int is sent unchanged; its meaning is left to the service
                    // implementation.
                    _data.writeInt(isMute);
                    mRemote.transact(TRANSACTION_setNaviMute, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean setUsualLine(String feature, String place, double homePlaceLon, double companyPlaceLat) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(feature);
                    _data.writeString(place);
                    // homePlaceLon is written before companyPlaceLat, matching the stub's _arg2
                    // and _arg3.
                    _data.writeDouble(homePlaceLon);
                    _data.writeDouble(companyPlaceLat);
                    mRemote.transact(TRANSACTION_setUsualLine, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setNaviRoutePrefer(String feature, double RouteType, double suggestList) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(feature);
                    // RouteType is written before suggestList, matching the read order in the
                    // stub.
                    _data.writeDouble(RouteType);
                    _data.writeDouble(suggestList);
                    mRemote.transact(TRANSACTION_setNaviRoutePrefer, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void showFloatingWindow(int nFlag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // nFlag is sent as a plain int with no check on its value.
                    _data.writeInt(nFlag);
                    mRemote.transact(TRANSACTION_showFloatingWindow, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void noticNaviInfoToUPApp(String naviInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The info string goes to the service as is; a null string is written and read
                    // back as null.
                    _data.writeString(naviInfo);
                    mRemote.transact(TRANSACTION_noticNaviInfoToUPApp, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registSVNaviManagerClicentToService(String clientId, ISvNaviDispatcher dispatcher) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(clientId);
                    // A null dispatcher is sent as a null binder rather than rejected. The stub
                    // then passes null to the implementation under the given clientId.
                    _data.writeStrongBinder(((dispatcher != null)) ? (dispatcher.asBinder()) : (null));
                    mRemote.transact(TRANSACTION_registSVNaviManagerClicentToService, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregistSVNaviManagerClicentToService(String clientId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the key goes out; the service side is responsible for finding the
                    // dispatcher registered under it.
                    _data.writeString(clientId);
                    mRemote.transact(TRANSACTION_unregistSVNaviManagerClicentToService, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registNaviAdapterToService(ISvNaviService naviAdapter) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null adapter is likewise sent as a null binder.
                    _data.writeStrongBinder(((naviAdapter != null)) ? (naviAdapter.asBinder()) : (null));
                    mRemote.transact(TRANSACTION_registNaviAdapterToService, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Transaction codes are offsets from FIRST_CALL_TRANSACTION in method declaration order, 0
         * through 14. Inserting or reordering a method shifts the later codes, so both processes
         * must use the same interface definition.
         */
        static final int TRANSACTION_getAroundBuilding = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_getTrafficInformation = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_addUsualLine = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_getUsualLine = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_getFrontTrafficInformation = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_setStateListener = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_getNaviMute = (IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_setNaviMute = (IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_setUsualLine = (IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_setNaviRoutePrefer = (IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_showFloatingWindow = (IBinder.FIRST_CALL_TRANSACTION + 10);
        static final int TRANSACTION_noticNaviInfoToUPApp = (IBinder.FIRST_CALL_TRANSACTION + 11);
        static final int TRANSACTION_registSVNaviManagerClicentToService = (IBinder.FIRST_CALL_TRANSACTION + 12);
        static final int TRANSACTION_unregistSVNaviManagerClicentToService = (IBinder.FIRST_CALL_TRANSACTION + 13);
        static final int TRANSACTION_registNaviAdapterToService = (IBinder.FIRST_CALL_TRANSACTION + 14);
    }
}
