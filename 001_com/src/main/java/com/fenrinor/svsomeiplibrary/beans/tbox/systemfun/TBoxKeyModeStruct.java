/*
 * Holds two mode values and converts them between SOME/IP bytes and a Parcel. Decoding checks the
 * outer payload, reads keyMode as a uint8, then reads ctrlMode from the bytes left after it.
 * Encoding emits keyMode then ctrlMode and joins them with combineBytesWithLength. The Parcel
 * holds the same two ints in the same order, and the constructor, writeToParcel and readFromParcel
 * all follow it.
 */
package com.fenrinor.svsomeiplibrary.beans.tbox.systemfun;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class TBoxKeyModeStruct implements IExplainObject<TBoxKeyModeStruct>, Parcelable {
    /**
     * Decoded from a uint8 field, so parsed values fall in 0 to 255. The setter accepts any int.
     */
    private int keyMode;
    private int ctrlMode;


    public TBoxKeyModeStruct() {
    }

    protected TBoxKeyModeStruct(Parcel in) {
        keyMode = in.readInt();
        ctrlMode = in.readInt();
    }

    public static final Creator<TBoxKeyModeStruct> CREATOR = new Creator<TBoxKeyModeStruct>() {
        @Override
        public TBoxKeyModeStruct createFromParcel(Parcel in) {
            return new TBoxKeyModeStruct(in);
        }

        @Override
        public TBoxKeyModeStruct[] newArray(int size) {
            return new TBoxKeyModeStruct[size];
        }
    };

    public int getKeyMode() {
        return keyMode;
    }

    public void setKeyMode(int keyMode) {
        this.keyMode = keyMode;
    }

    public int getCtrlMode() {
        return ctrlMode;
    }

    public void setCtrlMode(int ctrlMode) {
        this.ctrlMode = ctrlMode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(keyMode);
        dest.writeInt(ctrlMode);
    }

    public void readFromParcel(Parcel source) {
        keyMode = source.readInt();
        ctrlMode = source.readInt();
    }

    @Override
    public TBoxKeyModeStruct explainToObject(byte[] data) {
        TBoxKeyModeStruct struct = new TBoxKeyModeStruct();
        try {
            SomeIpStruct structNext = SomeIpStrTool.checkAndGetSomeIpStruct(data, "TBoxKeyModeStruct");
            if(structNext != null){
                // Reads keyMode from the body returned by the outer check, not from the raw data.
                SomeIpStruct someIpStructUint8 = SomeIpStrTool.getSomeIpStructUint8(structNext.getBytes());
                struct.setKeyMode(someIpStructUint8.getValue());

                // ctrlMode is parsed from the bytes left after keyMode, so these two reads must
                // stay in this order to match the encoder.
                SomeIpStruct someIpStructUint82 = SomeIpStrTool.getSomeIpStructUint8(someIpStructUint8.getBytes());
                struct.setCtrlMode(someIpStructUint82.getValue());
            }
        } catch (Exception e){
            // On failure, fields already read keep their values and the rest stay 0. For example,
            // a body too short for the second byte leaves ctrlMode at 0.
            e.printStackTrace();
        }
        return struct;

    }

    @Override
    public byte[] explainObjectToBytes(TBoxKeyModeStruct object) {
        List<byte[]> dataLists = new ArrayList<>();
        byte[] someIpByte = SomeIpStrTool.getSomeIpByte(object.getKeyMode());
        dataLists.add(someIpByte);

        // ctrlMode is appended after keyMode; the decoder depends on this order.
        someIpByte = SomeIpStrTool.getSomeIpByte(object.getCtrlMode());
        dataLists.add(someIpByte);
        return SomeIpStrTool.combineBytesWithLength(dataLists);
    }
}
