/*
 * Declares the callbacks that carry TBox telephony results back: call start and call operation
 * outcomes, SMS send result, incoming SMS, SIM status, network provider, SIM information, signal
 * strength, call state and connection state. These are the observers that
 * ITBoxTelephonyObserverable registers, and no method here carries a client ID.
 */
package com.fenrinor.svsomeiplibrary.interfaces.iTbox;

import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxCallState;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxNetworkProvider;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxSIMInformation;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxSignalStrengthStruct;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxSimStatusStruct;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxStartCallResult;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxTransferSMSToHUTBean;

public interface ITBoxTelephonyServer {
    void responseTBoxStartCall(TBoxStartCallResult result);

    void notifyTBoxCallState(TBoxCallState callState);

    /**
     * Uses the same TBoxStartCallResult type as responseTBoxStartCall, so both call requests
     * report one result shape.
     */
    void responseTBoxCallOperation(TBoxStartCallResult result);

    void responseTBoxSendSMSResult(int result);

    /**
     * Takes a TBoxTransferSMSToHUTBean, a different type from the TBoxSMSBean used when sending.
     */
    void tBoxTransferSMSToHUT(TBoxTransferSMSToHUTBean sms);

    void responseTBoxSimStatus(TBoxSimStatusStruct simStatus);

    void notifyTBoxSimStatus(TBoxSimStatusStruct simStatus);

    void responseTBoxNetworkProvider(TBoxNetworkProvider networkProvider);

    void notifyTBoxNetworkProvider(TBoxNetworkProvider networkProvider);

    /**
     * Has no notify counterpart here, unlike SIM status, network provider and signal strength.
     */
    void responseTBoxSIMInformation(TBoxSIMInformation simInformation);

    void responseTBoxSignalStrength(TBoxSignalStrengthStruct signalStrength);

    void notifyTBoxSignalStrength(TBoxSignalStrengthStruct signalStrength);

    void notifyTBoxConnectState(boolean connected);
}
