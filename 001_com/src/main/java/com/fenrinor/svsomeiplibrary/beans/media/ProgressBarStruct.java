/*
 * Holds a progress display: duration and current-time strings of at most 10 bytes, plus a
 * percentage kept between 0 and 100. It converts to and from SOME/IP bytes and Android Parcels.
 * explainToObject unwraps the outer struct, then reads duration, currentTime and percentage in
 * order through the setters, so their checks apply. The Parcel constructor and readFromParcel
 * assign the fields directly in the same order that writeToParcel uses.
 */
package com.fenrinor.svsomeiplibrary.beans.media;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

/**
 * *ProgressBarStruct
 * String duration                   用于展示总时长 ≤10B
 * String currentTime                用于展示当前时长 ≤10B
 * Uint8_t percentage                最大：100   最小：0
 */

public class ProgressBarStruct implements IExplainObject<ProgressBarStruct>, Parcelable {
    private final String TAG = ProgressBarStruct.class.getSimpleName();
    /**
     * This is the byte limit that setDuration and setCurrentTime pass to
     * SomeIpStrTool.checkString.
     */
    private final int STR_MAX_LENGTH = 10; //设置max length
    /**
     * Both strings start as "--:--", which is what a failed or partial parse in explainToObject
     * leaves in place.
     */
    private  String duration = "--:--"; // also for total time
    private  String currentTime = "--:--";
    private int percentage;


    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = SomeIpStrTool.checkString(duration,STR_MAX_LENGTH," setDuration");
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = SomeIpStrTool.checkString(currentTime,STR_MAX_LENGTH," setCurrentTime");
    }

    public int getPercentage() {
        return percentage;
    }

    /**
     * set the percentage to 0~100,
     *  if the percentage is bigger than 100 ,so set the percentage to 100
     *  if the percentage is smaller than 0 ,so set the percentage to 0
     * @param percentage
     */
    public void setPercentage(int percentage) {
        // The value is clamped rather than rejected: 150 is stored as 100 and -5 as 0.
        if (percentage > 100) {
            Log.v(TAG,"percentage "+ percentage+" big  100, set to 100");
            percentage = 100;
        }
        if (percentage <0)
        {
            Log.v(TAG,"percentage "+ percentage+" less  0, set to 0");
            percentage = 0;
        }
        this.percentage = percentage;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(duration); //总时长
        dest.writeString(currentTime); //当前时间
        dest.writeInt(percentage); //百分比
    }

    /**
     * These direct assignments skip the string and percentage checks that the setters apply.
     */
    public void readFromParcel(Parcel dest)
    {
        duration = dest.readString(); //总时长
        currentTime = dest.readString(); //当前时间
        percentage = dest.readInt(); //百分比
    }
    @Override
    public ProgressBarStruct explainToObject(byte[] someipData) {

        ProgressBarStruct progressBarStruct = new ProgressBarStruct();

        // A parse exception is caught and printed. The returned struct keeps any fields set before
        // the failure and defaults for the rest.
        try
        {
            SomeIpStruct progressBarStructSomeIp = SomeIpStrTool.checkAndGetSomeIpStruct(someipData,"ProgressBarStruct");
            // A null header result returns the defaults: "--:--" for both times and 0 percent.
            if (progressBarStructSomeIp == null)return progressBarStruct;

            SomeIpStruct durationSomeIp = SomeIpStrTool.getSomeIpStructString(progressBarStructSomeIp.getBytes());
            progressBarStruct.setDuration(durationSomeIp.getName());

            // currentTime is read from the bytes left over after duration, and the percentage from
            // those left over after currentTime.
            SomeIpStruct currentTimeSomeIp = SomeIpStrTool.getSomeIpStructString(durationSomeIp.getBytes());
            progressBarStruct.setCurrentTime(currentTimeSomeIp.getName());

            SomeIpStruct percentageSomeIp = SomeIpStrTool.getSomeIpStructUint8(currentTimeSomeIp.getBytes());
            progressBarStruct.setPercentage(percentageSomeIp.getValue());


        }catch (Exception e)
        {
            e.printStackTrace();
        }

        return progressBarStruct;
    }


    public ProgressBarStruct() {
    }

    /**
     * The reads follow writeToParcel's order: duration, currentTime, percentage.
     */
    protected ProgressBarStruct(Parcel in) {
        duration = in.readString();
        currentTime = in.readString();
        percentage = in.readInt();
    }

    @Override
    public byte[] explainObjectToBytes(ProgressBarStruct progressBarStruct) {
        List<byte[]> payload = new ArrayList<>();

        byte[] duration = SomeIpStrTool.getSomeIpByte(progressBarStruct.getDuration());
        payload.add(duration);

        byte[] currentTime = SomeIpStrTool.getSomeIpByte(progressBarStruct.getCurrentTime());
        payload.add(currentTime);

        byte[] percentage = SomeIpStrTool.getSomeIpByte(progressBarStruct.getPercentage());
        payload.add(percentage);

        // The field order matches the read order in explainToObject, wrapped with a length by
        // combineBytesWithLength.
        return SomeIpStrTool.combineBytesWithLength(payload);
    }

    public static final Creator<ProgressBarStruct> CREATOR = new Creator<ProgressBarStruct>() {
        @Override
        public ProgressBarStruct createFromParcel(Parcel in) {
            return new ProgressBarStruct(in);
        }

        @Override
        public ProgressBarStruct[] newArray(int size) {
            return new ProgressBarStruct[size];
        }
    };
}
