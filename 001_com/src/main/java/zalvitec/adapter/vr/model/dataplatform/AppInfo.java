package zalvitec.adapter.vr.model.dataplatform;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Info of app.
 */
public class AppInfo implements Parcelable {
	private int mAppAction;
	private int mGeneralAction;
	private String mAppName;

	/**
	 * Leaves both actions at 0 and the name null until the setters run.
	 */
	public AppInfo() {
	}

	/**
	 * Get the action of app.
	 * @return mAppAction .
	 */
	public int getmAppAction() {
		return mAppAction;
	}
	/**
	 * Set the action of app.
	 * @param mAppAction
	 */
	public void setmAppAction(int mAppAction) {
		this.mAppAction = mAppAction;
	}
	/**
	 * Get the mGeneralAction of app.
	 * @return mGeneralAction .
	 */
	public int getGeneralAction() {
		return mGeneralAction;
	}
	/**
	 * Set the mGeneralAction of app.
	 * @param mGeneralAction
	 */
	public void setGeneralAction(int mGeneralAction) {
		this.mGeneralAction = mGeneralAction;
	}
	/**
	 * Get the name of app.
	 * @return mAppName .
	 */
	public String getAppName() {
		return mAppName;
	}
	/**
	 * Set the name of app.
	 * @param mAppName
	 */
	public void setAppName(String mAppName) {
		this.mAppName = mAppName;
	}
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		// Field order on the wire is general action, app action, then name. readFromParcel must
		// read in exactly this order.
		parcel.writeInt(mGeneralAction);
		parcel.writeInt(mAppAction);
		parcel.writeString(mAppName);
	}

	/**
	 * Only CREATOR uses this, to rebuild an instance from a parcel.
	 */
	private AppInfo(Parcel parcel)
	{
		readFromParcel(parcel);
	}

	public void readFromParcel(Parcel parcel){
		// Both ints are read blindly, so a change in order swaps them with no error.
		mGeneralAction = parcel.readInt();
		mAppAction = parcel.readInt();
		mAppName = parcel.readString();
	}

	public final static Creator<AppInfo> CREATOR = new Creator<AppInfo>() {
		@Override
		public AppInfo createFromParcel(Parcel source) {
			return new AppInfo(source);
		}

		@Override
		public AppInfo[] newArray(int size) {
			return new AppInfo[size];
		}
	};
}
