/*
 * Attaches and detaches ITBoxTelephonyServer observers, not ITBoxTelephonyClient ones.
 */
package com.fenrinor.svsomeiplibrary.interfaces.iTbox;

public interface ITBoxTelephonyObserverable {
    void registerObserver(ITBoxTelephonyServer observer);

    void removeObserver(ITBoxTelephonyServer observer);

}
