/*
 * Defines a Binder IPC contract for voice-recognition traffic: the 27 methods of ISvVr are calls
 * that one process makes on another. The receiving side extends Stub. Its onTransact checks the
 * interface token, reads the arguments from the incoming Parcel, calls the matching method and
 * writes a reply. The calling side gets a Proxy from asInterface. Each Proxy method writes the
 * token and arguments, blocks on transact and reads the reply. Both sides depend on the same
 * descriptor string, the same transaction numbers and the same order of fields. The Parcelable
 * info arguments travel both ways: the Stub writes the object back after the call, and the Proxy
 * copies it into the caller's instance.
 */
package com.zalvitec.ivi.platformadapter.app.vr;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import zalvitec.adapter.vr.model.dataplatform.AppInfo;
import zalvitec.adapter.vr.model.dataplatform.MediaInfo;
import zalvitec.adapter.vr.model.dataplatform.NaviInfo;
import zalvitec.adapter.vr.model.dataplatform.OnlineInfo;
import zalvitec.adapter.vr.model.dataplatform.PhoneInfo;
import zalvitec.adapter.vr.model.dataplatform.RadioInfo;
import zalvitec.adapter.vr.model.dataplatform.SettingsInfo;
import zalvitec.adapter.vr.model.dataplatform.SmsInfo;

/**
 * Every method declares RemoteException because a Proxy carries the call to another process, and
 * the binder link can fail there. On the receiving end the same methods are implemented by a
 * subclass of Stub.
 */
public interface ISvVr extends IInterface{
    /**
     * Sends one int, long, boolean, float and double plus a String as transaction 1. The boolean
     * crosses the wire as the int 1 or 0.
     */
    void basicTypes(int anInt, long aLong, boolean aBoolean, float aFloat, double aDouble, String aString) throws RemoteException;
    public void vrServiceTest(String test) throws RemoteException;
    /**
     * Sends the dispatcher as a strong binder first and the platform string second. Stub case 3
     * reads them back in that same order.
     */
    public void registVrCallbackToService(IPlatformVrDispatcher iPlatformVrDispatcher, String platform) throws RemoteException;
    /**
     * Uses the same wire layout as registVrCallbackToService (binder first, then string), but
     * travels as transaction 4.
     */
    public void registPhoneLinkToService(IPlatformPhoneLinkDispatcher iPlatformPhoneLinkDispatcher, String platform) throws RemoteException;
    /**
     * Takes only the platform string, so the service side has to match the entry by that string
     * alone.
     */
    public void unregistPhoneLinkToService(String platform) throws RemoteException;
    public void unregistVrCallbackToService(String platform) throws RemoteException;
    /**
     * Sends appCode and then the flag, encoded as 1 or 0. The Stub decodes any nonzero int as
     * true.
     */
    public void nativeAppDisplayCallback(int appCode, boolean available) throws RemoteException;
    /**
     * The payload crosses as one String. Nothing in this interface parses or checks it.
     */
    public void nativeAppDataUpload(String jsonString) throws RemoteException;
    public void nativeAppResponse(int appCode, boolean error, String errorInfo) throws RemoteException;
    public void onASRHMIShow(String hintDialogue, String hintList) throws RemoteException;
    public void onASRListHide() throws RemoteException;
    public void onGeneralAction(int vrCode, int vrValue, boolean isSuccess) throws RemoteException;
    /**
     * The on*Action methods that take an info object are in-out calls. The object is sent to the
     * service and may be changed there. The changed copy is then read back into the caller's
     * object before the call returns.
     */
    public void onMediaAction(MediaInfo mediaInfo, boolean isSuccess) throws RemoteException;
    public void onNaviAction(NaviInfo mediaInfo, boolean isSuccess) throws RemoteException;
    public void onPhoneAction(PhoneInfo mediaInfo, boolean isSuccess) throws RemoteException;
    public void onRadioAction(RadioInfo radioInfo, boolean isSuccess) throws RemoteException;
    public void onlineInfoAction(OnlineInfo onlineInfo, boolean isSuccess) throws RemoteException;
    public void onSmsAction(SmsInfo smsInfo, boolean isSuccess) throws RemoteException;
    public void onStatusChange(int scene, int status, boolean isExclusive) throws RemoteException;
    public void onHelpOperation(int operation, boolean isMandatory) throws RemoteException;
    public void onAppAction(AppInfo appInfo, boolean isSuccess) throws RemoteException;
    public void onSettingsAction(SettingsInfo settingsInfo, boolean isSuccess) throws RemoteException;

