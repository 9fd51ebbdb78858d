/*
 * Decodes and encodes a pair of nested structures laid end to end in a SOME/IP byte stream, and
 * parcels them for IPC. The first structure is parsed from the whole input. Its byte size is then
 * found by encoding it again, and the second structure is parsed from the bytes that follow.
 * Encoding concatenates the two nested encodings in the same order.
 */
package com.fenrinor.svsomeiplibrary.beans.ets;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class UnionOfStructs implements IExplainObject<UnionOfStructs>, Parcelable {

    @Override
    public UnionOfStructs explainToObject(byte[] bytes) {
        UnionOfStructs unionOfStructs = new UnionOfStructs();

        // This working copy of the input has its bytes replaced by the remainder once the first
        // structure is cut off.
        SomeIpStruct someIpStruct = new SomeIpStruct();
        someIpStruct.setBytes(bytes);

        StructureOfStringAndUnion structureOfStringAndUnion = new StructureOfStringAndUnion().explainToObject(bytes);
        unionOfStructs.setStructureOfStringAndUnion(structureOfStringAndUnion);
        // The decoder does not report how many bytes it consumed, so that length is recomputed by
        // re-encoding. The offset is right only when that encoding has exactly as many bytes as
        // decoding read. For example, 30 input bytes and a 12-byte re-encoding leave 18 bytes for
        // the second structure.
        int bytesUnionLength = structureOfStringAndUnion.explainObjectToBytes(structureOfStringAndUnion).length;

        someIpStruct.setBytes(SomeIpStrTool.arraycopy(someIpStruct.getBytes(), bytesUnionLength, 0, someIpStruct.getBytes().length - bytesUnionLength));
        StructureOfStrigns structureOfStrigns = new StructureOfStrigns().explainToObject(someIpStruct.getBytes());
        unionOfStructs.setStructureOfStrigns(structureOfStrigns);

        return unionOfStructs;
    }

    @Override
    public byte[] explainObjectToBytes(UnionOfStructs object) {
        List<byte[]> bytesList = new ArrayList<>();

        // Both members must be non-null, because each encodes itself through its own
        // explainObjectToBytes, and the order must match decoding.
        bytesList.add(object.getStructureOfStringAndUnion().explainObjectToBytes(object.getStructureOfStringAndUnion()));
        bytesList.add(object.getStructureOfStrigns().explainObjectToBytes(object.getStructureOfStrigns()));

        return SomeIpStrTool.combineBytes(bytesList);
    }

    //region Struct Property

    private StructureOfStringAndUnion structureOfStringAndUnion;
    private StructureOfStrigns structureOfStrigns;

    public StructureOfStringAndUnion getStructureOfStringAndUnion() {
        return structureOfStringAndUnion;
    }

    public void setStructureOfStringAndUnion(StructureOfStringAndUnion structureOfStringAndUnion) {
        this.structureOfStringAndUnion = structureOfStringAndUnion;
    }

    public StructureOfStrigns getStructureOfStrigns() {
        return structureOfStrigns;
    }

    public void setStructureOfStrigns(StructureOfStrigns structureOfStrigns) {
        this.structureOfStrigns = structureOfStrigns;
    }
    //endregion

    //region Parcelable
    public UnionOfStructs() {
    }

    protected UnionOfStructs(Parcel in) {
        // Each nested value is read with its own class loader, in the same order writeToParcel
        // uses, and readFromParcel repeats that order.
        structureOfStringAndUnion = in.readParcelable(StructureOfStringAndUnion.class.getClassLoader());
        structureOfStrigns = in.readParcelable(StructureOfStrigns.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(structureOfStringAndUnion, flags);
        dest.writeParcelable(structureOfStrigns, flags);

    }

    public void readFromParcel(Parcel source) {
        structureOfStringAndUnion = source.readParcelable(StructureOfStringAndUnion.class.getClassLoader());
        structureOfStrigns = source.readParcelable(StructureOfStrigns.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UnionOfStructs> CREATOR = new Creator<UnionOfStructs>() {
        @Override
        public UnionOfStructs createFromParcel(Parcel in) {
            return new UnionOfStructs(in);
        }

        @Override
        public UnionOfStructs[] newArray(int size) {
            return new UnionOfStructs[size];
        }
    };
    //endregion
}
