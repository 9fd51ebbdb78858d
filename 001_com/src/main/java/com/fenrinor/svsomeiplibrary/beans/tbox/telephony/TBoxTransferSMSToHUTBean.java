/*
 * Converts a text message, a telephone number and a timestamp between a SOME/IP byte form and a
 * Parcel. The byte form is a 160-byte fixed-length text field, then a 16-byte fixed-length number
 * field, then a long timestamp. explainToObject reads these in that order, each read fed the bytes
 * the previous struct returns, and explainObjectToBytes writes them in the same order and lengths.
 * The setters store values as given with no length check. Parcel writes and reads use the order
 * string, string, long.
 */
package com.fenrinor.svsomeiplibrary.beans.tbox.telephony;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class TBoxTransferSMSToHUTBean  implements IExplainObject<TBoxTransferSMSToHUTBean>, Parcelable {
    /**
     * Byte length of the text field, used both when decoding and when encoding.
     */
    public final static int SMSTetx_Max_Length = 160;


    private String tBoxSMSText;

    public String gettBoxSMSText() {
        return tBoxSMSText;
    }

    public void settBoxSMSText(String tBoxSMSText) {
        this.tBoxSMSText = tBoxSMSText;
    }

    private String tBoxTelephoneNumber;

    public String gettBoxTelephoneNumber() {
        return tBoxTelephoneNumber;
    }

    public void settBoxTelephoneNumber(String tBoxTelephoneNumber) {
        this.tBoxTelephoneNumber = tBoxTelephoneNumber;
    }

    private long tBoxSMSTimestamp;

    public long gettBoxSMSTimestamp() {
        return tBoxSMSTimestamp;
    }

    public void settBoxSMSTimestamp(long tBoxSMSTimestamp) {
        this.tBoxSMSTimestamp = tBoxSMSTimestamp;
    }

    public TBoxTransferSMSToHUTBean() {

    }

    /**
     * Reads must follow writeToParcel's order: text, number, timestamp.
     */
    protected TBoxTransferSMSToHUTBean(Parcel in) {
        this.tBoxSMSText = in.readString();
        this.tBoxTelephoneNumber = in.readString();
        this.tBoxSMSTimestamp = in.readLong();
    }

    public static final Parcelable.Creator<TBoxTransferSMSToHUTBean> CREATOR = new Parcelable.Creator<TBoxTransferSMSToHUTBean>() {
        @Override
        public TBoxTransferSMSToHUTBean createFromParcel(Parcel in) {
            return new TBoxTransferSMSToHUTBean(in);
        }

        @Override
        public TBoxTransferSMSToHUTBean[] newArray(int size) {
            return new TBoxTransferSMSToHUTBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tBoxSMSText);
        dest.writeString(this.tBoxTelephoneNumber);
        dest.writeLong(this.tBoxSMSTimestamp);
    }

    public void readFromParcel(Parcel source) {
        this.tBoxSMSText = source.readString();
        this.tBoxTelephoneNumber = source.readString();
        this.tBoxSMSTimestamp = source.readLong();
    }


    @Override
    public TBoxTransferSMSToHUTBean explainToObject(byte[] bytes) {
        TBoxTransferSMSToHUTBean tBoxTransferSMSToHUTBean = new TBoxTransferSMSToHUTBean();
        try {
            // The text is the 160-byte fixed-length field at the front of the buffer.
            SomeIpStruct byteStruct = SomeIpStrTool.getSomeIpStructStringFixedLength(bytes, SMSTetx_Max_Length);
            tBoxTransferSMSToHUTBean.settBoxSMSText(byteStruct.getName());

            // The number is the next 16-byte fixed-length field, read from the bytes left after
            // the text.
            byteStruct = SomeIpStrTool.getSomeIpStructStringFixedLength(byteStruct.getBytes(), 16);
            tBoxTransferSMSToHUTBean.settBoxTelephoneNumber(byteStruct.getName());

            // The timestamp is the long read from whatever follows the number field.
            SomeIpStruct longStruct = SomeIpStrTool.getSomeIpStructLong(byteStruct.getBytes());
            tBoxTransferSMSToHUTBean.settBoxSMSTimestamp(longStruct.getLongValue());

        } catch (Exception e) {
            // The bean is returned even after a failure. For example, if the number read throws,
            // the text is kept, the number stays null and the timestamp stays 0.
            e.printStackTrace();
        }
        return tBoxTransferSMSToHUTBean;
    }

    @Override
    public byte[] explainObjectToBytes(TBoxTransferSMSToHUTBean tBoxTransferSMSToHUTBean) {
        List<byte[]> needRemarkBytes = new ArrayList<>();

        // Same layout as explainToObject: text, number, then the timestamp from
        // getLongTo8BytesSomeIpByte. If each helper yields its fixed length, the result is 160 +
        // 16 + 8 = 184 bytes.
        needRemarkBytes.add(SomeIpStrTool.getSomeIpByteFiexedLength(tBoxTransferSMSToHUTBean.gettBoxSMSText(),SMSTetx_Max_Length));
        needRemarkBytes.add(SomeIpStrTool.getSomeIpByteFiexedLength(tBoxTransferSMSToHUTBean.gettBoxTelephoneNumber(), 16));
        needRemarkBytes.add(SomeIpStrTool.getLongTo8BytesSomeIpByte(tBoxTransferSMSToHUTBean.gettBoxSMSTimestamp()) );

        byte[] resultBytes = SomeIpStrTool.combineBytes(needRemarkBytes);
        return resultBytes;
    }
}
