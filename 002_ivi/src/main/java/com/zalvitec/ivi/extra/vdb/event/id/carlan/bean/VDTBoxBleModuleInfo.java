/*
 * Holds identifying details for a master and three slave BLE units, each with an address string
 * and a version string, plus one int, and carries them as a Parcelable inside a VDEvent payload
 * Bundle under the key "info". The fields are public as well as having getters and setters, so
 * callers can fill them either way before calling createPayload or createEvent. On the receiving
 * side getValue sets this class's loader on the Bundle and reads the same key back.
 */
package com.zalvitec.ivi.extra.vdb.event.id.carlan.bean;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalvitec.ivi.vdb.event.VDEvent;

public class VDTBoxBleModuleInfo implements Parcelable {
    public String bleMasterMac;//主机的mac地址
    public String bleSlaverLeftMac;//左从机的mac地址
    public String bleSlaverRightMac;//右从机的mac地址
    public String bleSlaverRearMac;//后从机的mac地址

    public String bleMasterVer;//主机的版本号
    public String bleSlaverLeftVer;//左从机的版本号
    public String bleSlaverRightVer;//右从机的版本号
    public String bleSlaverRearVer;//后从机的版本号

    /**
     * The only int in the layout; it is written after all eight strings, and no value range is
     * checked anywhere in this class.
     */
    public int bleKeyFilling;

    public VDTBoxBleModuleInfo() {
    }

    /**
     * Reads the four addresses, then the four versions, then the int, which is the exact order
     * writeToParcel uses; reading a version before an address would silently swap their values
     * because every string slot looks alike in the Parcel.
     */
    protected VDTBoxBleModuleInfo(Parcel in) {
        this.bleMasterMac = in.readString();
        this.bleSlaverLeftMac = in.readString();
        this.bleSlaverRightMac = in.readString();
        this.bleSlaverRearMac = in.readString();
        this.bleMasterVer = in.readString();
        this.bleSlaverLeftVer = in.readString();
        this.bleSlaverRightVer = in.readString();
        this.bleSlaverRearVer = in.readString();
        this.bleKeyFilling = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is master, left, right, rear for addresses and again for versions; changing it
        // here without changing the Parcel constructor would not fail, it would mislabel the data
        // on the other side.
        dest.writeString(this.bleMasterMac);
        dest.writeString(this.bleSlaverLeftMac);
        dest.writeString(this.bleSlaverRightMac);
        dest.writeString(this.bleSlaverRearMac);
        dest.writeString(this.bleMasterVer);
        dest.writeString(this.bleSlaverLeftVer);
        dest.writeString(this.bleSlaverRightVer);
        dest.writeString(this.bleSlaverRearVer);
        dest.writeInt(this.bleKeyFilling);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable framework and Bundle.getParcelable locate this field by name, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<VDTBoxBleModuleInfo> CREATOR = new Creator<VDTBoxBleModuleInfo>() {
        @Override
        public VDTBoxBleModuleInfo createFromParcel(Parcel in) {
            return new VDTBoxBleModuleInfo(in);
        }

        @Override
        public VDTBoxBleModuleInfo[] newArray(int size) {
            return new VDTBoxBleModuleInfo[size];
        }
    };

    public String getBleMasterMac() {
        return bleMasterMac;
    }

    public void setBleMasterMac(String bleMasterMac) {
        this.bleMasterMac = bleMasterMac;
    }

    public String getBleSlaverLeftMac() {
        return bleSlaverLeftMac;
    }

    public void setBleSlaverLeftMac(String bleSlaverLeftMac) {
        this.bleSlaverLeftMac = bleSlaverLeftMac;
    }

    public String getBleSlaverRightMac() {
        return bleSlaverRightMac;
    }

    public void setBleSlaverRightMac(String bleSlaverRightMac) {
        this.bleSlaverRightMac = bleSlaverRightMac;
    }

    public String getBleSlaverRearMac() {
        return bleSlaverRearMac;
    }

    public void setBleSlaverRearMac(String bleSlaverRearMac) {
        this.bleSlaverRearMac = bleSlaverRearMac;
    }

    public String getBleMasterVer() {
        return bleMasterVer;
    }

    public void setBleMasterVer(String bleMasterVer) {
        this.bleMasterVer = bleMasterVer;
    }

    public String getBleSlaverLeftVer() {
        return bleSlaverLeftVer;
    }

    public void setBleSlaverLeftVer(String bleSlaverLeftVer) {
        this.bleSlaverLeftVer = bleSlaverLeftVer;
    }

    public String getBleSlaverRightVer() {
        return bleSlaverRightVer;
    }

    public void setBleSlaverRightVer(String bleSlaverRightVer) {
        this.bleSlaverRightVer = bleSlaverRightVer;
    }

    public String getBleSlaverRearVer() {
        return bleSlaverRearVer;
    }

    public void setBleSlaverRearVer(String bleSlaverRearVer) {
        this.bleSlaverRearVer = bleSlaverRearVer;
    }

    public int getBleKeyFilling() {
        return bleKeyFilling;
    }

    public void setBleKeyFilling(int bleKeyFilling) {
        this.bleKeyFilling = bleKeyFilling;
    }

    @Override
    public String toString() {
        return "VDTBoxBleModuleInfo{" +
                "bleMasterMac='" + bleMasterMac + '\'' +
                ", bleSlaverLeftMac='" + bleSlaverLeftMac + '\'' +
                ", bleSlaverRightMac='" + bleSlaverRightMac + '\'' +
                ", bleSlaverRearMac='" + bleSlaverRearMac + '\'' +
                ", bleMasterVer='" + bleMasterVer + '\'' +
                ", bleSlaverLeftVer='" + bleSlaverLeftVer + '\'' +
                ", bleSlaverRightVer='" + bleSlaverRightVer + '\'' +
                ", bleSlaverRearVer='" + bleSlaverRearVer + '\'' +
                ", bleKeyFilling=" + bleKeyFilling +
                '}';
    }

    /**
     * Yields null when there is no event, no payload or no "info" entry; if "info" holds a
     * different Parcelable type, returning it as this class throws ClassCastException.
     */
    public static VDTBoxBleModuleInfo getValue(VDEvent event) {
        if (event == null || event.getPayload() == null) {
            return null;
        }
        event.getPayload().setClassLoader(VDTBoxBleModuleInfo.class.getClassLoader());
        return event.getPayload().getParcelable("info");
    }

    /**
     * A null value is stored as a null entry, so getValue later returns null rather than failing.
     */
    public static Bundle createPayload(VDTBoxBleModuleInfo value) {
        Bundle bundle = new Bundle();
        bundle.setClassLoader(VDTBoxBleModuleInfo.class.getClassLoader());
        bundle.putParcelable("info", value);

        return bundle;
    }

    public static VDEvent createEvent(int id, VDTBoxBleModuleInfo value) {
        Bundle bundle = createPayload(value);
        VDEvent VDEvent = new VDEvent(id, bundle);
        return VDEvent;
    }
}
