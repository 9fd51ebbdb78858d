/*
 * Represents one contact with a name and a list of phone-number entries, converting between a
 * SOME/IP layout and an Android Parcel. explainToObject reads the name string, then a nested byte
 * block from which PhoneNumberStruct entries are decoded one after another until it is empty.
 * explainObjectToBytes encodes each entry, packs them with SomeIpStrTool.getSomeIpByte and places
 * that block after the name. A list over five entries is logged but still stored, and the name is
 * checked against CallLogLabelStruct.CONTACT_NAME_MAX_LENGTH.
 */
package com.fenrinor.svsomeiplibrary.beans.telephony;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

/**
 * struct ContactListLabelStruct
 * {
 * 	1.姓名  String
 * 	2.电话号码列表  List<PhoneNumberStruct>
 * }
 */

public class ContactListLabelStruct implements IExplainObject<ContactListLabelStruct>,Parcelable {
    /**
     * Checked only by setPhoneNumberStructList, and only for logging.
     */
    private final int MAX_LIST_LENGTH = 5;

    /*
    通信录联系人的姓名
    描述:字符串的最大长度为"ContactMax_Name_Length"
    取值范围：
             0：空，通信录联系人姓名未发
             1: $20D－通信录联系人姓名
             注通信录联系人姓名为版本1.0版本经过程序转码后的ICONV_ASCII规范以外的字符。
     */
    private String contactName = "";

    private final String TAG = ContactListLabelStruct.class.getSimpleName();
    /*
   通信录电话
               0：空，通信录电话未发
               1: $20D－通信录电话
     */
    private List<PhoneNumberStruct> phoneNumberStructList;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        // The name limit comes from CallLogLabelStruct, so changing that constant changes this one
        // too.
        this.contactName = SomeIpStrTool.checkString(contactName,CallLogLabelStruct.CONTACT_NAME_MAX_LENGTH,"setContactName");
    }

    public List<PhoneNumberStruct> getPhoneNumberStructList() {
        return phoneNumberStructList;
    }

    public void setPhoneNumberStructList(List<PhoneNumberStruct> phoneNumberStructList) {
        // A null list throws here because size() is called; a list of six entries logs the error
        // and is stored unchanged.
        if (phoneNumberStructList.size() >MAX_LIST_LENGTH)
        {
            Log.e(TAG,"phoneNumberStructList biger "+MAX_LIST_LENGTH+" MAX_LIST_LENGTH most is:5");
        }
        this.phoneNumberStructList = phoneNumberStructList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contactName);
        dest.writeList(this.phoneNumberStructList);
    }

    public void readFromParcel(Parcel src){
        this.contactName = src.readString();
        // Parcel.readList appends, so a fresh list is used and only the parcel's entries are
        // held.
        this.phoneNumberStructList = new ArrayList<>();
        Class<?> aClass = getClass();
        // This class's loader is passed so readList can rebuild the entries.
        src.readList(this.phoneNumberStructList, aClass.getClassLoader());
    }
    @Override
    public ContactListLabelStruct explainToObject(byte[] someIpBytes) {
        ContactListLabelStruct ret = new ContactListLabelStruct();
        SomeIpStruct someIpStruct = SomeIpStrTool.checkAndGetSomeIpStruct(someIpBytes, "ContactListLabelStruct");
        if (someIpStruct == null)
        {
            return ret;
        }
        SomeIpStruct someIpStruct_1 = SomeIpStrTool.getSomeIpStructString(someIpStruct.getBytes());
        ret.setContactName(someIpStruct_1.getName());

        // Takes the list block that follows the name; entries are then read from getSubBytes.
        someIpStruct_1 = SomeIpStrTool.getSomeIpStructSubBytes(someIpStruct_1.getBytes());
        List<PhoneNumberStruct> list = new ArrayList<>();
        PhoneNumberStruct phoneNumberStruct;
        // Decode entries one by one, dropping each entry's encoded length from the remaining bytes
        while (someIpStruct_1.getSubBytes().length > 0) {
            phoneNumberStruct = new PhoneNumberStruct().explainToObject(someIpStruct_1.getSubBytes());
            list.add(phoneNumberStruct);
            // explainToObject returns only the entry, not how many bytes it used, so the entry is
            // encoded again and that length is taken as the bytes consumed; e.g. with 30 bytes
            // left and an entry that re-encodes to 12, the next pass starts on the remaining 18.
            byte[] returnS = phoneNumberStruct.explainObjectToBytes(phoneNumberStruct);
            someIpStruct_1.setSubBytes(SomeIpStrTool.arraycopy(someIpStruct_1.getSubBytes(),returnS.length , 0, someIpStruct_1.getSubBytes().length - returnS.length));
        }

        ret.setPhoneNumberStructList(list);
        return ret;
    }

    @Override
    public byte[] explainObjectToBytes(ContactListLabelStruct contactListStruct) {
        List<byte[]> allBytesList = new ArrayList<>();
        allBytesList.add(SomeIpStrTool.getSomeIpByte(contactListStruct.getContactName()));
        List<byte[]> allSubBytesList = new ArrayList<>();
        // The list must be non-null here; a default-constructed object leaves
        // phoneNumberStructList null.
        for (PhoneNumberStruct pns : contactListStruct.getPhoneNumberStructList()) {
            byte[] s = pns.explainObjectToBytes(pns);
            allSubBytesList.add(s);
        }
        // All entry arrays are packed into one block by the List overload of getSomeIpByte, which
        // explainToObject reads back as a single sub-block.
        allBytesList.add(SomeIpStrTool.getSomeIpByte(allSubBytesList));


        return SomeIpStrTool.combineBytesWithLength(allBytesList);
    }

    public ContactListLabelStruct() {
    }

    public static final Creator<ContactListLabelStruct> CREATOR = new Creator<ContactListLabelStruct>() {
        @Override
        public ContactListLabelStruct createFromParcel(Parcel source) {
            ContactListLabelStruct ret = new ContactListLabelStruct();

            ret.setContactName(source.readString());
            List<PhoneNumberStruct> phoneNumberStructs = new ArrayList<>();
            // The empty list is stored before readList fills it, which works because the struct
            // keeps that same list object; the size check therefore sees zero entries and never
            // logs here.
            ret.setPhoneNumberStructList(phoneNumberStructs);
            source.readList(phoneNumberStructs, getClass().getClassLoader());
            return ret;
        }

        @Override
        public ContactListLabelStruct[] newArray(int size) {
            return new ContactListLabelStruct[size];
        }
    };
}
