/*
 * Carries one property id and a value of any type across a Parcel. writeToParcel writes the id,
 * then the value's class name (null for a null value), then the value: Strings as UTF-8 bytes and
 * byte arrays as blobs, everything else through Parcel.writeValue. The Parcel constructor reads
 * the same fields back in the same order and uses the class name to pick how to rebuild the value.
 */
package zalvitec.adapter.app.car;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.charset.Charset;

/**
 * 获取属性进行解析的通用类
 */
public class SvCarValue<T> implements Parcelable {
    /**
     * Used on both sides, so string bytes decode to the same text they were encoded from.
     */
    private static final Charset DEFAULT_CHARSET = Charset.forName("UTF-8");
    private final int mPropertyId;
    private final T mValue;

    public SvCarValue(int propertyId, T value) {
        mPropertyId = propertyId;
        mValue = value;
    }

    /**
     * Must read in the order writeToParcel wrote. An unknown class name throws
     * IllegalArgumentException, and a null name reads the value through readValue with a null
     * class loader.
     */
    public SvCarValue(Parcel in) {
        mPropertyId = in.readInt();
        Class<?> cls;
        String clsName = in.readString();
        try {
            cls = clsName == null ? null : Class.forName(clsName);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Class not found: " + clsName);
        }
        // Example: new SvCarValue(0x0e00, "ab") writes 0x0e00, "java.lang.String" and a 2-byte
        // blob, which this branch turns back into "ab".
        if (String.class.equals(cls)) {
            byte[] stringBytes = in.readBlob();
            mValue = (T) new String(stringBytes, DEFAULT_CHARSET);
        } else if (byte[].class.equals(cls)) {
            mValue = (T) in.readBlob();
        } else {
            mValue = (T) in.readValue(cls == null ? null : cls.getClassLoader());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mPropertyId);
        // The class name decides the branch on read, so it is written before the value.
        Class<?> cls = mValue == null ? null : mValue.getClass();
        dest.writeString(cls == null ? null : cls.getName());
        if (String.class.equals(cls)) {
            dest.writeBlob(((String) mValue).getBytes(DEFAULT_CHARSET));
        } else if (byte[].class.equals(cls)) {
            dest.writeBlob((byte[]) mValue);
        } else {
            dest.writeValue(mValue);
        }
    }

    /**
     * Required by Parcelable; unmarshalling goes through the Parcel constructor.
     */
    public static final Creator<SvCarValue> CREATOR = new Creator<SvCarValue>() {
        @Override
        public SvCarValue createFromParcel(Parcel in) {
            return new SvCarValue(in);
        }

        @Override
        public SvCarValue[] newArray(int size) {
            return new SvCarValue[size];
        }
    };

    public int getPropertyId() {
        return mPropertyId;
    }

    public T getValue() {
        return mValue;
    }

    @Override
    public String toString() {
        // The id is shown in hex, so 0x0e00 prints as mPropertyId=0xe00.
        return "SvCarValue{" + "mPropertyId=0x" + Integer.toHexString(mPropertyId) + ", mValue="
                + mValue + '}';
    }
}
