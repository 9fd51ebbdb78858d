/*
 * Carries one cell identity (three string fields plus an int id) across process boundaries as a
 * Parcelable, and wraps it in or unwraps it from a VDEvent payload Bundle under the key "info".
 * createEvent builds the Bundle through createPayload, and getValue reads the same key back, so
 * both sides must agree on that key string.
 */
package com.zalvitec.ivi.extra.vdb.event.id.carlan.bean;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalvitec.ivi.vdb.event.VDEvent;

public class VDCellInfo implements Parcelable {
    private String mcc;
    private String mnc;
    private String lac;
    private int cid;

    public VDCellInfo() {
    }

    public String getMcc() {
        return mcc;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public String getMnc() {
        return mnc;
    }

    public void setMnc(String mnc) {
        this.mnc = mnc;
    }

    public String getLac() {
        return lac;
    }

    public void setLac(String lac) {
        this.lac = lac;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mcc);
        dest.writeString(this.mnc);
        dest.writeString(this.lac);
        dest.writeInt(this.cid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected VDCellInfo(Parcel in) {
        this.mcc = in.readString();
        this.mnc = in.readString();
        this.lac = in.readString();
        this.cid = in.readInt();
    }

    public static final Parcelable.Creator<VDCellInfo> CREATOR = new Parcelable.Creator<VDCellInfo>() {
        @Override
        public VDCellInfo createFromParcel(Parcel source) {
            return new VDCellInfo(source);
        }

        @Override
        public VDCellInfo[] newArray(int size) {
            return new VDCellInfo[size];
        }
    };

    @Override
    public String toString() {
        return "VDCellInfo{" +
                "mcc='" + mcc + '\'' +
                ", mnc='" + mnc + '\'' +
                ", lac='" + lac + '\'' +
                ", cid=" + cid +
                '}';
    }

    /**
     * Returns null when the event or its Bundle is null, or when the Bundle has no "info" entry;
     * the class loader is set first so the Bundle can rebuild this class when it unparcels.
     */
    public static VDCellInfo getValue(VDEvent event) {
        if (event == null || event.getPayload() == null) {
            return null;
        }
        event.getPayload().setClassLoader(VDCellInfo.class.getClassLoader());
        return event.getPayload().getParcelable("info");
    }

    public static Bundle createPayload(VDCellInfo value) {
        Bundle bundle = new Bundle();
        bundle.setClassLoader(VDCellInfo.class.getClassLoader());
        bundle.putParcelable("info", value);

        return bundle;
    }

    public static VDEvent createEvent(int id, VDCellInfo value) {
        Bundle bundle = createPayload(value);
        VDEvent VDEvent = new VDEvent(id, bundle);
        return VDEvent;
    }
}
