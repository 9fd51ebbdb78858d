/*
 * Defines a binder callback through which a remote process delivers HUD messages to this process.
 * Stub reads incoming transactions and calls onHudMsgChange on the local implementation, while
 * Proxy does the reverse for a caller that holds only a remote IBinder. A message travels as a
 * presence flag followed by its own parcel fields, so a null message survives the trip.
 */
package com.zalvitec.ivi.platformadapter.app.hud;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISvHudDispatcher extends IInterface {
	public static abstract class Stub extends Binder implements
			ISvHudDispatcher {
		/**
		 * The descriptor must match on both sides: Proxy writes it as the interface token and
		 * onTransact checks it with enforceInterface before reading any argument.
		 */
		private static final String DESCRIPTOR = "com.zalvitec.ivi.platformadapter.app.hud.ISvHudDispatcher";

		static final int TRANSACTION_onHudMsgChange = (IBinder.FIRST_CALL_TRANSACTION + 0);

		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Returns the local object directly when the binder lives in this process, so calls skip
		 * parceling; otherwise it wraps the binder in a Proxy.
		 */
		public static ISvHudDispatcher asInterface(IBinder obj) {
			if ((obj == null)) {
				return null;
			}
			android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null) && (iin instanceof ISvHudDispatcher))) {
				return ((ISvHudDispatcher) iin);
			}
			return new ISvHudDispatcher.Stub.Proxy(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException {
			switch (code) {
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_onHudMsgChange: {
				data.enforceInterface(DESCRIPTOR);
				SvHudMsg _arg0;
				// A leading int of 0 means the sender passed null; any other value means SvHudMsg
				// fields follow.
				if ((0 != data.readInt())) {
					_arg0 = SvHudMsg.CREATOR.createFromParcel(data);
				} else {
					_arg0 = null;
				}
				this.onHudMsgChange(_arg0);
				reply.writeNoException();
				return true;
			}
			}
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements ISvHudDispatcher {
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
			public void onHudMsgChange(SvHudMsg svHudMsg)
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
					mRemote.transact(Stub.TRANSACTION_onHudMsgChange, _data,
							_reply, 0);
					// Rethrows on this side any exception the remote stub wrote into the reply;
					// the finally block recycles both parcels either way.
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
		}
	}

	public void onHudMsgChange(SvHudMsg svHudMsg) throws RemoteException;
}
