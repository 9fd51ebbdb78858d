/*
 * Holds the radio station that is currently playing (band, frequency text, name, saved flag and
 * image) and converts it both ways between a SomeIp byte payload and an Android Parcel.
 * explainToObject reads the fields in a fixed order, and each reader hands its leftover bytes to
 * the next. explainObjectToBytes writes the fields in that same order, so the two methods must
 * change together. writeToParcel, readFromParcel and the Parcel constructor likewise share one
 * field order. The string fields start empty rather than null, and hashCode and equals depend on
 * that.
 */
package com.fenrinor.svsomeiplibrary.beans.media;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.AryChangeTool;
import com.fenrinor.svsomeiplibrary.unitls.BitmapUtil;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class CurrentStationInformationStruct implements IExplainObject<CurrentStationInformationStruct> , Parcelable{

    private int stationBand;
    private String stationFrequency = "";
    private String stationName = "";
    private int stationSaved;
    private Bitmap stationImage;

    public int getStationBand() {
        return stationBand;
    }

    public void setStationBand(int stationBand) {
        this.stationBand = stationBand;
    }

    public String getStationFrequency() {
        return stationFrequency;
    }

    /**
     * Length limit passed to SomeIpStrTool.checkString, together with the setter name, every time
     * the frequency is set, including while explainToObject decodes a payload.
     */
    public static final int StationFrequency_Max_Length = 50;
    public void setStationFrequency(String stationFrequency) {
        this.stationFrequency = SomeIpStrTool.checkString(stationFrequency ,StationFrequency_Max_Length,"setStationFrequency");
    }

    public String getStationName() {
        return stationName;
    }

    /**
     * Limit that setStationName passes to checkString in the same way as the frequency limit.
     */
    public static final int StationName_Max_Length = 50;
    public void setStationName(String stationName) {
        this.stationName = SomeIpStrTool.checkString(stationName ,StationName_Max_Length,"setStationName");;
    }

    public int getStationSaved() {
        return stationSaved;
    }

    public void setStationSaved(int stationSaved) {
        this.stationSaved = stationSaved;
    }

    public Bitmap getStationImage() {
        return stationImage;
    }

    public void setStationImage(Bitmap stationImage) {
        this.stationImage = stationImage;
    }

    @Override
    public CurrentStationInformationStruct explainToObject(byte[] bytes) {
        CurrentStationInformationStruct currentStationInformationStruct = new CurrentStationInformationStruct();

        try {
            SomeIpStruct someIpStruct = SomeIpStrTool.checkAndGetSomeIpStruct(bytes,"CurrentStationInformationStruct");
            if (someIpStruct == null){
                return currentStationInformationStruct;
            }

            // Each reader returns a SomeIpStruct whose getBytes() feeds the next reader. The read
            // order band, frequency, name, saved, image must therefore match the write order in
            // explainObjectToBytes exactly, or every later field shifts.
            SomeIpStruct stationBandIpStruct = SomeIpStrTool.getSomeIpStructUint8(someIpStruct.getBytes());
            currentStationInformationStruct.setStationBand(stationBandIpStruct.getValue());

            SomeIpStruct stationFrequencyIpStruct = SomeIpStrTool.getSomeIpStructString(stationBandIpStruct.getBytes());
            currentStationInformationStruct.setStationFrequency(stationFrequencyIpStruct.getName());

            SomeIpStruct stationNameIpStruct = SomeIpStrTool.getSomeIpStructString(stationFrequencyIpStruct.getBytes());
            currentStationInformationStruct.setStationName(stationNameIpStruct.getName());

            SomeIpStruct stationSavedIpStruct = SomeIpStrTool.getSomeIpStructUint8(stationNameIpStruct.getBytes());
            currentStationInformationStruct.setStationSaved(stationSavedIpStruct.getValue());

            // The image is the last field, so nothing reads the bytes left after it.
            currentStationInformationStruct.setStationImage(SomeIpStrTool.getSomeIpStructBitmap(stationSavedIpStruct.getBytes()).getBitmap());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentStationInformationStruct;
    }

    @Override
    public byte[] explainObjectToBytes(CurrentStationInformationStruct currentStationInformationStruct) {
        List<byte[]> list = new ArrayList<>();
        list.add(new byte[]{AryChangeTool.IntToByte(currentStationInformationStruct.getStationBand())});
        list.add(SomeIpStrTool.getSomeIpByte(currentStationInformationStruct.getStationFrequency()));
        list.add(SomeIpStrTool.getSomeIpByte(currentStationInformationStruct.getStationName()));
        list.add(new byte[]{AryChangeTool.IntToByte(currentStationInformationStruct.getStationSaved())});
        list.add(SomeIpStrTool.getSomeIpByte(currentStationInformationStruct.getStationImage()));
        return SomeIpStrTool.combineBytesWithLength(list);
    }

    @Override
    public String toString() {
        return "CurrentStationInformationStruct{" +
                "stationImage=" + stationImage +
                ", stationBand=" + stationBand +
                ", stationFrequency='" + stationFrequency + '\'' +
                ", stationName='" + stationName + '\'' +
                ", stationSaved=" + stationSaved +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order int, string, string, int, parcelable is read back in the same order by
        // readFromParcel and by the Parcel constructor. Changing any one of the three alone breaks
        // round trips.
        dest.writeInt(stationBand);
        dest.writeString(stationFrequency);
        dest.writeString(stationName);
        dest.writeInt(stationSaved);
        dest.writeParcelable(stationImage,flags);
    }

    /**
     * Refills an existing instance from a Parcel. Values are assigned directly, so they skip the
     * checkString limits that the setters apply.
     */
    public void readFromParcel(Parcel dest){
        stationBand = dest.readInt();
        stationFrequency = dest.readString();
        stationName = dest.readString();
        stationSaved = dest.readInt();
        stationImage = dest.readParcelable(Bitmap.class.getClassLoader());
    }

    public CurrentStationInformationStruct() {
    }

    @Override
    public int hashCode() {
        // Adds the field hashes. Both strings are dereferenced, so they must be non-null when this
        // is called.
        return stationBand+stationFrequency.hashCode()+stationName.hashCode()+stationSaved+(stationImage == null ? 0 : stationImage.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CurrentStationInformationStruct currentStationInformationStruct = (CurrentStationInformationStruct)obj;
        boolean stationBandBool = this.stationBand == currentStationInformationStruct.getStationBand();
        boolean stationFrequencyBool = this.stationFrequency.equals(currentStationInformationStruct.getStationFrequency());
        boolean stationNameBool = this.stationName.equals(currentStationInformationStruct.getStationName());
        boolean stationSavedBool = this.stationSaved == currentStationInformationStruct.getStationSaved();
        // The images are compared through BitmapUtil.compareBitmap rather than Bitmap.equals.
        boolean stationImageBool = BitmapUtil.compareBitmap(this.stationImage,currentStationInformationStruct.getStationImage());

        return stationBandBool && stationFrequencyBool && stationNameBool & stationSavedBool & stationImageBool;
    }

    /**
     * Used by CREATOR. It reads in the same order as readFromParcel.
     */
    protected CurrentStationInformationStruct(Parcel in){
        stationBand = in.readInt();
        stationFrequency = in.readString();
        stationName = in.readString();
        stationSaved = in.readInt();
        stationImage = in.readParcelable(Bitmap.class.getClassLoader());
    }

    public static final Parcelable.Creator<CurrentStationInformationStruct> CREATOR =new Parcelable.Creator<CurrentStationInformationStruct>(){

        //创建一个对象的实例
        @Override
        public CurrentStationInformationStruct createFromParcel(Parcel source) {
            return new CurrentStationInformationStruct(source);
        }

        //创建对象组
        @Override
        public CurrentStationInformationStruct[] newArray(int size) {
            return new CurrentStationInformationStruct[size];
        }
    };

}
