/*
 * Slot ids 0 to 7 for EigenvalueConfig.getEigenvalueConfig, where each value is also the array
 * index read for that slot, so reordering the phonelink array means renumbering these.
 */
package com.zalvitec.ivi.extra.project.carconfig;

public class EigenvalueConstants {
	public static final int ID_EIGENVALUE_PHONELINK_WIRED_CARPLAY          =0;
	public static final int ID_EIGENVALUE_PHONELINK_WIRELESS_CARPLAY       =1;
	public static final int ID_EIGENVALUE_PHONELINK_WIRED_ANDROID_AUTO      =2;
	public static final int ID_EIGENVALUE_PHONELINK_WIRELESS_ANDROID_AUTO   =3;
	public static final int ID_EIGENVALUE_PHONELINK_WIRED_CARLIFE          =4;
	public static final int ID_EIGENVALUE_PHONELINK_WIRELESS_CARLIFE       =5;
	public static final int ID_EIGENVALUE_PHONELINK_WIRED_HICAR            =6;
	/**
	 * Highest slot; any id above 7 gets 0 from getEigenvalueConfig.
	 */
	public static final int ID_EIGENVALUE_PHONELINK_WIRELESS_HICAR          =7;
}
