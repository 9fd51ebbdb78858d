/*
 * Bundles a count and a list of VDCellInfo entries into one Parcelable and moves it through a
 * VDEvent payload under the key "info", the same way VDCellInfo does for a single cell. The list
 * is parcelled as a typed list, so each element goes through VDCellInfo's own writeToParcel and
 * CREATOR.
 */
package com.zalvitec.ivi.extra.vdb.event.id.carlan.bean;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalvitec.ivi.vdb.event.VDEvent;

import java.util.ArrayList;

public class VDCellInfos implements Parcelable {
    /**
     * Stored and parcelled on its own; nothing in this class keeps it equal to cells.size(), so a
     * receiver may see, for example, count 3 with an empty list.
     */
    private int count;
    private ArrayList<VDCellInfo> cells;

    public VDCellInfos() {
        this.cells = new ArrayList<VDCellInfo>();
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<VDCellInfo> getCells() {
        return cells;
    }

    public void setCells(ArrayList<VDCellInfo> cells) {
        this.cells = cells;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        // The typed list must be read back with VDCellInfo.CREATOR right after the count int; a
        // null cells list set through setCells comes back as null.
        dest.writeTypedList(this.cells);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected VDCellInfos(Parcel in) {
        this.count = in.readInt();
        this.cells = in.createTypedArrayList(VDCellInfo.CREATOR);
    }

    public static final Parcelable.Creator<VDCellInfos> CREATOR = new Parcelable.Creator<VDCellInfos>() {
        @Override
        public VDCellInfos createFromParcel(Parcel source) {
            return new VDCellInfos(source);
        }

        @Override
        public VDCellInfos[] newArray(int size) {
            return new VDCellInfos[size];
        }
    };

    @Override
    public String toString() {
        return "VDCellInfos{" +
                "count=" + count +
                ", cells=" + cells +
                '}';
    }

    public static VDCellInfos getValue(VDEvent event) {
        if (event == null || event.getPayload() == null) {
            return null;
        }
        event.getPayload().setClassLoader(VDCellInfos.class.getClassLoader());
        return event.getPayload().getParcelable("info");
    }

    public static Bundle createPayload(VDCellInfos value) {
        Bundle bundle = new Bundle();
        bundle.setClassLoader(VDCellInfos.class.getClassLoader());
        bundle.putParcelable("info", value);

        return bundle;
    }

    public static VDEvent createEvent(int id, VDCellInfos value) {
        Bundle bundle = createPayload(value);
        VDEvent VDEvent = new VDEvent(id, bundle);
        return VDEvent;
    }
}
