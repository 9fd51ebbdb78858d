/*
 * Callbacks for telephony results and updates, matching IpTelephonyServer method for method but
 * without its target-IP argument. Methods named response pair by name with the requests in
 * IpTelephonyClient. Methods named notify carry the same structs without a matching request.
 * Call-log and contact-list outcomes arrive twice: once as an int result code and once as a struct
 * callback.
 */
package com.fenrinor.svsomeiplibrary.interfaces.IPTelephony;

import com.fenrinor.svsomeiplibrary.beans.telephony.CallInformationStruct;
import com.fenrinor.svsomeiplibrary.beans.telephony.CallStateStruct;
import com.fenrinor.svsomeiplibrary.beans.telephony.PhoneInformationStruct;
import com.fenrinor.svsomeiplibrary.beans.telephony.RequestedCallLogStruct;
import com.fenrinor.svsomeiplibrary.beans.telephony.RequestedContactDetailsStruct;
import com.fenrinor.svsomeiplibrary.beans.telephony.RequestedContactListStruct;

public interface ITelephonyOperate {

    void notifyPhoneInformation(PhoneInformationStruct phoneInformationStruct);
    void responsePhoneInformation(PhoneInformationStruct phoneInformationStruct);

    void responseCallLogResult(int callLogResult);
    void responseCallLogStruct(RequestedCallLogStruct requestedCallLogStruct);
    void notifyCallLogStructInformation(RequestedCallLogStruct requestedCallLogStruct);

    void notifyCallInformation(CallInformationStruct callInformationStruct);
    void responseCallInformation(CallInformationStruct callInformationStruct);

    void notifyCallState(CallStateStruct callStateStruct);
    void responseCallState(CallStateStruct callStateStruct);

    /**
     * Starting, accepting and hanging up a call each report only an int code, with no struct.
     */
    void responseStartCallResult(int startCallResult);
    void responseAcceptCallResult(int acceptCallResult);
    void responseHangUpCallResult(int hangUpCallResult);

    void responseContactListResult(int contactListResult);
    void responseContactList(RequestedContactListStruct requestedContactListStruct);
    void notifyContactList(RequestedContactListStruct requestedContactListStruct);
    /**
     * Contact details have only a response form in this interface; there is no notify counterpart.
     */
    void responseContactDetails(RequestedContactDetailsStruct requestedContactDetailsStruct);

}
