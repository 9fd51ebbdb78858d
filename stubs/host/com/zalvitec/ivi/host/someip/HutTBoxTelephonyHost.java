// Stand-in for the SOME/IP HU-TBox telephony service (action com.fenrinor.HutTBoxTelephonyService): asks for call-ID resets, keeps the results.
package com.zalvitec.ivi.host.someip;

import com.fenrinor.svsomeiplibrary.aidl.IHutTBoxTelephonyClientAidlInterface;
import com.fenrinor.svsomeiplibrary.aidl.IHutTBoxTelephonyServerAidlInterface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HutTBoxTelephonyHost extends IHutTBoxTelephonyServerAidlInterface.Stub {
    private final List<IHutTBoxTelephonyClientAidlInterface> clients = new CopyOnWriteArrayList<>();
    public final Kept kept = new Kept();

    public static HutTBoxTelephonyHost install() {
        HutTBoxTelephonyHost host = new HutTBoxTelephonyHost();
        SomeIpHosts.offer("com.fenrinor.HutTBoxTelephonyService", host);
        return host;
    }

    @Override
    public void registerCallback(IHutTBoxTelephonyClientAidlInterface callback) {
        clients.add(callback);
    }

    @Override
    public void unregisterCallback(IHutTBoxTelephonyClientAidlInterface callback) {
        clients.remove(callback);
    }

    /** The registered apps, for the host side to send requests and events to. */
    public List<IHutTBoxTelephonyClientAidlInterface> clients() {
        return clients;
    }

    @Override
    public void responseTBoxReSetCallIDResult(int result) {
        kept.put("responseTBoxReSetCallIDResult", result);
    }
}
