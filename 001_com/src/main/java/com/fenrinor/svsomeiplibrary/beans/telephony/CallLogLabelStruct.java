/*
 * Represents one call-log entry (phone number, contact name, call type, call time) and converts it
 * between a SOME/IP byte layout and an Android Parcel. Strings set through the setters are cut to
 * at most 50 characters by the private checkString, which logs the value before and after.
 * explainToObject steps past a leading uint32 and reads the fields in turn, and
 * explainObjectToBytes writes the same order before SomeIpStrTool.combineBytesWithLength joins the
 * parts. On the Parcel side CREATOR re-applies the setters, while readFromParcel assigns fields
 * directly.
 */
package com.fenrinor.svsomeiplibrary.beans.telephony;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.util.Log;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.AryChangeTool;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息记录的联络标签
 * CallLogLabelStruct:
 * 1. 电话号码（String）
 * 2. 联系人姓名（String）
 * 3. 通话类型（UInt8）
 * 4. 拨打时间（String）
 */

public class CallLogLabelStruct implements IExplainObject<CallLogLabelStruct>,Parcelable {
    /**
     * Per-instance log tag, also printed by toString.
     */
    private final String TAG = CallLogLabelStruct.class.getSimpleName();
    public static final int PHONE_NUMBER_MAX_LENGTH = 50;
    public static final int CONTACT_NAME_MAX_LENGTH = 50;
    /**
     * Unlike the other two limits this one is private and per-instance, so other classes cannot
     * reuse it.
     */
    private final int CALL_TIME_MAX_LENGTH = 50;
    /**
     * 电话号码
     */
    private String phoneNumber = "";
    /**
     *联系人姓名
     */
    private String contactName = "";
    /**
     * 通话类型
     * 取值范围：
     * 0—呼入
     * 1—呼出
     * 2—丢失
     * 3—未定义
     */
    private int callType;

    /**
     * 拨打时间
     * 取值范围：
     * 时间戳，2017-7-15 14:35:15 格式
     */
    private String callTime = "";

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = checkString(phoneNumber,PHONE_NUMBER_MAX_LENGTH,"setPhoneNumber");
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = checkString(contactName, CONTACT_NAME_MAX_LENGTH, "setContactName");
    }
    /**
     * Returns s unchanged when it has at most maxLength characters, otherwise its first maxLength;
     * e.g. a 60-character number with maxLength 50 keeps characters 0 to 49. s must not be null,
     * since s.length() is called first; method only labels the log lines.
     */
    @NonNull
    private String checkString(String s, int maxLength, String method)
    {
        Log.v(TAG,method+" original Str = "+s);
        if (s.length() > maxLength)
        {
            Log.v(TAG,method+" str length  is "+s.length()+" greater than "+maxLength);
            s = s.substring(0, maxLength);
        }
        Log.v(TAG,method+" after Str = "+s);
        return s;
    }
    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public String getCallTime() {
        return callTime;
    }

    public void setCallTime(String callTime) {
        this.callTime = checkString(callTime , CALL_TIME_MAX_LENGTH,"setCallTime");
    }

    /**
     * Wire order is the 4-byte struct length, then phone number, contact name, callType (uint8),
     * call time.
     */
    @Override
    public CallLogLabelStruct explainToObject(@NonNull byte[] someIpBytes) {
        CallLogLabelStruct ret = new CallLogLabelStruct();
        // There is no checkAndGetSomeIpStruct step here, so there is no early return with an empty
        // object; the bytes left after the uint32 read feed the first string read.
        SomeIpStruct someIpStruct = SomeIpStrTool.getSomeIpStructString(SomeIpStrTool.getSomeIpStructUint32(someIpBytes).getBytes());
        ret.setPhoneNumber(someIpStruct.getName());
        someIpStruct = SomeIpStrTool.getSomeIpStructString(someIpStruct.getBytes());
        ret.setContactName(someIpStruct.getName());
        someIpStruct = SomeIpStrTool.getSomeIpStructUint8(someIpStruct.getBytes());
        ret.setCallType(someIpStruct.getValue());
        someIpStruct = SomeIpStrTool.getSomeIpStructString(someIpStruct.getBytes());
        // Strings decoded here pass through the setters and are truncated to 50 characters like
        // any other set.
        ret.setCallTime(someIpStruct.getName());
        return ret;
    }

    @Override
    public byte[] explainObjectToBytes(CallLogLabelStruct callLogLabelStruct) {
        byte[] allSomeIpByte = new byte[]{};
        byte[] s = new byte[]{};
        byte[] cts = new byte[]{};
        List<byte[]> allBytes = new ArrayList<>();
        byte[] serviceIDBytes = SomeIpStrTool.getSomeIpByte(callLogLabelStruct.getPhoneNumber());
        byte[] methodIDBytes = SomeIpStrTool.getSomeIpByte(callLogLabelStruct.getContactName());
        byte[] someIpByte = SomeIpStrTool.getSomeIpByte(callLogLabelStruct.getCallTime());
        // The list order, not the order the getters are called in, decides the layout: number,
        // name, one-byte callType, time, matching explainToObject.
        allBytes.add(serviceIDBytes);
        allBytes.add(methodIDBytes);
        allBytes.add(new byte[]{AryChangeTool.IntToByte(callLogLabelStruct.getCallType())});
        allBytes.add(someIpByte);

        return SomeIpStrTool.combineBytesWithLength(allBytes);
    }

    @Override
    public String toString() {
        return "CallLogLabelStruct{" +
                "TAG='" + TAG + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", contactName='" + contactName + '\'' +
                ", callType=" + callType +
                ", callTime='" + callTime + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.phoneNumber);
        dest.writeString(this.contactName);
        dest.writeInt(this.callType);
        dest.writeString(this.callTime);
    }

    /**
     * Assigns directly, so unlike CREATOR it skips truncation and logging; reads must follow
     * writeToParcel's order.
     */
    public void readFromParcel(Parcel source) {
        this.phoneNumber = source.readString();
        this.contactName = source.readString();
        this.callType = source.readInt();
        this.callTime = source.readString();
    }

    public static final Parcelable.Creator<CallLogLabelStruct> CREATOR = new Parcelable.Creator<CallLogLabelStruct>() {
        @Override
        public CallLogLabelStruct createFromParcel(Parcel source) {
            // Goes through the setters, so each parcelled string is logged and truncated again on
            // the way in.
            CallLogLabelStruct ret = new CallLogLabelStruct();

            ret.setPhoneNumber(source.readString());
            ret.setContactName(source.readString());
            ret.setCallType(source.readInt());
            ret.setCallTime(source.readString());
            return ret;
        }

        @Override
        public CallLogLabelStruct[] newArray(int size) {
            return new CallLogLabelStruct[size];
        }
    };
}
