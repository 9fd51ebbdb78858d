/*
 * Holds a scheduled seat-heating setting and converts it to and from an Android Parcel and a byte
 * payload built with SomeIpStrTool. The Parcel order is scheduleParam, temperature, volume,
 * duration. The byte layout is string, float, uint8, uint16. Each writer and its reader must keep
 * the same order, because neither format names its fields.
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
 * @Description 座椅加热状态
 */
public class RemoteSeatHeatingStateStruct implements IExplainObject<RemoteSeatHeatingStateStruct>, Parcelable {

    /*
    schedule parameters
     */
    private String scheduleParam;

    /*
    Seat heating temperature
                座椅加热温度
     */
    private float seatHeatingTemperature;

    /*
    volume
                开启座椅加热时所需的电量下限
     */
    private int volume;

    /*
    Seat heating duration
                座椅预约加热持续时间
     */
    private int seatHeatingDuration;

    public RemoteSeatHeatingStateStruct() {
    }

    /**
     * Must read in the order writeToParcel writes. A swap here leaves volume and duration holding
     * each other's values with no error raised.
     */
    protected RemoteSeatHeatingStateStruct(Parcel in) {
        scheduleParam = in.readString();
        seatHeatingTemperature = in.readFloat();
        volume = in.readInt();
        seatHeatingDuration = in.readInt();
    }

    /**
     * Required by Android to unmarshal this Parcelable. newArray lets typed arrays of these
     * objects be created.
     */
    public static final Creator<RemoteSeatHeatingStateStruct> CREATOR = new Creator<RemoteSeatHeatingStateStruct>() {
        @Override
        public RemoteSeatHeatingStateStruct createFromParcel(Parcel in) {
            return new RemoteSeatHeatingStateStruct(in);
        }

        @Override
        public RemoteSeatHeatingStateStruct[] newArray(int size) {
            return new RemoteSeatHeatingStateStruct[size];
        }
    };

    public String getScheduleParam() {
        return scheduleParam;
    }

    public void setScheduleParam(String scheduleParam) {
        this.scheduleParam = scheduleParam;
    }

    public float getSeatHeatingTemperature() {
        return seatHeatingTemperature;
    }

    public void setSeatHeatingTemperature(float seatHeatingTemperature) {
        this.seatHeatingTemperature = seatHeatingTemperature;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getSeatHeatingDuration() {
        return seatHeatingDuration;
    }

    public void setSeatHeatingDuration(int seatHeatingDuration) {
        this.seatHeatingDuration = seatHeatingDuration;
    }

    /**
     * Returns 0 because only plain strings, floats and ints are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(scheduleParam);
        dest.writeFloat(seatHeatingTemperature);
        dest.writeInt(volume);
        dest.writeInt(seatHeatingDuration);
    }

    /**
     * Repeats the constructor's read order on an existing instance. Keep it in step with
     * writeToParcel whenever a field is added.
     */
    public void readFromParcel(Parcel in) {
        scheduleParam = in.readString();
        seatHeatingTemperature = in.readFloat();
        volume = in.readInt();
        seatHeatingDuration = in.readInt();
    }

    /**
     * Always returns an object. When the header check yields null the fields keep their defaults.
     * When a read throws, only fields before the failure are set. For example, a payload ending
     * after the float gives a set scheduleParam and temperature, with volume and duration 0.
     */
    @Override
    public RemoteSeatHeatingStateStruct explainToObject(byte[] data) {
        RemoteSeatHeatingStateStruct result = new RemoteSeatHeatingStateStruct();
        try {
            SomeIpStruct someIpStruct = SomeIpStrTool.checkAndGetSomeIpStruct(data, "RemoteSeatHeatingStateStruct");
            if (someIpStruct == null) {
                return result;
            }
            data = someIpStruct.getBytes();

            // each field is read from the bytes left over by the previous one
            someIpStruct = SomeIpStrTool.getSomeIpStructString(data);
            result.setScheduleParam(someIpStruct.getName());

            someIpStruct = SomeIpStrTool.getSomeIpStructFloat(someIpStruct.getBytes());
            result.setSeatHeatingTemperature(someIpStruct.getFloatValue());

            someIpStruct = SomeIpStrTool.getSomeIpStructUint8(someIpStruct.getBytes());
            result.setVolume(someIpStruct.getValue());

            // Duration is read from the bytes left after volume's uint8 and is the final field.
            result.setSeatHeatingDuration(SomeIpStrTool.getSomeIpStructUint16(someIpStruct.getBytes()).getValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Must add fields in the same order explainToObject reads them. Duration uses the UInt16
     * helper to match its uint16 read.
     */
    @Override
    public byte[] explainObjectToBytes(RemoteSeatHeatingStateStruct srcData) {
        List<byte[]> list = new ArrayList<>();
        list.add(SomeIpStrTool.getSomeIpByte(srcData.getScheduleParam()));
        list.add(SomeIpStrTool.getSomeIpByte(srcData.getSeatHeatingTemperature()));
        list.add(SomeIpStrTool.getSomeIpByte(srcData.getVolume()));
        list.add(SomeIpStrTool.getSomeIpUInt16Byte(srcData.getSeatHeatingDuration()));
        return SomeIpStrTool.combineBytesWithLength(list);
    }

}
