/*
 * Holds a media list entry's label name and singer, both capped by the setters through
 * SomeIpStrTool.checkString, and converts them between a SomeIp payload and a Parcel. Decoding
 * reads two strings in sequence, passing the leftover bytes from the first read to the second.
 * Encoding writes them in that same order, and the Parcel order is also label name then singer.
 */
package com.fenrinor.svsomeiplibrary.beans.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class MediaListLabelStruct implements IExplainObject<MediaListLabelStruct>, Parcelable {

    /**
     * Both limits are 100 and are passed to checkString with the setter name. They are final
     * instance fields, so every object carries the same values.
     */
    private final int LableName_Max_Length = 100;
    private final int Singer_Max_Length = 100;

    private String labelName = "";
    private String singer = "";

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = SomeIpStrTool.checkString(labelName,LableName_Max_Length,"setLabelName");
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = SomeIpStrTool.checkString(singer,Singer_Max_Length,"setSinger");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(labelName);
        dest.writeString(singer);
    }

    public void readFromParcel(Parcel dest){
        // Assigns the strings directly, so values read here skip the checkString limits. CREATOR,
        // by contrast, goes through the setters.
        labelName = dest.readString();
        singer = dest.readString();
    }

    @Override
    public int hashCode() {
        // Both strings are dereferenced, so they must be non-null. The empty-string defaults cover
        // a freshly constructed object.
        return labelName.hashCode() + singer.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Casts the argument and compares both strings by content, which matches the sum used in
        // hashCode.
        MediaListLabelStruct mediaListLabelStruct = (MediaListLabelStruct)obj;
        boolean labelnamebool = this.labelName.equals(mediaListLabelStruct.getLabelName());
        boolean singerbool = this.singer.equals(mediaListLabelStruct.getSinger());

        return labelnamebool && singerbool;
    }

    @Override
    public MediaListLabelStruct explainToObject(byte[] bytes) {
        MediaListLabelStruct mediaListLabelStruct = new MediaListLabelStruct();

        SomeIpStruct someIpStruct = SomeIpStrTool.checkAndGetSomeIpStruct(bytes,"MediaListLabelStruct");
        if(someIpStruct == null){
            return mediaListLabelStruct;
        }

        SomeIpStruct labelNameStruct = SomeIpStrTool.getSomeIpStructString(someIpStruct.getBytes());
        mediaListLabelStruct.setLabelName(labelNameStruct.getName());
        // The singer is read from the bytes left after the label name, so this order must match
        // explainObjectToBytes.
        SomeIpStruct singerStruct = SomeIpStrTool.getSomeIpStructString(labelNameStruct.getBytes());
        mediaListLabelStruct.setSinger(singerStruct.getName());
        return mediaListLabelStruct;
    }

    @Override
    public byte[] explainObjectToBytes(MediaListLabelStruct mediaListLabelStruct) {
        List<byte[]> list = new ArrayList<>();
        list.add(SomeIpStrTool.getSomeIpByte(mediaListLabelStruct.getLabelName()));
        list.add(SomeIpStrTool.getSomeIpByte(mediaListLabelStruct.getSinger()));
        return SomeIpStrTool.combineBytesWithLength(list);
    }

    public static final Parcelable.Creator<MediaListLabelStruct> CREATOR =new Parcelable.Creator<MediaListLabelStruct>(){

        //创建一个对象的实例
        @Override
        public MediaListLabelStruct createFromParcel(Parcel source) {
            // Goes through the setters, so strings taken from a Parcel are checked against the
            // 100-character limits again, which readFromParcel does not do.
            MediaListLabelStruct mediaListLabelStruct = new MediaListLabelStruct();
            mediaListLabelStruct.setLabelName(source.readString());
            mediaListLabelStruct.setSinger(source.readString());
            return mediaListLabelStruct;
        }

        //创建对象组
        @Override
        public MediaListLabelStruct[] newArray(int size) {
            return new MediaListLabelStruct[size];
        }
    };

}
