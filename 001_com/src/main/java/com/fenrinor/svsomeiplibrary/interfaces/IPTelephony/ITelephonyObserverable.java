/*
 * Lets IpTelephonyClient instances be registered as observers or removed.
 */
package com.fenrinor.svsomeiplibrary.interfaces.IPTelephony;

public interface ITelephonyObserverable {

    void registerObserver(IpTelephonyClient client);
    void removeObserver(IpTelephonyClient client);
}
