/*
 * Carries a call's ID, status and duration in milliseconds, converting between a SOME/IP layout of
 * uint8, uint8 and uint32 and an Android Parcel. explainToObject returns an all-zero object when
 * SomeIpStrTool.checkAndGetSomeIpStruct rejects the input. Otherwise it reads the three fields in
 * turn, each from the bytes left by the previous read. explainObjectToBytes writes them in that
 * order, and the Parcel constructor and readFromParcel read int, int, long exactly as
 * writeToParcel writes.
 */
package com.fenrinor.svsomeiplibrary.beans.telephony;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.AryChangeTool;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class CallStateStruct implements IExplainObject<CallStateStruct>, Parcelable {
    /**
     * 通话识别号码
     *取值范围：0（HVP通话ID未设置）
     */
    private int callID;
    /**
     * 通话状态
     * 取值范围：0(通话开始)
     * 1(通话结束)
     * 2(通话中)
     */
    private int callStatus;
    /**
     * 通话时长
     * 以ms为单位
     */
    private long callDuration;

    public int getCallID() {
        return callID;
    }

    public void setCallID(int callID) {
        this.callID = callID;
    }

    public int getCallStatus() {
        return callStatus;
    }

    public void setCallStatus(int callStatus) {
        this.callStatus = callStatus;
    }

    public long getCallDuration() {
        return callDuration;
    }

    public void setCallDuration(long callDuration) {
        this.callDuration = callDuration;
    }

    @Override
    public CallStateStruct explainToObject(byte[] someIpBytes) {
        CallStateStruct ret = new CallStateStruct();
        SomeIpStruct someIpStruct = SomeIpStrTool.checkAndGetSomeIpStruct(someIpBytes, "CallStateStruct");
        if (someIpStruct == null)
        {
            return ret;
        }
        // The two uint8 reads must come before the uint32 read, since each starts from the
        // previous read's leftover bytes.
        SomeIpStruct someIpStruct_1 = SomeIpStrTool.getSomeIpStructUint8(someIpStruct.getBytes());
        ret.setCallID(someIpStruct_1.getValue());

        someIpStruct_1 = SomeIpStrTool.getSomeIpStructUint8(someIpStruct_1.getBytes());
        ret.setCallStatus(someIpStruct_1.getValue());

        someIpStruct_1 = SomeIpStrTool.getSomeIpStructUint32(someIpStruct_1.getBytes());
        ret.setCallDuration(someIpStruct_1.getLongValue());
        return ret;
    }

    @Override
    public byte[] explainObjectToBytes(CallStateStruct callStateStruct) {
        byte[] allByte = new byte[]{};
        List<byte[]> allBytesList = new ArrayList<>();
        // ID and status each become a single byte via IntToByte, matching the two uint8 reads in
        // explainToObject.
        allBytesList.add(new byte[]{AryChangeTool.IntToByte(callStateStruct.getCallID())});
        allBytesList.add(new byte[]{AryChangeTool.IntToByte(callStateStruct.getCallStatus())});
        // The field and the Parcel use a long, but on the wire the duration takes four bytes, so a
        // trip through bytes keeps only what fits in those four.
        allBytesList.add(SomeIpStrTool.getLongTo4BytesSomeIpByte(callStateStruct.getCallDuration()));
        allByte = SomeIpStrTool.combineBytesWithLength(allBytesList);
        return allByte;
    }

    /**
     * Needed by explainToObject, which starts from an all-zero instance.
     */
    public CallStateStruct() {
    }

    public static final Creator<CallStateStruct> CREATOR = new Creator<CallStateStruct>() {
        @Override
        public CallStateStruct createFromParcel(Parcel source) {
            return new CallStateStruct(source);
        }

        @Override
        public CallStateStruct[] newArray(int size) {
            return new CallStateStruct[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.callID);
        dest.writeInt(this.callStatus);
        dest.writeLong(this.callDuration);
    }

    public void readFromParcel(Parcel source) {
        this.callID = source.readInt();
        this.callStatus = source.readInt();
        this.callDuration = source.readLong();
    }

    /**
     * Used by CREATOR; the read order must match writeToParcel, or status and duration swap with
     * other values.
     */
    protected CallStateStruct(Parcel in) {
        this.callID = in.readInt();
        this.callStatus = in.readInt();
        this.callDuration = in.readLong();
    }
}
