/*
 * Carries a T-Box reply code and an APN2 status as two integers and converts them to and from
 * Parcels and SOME/IP bytes. Parcel reading and writing share the int, int order. explainToObject
 * reads two uint8 values straight from the raw bytes, with no checkAndGetSomeIpStruct step.
 * explainObjectToBytes writes the same two values back, in the same order, with combineBytes.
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
 * Desc: TBox APN2操作结果
 */
public class TBoxAPN2OperationResult implements IExplainObject<TBoxAPN2OperationResult>, Parcelable {
    private int tBoxResponse;
    private int tBoxAPN2Status;

    public TBoxAPN2OperationResult() {
    }

    /**
     * Reads in writeToParcel's order, response first and status second; swapping either side would
     * exchange the two values.
     */
    protected TBoxAPN2OperationResult(Parcel in) {
        tBoxResponse = in.readInt();
        tBoxAPN2Status = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(tBoxResponse);
        dest.writeInt(tBoxAPN2Status);
    }

    public void readFromParcel(Parcel source){
        tBoxResponse = source.readInt();
        tBoxAPN2Status = source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TBoxAPN2OperationResult> CREATOR = new Creator<TBoxAPN2OperationResult>() {
        @Override
        public TBoxAPN2OperationResult createFromParcel(Parcel in) {
            return new TBoxAPN2OperationResult(in);
        }

        @Override
        public TBoxAPN2OperationResult[] newArray(int size) {
            return new TBoxAPN2OperationResult[size];
        }
    };

    public int gettBoxResponse() {
        return tBoxResponse;
    }

    public void settBoxResponse(int tBoxResponse) {
        this.tBoxResponse = tBoxResponse;
    }

    public int gettBoxAPN2Status() {
        return tBoxAPN2Status;
    }

    public void settBoxAPN2Status(int tBoxAPN2Status) {
        this.tBoxAPN2Status = tBoxAPN2Status;
    }

    @Override
    public TBoxAPN2OperationResult explainToObject(byte[] data) {
        TBoxAPN2OperationResult obj = new TBoxAPN2OperationResult();
        try {
            // The raw input is read directly as a uint8, unlike the struct types here that pass
            // through checkAndGetSomeIpStruct first; the second read is given the bytes returned
            // by this first struct.
            SomeIpStruct someIpStruct = SomeIpStrTool.getSomeIpStructUint8(data);
            obj.settBoxResponse(someIpStruct.getValue());
            SomeIpStruct tBoxAPN2Status = SomeIpStrTool.getSomeIpStructUint8(someIpStruct.getBytes());
            obj.settBoxAPN2Status(tBoxAPN2Status.getValue());
        } catch (Exception e) {
            // On any exception the trace is printed and the object is returned with whatever was
            // read; a failure on the second read leaves tBoxAPN2Status at 0.
            e.printStackTrace();
        }
        return obj;
    }

    @Override
    public byte[] explainObjectToBytes(TBoxAPN2OperationResult obj) {
        List<byte[]> list = new ArrayList<>();
        list.add(SomeIpStrTool.getSomeIpByte(obj.gettBoxResponse()));
        list.add(SomeIpStrTool.getSomeIpByte(obj.gettBoxAPN2Status()));

        // The order, response then status, must match the reads in explainToObject.
        return SomeIpStrTool.combineBytes(list);
    }
}
