/*
 * Combines a VersionType, an unsigned 8-bit number and a Union1, and converts them between a
 * packed byte layout and Android Parcels. Decoding first lets VersionType parse the input. It then
 * measures how many bytes that part used by re-encoding the parsed version, and skips that many
 * bytes. Next it reads number, and hands the bytes after that read to Union1. Encoding
 * concatenates the three parts in the same order. The Parcel paths write version, number and
 * varibleInteger in that order, the two objects as Parcelables.
 */
package com.fenrinor.svsomeiplibrary.beans.ets;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class SubStructure1 implements IExplainObject<SubStructure1>, Parcelable {

    /**
     * version
     */
    private VersionType version;
    /**
     * number
     */
    private int number;
    /**
     * varibleInteger
     */
    private Union1 varibleInteger;

    public VersionType getVersion() {
        return version;
    }

    public void setVersion(VersionType version) {
        this.version = version;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public Union1 getVaribleInteger() {
        return varibleInteger;
    }

    public void setVaribleInteger(Union1 varibleInteger) {
        this.varibleInteger = varibleInteger;
    }

    public SubStructure1() {
    }

    /**
     * Each nested object is read with its own class's loader, in the same order writeToParcel
     * writes them.
     */
    protected SubStructure1(Parcel in) {
        version = in.readParcelable(VersionType.class.getClassLoader());
        number = in.readInt();
        varibleInteger = in.readParcelable(Union1.class.getClassLoader());
    }

    public static final Creator<SubStructure1> CREATOR = new Creator<SubStructure1>() {
        @Override
        public SubStructure1 createFromParcel(Parcel in) {
            return new SubStructure1(in);
        }

        @Override
        public SubStructure1[] newArray(int size) {
            return new SubStructure1[size];
        }
    };

    @Override
    public SubStructure1 explainToObject(byte[] _bytes) {
        SubStructure1 bean = new SubStructure1();
        SomeIpStruct struct = new SomeIpStruct();
        struct.setBytes(_bytes);

        VersionType subBean = new VersionType();
        // VersionType parses from the start of the input, but it does not report how far it read.
        subBean = subBean.explainToObject(_bytes);
        bean.setVersion(subBean);
        // The parsed version is re-encoded only to learn its byte length. This is correct only if
        // VersionType encodes to the same number of bytes it consumed.
        byte[] array = subBean.explainObjectToBytes(subBean);
        int length = array.length;

        // This drops the version's bytes from the front. For instance, if the version re-encodes
        // to 2 bytes and the input has 6, the 4 bytes after the version are kept.
        struct.setBytes(SomeIpStrTool.arraycopy(struct.getBytes(), length, 0, struct.getBytes().length - length));
        // number is read from the bytes after the version, and struct2.getBytes() then holds what
        // follows it.
        SomeIpStruct struct2 = SomeIpStrTool.getSomeIpStructUint8(struct.getBytes());
        bean.setNumber(struct2.getValue());

        Union1 uionSubBean = new Union1();
        // Union1 decodes from the bytes left after number and returns a new instance that replaces
        // the empty one.
        uionSubBean = uionSubBean.explainToObject(struct2.getBytes());
        bean.setVaribleInteger(uionSubBean);
        return bean;
    }

    @Override
    public byte[] explainObjectToBytes(SubStructure1 _t) {
        List<byte[]> list = new ArrayList<>();
        // version and varibleInteger must both be non-null, because each encodes itself through a
        // call on the object. number sits between them, matching the decode order.
        list.add(_t.getVersion().explainObjectToBytes(_t.getVersion()));
        list.add(SomeIpStrTool.getSomeIpByte(_t.getNumber()));
        list.add(_t.getVaribleInteger().explainObjectToBytes(_t.getVaribleInteger()));
        byte[] array = SomeIpStrTool.combineBytes(list);
        return array;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.version, flags);
        dest.writeInt(this.number);
        dest.writeParcelable(this.varibleInteger, flags);
    }

    public void readFromParcel(Parcel source) {
        this.version = source.readParcelable(VersionType.class.getClassLoader());
        this.number = source.readInt();
        this.varibleInteger = source.readParcelable(Union1.class.getClassLoader());
    }
}
