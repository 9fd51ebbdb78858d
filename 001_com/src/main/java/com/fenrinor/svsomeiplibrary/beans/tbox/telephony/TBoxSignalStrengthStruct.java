/*
 * Converts a network type and signal strength values between a SOME/IP byte form and a Parcel. The
 * byte form holds two fields: an unsigned 8-bit network type followed by a 16-bit raw strength.
 * explainToObject reads them in that order, and explainObjectToBytes writes them in the same
 * order. signalStrengthPercentage has no place in the byte form, so it is 0 after explainToObject
 * and travels only through the parcel, where all three ints are written and read in one fixed
 * order.
 */
package com.fenrinor.svsomeiplibrary.beans.tbox.telephony;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.AryChangeTool;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class TBoxSignalStrengthStruct implements IExplainObject<TBoxSignalStrengthStruct>, Parcelable {

    /**
     * Occupies the first byte of the byte form.
     */
    private int netType;

    public int getNetType() {
        return netType;
    }

    public void setNetType(int netType) {
        this.netType = netType;
    }

    /**
     * Occupies two bytes, right after the network type byte.
     */
    private int signalStrengthRawData;

    public int getSignalStrengthRawData() {
        return signalStrengthRawData;
    }

    public void setSignalStrengthRawData(int signalStrengthRawData) {
        this.signalStrengthRawData = signalStrengthRawData;
    }

    /**
     * Set only through its setter or a parcel read, never from bytes.
     */
    private int signalStrengthPercentage;

    public int getSignalStrengthPercentage() {
        return signalStrengthPercentage;
    }

    public void setSignalStrengthPercentage(int signalStrengthPercentage) {
        this.signalStrengthPercentage = signalStrengthPercentage;
    }

    public TBoxSignalStrengthStruct() {

    }

    @Override
    public TBoxSignalStrengthStruct explainToObject(byte[] bytes) {
        TBoxSignalStrengthStruct tBoxSignalStrengthStruct = new TBoxSignalStrengthStruct();
        try {
            // The first byte gives the network type, and the struct's returned bytes feed the next
            // read.
            SomeIpStruct byteStruct = SomeIpStrTool.getSomeIpStructUint8(bytes);
            tBoxSignalStrengthStruct.setNetType(byteStruct.getValue());

            // Reads a 16-bit value from the bytes that follow the type byte.
            SomeIpStruct shortStruct = SomeIpStrTool.getSomeIpStructInt16(byteStruct.getBytes());
            tBoxSignalStrengthStruct.setSignalStrengthRawData(shortStruct.getValue());

        } catch (Exception e) {
            // The object is returned even after a failure: values read before the exception are
            // kept and later ones stay 0.
            e.printStackTrace();
        }
        return tBoxSignalStrengthStruct;
    }

    @Override
    public byte[] explainObjectToBytes(TBoxSignalStrengthStruct tBoxSignalStrengthStruct) {
        List<byte[]> needRemarkBytes = new ArrayList<>();
        // AryChangeTool.IntToByte narrows the type to a single byte, matching the one-byte read in
        // explainToObject.
        needRemarkBytes.add(new byte[]{AryChangeTool.IntToByte(tBoxSignalStrengthStruct.getNetType())});
        // The raw strength is written as two bytes after the type byte, so the output has the same
        // order that explainToObject reads.
        needRemarkBytes.add(SomeIpStrTool.getSomeIpUInt16Byte(tBoxSignalStrengthStruct.getSignalStrengthRawData()));


        byte[] resultBytes = SomeIpStrTool.combineBytes(needRemarkBytes);
        return resultBytes;
    }

    @Override
    public String toString() {
        return "TBoxSignalStrengthStruct{" +
                "netType=" + netType +
                ", signalStrengthRawData=" + signalStrengthRawData +
                ", signalStrengthPercentage=" + signalStrengthPercentage +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order (type, raw, percentage) must match readFromParcel and the Parcel constructor.
        dest.writeInt(this.netType);
        dest.writeInt(this.signalStrengthRawData);
        dest.writeInt(this.signalStrengthPercentage);
    }

    public void readFromParcel(Parcel source) {
        this.netType = source.readInt();
        this.signalStrengthRawData = source.readInt();
        this.signalStrengthPercentage = source.readInt();
    }

    protected TBoxSignalStrengthStruct(Parcel in) {
        this.netType = in.readInt();
        this.signalStrengthRawData = in.readInt();
        this.signalStrengthPercentage = in.readInt();
    }

    public static final Parcelable.Creator<TBoxSignalStrengthStruct> CREATOR = new Parcelable.Creator<TBoxSignalStrengthStruct>() {
        @Override
        public TBoxSignalStrengthStruct createFromParcel(Parcel source) {
            return new TBoxSignalStrengthStruct(source);
        }

        @Override
        public TBoxSignalStrengthStruct[] newArray(int size) {
            return new TBoxSignalStrengthStruct[size];
        }
    };
}
