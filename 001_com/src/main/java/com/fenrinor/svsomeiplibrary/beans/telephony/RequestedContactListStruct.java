/*
 * Holds one page of contact-list labels: a title, a page, label counts and a list of
 * ContactListLabelStruct. It converts that page to and from a SOME/IP byte layout and an Android
 * Parcel. explainToObject reads title, page, label count, total label count and the list in turn,
 * and each SomeIpStrTool reader continues from the bytes the previous one left.
 * explainObjectToBytes writes in the same order. Page and counts are stored exactly as given. The
 * list setter only logs when it gets more than MAX_LIST_LENGTH elements.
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

public class RequestedContactListStruct implements IExplainObject<RequestedContactListStruct>, Parcelable {
    private final String TAG = RequestedContactListStruct.class.getSimpleName();
    /**
     * A soft limit: setContactListLabelStructList logs an error above ten elements but still
     * stores the list.
     */
    private final int MAX_LIST_LENGTH = 10;
    private String title = "";
    /**
     * Has no initializer, so page is 0 until something sets it.
     */
    private int page;
    private int labelCount;
    private int totalLabelCount;
    private List<ContactListLabelStruct> contactListLabelStructList;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = SomeIpStrTool.checkString(title, 50, " RequestedContactListStruct setTitle");
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(int labelCount) {
        this.labelCount = labelCount;
    }

    public int getTotalLabelCount() {
        return totalLabelCount;
    }

    public void setTotalLabelCount(int totalLabelCount) {
        this.totalLabelCount = totalLabelCount;
    }

    public List<ContactListLabelStruct> getContactListLabelStructList() {
        return contactListLabelStructList;
    }

    /**
     * Calls size() on the argument, so a null list throws NullPointerException; a list of, say, 12
     * entries is logged and then stored unchanged.
     */
    public void setContactListLabelStructList(List<ContactListLabelStruct> contactListLabelStructList) {
        if (contactListLabelStructList.size() > MAX_LIST_LENGTH) {
            Log.e(TAG, "contactListLabelStructList biger " + MAX_LIST_LENGTH + " MAX_LIST_LENGTH most is:" + MAX_LIST_LENGTH);
        }
        this.contactListLabelStructList = contactListLabelStructList;
    }

    public RequestedContactListStruct() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeInt(this.page);
        dest.writeInt(this.labelCount);
        dest.writeInt(this.totalLabelCount);
        dest.writeList(this.contactListLabelStructList);
    }

    /**
     * Reads fields directly from the parcel, bypassing setTitle's check; an existing list is
     * cleared and refilled in place.
     */
    public void readFromParcel(Parcel source) {
        this.title = source.readString();
        this.page = source.readInt();
        this.labelCount = source.readInt();
        this.totalLabelCount = source.readInt();
        if (this.contactListLabelStructList == null) {
            this.contactListLabelStructList = new ArrayList<>();
        } else {
            this.contactListLabelStructList.clear();
        }
        source.readList(this.contactListLabelStructList, getClass().getClassLoader());
    }

    public static final Creator<RequestedContactListStruct> CREATOR = new Creator<RequestedContactListStruct>() {
        @Override
        public RequestedContactListStruct createFromParcel(Parcel source) {
            RequestedContactListStruct requestedContactListStruct = new RequestedContactListStruct();
            requestedContactListStruct.setTitle(source.readString());
            requestedContactListStruct.setPage(source.readInt());
            requestedContactListStruct.setLabelCount(source.readInt());
            requestedContactListStruct.setTotalLabelCount(source.readInt());

            List<ContactListLabelStruct> list = new ArrayList<>();
            // The list is attached while still empty, so the size warning in the setter cannot
            // fire here; readList then fills that same list object.
            requestedContactListStruct.setContactListLabelStructList(list);
            source.readList(list, getClass().getClassLoader());


            return requestedContactListStruct;
        }

        @Override
        public RequestedContactListStruct[] newArray(int size) {
            return new RequestedContactListStruct[size];
        }
    };

    @Override
    public RequestedContactListStruct explainToObject(byte[] data) {
        RequestedContactListStruct requestedContactListStruct = new RequestedContactListStruct();
        SomeIpStruct someIpStructRoot = SomeIpStrTool.checkAndGetSomeIpStruct(data, "RequestedContactListStruct");
        if (someIpStructRoot == null) {
            return requestedContactListStruct;
        }

        SomeIpStruct someIpStruct = SomeIpStrTool.getSomeIpStructString(someIpStructRoot.getBytes());
        requestedContactListStruct.setTitle(someIpStruct.getName());
        SomeIpStruct someIpStruct1 = SomeIpStrTool.getSomeIpStructUint8(someIpStruct.getBytes());
        requestedContactListStruct.setPage(someIpStruct1.getValue());
        SomeIpStruct someIpStruct2 = SomeIpStrTool.getSomeIpStructUint8(someIpStruct1.getBytes());

        requestedContactListStruct.setLabelCount(someIpStruct2.getValue());
        SomeIpStruct someIpStruct3 = SomeIpStrTool.getSomeIpStructUint8(someIpStruct2.getBytes());
        requestedContactListStruct.setTotalLabelCount(someIpStruct3.getValue());
        SomeIpStruct someIpStruct4 = SomeIpStrTool.getSomeIpStructSubBytes(someIpStruct3.getBytes());
        List<ContactListLabelStruct> contactListLabelStructList = new ArrayList<>();
        ContactListLabelStruct struct;
        // Each pass decodes one label from the head of the list bytes and strips as many bytes as
        // that label re-encodes to, relying on the re-encoded size matching what was consumed.
        while (someIpStruct4.getSubBytes().length > 0) {
            struct = new ContactListLabelStruct().explainToObject(someIpStruct4.getSubBytes());
            contactListLabelStructList.add(struct);
            int length = struct.explainObjectToBytes(struct).length;
            byte[] temp = SomeIpStrTool.arraycopy(someIpStruct4.getSubBytes(), length, 0, someIpStruct4.getSubBytes().length - length);
            someIpStruct4.setSubBytes(temp);
        }
        requestedContactListStruct.setContactListLabelStructList(contactListLabelStructList);
        return requestedContactListStruct;
    }

    @Override
    public byte[] explainObjectToBytes(RequestedContactListStruct requestedContactListStruct) {

        List<byte[]> list = new ArrayList<>();
        list.add(SomeIpStrTool.getSomeIpByte(requestedContactListStruct.getTitle()));
        list.add(SomeIpStrTool.getSomeIpByte(requestedContactListStruct.getPage()));
        list.add(SomeIpStrTool.getSomeIpByte(requestedContactListStruct.getLabelCount()));
        list.add(SomeIpStrTool.getSomeIpByte(requestedContactListStruct.getTotalLabelCount()));
        List<byte[]> contactListLabelStructList = new ArrayList<>();
        for (ContactListLabelStruct contactListLabelStruct : requestedContactListStruct.getContactListLabelStructList()) {
            contactListLabelStructList.add(contactListLabelStruct.explainObjectToBytes(contactListLabelStruct));
        }
        list.add(SomeIpStrTool.getSomeIpByte(contactListLabelStructList));

        return SomeIpStrTool.combineBytesWithLength(list);
    }
}
