// Stand-in for the SOME/IP TBox-TSP communication service (action com.fenrinor.tspComService): keeps the TSP login state, answers and pushes it, relays TSP messages.
package com.zalvitec.ivi.host.someip;

import android.os.RemoteException;

import com.fenrinor.svsomeiplibrary.aidl.ITBoxTspComClientAidlInterface;
import com.fenrinor.svsomeiplibrary.aidl.ITBoxTspComServerAidlInterface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TBoxTspComHost extends ITBoxTspComClientAidlInterface.Stub {
    private final List<ITBoxTspComServerAidlInterface> clients = new CopyOnWriteArrayList<>();
    private int loginState;

    public static TBoxTspComHost install() {
        TBoxTspComHost host = new TBoxTspComHost();
        SomeIpHosts.offer("com.fenrinor.tspComService", host);
        return host;
    }

    @Override
    public void registerCallback(ITBoxTspComServerAidlInterface callback) {
        clients.add(callback);
    }

    @Override
    public void requestTBoxTSPLoginState(String appName) throws RemoteException {
        for (ITBoxTspComServerAidlInterface client : clients) {
            client.responseTBoxTSPLoginState(loginState);
        }
    }

    /** The TBox's login to the TSP changed. */
    public void setLoginState(int state) throws RemoteException {
        loginState = state;
        for (ITBoxTspComServerAidlInterface client : clients) {
            client.notifyTBoxTSPLoginState(state);
        }
    }

    /** The TSP sent a message for the head unit through the TBox. */
    public void proxyFromTSP(byte[] message) throws RemoteException {
        for (ITBoxTspComServerAidlInterface client : clients) {
            client.responseTBoxProxyToTSP(message);
        }
    }
}
