/*
 * Defines a Binder interface of thirteen void calls, each taking one argument (a parcelable
 * struct, an int or a boolean), together with the Stub and Proxy that carry those calls between
 * processes. Stub.asInterface gives the caller either the Stub subclass itself, when it lives in
 * the same process, or a Proxy. The Proxy writes the interface token and the argument into a
 * Parcel and sends it with the method's transaction code. On the receiving side Stub.onTransact
 * checks the token, rebuilds the argument in the same order and calls the method the subclass
 * implements. Both sides must agree on the transaction numbers and on the byte layout, including
 * the leading int that marks a parcelable argument as present or null.
 */
package com.fenrinor.svsomeiplibrary.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxCallState;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxNetworkProvider;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxSIMInformation;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxSignalStrengthStruct;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxSimStatusStruct;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxStartCallResult;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxTransferSMSToHUTBean;

/**
 * Calls from the TBox telephony service into the client app.
 */
public interface ITboxTelephonyServerAidlInterface extends IInterface {

    void responseTBoxStartCall(TBoxStartCallResult tBoxStartCallResult) throws RemoteException;

    void notifyTBoxCallState(TBoxCallState tBoxCallState) throws RemoteException;

    /**
     * Takes the same TBoxStartCallResult type as responseTBoxStartCall but travels under its own
     * transaction code, so the receiver tells the two apart only by which method onTransact
     * dispatches to, not by the payload.
     */
    void responseTBoxCallOperation(TBoxStartCallResult tBoxStartCallResult) throws RemoteException;

    /**
     * The int is written raw with no presence flag, so the receiver always gets a value; any
     * meaning of particular numbers is left to the implementing subclass.
     */
    void responseTBoxSendSMSResult(int smsSendResult) throws RemoteException;

    void tBoxTransferSMSToHUT(TBoxTransferSMSToHUTBean tBoxTransferSMSToHUTBean) throws RemoteException;

    void responseTBoxSimStatus(TBoxSimStatusStruct tBoxSimStatusStruct) throws RemoteException;

    void notifyTBoxSimStatus(TBoxSimStatusStruct tBoxSimStatusStruct) throws RemoteException;

    void responseTBoxNetworkProvider(TBoxNetworkProvider tBoxNetworkProvider) throws RemoteException;

    void notifyTBoxNetworkProvider(TBoxNetworkProvider tBoxNetworkProvider) throws RemoteException;

    void responseTBoxSIMInformation(TBoxSIMInformation tBoxSIMInformation) throws RemoteException;

    void responseTBoxSignalStrength(TBoxSignalStrengthStruct tBoxSignalStrengthStruct) throws RemoteException;

    void notifyTBoxSignalStrength(TBoxSignalStrengthStruct tBoxSignalStrengthStruct) throws RemoteException;

    /**
     * Sent as an int, 1 for true and 0 for false; onTransact turns any nonzero value back into
     * true.
     */
    void notifyTBoxConnectState(boolean state) throws RemoteException;

    /**
     * Base class for the receiving side: a subclass implements the thirteen methods, and the
     * Binder machinery feeds incoming transactions to onTransact, which decodes them and calls
     * those methods.
     */
    public abstract static class Stub extends Binder implements ITboxTelephonyServerAidlInterface {

        /**
         * Written as the first item of every outgoing Parcel, checked by enforceInterface on
         * arrival and returned for INTERFACE_TRANSACTION, so it must be identical in the sender's
         * and the receiver's copy of this class.
         */
        private static final String DESCRIPTOR = "com.fenrinor.svsomeiplibrary.aidl.ITboxTelephonyServerAidlInterface";

