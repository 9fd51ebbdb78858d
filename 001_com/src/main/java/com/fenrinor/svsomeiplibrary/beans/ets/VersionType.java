/*
 * Converts a version pair, an 8-bit major number followed by a 32-bit minor number, between
 * SOME/IP bytes and an object that can also cross Android IPC as a Parcelable. Decoding reads the
 * major value first and takes the minor value from the bytes left after it. Encoding writes them
 * back in that same order.
 */
package com.fenrinor.svsomeiplibrary.beans.ets;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class VersionType implements IExplainObject<VersionType>, Parcelable {

    @Override
    public VersionType explainToObject(byte[] bytes) {
        VersionType versionType = new VersionType();
        SomeIpStruct someIpStruct = SomeIpStrTool.getSomeIpStructUint8(bytes);
        versionType.setMajorVersion(someIpStruct.getValue());
        // The minor value is read from the remainder the first helper returned, not from the
        // original array, so its position depends on the major field being parsed first.
        versionType.setMinorVersion(SomeIpStrTool.getSomeIpStructUint32(someIpStruct.getBytes()).getLongValue());
        return versionType;
    }

    @Override
    public byte[] explainObjectToBytes(VersionType object) {
        List<byte[]> bytesList = new ArrayList<>();

        bytesList.add(SomeIpStrTool.getSomeIpByte(object.getMajorVersion()));
        bytesList.add(SomeIpStrTool.getLongTo4BytesSomeIpByte(object.getMinorVersion()));

        return SomeIpStrTool.combineBytes(bytesList);
    }

    //region Struct Property
    private int MajorVersion;
    /**
     * A long keeps every unsigned 32-bit minor value non-negative.
     */
    private long MinorVersion;

    public int getMajorVersion() {
        return MajorVersion;
    }

    public void setMajorVersion(int majorVersion) {
        MajorVersion = majorVersion;
    }

    public long getMinorVersion() {
        return MinorVersion;
    }

    public void setMinorVersion(long minorVersion) {
        MinorVersion = minorVersion;
    }
    //endregion

    //region Parcelable

    public VersionType() {
    }

    protected VersionType(Parcel in) {
        // The order, an int then a long, must match writeToParcel and readFromParcel.
        MajorVersion = in.readInt();
        MinorVersion = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(MajorVersion);
        dest.writeLong(MinorVersion);

    }

    public void readFromParcel(Parcel source) {
        MajorVersion = source.readInt();
        MinorVersion = source.readLong();
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    public static final Creator<VersionType> CREATOR = new Creator<VersionType>() {
        @Override
        public VersionType createFromParcel(Parcel in) {
            return new VersionType(in);
        }

        @Override
        public VersionType[] newArray(int size) {
            return new VersionType[size];
        }
    };

    //endregion
}
