/*
 * Declares a Binder interface with a single call that hands an ISvSampleDispatcher binder to the
 * other side. The Proxy writes the interface token and the dispatcher's binder, then makes a
 * blocking transaction and rethrows any exception the remote side reported. On the receiving side,
 * onTransact checks the token and turns the binder back into a dispatcher. It then calls the
 * implementation and writes a no-exception reply.
 */
package zalvitec.adapter.app.sample;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ISvSampleManager extends IInterface {
	public void registerSampleDevice(ISvSampleDispatcher listener) throws RemoteException;

	public static abstract class Stub extends Binder implements ISvSampleManager {
		private static final java.lang.String DESCRIPTOR = "zalvitec.adapter.app.sample.ISvSampleManager";

		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		public static ISvSampleManager asInterface(android.os.IBinder obj) {
			if ((obj == null)) {
				return null;
			}
			android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null) && (iin instanceof ISvSampleManager))) {
				return ((ISvSampleManager) iin);
			}
			return new Stub.Proxy(obj);
		}

		@Override
		public android.os.IBinder asBinder() {
			return this;
		}

		/**
		 * Proxy and onTransact must both use this code for the same call; it is
		 * FIRST_CALL_TRANSACTION plus 0.
		 */
		static final int TRANSACTION_registerSampleDevice = (IBinder.FIRST_CALL_TRANSACTION + 0);

		@Override
		public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {

			switch (code) {
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_registerSampleDevice: {
				// Rejects a parcel whose interface token is not this DESCRIPTOR, so a call meant
				// for another interface never reaches registerSampleDevice.
				data.enforceInterface(DESCRIPTOR);
				ISvSampleDispatcher _arg0;
				// A null binder in the parcel yields a null dispatcher, because asInterface
				// returns null for null input.
				_arg0 = ISvSampleDispatcher.Stub.asInterface(data.readStrongBinder());
				this.registerSampleDevice(_arg0);
				// This marker is what lets the Proxy's readException return normally.
				reply.writeNoException();
				return true;
			}
			}
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements ISvSampleManager {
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

			@Override
			public void registerSampleDevice(ISvSampleDispatcher lis) throws RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					// A null listener is sent as a null binder and arrives as a null dispatcher.
					_data.writeStrongBinder(((null == lis) ? (null) : lis.asBinder()));
					// Flags 0 makes this a two-way call that blocks until the other side replies.
					mRemote.transact(Stub.TRANSACTION_registerSampleDevice, _data, _reply, 0);
					// Rethrows on this side any exception the remote side wrote into the reply.
					_reply.readException();
				} finally {
					// Recycling in finally returns both parcels to the pool even when transact or
					// readException throws.
					_reply.recycle();
					_data.recycle();
				}
			}
		}
	}
}
