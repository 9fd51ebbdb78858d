/*
 * Holds a T-Box network interface description, mostly address and lease strings plus one DHCP
 * flag, for transfer over Parcels and for SOME/IP encoding. Each string setter passes its value
 * through SomeIpStrTool.checkString with a per-field limit and stores whatever that returns. The
 * Parcel constructor and readFromParcel assign fields directly, so values that arrive by Parcel
 * skip those limits. Parcel reads and writes follow one fixed order of ten strings and one int.
 * explainObjectToBytes encodes every field in that same declaration order.
 */
package com.fenrinor.svsomeiplibrary.beans.tbox.systemfun;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class TBoxConfigInformation implements IExplainObject<TBoxConfigInformation>, Parcelable {
    /**
     * Per-field limits given to checkString: 50 for name, description and both lease times, 32 for
     * DNS servers, 17 for the MAC and 15 for the address-like fields. These are instance fields,
     * not static ones.
     */
    private final int MAX_LENGTH_50 = 50;
    private final int MAX_LENGTH_32 = 32;
    private final int MAX_LENGTH_17 = 17;
    private final int MAX_LENGTH_15 = 15;
    private String name;
    private String description;
    private String mac;
    private int dhcpEnabled;
    private String iPv4Address;
    private String subNetMask;
    private String leaseOptained;
    private String leaseExpires;
    private String defaultGateway;
    private String dhcpServer;
    private String dnsServers;

    public TBoxConfigInformation() {
    }

    /**
     * Reads in writeToParcel's order: three strings, the int, then seven strings. Moving a field
     * in one method and not the other misaligns every value after it.
     */
    protected TBoxConfigInformation(Parcel in) {
        name = in.readString();
        description = in.readString();
        mac = in.readString();
        dhcpEnabled = in.readInt();
        iPv4Address = in.readString();
        subNetMask = in.readString();
        leaseOptained = in.readString();
        leaseExpires = in.readString();
        defaultGateway = in.readString();
        dhcpServer = in.readString();
        dnsServers = in.readString();
    }

    public static final Creator<TBoxConfigInformation> CREATOR = new Creator<TBoxConfigInformation>() {
        @Override
        public TBoxConfigInformation createFromParcel(Parcel in) {
            return new TBoxConfigInformation(in);
        }

        @Override
        public TBoxConfigInformation[] newArray(int size) {
            return new TBoxConfigInformation[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        // The stored value is what checkString returns for the input, the 50 limit and the setter
        // name as label, so read it back through the getter rather than assuming the argument was
        // kept as given.
        this.name = SomeIpStrTool.checkString(name, MAX_LENGTH_50, "setName");
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = SomeIpStrTool.checkString(description, MAX_LENGTH_50, "setDescription");
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        // The 17 limit matches the length of a colon-separated six-octet MAC text such as
        // 00:11:22:33:44:55: 6 × 2 hex digits plus 5 colons.
        this.mac = SomeIpStrTool.checkString(mac, MAX_LENGTH_17, "setMac");
    }

    public int getDhcpEnabled() {
        return dhcpEnabled;
    }

    public void setDhcpEnabled(int dhcpEnabled) {
        // The DHCP flag has no length check and is encoded through the int overload of
        // getSomeIpByte.
        this.dhcpEnabled = dhcpEnabled;
    }

    public String getiPv4Address() {
        return iPv4Address;
    }

    public void setiPv4Address(String iPv4Address) {
        this.iPv4Address = SomeIpStrTool.checkString(iPv4Address, MAX_LENGTH_15, "setiPv4Address");
    }

    public String getSubNetMask() {
        return subNetMask;
    }

    public void setSubNetMask(String subNetMask) {
        this.subNetMask = SomeIpStrTool.checkString(subNetMask, MAX_LENGTH_15, "setSubNetMask");
    }

    public String getLeaseOptained() {
        return leaseOptained;
    }

    public void setLeaseOptained(String leaseOptained) {
        this.leaseOptained = SomeIpStrTool.checkString(leaseOptained, MAX_LENGTH_50, "setLeaseOptained");
    }

    public String getLeaseExpires() {
        return leaseExpires;
    }

    public void setLeaseExpires(String leaseExpires) {
        this.leaseExpires = SomeIpStrTool.checkString(leaseExpires, MAX_LENGTH_50, "setLeaseExpires");
    }

    public String getDefaultGateway() {
        return defaultGateway;
    }

    public void setDefaultGateway(String defaultGateway) {
        this.defaultGateway = SomeIpStrTool.checkString(defaultGateway, MAX_LENGTH_15, "setDefaultGateway");
    }

    public String getDhcpServer() {
        return dhcpServer;
    }

    public void setDhcpServer(String dhcpServer) {
        this.dhcpServer = SomeIpStrTool.checkString(dhcpServer, MAX_LENGTH_15, "setDhcpServer");
    }

    public String getDnsServers() {
        return dnsServers;
    }

    public void setDnsServers(String dnsServers) {
        // DNS servers is the only field given the 32 limit.
        this.dnsServers = SomeIpStrTool.checkString(dnsServers, MAX_LENGTH_32, "setDnsServers");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(mac);
        dest.writeInt(dhcpEnabled);
        dest.writeString(iPv4Address);
        dest.writeString(subNetMask);
        dest.writeString(leaseOptained);
        dest.writeString(leaseExpires);
        dest.writeString(defaultGateway);
        dest.writeString(dhcpServer);
        dest.writeString(dnsServers);
    }

    /**
     * Same field order as the Parcel constructor, used to refill an existing instance; like the
     * constructor, it bypasses the setter limits.
     */
    public void readFromParcel(Parcel source) {
        name = source.readString();
        description = source.readString();
        mac = source.readString();
        dhcpEnabled = source.readInt();
        iPv4Address = source.readString();
        subNetMask = source.readString();
        leaseOptained = source.readString();
        leaseExpires = source.readString();
        defaultGateway = source.readString();
        dhcpServer = source.readString();
        dnsServers = source.readString();
    }

    @Override
    public TBoxConfigInformation explainToObject(byte[] data) {
        return null;
    }

    @Override
    public byte[] explainObjectToBytes(TBoxConfigInformation obj) {
        // Encodes all eleven fields in declaration order, the int through the int overload and the
        // rest as strings, then joins them with combineBytes; a receiver must read them in this
        // same order.
        List<byte[]> list = new ArrayList<>();
        list.add(SomeIpStrTool.getSomeIpByte(obj.getName()));
        list.add(SomeIpStrTool.getSomeIpByte(obj.getDescription()));
        list.add(SomeIpStrTool.getSomeIpByte(obj.getMac()));
        list.add(SomeIpStrTool.getSomeIpByte(obj.getDhcpEnabled()));
        list.add(SomeIpStrTool.getSomeIpByte(obj.getiPv4Address()));
        list.add(SomeIpStrTool.getSomeIpByte(obj.getSubNetMask()));
        list.add(SomeIpStrTool.getSomeIpByte(obj.getLeaseOptained()));
        list.add(SomeIpStrTool.getSomeIpByte(obj.getLeaseExpires()));
        list.add(SomeIpStrTool.getSomeIpByte(obj.getDefaultGateway()));
        list.add(SomeIpStrTool.getSomeIpByte(obj.getDhcpServer()));
        list.add(SomeIpStrTool.getSomeIpByte(obj.getDnsServers()));

        return SomeIpStrTool.combineBytes(list);
    }
}
