/*
 * Holds one service notification, a numeric ID plus three text fields, and converts it between
 * SOME/IP bytes, this object and an Android Parcel. explainToObject unwraps an outer struct with
 * checkAndGetSomeIpStruct. It then reads a 32-bit unsigned ID and three strings in a chain, each
 * read starting from the bytes the previous read returned. explainObjectToBytes writes the same
 * four fields in the same order and wraps them with combineBytesWithLength. The Parcel writer,
 * readFromParcel and the Parcel constructor all depend on one field order: ID, type, time, text.
 */
package com.fenrinor.svsomeiplibrary.beans.hu_system;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class ServiceNotifcationStruct implements IExplainObject<ServiceNotifcationStruct>, Parcelable {
    /**
     * 通知的唯一ID
     */
    private long uniqueID;
    /**
     * 分区类型
     */
    private String serviceType = "";
    /**
     * 通知日期时间
     */
    private String serviceTimePointDataTime = "";
    /**
     * 通知文本
     */
    private String serviceNotificationText = "";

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
        this.serviceType = serviceType;
    }

    public String getServiceTimePointDataTime() {
        return serviceTimePointDataTime;
    }

    public void setServiceTimePointDataTime(String serviceTimePointDataTime) {
        this.serviceTimePointDataTime = serviceTimePointDataTime;
    }

    public String getServiceNotificationText() {
        return serviceNotificationText;
    }

    public void setServiceNotificationText(String serviceNotificationText) {
        this.serviceNotificationText = serviceNotificationText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match readFromParcel and the Parcel constructor exactly,
        // because Parcel values are positional and inserting or swapping one write shifts every
        // later read.
        dest.writeLong(this.uniqueID);
        dest.writeString(this.serviceType);
        dest.writeString(this.serviceTimePointDataTime);
        dest.writeString(this.serviceNotificationText);
    }

    /**
     * Refills an existing instance in place, unlike CREATOR, which builds a new one; both read in
     * the order writeToParcel wrote.
     */
    public void readFromParcel(Parcel source) {
        this.uniqueID = source.readLong();
        this.serviceType = source.readString();
        this.serviceTimePointDataTime = source.readString();
        this.serviceNotificationText = source.readString();
    }

    @Override
    public ServiceNotifcationStruct explainToObject(byte[] bytes) {
        // A fresh object is always returned, never null. If the outer struct is missing or a parse
        // throws, the caller gets the fields set before the failure, with the rest left at 0 or an
        // empty string.
        ServiceNotifcationStruct result = new ServiceNotifcationStruct();
        try {
            SomeIpStruct outerStruct = SomeIpStrTool.checkAndGetSomeIpStruct(bytes, "ServiceNotifcationStruct");
            if (outerStruct == null) {
                return result;
            }
            byte[] structBytes = outerStruct.getBytes();
            // Each field is parsed from the bytes the previous parse returned, so this chain must
            // follow the wire order ID, type, time, text.
            SomeIpStruct uniqueIDStruct = SomeIpStrTool.getSomeIpStructUint32(structBytes);
            // The ID is held as a long because a uint32 can reach 4294967295, above Java's int
            // maximum of 2147483647.
            result.setUniqueID(uniqueIDStruct.getLongValue());

            SomeIpStruct serviceTypeStruct = SomeIpStrTool.getSomeIpStructString(uniqueIDStruct.getBytes());
            result.setServiceType(serviceTypeStruct.getName());

            SomeIpStruct dateTimeStruct = SomeIpStrTool.getSomeIpStructString(serviceTypeStruct.getBytes());
            result.setServiceTimePointDataTime(dateTimeStruct.getName());

            SomeIpStruct notificationTextStruct = SomeIpStrTool.getSomeIpStructString(dateTimeStruct.getBytes());
            result.setServiceNotificationText(notificationTextStruct.getName());

        } catch (Exception e) {
            // malformed input: fields not yet parsed keep their defaults
        }

        return result;
    }

    public static final Parcelable.Creator<ServiceNotifcationStruct> CREATOR = new Parcelable.Creator<ServiceNotifcationStruct>() {
        @Override
        public ServiceNotifcationStruct createFromParcel(Parcel source) {
            return new ServiceNotifcationStruct(source);
        }

        @Override
        public ServiceNotifcationStruct[] newArray(int size) {
            return new ServiceNotifcationStruct[size];
        }
    };

    public ServiceNotifcationStruct() {
    }

    protected ServiceNotifcationStruct(Parcel in) {
        this.uniqueID = in.readLong();
        this.serviceType = in.readString();
        this.serviceTimePointDataTime = in.readString();
        this.serviceNotificationText = in.readString();
    }

    @Override
    public byte[] explainObjectToBytes(ServiceNotifcationStruct value) {
        List<byte[]> bufferList = new ArrayList<>();
        // Written as four bytes to match the getSomeIpStructUint32 read on the decode side.
        bufferList.add(SomeIpStrTool.getLongTo4BytesSomeIpByte(value.getUniqueID()));
        bufferList.add(SomeIpStrTool.getSomeIpByte(value.getServiceType()));
        bufferList.add(SomeIpStrTool.getSomeIpByte(value.getServiceTimePointDataTime()));
        bufferList.add(SomeIpStrTool.getSomeIpByte(value.getServiceNotificationText()));


        // The WithLength combiner pairs with the checkAndGetSomeIpStruct unwrap in
        // explainToObject; UpdateHUConfigResult, which decodes without that unwrap, uses plain
        // combineBytes.
        return SomeIpStrTool.combineBytesWithLength(bufferList);
    }
}
