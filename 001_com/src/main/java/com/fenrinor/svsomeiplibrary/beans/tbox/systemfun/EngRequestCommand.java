/*
 * Carries an engineering request, made of a numeric command type and a text command, between
 * processes as a Parcel and over the wire as a byte payload. On the wire the type is a uint8
 * followed by a string. The text passes through SomeIpStrTool.checkString with a 255 limit when it
 * is set by its setter, which includes decoding. The Parcel readers assign the field directly and
 * skip that check.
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
 * @Description 工程请求命令
 */
public class EngRequestCommand implements IExplainObject<EngRequestCommand>, Parcelable {

    /*
    EngRequestCommandType
                工程请求命令类型
     */
    private int EngRequestCommandType;

    /*
    EngRequestCommandString
                工程请求命令内容
     */
    private String EngRequestCommandString;

    /**
     * Limit handed to checkString in setEngRequestCommandString. Other classes can read it because
     * it is public.
     */
    public static final int EngRequestCommandString_Max_Length = 255;

    public EngRequestCommand() {
    }

    /**
     * Reads type then string, the order writeToParcel uses. Assigns the field directly, so
     * checkString is not applied here.
     */
    protected EngRequestCommand(Parcel in) {
        EngRequestCommandType = in.readInt();
        EngRequestCommandString = in.readString();
    }

    public static final Creator<EngRequestCommand> CREATOR = new Creator<EngRequestCommand>() {
        @Override
        public EngRequestCommand createFromParcel(Parcel in) {
            return new EngRequestCommand(in);
        }

        @Override
        public EngRequestCommand[] newArray(int size) {
            return new EngRequestCommand[size];
        }
    };

    public int getEngRequestCommandType() {
        return EngRequestCommandType;
    }

    public void setEngRequestCommandType(int engRequestCommandType) {
        EngRequestCommandType = engRequestCommandType;
    }

    public String getEngRequestCommandString() {
        return EngRequestCommandString;
    }

    /**
     * Stores whatever checkString returns for the 255 limit, not necessarily the argument itself.
     */
    public void setEngRequestCommandString(String engRequestCommandString) {
        EngRequestCommandString = SomeIpStrTool.checkString(engRequestCommandString, EngRequestCommandString_Max_Length, "setEngRequestCommandString");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(EngRequestCommandType);
        dest.writeString(EngRequestCommandString);
    }

    /**
     * Same read order as the Parcel constructor, also bypassing checkString.
     */
    public void readFromParcel(Parcel in) {
        EngRequestCommandType = in.readInt();
        EngRequestCommandString = in.readString();
    }

    /**
     * Returns a new object. On a null header result or an exception, the type stays 0 and the
     * string stays null, unless the type was already read before the failure.
     */
    @Override
    public EngRequestCommand explainToObject(byte[] data) {
        EngRequestCommand result = new EngRequestCommand();
        try {
            SomeIpStruct someIpStruct = SomeIpStrTool.checkAndGetSomeIpStruct(data, "EngRequestCommand");
            if (someIpStruct == null) {
                return result;
            }
            data = someIpStruct.getBytes();

            someIpStruct = SomeIpStrTool.getSomeIpStructUint8(data);
            result.setEngRequestCommandType(someIpStruct.getValue());

            // Goes through the setter, so the decoded string also passes the 255-length
            // checkString.
            result.setEngRequestCommandString(SomeIpStrTool.getSomeIpStructString(someIpStruct.getBytes()).getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Type first, then string, the order explainToObject reads.
     */
    @Override
    public byte[] explainObjectToBytes(EngRequestCommand srcData) {
        List<byte[]> list = new ArrayList<>();
        list.add(SomeIpStrTool.getSomeIpByte(srcData.getEngRequestCommandType()));
        list.add(SomeIpStrTool.getSomeIpByte(srcData.getEngRequestCommandString()));
        return SomeIpStrTool.combineBytesWithLength(list);
    }

}
