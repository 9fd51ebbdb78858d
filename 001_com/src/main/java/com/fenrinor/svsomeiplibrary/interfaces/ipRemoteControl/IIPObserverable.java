package com.fenrinor.svsomeiplibrary.interfaces.ipRemoteControl;

/**
 * service register the listen
 */
public interface IIPObserverable {
    /**
     * register
     * @param iipRemoteControlServer
     */
    void registerObserver(IIPRemoteControlServer iipRemoteControlServer);

    /**
     * remove register
     * @param iipRemoteControlServer
     */
    void removeObserver(IIPRemoteControlServer iipRemoteControlServer);
}
