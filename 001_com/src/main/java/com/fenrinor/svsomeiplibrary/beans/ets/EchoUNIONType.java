/*
 * Holds two integers and converts them between a packed byte layout and Android Parcels.
 * explainToObject reads One with the uint8 reader and then reads Two with the uint16 reader from
 * the bytes that first read hands on. explainObjectToBytes writes them back in the same order and
 * at the same widths. The Parcel constructor, readFromParcel and writeToParcel all use the order
 * One then Two, and that order must stay the same in all three.
 */
package com.fenrinor.svsomeiplibrary.beans.ets;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class EchoUNIONType implements IExplainObject<EchoUNIONType>, Parcelable {

    /**
     * One
     */
    private int One;
    /**
     * Two
     */
    private int Two;

    public EchoUNIONType() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. On the Parcel both are full ints,
     * whatever their 8- and 16-bit widths on the wire.
     */
    protected EchoUNIONType(Parcel in) {
        One = in.readInt();
        Two = in.readInt();
    }

    public static final Creator<EchoUNIONType> CREATOR = new Creator<EchoUNIONType>() {
        @Override
        public EchoUNIONType createFromParcel(Parcel in) {
            return new EchoUNIONType(in);
        }

        @Override
        public EchoUNIONType[] newArray(int size) {
            return new EchoUNIONType[size];
        }
    };

    public int getOne() {
        return One;
    }

    public void setOne(int one) {
        One = one;
    }

    public int getTwo() {
        return Two;
    }

    public void setTwo(int two) {
        Two = two;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.One);
        dest.writeInt(this.Two);
    }

    public void readFromParcel(Parcel source) {
        this.One = source.readInt();
        this.Two = source.readInt();
    }

    @Override
    public EchoUNIONType explainToObject(byte[] _bytes) {
        EchoUNIONType bean = new EchoUNIONType();
        SomeIpStruct struct = SomeIpStrTool.getSomeIpStructUint8(_bytes);
        bean.setOne(struct.getValue());
        SomeIpStruct struct2 = SomeIpStrTool.getSomeIpStructUint16(struct.getBytes());
        bean.setTwo(struct2.getValue());
        return bean;
    }

    @Override
    public byte[] explainObjectToBytes(EchoUNIONType _t) {
        List<byte[]> list = new ArrayList<>();
        list.add(SomeIpStrTool.getSomeIpByte(_t.getOne()));
        list.add(SomeIpStrTool.getSomeIpUInt16Byte(_t.getTwo()));
        byte[] array = SomeIpStrTool.combineBytes(list);
        return array;
    }
}
