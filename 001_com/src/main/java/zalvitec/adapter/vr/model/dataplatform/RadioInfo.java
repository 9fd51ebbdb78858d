/*
 * Carries one radio command as a Parcelable: an action code from RadioAction plus band, frequency
 * and name. writeToParcel and readFromParcel must keep the same field order (int, int, string,
 * string), because a Parcel is read back by position.
 */
package zalvitec.adapter.vr.model.dataplatform;

import android.os.Parcel;
import android.os.Parcelable;

public class RadioInfo implements Parcelable {
    /**
     * Starts at -1, which equals RadioAction.RA_UNKNOW; BandID has the same -1 default.
     */
    private int RadioAction = -1;
    private int BandID = -1;
    private String Frequency;
    private String Name;

    public RadioInfo() {

    }

    public int getRadioAction() {
        return RadioAction;
    }

    public void setRadioAction(int radioAction) {
        RadioAction = radioAction;
    }

    public int getBandID() {
        return BandID;
    }

    public void setBandID(int bandID) {
        BandID = bandID;
    }

    public String getFrequency() {
        return Frequency;
    }

    public void setFrequency(String frequency) {
        Frequency = frequency;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.RadioAction);
        dest.writeInt(this.BandID);
        dest.writeString(this.Frequency);
        dest.writeString(this.Name);
    }

    private RadioInfo(Parcel in) {
        this.readFromParcel(in);
    }

    /**
     * Overwrites all four fields in the order they were written, so it can refill an existing
     * instance; a string written as null comes back null.
     */
    public void readFromParcel(Parcel in) {
        this.RadioAction = in.readInt();
        this.BandID = in.readInt();
        this.Frequency = in.readString();
        this.Name = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR when unparceling, and it builds each object
     * through the private Parcel constructor.
     */
    public static final Parcelable.Creator<RadioInfo> CREATOR = new Creator<RadioInfo>() {
        @Override
        public RadioInfo createFromParcel(Parcel source) {
            return new RadioInfo(source);
        }

        @Override
        public RadioInfo[] newArray(int size) {
            return new RadioInfo[size];
        }
    };
}
