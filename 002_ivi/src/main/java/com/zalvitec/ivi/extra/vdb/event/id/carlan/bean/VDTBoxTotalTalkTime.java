/*
 * Packs three int call-time counters into a Parcelable and moves them through a VDEvent payload
 * Bundle under the key "info", with createEvent on the sending side and getValue on the receiving
 * side.
 */
package com.zalvitec.ivi.extra.vdb.event.id.carlan.bean;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalvitec.ivi.vdb.event.VDEvent;

public class VDTBoxTotalTalkTime implements Parcelable {
    /**
     * Kept independent of the two fields below; nothing here checks that it equals
     * outgoingTotalTime plus incomingTotalTime.
     */
    private int totalTalkTime;
    private int outgoingTotalTime;
    private int incomingTotalTime;
    public VDTBoxTotalTalkTime() {
    }

    /**
     * Reads the three ints in the same order writeToParcel writes them. For example total 120,
     * outgoing 70, incoming 50 goes out as 120, 70, 50; if one side swapped the last two reads,
     * the receiver would see outgoing 50 and incoming 70 with no error.
     */
    protected VDTBoxTotalTalkTime(Parcel in) {
        this.totalTalkTime = in.readInt();
        this.outgoingTotalTime = in.readInt();
        this.incomingTotalTime = in.readInt();
    }

    public static final Creator<VDTBoxTotalTalkTime> CREATOR = new Creator<VDTBoxTotalTalkTime>() {
        @Override
        public VDTBoxTotalTalkTime createFromParcel(Parcel in) {
            return new VDTBoxTotalTalkTime(in);
        }

        @Override
        public VDTBoxTotalTalkTime[] newArray(int size) {
            return new VDTBoxTotalTalkTime[size];
        }
    };

    public int getTotalTalkTime() {
        return totalTalkTime;
    }

    public void setTotalTalkTime(int totalTalkTime) {
        this.totalTalkTime = totalTalkTime;
    }

    public int getOutgoingTotalTime() {
        return outgoingTotalTime;
    }

    public void setOutgoingTotalTime(int outgoingTotalTime) {
        this.outgoingTotalTime = outgoingTotalTime;
    }

    public int getIncomingTotalTime() {
        return incomingTotalTime;
    }

    public void setIncomingTotalTime(int incomingTotalTime) {
        this.incomingTotalTime = incomingTotalTime;
    }

    @Override
    public String toString() {
        return "VDTBoxTotalTalkTime{" +
                "totalTalkTime=" + totalTalkTime +
                ", outgoingTotalTime=" + outgoingTotalTime +
                ", incomingTotalTime=" + incomingTotalTime +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.totalTalkTime);
        dest.writeInt(this.outgoingTotalTime);
        dest.writeInt(this.incomingTotalTime);
    }

    /**
     * Returns null for a missing event, payload or "info" entry; the class loader is set before
     * the read so the Bundle can rebuild this type.
     */
    public static VDTBoxTotalTalkTime getValue(VDEvent event) {
        if (event == null || event.getPayload() == null) {
            return null;
        }
        event.getPayload().setClassLoader(VDTBoxTotalTalkTime.class.getClassLoader());
        return event.getPayload().getParcelable("info");
    }

    public static Bundle createPayload(VDTBoxTotalTalkTime value) {
        Bundle bundle = new Bundle();
        bundle.setClassLoader(VDTBoxTotalTalkTime.class.getClassLoader());
        bundle.putParcelable("info", value);

        return bundle;
    }

    /**
     * The event id is passed through unchanged, and the value may be null, in which case the
     * payload holds a null "info" entry.
     */
    public static VDEvent createEvent(int id, VDTBoxTotalTalkTime value) {
        Bundle bundle = createPayload(value);
        VDEvent VDEvent = new VDEvent(id, bundle);
        return VDEvent;
    }
}
