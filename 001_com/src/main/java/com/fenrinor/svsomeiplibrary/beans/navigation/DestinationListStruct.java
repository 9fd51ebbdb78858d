/*
 * Holds one page of a destination list and converts it to and from a byte payload and an Android
 * Parcel. The page has a title, a page number, two entry counts and the entries themselves.
 * Decoding reads the title string and three uint8 counts in sequence, then treats the rest as a
 * block of consecutive DestinationListLabelStruct payloads. It measures each entry's byte length
 * by re-encoding the decoded entry. Encoding writes the same fields, followed by the encoded
 * entries, in the same order. The two counts are stored as received and are not compared with the
 * number of entries actually decoded.
 */
package com.fenrinor.svsomeiplibrary.beans.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.AryChangeTool;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图控制 领航接口：目的地
 */

public class DestinationListStruct implements IExplainObject<DestinationListStruct>, Parcelable {
    private String VCE_Title = "";//显示标题
    private int VCE_Page;//请求序号
    private int VCE_LabelCount;//当前页面条目数
    private int VCE_TotalLabelCount;//当前数据条目总数
    /**
     * Null on a fresh instance until a list is set or decoded. explainObjectToBytes treats null as
     * an empty list.
     */
    private List<DestinationListLabelStruct> VCE_destinationListLabelStructList;//目的地标签 结构体

    public String getTitle() {
        return VCE_Title;
    }

    public void setTitle(String title) {
        // The title is limited to 50 through checkString, and both explainToObject and CREATOR go
        // through this setter.
        VCE_Title = SomeIpStrTool.checkString(title, 50, "DestinationListStruct setTitle");
    }

    public int getPage() {
        return VCE_Page;
    }

    public void setPage(int page) {
        VCE_Page = page;
    }

    public int getLabelCount() {
        return VCE_LabelCount;
    }

    public void setLabelCount(int labelCount) {
        VCE_LabelCount = labelCount;
    }

    public int getTotalLabelCount() {
        return VCE_TotalLabelCount;
    }

    public void setTotalLabelCount(int totalLabelCount) {
        VCE_TotalLabelCount = totalLabelCount;
    }

