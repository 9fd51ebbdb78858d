/*
 * Parcelable holder for one HUD message, a type string plus a Bundle of values, written as the
 * Bundle followed by the string.
 */
package zalvitec.adapter.app.hud;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * HUD消息的信息，包括消息的详细数据、类型
 */
public class SvHudMsg implements Parcelable {
    /**
     * Reads in the order writeToParcel writes, Bundle first and then type; changing one order
     * without the other mismatches the fields.
     */
    protected SvHudMsg(Parcel in) {
        msgValue = in.readBundle();
        msgType = in.readString();
    }

    public Bundle getMsgValue() {
        return msgValue;
    }

    public void setMsgValue(Bundle msgValue) {
        this.msgValue = msgValue;
    }


    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    /**
     * Type starts as an empty string and value as null; a null Bundle is written and read back as
     * null.
     */
    private String msgType = "";
    private Bundle msgValue;

    public SvHudMsg() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(msgValue);
        dest.writeString(msgType);
    }

    public static final Creator<SvHudMsg> CREATOR = new Creator<SvHudMsg>() {
        @Override
        public SvHudMsg createFromParcel(Parcel in) {
            return new SvHudMsg(in);
        }

        @Override
        public SvHudMsg[] newArray(int size) {
            return new SvHudMsg[size];
        }
    };
}
