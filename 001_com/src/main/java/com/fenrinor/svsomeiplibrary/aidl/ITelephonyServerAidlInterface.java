/*
 * Defines a Binder IPC contract of seventeen telephony calls: callback registration, phone
 * information, call log, call information, call state, contact list and contact details, plus
 * integer result codes for call and list operations. A caller gets an implementation through
 * Stub.asInterface. In another process that is a Proxy, which flattens each call's arguments into
 * a Parcel tagged with a transaction code and sends it through the remote IBinder. On the
 * receiving side, Stub.onTransact reads the same values back in the same order and invokes the
 * concrete subclass. Both sides must agree on DESCRIPTOR, the code table and the write/read order
 * of every argument, because nothing in the Parcel names the fields.
 */
package com.fenrinor.svsomeiplibrary.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.fenrinor.svsomeiplibrary.beans.telephony.CallInformationStruct;
import com.fenrinor.svsomeiplibrary.beans.telephony.CallStateStruct;
import com.fenrinor.svsomeiplibrary.beans.telephony.PhoneInformationStruct;
import com.fenrinor.svsomeiplibrary.beans.telephony.RequestedCallLogStruct;
import com.fenrinor.svsomeiplibrary.beans.telephony.RequestedContactDetailsStruct;
import com.fenrinor.svsomeiplibrary.beans.telephony.RequestedContactListStruct;

/**
 * Calls from the client app into the telephony server; each carries the app name as topic.
 */
public interface ITelephonyServerAidlInterface extends IInterface {

    /**
     * Passes a client-side binder to the implementation so it can hold a handle for calls in the
     * opposite direction; a null callback is sent as a null binder rather than rejected.
     */
    void registerCallback(ITelephonyClientAidlInterface callback) throws RemoteException;

    /**
     * Every struct argument in this interface may be null: the proxy sends a presence marker
     * instead of the contents, and the receiving Stub hands null to the implementation.
     */
    void responsePhoneInformation(PhoneInformationStruct phoneInformationStruct, String topic) throws RemoteException;

    /**
     * Carries the same PhoneInformationStruct payload as responsePhoneInformation, and its wire
     * format is identical; only the transaction code differs, so the implementation can treat a
     * push differently from an answer to a request.
     */
    void notifyPhoneInformation(PhoneInformationStruct phoneInformationStruct, String topic) throws RemoteException;

    /**
     * The int result is copied across unchanged; neither the proxy nor the Stub checks it, so its
     * meaning is fixed only by whoever implements and calls these methods.
     */
    void responseCallLogResult(int result, String topic) throws RemoteException;

    void responseCallLogStruct(RequestedCallLogStruct requestedCallLog, String topic) throws RemoteException;

    void notifyCallLogStructInformation(RequestedCallLogStruct callLogStruct, String topic) throws RemoteException;

    void notifyCallInformation(CallInformationStruct callInformationStruct, String topic) throws RemoteException;

    void responseCallInformation(CallInformationStruct callInformationStruct, String topic) throws RemoteException;

    void notifyCallState(CallStateStruct callStateStruct, String topic) throws RemoteException;

    void responseCallState(CallStateStruct callStateStruct, String topic) throws RemoteException;

    void responseStartCallResult(int result, String topic) throws RemoteException;

    void responseAcceptCallResult(int result, String topic) throws RemoteException;

    void responseHangUpCallResult(int result, String topic) throws RemoteException;

    void responseContactListResult(int result, String topic) throws RemoteException;

    void responseContactList(RequestedContactListStruct requestedContactList, String topic) throws RemoteException;

    void notifyContactList(RequestedContactListStruct requestedContactList, String topic) throws RemoteException;

    void responseContactDetails(RequestedContactDetailsStruct requestedContactDetails, String topic) throws RemoteException;

    public abstract static class Stub extends Binder implements ITelephonyServerAidlInterface {

        /**
         * Sent as the interface token on every call and checked before any argument is read; it is
         * also the reply to INTERFACE_TRANSACTION, so both processes must be built with exactly
         * the same string.
         */
        private static final String DESCRIPTOR = "com.fenrinor.svsomeiplibrary.aidl.ITelephonyServerAidlInterface";

        public Stub() {
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface in
            // asInterface find it when the caller lives in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the Stub object itself when the binder is local, and
         * otherwise a new Proxy around the binder. In the local case calls go straight to the
         * implementation with no Parcel, so struct arguments are not serialized on that path.
         */
        public static ITelephonyServerAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof check means a local interface registered under this descriptor but of
            // another type is not cast; the code falls through to wrapping the binder in a Proxy
            // instead.
            if (iin != null && iin instanceof ITelephonyServerAidlInterface) {
                return (ITelephonyServerAidlInterface) iin;
            }
            // Each call creates a fresh Proxy, so two results for the same remote binder are
            // different objects; their asBinder() values are what identify the remote.
            return new Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            // The Stub is itself the Binder, so passing it to another process sends this object,
            // and that process wraps it with asInterface.
            return this;
        }

