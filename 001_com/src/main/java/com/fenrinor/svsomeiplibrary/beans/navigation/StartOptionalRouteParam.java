/*
 * Holds the page and label parameters used to ask for optional routes. Encoding writes page then
 * label and joins them with combineBytes. Decoding reads the same two uint8 fields back in that
 * order, each from the bytes left by the previous one. Parcel transfer writes and reads both
 * values as ints in the same order.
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
 * @Description 查找可以选择的路径点StartOptionalRouteStruct ReqStruct
 * @ClassName StartOptionalRouteParam
 ****************************************************************************/
public class StartOptionalRouteParam implements IExplainObject<StartOptionalRouteParam>, Parcelable {

    private int page;// uint8
    /**
     * The field comment says LabelMatch, but label is decoded here as a uint8 and encoded through
     * the int overload of getSomeIpByte.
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
        // This order must match readFromParcel and CREATOR, because a Parcel stores values by
        // position only.
        parcel.writeInt(page);
        parcel.writeInt(label);
    }

    public void readFromParcel(Parcel parcel) {
        this.page = parcel.readInt();
        this.label = parcel.readInt();
    }


    @Override
    public StartOptionalRouteParam explainToObject(byte[] bytes) {
        StartOptionalRouteParam info = new StartOptionalRouteParam();
        /******************first-level*******************/
        SomeIpStruct page = SomeIpStrTool.getSomeIpStructUint8(bytes);
        info.setPage(page.getValue());

        // The label is taken from the remainder that getSomeIpStructUint8 returned after reading
        // page. Reordering these calls would swap the two values.
        SomeIpStruct lable = SomeIpStrTool.getSomeIpStructUint8(page.getBytes());
        info.setLabel(lable.getValue());
        
        return info;
    }

    @Override
    public byte[] explainObjectToBytes(StartOptionalRouteParam startOptionalRouteParam) {
        List<byte[]> list = new ArrayList<>();
        // The fields are written page first and label second, matching the order explainToObject
        // reads them.
        list.add(SomeIpStrTool.getSomeIpByte(startOptionalRouteParam.getPage()));
        list.add(SomeIpStrTool.getSomeIpByte(startOptionalRouteParam.getLabel()));
        // No length wrapper is added, unlike OptionalRoutesListStruct. This matches
        // explainToObject, which reads straight from the raw input.
        return SomeIpStrTool.combineBytes(list);
    }


    /**
     * CREATOR reads in the same order as readFromParcel but builds a new instance through the
     * setters.
     */
    public static final Creator<StartOptionalRouteParam> CREATOR = new Creator<StartOptionalRouteParam>() {
        @Override
        public StartOptionalRouteParam createFromParcel(Parcel parcel) {
            StartOptionalRouteParam info = new StartOptionalRouteParam();
            info.setPage(parcel.readInt());
            info.setLabel(parcel.readInt());
            return info;
        }

        @Override
        public StartOptionalRouteParam[] newArray(int i) {
            return new StartOptionalRouteParam[i];
        }
    };
}
