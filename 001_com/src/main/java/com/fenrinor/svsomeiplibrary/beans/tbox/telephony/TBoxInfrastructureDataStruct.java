/*
 * Holds seven TBox identity and version strings and converts them to and from a Parcel and a
 * SOME/IP payload. Each setter caps its string with MAX_LENGTH_256. Each string is encoded as a
 * fixed-length BOM field with that same limit, in the order SN, FW0, SW0, FW1, SW1, COMP1, COMP2.
 * explainToObject walks the same order, feeding each parsed struct's bytes into the next read. The
 * Parcel constructor, writeToParcel and readFromParcel share one field order as well.
 */
package com.fenrinor.svsomeiplibrary.beans.tbox.telephony;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class TBoxInfrastructureDataStruct implements IExplainObject<TBoxInfrastructureDataStruct>, Parcelable {
    private String SN;
    private String FW0;
    private String SW0;
    private String FW1;
    private String SW1;
    private String COMP1;
    private String COMP2;

    private static  final int Max_length_15=15;
    private static  final int Max_length_20=20;
    private static  final int Max_length_256=256;

    /**
     * Limit used by every setter's checkString, by explainObjectToBytes and by explainToObject.
     */
    private static final int MAX_LENGTH_256=256;
    private static final int MAX_LENGTH_32=32;

    /**
     * Leaves all seven fields null, so explainObjectToBytes passes null to the fixed-length
     * encoder for any field that was never set.
     */
    public TBoxInfrastructureDataStruct()
    {

    }

    /**
     * Reads in the same order writeToParcel writes; reordering either side shifts values into the
     * wrong fields, since a Parcel carries no field names.
     */
    protected TBoxInfrastructureDataStruct(Parcel in) {
        SN = in.readString();
        FW0 = in.readString();
        SW0 = in.readString();
        FW1 = in.readString();
        SW1 = in.readString();
        COMP1 = in.readString();
        COMP2 = in.readString();
    }

    public static final Creator<TBoxInfrastructureDataStruct> CREATOR = new Creator<TBoxInfrastructureDataStruct>() {
        @Override
        public TBoxInfrastructureDataStruct createFromParcel(Parcel in) {
            return new TBoxInfrastructureDataStruct(in);
        }

        @Override
        public TBoxInfrastructureDataStruct[] newArray(int size) {
            return new TBoxInfrastructureDataStruct[size];
        }
    };

    public String getSN() {
        return SN;
    }

    public void setSN(String SN) {
        // Decoded strings pass through this check too, because explainToObject fills param through
        // these setters.
        this.SN = SomeIpStrTool.checkString(SN,MAX_LENGTH_256,"setSN");
    }

    public String getFW0() {
        return FW0;
    }

    public void setFW0(String FW0) {
        this.FW0 =SomeIpStrTool.checkString(FW0,MAX_LENGTH_256,"setFW0");
    }

    public String getSW0() {
        return SW0;
    }

    public void setSW0(String SW0) {
        this.SW0 =SomeIpStrTool.checkString(SW0,MAX_LENGTH_256,"setSW0");
    }

    public String getFW1() {
        return FW1;
    }

    public void setFW1(String FW1) {
        this.FW1 =SomeIpStrTool.checkString(FW1,MAX_LENGTH_256,"setFW1");
    }

    public String getSW1() {
        return SW1;
    }

    public void setSW1(String SW1) {
        this.SW1 =SomeIpStrTool.checkString(SW1,MAX_LENGTH_256,"setSW1");
    }

    public String getCOMP1() {
        return COMP1;
    }

    public void setCOMP1(String COMP1) {
        this.COMP1 =SomeIpStrTool.checkString(COMP1,MAX_LENGTH_256,"setCOMP1");
    }

    public String getCOMP2() {
        return COMP2;
    }

    public void setCOMP2(String COMP2) {
        this.COMP2 =SomeIpStrTool.checkString(COMP2,MAX_LENGTH_256,"setCOMP2");
    }

    @Override
    public TBoxInfrastructureDataStruct explainToObject(byte[] data) {
        TBoxInfrastructureDataStruct param = new TBoxInfrastructureDataStruct();
        // Unlike the DTMF and mute decoders, there is no try/catch here, so an exception from any
        // of the seven reads reaches the caller and no partial object is returned.
        SomeIpStruct someIpStruct = SomeIpStrTool.getSomeIpStructStringFixedLengthWithBom(data,MAX_LENGTH_256);
        param.setSN(someIpStruct.getName());

        // Each read starts from getBytes() of the previous struct, so these calls must stay in the
        // encoder's order. For example, swapping the FW0 and SW0 reads would put the SW0 text into
        // FW0.
        SomeIpStruct someIpStruct2 = SomeIpStrTool.getSomeIpStructStringFixedLengthWithBom(someIpStruct.getBytes(),MAX_LENGTH_256);
        param.setFW0(someIpStruct2.getName());

        SomeIpStruct someIpStruct3 = SomeIpStrTool.getSomeIpStructStringFixedLengthWithBom(someIpStruct2.getBytes(),MAX_LENGTH_256);
        param.setSW0(someIpStruct3.getName());

        SomeIpStruct someIpStruct4 = SomeIpStrTool.getSomeIpStructStringFixedLengthWithBom(someIpStruct3.getBytes(),MAX_LENGTH_256);
        param.setFW1(someIpStruct4.getName());

        SomeIpStruct someIpStruct5 = SomeIpStrTool.getSomeIpStructStringFixedLengthWithBom(someIpStruct4.getBytes(),MAX_LENGTH_256);
        param.setSW1(someIpStruct5.getName());

        SomeIpStruct someIpStruct6 = SomeIpStrTool.getSomeIpStructStringFixedLengthWithBom(someIpStruct5.getBytes(),MAX_LENGTH_256);
        param.setCOMP1(someIpStruct6.getName());

        SomeIpStruct someIpStruct7 = SomeIpStrTool.getSomeIpStructStringFixedLengthWithBom(someIpStruct6.getBytes(),MAX_LENGTH_256);
        param.setCOMP2(someIpStruct7.getName());

        return param;
    }
    @Override
    public byte[] explainObjectToBytes(TBoxInfrastructureDataStruct object) {
        //构造数据包的主要步骤：
        //1.单成员转字节
        List<byte[]> result=new ArrayList<>();
        // The append order here defines the wire order and must match explainToObject, which reads
        // SN first and COMP2 last.
        result.add(SomeIpStrTool.getSomeIpByteFiexedLengthWithBom(object.getSN(),MAX_LENGTH_256));
        result.add(SomeIpStrTool.getSomeIpByteFiexedLengthWithBom(object.getFW0(),MAX_LENGTH_256));
        result.add(SomeIpStrTool.getSomeIpByteFiexedLengthWithBom(object.getSW0(),MAX_LENGTH_256));
        result.add(SomeIpStrTool.getSomeIpByteFiexedLengthWithBom(object.getFW1(),MAX_LENGTH_256));
        result.add(SomeIpStrTool.getSomeIpByteFiexedLengthWithBom(object.getSW1(),MAX_LENGTH_256));
        result.add(SomeIpStrTool.getSomeIpByteFiexedLengthWithBom(object.getCOMP1(),MAX_LENGTH_256));
        result.add(SomeIpStrTool.getSomeIpByteFiexedLengthWithBom(object.getCOMP2(),MAX_LENGTH_256));
        //2.合并数据成员
        byte[] finalBin = null;
        // The parts are joined without the length framing that combineBytesWithLength adds in the
        // mute and network-provider structs. This matches explainToObject, which starts reading
        // fields directly from data instead of calling checkAndGetSomeIpStruct first.
        finalBin = SomeIpStrTool.combineBytes(result);
        return finalBin;
    }
    @Override
    public String toString() {
        return "TBoxInfrastructureDataStruct{" +
                ", SN='" + SN + '\'' +
                ", FW0='" + FW0 + '\'' +
                ", SW0='" + SW0 + '\'' +
                ", FW1='" + FW1 + '\'' +
                ", SW1='" + SW1 + '\'' +
                ", COMP1='" + COMP1 + '\'' +
                ", COMP2='" + COMP2 + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(SN);
        dest.writeString(FW0);
        dest.writeString(SW0);
        dest.writeString(FW1);
        dest.writeString(SW1);
        dest.writeString(COMP1);
        dest.writeString(COMP2);

    }

    /**
     * Overwrites all seven fields in place, in the Parcel constructor's order, and assigns them
     * directly without checkString, so parcelled strings skip the 256 limit that the setters
     * apply.
     */
    public void readFromParcel(android.os.Parcel source) {
        this.SN= source.readString();
        this.FW0= source.readString();
        this.SW0= source.readString();
        this.FW1= source.readString();
        this.SW1= source.readString();
        this.COMP1= source.readString();
        this.COMP2= source.readString();
    }
}
