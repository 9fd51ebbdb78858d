/*
 * Holds a list of T-Box trouble codes as longs and converts it for Parcels and SOME/IP bytes.
 * explainToObject fills a fixed 64-slot array with uint32 values read in sequence from the input.
 * explainObjectToBytes writes one entry per array slot through getLongTo4BytesSomeIpByte and joins
 * them with combineBytes.
 */
package com.fenrinor.svsomeiplibrary.beans.tbox.systemfun;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: T-Box故障代码
 */
public class TBoxDTCCodeBean implements IExplainObject<TBoxDTCCodeBean>, Parcelable {
    /**
     * Every array built by explainToObject has this length; slots the input does not reach stay 0.
     */
    private static final int DTC_LENGTH = 64;
    private long[] dtcList;

    public TBoxDTCCodeBean() {
    }

    protected TBoxDTCCodeBean(Parcel in) {
        dtcList = in.createLongArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLongArray(dtcList);
    }

    public void readFromParcel(Parcel source){
        dtcList = source.createLongArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TBoxDTCCodeBean> CREATOR = new Creator<TBoxDTCCodeBean>() {
        @Override
        public TBoxDTCCodeBean createFromParcel(Parcel in) {
            return new TBoxDTCCodeBean(in);
        }

        @Override
        public TBoxDTCCodeBean[] newArray(int size) {
            return new TBoxDTCCodeBean[size];
        }
    };

    public long[] getDtcList() {
        return dtcList;
    }

    public void setDtcList(long[] dtcList) {
        this.dtcList = dtcList;
    }

    @Override
    public TBoxDTCCodeBean explainToObject(byte[] data) {
        TBoxDTCCodeBean obj = new TBoxDTCCodeBean();
        long[] dtc = new long[DTC_LENGTH];
        // Wrapping the input in a struct lets the first pass use the same getBytes() call as later
        // passes.
        SomeIpStruct someIpStruct = new SomeIpStruct();
        someIpStruct.setBytes(data);
        for (int i = 0; i < DTC_LENGTH; i++) {
            // Reading stops after 64 values or when fewer than four bytes remain. If each read
            // leaves the bytes after its four, 10 input bytes fill dtc[0] and dtc[1]; the last 2
            // bytes then stop the loop, and slots 2 to 63 stay 0.
            if (someIpStruct.getBytes().length >= 4) {
                // Reassigning someIpStruct moves the next read on to the bytes this read returns.
                someIpStruct = SomeIpStrTool.getSomeIpStructUint32(someIpStruct.getBytes());
                dtc[i] = someIpStruct.getLongValue();

            }else {
                break;
            }

        }
        obj.setDtcList(dtc);
        return obj;
    }

    @Override
    public byte[] explainObjectToBytes(TBoxDTCCodeBean obj) {
        List<byte[]> list = new ArrayList<>();
        long[] dtcList = obj.dtcList;
        // One entry per slot, so an object from explainToObject re-encodes all 64 values, zero
        // slots included.
        for (long dtc : dtcList) {
            list.add(SomeIpStrTool.getLongTo4BytesSomeIpByte(dtc));
        }
        return SomeIpStrTool.combineBytes(list);
    }
}
