/*
 * Carries the output of one field read: a name, the raw bytes, the bytes left over after the
 * field, and one slot for each kind of decoded value (int, long, float, Bitmap). Nothing here
 * decides which slot is filled; the reader sets the slot that fits the field and leaves the others
 * at their defaults.
 */
package com.fenrinor.svsomeiplibrary.defines;

import android.graphics.Bitmap;

/**
 * 一次字段读取的结果：读出的值，以及字段之后剩余的 byte[]（供下一次读取）
 */
public class SomeIpStruct {
    /**
     * Starts as an empty string rather than null, so getName returns non-null until someone calls
     * setName(null).
     */
    private String name = "";
    /**
     * Starts as a zero-length array, so callers can read its length without a null check unless
     * setBytes(null) was called.
     */
    private byte[] bytes = new byte[0];
    /**
     * Also starts empty; a zero-length value here means no bytes remain for a following read.
     */
    private byte[] subBytes = new byte[0];
    /**
     * Primitive slots default to 0, so an unset value cannot be told apart from a decoded zero.
     */
    private int value;
    private long longValue;
    private float floatValue;
    /**
     * Null by default; only reads that produce an image are expected to set it.
     */
    private Bitmap bitmap;

    public SomeIpStruct() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getSubBytes() {
        return subBytes;
    }

    public void setSubBytes(byte[] subBytes) {
        this.subBytes = subBytes;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public long getLongValue() {
        return longValue;
    }

    public void setLongValue(long longValue) {
        this.longValue = longValue;
    }

    public float getFloatValue() {
        return floatValue;
    }

    public void setFloatValue(float floatValue) {
        this.floatValue = floatValue;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
