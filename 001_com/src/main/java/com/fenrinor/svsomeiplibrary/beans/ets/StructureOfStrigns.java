/*
 * Holds two strings and converts them between a packed byte layout and Android Parcels. The first
 * string is encoded with the default string helpers, and the second with the same helpers given
 * the "UTF-16" charset. Decoding reads the UTF-16 string from the bytes that the first string read
 * hands on, so the two must stay in the same order on the wire. The Parcel methods write and read
 * utf8String first and then utf16String.
 */
package com.fenrinor.svsomeiplibrary.beans.ets;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class StructureOfStrigns implements IExplainObject<StructureOfStrigns>, Parcelable {
    public StructureOfStrigns() {
    }

    /**
     * utf8String
     */
    private String utf8String;
    /**
     * utf16String
     */
    private String utf16String;

    /**
     * This order has to match the Parcel constructor and readFromParcel, or the two strings come
     * back swapped.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.utf8String);
        dest.writeString(this.utf16String);
    }

    public void readFromParcel(Parcel source) {
        this.utf8String = source.readString();
        this.utf16String = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected StructureOfStrigns(Parcel in) {
        this.utf8String = in.readString();
        this.utf16String = in.readString();
    }

    public static final Creator<StructureOfStrigns> CREATOR = new Creator<StructureOfStrigns>() {
        @Override
        public StructureOfStrigns createFromParcel(Parcel source) {
            return new StructureOfStrigns(source);
        }

        @Override
        public StructureOfStrigns[] newArray(int size) {
            return new StructureOfStrigns[size];
        }
    };

    public String getUtf8String() {
        return utf8String;
    }

    public void setUtf8String(String utf8String) {
        this.utf8String = utf8String;
    }

    public String getUtf16String() {
        return utf16String;
    }

    public void setUtf16String(String utf16String) {
        this.utf16String = utf16String;
    }

    @Override
    public StructureOfStrigns explainToObject(byte[] _bytes) {
        StructureOfStrigns bean = new StructureOfStrigns();
        // The first string is read with the helper's default form. utf8Struct.getName() holds the
        // decoded text, and getBytes() holds the bytes for the next field.
        SomeIpStruct utf8Struct = SomeIpStrTool.getSomeIpStructString(_bytes);
        bean.setUtf8String(utf8Struct.getName());
        // The second string is read from the bytes the first read left, using the 4 argument and
        // the "UTF-16" charset. Both must stay in step with the encoder below.
        SomeIpStruct utf16Struct = SomeIpStrTool.getSomeIpStructString(utf8Struct.getBytes(), 4, "UTF-16");
        bean.setUtf16String(utf16Struct.getName());
        return bean;
    }

    @Override
    public byte[] explainObjectToBytes(StructureOfStrigns _t) {
        List<byte[]> list = new ArrayList<>();
        list.add(SomeIpStrTool.getSomeIpByte(_t.getUtf8String()));
        // Only the second string is encoded with the "UTF-16" charset, matching the decode side.
        // The pieces are joined in list order.
        list.add(SomeIpStrTool.getSomeIpByte(_t.getUtf16String(), "UTF-16"));
        byte[] array = SomeIpStrTool.combineBytes(list);
        return array;
    }
}
