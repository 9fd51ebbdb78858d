// Stand-in for the SOME/IP instrument-panel remote control service (action com.fenrinor.IpRemoteControlService): keeps the view asked for, answers with the result the panel gives.
package com.zalvitec.ivi.host.someip;

import android.os.RemoteException;

import com.fenrinor.svsomeiplibrary.aidl.IIPRemoteControlClientAidlInterface;
import com.fenrinor.svsomeiplibrary.aidl.IIPRemoteControlServerAidlInterface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class IpRemoteControlHost extends IIPRemoteControlClientAidlInterface.Stub {
    private final List<IIPRemoteControlServerAidlInterface> clients = new CopyOnWriteArrayList<>();
    /** The view last asked for. */
    public int view;
    /** The result the instrument panel gives to a view change. */
    public int viewResult;

    public static IpRemoteControlHost install() {
        IpRemoteControlHost host = new IpRemoteControlHost();
        SomeIpHosts.offer("com.fenrinor.IpRemoteControlService", host);
        return host;
    }

    @Override
    public void registerCallback(IIPRemoteControlServerAidlInterface callback) {
        clients.add(callback);
    }

    @Override
    public void unregisterCallback(IIPRemoteControlServerAidlInterface callback) {
        clients.remove(callback);
    }

    @Override
    public void requestIPChangeView(int viewType) throws RemoteException {
        view = viewType;
        for (IIPRemoteControlServerAidlInterface client : clients) {
            client.responseIPChangeViewResult(viewResult);
        }
    }
}
