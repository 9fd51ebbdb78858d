/*
 * Declares the telephony requests sent toward the TBox: starting and operating calls, sending SMS
 * and DTMF digits, and querying SIM status, network provider, SIM information and signal strength.
 * Every method takes a clientId String, and the four queries take nothing else.
 * ITBoxTelephonyOperate declares the same eight requests without the identifier.
 */
package com.fenrinor.svsomeiplibrary.interfaces.iTbox;

import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxCallOperationParamBean;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxDTMFDialingStruct;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxSMSBean;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxStartCallParamBean;

public interface ITBoxTelephonyClient {
    void requestTBoxStartCall(TBoxStartCallParamBean param, String clientId);

    void requestTBoxCallOperation(TBoxCallOperationParamBean param, String clientId);

    void requestTBoxSendSMS(TBoxSMSBean sms, String clientId);

    void requestTBoxSimStatus(String clientId);

    void requestTBoxNetworkProvider(String clientId);

    void requestTBoxSIMInformation(String clientId);

    void requestTBoxSignalStrength(String clientId);

    void requestSendDTMFToTBox(TBoxDTMFDialingStruct dtmfDialing, String clientId);
}
