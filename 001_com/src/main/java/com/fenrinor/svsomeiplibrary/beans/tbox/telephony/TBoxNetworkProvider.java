/*
 * Describes a network operator by mcc, mnc and a name string, converting it to and from a Parcel
 * and a length-framed SOME/IP payload. The payload order is mcc as uint16, mnc as one byte, then
 * the string. explainToObject unwraps the frame with checkAndGetSomeIpStruct and reads the three
 * members in that order, each from the bytes left by the previous read. The Parcel constructor,
 * writeToParcel and readFromParcel share the order mcc, mnc, networkProviderStr.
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

public class TBoxNetworkProvider implements IExplainObject<TBoxNetworkProvider>, Parcelable {
    private int mcc;
    private int mnc;
    private String networkProviderStr;

    public TBoxNetworkProvider()
    {

    }

    public int getMcc() {
        return mcc;
    }

    public void setMcc(int mcc) {
        this.mcc = mcc;
    }

    public int getMnc() {
        return mnc;
    }

    public void setMnc(int mnc) {
        this.mnc = mnc;
    }

    public String getNetworkProviderStr() {
        return networkProviderStr;
    }

    public void setNetworkProviderStr(String networkProviderStr) {
        // The 32 limit also applies to decoded names, because explainToObject stores the string
        // through this setter.
        this.networkProviderStr = SomeIpStrTool.checkString(networkProviderStr,32,"setNetworkProviderStr");
    }

    protected TBoxNetworkProvider(Parcel in) {
        mcc = in.readInt();
        mnc = in.readInt();
        networkProviderStr = in.readString();
    }

    /**
     * The order must match the Parcel constructor and readFromParcel, since Parcel values carry no
     * field names.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mcc);
        dest.writeInt(mnc);
        dest.writeString(networkProviderStr);
    }

    public void readFromParcel(android.os.Parcel source) {
        this.mcc= source.readInt();
        this.mnc= source.readInt();
        this.networkProviderStr= source.readString();
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<TBoxNetworkProvider> CREATOR = new Creator<TBoxNetworkProvider>() {
        @Override
        public TBoxNetworkProvider createFromParcel(Parcel in) {
            return new TBoxNetworkProvider(in);
        }

        @Override
        public TBoxNetworkProvider[] newArray(int size) {
            return new TBoxNetworkProvider[size];
        }
    };

    @Override
    public TBoxNetworkProvider explainToObject(byte[] data) {
        TBoxNetworkProvider param = new TBoxNetworkProvider();
        SomeIpStruct someIpStruct = SomeIpStrTool.checkAndGetSomeIpStruct(data,"TBoxNetworkProvider");
        // A null from the framing check returns mcc 0, mnc 0 and a null name. No try/catch guards
        // the reads after it, so their exceptions reach the caller.
        if (someIpStruct == null) return param;
        SomeIpStruct mccStruct = SomeIpStrTool.getSomeIpStructUint16(someIpStruct.getBytes());
        param.setMcc(mccStruct.getValue());
        // mnc takes one byte on the wire, matching the single-byte array built in
        // explainObjectToBytes. For example, an mcc of 460 fills two bytes and mnc starts right
        // after them.
        SomeIpStruct mncStruct = SomeIpStrTool.getSomeIpStructUint8(mccStruct.getBytes());
        param.setMnc(mncStruct.getValue());

        // Unlike the fixed-length fields in the other telephony structs, the name is read as a
        // plain string, matching getSomeIpByte(String) in the encoder.
        SomeIpStruct retStringStruct = SomeIpStrTool.getSomeIpStructString(mncStruct.getBytes());
        param.setNetworkProviderStr( retStringStruct.getName());
        return param;
    }
    @Override
    public byte[] explainObjectToBytes(TBoxNetworkProvider object) {
        //构造数据包的主要步骤：
        //1.单成员转字节
        List<byte[]> result=new ArrayList<>();
        result.add(SomeIpStrTool.getSomeIpUInt16Byte(object.getMcc()));
        // IntToByte narrows mnc to the one byte that the decoder reads as uint8.
        result.add(new byte[]{AryChangeTool.IntToByte(object.getMnc())});
        result.add(SomeIpStrTool.getSomeIpByte(object.getNetworkProviderStr()));
        //2.合并数据成员 (带长度)
        byte[] finalBin =SomeIpStrTool.combineBytesWithLength(result);
        return finalBin;
    }
    @Override
    public String toString() {
        return "TBoxNetworkProvider{" +
                "mcc=" + mcc +
                ", mnc=" + mnc +
                ", networkProviderStr='" + networkProviderStr + '\'' +
                '}';
    }
}
