/*
 * Carries one settings command as a Parcelable: an action code from SettingsAction, a module name
 * and an integer data value. The parcel layout is int, string, int, and writeToParcel and
 * readFromParcel must keep that order because a Parcel is read by position.
 */
package zalvitec.adapter.vr.model.dataplatform;

import android.os.Parcel;
import android.os.Parcelable;

public class SettingsInfo implements Parcelable {
    /**
     * Defaults to -1, not to SettingsAction.SA_UNKNOW (0); SettingsData defaults to 0 and
     * ModuleName to null.
     */
    private int SettingsAction = -1;
    private String ModuleName;
    private int SettingsData;

    public SettingsInfo() {

    }

    public int getSettingsAction() {
        return SettingsAction;
    }

    public void setSettingsAction(int settingsAction) {
        SettingsAction = settingsAction;
    }

    public String getModuleName() {
        return ModuleName;
    }

    public void setModuleName(String moduleName) {
        ModuleName = moduleName;
    }

    public int getSettingsData() {
        return SettingsData;
    }

    public void setSettingsData(int settingsData) {
        SettingsData = settingsData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.SettingsAction);
        dest.writeString(this.ModuleName);
        dest.writeInt(this.SettingsData);
    }

    private SettingsInfo(Parcel in) {
        this.readFromParcel(in);
    }

    /**
     * Replaces every field, so it can refill a reused instance; ModuleName comes back null if null
     * was written.
     */
    public void readFromParcel(Parcel in) {
        this.SettingsAction = in.readInt();
        this.ModuleName = in.readString();
        this.SettingsData = in.readInt();
    }

    public static final Parcelable.Creator<SettingsInfo> CREATOR = new Creator<SettingsInfo>() {
        @Override
        public SettingsInfo createFromParcel(Parcel source) {
            return new SettingsInfo(source);
        }

        @Override
        public SettingsInfo[] newArray(int size) {
            return new SettingsInfo[size];
        }
    };
}