        /**
         * Each method's wire identity is its offset from FIRST_CALL_TRANSACTION, for example
         * responseContactDetails is FIRST_CALL_TRANSACTION + 16. Inserting or reordering a method
         * shifts later codes, and a peer built with a different table would then dispatch calls to
         * the wrong method.
         */
        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_responsePhoneInformation = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_notifyPhoneInformation = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_responseCallLogResult = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_responseCallLogStruct = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_notifyCallLogStructInformation = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_notifyCallInformation = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_responseCallInformation = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_notifyCallState = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_responseCallState = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_responseStartCallResult = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_responseAcceptCallResult = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_responseHangUpCallResult = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_responseContactListResult = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_responseContactList = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_notifyContactList = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_responseContactDetails = IBinder.FIRST_CALL_TRANSACTION + 16;

        /**
         * Client-side marshaller for a binder in another process. Every method follows one
         * pattern: obtain two Parcels, write the token and arguments, call transact with flags 0,
         * surface any remote exception with readException, and recycle both Parcels in finally.
         */
        private static class Proxy implements ITelephonyServerAidlInterface {
            /**
             * The only state the proxy holds; it is set once in the constructor and every call
             * transacts on it.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returning the wrapped remote binder, not the proxy, means passing this object
                // back over Binder sends the original remote object.
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                // Same string the Stub answers for INTERFACE_TRANSACTION, so callers can get it
                // without a round trip.
                return DESCRIPTOR;
            }

            @Override
            public void registerCallback(ITelephonyClientAidlInterface callback) throws RemoteException {
                // Parcels come from the framework pool and must be returned with recycle; the
                // finally block does that even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must be written first because the receiving case calls
                    // enforceInterface before reading anything else.
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only the binder is transferred, not the Java object; the Stub rebuilds an
                    // interface from it with ITelephonyClientAidlInterface.Stub.asInterface.
                    data.writeStrongBinder((callback != null ? callback.asBinder() : null));
                    // Flags 0 make this a two-way call: the thread blocks until the remote
                    // onTransact has returned and filled reply.
                    mRemote.transact(Stub.TRANSACTION_registerCallback, data, reply, 0);
                    // Throws here if the reply carries an exception status; after a normal return
                    // the Stub writes writeNoException, so nothing is thrown.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responsePhoneInformation(PhoneInformationStruct phoneInformationStruct, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Writes a 1 marker followed by the struct's fields, or a lone 0 for null. For
                    // example, a null struct with topic "a" produces the token, int 0, then string
                    // "a", and the Stub reads the 0 and skips createFromParcel.
                    if (phoneInformationStruct != null) {
                        data.writeInt(1);
                        // The field layout is defined by the struct's own writeToParcel and must
                        // be read back exactly by its CREATOR, or the topic that follows would be
                        // read from the wrong position.
                        phoneInformationStruct.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The topic always goes after the struct data, which matches the order the
                    // Stub reads them; a null topic is written as a null string and arrives as
                    // null.
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_responsePhoneInformation, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyPhoneInformation(PhoneInformationStruct phoneInformationStruct, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (phoneInformationStruct != null) {
                        data.writeInt(1);
                        // Same nullable-struct encoding as responsePhoneInformation; only the
                        // transaction code passed to transact distinguishes the two calls on the
                        // wire.
                        phoneInformationStruct.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_notifyPhoneInformation, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseCallLogResult(int result, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Integer-result calls have no presence marker: the Parcel holds just the
                    // token, the int, then the topic string.
                    data.writeInt(result);
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_responseCallLogResult, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseCallLogStruct(RequestedCallLogStruct requestedCallLog, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same 1/0 presence marker as the other struct calls; RequestedCallLogStruct
                    // must write and read its fields symmetrically for the topic behind it to line
                    // up.
                    if (requestedCallLog != null) {
                        data.writeInt(1);
                        requestedCallLog.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_responseCallLogStruct, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyCallLogStructInformation(RequestedCallLogStruct callLogStruct, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (callLogStruct != null) {
                        data.writeInt(1);
                        // Uses the same struct type and encoding as responseCallLogStruct; only
                        // the transaction code separates the push from the answer.
                        callLogStruct.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_notifyCallLogStructInformation, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyCallInformation(CallInformationStruct callInformationStruct, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // CallInformationStruct follows the same marker-then-fields layout; the
                    // receiving case reads the marker before choosing whether to build the struct.
                    if (callInformationStruct != null) {
                        data.writeInt(1);
                        callInformationStruct.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_notifyCallInformation, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseCallInformation(CallInformationStruct callInformationStruct, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (callInformationStruct != null) {
                        data.writeInt(1);
                        callInformationStruct.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(topic);
                    // Identical payload to notifyCallInformation; the receiving side tells them
                    // apart only by code 7 versus code 6.
                    mRemote.transact(Stub.TRANSACTION_responseCallInformation, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyCallState(CallStateStruct callStateStruct, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Null call state is sent as marker 0 and is delivered to the implementation
                    // as null, so implementations must accept a null struct.
                    if (callStateStruct != null) {
                        data.writeInt(1);
                        callStateStruct.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_notifyCallState, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseCallState(CallStateStruct callStateStruct, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (callStateStruct != null) {
                        data.writeInt(1);
                        callStateStruct.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(topic);
                    // As with the other response/notify pairs, responseCallState and
                    // notifyCallState share the encoding and differ only in transaction code.
                    mRemote.transact(Stub.TRANSACTION_responseCallState, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseStartCallResult(int result, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The start, accept and hang-up result calls share this int-plus-topic layout;
                    // swapping two of their codes would silently route one result to another
                    // handler.
                    data.writeInt(result);
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_responseStartCallResult, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseAcceptCallResult(int result, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(result);
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_responseAcceptCallResult, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseHangUpCallResult(int result, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(result);
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_responseHangUpCallResult, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseContactListResult(int result, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Reports an int outcome separately from the list payload sent by
                    // responseContactList and notifyContactList.
                    data.writeInt(result);
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_responseContactListResult, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseContactList(RequestedContactListStruct requestedContactList, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // RequestedContactListStruct is flattened by its own writeToParcel, so the
                    // total Parcel size grows with whatever that struct writes.
                    if (requestedContactList != null) {
                        data.writeInt(1);
                        requestedContactList.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_responseContactList, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyContactList(RequestedContactListStruct requestedContactList, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (requestedContactList != null) {
                        data.writeInt(1);
                        // Same encoding as responseContactList; only TRANSACTION_notifyContactList
                        // tells the Stub which method to call.
                        requestedContactList.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_notifyContactList, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseContactDetails(RequestedContactDetailsStruct requestedContactDetails, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The last code in the table, FIRST_CALL_TRANSACTION + 16; it uses the same
                    // nullable marker layout as the other struct calls.
                    if (requestedContactDetails != null) {
                        data.writeInt(1);
                        requestedContactDetails.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_responseContactDetails, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Lets a peer ask which interface this binder implements; no token is written for
                // this request, so enforceInterface is not called.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    // Parcel.enforceInterface throws SecurityException if the token does not equal
                    // DESCRIPTOR, so a mismatched caller never reaches the implementation.
                    data.enforceInterface(DESCRIPTOR);
                    // readStrongBinder may yield null when the proxy sent no callback; the result
                    // is wrapped before being handed to registerCallback.
                    ITelephonyClientAidlInterface callback = ITelephonyClientAidlInterface.Stub.asInterface(data.readStrongBinder());
                    this.registerCallback(callback);
                    // Written only after the implementation returns, so the proxy's readException
                    // sees success once the method has actually finished.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_responsePhoneInformation: {
                    data.enforceInterface(DESCRIPTOR);
                    PhoneInformationStruct phoneInformationStruct = null;
                    // Any non-zero marker counts as present, though proxies only ever write 1;
                    // with 0 the struct stays null and no struct bytes are consumed.
                    if (0 != data.readInt()) {
                        phoneInformationStruct = PhoneInformationStruct.CREATOR.createFromParcel(data);
                    }
                    // Read after the struct so it matches the Proxy's write order; if
                    // createFromParcel consumes a different number of bytes than writeToParcel
                    // produced, this value is misaligned.
                    String topic = data.readString();
                    this.responsePhoneInformation(phoneInformationStruct, topic);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyPhoneInformation: {
                    data.enforceInterface(DESCRIPTOR);
                    PhoneInformationStruct phoneInformationStruct = null;
                    if (0 != data.readInt()) {
                        phoneInformationStruct = PhoneInformationStruct.CREATOR.createFromParcel(data);
                    }
                    String topic = data.readString();
                    this.notifyPhoneInformation(phoneInformationStruct, topic);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_responseCallLogResult: {
                    data.enforceInterface(DESCRIPTOR);
                    // The raw int is passed through with no range check, matching the Proxy, which
                    // also sends it unchecked.
                    int result = data.readInt();
                    String topic = data.readString();
                    this.responseCallLogResult(result, topic);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_responseCallLogStruct: {
                    data.enforceInterface(DESCRIPTOR);
                    RequestedCallLogStruct requestedCallLog = null;
                    if (0 != data.readInt()) {
                        requestedCallLog = RequestedCallLogStruct.CREATOR.createFromParcel(data);
                    }
                    String topic = data.readString();
                    this.responseCallLogStruct(requestedCallLog, topic);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyCallLogStructInformation: {
                    data.enforceInterface(DESCRIPTOR);
                    RequestedCallLogStruct callLogStruct = null;
                    if (0 != data.readInt()) {
                        callLogStruct = RequestedCallLogStruct.CREATOR.createFromParcel(data);
                    }
                    String topic = data.readString();
                    this.notifyCallLogStructInformation(callLogStruct, topic);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyCallInformation: {
                    data.enforceInterface(DESCRIPTOR);
                    CallInformationStruct callInformationStruct = null;
                    if (0 != data.readInt()) {
                        // Each struct case builds a new object from the Parcel through the type's
                        // CREATOR; the implementation receives that copy, not the sender's
                        // instance.
                        callInformationStruct = CallInformationStruct.CREATOR.createFromParcel(data);
                    }
                    String topic = data.readString();
                    this.notifyCallInformation(callInformationStruct, topic);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_responseCallInformation: {
                    data.enforceInterface(DESCRIPTOR);
                    CallInformationStruct callInformationStruct = null;
                    if (0 != data.readInt()) {
                        callInformationStruct = CallInformationStruct.CREATOR.createFromParcel(data);
                    }
                    String topic = data.readString();
                    this.responseCallInformation(callInformationStruct, topic);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyCallState: {
                    data.enforceInterface(DESCRIPTOR);
                    CallStateStruct callStateStruct = null;
                    if (0 != data.readInt()) {
                        callStateStruct = CallStateStruct.CREATOR.createFromParcel(data);
                    }
                    String topic = data.readString();
                    this.notifyCallState(callStateStruct, topic);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_responseCallState: {
                    data.enforceInterface(DESCRIPTOR);
                    CallStateStruct callStateStruct = null;
                    if (0 != data.readInt()) {
                        callStateStruct = CallStateStruct.CREATOR.createFromParcel(data);
                    }
                    String topic = data.readString();
                    this.responseCallState(callStateStruct, topic);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_responseStartCallResult: {
                    data.enforceInterface(DESCRIPTOR);
                    // Result cases read the int before the topic, the same order the Proxy writes
                    // them in.
                    int result = data.readInt();
                    String topic = data.readString();
                    this.responseStartCallResult(result, topic);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_responseAcceptCallResult: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = data.readInt();
                    String topic = data.readString();
                    this.responseAcceptCallResult(result, topic);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_responseHangUpCallResult: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = data.readInt();
                    String topic = data.readString();
                    this.responseHangUpCallResult(result, topic);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_responseContactListResult: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = data.readInt();
                    String topic = data.readString();
                    this.responseContactListResult(result, topic);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_responseContactList: {
                    data.enforceInterface(DESCRIPTOR);
                    RequestedContactListStruct requestedContactList = null;
                    if (0 != data.readInt()) {
                        requestedContactList = RequestedContactListStruct.CREATOR.createFromParcel(data);
                    }
                    String topic = data.readString();
                    this.responseContactList(requestedContactList, topic);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyContactList: {
                    data.enforceInterface(DESCRIPTOR);
                    RequestedContactListStruct requestedContactList = null;
                    // Shares the RequestedContactListStruct decoding with the responseContactList
                    // case; only the method invoked differs.
                    if (0 != data.readInt()) {
                        requestedContactList = RequestedContactListStruct.CREATOR.createFromParcel(data);
                    }
                    String topic = data.readString();
                    this.notifyContactList(requestedContactList, topic);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_responseContactDetails: {
                    data.enforceInterface(DESCRIPTOR);
                    RequestedContactDetailsStruct requestedContactDetails = null;
                    if (0 != data.readInt()) {
                        // The presence check works the same way here as in every other struct
                        // case.
                        requestedContactDetails = RequestedContactDetailsStruct.CREATOR.createFromParcel(data);
                    }
                    String topic = data.readString();
                    this.responseContactDetails(requestedContactDetails, topic);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not listed above go to Binder.onTransact, which handles framework-reserved
            // transactions and returns false for any other unknown code.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
