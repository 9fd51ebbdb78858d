/*
 * Holds two bounded strings for a head-unit config entry, its status and its actual value, and
 * converts them to and from SOME/IP bytes and an Android Parcel. Decoding reads the two strings
 * back to back, the second from the bytes the first parse returned, with no outer struct check.
 * Encoding writes them in the same order through combineBytes. Both setters go through checkString
 * with a limit of 100, so decoded text meets the same limit as text set by callers.
 */
package com.fenrinor.svsomeiplibrary.beans.hu_system;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class UpdateHUConfigResult implements IExplainObject<UpdateHUConfigResult>, Parcelable {

    /**
     * HU中某个配置信息的状态
     */
    private String configResult = "";
    /**
     * HU中某个配置信息的实际配置值
     */
    private String configUpdateResult = "";

    public String getConfigResult() {
        return configResult;
    }

    public void setConfigResult(String configResult) {
        // The limit is the literal 100 here and in setConfigUpdateResult; the two are not tied to
        // a shared constant, so changing one does not change the other.
        this.configResult = SomeIpStrTool.checkString(configResult, 100, "setConfigResult");
    }

    public String getConfigUpdateResult() {
        return configUpdateResult;
    }

    public void setConfigUpdateResult(String configUpdateResult) {
        this.configUpdateResult = SomeIpStrTool.checkString(configUpdateResult, 100, "setConfigUpdateResult");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match readFromParcel and the Parcel constructor: status first, value
        // second.
        dest.writeString(this.configResult);
        dest.writeString(this.configUpdateResult);
    }

    public void readFromParcel(Parcel source) {
        this.configResult = source.readString();
        this.configUpdateResult = source.readString();
    }

    public static final Parcelable.Creator<UpdateHUConfigResult> CREATOR = new Parcelable.Creator<UpdateHUConfigResult>() {
        @Override
        public UpdateHUConfigResult createFromParcel(Parcel source) {
            return new UpdateHUConfigResult(source);
        }

        @Override
        public UpdateHUConfigResult[] newArray(int size) {
            return new UpdateHUConfigResult[size];
        }
    };

    public UpdateHUConfigResult() {
    }

    protected UpdateHUConfigResult(Parcel in) {
        this.configResult = in.readString();
        this.configUpdateResult = in.readString();
    }

    @Override
    public UpdateHUConfigResult explainToObject(byte[] bytes) {
        UpdateHUConfigResult result = new UpdateHUConfigResult();
        try{
            SomeIpStruct someIpStruct = SomeIpStrTool.getSomeIpStructString(bytes);

            result.setConfigResult(someIpStruct.getName());

            // If this second parse throws, the exception is swallowed and the result keeps the
            // status already set, with an empty value.
            SomeIpStruct someIpStruct2 = SomeIpStrTool.getSomeIpStructString(someIpStruct.getBytes());

            result.setConfigUpdateResult(someIpStruct2.getName());

        }catch (Exception e){
            // malformed input: fields not yet parsed keep their defaults
        }
        return result;
    }

    @Override
    public byte[] explainObjectToBytes(UpdateHUConfigResult value) {
        List<byte[]> bufferList = new ArrayList<>();
        bufferList.add(SomeIpStrTool.getSomeIpByte(value.getConfigResult()));
        bufferList.add(SomeIpStrTool.getSomeIpByte(value.getConfigUpdateResult()));

        return SomeIpStrTool.combineBytes(bufferList);
    }
}
