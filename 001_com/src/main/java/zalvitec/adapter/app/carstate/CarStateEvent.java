/*
 * A value object pairing an event-type code with a state int, made Parcelable so it can cross
 * binder calls. Its parcel layout is two ints, event first and then state. writeToParcel writes
 * them in that order, and the Parcel constructor, CREATOR and readFromParcel read them back in the
 * same order.
 */
package zalvitec.adapter.app.carstate;

import android.os.Parcel;
import android.os.Parcelable;

public final class CarStateEvent implements Parcelable {
    public static final int CAR_STATE_POWER = 1;
    public static final int CAR_STATE_BACKLIGHT = 2;
    public static final int CAR_STATE_CONN = 3;
    public static final int CAR_STATE_AUDIO = 4;
    /**
     * Upper bound of valid event types: CarStateManager.assertEventType accepts 1 through this
     * value, so a new type above 4 needs this raised or registrations for it are rejected.
     */
    public static final int CAR_STATE_LAST = CAR_STATE_AUDIO;
    /**
     * Mask that CarStateManager passes when registering its dispatcher; at 255 it fails
     * assertEventType, so it cannot be used as a single event type.
     */
    public static final int CAR_STATE_ALL = 0x000000ff;


    private int event;
    private int state;

    public CarStateEvent(Parcel parcel) {
        event = parcel.readInt();
        state = parcel.readInt();
    }

    /**
     * create CarStateEvent
     *
     * @param event event.
     * @param state state.
     */
    public CarStateEvent(int event, int state) {
        this.event = event;
        this.state = state;
    }

    /**
     * create CarStateEvent
     */
    public CarStateEvent() {
    }

    public int getEvent() {
        return event;
    }

    public int getState() {
        return state;
    }

    /**
     * check car state event
     *
     * @param event car state event.
     * @return boolean
     */
    public boolean checkEvent(int event) {
        if (event == this.event) {
            return true;
        }
        return false;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor and readFromParcel.
     */
    public void writeToParcel(Parcel parcel, int arg1) {
        parcel.writeInt(this.event);
        parcel.writeInt(this.state);
    }

    public static final Parcelable.Creator<CarStateEvent> CREATOR
            = new Parcelable.Creator<CarStateEvent>() {
        public CarStateEvent createFromParcel(Parcel parcel) {
            return new CarStateEvent(parcel);
        }

        public CarStateEvent[] newArray(int i) {
            return new CarStateEvent[i];
        }
    };

    public void readFromParcel(Parcel parcel) {
        this.event = parcel.readInt();
        this.state = parcel.readInt();
    }

    /**
     * Example: event 1 and state 17 give "event=1;state=17".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("event=").append(this.event)
                .append(";state=").append(this.state);
        return sb.toString();
    }
}
