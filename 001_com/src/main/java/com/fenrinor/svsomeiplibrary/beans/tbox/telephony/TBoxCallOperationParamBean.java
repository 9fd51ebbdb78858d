/*
 * Dial request: a number, a call type, an operation and a call ID, converted to and from a fixed
 * SOME/IP layout and a Parcel. The decoder walks the fields in wire order, each reader taking the
 * bytes left by the one before: a fixed-length number, then two uint8 values, then a long ID. The
 * encoder emits the same order and joins the parts with combineBytes and no outer wrapper. The
 * Parcel order is number, type, operation, ID, and all three Parcel paths must match it.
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

/**
 * 类描述：拨号参数
 *
 */
public class TBoxCallOperationParamBean extends TBoxBaseBean implements IExplainObject<TBoxCallOperationParamBean> {
    /**
     * Decoded from a uint8 and encoded as one byte through AryChangeTool.IntToByte.
     */
    private int tBoxCallOperation;

    public int gettBoxCallOperation() {
        return tBoxCallOperation;
    }

    public void settBoxCallOperation(int tBoxCallOperation) {
        this.tBoxCallOperation = tBoxCallOperation;
    }


    public TBoxCallOperationParamBean() {
    }

    @Override
    public TBoxCallOperationParamBean explainToObject(byte[] data) {
        TBoxCallOperationParamBean tBoxCallOperationParamBean = new TBoxCallOperationParamBean();
        try {
            // The number occupies a fixed field of TBOX_TELEPHONE_NUMBER_MAX_LENGTH bytes. Its
            // result then passes through settBoxTelephoneNumber and that setter's own limit of 32.
            SomeIpStruct someIpStruct = SomeIpStrTool.getSomeIpStructStringFixedLength(data, TBOX_TELEPHONE_NUMBER_MAX_LENGTH);
            tBoxCallOperationParamBean.settBoxTelephoneNumber(someIpStruct.getName());
            SomeIpStruct someIpStruct1 = SomeIpStrTool.getSomeIpStructUint8(someIpStruct.getBytes());
            tBoxCallOperationParamBean.settBoxCallType(someIpStruct1.getValue());
            // The operation comes after the call type, so these two uint8 reads must keep this
            // order to match the encoder.
            SomeIpStruct someIpStruct2 = SomeIpStrTool.getSomeIpStructUint8(someIpStruct1.getBytes());
            tBoxCallOperationParamBean.settBoxCallOperation(someIpStruct2.getValue());
            // The call ID is the last field; its reader takes whatever bytes the operation read
            // left.
            SomeIpStruct someIpStruct3 = SomeIpStrTool.getSomeIpStructLong(someIpStruct2.getBytes());
            tBoxCallOperationParamBean.settBoxCallID(someIpStruct3.getLongValue());
        } catch (Exception e) {
            // A short or malformed payload stops decoding at the failing field. Earlier fields
            // keep their values, and later ones keep their defaults ("" for the number, 0
            // otherwise).
            e.printStackTrace();
        }
        return tBoxCallOperationParamBean;
    }

    @Override
    public byte[] explainObjectToBytes(TBoxCallOperationParamBean struct) {
        List<byte[]> datas = new ArrayList<>();
        datas.add(SomeIpStrTool.getSomeIpByteFiexedLength(struct.gettBoxTelephoneNumber(), TBOX_TELEPHONE_NUMBER_MAX_LENGTH));
        // Call type and operation are each packed into a single-element byte array, one byte per
        // value.
        datas.add(new byte[]{AryChangeTool.IntToByte(struct.gettBoxCallType())});
        datas.add(new byte[]{AryChangeTool.IntToByte(struct.gettBoxCallOperation())});
        datas.add(SomeIpStrTool.getLongTo8BytesSomeIpByte(struct.gettBoxCallID())); //int64 long类型用这种转换
        // Joined with combineBytes, matching the decoder, which reads from the raw data with no
        // outer check.
        return SomeIpStrTool.combineBytes(datas);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The operation sits between call type and call ID in the Parcel; readFromParcel and the
        // Parcel constructor read in exactly this order.
        dest.writeString(tBoxTelephoneNumber);
        dest.writeInt(tBoxCallType);
        dest.writeInt(tBoxCallOperation);
        dest.writeLong(tBoxCallID);
    }

    public void readFromParcel(Parcel source) {
        tBoxTelephoneNumber = source.readString();
        tBoxCallType = source.readInt();
        tBoxCallOperation = source.readInt();
        tBoxCallID = source.readLong();
    }

    protected TBoxCallOperationParamBean(Parcel in) {
        tBoxTelephoneNumber = in.readString();
        tBoxCallType = in.readInt();
        tBoxCallOperation = in.readInt();
        tBoxCallID = in.readLong();
    }

    public static final Creator<TBoxCallOperationParamBean> CREATOR = new Creator<TBoxCallOperationParamBean>() {
        @Override
        public TBoxCallOperationParamBean createFromParcel(Parcel in) {
            return new TBoxCallOperationParamBean(in);
        }

        @Override
        public TBoxCallOperationParamBean[] newArray(int size) {
            return new TBoxCallOperationParamBean[size];
        }
    };
}
