package com.fenrinor.callback;

/**
 * 当Service的连接状态改变时
 */
public interface OnServiceConnectionStateChanged {

    /**
     * Service 连接
     */
    void connected();

    /**
     * Service 断开
     */
    void disConnected();
}
