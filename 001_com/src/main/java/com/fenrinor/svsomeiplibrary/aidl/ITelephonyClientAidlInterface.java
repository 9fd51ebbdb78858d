/*
 * Defines a Binder interface of eleven void calls carrying an int, a String or one of three
 * request parameter parcelables, with a Stub for the receiving side and a Proxy for the calling
 * side. A caller gets an instance from Stub.asInterface: a same-process Stub is called directly,
 * and any other binder is wrapped in a Proxy that writes the interface token and argument into a
 * Parcel and sends it under a numbered transaction code. Stub.onTransact checks the token, reads
 * the argument back in the same order and calls the method a subclass implements. The code
 * numbering and the 1/0 presence flag before each parcelable must match on both ends.
 */
package com.fenrinor.svsomeiplibrary.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.fenrinor.svsomeiplibrary.beans.telephony.RequestCallLogParamBean;
import com.fenrinor.svsomeiplibrary.beans.telephony.RequestContactDetailsParam;
import com.fenrinor.svsomeiplibrary.beans.telephony.RequestContactListParam;

/**
 * Calls from the telephony server into the client app.
 */
public interface ITelephonyClientAidlInterface extends IInterface {

    void requestPhoneInformation(int value) throws RemoteException;

    void requestCallLogStruct(int value) throws RemoteException;

    void requestCallLog(RequestCallLogParamBean value) throws RemoteException;

    void requestCallInformation(int value) throws RemoteException;

    void requestCallState(int value) throws RemoteException;

    /**
     * The only call with a String argument. It is written with writeString, which also carries
     * null, so a null value arrives as null.
     */
    void startCall(String value) throws RemoteException;

    void acceptCall(int value) throws RemoteException;

    void hangUpCall(int value) throws RemoteException;

    /**
     * Differs from RequestContactList (int argument, code 10) by taking a parcelable parameter; it
     * is sent under code 9.
     */
    void RequestContactListWithParam(RequestContactListParam param) throws RemoteException;

    void RequestContactList(int value) throws RemoteException;

    void RequestContactDetails(RequestContactDetailsParam param) throws RemoteException;

    /**
     * Receiving-side base class. A subclass supplies the eleven methods, and onTransact decodes
     * incoming parcels into calls on them.
     */
    public abstract static class Stub extends Binder implements ITelephonyClientAidlInterface {

        /**
         * Differs from the descriptor of the other telephony interface. A binder built for one
         * interface is therefore not found locally by the other's asInterface, and its incoming
         * parcels fail enforceInterface.
         */
        private static final String DESCRIPTOR = "com.fenrinor.svsomeiplibrary.aidl.ITelephonyClientAidlInterface";

        /**
         * Attaching under DESCRIPTOR lets asInterface in the same process return this object
         * directly instead of a Proxy.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local Stub when queryLocalInterface finds one
         * registered under DESCRIPTOR, and otherwise a new Proxy wrapping the binder.
         */
        public static ITelephonyClientAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof ITelephonyClientAidlInterface) {
                return (ITelephonyClientAidlInterface) iin;
            }
            return new Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Numbered from IBinder.FIRST_CALL_TRANSACTION (1), so requestPhoneInformation is 1,
         * requestCallLog is 1 + 2 = 3 and RequestContactDetails is 11. Both ends must use the same
         * numbers.
         */
        static final int TRANSACTION_requestPhoneInformation = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_requestCallLogStruct = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_requestCallLog = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_requestCallInformation = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_requestCallState = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_startCall = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_acceptCall = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_hangUpCall = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_RequestContactListWithParam = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_RequestContactList = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_RequestContactDetails = IBinder.FIRST_CALL_TRANSACTION + 10;

        /**
         * Used for binders from another process. It keeps only the remote binder and turns each
         * call into one blocking transact.
         */
        private static class Proxy implements ITelephonyClientAidlInterface {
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

