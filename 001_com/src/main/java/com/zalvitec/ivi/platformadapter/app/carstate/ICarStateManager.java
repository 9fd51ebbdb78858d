/*
 * Defines the Binder contract for a car-state service together with both ends of its IPC. A caller
 * in another process gets a Proxy, which packs each call into a Parcel and sends it through
 * transact. The service extends Stub, whose onTransact unpacks the Parcel, calls the matching
 * method and writes the reply. Both ends share DESCRIPTOR as the interface token and the
 * TRANSACTION_ constants as method ids, so the order in which a Proxy method writes its arguments
 * must match the order in which the Stub case reads them. asInterface chooses the end: a local
 * Stub object is used as it is, and a remote binder is wrapped in a Proxy. Every call is sent with
 * flag 0, so each one blocks the caller until the service replies.
 */
package com.zalvitec.ivi.platformadapter.app.carstate;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import dsv.platformadapter.app.ICarStateDispatcher;

/**
 * Binder contract of the car power service ("dsv_car_power"): the power, screen, mute, energy and policy
 * states, the keyguard and restore notices, test injections, and the registration of state dispatchers.
 */
public interface ICarStateManager extends IInterface {
    /**
     * The dispatcher travels as a strong binder followed by eventMask as an int. A null dispatcher
     * is sent as a null binder. The meaning of the mask bits is set by the service, not by this
     * interface.
     */
    void registerCallbacks(ICarStateDispatcher dispatcher, int eventMask) throws RemoteException;

    /**
     * Uses the same argument layout as registerCallbacks, dispatcher binder then mask int, but
     * under its own transaction code.
     */
    void unregisterCallbacks(ICarStateDispatcher dispatcher, int eventMask) throws RemoteException;

    /**
     * Returns the raw int the service wrote into the reply; this interface defines no value set
     * for it.
     */
    int getPowerMode() throws RemoteException;

    int getScreenLightStatus() throws RemoteException;

    /**
     * Boolean results cross the wire as an int: the Stub writes 1 or 0, and the Proxy reads any
     * nonzero value as true.
     */
    boolean inStateOfNeedToMute() throws RemoteException;

    boolean isMediaNeedStop() throws RemoteException;

    /**
     * The flag is written as int 1 or 0; on the receiving side any nonzero int becomes true.
     */
    void setDSVKeyguardStatus(boolean enabled) throws RemoteException;

    /**
     * Has no arguments and no result, yet it is still a two-way call, so the caller waits until
     * the service method has returned or thrown.
     */
    void AfterStateManagerRestore() throws RemoteException;

    boolean CurrStateInScreenOffState() throws RemoteException;

    boolean inSecureWindowShowing() throws RemoteException;

    boolean getAvoffStateRestoreMode() throws RemoteException;

    /**
     * Like the other int getters, this carries no arguments; it only sends the interface token and
     * reads back one int.
     */
    int getAudioVolumePolicy() throws RemoteException;

    int getBacklightPolicy() throws RemoteException;

    boolean isInTransMode() throws RemoteException;

    boolean isInEnergyMode() throws RemoteException;

    int getEnergyMode() throws RemoteException;

    boolean isEnergyPowerFault() throws RemoteException;

    int getHighTemperatureMode() throws RemoteException;

    /**
     * Has the same empty, blocking call shape as AfterStateManagerRestore.
     */
    void CallSync() throws RemoteException;

    /**
     * The Proxy writes state and then value, and the Stub reads them in that same order.
     * Reordering either side would swap the two arguments without any error.
     */
    void injectPhoneState(int state, int value) throws RemoteException;

    /**
     * The Proxy writes level and then source, and the Stub reads them in that order; both ends
     * must keep it.
     */
    void injectTempTest(int level, int source) throws RemoteException;

