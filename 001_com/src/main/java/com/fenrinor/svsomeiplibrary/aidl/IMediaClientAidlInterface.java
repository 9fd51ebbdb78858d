/*
 * Declares a Binder contract of ten one-way requests, nine carrying a single int and one carrying
 * a RequestMediaListParam object. Stub.asInterface returns the local implementation when the
 * binder lives in this process, or otherwise a Proxy. Each Proxy method writes the interface
 * token, then its argument, then waits in transact for the reply. Stub.onTransact reverses this
 * per transaction code: it checks the token, rebuilds the argument and calls the subclass's
 * method. A Parcelable argument is preceded by a presence flag so that null can cross the
 * boundary.
 */
package com.fenrinor.svsomeiplibrary.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.fenrinor.svsomeiplibrary.beans.media.RequestMediaListParam;

/**
 * Calls from the media server into the client app.
 */
public interface IMediaClientAidlInterface extends IInterface {

    /**
     * The parameter may be null; the Proxy marks that case with a 0 flag and the implementation
     * then receives null.
     */
    void requestMediaListWithParam(RequestMediaListParam requestMediaListParam) throws RemoteException;

    /**
     * The int-taking requests pass their value as a raw int, and no range or meaning is checked in
     * this contract.
     */
    void requestMediaList(int attributeContext) throws RemoteException;

    void requestCurrentMediaInformation(int requestCurrentMediaInformation) throws RemoteException;

    void requestProgressBar(int requestProgressStatus) throws RemoteException;

    void requestVolume(int requestVolumeStatus) throws RemoteException;

    void requestPlaybackStatus(int attributeContext) throws RemoteException;

    void requestSetPlaybackState(int activePlayback) throws RemoteException;

    void requestSetPlaybackMode(int activePlayMode) throws RemoteException;

    void requestActiveAudioSource(int activeAudioSource) throws RemoteException;

    void requestMediaListActiveLableIndication(int accessHint) throws RemoteException;

    /**
     * Concrete services extend this abstract Stub. Same-process callers holding it via asInterface
     * call the methods directly, and onTransact is used only for calls that arrive as
     * transactions.
     */
    public abstract static class Stub extends Binder implements IMediaClientAidlInterface {

        private static final String DESCRIPTOR = "com.fenrinor.svsomeiplibrary.aidl.IMediaClientAidlInterface";

        /**
         * Attaching under DESCRIPTOR lets queryLocalInterface return this object, which
         * asInterface relies on to avoid a Proxy.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * There are three outcomes: null gives null, a local object of this type is cast and
         * returned, and any other binder is wrapped in a new Proxy, not a cached one.
         */
        public static IMediaClientAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IMediaClientAidlInterface) {
                return (IMediaClientAidlInterface) iin;
            }
            return new Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Ten codes, FIRST_CALL_TRANSACTION + 0 through + 9, follow the declaration order;
         * requestMediaListActiveLableIndication, for example, is + 9. Both peers must use the same
         * numbering, so a method added in the middle shifts every later code.
         */
        static final int TRANSACTION_requestMediaListWithParam = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_requestMediaList = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_requestCurrentMediaInformation = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_requestProgressBar = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_requestVolume = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_requestPlaybackStatus = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_requestSetPlaybackState = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_requestSetPlaybackMode = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_requestActiveAudioSource = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_requestMediaListActiveLableIndication = IBinder.FIRST_CALL_TRANSACTION + 9;

        private static class Proxy implements IMediaClientAidlInterface {
            /**
             * This is the binder of the remote object; asBinder returns it, so the Proxy can be
             * sent on or compared by binder.
             */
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

