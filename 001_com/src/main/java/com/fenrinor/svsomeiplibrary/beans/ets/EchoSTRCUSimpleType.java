/*
 * Converts a two-element structure, a float followed by an unsigned 8-bit value, between bytes and
 * an object, and supports Parcel transfer. explainToObject reads the float first, then reads the
 * 8-bit value from the bytes that the float's struct hands back. explainObjectToBytes writes the
 * two elements in that same order. The Parcel methods use their own float-then-int order.
 */
package com.fenrinor.svsomeiplibrary.beans.ets;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class EchoSTRCUSimpleType implements IExplainObject<EchoSTRCUSimpleType> , Parcelable {
    /**
     * Decoded with getFloatValue rather than getValue.
     */
    private float element1;
    private int element2;// 0-255

    public EchoSTRCUSimpleType() {
    }

    protected EchoSTRCUSimpleType(Parcel in) {
        element1 = in.readFloat();
        element2 = in.readInt();
    }

    public static final Creator<EchoSTRCUSimpleType> CREATOR = new Creator<EchoSTRCUSimpleType>() {
        @Override
        public EchoSTRCUSimpleType createFromParcel(Parcel in) {
            return new EchoSTRCUSimpleType(in);
        }

        @Override
        public EchoSTRCUSimpleType[] newArray(int size) {
            return new EchoSTRCUSimpleType[size];
        }
    };

    public float getElement1() {
        return element1;
    }

    public void setElement1(float element1) {
        this.element1 = element1;
    }

    public int getElement2() {
        return element2;
    }

    public void setElement2(int element2) {
        this.element2 = element2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(element1);
        dest.writeInt(element2);
    }


    /**
     * Refills an existing instance in the same order as the Parcel constructor. Reading a Parcel
     * written by writeToParcel therefore restores both values.
     */
    public void readFromParcel(Parcel in) {
        element1 = in.readFloat();
        element2 = in.readInt();
    }

    @Override
    public EchoSTRCUSimpleType explainToObject(byte[] bytes) {
        EchoSTRCUSimpleType simpleType = new EchoSTRCUSimpleType();
        SomeIpStruct floatSomeIpStruct = SomeIpStrTool.getSomeIpStructFloat(bytes);
        simpleType.setElement1(floatSomeIpStruct.getFloatValue());

        // The 8-bit read starts from the bytes left by the float read, not from the original
        // input.
        SomeIpStruct intSomeIpStruct = SomeIpStrTool.getSomeIpStructUint8(floatSomeIpStruct.getBytes());
        simpleType.setElement2(intSomeIpStruct.getValue());
        return simpleType;
    }


    @Override
    public byte[] explainObjectToBytes(EchoSTRCUSimpleType simpleType) {
        List<byte[]> bytes = new ArrayList<>();
        bytes.add(SomeIpStrTool.getSomeIpByte(simpleType.getElement1()));
        bytes.add(SomeIpStrTool.getSomeIpByte(simpleType.getElement2()));
        return SomeIpStrTool.combineBytes(bytes);
    }
}
