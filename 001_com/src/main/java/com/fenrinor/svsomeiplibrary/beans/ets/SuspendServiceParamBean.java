/*
 * Holds two unsigned 32-bit values, duration and start, as longs, and converts them between a
 * packed byte layout and Android Parcels. explainToObject reads duration and then start, each as a
 * uint32, with the second read taking the bytes the first hands on. explainObjectToBytes writes
 * each as a 4-byte piece in the same order. The Parcel paths use full longs in the order duration
 * then start, which must stay the same in the constructor, writeToParcel and readFromParcel.
 */
package com.fenrinor.svsomeiplibrary.beans.ets;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class SuspendServiceParamBean implements IExplainObject<SuspendServiceParamBean>, Parcelable {

    /**
     * duration
     */
    private long duration;
    /**
     * start
     */
    private long start;

    public SuspendServiceParamBean() {
    }

    /**
     * The read order, duration then start, has to match writeToParcel.
     */
    protected SuspendServiceParamBean(Parcel in) {
        duration = in.readLong();
        start = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.duration);
        dest.writeLong(this.start);
    }

    public void readFromParcel(Parcel source) {
        this.duration = source.readLong();
        this.start = source.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SuspendServiceParamBean> CREATOR = new Creator<SuspendServiceParamBean>() {
        @Override
        public SuspendServiceParamBean createFromParcel(Parcel in) {
            return new SuspendServiceParamBean(in);
        }

        @Override
        public SuspendServiceParamBean[] newArray(int size) {
            return new SuspendServiceParamBean[size];
        }
    };

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    @Override
    public SuspendServiceParamBean explainToObject(byte[] _bytes) {
        SuspendServiceParamBean bean = new SuspendServiceParamBean();
        // The values are kept as long because a uint32 such as 4294967295 does not fit in a Java
        // int.
        SomeIpStruct struct = SomeIpStrTool.getSomeIpStructUint32(_bytes);
        bean.setDuration(struct.getLongValue());
        // start is read from the bytes left after duration, so on the wire duration comes first.
        SomeIpStruct struct2 = SomeIpStrTool.getSomeIpStructUint32(struct.getBytes());
        bean.setStart(struct2.getLongValue());
        return bean;
    }

    @Override
    public byte[] explainObjectToBytes(SuspendServiceParamBean _t) {
        List<byte[]> list = new ArrayList<>();
        // getLongTo4BytesSomeIpByte narrows each long to a 4-byte piece, matching the uint32 reads
        // in explainToObject. Duration is placed before start.
        list.add(SomeIpStrTool.getLongTo4BytesSomeIpByte(_t.getDuration()));
        list.add(SomeIpStrTool.getLongTo4BytesSomeIpByte(_t.getStart()));
        byte[] array = SomeIpStrTool.combineBytes(list);
        return array;
    }
}
