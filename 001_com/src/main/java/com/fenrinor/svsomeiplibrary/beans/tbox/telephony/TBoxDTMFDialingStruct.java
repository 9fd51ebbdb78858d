/*
 * Converts a DTMF dialing record between Java fields, an Android Parcel and a SOME/IP byte
 * payload. explainObjectToBytes writes the string as a fixed-length BOM field using
 * dtmf_length_with_bom, then the timestamp as 8 bytes. explainToObject reads them back in that
 * order, taking the long from the bytes left after the string. The Parcel path writes and reads
 * dtmf and then dtmfTimestamp, so the Parcel constructor, writeToParcel and readFromParcel must
 * keep that order.
 */
package com.fenrinor.svsomeiplibrary.beans.tbox.telephony;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries one DTMF string and a millisecond timestamp. The byte form is a fixed-length string
 * field followed by an 8-byte value, like the other TBox telephony timestamps.
 */
public class TBoxDTMFDialingStruct implements IExplainObject<TBoxDTMFDialingStruct>, Parcelable {
    private String dtmf;
    // milliseconds
    private long dtmfTimestamp;
    /**
     * One limit is shared by setDtmf's checkString and by both fixed-length string calls, so the
     * encoder and the decoder agree on the field size.
     */
    private final int dtmf_length_with_bom=1;

    public TBoxDTMFDialingStruct()
    {
        // A new object carries its creation time, so a decode that fails before setDtmfTimestamp
        // still returns a current timestamp rather than zero.
        dtmfTimestamp=System.currentTimeMillis();
    }
    protected TBoxDTMFDialingStruct(Parcel in) {
        dtmf = in.readString();
        dtmfTimestamp = in.readLong();
    }

    public static final Creator<TBoxDTMFDialingStruct> CREATOR = new Creator<TBoxDTMFDialingStruct>() {
        @Override
        public TBoxDTMFDialingStruct createFromParcel(Parcel in) {
            return new TBoxDTMFDialingStruct(in);
        }

        @Override
        public TBoxDTMFDialingStruct[] newArray(int size) {
            return new TBoxDTMFDialingStruct[size];
        }
    };


    public long getDtmfTimestamp() {
        return dtmfTimestamp;
    }

    public String getDtmf() {
        return dtmf;
    }

    public void setDtmf(String dtmf) {
        this.dtmf = SomeIpStrTool.checkString(dtmf,dtmf_length_with_bom,"setDtmf");
    }

    public void setDtmfTimestamp(long dtmfTimestamp) {
        this.dtmfTimestamp = dtmfTimestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dtmf);
        dest.writeLong(dtmfTimestamp);
    }

    /**
     * Refills an existing object in the same order writeToParcel writes, so the two must change
     * together.
     */
    public void readFromParcel(Parcel source) {
        dtmf=source.readString();
        dtmfTimestamp=source.readLong();
    }

    @Override
    public TBoxDTMFDialingStruct explainToObject(byte[] data) {
        TBoxDTMFDialingStruct param = new TBoxDTMFDialingStruct();
        try {
            // Any exception from these parsing steps is caught below and the partly filled param
            // is returned. For example, if the long read throws, dtmf is already set and the
            // timestamp stays at the time param was built.
            SomeIpStruct someIpStruct = SomeIpStrTool.getSomeIpStructStringFixedLengthWithBom(data,dtmf_length_with_bom);
            param.setDtmf(someIpStruct.getName());
            param.setDtmfTimestamp(SomeIpStrTool.getSomeIpStructLong(someIpStruct.getBytes()).getLongValue());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return param;
    }
    @Override
    public byte[] explainObjectToBytes(TBoxDTMFDialingStruct object) {
        //构造数据包的主要步骤：
        //1.单成员转字节
        List<byte[]> result=new ArrayList<>();
        result.add(SomeIpStrTool.getSomeIpByteFiexedLengthWithBom(object.getDtmf(),dtmf_length_with_bom));
        // Written as 8 bytes to match the Long read in explainToObject.
        result.add(SomeIpStrTool.getLongTo8BytesSomeIpByte(object.getDtmfTimestamp()));
        //2.合并数据成员
        byte[] finalBin =SomeIpStrTool.combineBytes(result);
        return finalBin;
    }
}
