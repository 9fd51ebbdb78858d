package zalvitec.adapter.app.bluetooth;

/**
 * Action and extra names for Bluetooth adapter and hands-free phone broadcasts, kept as static
 * String constants only. Intent actions and extra keys are matched by exact string, so editing a
 * value stops it matching any broadcast or extra that still uses the old text. Adapter actions
 * mostly use the "android.bluetooth.define." prefix, while ACTIVATE_FINISHED uses
 * "android.bluetooth.action." and phone actions use "android.bluetooth.hfp.action."; keep each
 * value as written. HFP_EV_RINGING_EXTRA_IS_BOND_RING_TONE and HFP_EV_CALL_WAITING_EXTRA_NUMBER
 * are extra keys for the ringing and call-waiting broadcasts, not actions.
 */
public final class BTPhoneStateDef {
	// Bluetooth Adapter broadcast action-------------------------------------
	/** Bluetooth power on/off finished*/
    public static final String BLUETOOTH_STATE_CHANGED 		   = "android.bluetooth.define.STATE_CHANGED";
    /** Activation failed*/
    public static final String BLUETOOTH_FAILED				   = "android.bluetooth.define.BLUETOOTH_FAILED";
    /** Searched devices*/
    public static final String BLUETOOTH_DEVICE_FOUND 		   = "android.bluetooth.define.DEVICE_FOUND";
    /** Searched devices finished*/
	public static final String DISCOVERY_DEVICE_FINISHED       = "android.bluetooth.define.DEVICE_FINISHED";
	/** Connect to actived devices*/
	public static final String ACTIVATE_FINISHED			   = "android.bluetooth.action.ACTIVATE_FINISHED";
	/** Connection link lost*/
    public static final String CONNECTION_LINK_LOST			   = "android.bluetooth.define.CONNECTION_LINK_LOST";
    /** Required PIN code*/
    public static final String PIN_CODE_REQUEST 			   = "android.bluetooth.define.PIN_CODE_REQUEST";
    /** Paired device change*/
    public static final String PAIR_STATE_CHANGED 			   = "android.bluetooth.define.PAIR_STATE_CHANGED";
    /** Link established or link deleted*/
    public static final String BLUETOOTH_CONNECTION_CHANGED    = "android.bluetooth.define.CONNECTION_EVENT";
    // Bluetooth Phone broadcast action-------------------------------------
    /** Bluetooth phone slc connected*/
    public static final String HFP_EV_SLC_ESTABLISHED          = "android.bluetooth.hfp.action.EV_SLC_ESTABLISHED";
    /** Bluetooth phone slc disconnected*/
    public static final String HFP_EV_SLC_RELEASED             = "android.bluetooth.hfp.action.EV_SLC_RELEASED";
    /** Bluetooth phone audio connected*/
    public static final String HFP_EV_AUDIO_CONN_ESTABLISHED   = "android.bluetooth.hfp.action.EV_AUDIO_CONN_ESTABLISHED";
    /** Bluetooth phone audio disconnected*/
    public static final String HFP_EV_AUDIO_CONN_RELEASED      = "android.bluetooth.hfp.action.EV_AUDIO_CONN_RELEASED";
    /** Bluetooth phone standby*/
    public static final String HFP_EV_STANDBY 				   = "android.bluetooth.hfp.action.EV_STANDBY";
    /** Bluetooth phone ongoing call*/
    public static final String HFP_EV_ONGOINGCALL 			   = "android.bluetooth.hfp.action.EV_ONGOINGCALL";
    /** Bluetooth phone outgoing call*/
    public static final String HFP_EV_OUTGOINGCALL 			   = "android.bluetooth.hfp.action.EV_OUTGOINGCALL";
    /** Bluetooth phone call held*/
    public static final String HFP_EV_CHLDHELD_ACTIVATED 	   = "android.bluetooth.hfp.action.EV_CHLDHELD_ACTIVATED";
    /** Bluetooth phone ringing*/
    public static final String HFP_EV_RINGING 	 		       = "android.bluetooth.hfp.action.EV_RINGING";
    /** Bluetooth phone ringing extra tag*/
    public static final String HFP_EV_RINGING_EXTRA_IS_BOND_RING_TONE = "android.bluetooth.hfp.action.EV_RINGING_IS_BOND_RING_TONE";
    /** Bluetooth phone call waiting*/
    public static final String HFP_EV_CALL_WAITING 		       = "android.bluetooth.hfp.action.EV_WAITING";
    /** Bluetooth phone call waiting extra tag*/
    public static final String HFP_EV_CALL_WAITING_EXTRA_NUMBER= "android.bluetooth.hfp.action.EV_WAITING_EXTRA_NUMBER";
}
