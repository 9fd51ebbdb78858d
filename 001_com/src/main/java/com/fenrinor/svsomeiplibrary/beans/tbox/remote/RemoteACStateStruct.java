/*
 * Holds a remote air-conditioning setting and converts it two ways: to and from an Android Parcel
 * for passing between processes, and to and from a byte payload built with SomeIpStrTool. Each
 * conversion reads fields in the same order it writes them. The Parcel order is scheduleParam,
 * temperature, mode, volume, duration. The byte layout is string, float, uint8, uint8, uint16.
 * Decoding fills a new instance and leaves the receiver untouched.
 */
package com.fenrinor.svsomeiplibrary.beans.tbox.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 远程空调状态
 */
public class RemoteACStateStruct implements IExplainObject<RemoteACStateStruct>, Parcelable {

    /*
    schedule parameters
     */
    private String scheduleParam;

    /*
    remote ac temperature
                空调开启温度
     */
    private float remoteACTemperature;

    /*
    AC mode
                空调模式
     */
    private int acMode;

    /*
     volume
                开启空调的风量
     */
    private int volume;

    /**
     * Remote AC duration
     *                遥控空调持续时间
     */
    private int remoteACDuration;

    public RemoteACStateStruct() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. A Parcel carries no field tags, so if
     * either side is reordered, every later field receives another field's value.
     */
    protected RemoteACStateStruct(Parcel in) {
        scheduleParam = in.readString();
        remoteACTemperature = in.readFloat();
        acMode = in.readInt();
        volume = in.readInt();
        remoteACDuration = in.readInt();
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel. newArray supplies typed
     * arrays when a list of these objects is unmarshalled.
     */
    public static final Creator<RemoteACStateStruct> CREATOR = new Creator<RemoteACStateStruct>() {
        @Override
        public RemoteACStateStruct createFromParcel(Parcel in) {
            return new RemoteACStateStruct(in);
        }

        @Override
        public RemoteACStateStruct[] newArray(int size) {
            return new RemoteACStateStruct[size];
        }
    };

    public String getScheduleParam() {
        return scheduleParam;
    }

    public void setScheduleParam(String scheduleParam) {
        this.scheduleParam = scheduleParam;
    }

    public float getRemoteACTemperature() {
        return remoteACTemperature;
    }

    public void setRemoteACTemperature(float remoteACTemperature) {
        this.remoteACTemperature = remoteACTemperature;
    }

    public int getAcMode() {
        return acMode;
    }

    public void setAcMode(int acMode) {
        this.acMode = acMode;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getRemoteACDuration() {
        return remoteACDuration;
    }

    public void setRemoteACDuration(int remoteACDuration) {
        this.remoteACDuration = remoteACDuration;
    }

    /**
     * Returns 0 because no file descriptors or other special objects are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(scheduleParam);
        dest.writeFloat(remoteACTemperature);
        dest.writeInt(acMode);
        dest.writeInt(volume);
        dest.writeInt(remoteACDuration);
    }

    /**
     * Refills an existing instance in the same order as the Parcel constructor, so both readers
     * must stay in step with writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        scheduleParam = in.readString();
        remoteACTemperature = in.readFloat();
        acMode = in.readInt();
        volume = in.readInt();
        remoteACDuration = in.readInt();
    }

    /**
     * Never returns null. If the header check gives null, or any read throws, the fields decoded
     * so far are kept and the rest stay 0 or null. For example, a payload cut short inside the
     * float keeps scheduleParam, but temperature, mode, volume and duration stay 0.
     */
    @Override
    public RemoteACStateStruct explainToObject(byte[] data) {
        RemoteACStateStruct result = new RemoteACStateStruct();
        try {
            SomeIpStruct someIpStruct = SomeIpStrTool.checkAndGetSomeIpStruct(data, "RemoteACStateStruct");
            if (someIpStruct == null) {
                return result;
            }
            data = someIpStruct.getBytes();

            // each field is read from the bytes left over by the previous one
            someIpStruct = SomeIpStrTool.getSomeIpStructString(data);
            result.setScheduleParam(someIpStruct.getName());

            someIpStruct = SomeIpStrTool.getSomeIpStructFloat(someIpStruct.getBytes());
            result.setRemoteACTemperature(someIpStruct.getFloatValue());

            someIpStruct = SomeIpStrTool.getSomeIpStructUint8(someIpStruct.getBytes());
            result.setAcMode(someIpStruct.getValue());

            someIpStruct = SomeIpStrTool.getSomeIpStructUint8(someIpStruct.getBytes());
            result.setVolume(someIpStruct.getValue());

            // Duration is the last field, so the bytes remaining after it are not kept.
            result.setRemoteACDuration(SomeIpStrTool.getSomeIpStructUint16(someIpStruct.getBytes()).getValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The list order must mirror the read order in explainToObject. Duration goes through the
     * UInt16 helper to match its uint16 read. The encoder uses srcData, not the receiver, so any
     * instance can serve as the encoder.
     */
    @Override
    public byte[] explainObjectToBytes(RemoteACStateStruct srcData) {
        List<byte[]> list = new ArrayList<>();
        list.add(SomeIpStrTool.getSomeIpByte(srcData.getScheduleParam()));
        list.add(SomeIpStrTool.getSomeIpByte(srcData.getRemoteACTemperature()));
        list.add(SomeIpStrTool.getSomeIpByte(srcData.getAcMode()));
        list.add(SomeIpStrTool.getSomeIpByte(srcData.getVolume()));
        list.add(SomeIpStrTool.getSomeIpUInt16Byte(srcData.getRemoteACDuration()));
        return SomeIpStrTool.combineBytesWithLength(list);
    }
}