    public void updateStatusFormVr(int status) throws RemoteException;
    public void onAllAppDataPull() throws RemoteException;
    public void onVrOpenControl(int control) throws RemoteException;

    /**
     * Unlike the other two registration calls, this one writes the key string before the binder.
     * The Stub reads them in that same reversed order, so the two sides must change together.
     */
    public void registVrSupplierAdapter(String key, IVrSupplier iVrSupplier) throws RemoteException;
    public void unregistVrSupplierAdapter(String key) throws RemoteException;


    /**
     * Base class for the receiving side. A subclass supplies the 27 method bodies. The Stub itself
     * is the Binder that the framework hands incoming transactions to.
     */
    abstract static class Stub extends Binder implements ISvVr {
        /**
         * Interface token for this contract. Every Proxy call writes this text first, and every
         * Stub case checks it with enforceInterface before reading any argument.
         */
        private static final String DESCRIPTOR = "com.zalvitec.ivi.platformadapter.app.vr.ISvVr";
        /**
         * Transaction codes start at 1, which is the first code the Binder framework leaves to
         * user interfaces. Proxy and Stub must use identical numbers. A code that one side knows
         * but the other does not falls through to super.onTransact and is not dispatched.
         */
        static final int TRANSACTION_basicTypes = 1;
        static final int TRANSACTION_vrServiceTest = 2;
        static final int TRANSACTION_registVrCallbackToService = 3;
        static final int TRANSACTION_registPhoneLinkToService = 4;
        static final int TRANSACTION_unregistPhoneLinkToService = 5;
        static final int TRANSACTION_unregistVrCallbackToService = 6;
        static final int TRANSACTION_nativeAppDisplayCallback = 7;
        static final int TRANSACTION_nativeAppDataUpload = 8;
        static final int TRANSACTION_nativeAppResponse = 9;
        static final int TRANSACTION_onASRHMIShow = 10;
        static final int TRANSACTION_onASRListHide = 11;
        static final int TRANSACTION_onGeneralAction = 12;
        static final int TRANSACTION_onMediaAction = 13;
        static final int TRANSACTION_onNaviAction = 14;
        static final int TRANSACTION_onPhoneAction = 15;
        static final int TRANSACTION_onRadioAction = 16;
        static final int TRANSACTION_onlineInfoAction = 17;
        static final int TRANSACTION_onSmsAction = 18;
        static final int TRANSACTION_onStatusChange = 19;
        static final int TRANSACTION_onHelpOperation = 20;
        static final int TRANSACTION_onAppAction = 21;
        static final int TRANSACTION_onSettingsAction = 22;
        static final int TRANSACTION_updateStatusFormVr = 23;
        static final int TRANSACTION_onAllAppDataPull = 24;
        static final int TRANSACTION_onVrOpenControl = 25;
        static final int TRANSACTION_registVrSupplierAdapter = 26;
        static final int TRANSACTION_unregistVrSupplierAdapter = 27;

        /**
         * attachInterface records this object under the descriptor. queryLocalInterface can then
         * find it, so a caller in the same process gets the object itself instead of a Proxy.
         */
        public Stub() {
            this.attachInterface(this, "com.zalvitec.ivi.platformadapter.app.vr.ISvVr");
        }

