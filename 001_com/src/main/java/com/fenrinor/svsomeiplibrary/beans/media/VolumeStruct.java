/*
 * Holds a volume level kept between 0 and 100 and a mute state, converted to and from SOME/IP
 * bytes and Android Parcels. explainToObject unwraps the outer struct with checkAndGetSomeIpStruct
 * and reads volume, then mute, through the setters. explainObjectToBytes writes the two fields in
 * the same order with a length wrapper. The Parcel constructor and readFromParcel read them in
 * writeToParcel's order and assign them directly.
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
 * *VolumeStruct
 * uint8_t volumePercent                0~100
 * uint8_t muteState
 */

public class VolumeStruct implements IExplainObject<VolumeStruct>, Parcelable {
    private final String TAG = VolumeStruct.class.getSimpleName();
    private int volumePercent;//0~100
    private int muteState;


    public int getVolumePercent() {
        return volumePercent;
    }

    /**
     * set the volumePercent to 0~100,
     * if the volumePercent is bigger than 100 ,so set the volumePercent to 100
     * if the volumePercent is smaller than 0 ,so set the volumePercent to 0
     *
     * @param volumePercent
     */
    public void setVolumePercent(int volumePercent) {
        // The value is clamped rather than rejected: 120 is stored as 100 and -3 as 0.
        if (volumePercent > 100) {
            Log.v(TAG, "volumePercent " + volumePercent + " big  100, set to 100");
            volumePercent = 100;
        }
        if (volumePercent < 0) {
            Log.v(TAG, "volumePercent " + volumePercent + " less  0, set to 0");
            volumePercent = 0;
        }
        this.volumePercent = volumePercent;
    }

    public int getMuteState() {
        return muteState;
    }

    /**
     * Unlike the volume, the mute state is stored without any range check.
     */
    public void setMuteState(int muteState) {
        this.muteState = muteState;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(volumePercent);
        dest.writeInt(muteState);

    }
    /**
     * These direct assignments skip the 0 to 100 clamp in setVolumePercent.
     */
    public void readFromParcel(Parcel dest)
    {
        volumePercent = dest.readInt();
        muteState = dest.readInt();
    }



    @Override
    public VolumeStruct explainToObject(byte[] someipData) {

        VolumeStruct volumeStruct = new VolumeStruct();
        // A parse exception is caught and printed, and the struct is returned with any fields
        // already set. A null header result returns volume 0 and mute 0.
        try {
            SomeIpStruct volumeStructSomeIp= SomeIpStrTool.checkAndGetSomeIpStruct(someipData,"VolumeStruct");
            if (volumeStructSomeIp == null)return volumeStruct;

            SomeIpStruct volumePercentSomeIp= SomeIpStrTool.getSomeIpStructUint8(volumeStructSomeIp.getBytes());
            volumeStruct.setVolumePercent(volumePercentSomeIp.getValue());

            // The mute state is read from the bytes left over after the volume.
            SomeIpStruct muteStateSomeIp= SomeIpStrTool.getSomeIpStructUint8(volumePercentSomeIp.getBytes());
            volumeStruct.setMuteState(muteStateSomeIp.getValue());
        }catch (Exception e)
        {
            e.printStackTrace();

        }
        return volumeStruct;
    }

    @Override
    public byte[] explainObjectToBytes(VolumeStruct volumeStruct) {
        List<byte[]> payload = new ArrayList<>();

        byte[] volumePercent = SomeIpStrTool.getSomeIpByte(volumeStruct.getVolumePercent());
        payload.add(volumePercent);
        byte[] muteState = SomeIpStrTool.getSomeIpByte(volumeStruct.getMuteState());
        payload.add(muteState);

        // The field order matches explainToObject, and combineBytesWithLength adds the wrapper
        // that checkAndGetSomeIpStruct removes.
        return SomeIpStrTool.combineBytesWithLength(payload);
    }

    public VolumeStruct() {
    }

    /**
     * The reads follow writeToParcel's order, volume then mute, with no clamping.
     */
    protected VolumeStruct(Parcel in) {
        volumePercent = in.readInt();
        muteState = in.readInt();
    }

    public static final Creator<VolumeStruct> CREATOR = new Creator<VolumeStruct>() {
        @Override
        public VolumeStruct createFromParcel(Parcel in) {
            return new VolumeStruct(in);
        }

        @Override
        public VolumeStruct[] newArray(int size) {
            return new VolumeStruct[size];
        }
    };
}
