/*
 * Maps a union-shaped record, made of an 8-bit value, a 16-bit value and a run of 32-bit values,
 * between SOME/IP bytes and an object that can also travel through a Parcel. Decoding reads the
 * fields in that order, and each helper call parses from what the previous one left. The trailing
 * bytes are then cut into 4-byte numbers. Encoding writes the same three parts in the same order
 * and joins them.
 */
package com.fenrinor.svsomeiplibrary.beans.ets;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class Union1 implements IExplainObject<Union1>, Parcelable {

    @Override
    public Union1 explainToObject(byte[] bytes) {
        Union1 oneUnion = new Union1();

        SomeIpStruct uint8bytes = SomeIpStrTool.getSomeIpStructUint8(bytes);
        oneUnion.setUint8Member(uint8bytes.getValue());

        // Each step parses from the bytes the previous step returned, so reordering these calls
        // would shift every later field.
        SomeIpStruct uint16bytes = SomeIpStrTool.getSomeIpStructUint16(uint8bytes.getBytes());
        oneUnion.setUint6Member(uint16bytes.getValue());

        SomeIpStruct uint32Struct = SomeIpStrTool.getSomeIpStructSubBytes(uint16bytes.getBytes());

        List<Long> uint32Lists = new ArrayList<>();
        // Each pass parses the next uint32 and drops its 4 bytes from the remaining sub bytes
        while (uint32Struct.getSubBytes().length > 0) {
            SomeIpStruct value = SomeIpStrTool.getSomeIpStructUint32(uint32Struct.getSubBytes());
            uint32Lists.add(value.getLongValue());
            uint32Struct.setSubBytes(SomeIpStrTool.arraycopy(uint32Struct.getSubBytes(), 4, 0, uint32Struct.getSubBytes().length - 4));
        }

        // The List of Long is copied into a primitive long array because the setter and the Parcel
        // code work with long[].
        long[] uint32Arrays = new long[uint32Lists.size()];
        int arrayCount = 0;

        for (long number : uint32Lists) {
            uint32Arrays[arrayCount] = number;
            arrayCount++;
        }

        oneUnion.setUint32MemberArray(uint32Arrays);

        return oneUnion;
    }

    @Override
    public byte[] explainObjectToBytes(Union1 object) {
        List<byte[]> bytesList = new ArrayList<>();

        bytesList.add(SomeIpStrTool.getSomeIpByte(object.getUint8Member()));
        bytesList.add(SomeIpStrTool.getSomeIpUInt16Byte(object.getUint6Member()));

        List<byte[]> uint32bytesList = new ArrayList<>();

        // A null uint32MemberArray throws NullPointerException here, so decoded or parceled
        // objects must carry at least an empty array.
        for (long number : object.getUint32MemberArray()) {
            uint32bytesList.add(SomeIpStrTool.getLongTo4BytesSomeIpByte(number));
        }

        bytesList.add(SomeIpStrTool.getSomeIpByte(uint32bytesList));

        return SomeIpStrTool.combineBytes(bytesList);
    }

    //region Struct Property
    private int uint8Member;
    private int uint6Member;
    /**
     * The values are held as long so that unsigned 32-bit values above Integer.MAX_VALUE stay
     * positive.
     */
    private long[] uint32MemberArray;

    public int getUint8Member() {
        return uint8Member;
    }

    public void setUint8Member(int uint8Member) {
        this.uint8Member = uint8Member;
    }

    public int getUint6Member() {
        return uint6Member;
    }

    public void setUint6Member(int uint6Member) {
        this.uint6Member = uint6Member;
    }

    public long[] getUint32MemberArray() {
        return uint32MemberArray;
    }

    public void setUint32MemberArray(long[] uint32MemberArray) {
        this.uint32MemberArray = uint32MemberArray;
    }
    //endregion

    //region Parcelable

    public Union1() {
    }

    protected Union1(Parcel in) {
        // The field order here, int then int then long array, must match writeToParcel and
        // readFromParcel.
        uint8Member = in.readInt();
        uint6Member = in.readInt();
        uint32MemberArray = in.createLongArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uint8Member);
        dest.writeInt(uint6Member);
        dest.writeLongArray(uint32MemberArray);
    }

    public void readFromParcel(Parcel source) {
        uint8Member = source.readInt();
        uint6Member = source.readInt();
        uint32MemberArray = source.createLongArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Union1> CREATOR = new Creator<Union1>() {
        @Override
        public Union1 createFromParcel(Parcel in) {
            return new Union1(in);
        }

        @Override
        public Union1[] newArray(int size) {
            return new Union1[size];
        }
    };

    //endregion
}
