/*
 * Binder interface by which a client registers a dispatcher callback under a module name, removes
 * it by that name, and pushes a HUD message to the service. Proxy turns each call into a numbered
 * transaction with the descriptor token first and the arguments in a fixed order. Stub.onTransact
 * reads them back in that same order and invokes the service's implementation. Registration passes
 * the dispatcher as a strong binder, which lets the service call back into the client through
 * ISvHudDispatcher.
 */
package com.zalvitec.ivi.platformadapter.app.hud;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISvHudManager extends IInterface {
	public static abstract class Stub extends Binder implements ISvHudManager {
		private static final String DESCRIPTOR = "com.zalvitec.ivi.platformadapter.app.hud.ISvHudManager";

		/**
		 * Transaction codes are offsets from FIRST_CALL_TRANSACTION, so register is +0, unregister
		 * +1 and noticeMsgChange +2; both sides must agree on these numbers.
		 */
		static final int TRANSACTION_registerHudDevice = (IBinder.FIRST_CALL_TRANSACTION + 0);

		static final int TRANSACTION_unregisterHudDevice = (IBinder.FIRST_CALL_TRANSACTION + 1);

		static final int TRANSACTION_noticeMsgChange = (IBinder.FIRST_CALL_TRANSACTION + 2);

		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		public static ISvHudManager asInterface(IBinder obj) {
			if ((obj == null)) {
				return null;
			}
			android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null) && (iin instanceof ISvHudManager))) {
				return ((ISvHudManager) iin);
			}
			return new ISvHudManager.Stub.Proxy(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException {
			switch (code) {
			// Answers the framework's descriptor query without invoking any method.
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_registerHudDevice: {
				data.enforceInterface(DESCRIPTOR);
				ISvHudDispatcher _arg0;
				// Converts the received binder back into a dispatcher: a local Stub if the caller
				// is in this process, else a Proxy; a null binder yields null.
				_arg0 = ISvHudDispatcher.Stub.asInterface(data
						.readStrongBinder());
				// The module name is read after the binder because Proxy writes them in that
				// order.
				String _arg1;
				_arg1 = data.readString();
				this.registerHudDevice(_arg0, _arg1);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_unregisterHudDevice: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0;
				_arg0 = data.readString();
				this.unregisterHudDevice(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_noticeMsgChange: {
				data.enforceInterface(DESCRIPTOR);
				SvHudMsg _arg0;
				// Same null flag convention as the dispatcher callback: 0 means no message
				// follows.
				if ((0 != data.readInt())) {
					_arg0 = SvHudMsg.CREATOR.createFromParcel(data);
				} else {
					_arg0 = null;
				}
				this.noticeMsgChange(_arg0);
				reply.writeNoException();
				return true;
			}
			}
			// Codes not handled above fall through to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements ISvHudManager {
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
			public void registerHudDevice(ISvHudDispatcher iSvHudDispatcher,
					String moduleName) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					// A null dispatcher is sent as a null binder rather than failing here.
					_data.writeStrongBinder((((iSvHudDispatcher != null)) ? (iSvHudDispatcher
							.asBinder()) : (null)));
					_data.writeString(moduleName);
					mRemote.transact(Stub.TRANSACTION_registerHudDevice, _data,
							_reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public void unregisterHudDevice(String moduleName)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(moduleName);
					mRemote.transact(Stub.TRANSACTION_unregisterHudDevice,
							_data, _reply, 0);
					// readException turns any exception reported by the service into a throw in
					// this caller.
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public void noticeMsgChange(SvHudMsg svHudMsg)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					if ((svHudMsg != null)) {
						_data.writeInt(1);
						svHudMsg.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}
					mRemote.transact(Stub.TRANSACTION_noticeMsgChange, _data,
							_reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
		}
	}

	public void registerHudDevice(ISvHudDispatcher iSvHudDispatcher,
			String moduleName) throws RemoteException;

	public void unregisterHudDevice(String moduleName) throws RemoteException;

	public void noticeMsgChange(SvHudMsg svHudMsg) throws RemoteException;
}
