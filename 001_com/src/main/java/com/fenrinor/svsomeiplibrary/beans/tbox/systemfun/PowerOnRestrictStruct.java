/*
 * Wraps a single restriction mode for powering on, passed as one int in a Parcel and as one uint8
 * in a byte payload built with SomeIpStrTool. Both paths hold only this field, so their order
 * cannot drift. A new field would need matching changes in all five readers and writers.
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
 * @Description 允许TBOX上电模式限制
 */
public class PowerOnRestrictStruct implements IExplainObject<PowerOnRestrictStruct>, Parcelable {

    /*
    Restriction mode
                TBOX上电限制模式
     */
    private int restrictMode;

    public PowerOnRestrictStruct() {
    }

    /**
     * Reads the single int written by writeToParcel.
     */
    protected PowerOnRestrictStruct(Parcel in) {
        restrictMode = in.readInt();
    }

    /**
     * Lets Android rebuild this object from a Parcel and create typed arrays of it.
     */
    public static final Creator<PowerOnRestrictStruct> CREATOR = new Creator<PowerOnRestrictStruct>() {
        @Override
        public PowerOnRestrictStruct createFromParcel(Parcel in) {
            return new PowerOnRestrictStruct(in);
        }

        @Override
        public PowerOnRestrictStruct[] newArray(int size) {
            return new PowerOnRestrictStruct[size];
        }
    };

    public int getRestrictMode() {
        return restrictMode;
    }

    public void setRestrictMode(int restrictMode) {
        this.restrictMode = restrictMode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(restrictMode);
    }

    public void readFromParcel(Parcel in) {
        restrictMode = in.readInt();
    }

    /**
     * Returns a new object whose mode stays 0 if the header check gives null or the uint8 read
     * throws. A real mode 0 and a failed decode cannot be told apart from the result.
     */
    @Override
    public PowerOnRestrictStruct explainToObject(byte[] data) {
        PowerOnRestrictStruct result = new PowerOnRestrictStruct();
        try {
            SomeIpStruct someIpStruct = SomeIpStrTool.checkAndGetSomeIpStruct(data, "PowerOnRestrictStruct");
            if (someIpStruct == null) {
                return result;
            }
            data = someIpStruct.getBytes();

            result.setRestrictMode(SomeIpStrTool.getSomeIpStructUint8(data).getValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Encodes the mode alone. explainToObject reads it back as a uint8.
     */
    @Override
    public byte[] explainObjectToBytes(PowerOnRestrictStruct srcData) {
        List<byte[]> list = new ArrayList<>();
        list.add(SomeIpStrTool.getSomeIpByte(srcData.getRestrictMode()));
        return SomeIpStrTool.combineBytesWithLength(list);
    }

}
