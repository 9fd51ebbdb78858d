/*
 * Holds a T-Box fault status string, which the setter checks against a limit of 256, for Parcels
 * and SOME/IP bytes. explainToObject first passes the input through checkAndGetSomeIpStruct and
 * reads a single string only when that returns a struct. explainObjectToBytes encodes with
 * combineBytesWithLength, the same pairing that SpeedRestrictStruct uses.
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
 * Desc: T-Box故障状态
 */
public class TBoxFaultStruct implements IExplainObject<TBoxFaultStruct>, Parcelable {
    private String faults;

    public TBoxFaultStruct() {
    }

    protected TBoxFaultStruct(Parcel in) {
        faults = in.readString();
    }

    public static final Creator<TBoxFaultStruct> CREATOR = new Creator<TBoxFaultStruct>() {
        @Override
        public TBoxFaultStruct createFromParcel(Parcel in) {
            return new TBoxFaultStruct(in);
        }

        @Override
        public TBoxFaultStruct[] newArray(int size) {
            return new TBoxFaultStruct[size];
        }
    };

    public String getFaults() {
        return faults;
    }

    public void setFaults(String faults) {
        // Decoded text also goes through this setter, so the 256 limit applies to it; Parcel reads
        // assign the field directly and skip it.
        this.faults = SomeIpStrTool.checkString(faults, 256, "setFaults");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(faults);
    }

    public void readFromParcel(Parcel source){
        faults = source.readString();
    }

    @Override
    public TBoxFaultStruct explainToObject(byte[] data) {
        TBoxFaultStruct obj = new TBoxFaultStruct();
        try {
            SomeIpStruct someIpStruct = SomeIpStrTool.checkAndGetSomeIpStruct(data, "TBoxFaultStruct");
            // When the check returns null, faults stays null.
            if (someIpStruct != null) {
                SomeIpStruct restrictMode = SomeIpStrTool.getSomeIpStructString(someIpStruct.getBytes());
                obj.setFaults(restrictMode.getName());
            }
        } catch (Exception e) {
            // Any exception is printed and the object is returned, with faults null if the string
            // read had not completed.
            e.printStackTrace();
        }
        return obj;
    }

    @Override
    public byte[] explainObjectToBytes(TBoxFaultStruct obj) {
        List<byte[]> list = new ArrayList<>();
        list.add(SomeIpStrTool.getSomeIpByte(obj.getFaults()));
        return SomeIpStrTool.combineBytesWithLength(list);
    }
}
