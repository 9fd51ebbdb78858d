package zalvitec.adapter.vr.model.dataplatform;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Information of phone.
 */
public class PhoneInfo implements Parcelable {
	private int mPhoneAction;
	private String mName;
	private String mNumber;

	/**
	 * Action starts at 0, PhoneAction.PA_UNKNOW, and name and number at null.
	 */
	public PhoneInfo() {

	}

	/**
	 * Get the action of phone.
	 * @return mPhoneAction .
	 */
	public int getmPhoneAction() {
		return mPhoneAction;
	}
	/**
	 * Set the action of phone.
	 * @param mPhoneAction
	 */
	public void setmPhoneAction(int mPhoneAction) {
		this.mPhoneAction = mPhoneAction;
	}
	/**
	 * Get the name of contact.
	 * @return mName .
	 */
	public String getName() {
		return mName;
	}
	/**
	 * Set the name of contact.
	 * @param name
	 */
	public void setName(String name) {
		this.mName = name;
	}
	/**
	 * Get the phone number.
	 * @return mNumber .
	 */
	public String getNumber() {
		return mNumber;
	}
	/**
	 * Set the phone number.
	 * @param number
	 */
	public void setNumber(String number) {
		this.mNumber = number;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		// Wire order is action, name, number. readFromParcel must read in this order.
		parcel.writeInt(mPhoneAction);
		parcel.writeString(mName);
		parcel.writeString(mNumber);
	}

	private PhoneInfo(Parcel parcel)
	{
		readFromParcel(parcel);
	}

	public void readFromParcel(Parcel parcel){
		mPhoneAction = parcel.readInt();
		mName = parcel.readString();
		mNumber = parcel.readString();
	}

	public final static Creator<PhoneInfo> CREATOR = new Creator<PhoneInfo>() {
		@Override
		public PhoneInfo createFromParcel(Parcel source) {
			return new PhoneInfo(source);
		}

		@Override
		public PhoneInfo[] newArray(int size) {
			return new PhoneInfo[size];
		}
	};
}
