/*
 * Holds a service notification (an ID, a service type, a time point string and the notification
 * text) and converts it to and from a Parcel and a byte payload built with SomeIpStrTool. On the
 * wire the ID is a uint32 followed by three strings. In the Parcel the ID is a long followed by
 * the same three strings. The string setters apply checkString with limits 16, 19 and 1024, and
 * decoding goes through those setters. The Parcel readers assign fields directly.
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
 * @Description 服务通知
 */
public class ServiceNotifyCationStruct implements IExplainObject<ServiceNotifyCationStruct>, Parcelable {

    /*
    UniqueID
                唯一标识
     */
    private long uniqueID;

    /*
    ServiceType
                服务类型
     */
    private String serviceType;

    /*
    ServiceTimePointDataTime
                服务时间点
     */
    private String serviceTimePointDataTime;

    /*
    ServiceNotificationText
                服务通知
     */
    private String serviceNotificationText;

    public ServiceNotifyCationStruct() {
    }

    /**
     * Long first, then the three strings in the order writeToParcel writes them. No checkString is
     * applied here.
     */
    protected ServiceNotifyCationStruct(Parcel in) {
        uniqueID = in.readLong();
        serviceType = in.readString();
        serviceTimePointDataTime = in.readString();
        serviceNotificationText = in.readString();
    }

    public static final Creator<ServiceNotifyCationStruct> CREATOR = new Creator<ServiceNotifyCationStruct>() {
        @Override
        public ServiceNotifyCationStruct createFromParcel(Parcel in) {
            return new ServiceNotifyCationStruct(in);
        }

        @Override
        public ServiceNotifyCationStruct[] newArray(int size) {
            return new ServiceNotifyCationStruct[size];
        }
    };

    public long getUniqueID() {
        return uniqueID;
    }

    public void setUniqueID(long uniqueID) {
        this.uniqueID = uniqueID;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        // The literal 16 is the checkString limit for the type. Unlike the other classes, these
        // limits have no named constant.
        this.serviceType = SomeIpStrTool.checkString(serviceType, 16, "setServiceType");
    }

    public String getServiceTimePointDataTime() {
        return serviceTimePointDataTime;
    }

    public void setServiceTimePointDataTime(String serviceTimePointDataTime) {
        // The time point string is checked against 19.
        this.serviceTimePointDataTime = SomeIpStrTool.checkString(serviceTimePointDataTime, 19, "setServiceTimePointDataTime");
    }

    public String getServiceNotificationText() {
        return serviceNotificationText;
    }

    public void setServiceNotificationText(String serviceNotificationText) {
        // The notification text has the largest limit, 1024.
        this.serviceNotificationText = SomeIpStrTool.checkString(serviceNotificationText, 1024, "setServiceNotificationText");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uniqueID);
        dest.writeString(serviceType);
        dest.writeString(serviceTimePointDataTime);
        dest.writeString(serviceNotificationText);
    }

    /**
     * Mirrors the Parcel constructor's order and also skips checkString.
     */
    public void readFromParcel(Parcel in) {
        uniqueID = in.readLong();
        serviceType = in.readString();
        serviceTimePointDataTime = in.readString();
        serviceNotificationText = in.readString();
    }

    /**
     * Returns a new object, never null. Fields after a failed read keep their defaults. For
     * example, a payload that ends inside serviceType leaves uniqueID set and all three strings
     * null.
     */
    @Override
    public ServiceNotifyCationStruct explainToObject(byte[] data) {
        ServiceNotifyCationStruct result = new ServiceNotifyCationStruct();
        try {
            SomeIpStruct someIpStruct = SomeIpStrTool.checkAndGetSomeIpStruct(data, "ServiceNotifyCationStruct");
            if (someIpStruct == null) {
                return result;
            }
            data = someIpStruct.getBytes();

            // The ID is read as a uint32 and taken through getLongValue, so the value is not
            // sign-extended into a negative long.
            someIpStruct = SomeIpStrTool.getSomeIpStructUint32(data);
            result.setUniqueID(someIpStruct.getLongValue());

            someIpStruct = SomeIpStrTool.getSomeIpStructString(someIpStruct.getBytes());
            result.setServiceType(someIpStruct.getName());

            someIpStruct = SomeIpStrTool.getSomeIpStructString(someIpStruct.getBytes());
            result.setServiceTimePointDataTime(someIpStruct.getName());

            // The last string is read from the bytes left after the time point, and its remainder
            // is not used.
            result.setServiceNotificationText(SomeIpStrTool.getSomeIpStructString(someIpStruct.getBytes()).getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The ID uses the four-byte long helper to match the uint32 read. The strings follow in the
     * order explainToObject expects them.
     */
    @Override
    public byte[] explainObjectToBytes(ServiceNotifyCationStruct srcData) {
        List<byte[]> list = new ArrayList<>();
        list.add(SomeIpStrTool.getLongTo4BytesSomeIpByte(srcData.getUniqueID()));
        list.add(SomeIpStrTool.getSomeIpByte(srcData.getServiceType()));
        list.add(SomeIpStrTool.getSomeIpByte(srcData.getServiceTimePointDataTime()));
        list.add(SomeIpStrTool.getSomeIpByte(srcData.getServiceNotificationText()));
        return SomeIpStrTool.combineBytesWithLength(list);
    }

}
