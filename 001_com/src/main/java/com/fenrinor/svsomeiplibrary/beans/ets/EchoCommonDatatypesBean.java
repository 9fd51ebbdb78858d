/*
 * Maps a record of nine integer fields of mixed width and signedness between a byte sequence and a
 * Java object, and passes it through Android Parcels. explainToObject walks the bytes as a chain
 * of typed reads, where each read takes the bytes from the previous struct's getBytes(). The field
 * order in explainToObject, in explainObjectToBytes and in the Parcel methods must therefore stay
 * aligned. Unsigned 8-bit and 16-bit fields live in ints and the unsigned 32-bit field lives in a
 * long, so their full ranges stay non-negative. The signed 16-bit fields are shorts.
 */
package com.fenrinor.svsomeiplibrary.beans.ets;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class EchoCommonDatatypesBean implements IExplainObject<EchoCommonDatatypesBean> ,Parcelable {
    private int value1;// 0-255
    private int value2;// 0-255
    private int value3;// 0-65535
    private long value4;// 0-4294967295
    private int value5;// -128 to 127
    private short value6;// -32768 to 32767
    private int value7;// -2147483648 to 2147483647
    private short value8;// -32768 to 32767
    private int value9;// -2147483648 to 2147483647

    public EchoCommonDatatypesBean() {
    }

    /**
     * Mirrors writeToParcel field by field: eight int slots and one long slot. The shorts travel
     * as ints and are cast back. For example, -300 is written as the int -300 and read back as the
     * short -300.
     */
    protected EchoCommonDatatypesBean(Parcel in) {
        value1 = in.readInt();
        value2 = in.readInt();
        value3 = in.readInt();
        value4 = in.readLong();
        value5 = in.readInt();
        value6 = (short) in.readInt();
        value7 = in.readInt();
        value8 = (short) in.readInt();
        value9 = in.readInt();
    }

    /**
     * Lets Android rebuild beans from a Parcel through the protected constructor.
     */
    public static final Creator<EchoCommonDatatypesBean> CREATOR = new Creator<EchoCommonDatatypesBean>() {
        @Override
        public EchoCommonDatatypesBean createFromParcel(Parcel in) {
            return new EchoCommonDatatypesBean(in);
        }

        @Override
        public EchoCommonDatatypesBean[] newArray(int size) {
            return new EchoCommonDatatypesBean[size];
        }
    };

    public int getValue1() {
        return value1;
    }

    public void setValue1(int value1) {
        this.value1 = value1;
    }

    public int getValue2() {
        return value2;
    }

    public void setValue2(int value2) {
        this.value2 = value2;
    }

    public int getValue3() {
        return value3;
    }

    public void setValue3(int value3) {
        this.value3 = value3;
    }

    public long getValue4() {
        return value4;
    }

    public void setValue4(long value4) {
        this.value4 = value4;
    }

    public int getValue5() {
        return value5;
    }

    public void setValue5(int value5) {
        this.value5 = value5;
    }

    public short getValue6() {
        return value6;
    }

    public void setValue6(short value6) {
        this.value6 = value6;
    }

    public int getValue7() {
        return value7;
    }

    public void setValue7(int value7) {
        this.value7 = value7;
    }

    public short getValue8() {
        return value8;
    }

    public void setValue8(short value8) {
        this.value8 = value8;
    }

    public int getValue9() {
        return value9;
    }

    public void setValue9(int value9) {
        this.value9 = value9;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(value1);
        dest.writeInt(value2);
        dest.writeInt(value3);
        // This is the only long slot. Reading it with readInt on the other side would misalign
        // every field after it.
        dest.writeLong(value4);
        dest.writeInt(value5);
        // writeInt widens the short, which matches the (short) cast in the constructor.
        dest.writeInt(value6);
        dest.writeInt(value7);
        dest.writeInt(value8);
        dest.writeInt(value9);
    }

    @Override
    public EchoCommonDatatypesBean explainToObject(byte[] bytes) {
        EchoCommonDatatypesBean bean = new EchoCommonDatatypesBean();
        SomeIpStruct someIpStructUint8 = SomeIpStrTool.getSomeIpStructUint8(bytes);
        bean.setValue1(someIpStructUint8.getValue());

        SomeIpStruct someIpStructUint82 = SomeIpStrTool.getSomeIpStructUint8(someIpStructUint8.getBytes());
        bean.setValue2(someIpStructUint82.getValue());

        SomeIpStruct someIpStructUint16 = SomeIpStrTool.getSomeIpStructUint16(someIpStructUint82.getBytes());
        bean.setValue3(someIpStructUint16.getValue());

        SomeIpStruct someIpStructUint32 = SomeIpStrTool.getSomeIpStructUint32(someIpStructUint16.getBytes());
        // Uses getLongValue rather than getValue for the unsigned 32-bit field, matching its long
        // type.
        bean.setValue4(someIpStructUint32.getLongValue());

        SomeIpStruct someIpStructInt8= SomeIpStrTool.getSomeIpStructInt8(someIpStructUint32.getBytes());
        bean.setValue5(someIpStructInt8.getValue());

        SomeIpStruct someIpStructInt16 = SomeIpStrTool.getSomeIpStructInt16(someIpStructInt8.getBytes());
        // getValue returns an int, and the cast keeps its low 16 bits for the short field. For
        // example, an int of -2 stays -2 as a short.
        bean.setValue6((short) someIpStructInt16.getValue());

        SomeIpStruct someIpStructInt32 = SomeIpStrTool.getSomeIpStructInt32(someIpStructInt16.getBytes());
        bean.setValue7(someIpStructInt32.getValue());

        SomeIpStruct someIpStructInt162 = SomeIpStrTool.getSomeIpStructInt16(someIpStructInt32.getBytes());
        // This is the second int16, taken from the bytes after the first int32.
        bean.setValue8((short) someIpStructInt162.getValue());

        SomeIpStruct someIpStructInt322 = SomeIpStrTool.getSomeIpStructInt32(someIpStructInt162.getBytes());
        bean.setValue9(someIpStructInt322.getValue());
        return bean;
    }

    @Override
    public byte[] explainObjectToBytes(EchoCommonDatatypesBean echoCommonDatatypesBean) {
        List<byte[]> bytes = new ArrayList<>();
        bytes.add(SomeIpStrTool.getSomeIpByte(echoCommonDatatypesBean.getValue1()));
        bytes.add(SomeIpStrTool.getSomeIpByte(echoCommonDatatypesBean.getValue2()));
        bytes.add(SomeIpStrTool.getSomeIpUInt16Byte(echoCommonDatatypesBean.getValue3()));
        bytes.add(SomeIpStrTool.getLongTo4BytesSomeIpByte(echoCommonDatatypesBean.getValue4()));
        bytes.add(SomeIpStrTool.getSomeIpByte(echoCommonDatatypesBean.getValue5()));
        bytes.add(SomeIpStrTool.getSomeIpUInt16Byte(echoCommonDatatypesBean.getValue6()));
        bytes.add(SomeIpStrTool.getLongTo4BytesSomeIpByte(echoCommonDatatypesBean.getValue7()));
        bytes.add(SomeIpStrTool.getSomeIpUInt16Byte(echoCommonDatatypesBean.getValue8()));
        bytes.add(SomeIpStrTool.getLongTo4BytesSomeIpByte(echoCommonDatatypesBean.getValue9()));
        return SomeIpStrTool.combineBytes(bytes);
    }
}
