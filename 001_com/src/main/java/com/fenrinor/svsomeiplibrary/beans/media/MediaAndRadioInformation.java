/*
 * Bundles current media metadata and current station information into one value and converts it
 * between a SomeIp byte payload and a Parcel. Decoding hands the payload to
 * CurrentMediaMetaDataStruct first. It then re-encodes that result to learn how many bytes were
 * consumed and passes the rest to CurrentStationInformationStruct. Encoding joins the two
 * children's encodings in the same order, and the Parcel methods also keep metadata before
 * station.
 */
package com.fenrinor.svsomeiplibrary.beans.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class MediaAndRadioInformation implements IExplainObject<MediaAndRadioInformation> , Parcelable{

    private CurrentMediaMetaDataStruct currentMediaMetaDataStruct;
    private CurrentStationInformationStruct currentStationInformationStruct;

    public CurrentMediaMetaDataStruct getCurrentMediaMetaDataStruct() {
        return currentMediaMetaDataStruct;
    }

    public void setCurrentMediaMetaDataStruct(CurrentMediaMetaDataStruct currentMediaMetaDataStruct) {
        this.currentMediaMetaDataStruct = currentMediaMetaDataStruct;
    }

    public CurrentStationInformationStruct getCurrentStationInformationStruct() {
        return currentStationInformationStruct;
    }

    public void setCurrentStationInformationStruct(CurrentStationInformationStruct currentStationInformationStruct) {
        this.currentStationInformationStruct = currentStationInformationStruct;
    }

    @Override
    public MediaAndRadioInformation explainToObject(byte[] bytes) {
        MediaAndRadioInformation mediaAndRadioInformation = new MediaAndRadioInformation();

        try {
            CurrentMediaMetaDataStruct currentMediaMetaDataStruct = new CurrentMediaMetaDataStruct();
            CurrentStationInformationStruct currentStationInformationStruct;
            SomeIpStruct someIpStruct = new SomeIpStruct();

            someIpStruct = SomeIpStrTool.checkAndGetSomeIpStruct(bytes,"MediaAndRadioInformation");
            if (someIpStruct == null){
                return mediaAndRadioInformation;
            }

            currentMediaMetaDataStruct = currentMediaMetaDataStruct.explainToObject(someIpStruct.getBytes());
            mediaAndRadioInformation.setCurrentMediaMetaDataStruct(currentMediaMetaDataStruct);

            // The metadata's consumed length is not reported by its decoder, so it is found by
            // encoding the decoded object again. The skip lands on the station's first byte only
            // if this re-encoding reproduces the consumed bytes exactly. Example: for a 120-byte
            // payload with an 80-byte re-encoding, arraycopy is given 80 and 40, which leaves the
            // last 40 bytes for the station decoder.
            byte[] temp = currentMediaMetaDataStruct.explainObjectToBytes(currentMediaMetaDataStruct);
            someIpStruct.setBytes(SomeIpStrTool.arraycopy(someIpStruct.getBytes(), temp.length,0,someIpStruct.getBytes().length - temp.length));

            currentStationInformationStruct = new CurrentStationInformationStruct();
            currentStationInformationStruct = currentStationInformationStruct.explainToObject(someIpStruct.getBytes());
            mediaAndRadioInformation.setCurrentStationInformationStruct(currentStationInformationStruct);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mediaAndRadioInformation;
    }

    @Override
    public byte[] explainObjectToBytes(MediaAndRadioInformation mediaAndRadioInformation) {
        List<byte[]> list = new ArrayList<>();
        list.add(mediaAndRadioInformation.getCurrentMediaMetaDataStruct().explainObjectToBytes(mediaAndRadioInformation.getCurrentMediaMetaDataStruct()));
        list.add(mediaAndRadioInformation.getCurrentStationInformationStruct().explainObjectToBytes(mediaAndRadioInformation.getCurrentStationInformationStruct()));
        return SomeIpStrTool.combineBytesWithLength(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Metadata is written first and station second, and both readFromParcel and the Parcel
        // constructor read them back in that order.
        dest.writeParcelable(currentMediaMetaDataStruct,flags);
        dest.writeParcelable(currentStationInformationStruct,flags);
    }

    public void readFromParcel(Parcel dest){
        currentMediaMetaDataStruct = dest.readParcelable(CurrentMediaMetaDataStruct.class.getClassLoader());
        currentStationInformationStruct = dest.readParcelable(CurrentStationInformationStruct.class.getClassLoader());
    }

    public MediaAndRadioInformation() {
    }

    @Override
    public int hashCode() {
        // Null-safe sum of the child hashes, so an empty instance hashes to 0.
        return (currentMediaMetaDataStruct == null ? 0 : currentMediaMetaDataStruct.hashCode())
                + (currentStationInformationStruct == null ? 0 : currentStationInformationStruct.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        MediaAndRadioInformation mediaAndRadioInformation = (MediaAndRadioInformation)obj;
        // Two values are equal when each child equals its counterpart by that child's own equals.
        // This object's children must be non-null, since their equals is called on them.
        return this.currentMediaMetaDataStruct.equals(mediaAndRadioInformation.getCurrentMediaMetaDataStruct())
                && this.currentStationInformationStruct.equals(mediaAndRadioInformation.getCurrentStationInformationStruct());
    }

    /**
     * Used by CREATOR. It reads both children with their own class loaders, in the same order as
     * readFromParcel.
     */
    protected MediaAndRadioInformation(Parcel in){
        currentMediaMetaDataStruct = in.readParcelable(CurrentMediaMetaDataStruct.class.getClassLoader());
        currentStationInformationStruct = in.readParcelable(CurrentStationInformationStruct.class.getClassLoader());
    }

    public static final Parcelable.Creator<MediaAndRadioInformation> CREATOR =new Parcelable.Creator<MediaAndRadioInformation>(){

        //创建一个对象的实例
        @Override
        public MediaAndRadioInformation createFromParcel(Parcel source) {
            return new MediaAndRadioInformation(source);
        }

        //创建对象组
        @Override
        public MediaAndRadioInformation[] newArray(int size) {
            return new MediaAndRadioInformation[size];
        }
    };

    @Override
    public String toString() {
        return "MediaAndRadioInformation{" +
                "currentMediaMetaDataStruct=" + currentMediaMetaDataStruct +
                ", currentStationInformationStruct=" + currentStationInformationStruct +
                '}';
    }
}
