/*
 * Holds one call's details (ID, call type, number, name, privacy mode and avatar bitmap) and
 * converts them to and from a SOME/IP byte layout and an Android Parcel. explainToObject decodes
 * the fields in a fixed order, each read starting from the bytes left over by the previous read.
 * explainObjectToBytes writes the same order and hands the parts to
 * SomeIpStrTool.combineBytesWithLength. The Parcel constructor, CREATOR and readFromParcel read
 * exactly the order writeToParcel writes, and both string setters pass their value through
 * SomeIpStrTool.checkString with the 50 limit.
 */
package com.fenrinor.svsomeiplibrary.beans.telephony;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.AryChangeTool;
import com.fenrinor.svsomeiplibrary.unitls.CharacterConversion;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 通话信息
 */
public class CallInformationStruct implements IExplainObject<CallInformationStruct> ,Parcelable
{

    /**
     * 联络号码长度的取值范围：
     *  最小长度: 0
     *  最大长度: 50
     */
    public static final int ParticipantName_Max_Length = 50;
    /**
     * 通话识别号码
     * 取值范围：
     * 0-HVP通话ID未设置
     *1-$1D－ HVP通话ID为10进制数1-29
     * 为标识同一通话过程中，存在多个通话行为，则该ID唯一
     */
    private int callID;

    /**
     * 通话类型
     *  取值范围：
     *  0 - 呼出
     *  1 - 呼入
     *  2 - 丢失
     */
    private int callType;

    /**
     * 联络号码
     *  取值范围：
     *  参与方数字母号码
     *  最大长度: 50
     */
    private String participantNumber = "";

    /**
     *
     * 联络名称
     *  取值范围：
     * 参与方所属人名
     *  最大长度: 50
     */
    private String participantName = "";

    /**
     * 通话隐私模式
     *  取值范围：
     *  0 - 开启手持通话
     *  1- 电话隐私模式下的蓝牙通话
     */
    private int callPrivacy;

    /**
     * 头像
     * 取值范围：
     *  联络头像
     *  当前图像的分辨率：170*170
     */
    private Bitmap bitmap;

