/*
 * Carries a T-Box configuration result and its message, both strings, between Parcels and SOME/IP
 * bytes. Both setters check their strings through checkString with TBoxConfigParamBean.MAX_LENGTH,
 * which is 100, so changing that constant changes this type too. explainToObject decodes the two
 * strings in sequence through those setters. explainObjectToBytes writes them in the same order
 * with combineBytes.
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
 * Desc: T-Box配置结果
 */
public class TBoxConfigResult implements IExplainObject<TBoxConfigResult>, Parcelable {
    private String configResult;
    private String configResultMessage;

    public TBoxConfigResult() {
    }

    /**
     * Reads in writeToParcel's order, result then message; these values bypass the setter limits.
     */
    protected TBoxConfigResult(Parcel in) {
        configResult = in.readString();
        configResultMessage = in.readString();
    }

    public static final Creator<TBoxConfigResult> CREATOR = new Creator<TBoxConfigResult>() {
        @Override
        public TBoxConfigResult createFromParcel(Parcel in) {
            return new TBoxConfigResult(in);
        }

        @Override
        public TBoxConfigResult[] newArray(int size) {
            return new TBoxConfigResult[size];
        }
    };

    public String getConfigResult() {
        return configResult;
    }

    public void setConfigResult(String configResult) {
        this.configResult = SomeIpStrTool.checkString(configResult, TBoxConfigParamBean.MAX_LENGTH, "setConfigResult");
    }

    public String getConfigResultMessage() {
        return configResultMessage;
    }

    public void setConfigResultMessage(String configResultMessage) {
        this.configResultMessage = SomeIpStrTool.checkString(configResultMessage, TBoxConfigParamBean.MAX_LENGTH, "setConfigResultMessage");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(configResult);
        dest.writeString(configResultMessage);
    }

    public void readFromParcel(Parcel source){
        configResult = source.readString();
        configResultMessage = source.readString();
    }

    @Override
    public TBoxConfigResult explainToObject(byte[] data) {
        TBoxConfigResult obj = new TBoxConfigResult();
        try {
            // The input is read directly as a string, with no checkAndGetSomeIpStruct step; the
            // message is then read from the bytes returned by the result's struct.
            SomeIpStruct someIpStruct = SomeIpStrTool.getSomeIpStructString(data);
            obj.setConfigResult(someIpStruct.getName());
            SomeIpStruct tBoxAPN2Status = SomeIpStrTool.getSomeIpStructString(someIpStruct.getBytes());
            obj.setConfigResultMessage(tBoxAPN2Status.getName());
        } catch (Exception e) {
            // On failure the trace is printed and the object is returned as far as it was filled;
            // for example, a failure on the second read gives a null message.
            e.printStackTrace();
        }
        return obj;
    }

    @Override
    public byte[] explainObjectToBytes(TBoxConfigResult obj) {
        List<byte[]> list = new ArrayList<>();
        list.add(SomeIpStrTool.getSomeIpByte(obj.getConfigResult()));
        list.add(SomeIpStrTool.getSomeIpByte(obj.getConfigResultMessage()));

        // The order, result then message, must match explainToObject.
        return SomeIpStrTool.combineBytes(list);
    }
}
