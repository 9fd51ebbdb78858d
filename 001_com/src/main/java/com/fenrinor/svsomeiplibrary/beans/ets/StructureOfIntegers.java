/*
 * Holds two small integers and a list of unsigned 32-bit values, and converts them between a
 * packed byte layout and Android Parcels. Decoding reads member1 as uint8 and member2 as uint16,
 * each from the bytes the previous read hands on. It then takes a block of sub-bytes and splits it
 * into 4-byte elements. Encoding writes the same three parts in the same order, wrapping the
 * element list through SomeIpStrTool. The Parcel paths write member1, member2 and then the array,
 * and must read them back in that same order.
 */
package com.fenrinor.svsomeiplibrary.beans.ets;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class StructureOfIntegers implements IExplainObject<StructureOfIntegers>, Parcelable {

    /**
     * member1
     */
    private int member1;
    /**
     * member2
     */
    private int member2;
    /**
     * uint32Array2D
     */
    private long[] uint32Array2D;

    public StructureOfIntegers() {
    }

    protected StructureOfIntegers(Parcel in) {
        member1 = in.readInt();
        member2 = in.readInt();
        // createLongArray reads the array that writeLongArray produced. A null array written by
        // writeToParcel comes back as null.
        uint32Array2D = in.createLongArray();
    }

    public static final Creator<StructureOfIntegers> CREATOR = new Creator<StructureOfIntegers>() {
        @Override
        public StructureOfIntegers createFromParcel(Parcel in) {
            return new StructureOfIntegers(in);
        }

        @Override
        public StructureOfIntegers[] newArray(int size) {
            return new StructureOfIntegers[size];
        }
    };

    public int getMember1() {
        return member1;
    }

    public void setMember1(int member1) {
        this.member1 = member1;
    }

    public int getMember2() {
        return member2;
    }

    public void setMember2(int member2) {
        this.member2 = member2;
    }

    public long[] getUint32Array2D() {
        return uint32Array2D;
    }

    public void setUint32Array2D(long[] uint32Array2D) {
        this.uint32Array2D = uint32Array2D;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.member1);
        dest.writeInt(this.member2);
        // The uint32 values go to the Parcel as longs, because a Java int cannot hold values above
        // 2147483647, such as 4294967295.
        dest.writeLongArray(this.uint32Array2D);
    }

    public void readFromParcel(Parcel source) {
        this.member1 = source.readInt();
        this.member2 = source.readInt();
        this.uint32Array2D = source.createLongArray();
    }

    @Override
    public StructureOfIntegers explainToObject(byte[] _bytes) {
        StructureOfIntegers bean = new StructureOfIntegers();
        // The fields are read one after another, and each read works on the bytes handed back by
        // the previous one, so the read order is fixed.
        SomeIpStruct struct = SomeIpStrTool.getSomeIpStructUint8(_bytes);
        bean.setMember1(struct.getValue());
        SomeIpStruct struct2 = SomeIpStrTool.getSomeIpStructUint16(struct.getBytes());
        bean.setMember2(struct2.getValue());

        // The array's bytes are taken as one sub-block, and the loop below walks that block.
        SomeIpStruct struct3 = SomeIpStrTool.getSomeIpStructSubBytes(struct2.getBytes());
        List<Long> list = new ArrayList<>();
        // Each pass reads one uint32 from the front of the block and keeps its long value. For
        // example, a 12-byte block takes three passes and yields three elements.
        while (struct3.getSubBytes().length > 0) {
            SomeIpStruct value = SomeIpStrTool.getSomeIpStructUint32(struct3.getSubBytes());
            list.add(value.getLongValue());
            // This drops the 4 bytes just read, so the next pass starts at the next element and
            // the loop ends once the block is empty.
            struct3.setSubBytes(SomeIpStrTool.arraycopy(struct3.getSubBytes(), 4, 0, struct3.getSubBytes().length - 4));
        }

        // Copies the boxed Longs into a primitive long[] in the order they were read.
        long[] longArray = new long[list.size()];
        int charindex = 0;
        for (Long ch : list) longArray[charindex++] = ch;
        bean.setUint32Array2D(longArray);

        return bean;
    }

    @Override
    public byte[] explainObjectToBytes(StructureOfIntegers _t) {
        List<byte[]> list = new ArrayList<>();
        list.add(SomeIpStrTool.getSomeIpByte(_t.getMember1()));
        list.add(SomeIpStrTool.getSomeIpUInt16Byte(_t.getMember2()));
        List<byte[]> arrayList = new ArrayList<>();
        for (long uint32 : _t.getUint32Array2D()) {
            // Each element becomes a 4-byte piece. The list of pieces is then wrapped as a single
            // array value so that it mirrors the sub-block read in explainToObject.
            byte[] array = SomeIpStrTool.getLongTo4BytesSomeIpByte(uint32);
            arrayList.add(array);
        }

        byte[] array = SomeIpStrTool.getSomeIpByte(arrayList);
        list.add(array);
        array = SomeIpStrTool.combineBytes(list);
        return array;
    }
}
