/*
 * Binder contract for the rvc service, with both ends of its marshalling. A caller holding a
 * remote IBinder gets a Proxy from Stub.asInterface; each Proxy method writes the DESCRIPTOR token
 * and its arguments, sends one numbered transaction synchronously and reads back an exception
 * marker and one result. On the serving side, Stub.onTransact switches on that number, checks the
 * token, reads the arguments in the same order, calls the abstract method the service implements
 * and writes the marker and result. The two sides share only DESCRIPTOR and the TRANSACTION_
 * codes, and each write sequence must match its read sequence exactly.
 */
package zalvitec.adapter.app.rvc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder contract of the rvc service ("sv_rvc_service"): camera image, AVM, guide/radar and display
 * parameters, and the two listeners.
 */
public interface ISvRvcService extends IInterface {
    /**
     * The brightness, contrast, hue and saturation groups share one wire shape: set and save send
     * one int, get sends nothing, and every one returns the single int the service writes back.
     */
    public int setBrightness(int value) throws RemoteException;
    public int getBrightness() throws RemoteException;
    public int saveCameraBrightness(int value) throws RemoteException;
    public int setContrast(int value) throws RemoteException;
    public int getContrast() throws RemoteException;
    public int saveCameraContrast(int value) throws RemoteException;
    public int setHue(int value) throws RemoteException;
    public int getHue() throws RemoteException;
    public int saveCameraHue(int value) throws RemoteException;
    public int setSaturation(int value) throws RemoteException;
    public int getSaturation() throws RemoteException;
    public int saveCameraSaturation(int value) throws RemoteException;
    /**
     * Every parameterless getter sends only the interface token and returns the service's int
     * unchanged; the Java side attaches no meaning to the value.
     */
    public int getRvcSignal() throws RemoteException;
    public int getVideoSignal() throws RemoteException;
    public int setGuideMode(int value) throws RemoteException;
    public int setRadarMode(int value) throws RemoteException;
    /**
     * The only byte-typed argument: it travels through writeByte and readByte, so callers pass a
     * signed Java byte, and values 128 to 255 must be cast, for example (byte) 0xFF, which arrives
     * as -1.
     */
    public int sendAvmCmd(byte value) throws RemoteException;
    public int getRvcStatus() throws RemoteException;
    public int getRvcType() throws RemoteException;
    /**
     * The String may be null; Parcel carries null as null and the service receives null, not an
     * empty string.
     */
    public int setLanguage(String value) throws RemoteException;
    public int getRvcImageStatus() throws RemoteException;
    public int setLvds(int value) throws RemoteException;
    public int setRvcStatus(int value) throws RemoteException;
    public int setCustomWarpmap(int value) throws RemoteException;
    public int getCustomWarpmap() throws RemoteException;
    public int setHmiAlpha(int value) throws RemoteException;
    public int setSkinType(int value) throws RemoteException;
    /**
     * The one method with an array argument: the int array follows cmd in the parcel, and a null
     * array arrives at the service as null.
     */
    public int setParameter(int cmd, int[] value) throws RemoteException;
    /**
     * The returned array is rebuilt from the reply, so the caller gets a new array; if the service
     * returns null, the caller also gets null.
     */
    public int[] getParameter(int cmd) throws RemoteException;
    public int getCameraStatus() throws RemoteException;
    /**
     * Key-and-value methods write the String key before the int value, and the Stub reads them in
     * that order; swapping the order on one side would make it misread the parcel.
     */
    public int setRvcAppStatus(String key, int value) throws RemoteException;
    public int setDisplayVideoParam(String key, int value) throws RemoteException;
    public int saveDisplayVideoParam(String key, int value) throws RemoteException;
    public int getDisplayVideoParam(String key) throws RemoteException;
    public int setDisplayPos(String key, int value) throws RemoteException;
    public int getDisplayPos(String key) throws RemoteException;
    /**
     * Plane methods put planeId first, then the key, then for setters the value.
     */
    public int setPlaneProperty(int planeId, String key, int value) throws RemoteException;
    public int getPlaneProperty(int planeId, String key) throws RemoteException;
    public int setPlanePos(int planeId, String key, int value) throws RemoteException;
    public int getPlanePos(int planeId, String key) throws RemoteException;
    public int setSysInfo(String cmd, int value) throws RemoteException;
    public int getSysInfo(String cmd) throws RemoteException;
    /**
     * setMiscInfo is the only method taking two Strings, and getMiscInfo the only one returning a
     * String; the two are independent of setMiscInfoId and getMiscInfoId, which exchange plain
     * ints.
     */
    public int setMiscInfo(String cmd, String value) throws RemoteException;
    public String getMiscInfo(String cmd) throws RemoteException;
    public int setMiscInfoId(int id) throws RemoteException;
    public int getMiscInfoId() throws RemoteException;
    public int getMsgType() throws RemoteException;
    public int resetDefault() throws RemoteException;
    /**
     * Both listener setters send the listener's binder; passing null sends a null binder, which
     * the Stub turns back into a null listener via asInterface.
     */
    public int setRvcStatusListener(ISvRvcStatusListener listener) throws RemoteException;
    public int setOnRvcListener(ISvRvcCallBack callBack) throws RemoteException;

