/*
 * Lets IHuSystemClient instances be registered as observers or removed.
 */
package com.fenrinor.svsomeiplibrary.interfaces.iHuSystem;

public interface IHuObserverable {

    void registerObserver(IHuSystemClient client);
    void removeObserver(IHuSystemClient client);
}
