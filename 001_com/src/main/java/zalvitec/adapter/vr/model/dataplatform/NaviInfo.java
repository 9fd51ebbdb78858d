package zalvitec.adapter.vr.model.dataplatform;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Information of navigation.
 */
public class NaviInfo implements Parcelable {
	/**
	 * Fields are declared destination first, but the parcel carries origin before destination.
	 */
	private int mNaviAction;
	private String mDestination;
	private String mOrigin;

	/**
	 * Action starts at 0, NaviAction.NA_UNKNOW, and both places at null.
	 */
	public NaviInfo() {

	}

	/**
	 * Get the action of navigation.
	 * @return mNaviAction .
	 */
	public int getmNaviAction() {
		return mNaviAction;
	}
	/**
	 * Set the action of navigation.
	 * @param mNaviAction
	 */
	public void setmNaviAction(int mNaviAction) {
		this.mNaviAction = mNaviAction;
	}
	/**
	 * Get the name of Origin.
	 * @return mOrigin .
	 */
	public String getmOrigin() {
		return mOrigin;
	}
	/**
	 * Set the name of Origin.
	 * @param mOrigin
	 */
	public void setmOrigin(String mOrigin) {
		this.mOrigin = mOrigin;
	}
	/**
	 * Get the name of Destination.
	 * @return mDestination .
	 */
	public String getmDestination() {
		return mDestination;
	}
	/**
	 * Set the name of Destination.
	 * @param mDestination
	 */
	public void setmDestination(String mDestination) {
		this.mDestination = mDestination;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		// Wire order is action, origin, destination. readFromParcel must read in this order.
		parcel.writeInt(mNaviAction);
		parcel.writeString(mOrigin);
		parcel.writeString(mDestination);
	}

	private NaviInfo(Parcel parcel)
	{
		readFromParcel(parcel);
	}

	public void readFromParcel(Parcel parcel){
		// Origin is read before destination to match writeToParcel. Swapping the two reads would
		// swap the places without any error.
		mNaviAction = parcel.readInt();
		mOrigin = parcel.readString();
		mDestination = parcel.readString();
	}

	public final static Creator<NaviInfo> CREATOR = new Creator<NaviInfo>() {
		@Override
		public NaviInfo createFromParcel(Parcel source) {
			return new NaviInfo(source);
		}

		@Override
		public NaviInfo[] newArray(int size) {
			return new NaviInfo[size];
		}
	};
}
