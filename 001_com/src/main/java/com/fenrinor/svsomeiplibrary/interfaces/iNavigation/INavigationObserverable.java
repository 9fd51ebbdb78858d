/*
 * Attaches and detaches INavigationClient observers on whatever source implements this interface.
 */
package com.fenrinor.svsomeiplibrary.interfaces.iNavigation;

public interface INavigationObserverable {
    void registerObserver(INavigationClient observer);

    void removeObserver(INavigationClient observer);
}
