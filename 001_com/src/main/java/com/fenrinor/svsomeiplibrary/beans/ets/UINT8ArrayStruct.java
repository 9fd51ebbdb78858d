/*
 * Converts a structure of a 32-bit length followed by a byte array between SOME/IP bytes and an
 * object, and also parcels it for Android IPC. The byte mapping and the Parcel mapping are
 * separate paths, and each has its own field order to keep.
 */
package com.fenrinor.svsomeiplibrary.beans.ets;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class UINT8ArrayStruct implements IExplainObject<UINT8ArrayStruct>, Parcelable {

    @Override
    public UINT8ArrayStruct explainToObject(byte[] bytes) {
        UINT8ArrayStruct uint8ArrayStruct = new UINT8ArrayStruct();
        // A null result ends decoding early and returns a fresh object with length 0 and a null
        // array, rather than throwing.
        SomeIpStruct someIpStruct = SomeIpStrTool.checkAndGetSomeIpStruct(bytes, "EchoUIN8ArrayminSizeType");

        if (someIpStruct == null) {
            return uint8ArrayStruct;
        }

        // The length is read as a long so that unsigned 32-bit values stay non-negative. The bytes
        // the helper returns after that read become the array.
        someIpStruct = SomeIpStrTool.getSomeIpStructUint32(someIpStruct.getBytes());
        uint8ArrayStruct.setLength(someIpStruct.getLongValue());
        uint8ArrayStruct.setArray(someIpStruct.getBytes());

        return uint8ArrayStruct;
    }

    @Override
    public byte[] explainObjectToBytes(UINT8ArrayStruct object) {
        List<byte[]> bytesList = new ArrayList<>();

        // The length is written as stored and is not taken from array.length, so both fields must
        // be set to agree before encoding.
        bytesList.add(SomeIpStrTool.getLongTo4BytesSomeIpByte(object.getLength()));
        bytesList.add(object.getArray());

        return SomeIpStrTool.combineBytesWithLength(bytesList);
    }

    //region Struct Property
    private long length;
    private byte[] array;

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
    //endregion

    //region Parcelable

    public UINT8ArrayStruct() {
    }

    protected UINT8ArrayStruct(Parcel in) {
        // Reads follow the order of writeToParcel, a long then a byte array, and readFromParcel
        // repeats that order to refill an existing instance.
        length = in.readLong();
        array = in.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(length);
        dest.writeByteArray(array);

    }

    public void readFromParcel(Parcel source) {
        length = source.readLong();
        array = source.createByteArray();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UINT8ArrayStruct> CREATOR = new Creator<UINT8ArrayStruct>() {
        @Override
        public UINT8ArrayStruct createFromParcel(Parcel in) {
            return new UINT8ArrayStruct(in);
        }

        @Override
        public UINT8ArrayStruct[] newArray(int size) {
            return new UINT8ArrayStruct[size];
        }
    };

    //endregion

}
