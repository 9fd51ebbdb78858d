/*
 * Carries a config update as a bounded string followed by a tail of raw bytes, and converts it to
 * and from SOME/IP bytes and an Android Parcel. explainToObject reads one string off the front of
 * the input and stores in bytes whatever the string parse hands back. explainObjectToBytes writes
 * the string and appends that tail with combineBytes, so the raw bytes round-trip unchanged.
 * Unlike the other structs in this package, the decoder has no try/catch, so a parse failure
 * propagates to the caller.
 */
package com.fenrinor.svsomeiplibrary.beans.hu_system;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class UpdateHUConfigParam implements IExplainObject<UpdateHUConfigParam>, Parcelable {
    /**
     * Maximum length passed to checkString whenever configUpdate is set, including during
     * decoding.
     */
    private final int CONFIGUPDATE_MAX_LENGTH = 100;

    /**
     * 字符串形式的 config
     */
    private String configUpdate = "";

    /**
     * byte 数组形式
     */
    private byte[] bytes;

    public String getConfigUpdate() {
        return configUpdate;
    }

    public void setConfigUpdate(String configUpdate) {
        this.configUpdate = SomeIpStrTool.checkString(configUpdate, CONFIGUPDATE_MAX_LENGTH, "setConfigUpdate");
    }


    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.configUpdate);
        // writeByteArray accepts null and createByteArray then returns null, so an unset bytes
        // field survives the Parcel trip.
        dest.writeByteArray(this.bytes);
    }

    public void readFromParcel(Parcel source) {
        this.configUpdate = source.readString();
        this.bytes = source.createByteArray();
    }

    @Override
    public UpdateHUConfigParam explainToObject(byte[] bytes) {
        UpdateHUConfigParam result = new UpdateHUConfigParam();
        SomeIpStruct someIpStruct = SomeIpStrTool.getSomeIpStructString(bytes);

        result.setConfigUpdate(someIpStruct.getName());
        // Whatever follows the string in the input is kept as the raw tail that
        // explainObjectToBytes appends again.
        result.setBytes(someIpStruct.getBytes());
        return result;
    }

    @Override
    public byte[] explainObjectToBytes(UpdateHUConfigParam value) {
        List<byte[]> bufferList = new ArrayList<>();

        bufferList.add(SomeIpStrTool.getSomeIpByte(value.getConfigUpdate()));
        bufferList.add(value.getBytes());

        return SomeIpStrTool.combineBytes(bufferList);
    }

    public static final Parcelable.Creator<UpdateHUConfigParam> CREATOR = new Parcelable.Creator<UpdateHUConfigParam>() {
        @Override
        public UpdateHUConfigParam createFromParcel(Parcel source) {
            return new UpdateHUConfigParam(source);
        }

        @Override
        public UpdateHUConfigParam[] newArray(int size) {
            return new UpdateHUConfigParam[size];
        }
    };

    public UpdateHUConfigParam() {
    }

    protected UpdateHUConfigParam(Parcel in) {
        this.configUpdate = in.readString();
        this.bytes = in.createByteArray();
    }
}
