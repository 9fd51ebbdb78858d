/*
 * Holds the page and label numbers that make up a media list request, converted to and from
 * SOME/IP bytes and Android Parcels. Unlike the other structs, explainToObject reads the two uint8
 * fields straight from the raw bytes without checkAndGetSomeIpStruct. To match,
 * explainObjectToBytes joins them with combineBytes rather than combineBytesWithLength. The Parcel
 * paths write and read page first, then label.
 */
package com.fenrinor.svsomeiplibrary.beans.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

/**
 * *请求列表的参数
 * uint8_t page
 * uint8_t label
 */


public class RequestMediaListParam implements IExplainObject<RequestMediaListParam>, Parcelable {
    private int page;
    private int label;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(page);
        dest.writeInt(label);
    }
    public void readFromParcel(Parcel dest)
    {
        page = dest .readInt();
        label = dest.readInt();
    }


    /**
     * There is no try block here, so any exception thrown by SomeIpStrTool reaches the caller and
     * no default object is returned.
     */
    @Override
    public RequestMediaListParam explainToObject(byte[] someipData) {

        RequestMediaListParam requestMediaListParam = new RequestMediaListParam();

        SomeIpStruct pageSomeIp= SomeIpStrTool.getSomeIpStructUint8(someipData);
        requestMediaListParam.setPage(pageSomeIp.getValue());

        // The label is read from the bytes left over after the page.
        SomeIpStruct labelSomeIp= SomeIpStrTool.getSomeIpStructUint8(pageSomeIp.getBytes());
        requestMediaListParam.setLabel(labelSomeIp.getValue());

        return requestMediaListParam;
    }
    @Override
    public byte[] explainObjectToBytes(RequestMediaListParam requestMediaListParam) {
        List<byte[]> payload = new ArrayList<>();

        byte[] page = SomeIpStrTool.getSomeIpByte(requestMediaListParam.getPage());
        payload.add(page);
        byte[] label = SomeIpStrTool.getSomeIpByte(requestMediaListParam.getLabel());
        payload.add(label);

        // Both fields are joined without an outer wrapper, which is the layout explainToObject
        // expects.
        return SomeIpStrTool.combineBytes(payload);
    }

    public static final Creator<RequestMediaListParam> CREATOR = new Creator<RequestMediaListParam>() {
        @Override
        public RequestMediaListParam createFromParcel(Parcel in) {
            // The reads follow writeToParcel's order, page then label, through setters that store
            // the values unchanged.
            RequestMediaListParam requestMediaListParam = new RequestMediaListParam();
            requestMediaListParam.setPage(in.readInt());
            requestMediaListParam.setLabel(in.readInt());
            return requestMediaListParam;
        }

        @Override
        public RequestMediaListParam[] newArray(int size) {
            return new RequestMediaListParam[size];
        }
    };
}
