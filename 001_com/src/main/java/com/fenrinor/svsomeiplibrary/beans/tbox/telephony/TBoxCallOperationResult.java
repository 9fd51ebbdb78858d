/*
 * Reply to a dial request: a response code and the call ID it refers to, carried over SOME/IP and
 * Binder. The decoder reads a uint8 response and then a long ID from the bytes after it. The
 * encoder packs the response into one byte and appends the ID, joined with combineBytes. The
 * Parcel holds the response as an int and then the ID as a long.
 */
package com.fenrinor.svsomeiplibrary.beans.tbox.telephony;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.AryChangeTool;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：reply，拨号结果
 *
 */
public class TBoxCallOperationResult implements IExplainObject<TBoxCallOperationResult>, Parcelable {
    /**
     * Decoded from a uint8 field, so parsed values lie in 0 to 255. Encoding packs it into one
     * byte.
     */
    private int tBoxResponse;
    private long tBoxCallID;

    public TBoxCallOperationResult() {
    }

    protected TBoxCallOperationResult(Parcel in) {
        tBoxResponse = in.readInt();
        tBoxCallID = in.readLong();
    }

    public static final Creator<TBoxCallOperationResult> CREATOR = new Creator<TBoxCallOperationResult>() {
        @Override
        public TBoxCallOperationResult createFromParcel(Parcel in) {
            return new TBoxCallOperationResult(in);
        }

        @Override
        public TBoxCallOperationResult[] newArray(int size) {
            return new TBoxCallOperationResult[size];
        }
    };


    public int gettBoxResponse() {
        return tBoxResponse;
    }

    public void settBoxResponse(int tBoxResponse) {
        this.tBoxResponse = tBoxResponse;
    }

    public long gettBoxCallID() {
        return tBoxCallID;
    }

    public void settBoxCallID(long tBoxCallID) {
        this.tBoxCallID = tBoxCallID;
    }

    @Override
    public TBoxCallOperationResult explainToObject(byte[] data) {
        TBoxCallOperationResult tBoxCallOperationResult = new TBoxCallOperationResult();
        try {
            // The response is read straight from the raw data; this reply has no outer check step.
            SomeIpStruct someIpStructUint8 = SomeIpStrTool.getSomeIpStructUint8(data);
            tBoxCallOperationResult.settBoxResponse(someIpStructUint8.getValue());
            // The call ID is read from the bytes left after the response byte.
            SomeIpStruct someIpStructLong = SomeIpStrTool.getSomeIpStructLong(someIpStructUint8.getBytes());
            tBoxCallOperationResult.settBoxCallID(someIpStructLong.getLongValue());
        } catch (Exception e) {
            // If the ID read fails, the response already read is kept and the call ID stays 0.
            e.printStackTrace();
        }
        return tBoxCallOperationResult;

    }

    @Override
    public byte[] explainObjectToBytes(TBoxCallOperationResult struct) {
        List<byte[]> byteLists = new ArrayList<>();
        // The response is written first, as a single byte, which is the order the decoder reads.
        byteLists.add(new byte[]{AryChangeTool.IntToByte(struct.gettBoxResponse())});
        byteLists.add(SomeIpStrTool.getLongTo8BytesSomeIpByte(struct.gettBoxCallID()));
        return SomeIpStrTool.combineBytes(byteLists);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(tBoxResponse);
        // The ID is written as a long after the int response; both readers must use readInt then
        // readLong in this order.
        dest.writeLong(tBoxCallID);
    }

    public void readFromParcel(Parcel source) {
        tBoxResponse = source.readInt();
        tBoxCallID = source.readLong();
    }
}
