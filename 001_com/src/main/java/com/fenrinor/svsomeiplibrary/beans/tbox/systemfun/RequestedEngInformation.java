/*
 * Carries two strings, software information and a component ID, in a Parcel and in a byte payload
 * built with SomeIpStrTool. Both formats place softwareInfo before compID. The setters pass each
 * value through checkString, with limits of 511 and 255, and decoding uses those setters. The
 * Parcel readers assign fields directly and skip the check.
 */
package com.fenrinor.svsomeiplibrary.beans.tbox.systemfun;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 请求工程信息
 */
public class RequestedEngInformation implements IExplainObject<RequestedEngInformation>, Parcelable {

    /*
    software information
     */
    private String softwareInfo;
    /**
     * Length limit given to checkString by setSoftwareInfo.
     */
    public static final int softwareInfo_Max_Length = 511;

    /*
    driver component ID
     */
    private String compID;
    /**
     * Length limit given to checkString by setCompID.
     */
    public static final int compID_Max_Length = 255;

    public RequestedEngInformation() {
    }

    /**
     * softwareInfo is read first, as written. Fields are assigned directly, so the length checks
     * do not apply.
     */
    protected RequestedEngInformation(Parcel in) {
        softwareInfo = in.readString();
        compID = in.readString();
    }

    public static final Creator<RequestedEngInformation> CREATOR = new Creator<RequestedEngInformation>() {
        @Override
        public RequestedEngInformation createFromParcel(Parcel in) {
            return new RequestedEngInformation(in);
        }

        @Override
        public RequestedEngInformation[] newArray(int size) {
            return new RequestedEngInformation[size];
        }
    };

    public String getSoftwareInfo() {
        return softwareInfo;
    }

    public void setSoftwareInfo(String softwareInfo) {
        this.softwareInfo = SomeIpStrTool.checkString(softwareInfo, softwareInfo_Max_Length, "setSoftwareInfo");
    }

    public String getCompID() {
        return compID;
    }

    public void setCompID(String compID) {
        this.compID = SomeIpStrTool.checkString(compID, compID_Max_Length, "setCompID");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(softwareInfo);
        dest.writeString(compID);
    }

    /**
     * Same order as the Parcel constructor, also without checkString.
     */
    public void readFromParcel(Parcel in) {
        softwareInfo = in.readString();
        compID = in.readString();
    }

    /**
     * Returns a new object. If the first string is read but the second read throws, softwareInfo
     * is set and compID stays null.
     */
    @Override
    public RequestedEngInformation explainToObject(byte[] data) {
        RequestedEngInformation result = new RequestedEngInformation();
        try {
            SomeIpStruct someIpStruct = SomeIpStrTool.checkAndGetSomeIpStruct(data, "RequestedEngInformation");
            if (someIpStruct == null) {
                return result;
            }
            data = someIpStruct.getBytes();

            someIpStruct = SomeIpStrTool.getSomeIpStructString(data);
            result.setSoftwareInfo(someIpStruct.getName());

            // compID is decoded from the bytes left after softwareInfo and passes through the
            // 255-limit setter.
            result.setCompID(SomeIpStrTool.getSomeIpStructString(someIpStruct.getBytes()).getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * softwareInfo first, compID second, matching explainToObject.
     */
    @Override
    public byte[] explainObjectToBytes(RequestedEngInformation srcData) {
        List<byte[]> list = new ArrayList<>();
        list.add(SomeIpStrTool.getSomeIpByte(srcData.getSoftwareInfo()));
        list.add(SomeIpStrTool.getSomeIpByte(srcData.getCompID()));
        return SomeIpStrTool.combineBytesWithLength(list);
    }

}
