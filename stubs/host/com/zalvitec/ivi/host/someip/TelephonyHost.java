// Stand-in for the SOME/IP Bluetooth telephony service (action com.fenrinor.telephonyService): keeps what apps report, sends requests to apps.
package com.zalvitec.ivi.host.someip;

import com.fenrinor.svsomeiplibrary.aidl.ITelephonyClientAidlInterface;
import com.fenrinor.svsomeiplibrary.aidl.ITelephonyServerAidlInterface;
import com.fenrinor.svsomeiplibrary.beans.telephony.CallInformationStruct;
import com.fenrinor.svsomeiplibrary.beans.telephony.CallStateStruct;
import com.fenrinor.svsomeiplibrary.beans.telephony.PhoneInformationStruct;
import com.fenrinor.svsomeiplibrary.beans.telephony.RequestedCallLogStruct;
import com.fenrinor.svsomeiplibrary.beans.telephony.RequestedContactDetailsStruct;
import com.fenrinor.svsomeiplibrary.beans.telephony.RequestedContactListStruct;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TelephonyHost extends ITelephonyServerAidlInterface.Stub {
    private final List<ITelephonyClientAidlInterface> clients = new CopyOnWriteArrayList<>();
    public final Kept kept = new Kept();

    public static TelephonyHost install() {
        TelephonyHost host = new TelephonyHost();
        SomeIpHosts.offer("com.fenrinor.telephonyService", host);
        return host;
    }

    @Override
    public void registerCallback(ITelephonyClientAidlInterface callback) {
        clients.add(callback);
    }

    /** The registered apps, for the host side to send requests and events to. */
    public List<ITelephonyClientAidlInterface> clients() {
        return clients;
    }

    @Override
    public void responsePhoneInformation(PhoneInformationStruct info, String topic) {
        kept.put(topic, "responsePhoneInformation", info);
    }

    @Override
    public void notifyPhoneInformation(PhoneInformationStruct info, String topic) {
        kept.put(topic, "notifyPhoneInformation", info);
    }

    @Override
    public void responseCallLogResult(int result, String topic) {
        kept.put(topic, "responseCallLogResult", result);
    }

    @Override
    public void responseCallLogStruct(RequestedCallLogStruct callLog, String topic) {
        kept.put(topic, "responseCallLogStruct", callLog);
    }

    @Override
    public void notifyCallLogStructInformation(RequestedCallLogStruct callLog, String topic) {
        kept.put(topic, "notifyCallLogStructInformation", callLog);
    }

    @Override
    public void notifyCallInformation(CallInformationStruct info, String topic) {
        kept.put(topic, "notifyCallInformation", info);
    }

    @Override
    public void responseCallInformation(CallInformationStruct info, String topic) {
        kept.put(topic, "responseCallInformation", info);
    }

    @Override
    public void notifyCallState(CallStateStruct state, String topic) {
        kept.put(topic, "notifyCallState", state);
    }

    @Override
    public void responseCallState(CallStateStruct state, String topic) {
        kept.put(topic, "responseCallState", state);
    }

    @Override
    public void responseStartCallResult(int result, String topic) {
        kept.put(topic, "responseStartCallResult", result);
    }

    @Override
    public void responseAcceptCallResult(int result, String topic) {
        kept.put(topic, "responseAcceptCallResult", result);
    }

    @Override
    public void responseHangUpCallResult(int result, String topic) {
        kept.put(topic, "responseHangUpCallResult", result);
    }

    @Override
    public void responseContactListResult(int result, String topic) {
        kept.put(topic, "responseContactListResult", result);
    }

    @Override
    public void responseContactList(RequestedContactListStruct contactList, String topic) {
        kept.put(topic, "responseContactList", contactList);
    }

    @Override
    public void notifyContactList(RequestedContactListStruct contactList, String topic) {
        kept.put(topic, "notifyContactList", contactList);
    }

    @Override
    public void responseContactDetails(RequestedContactDetailsStruct details, String topic) {
        kept.put(topic, "responseContactDetails", details);
    }
}
