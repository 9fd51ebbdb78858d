/*
 * Defines a Binder interface for navigation queries and settings, with a Stub that the service
 * side extends and a Proxy that clients call. A client gets an ISvNaviService from asInterface;
 * when the binder lives in another process, each Proxy method writes the interface token and its
 * arguments into a Parcel, sends them under a fixed transaction code and reads the reply. On the
 * receiving side, onTransact maps the same code back to the abstract method and reads the
 * arguments in the order they were written. Codes, argument order and reply layout must stay
 * identical on both sides, or values are read into the wrong parameters.
 */
package com.zalvitec.ivi.platformadapter.app.navi;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISvNaviService extends IInterface {

    public static abstract class Stub extends Binder implements ISvNaviService {
        /**
         * Written as the first token of every Proxy request and checked by enforceInterface on
         * receipt, so a client and service built with different strings reject each other's calls.
         */
        private static final String DESCRIPTOR = "com.zalvitec.ivi.platformadapter.app.navi.ISvNaviService";
        /**
         * One transaction code per method, and the Proxy and onTransact must agree on each. A new
         * method needs a code that no other constant here already uses.
         */
        static final int TRANSACTION_addUsualLine = 3;
        static final int TRANSACTION_getAroundBuilding = 1;
        static final int TRANSACTION_getFrontTrafficInformation = 5;
        static final int TRANSACTION_getNaviMute = 7;
        static final int TRANSACTION_getTrafficInformation = 2;
        static final int TRANSACTION_getUsualLine = 4;
        static final int TRANSACTION_setNaviMute = 8;
        static final int TRANSACTION_setNaviRoutePrefer = 10;
        static final int TRANSACTION_setStateListener = 6;
        static final int TRANSACTION_setUsualLine = 9;
        static final int TRANSACTION_showFloatingWindow = 11;

        /**
         * Registers this object as the local implementation for DESCRIPTOR, so queryLocalInterface
         * on this binder returns it and asInterface can skip the Proxy.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. It returns the object itself when the binder is local
         * and implements this interface, and otherwise a Proxy that marshals every call through
         * the binder.
         */
        public static ISvNaviService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof ISvNaviService)) {
                return new Proxy(obj);
            }
            return (ISvNaviService) iin;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Runs on the service side for each incoming call. It checks the token, unpacks the
         * arguments in the order the Proxy wrote them, calls the implementation, and writes the
         * no-exception marker before any result. Handled codes return true, and other codes go to
         * Binder.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            boolean _result;
            String _result_String;
            switch (code) {
                case 1:
                    data.enforceInterface(descriptor);
                    _result_String = getAroundBuilding(data.readString());
                    reply.writeNoException();
                    reply.writeString(_result_String);
                    return true;
                case 2:
                    data.enforceInterface(descriptor);
                    _result_String = getTrafficInformation(data.readString());
                    reply.writeNoException();
                    reply.writeString(_result_String);
                    return true;
                case TRANSACTION_addUsualLine /*3*/:
                    data.enforceInterface(descriptor);
                    _result = addUsualLine();
                    reply.writeNoException();
                    // Booleans travel as ints: true becomes 1 and false becomes 0. The Proxy
                    // treats any non-zero value as true.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                case TRANSACTION_getUsualLine /*4*/:
                    data.enforceInterface(descriptor);
                    // Java evaluates arguments left to right, so the first int read is begin and
                    // the second is number, matching the order the Proxy writes them. The reply
                    // carries only the no-exception marker.
                    getUsualLine(data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getFrontTrafficInformation /*5*/:
                    data.enforceInterface(descriptor);
                    _result_String = getFrontTrafficInformation();
                    reply.writeNoException();
                    reply.writeString(_result_String);
                    return true;
                case TRANSACTION_setStateListener /*6*/:
                    data.enforceInterface(descriptor);
                    setStateListener();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getNaviMute /*7*/:
                    data.enforceInterface(descriptor);
                    int _result2 = getNaviMute();
                    reply.writeNoException();
                    reply.writeInt(_result2);
                    return true;
                case TRANSACTION_setNaviMute /*8*/:
                    data.enforceInterface(descriptor);
                    setNaviMute(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setUsualLine /*9*/:
                    data.enforceInterface(descriptor);
                    // Reads two strings and then two doubles, as setUsualLine in the Proxy writes
                    // them; for example, feature, place, 116.3 and 39.9 arrive as the same four
                    // values in that order.
                    _result = setUsualLine(data.readString(), data.readString(), data.readDouble(), data.readDouble());
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                case TRANSACTION_showFloatingWindow /*11*/:
                    data.enforceInterface(descriptor);
                    showFloatingWindow(data.readInt());
                    reply.writeNoException();
                    return true;
                // The order of the cases does not matter. Code 10 only has to match the value the
                // Proxy passes to transact in setNaviRoutePrefer.
                case 10:
                    data.enforceInterface(descriptor);
                    setNaviRoutePrefer(data.readString(), data.readDouble(), data.readDouble());
                    reply.writeNoException();
                    return true;
                // Answers with the descriptor alone and reads no token, so this request works
                // without the interface header.
                case 1598968902:
                    reply.writeString(descriptor);
                    return true;
                default:
                    // Binder's default handling covers its own built-in codes and reports any
                    // other code as not handled by returning false.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client-side object used when the service is in another process. It holds only the remote
         * binder and turns each method into one synchronous transact call.
         */
        private static class Proxy implements ISvNaviService {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            /**
             * Every Proxy method follows the same pattern. It obtains request and reply parcels
             * and writes the token and arguments. It then calls transact with flags 0, so the call
             * blocks until the service replies, and readException rethrows any exception the
             * service wrote before the result is read.
             */
            public String getAroundBuilding(String place) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(place);
                    this.mRemote.transact(Stub.TRANSACTION_getAroundBuilding, _data, _reply, 0);
                    _reply.readException();
                    String _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getTrafficInformation(String routeType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(routeType);
                    this.mRemote.transact(Stub.TRANSACTION_getTrafficInformation, _data, _reply, 0);
                    _reply.readException();
                    String _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean addUsualLine() throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_addUsualLine, _data, _reply, 0);
                    _reply.readException();
                    // Any non-zero int means true, so a reply of 1 or 2 gives true and only 0
                    // gives false.
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Returns nothing, because the reply holds only the exception marker.
             */
            public void getUsualLine(int begin, int number) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(begin);
                    _data.writeInt(number);
                    this.mRemote.transact(Stub.TRANSACTION_getUsualLine, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getFrontTrafficInformation() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getFrontTrafficInformation, _data, _reply, 0);
                    _reply.readException();
                    String _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setStateListener() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_setStateListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getNaviMute() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getNaviMute, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setNaviMute(int isMute) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(isMute);
                    this.mRemote.transact(Stub.TRANSACTION_setNaviMute, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Both doubles are written after the two strings, and onTransact must read them in
             * exactly this order or every value shifts by one slot.
             */
            public boolean setUsualLine(String feature, String place, double homePlaceLon, double companyPlaceLat) throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(feature);
                    _data.writeString(place);
                    _data.writeDouble(homePlaceLon);
                    _data.writeDouble(companyPlaceLat);
                    this.mRemote.transact(Stub.TRANSACTION_setUsualLine, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setNaviRoutePrefer(String feature, double RouteType, double suggestList) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(feature);
                    _data.writeDouble(RouteType);
                    _data.writeDouble(suggestList);
                    // The code 10 is written as a literal here. It must stay equal to
                    // TRANSACTION_setNaviRoutePrefer and to case 10 in onTransact.
                    this.mRemote.transact(10, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void showFloatingWindow(int nFlag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(nFlag);
                    this.mRemote.transact(Stub.TRANSACTION_showFloatingWindow, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * These are the methods the service implements. Through the Proxy, each can throw
     * RemoteException, for instance when the service process has died.
     */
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
}