    /**
     * Serving-side base class: the service subclasses it, implements the interface methods, and
     * hands the instance out as its IBinder.
     */
    public static abstract class Stub extends Binder implements ISvRvcService {
        private static final java.lang.String DESCRIPTOR = "zalvitec.adapter.app.rvc.ISvRvcService";
        /**
         * Codes count up from FIRST_CALL_TRANSACTION, which is 1, in declaration order:
         * setBrightness is 1, getBrightness 2, saveCameraBrightness 3. Proxy and Stub must use the
         * same table, so inserting or reordering an entry shifts every later code and makes an
         * older peer run the wrong method.
         */
        static final int TRANSACTION_setBrightness = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_getBrightness = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_saveCameraBrightness = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_setContrast = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_getContrast = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_saveCameraContrast = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_setHue = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_getHue = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_saveCameraHue = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_setSaturation = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_getSaturation = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_saveCameraSaturation = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_getRvcSignal = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_getVideoSignal = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_setGuideMode = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_setRadarMode = IBinder.FIRST_CALL_TRANSACTION + 15;
        /**
         * sendAvmCmd is 1 + 16 = 17; its neighbours setRadarMode is 16 and getRvcStatus 18.
         */
        static final int TRANSACTION_sendAvmCmd = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_getRvcStatus = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_getRvcType = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_setLanguage = IBinder.FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_getRvcImageStatus = IBinder.FIRST_CALL_TRANSACTION + 20;
        static final int TRANSACTION_setLvds = IBinder.FIRST_CALL_TRANSACTION + 21;
        static final int TRANSACTION_setRvcStatus = IBinder.FIRST_CALL_TRANSACTION + 22;
        static final int TRANSACTION_setCustomWarpmap = IBinder.FIRST_CALL_TRANSACTION + 23;
        static final int TRANSACTION_getCustomWarpmap = IBinder.FIRST_CALL_TRANSACTION + 24;
        static final int TRANSACTION_setHmiAlpha = IBinder.FIRST_CALL_TRANSACTION + 25;
        static final int TRANSACTION_setSkinType = IBinder.FIRST_CALL_TRANSACTION + 26;
        /**
         * setParameter is 1 + 27 = 28 and getParameter 29, the two array-carrying transactions.
         */
        static final int TRANSACTION_setParameter = IBinder.FIRST_CALL_TRANSACTION + 27;
        static final int TRANSACTION_getParameter = IBinder.FIRST_CALL_TRANSACTION + 28;
        static final int TRANSACTION_getCameraStatus = IBinder.FIRST_CALL_TRANSACTION + 29;
        static final int TRANSACTION_setRvcAppStatus = IBinder.FIRST_CALL_TRANSACTION + 30;
        static final int TRANSACTION_setDisplayVideoParam = IBinder.FIRST_CALL_TRANSACTION + 31;
        static final int TRANSACTION_saveDisplayVideoParam = IBinder.FIRST_CALL_TRANSACTION + 32;
        static final int TRANSACTION_getDisplayVideoParam = IBinder.FIRST_CALL_TRANSACTION + 33;
        static final int TRANSACTION_setDisplayPos = IBinder.FIRST_CALL_TRANSACTION + 34;
        static final int TRANSACTION_getDisplayPos = IBinder.FIRST_CALL_TRANSACTION + 35;
        static final int TRANSACTION_setPlaneProperty = IBinder.FIRST_CALL_TRANSACTION + 36;
        static final int TRANSACTION_getPlaneProperty = IBinder.FIRST_CALL_TRANSACTION + 37;
        static final int TRANSACTION_setPlanePos = IBinder.FIRST_CALL_TRANSACTION + 38;
        static final int TRANSACTION_getPlanePos = IBinder.FIRST_CALL_TRANSACTION + 39;
        static final int TRANSACTION_setSysInfo = IBinder.FIRST_CALL_TRANSACTION + 40;
        static final int TRANSACTION_getSysInfo = IBinder.FIRST_CALL_TRANSACTION + 41;
        static final int TRANSACTION_setMiscInfo = IBinder.FIRST_CALL_TRANSACTION + 42;
        static final int TRANSACTION_getMiscInfo = IBinder.FIRST_CALL_TRANSACTION + 43;
        static final int TRANSACTION_setMiscInfoId = IBinder.FIRST_CALL_TRANSACTION + 44;
        static final int TRANSACTION_getMiscInfoId = IBinder.FIRST_CALL_TRANSACTION + 45;
        static final int TRANSACTION_getMsgType = IBinder.FIRST_CALL_TRANSACTION + 46;
        static final int TRANSACTION_resetDefault = IBinder.FIRST_CALL_TRANSACTION + 47;
        /**
         * setRvcStatusListener is 1 + 48 = 49.
         */
        static final int TRANSACTION_setRvcStatusListener = IBinder.FIRST_CALL_TRANSACTION + 48;
        /**
         * The last code, 1 + 49 = 50; codes above it that are not system transactions fall through
         * to super.onTransact.
         */
        static final int TRANSACTION_setOnRvcListener = IBinder.FIRST_CALL_TRANSACTION + 49;
        /** Construct the stub and attach it to the interface. */
        public Stub() {
            // Registers this object under DESCRIPTOR so queryLocalInterface in the same process
            // returns it.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an ISvRvcService interface, generating a proxy if needed.
         */
        public static ISvRvcService asInterface(IBinder obj) {
            // A null binder, for example a service lookup that found nothing, yields null rather
            // than a Proxy wrapping null.
            if ((obj == null)) {
                return null;
            }
            // A local match returns the Stub itself, so in-process calls run directly on the
            // caller's thread with no parcel; only a remote binder or one with another descriptor
            // gets a Proxy.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ISvRvcService))) {
                return ((ISvRvcService) iin);
            }
            return new ISvRvcService.Stub.Proxy(obj);
        }

