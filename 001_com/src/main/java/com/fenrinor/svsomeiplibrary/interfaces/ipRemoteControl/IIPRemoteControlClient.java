package com.fenrinor.svsomeiplibrary.interfaces.ipRemoteControl;

/**
 * 远程变更图层请求，descp:1-远程开启app，2-远程锁车开启app
 * IHU call the interface
 */
public interface IIPRemoteControlClient {

    /**
     * IHU subscription
     * @param viewMode
     *  远程变更图层请求
     *  0x00：无效值
     *  0x01：远程开启app
     *  0x02：远程锁车开启app
     */
    void requestIPChangeView(int viewMode);

}
