/*
 * Converts a telephone number, a call type and a call ID between a SOME/IP byte form and a Parcel.
 * The fields and their accessors come from TBoxBaseBean, and this class adds only the conversions.
 * explainToObject reads a 16-byte fixed-length number, then an unsigned 8-bit call type, then a
 * long call ID, and each read is fed the bytes the previous struct returns. explainObjectToBytes
 * writes the same three fields in that order. Parcel writes and reads use the order string, int,
 * long.
 */
package com.fenrinor.svsomeiplibrary.beans.tbox.telephony;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.AryChangeTool;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class TBoxStartCallParamBean extends TBoxBaseBean implements IExplainObject<TBoxStartCallParamBean> {

    public TBoxStartCallParamBean() {

    }

    @Override
    public TBoxStartCallParamBean explainToObject(byte[] bytes) {
        TBoxStartCallParamBean tBoxStartCallParamBean = new TBoxStartCallParamBean();
        try {
            // The number is the 16-byte fixed-length field at the front of the buffer.
            SomeIpStruct byteStruct = SomeIpStrTool.getSomeIpStructStringFixedLength(bytes, 16);
            tBoxStartCallParamBean.settBoxTelephoneNumber(byteStruct.getName());

            // The call type is the single byte after the number field.
            byteStruct = SomeIpStrTool.getSomeIpStructUint8(byteStruct.getBytes());
            tBoxStartCallParamBean.settBoxCallType(byteStruct.getValue());

            // The call ID is read as a long from the bytes after the type byte.
            SomeIpStruct longStruct = SomeIpStrTool.getSomeIpStructLong(byteStruct.getBytes());
            tBoxStartCallParamBean.settBoxCallID(longStruct.getLongValue());

        } catch (Exception e) {
            // The bean is returned even after a failure: fields read before the exception keep
            // their values, and later ones stay null or 0.
            e.printStackTrace();
        }
        return tBoxStartCallParamBean;
    }

    @Override
    public byte[] explainObjectToBytes(TBoxStartCallParamBean paramBean) {
        List<byte[]> needRemarkBytes = new ArrayList<>();
        needRemarkBytes.add(SomeIpStrTool.getSomeIpByteFiexedLength(paramBean.gettBoxTelephoneNumber(), 16));

        // IntToByte narrows the call type to one byte, matching the Uint8 read in explainToObject.
        needRemarkBytes.add(new byte[]{AryChangeTool.IntToByte(paramBean.gettBoxCallType())});
        needRemarkBytes.add(SomeIpStrTool.getLongTo8BytesSomeIpByte(paramBean.gettBoxCallID()) );

        byte[] resultBytes = SomeIpStrTool.combineBytes(needRemarkBytes);
        return resultBytes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match readFromParcel and the Parcel constructor: number, type, call ID.
        dest.writeString(this.tBoxTelephoneNumber);
        dest.writeInt(this.tBoxCallType);
        dest.writeLong(this.tBoxCallID);
    }

    public void readFromParcel(Parcel source) {
        this.tBoxTelephoneNumber = source.readString();
        this.tBoxCallType = source.readInt();
        this.tBoxCallID = source.readLong();
    }

    protected TBoxStartCallParamBean(Parcel in) {
        this.tBoxTelephoneNumber = in.readString();
        this.tBoxCallType = in.readInt();
        this.tBoxCallID = in.readLong();
    }

    public static final Parcelable.Creator<TBoxStartCallParamBean> CREATOR = new Parcelable.Creator<TBoxStartCallParamBean>() {
        @Override
        public TBoxStartCallParamBean createFromParcel(Parcel source) {
            return new TBoxStartCallParamBean(source);
        }

        @Override
        public TBoxStartCallParamBean[] newArray(int size) {
            return new TBoxStartCallParamBean[size];
        }
    };
}
