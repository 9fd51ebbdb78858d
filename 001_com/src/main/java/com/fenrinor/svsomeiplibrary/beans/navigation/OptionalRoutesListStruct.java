/*
 * Decodes and encodes a page of optional routes, and carries the same data across processes as a
 * Parcelable. The page is a title, three uint8 counters and a block of route entries.
 * explainToObject takes each field off the front of the remaining bytes, in the order
 * explainObjectToBytes writes them, so the two methods must change together. Route entries are
 * kept as raw bytes by OptionalRoutesStruct, and the list loop re-encodes each entry to learn how
 * many bytes it used. writeToParcel, readFromParcel and CREATOR all use the order title, page,
 * labelCount, totalLabelCount, list.
 */
package com.fenrinor.svsomeiplibrary.beans.navigation;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

/*****************************************************************************
 * @Description 可选路径拓展
 * @ClassName OptionalRoutesListStruct
 ****************************************************************************/
public class OptionalRoutesListStruct implements IExplainObject<OptionalRoutesListStruct>, Parcelable {
    private final String TAG = OptionalRoutesListStruct.class.getSimpleName();
    /**
     * This limit is only checked in setOptionalRoutesStructList, and only for logging. A longer
     * list is still stored in full.
     */
    private final int MAX_LIST_LENGTH = 10;

    private String title = "";
    private int page;// uint8
    private int labelCount;// uint8
    private int totalLabelCount;// uint8
    /**
     * This stays null until a setter, readFromParcel or CREATOR assigns it. explainObjectToBytes
     * leaves out the whole route segment while it is null.
     */
    private List<OptionalRoutesStruct> optionalRoutesStructList;// SubBytes


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        // The title is passed through SomeIpStrTool.checkString, with 50 and this setter's name as
        // arguments, before it is stored.
        this.title = SomeIpStrTool.checkString(title, 50," OptionalRoutesListStruct setTitle");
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

    public List<OptionalRoutesStruct> getOptionalRoutesStructList() {
        return optionalRoutesStructList;
    }

    public void setOptionalRoutesStructList(List<OptionalRoutesStruct> optionalRoutesStructList) {
        // Nothing is cut off: an 11-item list logs an error and is still kept. A null argument
        // throws NullPointerException here, at size().
        if (optionalRoutesStructList.size() > MAX_LIST_LENGTH) {
            Log.e(TAG, "contactListLabelStructList biger " + 10 + " MAX_LIST_LENGTH most is:" + MAX_LIST_LENGTH);
        }
        this.optionalRoutesStructList = optionalRoutesStructList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write order must match readFromParcel and CREATOR, because a Parcel has no field
        // names.
        parcel.writeString(title);
        parcel.writeInt(page);
        parcel.writeInt(labelCount);
        parcel.writeInt(totalLabelCount);
        parcel.writeList(optionalRoutesStructList);
    }

    public void readFromParcel(Parcel parcel) {
        title = parcel.readString();
        page = parcel.readInt();
        labelCount = parcel.readInt();
        totalLabelCount = parcel.readInt();
        // An existing list is reused. It is cleared first because Parcel.readList appends to it.
        if (this.optionalRoutesStructList == null) {
            this.optionalRoutesStructList = new ArrayList<>();
        } else {
            this.optionalRoutesStructList.clear();
        }
        // This class's loader is passed so that the Parcelable items written by writeList can be
        // rebuilt.
        parcel.readList(this.optionalRoutesStructList, this.getClass().getClassLoader());
    }

