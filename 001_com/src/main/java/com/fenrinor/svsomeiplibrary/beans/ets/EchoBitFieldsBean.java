/*
 * Converts a record of three unsigned integers of different widths between a byte sequence and a
 * Java object, and carries it across Android process boundaries as a Parcelable. explainToObject
 * reads the fields as a chain, where each read is fed the bytes returned by the previous struct's
 * getBytes(). explainObjectToBytes writes the fields in the same order, so the two methods must
 * change together. The Parcel constructor, readFromParcel and writeToParcel share their own order
 * of int, int, long.
 */
package com.fenrinor.svsomeiplibrary.beans.ets;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class EchoBitFieldsBean implements IExplainObject<EchoBitFieldsBean> ,Parcelable {

    private int inValue0;
    private int inValue1;
    /**
     * Held as a long so that an unsigned 32-bit value as large as 4294967295 stays positive
     * instead of wrapping to a negative int.
     */
    private long inValue2;

    public EchoBitFieldsBean(){}

    /**
     * Reads the fields in the order writeToParcel writes them. Reordering either side shifts every
     * later value into the wrong field.
     */
    protected EchoBitFieldsBean(Parcel in) {
        inValue0 = in.readInt();
        inValue1 = in.readInt();
        inValue2 = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(inValue0);
        dest.writeInt(inValue1);
        dest.writeLong(inValue2);
    }

    public void readFromParcel(Parcel in) {
        inValue0 = in.readInt();
        inValue1 = in.readInt();
        inValue2 = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EchoBitFieldsBean> CREATOR = new Creator<EchoBitFieldsBean>() {
        @Override
        public EchoBitFieldsBean createFromParcel(Parcel in) {
            return new EchoBitFieldsBean(in);
        }

        @Override
        public EchoBitFieldsBean[] newArray(int size) {
            return new EchoBitFieldsBean[size];
        }
    };

    public int getInValue0() {
        return inValue0;
    }

    public void setInValue0(int inValue0) {
        this.inValue0 = inValue0;
    }

    public int getInValue1() {
        return inValue1;
    }

    public void setInValue1(int inValue1) {
        this.inValue1 = inValue1;
    }

    public long getInValue2() {
        return inValue2;
    }

    public void setInValue2(long inValue2) {
        this.inValue2 = inValue2;
    }

    @Override
    public EchoBitFieldsBean explainToObject(byte[] bytes) {
        EchoBitFieldsBean bitFieldsBean = new EchoBitFieldsBean();
        SomeIpStruct someIpStructUint8 = SomeIpStrTool.getSomeIpStructUint8(bytes);
        bitFieldsBean.setInValue0(someIpStructUint8.getValue());
        SomeIpStruct someIpStructUint16 = SomeIpStrTool.getSomeIpStructUint16(someIpStructUint8.getBytes());
        bitFieldsBean.setInValue1(someIpStructUint16.getValue());
        SomeIpStruct someIpStructUint32 = SomeIpStrTool.getSomeIpStructUint32(someIpStructUint16.getBytes());
        bitFieldsBean.setInValue2(someIpStructUint32.getLongValue());
        return bitFieldsBean;
    }

    @Override
    public byte[] explainObjectToBytes(EchoBitFieldsBean echoBitFieldsBean) {
        List<byte[]> bytes = new ArrayList<>();
        bytes.add(SomeIpStrTool.getSomeIpByte(echoBitFieldsBean.getInValue0()));
        bytes.add(SomeIpStrTool.getSomeIpUInt16Byte(echoBitFieldsBean.getInValue1()));
        bytes.add(SomeIpStrTool.getLongTo4BytesSomeIpByte(echoBitFieldsBean.getInValue2()));
        return SomeIpStrTool.combineBytes(bytes);
    }
}
