/*
 * Holds the page and label parameters of a destination-list request. explainObjectToBytes writes
 * them as two fields, page then label, joined with combineBytes and with no length wrapper.
 * explainToObject reads page from the front of the input and label from the bytes left after it.
 * The Parcelable methods move both values as ints in the same order.
 */
package com.fenrinor.svsomeiplibrary.beans.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

/*****************************************************************************
 * @Description 导航请求目的地列表 StartDestinationListStruct ReqStruct
 * @ClassName RequestDestinationListParam
 ****************************************************************************/
public class RequestDestinationListParam implements IExplainObject<RequestDestinationListParam>, Parcelable {

    private int page;// uint8
    /**
     * Although the field comment names a LabelMatch type, this class decodes label with
     * getSomeIpStructUint8, the same call it uses for page.
     */
    private int label;// LabelMatch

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
    public void writeToParcel(Parcel parcel, int i) {
        // The order must match readFromParcel and CREATOR, which read page first and then label.
        parcel.writeInt(page);
        parcel.writeInt(label);
    }

    public void readFromParcel(Parcel parcel) {
        this.page = parcel.readInt();
        this.label = parcel.readInt();
    }


    @Override
    public RequestDestinationListParam explainToObject(byte[] bytes) {
        RequestDestinationListParam info = new RequestDestinationListParam();
        /******************first-level*******************/
        SomeIpStruct page = SomeIpStrTool.getSomeIpStructUint8(bytes);
        info.setPage(page.getValue());

        // Label is parsed from page.getBytes(), the bytes left after the page field. This only
        // works if page comes first in the input.
        SomeIpStruct lable = SomeIpStrTool.getSomeIpStructUint8(page.getBytes());
        info.setLabel(lable.getValue());

        return info;
    }

    @Override
    public byte[] explainObjectToBytes(RequestDestinationListParam requestDestinationListParam) {
        List<byte[]> list = new ArrayList<>();
        // The order page, label must match explainToObject. The int overload of getSomeIpByte is
        // used for both values.
        list.add(SomeIpStrTool.getSomeIpByte(requestDestinationListParam.getPage()));
        list.add(SomeIpStrTool.getSomeIpByte(requestDestinationListParam.getLabel()));
        // combineBytes joins the parts without the length wrapper used in
        // OptionalRoutesListStruct. This fits explainToObject, which parses the raw bytes directly
        // and does not call checkAndGetSomeIpStruct first.
        return SomeIpStrTool.combineBytes(list);
    }

    public static final Creator<RequestDestinationListParam> CREATOR = new Creator<RequestDestinationListParam>() {
        @Override
        public RequestDestinationListParam createFromParcel(Parcel parcel) {
            RequestDestinationListParam info = new RequestDestinationListParam();
            info.setPage(parcel.readInt());
            info.setLabel(parcel.readInt());
            return info;
        }

        @Override
        public RequestDestinationListParam[] newArray(int i) {
            return new RequestDestinationListParam[i];
        }
    };
}