    @Override
    public OptionalRoutesListStruct explainToObject(byte[] bytes) {
        OptionalRoutesListStruct info = new OptionalRoutesListStruct();
        // If the checked struct is null, the method returns a default object: empty title, all
        // counters 0 and a null route list.
        SomeIpStruct someIpStruct = SomeIpStrTool.checkAndGetSomeIpStruct(bytes, "OptionalRoutesListStruct");
        if (someIpStruct == null) {
            return info;
        }
        /******************first-level*******************/
        SomeIpStruct title = SomeIpStrTool.getSomeIpStructString(someIpStruct.getBytes());
        // Each getSomeIpStruct call returns the parsed field together with the bytes that follow
        // it in getBytes(). That result feeds the next call, so the chain title, page, labelCount,
        // totalLabelCount must keep the encoder's order.
        info.setTitle(title.getName());

        SomeIpStruct page = SomeIpStrTool.getSomeIpStructUint8(title.getBytes());
        info.setPage(page.getValue());

        SomeIpStruct labelCount = SomeIpStrTool.getSomeIpStructUint8(page.getBytes());
        info.setLabelCount(labelCount.getValue());

        SomeIpStruct totalLabelCount = SomeIpStrTool.getSomeIpStructUint8(labelCount.getBytes());
        info.setTotalLabelCount(totalLabelCount.getValue());

        /******************first-level*******************/
        SomeIpStruct contactListLabelStructs = SomeIpStrTool.getSomeIpStructSubBytes(totalLabelCount.getBytes());
        // The bytes after totalLabelCount are taken as one SubBytes block, and the loop below cuts
        // route entries from it.
        List<OptionalRoutesStruct> contactListLabelStructList = new ArrayList<>();
        // OptionalRoutesStruct keeps the whole array it is given, so the first entry takes all
        // remaining bytes. For example, with 30 bytes left, the entry's value is those 30 bytes,
        // len is 30 and the copy has length 0, so the loop ends with one entry. An empty block
        // skips the loop and leaves an empty, non-null list.
        while (contactListLabelStructs.getSubBytes().length > 0) {
            OptionalRoutesStruct itemStruct = new OptionalRoutesStruct().explainToObject(contactListLabelStructs.getSubBytes());
            contactListLabelStructList.add(itemStruct);
            // The bytes an entry used are measured by re-encoding it, so the decode and encode of
            // OptionalRoutesStruct must give back the same length.
            int len = itemStruct.explainObjectToBytes(itemStruct).length;
            contactListLabelStructs.setSubBytes(SomeIpStrTool.arraycopy(contactListLabelStructs.getSubBytes(), len, 0, contactListLabelStructs.getSubBytes().length - len));
        }
        info.setOptionalRoutesStructList(contactListLabelStructList);

        return info;
    }

    @Override
    public byte[] explainObjectToBytes(OptionalRoutesListStruct optionalRoutesListStruct) {
        List<byte[]> list = new ArrayList<>();
        // The fields are written in the order the decoder reads them. Page and the two counts go
        // through the int overload of getSomeIpByte.
        list.add(SomeIpStrTool.getSomeIpByte(optionalRoutesListStruct.getTitle()));
        list.add(SomeIpStrTool.getSomeIpByte(optionalRoutesListStruct.getPage()));
        list.add(SomeIpStrTool.getSomeIpByte(optionalRoutesListStruct.getLabelCount()));
        list.add(SomeIpStrTool.getSomeIpByte(optionalRoutesListStruct.getTotalLabelCount()));
        // With a null list no route segment is written at all, which is not the same as writing an
        // empty one.
        if (optionalRoutesListStruct.getOptionalRoutesStructList() != null) {
            List<byte[]> arrList = new ArrayList<>();
            for (OptionalRoutesStruct optionalRoutesStruct : optionalRoutesListStruct.getOptionalRoutesStructList()) {
                arrList.add(optionalRoutesStruct.explainObjectToBytes(optionalRoutesStruct));
            }
            list.add(SomeIpStrTool.getSomeIpByte(arrList));
        }
        // The parts are joined with combineBytesWithLength, while the two request parameter
        // classes use combineBytes.
        return SomeIpStrTool.combineBytesWithLength(list);
    }


    /**
     * The list is set while still empty and filled only afterwards, so the setter's size check
     * sees 0 items and never logs. The title still goes through setTitle and its checkString call.
     */
    public static final Creator<OptionalRoutesListStruct> CREATOR = new Creator<OptionalRoutesListStruct>() {
        @Override
        public OptionalRoutesListStruct createFromParcel(Parcel parcel) {
            OptionalRoutesListStruct info = new OptionalRoutesListStruct();
            info.setTitle(parcel.readString());
            info.setPage(parcel.readInt());
            info.setLabelCount(parcel.readInt());
            info.setTotalLabelCount(parcel.readInt());
            List<OptionalRoutesStruct> optionalRoutesStructList = new ArrayList<>();
            info.setOptionalRoutesStructList(optionalRoutesStructList);
            parcel.readList(optionalRoutesStructList, this.getClass().getClassLoader());
            return info;
        }

        @Override
        public OptionalRoutesListStruct[] newArray(int i) {
            return new OptionalRoutesListStruct[i];
        }
    };

}
