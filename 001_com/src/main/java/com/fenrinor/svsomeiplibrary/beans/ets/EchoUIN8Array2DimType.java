/*
 * Holds a length-prefixed byte array and moves it between a byte sequence, a Java object and
 * Android Parcels. explainToObject first passes the input to checkAndGetSomeIpStruct with a label.
 * It then reads a 32-bit length from that struct's bytes and keeps the bytes handed back after
 * that read as the array. explainObjectToBytes writes the length as four bytes, appends the array,
 * and joins the parts with combineBytesWithLength.
 */
package com.fenrinor.svsomeiplibrary.beans.ets;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class EchoUIN8Array2DimType implements IExplainObject<EchoUIN8Array2DimType> ,Parcelable {

    /**
     * A long, so that an unsigned 32-bit count stays non-negative.
     */
    private long length;
    private byte[] array;

    public EchoUIN8Array2DimType() {

    }

    /**
     * The Parcel order is length, then array. createByteArray returns what writeByteArray stored,
     * which is null when the array was null.
     */
    protected EchoUIN8Array2DimType(Parcel in) {
        length = in.readLong();
        array = in.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(length);
        dest.writeByteArray(array);
    }

    public void readFromParcel(Parcel in) {
        length = in.readLong();
        array = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EchoUIN8Array2DimType> CREATOR = new Creator<EchoUIN8Array2DimType>() {
        @Override
        public EchoUIN8Array2DimType createFromParcel(Parcel in) {
            return new EchoUIN8Array2DimType(in);
        }

        @Override
        public EchoUIN8Array2DimType[] newArray(int size) {
            return new EchoUIN8Array2DimType[size];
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
    public EchoUIN8Array2DimType explainToObject(byte[] bytes) {
        EchoUIN8Array2DimType array2DimType = new EchoUIN8Array2DimType();
        // A null result ends decoding early and returns a bean whose length is 0 and whose array
        // is null.
        SomeIpStruct someIpStructUint32 = SomeIpStrTool.checkAndGetSomeIpStruct(bytes, "echoUIN8Array2DimType");
        if (someIpStructUint32 == null) {
            return array2DimType;
        }
        someIpStructUint32 = SomeIpStrTool.getSomeIpStructUint32(someIpStructUint32.getBytes());
        array2DimType.setLength(someIpStructUint32.getLongValue());
        // The array is taken from getBytes() of the length struct. The decoded length is stored
        // but is not used here to trim the array.
        array2DimType.setArray(someIpStructUint32.getBytes());
        return array2DimType;
    }


    @Override
    public byte[] explainObjectToBytes(EchoUIN8Array2DimType array2DimType) {
        List<byte[]> bytes = new ArrayList<>();
        bytes.add(SomeIpStrTool.getLongTo4BytesSomeIpByte(array2DimType.getLength()));
        bytes.add(array2DimType.getArray());
        return SomeIpStrTool.combineBytesWithLength(bytes);
    }
}
