// Stand-in for the SOME/IP TBox remote service (action com.fenrinor.TBoxRemoteService): keeps the scheduled seat heating and AC, answers with the TBox's result.
package com.zalvitec.ivi.host.someip;

import android.os.RemoteException;

import com.fenrinor.svsomeiplibrary.aidl.ITBoxRemoteClientAidlInterface;
import com.fenrinor.svsomeiplibrary.aidl.ITBoxRemoteServerAidlInterface;
import com.fenrinor.svsomeiplibrary.beans.tbox.remote.RemoteACStateStruct;
import com.fenrinor.svsomeiplibrary.beans.tbox.remote.RemoteSeatHeatingStateStruct;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TBoxRemoteHost extends ITBoxRemoteClientAidlInterface.Stub {
    private final List<ITBoxRemoteServerAidlInterface> clients = new CopyOnWriteArrayList<>();
    public RemoteSeatHeatingStateStruct seatHeating;
    public RemoteACStateStruct ac;
    /** The result the TBox gives to a schedule request. */
    public int scheduleResult;

    public static TBoxRemoteHost install() {
        TBoxRemoteHost host = new TBoxRemoteHost();
        SomeIpHosts.offer("com.fenrinor.TBoxRemoteService", host);
        return host;
    }

    @Override
    public void registerCallback(ITBoxRemoteServerAidlInterface callback) {
        clients.add(callback);
    }

    @Override
    public void requestScheduleSeatHeating(RemoteSeatHeatingStateStruct state, String appName) throws RemoteException {
        seatHeating = state;
        for (ITBoxRemoteServerAidlInterface client : clients) {
            client.responseScheduleSeatHeatingResult(scheduleResult);
        }
    }

    @Override
    public void requestScheduleAC(RemoteACStateStruct state, String appName) throws RemoteException {
        ac = state;
        for (ITBoxRemoteServerAidlInterface client : clients) {
            client.responseScheduleACResult(scheduleResult);
        }
    }
}
