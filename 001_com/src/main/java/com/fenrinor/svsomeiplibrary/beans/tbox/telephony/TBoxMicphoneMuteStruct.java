/*
 * Carries a single microphone mute mode and converts it to and from a Parcel and a SOME/IP
 * payload. explainObjectToBytes writes the mode as one member and frames it with a length via
 * combineBytesWithLength. explainToObject first checks that framing with checkAndGetSomeIpStruct,
 * then reads a uint8 from the inner bytes.
 */
package com.fenrinor.svsomeiplibrary.beans.tbox.telephony;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class TBoxMicphoneMuteStruct implements IExplainObject<TBoxMicphoneMuteStruct>, Parcelable {
    private int muteMode;

    public TBoxMicphoneMuteStruct()
    {

    }

    protected TBoxMicphoneMuteStruct(Parcel in) {
        muteMode = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(muteMode);
    }

    public void readFromParcel(android.os.Parcel source) {
        this.muteMode=source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TBoxMicphoneMuteStruct> CREATOR = new Creator<TBoxMicphoneMuteStruct>() {
        @Override
        public TBoxMicphoneMuteStruct createFromParcel(Parcel in) {
            return new TBoxMicphoneMuteStruct(in);
        }

        @Override
        public TBoxMicphoneMuteStruct[] newArray(int size) {
            return new TBoxMicphoneMuteStruct[size];
        }
    };

    public int getMuteMode() {
        return muteMode;
    }

    public void setMuteMode(int muteMode) {
        this.muteMode = muteMode;
    }

    @Override
    public TBoxMicphoneMuteStruct explainToObject(byte[] data) {
        TBoxMicphoneMuteStruct param = new TBoxMicphoneMuteStruct();
        try {
            SomeIpStruct someIpStruct = SomeIpStrTool.checkAndGetSomeIpStruct(data,"TBoxMicphoneMuteStruct");
            // When the framing check yields null, the default object with muteMode 0 is returned
            // instead of an error.
            if (someIpStruct == null) return param;
            // If this uint8 read throws, the exception is printed and muteMode also stays at 0.
            param.setMuteMode(SomeIpStrTool.getSomeIpStructUint8(someIpStruct.getBytes()).getValue());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return param;
    }
    @Override
    public byte[] explainObjectToBytes(TBoxMicphoneMuteStruct object) {
        //构造数据包的主要步骤：
        //1.单成员转字节
        List<byte[]> result=new ArrayList<>();
        // This single member is what explainToObject later reads back as a uint8 inside the length
        // frame.
        result.add(SomeIpStrTool.getSomeIpByte(object.getMuteMode()));
        //2.合并数据成员 (带长度)
        byte[] finalBin = null;
        finalBin = SomeIpStrTool.combineBytesWithLength(result);
        return finalBin;
    }
}
