/*
 * Converts a response code and a call ID between a SOME/IP byte form and a Parcel. The byte form
 * is an unsigned 8-bit response followed by the call ID as a long. explainToObject reads them in
 * that order, the second read using the bytes the first returns, and explainObjectToBytes writes
 * them in the same order. The Parcel constructor, writeToParcel and readFromParcel all use the
 * order int, then long.
 */
package com.fenrinor.svsomeiplibrary.beans.tbox.telephony;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class TBoxStartCallResult implements IExplainObject<TBoxStartCallResult>, Parcelable {
    private int tBoxResponse;

    public int gettBoxResponse() {
        return tBoxResponse;
    }

    public void settBoxResponse(int tBoxResponse) {
        this.tBoxResponse = tBoxResponse;
    }

    private long tBoxCallID;

    public long gettBoxCallID() {
        return tBoxCallID;
    }

    public void settBoxCallID(long tBoxCallID) {
        this.tBoxCallID = tBoxCallID;
    }

    public TBoxStartCallResult() {

    }

    /**
     * Reads must follow writeToParcel's order: response, then call ID.
     */
    protected TBoxStartCallResult(Parcel in) {
        this.tBoxResponse = in.readInt();
        this.tBoxCallID = in.readLong();
    }

    public static final Parcelable.Creator<TBoxStartCallResult> CREATOR = new Parcelable.Creator<TBoxStartCallResult>() {
        @Override
        public TBoxStartCallResult createFromParcel(Parcel in) {
            return new TBoxStartCallResult(in);
        }

        @Override
        public TBoxStartCallResult[] newArray(int size) {
            return new TBoxStartCallResult[size];
        }
    };

    @Override
    public TBoxStartCallResult explainToObject(byte[] bytes) {
        TBoxStartCallResult tBoxSMSBeanS = new TBoxStartCallResult();
        try {
            SomeIpStruct byteStruct = SomeIpStrTool.getSomeIpStructUint8(bytes);
            tBoxSMSBeanS.settBoxResponse(byteStruct.getValue());

            // The call ID is read as a long from the bytes after the response byte.
            SomeIpStruct longStruct = SomeIpStrTool.getSomeIpStructLong(byteStruct.getBytes());
            tBoxSMSBeanS.settBoxCallID(longStruct.getLongValue());

        } catch (Exception e) {
            // The object is returned even after a failure. A field read before the exception keeps
            // its value, and the call ID stays 0 if its read fails.
            e.printStackTrace();
        }
        return tBoxSMSBeanS;
    }

    @Override
    public byte[] explainObjectToBytes(TBoxStartCallResult tBoxSMSBeanS) {
        List<byte[]> needRemarkBytes = new ArrayList<>();

        // The response goes first as one value, then the call ID from getLongTo8BytesSomeIpByte.
        // combineBytes joins them in list order, the order explainToObject reads.
        needRemarkBytes.add(SomeIpStrTool.getSomeIpByte(tBoxSMSBeanS.gettBoxResponse() ));
        needRemarkBytes.add(SomeIpStrTool.getLongTo8BytesSomeIpByte(tBoxSMSBeanS.gettBoxCallID()) );


        byte[] resultBytes = SomeIpStrTool.combineBytes(needRemarkBytes);
        return resultBytes;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.tBoxResponse);
        dest.writeLong(this.tBoxCallID);
    }

    public void readFromParcel(Parcel source) {
        this.tBoxResponse = source.readInt();
        this.tBoxCallID = source.readLong();
    }

}
