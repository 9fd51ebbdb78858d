/*
 * Defines a Binder interface whose calls carry media state, such as lists, current media or radio
 * information, progress, volume, playback status, the active audio source and active labels, each
 * tagged with a topic string. It also has calls to register and unregister a callback binder, and
 * one boolean query. A caller gets an implementation through Stub.asInterface: inside the same
 * process it receives the Stub subclass itself, and otherwise a Proxy that packs the arguments
 * into a Parcel and blocks in transact. On the receiving side, Stub.onTransact reads the same
 * fields in the same order and dispatches to the abstract methods. Proxy and onTransact share only
 * DESCRIPTOR, the transaction codes and the field order, so any change to how an argument is
 * encoded must be made in both places together.
 */
package com.fenrinor.svsomeiplibrary.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.fenrinor.svsomeiplibrary.beans.media.AudioSourceStruct;
import com.fenrinor.svsomeiplibrary.beans.media.MediaAndRadioInformation;
import com.fenrinor.svsomeiplibrary.beans.media.MediaListActiveLableStruct;
import com.fenrinor.svsomeiplibrary.beans.media.MediaListStruct;
import com.fenrinor.svsomeiplibrary.beans.media.PlaybackStatusStruct;
import com.fenrinor.svsomeiplibrary.beans.media.ProgressBarStruct;
import com.fenrinor.svsomeiplibrary.beans.media.VolumeStruct;

/**
 * Calls come in three shapes: an int result with a topic, a parcelable struct with a topic that
 * travels in both directions, and plain strings. Only checkIsSameActivitySource returns a value.
 * Every method declares RemoteException because a Proxy call can fail in the Binder transport.
 */
public interface IMediaServerAidlInterface extends IInterface {

    /**
     * The callback is sent as its binder object rather than as data, so the receiver gets a live
     * reference it can call into. A null callback is sent as a null binder.
     */
    void registerCallback(IMediaClientAidlInterface callback) throws RemoteException;

    /**
     * Marshalled exactly like registerCallback. Only the transaction code differs, so the receiver
     * tells the two apart by that code alone.
     */
    void unregisterCallback(IMediaClientAidlInterface callback) throws RemoteException;

    /**
     * Carries only an int result and the topic. The reply holds nothing beyond the exception
     * status.
     */
    void responseMediaListResult(int Result, String topic) throws RemoteException;

    /**
     * Struct arguments are in-out. The Proxy sends the object, and after the call it overwrites
     * the caller's same instance with whatever the receiving implementation left in it.
     */
    void notifyMediaList(MediaListStruct list, String topic) throws RemoteException;

    /**
     * Uses the same wire layout as notifyMediaList, under its own transaction code.
     */
    void responseMediaList(MediaListStruct list, String topic) throws RemoteException;

    /**
     * The information object goes out and comes back like the list calls, so the caller's instance
     * may hold different values once this returns.
     */
    void responseCurrentMediaInformation(MediaAndRadioInformation info, String topic) throws RemoteException;

    void notifyCurrentMediaInformation(MediaAndRadioInformation info, String topic) throws RemoteException;

    /**
     * A caller that reuses one progress instance will see the values the receiver wrote back after
     * each call.
     */
    void notifyProgressBar(ProgressBarStruct progress, String topic) throws RemoteException;

    void responseProgressBar(ProgressBarStruct progress, String topic) throws RemoteException;

    void notifyVolume(VolumeStruct volume, String topic) throws RemoteException;

    void responseVolume(VolumeStruct volume, String topic) throws RemoteException;

    void notifyPlaybackStatus(PlaybackStatusStruct information, String topic) throws RemoteException;

    void responsePlaybackStatus(PlaybackStatusStruct playback, String topic) throws RemoteException;

    /**
     * Like responseMediaListResult, this sends an int and a topic, and the reply body is empty.
     */
    void responseSetPlaybackState(int Result, String topic) throws RemoteException;

    void responseSetPlaybackMode(int Result, String topic) throws RemoteException;


    void notifyActiveAudioSource(AudioSourceStruct activeAudiosource, String topic) throws RemoteException;

    void responseActiveAudioSource(AudioSourceStruct activeAudiosource, String topic) throws RemoteException;

    /**
     * Both arguments are plain strings, so no presence flag is written. Parcel.writeString accepts
     * null for either one.
     */
    void notifyRadioStationSavedMessage(String notifyLevel, String topic) throws RemoteException;

