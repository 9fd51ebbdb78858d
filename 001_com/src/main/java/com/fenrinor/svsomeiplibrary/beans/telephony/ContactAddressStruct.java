/*
 * Holds one contact address with its type and text, converting between a SOME/IP layout of a uint8
 * type followed by a string and an Android Parcel. The address passes through
 * SomeIpStrTool.checkString with a 200-character limit whenever it is set through its setter,
 * which explainToObject also uses. If checkAndGetSomeIpStruct rejects the input, explainToObject
 * returns an object with type 0 and an empty address. writeToParcel, readFromParcel and the Parcel
 * constructor share the int-then-string order.
 */
package com.fenrinor.svsomeiplibrary.beans.telephony;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人地址
 * struct ContactAddressStruct
 * {
 *     1. 地址类型（uint8）
 *     2. 地址 （string）
 * };
 */

public class ContactAddressStruct implements IExplainObject<ContactAddressStruct>,Parcelable {
    /**
     * Per-instance limit for setContactAddress; toString prints it along with the data.
     */
    private final int Address_Max_Length = 200;
    /**
     * 地址类型
     * 取值范围：
     * 0—家庭地址
     * 1—工作地址
     * 2—未知
     */
    private int addressType;
    /**
     * 地址
     * 取值范围：联系人地址信息
     * 射频字符数量限制：200
     */
    private String contactAddress = "";

    public int getAddressType() {
        return addressType;
    }

    public void setAddressType(int addressType) {
        this.addressType = addressType;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = SomeIpStrTool.checkString(contactAddress, Address_Max_Length, "setContactAddress");
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(addressType);
        dest.writeString(contactAddress);
    }
    /**
     * Assigns the address directly, so Parcel input skips the checkString step that
     * setContactAddress applies.
     */
    public void readFromParcel(Parcel source) {
        this.addressType = source.readInt();
        this.contactAddress = source.readString();
    }
    @Override
    public ContactAddressStruct explainToObject(byte[] someIpBytes) {
        ContactAddressStruct ret = new ContactAddressStruct();
        SomeIpStruct someIpStruct = SomeIpStrTool.checkAndGetSomeIpStruct(someIpBytes, "ContactAddressStruct");
        if (someIpStruct == null)
        {
            return ret;
        }
        // The type is read first and the address string from the bytes it leaves, matching the
        // order explainObjectToBytes writes.
        SomeIpStruct someIpStruct_1 = SomeIpStrTool.getSomeIpStructUint8(someIpStruct.getBytes());
        ret.setAddressType(someIpStruct_1.getValue());

        someIpStruct_1 = SomeIpStrTool.getSomeIpStructString(someIpStruct_1.getBytes());
        ret.setContactAddress(someIpStruct_1.getName());
        return ret;
    }

    @Override
    public byte[] explainObjectToBytes(ContactAddressStruct contactAddressStruct) {
        byte[] allByte = new byte[]{};
        List<byte[]> allBytesList = new ArrayList<>();
        // The type is encoded through the int overload of SomeIpStrTool.getSomeIpByte and must
        // stay first, ahead of the address, to match the read order in explainToObject.
        allBytesList.add(SomeIpStrTool.getSomeIpByte(contactAddressStruct.getAddressType()));
        allBytesList.add(SomeIpStrTool.getSomeIpByte(contactAddressStruct.getContactAddress()));
        allByte = SomeIpStrTool.combineBytesWithLength(allBytesList);
        return allByte;
    }

    /**
     * Needed by explainToObject, which starts from a type-0, empty-address instance.
     */
    public ContactAddressStruct() {
    }

    public static final Creator<ContactAddressStruct> CREATOR = new Creator<ContactAddressStruct>() {
        @Override
        public ContactAddressStruct createFromParcel(Parcel source) {
            return new ContactAddressStruct(source);
        }

        @Override
        public ContactAddressStruct[] newArray(int size) {
            return new ContactAddressStruct[size];
        }
    };
    /**
     * Used by CREATOR; like readFromParcel it bypasses the address length check.
     */
    protected ContactAddressStruct(Parcel in) {
        this.addressType = in.readInt();
        this.contactAddress = in.readString();
    }

    @Override
    public String toString() {
        return "ContactAddressStruct{" +
                "Address_Max_Length=" + Address_Max_Length +
                ", addressType=" + addressType +
                ", contactAddress='" + contactAddress + '\'' +
                '}';
    }
}
