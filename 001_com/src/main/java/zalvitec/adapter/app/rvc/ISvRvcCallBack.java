/*
 * Defines a binder callback that carries AVM, fault, RVC, radar and vehicle signals and status
 * changes between processes. The nested Stub is the receiving side: onTransact picks a method by
 * transaction code, checks the interface token, reads the arguments in order and calls the
 * abstract method. Proxy is the sending side and writes the token and arguments in the same order
 * before transact, so its codes and write order must stay in step with the reads in onTransact.
 * Five signal methods carry an int plus an int array, onRvcStatusChange carries two ints, and
 * onVideoStatusChanged carries a single int sent one-way.
 */
package zalvitec.adapter.app.rvc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISvRvcCallBack extends IInterface {
    public abstract class Stub extends Binder implements ISvRvcCallBack {
        private static final String DESCRIPTOR = "zalvitec.adapter.app.rvc.ISvRvcCallBack";
        /**
         * Codes 1 to 7 identify the methods on the wire; Proxy sends and Stub dispatches on the
         * same constants, so renumbering one side alone breaks every call.
         */
        static final int TRANSACTION_onAvmSignal = 1;
        static final int TRANSACTION_onFaultSignal = 2;
        static final int TRANSACTION_onRvcSignal = 3;
        static final int TRANSACTION_onRadarSignal = 4;
        static final int TRANSACTION_onVehicleSignal = 5;
        static final int TRANSACTION_onRvcStatusChange = 6;
        static final int TRANSACTION_onVideoStatusChanged = 7;

        /**
         * Registers this object under the descriptor string, so that queryLocalInterface in
         * asInterface returns it within the same process.
         */
        public Stub() {
            this.attachInterface(this, "zalvitec.adapter.app.rvc.ISvRvcCallBack");
        }

        /**
         * Null in gives null out. A binder living in the caller's process comes back as the object
         * itself, so calls run directly without parcels; any other binder is wrapped in a Proxy
         * that marshals each call.
         */
        public static ISvRvcCallBack asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("zalvitec.adapter.app.rvc.ISvRvcCallBack");
                return (iin != null && iin instanceof ISvRvcCallBack ? (ISvRvcCallBack) iin : new Proxy(obj));
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Each case must read exactly what the Proxy wrote. First enforceInterface consumes the
         * token and rejects a mismatched one, then come the int and, for the signal methods, the
         * array. A null array written by the proxy comes back as null from createIntArray.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onAvmSignal:
                    data.enforceInterface("zalvitec.adapter.app.rvc.ISvRvcCallBack");
                    this.onAvmSignal(data.readInt(), data.createIntArray());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onFaultSignal:
                    data.enforceInterface("zalvitec.adapter.app.rvc.ISvRvcCallBack");
                    this.onFaultSignal(data.readInt(), data.createIntArray());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onRvcSignal:
                    data.enforceInterface("zalvitec.adapter.app.rvc.ISvRvcCallBack");
                    this.onRvcSignal(data.readInt(), data.createIntArray());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onRadarSignal:
                    data.enforceInterface("zalvitec.adapter.app.rvc.ISvRvcCallBack");
                    this.onRadarSignal(data.readInt(), data.createIntArray());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onVehicleSignal:
                    data.enforceInterface("zalvitec.adapter.app.rvc.ISvRvcCallBack");
                    this.onVehicleSignal(data.readInt(), data.createIntArray());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onRvcStatusChange:
                    data.enforceInterface("zalvitec.adapter.app.rvc.ISvRvcCallBack");
                    this.onRvcStatusChange(data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                // One-way call: no reply is written, matching the proxy, which passes no reply
                // parcel.
                case TRANSACTION_onVideoStatusChanged:
                    data.enforceInterface("zalvitec.adapter.app.rvc.ISvRvcCallBack");
                    this.onVideoStatusChanged(data.readInt());
                    return true;
                // The binder framework's descriptor query (IBinder.INTERFACE_TRANSACTION); the
                // reply is the descriptor string.
                case 1598968902:
                    reply.writeString("zalvitec.adapter.app.rvc.ISvRvcCallBack");
                    return true;
                // Unknown codes go to Binder's default handling.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Keeps the remote binder, and asBinder returns that binder rather than this object, so it
         * can be passed back across processes.
         */
        private static class Proxy implements ISvRvcCallBack {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "zalvitec.adapter.app.rvc.ISvRvcCallBack";
            }

            /**
             * Blocking call: transact waits for the stub, then readException rethrows any
             * exception the receiving side reported. The finally block recycles both parcels even
             * when transact throws. The other signal methods below follow the same pattern, each
             * with its own code.
             */
            public void onAvmSignal(int signal, int[] value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("zalvitec.adapter.app.rvc.ISvRvcCallBack");
                    _data.writeInt(signal);
                    _data.writeIntArray(value);
                    this.mRemote.transact(Stub.TRANSACTION_onAvmSignal, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void onFaultSignal(int signal, int[] value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("zalvitec.adapter.app.rvc.ISvRvcCallBack");
                    _data.writeInt(signal);
                    _data.writeIntArray(value);
                    this.mRemote.transact(Stub.TRANSACTION_onFaultSignal, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void onRvcSignal(int signal, int[] value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("zalvitec.adapter.app.rvc.ISvRvcCallBack");
                    _data.writeInt(signal);
                    _data.writeIntArray(value);
                    this.mRemote.transact(Stub.TRANSACTION_onRvcSignal, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void onRadarSignal(int signal, int[] value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("zalvitec.adapter.app.rvc.ISvRvcCallBack");
                    _data.writeInt(signal);
                    _data.writeIntArray(value);
                    this.mRemote.transact(Stub.TRANSACTION_onRadarSignal, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void onVehicleSignal(int signal, int[] value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("zalvitec.adapter.app.rvc.ISvRvcCallBack");
                    _data.writeInt(signal);
                    _data.writeIntArray(value);
                    this.mRemote.transact(Stub.TRANSACTION_onVehicleSignal, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Writes funcId and then status, the same order in which the stub reads them.
             */
            public void onRvcStatusChange(int funcId, int status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("zalvitec.adapter.app.rvc.ISvRvcCallBack");
                    _data.writeInt(funcId);
                    _data.writeInt(status);
                    this.mRemote.transact(Stub.TRANSACTION_onRvcStatusChange, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Flag 1 is IBinder.FLAG_ONEWAY, so transact returns without waiting, and there is no
             * reply parcel or exception to read.
             */
            public void onVideoStatusChanged(int status) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("zalvitec.adapter.app.rvc.ISvRvcCallBack");
                    _data.writeInt(status);
                    this.mRemote.transact(Stub.TRANSACTION_onVideoStatusChanged, _data, (Parcel) null, 1);
                } finally {
                    _data.recycle();
                }

            }
        }
    }

    /**
     * Implementations run on the receiving side for each incoming call, and value arrives as a new
     * array read from the parcel.
     */
    void onAvmSignal(int signal, int[] value) throws RemoteException;

    void onFaultSignal(int signal, int[] value) throws RemoteException;

    void onRvcSignal(int signal, int[] value) throws RemoteException;

    void onRadarSignal(int signal, int[] value) throws RemoteException;

    void onVehicleSignal(int signal, int[] value) throws RemoteException;

    void onRvcStatusChange(int funcId, int status) throws RemoteException;

    /**
     * Declared with the parameter name mode, while the proxy and stub call it status; only the
     * position matters on the wire.
     */
    void onVideoStatusChanged(int mode) throws RemoteException;
}
