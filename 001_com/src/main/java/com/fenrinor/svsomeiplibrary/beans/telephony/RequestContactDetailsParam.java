/*
 * Holds a contact-details request, made of a page and a label count, and converts it to and from
 * bytes and an Android Parcel. The byte form is just the two values in order. Decoding reads them
 * straight from the input with no outer struct check, and encoding joins them with combineBytes,
 * which adds no length, unlike the struct beans in this package.
 */
package com.fenrinor.svsomeiplibrary.beans.telephony;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class RequestContactDetailsParam implements IExplainObject<RequestContactDetailsParam>, Parcelable {
    /// 页数
    private int page;
    /// 联系人标签数量
    private int labelCount;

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


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of page then labelCount must match readFromParcel and CREATOR.
        dest.writeInt(this.page);
        dest.writeInt(this.labelCount);
    }

    public void readFromParcel(Parcel source) {
        this.page = source.readInt();
        this.labelCount = source.readInt();
    }

    @Override
    public RequestContactDetailsParam explainToObject(byte[] data) {
        RequestContactDetailsParam requestParam = new RequestContactDetailsParam();

        // Reads directly from data. The label count read starts from the bytes the page read hands
        // on, so page must come first.
        SomeIpStruct pageBean = SomeIpStrTool.getSomeIpStructUint8(data);
        requestParam.setPage(pageBean.getValue());

        SomeIpStruct labelCountBean = SomeIpStrTool.getSomeIpStructUint8(pageBean.getBytes());
        requestParam.setLabelCount(labelCountBean.getValue());
        return requestParam;
    }

    @Override
    public byte[] explainObjectToBytes(RequestContactDetailsParam objectBean) {
        List<byte[]> list = new ArrayList<>();
        // Uses the same page-then-labelCount order as explainToObject, and both values go through
        // the int overload of getSomeIpByte.
        list.add(SomeIpStrTool.getSomeIpByte(objectBean.getPage()));
        list.add(SomeIpStrTool.getSomeIpByte(objectBean.getLabelCount()));
        return SomeIpStrTool.combineBytes(list);
    }

    public static final Creator<RequestContactDetailsParam> CREATOR = new Creator<RequestContactDetailsParam>() {
        @Override
        public RequestContactDetailsParam createFromParcel(Parcel source) {
            RequestContactDetailsParam requestParam = new RequestContactDetailsParam();
            requestParam.setPage(source.readInt());
            requestParam.setLabelCount(source.readInt());
            return requestParam;
        }

        @Override
        public RequestContactDetailsParam[] newArray(int size) {
            return new RequestContactDetailsParam[size];
        }
    };
}
