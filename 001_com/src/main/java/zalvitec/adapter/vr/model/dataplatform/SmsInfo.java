/*
 * Carries one SMS command as a Parcelable: an action code from SmsAction plus contact, content and
 * number strings. The fields are public as well as reachable through getters and setters, so
 * callers may write them directly. The parcel order is an int followed by three strings, and
 * writing and reading must follow the same order.
 */
package zalvitec.adapter.vr.model.dataplatform;

import android.os.Parcel;
import android.os.Parcelable;

public class SmsInfo implements Parcelable {
    /**
     * Starts at 0, which is SmsAction.SA_UNKNOW, until it is set or read from a parcel.
     */
    public int mSmsAction;
    public String mContact;
    public String mContent;
    public String mNumber;

    public SmsInfo() {

    }

    public int getSmsAction() {
        return mSmsAction;
    }

    public void setSmsAction(int smsAction) {
        mSmsAction = smsAction;
    }

    public String getContact() {
        return mContact;
    }

    public void setContact(String contact) {
        mContact = contact;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public String getNumber() {
        return mNumber;
    }

    public void setNumber(String number) {
        mNumber = number;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mSmsAction);
        dest.writeString(this.mContact);
        dest.writeString(this.mContent);
        dest.writeString(this.mNumber);
    }

    private SmsInfo(Parcel in) {
        this.readFromParcel(in);
    }

    /**
     * Reads in the order the fields were written; any string written as null comes back null.
     */
    public void readFromParcel(Parcel in) {
        this.mSmsAction = in.readInt();
        this.mContact = in.readString();
        this.mContent = in.readString();
        this.mNumber = in.readString();
    }

    /**
     * Android looks up this field by name when an SmsInfo is unparceled.
     */
    public static final Parcelable.Creator<SmsInfo> CREATOR = new Creator<SmsInfo>() {
        @Override
        public SmsInfo createFromParcel(Parcel source) {
            return new SmsInfo(source);
        }

        @Override
        public SmsInfo[] newArray(int size) {
            return new SmsInfo[size];
        }
    };
}
