package com.fenrinor.callback;

import com.fenrinor.svsomeiplibrary.beans.tbox.systemfun.TBoxAPN2OperationResult;
import com.fenrinor.svsomeiplibrary.beans.tbox.systemfun.TBoxDTCCodeBean;
import com.fenrinor.svsomeiplibrary.beans.tbox.systemfun.TBoxLoggingDownloadSocketBean;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxInfrastructureDataStruct;

/**
 * TBox 回调
 */
public interface ITBoxSystemFunCallBackListener {
    /**
     * TBox Infrastructure 数据
     *
     * @param bean -TBoxInfrastructureDataStruct
     */
    void responseTBoxInfrastructureData(TBoxInfrastructureDataStruct bean);

    /**
     * TBox 日志下载
     *
     * @param bean -TBoxLoggingDownloadSocketBean
     */
    void responseTBoxLoggingDownload(TBoxLoggingDownloadSocketBean bean);

    /**
     * TBox 工程模式结果
     *
     * @param engModeResult -engModeResult
     */
    void responseEngModeResult(int engModeResult);

    /**
     * TBox DTC code
     *
     * @param dtcCodeBean -dtcCodeBean
     */
    void responseTBoxDTCCode(TBoxDTCCodeBean dtcCodeBean);

    /**
     * TBox APN2 状态
     *
     * @param APN2Status -APN2Status
     */
    void responseTBoxAPN2Status(int APN2Status);

    /**
     * TBox APN2 操作
     *
     * @param TBoxAPN2Operation -TBoxAPN2OperationResult
     */
    void responseTBoxAPN2Operation(TBoxAPN2OperationResult TBoxAPN2Operation);

    /**
     * 通知TBox连接状态
     *
     * @param tBoxConnectState -tBoxConnectState
     */
    void notifyTBoxConnectState(boolean tBoxConnectState);
}
