/*
 * Holds one page of call-log labels: a title, a page number, two label counts and a list of
 * CallLogLabelStruct. It converts that page to and from a SOME/IP byte layout and an Android
 * Parcel. explainToObject reads the fields in turn, and each SomeIpStrTool reader starts from the
 * bytes the previous one left. explainObjectToBytes writes the same order: title, page, label
 * count, total label count, then the list. The setters check the title, pin page at 1 and clear
 * both counts together; decoding and CREATOR go through them, but readFromParcel does not.
 */
package com.fenrinor.svsomeiplibrary.beans.telephony;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.AryChangeTool;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class RequestedCallLogStruct  implements IExplainObject<RequestedCallLogStruct>, Parcelable {
    private final String TAG=RequestedCallLogStruct.class.getSimpleName();
    public static final int TITLE_MAX_LENGTH = 50;
    private String title = "";
    /**
     * Starts at 1, and because setPage ignores its argument only readFromParcel can change it.
     */
    private int page = 1;
    private int labelCount;
    private int totalLabelCount;
    private List<CallLogLabelStruct> callLogLabelStructs;

    public RequestedCallLogStruct() {
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        String s = SomeIpStrTool.checkString(title, TITLE_MAX_LENGTH, "setTitle");
        this.title = s;
    }

    public int getPage() {
        return page;
    }

    /**
     * Only logs the argument, so explainToObject and CREATOR both leave page at 1 whatever value
     * they read.
     */
    public void setPage(int page) {
        Log.v("RequestedCallLogStruct","set page = "+page+" , but alway set to 1");
    }

    public int getLabelCount() {
        return labelCount;
    }

    /**
     * A count of zero or less clears both counts, so setLabelCount(0) after setTotalLabelCount(7)
     * leaves both at 0.
     */
    public void setLabelCount(int labelCount) {
        this.labelCount = labelCount;
        if (labelCount <= 0) {
            Log.v("RequestedCallLogStruct","labelCount = "+labelCount+" , so set totalLabelCount and labelCount = 0");
            this.labelCount = 0;
            this.totalLabelCount = 0;
        }
    }

    public int getTotalLabelCount() {
        return totalLabelCount;
    }

    /**
     * Clears both counts on a non-positive total, so call order matters: setLabelCount(3) then
     * setTotalLabelCount(0) ends with both 0, while the reverse order ends with labelCount 3 and
     * total 0.
     */
    public void setTotalLabelCount(int totalLabelCount) {
        this.totalLabelCount = totalLabelCount;
        if (totalLabelCount <= 0) {
            Log.v("RequestedCallLogStruct","totalLabelCount = "+totalLabelCount+" , so set totalLabelCount and labelCount = 0");
            this.labelCount = 0;
            this.totalLabelCount = 0;
        }

    }

    public List<CallLogLabelStruct> getCallLogLabelStructs() {
        return callLogLabelStructs;
    }

    public void setCallLogLabelStructs(List<CallLogLabelStruct> callLogLabelStructs) {
        this.callLogLabelStructs = callLogLabelStructs;
    }

    @Override
    public RequestedCallLogStruct explainToObject(byte[] data) {
        Log.v(TAG,"bytes length = "+data.length);
        RequestedCallLogStruct requestedCallLogStruct = new RequestedCallLogStruct();
        SomeIpStruct someIpStructRoot = SomeIpStrTool.checkAndGetSomeIpStruct(data, "RequestedCallLogStruct");
        if (someIpStructRoot == null) {
            return requestedCallLogStruct;
        }
        SomeIpStruct someIpStringTitle = SomeIpStrTool.getSomeIpStructString(someIpStructRoot.getBytes());
        requestedCallLogStruct.setTitle(someIpStringTitle.getName());
        //get page
        SomeIpStruct someIpStructPage = SomeIpStrTool.getSomeIpStructUint8(someIpStringTitle.getBytes());
        requestedCallLogStruct.setPage(someIpStructPage.getValue());
        //get labelCount
        SomeIpStruct someIpStructLabelCount = SomeIpStrTool.getSomeIpStructUint8(someIpStructPage.getBytes());
        requestedCallLogStruct.setLabelCount(someIpStructLabelCount.getValue());
        //get totalLabelCount
        SomeIpStruct someIpStructTotalLabelCount = SomeIpStrTool.getSomeIpStructUint8(someIpStructLabelCount.getBytes());
        // Runs after setLabelCount, so a zero total read here also wipes the label count already
        // stored.
        requestedCallLogStruct.setTotalLabelCount(someIpStructTotalLabelCount.getValue());
        //get list bytes
        SomeIpStruct someIpStructLen = SomeIpStrTool.getSomeIpStructSubBytes(someIpStructTotalLabelCount.getBytes());
        List<CallLogLabelStruct> CallLogLabelList = new ArrayList<>();
        CallLogLabelStruct callLogLabelStruct;
        // Each pass decodes one label from the head of the list bytes and measures it by
        // re-encoding, so the loop relies on every element re-encoding to exactly the bytes it was
        // read from.
        while (someIpStructLen.getSubBytes().length > 0) {
            callLogLabelStruct = new CallLogLabelStruct().explainToObject(someIpStructLen.getSubBytes());
            CallLogLabelList.add(callLogLabelStruct);
            // drop the bytes consumed by this element
            int length = callLogLabelStruct.explainObjectToBytes(callLogLabelStruct).length;
            byte[] temp = SomeIpStrTool.arraycopy(someIpStructLen.getSubBytes(), length, 0, someIpStructLen.getSubBytes().length - length);
            someIpStructLen.setSubBytes(temp);
        }
        requestedCallLogStruct.setCallLogLabelStructs(CallLogLabelList);
        return requestedCallLogStruct;
    }

    @Override
    public byte[] explainObjectToBytes(RequestedCallLogStruct requestedCallLogStruct) {
        List<byte[]> byteList = new ArrayList<>();
        byteList.add(SomeIpStrTool.getSomeIpByte(requestedCallLogStruct.getTitle()));
        byteList.add(new byte[]{AryChangeTool.IntToByte(requestedCallLogStruct.getPage())});
        byteList.add(new byte[]{AryChangeTool.IntToByte(requestedCallLogStruct.getLabelCount())});
        byteList.add(new byte[]{AryChangeTool.IntToByte(requestedCallLogStruct.getTotalLabelCount())});

        List<byte[]> temp = new ArrayList<>();
        if (requestedCallLogStruct.getCallLogLabelStructs() != null) {
            for (CallLogLabelStruct callLogLabelStruct : requestedCallLogStruct.getCallLogLabelStructs()) {
                temp.add(callLogLabelStruct.explainObjectToBytes(callLogLabelStruct));
            }
        }
        byteList.add(SomeIpStrTool.getSomeIpByte(temp));

        return SomeIpStrTool.combineBytesWithLength(byteList);
    }

    @Override
    public String toString() {
        return "RequestedCallLogStruct{" +
                "title='" + title + '\'' +
                ", page=" + page +
                ", labelCount=" + labelCount +
                ", totalLabelCount=" + totalLabelCount +
                ", callLogLabelStructs=" + callLogLabelStructs +
                '}';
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
        dest.writeList(this.callLogLabelStructs);
    }

    /**
     * Assigns fields directly, bypassing the setters, so it keeps the parcelled page and any
     * counts the setters would zero; an existing list is cleared and refilled in place.
     */
    public void readFromParcel(Parcel source) {
        this.title = source.readString();
        this.page = source.readInt();
        this.labelCount = source.readInt();
        this.totalLabelCount = source.readInt();
        if (this.callLogLabelStructs == null) {
            this.callLogLabelStructs = new ArrayList<>();
        } else {
            this.callLogLabelStructs.clear();
        }
        source.readList(this.callLogLabelStructs, getClass().getClassLoader());
    }

    public static final Creator<RequestedCallLogStruct> CREATOR = new Creator<RequestedCallLogStruct>() {
        @Override
        public RequestedCallLogStruct createFromParcel(Parcel source) {
            // Goes through the setters, so the title is checked, the page read is dropped and a
            // non-positive count clears both.
            RequestedCallLogStruct requestedCallLogStruct = new RequestedCallLogStruct();
            requestedCallLogStruct.setTitle(source.readString());
            requestedCallLogStruct.setPage(source.readInt());
            requestedCallLogStruct.setLabelCount(source.readInt());
            requestedCallLogStruct.setTotalLabelCount(source.readInt());
            List<CallLogLabelStruct> list = new ArrayList<>();
            // The list is attached before readList fills it; both refer to the same object.
            requestedCallLogStruct.setCallLogLabelStructs(list);
            source.readList(list,getClass().getClassLoader());
            return requestedCallLogStruct;
        }

        @Override
        public RequestedCallLogStruct[] newArray(int size) {
            return new RequestedCallLogStruct[size];
        }
    };
}
