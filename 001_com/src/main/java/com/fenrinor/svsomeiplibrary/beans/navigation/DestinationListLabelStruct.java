/*
 * Carries one destination entry (a number, an address and a label type) and converts it to and
 * from a byte payload and an Android Parcel. explainToObject reads a uint8, a string and a uint8
 * in sequence, each read consuming the bytes left by the one before. explainObjectToBytes emits
 * the same three fields in the same order. DestinationListStruct decodes each entry of its list
 * with explainToObject and then re-encodes it to find where the next entry begins, so both methods
 * must describe the same layout.
 */
package com.fenrinor.svsomeiplibrary.beans.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图控制 领航接口：目的地标签
 */

public class DestinationListLabelStruct implements IExplainObject<DestinationListLabelStruct>, Parcelable {
    private final int DestinationAddress_Max_Length = 100;
    private int VCE_DestinationNumber;//目的地编号
    private String VCE_DestinationAddress = "";//目的地地址
    private int VCE_DestinationListLableType;//目的地标签类型

    public int getDestinationNumber() {
        return VCE_DestinationNumber;
    }

    public void setDestinationNumber(int destinationNumber) {
        VCE_DestinationNumber = destinationNumber;
    }

    public String getDestinationAddress() {
        return VCE_DestinationAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        VCE_DestinationAddress = destinationAddress;
    }

    public int getDestinationListLableType() {
        return VCE_DestinationListLableType;
    }

    public void setDestinationListLableType(int destinationListLableType) {
        VCE_DestinationListLableType = destinationListLableType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as int, string, int. readFromParcel and CREATOR read in the same positions.
        dest.writeInt(this.VCE_DestinationNumber);
        dest.writeString(this.VCE_DestinationAddress);
        dest.writeInt(this.VCE_DestinationListLableType);
    }

    /**
     * Refills this instance in place, in writeToParcel's order.
     */
    public void readFromParcel(Parcel source) {
        this.VCE_DestinationNumber = source.readInt();
        this.VCE_DestinationAddress = source.readString();
        this.VCE_DestinationListLableType = source.readInt();
    }

    /**
     * Returns a new instance and leaves the receiver unchanged. A null result from
     * checkAndGetSomeIpStruct yields number 0, an empty address and type 0.
     */
    @Override
    public DestinationListLabelStruct explainToObject(byte[] bytes) {
        DestinationListLabelStruct ds = new DestinationListLabelStruct();
        SomeIpStruct someIpStruct = SomeIpStrTool.checkAndGetSomeIpStruct(bytes, "DestinationListLabelStruct");
        if (someIpStruct == null) return ds;
        //0
        SomeIpStruct someIpStructUint8 = SomeIpStrTool.getSomeIpStructUint8(someIpStruct.getBytes());
        ds.setDestinationNumber(someIpStructUint8.getValue());
        //1
        SomeIpStruct someIpStructString2 = SomeIpStrTool.getSomeIpStructString(someIpStructUint8.getBytes());
        // The address is stored through its setter as decoded, with no length check.
        ds.setDestinationAddress(someIpStructString2.getName());
        //2
        SomeIpStruct someIpStructUint8_3 = SomeIpStrTool.getSomeIpStructUint8(someIpStructString2.getBytes());
        ds.setDestinationListLableType(someIpStructUint8_3.getValue());

        return ds;
    }

    @Override
    public byte[] explainObjectToBytes(DestinationListLabelStruct destinationListLabelStruct) {
        List<byte[]> itemBytes = new ArrayList<>();

        // Java picks the getSomeIpByte overload from the argument type: the int overload for the
        // number and label type, and the String overload for the address.
        itemBytes.add(SomeIpStrTool.getSomeIpByte(destinationListLabelStruct.getDestinationNumber()));
        itemBytes.add(SomeIpStrTool.getSomeIpByte(destinationListLabelStruct.getDestinationAddress()));
        itemBytes.add(SomeIpStrTool.getSomeIpByte(destinationListLabelStruct.getDestinationListLableType()));
        // The byte length of this result is what DestinationListStruct uses to step over one entry
        // in its label block.
        return SomeIpStrTool.combineBytesWithLength(itemBytes);
    }

    /**
     * Rebuilds an entry through the setters, reading int, string, int to match writeToParcel.
     */
    public static final Parcelable.Creator<DestinationListLabelStruct> CREATOR = new Parcelable.Creator<DestinationListLabelStruct>() {
        @Override
        public DestinationListLabelStruct createFromParcel(Parcel source) {
            DestinationListLabelStruct destinationListLabelStruct = new DestinationListLabelStruct();
            destinationListLabelStruct.setDestinationNumber(source.readInt());
            destinationListLabelStruct.setDestinationAddress(source.readString());
            destinationListLabelStruct.setDestinationListLableType(source.readInt());
            return destinationListLabelStruct;
        }

        @Override
        public DestinationListLabelStruct[] newArray(int size) {
            return new DestinationListLabelStruct[size];
        }
    };
}
