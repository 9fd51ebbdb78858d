/*
 * Gathers string constants shaped like Android action names for Bluetooth state, discovery,
 * pairing and hands-free call events. The final class has no methods or state, so it serves only
 * as a namespace for these keys.
 */
package dsv.platformadapter.app;

public final class BTPhoneStateDef {
    /**
     * This value and the HFP ones carry an action segment in their text, while the general
     * Bluetooth ones use a define segment, so a receiver must match the exact string.
     */
    public static final String ACTIVATE_FINISHED = "android.bluetooth.action.ACTIVATE_FINISHED";
    /**
     * The constant name and its text differ here, CONNECTION_CHANGED against CONNECTION_EVENT, as
     * with DISCOVERY_DEVICE_FINISHED against DEVICE_FINISHED; matching goes by the string.
     */
    public static final String BLUETOOTH_CONNECTION_CHANGED = "android.bluetooth.define.CONNECTION_EVENT";
    public static final String BLUETOOTH_DEVICE_FOUND = "android.bluetooth.define.DEVICE_FOUND";
    public static final String BLUETOOTH_FAILED = "android.bluetooth.define.BLUETOOTH_FAILED";
    public static final String BLUETOOTH_STATE_CHANGED = "android.bluetooth.define.STATE_CHANGED";
    public static final String CONNECTION_LINK_LOST = "android.bluetooth.define.CONNECTION_LINK_LOST";
    public static final String DISCOVERY_DEVICE_FINISHED = "android.bluetooth.define.DEVICE_FINISHED";
    public static final String HFP_EV_AUDIO_CONN_ESTABLISHED = "android.bluetooth.hfp.action.EV_AUDIO_CONN_ESTABLISHED";
    public static final String HFP_EV_AUDIO_CONN_RELEASED = "android.bluetooth.hfp.action.EV_AUDIO_CONN_RELEASED";
    public static final String HFP_EV_CALL_WAITING = "android.bluetooth.hfp.action.EV_WAITING";
    /**
     * This value and HFP_EV_RINGING_EXTRA_IS_BOND_RING_TONE begin with the full text of a sibling
     * event, so a prefix match would also hit them; compare whole strings.
     */
    public static final String HFP_EV_CALL_WAITING_EXTRA_NUMBER = "android.bluetooth.hfp.action.EV_WAITING_EXTRA_NUMBER";
    public static final String HFP_EV_CHLDHELD_ACTIVATED = "android.bluetooth.hfp.action.EV_CHLDHELD_ACTIVATED";
    public static final String HFP_EV_ONGOINGCALL = "android.bluetooth.hfp.action.EV_ONGOINGCALL";
    public static final String HFP_EV_OUTGOINGCALL = "android.bluetooth.hfp.action.EV_OUTGOINGCALL";
    public static final String HFP_EV_RINGING = "android.bluetooth.hfp.action.EV_RINGING";
    public static final String HFP_EV_RINGING_EXTRA_IS_BOND_RING_TONE = "android.bluetooth.hfp.action.EV_RINGING_IS_BOND_RING_TONE";
    public static final String HFP_EV_SLC_ESTABLISHED = "android.bluetooth.hfp.action.EV_SLC_ESTABLISHED";
    public static final String HFP_EV_SLC_RELEASED = "android.bluetooth.hfp.action.EV_SLC_RELEASED";
    public static final String HFP_EV_STANDBY = "android.bluetooth.hfp.action.EV_STANDBY";
    public static final String PAIR_STATE_CHANGED = "android.bluetooth.define.PAIR_STATE_CHANGED";
    public static final String PIN_CODE_REQUEST = "android.bluetooth.define.PIN_CODE_REQUEST";
}
