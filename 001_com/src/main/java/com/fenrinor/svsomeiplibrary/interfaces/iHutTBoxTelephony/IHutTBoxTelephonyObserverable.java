/*
 * Attaches and detaches IHutTBoxTelephonyClient observers on whatever source implements this
 * interface.
 */
package com.fenrinor.svsomeiplibrary.interfaces.iHutTBoxTelephony;

public interface IHutTBoxTelephonyObserverable {
    void registerObserver(IHutTBoxTelephonyClient observer);

    void removeObserver(IHutTBoxTelephonyClient observer);
}
