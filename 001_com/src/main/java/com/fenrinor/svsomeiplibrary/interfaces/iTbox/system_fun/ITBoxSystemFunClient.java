package com.fenrinor.svsomeiplibrary.interfaces.iTbox.system_fun;

/**
 * the interface provide by Autosar , and subscribe by System
 */
public interface ITBoxSystemFunClient {
    /**
     * System by subscribe that request TBoxInfrastructureData
     * @param operate 触发操作
     * Note:
     * TByte:0  -> 保留;
     * TByte:1  -> 保留;
     * TByte:2  -> Bit0 - IMEI原始信息
     *             Bit1 - IMSI原始信息
     *             Bit2 - 网关地址
     *             Bit3 - DNS1
     *             Bit4 - DNS2
     *             Bit5 - APN名称
     *             Bit6 - 本地IP
     *             Bit7 - 保留;
     * TByte:3  -> Bit0 - RSRQ
     *             Bit1 - CQI
     *             Bit2 - 保留
     *             Bit3 - TAC
     *             Bit4 - ECI
     *              Bit5 - 基站ID
     *              Bit6 - 位置区
     *              Bit7 - CellID
     *
     * TByte:4  -> 保留;
     * TByte:5  -> Bit0 - 安全启动后置位
     *              Bit1 - 保留;
     *              others- 保留
     *
     * TByte:6  -> Bit0 - SV-C激活
     *              Bit1 - 保留;
     *              Bit2 - SV-C货车电源模式
     *              others - 保留
     * others - 保留
     */
    void requestTBoxInfrastructureData(String operate);

    /**
     *  System by subscribe that request TBoxLoggingDownload
     * @param level 触发操作
     * Logging等级
     * LOG_LEVEL_0      log文件等级为 0级。不保存文件。
     * LOG_LEVEL_1      log文件等级为 1级。有关的开机，状态信息
     * LOG_LEVEL_2      log文件等级为 2级。所有信息都有。
     */
    void requestTBoxLoggingDownload(int level,String operate);

    /**
     * System by subscribe that set DIAG Session mode
     * @param state 触发操作
     */
    void requestToSetEngMode(int state,String action);

    /**
     * System by subscribe that get DTC Code fault info from TBox
     * @param action 触发动作
     */
    void requestTBoxDTCCode(String action);

    /**
     * System by subscribe that request get TBox APN2 status
     * @param action 触发动作
     */
    void requestGetTBoxAPN2Status(String action);

    /**
     * System by subscribe that set SOC 专线开关
     * @param state 触发操作
     */
    void setTBoxAPN2Operation(int state,String action);
}
