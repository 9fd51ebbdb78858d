/*
 * Holds a phone number with its type code and moves it between a SomeIp byte payload and an
 * Android Parcel. Decoding unwraps the outer struct, then reads the type before the number.
 * Encoding writes them in that same order and joins them through combineBytesWithLength.
 */
package com.fenrinor.svsomeiplibrary.beans.telephony;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberStruct implements IExplainObject<PhoneNumberStruct>, Parcelable {
    /// 电话号码类型
    private int phoneType;
    /// 电话号码 最大50
    private String phoneNumber = "";

    public int getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(int phoneType) {
        this.phoneType = phoneType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        // The limit of 50 is written inline here. CREATOR and explainToObject both route through
        // this setter, but readFromParcel does not.
        this.phoneNumber = SomeIpStrTool.checkString(phoneNumber, 50, "setPhoneNumber");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of type then number must agree with readFromParcel and CREATOR.
        dest.writeInt(this.phoneType);
        dest.writeString(this.phoneNumber);
    }

    public void readFromParcel(Parcel source) {
        this.phoneType = source.readInt();
        this.phoneNumber = source.readString();
    }

    @Override
    public PhoneNumberStruct explainToObject(byte[] data) {
        // A rejected payload, where checkAndGetSomeIpStruct returns null, yields type 0 and an
        // empty number instead of null.
        PhoneNumberStruct phoneNumberStruct = new PhoneNumberStruct();
        SomeIpStruct struct = SomeIpStrTool.checkAndGetSomeIpStruct(data, "PhoneNumberStruct");
        if (struct == null) {
            return phoneNumberStruct;
        }
        SomeIpStruct phoneType = SomeIpStrTool.getSomeIpStructUint8(struct.getBytes());
        phoneNumberStruct.setPhoneType(phoneType.getValue());

        // Reads the string from the bytes the type read handed on, so the type must be decoded
        // first.
        SomeIpStruct phoneNumber = SomeIpStrTool.getSomeIpStructString(phoneType.getBytes());
        phoneNumberStruct.setPhoneNumber(phoneNumber.getName());
        return phoneNumberStruct;
    }

    @Override
    public byte[] explainObjectToBytes(PhoneNumberStruct objectBean) {
        List<byte[]> list = new ArrayList<>();
        // The type goes through the int overload of getSomeIpByte, and decoding reads it back with
        // getSomeIpStructUint8, so these two calls must stay in step.
        list.add(SomeIpStrTool.getSomeIpByte(objectBean.getPhoneType()));
        list.add(SomeIpStrTool.getSomeIpByte(objectBean.getPhoneNumber()));
        return SomeIpStrTool.combineBytesWithLength(list);
    }

    public static final Creator<PhoneNumberStruct> CREATOR = new Creator<PhoneNumberStruct>() {
        @Override
        public PhoneNumberStruct createFromParcel(Parcel source) {
            PhoneNumberStruct phoneNumber = new PhoneNumberStruct();
            phoneNumber.setPhoneType(source.readInt());
            phoneNumber.setPhoneNumber(source.readString());
            return phoneNumber;
        }

        @Override
        public PhoneNumberStruct[] newArray(int size) {
            return new PhoneNumberStruct[size];
        }
    };

    @Override
    public String toString() {
        return "PhoneNumberStruct{" +
                "phoneType=" + phoneType +
                ", phoneNumber='" + phoneNumber + '\'' +
                '}';
    }
}
