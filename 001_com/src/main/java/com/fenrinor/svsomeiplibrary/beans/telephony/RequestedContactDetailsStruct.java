/*
 * Carries one contact's details, which are a name, lists of PhoneNumberStruct and
 * ContactAddressStruct, and a Bitmap. It converts them to and from a SOME/IP byte layout and an
 * Android Parcel. explainToObject reads the name, the phone list, the address list and then the
 * bitmap, and each SomeIpStrTool reader starts from the bytes the previous one left.
 * explainObjectToBytes writes the fields in that order. Both lists are decoded with the same loop:
 * decode one element, re-encode it to measure its size, then drop that many bytes. Only
 * setContactName applies a check, and both Parcel readers assign fields directly.
 */
package com.fenrinor.svsomeiplibrary.beans.telephony;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class RequestedContactDetailsStruct implements IExplainObject<RequestedContactDetailsStruct>, Parcelable {
    private String contactName = "";
    private List<PhoneNumberStruct> phoneNumberStructList;
    private List<ContactAddressStruct> contactAddressStructList;
    private Bitmap bitmap;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        // Passes the name through SomeIpStrTool.checkString with a limit of 50; explainToObject
        // sends decoded names through here, while both Parcel readers bypass it.
        String s = SomeIpStrTool.checkString(contactName, 50, "RequestedContactDetailsStruct setContactName");
        this.contactName = s;
    }

    public List<PhoneNumberStruct> getPhoneNumberStructList() {
        return phoneNumberStructList;
    }

    public void setPhoneNumberStructList(List<PhoneNumberStruct> phoneNumberStructList) {
        this.phoneNumberStructList = phoneNumberStructList;
    }

    public List<ContactAddressStruct> getContactAddressStructList() {
        return contactAddressStructList;
    }

    public void setContactAddressStructList(List<ContactAddressStruct> contactAddressStructList) {
        this.contactAddressStructList = contactAddressStructList;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public RequestedContactDetailsStruct() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contactName);
        dest.writeList(this.phoneNumberStructList);
        dest.writeList(this.contactAddressStructList);
        dest.writeParcelable(this.bitmap, flags);
    }

    /**
     * Refills this instance in place: each list is created if null, otherwise cleared, so anyone
     * holding an existing list reference sees the new contents.
     */
    public void readFromParcel(Parcel source) {
        this.contactName = source.readString();
        if (this.phoneNumberStructList == null) {
            this.phoneNumberStructList = new ArrayList<>();
        }
        this.phoneNumberStructList.clear();
        source.readList(this.phoneNumberStructList, getClass().getClassLoader());
        if (this.contactAddressStructList == null) {
            this.contactAddressStructList = new ArrayList<>();
        }
        this.contactAddressStructList.clear();
        source.readList(this.contactAddressStructList, getClass().getClassLoader());
        this.bitmap = source.readParcelable(Bitmap.class.getClassLoader());
    }

    /**
     * Used by CREATOR; it creates fresh lists before reading, so an unparcelled instance always
     * has non-null lists.
     */
    protected RequestedContactDetailsStruct(Parcel in) {
        this.contactName = in.readString();
        this.phoneNumberStructList = new ArrayList<>();
        in.readList(this.phoneNumberStructList, getClass().getClassLoader());
        this.contactAddressStructList = new ArrayList<>();
        in.readList(this.contactAddressStructList, getClass().getClassLoader());
        this.bitmap = in.readParcelable(Bitmap.class.getClassLoader());
    }

    public static final Creator<RequestedContactDetailsStruct> CREATOR = new Creator<RequestedContactDetailsStruct>() {
        @Override
        public RequestedContactDetailsStruct createFromParcel(Parcel source) {
            return new RequestedContactDetailsStruct(source);
        }

        @Override
        public RequestedContactDetailsStruct[] newArray(int size) {
            return new RequestedContactDetailsStruct[size];
        }
    };

    @Override
    public RequestedContactDetailsStruct explainToObject(byte[] data) {

        RequestedContactDetailsStruct requestedContactDetailsStruct = new RequestedContactDetailsStruct();
        SomeIpStruct someIpStructRoot = SomeIpStrTool.checkAndGetSomeIpStruct(data, "RequestedContactDetailsStruct");
        if (someIpStructRoot == null) {
            return requestedContactDetailsStruct;
        }
        SomeIpStruct someIpStringName = SomeIpStrTool.getSomeIpStructString(someIpStructRoot.getBytes());
        requestedContactDetailsStruct.setContactName(someIpStringName.getName());
        //get PhoneNumberStruct list bytes
        SomeIpStruct someIpStructPhoneNumberLen = SomeIpStrTool.getSomeIpStructSubBytes(someIpStringName.getBytes());
        List<PhoneNumberStruct> phoneNumberStructList = new ArrayList<>();
        PhoneNumberStruct phoneNumberStruct;
        // Peels phone numbers off the head of the list bytes one at a time; each size comes from
        // the re-encoded element, so the loop depends on re-encoding giving back exactly the bytes
        // consumed.
        while (someIpStructPhoneNumberLen.getSubBytes().length > 0) {
            phoneNumberStruct = new PhoneNumberStruct().explainToObject(someIpStructPhoneNumberLen.getSubBytes());
            phoneNumberStructList.add(phoneNumberStruct);
            int length = phoneNumberStruct.explainObjectToBytes(phoneNumberStruct).length;
            byte[] temp = SomeIpStrTool.arraycopy(someIpStructPhoneNumberLen.getSubBytes(), length, 0, someIpStructPhoneNumberLen.getSubBytes().length - length);
            someIpStructPhoneNumberLen.setSubBytes(temp);
        }
        requestedContactDetailsStruct.setPhoneNumberStructList(phoneNumberStructList);

        // The address list is read from the bytes that follow the phone list, not from the
        // sub-bytes the loop above trimmed.
        SomeIpStruct someIpStructAddressLen = SomeIpStrTool.getSomeIpStructSubBytes(someIpStructPhoneNumberLen.getBytes());

        List<ContactAddressStruct> contactAddressStructList = new ArrayList<>();
        while (someIpStructAddressLen.getSubBytes().length > 0) {
            ContactAddressStruct contactAddressStruct = new ContactAddressStruct().explainToObject(someIpStructAddressLen.getSubBytes());
            contactAddressStructList.add(contactAddressStruct);
            int length2 = contactAddressStruct.explainObjectToBytes(contactAddressStruct).length;
            byte[] temp2 = SomeIpStrTool.arraycopy(someIpStructAddressLen.getSubBytes(), length2, 0, someIpStructAddressLen.getSubBytes().length - length2);
            someIpStructAddressLen.setSubBytes(temp2);
        }
        requestedContactDetailsStruct.setContactAddressStructList(contactAddressStructList);
        //get bitmap
        SomeIpStruct someIpStructBitmap = SomeIpStrTool.getSomeIpStructBitmap(someIpStructAddressLen.getBytes());
        requestedContactDetailsStruct.setBitmap(someIpStructBitmap.getBitmap());

        return requestedContactDetailsStruct;
    }

    @Override
    public byte[] explainObjectToBytes(RequestedContactDetailsStruct requestedContactDetailsStruct) {
        List<byte[]> byteList = new ArrayList<>();
        byteList.add(SomeIpStrTool.getSomeIpByte(requestedContactDetailsStruct.getContactName()));
        List<byte[]> phoneNumberBytesList = new ArrayList<>();
        if (requestedContactDetailsStruct.getPhoneNumberStructList() != null) {
            for (PhoneNumberStruct phoneNumberStruct : requestedContactDetailsStruct.getPhoneNumberStructList()) {
                phoneNumberBytesList.add(phoneNumberStruct.explainObjectToBytes(phoneNumberStruct));
            }
        }
        byteList.add(SomeIpStrTool.getSomeIpByte(phoneNumberBytesList));

        // The phone encodings have already been passed to getSomeIpByte, so the same list is
        // emptied and reused to collect the address encodings.
        phoneNumberBytesList.clear();
        if (requestedContactDetailsStruct.getContactAddressStructList() != null) {
            for (ContactAddressStruct ContactAddressStruct : requestedContactDetailsStruct.getContactAddressStructList()) {
                phoneNumberBytesList.add(ContactAddressStruct.explainObjectToBytes(ContactAddressStruct));
            }
        }
        byteList.add(SomeIpStrTool.getSomeIpByte(phoneNumberBytesList));

        byteList.add(SomeIpStrTool.getSomeIpByte(requestedContactDetailsStruct.getBitmap()));

        return SomeIpStrTool.combineBytesWithLength(byteList);
    }

    @Override
    public String toString() {
        return "RequestedContactDetailsStruct{" +
                "contactName='" + contactName + '\'' +
                ", phoneNumberStructList=" + phoneNumberStructList +
                ", contactAddressStructList=" + contactAddressStructList +
                ", bitmap=" + bitmap +
                '}';
    }
}
