package zalvitec.adapter.vr.model.dataplatform;

/**
 * Navigation actions.
 */
public class NaviAction {
	// invalid
	public final static int NA_UNKNOW = 0;
	// stop navigation
	public final static int NA_STOP = 1;
	// start navigation
	public final static int NA_START = 2;
}