    /**
     * The label struct follows the same presence-flag and write-back rules as the other struct
     * calls.
     */
    void notifyMediaListActiveLableIndication(MediaListActiveLableStruct activelable, String topic) throws RemoteException;

    void responseMediaListActiveLableIndication(MediaListActiveLableStruct activelable, String topic) throws RemoteException;


    /**
     * The only method with a return value. The boolean is carried as an int in the reply, 1 for
     * true and 0 for false.
     */
    boolean checkIsSameActivitySource(String activeAudiosource) throws RemoteException;

    /**
     * Base class for the serving side. A subclass implements the interface methods, and the Binder
     * framework calls onTransact, which decodes each request and invokes them. Because Stub is
     * itself the Binder, handing an instance to another process exposes these methods to it.
     */
    public abstract static class Stub extends Binder implements IMediaServerAidlInterface {

        /**
         * The Proxy writes this first into every request, and enforceInterface checks it before
         * any argument is read. It is also the key under which the constructor registers this
         * object, which is how asInterface recognises a same-process instance.
         */
        private static final String DESCRIPTOR = "com.fenrinor.svsomeiplibrary.aidl.IMediaServerAidlInterface";

        public Stub() {
            // Registering here makes queryLocalInterface on this binder return the object itself.
            // That is what lets asInterface skip the Proxy within one process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Turns a raw binder into this interface. For example, a binder from a service in the same
         * process yields the Stub subclass itself, so calls are plain method calls with no Parcel.
         * A binder from another process yields a new Proxy wrapping it. A null binder yields null.
         */
        public static IMediaServerAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface returns null for a remote binder or for one registered under a
            // different descriptor, and that case falls through to the Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IMediaServerAidlInterface) {
                return (IMediaServerAidlInterface) iin;
            }
            // A fresh Proxy is built on each call. It holds no state besides the binder, so
            // several wrappers around one binder behave the same.
            return new Stub.Proxy(obj);
        }

        /**
         * The Stub is its own Binder, so the object itself is what gets passed to other processes.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Codes start at IBinder.FIRST_CALL_TRANSACTION, which is 1, so registerCallback is 1 and
         * checkIsSameActivitySource is 21. Proxy and onTransact must use the same number for each
         * method. Changing an offset would make a request run the wrong method or fall to the
         * default branch.
         */
        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_unregisterCallback = IBinder.FIRST_CALL_TRANSACTION + 1;

        /**
         * Offsets 2 to 6 cover the list-result, list and current-information calls.
         */
        static final int TRANSACTION_responseMediaListResult = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_notifyMediaList = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_responseMediaList = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_responseCurrentMediaInformation = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_notifyCurrentMediaInformation = IBinder.FIRST_CALL_TRANSACTION + 6;

        /**
         * Offsets run on without gaps and no two methods share one. The switch in onTransact
         * depends on that, since duplicate case labels would not compile.
         */
        static final int TRANSACTION_notifyProgressBar = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_responseProgressBar = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_notifyVolume = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_responseVolume = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_notifyPlaybackStatus = IBinder.FIRST_CALL_TRANSACTION + 11;

        /**
         * Offsets 12 to 16 cover playback status, the two set results and the active audio source
         * calls.
         */
        static final int TRANSACTION_responsePlaybackStatus = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_responseSetPlaybackState = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_responseSetPlaybackMode = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_notifyActiveAudioSource = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_responseActiveAudioSource = IBinder.FIRST_CALL_TRANSACTION + 16;


        /**
         * Offset 17 belongs to notifyRadioStationSavedMessage even though onTransact lists its
         * case after offset 18. Case order has no effect on dispatch.
         */
        static final int TRANSACTION_notifyRadioStationSavedMessage = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_notifyMediaListActiveLableIndication = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_responseMediaListActiveLableIndication = IBinder.FIRST_CALL_TRANSACTION + 19;
        /**
         * This is the highest offset in use, giving code 21. Each method's code must stay distinct
         * from all the others.
         */
        static final int TRANSACTION_checkIsSameActivitySource = IBinder.FIRST_CALL_TRANSACTION + 20;


