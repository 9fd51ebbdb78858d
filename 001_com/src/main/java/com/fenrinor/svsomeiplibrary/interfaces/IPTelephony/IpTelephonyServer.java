/*
 * Server-side counterpart of ITelephonyOperate: the same sixteen result and update methods, each
 * taking an extra String that holds the target IP for the message. Methods named response pair by
 * name with the requests in IpTelephonyClient. Methods named notify send the same structs without
 * a matching request.
 */
package com.fenrinor.svsomeiplibrary.interfaces.IPTelephony;

import com.fenrinor.svsomeiplibrary.beans.telephony.CallInformationStruct;
import com.fenrinor.svsomeiplibrary.beans.telephony.CallStateStruct;
import com.fenrinor.svsomeiplibrary.beans.telephony.PhoneInformationStruct;
import com.fenrinor.svsomeiplibrary.beans.telephony.RequestedCallLogStruct;
import com.fenrinor.svsomeiplibrary.beans.telephony.RequestedContactDetailsStruct;
import com.fenrinor.svsomeiplibrary.beans.telephony.RequestedContactListStruct;

public interface IpTelephonyServer {

    void notifyPhoneInformation(PhoneInformationStruct phoneInformationStruct, String targetIP);
    void responsePhoneInformation(PhoneInformationStruct phoneInformationStruct, String targetIP);

    /**
     * Call-log and contact-list outcomes each go out through two calls, an int code here and a
     * struct in the next method, so one request can lead to both.
     */
    void responseCallLogResult(int callLogResult, String targetIP);
    void responseCallLogStruct(RequestedCallLogStruct requestedCallLogStruct, String targetIP);
    void notifyCallLogStructInformation(RequestedCallLogStruct requestedCallLogStruct, String targetIP);

    void notifyCallInformation(CallInformationStruct callInformationStruct, String targetIP);
    void responseCallInformation(CallInformationStruct callInformationStruct, String targetIP);

    void notifyCallState(CallStateStruct callStateStruct, String targetIP);
    void responseCallState(CallStateStruct callStateStruct, String targetIP);

    /**
     * The results for starting, accepting and hanging up a call are plain int codes, each with its
     * own target IP.
     */
    void responseStartCallResult(int startCallResult, String targetIP);
    void responseAcceptCallResult(int acceptCallResult, String targetIP);
    /**
     * Unlike its siblings, this parameter name is capitalized; only its position matters to
     * callers.
     */
    void responseHangUpCallResult(int HangUpCallResult, String targetIP);

    void responseContactListResult(int contactListResult, String targetIP);
    void responseContactList(RequestedContactListStruct requestedContactListStruct, String targetIP);
    void notifyContactList(RequestedContactListStruct requestedContactListStruct, String targetIP);
    /**
     * Contact details have only a response form; no notify variant is declared.
     */
    void responseContactDetails(RequestedContactDetailsStruct requestedContactDetailsStruct, String targetIP);
}