        @Override public IBinder asBinder() {
            return this;
        }

        /**
         * Runs on a Binder thread of the serving process for each incoming call; returning true
         * reports the code as handled, and the reply parcel then goes back to the blocked Proxy.
         */
        @Override public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the system's descriptor query with DESCRIPTOR, without a token check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_setBrightness: {
                    // Checks the token the Proxy wrote with writeInterfaceToken; a parcel for
                    // another interface makes this throw a SecurityException before any argument
                    // is read.
                    data.enforceInterface(DESCRIPTOR);
                    // The argument is read inline, so the single int the Proxy wrote is consumed
                    // here; the int return value is then written after the no-exception marker,
                    // matching the Proxy's readException followed by readInt.
                    int _result = setBrightness(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getBrightness: {
                    data.enforceInterface(DESCRIPTOR);
                    // Getters read nothing after the token, so an extra argument sent by a
                    // mismatched peer would be ignored.
                    int _result = getBrightness();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_saveCameraBrightness: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same shape as setBrightness but a separate code, so the service can handle
                    // save and set differently.
                    int _result = saveCameraBrightness(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setContrast: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = setContrast(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getContrast: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getContrast();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_saveCameraContrast: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = saveCameraContrast(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setHue: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = setHue(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getHue: {
                    data.enforceInterface(DESCRIPTOR);
                    // The returned int is copied into the reply unchanged; any error signalling
                    // lives in that int, not in an exception.
                    int _result = getHue();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_saveCameraHue: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = saveCameraHue(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setSaturation: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = setSaturation(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getSaturation: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getSaturation();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_saveCameraSaturation: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = saveCameraSaturation(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getRvcSignal: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getRvcSignal();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getVideoSignal: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getVideoSignal();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setGuideMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = setGuideMode(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setRadarMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = setRadarMode(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_sendAvmCmd: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the byte written by the Proxy's writeByte; reading it as an int would
                    // consume the same slot but ignore the byte-typed contract.
                    int _result = sendAvmCmd(data.readByte());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getRvcStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getRvcStatus();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getRvcType: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getRvcType();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setLanguage: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null language string from the caller arrives here as null.
                    int _result = setLanguage(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getRvcImageStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getRvcImageStatus();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setLvds: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = setLvds(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setRvcStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = setRvcStatus(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setCustomWarpmap: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = setCustomWarpmap(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getCustomWarpmap: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getCustomWarpmap();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setHmiAlpha: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = setHmiAlpha(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setSkinType: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = setSkinType(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setParameter: {
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so cmd is read before the array,
                    // matching the Proxy's write order.
                    int _result = setParameter(data.readInt(), data.createIntArray());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getParameter: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null result is written as a null array, which the Proxy's createIntArray
                    // turns back into null.
                    int[] _result = getParameter(data.readInt());
                    reply.writeNoException();
                    // The array is written after the no-exception marker; its length travels with
                    // it, so the Proxy needs no separate count.
                    reply.writeIntArray(_result);
                    return true;
                }
                case TRANSACTION_getCameraStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getCameraStatus();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setRvcAppStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    // Left-to-right evaluation reads the String key first and then the int value,
                    // mirroring the Proxy.
                    int _result = setRvcAppStatus(data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setDisplayVideoParam: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = setDisplayVideoParam(data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_saveDisplayVideoParam: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = saveDisplayVideoParam(data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getDisplayVideoParam: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getDisplayVideoParam(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setDisplayPos: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = setDisplayPos(data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getDisplayPos: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getDisplayPos(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setPlaneProperty: {
                    data.enforceInterface(DESCRIPTOR);
                    // Three reads in order: planeId, key, value.
                    int _result = setPlaneProperty(data.readInt(), data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getPlaneProperty: {
                    data.enforceInterface(DESCRIPTOR);
                    // Two reads, planeId then key; the getter has no value slot.
                    int _result = getPlaneProperty(data.readInt(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setPlanePos: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = setPlanePos(data.readInt(), data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getPlanePos: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getPlanePos(data.readInt(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setSysInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = setSysInfo(data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getSysInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getSysInfo(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setMiscInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    // Both Strings are read in order, cmd then value, and either may be null.
                    int _result = setMiscInfo(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getMiscInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    // The String result goes into the reply after the marker; a null result
                    // reaches the caller as null.
                    String _result = getMiscInfo(data.readString());
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_setMiscInfoId: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = setMiscInfoId(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getMiscInfoId: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getMiscInfoId();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getMsgType: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getMsgType();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_resetDefault: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = resetDefault();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setRvcStatusListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // readStrongBinder yields the listener's binder, possibly null; asInterface
                    // gives null for null, the listener object itself when it lives in this
                    // process, or a proxy for the caller's process.
                    int _result = setRvcStatusListener(ISvRvcStatusListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setOnRvcListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same pattern as setRvcStatusListener but with the ISvRvcCallBack stub, so
                    // the service gets a callback it can invoke back into the caller.
                    int _result = setOnRvcListener(ISvRvcCallBack.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
            }
            // Unknown codes go to Binder's default handling, which reports them as unhandled.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Caller-side implementation returned by asInterface for a remote binder; it keeps no
         * state besides that binder, so several Proxy objects for one binder behave alike.
         */
        private static class Proxy implements ISvRvcService {
            private IBinder mRemote;
            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Not part of the interface; it exposes the token this Proxy writes at the start of
             * every call.
             */
            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * Pattern shared by every Proxy method: take two pooled parcels, write the token and
             * the arguments, transact synchronously, let readException rethrow any exception sent
             * by the service, read the result, and recycle both parcels in finally. If transact or
             * readException throws, the exception passes through finally and the return is never
             * reached.
             */
            @Override public int setBrightness(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_setBrightness, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * No arguments after the token; the reply holds the marker and one int.
             */
            @Override public int getBrightness() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getBrightness, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Writes the int under saveCameraBrightness's own code; the Stub reads it with a
             * single readInt.
             */
            @Override public int saveCameraBrightness(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_saveCameraBrightness, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * One int out, one int back, under setContrast's code.
             */
            @Override public int setContrast(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_setContrast, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Parameterless call returning the service's contrast int.
             */
            @Override public int getContrast() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getContrast, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Identical layout to saveCameraBrightness; only the code differs.
             */
            @Override public int saveCameraContrast(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_saveCameraContrast, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Sends the hue int; the int result is whatever setHue on the service returned.
             */
            @Override public int setHue(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_setHue, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Token only; reads back one int.
             */
            @Override public int getHue() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getHue, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * One int argument under saveCameraHue's code.
             */
            @Override public int saveCameraHue(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_saveCameraHue, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * One int argument under setSaturation's code.
             */
            @Override public int setSaturation(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_setSaturation, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Token only; reads back one int.
             */
            @Override public int getSaturation() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getSaturation, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * One int argument under saveCameraSaturation's code.
             */
            @Override public int saveCameraSaturation(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_saveCameraSaturation, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Token only; the int read back is the service's getRvcSignal result.
             */
            @Override public int getRvcSignal() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getRvcSignal, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Token only; reads back one int.
             */
            @Override public int getVideoSignal() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getVideoSignal, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * One int argument; the Stub passes it straight to setGuideMode.
             */
            @Override public int setGuideMode(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_setGuideMode, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * One int argument; the Stub passes it straight to setRadarMode.
             */
            @Override public int setRadarMode(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_setRadarMode, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override public int sendAvmCmd(byte value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A single byte written with writeByte, paired with readByte in the Stub.
                    _data.writeByte(value);
                    mRemote.transact(Stub.TRANSACTION_sendAvmCmd, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Token only; reads back one int.
             */
            @Override public int getRvcStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getRvcStatus, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Token only; reads back one int.
             */
            @Override public int getRvcType() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getRvcType, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override public int setLanguage(String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null value is written as a null string and arrives as null.
                    _data.writeString(value);
                    mRemote.transact(Stub.TRANSACTION_setLanguage, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Token only; reads back one int.
             */
            @Override public int getRvcImageStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getRvcImageStatus, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * One int argument under setLvds's code.
             */
            @Override public int setLvds(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_setLvds, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * One int argument under setRvcStatus's code; it is a separate transaction from
             * getRvcStatus.
             */
            @Override public int setRvcStatus(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_setRvcStatus, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * One int argument; getCustomWarpmap is its matching getter.
             */
            @Override public int setCustomWarpmap(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_setCustomWarpmap, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Token only; reads back one int.
             */
            @Override public int getCustomWarpmap() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getCustomWarpmap, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * One int argument under setHmiAlpha's code.
             */
            @Override public int setHmiAlpha(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_setHmiAlpha, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * One int argument under setSkinType's code.
             */
            @Override public int setSkinType(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_setSkinType, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * cmd is written before the array; the Stub reads them in that order.
             */
            @Override public int setParameter(int cmd, int[] value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(cmd);
                    // The array length is written ahead of the elements, and a null array becomes
                    // a null marker.
                    _data.writeIntArray(value);
                    mRemote.transact(Stub.TRANSACTION_setParameter, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * The cmd int is the only argument; the result is an array, not an int.
             */
            @Override public int[] getParameter(int cmd) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(cmd);
                    mRemote.transact(Stub.TRANSACTION_getParameter, _data, _reply, 0);
                    _reply.readException();
                    // Builds a new array from the reply, or null if the service returned null.
                    _result = _reply.createIntArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Token only; reads back one int.
             */
            @Override public int getCameraStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getCameraStatus, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Key before value; the Stub's readString then readInt depends on that order.
             */
            @Override public int setRvcAppStatus(String key, int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    _data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_setRvcAppStatus, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Same string-then-int layout as setRvcAppStatus under its own code.
             */
            @Override public int setDisplayVideoParam(String key, int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    _data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_setDisplayVideoParam, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Same string-then-int layout under saveDisplayVideoParam's code.
             */
            @Override public int saveDisplayVideoParam(String key, int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    _data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_saveDisplayVideoParam, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Sends only the key; reads one int.
             */
            @Override public int getDisplayVideoParam(String key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    mRemote.transact(Stub.TRANSACTION_getDisplayVideoParam, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * String key, then int value.
             */
            @Override public int setDisplayPos(String key, int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    _data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_setDisplayPos, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Sends only the key; reads one int.
             */
            @Override public int getDisplayPos(String key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    mRemote.transact(Stub.TRANSACTION_getDisplayPos, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Three writes, planeId, key and value, matching the Stub's three reads.
             */
            @Override public int setPlaneProperty(int planeId, String key, int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(planeId);
                    _data.writeString(key);
                    _data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_setPlaneProperty, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * planeId then key, with no value slot.
             */
            @Override public int getPlaneProperty(int planeId, String key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(planeId);
                    _data.writeString(key);
                    mRemote.transact(Stub.TRANSACTION_getPlaneProperty, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Same three-field layout as setPlaneProperty under setPlanePos's code.
             */
            @Override public int setPlanePos(int planeId, String key, int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(planeId);
                    _data.writeString(key);
                    _data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_setPlanePos, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * planeId then key; reads back one int.
             */
            @Override public int getPlanePos(int planeId, String key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(planeId);
                    _data.writeString(key);
                    mRemote.transact(Stub.TRANSACTION_getPlanePos, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * String cmd, then int value.
             */
            @Override public int setSysInfo(String cmd, int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(cmd);
                    _data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_setSysInfo, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Sends only the cmd string; reads one int.
             */
            @Override public int getSysInfo(String cmd) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(cmd);
                    mRemote.transact(Stub.TRANSACTION_getSysInfo, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Two strings in order, cmd then value.
             */
            @Override public int setMiscInfo(String cmd, String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(cmd);
                    _data.writeString(value);
                    mRemote.transact(Stub.TRANSACTION_setMiscInfo, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Reads a String result with readString; a null reply string returns null.
             */
            @Override public String getMiscInfo(String cmd) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(cmd);
                    mRemote.transact(Stub.TRANSACTION_getMiscInfo, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * One int id under setMiscInfoId's code.
             */
            @Override public int setMiscInfoId(int id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    mRemote.transact(Stub.TRANSACTION_setMiscInfoId, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Token only; reads back one int.
             */
            @Override public int getMiscInfoId() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getMiscInfoId, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Token only; reads back one int.
             */
            @Override public int getMsgType() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getMsgType, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Token only; no argument travels with the reset request.
             */
            @Override public int resetDefault() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_resetDefault, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override public int setRvcStatusListener(ISvRvcStatusListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder instead of dereferencing it.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_setRvcStatusListener, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override public int setOnRvcListener(ISvRvcCallBack callBack) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends the callback's own binder, so the service can call back into this
                    // process; null becomes a null binder.
                    _data.writeStrongBinder(callBack != null ? callBack.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_setOnRvcListener, _data, _reply, 0);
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
