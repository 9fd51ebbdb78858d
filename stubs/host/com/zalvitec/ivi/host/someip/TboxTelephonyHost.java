// Stand-in for the SOME/IP TBox modem telephony service (action com.fenrinor.tboxTelephonyService): keeps the TBox's call, SIM, network and link state, answers from it and pushes its changes.
package com.zalvitec.ivi.host.someip;

import android.os.RemoteException;

import com.fenrinor.svsomeiplibrary.aidl.ITboxTelephonyClientAidlInterface;
import com.fenrinor.svsomeiplibrary.aidl.ITboxTelephonyServerAidlInterface;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxCallOperationParamBean;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxCallState;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxDTMFDialingStruct;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxNetworkProvider;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxSIMInformation;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxSMSBean;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxSignalStrengthStruct;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxSimStatusStruct;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxStartCallParamBean;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxStartCallResult;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxTransferSMSToHUTBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TboxTelephonyHost extends ITboxTelephonyClientAidlInterface.Stub {
    private final List<ITboxTelephonyServerAidlInterface> clients = new CopyOnWriteArrayList<>();
    private TBoxCallState callState;
    private boolean connected;
    public TBoxSignalStrengthStruct signalStrength;
    public TBoxSimStatusStruct simStatus;
    public TBoxNetworkProvider networkProvider;
    public TBoxSIMInformation simInformation;
    /** What the modem answers to a call start or call operation, and to an SMS. */
    public TBoxStartCallResult callResult;
    public int smsResult;
    /** The last requests, as the modem got them. */
    public TBoxStartCallParamBean startCall;
    public TBoxCallOperationParamBean callOperation;
    public TBoxSMSBean sms;
    public TBoxDTMFDialingStruct dtmf;

    public static TboxTelephonyHost install() {
        TboxTelephonyHost host = new TboxTelephonyHost();
        SomeIpHosts.offer("com.fenrinor.tboxTelephonyService", host);
        return host;
    }

    @Override
    public void registerCallback(ITboxTelephonyServerAidlInterface callback) {
        clients.add(callback);
    }

    @Override
    public void requestTBoxStartCall(TBoxStartCallParamBean param, String appName) throws RemoteException {
        startCall = param;
        for (ITboxTelephonyServerAidlInterface client : clients) {
            client.responseTBoxStartCall(callResult);
        }
    }

    @Override
    public void requestTBoxCallOperation(TBoxCallOperationParamBean param, String appName) throws RemoteException {
        callOperation = param;
        for (ITboxTelephonyServerAidlInterface client : clients) {
            client.responseTBoxCallOperation(callResult);
        }
    }

    @Override
    public void requestTBoxSendSMS(TBoxSMSBean bean, String appName) throws RemoteException {
        sms = bean;
        for (ITboxTelephonyServerAidlInterface client : clients) {
            client.responseTBoxSendSMSResult(smsResult);
        }
    }

    @Override
    public void requestSendDTMFToTBox(TBoxDTMFDialingStruct struct, String appName) {
        dtmf = struct;
    }

    @Override
    public void requestTBoxSimStatus(String appName) throws RemoteException {
        for (ITboxTelephonyServerAidlInterface client : clients) {
            client.responseTBoxSimStatus(simStatus);
        }
    }

    @Override
    public void requestTBoxNetworkProvider(String appName) throws RemoteException {
        for (ITboxTelephonyServerAidlInterface client : clients) {
            client.responseTBoxNetworkProvider(networkProvider);
        }
    }

    @Override
    public void requestTBoxSIMInformation(String appName) throws RemoteException {
        for (ITboxTelephonyServerAidlInterface client : clients) {
            client.responseTBoxSIMInformation(simInformation);
        }
    }

    @Override
    public void requestTBoxSignalStrength(String appName) throws RemoteException {
        for (ITboxTelephonyServerAidlInterface client : clients) {
            client.responseTBoxSignalStrength(signalStrength);
        }
    }

    @Override
    public TBoxCallState getTBoxCallState(String appName) {
        return callState;
    }

    @Override
    public TBoxSignalStrengthStruct getTBoxSignalStrength(String appName) {
        return signalStrength;
    }

    @Override
    public boolean getTBoxIsConnect(String appName) {
        return connected;
    }

    /** The modem's call state changed. */
    public void setCallState(TBoxCallState state) throws RemoteException {
        callState = state;
        for (ITboxTelephonyServerAidlInterface client : clients) {
            client.notifyTBoxCallState(state);
        }
    }

    /** An SMS came in. */
    public void receiveSms(TBoxTransferSMSToHUTBean bean) throws RemoteException {
        for (ITboxTelephonyServerAidlInterface client : clients) {
            client.tBoxTransferSMSToHUT(bean);
        }
    }

    /** The link to the TBox came up or went down. */
    public void setConnected(boolean state) throws RemoteException {
        connected = state;
        for (ITboxTelephonyServerAidlInterface client : clients) {
            client.notifyTBoxConnectState(state);
        }
    }
}
