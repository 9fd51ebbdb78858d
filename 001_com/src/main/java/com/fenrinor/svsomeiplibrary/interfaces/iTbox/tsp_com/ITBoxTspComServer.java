package com.fenrinor.svsomeiplibrary.interfaces.iTbox.tsp_com;

/**
 * Login state arrives two ways: responseTBoxTSPLoginState answers an explicit
 * requestTBoxTSPLoginState, and notifyTBoxTSPLoginState is pushed when the state changes. Both use
 * the same 0x01–0x0C reason codes, so one handler can decode either.
 */
public interface ITBoxTspComServer {

    /**
     * must client actively to call TBOX_TSPLoginState to get current the Tbox login tSP server status
     * response to System previous registration of listen server 
     *
     * @param reason
     *  0x01：Tbox注册状态
     *  0x02：Tbox连接TSP中
     *  0x03：Tbox心跳检测状态
     *  0x04：等待TSP返回激活结果
     *  0x05：激活成功
     *  0x06：解密失败
     *  0x07：解密秘钥校验失败
     *  0x08：激活失败（超过3次激活次数）
     *  0x09：未注册（注册失败）
     *  0x0A：激活
     *  0x0B：连接0XAA服务器
     *  0x0C：连接0X22服务器
     */
    void responseTBoxTSPLoginState(int reason);

    /**
     * System specifies the TBox_TSPloginstate of the listening server for notification
     * Actively notify System of the current login TSP server status when the Tbox login to TSP server status changes
     * @param reason -
     *               0x01：Tbox注册状态
     *               0x02：Tbox连接TSP中
     *               0x03：Tbox心跳检测状态
     *               0x04：等待TSP返回激活结果
     *               0x05：激活成功
     *               0x06：解密失败
     *               0x07：解密秘钥校验失败
     *               0x08：激活失败
     *               0x09：未注册
     *               0x0A：激活
     *               0x0B：连接0XAA服务器
     *               0x0C：连接0X22服务器
     */
    void notifyTBoxTSPLoginState(int reason);

    /**
     * System specifies that the TBox_ProxeyToTSP service issues an asynchronous download result
     * @param operationResult
     */
    void responseTBoxProxyToTSP(byte[] operationResult);

}
