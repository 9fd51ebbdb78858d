package zalvitec.adapter.vr.model.dataplatform;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Internet information.
 */
public class OnlineInfo implements Parcelable {

    private int mOnlineAction;
    private String mDate;
    private String mTargetName;
    private String mTargetData;

    /**
     * Get the target data of the query.
     *
     * @return mTargetData .
     */
    public String getmTargetData() {
        return mTargetData;
    }

    /**
     * Set the target data of the query.
     *
     * @param mTargetData
     */
    public void setmTargetData(String mTargetData) {
        this.mTargetData = mTargetData;
    }

    /**
     * Get the target name of the query.
     *
     * @return mTargetName .
     */
    public String getmTargetName() {
        return mTargetName;
    }

    /**
     * Set the target name of the query.
     *
     * @param mTargetName
     */
    public void setmTargetName(String mTargetName) {
        this.mTargetName = mTargetName;
    }

    /**
     * Action starts at 0 and the strings at null.
     */
    public OnlineInfo() {

    }

    /**
     * Get the action of online.
     *
     * @return mOnlineAction .
     */
    public int getmOnlineAction() {
        return mOnlineAction;
    }

    /**
     * Set the action of online.
     *
     * @param mOnlineAction
     */
    public void setmOnlineAction(int mOnlineAction) {
        this.mOnlineAction = mOnlineAction;
    }


    /**
     * Get the  date of the query.
     *
     * @return mDate .
     */
    public String getmDate() {
        return mDate;
    }

    /**
     * Set the  date of the query.
     *
     * @param mDate
     */
    public void setmDate(String mDate) {
        this.mDate = mDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Wire order is action, date, target name, target data. It matches the field order, and
        // readFromParcel must keep it.
        parcel.writeInt(mOnlineAction);
        parcel.writeString(mDate);
        parcel.writeString(mTargetName);
        parcel.writeString(mTargetData);
    }

    /**
     * Protected, unlike the private parcel constructors of the other info classes, so a subclass
     * can also rebuild from a parcel.
     */
    protected OnlineInfo(Parcel parcel) {
        readFromParcel(parcel);
    }

    public void readFromParcel(Parcel parcel) {
        // Each read must mirror the write above. All three strings are read as plain strings, so a
        // swap goes unnoticed.
        mOnlineAction = parcel.readInt();
        mDate = parcel.readString();
        mTargetName = parcel.readString();
        mTargetData = parcel.readString();
    }

    public static final Creator<OnlineInfo> CREATOR = new Creator<OnlineInfo>() {
        @Override
        public OnlineInfo createFromParcel(Parcel parcel) {
            return new OnlineInfo(parcel);
        }

        @Override
        public OnlineInfo[] newArray(int size) {
            return new OnlineInfo[size];
        }
    };
}
