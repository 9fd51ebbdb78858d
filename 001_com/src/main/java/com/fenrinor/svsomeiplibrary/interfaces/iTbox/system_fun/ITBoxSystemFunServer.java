package com.fenrinor.svsomeiplibrary.interfaces.iTbox.system_fun;

import com.fenrinor.svsomeiplibrary.beans.tbox.systemfun.TBoxAPN2OperationResult;
import com.fenrinor.svsomeiplibrary.beans.tbox.systemfun.TBoxDTCCodeBean;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxInfrastructureDataStruct;

/**
 * the interface provide by Autosar , and subscribe by System
 */
public interface ITBoxSystemFunServer {
    /**
     * System by subscribe to response TBoxInfrastructureData
     * @param tBoxInfrastructureData 包含各类信息的结构体
     */
    void responseTBoxInfrastructureData(TBoxInfrastructureDataStruct tBoxInfrastructureData);

    /**
     * System by subscribe to response TBoxLoggingDownload
     * @param url 日志文件路径
     */
    void responseTBoxLoggingDownload(String url);

    /**
     * response Eng Mode result
     * @param command
     */
    void responseEngModeResult(int command);

    /**
     * System by subscribe get DTC Code fault info from TBox
     * @param tBoxDTCCodeBean
     */
    void responseTBoxDTCCode(TBoxDTCCodeBean tBoxDTCCodeBean);

    /**
     *
     * @param status
     * System by subscribe NO.2 APN 状态
     * 0 – 断开;
     * 1 – 链接.
     */
    void responseTBoxAPN2Status(int status);

    /**
     * System by subscribe that set SOC 专线开关
     * @param result
     */
    void responseTBoxAPN2Operation(TBoxAPN2OperationResult result);

    /**
     * 主动通知tbox 连接状态
     * @param isConnect 是否连接Tbox状态
     */
    void notifyTBoxConnectState(boolean isConnect);
}
