/*
 * Holds a phone status record and converts it three ways: from a SomeIp byte payload, back to such
 * a payload, and through an Android Parcel. The record has a connection state, battery level,
 * signal, local name, missed-call count, privacy flag and operator. Decoding unwraps the outer
 * struct, then reads the seven fields in a fixed order, each read starting from the bytes left by
 * the read before it. Encoding writes the same seven fields in the same order and joins them with
 * combineBytesWithLength. writeToParcel, readFromParcel and CREATOR share one field order, and
 * both string fields pass a 50-length check in their setters.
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

public class PhoneInformationStruct implements IExplainObject<PhoneInformationStruct>, Parcelable {
    /**
     * Limits handed to SomeIpStrTool.checkString by setLocalPhoneName and setOperator.
     */
    private final int LocalPhoneName_max_length = 50;
    private final int Operator_max_length = 50;

    /// 电话连接状态
    private int phoneConnectionState;
    /// 电话电量
    private int phoneBatteryLevel;
    /// 信号
    private int phoneSignal;
    /// 本机名称 最大长度50
    private String localPhoneName = "";
    /// 未接电话数量
    private int numberMissedCalls;
    /// 隐私模式
    private int callPrivacy;
    /// 运营商 最大长度50
    private String operator = "";


    public int getPhoneConnectionState() {
        return phoneConnectionState;
    }

    public void setPhoneConnectionState(int phoneConnectionState) {
        this.phoneConnectionState = phoneConnectionState;
    }

    public int getPhoneBatteryLevel() {
        return phoneBatteryLevel;
    }

    public void setPhoneBatteryLevel(int phoneBatteryLevel) {
        this.phoneBatteryLevel = phoneBatteryLevel;
    }

    public int getPhoneSignal() {
        return phoneSignal;
    }

    public void setPhoneSignal(int phoneSignal) {
        this.phoneSignal = phoneSignal;
    }

    public String getLocalPhoneName() {
        return localPhoneName;
    }

    /**
     * Goes through checkString with the limit of 50 and the setter name as a tag. explainToObject
     * and CREATOR both call this setter, so they get the check, while readFromParcel assigns the
     * field directly and skips it.
     */
    public void setLocalPhoneName(String localPhoneName) {
        this.localPhoneName = SomeIpStrTool.checkString(localPhoneName, LocalPhoneName_max_length, "setLocalPhoneName");
    }

    public int getNumberMissedCalls() {
        return numberMissedCalls;
    }

    public void setNumberMissedCalls(int numberMissedCalls) {
        this.numberMissedCalls = numberMissedCalls;
    }

    public int getCallPrivacy() {
        return callPrivacy;
    }

    public void setCallPrivacy(int callPrivacy) {
        this.callPrivacy = callPrivacy;
    }

    public String getOperator() {
        return operator;
    }

    /**
     * Same check as setLocalPhoneName, with the operator limit of 50; readFromParcel skips it here
     * too.
     */
    public void setOperator(String operator) {
        this.operator = SomeIpStrTool.checkString(operator, Operator_max_length, "setOperator");
    }

    @Override
    public PhoneInformationStruct explainToObject(byte[] data) {
        // Starts from a fresh instance. When checkAndGetSomeIpStruct rejects the input and returns
        // null, the caller still gets an object with zero numbers and empty strings rather than
        // null.
        PhoneInformationStruct phoneInformationStruct = new PhoneInformationStruct();
        SomeIpStruct struct = SomeIpStrTool.checkAndGetSomeIpStruct(data, "PhoneInformationStruct");
        if (struct == null) {
            return phoneInformationStruct;
        }
        // Each read takes the bytes handed on by the previous read's getBytes, so this order is
        // the wire order: three uint8 values, the name string, two uint8 values, then the operator
        // string. Reordering or dropping a read shifts every later field.
        SomeIpStruct phoneConnectionState = SomeIpStrTool.getSomeIpStructUint8(struct.getBytes());
        phoneInformationStruct.setPhoneConnectionState(phoneConnectionState.getValue());

        SomeIpStruct phoneBatteryLevel = SomeIpStrTool.getSomeIpStructUint8(phoneConnectionState.getBytes());
        phoneInformationStruct.setPhoneBatteryLevel(phoneBatteryLevel.getValue());

        SomeIpStruct phoneSignal = SomeIpStrTool.getSomeIpStructUint8(phoneBatteryLevel.getBytes());
        phoneInformationStruct.setPhoneSignal(phoneSignal.getValue());

        // Strings come back through getName rather than getValue, and they then pass the setter's
        // 50-length check.
        SomeIpStruct localPhoneName = SomeIpStrTool.getSomeIpStructString(phoneSignal.getBytes());
        phoneInformationStruct.setLocalPhoneName(localPhoneName.getName());

        SomeIpStruct numberMissedCalls = SomeIpStrTool.getSomeIpStructUint8(localPhoneName.getBytes());
        phoneInformationStruct.setNumberMissedCalls(numberMissedCalls.getValue());

        SomeIpStruct callPrivacy = SomeIpStrTool.getSomeIpStructUint8(numberMissedCalls.getBytes());
        phoneInformationStruct.setCallPrivacy(callPrivacy.getValue());

        SomeIpStruct operator = SomeIpStrTool.getSomeIpStructString(callPrivacy.getBytes());
        phoneInformationStruct.setOperator(operator.getName());
        return phoneInformationStruct;
    }

    @Override
    public byte[] explainObjectToBytes(PhoneInformationStruct objectBean) {
        // Mirrors the decode order field for field. Each numeric field is one byte from IntToByte,
        // the strings go through getSomeIpByte, and combineBytesWithLength joins the pieces, the
        // counterpart of the outer struct that explainToObject unwraps.
        List<byte[]> list = new ArrayList<>();
        list.add(new byte[]{AryChangeTool.IntToByte(objectBean.getPhoneConnectionState())});
        list.add(new byte[]{AryChangeTool.IntToByte(objectBean.getPhoneBatteryLevel())});
        list.add(new byte[]{AryChangeTool.IntToByte(objectBean.getPhoneSignal())});
        list.add(SomeIpStrTool.getSomeIpByte(objectBean.getLocalPhoneName()));
        list.add(new byte[]{AryChangeTool.IntToByte(objectBean.getNumberMissedCalls())});
        list.add(new byte[]{AryChangeTool.IntToByte(objectBean.getCallPrivacy())});
        list.add(SomeIpStrTool.getSomeIpByte(objectBean.getOperator()));
        return SomeIpStrTool.combineBytesWithLength(list);
    }

    @Override
    public String toString() {
        return "PhoneInformationStruct{" +
                "phoneConnectionState=" + phoneConnectionState +
                ", phoneBatteryLevel=" + phoneBatteryLevel +
                ", phoneSignal=" + phoneSignal +
                ", localPhoneName='" + localPhoneName + '\'' +
                ", numberMissedCalls=" + numberMissedCalls +
                ", callPrivacy=" + callPrivacy +
                ", operator='" + operator + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the Parcelable contents mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel carries no field names, so this write order must match readFromParcel and
        // CREATOR exactly.
        dest.writeInt(this.phoneConnectionState);
        dest.writeInt(this.phoneBatteryLevel);
        dest.writeInt(this.phoneSignal);
        dest.writeString(this.localPhoneName);
        dest.writeInt(this.numberMissedCalls);
        dest.writeInt(this.callPrivacy);
        dest.writeString(this.operator);
    }

    public void readFromParcel(Parcel source) {
        this.phoneConnectionState = source.readInt();
        this.phoneBatteryLevel = source.readInt();
        this.phoneSignal = source.readInt();
        this.localPhoneName = source.readString();
        this.numberMissedCalls = source.readInt();
        this.callPrivacy = source.readInt();
        this.operator = source.readString();
    }

    @Override
    public int hashCode() {
        // Plain sum of the two string hashes and the five ints. Objects that equals accepts have
        // equal fields and therefore equal sums, which keeps the contract. Sums can collide:
        // battery 80 with signal 4 hashes the same as battery 84 with signal 0 when the other
        // fields match.
        return localPhoneName.hashCode() + operator.hashCode() + phoneConnectionState + phoneBatteryLevel + phoneSignal + numberMissedCalls + callPrivacy;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also rejects null, so equals(null) returns false; otherwise all seven fields
        // must match.
        if (!(obj instanceof PhoneInformationStruct)) {
            return false;
        }
        PhoneInformationStruct p = (PhoneInformationStruct) obj;
        boolean isLocalPhoneNameEquals = localPhoneName.equals(p.getLocalPhoneName());
        boolean isOperatorEquals = operator.equals(p.getOperator());
        boolean isPhoneConnectionStateEquals = phoneConnectionState == p.getPhoneConnectionState();
        boolean isPhoneBatteryLevelEquals = phoneBatteryLevel == p.getPhoneBatteryLevel();
        boolean isPhoneSignalEquals = phoneSignal == p.getPhoneSignal();
        boolean isNumberMissedCallsEquals = numberMissedCalls == p.getNumberMissedCalls();
        boolean isCallPrivacyEquals = callPrivacy == p.getCallPrivacy();
        return isLocalPhoneNameEquals && isOperatorEquals && isPhoneConnectionStateEquals && isPhoneBatteryLevelEquals && isPhoneSignalEquals
                && isNumberMissedCallsEquals && isCallPrivacyEquals;
    }

    public static final Creator<PhoneInformationStruct> CREATOR = new Creator<PhoneInformationStruct>() {
        @Override
        public PhoneInformationStruct createFromParcel(Parcel source) {
            // Rebuilds through the setters in the order writeToParcel used, so here the strings
            // get the length check, unlike in readFromParcel.
            PhoneInformationStruct phoneInformationStruct = new PhoneInformationStruct();
            phoneInformationStruct.setPhoneConnectionState(source.readInt());
            phoneInformationStruct.setPhoneBatteryLevel(source.readInt());
            phoneInformationStruct.setPhoneSignal(source.readInt());
            phoneInformationStruct.setLocalPhoneName(source.readString());
            phoneInformationStruct.setNumberMissedCalls(source.readInt());
            phoneInformationStruct.setCallPrivacy(source.readInt());
            phoneInformationStruct.setOperator(source.readString());
            return phoneInformationStruct;
        }

        @Override
        public PhoneInformationStruct[] newArray(int size) {
            return new PhoneInformationStruct[size];
        }
    };
}