    /**
     * Carries two ints, type and then event, with the same write and read order rule as the other
     * inject calls.
     */
    void injectAppEvent(int type, int event) throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements ICarStateManager {
        /**
         * Serves as the interface token. The Proxy writes it first in every request,
         * enforceInterface checks it, and queryLocalInterface uses it as the lookup key. It must
         * be the same string on both ends.
         */
        private static final String DESCRIPTOR = "com.zalvitec.ivi.platformadapter.app.carstate.ICarStateManager";

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            // Registers this object under DESCRIPTOR, so that queryLocalInterface on this binder
            // returns the object itself for callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an ICarStateManager interface,
         * generating a proxy if needed.
         */
        public static ICarStateManager asInterface(IBinder obj) {
            // A null binder gives a null interface, so callers must check the result before using
            // it.
            if ((obj == null)) {
                return null;
            }
            // When the binder is a Stub in this process, the lookup returns that object, and calls
            // then go to it directly with no Parcel marshalling.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ICarStateManager))) {
                return ((ICarStateManager) iin);
            }
            // Otherwise the binder is treated as remote, and each call here creates a new Proxy
            // around it.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            // The Stub is its own binder, which lets the service object be handed out wherever an
            // IBinder is needed.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Dispatches on the transaction code. Each case checks the token, reads its arguments
            // in the Proxy's write order, calls the method, writes the no-exception header and
            // then any result, and returns true to mark the code as handled.
            switch (code) {
                // This standard descriptor query is answered with the token alone; it skips
                // enforceInterface because a descriptor query carries no token to check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_registerCallbacks: {
                    // Checks that the request starts with DESCRIPTOR; a mismatched token raises
                    // SecurityException before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    // Turns the incoming binder back into an ICarStateDispatcher, so the service
                    // can call the dispatcher's methods.
                    ICarStateDispatcher _arg0 = ICarStateDispatcher.Stub.asInterface(data.readStrongBinder());
                    int _arg1 = data.readInt();
                    this.registerCallbacks(_arg0, _arg1);
                    // The no-exception header is written before any result, because the Proxy's
                    // readException reads this header first and only then reads the value.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterCallbacks: {
                    data.enforceInterface(DESCRIPTOR);
                    ICarStateDispatcher _arg0 = ICarStateDispatcher.Stub.asInterface(data.readStrongBinder());
                    int _arg1 = data.readInt();
                    this.unregisterCallbacks(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getPowerMode: {
                    data.enforceInterface(DESCRIPTOR);
                    // The result comes from the service's own implementation, and the int is
                    // written after the header in the position the Proxy's readInt expects.
                    int _result = this.getPowerMode();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getScreenLightStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getScreenLightStatus();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_inStateOfNeedToMute: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.inStateOfNeedToMute();
                    reply.writeNoException();
                    // Booleans are written as 1 or 0, the form the Proxy decodes with a nonzero
                    // test.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isMediaNeedStop: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isMediaNeedStop();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setDSVKeyguardStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any nonzero int counts as true, so for example a 2 from a nonstandard caller
                    // still enables the status.
                    boolean _arg0 = (0 != data.readInt());
                    this.setDSVKeyguardStatus(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_AfterStateManagerRestore: {
                    data.enforceInterface(DESCRIPTOR);
                    // With no argument and no result, the only data in the reply is the
                    // no-exception header.
                    this.AfterStateManagerRestore();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_CurrStateInScreenOffState: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.CurrStateInScreenOffState();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_inSecureWindowShowing: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.inSecureWindowShowing();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getAvoffStateRestoreMode: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.getAvoffStateRestoreMode();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getAudioVolumePolicy: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getAudioVolumePolicy();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getBacklightPolicy: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getBacklightPolicy();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_isInTransMode: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isInTransMode();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isInEnergyMode: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isInEnergyMode();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getEnergyMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getEnergyMode();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_isEnergyPowerFault: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isEnergyPowerFault();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getHighTemperatureMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getHighTemperatureMode();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_CallSync: {
                    data.enforceInterface(DESCRIPTOR);
                    this.CallSync();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_injectPhoneState: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads state and then value, matching the order in which the Proxy writes
                    // them.
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.injectPhoneState(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_injectTempTest: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.injectTempTest(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_injectAppEvent: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.injectAppEvent(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not listed above go to Binder's default handling, which deals with the
            // framework's own codes and reports any other code as not handled.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side end of the interface. Every method obtains a request Parcel and a reply
         * Parcel, writes the token and the arguments, sends a blocking transact, rethrows any
         * exception the service reported, decodes the result, and recycles both Parcels.
         */
        private static class Proxy implements ICarStateManager {
            /**
             * The binder of the remote service; every call goes through it, and it is the value
             * asBinder returns.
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
             * Returns the same token the Proxy writes, so both ends can be checked against one
             * constant.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void registerCallbacks(ICarStateDispatcher dispatcher, int eventMask) throws RemoteException {
                // The Parcels come from a shared pool and must go back through recycle after use.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token must come first, because enforceInterface on the Stub side reads
                    // it before any argument.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null dispatcher is sent as a null binder instead of failing with a
                    // NullPointerException here.
                    _data.writeStrongBinder(((dispatcher != null)) ? (dispatcher.asBinder()) : (null));
                    _data.writeInt(eventMask);
                    // Flag 0 makes this a two-way call, so the thread blocks until the service has
                    // run registerCallbacks and replied.
                    mRemote.transact(TRANSACTION_registerCallbacks, _data, _reply, 0);
                    // Reads the reply header and rethrows an exception the service wrote. If the
                    // service wrote none, reading moves on to the result.
                    _reply.readException();
                } finally {
                    // Recycling happens in finally, so both Parcels return to the pool even when
                    // transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterCallbacks(ICarStateDispatcher dispatcher, int eventMask) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(((dispatcher != null)) ? (dispatcher.asBinder()) : (null));
                    _data.writeInt(eventMask);
                    mRemote.transact(TRANSACTION_unregisterCallbacks, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getPowerMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getPowerMode, _data, _reply, 0);
                    _reply.readException();
                    // The result is read only after readException has consumed the header, in the
                    // same order the Stub wrote them.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getScreenLightStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getScreenLightStatus, _data, _reply, 0);
                    _reply.readException();
                    // Reads the single int the Stub wrote after its header; no arguments were sent
                    // for this call.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean inStateOfNeedToMute() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_inStateOfNeedToMute, _data, _reply, 0);
                    _reply.readException();
                    // The int is decoded with a nonzero test, so for example 1 gives true and 0
                    // gives false.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isMediaNeedStop() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_isMediaNeedStop, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setDSVKeyguardStatus(boolean enabled) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The boolean is encoded as 1 or 0, because the Parcel here carries it as an
                    // int.
                    _data.writeInt(enabled ? 1 : 0);
                    mRemote.transact(TRANSACTION_setDSVKeyguardStatus, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void AfterStateManagerRestore() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Even with an empty request body, the call still blocks until the service
                    // finishes.
                    mRemote.transact(TRANSACTION_AfterStateManagerRestore, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean CurrStateInScreenOffState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_CurrStateInScreenOffState, _data, _reply, 0);
                    _reply.readException();
                    // Decodes the Stub's 1 or 0 into a boolean, in the same way as the other
                    // boolean getters.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean inSecureWindowShowing() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_inSecureWindowShowing, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean getAvoffStateRestoreMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getAvoffStateRestoreMode, _data, _reply, 0);
                    _reply.readException();
                    // Decodes the Stub's 1 or 0 into a boolean with the same nonzero test.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getAudioVolumePolicy() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getAudioVolumePolicy, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getBacklightPolicy() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getBacklightPolicy, _data, _reply, 0);
                    _reply.readException();
                    // Returns the policy int exactly as the service wrote it, with no mapping on
                    // this side.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isInTransMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_isInTransMode, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isInEnergyMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_isInEnergyMode, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getEnergyMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getEnergyMode, _data, _reply, 0);
                    _reply.readException();
                    // Reads the energy mode int after the header, unchanged.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isEnergyPowerFault() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_isEnergyPowerFault, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getHighTemperatureMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getHighTemperatureMode, _data, _reply, 0);
                    _reply.readException();
                    // Reads the temperature mode int after the header, unchanged.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void CallSync() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // No arguments follow the token; the reply carries only the exception header.
                    mRemote.transact(TRANSACTION_CallSync, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void injectPhoneState(int state, int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes state and then value, which is the order the Stub's case reads them
                    // in.
                    _data.writeInt(state);
                    _data.writeInt(value);
                    mRemote.transact(TRANSACTION_injectPhoneState, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void injectTempTest(int level, int source) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes level and then source, matching the order the Stub reads them in.
                    _data.writeInt(level);
                    _data.writeInt(source);
                    mRemote.transact(TRANSACTION_injectTempTest, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void injectAppEvent(int type, int event) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes type and then event, matching the order the Stub reads them in.
                    _data.writeInt(type);
                    _data.writeInt(event);
                    mRemote.transact(TRANSACTION_injectAppEvent, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Transaction ids are FIRST_CALL_TRANSACTION plus a fixed offset for each method, and the
         * Stub and Proxy share them. A peer built with other offsets would dispatch calls to the
         * wrong method, so new methods should take new offsets rather than shift existing ones.
         */
        static final int TRANSACTION_registerCallbacks = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_unregisterCallbacks = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_getPowerMode = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_getScreenLightStatus = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_inStateOfNeedToMute = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_isMediaNeedStop = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_setDSVKeyguardStatus = (IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_AfterStateManagerRestore = (IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_CurrStateInScreenOffState = (IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_inSecureWindowShowing = (IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_getAvoffStateRestoreMode = (IBinder.FIRST_CALL_TRANSACTION + 10);
        static final int TRANSACTION_getAudioVolumePolicy = (IBinder.FIRST_CALL_TRANSACTION + 11);
        static final int TRANSACTION_getBacklightPolicy = (IBinder.FIRST_CALL_TRANSACTION + 12);
        static final int TRANSACTION_isInTransMode = (IBinder.FIRST_CALL_TRANSACTION + 13);
        static final int TRANSACTION_isInEnergyMode = (IBinder.FIRST_CALL_TRANSACTION + 14);
        static final int TRANSACTION_getEnergyMode = (IBinder.FIRST_CALL_TRANSACTION + 15);
        static final int TRANSACTION_isEnergyPowerFault = (IBinder.FIRST_CALL_TRANSACTION + 16);
        static final int TRANSACTION_getHighTemperatureMode = (IBinder.FIRST_CALL_TRANSACTION + 17);
        static final int TRANSACTION_CallSync = (IBinder.FIRST_CALL_TRANSACTION + 18);
        static final int TRANSACTION_injectPhoneState = (IBinder.FIRST_CALL_TRANSACTION + 19);
        static final int TRANSACTION_injectTempTest = (IBinder.FIRST_CALL_TRANSACTION + 20);
        /**
         * This is the highest offset in use, 21; a method added later would take offset 22.
         */
        static final int TRANSACTION_injectAppEvent = (IBinder.FIRST_CALL_TRANSACTION + 21);
    }
}
