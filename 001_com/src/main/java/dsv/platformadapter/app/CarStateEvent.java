/*
 * Carries a pair of ints, an event code and its state, across an Android Parcel. writeToParcel,
 * the Parcel constructor and readFromParcel all use the order event then state, and that order
 * must match.
 */
package dsv.platformadapter.app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 车身状态事件
 */

public final class CarStateEvent implements Parcelable {
    private int event;
    private int state;
    /**
     * Codes start at 1, so the no-argument constructor leaves an event of 0 that matches none of
     * them.
     */
    public static final int CAR_STATE_POWER = 0x1;
    public static final int CAR_STATE_BACKLIGHT = 0x2;
    public static final int CAR_STATE_CONN = 0x3;
    public static final int CAR_STATE_AUDIO = 0x04;
    /**
     * LAST equals AUDIO at 4, and ALL is 0xff; because checkEvent tests plain equality, it matches
     * ALL only when event is exactly 0xff.
     */
    public static final int CAR_STATE_LAST = 0x04;
    public static final int CAR_STATE_ALL = 0xff;

    public CarStateEvent(Parcel in) {
        event = in.readInt();
        state = in.readInt();
    }

    public static final Parcelable.Creator<CarStateEvent> CREATOR
        = new Parcelable.Creator<CarStateEvent>() {
            @Override
            public CarStateEvent createFromParcel(Parcel in) {
                return new CarStateEvent(in);
            }

            @Override
            public CarStateEvent[] newArray(int size) {
                return new CarStateEvent[size];
            }
        };

    public CarStateEvent(int event, int state) {
        this.event = event;
        this.state = state;
    }

    public CarStateEvent() {
    }

    public int getEvent() {
        return event;
    }

    public int getState() {
        return state;
    }

    public boolean checkEvent(int check) {
        if (check == this.event) {
            return true;
        }
        return false;
    }
    
    @Override
    public int describeContents() {
            return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(event);
        dest.writeInt(state);

    }
    
    public void readFromParcel(Parcel in) {
        this.event = in.readInt();
        this.state = in.readInt();

    }

    /**
     * For example, event 3 with state 1 prints as "event=3;state=1".
     */
    @Override
    public String toString() {
        return "event=" + event + ";state=" + state;
    }
}
