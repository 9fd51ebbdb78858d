/*
 * Callbacks for VR, navigation and power status changes, and a native-UI display flag.
 */
package dsv.platformadapter.app;

public interface VrInteraction {
	void vrStatusChange(int status);

	void naviStatusChange(int status);

	void powerStatusChange(int status);

	void needDisplayNativeUi(boolean flag);
}
