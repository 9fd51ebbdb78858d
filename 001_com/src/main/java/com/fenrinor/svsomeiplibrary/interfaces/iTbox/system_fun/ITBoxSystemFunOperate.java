package com.fenrinor.svsomeiplibrary.interfaces.iTbox.system_fun;

/**
 * the interface provide by System
 */
public interface ITBoxSystemFunOperate {

    /**
     * System by subscribe that request TBoxInfrastructureData
     */
    void requestTBoxInfrastructureData();

    /**
     * System by subscribe that request TBoxLoggingDownload
     * @param level 触发操作
     * Logging等级
     * LOG_LEVEL_0      log文件等级为 0级。不保存文件。
     * LOG_LEVEL_1      log文件等级为 1级。有关的开机，状态信息
     * LOG_LEVEL_2      log文件等级为 2级。所有信息都有。
     */
    void requestTBoxLoggingDownload(int level);

    /**
     * System by subscribe that set DIAG Session mode
     * @param mode 触发操作
     */
    void requestToSetEngMode(int mode);

    /**
     * System by subscribe that get DTC Code fault info from TBox
     */
    void requestTBoxDTCCode();

    /**
     * System by subscribe that request get TBox APN2 status
     */
    void requestGetTBoxAPN2Status();

    /**
     * System by subscribe that set SOC 专线开关
     * @param op 触发操作
     */
    void setTBoxAPN2Operation(int op);

    /**
     * System by subscribe and get state from Autosar
     * @return the method by get TBox SOC state whether is mounted or not.
     */
    boolean getTBoxIsConnect();
}
