/*
 * Holds a float and an unsigned 8-bit value and converts them between a packed byte layout and
 * Android Parcels. explainToObject reads the float first and then reads the uint8 from the bytes
 * the float read hands on. explainObjectToBytes emits the same two pieces in that order through
 * combineBytes. The Parcel paths write the float as a Parcel float and the uint8 as a full int,
 * and the order must match in the constructor, writeToParcel and readFromParcel.
 */
package com.fenrinor.svsomeiplibrary.beans.ets;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class StructureSimple implements IExplainObject<StructureSimple>, Parcelable {

    /**
     * floatStructureSimple
     */
    private float floatStructureSimple;
    /**
     * uint8StructureSimple
     */
    private int uint8StructureSimple;

    public StructureSimple() {

    }

    /**
     * The read order, float then int, has to mirror writeToParcel, or the int would be read from
     * the float's bytes.
     */
    protected StructureSimple(Parcel in) {
        floatStructureSimple = in.readFloat();
        uint8StructureSimple = in.readInt();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.floatStructureSimple);
        // The uint8 value goes to the Parcel as a whole int, so widening it on the Parcel does not
        // affect the wire form.
        dest.writeInt(this.uint8StructureSimple);
    }

    public void readFromParcel(Parcel source) {
        this.floatStructureSimple = source.readFloat();
        this.uint8StructureSimple = source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StructureSimple> CREATOR = new Creator<StructureSimple>() {
        @Override
        public StructureSimple createFromParcel(Parcel source) {
            return new StructureSimple(source);
        }

        @Override
        public StructureSimple[] newArray(int size) {
            return new StructureSimple[size];
        }
    };

    public float getFloatStructureSimple() {
        return floatStructureSimple;
    }

    public void setFloatStructureSimple(float floatStructureSimple) {
        this.floatStructureSimple = floatStructureSimple;
    }

    public int getUint8StructureSimple() {
        return uint8StructureSimple;
    }

    public void setUint8StructureSimple(int uint8StructureSimple) {
        this.uint8StructureSimple = uint8StructureSimple;
    }

    @Override
    public StructureSimple explainToObject(byte[] _bytes) {
        StructureSimple bean = new StructureSimple();
        // The float is decoded from the front of the input, and struct.getBytes() carries the
        // remaining bytes forward.
        SomeIpStruct struct = SomeIpStrTool.getSomeIpStructFloat(_bytes);
        bean.setFloatStructureSimple(struct.getFloatValue());
        // The uint8 field comes from the bytes the float read handed back.
        SomeIpStruct struct2 = SomeIpStrTool.getSomeIpStructUint8(struct.getBytes());
        bean.setUint8StructureSimple(struct2.getValue());
        return bean;
    }

    @Override
    public byte[] explainObjectToBytes(StructureSimple _t) {
        List<byte[]> list = new ArrayList<>();
        // The float and int overloads of getSomeIpByte are chosen by the Java argument types,
        // giving a float-encoded piece and then an int-encoded piece, in the order explainToObject
        // reads them.
        list.add(SomeIpStrTool.getSomeIpByte(_t.getFloatStructureSimple()));
        list.add(SomeIpStrTool.getSomeIpByte(_t.getUint8StructureSimple()));
        byte[] array = SomeIpStrTool.combineBytes(list);
        return array;
    }
}
