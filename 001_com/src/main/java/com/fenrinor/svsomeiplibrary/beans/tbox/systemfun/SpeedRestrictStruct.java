/*
 * Holds a speed restriction record made of a restriction mode, a speed and a reserved string, and
 * converts it both to Android Parcels and to SOME/IP byte form. The Parcel constructor and
 * readFromParcel read the fields in the same int, int, string order that writeToParcel writes
 * them. explainToObject decodes the bytes one field at a time through SomeIpStrTool, and each read
 * works on the bytes returned by the struct before it. explainObjectToBytes encodes the three
 * fields in that same order with combineBytesWithLength.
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
 * - Member:
 *
 * MemberName	Type
 * RestrictMode	uint8
 * Speed	uint8
 * Reserved	String
 */
public class SpeedRestrictStruct implements IExplainObject<SpeedRestrictStruct>, Parcelable {
    private int restrictMode;
    private int speed;
    private String reserved;

    public SpeedRestrictStruct() {
    }

    /**
     * Must read in exactly the order writeToParcel writes (int, int, string); a mismatch here
     * shifts every later field.
     */
    protected SpeedRestrictStruct(Parcel in) {
        restrictMode = in.readInt();
        speed = in.readInt();
        reserved = in.readString();
    }

    /**
     * Android builds instances from a Parcel through this public static field, which hands the
     * Parcel to the protected constructor.
     */
    public static final Creator<SpeedRestrictStruct> CREATOR = new Creator<SpeedRestrictStruct>() {
        @Override
        public SpeedRestrictStruct createFromParcel(Parcel in) {
            return new SpeedRestrictStruct(in);
        }

        @Override
        public SpeedRestrictStruct[] newArray(int size) {
            return new SpeedRestrictStruct[size];
        }
    };

    public int getRestrictMode() {
        return restrictMode;
    }

    public void setRestrictMode(int restrictMode) {
        this.restrictMode = restrictMode;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public String getReserved() {
        return reserved;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(restrictMode);
        dest.writeInt(speed);
        dest.writeString(reserved);
    }


    public void readFromParcel(Parcel source){
        restrictMode = source.readInt();
        speed = source.readInt();
        reserved = source.readString();
    }

    @Override
    public SpeedRestrictStruct explainToObject(byte[] data) {
        SpeedRestrictStruct obj = new SpeedRestrictStruct();
        try {
            // Fields are read only when checkAndGetSomeIpStruct returns a struct; otherwise the
            // returned object keeps the defaults 0, 0 and null.
            SomeIpStruct someIpStruct = SomeIpStrTool.checkAndGetSomeIpStruct(data, "SpeedRestrictStruct");
            if (someIpStruct != null) {
                // Wire order is mode, then speed, then the reserved string: each call is given the
                // bytes from the previous struct's getBytes(), so reordering these reads would
                // assign values to the wrong fields.
                SomeIpStruct restrictMode = SomeIpStrTool.getSomeIpStructUint8(someIpStruct.getBytes());
                obj.setRestrictMode(restrictMode.getValue());

                SomeIpStruct speedValue = SomeIpStrTool.getSomeIpStructUint8(restrictMode.getBytes());
                obj.setSpeed(speedValue.getValue());

                SomeIpStruct reserved = SomeIpStrTool.getSomeIpStructString(speedValue.getBytes());
                obj.setReserved(reserved.getName());
            }
        } catch (Exception e) {
            // Any exception is printed and the partly filled object is still returned; for
            // example, a failure on the string read leaves mode and speed set and reserved null.
            e.printStackTrace();
        }
        return obj;
    }

    @Override
    public byte[] explainObjectToBytes(SpeedRestrictStruct obj) {
        List<byte[]> list = new ArrayList<>();
        list.add(SomeIpStrTool.getSomeIpByte(obj.getRestrictMode()));
        list.add(SomeIpStrTool.getSomeIpByte(obj.getSpeed()));
        list.add(SomeIpStrTool.getSomeIpByte(obj.getReserved()));

        // Uses combineBytesWithLength, not the plain combineBytes used by TBoxAPN2OperationResult;
        // keep the order mode, speed, reserved in step with explainToObject.
        return SomeIpStrTool.combineBytesWithLength(list);
    }
}
