package zalvitec.adapter.vr.model.dataplatform;

/**
 * Action for app.
 */
public class AppAction {
	// open the app
	public final static int APP_ACTION_OPEN = 13;
	// close the app
	public final static int APP_ACTION_CLOSE = 14;
	//  launch the app
	public final static int APP_ACTION_LAUNCH=15;
	//  exit the app
	public final static int APP_ACTION_EXIT=16;
}