            /**
             * The int-argument pattern, also used by five other int methods: token, raw int, then
             * transact with flags 0. readException rethrows a failure recorded by the receiver,
             * and the parcels are recycled in finally.
             */
            @Override
            public void requestPhoneInformation(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_requestPhoneInformation, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestCallLogStruct(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_requestCallLogStruct, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes 1 followed by the bean's own fields, or just 0 for null. onTransact reads
             * that int to decide whether to rebuild the bean.
             */
            @Override
            public void requestCallLog(RequestCallLogParamBean value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (value != null) {
                        data.writeInt(1);
                        value.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_requestCallLog, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestCallInformation(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_requestCallInformation, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestCallState(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_requestCallState, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The Parcel holds the token followed by the string.
             */
            @Override
            public void startCall(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(value);
                    mRemote.transact(Stub.TRANSACTION_startCall, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void acceptCall(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_acceptCall, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void hangUpCall(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_hangUpCall, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same flag-then-fields layout as requestCallLog, sent under code 9.
             */
            @Override
            public void RequestContactListWithParam(RequestContactListParam param) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (param != null) {
                        data.writeInt(1);
                        param.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_RequestContactListWithParam, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void RequestContactList(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_RequestContactList, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Uses the same presence flag for the contact-details parameter, sent under the last
             * code, 11.
             */
            @Override
            public void RequestContactDetails(RequestContactDetailsParam param) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (param != null) {
                        data.writeInt(1);
                        param.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_RequestContactDetails, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Dispatches incoming transactions from other processes by code. Each case reads the
         * argument exactly as the matching Proxy method wrote it, calls the subclass and reports
         * success through writeNoException.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Descriptor query: replies with DESCRIPTOR without checking a token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_requestPhoneInformation: {
                    // Throws SecurityException if the parcel's leading token is not DESCRIPTOR,
                    // before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    int value = data.readInt();
                    this.requestPhoneInformation(value);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestCallLogStruct: {
                    data.enforceInterface(DESCRIPTOR);
                    int value = data.readInt();
                    this.requestCallLogStruct(value);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestCallLog: {
                    data.enforceInterface(DESCRIPTOR);
                    // Stays null when the sender wrote a 0 flag, so the subclass must accept a
                    // null parameter.
                    RequestCallLogParamBean value = null;
                    if (0 != data.readInt()) {
                        value = RequestCallLogParamBean.CREATOR.createFromParcel(data);
                    }
                    this.requestCallLog(value);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestCallInformation: {
                    data.enforceInterface(DESCRIPTOR);
                    int value = data.readInt();
                    this.requestCallInformation(value);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestCallState: {
                    data.enforceInterface(DESCRIPTOR);
                    int value = data.readInt();
                    this.requestCallState(value);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startCall: {
                    data.enforceInterface(DESCRIPTOR);
                    // Returns null when the Proxy was given a null String.
                    String value = data.readString();
                    this.startCall(value);
                    // Reached only if the subclass call returned normally; a thrown exception
                    // skips the success status.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_acceptCall: {
                    data.enforceInterface(DESCRIPTOR);
                    int value = data.readInt();
                    this.acceptCall(value);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_hangUpCall: {
                    data.enforceInterface(DESCRIPTOR);
                    int value = data.readInt();
                    this.hangUpCall(value);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_RequestContactListWithParam: {
                    data.enforceInterface(DESCRIPTOR);
                    RequestContactListParam param = null;
                    if (0 != data.readInt()) {
                        param = RequestContactListParam.CREATOR.createFromParcel(data);
                    }
                    this.RequestContactListWithParam(param);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_RequestContactList: {
                    data.enforceInterface(DESCRIPTOR);
                    int value = data.readInt();
                    this.RequestContactList(value);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_RequestContactDetails: {
                    data.enforceInterface(DESCRIPTOR);
                    RequestContactDetailsParam param = null;
                    if (0 != data.readInt()) {
                        param = RequestContactDetailsParam.CREATOR.createFromParcel(data);
                    }
                    this.RequestContactDetails(param);
                    reply.writeNoException();
                    return true;
                }
            }
            // Unmatched codes fall through to Binder's default handling; no subclass method runs
            // for them.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
