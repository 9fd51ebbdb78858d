/*
 * Declares a Binder interface with no calls of its own, so the only thing it carries across
 * processes is the identity of a binder object. Its Stub answers just the descriptor query and
 * hands every other transaction code to Binder, and its Proxy only holds the remote binder.
 */
package zalvitec.adapter.app.sample;

import android.os.Binder;
import android.os.IInterface;

public interface ISvSampleDispatcher extends IInterface {
	public static abstract class Stub extends Binder implements ISvSampleDispatcher {
		/**
		 * The same string must be used on both sides, because it is the key queryLocalInterface
		 * looks up and the reply to INTERFACE_TRANSACTION.
		 */
		private static final java.lang.String DESCRIPTOR = "zalvitec.adapter.app.sample.ISvSampleDispatcher";

		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		public static ISvSampleDispatcher asInterface(android.os.IBinder obj) {
			if ((obj == null)) {
				return null;
			}
			// When the binder lives in this process this returns the Stub itself, so calls skip
			// parceling; a binder from another process yields null here and gets wrapped in a
			// Proxy.
			android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null) && (iin instanceof ISvSampleDispatcher))) {
				return ((ISvSampleDispatcher) iin);
			}
			return new Stub.Proxy(obj);
		}

		@Override
		public android.os.IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {

			switch (code) {
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			}
			// Any code other than the descriptor query falls through to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements ISvSampleDispatcher {
			private android.os.IBinder mRemote;

			Proxy(android.os.IBinder remote) {
				mRemote = remote;
			}

			@Override
			public android.os.IBinder asBinder() {
				return mRemote;
			}

			public java.lang.String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}
		}
	}
}
