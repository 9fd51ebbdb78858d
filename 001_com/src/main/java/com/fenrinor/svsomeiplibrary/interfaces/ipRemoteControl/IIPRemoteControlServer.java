package com.fenrinor.svsomeiplibrary.interfaces.ipRemoteControl;

/**
 * service call the interface
 */
public interface IIPRemoteControlServer {
    /**
     *
     * @param result
     *  应答远程图层变更接口状态
     *  0x00：无效值
     *  0x01: 切换成功
     *  0x02: 切换失败
     */
    void responseIPChangeViewResult(int result);
}
