/*
 * Binder IPC contract for a text-to-speech service: a caller registers under a string together
 * with a dispatcher callback, then starts, pauses, resumes or stops speech, each of which returns
 * an int status. Stub runs in the serving process; it decodes each incoming transaction by its
 * code and calls the matching abstract method. Proxy runs in the client; it packs the arguments
 * behind the interface token, sends them through the remote binder and unpacks the reply.
 * asInterface chooses between a local Stub and a Proxy, and both sides must agree on the
 * transaction codes and on the order of every argument.
 */
package com.zalvitec.ivi.platformadapter.app.tts;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISvTtsService extends IInterface
{
    /**
     * The dispatcher travels as a binder, so the service receives an object it can call back into
     * the registering side.
     */
    abstract public void registToService(String str, IPlatformTtsDispatcher dispatcher) throws RemoteException;
    
    abstract public void unregistToService(String str) throws RemoteException;
    
    abstract public boolean isConnected() throws RemoteException;
    
    abstract public int pauseSpeak() throws RemoteException;
    
    abstract public int resumeSpeak() throws RemoteException;
    
    abstract public int startSpeak(String str) throws RemoteException;
    
    abstract public int stopSpeak() throws RemoteException;
    
    /**
     * A concrete service subclasses Stub and implements the seven methods; every call from a
     * client arrives through onTransact below.
     */
    public abstract static class Stub extends Binder implements ISvTtsService {
        private static final String DESCRIPTOR = "com.zalvitec.ivi.platformadapter.app.tts.ISvTtsService";
        
        public Stub() {
            // Registering this object under DESCRIPTOR makes queryLocalInterface return it, which
            // is what lets asInterface hand a same-process caller the object itself instead of a
            // proxy.
            this.attachInterface(this, DESCRIPTOR);
        }
        
        /**
         * Cast an IBinder object into an com.zalvitec.ivi.platformadapter.app.tts.ISvTtsService interface,
         * generating a proxy if needed.
         */
        public static ISvTtsService asInterface(IBinder obj) {
            // A null binder yields null rather than a proxy that would fail on its first call.
            if ((obj==null)) {
                return null;
            }
            // Only a binder living in this process and attached under DESCRIPTOR returns an object
            // here; the instanceof test also rejects an object of another type attached under the
            // same name.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin!=null)&&(iin instanceof ISvTtsService))) {
                return ((ISvTtsService)iin);
            }
            // Any other binder is remote, so each call is marshalled through a Proxy.
            return new ISvTtsService.Stub.Proxy(obj);
        }
        
        public IBinder asBinder()
        {
            return this;
        }
        
        /**
         * The codes are consecutive offsets from FIRST_CALL_TRANSACTION, so stopSpeak, for
         * example, is FIRST_CALL_TRANSACTION + 6; Proxy sends and Stub matches the same constants,
         * so they must stay identical on both ends.
         */
        static final int TRANSACTION_registToService = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_unregistToService = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_isConnected = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_pauseSpeak = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_resumeSpeak = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_startSpeak = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_stopSpeak = (IBinder.FIRST_CALL_TRANSACTION + 6);
        
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            String descriptor = DESCRIPTOR;
            switch (code) {
                // A descriptor query is answered without checking the token, since it carries
                // none.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_registToService: {
                    // Rejects a parcel whose leading token does not match the one the Proxy wrote
                    // with writeInterfaceToken.
                    data.enforceInterface(descriptor);
                    String _arg0;
                    // Arguments are read in the order the Proxy wrote them: the string first, then
                    // the dispatcher binder.
                    _arg0 = data.readString();
                    IPlatformTtsDispatcher _arg1;
                    _arg1 = IPlatformTtsDispatcher.Stub.asInterface(data.readStrongBinder());
                    this.registToService(_arg0, _arg1);
                    // The no-exception header must precede any result, because the Proxy calls
                    // readException before reading a value.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregistToService: {
                    data.enforceInterface(descriptor);
                    String _arg0;
                    _arg0 = data.readString();
                    this.unregistToService(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isConnected: {
                    data.enforceInterface(descriptor);
                    boolean _result = this.isConnected();
                    reply.writeNoException();
                    // A boolean crosses as an int, 1 for true and 0 for false; the Proxy turns any
                    // non-zero value back into true.
                    reply.writeInt(_result?1:0);
                    return true;
                }
                case TRANSACTION_pauseSpeak: {
                    data.enforceInterface(descriptor);
                    int _result = this.pauseSpeak();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_resumeSpeak: {
                    data.enforceInterface(descriptor);
                    int _result = this.resumeSpeak();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_startSpeak: {
                    data.enforceInterface(descriptor);
                    String _arg0;
                    _arg0 = data.readString();
                    // The text read from the parcel is passed on unchanged, and the service's int
                    // status is returned as it is.
                    int _result = this.startSpeak(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_stopSpeak: {
                    data.enforceInterface(descriptor);
                    int _result = this.stopSpeak();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
            }
            // Codes not matched above go to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }
        
        private static class Proxy implements ISvTtsService {
            /**
             * The remote binder that every call is sent through; asBinder returns it, so the Proxy
             * can itself be handed on to another process.
             */
            private IBinder mRemote;
            
            Proxy(IBinder _remote) {
                mRemote = _remote;
            }
            
            public IBinder asBinder() {
                return mRemote;
            }
            
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
            
            public void registToService (String appId, IPlatformTtsDispatcher dispatcher) throws RemoteException{
                // Both parcels come from a shared pool and are recycled in the finally block, so
                // they are returned even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(appId);
                    // A null dispatcher is written as a null binder rather than causing a
                    // NullPointerException on the client side.
                    _data.writeStrongBinder((((dispatcher!=null))?(dispatcher.asBinder()):(null)));
                    // Flag 0 makes the call synchronous: the thread waits until the service has
                    // filled the reply parcel.
                    mRemote.transact(Stub.TRANSACTION_registToService, _data, _reply, 0);
                    // If the service reported an exception in the reply, it is rethrown here in
                    // the caller.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void unregistToService (String appId)throws RemoteException{
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(appId);
                    mRemote.transact(Stub.TRANSACTION_unregistToService, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean isConnected () throws RemoteException{
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isConnected, _data, _reply, 0);
                    _reply.readException();
                    // Any non-zero int maps to true, matching the 1/0 encoding the Stub writes.
                    Boolean _result = (0!=_reply.readInt());
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            
            public int pauseSpeak ()throws RemoteException{
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    int _result;
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_pauseSpeak, _data, _reply, 0);
                    _reply.readException();
                    // The status is read only after the exception header has been consumed;
                    // reading it earlier would pick up the header instead.
                    _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            
            public int resumeSpeak () throws RemoteException{
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    int _result;
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_resumeSpeak, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int startSpeak (String str) throws RemoteException{
                 Parcel _data = Parcel.obtain();
                 Parcel _reply = Parcel.obtain();
                 try {
                     int _result;
                     _data.writeInterfaceToken(DESCRIPTOR);
                     // The text is the only argument, and it follows the token in the same
                     // position where the Stub reads it.
                     _data.writeString(str);
                     mRemote.transact(Stub.TRANSACTION_startSpeak, _data, _reply, 0);
                     _reply.readException();
                     _result = _reply.readInt();
                     return _result;
                 } finally {
                     _reply.recycle();
                     _data.recycle();
                 }
            }

            public int stopSpeak ()throws RemoteException{
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    int _result;
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_stopSpeak, _data, _reply, 0);
                    // As in the other calls, an exception reported by the service surfaces here
                    // before any status is read.
                    _reply.readException();
                    _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
