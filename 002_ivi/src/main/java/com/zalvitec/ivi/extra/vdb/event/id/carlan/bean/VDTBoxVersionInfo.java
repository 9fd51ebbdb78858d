/*
 * Gathers eleven identification strings for a TBox unit, covering version numbers, ECU hardware
 * and software numbers, product and part identifiers, the supplier identifier and the manufacture
 * date, and carries them as one Parcelable. Callers fill the public fields directly or through the
 * setters, then createEvent wraps the object in a VDEvent whose payload Bundle keeps it under
 * "info". getValue on the receiving side sets this class's loader on that Bundle and reads the
 * same key back.
 */
package com.zalvitec.ivi.extra.vdb.event.id.carlan.bean;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalvitec.ivi.vdb.event.VDEvent;

public class VDTBoxVersionInfo implements Parcelable {
    public String tboxVersion;//tbox版本
    public String ecuHardwareNumber;//ECU硬件号
    public String ecuSoftwareNumber;//ECU软件号
    public String productID;//产品id
    public String hardwareVersion;//硬件版本号
    public String mcuVersion;//mcu版本号
    public String armVersion;//arm版本号
    public String modemVersion;//modem版本
    /**
     * Kept as a plain string; nothing here parses or checks its format, so it goes across the
     * Parcel exactly as set.
     */
    public String manufactureDate;//生产日期
    public String supplierIdertifier;//供应商标识符
    public String partNumber;//零件编号

    public VDTBoxVersionInfo() {
    }

    /**
     * Reads all eleven strings in declaration order, matching writeToParcel one for one. Because
     * every slot is a string, a change in order on only one side still unparcels without error but
     * shifts values, so for example mcuVersion could arrive in hardwareVersion.
     */
    protected VDTBoxVersionInfo(Parcel in) {
        this.tboxVersion = in.readString();
        this.ecuHardwareNumber = in.readString();
        this.ecuSoftwareNumber = in.readString();
        this.productID = in.readString();
        this.hardwareVersion = in.readString();
        this.mcuVersion = in.readString();
        this.armVersion = in.readString();
        this.modemVersion = in.readString();
        this.manufactureDate = in.readString();
        this.supplierIdertifier = in.readString();
        this.partNumber = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here defines the layout in the Parcel and must stay identical to the
        // constructor above; null strings are allowed and come back as null.
        dest.writeString(this.tboxVersion);
        dest.writeString(this.ecuHardwareNumber);
        dest.writeString(this.ecuSoftwareNumber);
        dest.writeString(this.productID);
        dest.writeString(this.hardwareVersion);
        dest.writeString(this.mcuVersion);
        dest.writeString(this.armVersion);
        dest.writeString(this.modemVersion);
        dest.writeString(this.manufactureDate);
        dest.writeString(this.supplierIdertifier);
        dest.writeString(this.partNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must remain a public static field named CREATOR, since Parcel and Bundle find it by that
     * name when rebuilding the object.
     */
    public static final Creator<VDTBoxVersionInfo> CREATOR = new Creator<VDTBoxVersionInfo>() {
        @Override
        public VDTBoxVersionInfo createFromParcel(Parcel in) {
            return new VDTBoxVersionInfo(in);
        }

        @Override
        public VDTBoxVersionInfo[] newArray(int size) {
            return new VDTBoxVersionInfo[size];
        }
    };

    public String getTboxVersion() {
        return tboxVersion;
    }

    public void setTboxVersion(String tboxVersion) {
        this.tboxVersion = tboxVersion;
    }

    public String getEcuHardwareNumber() {
        return ecuHardwareNumber;
    }

    public void setEcuHardwareNumber(String ecuHardwareNumber) {
        this.ecuHardwareNumber = ecuHardwareNumber;
    }

    public String getEcuSoftwareNumber() {
        return ecuSoftwareNumber;
    }

    public void setEcuSoftwareNumber(String ecuSoftwareNumber) {
        this.ecuSoftwareNumber = ecuSoftwareNumber;
    }

    public String getProductID() {
        return productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public String getMcuVersion() {
        return mcuVersion;
    }

    public void setMcuVersion(String mcuVersion) {
        this.mcuVersion = mcuVersion;
    }

    public String getArmVersion() {
        return armVersion;
    }

    public void setArmVersion(String armVersion) {
        this.armVersion = armVersion;
    }

    public String getModemVersion() {
        return modemVersion;
    }

    public void setModemVersion(String modemVersion) {
        this.modemVersion = modemVersion;
    }

    public String getManufactureDate() {
        return manufactureDate;
    }

    public void setManufactureDate(String manufactureDate) {
        this.manufactureDate = manufactureDate;
    }

    public String getSupplierIdertifier() {
        return supplierIdertifier;
    }

    public void setSupplierIdertifier(String supplierIdertifier) {
        this.supplierIdertifier = supplierIdertifier;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    @Override
    public String toString() {
        // Builds a single-line dump of all eleven fields for logging; null fields print as the
        // text null.
        return "VDTBoxVersionInfo{" +
                "tboxVersion='" + tboxVersion + '\'' +
                ", ecuHardwareNumber='" + ecuHardwareNumber + '\'' +
                ", ecuSoftwareNumber='" + ecuSoftwareNumber + '\'' +
                ", productID='" + productID + '\'' +
                ", hardwareVersion='" + hardwareVersion + '\'' +
                ", mcuVersion='" + mcuVersion + '\'' +
                ", armVersion='" + armVersion + '\'' +
                ", modemVersion='" + modemVersion + '\'' +
                ", manufactureDate=" + manufactureDate +
                ", supplierIdertifier='" + supplierIdertifier + '\'' +
                ", partNumber='" + partNumber + '\'' +
                '}';
    }

    /**
     * Returns null when the event, its payload or the "info" entry is missing; a different
     * Parcelable type stored under "info" makes the return throw ClassCastException.
     */
    public static VDTBoxVersionInfo getValue(VDEvent event) {
        if (event == null || event.getPayload() == null) {
            return null;
        }
        event.getPayload().setClassLoader(VDTBoxVersionInfo.class.getClassLoader());
        return event.getPayload().getParcelable("info");
    }

    /**
     * Sets the loader on the new Bundle as well, matching getValue, and stores the value, even
     * null, under "info".
     */
    public static Bundle createPayload(VDTBoxVersionInfo value) {
        Bundle bundle = new Bundle();
        bundle.setClassLoader(VDTBoxVersionInfo.class.getClassLoader());
        bundle.putParcelable("info", value);

        return bundle;
    }

    /**
     * Only combines the given id with the payload from createPayload; the id is not checked
     * against any list here.
     */
    public static VDEvent createEvent(int id, VDTBoxVersionInfo value) {
        Bundle bundle = createPayload(value);
        VDEvent VDEvent = new VDEvent(id, bundle);
        return VDEvent;
    }
}
