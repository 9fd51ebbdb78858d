// Stand-in for the SOME/IP TBox system function service (action com.fenrinor.TBoxSystemService): keeps the TBox's data, log endpoint, modes and APN2 status, answers from them.
package com.zalvitec.ivi.host.someip;

import android.os.RemoteException;

import com.fenrinor.svsomeiplibrary.aidl.ITBoxSystemFunClientAidlInterface;
import com.fenrinor.svsomeiplibrary.aidl.ITBoxSystemFunServerAidlInterface;
import com.fenrinor.svsomeiplibrary.beans.tbox.systemfun.TBoxAPN2OperationResult;
import com.fenrinor.svsomeiplibrary.beans.tbox.systemfun.TBoxDTCCodeBean;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxInfrastructureDataStruct;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TBoxSystemFunHost extends ITBoxSystemFunClientAidlInterface.Stub {
    private final List<ITBoxSystemFunServerAidlInterface> clients = new CopyOnWriteArrayList<>();
    public TBoxInfrastructureDataStruct infrastructureData;
    public TBoxDTCCodeBean dtcCode;
    /** Where the TBox serves its logs, as "ip:port". */
    public String loggingEndpoint;
    public int loggingType;
    public int engMode;
    public int engModeResult;
    public int apn2Status;
    public int apn2Response;
    private boolean connected;

    public static TBoxSystemFunHost install() {
        TBoxSystemFunHost host = new TBoxSystemFunHost();
        SomeIpHosts.offer("com.fenrinor.TBoxSystemService", host);
        return host;
    }

    @Override
    public void registerCallback(ITBoxSystemFunServerAidlInterface callback) {
        clients.add(callback);
    }

    @Override
    public void requestTBoxInfrastructureData(String operate) throws RemoteException {
        for (ITBoxSystemFunServerAidlInterface client : clients) {
            client.responseTBoxInfrastructureData(infrastructureData);
        }
    }

    @Override
    public void requestTBoxLoggingDownload(int type, String appName) throws RemoteException {
        loggingType = type;
        for (ITBoxSystemFunServerAidlInterface client : clients) {
            client.responseTBoxLoggingDownload(loggingEndpoint);
        }
    }

    @Override
    public void requestToSetEngMode(int mode, String appName) throws RemoteException {
        engMode = mode;
        for (ITBoxSystemFunServerAidlInterface client : clients) {
            client.responseEngModeResult(engModeResult);
        }
    }

    @Override
    public void requestTBoxDTCCode(String appName) throws RemoteException {
        for (ITBoxSystemFunServerAidlInterface client : clients) {
            client.responseTBoxDTCCode(dtcCode);
        }
    }

    @Override
    public void requestGetTBoxAPN2Status(String appName) throws RemoteException {
        for (ITBoxSystemFunServerAidlInterface client : clients) {
            client.responseTBoxAPN2Status(apn2Status);
        }
    }

    @Override
    public void setTBoxAPN2Operation(int operation, String appName) throws RemoteException {
        apn2Status = operation;
        TBoxAPN2OperationResult result = new TBoxAPN2OperationResult();
        result.settBoxResponse(apn2Response);
        result.settBoxAPN2Status(apn2Status);
        for (ITBoxSystemFunServerAidlInterface client : clients) {
            client.responseTBoxAPN2Operation(result);
        }
    }

    @Override
    public boolean getTBoxIsConnect(String appName) {
        return connected;
    }

    /** The link to the TBox came up or went down. */
    public void setConnected(boolean state) throws RemoteException {
        connected = state;
        for (ITBoxSystemFunServerAidlInterface client : clients) {
            client.notifyTBoxConnectState(state);
        }
    }
}
