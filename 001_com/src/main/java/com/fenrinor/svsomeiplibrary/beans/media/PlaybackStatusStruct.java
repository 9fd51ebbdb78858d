/*
 * Holds a playback state and a playback mode as two uint8 fields, converted to and from SOME/IP
 * bytes and Android Parcels. explainToObject unwraps the outer struct with checkAndGetSomeIpStruct
 * and then reads state and mode in order. explainObjectToBytes writes them in that order with a
 * length wrapper. writeToParcel, readFromParcel and the Parcel constructor all use the same order:
 * state, then mode.
 */
package com.fenrinor.svsomeiplibrary.beans.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

/**
 * *PlaybackStatusStruct
 * uint8 playbackState
 * uint8 playbackMode
 */

public class PlaybackStatusStruct implements  IExplainObject<PlaybackStatusStruct>,Parcelable {
    private int playbackState;
    private int playbackMode;

    public PlaybackStatusStruct() {
    }
    public int getPlaybackState() {
        return playbackState;
    }

    public void setPlaybackState(int playbackState) {
        this.playbackState = playbackState;
    }

    public int getPlaybackMode() {
        return playbackMode;
    }

    public void setPlaybackMode(int playbackMode) {
        this.playbackMode = playbackMode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(playbackState);
        dest.writeInt(playbackMode);
    }

    public void readFromParcel(Parcel dest)
    {
        playbackState = dest.readInt();
        playbackMode = dest .readInt();
    }
    @Override
    public PlaybackStatusStruct explainToObject(byte[] someipData) {
        PlaybackStatusStruct playbackStatusStruct = new PlaybackStatusStruct();
        // Any exception is caught and printed, so the caller always gets a struct back. Fields
        // read before the failure keep their values and the rest stay 0.
        try
        {

            SomeIpStruct playbackStatusStructSomeIp = SomeIpStrTool.checkAndGetSomeIpStruct(someipData,"PlaybackStatusStruct");
            // On a failed header check this returns a struct whose state and mode are both 0.
            if (playbackStatusStructSomeIp == null)return playbackStatusStruct;
            byte[] playbackStatusSomeIpstructBytes = playbackStatusStructSomeIp.getBytes();
            SomeIpStruct playbackStateSomeIp = SomeIpStrTool.getSomeIpStructUint8(playbackStatusSomeIpstructBytes);
            playbackStatusStruct.setPlaybackState(playbackStateSomeIp.getValue());

            // The mode is read from the bytes left over after the state.
            SomeIpStruct playbackModeSomeIp= SomeIpStrTool.getSomeIpStructUint8(playbackStateSomeIp.getBytes());
            playbackStatusStruct.setPlaybackMode(playbackModeSomeIp.getValue());

        }catch (Exception e)
        {
            e.printStackTrace();
        }
        return playbackStatusStruct;
    }


    @Override
    public byte[] explainObjectToBytes(PlaybackStatusStruct playbackStatusStruct) {
        List<byte[]> payload = new ArrayList<>();

        byte[] playbackState = SomeIpStrTool.getSomeIpByte(playbackStatusStruct.getPlaybackState());
        payload.add(playbackState);

        byte[] playbackMode = SomeIpStrTool.getSomeIpByte(playbackStatusStruct.getPlaybackMode());
        payload.add(playbackMode);

        // combineBytesWithLength adds the wrapper that checkAndGetSomeIpStruct removes in
        // explainToObject.
        return SomeIpStrTool.combineBytesWithLength(payload);
    }

    protected PlaybackStatusStruct(Parcel in) {
        playbackState = in.readInt();
        playbackMode = in.readInt();
    }

    public static final Creator<PlaybackStatusStruct> CREATOR = new Creator<PlaybackStatusStruct>() {
        @Override
        public PlaybackStatusStruct createFromParcel(Parcel in) {
            return new PlaybackStatusStruct(in);
        }

        @Override
        public PlaybackStatusStruct[] newArray(int size) {
            return new PlaybackStatusStruct[size];
        }
    };

    @Override
    public int hashCode() {
        // Weighting the fields by 2 and 3 makes swapped values hash apart: state 1 and mode 2 give
        // 8, while state 2 and mode 1 give 7.
        return (this.playbackState*2 +this.playbackMode*3);
    }

    @Override
    public boolean equals(Object other) {
        PlaybackStatusStruct playbackStatusStruct = (PlaybackStatusStruct) other;
        return (this.playbackState == playbackStatusStruct.getPlaybackState() && this.playbackMode == playbackStatusStruct.getPlaybackMode()) ;
    }

}
