/*
 * Carries a vehicle diagnosis progress (a state text, the current step and the total steps) as a
 * Parcelable, and packs it into or out of an event's Bundle payload under the key "info".
 * createEvent builds that payload through createPayload and wraps it with an event id. getValue
 * reverses this, and returns null when the event or its payload is missing. The parcel constructor
 * must read the fields in the same order that writeToParcel writes them.
 */
package com.zalvitec.ivi.extra.vdb.event.id.carlan.bean;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalvitec.ivi.vdb.event.VDEvent;

public class VDVehicleDiagnose implements Parcelable{

    private String diagnosisState;//诊断状态
    private int step;//步数
    private int totalStep;//总步数

    public VDVehicleDiagnose(){

    }

    /**
     * Reads the string, then step, then totalStep; swapping the order here or in writeToParcel
     * would put each int into the other field.
     */
    protected VDVehicleDiagnose(Parcel in) {
        this.diagnosisState = in.readString();
        this.step = in.readInt();
        this.totalStep = in.readInt();
    }

    public String getDiagnosisState() {
        return diagnosisState;
    }

    public void setDiagnosisState(String diagnosisState) {
        this.diagnosisState = diagnosisState;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getTotalStep() {
        return totalStep;
    }

    public void setTotalStep(int totalStep) {
        this.totalStep = totalStep;
    }

    public static final Creator<VDVehicleDiagnose> CREATOR = new Creator<VDVehicleDiagnose>() {
        @Override
        public VDVehicleDiagnose createFromParcel(Parcel in) {
            return new VDVehicleDiagnose(in);
        }

        @Override
        public VDVehicleDiagnose[] newArray(int size) {
            return new VDVehicleDiagnose[size];
        }
    };

    @Override
    public String toString(){
        return "VDVehicleDiagnose{"  +
                "diagnosisState='" + diagnosisState + '\'' +
                ", step=" + step  +
                ", totalStep=" + totalStep   +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(diagnosisState);
        dest.writeInt(this.step);
        dest.writeInt(this.totalStep);
    }

    public static VDVehicleDiagnose getValue(VDEvent event) {
        if (event != null && event.getPayload() != null) {
            // The class loader is set before unparcelling so the Bundle can resolve this class
            // when it reads the entry.
            event.getPayload().setClassLoader(VDVehicleDiagnose.class.getClassLoader());
            // Returns null when the payload has no "info" entry.
            return event.getPayload().getParcelable("info");
        }
        return null;
    }

    public static Bundle createPayload(VDVehicleDiagnose value) {
        Bundle bundle = new Bundle();
        bundle.setClassLoader(VDVehicleDiagnose.class.getClassLoader());
        // A null value is stored as it is, so getValue would then return null.
        bundle.putParcelable("info", value);
        return bundle;
    }

    public static VDEvent createEvent(int eventId, VDVehicleDiagnose value) {
        Bundle bundle=createPayload(value);
        return new VDEvent(eventId, bundle);
    }
}
