/*
 * Holds a page number and a label number for a media list and converts them between a SomeIp
 * payload and a Parcel. Both conversions keep the order page then label. Decoding reads two uint8
 * values in sequence, each reader passing its leftover bytes to the next. Parcels are read back
 * through CREATOR, which uses the setters, since there is no Parcel constructor.
 */
package com.fenrinor.svsomeiplibrary.beans.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class MediaListActiveLableStruct implements IExplainObject<MediaListActiveLableStruct>, Parcelable {

    private int page;
    private int label;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(page);
        dest.writeInt(label);
    }

    public void readFromParcel(Parcel dest){
        page = dest.readInt();
        label = dest.readInt();
    }

    @Override
    public int hashCode() {
        // Simple sum, so swapped values collide. For example, page 1 with label 2 and page 2 with
        // label 1 both hash to 3, which is allowed because they are not equal.
        return page+label;
    }

    @Override
    public boolean equals(Object obj) {
        // Casts the argument and compares both ints. Equal objects get equal sums from hashCode.
        MediaListActiveLableStruct mediaListActiveLableStruct = (MediaListActiveLableStruct)obj;
        boolean pagebool = this.page == mediaListActiveLableStruct.getPage();
        boolean labelbool = this.label == mediaListActiveLableStruct.getLabel();

        return pagebool && labelbool;
    }

    @Override
    public MediaListActiveLableStruct explainToObject(byte[] bytes) {
        MediaListActiveLableStruct mediaListActiveLableStruct = new MediaListActiveLableStruct();

        try {
            SomeIpStruct someIpStruct = SomeIpStrTool.checkAndGetSomeIpStruct(bytes,"MediaListActiveLableStruct");
            if(someIpStruct == null){
                return mediaListActiveLableStruct;
            }

            SomeIpStruct pageIpStruct = SomeIpStrTool.getSomeIpStructUint8(someIpStruct.getBytes());
            mediaListActiveLableStruct.setPage(pageIpStruct.getValue());

            // The label is read from the bytes left after the page, so the two reads must stay in
            // this order.
            SomeIpStruct labelIpStruct = SomeIpStrTool.getSomeIpStructUint8(pageIpStruct.getBytes());
            mediaListActiveLableStruct.setLabel(labelIpStruct.getValue());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mediaListActiveLableStruct;
    }

    @Override
    public byte[] explainObjectToBytes(MediaListActiveLableStruct mediaListActiveLableStruct) {
        List<byte[]> list = new ArrayList<>();
        // Each int goes through SomeIpStrTool.getSomeIpByte(int). The pieces are joined with
        // combineBytesWithLength in the same page-then-label order that explainToObject reads.
        list.add(SomeIpStrTool.getSomeIpByte(mediaListActiveLableStruct.getPage()));
        list.add(SomeIpStrTool.getSomeIpByte(mediaListActiveLableStruct.getLabel()));
        return SomeIpStrTool.combineBytesWithLength(list);
    }


    public static final Parcelable.Creator<MediaListActiveLableStruct> CREATOR =new Parcelable.Creator<MediaListActiveLableStruct>(){

        //创建一个对象的实例
        @Override
        public MediaListActiveLableStruct createFromParcel(Parcel source) {
            // Builds the object through the setters, reading page then label to mirror
            // writeToParcel.
            MediaListActiveLableStruct mediaListActiveLableStruct = new MediaListActiveLableStruct();
            mediaListActiveLableStruct.setPage(source.readInt());
            mediaListActiveLableStruct.setLabel(source.readInt());
            return mediaListActiveLableStruct;
        }

        //创建对象组
        @Override
        public MediaListActiveLableStruct[] newArray(int size) {
            return new MediaListActiveLableStruct[size];
        }
    };
}
