/*
 * Declares the TBox telephony requests without a client ID. It adds three getters that return call
 * state, signal strength and connection status directly, as return values rather than through a
 * callback.
 */
package com.fenrinor.svsomeiplibrary.interfaces.iTbox;

import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxCallOperationParamBean;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxCallState;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxDTMFDialingStruct;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxSMSBean;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxSignalStrengthStruct;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxStartCallParamBean;

public interface ITBoxTelephonyOperate {
    void requestTBoxStartCall(TBoxStartCallParamBean param);

    void requestTBoxCallOperation(TBoxCallOperationParamBean param);

    void requestTBoxSendSMS(TBoxSMSBean sms);

    void requestTBoxSimStatus();

    void requestTBoxNetworkProvider();

    void requestTBoxSIMInformation();

    void requestTBoxSignalStrength();

    void requestSendDTMFToTBox(TBoxDTMFDialingStruct dtmfDialing);

    /**
     * Returns a TBoxCallState directly; ITBoxTelephonyServer delivers the same type through
     * notifyTBoxCallState.
     */
    TBoxCallState getTBoxCallState();

    TBoxSignalStrengthStruct getTBoxSignalStrength();

    /**
     * A plain boolean, the pull form of the value that notifyTBoxConnectState pushes.
     */
    boolean getTBoxIsConnect();
}
