package com.fenrinor.svsomeiplibrary.interfaces.iTbox.system_fun;

/**
 * Holds ITBoxSystemFunServer callback subscriptions, added by registerObserver and dropped by
 * removeObserver.
 */
public interface ITBoxSystemFunObserverable {

    /**
     * System by subscribe TBox info
     * @param serverObserverable
     */
    void registerObserver(ITBoxSystemFunServer serverObserverable);

    /**
     * System by unsubscribe TBox info
     * @param serverObserverable
     */
    void removeObserver(ITBoxSystemFunServer serverObserverable);
}
