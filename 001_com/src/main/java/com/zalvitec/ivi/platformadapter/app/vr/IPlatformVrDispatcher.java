/*
 * Carries VR commands and status from a sender to a client as sixteen Binder calls, each led by
 * the key string and followed by typed fields. A sender holding an IPlatformVrDispatcher from
 * asInterface calls a method. For a remote binder, the Proxy writes the interface token and fields
 * into a parcel and hands it to call, which blocks in transact. The receiving Stub.onTransact
 * checks the token, reads the fields back in the same sequence and invokes the subclass's
 * implementation. The descriptor, the sixteen transaction codes and each method's field order are
 * shared by both sides and must match; no call returns a value.
 */
package com.zalvitec.ivi.platformadapter.app.vr;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * VR commands from the VR service to a registered client. The first argument of every call is the
 * key the client registered with (clientId + packageName).
 */
public interface IPlatformVrDispatcher extends IInterface {
    /**
     * Most calls end with a boolean needResponse, sent as an int 1 or 0. onASRListShow,
     * onASRListHide, onASRHMIShow and onAllAppDataPull carry no flag, and sendVrStatusToPhoneLink
     * carries needDisplayNativeUI instead.
     */
    void onGeneralAction(String clientId, int generalAction, int subType, boolean needResponse) throws RemoteException;
    /**
     * Nine fields in the fixed order string, int, string, int, int, string, string, string,
     * boolean; the Proxy writes and the Stub reads exactly this sequence.
     */
    void onMediaAction(String clientId, int mediaAction, String album, int deviceType, int mediaType, String singer, String song, String category, boolean needResponse) throws RemoteException;
    void onNaviAction(String clientId, int naviAction, String origin, String destination, boolean needResponse) throws RemoteException;
    void onPhoneAction(String clientId, int phoneAction, String name, String phoneNumber, boolean needResponse) throws RemoteException;
    void onRadioAction(String clientId, int radioAction, int bandId, String frequency, String name, boolean needResponse) throws RemoteException;
    void onlineInfoAction(String clientId, int onlineAction, String date, String targetName, String targetData, boolean needResponse) throws RemoteException;
    void onSmsAction(String clientId, int smsAction, String contact, String content, String phoneNumber, boolean needResponse) throws RemoteException;
    void onStatusChange(String clientId, int msgType, int subType, boolean needResponse) throws RemoteException;
    void onHelpOperation(String clientId, int operation, boolean needResponse) throws RemoteException;
    void onASRListShow(String clientId, String listInfo) throws RemoteException;
    void onASRListHide(String clientId) throws RemoteException;
    void onASRHMIShow(String clientId, String hmiTitle, String hmiContent) throws RemoteException;
    void onAppAction(String clientId, int appAction, String appName, boolean needResponse) throws RemoteException;
    void onSettingsAction(String clientId, int settingsAction, String moduleName, int settingsData, boolean needResponse) throws RemoteException;
    void sendVrStatusToPhoneLink(String clientId, int vrStatus, boolean needDisplayNativeUI) throws RemoteException;
    void onAllAppDataPull(String clientId) throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements IPlatformVrDispatcher {
        /**
         * Every Proxy method writes this as its token, and every Stub case checks it with
         * enforceInterface. It is also used for attachInterface and queryLocalInterface, so both
         * sides must use the same string or every call fails.
         */
        private static final String DESCRIPTOR = "com.zalvitec.ivi.platformadapter.app.vr.IPlatformVrDispatcher";

        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION in declaration order, from +0 for
         * onGeneralAction to +15 for onAllAppDataPull. Inserting or reordering one would make an
         * older peer run a different method for the same code.
         */
        static final int TRANSACTION_onGeneralAction = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onMediaAction = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_onNaviAction = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_onPhoneAction = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_onRadioAction = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_onlineInfoAction = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_onSmsAction = (IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_onStatusChange = (IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_onHelpOperation = (IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_onASRListShow = (IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_onASRListHide = (IBinder.FIRST_CALL_TRANSACTION + 10);
        static final int TRANSACTION_onASRHMIShow = (IBinder.FIRST_CALL_TRANSACTION + 11);
        static final int TRANSACTION_onAppAction = (IBinder.FIRST_CALL_TRANSACTION + 12);
        static final int TRANSACTION_onSettingsAction = (IBinder.FIRST_CALL_TRANSACTION + 13);
        static final int TRANSACTION_sendVrStatusToPhoneLink = (IBinder.FIRST_CALL_TRANSACTION + 14);
        static final int TRANSACTION_onAllAppDataPull = (IBinder.FIRST_CALL_TRANSACTION + 15);

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            // Registers this object under the descriptor, which is what lets asInterface find it
            // locally.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IPlatformVrDispatcher interface,
         * generating a proxy if needed.
         */
        public static IPlatformVrDispatcher asInterface(IBinder obj) {
            // A null binder gives a null dispatcher, so a caller holding no binder gets null
            // rather than a Proxy around nothing.
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // For a binder in this process the implementation itself is returned, and calls reach
            // it directly with no parcel, so string arguments are passed by reference.
            if (((iin != null) && (iin instanceof IPlatformVrDispatcher))) {
                return ((IPlatformVrDispatcher) iin);
            }
            // Otherwise a fresh Proxy wraps the binder on every call to asInterface.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // Descriptor queries are answered here without touching the implementation.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // Arguments are read left to right, in the order the Proxy writes them: the key,
                // then each value, a boolean as an int.
                case TRANSACTION_onGeneralAction: {
                    // The token check comes first, so a parcel built for another interface is
                    // rejected before its fields are misread.
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, which is what makes these nested
                    // reads consume the parcel in the written order: key, generalAction, subType,
                    // then the flag.
                    this.onGeneralAction(data.readString(), data.readInt(), data.readInt(), 0 != data.readInt());
                    // Written only when the implementation returns normally, so the Proxy's
                    // readException finds no exception.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onMediaAction: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads interleave strings and ints exactly as written; for example, album is
                    // the third field and category the eighth. Reading a string where an int was
                    // written would misalign every field after it.
                    this.onMediaAction(data.readString(), data.readInt(), data.readString(), data.readInt(), data.readInt(), data.readString(), data.readString(), data.readString(), 0 != data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onNaviAction: {
                    data.enforceInterface(DESCRIPTOR);
                    // origin is read before destination, so changing the Proxy's write order would
                    // swap the two places.
                    this.onNaviAction(data.readString(), data.readInt(), data.readString(), data.readString(), 0 != data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onPhoneAction: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onPhoneAction(data.readString(), data.readInt(), data.readString(), data.readString(), 0 != data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onRadioAction: {
                    data.enforceInterface(DESCRIPTOR);
                    // bandId is an int and frequency a string here, so the sequence is key, int,
                    // int, string, string, flag.
                    this.onRadioAction(data.readString(), data.readInt(), data.readInt(), data.readString(), data.readString(), 0 != data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onlineInfoAction: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onlineInfoAction(data.readString(), data.readInt(), data.readString(), data.readString(), data.readString(), 0 != data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onSmsAction: {
                    data.enforceInterface(DESCRIPTOR);
                    // contact, content and phoneNumber are three consecutive strings, so only
                    // their order tells them apart, and the Proxy must keep that order.
                    this.onSmsAction(data.readString(), data.readInt(), data.readString(), data.readString(), data.readString(), 0 != data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onStatusChange: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onStatusChange(data.readString(), data.readInt(), data.readInt(), 0 != data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onHelpOperation: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onHelpOperation(data.readString(), data.readInt(), 0 != data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onASRListShow: {
                    data.enforceInterface(DESCRIPTOR);
                    // listInfo arrives as a single string with no flag; any structure inside it is
                    // left to the implementation.
                    this.onASRListShow(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onASRListHide: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onASRListHide(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onASRHMIShow: {
                    data.enforceInterface(DESCRIPTOR);
                    // The title is read before the content; either is null if the sender passed
                    // null.
                    this.onASRHMIShow(data.readString(), data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onAppAction: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onAppAction(data.readString(), data.readInt(), data.readString(), 0 != data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onSettingsAction: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onSettingsAction(data.readString(), data.readInt(), data.readString(), data.readInt(), 0 != data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendVrStatusToPhoneLink: {
                    data.enforceInterface(DESCRIPTOR);
                    // The trailing int becomes needDisplayNativeUI, true for any nonzero value.
                    this.sendVrStatusToPhoneLink(data.readString(), data.readInt(), 0 != data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onAllAppDataPull: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onAllAppDataPull(data.readString());
                    reply.writeNoException();
                    return true;
                }
            }
            // Any other code goes to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IPlatformVrDispatcher {
            /**
             * The remote binder that every call is sent through; it is assigned only in the
             * constructor.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped binder rather than the proxy, so comparing asBinder results
                // compares the underlying remote object.
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                // Answers from the constant without a remote call.
                return DESCRIPTOR;
            }

            /**
             * Blocking call; readException rethrows an exception raised on the remote side.
             */
            private void call(int code, Parcel _data) throws RemoteException {
                // call takes ownership of _data: it obtains the reply itself and recycles both
                // parcels. Each Proxy method therefore obtains _data, fills it and must not use it
                // after call.
                Parcel _reply = Parcel.obtain();
                try {
                    // Flag 0 makes this a two-way call that blocks until the receiving onTransact
                    // returns, even though no result is read.
                    mRemote.transact(code, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    // Runs even when transact or readException throws, so neither pooled parcel
                    // leaks.
                    _data.recycle();
                }
            }

            @Override
            public void onGeneralAction(String clientId, int generalAction, int subType, boolean needResponse) throws RemoteException {
                // The key always follows the token directly, so the Stub's first readString after
                // enforceInterface is the key.
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeString(clientId);
                _data.writeInt(generalAction);
                _data.writeInt(subType);
                // The boolean is written as 1 or 0 because the Stub decodes it with a nonzero
                // test.
                _data.writeInt(needResponse ? 1 : 0);
                call(Stub.TRANSACTION_onGeneralAction, _data);
            }

            @Override
            public void onMediaAction(String clientId, int mediaAction, String album, int deviceType, int mediaType, String singer, String song, String category, boolean needResponse) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                // clientId may be null; writeString records null and the Stub's readString returns
                // null.
                _data.writeString(clientId);
                _data.writeInt(mediaAction);
                _data.writeString(album);
                _data.writeInt(deviceType);
                _data.writeInt(mediaType);
                _data.writeString(singer);
                _data.writeString(song);
                _data.writeString(category);
                // The flag goes last, after the eight other fields, matching the Stub's ninth
                // read.
                _data.writeInt(needResponse ? 1 : 0);
                call(Stub.TRANSACTION_onMediaAction, _data);
            }

            @Override
            public void onNaviAction(String clientId, int naviAction, String origin, String destination, boolean needResponse) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeString(clientId);
                _data.writeInt(naviAction);
                _data.writeString(origin);
                _data.writeString(destination);
                // Same layout as onPhoneAction (key, int, two strings, flag), so only the
                // transaction code distinguishes the two.
                _data.writeInt(needResponse ? 1 : 0);
                call(Stub.TRANSACTION_onNaviAction, _data);
            }

            @Override
            public void onPhoneAction(String clientId, int phoneAction, String name, String phoneNumber, boolean needResponse) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeString(clientId);
                _data.writeInt(phoneAction);
                _data.writeString(name);
                _data.writeString(phoneNumber);
                _data.writeInt(needResponse ? 1 : 0);
                call(Stub.TRANSACTION_onPhoneAction, _data);
            }

            @Override
            public void onRadioAction(String clientId, int radioAction, int bandId, String frequency, String name, boolean needResponse) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeString(clientId);
                _data.writeInt(radioAction);
                _data.writeInt(bandId);
                // frequency is sent as a string, not an int, after the int bandId.
                _data.writeString(frequency);
                _data.writeString(name);
                _data.writeInt(needResponse ? 1 : 0);
                call(Stub.TRANSACTION_onRadioAction, _data);
            }

            @Override
            public void onlineInfoAction(String clientId, int onlineAction, String date, String targetName, String targetData, boolean needResponse) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeString(clientId);
                _data.writeInt(onlineAction);
                _data.writeString(date);
                _data.writeString(targetName);
                _data.writeString(targetData);
                _data.writeInt(needResponse ? 1 : 0);
                call(Stub.TRANSACTION_onlineInfoAction, _data);
            }

            @Override
            public void onSmsAction(String clientId, int smsAction, String contact, String content, String phoneNumber, boolean needResponse) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeString(clientId);
                _data.writeInt(smsAction);
                _data.writeString(contact);
                _data.writeString(content);
                _data.writeString(phoneNumber);
                _data.writeInt(needResponse ? 1 : 0);
                // onSmsAction and onlineInfoAction share the layout key, int, three strings, flag,
                // so only the code keeps them apart.
                call(Stub.TRANSACTION_onSmsAction, _data);
            }

            @Override
            public void onStatusChange(String clientId, int msgType, int subType, boolean needResponse) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeString(clientId);
                _data.writeInt(msgType);
                _data.writeInt(subType);
                _data.writeInt(needResponse ? 1 : 0);
                // Same layout as onGeneralAction: key, two ints, flag.
                call(Stub.TRANSACTION_onStatusChange, _data);
            }

            @Override
            public void onHelpOperation(String clientId, int operation, boolean needResponse) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeString(clientId);
                _data.writeInt(operation);
                _data.writeInt(needResponse ? 1 : 0);
                call(Stub.TRANSACTION_onHelpOperation, _data);
            }

            @Override
            public void onASRListShow(String clientId, String listInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeString(clientId);
                // No flag follows listInfo, unlike the action methods.
                _data.writeString(listInfo);
                call(Stub.TRANSACTION_onASRListShow, _data);
            }

            @Override
            public void onASRListHide(String clientId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeString(clientId);
                // Only the key is sent; onAllAppDataPull has the same layout and differs only by
                // code.
                call(Stub.TRANSACTION_onASRListHide, _data);
            }

            @Override
            public void onASRHMIShow(String clientId, String hmiTitle, String hmiContent) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeString(clientId);
                _data.writeString(hmiTitle);
                // hmiTitle precedes hmiContent, matching the Stub's second and third string reads.
                _data.writeString(hmiContent);
                call(Stub.TRANSACTION_onASRHMIShow, _data);
            }

            @Override
            public void onAppAction(String clientId, int appAction, String appName, boolean needResponse) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeString(clientId);
                _data.writeInt(appAction);
                _data.writeString(appName);
                _data.writeInt(needResponse ? 1 : 0);
                call(Stub.TRANSACTION_onAppAction, _data);
            }

            @Override
            public void onSettingsAction(String clientId, int settingsAction, String moduleName, int settingsData, boolean needResponse) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeString(clientId);
                _data.writeInt(settingsAction);
                _data.writeString(moduleName);
                _data.writeInt(settingsData);
                // settingsData is written between moduleName and the flag, so after the key this
                // call sends int, string, int, boolean.
                _data.writeInt(needResponse ? 1 : 0);
                call(Stub.TRANSACTION_onSettingsAction, _data);
            }

            @Override
            public void sendVrStatusToPhoneLink(String clientId, int vrStatus, boolean needDisplayNativeUI) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeString(clientId);
                _data.writeInt(vrStatus);
                // needDisplayNativeUI uses the same 1 or 0 encoding as needResponse in the other
                // methods.
                _data.writeInt(needDisplayNativeUI ? 1 : 0);
                call(Stub.TRANSACTION_sendVrStatusToPhoneLink, _data);
            }

            @Override
            public void onAllAppDataPull(String clientId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeString(clientId);
                call(Stub.TRANSACTION_onAllAppDataPull, _data);
            }
        }
    }
}
