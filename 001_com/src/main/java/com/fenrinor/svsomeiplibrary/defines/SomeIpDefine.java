/*
 * Shared constants for the SOME/IP layer: a flag about struct length, the charset name used for
 * strings, and the numeric service identifiers.
 */
package com.fenrinor.svsomeiplibrary.defines;

public class SomeIpDefine {

    /**
     * This is a compile-time constant true, so any branch on it is fixed when the code is built.
     */
    public static final boolean STRUCT_WITH_TOTAL_LENGTH = true;

    public static final String SOME_IP_ENCODE = "utf-8";

    /**
     * Service IDs are written in hex; every value here is distinct, and a new ID must be checked
     * against all of them.
     */
    public static final int ETSService = 0x100;
    public static final int MediaSomeIpService = 0x101;
    public static final int TelephonySomeIpService = 0x102;
    public static final int HutTBoxTelephonyService = 0x200;
    public static final int TBoxTelephonySomeIpService = 0x201;
    public static final int TBoxTspComSomeIpService = 0x202;
    public static final int TBoxRemoteSomeIpService = 0x204;
    public static final int TBoxSystemFunService = 0x205;
    public static final int IPRemoteControlSomeIpService = 0x111;
    public static final int NavigationSomeIpService = 0x103;
    public static final int IpService104 = 0x0104;

    public static final int HUSystemSomeIpService = 0x0105;
}