        /**
         * Registering this object under DESCRIPTOR is what lets queryLocalInterface in asInterface
         * find it, so same-process callers skip parceling entirely.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder from this process that was registered under
         * DESCRIPTOR is returned as is, so its methods run directly on the caller's thread. Any
         * other binder, including one from another process, is wrapped in a new Proxy on every
         * call.
         */
        public static ITboxTelephonyServerAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof ITboxTelephonyServerAidlInterface) {
                return (ITboxTelephonyServerAidlInterface) iin;
            }
            return new Stub.Proxy(obj);
        }

        /**
         * The Stub is itself the binder that gets handed to other processes, so it returns itself.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Codes count up from IBinder.FIRST_CALL_TRANSACTION, which is 1, so this call is 1 and
         * notifyTBoxConnectState is 1 + 12 = 13. Inserting or reordering a constant shifts the
         * later numbers and breaks peers built with the old numbering.
         */
        static final int TRANSACTION_responseTBoxStartCall = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_notifyTBoxCallState = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_responseTBoxCallOperation = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_responseTBoxSendSMSResult = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_tBoxTransferSMSToHUT = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_responseTBoxSimStatus = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_notifyTBoxSimStatus = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_responseTBoxNetworkProvider = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_notifyTBoxNetworkProvider = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_responseTBoxSIMInformation = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_responseTBoxSignalStrength = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_notifyTBoxSignalStrength = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_notifyTBoxConnectState = IBinder.FIRST_CALL_TRANSACTION + 12;

        private static class Proxy implements ITboxTelephonyServerAidlInterface {
            /**
             * Set once in the constructor. It is the only target of every transact, and asBinder
             * returns it.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Reports the same descriptor the Stub registers, without asking the remote side.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * Builds a request Parcel holding the token, a presence flag and the struct. It sends
             * the request, waits for the reply and rethrows any exception the remote side
             * recorded. The other struct-carrying methods below follow the same steps and differ
             * only in argument type and transaction code.
             */
            @Override
            public void responseTBoxStartCall(TBoxStartCallResult tBoxStartCallResult) throws RemoteException {
                // Both parcels come from the platform pool and must go back through recycle; the
                // finally block does that even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A 1 followed by the struct's own writeToParcel output marks a value, and a
                    // lone 0 marks null. onTransact reads this int first to decide whether to call
                    // the creator, so removing it here would make the receiver misread the stream.
                    if (tBoxStartCallResult != null) {
                        data.writeInt(1);
                        tBoxStartCallResult.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flags 0 make this a blocking two-way call: the thread waits until the remote
                    // onTransact has finished and filled reply.
                    mRemote.transact(Stub.TRANSACTION_responseTBoxStartCall, data, reply, 0);
                    // Reads the status header that the remote side wrote (writeNoException or an
                    // exception record) and rethrows a recorded exception here, so a failure in
                    // the remote method reaches the caller.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyTBoxCallState(TBoxCallState tBoxCallState) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (tBoxCallState != null) {
                        data.writeInt(1);
                        tBoxCallState.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_notifyTBoxCallState, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same layout as responseTBoxStartCall, with a 1/0 flag and then the struct, but sent
             * with code 3, so the receiver dispatches to responseTBoxCallOperation instead.
             */
            @Override
            public void responseTBoxCallOperation(TBoxStartCallResult tBoxStartCallResult) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (tBoxStartCallResult != null) {
                        data.writeInt(1);
                        tBoxStartCallResult.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_responseTBoxCallOperation, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * An int argument goes straight into the Parcel with no presence flag, so only the
             * token and one int are written.
             */
            @Override
            public void responseTBoxSendSMSResult(int smsSendResult) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(smsSendResult);
                    mRemote.transact(Stub.TRANSACTION_responseTBoxSendSMSResult, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Marshals the SMS bean with the same 1/0 presence flag; a null argument arrives on
             * the other side as null.
             */
            @Override
            public void tBoxTransferSMSToHUT(TBoxTransferSMSToHUTBean tBoxTransferSMSToHUTBean) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (tBoxTransferSMSToHUTBean != null) {
                        data.writeInt(1);
                        tBoxTransferSMSToHUTBean.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_tBoxTransferSMSToHUT, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseTBoxSimStatus(TBoxSimStatusStruct tBoxSimStatusStruct) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (tBoxSimStatusStruct != null) {
                        data.writeInt(1);
                        tBoxSimStatusStruct.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_responseTBoxSimStatus, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyTBoxSimStatus(TBoxSimStatusStruct tBoxSimStatusStruct) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (tBoxSimStatusStruct != null) {
                        data.writeInt(1);
                        tBoxSimStatusStruct.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_notifyTBoxSimStatus, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseTBoxNetworkProvider(TBoxNetworkProvider tBoxNetworkProvider) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (tBoxNetworkProvider != null) {
                        data.writeInt(1);
                        tBoxNetworkProvider.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_responseTBoxNetworkProvider, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyTBoxNetworkProvider(TBoxNetworkProvider tBoxNetworkProvider) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (tBoxNetworkProvider != null) {
                        data.writeInt(1);
                        tBoxNetworkProvider.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_notifyTBoxNetworkProvider, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseTBoxSIMInformation(TBoxSIMInformation tBoxSIMInformation) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (tBoxSIMInformation != null) {
                        data.writeInt(1);
                        tBoxSIMInformation.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_responseTBoxSIMInformation, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseTBoxSignalStrength(TBoxSignalStrengthStruct tBoxSignalStrengthStruct) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (tBoxSignalStrengthStruct != null) {
                        data.writeInt(1);
                        tBoxSignalStrengthStruct.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_responseTBoxSignalStrength, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyTBoxSignalStrength(TBoxSignalStrengthStruct tBoxSignalStrengthStruct) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (tBoxSignalStrengthStruct != null) {
                        data.writeInt(1);
                        tBoxSignalStrengthStruct.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_notifyTBoxSignalStrength, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The boolean is encoded as 1 or 0. The receiver treats any nonzero int as true, so
             * only the 0 case maps to false.
             */
            @Override
            public void notifyTBoxConnectState(boolean state) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(state ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_notifyTBoxConnectState, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Called for incoming transactions from other processes. It matches the code against the
         * constants above, rebuilds the argument in the order the Proxy wrote it and calls the
         * subclass method. Returning true tells Binder the code was handled.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers a descriptor query with DESCRIPTOR. Unlike the other cases it neither
                // checks a token nor calls a subclass method.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_responseTBoxStartCall: {
                    // Reads the leading token and throws SecurityException if it does not equal
                    // DESCRIPTOR, which rejects a parcel built for a different interface before
                    // any payload is read.
                    data.enforceInterface(DESCRIPTOR);
                    TBoxStartCallResult tBoxStartCallResult = null;
                    // The flag written by the Proxy: 0 leaves the argument null and the struct
                    // bytes are skipped, and nonzero makes the creator read the struct that
                    // follows.
                    if (0 != data.readInt()) {
                        tBoxStartCallResult = TBoxStartCallResult.CREATOR.createFromParcel(data);
                    }
                    this.responseTBoxStartCall(tBoxStartCallResult);
                    // Written only after the subclass method returns normally. If the method
                    // throws, this line is skipped and the exception leaves onTransact instead of
                    // a success status.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyTBoxCallState: {
                    data.enforceInterface(DESCRIPTOR);
                    TBoxCallState tBoxCallState = null;
                    if (0 != data.readInt()) {
                        tBoxCallState = TBoxCallState.CREATOR.createFromParcel(data);
                    }
                    this.notifyTBoxCallState(tBoxCallState);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_responseTBoxCallOperation: {
                    data.enforceInterface(DESCRIPTOR);
                    TBoxStartCallResult tBoxStartCallResult = null;
                    if (0 != data.readInt()) {
                        tBoxStartCallResult = TBoxStartCallResult.CREATOR.createFromParcel(data);
                    }
                    this.responseTBoxCallOperation(tBoxStartCallResult);
                    reply.writeNoException();
                    return true;
                }
                // Reads the plain int with no flag, mirroring responseTBoxSendSMSResult in the
                // Proxy.
                case TRANSACTION_responseTBoxSendSMSResult: {
                    data.enforceInterface(DESCRIPTOR);
                    int smsSendResult = data.readInt();
                    this.responseTBoxSendSMSResult(smsSendResult);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_tBoxTransferSMSToHUT: {
                    data.enforceInterface(DESCRIPTOR);
                    TBoxTransferSMSToHUTBean tBoxTransferSMSToHUTBean = null;
                    if (0 != data.readInt()) {
                        tBoxTransferSMSToHUTBean = TBoxTransferSMSToHUTBean.CREATOR.createFromParcel(data);
                    }
                    this.tBoxTransferSMSToHUT(tBoxTransferSMSToHUTBean);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_responseTBoxSimStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    TBoxSimStatusStruct tBoxSimStatusStruct = null;
                    if (0 != data.readInt()) {
                        tBoxSimStatusStruct = TBoxSimStatusStruct.CREATOR.createFromParcel(data);
                    }
                    this.responseTBoxSimStatus(tBoxSimStatusStruct);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyTBoxSimStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    TBoxSimStatusStruct tBoxSimStatusStruct = null;
                    if (0 != data.readInt()) {
                        tBoxSimStatusStruct = TBoxSimStatusStruct.CREATOR.createFromParcel(data);
                    }
                    this.notifyTBoxSimStatus(tBoxSimStatusStruct);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_responseTBoxNetworkProvider: {
                    data.enforceInterface(DESCRIPTOR);
                    TBoxNetworkProvider tBoxNetworkProvider = null;
                    if (0 != data.readInt()) {
                        tBoxNetworkProvider = TBoxNetworkProvider.CREATOR.createFromParcel(data);
                    }
                    this.responseTBoxNetworkProvider(tBoxNetworkProvider);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyTBoxNetworkProvider: {
                    data.enforceInterface(DESCRIPTOR);
                    TBoxNetworkProvider tBoxNetworkProvider = null;
                    if (0 != data.readInt()) {
                        tBoxNetworkProvider = TBoxNetworkProvider.CREATOR.createFromParcel(data);
                    }
                    this.notifyTBoxNetworkProvider(tBoxNetworkProvider);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_responseTBoxSIMInformation: {
                    data.enforceInterface(DESCRIPTOR);
                    TBoxSIMInformation tBoxSIMInformation = null;
                    if (0 != data.readInt()) {
                        tBoxSIMInformation = TBoxSIMInformation.CREATOR.createFromParcel(data);
                    }
                    this.responseTBoxSIMInformation(tBoxSIMInformation);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_responseTBoxSignalStrength: {
                    data.enforceInterface(DESCRIPTOR);
                    TBoxSignalStrengthStruct tBoxSignalStrengthStruct = null;
                    if (0 != data.readInt()) {
                        tBoxSignalStrengthStruct = TBoxSignalStrengthStruct.CREATOR.createFromParcel(data);
                    }
                    this.responseTBoxSignalStrength(tBoxSignalStrengthStruct);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyTBoxSignalStrength: {
                    data.enforceInterface(DESCRIPTOR);
                    TBoxSignalStrengthStruct tBoxSignalStrengthStruct = null;
                    if (0 != data.readInt()) {
                        tBoxSignalStrengthStruct = TBoxSignalStrengthStruct.CREATOR.createFromParcel(data);
                    }
                    this.notifyTBoxSignalStrength(tBoxSignalStrengthStruct);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyTBoxConnectState: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any nonzero int becomes true, so a sender writing 1 or 2 both yields true
                    // here.
                    boolean state = (0 != data.readInt());
                    this.notifyTBoxConnectState(state);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not matched above, such as a number above 13 or a system transaction, go to
            // Binder's default handling instead of a subclass method.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
