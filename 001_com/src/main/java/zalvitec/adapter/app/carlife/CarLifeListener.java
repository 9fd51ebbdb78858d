/*
 * Callback interface that is handed to CarLifeService.setOnCarLifeListener. Most of its methods
 * report status codes and return nothing. Two of them return values to the caller: an int source
 * status, and the AudioAttributes for a requested source type and status.
 */
package zalvitec.adapter.app.carlife;

import android.media.AudioAttributes;

public interface CarLifeListener {

	public void OnConnectStatusChange(int nStatus, int nErrorCode);
	public void OnConnectingStatusPercentage(int percentage);
	public void OnPhoneStatusChange(int nStatus);
	public void OnTelephoneStatusChange(int nStatus);
	public void OnCarLifeNaviChange(int nstatus);
	public void OnConnectException(int nType);
	public void OnMDConnectStatusNotified(String strDeviceID, String strDeviceName, String strDeviceModel, String strDeviceVersion);
	public void OnGoToDesktop();
	public int OnCarLifeCheckAccessorySourceStatus(int iSourceType);
	public AudioAttributes OnCarLifeRequestSource(int iSourceType, int iSourceStatus);
		
}
