/*
 * Pairs a numeric audio source with a display name of at most 50 characters, and converts the pair
 * to and from SOME/IP bytes and an Android Parcel. explainToObject first unwraps an outer struct
 * with checkAndGetSomeIpStruct. It then reads a uint8 source, and reads the name from the bytes
 * that read returned. explainObjectToBytes writes the same two fields and wraps them with
 * combineBytesWithLength. On any decode exception the stack trace is printed and the partly filled
 * object is returned.
 */
package com.fenrinor.svsomeiplibrary.beans.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class AudioSourceStruct implements IExplainObject<AudioSourceStruct>, Parcelable {

    private final int SourceName_Max_Length = 50;

    /**
     * Decoded through getSomeIpStructUint8 but stored as an int, which holds any unsigned 8-bit
     * value.
     */
    private int audioSource;

    private String sourceName = "";

    public int getAudioSource() {
        return audioSource;
    }

    public void setAudioSource(int audioSource) {
        this.audioSource = audioSource;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        // Decoded names also pass through this check, so a name over SourceName_Max_Length is
        // handled here the same way as one a caller supplies.
        this.sourceName = SomeIpStrTool.checkString(sourceName, SourceName_Max_Length, " setSourceName");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.audioSource);
        dest.writeString(this.sourceName);
    }

    public void readFromParcel(Parcel source) {
        this.audioSource = source.readInt();
        this.sourceName = source.readString();
    }

    @Override
    public AudioSourceStruct explainToObject(byte[] bytes) {
        AudioSourceStruct result = new AudioSourceStruct();
        try {
            SomeIpStruct rootSomeipStruct = SomeIpStrTool.checkAndGetSomeIpStruct(bytes, "AudioSourceStruct");
            // A null outer struct means the input failed the check; the caller then gets the
            // default object, with source 0 and an empty name.
            if (rootSomeipStruct == null) {
                return result;
            }

            SomeIpStruct someIpStruct = SomeIpStrTool.getSomeIpStructUint8(rootSomeipStruct.getBytes());
            result.setAudioSource(someIpStruct.getValue());

            SomeIpStruct someIpStruct1 = SomeIpStrTool.getSomeIpStructString(someIpStruct.getBytes());
            result.setSourceName(someIpStruct1.getName());

        }catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public byte[] explainObjectToBytes(AudioSourceStruct value) {
        List<byte[]> bufferList = new ArrayList<>();
        // The int overload of getSomeIpByte is used here, while the decoder reads this field back
        // as a uint8.
        bufferList.add(SomeIpStrTool.getSomeIpByte(value.getAudioSource()));
        bufferList.add(SomeIpStrTool.getSomeIpByte(value.getSourceName()));
        return SomeIpStrTool.combineBytesWithLength(bufferList);
    }

    public AudioSourceStruct() {
    }

    protected AudioSourceStruct(Parcel in) {
        this.audioSource = in.readInt();
        this.sourceName = in.readString();
    }

    public static final Parcelable.Creator<AudioSourceStruct> CREATOR = new Parcelable.Creator<AudioSourceStruct>() {
        @Override
        public AudioSourceStruct createFromParcel(Parcel source) {
            return new AudioSourceStruct(source);
        }

        @Override
        public AudioSourceStruct[] newArray(int size) {
            return new AudioSourceStruct[size];
        }
    };
}
