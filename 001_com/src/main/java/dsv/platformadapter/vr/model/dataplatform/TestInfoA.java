/*
 * Parcelable with no fields: it writes nothing to a Parcel and reads nothing back.
 */
package dsv.platformadapter.vr.model.dataplatform;

import android.os.Parcel;
import android.os.Parcelable;

public class TestInfoA implements Parcelable {
    public TestInfoA() {
    }

    protected TestInfoA(Parcel in) {
    }

    public static final Creator<TestInfoA> CREATOR = new Creator<TestInfoA>() {
        @Override
        public TestInfoA createFromParcel(Parcel in) {
            return new TestInfoA(in);
        }

        @Override
        public TestInfoA[] newArray(int size) {
            return new TestInfoA[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in step with the Parcel constructor: any field written here has to be read there
     * in the same order, or later reads get the wrong values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
