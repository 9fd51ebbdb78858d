/*
 * Callbacks for connection, call, phone, navigation, exception and desktop events, registered
 * through CarLifeService.setOnCarLifeListener. Two of them return values: OnCarLifeRequestSource
 * returns an AudioAttributes and OnCarLifeCheckAccessorySourceStatus returns an int status.
 */
package com.zalvitec.ivi.platformadapter.app.carlife;

import android.media.AudioAttributes;

public interface CarLifeListener {
    void OnConnectStatusChange(int status, int errorCode);

    void OnTelephoneStatusChange(int status);

    void OnPhoneStatusChange(int status);

    void OnCarLifeNaviChange(int status);

    AudioAttributes OnCarLifeRequestSource(int audioType, int audioStatus);

    void OnConnectingStatusPercentage(int percentage);

    void OnMDConnectStatusNotified(String value1, String value2, String value3, String value4);

    void OnConnectException(int exceptionType);

    int OnCarLifeCheckAccessorySourceStatus(int sourceType);

    void OnGoToDesktop();
}
