/*
 * Converts a text message and a telephone number between a SOME/IP byte form and an Android
 * Parcel. explainToObject reads the byte array as two fixed-length string fields, text then
 * number, and explainObjectToBytes writes them back in the same order and lengths. writeToParcel
 * sends the same two strings in the same order, and the Parcel constructor and readFromParcel read
 * them back in that order. The setters pass values through SomeIpStrTool.checkString with a length
 * limit, but parcel reads assign the fields directly and skip that call.
 */
package com.fenrinor.svsomeiplibrary.beans.tbox.telephony;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class TBoxSMSBean implements IExplainObject<TBoxSMSBean>, Parcelable {

    /**
     * Byte length of the text field in both explainToObject and explainObjectToBytes, and the
     * limit the text setter hands to checkString.
     */
    public final static int SMSTetx_Max_Length = 160;

    private String tBoxSMSText;

    public String gettBoxSMSText() {
        return tBoxSMSText;
    }

    public void settBoxSMSText(String tBoxSMSText) {
        // checkString receives the value, the limit of 160 and the setter's name, and its return
        // value is what gets stored.
        this.tBoxSMSText = SomeIpStrTool.checkString(tBoxSMSText, SMSTetx_Max_Length, "settBoxSMSText");
    }

    private String tBoxTelephoneNumber;

    public String gettBoxTelephoneNumber() {
        return tBoxTelephoneNumber;
    }

    public void settBoxTelephoneNumber(String tBoxTelephoneNumber) {
        this.tBoxTelephoneNumber = SomeIpStrTool.checkString(tBoxTelephoneNumber, 32, "settBoxTelephoneNumber") ;
    }

    public TBoxSMSBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tBoxSMSText);
        dest.writeString(this.tBoxTelephoneNumber);
    }

    public void readFromParcel(Parcel source) {
        // Must read in the order writeToParcel wrote: text first, then number.
        this.tBoxSMSText = source.readString();
        this.tBoxTelephoneNumber = source.readString();
    }

    protected TBoxSMSBean(Parcel in) {
        this.tBoxSMSText = in.readString();
        this.tBoxTelephoneNumber = in.readString();
    }

    public static final Parcelable.Creator<TBoxSMSBean> CREATOR = new Parcelable.Creator<TBoxSMSBean>() {
        @Override
        public TBoxSMSBean createFromParcel(Parcel source) {
            return new TBoxSMSBean(source);
        }

        @Override
        public TBoxSMSBean[] newArray(int size) {
            return new TBoxSMSBean[size];
        }
    };

    @Override
    public TBoxSMSBean explainToObject(byte[] bytes) {
        TBoxSMSBean tBoxSMSBean = new TBoxSMSBean();
        try {
            // The text is the fixed-length field at the front of the buffer, and the number read
            // below is fed the bytes this struct hands back.
            SomeIpStruct byteStruct = SomeIpStrTool.getSomeIpStructStringFixedLength(bytes, SMSTetx_Max_Length);
            tBoxSMSBean.settBoxSMSText(byteStruct.getName());

            byteStruct = SomeIpStrTool.getSomeIpStructStringFixedLength(byteStruct.getBytes(), 16);
            tBoxSMSBean.settBoxTelephoneNumber(byteStruct.getName());

        } catch (Exception e) {
            // On any exception the trace is printed and the bean is still returned. Fields not yet
            // read stay null, so a failure on the number read leaves the decoded text set and the
            // number null.
            e.printStackTrace();
        }
        return tBoxSMSBean;
    }

    @Override
    public byte[] explainObjectToBytes(TBoxSMSBean tBoxSMSBean) {
        List<byte[]> needRemarkBytes = new ArrayList<>();

        // Mirrors explainToObject: 160 bytes of text, then the 16-byte number, joined by
        // combineBytes in list order.
        needRemarkBytes.add(SomeIpStrTool.getSomeIpByteFiexedLength(tBoxSMSBean.gettBoxSMSText(),SMSTetx_Max_Length));
        needRemarkBytes.add(SomeIpStrTool.getSomeIpByteFiexedLength(tBoxSMSBean.gettBoxTelephoneNumber(), 16));

        byte[] resultBytes = SomeIpStrTool.combineBytes(needRemarkBytes);
        return resultBytes;
    }

    @Override
    public String toString() {
        return "TBoxSMSBean{" +
                "tBoxSMSText='" + tBoxSMSText + '\'' +
                ", tBoxTelephoneNumber='" + tBoxTelephoneNumber + '\'' +
                '}';
    }
}
