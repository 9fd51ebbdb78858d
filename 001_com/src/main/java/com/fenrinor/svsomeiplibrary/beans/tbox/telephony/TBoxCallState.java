/*
 * Call status report: the base number, call type and call ID plus a call state and a timestamp,
 * moved over SOME/IP and Binder. The decoder reads the fields in wire order, each from the bytes
 * left by the previous read: a fixed-length number, then two uint8 values, then two longs. The
 * encoder writes the same sequence with combineBytes. The Parcel order is number, type, state, ID,
 * timestamp, and both Parcel readers follow it.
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
 * 类描述：拨号状态
 *
 */
public class TBoxCallState extends TBoxBaseBean implements IExplainObject<TBoxCallState> {
    /**
     * Decoded from a uint8 that comes after the call type, and encoded as one byte.
     */
    private int tBoxCallState;  //tbox拨打状态
    /**
     * Defaults to -1, so if a decode fails before the last field, the returned object still holds
     * -1 here rather than 0.
     */
    private long stateTimestamp = -1L; //时间戳

    public long getStateTimestamp() {
        return stateTimestamp;
    }

    public void setStateTimestamp(long stateTimestamp) {
        this.stateTimestamp = stateTimestamp;
    }

    public int gettBoxCallState() {
        return tBoxCallState;
    }

    public void settBoxCallState(int tBoxCallState) {
        this.tBoxCallState = tBoxCallState;
    }

    public TBoxCallState() {
    }

    @Override
    public TBoxCallState explainToObject(byte[] data) {
        TBoxCallState tBoxCallState = new TBoxCallState();
        try {
            // Same fixed-length number field as the dial request; the result still goes through
            // the base setter's limit of 32.
            SomeIpStruct someIpStruct = SomeIpStrTool.getSomeIpStructStringFixedLength(data, TBOX_TELEPHONE_NUMBER_MAX_LENGTH);
            tBoxCallState.settBoxTelephoneNumber(someIpStruct.getName());
            SomeIpStruct someIpStruct1 = SomeIpStrTool.getSomeIpStructUint8(someIpStruct.getBytes());
            tBoxCallState.settBoxCallType(someIpStruct1.getValue());
            SomeIpStruct someIpStruct2 = SomeIpStrTool.getSomeIpStructUint8(someIpStruct1.getBytes());
            tBoxCallState.settBoxCallState(someIpStruct2.getValue());
            // The call ID comes before the timestamp. Both are longs, so swapping these reads
            // would silently exchange their values.
            SomeIpStruct someIpStruct3 = SomeIpStrTool.getSomeIpStructLong(someIpStruct2.getBytes());
            tBoxCallState.settBoxCallID(someIpStruct3.getLongValue());
            SomeIpStruct someIpStruct4 = SomeIpStrTool.getSomeIpStructLong(someIpStruct3.getBytes());
            // The timestamp is the last field and is read from the bytes left after the call ID.
            tBoxCallState.setStateTimestamp(someIpStruct4.getLongValue());
        } catch (Exception e) {
            // On failure, fields decoded so far are kept. The rest keep their defaults: "" for the
            // number, 0 for the ints and ID, -1 for the timestamp.
            e.printStackTrace();
        }
        return tBoxCallState;
    }

    @Override
    public byte[] explainObjectToBytes(TBoxCallState struct) {

        List<byte[]> datas = new ArrayList<>();
        datas.add(SomeIpStrTool.getSomeIpByteFiexedLength(struct.gettBoxTelephoneNumber(), TBOX_TELEPHONE_NUMBER_MAX_LENGTH));
        datas.add(new byte[]{AryChangeTool.IntToByte(struct.gettBoxCallType())});
        // The call state is one byte placed after the call type, which is the same slot the
        // operation takes in TBoxCallOperationParamBean.
        datas.add(new byte[]{AryChangeTool.IntToByte(struct.gettBoxCallState())});
        datas.add(SomeIpStrTool.getLongTo8BytesSomeIpByte(struct.gettBoxCallID()));
        // The timestamp is appended after the call ID; it must stay last to match the decoder.
        datas.add(SomeIpStrTool.getLongTo8BytesSomeIpByte(struct.getStateTimestamp()));
        return SomeIpStrTool.combineBytes(datas);
    }

    @Override
    public String toString() {
        // Builds on the base string, which ends in ", ", and appends the call state; the timestamp
        // is not printed.
        return "TBoxCallState{" +
                super.toString() +
                "tBoxCallState=" + tBoxCallState +
                '}';
    }


    /**
     * Reads in the order writeToParcel writes: number, type, state, ID, timestamp. Changing one
     * side alone misaligns every later field.
     */
    public void readFromParcel(Parcel source) {
        tBoxTelephoneNumber = source.readString();
        tBoxCallType = source.readInt();
        tBoxCallState = source.readInt();
        tBoxCallID = source.readLong();
        stateTimestamp = source.readLong();
    }

    protected TBoxCallState(Parcel in) {
        tBoxTelephoneNumber = in.readString();
        tBoxCallType = in.readInt();
        tBoxCallState = in.readInt();
        tBoxCallID = in.readLong();
        stateTimestamp = in.readLong();
    }

    public static final Creator<TBoxCallState> CREATOR = new Creator<TBoxCallState>() {
        @Override
        public TBoxCallState createFromParcel(Parcel in) {
            return new TBoxCallState(in);
        }

        @Override
        public TBoxCallState[] newArray(int size) {
            return new TBoxCallState[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel order here must match readFromParcel and the Parcel constructor. The state
        // goes between type and ID, and the timestamp comes last.
        dest.writeString(tBoxTelephoneNumber);
        dest.writeInt(tBoxCallType);
        dest.writeInt(tBoxCallState);
        dest.writeLong(tBoxCallID);
        dest.writeLong(stateTimestamp);
    }
}
