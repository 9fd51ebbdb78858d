/*
 * Pairs a config update string with its result string for transfer over SOME/IP and Binder. The
 * decoder reads two strings back to back straight from the raw data, and the encoder emits them in
 * the same order and joins them with combineBytes. Both setters cap their values through
 * SomeIpStrTool.checkString at 100, and the decoder also goes through those setters. The Parcel
 * order is configUpdate then configUpdateResult, and both readers must follow it.
 */
package com.fenrinor.svsomeiplibrary.beans.tbox.systemfun;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class TBoxUpdateResult implements IExplainObject<TBoxUpdateResult>, Parcelable {
    private String configUpdate;
    private String configUpdateResult;

    public TBoxUpdateResult() {
    }

    protected TBoxUpdateResult(Parcel in) {
        configUpdate = in.readString();
        configUpdateResult = in.readString();
    }

    public static final Creator<TBoxUpdateResult> CREATOR = new Creator<TBoxUpdateResult>() {
        @Override
        public TBoxUpdateResult createFromParcel(Parcel in) {
            return new TBoxUpdateResult(in);
        }

        @Override
        public TBoxUpdateResult[] newArray(int size) {
            return new TBoxUpdateResult[size];
        }
    };

    public String getConfigUpdate() {
        return configUpdate;
    }

    public void setConfigUpdate(String configUpdate) {
        // Stores the checkString result for a limit of 100. configUpdateResult uses the same
        // limit.
        this.configUpdate = SomeIpStrTool.checkString(configUpdate, 100, "setConfigUpdate");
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
        dest.writeString(configUpdate);
        dest.writeString(configUpdateResult);
    }

    public void readFromParcel(Parcel source) {
        configUpdate = source.readString();
        configUpdateResult = source.readString();
    }


    @Override
    public TBoxUpdateResult explainToObject(byte[] data) {
        TBoxUpdateResult object = new TBoxUpdateResult();
        try {
            // Unlike the key structs, there is no checkAndGetSomeIpStruct step here: the first
            // string is read directly from data.
            SomeIpStruct nextStruct = SomeIpStrTool.getSomeIpStructString(data);
            object.setConfigUpdate(nextStruct.getName());
            // The second string is read from the bytes left after the first, so swapping these
            // reads would mis-assign the two fields.
            nextStruct = SomeIpStrTool.getSomeIpStructString(nextStruct.getBytes());
            object.setConfigUpdateResult(nextStruct.getName());
        } catch (Exception e) {
            // If parsing stops early, fields not yet read stay null in the returned object.
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public byte[] explainObjectToBytes(TBoxUpdateResult object) {
        List<byte[]> dataLists = new ArrayList<>();
        byte[] someIpByte = SomeIpStrTool.getSomeIpByte(object.getConfigUpdate());
        dataLists.add(someIpByte);
        someIpByte = SomeIpStrTool.getSomeIpByte(object.getConfigUpdateResult());
        dataLists.add(someIpByte);
        // Uses combineBytes rather than combineBytesWithLength. This matches the decoder above,
        // which expects no outer wrapper.
        return SomeIpStrTool.combineBytes(dataLists);
    }
}
