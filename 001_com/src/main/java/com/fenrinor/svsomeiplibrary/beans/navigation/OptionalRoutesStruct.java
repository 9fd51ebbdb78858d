/*
 * Wraps one optional route entry as an opaque byte array. Decoding stores the given array and
 * encoding returns it, with no parsing and no length prefix. The Parcelable methods write and read
 * that same array.
 */
package com.fenrinor.svsomeiplibrary.beans.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;

/*****************************************************************************
 * @Description 可选路径细节
 * @ClassName OptionalRoutesStruct
 ****************************************************************************/
public class OptionalRoutesStruct implements IExplainObject<OptionalRoutesStruct>, Parcelable {

    /**
     * This is null on a new instance, and explainObjectToBytes then returns null.
     */
    private byte[] value;//SubBytes

    public byte[] getValue() {
        return value;
    }

    public void setValue(byte[] value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByteArray(value);
    }

    public void readFromParcel(Parcel parcel) {
        this.value = parcel.createByteArray();
    }

    @Override
    public OptionalRoutesStruct explainToObject(byte[] bytes) {
        OptionalRoutesStruct info = new OptionalRoutesStruct();

        /******************first-level*******************/
        info.setValue(bytes);


        // The whole input array is kept as this entry's value, so every byte the caller passes
        // becomes part of this one entry.
        return info;
    }

    @Override
    public byte[] explainObjectToBytes(OptionalRoutesStruct optionalRoutesStruct) {
        // The stored array reference is returned as is, so changes to the result also change this
        // object.
        return optionalRoutesStruct.getValue();
    }

    public static final Creator<OptionalRoutesStruct> CREATOR = new Creator<OptionalRoutesStruct>() {
        @Override
        public OptionalRoutesStruct createFromParcel(Parcel parcel) {
            OptionalRoutesStruct info = new OptionalRoutesStruct();
            byte[] value = parcel.createByteArray();
            info.setValue(value);
            return info;
        }

        @Override
        public OptionalRoutesStruct[] newArray(int i) {
            return new OptionalRoutesStruct[i];
        }
    };
}
