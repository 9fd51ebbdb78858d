// Stand-in for the vehicle data bus client's config-store bean: one config key and its value, under payload key "info".
package com.zalvitec.ivi.vdb.event.id.device.bean;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalvitec.ivi.vdb.event.VDEvent;

public class VDVDeviceConfigStore implements Parcelable {
    private String key;
    private String value;

    public VDVDeviceConfigStore() {
    }

    public VDVDeviceConfigStore(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected VDVDeviceConfigStore(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
    }

    public static final Creator<VDVDeviceConfigStore> CREATOR = new Creator<VDVDeviceConfigStore>() {
        @Override
        public VDVDeviceConfigStore createFromParcel(Parcel source) {
            return new VDVDeviceConfigStore(source);
        }

        @Override
        public VDVDeviceConfigStore[] newArray(int size) {
            return new VDVDeviceConfigStore[size];
        }
    };

    @Override
    public String toString() {
        return "VDVDeviceConfigStore{key='" + key + "', value='" + value + "'}";
    }

    public static VDVDeviceConfigStore getValue(VDEvent event) {
        if (event == null || event.getPayload() == null) {
            return null;
        }
        event.getPayload().setClassLoader(VDVDeviceConfigStore.class.getClassLoader());
        return event.getPayload().getParcelable("info");
    }

    public static Bundle createPayload(VDVDeviceConfigStore value) {
        Bundle bundle = new Bundle();
        bundle.setClassLoader(VDVDeviceConfigStore.class.getClassLoader());
        bundle.putParcelable("info", value);
        return bundle;
    }

    public static VDEvent createEvent(int id, VDVDeviceConfigStore value) {
        return new VDEvent(id, createPayload(value));
    }
}
