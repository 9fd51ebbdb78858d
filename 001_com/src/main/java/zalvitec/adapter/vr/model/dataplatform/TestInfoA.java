/*
 * A Parcelable with no fields: nothing is written or read, so each unparceling yields a new empty
 * instance.
 */
package zalvitec.adapter.vr.model.dataplatform;

import android.os.Parcel;
import android.os.Parcelable;

public class TestInfoA implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public TestInfoA() {

    }

    /**
     * Reads nothing from the parcel; it is protected so that subclasses can call it.
     */
    protected TestInfoA(Parcel in) {
    }

    public static final Parcelable.Creator<TestInfoA> CREATOR = new Creator<TestInfoA>() {
        @Override
        public TestInfoA createFromParcel(Parcel source) {
            return new TestInfoA(source);
        }

        @Override
        public TestInfoA[] newArray(int size) {
            return new TestInfoA[size];
        }
    };
}
