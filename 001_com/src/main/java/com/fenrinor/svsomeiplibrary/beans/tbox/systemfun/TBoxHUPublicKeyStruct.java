/*
 * Carries the head unit public key string between a SOME/IP byte payload and an Android Parcel.
 * explainToObject first unwraps the payload with SomeIpStrTool.checkAndGetSomeIpStruct and then
 * reads one string from what that returns. explainObjectToBytes encodes the same single string and
 * joins it with combineBytesWithLength. The Parcel holds only the key, so the Parcel constructor,
 * writeToParcel and readFromParcel must all read or write that one string.
 */
package com.fenrinor.svsomeiplibrary.beans.tbox.systemfun;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class TBoxHUPublicKeyStruct implements IExplainObject<TBoxHUPublicKeyStruct>, Parcelable {
    /**
     * Null until set. The decoder fills it through the setter, so decoded keys get the same length
     * check as caller-supplied ones.
     */
    private String tBoxHUPublicKey;  //HU公钥

    public TBoxHUPublicKeyStruct() {
    }

    protected TBoxHUPublicKeyStruct(Parcel in) {
        tBoxHUPublicKey = in.readString();
    }

    public static final Creator<TBoxHUPublicKeyStruct> CREATOR = new Creator<TBoxHUPublicKeyStruct>() {
        @Override
        public TBoxHUPublicKeyStruct createFromParcel(Parcel in) {
            return new TBoxHUPublicKeyStruct(in);
        }

        @Override
        public TBoxHUPublicKeyStruct[] newArray(int size) {
            return new TBoxHUPublicKeyStruct[size];
        }
    };


    public String gettBoxHUPublicKey() {
        return tBoxHUPublicKey;
    }

    public void settBoxHUPublicKey(String tBoxHUPublicKey) {
        // Stores whatever SomeIpStrTool.checkString returns for a limit of 3584, with the setter
        // name passed as a tag.
        this.tBoxHUPublicKey = SomeIpStrTool.checkString(tBoxHUPublicKey, 3584, "settBoxHUPublicKey");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tBoxHUPublicKey);
    }

    public void readFromParcel(Parcel source) {
        tBoxHUPublicKey = source.readString();
    }

    @Override
    public TBoxHUPublicKeyStruct explainToObject(byte[] data) {
        TBoxHUPublicKeyStruct struct = new TBoxHUPublicKeyStruct();
        try {
            SomeIpStruct structNext = SomeIpStrTool.checkAndGetSomeIpStruct(data, "TBoxHUPublicKeyStruct");
            // If the outer check returns null, the struct is returned with the key still null.
            if(structNext != null){
                // The string is read from structNext.getBytes(), the body left after the outer
                // check, not from the raw data.
                SomeIpStruct someIpStructString = SomeIpStrTool.getSomeIpStructString(structNext.getBytes());
                struct.settBoxHUPublicKey(someIpStructString.getName());
            }
        } catch (Exception e){
            // Any parsing failure is only logged; the caller still gets a struct, with the key
            // unset.
            e.printStackTrace();
        }
        return struct;
    }

    @Override
    public byte[] explainObjectToBytes(TBoxHUPublicKeyStruct object) {
        List<byte[]> dataLists = new ArrayList<>();
        byte[] someIpByte = SomeIpStrTool.getSomeIpByte(object.gettBoxHUPublicKey());
        dataLists.add(someIpByte);
        // Framing is added by combineBytesWithLength over the one-element list, which mirrors the
        // checkAndGetSomeIpStruct step on the decode side.
        return SomeIpStrTool.combineBytesWithLength(dataLists);
    }
}
