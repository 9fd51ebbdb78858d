/*
 * Shared phone number, call type and call ID for the telephony beans, plus the length limits they
 * use. The class implements no Parcelable methods itself, so each subclass writes and reads these
 * protected fields in its own Parcel order. toString ends with ", " so that a subclass can append
 * its own fields after calling super.
 */
package com.fenrinor.svsomeiplibrary.beans.tbox.telephony;

import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

public abstract class TBoxBaseBean implements Parcelable {
    // tbox拨号参数最大长度
    public static final int TBoxTelephoneNumber_Max_Length = 32;

    // tbox拨号状态参数最大长度
    public static final int TBoxCallID_Max_Length = 64;
    //TBox拨号参数-拨打号码最大长度
    public static final int TBOX_TELEPHONE_NUMBER_MAX_LENGTH = 16;
    /**
     * Starts as an empty string, so an unset bean still returns a non-null number. Parcel reads
     * can overwrite it with null.
     */
    protected String tBoxTelephoneNumber = "";  //tBox电话号码
    protected int tBoxCallType;  //tbox 电话类型
    /**
     * Call IDs are carried as long, and the subclasses encode them through
     * SomeIpStrTool.getLongTo8BytesSomeIpByte.
     */
    protected long tBoxCallID;


    public String gettBoxTelephoneNumber() {
        return tBoxTelephoneNumber;
    }

    public void settBoxTelephoneNumber(String tBoxTelephoneNumber) {
        // The setter limit is TBoxTelephoneNumber_Max_Length (32), while the subclasses encode and
        // decode the number in a fixed field of TBOX_TELEPHONE_NUMBER_MAX_LENGTH (16).
        this.tBoxTelephoneNumber = SomeIpStrTool.checkString(tBoxTelephoneNumber, TBoxTelephoneNumber_Max_Length, "settBoxTelephoneNumber");
    }

    public int gettBoxCallType() {
        return tBoxCallType;
    }

    public void settBoxCallType(int tBoxCallType) {
        this.tBoxCallType = tBoxCallType;
    }

    public long gettBoxCallID() {
        return tBoxCallID;
    }

    public void settBoxCallID(long tBoxCallID) {
        this.tBoxCallID = tBoxCallID;
    }

    @Override
    public String toString() {
        return "tBoxTelephoneNumber='" + tBoxTelephoneNumber + '\'' +
                ", tBoxCallType=" + tBoxCallType +
                ", tBoxCallID='" + tBoxCallID + '\'' +
                ", ";
    }
}
