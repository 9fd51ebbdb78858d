/*
 * Carries the three numbers of a call log request and converts them to and from a three-byte array
 * and an Android Parcel. Unlike the struct beans, both byte conversions index the array directly
 * and use no SomeIpStrTool helpers.
 */
package com.fenrinor.svsomeiplibrary.beans.telephony;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.AryChangeTool;

/**
 * Call log request. In the byte form, page is at index 0, label at index 1 and callLogFilter at
 * index 2 (each uint8), with no length header or struct wrapper.
 */
public class RequestCallLogParamBean implements IExplainObject<RequestCallLogParamBean>, Parcelable {
    /// 分页数
    private int page;
    /// 标签
    private int label;
    /// 通话记录过滤器
    private int callLogFilter;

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

    public int getCallLogFilter() {
        return callLogFilter;
    }

    public void setCallLogFilter(int callLogFilter) {
        this.callLogFilter = callLogFilter;
    }

    @Override
    public RequestCallLogParamBean explainToObject(byte[] data) {
        RequestCallLogParamBean bean = new RequestCallLogParamBean();
        // Needs at least three bytes; a shorter array throws ArrayIndexOutOfBoundsException. The &
        // 0xff turns the signed byte into the range 0..255, so a byte of -1 decodes as 255 rather
        // than -1.
        bean.setPage(data[0] & 0xff);
        bean.setLabel(data[1] & 0xff);
        bean.setCallLogFilter(data[2] & 0xff);
        return bean;
    }

    @Override
    public byte[] explainObjectToBytes(RequestCallLogParamBean objectBean) {
        // Fixed at three bytes. A value that IntToByte cannot keep in one byte cannot come back
        // unchanged, because explainToObject only yields 0..255.
        byte[] data = new byte[3];
        data[0] = AryChangeTool.IntToByte(objectBean.getPage());
        data[1] = AryChangeTool.IntToByte(objectBean.getLabel());
        data[2] = AryChangeTool.IntToByte(objectBean.getCallLogFilter());
        return data;
    }

    @Override
    public String toString() {
        return "RequestCallLogParamBean{" +
                "page=" + page +
                ", label=" + label +
                ", callLogFilter=" + callLogFilter +
                '}';
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order page, label, filter must match readFromParcel and CREATOR.
        dest.writeInt(this.page);
        dest.writeInt(this.label);
        dest.writeInt(this.callLogFilter);
    }

    public void readFromParcel(Parcel source) {
        this.page = source.readInt();
        this.label = source.readInt();
        this.callLogFilter = source.readInt();
    }

    public static final Creator<RequestCallLogParamBean> CREATOR = new Creator<RequestCallLogParamBean>() {
        @Override
        public RequestCallLogParamBean createFromParcel(Parcel source) {
            // The setters here only assign, so this path and readFromParcel produce the same
            // object from the same Parcel.
            RequestCallLogParamBean bean = new RequestCallLogParamBean();
            bean.setPage(source.readInt());
            bean.setLabel(source.readInt());
            bean.setCallLogFilter(source.readInt());
            return bean;
        }

        @Override
        public RequestCallLogParamBean[] newArray(int size) {
            return new RequestCallLogParamBean[size];
        }
    };
}