        private static class Proxy implements IMediaServerAidlInterface {
            /**
             * The only state is the remote binder every call is sent through. It is assigned once
             * in the constructor and never replaced.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped remote binder rather than the Proxy, so passing this
                // interface into another call sends the original target.
                return mRemote;
            }

            /**
             * Not declared by the interface. It reports the same descriptor the Proxy writes into
             * each request.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }


            @Override
            public void registerCallback(IMediaClientAidlInterface callback) throws RemoteException {
                // Both parcels come from the shared pool and must be handed back with recycle. The
                // finally block does this even if transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must come before all arguments, because enforceInterface on the
                    // receiving side reads it first.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder((callback != null ? callback.asBinder() : null));
                    // Flag 0 makes this a two-way call. The thread blocks until the other side's
                    // onTransact returns and the reply is filled.
                    mRemote.transact(Stub.TRANSACTION_registerCallback, data, reply, 0);
                    // If the receiver recorded an exception in the reply, this rethrows it in the
                    // calling process. On success it consumes the no-exception marker written by
                    // writeNoException, so it must run before any result is read.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregisterCallback(IMediaClientAidlInterface callback)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback still sends a full transaction, carrying a null binder.
                    data.writeStrongBinder((callback != null ? callback.asBinder() : null));
                    mRemote.transact(Stub.TRANSACTION_unregisterCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseMediaListResult(int Result, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The int goes first and the topic second. onTransact passes data.readInt()
                    // and then data.readString() as arguments, and Java evaluates those left to
                    // right, so swapping these writes would swap the decoded values.
                    data.writeInt(Result);
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_responseMediaListResult, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyMediaList(MediaListStruct list, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A leading 1 or 0 tells the receiver whether struct fields follow, since a
                    // null object cannot write itself. For example, a null list writes just 0 and
                    // then the topic. A non-null list writes 1, then the struct's own fields, then
                    // the topic.
                    if (list != null) {
                        data.writeInt(1);
                        list.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The topic follows the struct's bytes, so the receiver can read it only after
                    // CREATOR has consumed the struct.
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_notifyMediaList, data, reply, 0);
                    reply.readException();
                    // When this Stub is on the other end, the reply flag mirrors the request flag.
                    // A list sent as 0 comes back as 0, so readFromParcel is reached only for a
                    // non-null list, which is then overwritten in place with the receiver's copy.
                    if (0 != reply.readInt()) {
                        list.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseMediaList(MediaListStruct list, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (list != null) {
                        data.writeInt(1);
                        list.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_responseMediaList, data, reply, 0);
                    reply.readException();
                    if (0 != reply.readInt()) {
                        list.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseCurrentMediaInformation(MediaAndRadioInformation info, String topic)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The same presence flag lets a null info cross the call. The write-back step
                    // then sends 0, and nothing is read back.
                    if (info != null) {
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_responseCurrentMediaInformation, data, reply, 0);
                    reply.readException();
                    if (0 != reply.readInt()) {
                        info.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyCurrentMediaInformation(MediaAndRadioInformation info, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (info != null) {
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_notifyCurrentMediaInformation, data, reply, 0);
                    reply.readException();
                    if (0 != reply.readInt()) {
                        info.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyProgressBar(ProgressBarStruct progress, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The reply is read with the same flag-then-struct rule. The struct is only
                    // refreshed when the receiver sent it back.
                    if (progress != null) {
                        data.writeInt(1);
                        progress.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_notifyProgressBar, data, reply, 0);
                    reply.readException();
                    if (0 != reply.readInt()) {
                        progress.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseProgressBar(ProgressBarStruct progress, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (progress != null) {
                        data.writeInt(1);
                        progress.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_responseProgressBar, data, reply, 0);
                    reply.readException();
                    if (0 != reply.readInt()) {
                        progress.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyVolume(VolumeStruct volume, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null volume sends only the 0 flag and the topic. The reply then carries 0
                    // and nothing is read back.
                    if (volume != null) {
                        data.writeInt(1);
                        volume.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_notifyVolume, data, reply, 0);
                    reply.readException();
                    if (0 != reply.readInt()) {
                        volume.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseVolume(VolumeStruct volume, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (volume != null) {
                        data.writeInt(1);
                        volume.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_responseVolume, data, reply, 0);
                    reply.readException();
                    if (0 != reply.readInt()) {
                        volume.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyPlaybackStatus(PlaybackStatusStruct information, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (information != null) {
                        data.writeInt(1);
                        information.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_notifyPlaybackStatus, data, reply, 0);
                    reply.readException();
                    if (0 != reply.readInt()) {
                        information.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responsePlaybackStatus(PlaybackStatusStruct playback, String topic)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (playback != null) {
                        data.writeInt(1);
                        playback.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_responsePlaybackStatus, data, reply, 0);
                    reply.readException();
                    if (0 != reply.readInt()) {
                        playback.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseSetPlaybackState(int Result, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(Result);
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_responseSetPlaybackState, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseSetPlaybackMode(int Result, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(Result);
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_responseSetPlaybackMode, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyActiveAudioSource(AudioSourceStruct activeAudioSource, String topic)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (activeAudioSource != null) {
                        data.writeInt(1);
                        activeAudioSource.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_notifyActiveAudioSource, data, reply, 0);
                    reply.readException();
                    if (0 != reply.readInt()) {
                        activeAudioSource.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void responseActiveAudioSource(AudioSourceStruct activeAudioSource,
                                                  String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (activeAudioSource != null) {
                        data.writeInt(1);
                        activeAudioSource.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_responseActiveAudioSource, data, reply, 0);
                    reply.readException();
                    if (0 != reply.readInt()) {
                        activeAudioSource.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyRadioStationSavedMessage(String notifyLevel, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Two strings go in a fixed order, notifyLevel then topic. onTransact reads
                    // them with two readString calls in argument order, so the order of these
                    // writes decides which is which.
                    data.writeString(notifyLevel);
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_notifyRadioStationSavedMessage, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyMediaListActiveLableIndication(MediaListActiveLableStruct activelable, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (activelable != null) {
                        data.writeInt(1);
                        activelable.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_notifyMediaListActiveLableIndication, data, reply, 0);
                    reply.readException();
                    if (0 != reply.readInt()) {
                        activelable.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }


            @Override
            public void responseMediaListActiveLableIndication(MediaListActiveLableStruct activelable, String topic) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (activelable != null) {
                        data.writeInt(1);
                        activelable.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(topic);
                    mRemote.transact(Stub.TRANSACTION_responseMediaListActiveLableIndication, data, reply, 0);
                    reply.readException();
                    if (0 != reply.readInt()) {
                        activelable.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }


            @Override
            public boolean checkIsSameActivitySource(String activeAudioSource)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(activeAudioSource);
                    mRemote.transact(Stub.TRANSACTION_checkIsSameActivitySource, data, reply, 0);
                    reply.readException();
                    // The value is read inside the try so the reply parcel is still valid. The
                    // finally block recycles it only after the value is taken.
                    return (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }


        }


        /**
         * Dispatches an incoming request by code. Each case checks the descriptor, reads arguments
         * in the order the Proxy wrote them, calls the implementation, and writes the no-exception
         * marker followed by any out data. Returning true tells the Binder framework the code was
         * handled.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query without a token check, by writing
                // DESCRIPTOR into the reply.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }

                case TRANSACTION_registerCallback: {
                    // Rejects a request whose leading token is not DESCRIPTOR, before any argument
                    // is read.
                    data.enforceInterface(DESCRIPTOR);
                    // The binder read here is turned into a client interface object before
                    // registerCallback receives it.
                    this.registerCallback(IMediaClientAidlInterface.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_unregisterCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // Decoded the same way as registration, so the implementation receives a
                    // client interface object for the binder being removed.
                    this.unregisterCallback(IMediaClientAidlInterface.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }


                case Stub.TRANSACTION_responseMediaListResult: {
                    data.enforceInterface(DESCRIPTOR);
                    // The argument reads are nested in the call and evaluated left to right, which
                    // matches the Proxy's int-then-string order.
                    this.responseMediaListResult(data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                }

                case Stub.TRANSACTION_notifyMediaList: {
                    data.enforceInterface(DESCRIPTOR);
                    // Stays null unless the presence flag is non-zero. CREATOR then builds a new
                    // struct from the bytes that follow, leaving the topic as the next item.
                    MediaListStruct list = null;
                    if (0 != data.readInt()) {
                        list = MediaListStruct.CREATOR.createFromParcel(data);
                    }
                    // The topic is read only after the struct has consumed its bytes. Reading it
                    // earlier would misalign the parcel.
                    this.notifyMediaList(list, data.readString());
                    // The no-exception marker must come before the struct, so that the Proxy's
                    // readException finds it first.
                    reply.writeNoException();
                    if (list != null) {
                        reply.writeInt(1);
                        // The object is written after the implementation has run, so any changes
                        // it made reach the caller. Flag 1 is
                        // Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
                        list.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                case Stub.TRANSACTION_responseMediaList: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same decode and write-back as the notifyMediaList case, so the reply layout
                    // matches what the Proxy reads.
                    MediaListStruct list = null;
                    if (0 != data.readInt()) {
                        list = MediaListStruct.CREATOR.createFromParcel(data);
                    }
                    this.responseMediaList(list, data.readString());
                    reply.writeNoException();
                    if (list != null) {
                        reply.writeInt(1);
                        list.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case Stub.TRANSACTION_responseCurrentMediaInformation: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null info in the request leaves this null. The reply then gets a 0 flag,
                    // which keeps the Proxy from calling readFromParcel.
                    MediaAndRadioInformation info = null;
                    if (0 != data.readInt()) {
                        info = MediaAndRadioInformation.CREATOR.createFromParcel(data);
                    }
                    this.responseCurrentMediaInformation(info, data.readString());
                    reply.writeNoException();
                    if (info != null) {
                        reply.writeInt(1);
                        info.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case Stub.TRANSACTION_notifyCurrentMediaInformation: {
                    data.enforceInterface(DESCRIPTOR);
                    // Mirrors the responseCurrentMediaInformation case, differing only in which
                    // method receives the object.
                    MediaAndRadioInformation info = null;
                    if (0 != data.readInt()) {
                        info = MediaAndRadioInformation.CREATOR.createFromParcel(data);
                    }
                    this.notifyCurrentMediaInformation(info, data.readString());
                    reply.writeNoException();
                    if (info != null) {
                        reply.writeInt(1);
                        info.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case Stub.TRANSACTION_notifyProgressBar: {
                    data.enforceInterface(DESCRIPTOR);
                    // The progress struct is rebuilt from the request, passed on, and then written
                    // back with the return-value flag.
                    ProgressBarStruct progress = null;
                    if (0 != data.readInt()) {
                        progress = ProgressBarStruct.CREATOR.createFromParcel(data);
                    }
                    this.notifyProgressBar(progress, data.readString());
                    reply.writeNoException();
                    if (progress != null) {
                        reply.writeInt(1);
                        progress.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case Stub.TRANSACTION_responseProgressBar: {
                    data.enforceInterface(DESCRIPTOR);
                    // Identical handling to the notifyProgressBar case under its own code.
                    ProgressBarStruct progress = null;
                    if (0 != data.readInt()) {
                        progress = ProgressBarStruct.CREATOR.createFromParcel(data);
                    }
                    this.responseProgressBar(progress, data.readString());
                    reply.writeNoException();
                    if (progress != null) {
                        reply.writeInt(1);
                        progress.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case Stub.TRANSACTION_notifyVolume: {
                    data.enforceInterface(DESCRIPTOR);
                    // The volume struct follows the same flag, struct, topic order that the Proxy
                    // writes.
                    VolumeStruct volume = null;
                    if (0 != data.readInt()) {
                        volume = VolumeStruct.CREATOR.createFromParcel(data);
                    }
                    this.notifyVolume(volume, data.readString());
                    reply.writeNoException();
                    if (volume != null) {
                        reply.writeInt(1);
                        volume.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case Stub.TRANSACTION_responseVolume: {
                    data.enforceInterface(DESCRIPTOR);
                    // Decoded and echoed back just like the notifyVolume case.
                    VolumeStruct volume = null;
                    if (0 != data.readInt()) {
                        volume = VolumeStruct.CREATOR.createFromParcel(data);
                    }
                    this.responseVolume(volume, data.readString());
                    reply.writeNoException();
                    if (volume != null) {
                        reply.writeInt(1);
                        volume.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case Stub.TRANSACTION_notifyPlaybackStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    // The playback status struct is handed to the implementation and then written
                    // into the reply after the no-exception marker.
                    PlaybackStatusStruct information = null;
                    if (0 != data.readInt()) {
                        information = PlaybackStatusStruct.CREATOR.createFromParcel(data);
                    }
                    this.notifyPlaybackStatus(information, data.readString());
                    reply.writeNoException();
                    if (information != null) {
                        reply.writeInt(1);
                        information.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case Stub.TRANSACTION_responsePlaybackStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same round trip as the notifyPlaybackStatus case.
                    PlaybackStatusStruct playback = null;
                    if (0 != data.readInt()) {
                        playback = PlaybackStatusStruct.CREATOR.createFromParcel(data);
                    }
                    this.responsePlaybackStatus(playback, data.readString());
                    reply.writeNoException();
                    if (playback != null) {
                        reply.writeInt(1);
                        playback.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case Stub.TRANSACTION_responseSetPlaybackState: {
                    data.enforceInterface(DESCRIPTOR);
                    // Int-and-topic cases write nothing after the no-exception marker, which
                    // matches a Proxy that reads no further.
                    this.responseSetPlaybackState(data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                }
                case Stub.TRANSACTION_responseSetPlaybackMode: {
                    data.enforceInterface(DESCRIPTOR);
                    // Handled exactly like the responseSetPlaybackState case.
                    this.responseSetPlaybackMode(data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                }
                case Stub.TRANSACTION_notifyActiveAudioSource: {
                    data.enforceInterface(DESCRIPTOR);
                    // The audio source struct is rebuilt only when the flag is set, and written
                    // back the same way.
                    AudioSourceStruct activeAudiosource = null;
                    if (0 != data.readInt()) {
                        activeAudiosource = AudioSourceStruct.CREATOR
                                .createFromParcel(data);
                    }
                    this.notifyActiveAudioSource(activeAudiosource, data.readString());
                    reply.writeNoException();
                    if (activeAudiosource != null) {
                        reply.writeInt(1);
                        activeAudiosource.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case Stub.TRANSACTION_responseActiveAudioSource: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same handling as the notifyActiveAudioSource case, differing only in the
                    // method called.
                    AudioSourceStruct activeAudiosource = null;
                    if (0 != data.readInt()) {
                        activeAudiosource = AudioSourceStruct.CREATOR
                                .createFromParcel(data);
                    }
                    this.responseActiveAudioSource(activeAudiosource, data.readString());
                    reply.writeNoException();
                    if (activeAudiosource != null) {
                        reply.writeInt(1);
                        activeAudiosource.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case Stub.TRANSACTION_notifyMediaListActiveLableIndication: {
                    data.enforceInterface(DESCRIPTOR);
                    // The label struct goes through the usual presence check before the topic is
                    // read.
                    MediaListActiveLableStruct activelable = null;
                    if (0 != data.readInt()) {
                        activelable = MediaListActiveLableStruct.CREATOR
                                .createFromParcel(data);
                    }
                    this.notifyMediaListActiveLableIndication(activelable, data.readString());
                    reply.writeNoException();
                    if (activelable != null) {
                        reply.writeInt(1);
                        activelable.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case Stub.TRANSACTION_notifyRadioStationSavedMessage: {
                    data.enforceInterface(DESCRIPTOR);
                    // The two readString calls run left to right and yield notifyLevel and then
                    // topic, in the order the Proxy wrote them.
                    this.notifyRadioStationSavedMessage(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                }
                case Stub.TRANSACTION_responseMediaListActiveLableIndication: {
                    data.enforceInterface(DESCRIPTOR);
                    // Decoded and written back like the notifyMediaListActiveLableIndication case.
                    MediaListActiveLableStruct activelable = null;
                    if (0 != data.readInt()) {
                        activelable = MediaListActiveLableStruct.CREATOR
                                .createFromParcel(data);
                    }
                    this.responseMediaListActiveLableIndication(activelable, data.readString());
                    reply.writeNoException();
                    if (activelable != null) {
                        reply.writeInt(1);
                        activelable.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case Stub.TRANSACTION_checkIsSameActivitySource: {
                    data.enforceInterface(DESCRIPTOR);
                    // The implementation runs before writeNoException, so any exception it throws
                    // propagates out of onTransact and no result is written here.
                    boolean result = this.checkIsSameActivitySource(data.readString());
                    reply.writeNoException();
                    // The boolean is sent as 1 or 0, and the Proxy treats any non-zero value as
                    // true.
                    reply.writeInt((result ? 1 : 0));
                    return true;
                }
                default: {
                    // Unmatched codes go to Binder.onTransact, which handles the framework's own
                    // codes and returns false for any code it does not recognise.
                    return super.onTransact(code, data, reply, flags);
                }

            }
        }

    }

}