    public List<DestinationListLabelStruct> getDestinationListLabelStructList() {
        return VCE_destinationListLabelStructList;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through the
     * getter.
     */
    public void setDestinationListLabelStructList(List<DestinationListLabelStruct> destinationListLabelStructList) {
        VCE_destinationListLabelStructList = destinationListLabelStructList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is string, three ints, then the list. readFromParcel and CREATOR read in these
        // same positions.
        dest.writeString(this.VCE_Title);
        dest.writeInt(this.VCE_Page);
        dest.writeInt(this.VCE_LabelCount);
        dest.writeInt(this.VCE_TotalLabelCount);
        dest.writeList(this.VCE_destinationListLabelStructList);
    }

    public void readFromParcel(Parcel source) {
        this.VCE_Title = source.readString();
        this.VCE_Page = source.readInt();
        this.VCE_LabelCount = source.readInt();
        this.VCE_TotalLabelCount = source.readInt();
        // Parcel.readList appends to the list it is given, so a fresh list is read into.
        this.VCE_destinationListLabelStructList = new ArrayList<DestinationListLabelStruct>();
        source.readList(this.VCE_destinationListLabelStructList, getClass().getClassLoader());
    }

    @Override
    public DestinationListStruct explainToObject(byte[] bytes) {
        // Returns a new instance and leaves the receiver unchanged. If checkAndGetSomeIpStruct
        // returns null, the title is empty, the counts are 0 and the list stays null.
        DestinationListStruct destinationListStruct = new DestinationListStruct();
        SomeIpStruct someIpStruct = SomeIpStrTool.checkAndGetSomeIpStruct(bytes, "DestinationListStruct");
        if (someIpStruct == null) return destinationListStruct;
        //0
        SomeIpStruct someIpStructString = SomeIpStrTool.getSomeIpStructString(someIpStruct.getBytes());
        destinationListStruct.setTitle(someIpStructString.getName());
        //1
        SomeIpStruct someIpStructUint8_2 = SomeIpStrTool.getSomeIpStructUint8(someIpStructString.getBytes());
        destinationListStruct.setPage(someIpStructUint8_2.getValue());
        //2
        SomeIpStruct someIpStructUint8_3 = SomeIpStrTool.getSomeIpStructUint8(someIpStructUint8_2.getBytes());
        destinationListStruct.setLabelCount(someIpStructUint8_3.getValue());
        //3
        SomeIpStruct someIpStructUint8_4 = SomeIpStrTool.getSomeIpStructUint8(someIpStructUint8_3.getBytes());
        destinationListStruct.setTotalLabelCount(someIpStructUint8_4.getValue());
        //4
        SomeIpStruct someIpStructSubBytes = SomeIpStrTool.getSomeIpStructSubBytes(someIpStructUint8_4.getBytes());

        // Entries are collected here and not trusted to match LabelCount or TotalLabelCount.
        List<DestinationListLabelStruct> list = new ArrayList<>();
        // Each pass decodes one label from the front of the remaining bytes, re-encodes it to
        // learn how many bytes it occupied, then drops that many. For example, with 40 bytes left
        // and a label that re-encodes to 15 bytes, 25 bytes remain for the next pass. The loop
        // ends when no bytes remain.
        while (someIpStructSubBytes.getSubBytes().length > 0) {
            DestinationListLabelStruct destinationListLabelStruct = new DestinationListLabelStruct().explainToObject(someIpStructSubBytes.getSubBytes());
            //现在需要split 当前subBytes
            byte[] destinationListLabelStructBytes = destinationListLabelStruct.explainObjectToBytes(destinationListLabelStruct);
            int len = destinationListLabelStructBytes.length;
            int remaining = someIpStructSubBytes.getSubBytes().length;
            // A zero length would never shrink the buffer, so without this check the loop would
            // not end. A length larger than what is left cannot be removed from the buffer. In
            // either case the current label and any undecoded tail are dropped.
            if (len <= 0 || len > remaining) {
                break;
            }
            list.add(destinationListLabelStruct);
            // Keeps only the bytes after the consumed label as the new block for the next pass.
            someIpStructSubBytes.setSubBytes(SomeIpStrTool.arraycopy(someIpStructSubBytes.getSubBytes(), len, 0, remaining - len));
        }
        // After decoding, the list is never null, but it can be empty.
        destinationListStruct.setDestinationListLabelStructList(list);
        return destinationListStruct;
    }

    @Override
    public byte[] explainObjectToBytes(DestinationListStruct destinationListStruct) {
        // Title, three single-byte counts, then one item holding all encoded entries. This is the
        // same order explainToObject reads.
        List<byte[]> itemBytes = new ArrayList<>();
        itemBytes.add(SomeIpStrTool.getSomeIpByte(destinationListStruct.getTitle()));
        itemBytes.add(new byte[]{AryChangeTool.IntToByte(destinationListStruct.getPage())});
        itemBytes.add(new byte[]{AryChangeTool.IntToByte(destinationListStruct.getLabelCount())});
        itemBytes.add(new byte[]{AryChangeTool.IntToByte(destinationListStruct.getTotalLabelCount())});
        List<byte[]> vce_DestinationListLabel = new ArrayList<>();
        List<DestinationListLabelStruct> labelStructList = destinationListStruct.getDestinationListLabelStructList();
        if (labelStructList != null) {
            for (DestinationListLabelStruct destinationListLabelStruct : labelStructList) {
                vce_DestinationListLabel.add(destinationListLabelStruct.explainObjectToBytes(destinationListLabelStruct));
            }
        }
        // The per-entry arrays are handed to the List overload of getSomeIpByte as one field.
        itemBytes.add(SomeIpStrTool.getSomeIpByte(vce_DestinationListLabel));
        return SomeIpStrTool.combineBytesWithLength(itemBytes);
    }


    public static final Parcelable.Creator<DestinationListStruct> CREATOR = new Parcelable.Creator<DestinationListStruct>() {
        @Override
        public DestinationListStruct createFromParcel(Parcel source) {
            // The title goes through setTitle, so Parcel input is held to the 50 limit here,
            // unlike in readFromParcel.
            DestinationListStruct currentWirelessFileListStruct = new DestinationListStruct();
            currentWirelessFileListStruct.setTitle(source.readString());
            currentWirelessFileListStruct.setPage(source.readInt());
            currentWirelessFileListStruct.setLabelCount(source.readInt());
            currentWirelessFileListStruct.setTotalLabelCount(source.readInt());
            List<DestinationListLabelStruct> list = new ArrayList<DestinationListLabelStruct>();
            currentWirelessFileListStruct.setDestinationListLabelStructList(list);
            // The list is set before it is filled, which works because the setter keeps the
            // reference. Inside this anonymous class, getClass() returns the Creator's own class,
            // and its loader is used for the elements.
            source.readList(list, getClass().getClassLoader());
            return currentWirelessFileListStruct;
        }

        @Override
        public DestinationListStruct[] newArray(int size) {
            return new DestinationListStruct[size];
        }
    };
}
