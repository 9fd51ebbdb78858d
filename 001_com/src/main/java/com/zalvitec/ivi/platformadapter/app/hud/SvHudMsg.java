/*
 * Parcelable HUD message carrying a type string and a Bundle of values. writeToParcel writes the
 * bundle then the type, and the Parcel constructor reads them back in that same order, so the two
 * must stay in step.
 */
package com.zalvitec.ivi.platformadapter.app.hud;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class SvHudMsg implements Parcelable {

	private Bundle msgValue;
	/**
	 * Empty rather than null for a message built with the no-argument constructor.
	 */
	private String msgType = "";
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

	protected SvHudMsg(Parcel in) {
		msgValue = in.readBundle();
		msgType = in.readString();
	}

	/**
	 * Used by both binder stubs to rebuild a message once the non-null flag has been read.
	 */
	public static final Creator<SvHudMsg> CREATOR = new Creator<SvHudMsg>() {
		@Override
		public SvHudMsg createFromParcel(Parcel source) {
			return new SvHudMsg(source);
		}

		@Override
		public SvHudMsg[] newArray(int size) {
			return new SvHudMsg[size];
		}

	};

}
