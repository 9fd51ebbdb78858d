package com.fenrinor.svsomeiplibrary.interfaces.iTbox.remote;

/**
 * 注册订阅TBOX 信息的接口
 */
public interface ITBoxRemoteObserverable {
    /**
     *
     * @param itboxRemoteServer 注册订阅TBox 的接口
     */
    void registerObserver(ITboxRemoteServer itboxRemoteServer);

    /**
     *
     * @param itboxRemoteServer 注销订阅TBox 的接口
     */
    void removeObserver(ITboxRemoteServer itboxRemoteServer);
}
