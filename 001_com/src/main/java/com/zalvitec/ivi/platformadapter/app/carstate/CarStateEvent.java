/*
 * Carries one car state change, an event code paired with an int state, that can be passed between
 * processes through an Android Parcel. writeToParcel and the Parcel constructor use the same field
 * order, so an instance rebuilds unchanged.
 */
package com.zalvitec.ivi.platformadapter.app.carstate;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * State event
 */

public final class CarStateEvent implements Parcelable {
    /**
     * 电源状态变化
     */
    public static final int CAR_STATE_POWER = 0x1;
    /**
     * 背光状态变化
     */
    public static final int CAR_STATE_BACKLIGHT = 0x2;
    /**
     * 连接状态变化
     */
    public static final int CAR_STATE_CONN = 0x3;
    /**
     * 音频状态变化
     */
    public static final int CAR_STATE_AUDIO = 0x4;
    /**
     * CAR_STATE_LAST is equal to CAR_STATE_AUDIO, the highest single code. checkEvent tests for
     * equality, so an event of CAR_STATE_ALL matches only checkEvent(CAR_STATE_ALL) and not the
     * single codes.
     */
    public static final int CAR_STATE_LAST = CAR_STATE_AUDIO;
    public static final int CAR_STATE_ALL = 0xFF;
    /**
     * 状态变化类型
     */
    private int event;
    /**
     * 状态
     */
    private int state;

    /**
     * The fields are read as event then state, which is the order writeToParcel writes them.
     * Swapping the order would exchange the two values.
     */
    public CarStateEvent(Parcel src) {
        event = src.readInt();
        state = src.readInt();
    }

    public static final Parcelable.Creator<CarStateEvent> CREATOR = new Parcelable.Creator<CarStateEvent>() {
        @Override
        public CarStateEvent createFromParcel(Parcel source) {
            // 从Parcel获取对象
            return new CarStateEvent(source);
        }

        @Override
        public CarStateEvent[] newArray(int size) {
            return new CarStateEvent[size];
        }
    };


    public CarStateEvent(int eventType, int eventValue) {
        event = eventType;
        state = eventValue;
    }

    /**
     * Both fields stay 0, which matches none of the defined codes.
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
     * @param eventType check event
     * @return boolean
     */
    public boolean checkEvent(int eventType) {
        return eventType == event;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(event);
        dest.writeInt(state);
    }

    /**
     * This refills an existing instance in the same order as the constructor.
     */
    public void readFromParcel(Parcel source) {
        event = source.readInt();
        state = source.readInt();
    }

    public String toString() {
        return "event=" + event + ";state=" + state;
    }

}