            @Override
            public void requestMediaListWithParam(RequestMediaListParam requestMediaListParam) throws RemoteException {
                // Two pooled parcels are used: data for the outgoing token and argument, and reply
                // for the remote result. Both are recycled in finally.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A non-null object is written as flag 1 followed by its own writeToParcel
                    // output with flags 0, and null is written as flag 0. For null, the parcel
                    // therefore holds just the token and 0.
                    if (requestMediaListParam != null) {
                        data.writeInt(1);
                        requestMediaListParam.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flags 0 make the call wait for the remote side. readException then rethrows
                    // anything the remote recorded as an exception.
                    mRemote.transact(Stub.TRANSACTION_requestMediaListWithParam, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestMediaList(int attributeContext) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The int methods from here on differ only in transaction code; each writes
                    // the token and one int, then waits.
                    data.writeInt(attributeContext);
                    mRemote.transact(Stub.TRANSACTION_requestMediaList, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestCurrentMediaInformation(int requestCurrentMediaInformation) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(requestCurrentMediaInformation);
                    mRemote.transact(Stub.TRANSACTION_requestCurrentMediaInformation, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestProgressBar(int requestProgressStatus) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(requestProgressStatus);
                    mRemote.transact(Stub.TRANSACTION_requestProgressBar, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestVolume(int requestVolumeStatus) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(requestVolumeStatus);
                    mRemote.transact(Stub.TRANSACTION_requestVolume, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestPlaybackStatus(int attributeContext) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(attributeContext);
                    mRemote.transact(Stub.TRANSACTION_requestPlaybackStatus, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestSetPlaybackState(int activePlayback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(activePlayback);
                    mRemote.transact(Stub.TRANSACTION_requestSetPlaybackState, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestSetPlaybackMode(int activePlayMode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(activePlayMode);
                    mRemote.transact(Stub.TRANSACTION_requestSetPlaybackMode, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestActiveAudioSource(int activeAudioSource) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(activeAudioSource);
                    // If transact throws, for example because the remote process is gone, finally
                    // still recycles both parcels before the exception leaves this method.
                    mRemote.transact(Stub.TRANSACTION_requestActiveAudioSource, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestMediaListActiveLableIndication(int accessHint) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(accessHint);
                    mRemote.transact(Stub.TRANSACTION_requestMediaListActiveLableIndication, data, reply, 0);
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
                // Answers a query for this binder's interface name with DESCRIPTOR, with no token
                // check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_requestMediaListWithParam: {
                    // enforceInterface rejects a parcel whose token is not DESCRIPTOR, before any
                    // field is read.
                    data.enforceInterface(DESCRIPTOR);
                    RequestMediaListParam requestMediaListParam = null;
                    // Mirrors the Proxy's presence flag: any non-zero int means an object follows,
                    // and 0 leaves the parameter null.
                    if (0 != data.readInt()) {
                        // The object is rebuilt by its CREATOR, which must read fields in the
                        // order that class's writeToParcel wrote them.
                        requestMediaListParam = RequestMediaListParam.CREATOR.createFromParcel(data);
                    }
                    this.requestMediaListWithParam(requestMediaListParam);
                    // writeNoException marks success, and the Proxy's readException then returns
                    // normally.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestMediaList: {
                    data.enforceInterface(DESCRIPTOR);
                    // Each int case reads exactly the one int that its Proxy method wrote after
                    // the token.
                    int attributeContext = data.readInt();
                    this.requestMediaList(attributeContext);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestCurrentMediaInformation: {
                    data.enforceInterface(DESCRIPTOR);
                    int requestCurrentMediaInformation = data.readInt();
                    this.requestCurrentMediaInformation(requestCurrentMediaInformation);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestProgressBar: {
                    data.enforceInterface(DESCRIPTOR);
                    int requestProgressStatus = data.readInt();
                    this.requestProgressBar(requestProgressStatus);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestVolume: {
                    data.enforceInterface(DESCRIPTOR);
                    int requestVolumeStatus = data.readInt();
                    this.requestVolume(requestVolumeStatus);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestPlaybackStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int attributeContext = data.readInt();
                    this.requestPlaybackStatus(attributeContext);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestSetPlaybackState: {
                    data.enforceInterface(DESCRIPTOR);
                    int activePlayback = data.readInt();
                    this.requestSetPlaybackState(activePlayback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestSetPlaybackMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int activePlayMode = data.readInt();
                    this.requestSetPlaybackMode(activePlayMode);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestActiveAudioSource: {
                    data.enforceInterface(DESCRIPTOR);
                    int activeAudioSource = data.readInt();
                    this.requestActiveAudioSource(activeAudioSource);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestMediaListActiveLableIndication: {
                    // A token mismatch here aborts the call before accessHint is read or the
                    // implementation runs.
                    data.enforceInterface(DESCRIPTOR);
                    int accessHint = data.readInt();
                    this.requestMediaListActiveLableIndication(accessHint);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes outside the ten above and INTERFACE_TRANSACTION go to Binder's default
            // handling.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
