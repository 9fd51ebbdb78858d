/*
 * Requests a telephony client can issue. Phone, call-log, call-information and call-state queries
 * take an int code. A call is started with a number string and is accepted or hung up by call ID.
 * Contact list and contact details are also requested here. The call-log and contact-list requests
 * each come in an int form and a parameter-bean form.
 */
package com.fenrinor.svsomeiplibrary.interfaces.IPTelephony;

import com.fenrinor.svsomeiplibrary.beans.telephony.RequestCallLogParamBean;
import com.fenrinor.svsomeiplibrary.beans.telephony.RequestContactDetailsParam;
import com.fenrinor.svsomeiplibrary.beans.telephony.RequestContactListParam;

public interface IpTelephonyClient {
    void requestPhoneInformation(int phoneInformationRequest);

    void requestCallLog(int callLogFilter);
    void requestCallLog(RequestCallLogParamBean requestCallLogParamBean);

    void requestCallInformation(int callInformationRequest);

    void requestCallState(int callStateRequest);

    void startCall(String phoneNumber);
    void acceptCall(int callID);
    void hangUpCall(int callID);

    /**
     * These three methods start with a capital letter, unlike the other requests; callers must use
     * the names exactly as written.
     */
    void RequestContactListWithParam(RequestContactListParam requestContactListParam);
    void RequestContactList(int phoneType);

    void RequestContactDetails(RequestContactDetailsParam requestContactDetailsParam);
}
