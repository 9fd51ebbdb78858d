/*
 * Converts a SIM state and a SIM mode between a two-byte SOME/IP form and a Parcel.
 * explainToObject reads two unsigned 8-bit values, state then mode, and the second read is fed the
 * bytes the first struct returns. explainObjectToBytes writes one value per field through
 * getSomeIpByte, in the same order. Parcel writes and reads keep the same state-then-mode order.
 */
package com.fenrinor.svsomeiplibrary.beans.tbox.telephony;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class TBoxSimStatusStruct implements IExplainObject<TBoxSimStatusStruct>, Parcelable {
    private int tBoxSimState;

    public int gettBoxSimState() {
        return tBoxSimState;
    }

    public void settBoxSimState(int tBoxSimState) {
        this.tBoxSimState = tBoxSimState;
    }

    private int tBoxSimMode;

    public int gettBoxSimMode() {
        return tBoxSimMode;
    }

    public void settBoxSimMode(int tBoxSimMode) {
        this.tBoxSimMode = tBoxSimMode;
    }

    public TBoxSimStatusStruct() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match readFromParcel and the Parcel constructor: state, then mode.
        dest.writeInt(this.tBoxSimState);
        dest.writeInt(this.tBoxSimMode);
    }

    public void readFromParcel(Parcel source) {
        this.tBoxSimState = source.readInt();
        this.tBoxSimMode = source.readInt();
    }

    protected TBoxSimStatusStruct(Parcel in) {
        this.tBoxSimState = in.readInt();
        this.tBoxSimMode = in.readInt();
    }

    public static final Parcelable.Creator<TBoxSimStatusStruct> CREATOR = new Parcelable.Creator<TBoxSimStatusStruct>() {
        @Override
        public TBoxSimStatusStruct createFromParcel(Parcel source) {
            return new TBoxSimStatusStruct(source);
        }

        @Override
        public TBoxSimStatusStruct[] newArray(int size) {
            return new TBoxSimStatusStruct[size];
        }
    };

    @Override
    public TBoxSimStatusStruct explainToObject(byte[] bytes) {
        TBoxSimStatusStruct tBoxSimStatus = new TBoxSimStatusStruct();
        try {
            // The first byte is the SIM state.
            SomeIpStruct byteStruct = SomeIpStrTool.getSomeIpStructUint8(bytes);
            tBoxSimStatus.settBoxSimState(byteStruct.getValue()) ;

            // The mode comes from the bytes left after the state byte.
            byteStruct = SomeIpStrTool.getSomeIpStructUint8(byteStruct.getBytes());
            tBoxSimStatus.settBoxSimMode(byteStruct.getValue()) ;


        } catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            // Because the return sits in finally, the object comes back whether the reads succeed
            // or throw. A field not yet read stays 0.
            return tBoxSimStatus;
        }
    }

    @Override
    public byte[] explainObjectToBytes(TBoxSimStatusStruct tBoxSimStatus) {
        List<byte[]> needRemarkBytes = new ArrayList<>();

        // State then mode, the order in which the two Uint8 reads in explainToObject expect them.
        needRemarkBytes.add(SomeIpStrTool.getSomeIpByte(tBoxSimStatus.gettBoxSimState()));
        needRemarkBytes.add(SomeIpStrTool.getSomeIpByte(tBoxSimStatus.gettBoxSimMode()));

        byte[] resultBytes = SomeIpStrTool.combineBytes(needRemarkBytes);
        return resultBytes;
    }

    @Override
    public String toString() {
        return "TBoxSimStatusStruct{" +
                "tBoxSimState=" + tBoxSimState +
                ", tBoxSimMode=" + tBoxSimMode +
                '}';
    }
}
