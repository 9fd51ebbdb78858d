/*
 * Carries one property id and its value across binder calls as a Parcelable. writeToParcel and the
 * Parcel constructor must agree on a fixed layout. That layout is the id, then the value's class
 * name (null for a null value), then the value itself, with String and byte[] written as blobs and
 * every other type through writeValue.
 */
package com.zalvitec.ivi.platformadapter.app.car;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.charset.Charset;

/**
 * SvCarValue is used to return a value of a vehicle property.
 */
public class SvCarValue<T> implements Parcelable{
    private final int mPropertyId;
    private final T mValue;
    private static final Charset DEFAULT_CHARSET = Charset.forName("UTF-8");

    /**
     * SvCarValue
     *
     * @param propertyId Property Id
     * @param value      the data of the property
     */
    public SvCarValue(int propertyId, T value)
    {
        this.mPropertyId = propertyId;
        this.mValue = value;
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. For example, id 0xfe21 with Integer
     * 5 is read back as the int 65057, the string "java.lang.Integer", then the value 5 via
     * readValue.
     */
    public SvCarValue(Parcel parcel) {
        mPropertyId = parcel.readInt();

        String classInfo = parcel.readString();
        Class valType = null;
        try {
            // The class name must resolve in the receiving process, otherwise an
            // IllegalArgumentException is thrown. A null value comes with no class name.
            if (classInfo != null) {
                valType = Class.forName(classInfo);
            }
        } catch (ClassNotFoundException ex) {

            throw new IllegalArgumentException("Class not found: " + classInfo);
        }

        // String.class.equals(null) is false, so a null value falls through to readValue with a
        // null class loader.
        if (String.class.equals(valType)) {
            byte[] bytes = parcel.readBlob();
            mValue = (T) new String(bytes, DEFAULT_CHARSET);
        } else if (byte[].class.equals(valType)) {
            mValue = (T) parcel.readBlob();
        } else {
            mValue = (T) parcel.readValue(valType == null ? null : valType.getClassLoader());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by the Parcelable contract to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<SvCarValue> CREATOR = new Creator<SvCarValue>() {
        public SvCarValue createFromParcel(Parcel in) {
            return new SvCarValue(in);
        }

        public SvCarValue[] newArray(int size) {
            return new SvCarValue[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mPropertyId);

        Class valType =  mValue == null ? null :  mValue.getClass();
        dest.writeString(valType == null ? null : valType.getName());
        if (String.class.equals(valType)) {
            // Strings travel as UTF-8 bytes in a blob, matching the decoding in the Parcel
            // constructor.
            dest.writeBlob((( String) mValue).getBytes(DEFAULT_CHARSET));
        } else if (byte[].class.equals(valType)) {
            dest.writeBlob((byte[]) mValue);
        } else {
            dest.writeValue(mValue);
        }
    }

    public int getPropertyId() {
        return  mPropertyId;
    }

    public T getValue() {
        return  mValue;
    }

    @Override
    public String toString() {
        // Prints the id in hex, so 0xe01 appears as "mPropertyId=0xe01".
        return  "SvCarValue{" +
                "mPropertyId=" + "0x"
                + Integer.toHexString(mPropertyId)
                + ", mValue=" + mValue +
                '}';
    }
}
