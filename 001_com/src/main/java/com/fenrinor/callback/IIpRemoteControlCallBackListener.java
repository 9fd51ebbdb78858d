/*
 * Declares a single callback that hands an integer view-change result to its implementer.
 */
package com.fenrinor.callback;

public interface IIpRemoteControlCallBackListener {
    /**
     * 收到IP给HU反馈的结果数据
     *
     * @param responseIPCViewResult -responseIPCViewResult
     */
    void responseIPChangeViewResult(int responseIPCViewResult);
}
