/*
 * Declares status callbacks for connection, phone, navigation and media events, plus two methods
 * that answer back, an int source status and AudioAttributes; CarLifeService.setOnCarLifeListener
 * takes an implementation.
 */
package dsv.platformadapter.app;

import android.media.AudioAttributes;

public interface CarLifeListener {
    int OnCarLifeCheckAccessorySourceStatus(int source);

    void OnCarLifeMediaPlayStatus(int status);

    void OnCarLifeNaviChange(int status);

    AudioAttributes OnCarLifeRequestSource(int source, int type);

    void OnConnectException(int type);

    void OnConnectStatusChange(int status, int type);

    void OnConnectingStatusPercentage(int percentage);

    void OnGoToDesktop();

    void OnMDConnectStatusNotified(String first, String second, String third, String fourth);

    void OnPhoneStatusChange(int status);

    void OnTelephoneStatusChange(int status);
}