        /**
         * Converts a binder received from bindService or from a transaction into an ISvVr. A null
         * binder gives null. A binder that belongs to this process and already implements ISvVr is
         * cast and used directly, so calls skip marshalling. Any other binder is wrapped in a new
         * Proxy that marshals every call.
         */
        public static ISvVr asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.zalvitec.ivi.platformadapter.app.vr.ISvVr");
                return (iin != null && iin instanceof ISvVr ? (ISvVr) iin : new ISvVr.Stub.Proxy(obj));
            }
        }

        /**
         * The Stub is its own binder, so asBinder returns this object itself and no wrapper is
         * created.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches one incoming transaction by its code. Each handled case follows the same
         * steps. It checks the token, reads the arguments in the exact order the Proxy wrote them,
         * calls the implementation and writes the no-exception header. Cases with an info object
         * then also write the object back. Each handled case returns true, and unknown codes go to
         * Binder's default handling.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = "com.zalvitec.ivi.platformadapter.app.vr.ISvVr";
            // These locals are declared once here and reused by the eight cases that unmarshal an
            // info object. Only one case runs per transaction.
            MediaInfo mediaInfo;
            NaviInfo naviInfo;
            PhoneInfo phoneInfo;
            RadioInfo radioInfo;
            OnlineInfo onlineInfo;
            SmsInfo smsInfo;
            AppInfo appInfo;
            SettingsInfo settingsInfo;
            switch (code) {
                // This value is IBinder.INTERFACE_TRANSACTION, which the framework sends to ask
                // which interface a binder implements. It is answered with the descriptor alone,
                // and no token is checked because the request carries none.
                case 1598968902:
                    reply.writeString(descriptor);
                    return true;
                case TRANSACTION_basicTypes:{
                    // enforceInterface throws if the token written by the caller differs from this
                    // descriptor, so no argument is read for a mismatched interface. The arguments
                    // are then read as int, long, int-as-boolean, float, double and String,
                    // mirroring Proxy.basicTypes.
                    data.enforceInterface(descriptor);
                    // anInt, aLong, aBoolean, aFloat, aDouble, aString
                    ((ISvVr) this).basicTypes(data.readInt(),
                            data.readLong(),
                            0 != (data.readInt()),
                            data.readFloat(),
                            data.readDouble(),
                            (data.readString()));
                    // The no-exception header is what Proxy's readException consumes. Without it
                    // the caller would misread the reply.
                    reply.writeNoException();
                }
                return true;
                // Reads one String and passes it on unchanged. The reply contains only the
                // no-exception header.
                case TRANSACTION_vrServiceTest: {
                    data.enforceInterface(descriptor);
                    ((ISvVr) this).vrServiceTest(data.readString());
                    reply.writeNoException();
                    return true;
                }
                // The strong binder comes before the platform string here, matching
                // Proxy.registPhoneLinkToService. The binder is turned into a dispatcher object
                // with IPlatformPhoneLinkDispatcher.Stub.asInterface before the implementation
                // receives it.
                case TRANSACTION_registPhoneLinkToService: {
                    data.enforceInterface(descriptor);
                    ((ISvVr) this).registPhoneLinkToService(IPlatformPhoneLinkDispatcher.Stub.asInterface(data.readStrongBinder()), data.readString());
                    reply.writeNoException();
                    return true;
                }
                // Cases are matched by code, not by their position in the switch, so this case can
                // sit after code 4. It reads the binder first and then the string, like case 4.
                case TRANSACTION_registVrCallbackToService: {
                    data.enforceInterface(descriptor);
                    ((ISvVr) this).registVrCallbackToService(IPlatformVrDispatcher.Stub.asInterface(data.readStrongBinder()), data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregistPhoneLinkToService: {
                    data.enforceInterface(descriptor);
                    ((ISvVr) this).unregistPhoneLinkToService(data.readString());
                    reply.writeNoException();
                    return true;
                }
                // Reads the key before the binder, which is the reverse of cases 3 and 4. This
                // mirrors Proxy.registVrSupplierAdapter, which writes in the same order.
                case TRANSACTION_registVrSupplierAdapter: {
                    data.enforceInterface(descriptor);
                    ((ISvVr) this).registVrSupplierAdapter(data.readString(), IVrSupplier.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                // Reads just the platform string, matching the single field written by
                // Proxy.unregistVrCallbackToService.
                case TRANSACTION_unregistVrCallbackToService: {
                    data.enforceInterface(descriptor);
                    ((ISvVr) this).unregistVrCallbackToService(data.readString());
                    reply.writeNoException();
                    return true;
                }
                // Reads just the key string for transaction 27.
                case TRANSACTION_unregistVrSupplierAdapter: {
                    data.enforceInterface(descriptor);
                    ((ISvVr) this).unregistVrSupplierAdapter(data.readString());
                    reply.writeNoException();
                    return true;
                }
                // The second int becomes the available flag. For example, 0 gives false, and 1 or
                // any other nonzero value gives true.
                case TRANSACTION_nativeAppDisplayCallback: {
                    data.enforceInterface(descriptor);
                    ((ISvVr) this).nativeAppDisplayCallback(data.readInt(), 0 != data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Passes the single String through untouched. The reply contains only the
                // no-exception header.
                case TRANSACTION_nativeAppDataUpload: {
                    data.enforceInterface(descriptor);
                    ((ISvVr) this).nativeAppDataUpload(data.readString());
                    reply.writeNoException();
                    return true;
                }
                // Reads three fields in order: appCode, the error flag as an int, and errorInfo.
                // They match what Proxy.nativeAppResponse writes.
                case TRANSACTION_nativeAppResponse: {
                    data.enforceInterface(descriptor);
                    ((ISvVr) this).nativeAppResponse(data.readInt(), 0 != data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                }
                // The two strings are positional. The first read is hintDialogue and the second is
                // hintList, so swapping the writes in the Proxy would swap their meaning.
                case TRANSACTION_onASRHMIShow: {
                    data.enforceInterface(descriptor);
                    ((ISvVr) this).onASRHMIShow(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                }
                // Carries no arguments. Only the token is checked before the call.
                case TRANSACTION_onASRListHide: {
                    data.enforceInterface(descriptor);
                    ((ISvVr) this).onASRListHide();
                    reply.writeNoException();
                    return true;
                }
                // Also carries no arguments. Like onASRListHide, the request holds nothing but the
                // token.
                case TRANSACTION_onAllAppDataPull: {
                    data.enforceInterface(descriptor);
                    ((ISvVr) this).onAllAppDataPull();
                    reply.writeNoException();
                    return true;
                }
                // Reads vrCode, then vrValue, then an int that becomes isSuccess when it is
                // nonzero.
                case TRANSACTION_onGeneralAction:{
                    data.enforceInterface(descriptor);
                    ((ISvVr) this).onGeneralAction(data.readInt(), data.readInt(), 0 != data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // The leading int is a presence marker. With 1, the MediaInfo fields follow and
                // CREATOR rebuilds a new object. With 0, no fields follow and the implementation
                // receives null. The isSuccess int comes after the object's fields, so it can only
                // be read once the object has been consumed.
                case TRANSACTION_onMediaAction: {
                    data.enforceInterface(descriptor);
                    if (0 != (data.readInt())) {
                        mediaInfo = MediaInfo.CREATOR.createFromParcel(data);
                    } else {
                        mediaInfo = null;
                    }
                    this.onMediaAction(mediaInfo, 0 != (data.readInt()));
                    reply.writeNoException();
                    // After the call, the possibly modified object is written back behind a marker
                    // of 1. The flag value 1 is Parcel.PARCELABLE_WRITE_RETURN_VALUE. When the
                    // implementation was given null, only 0 is written, and the Proxy then leaves
                    // its argument alone.
                    if (mediaInfo != null) {
                        reply.writeInt(1);
                        mediaInfo.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                }
                // Uses the same in-out layout as the media case. Request: marker, NaviInfo fields
                // if the marker is 1, then isSuccess. Reply: the no-exception header, marker, then
                // NaviInfo fields.
                case TRANSACTION_onNaviAction: {
                    data.enforceInterface(descriptor);
                    if (0 != (data.readInt())) {
                        naviInfo = NaviInfo.CREATOR.createFromParcel(data);
                    } else {
                        naviInfo = null;
                    }

                    this.onNaviAction(naviInfo, 0 != (data.readInt()));
                    reply.writeNoException();
                    // Writing the object back is what lets changes made by onNaviAction reach the
                    // caller's NaviInfo instance.
                    if (naviInfo != null) {
                        reply.writeInt(1);
                        naviInfo.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                }
                // PhoneInfo follows the same marker-then-fields scheme. A marker of 0 both passes
                // null to onPhoneAction and produces a reply marker of 0.
                case TRANSACTION_onPhoneAction: {
                    data.enforceInterface(descriptor);
                    if (0 != (data.readInt())) {
                        phoneInfo = PhoneInfo.CREATOR.createFromParcel(data);
                    } else {
                        phoneInfo = null;
                    }

                    this.onPhoneAction(phoneInfo, 0 != (data.readInt()));
                    reply.writeNoException();
                    if (phoneInfo != null) {
                        reply.writeInt(1);
                        phoneInfo.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                }
                // Rebuilds the RadioInfo only when the marker is nonzero. The object is then
                // returned in the reply so the Proxy can refresh the caller's copy.
                case TRANSACTION_onRadioAction: {
                    data.enforceInterface(descriptor);
                    if (0 != data.readInt()) {
                        radioInfo = RadioInfo.CREATOR.createFromParcel(data);
                    } else {
                        radioInfo = null;
                    }

                    onRadioAction(radioInfo, 0 != (data.readInt()));
                    reply.writeNoException();
                    if (radioInfo != null) {
                        reply.writeInt(1);
                        radioInfo.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                }
                // OnlineInfo is read and written back exactly like the other info objects. The
                // field order inside it is defined by OnlineInfo's own writeToParcel and CREATOR.
                case TRANSACTION_onlineInfoAction: {
                    data.enforceInterface(descriptor);
                    if (0 != data.readInt()) {
                        onlineInfo = OnlineInfo.CREATOR.createFromParcel(data);
                    } else {
                        onlineInfo = null;
                    }

                    onlineInfoAction(onlineInfo, 0 != (data.readInt()));
                    reply.writeNoException();
                    if (onlineInfo != null) {
                        reply.writeInt(1);
                        onlineInfo.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                }
                // SmsInfo travels in both directions. For example, a request of marker 1, then
                // fields, then 0 calls onSmsAction with a rebuilt SmsInfo and false, and the reply
                // ends with marker 1 followed by the object's fields.
                case TRANSACTION_onSmsAction: {
                    data.enforceInterface(descriptor);
                    if (0 != data.readInt()) {
                        smsInfo = SmsInfo.CREATOR.createFromParcel(data);
                    } else {
                        smsInfo = null;
                    }

                    onSmsAction(smsInfo, 0 != (data.readInt()));
                    reply.writeNoException();
                    if (smsInfo != null) {
                        reply.writeInt(1);
                        smsInfo.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                }
                // Reads three ints. The last one is turned into the isExclusive flag when it is
                // nonzero.
                case TRANSACTION_onStatusChange: {
                    data.enforceInterface(descriptor);
                    onStatusChange(
                            data.readInt()
                            ,data.readInt()
                            , 0 != data.readInt());

                    reply.writeNoException();
                    return true;
                }


                // Reads the operation code, then an int that becomes isMandatory when it is
                // nonzero.
                case TRANSACTION_onHelpOperation:{
                    data.enforceInterface(descriptor);
                    onHelpOperation(
                            data.readInt()
                            , 0 != data.readInt());

                    reply.writeNoException();
                    return true;
                }
                // AppInfo uses the presence marker, then the object's fields, then the isSuccess
                // int. The object is returned after the call for the Proxy to copy back.
                case TRANSACTION_onAppAction: {
                    data.enforceInterface(descriptor);
                    if (0 != data.readInt()) {
                        appInfo = AppInfo.CREATOR.createFromParcel(data);
                    } else {
                        appInfo = null;
                    }

                    onAppAction(appInfo, 0 != (data.readInt()));
                    reply.writeNoException();
                    if (appInfo != null) {
                        reply.writeInt(1);
                        appInfo.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                }
                // The last in-out case. SettingsInfo is rebuilt from the request and written into
                // the reply again after onSettingsAction returns.
                case TRANSACTION_onSettingsAction: {
                    data.enforceInterface(descriptor);
                    if (0 != data.readInt()) {
                        settingsInfo = SettingsInfo.CREATOR.createFromParcel(data);
                    } else {
                        settingsInfo = null;
                    }

                    onSettingsAction(settingsInfo, 0 != (data.readInt()));
                    reply.writeNoException();
                    if (settingsInfo != null) {
                        reply.writeInt(1);
                        settingsInfo.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                }
                // Reads a single int status. Nothing but the no-exception header is returned.
                case TRANSACTION_updateStatusFormVr:{
                    data.enforceInterface(descriptor);
                    updateStatusFormVr(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Reads a single int control value for transaction 25.
                case TRANSACTION_onVrOpenControl:{
                    data.enforceInterface(descriptor);
                    onVrOpenControl(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Codes not listed above go to Binder.onTransact. That covers the framework's own
                // codes and makes any other unknown code report that it was not handled.
                default:{
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Caller-side wrapper around a remote binder. Each method takes two pooled Parcels and
         * writes the token and arguments. It then calls transact with flags 0, which blocks until
         * the Stub replies, and reads the exception header. Both Parcels go back to the pool in
         * finally, so they are released even when transact or readException throws.
         */
        private static class Proxy implements ISvVr {
            /**
             * The binder of the service process. Every call is sent through it.
             */
            private IBinder mRemote;

            /**
             * Only asInterface builds this wrapper, for a binder that is not a local ISvVr.
             */
            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            /**
             * Returns the wrapped remote binder rather than this object. Passing the result to
             * asInterface again therefore yields a Proxy for the same binder.
             */
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Returns the same token text the Stub checks with enforceInterface.
             */
            public String getInterfaceDescriptor() {
                return "com.zalvitec.ivi.platformadapter.app.vr.ISvVr";
            }

            /**
             * Writes the six values in the order Stub case 1 reads them. The literal code 1 in
             * transact equals TRANSACTION_basicTypes.
             */
            public void basicTypes(int anInt, long aLong, boolean aBoolean, float aFloat, double aDouble, String aString) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.vr.ISvVr");
                    _data.writeInt(anInt);
                    _data.writeLong(aLong);
                    _data.writeInt(aBoolean ? 1 : 0);
                    _data.writeFloat(aFloat);
                    _data.writeDouble(aDouble);
                    _data.writeString(aString);
                    // Flags 0 make this a two-way call. The thread waits here until the other
                    // process has run basicTypes and filled _reply.
                    this.mRemote.transact(1, _data, _reply, 0);
                    // Rethrows on this side any exception the reply records. Otherwise it consumes
                    // the no-exception header.
                    _reply.readException();
                } finally {
                    // Recycling in finally returns both Parcels to the pool even when transact or
                    // readException throws. After that they must not be touched.
                    _reply.recycle();
                    _data.recycle();
                }

            }
            /**
             * Sends one String as transaction 2 and waits for the empty reply.
             */
            public void vrServiceTest(String test) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.vr.ISvVr");
                    _data.writeString(test);
                    this.mRemote.transact(Stub.TRANSACTION_vrServiceTest, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            /**
             * A null dispatcher is sent as a null binder rather than skipped, so the string still
             * sits at the position Stub case 3 expects.
             */
            public void registVrCallbackToService(IPlatformVrDispatcher iPlatformVrDispatcher, String platformName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.vr.ISvVr");
                    _data.writeStrongBinder(iPlatformVrDispatcher != null ? iPlatformVrDispatcher.asBinder() : null);
                    _data.writeString(platformName);
                    this.mRemote.transact(Stub.TRANSACTION_registVrCallbackToService, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            /**
             * Same layout as the VR callback registration, but sent with code 4. A null dispatcher
             * becomes a null binder.
             */
            public void registPhoneLinkToService(IPlatformPhoneLinkDispatcher iPlatformPhoneLinkDispatcher, String platformPackageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.vr.ISvVr");
                    _data.writeStrongBinder(iPlatformPhoneLinkDispatcher != null ? iPlatformPhoneLinkDispatcher.asBinder() : null);
                    _data.writeString(platformPackageName);
                    this.mRemote.transact(Stub.TRANSACTION_registPhoneLinkToService, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            /**
             * Only the identifying string is sent. It must equal the one given to
             * registPhoneLinkToService for the service side to match it.
             */
            public void unregistPhoneLinkToService(String platformPackageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.vr.ISvVr");
                    _data.writeString(platformPackageName);
                    this.mRemote.transact(Stub.TRANSACTION_unregistPhoneLinkToService, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            /**
             * The string goes first and the binder second, which is the reverse of the other
             * registration calls. Stub case 26 reads them in this order.
             */
            public void registVrSupplierAdapter(String platformName, IVrSupplier iVrSupplier) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.vr.ISvVr");
                    _data.writeString(platformName);
                    _data.writeStrongBinder(iVrSupplier != null ? iVrSupplier.asBinder() : null);
                    this.mRemote.transact(Stub.TRANSACTION_registVrSupplierAdapter, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends the platform string alone as transaction 6.
             */
            public void unregistVrCallbackToService(String platformName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.vr.ISvVr");
                    _data.writeString(platformName);
                    this.mRemote.transact(Stub.TRANSACTION_unregistVrCallbackToService, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            /**
             * Sends the key string alone as transaction 27.
             */
            public void unregistVrSupplierAdapter(String platformName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.vr.ISvVr");
                    _data.writeString(platformName);
                    this.mRemote.transact(Stub.TRANSACTION_unregistVrSupplierAdapter, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            /**
             * The boolean is written as 1 or 0. The Stub delivers it as the available parameter.
             */
            public void nativeAppDisplayCallback(int appCode, boolean status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.vr.ISvVr");
                    _data.writeInt(appCode);
                    _data.writeInt(status ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_nativeAppDisplayCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            /**
             * Sends the string as-is. Any content format is left to the two ends.
             */
            public void nativeAppDataUpload(String jsonString) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.vr.ISvVr");
                    _data.writeString(jsonString);
                    this.mRemote.transact(Stub.TRANSACTION_nativeAppDataUpload, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            /**
             * The write order appCode, error flag, errorInfo must match the three reads in Stub
             * case 9.
             */
            public void nativeAppResponse(int appCode, boolean error, String errorInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.vr.ISvVr");
                    _data.writeInt(appCode);
                    _data.writeInt(error ? 1 : 0);
                    _data.writeString(errorInfo);
                    this.mRemote.transact(Stub.TRANSACTION_nativeAppResponse, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * hintDialogue is written before hintList, and the Stub reads them back by position.
             */
            public void onASRHMIShow(String hintDialogue, String hintList) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.vr.ISvVr");
                    _data.writeString(hintDialogue);
                    _data.writeString(hintList);
                    this.mRemote.transact(Stub.TRANSACTION_onASRHMIShow, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends only the token. The call still waits for the reply so that a remote exception
             * can surface through readException.
             */
            public void onASRListHide() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.vr.ISvVr");
                    this.mRemote.transact(Stub.TRANSACTION_onASRListHide, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Writes vrCode, vrValue and isSuccess as three ints.
             */
            public void onGeneralAction(int vrCode, int vrValue, boolean isSuccess) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.vr.ISvVr");
                    _data.writeInt(vrCode);
                    _data.writeInt(vrValue);
                    _data.writeInt(isSuccess ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_onGeneralAction, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }
            /**
             * In-out call. The MediaInfo is written with flag 0 behind a presence marker, then
             * isSuccess. After the reply's exception header, a nonzero marker means the Stub sent
             * the object back. For example, sending a non-null MediaInfo gives reply marker 1, and
             * its fields overwrite this caller's instance.
             */
            public void onMediaAction(MediaInfo mediaInfo, boolean isSuccess) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.vr.ISvVr");
                    if (mediaInfo != null) {
                        _data.writeInt(1);
                        mediaInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    _data.writeInt(isSuccess ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_onMediaAction, _data, _reply, 0);
                    _reply.readException();
                    // readFromParcel fills the caller's existing object in place rather than
                    // creating a new one. The Stub writes a nonzero marker only when it received
                    // an object, which happens only when mediaInfo here was not null.
                    if (0 != (_reply.readInt())) {
                        mediaInfo.readFromParcel(_reply);
                    }
                } finally  {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Same in-out exchange for NaviInfo. The object passed in here is updated in place
             * from the reply, so callers see changes made by the service.
             */
            public void onNaviAction(NaviInfo mediaInfo, boolean isSuccess) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.vr.ISvVr");
                    if (mediaInfo != null) {
                        _data.writeInt(1);
                        mediaInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    _data.writeInt(isSuccess ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_onNaviAction, _data, _reply, 0);
                    _reply.readException();
                    if (0 != (_reply.readInt())) {
                        mediaInfo.readFromParcel(_reply);
                    }
                } finally  {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * PhoneInfo is sent, then refreshed from the reply when the reply's marker is nonzero.
             * A null argument sends marker 0 and gets marker 0 back.
             */
            public void onPhoneAction(PhoneInfo mediaInfo, boolean isSuccess) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.vr.ISvVr");
                    if (mediaInfo != null) {
                        _data.writeInt(1);
                        mediaInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    _data.writeInt(isSuccess ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_onPhoneAction, _data, _reply, 0);
                    _reply.readException();
                    if (0 != (_reply.readInt())) {
                        mediaInfo.readFromParcel(_reply);
                    }
                } finally  {
                    _reply.recycle();
                    _data.recycle();
                }

            }


            /**
             * Sends the RadioInfo with flag 0 and reads the returned copy into the same object.
             * The isSuccess flag travels only one way.
             */
            public void onRadioAction(RadioInfo radioInfo, boolean isSuccess) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.vr.ISvVr");
                    if (radioInfo != null) {
                        _data.writeInt(1);
                        radioInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    _data.writeInt(isSuccess ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_onRadioAction, _data, _reply, 0);
                    _reply.readException();
                    if (0 != (_reply.readInt())) {
                        radioInfo.readFromParcel(_reply);
                    }
                } finally  {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * OnlineInfo follows the marker, fields, then isSuccess layout on the way out. On the
             * way back it follows the header, marker, then fields layout.
             */
            public void onlineInfoAction(OnlineInfo onlineInfo, boolean isSuccess) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.vr.ISvVr");
                    if (onlineInfo != null) {
                        _data.writeInt(1);
                        onlineInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    _data.writeInt(isSuccess ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_onlineInfoAction, _data, _reply, 0);
                    _reply.readException();
                    if (0 != (_reply.readInt())) {
                        onlineInfo.readFromParcel(_reply);
                    }
                } finally  {
                    _reply.recycle();
                    _data.recycle();
                }

            }
            /**
             * The caller's SmsInfo may be modified by this call, because the reply's copy is read
             * into it.
             */
            public void onSmsAction(SmsInfo smsInfo, boolean isSuccess) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.vr.ISvVr");
                    if (smsInfo != null) {
                        _data.writeInt(1);
                        smsInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    _data.writeInt(isSuccess ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_onSmsAction, _data, _reply, 0);
                    _reply.readException();
                    if (0 != (_reply.readInt())) {
                        smsInfo.readFromParcel(_reply);
                    }
                } finally  {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Writes scene, status and the exclusive flag. Nothing is read back beyond the
             * exception header.
             */
            public void onStatusChange(int scene, int status, boolean isExclusive) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.vr.ISvVr");
                    _data.writeInt(scene);
                    _data.writeInt(status);
                    _data.writeInt(isExclusive ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_onStatusChange, _data, _reply, 0);
                    _reply.readException();

                } finally  {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Writes the operation code and the mandatory flag as 1 or 0.
             */
            public void onHelpOperation(int operation, boolean isMandatory) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.vr.ISvVr");
                    _data.writeInt(operation);
                    _data.writeInt(isMandatory ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_onHelpOperation, _data, _reply, 0);
                    _reply.readException();

                } finally  {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * AppInfo goes out behind a presence marker and is refreshed in place from the reply
             * when the reply carries one.
             */
            public void onAppAction(AppInfo appInfo, boolean isSuccess) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.vr.ISvVr");
                    if (appInfo != null) {
                        _data.writeInt(1);
                        appInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    _data.writeInt(isSuccess ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_onAppAction, _data, _reply, 0);
                    _reply.readException();
                    if (0 != (_reply.readInt())) {
                        appInfo.readFromParcel(_reply);
                    }
                } finally  {
                    _reply.recycle();
                    _data.recycle();
                }

            }
            /**
             * The last in-out call. SettingsInfo is written, transaction 22 runs, and the returned
             * fields replace the caller's values.
             */
            public void onSettingsAction(SettingsInfo settingsInfo, boolean isSuccess) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.vr.ISvVr");
                    if (settingsInfo != null) {
                        _data.writeInt(1);
                        settingsInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    _data.writeInt(isSuccess ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_onSettingsAction, _data, _reply, 0);
                    _reply.readException();
                    if (0 != (_reply.readInt())) {
                        settingsInfo.readFromParcel(_reply);
                    }
                } finally  {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Sends one int status as transaction 23.
             */
            public void updateStatusFormVr(int status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.vr.ISvVr");
                    _data.writeInt(status);
                    this.mRemote.transact(Stub.TRANSACTION_updateStatusFormVr, _data, _reply, 0);
                    _reply.readException();

                } finally  {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            /**
             * Carries only the token and waits for the Stub to finish onAllAppDataPull.
             */
            public void onAllAppDataPull() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.vr.ISvVr");
                    this.mRemote.transact(Stub.TRANSACTION_onAllAppDataPull, _data, _reply, 0);
                    _reply.readException();

                } finally  {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            /**
             * Sends one int control value as transaction 25 and waits for the reply header.
             */
            public void onVrOpenControl(int control) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zalvitec.ivi.platformadapter.app.vr.ISvVr");
                    _data.writeInt(control);
                    this.mRemote.transact(Stub.TRANSACTION_onVrOpenControl, _data, _reply, 0);
                    _reply.readException();

                } finally  {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
