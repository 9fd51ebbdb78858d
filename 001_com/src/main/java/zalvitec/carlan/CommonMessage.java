/*
 * Carries an integer subtype, a text message and an optional Bundle of byte arrays across a
 * Parcel. The Bundle is created only on first write. writeToParcel and readFromParcel must keep
 * the same field order: subtype, message, a marker int, then the Bundle if the marker says one
 * follows. CREATOR builds an empty instance and fills it through readFromParcel.
 */
package zalvitec.carlan;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public final class CommonMessage implements Parcelable {

	private static final String TAG = "CommonMessage";

	private int mSubtype;
	private String mMessage;
	private Bundle mBundle;

	/**
	 * Leaves mMessage and mBundle null. CREATOR relies on this before it reads a parcel.
	 */
	public CommonMessage() {
	}

	public CommonMessage(int subtype, String message) {
		mSubtype = subtype;
		// A null message is stored as an empty string, so getMessage returns null only on an
		// instance built with the no-arg constructor.
		mMessage = message == null ? "" : message;
		mBundle = null;
	}

	public void setSubtype(int subtype) {
		mSubtype = subtype;
	}

	public int getSubtype() {
		return mSubtype;
	}

	public void setMessage(String message) {
		mMessage = (message == null ? "" : message);
	}

	public String getMessage() {
		return mMessage;
	}

	public Bundle getBundle() {
		return mBundle;
	}

	/**
	 * Creates the Bundle on first use, so messages that never store bytes send only the null
	 * marker.
	 */
	Bundle getWriteableBundle() {
		if (mBundle == null)
			{ mBundle = new Bundle(); }
		return mBundle;
	}

	public void putByteArray(String key, byte[] value) {
		getWriteableBundle().putByteArray(key, value);
	}

	public byte[] getByteArray(String key) {
		// Returns null when no Bundle exists, instead of creating one.
		if (mBundle == null)
			{ return null; }
		return mBundle.getByteArray(key);
	}

	@Override
	public int describeContents(){
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(mSubtype);
		parcel.writeString(mMessage);
		//mBundle
		if (mBundle == null) {
			parcel.writeInt(ATTR_PARCEL_IS_NULL_BUNDLE);
		} else {
			parcel.writeInt(ATTR_PARCEL_IS_VALID_BUNDLE);
			parcel.writeBundle(mBundle);
		}
	}

	public void readFromParcel(Parcel parcel)
	{
		mSubtype = parcel.readInt();
		mMessage = parcel.readString();
		switch (parcel.readInt()) {
			case ATTR_PARCEL_IS_NULL_BUNDLE:
				mBundle = null;
				break;
			case ATTR_PARCEL_IS_VALID_BUNDLE:
				// Stores a new Bundle built from the one just read.
				mBundle = new Bundle(parcel.readBundle());
				break;
			// An unknown marker leaves mBundle untouched and reads no more from the parcel.
			default:
				Log.e(TAG, "Illegal value unmarshalling AudioAttributes, "
						+ "can't initialize bundle");
				break;
		}
	}

	public static final Parcelable.Creator<CommonMessage> CREATOR
			= new Parcelable.Creator<CommonMessage>() {
		public CommonMessage createFromParcel(Parcel p) {
			final CommonMessage cm = new CommonMessage();
			cm.readFromParcel(p);
			return cm;
		}

		public CommonMessage[] newArray(int size) {
			return new CommonMessage[size];
		}
	};

	@Override
	public String toString() {
		return "subtype = " + mSubtype
				+ "; message = " + mMessage
				+ "; extra = [" + mBundle + " ]";
	}

	//-----------------------------------------------------------------
	// used when marshalling/unmarshalling this object
	private static final int ATTR_PARCEL_IS_NULL_BUNDLE = -0x7B9;
	private static final int ATTR_PARCEL_IS_VALID_BUNDLE = 0x7BC;

}
