package zalvitec.adapter.vr.model.dataplatform;

/**
 * ASR dialog states.
 */
public class ASRStatus {
	/**
	 * Zero is also the default of an unset int, so a status never set reads as unknown.
	 */
	public final static int AS_UNKNOW = 0;
	// the dialog began
	public final static int AS_DIALOG_BEGIN = 1;
	// the ASR start the listen
	public final static int AS_LISTEN_BEGIN = 2;
	// the ASR end the listen
	public final static int AS_LISTEN_END = 3;
	// the ASR start the recognize
	public final static int AS_RECOGNIZE_BEGIN = 4;
	// the timeout status
	public final static int AS_RECOGNIZE_TIMEOUT = 5;
	// recognize error
	public final static int AS_RECOGNIZE_ERROR = 6;
	// end of recognize
	public final static int AS_RECOGNIZE_END = 7;
	// end of dialog
	public final static int AS_DIALOG_END = 8;
	/**
	 * Numbered after AS_DIALOG_END, so the values do not follow dialog order and cannot be
	 * compared with < or >.
	 */
	public final static int AS_INIT = 9;
}
