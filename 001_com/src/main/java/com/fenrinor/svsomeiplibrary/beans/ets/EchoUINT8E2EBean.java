/*
 * Converts a record of four unsigned 32-bit values (length, cRC_ID, alive, crc) and one unsigned
 * 8-bit value between bytes and an object, and passes it through Parcels. explainToObject reuses
 * one struct variable for four 32-bit reads, each fed the bytes returned by the previous read,
 * then reads the 8-bit value from what remains. explainObjectToBytes writes the same five fields
 * in the same order. The Parcel methods use four longs followed by one int.
 */
package com.fenrinor.svsomeiplibrary.beans.ets;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class EchoUINT8E2EBean implements IExplainObject<EchoUINT8E2EBean> ,Parcelable {
    /**
     * The four 32-bit values are longs, so values above 2147483647, such as 4294967295, stay
     * positive.
     */
    private long length;
    private long cRC_ID;
    private long alive;
    private long crc;
    private int uINT8Value;

    public EchoUINT8E2EBean() {
    }

    /**
     * Must read in the write order of writeToParcel: four longs, then one int. A mismatch shifts
     * uINT8Value and every long after the mismatch.
     */
    protected EchoUINT8E2EBean(Parcel in) {
        length = in.readLong();
        cRC_ID = in.readLong();
        alive = in.readLong();
        crc = in.readLong();
        uINT8Value = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(length);
        dest.writeLong(cRC_ID);
        dest.writeLong(alive);
        dest.writeLong(crc);
        dest.writeInt(uINT8Value);
    }

    /**
     * Uses the same order as the constructor to refill an existing bean.
     */
    public void readFromParcel(Parcel in) {
        length = in.readLong();
        cRC_ID = in.readLong();
        alive = in.readLong();
        crc = in.readLong();
        uINT8Value = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EchoUINT8E2EBean> CREATOR = new Creator<EchoUINT8E2EBean>() {
        @Override
        public EchoUINT8E2EBean createFromParcel(Parcel in) {
            return new EchoUINT8E2EBean(in);
        }

        @Override
        public EchoUINT8E2EBean[] newArray(int size) {
            return new EchoUINT8E2EBean[size];
        }
    };

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public long getcRC_ID() {
        return cRC_ID;
    }

    public void setcRC_ID(long cRC_ID) {
        this.cRC_ID = cRC_ID;
    }

    public long getAlive() {
        return alive;
    }

    public void setAlive(long alive) {
        this.alive = alive;
    }

    public long getCrc() {
        return crc;
    }

    public void setCrc(long crc) {
        this.crc = crc;
    }

    public int getuINT8Value() {
        return uINT8Value;
    }

    public void setuINT8Value(int uINT8Value) {
        this.uINT8Value = uINT8Value;
    }

    @Override
    public EchoUINT8E2EBean explainToObject(byte[] bytes) {
        EchoUINT8E2EBean e2EBean = new EchoUINT8E2EBean();
        // Each reassignment replaces longSomeIpStruct with the next read, so the order of these
        // lines is the field order in the bytes. Swapping two setter lines swaps their decoded
        // values.
        SomeIpStruct longSomeIpStruct = SomeIpStrTool.getSomeIpStructUint32(bytes);
        e2EBean.setLength(longSomeIpStruct.getLongValue());
        longSomeIpStruct = SomeIpStrTool.getSomeIpStructUint32(longSomeIpStruct.getBytes());
        e2EBean.setcRC_ID(longSomeIpStruct.getLongValue());
        longSomeIpStruct = SomeIpStrTool.getSomeIpStructUint32(longSomeIpStruct.getBytes());
        e2EBean.setAlive(longSomeIpStruct.getLongValue());
        longSomeIpStruct = SomeIpStrTool.getSomeIpStructUint32(longSomeIpStruct.getBytes());
        e2EBean.setCrc(longSomeIpStruct.getLongValue());
        // The 8-bit read starts from the bytes handed back by the crc read, the last of the four
        // 32-bit reads.
        SomeIpStruct intsomeIpStruct = SomeIpStrTool.getSomeIpStructUint8(longSomeIpStruct.getBytes());
        e2EBean.setuINT8Value(intsomeIpStruct.getValue());
        return e2EBean;
    }

    @Override
    public byte[] explainObjectToBytes(EchoUINT8E2EBean e2EBean) {
        List<byte[]> bytes = new ArrayList<>();
        bytes.add(SomeIpStrTool.getLongTo4BytesSomeIpByte(e2EBean.getLength()));
        bytes.add(SomeIpStrTool.getLongTo4BytesSomeIpByte(e2EBean.getcRC_ID()));
        bytes.add(SomeIpStrTool.getLongTo4BytesSomeIpByte(e2EBean.getAlive()));
        bytes.add(SomeIpStrTool.getLongTo4BytesSomeIpByte(e2EBean.getCrc()));
        bytes.add(SomeIpStrTool.getSomeIpByte(e2EBean.getuINT8Value()));
        return SomeIpStrTool.combineBytes(bytes);
    }
}
