package com.fenrinor.callback;

import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxCallState;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxNetworkProvider;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxSIMInformation;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxSignalStrengthStruct;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxSimStatusStruct;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxStartCallResult;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxTransferSMSToHUTBean;

/**
 * Callback for telephony events from the TBox. responseTBoxStartCall and responseTBoxCallOperation
 * both take TBoxStartCallResult, so the argument type alone does not tell them apart.
 * notifyTBoxConnectState has the same signature as in ITBoxSystemFunCallBackListener, so a class
 * implementing both interfaces has one method serving both. Results arrive as beans, except the
 * SMS send result, which is an int.
 */
public interface ITboxTelephonyCallBackListener {
    /**
     * 启动通话结果
     *
     * @param bean -TBoxStartCallResultBean
     */
    void responseTBoxStartCall(TBoxStartCallResult bean);

    /**
     * TBox通知通话状态
     *
     * @param tBoxCallStateBean -TBoxCallStateBean
     */
    void notifyTBoxCallState(TBoxCallState tBoxCallStateBean);

    /**
     * TBox 通话操作结果
     *
     * @param bean -TBoxStartCallResultBean
     */
    void responseTBoxCallOperation(TBoxStartCallResult bean);

    /**
     * TBox响应SMS结果
     *
     * @param tBoxSendSMS -tBoxSendSMS
     */
    void responseTBoxSendSMSResult(int tBoxSendSMS);

    /**
     * TBox 向HU发送短信
     *
     * @param bean -TBoxTransferSMSToHUTBean
     */
    void tBoxTransferSMSToHUT(TBoxTransferSMSToHUTBean bean);

    /**
     * TBox Sim卡状态
     *
     * @param bean -TBoxSimStatusStruct
     */
    void responseTBoxSimStatus(TBoxSimStatusStruct bean);

    /**
     * TBox网络提供商
     *
     * @param bean -TBoxNetworkProviderBean
     */
    void responseTBoxNetworkProvider(TBoxNetworkProvider bean);

    /**
     * TBox信号强度
     *
     * @param bean -TBoxSignalStrengthStruct
     */
    void responseTBoxSignalStrength(TBoxSignalStrengthStruct bean);

    /**
     * TBox响应SIM信息
     *
     * @param bean -TBoxSIMInformationBean
     */
    void responseTBoxSIMInformation(TBoxSIMInformation bean);

    /**
     * 通知TBox连接状态
     *
     * @param tBoxConnectState -tBoxConnectState
     */
    void notifyTBoxConnectState(boolean tBoxConnectState);
}