    /**
     * Loads a classpath PNG into bitmap as the default avatar, so a new instance starts with that
     * image rather than no bitmap.
     */
    public CallInformationStruct ()
    {
        InputStream resourceAsStream = getClass().getResourceAsStream("/res/drawable/bt_default.png");
        bitmap = BitmapFactory.decodeStream(resourceAsStream);
        // getResourceAsStream gives null when the resource is missing, so close is only attempted
        // on a real stream; whatever decodeStream returned is kept either way.
        if (resourceAsStream != null)
        {
            try
            {
                resourceAsStream.close();
            } catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads fields in the same order writeToParcel writes them; changing one side without the
     * other shifts every later field.
     */
    protected CallInformationStruct (Parcel in)
    {
        callID = in.readInt();
        callType = in.readInt();
        participantNumber = in.readString();
        participantName = in.readString();
        callPrivacy = in.readInt();
        // The bitmap travels as a Parcelable, so the Bitmap class loader is passed to rebuild it.
        bitmap = in.readParcelable(Bitmap.class.getClassLoader());
    }

    public static final Creator<CallInformationStruct> CREATOR = new Creator<CallInformationStruct>()
    {
        @Override
        public CallInformationStruct createFromParcel (Parcel in)
        {
            return new CallInformationStruct(in);
        }

        @Override
        public CallInformationStruct[] newArray (int size)
        {
            return new CallInformationStruct[size];
        }
    };

    public int getCallID ()
    {
        return callID;
    }

    public void setCallID (int callID)
    {
        this.callID = callID;
    }

    public int getCallType ()
    {
        return callType;
    }

    public void setCallType (int callType)
    {
        this.callType = callType;
    }

    public String getParticipantNumber ()
    {
        return participantNumber;
    }

    public void setParticipantNumber (String participantNumber)
    {
        this.participantNumber = SomeIpStrTool.checkString(participantNumber, ParticipantName_Max_Length, "setParticipantNumber");
    }

    public String getParticipantName ()
    {
        return participantName;
    }

    public void setParticipantName (String participantName)
    {
        this.participantName = SomeIpStrTool.checkString(participantName, ParticipantName_Max_Length, "setParticipantName");
    }

    public int getCallPrivacy ()
    {
        return callPrivacy;
    }

    public void setCallPrivacy (int callPrivacy)
    {
        this.callPrivacy = callPrivacy;
    }
    public Bitmap getBitmap ()
    {
        return bitmap;
    }

    public void setBitmap (Bitmap bitmap)
    {
        this.bitmap = bitmap;
    }
    @Override
    public int describeContents ()
    {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags)
    {
        dest.writeInt(callID);
        dest.writeInt(callType);
        dest.writeString(participantNumber);
        dest.writeString(participantName);
        dest.writeInt(callPrivacy);
        dest.writeParcelable(bitmap, flags);
    }

    /**
     * Same reads as the Parcel constructor, but refills an existing instance, overwriting every
     * field including the avatar.
     */
    public void readFromParcel(Parcel dest)
    {
        this.callID = dest.readInt();
        this.callType = dest.readInt();
        this.participantNumber = dest.readString();
        this.participantName = dest.readString();
        this.callPrivacy = dest.readInt();
        this.bitmap = dest.readParcelable(Bitmap.class.getClassLoader());
    }
    @Override
    public CallInformationStruct explainToObject (byte[] someIpBytes)
    {
        // A fresh instance is built rather than filling the receiver, so when
        // checkAndGetSomeIpStruct rejects the input the caller gets the default avatar, empty
        // strings and zero ints.
        CallInformationStruct cis = new CallInformationStruct();
        SomeIpStruct checkAndGetSomeIpStruct = SomeIpStrTool.checkAndGetSomeIpStruct(someIpBytes, "CallInformationStruct");
        if (checkAndGetSomeIpStruct == null)
        {
            return cis;
        }
        // Each SomeIpStrTool read returns the value plus the remaining bytes via getBytes, and the
        // next read starts from those; the calls must stay in wire order: uint8 ID, uint8 type,
        // string number, string name, uint8 privacy, bitmap.
        SomeIpStruct someIpStruct = SomeIpStrTool.getSomeIpStructUint8(checkAndGetSomeIpStruct.getBytes());
        cis.setCallID (someIpStruct.getValue());
        someIpStruct = SomeIpStrTool.getSomeIpStructUint8(someIpStruct.getBytes());
        cis.setCallType(someIpStruct.getValue());
        someIpStruct = SomeIpStrTool.getSomeIpStructString(someIpStruct.getBytes());
        // Decoded strings go through the setters, so they get the same length check as values set
        // directly.
        cis.setParticipantNumber(someIpStruct.getName());
        someIpStruct = SomeIpStrTool.getSomeIpStructString(someIpStruct.getBytes());
        cis.setParticipantName(someIpStruct.getName());
        someIpStruct = SomeIpStrTool.getSomeIpStructUint8(someIpStruct.getBytes());
        cis.setCallPrivacy(someIpStruct.getValue());
        // The bitmap is the last field, so the bytes left after it are not read.
        SomeIpStruct b_bytes = SomeIpStrTool.getSomeIpStructBitmap(someIpStruct.getBytes());
        cis.setBitmap(b_bytes.getBitmap());

        return cis;
    }

    @Override
    public byte[] explainObjectToBytes (CallInformationStruct callInformationStruct)
    {
        // Each field becomes one array in the list, the integer fields a single byte each via
        // IntToByte; the add order must match the read order in explainToObject.
        List<byte[]> bytes = new ArrayList<>();
        bytes.add(new byte[]{AryChangeTool.IntToByte(callInformationStruct.getCallID())});
        bytes.add(new byte[]{AryChangeTool.IntToByte(callInformationStruct.getCallType())});
        bytes.add(SomeIpStrTool.getSomeIpByte(callInformationStruct.getParticipantNumber()));
        bytes.add(SomeIpStrTool.getSomeIpByte(callInformationStruct.getParticipantName()));
        bytes.add(new byte[]{AryChangeTool.IntToByte(callInformationStruct.getCallPrivacy())});
        bytes.add(SomeIpStrTool.getSomeIpByte(callInformationStruct.getBitmap()));
        Log.v("YHQ","original BITMAP LENGTH = "+SomeIpStrTool.getSomeIpByte(callInformationStruct.getBitmap()).length);
        Log.v("YHQ","original bitmap source :"+ CharacterConversion.bytesToHexStringWithSpaceToPrint(SomeIpStrTool.getSomeIpByte(callInformationStruct.getBitmap())));
        return SomeIpStrTool.combineBytesWithLength(bytes);
    }

    @Override
    public String toString() {
        return "CallInformationStruct{" +
                "callID=" + callID +
                ", callType=" + callType +
                ", participantNumber='" + participantNumber + '\'' +
                ", participantName='" + participantName + '\'' +
                ", callPrivacy=" + callPrivacy +
                ", bitmap=" + bitmap +
                '}';
    }
}
