package com.fenrinor.svsomeiplibrary.interfaces.ipRemoteControl;

/**
 * IHU call the remote control popup
 */
public interface IpRemoteControlOperate {

    /**
     * the remote service change the service view .
     * @param viewType
     * 1-远程开启app，2-远程锁车开启app
     */
    void requestIPChangeView(int viewType);

}
