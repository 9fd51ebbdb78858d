/*
 * Parcelable holder for a single int gesture value, written and read as one int so it can travel
 * in ISvGestureDispatcher calls.
 */
package com.zalvitec.ivi.platformadapter.app.gesture;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Name: SvGestureEvent
 * Description: SvGestureEvent 类定义
 */
public class SvGestureEvent implements Parcelable {
    private int mSvGestureEvent;

    public int getSvGestureEvent() {
        return mSvGestureEvent;
    }

    public void setSvGestureEvent(int gestureEvent) {
        this.mSvGestureEvent = gestureEvent;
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

    /**
     * Reads the single int that writeToParcel wrote; any added field must be written and read in
     * the same order on both sides.
     */
    protected SvGestureEvent(Parcel in) {
        mSvGestureEvent = in.readInt();
    }

    public static final Creator<SvGestureEvent> CREATOR = new Creator<SvGestureEvent>() {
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
