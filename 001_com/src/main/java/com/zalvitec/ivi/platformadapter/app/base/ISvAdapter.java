/*
 * Defines a three-method Binder interface for fetching a named service binder, handing over a
 * helper binder and reading a connection type. It also holds the Stub that unpacks incoming
 * transactions and the Proxy that packs outgoing calls. A caller turns a raw IBinder into an
 * ISvAdapter with asInterface, which returns the local object when the binder lives in the same
 * process and wraps it in a Proxy otherwise. Proxy and Stub must agree on the descriptor, the
 * transaction codes and the order in which each argument and result is written and read.
 */
package com.zalvitec.ivi.platformadapter.app.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISvAdapter extends IInterface {
    public IBinder getSvService(String serviceName) throws RemoteException;
	public void setSvAdapterHelper(IBinder adapterHelper) throws RemoteException;
	public int getSvConnectionType() throws RemoteException;
    
    public static abstract class Stub extends Binder implements ISvAdapter {
        /**
         * The Proxy writes this token first into every request and the Stub checks it with
         * enforceInterface, so a request meant for another interface is rejected before any
         * argument is read; it is also the answer to INTERFACE_TRANSACTION.
         */
        private static final java.lang.String DESCRIPTOR = "com.zalvitec.ivi.platformadapter.app.base.ISvAdapter";
        /**
         * The codes are FIRST_CALL_TRANSACTION plus 0, 1 and 3. Proxy and Stub both use these
         * constants, and a remote peer must use the same numbers for each call to reach the right
         * method.
         */
        static final int TRANSACTION_setSvAdapterHelper = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_getSvService = IBinder.FIRST_CALL_TRANSACTION + 1;
		static final int TRANSACTION_getSvConnectionType = IBinder.FIRST_CALL_TRANSACTION + 3;
        /** Construct the stub and attach it to the interface. */
        public Stub() {
            // attachInterface lets queryLocalInterface return this object for DESCRIPTOR, which is
            // how asInterface skips the Proxy for callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }
        
        /**
         * Cast an IBinder object into an ISvAdapter interface, generating a proxy if needed.
         */
        public static ISvAdapter asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A non-null result means the binder is local, so calls go straight to the
            // implementation with no parceling.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ISvAdapter))) {
                return ((ISvAdapter) iin);
            }
            // Remote binder: every call on the returned Proxy becomes a transact with the codes
            // above.
            return new ISvAdapter.Stub.Proxy(obj);
        }
        
        @Override public IBinder asBinder() {
            return this;
        }
        
        /**
         * Reads each call's arguments in the same order the Proxy wrote them and passes them to
         * the abstract method; codes not listed fall to Binder's default handling.
         */
        @Override public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_setSvAdapterHelper: {
                    data.enforceInterface(DESCRIPTOR);
                    // No reply is written, because the Proxy sends this call with FLAG_ONEWAY and
                    // no reply parcel; the caller neither waits nor sees exceptions thrown by the
                    // implementation.
                    setSvAdapterHelper(data.readStrongBinder());
					return true;
                }
				case TRANSACTION_getSvService: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder _result = getSvService(data.readString());
                    // writeNoException must come before the result because the Proxy calls
                    // readException first and only then reads the binder.
                    reply.writeNoException();
                    reply.writeStrongBinder(_result);
                    return true;
                }
				case TRANSACTION_getSvConnectionType: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getSvConnectionType();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }
        
        /**
         * Client-side view of a remote ISvAdapter. Each call obtains parcels from the pool and
         * recycles them in finally, even when transact throws.
         */
        private static class Proxy implements ISvAdapter {
            private IBinder mRemote;
            Proxy(IBinder remote) {
                mRemote = remote;
            }
            
            @Override public IBinder asBinder() {
                return mRemote;
            }
            
            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
           
            @Override public IBinder getSvService(String serviceName) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                IBinder _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(serviceName);
                    mRemote.transact(Stub.TRANSACTION_getSvService, _data, _reply, 0);
                    // Rethrows any exception the Stub reported; a null binder sent by the remote
                    // side comes back here as null.
                    _reply.readException();
                    _result = _reply.readStrongBinder();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
			@Override public void setSvAdapterHelper(IBinder adapterHelper) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(adapterHelper);
                    // Oneway: transact returns without waiting, so a failure in the remote
                    // implementation is not reported to this caller.
                    mRemote.transact(Stub.TRANSACTION_setSvAdapterHelper, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
           }

		   @Override public int getSvConnectionType() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getSvConnectionType, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
           }
        }
    }
}
