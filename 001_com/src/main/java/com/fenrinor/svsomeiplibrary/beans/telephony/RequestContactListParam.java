/*
 * Holds a contact-list request, made of a page and a label, and moves it between bytes and an
 * Android Parcel. The layout and flow match the contact-details request: two values are read in
 * order without an outer struct check and written back with combineBytes.
 */
package com.fenrinor.svsomeiplibrary.beans.telephony;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class RequestContactListParam implements IExplainObject<RequestContactListParam>, Parcelable {
    /// 页数
    private int page;
    /// 联系人标签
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
        // The Parcel order of page then label is shared with readFromParcel and CREATOR.
        dest.writeInt(this.page);
        dest.writeInt(this.label);
    }

    public void readFromParcel(Parcel source) {
        this.page = source.readInt();
        this.label = source.readInt();
    }

    @Override
    public RequestContactListParam explainToObject(byte[] data) {
        RequestContactListParam requestParam = new RequestContactListParam();
        // No checkAndGetSomeIpStruct here, so the first read works on the raw data. The label is
        // then read from the bytes the page read hands on.
        SomeIpStruct pageBean = SomeIpStrTool.getSomeIpStructUint8(data);
        requestParam.setPage(pageBean.getValue());
        SomeIpStruct labelBean = SomeIpStrTool.getSomeIpStructUint8(pageBean.getBytes());
        requestParam.setLabel(labelBean.getValue());
        return requestParam;
    }

    @Override
    public byte[] explainObjectToBytes(RequestContactListParam objectBean) {
        List<byte[]> list = new ArrayList<>();
        // Writes page before label to match the decode order. combineBytes adds no length wrapper,
        // the counterpart of decoding without an outer struct.
        list.add(SomeIpStrTool.getSomeIpByte(objectBean.getPage()));
        list.add(SomeIpStrTool.getSomeIpByte(objectBean.getLabel()));
        return SomeIpStrTool.combineBytes(list);
    }

    public static final Creator<RequestContactListParam> CREATOR = new Creator<RequestContactListParam>() {
        @Override
        public RequestContactListParam createFromParcel(Parcel source) {
            RequestContactListParam requestParam = new RequestContactListParam();
            requestParam.setPage(source.readInt());
            requestParam.setLabel(source.readInt());
            return requestParam;
        }

        @Override
        public RequestContactListParam[] newArray(int size) {
            return new RequestContactListParam[size];
        }
    };
}
