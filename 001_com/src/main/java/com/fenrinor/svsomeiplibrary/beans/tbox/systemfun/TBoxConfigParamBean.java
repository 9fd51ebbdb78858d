/*
 * Holds one configuration name and value pair, both strings, for Parcels and SOME/IP bytes. Both
 * setters store what SomeIpStrTool.checkString returns for the 100 limit. explainToObject goes
 * through those setters, so decoded values meet the same limit, while Parcel reads assign the
 * fields directly. Decoding reads two strings in sequence, and encoding writes them back in the
 * same order with combineBytes.
 */
package com.fenrinor.svsomeiplibrary.beans.tbox.systemfun;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class TBoxConfigParamBean implements IExplainObject<TBoxConfigParamBean>, Parcelable {
    /**
     * Public so that other types can share it; TBoxConfigResult checks both of its strings against
     * this same 100 limit.
     */
    public static final int MAX_LENGTH = 100 ;
    private String configName;
    private String configValue;

    public TBoxConfigParamBean() {
    }

    /**
     * Must read in writeToParcel's order, name then value.
     */
    protected TBoxConfigParamBean(Parcel in) {
        configName = in.readString();
        configValue = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(configName);
        dest.writeString(configValue);
    }

    public void readFromParcel(Parcel source){
        configName = source.readString();
        configValue = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TBoxConfigParamBean> CREATOR = new Creator<TBoxConfigParamBean>() {
        @Override
        public TBoxConfigParamBean createFromParcel(Parcel in) {
            return new TBoxConfigParamBean(in);
        }

        @Override
        public TBoxConfigParamBean[] newArray(int size) {
            return new TBoxConfigParamBean[size];
        }
    };

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = SomeIpStrTool.checkString(configName,MAX_LENGTH,"setConfigName");
    }

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = SomeIpStrTool.checkString(configValue,MAX_LENGTH,"setConfigValue");
    }

    @Override
    public TBoxConfigParamBean explainToObject(byte[] data) {
        TBoxConfigParamBean obj = new TBoxConfigParamBean();
        try {
            // The name is read first, and the value is read from the bytes returned by the name's
            // struct; swapping the two reads would swap the pair.
            SomeIpStruct someIpStruct = SomeIpStrTool.getSomeIpStructString(data);
            obj.setConfigName(someIpStruct.getName());
            SomeIpStruct someIpStruct1 = SomeIpStrTool.getSomeIpStructString(someIpStruct.getBytes());
            obj.setConfigValue(someIpStruct1.getName());

        } catch (Exception e) {
            // A failure prints the trace and returns whatever was set; for example, a failure on
            // the second read gives a name with a null value.
            e.printStackTrace();
        }
        return obj;
    }

    @Override
    public byte[] explainObjectToBytes(TBoxConfigParamBean obj) {
        List<byte[]> list = new ArrayList<>();
        list.add(SomeIpStrTool.getSomeIpByte(obj.getConfigName()));
        list.add(SomeIpStrTool.getSomeIpByte(obj.getConfigValue()));
        // Name then value, matching explainToObject; joined with combineBytes and not with
        // combineBytesWithLength.
        return SomeIpStrTool.combineBytes(list);
    }
}
