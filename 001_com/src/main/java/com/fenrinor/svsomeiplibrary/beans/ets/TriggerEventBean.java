/*
 * Holds three unsigned 32-bit values, start, duration and debounceTime, as longs, and converts
 * them between a packed byte layout and Android Parcels. explainToObject reads the three in that
 * order, each uint32 read taking the bytes the previous one handed on. explainObjectToBytes emits
 * three 4-byte pieces in the same order. The Parcel paths write and read them as full longs in
 * that same order. Unlike SuspendServiceParamBean, start comes before duration here.
 */
package com.fenrinor.svsomeiplibrary.beans.ets;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class TriggerEventBean implements IExplainObject<TriggerEventBean>, Parcelable {

    /**
     * start
     */
    private long start;
    /**
     * duration
     */
    private long duration;
    /**
     * debounceTime
     */
    private long debounceTime;

    public TriggerEventBean() {
    }

    /**
     * The fields are read in the order writeToParcel writes them: start, duration, debounceTime.
     */
    protected TriggerEventBean(Parcel in) {
        start = in.readLong();
        duration = in.readLong();
        debounceTime = in.readLong();
    }

    public static final Creator<TriggerEventBean> CREATOR = new Creator<TriggerEventBean>() {
        @Override
        public TriggerEventBean createFromParcel(Parcel in) {
            return new TriggerEventBean(in);
        }

        @Override
        public TriggerEventBean[] newArray(int size) {
            return new TriggerEventBean[size];
        }
    };

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDebounceTime() {
        return debounceTime;
    }

    public void setDebounceTime(long debounceTime) {
        this.debounceTime = debounceTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.start);
        dest.writeLong(this.duration);
        dest.writeLong(this.debounceTime);
    }

    public void readFromParcel(Parcel source) {
        this.start = source.readLong();
        this.duration = source.readLong();
        this.debounceTime = source.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public TriggerEventBean explainToObject(byte[] _bytes) {
        TriggerEventBean bean = new TriggerEventBean();
        // The three reads run in sequence. struct.getBytes() feeds the duration read, and
        // struct2.getBytes() feeds the debounceTime read.
        SomeIpStruct struct = SomeIpStrTool.getSomeIpStructUint32(_bytes);
        bean.setStart(struct.getLongValue());
        SomeIpStruct struct2 = SomeIpStrTool.getSomeIpStructUint32(struct.getBytes());
        bean.setDuration(struct2.getLongValue());
        SomeIpStruct struct3 = SomeIpStrTool.getSomeIpStructUint32(struct2.getBytes());
        bean.setDebounceTime(struct3.getLongValue());
        return bean;
    }

    @Override
    public byte[] explainObjectToBytes(TriggerEventBean _t) {
        List<byte[]> list = new ArrayList<>();
        // Each long is narrowed to a 4-byte piece. With all three fields set, combineBytes joins
        // the three pieces in decode order.
        list.add(SomeIpStrTool.getLongTo4BytesSomeIpByte(_t.getStart()));
        list.add(SomeIpStrTool.getLongTo4BytesSomeIpByte(_t.getDuration()));
        list.add(SomeIpStrTool.getLongTo4BytesSomeIpByte(_t.getDebounceTime()));
        byte[] array = SomeIpStrTool.combineBytes(list);
        return array;
    }
}
