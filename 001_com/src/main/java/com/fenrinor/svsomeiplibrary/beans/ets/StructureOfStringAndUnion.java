/*
 * Pairs a string with a nested StructureOfIntegers and converts both between a packed byte layout
 * and Android Parcels. Decoding reads the string first and passes the bytes that read leaves to
 * StructureOfIntegers.explainToObject. Encoding writes the string and then appends the nested
 * object's own encoding, so the nested layout rules apply unchanged after the string. The Parcel
 * methods write the string and then the nested object as a Parcelable, and read them back in that
 * order.
 */
package com.fenrinor.svsomeiplibrary.beans.ets;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class StructureOfStringAndUnion implements IExplainObject<StructureOfStringAndUnion>, Parcelable {

    /**
     * utf8String
     */
    private String utf8String;
    /**
     * uionOfStruct
     */
    private StructureOfIntegers uionOfStruct;

    public StructureOfStringAndUnion() {
    }

    protected StructureOfStringAndUnion(Parcel in) {
        utf8String = in.readString();
        // StructureOfIntegers' class loader is passed so that the nested Parcelable can be
        // recreated by its CREATOR.
        uionOfStruct = in.readParcelable(StructureOfIntegers.class.getClassLoader());
    }

    public static final Creator<StructureOfStringAndUnion> CREATOR = new Creator<StructureOfStringAndUnion>() {
        @Override
        public StructureOfStringAndUnion createFromParcel(Parcel in) {
            return new StructureOfStringAndUnion(in);
        }

        @Override
        public StructureOfStringAndUnion[] newArray(int size) {
            return new StructureOfStringAndUnion[size];
        }
    };

    public String getUtf8String() {
        return utf8String;
    }

    public void setUtf8String(String utf8String) {
        this.utf8String = utf8String;
    }

    public StructureOfIntegers getUionOfStruct() {
        return uionOfStruct;
    }

    public void setUionOfStruct(StructureOfIntegers uionOfStruct) {
        this.uionOfStruct = uionOfStruct;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.utf8String);
        // The nested object is written as a Parcelable, so a null value is allowed here and comes
        // back through readParcelable.
        dest.writeParcelable(this.uionOfStruct, flags);
    }

    public void readFromParcel(Parcel source) {
        this.utf8String = source.readString();
        this.uionOfStruct = source.readParcelable(StructureOfIntegers.class.getClassLoader());
    }

    @Override
    public StructureOfStringAndUnion explainToObject(byte[] _bytes) {
        StructureOfStringAndUnion bean = new StructureOfStringAndUnion();
        // The string occupies the front of the input, and utf8Struct.getBytes() carries the rest
        // on to the nested decode.
        SomeIpStruct utf8Struct = SomeIpStrTool.getSomeIpStructString(_bytes);
        bean.setUtf8String(utf8Struct.getName());
        StructureOfIntegers integers = new StructureOfIntegers();
        // explainToObject returns a new instance, so the empty object created just above only
        // serves as the receiver of the call.
        integers = integers.explainToObject(utf8Struct.getBytes());
        bean.setUionOfStruct(integers);
        return bean;
    }

    @Override
    public byte[] explainObjectToBytes(StructureOfStringAndUnion _t) {
        List<byte[]> list = new ArrayList<>();
        list.add(SomeIpStrTool.getSomeIpByte(_t.getUtf8String()));
        // uionOfStruct must be non-null here, because the call is made on it. Its bytes are
        // appended after the string's bytes, in the same order explainToObject reads them.
        list.add(_t.getUionOfStruct().explainObjectToBytes(_t.getUionOfStruct()));
        byte[] array = SomeIpStrTool.combineBytes(list);
        return array;
    }
}
