/*
 * Stores a 32-bit length and a byte array, and converts them between a byte sequence, a Java
 * object and Android Parcels. Decoding runs the input through checkAndGetSomeIpStruct under its
 * own label and stops at a null result. Otherwise it reads the length and keeps the remaining
 * bytes of that read as the array. Encoding writes four length bytes and then the array, joined by
 * combineBytesWithLength. All Parcel methods use a long-then-byte-array order.
 */
package com.fenrinor.svsomeiplibrary.beans.ets;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class EchoUIN8ArrayminSizeType implements IExplainObject<EchoUIN8ArrayminSizeType> ,Parcelable {
    /**
     * Kept as a long, so a value such as 4294967295 does not become negative.
     */
    private long length;
    private byte[] array;

    public EchoUIN8ArrayminSizeType() {

    }

    /**
     * Must read in the order writeToParcel writes: readLong, then createByteArray.
     */
    protected EchoUIN8ArrayminSizeType(Parcel in) {
        length = in.readLong();
        array = in.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(length);
        dest.writeByteArray(array);
    }

    /**
     * Same order as the constructor, and it overwrites both fields of an existing instance.
     */
    public void readFromParcel(Parcel in) {
        length = in.readLong();
        array = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EchoUIN8ArrayminSizeType> CREATOR = new Creator<EchoUIN8ArrayminSizeType>() {
        @Override
        public EchoUIN8ArrayminSizeType createFromParcel(Parcel in) {
            return new EchoUIN8ArrayminSizeType(in);
        }

        @Override
        public EchoUIN8ArrayminSizeType[] newArray(int size) {
            return new EchoUIN8ArrayminSizeType[size];
        }
    };

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public byte[] getArray() {
        return array;
    }

    public void setArray(byte[] array) {
        this.array = array;
    }

    @Override
    public EchoUIN8ArrayminSizeType explainToObject(byte[] bytes) {
        EchoUIN8ArrayminSizeType msizeType = new EchoUIN8ArrayminSizeType();
        SomeIpStruct someIpStructUint32 = SomeIpStrTool.checkAndGetSomeIpStruct(bytes,"EchoUIN8ArrayminSizeType");
        // On a null check result, the returned bean still has its default length 0 and a null
        // array.
        if (someIpStructUint32 == null) {
            return msizeType;
        }
        someIpStructUint32 = SomeIpStrTool.getSomeIpStructUint32(someIpStructUint32.getBytes());
        msizeType.setLength(someIpStructUint32.getLongValue());
        // The length is not compared with the size of these bytes; both are stored exactly as
        // decoded.
        msizeType.setArray(someIpStructUint32.getBytes());
        return msizeType;
    }

    @Override
    public byte[] explainObjectToBytes(EchoUIN8ArrayminSizeType msizeType) {
        List<byte[]> bytes = new ArrayList<>();
        bytes.add(SomeIpStrTool.getLongTo4BytesSomeIpByte(msizeType.getLength()));
        bytes.add(msizeType.getArray());
        return SomeIpStrTool.combineBytesWithLength(bytes);
    }
}
