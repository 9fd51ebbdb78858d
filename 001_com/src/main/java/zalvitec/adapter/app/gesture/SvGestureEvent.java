/*
 * Parcelable holder for one int gesture code. writeToParcel writes that single int and the Parcel
 * constructor reads it back, so both must keep the same field order if fields are added.
 */
package zalvitec.adapter.app.gesture;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 手势感应事件
 */
public class SvGestureEvent implements Parcelable {
    private int mSvGestureEvent;

    public int getSvGestureEvent() {
        return mSvGestureEvent;
    }

    public void setSvGestureEvent(int svGestureEvent) {
        this.mSvGestureEvent = svGestureEvent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mSvGestureEvent);
    }

    public SvGestureEvent() {
    }

    protected SvGestureEvent(Parcel in) {
        this.mSvGestureEvent = in.readInt();
    }

    /**
     * Parcel uses this to rebuild instances on the receiving side; newArray only allocates an
     * array of nulls.
     */
    public static final Parcelable.Creator<SvGestureEvent> CREATOR = new Parcelable.Creator<SvGestureEvent>() {
        @Override
        public SvGestureEvent createFromParcel(Parcel source) {
            return new SvGestureEvent(source);
        }

        @Override
        public SvGestureEvent[] newArray(int size) {
            return new SvGestureEvent[size];
        }
    };
}
