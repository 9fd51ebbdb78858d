/*
 * Holds the SIM identifiers ICCID, IMEI and IMSI and converts them to and from a Parcel and an
 * unframed SOME/IP payload. The byte form is three fixed-length BOM strings with limits 20, 15 and
 * 15, in that order. explainToObject reads them back in the same order, each from the bytes left
 * by the previous read. The Parcel constructor, writeToParcel and readFromParcel all use the order
 * ICCID, IMEI, IMSI.
 */
package com.fenrinor.svsomeiplibrary.beans.tbox.telephony;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class TBoxSIMInformation implements IExplainObject<TBoxSIMInformation>, Parcelable {
    private String ICCID;
    private String IMEI;
    private String IMSI;

    private static final int Max_length_15=15;
    private static final int Max_length_20=20;

    public TBoxSIMInformation()
    {

    }

    protected TBoxSIMInformation(Parcel in) {
        ICCID = in.readString();
        IMEI = in.readString();
        IMSI = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ICCID);
        dest.writeString(IMEI);
        dest.writeString(IMSI);
    }

    public void readFromParcel(android.os.Parcel source) {
        this.ICCID= source.readString();
        this.IMEI= source.readString();
        this.IMSI=source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TBoxSIMInformation> CREATOR = new Creator<TBoxSIMInformation>() {
        @Override
        public TBoxSIMInformation createFromParcel(Parcel in) {
            return new TBoxSIMInformation(in);
        }

        @Override
        public TBoxSIMInformation[] newArray(int size) {
            return new TBoxSIMInformation[size];
        }
    };

    public String getICCID() {
        return ICCID;
    }

    /**
     * These setters store values as given, with no checkString, so nothing here limits ICCID to
     * the 20 used when encoding; the same holds for IMEI and IMSI with 15.
     */
    public void setICCID(String ICCID) {
        this.ICCID = ICCID;
    }

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public String getIMSI() {
        return IMSI;
    }

    public void setIMSI(String IMSI) {
        this.IMSI = IMSI;
    }
    @Override
    public TBoxSIMInformation explainToObject(byte[] data) {
        TBoxSIMInformation param = new TBoxSIMInformation();
        // No framing check or try/catch comes before these reads, so any exception they raise
        // reaches the caller instead of yielding an empty object.
        SomeIpStruct someIpStruct = SomeIpStrTool.getSomeIpStructStringFixedLengthWithBom(data,20);
        param.setICCID(someIpStruct.getName());

        // The limits here must mirror explainObjectToBytes: 20 for ICCID, then 15 each for IMEI
        // and IMSI. For example, reading ICCID with 15 would shift where IMEI begins.
        SomeIpStruct someIpStruct2 = SomeIpStrTool.getSomeIpStructStringFixedLengthWithBom(someIpStruct.getBytes(),15);
        param.setIMEI(someIpStruct2.getName());

        SomeIpStruct someIpStruct3 = SomeIpStrTool.getSomeIpStructStringFixedLengthWithBom(someIpStruct2.getBytes(),15);
        param.setIMSI(someIpStruct3.getName());

        return param;
    }
    @Override
    public byte[] explainObjectToBytes(TBoxSIMInformation object) {
        //构造数据包的主要步骤：
        //1.单成员转字节
        List<byte[]> result=new ArrayList<>();
        // These three parts are joined below without a length frame, matching the decoder, which
        // starts reading directly at data.
        result.add(SomeIpStrTool.getSomeIpByteFiexedLengthWithBom(object.getICCID(),20));
        result.add(SomeIpStrTool.getSomeIpByteFiexedLengthWithBom(object.getIMEI(),15));
        result.add(SomeIpStrTool.getSomeIpByteFiexedLengthWithBom(object.getIMSI(),15));
        //2.合并数据成员
        byte[] finalBin = null;
        finalBin = SomeIpStrTool.combineBytes(result);
        return finalBin;
    }
}
